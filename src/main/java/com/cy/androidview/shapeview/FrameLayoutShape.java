/*
 * Builds a ShapeBackground from the layout's own attributes and sets it as the background.
 * getShapeBackground returns that instance so it can be changed later.
 */
package com.cy.androidview.shapeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import shape.ShapeBackground;

/**
 * FrameLayout drawn on a {@link ShapeBackground} read from its shape attributes.
 */
public class FrameLayoutShape extends FrameLayout {
    public final ShapeBackground shapeBackground;

    public FrameLayoutShape(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBackground = new ShapeBackground(context, attrs);
        setBackground(shapeBackground);
    }

    public ShapeBackground getShapeBackground() {
        return shapeBackground;
    }
}
