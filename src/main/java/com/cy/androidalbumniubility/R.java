package com.cy.androidalbumniubility;

public final class R {
    /**
     * Color resource IDs. Each value must match the packaged resources; a changed number points at
     * another resource or none.
     */
    public static final class color {
        public static int black=2131034145;
        public static int blue_0090FF=2131034155;
        public static int gray_B1B1B1=2131034240;
        public static int green_4EB107=2131034244;
        public static int line=2131034250;
        public static int text_tint=2131034370;
        public static int theme_green=2131034372;
        public static int theme_library_album=2131034373;
        public static int white=2131034456;
        public static int yellow=2131034461;
        public static int yinse_EFF0F4=2131034462;
        public static int zise_323150=2131034463;
    }

    /**
     * Drawable resource IDs. These fields are static but not final, so they are not compile-time
     * constants and cannot serve as switch case labels. Each value must match the packaged resources.
     */
    public static final class drawable {
        public static int album_cb=2131165286;
        public static int album_cb_select=2131165287;
        public static int album_default=2131165288;
        public static int audio_white=2131165292;
        public static int back=2131165295;
        public static int back_black_2b2b2b=2131165297;
        public static int back_gray_b1b1b1=2131165299;
        public static int back_white=2131165300;
        public static int bg_image_folder=2131165303;
        public static int cb_gray=2131165346;
        public static int cb_selected_rect_blue=2131165350;
        public static int cb_unselected_rect_white=2131165352;
        public static int cb_unselected_rect_yinse=2131165353;
        public static int cb_zise=2131165354;
        public static int check_white=2131165356;
        public static int cut_circle=2131165371;
        public static int cut_rectangle=2131165373;
        public static int default_pic=2131165375;
        public static int dui_black_2b2b2b=2131165395;
        public static int dui_blue_0090ff=2131165396;
        public static int dui_gray_b1b1b1=2131165397;
        public static int grid_camera=2131165417;
        public static int ic_vector_check=2131165437;
        public static int line_bottom=2131165450;
        public static int preview_white=2131165524;
        public static int text_indicator=2131165573;
        public static int text_indicator_black=2131165574;
    }

    /**
     * View IDs. PictureCutActivity looks up iv_back, cropIwaView, iv_check, iv_crop_rect and
     * iv_crop_circle by these values. A mismatch with the layout makes findViewById return no view.
     */
    public static final class id {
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

    /**
     * Layout resource IDs. PictureCutActivity inflates activity_picture_cut, so this value must match
     * the packaged layout.
     */
    public static final class layout {
        public static int activity_picture_cut=2131427363;
        public static int activity_selector=2131427369;
        public static int activity_selector_preview=2131427370;
        public static int dialog_folder=2131427407;
        public static int fragment_selector_audio=2131427429;
        public static int fragment_selector_image_video=2131427430;
        public static int item_album_audio_item=2131427457;
        public static int item_album_item=2131427458;
        public static int item_dialog_album_folder=2131427463;
        public static int item_hrv_pic_preview=2131427480;
        public static int item_picture_preview=2131427522;
        public static int item_tab_selector=2131427536;
        public static int item_video_play=2131427543;
        public static int item_video_play_preview=2131427544;
    }

    /**
     * String resource IDs. edit_failed, saved_failed and saved_successfully feed the crop and save
     * toasts. Each value must match the packaged strings.
     */
    public static final class string {
        public static int all_audio=2131689528;
        public static int all_file=2131689529;
        public static int all_length_exceed=2131689530;
        public static int all_pic_folder_name=2131689531;
        public static int all_video_folder_name=2131689532;
        public static int audio=2131689544;
        public static int complete=2131689603;
        public static int confirm_0_0=2131689612;
        public static int edit_failed=2131689648;
        public static int hello_blank_fragment=2131689699;
        public static int limit_length_max=2131689752;
        public static int not_selected_any_pictures=2131689867;
        public static int pathroot=2131689882;
        public static int pic_video=2131690024;
        public static int preview=2131690030;
        public static int saved_failed=2131690071;
        public static int saved_successfully=2131690072;
        public static int select=2131690078;
        public static int setting_fail=2131690087;
        public static int setting_success=2131690088;
        public static int storage_permmision_directions=2131690125;
        public static int toast_max_pic_select=2131690143;
    }

    public static final class xml {
        /**
         * Resource ID of the provider path XML. It must match the packaged resource.
         */
        public static int albumniubility_provider_path=2131886080;
    }
}
