/*
 * Reads the StickerView styled attributes into drawing settings for a sticker's menu. These are an
 * anti-aliased background paint coloured by cy_color_bg_menu (black by default), a menu corner
 * radius in pixels (10 dp by default), and four icon bitmaps for close, copy, rotate and
 * 3D-rotate. Each icon falls back to a built-in white drawable when its attribute is absent.
 */
package com.cy.androidview.sticker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import viewlib.StickerBitmapLoader;
import com.cy.router.utils.DensityUtil;
import com.cy.androidview.R;

public class StickerAttr
{
    public Paint bgPaint;
    public Paint borderPaint;
    public Bitmap closeIcon;
    public int menuRadius;
    public Bitmap copyIcon;
    public Bitmap rotateIcon;
    public Bitmap rotate3dIcon;

    public StickerAttr(Context context, @NonNull AttributeSet attrs)
    {
        bgPaint = new Paint();
        bgPaint.setAntiAlias( true );

        borderPaint = new Paint();
        borderPaint.setAntiAlias( true );

        TypedArray array = context.obtainStyledAttributes( attrs, R.styleable.StickerView );
        int color = array.getColor( R.styleable.StickerView_cy_color_bg_menu, Color.BLACK );
        bgPaint.setColor( color );

        menuRadius = array.getDimensionPixelSize( R.styleable.StickerView_cy_radius_menu, DensityUtil.dp2px( context, 10 ) );

        // The attribute resolves to a drawable resource id, falling back to the built-in one, and
        // StickerBitmapLoader decodes it into a bitmap.
        closeIcon = StickerBitmapLoader.loadBitmap( context,
                array.getResourceId( R.styleable.StickerView_cy_src_close, R.drawable.close_white ) );

        copyIcon = StickerBitmapLoader.loadBitmap( context,
                array.getResourceId( R.styleable.StickerView_cy_src_copy, R.drawable.copy_white ) );

        rotateIcon = StickerBitmapLoader.loadBitmap( context,
                array.getResourceId( R.styleable.StickerView_cy_src_rotateZ, R.drawable.rotate_white ) );

        rotate3dIcon = StickerBitmapLoader.loadBitmap( context,
                array.getResourceId( R.styleable.StickerView_cy_src_rotateXY, R.drawable.rotate_3d_white ) );

        // Recycled only after every attribute has been read; reading from a recycled TypedArray
        // throws.
        array.recycle();
    }
}
