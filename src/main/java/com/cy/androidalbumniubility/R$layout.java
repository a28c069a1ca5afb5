package com.cy.androidalbumniubility;

/**
 * Layout resource IDs. PictureCutActivity inflates activity_picture_cut, so this value must match
 * the packaged layout.
 */
public final class R$layout {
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
