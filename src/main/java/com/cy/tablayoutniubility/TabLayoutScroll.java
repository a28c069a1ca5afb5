package com.cy.tablayoutniubility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontally scrolling tab strip: its tabs come from a TabAdapter (see TabMediatorScroll), and
 * an indicator is drawn under the selected tab.
 */
public class TabLayoutScroll extends RecyclerView {
    private static final Paint INDICATOR = new Paint();

    static {
        INDICATOR.setColor(0xFF4EB107);
    }

    public TabLayoutScroll(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        setItemAnimator(null);
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        super.dispatchDraw(canvas);
        if (getAdapter() instanceof TabAdapter) {
            drawIndicator(canvas, this, getLayoutManager().findViewByPosition(((TabAdapter<?>) getAdapter()).selected));
        }
    }

    /**
     * Draws a 2dp bar along the bottom of parent under tab, if the tab is shown.
     */
    static void drawIndicator(Canvas canvas, View parent, @Nullable View tab) {
        if (tab == null) return;
        float height = 2 * parent.getResources().getDisplayMetrics().density;
        canvas.drawRect(tab.getLeft(), parent.getHeight() - height, tab.getRight(), parent.getHeight(), INDICATOR);
    }
}
