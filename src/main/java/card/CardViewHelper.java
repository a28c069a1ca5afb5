/*
 * Links a CardDelegate view to its CardDrawable: colour, radius and max elevation live in the
 * drawable, while elevation lives on the view itself. Every change to radius, max elevation,
 * compat padding or corner overlap ends in updatePadding, which sets both the drawable's insets
 * and the delegate's content padding. card() casts the delegate's background, so initialize must
 * run before any other method here.
 */
package card;

import android.content.res.ColorStateList;

import com.cy.androidview.cardview.CardDelegate;

/**
 * Card behaviour for a {@link CardDelegate}: a {@link CardDrawable} background, the elevation on
 * the view, and shadow padding of the max elevation (1.5 times on top and bottom) plus, when
 * corners must not overlap the content, the part of the radius outside a 45° cut.
 */
public final class CardViewHelper {
    /**
     * Part of the radius between the corner and the arc's 45° point: 1 - cos 45° ≈ 0.293.
     */
    public static final double CORNER_PART = 1 - Math.cos(Math.toRadians(45));

    public static void initialize(CardDelegate delegate, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        delegate.setCardBackground(new CardDrawable(backgroundColor, radius));
        // Children are clipped to the drawable's rounded outline.
        delegate.getCardView().setClipToOutline(true);
        setElevation(delegate, elevation);
        setMaxElevation(delegate, maxElevation);
    }

    public static CardDrawable card(CardDelegate delegate) {
        return (CardDrawable) delegate.getCardBackground();
    }

    public static void setBackgroundColor(CardDelegate delegate, ColorStateList color) {
        card(delegate).setColor(color);
    }

    public static ColorStateList getBackgroundColor(CardDelegate delegate) {
        return card(delegate).color;
    }

    public static void setRadius(CardDelegate delegate, float radius) {
        card(delegate).setRadius(radius);
        updatePadding(delegate);
    }

    public static float getRadius(CardDelegate delegate) {
        return card(delegate).radius;
    }

    public static void setElevation(CardDelegate delegate, float elevation) {
        delegate.getCardView().setElevation(elevation);
    }

    public static float getElevation(CardDelegate delegate) {
        return delegate.getCardView().getElevation();
    }

    public static void setMaxElevation(CardDelegate delegate, float maxElevation) {
        // The max elevation is kept in the drawable's padding field, which getMaxElevation reads
        // back.
        card(delegate).padding = maxElevation;
        updatePadding(delegate);
    }

    public static float getMaxElevation(CardDelegate delegate) {
        return card(delegate).padding;
    }

    public static void onCompatPaddingChanged(CardDelegate delegate) {
        updatePadding(delegate);
    }

    public static void onPreventCornerOverlapChanged(CardDelegate delegate) {
        updatePadding(delegate);
    }

    public static void updatePadding(CardDelegate delegate) {
        CardDrawable drawable = card(delegate);
        // Without compat padding the card fills the whole view and the content gets no padding.
        if (!delegate.getUseCompatPadding()) {
            drawable.setInsets(0, 0);
            delegate.setShadowPadding(0, 0, 0, 0);
            return;
        }
        // With padding 4 and radius 10, corner is 2.93, horizontal is ceil(6.93) = 7 and vertical
        // is ceil(8.93) = 9.
        float corner = delegate.getPreventCornerOverlap() ? (float) (CORNER_PART * drawable.radius) : 0;
        int horizontal = (int) Math.ceil(drawable.padding + corner);
        int vertical = (int) Math.ceil(drawable.padding * 1.5f + corner);
        // The drawable insets leave out the corner part, so the card keeps its size (insets 4 and
        // 6 in the example) while only the content moves further in.
        drawable.setInsets((int) Math.ceil(drawable.padding), (int) Math.ceil(drawable.padding * 1.5f));
        delegate.setShadowPadding(horizontal, vertical, horizontal, vertical);
    }
}
