package com.eltetia.library_pay.bean;

/**
 * The body of queryOrder: whose VIP state to read.
 */
public class QueryOrderRequestBean {
    private String packageName;
    private String userId;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
