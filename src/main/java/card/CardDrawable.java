/*
 * Fills a rounded rectangle in the colour its ColorStateList gives for the current drawable state,
 * and reports the same rectangle as its outline. The drawn rectangle is the bounds shrunk by two
 * insets that CardViewHelper sets, so the elevation shadow has room around it. setRadius and
 * setInsets redraw at once, and onStateChange repaints only when the resolved colour changes.
 */
package card;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Card background: a rounded rectangle in the colour of the current state, inset by the shadow
 * padding, with a matching outline so the view's elevation casts the shadow.
 */
public class CardDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Inner rectangle that is drawn and outlined; for bounds 0,0,200,100 with insets 4 and 6 it
     * becomes 4,6,196,94.
     */
    public final RectF bounds = new RectF();
    public ColorStateList color;
    public float radius;
    public float padding;
    public int horizontalInset, verticalInset;

    public CardDrawable(ColorStateList color, float radius) {
        this.radius = radius;
        setColor(color);
    }

    public void setColor(ColorStateList color) {
        // A null list becomes a single colour 0, fully transparent, so isStateful and
        // onStateChange never see null.
        this.color = color == null ? ColorStateList.valueOf(0) : color;
        paint.setColor(this.color.getColorForState(getState(), this.color.getDefaultColor()));
        invalidateSelf();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        onBoundsChange(getBounds());
        invalidateSelf();
    }

    public void setInsets(int horizontal, int vertical) {
        horizontalInset = horizontal;
        verticalInset = vertical;
        // The bounds themselves do not change here, so the framework would not call
        // onBoundsChange; it is called directly to rebuild the inset rectangle.
        onBoundsChange(getBounds());
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect b) {
        bounds.set(b.left + horizontalInset, b.top + verticalInset, b.right - horizontalInset, b.bottom - verticalInset);
    }

    @Override
    public boolean isStateful() {
        return color.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        int newColor = color.getColorForState(state, color.getDefaultColor());
        // Returning false tells the framework the drawable looks the same and needs no redraw.
        if (newColor == paint.getColor()) return false;
        paint.setColor(newColor);
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

    @Override
    public void getOutline(Outline outline) {
        // The outline's coordinates are cut to whole pixels, so a fractional inner rectangle gives
        // a slightly smaller shadow shape.
        outline.setRoundRect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom, radius);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the colour may have alpha and the area outside the rounded corners
        // is never painted.
        return PixelFormat.TRANSLUCENT;
    }
}
