package com.cy.router.bean;

/**
 * The body of the requests that need only the app's package name.
 */
public class WXIdRequestBean {
    private String packageName;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
