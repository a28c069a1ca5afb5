/*
 * Builds a ShapeBackground from the attributes the layout is inflated with and uses it as the
 * background; the public field and the getter return that same instance.
 */
package com.cy.androidview.shapeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import shape.ShapeBackground;

/**
 * RelativeLayout drawn on a {@link ShapeBackground} read from its shape attributes.
 */
public class RelativeLayoutShape extends RelativeLayout {
    public final ShapeBackground shapeBackground;

    public RelativeLayoutShape(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBackground = new ShapeBackground(context, attrs);
        // Runs after super, so it replaces any android:background that the layout attributes set.
        setBackground(shapeBackground);
    }

    public ShapeBackground getShapeBackground() {
        return shapeBackground;
    }
}
