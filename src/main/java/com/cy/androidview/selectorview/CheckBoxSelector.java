/*
 * Turns its own listener interface into CompoundButton's listener through a method reference, so
 * callers can register one without the platform type.
 */
package com.cy.androidview.selectorview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Check box whose listener hears every change, from a click or from setChecked.
 */
public class CheckBoxSelector extends AppCompatCheckBox {

    public interface SelectorOnCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    public CheckBoxSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectorOnCheckedChangeListener(SelectorOnCheckedChangeListener listener) {
        // A method reference on a null listener would throw at once, so null is passed on to clear
        // the listener.
        setOnCheckedChangeListener(listener == null ? null : listener::onCheckedChanged);
    }
}
