package com.cy.androidalbumniubility;

/**
 * String resource IDs. edit_failed, saved_failed and saved_successfully feed the crop and save
 * toasts. Each value must match the packaged strings.
 */
public final class R$string {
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
