/*
 * Reads this app's own package record from the PackageManager for its version code and version
 * name, and loads its label. Each version getter makes a fresh lookup; getPackageInfo rethrows
 * NameNotFoundException as an unchecked IllegalStateException, so callers need no try block.
 */
package com.cy.router.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppVersion {
    public static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for the basic record only, with no extra sections such as activities or
            // signatures.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * The app's label, also the name of its folder on external storage.
     */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
