package com.cy.library_media;

public final class R {
    /**
     * Drawable resource ids used by this library. The values must match the packaged resource table.
     */
    public static final class drawable {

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

    /**
     * View ids looked up with findViewById in the video menu layouts. Every menu layout used by
     * SimpleVideoView must contain each of them.
     */
    public static final class id {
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

    /**
     * Layout ids. simple_video_menu and simple_video_menu_land are swapped when the orientation
     * changes.
     */
    public static final class layout {
    	public static int format_restrictions = 2131427423;
    	public static int simple_video_menu = 2131427631;
    	public static int simple_video_menu_land = 2131427632;
    	public static int videoview_simple = 2131427657;
    }

    /**
     * Raw resource ids for a matching vertex and fragment shader pair.
     */
    public static final class raw {
    	public static int default_fragment_shader = 2131623941;
    	public static int default_vertex_shader = 2131623942;
    }

    /**
     * String resource ids used by this library; the values must match the packaged resources.
     */
    public static final class string {
    	public static int pic_detail_duration = 2131689890;
    	public static int pic_detail_path = 2131689891;
    	public static int pic_detail_time = 2131689892;
    	public static int shipin_geshi_xianzhi = 2131690112;
    }
}
