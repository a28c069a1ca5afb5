/*
 * A flat, write-only record: it has setters and no getters, and it joins the provider identity to
 * details of the app and the device.
 */
package com.eltetia.library_login_share.bean;

/**
 * The body of login: the identity from the sign-in provider and this device.
 */
public class UserBean {
    /**
     * packageName, appVersion and deviceId say which app and which install is signing in.
     */
    private String packageName;
    private String appVersion;
    private String deviceId;
    /**
     * nickname through expiresIn repeat the UserInfoBean fields of the same names.
     */
    private String nickname;
    private String openId;
    private String figureUrl;
    private String gender;
    private String unionId;
    private long expiresIn;
    /**
     * brand through cpuAbi describe the hardware and the OS build.
     */
    private String brand;
    private String model;
    private String product;
    private String osVersion;
    private String cpuAbi;
    /**
     * Here loginType is a String, while UserInfoBean keeps it as an int, so copying it across
     * needs a conversion.
     */
    private String loginType;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setFigureUrl(String figureUrl) {
        this.figureUrl = figureUrl;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setCpuAbi(String cpuAbi) {
        this.cpuAbi = cpuAbi;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}
