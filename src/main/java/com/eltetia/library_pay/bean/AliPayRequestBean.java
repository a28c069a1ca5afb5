/*
 * Plain holder for an Alipay order request, filled through setters. It has no getters, so nothing
 * in this class reads the values back.
 */
package com.eltetia.library_pay.bean;

/**
 * The body of getOrderStr_ali: who buys how many months, at what price.
 */
public class AliPayRequestBean {
    private String packageName;
    private String userId;
    private int months;
    /**
     * Price is kept as text, not a number, and months has no range check here.
     */
    private String price;
    private String body;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMonths(int months) {
        this.months = months;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
