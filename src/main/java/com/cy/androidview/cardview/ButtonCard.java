/*
 * A button drawn as a card, with a CardDrawable background that has a corner radius and elevation,
 * and an optional height-to-width ratio applied while measuring. The constructor reads the card
 * attributes, then passes colour, radius and elevations to CardViewHelper, which calls back
 * through cardDelegate to set the background and the shadow padding. The actual padding is the
 * shadow padding plus contentPadding, and public setPadding calls are ignored. Changes to compat
 * padding or corner overlap reach CardViewHelper only when the flag really changes.
 */
package com.cy.androidview.cardview;

import com.cy.androidview.cardview.CardDelegate;
import card.CardDrawable;
import card.CardViewHelper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.appcompat.widget.AppCompatButton;

import ratio.RectangleRatio;
import ratio.RectangleRatioView;
import com.cy.router.utils.DensityUtil;

import com.cy.androidview.R;

public class ButtonCard extends AppCompatButton implements RectangleRatioView {
    public final RectangleRatio rectangleRatio;
    /**
     * Theme attribute read when no cy_cardBackgroundColor is given, and index 0 of the styled
     * array is android:colorBackground.
     */
    public static final int[] cardBackgroundAttrs = new int[]{android.R.attr.colorBackground};
    public boolean useCompatPadding = true;
    public boolean preventCornerOverlap = true;

    /**
     * Space inside the shadow, taken from the cy_contentPadding attributes and added to
     * shadowPadding each time the delegate sets the shadow padding.
     */
    public final Rect contentPadding = new Rect();
    public final Rect shadowPadding = new Rect();

    /**
     * The bridge CardViewHelper uses to read the padding flags and to push the background and
     * shadow padding back into this button.
     */
    public final CardDelegate cardDelegate = new CardDelegate() {
        private CardDrawable cardBackground;

        @Override
        public boolean getUseCompatPadding() {
            return ButtonCard.this.getUseCompatPadding();
        }

        @Override
        public boolean getPreventCornerOverlap() {
            return ButtonCard.this.getPreventCornerOverlap();
        }

        @Override
        public void setShadowPadding(int left, int top, int right, int bottom) {
            shadowPadding.set(left, top, right, bottom);
            // The call goes through the superclass because this class's setPadding does nothing.
            // For example, a shadow of 4 and content padding of 8 on the left give a left padding
            // of 12.
            ButtonCard.super.setPadding(left + contentPadding.left, top + contentPadding.top, right + contentPadding.right, bottom + contentPadding.bottom);
        }

        @Override
        public void setCardBackground(CardDrawable drawable) {
            cardBackground = drawable;
            ButtonCard.this.setBackgroundDrawable(drawable);
        }

        @Override
        public Drawable getCardBackground() {
            return cardBackground;
        }

        @Override
        public View getCardView() {
            return ButtonCard.this;
        }
    };

    public ButtonCard(@NonNull Context context) {
        this(context, null);
    }

    public ButtonCard(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.AttrsCard);
        rectangleRatio = new RectangleRatio(this, a);
        // Reads the ratio attribute before any measure uses it, while the TypedArray is still open
        // (it is recycled below).
        rectangleRatio.readRatio(R.styleable.AttrsCard_cy_heightWidthRatio);

