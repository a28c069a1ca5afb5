package com.cy.androidview.selectorview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Two-state icon: a click toggles {@link #checked} and tells the listener; setChecked only sets
 * the state. The drawable gets android:state_checked, so a selector src shows each state; without
 * a src the check box drawable is used.
 */
public class ImageViewSelector extends AppCompatImageView {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(ImageViewSelector selector, boolean checked);
    }

    public static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    public boolean checked;
    public OnCheckedChangeListener onCheckedChangeListener;

    public ImageViewSelector(Context context) {
        this(context, null);
    }

    public ImageViewSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        if (getDrawable() == null) {
            setImageResource(androidx.appcompat.R.drawable.abc_btn_check_material);
        }
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        refreshDrawableState();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    public boolean performClick() {
        setChecked(!checked);
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
        return super.performClick();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        return checked ? mergeDrawableStates(state, CHECKED_STATE) : state;
    }
}
