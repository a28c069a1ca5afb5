package com.cy.tablayoutniubility;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tab strip whose tabs share its width equally: its tabs come from a TabNoScrollBinding (see
 * TabMediatorNoScroll), and an indicator is drawn under the selected tab.
 */
public class TabLayoutNoScroll extends LinearLayout {
    TabNoScrollBinding<?> binding;

    public TabLayoutNoScroll(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        super.dispatchDraw(canvas);
        if (binding != null) {
            TabLayoutScroll.drawIndicator(canvas, this, getChildAt(binding.currentPosition));
        }
    }
}
