/*
 * Gives an AppCompat text view a ShapeBackground read from its own attributes; the public field
 * and the getter return that same instance.
 */
package com.cy.androidview.shapeview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

import shape.ShapeBackground;

/**
 * TextView drawn on a {@link ShapeBackground} read from its shape attributes.
 */
public class TextViewShape extends AppCompatTextView {
    public final ShapeBackground shapeBackground;

    public TextViewShape(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBackground = new ShapeBackground(context, attrs);
        // Runs after super, so it replaces any android:background that super applied from the
        // attributes.
        setBackground(shapeBackground);
    }

    public ShapeBackground getShapeBackground() {
        return shapeBackground;
    }
}
