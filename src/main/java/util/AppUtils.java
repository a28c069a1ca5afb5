/*
 * Reads the install channel from the application's own manifest meta-data.
 */
package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AppUtils {
    /**
     * The install channel: the manifest's meta-data CHANNEL, or "default" without one.
     */
    public static String getChannel(Context context) {
        try {
            // GET_META_DATA is required: without it, ApplicationInfo.metaData stays null.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getString("CHANNEL") != null) {
                return info.metaData.getString("CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The exception is only logged, and control falls through to the "default" return.
            e.printStackTrace();
        }
        return "default";
    }
}
