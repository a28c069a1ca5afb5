package com.eltetia.retouchingmaster;

/**
 * View ids. Each must match an id declared in the packaged layouts.
 */
public final class R$id {

    public static int FloatingActionButton = 0x7f080008;

    /**
     * Container for all three tab fragments in MainActivity2.
     */
    public static int FrameLayout = 0x7f08000a;

    public static int FrameLayoutRectangle = 0x7f08000b;

    public static int ShadowLayout = 0x7f080056;

    public static int ShimmerLayoutSimple = 0x7f080058;

    public static int StaggeredRefreshLayout = 0x7f080061;

    public static int TabLayoutMulti = 0x7f080064;

    public static int TabLayoutNoScroll = 0x7f080065;

    public static int TabLayoutScroll = 0x7f080066;

    /**
     * Grid looked up by EditFragment. Its three columns are set in code.
     */
    public static int VerticalGridRecyclerView = 0x7f080068;

    public static int ViewPager = 0x7f08006a;

    /**
     * iv, tv and iv_vip are the views inside each edit menu item.
     */
    public static int iv = 0x7f08014f;

    public static int iv_draft = 0x7f080167;

    public static int iv_home = 0x7f08016a;

    public static int iv_my = 0x7f08016e;

    public static int iv_vip = 0x7f08017b;

    public static int layout_Privacy_Policy = 0x7f080186;

    public static int layout_about_us = 0x7f080187;

    public static int layout_ad = 0x7f080188;

    public static int layout_check_version = 0x7f08018e;

    public static int layout_clear_cache = 0x7f08018f;

    public static int layout_draft = 0x7f080193;

    public static int layout_home = 0x7f080195;

    public static int layout_my = 0x7f08019c;

    public static int layout_native = 0x7f08019d;

    public static int layout_user_license = 0x7f0801a5;

    public static int rootView = 0x7f080239;

    public static int tv = 0x7f0802cb;

    public static int tv_cache = 0x7f0802d4;

    public static int tv_draft = 0x7f0802de;

    public static int tv_home = 0x7f0802e4;

    public static int tv_hot = 0x7f0802e5;

    public static int tv_my = 0x7f0802ec;

    public static int tv_shoot_same = 0x7f080332;

    public static int tv_version_name = 0x7f08033b;

}
