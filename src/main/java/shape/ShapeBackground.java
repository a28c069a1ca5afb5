package shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.cy.androidview.R;

/**
 * Rounded-rectangle background of the shape views: fill colour (or left-to-right gradient),
 * stroke and corner radius, read from the cy_radius, cy_color_fill, cy_color_stroke and
 * cy_width_stroke attributes. Callers change the public fields or the fill, then call refresh().
 */
public class ShapeBackground extends GradientDrawable {
    public int strokeColor;
    public int strokeWidth;
    public int[] gradientColors;

    public ShapeBackground(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        setCornerRadius(a.getDimension(R.styleable.ShapeView_cy_radius, 0));
        setColor(a.getColor(R.styleable.ShapeView_cy_color_fill, 0));
        strokeColor = a.getColor(R.styleable.ShapeView_cy_color_stroke, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_cy_width_stroke, 0);
        a.recycle();
        setOrientation(Orientation.LEFT_RIGHT);
        refresh();
    }

    /**
     * A plain fill replaces any gradient.
     */
    @Override
    public void setColor(int color) {
        gradientColors = null;
        super.setColor(color);
    }

    public void refresh() {
        if (gradientColors != null) {
            setColors(gradientColors);
        }
        setStroke(strokeWidth, strokeColor);
        invalidateSelf();
    }
}
