package com.eltetia.library_picture_editor.bean;

import android.graphics.Paint;

/**
 * The style of a text sticker: font, layout, shadow and colour.
 */
public class StickerTextBean {
    public String pathFont = "";
    public String font_category = "";
    public String font_url = "";
    public PlaceBean placeBean = new PlaceBean();
    public ShadowBean shadowBean = new ShadowBean();
    public WenbenBean wenbenBean = new WenbenBean();

    /**
     * Style and layout: typeface, alignment, letter and line spacing with their slider bounds.
     */
    public static class PlaceBean {
        public int typeface_style;
        public boolean bold;
        public boolean italic;
        public int position_align;
        public boolean vertical;
        public Paint.Align align = Paint.Align.CENTER;
        public float letterSpace;
        public float letterSpace_min;
        public float letterSpace_max = 1f;
        public float lineSpace = 1f;
        public float lineSpace_min = 0.5f;
        public float lineSpace_max = 3f;
    }

    /**
     * The shadow's colour (0-1 each, transparent at first), blur radius, offset and glow.
     */
    public static class ShadowBean {
        public float r_shadow;
        public float g_shadow;
        public float b_shadow;
        public float a_shadow;
        public float radius;
        public float dx;
        public float dy;
        public float radius_light;
    }

    /**
     * The text colour, 0-1 each; opaque white at first.
     */
    public static class WenbenBean {
        public float r_text = 1f;
        public float g_text = 1f;
        public float b_text = 1f;
        public float a_text = 1f;
    }
}
