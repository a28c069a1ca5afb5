/*
 * A card view implements this so CardViewHelper can read its padding flags, set its shadow padding
 * and hold its CardDrawable background.
 */
package com.cy.androidview.cardview;

import android.graphics.drawable.Drawable;
import android.view.View;

import card.CardDrawable;

/**
 * What {@link card.CardViewHelper} needs from a card-styled view.
 */
public interface CardDelegate {
    boolean getUseCompatPadding();

    boolean getPreventCornerOverlap();

    void setShadowPadding(int left, int top, int right, int bottom);

    void setCardBackground(CardDrawable drawable);

    Drawable getCardBackground();

    View getCardView();
}