        ColorStateList backgroundColor;
        if (a.hasValue(R.styleable.AttrsCard_cy_cardBackgroundColor)) {
            backgroundColor = a.getColorStateList(R.styleable.AttrsCard_cy_cardBackgroundColor);
        } else {
            TypedArray aa = getContext().obtainStyledAttributes(cardBackgroundAttrs);
            // If the theme has no colorBackground, 0 is used, and its HSV value of 0 selects the
            // dark card background.
            int backgroundColorValue = aa.getColor(0, 0);
            aa.recycle();
            float[] hsv = new float[3];
            Color.colorToHSV(backgroundColorValue, hsv);
            // Brightness chooses the card colour. A white theme background has an HSV value of
            // 1.0, which is above 0.5 and gets the light card background, while black (0.0) gets
            // the dark one.
            backgroundColor = ColorStateList.valueOf(hsv[2] > 0.5f ? getResources().getColor(R.color.cardview_light_background) : getResources().getColor(R.color.cardview_dark_background));
        }
        // Radius and both elevations default to 2 dp, converted to pixels and read as whole
        // pixels.
        float radius = a.getDimensionPixelSize(R.styleable.AttrsCard_cy_cardCornerRadius, DensityUtil.dp2px(context, 2.0F));
        float elevation = a.getDimensionPixelSize(R.styleable.AttrsCard_cy_cardElevation, DensityUtil.dp2px(context, 2.0F));
        float maxElevation = a.getDimensionPixelSize(R.styleable.AttrsCard_cy_cardMaxElevation, DensityUtil.dp2px(context, 2.0F));
        useCompatPadding = a.getBoolean(R.styleable.AttrsCard_cy_cardUseCompatPadding, true);
        preventCornerOverlap = a.getBoolean(R.styleable.AttrsCard_cy_cardPreventCornerOverlap, true);
        // cy_contentPadding is the fallback for any side not set on its own. For example, padding
        // 8 with paddingTop 2 gives left 8, top 2, right 8 and bottom 8.
        int defaultPadding = a.getDimensionPixelSize(R.styleable.AttrsCard_cy_contentPadding, 0);
        contentPadding.left = a.getDimensionPixelSize(R.styleable.AttrsCard_cy_contentPaddingLeft, defaultPadding);
        contentPadding.top = a.getDimensionPixelSize(R.styleable.AttrsCard_cy_contentPaddingTop, defaultPadding);
        contentPadding.right = a.getDimensionPixelSize(R.styleable.AttrsCard_cy_contentPaddingRight, defaultPadding);
        contentPadding.bottom = a.getDimensionPixelSize(R.styleable.AttrsCard_cy_contentPaddingBottom, defaultPadding);
        // Max elevation is raised to at least the elevation, so elevation 6 with max 4 becomes 6
        // and 6.
        if (elevation > maxElevation) {
            maxElevation = elevation;
        }
        int minWidth = a.getDimensionPixelSize(R.styleable.AttrsCard_android_minWidth, 0);
        int minHeight = a.getDimensionPixelSize(R.styleable.AttrsCard_android_minHeight, 0);
        a.recycle();
        // Called after contentPadding and both flags are read, so any cardDelegate callback made
        // during setup sees their final values.
        CardViewHelper.initialize(cardDelegate, backgroundColor, radius, elevation, maxElevation);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // RectangleRatio turns the incoming specs into the pair passed to the superclass: index 0
        // is the width and index 1 is the height.
        int[] size = rectangleRatio.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(size[0], size[1]);
    }

    @Override
    public void setMinimumWidth(int minWidth) {
        super.setMinimumWidth(minWidth);
    }

    @Override
    public void setMinimumHeight(int minHeight) {
        super.setMinimumHeight(minHeight);
    }

    public void setCardBackgroundColor(@ColorInt int color) {
        // A single colour is wrapped in a ColorStateList so that both overloads follow the same
        // path.
        CardViewHelper.setBackgroundColor(cardDelegate, ColorStateList.valueOf(color));
    }

    public void setCardBackgroundColor(@Nullable ColorStateList colorStateList) {
        CardViewHelper.setBackgroundColor(cardDelegate, colorStateList);
    }

    @NonNull
    public ColorStateList getCardBackgroundColor() {
        return CardViewHelper.getBackgroundColor(cardDelegate);
    }

    @Px
    public int getContentPaddingLeft() {
        return contentPadding.left;
    }

    @Px
    public int getContentPaddingRight() {
        return contentPadding.right;
    }

    @Px
    public int getContentPaddingTop() {
        return contentPadding.top;
    }

    @Px
    public int getContentPaddingBottom() {
        return contentPadding.bottom;
    }

    //Padding is managed by the shadow and content padding
    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
    }

    @Override
    public final void setPaddingRelative(int start, int top, int end, int bottom) {
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    public void setUseCompatPadding(boolean useCompatPadding) {
        // The method returns early when the value is unchanged, so CardViewHelper recomputes only
        // on a real change.
        if (this.useCompatPadding != useCompatPadding) {
            this.useCompatPadding = useCompatPadding;
            CardViewHelper.onCompatPaddingChanged(cardDelegate);
        }
    }

    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        if (this.preventCornerOverlap != preventCornerOverlap) {
            this.preventCornerOverlap = preventCornerOverlap;
            CardViewHelper.onPreventCornerOverlapChanged(cardDelegate);
        }
    }

    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }

    public void setMaxCardElevation(float maxElevation) {
        CardViewHelper.setMaxElevation(cardDelegate, maxElevation);
    }

    public float getMaxCardElevation() {
        return CardViewHelper.getMaxElevation(cardDelegate);
    }

    public float getRadius() {
        return CardViewHelper.getRadius(cardDelegate);
    }

    public void setRadius(float radius) {
        CardViewHelper.setRadius(cardDelegate, radius);
    }

    public void setCardElevation(float elevation) {
        CardViewHelper.setElevation(this.cardDelegate, elevation);
    }

    public float getCardElevation() {
        return CardViewHelper.getElevation(this.cardDelegate);
    }

    @Override
    public RectangleRatio getRectangleRatio() {
        return rectangleRatio;
    }
}
