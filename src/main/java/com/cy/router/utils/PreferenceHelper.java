package com.cy.router.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceHelper {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public static void initPreferences(Context ctx) {
        // Only the first call opens the file, and later calls are ignored. The file name is the
        // package name followed by AppVersion.getVersionName(ctx).
        if (preferences == null) {
            preferences = ctx.getApplicationContext().getSharedPreferences(
                    ctx.getPackageName() + AppVersion.getVersionName(ctx), Context.MODE_PRIVATE);
            editor = preferences.edit();
        }
    }
}
