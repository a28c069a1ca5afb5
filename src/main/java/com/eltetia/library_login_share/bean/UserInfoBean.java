/*
 * A mutable holder that the sign-in callbacks fill in stages before the user is submitted to the
 * app's server.
 */
package com.eltetia.library_login_share.bean;

/**
 * The identity a sign-in provider gives; login type 2 is QQ, any other WeChat.
 */
public class UserInfoBean {
    /**
     * The default of 0 also counts as WeChat under the class rule; the WeChat token stage sets it
     * to 1.
     */
    private int loginType;
    private String openId;
    private String unionId;
    /**
     * nickname, figureUrl and gender are set only by the profile stage, so they stay null while
     * the profile request is pending.
     */
    private String nickname;
    private String figureUrl;
    /**
     * Filled with optString("sex"), so a number in the JSON arrives as text, for example 1 becomes
     * "1".
     */
    private String gender;
    /**
     * Taken from expires_in with getLong; a missing value throws before the profile request is
     * sent.
     */
    private long expiresIn;

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFigureUrl() {
        return figureUrl;
    }

    public void setFigureUrl(String figureUrl) {
        this.figureUrl = figureUrl;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }
}
