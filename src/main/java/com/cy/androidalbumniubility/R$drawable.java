package com.cy.androidalbumniubility;

/**
 * Drawable resource IDs. These fields are static but not final, so they are not compile-time
 * constants and cannot serve as switch case labels. Each value must match the packaged resources.
 */
public final class R$drawable {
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
