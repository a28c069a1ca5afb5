package com.cy.androidalbumniubility;

/**
 * View IDs. PictureCutActivity looks up iv_back, cropIwaView, iv_check, iv_crop_rect and
 * iv_crop_circle by these values. A mismatch with the layout makes findViewById return no view.
 */
public final class R$id {
    public static int PicturePreviewAlbum=2131230745;
    public static int SimpleNoMenuVideoView=2131230809;
    public static int SimpleVideoView=2131230815;
    public static int SlidingMenuVerticalAd=2131230816;
    public static int TabLayoutNoScroll=2131230821;
    public static int ViewPager=2131230826;
    public static int activity_select=2131230882;
    public static int cropIwaView=2131230956;
    public static int footer_bar=2131231022;
    public static int grl=2131231033;
    public static int hrv=2131231043;
    public static int iv=2131231055;
    public static int iv_back=2131231061;
    public static int iv_check=2131231065;
    public static int iv_cover=2131231070;
    public static int iv_crop_circle=2131231071;
    public static int iv_crop_rect=2131231072;
    public static int iv_play=2131231087;
    public static int ivs_check=2131231102;
    public static int lrl=2131231162;
    public static int tv=2131231435;
    public static int tv_artist=2131231442;
    public static int tv_complete=2131231446;
    public static int tv_folder_name=2131231458;
    public static int tv_image_count=2131231462;
    public static int tv_title=2131231542;
    public static int view_bg=2131231566;
    public static int view_mask=2131231567;
    public static int view_shade=2131231569;
    public static int vrv=2131231576;
}
