/*
 * Static helpers that style a tab title and build RelativeLayout parameters.
 */
package ui;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;

public final class LayoutHelper {
    /**
     * Colours a tab title and sets its weight, e.g. Typeface.BOLD for the selected tab.
     */
    public static void setTextColorAndStyle(Resources resources, @ColorRes int colorRes, TextView textView, int typefaceStyle) {
        textView.setTextColor(resources.getColor(colorRes));
        textView.setTypeface(Typeface.defaultFromStyle(typefaceStyle));
    }

    /**
     * The rule is added with addRule(int), so it must be one that needs no anchor view, e.g.
     * RelativeLayout.CENTER_IN_PARENT.
     */
    public static RelativeLayout.LayoutParams relativeParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }
}
