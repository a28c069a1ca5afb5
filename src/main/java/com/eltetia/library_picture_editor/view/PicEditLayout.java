package com.eltetia.library_picture_editor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The editor's column: the picture area on top, the menu below. The callback hears each change
 * of the layout's size, so the watermark can be fitted to the picture area again.
 */
public class PicEditLayout extends LinearLayout {
    public interface Callback {
        void onLayoutChanged();
    }

    public Callback callback;

    public PicEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** The picture area: the first child. */
    public View getView_top() {
        return getChildAt(0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed && callback != null) {
            callback.onLayoutChanged();
        }
    }
}
