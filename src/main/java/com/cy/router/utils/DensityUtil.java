package com.cy.router.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DensityUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * getDisplayMetrics(context).density + 0.5f);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
