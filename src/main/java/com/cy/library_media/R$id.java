package com.cy.library_media;

/**
 * View ids looked up with findViewById in the video menu layouts. Every menu layout used by
 * SimpleVideoView must contain each of them.
 */
public final class R$id {
	public static int FrameVideoRectangle = 2131230732;
	public static int ImageViewSelector = 2131230735;
	public static int NavigationBarView_bottom = 2131230740;
	public static int SeekBarSimple = 2131230765;
	public static int fullscreen = 2131231026;
	public static int iv_back = 2131231061;
	public static int iv_cover = 2131231070;
	public static int iv_delete = 2131231074;
	public static int iv_detail = 2131231076;
	public static int iv_setting = 2131231094;
	public static int iv_share = 2131231095;
	public static int tv_duration = 2131231455;
	public static int tv_time_played = 2131231541;
	public static int tv_title = 2131231542;
	public static int videoView = 2131231564;
}
