package com.cy.library_media;

/**
 * Layout ids. simple_video_menu and simple_video_menu_land are swapped when the orientation
 * changes.
 */
public final class R$layout {
	public static int format_restrictions = 2131427423;
	public static int simple_video_menu = 2131427631;
	public static int simple_video_menu_land = 2131427632;
	public static int videoview_simple = 2131427657;
}
