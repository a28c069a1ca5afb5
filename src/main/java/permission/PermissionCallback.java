package permission;

import android.content.Context;

/**
 * Work that needs a permission: PermissionUtils runs onGranted once it is granted.
 */
public abstract class PermissionCallback {
    public final Context context;

    public PermissionCallback(Context context) {
        this.context = context;
    }

    public abstract void onGranted();
}
