package device;

import android.content.Context;
import android.provider.Settings;

public final class DeviceUtils {
    /**
     * The device's ANDROID_ID (null where the system has none).
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
