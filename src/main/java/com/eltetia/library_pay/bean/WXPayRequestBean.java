package com.eltetia.library_pay.bean;

/**
 * The body of getOrderStr_wx: who buys how many months, at what price (also in cents).
 */
public class WXPayRequestBean {
    private String packageName;
    private String userId;
    private int months;
    private int priceCents;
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

    public void setPriceCents(int priceCents) {
        this.priceCents = priceCents;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
