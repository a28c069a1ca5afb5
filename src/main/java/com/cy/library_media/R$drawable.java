package com.cy.library_media;

/**
 * Drawable resource ids used by this library. The values must match the packaged resource table.
 */
public final class R$drawable {

	public static int album_default_bg = 2131165289;

	public static int changzhen = 2131165355;

	public static int file_illegal = 2131165408;

	public static int fullscreen_white = 2131165414;

	public static int guangpan = 2131165419;

	public static int pause_white = 2131165500;

	public static int play_white = 2131165522;

	public static int rmvb = 2131165536;

	public static int wmv = 2131165759;
}
