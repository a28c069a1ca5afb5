/*
 * Applies status and navigation bar colors and visibility to a BaseActivity window. Each setter
 * chooses light or dark bar icons from the color's luminance through isLightColor. The status
 * color is painted onto the view found by statusBarId, while the navigation color is set on the
 * window itself. The hide methods set the matching view, when present, to GONE and adjust window
 * flags or the insets controller.
 */
package ui.insets;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.cy.router.base.BaseActivity;
import com.cy.translucentparent.R;

public final class BarUtils {

    @IdRes public static final int navigationBarId;
    @IdRes public static final int statusBarId;

    static {
        int statusId = R.id.s_t_a_t_u_s_b_a_r;
        statusBarId = statusId;
        int navigationId = R.id.n_a_v_i_g_a_t_i_o_n_b_a_r;
        navigationBarId = navigationId;
    }

    /**
     * Darkness is 1 minus luma weighted 0.299, 0.587 and 0.114, and a color counts as light below
     * 0.5. White gives 0 and is light; pure red gives 1 - 0.299 = 0.701 and is dark.
     */
    public static boolean isLightColor(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return (1.0 - (((red * 0.299) + (green * 0.587)) + (blue * 0.114)) / 255.0) < 0.5d;
    }

    public static void setNavigationBarColor(BaseActivity baseActivity, int color) {
        Window window = baseActivity.getWindow();
        // FLAG_TRANSLUCENT_NAVIGATION
        window.clearFlags(134217728);
        int visibility = window.getDecorView().getSystemUiVisibility();
        boolean isLightColor = isLightColor(color);
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        int newVisibility = isLightColor ? visibility | 16 : visibility & -17;
        baseActivity.getWindow().getDecorView().setSystemUiVisibility(newVisibility);
        baseActivity.getWindow().setNavigationBarColor(color);
        Window window2 = baseActivity.getWindow();
        // The icon appearance is set again through the compat controller, in addition to the raw
        // visibility flag set above.
        WindowCompat.getInsetsController(window2, window2.getDecorView()).setAppearanceLightNavigationBars(isLightColor);
    }

    public static void hideNavigationBar(BaseActivity activity) {
        activity.getWindow().addFlags(134217728);
        View viewById;
        try {
            viewById = activity.findViewById(navigationBarId);
        } catch (Exception unused) {
            viewById = null;
        }
        if (viewById != null) {
            // 8 is View.GONE; a lookup that throws is treated the same as a missing view.
            viewById.setVisibility(8);
        }
        Window window = activity.getWindow();
        // False asks for light icons drawn over the translucent bar.
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightNavigationBars(false);
    }

    public static void setStatusBarColor(BaseActivity activity, int color) {
        try {
            // If the view is missing or the lookup throws, only the status bar icon appearance
            // below changes.
            View viewById = activity.findViewById(statusBarId);
            if (viewById != null) {
                viewById.setBackgroundColor(color);
            }
        } catch (Exception e) {
        }
        boolean isLightColor = isLightColor(color);
        Window window = activity.getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(isLightColor);
    }

    public static void hideStatusBar(BaseActivity activity) {
        Window window = activity.getWindow();
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
        View viewById;
        try {
            viewById = activity.findViewById(statusBarId);
        } catch (Exception unused) {
            viewById = null;
        }
        if (viewById != null) {
            viewById.setVisibility(8);
        }
        insetsController.hide(WindowInsetsCompat.Type.statusBars());
        // 2 is BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, so a swipe shows the hidden bar temporarily.
        insetsController.setSystemBarsBehavior(2);
        // On API 28 and above the content may also extend into the display cutout.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(attributes);
        }
        // The flags OR-ed in are 4 + 1024 + 4096 = 5124.
        View decorView = activity.getWindow().getDecorView();
        // fullscreen, layout fullscreen and immersive sticky
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 5124);
    }
}
