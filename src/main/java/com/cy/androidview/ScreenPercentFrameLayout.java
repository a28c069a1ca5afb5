/*
 * Frame layout that can size itself as a fraction of the full physical display, using the
 * cy_width_percent and cy_height_percent attributes. A percent of 0, the default, keeps the
 * normally measured size for that axis. For example, 0.5 on a 1080-pixel-wide display gives 540,
 * and the cast truncates fractions, so 0.333 gives 359. After the final size is set, the children
 * are measured again against exact specs of that size.
 */
package com.cy.androidview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.cy.androidview.rippleview.FrameLayoutRipple;

/**
 * Desc: 屏幕宽高的百分比
 *       通过添加属性 cy_width_percent 或者 cy_height_percent 可以实现此功能
 *
 */
public class ScreenPercentFrameLayout extends FrameLayoutRipple
{
    public float widthPercent = 0;
    public float heightPercent = 0;

    public ScreenPercentFrameLayout(Context context, AttributeSet attrs)
    {
        super( context, attrs );

        //get attrs
        TypedArray typedArray = context.obtainStyledAttributes( attrs, R.styleable.ScreenPercentFrameLayout );
        widthPercent = typedArray.getFloat( R.styleable.ScreenPercentFrameLayout_cy_width_percent, widthPercent );
        heightPercent = typedArray.getFloat( R.styleable.ScreenPercentFrameLayout_cy_height_percent, heightPercent );
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure( widthMeasureSpec, heightMeasureSpec );

        int w;
        int h;
        if( widthPercent == 0 )
        {
            w = getMeasuredWidth();
        }
        else
        {
            // getRealMetrics reports the whole display, including the areas used by system bars,
            // not just the app window.
            DisplayMetrics dm = new DisplayMetrics();
            ( ( WindowManager ) getContext().getSystemService( Context.WINDOW_SERVICE ) ).getDefaultDisplay().getRealMetrics( dm );
            w = ( int ) ( dm.widthPixels * widthPercent );
        }

        if( heightPercent == 0 )
        {
            h = getMeasuredHeight();
        }
        else
        {
            DisplayMetrics dm = new DisplayMetrics();
            ( ( WindowManager ) getContext().getSystemService( Context.WINDOW_SERVICE ) ).getDefaultDisplay().getRealMetrics( dm );
            h = ( int ) ( dm.heightPixels * heightPercent );
        }

        setMeasuredDimension( w, h );
        // The super pass measured the children against the original specs, so they are measured
        // again against the final w and h.
        measureChildren( View.MeasureSpec.makeMeasureSpec( w, View.MeasureSpec.EXACTLY ), View.MeasureSpec.makeMeasureSpec( h, View.MeasureSpec.EXACTLY ) );
    }
}
