/*
 * Runs a PermissionCallback once its permissions are held, asking for them at runtime when needed.
 * It shows the rationale as a toast when the user refuses or when no activity can ask. Each
 * request registers a one-off launcher in the activity's ActivityResultRegistry under a fresh key
 * and unregisters it as soon as its result arrives.
 */
package permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.cy.router.R;
import com.cy.router.utils.CommonUtils;

import java.util.Map;

public final class PermissionUtils {
    /**
     * Incremented for each request so every registry key differs: "permission_1", "permission_2"
     * and so on.
     */
    public static int requestCount;

    /**
     * Asks for storage access (pictures from Android 13 on) and then runs the callback.
     */
    public static void request(Context context, PermissionCallback callback) {
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        request(context, context.getResources().getString(R.string.no_storage_permmision), new String[]{permission}, callback);
    }

    /**
     * Runs callback.onGranted() at once when all permissions are held, else asks for them and runs
     * it once they are all granted; a refusal shows the rationale instead.
     */
    public static void request(final Context context, final String rationale, String[] permissions, final PermissionCallback callback) {
        boolean granted = true;
        for (String permission : permissions) {
            // Every permission is checked; an empty array leaves granted true, so the callback
            // runs at once.
            granted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        // Only a ComponentActivity has the result registry needed to ask for permissions.
        if (!(context instanceof ComponentActivity)) {
            CommonUtils.showShortToast(context, rationale);
            return;
        }
        // A one-element array lets the result lambda reach the launcher that register returns.
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) context).getActivityResultRegistry().register("permission_" + (++requestCount),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    // An empty result, as when the request is cancelled, counts as a refusal.
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onGranted();
                    } else {
                        CommonUtils.showShortToast(context, rationale);
                    }
                });
        launcher[0].launch(permissions);
    }
}
