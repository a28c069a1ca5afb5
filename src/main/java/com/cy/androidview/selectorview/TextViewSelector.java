package com.cy.androidview.selectorview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Two-state text: a click or setChecked that changes the state tells the listener, as Android's
 * CompoundButton does. The view is selected while checked, so selector text colours and
 * backgrounds show the state.
 */
public class TextViewSelector extends AppCompatTextView {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean checked);
    }

    public OnCheckedChangeListener onCheckedChangeListener;

    public TextViewSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setChecked(boolean checked) {
        if (checked == isSelected()) return;
        setSelected(checked);
        if (onCheckedChangeListener != null) onCheckedChangeListener.onCheckedChanged(checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    public boolean performClick() {
        setChecked(!isSelected());
        return super.performClick();
    }
}
