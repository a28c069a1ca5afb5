package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class AppUtils {
    /**
     * The install channel from the manifest's UMENG_CHANNEL meta-data, or "default" without one.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object channel = metaData == null ? null : metaData.get("UMENG_CHANNEL");
            return channel == null ? "default" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "default";
        }
    }
}
