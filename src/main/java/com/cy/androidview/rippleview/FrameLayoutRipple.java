package com.cy.androidview.rippleview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that shows a gray ripple over its content where it is pressed.
 */
public class FrameLayoutRipple extends FrameLayout {

    public FrameLayoutRipple(Context context, AttributeSet attrs) {
        super(context, attrs);
        setForeground(new RippleDrawable(ColorStateList.valueOf(0x33000000), null, new ColorDrawable(0xFFFFFFFF)));
    }
}
