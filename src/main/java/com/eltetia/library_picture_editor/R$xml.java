package com.eltetia.library_picture_editor;

/**
 * Xml resource ids. videowallpaper, 2131886093, is the only entry.
 */
public final class R$xml {
    public static int videowallpaper = 2131886093;
}
