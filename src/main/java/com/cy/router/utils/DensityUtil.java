package com.cy.router.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DensityUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * getDisplayMetrics(context).density + 0.5f);
    }

    /**
     * A length in dp as this screen draws it: rounded to whole pixels, still in dp.
     */
    public static float scaleDp(Context context, float dp) {
        return dp2px(context, dp) / getDisplayMetrics(context).density;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
