/*
 * Request body holding the app's package name and channel, which the constructor reads over the
 * empty defaults, with debug fixed at false.
 */
package com.cy.router.sdk.bean;

import android.content.Context;

import util.AppUtils;

public class AdParamsRequestBean {
    private String pkgName = "";
    private String channel = "";
    private final boolean debug = false;

    public AdParamsRequestBean(Context activity) {
        pkgName = activity.getPackageName();
        channel = AppUtils.getChannel(activity);
    }
}
