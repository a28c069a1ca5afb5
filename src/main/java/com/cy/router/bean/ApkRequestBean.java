/*
 * Captures the running app's package name and its AppUtils channel once, at construction; the
 * private fields have no accessors.
 */
package com.cy.router.bean;

import android.content.Context;

import util.AppUtils;

public class ApkRequestBean {
    private String pkgName;
    private String channel;

    public ApkRequestBean(Context activity) {
        pkgName = activity.getPackageName();
        channel = AppUtils.getChannel(activity);
    }
}
