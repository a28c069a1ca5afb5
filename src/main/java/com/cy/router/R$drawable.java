package com.cy.router;

/**
 * Drawable ids for setImageResource or ContextCompat.getDrawable. The int is an id, not an image.
 * The fields are static but not final, so their values are not compile-time constants and cannot
 * label switch cases.
 */
public final class R$drawable {
        public static int add_white = 2131165283;
        public static int album = 2131165285;
        public static int album_selected = 2131165290;
        public static int back_black = 2131165296;
        public static int back_gray_959595 = 2131165298;
        public static int back_white = 2131165300;
        public static int back_white2 = 2131165301;
        public static int camera = 2131165336;
        public static int cancel_white = 2131165343;
        public static int cb_checked_theme = 2131165345;
        public static int cb_selected_green = 2131165349;
        public static int cb_unchecked_white = 2131165351;
        public static int check_white = 2131165356;
        public static int close = 2131165359;
        public static int close_ad = 2131165360;
        public static int close_black = 2131165361;
        public static int close_mini_white = 2131165362;
        public static int close_white = 2131165363;
        public static int close_yellow = 2131165364;
        public static int color_list_select = 2131165365;
        public static int copy_white = 2131165368;
        public static int cube = 2131165369;
        public static int default_pic = 2131165375;
        public static int delete_photo_preview = 2131165377;
        public static int delete_white = 2131165378;
        public static int detail_photo_pre = 2131165385;
        public static int detail_white = 2131165386;
        public static int edit = 2131165398;
        public static int edit_photo_preview = 2131165399;
        public static int edit_selected = 2131165400;
        public static int edit_white = 2131165401;
        /**
         * eidit_white and edit_white are separate fields with different ids, and callers get
         * whichever name they reference.
         */
        public static int eidit_white = 2131165402;
        public static int empty_box = 2131165404;
        public static int file = 2131165407;
        public static int file_selected = 2131165409;
        public static int ic_baseline_arrow_forward_ios_24 = 2131165427;
        public static int icon_long_image_cropp = 2131165439;
        /**
         * jiantou_right_gray and jinatou_right_gray are distinct ids, so swapping one name for the
         * other changes the image that is loaded.
         */
        public static int jiantou_right_gray = 2131165442;
        public static int jinatou_right_gray = 2131165447;
        public static int my = 2131165478;
        public static int my_selected = 2131165483;
        public static int pause_white = 2131165500;
        public static int pic_alpha = 2131165502;
        public static int pic_alpha_100 = 2131165503;
        public static int pic_edit_beauty = 2131165504;
        public static int pic_edit_color = 2131165506;
        public static int pic_edit_layer = 2131165511;
        public static int pic_edit_mosaic = 2131165512;
        public static int pic_edit_painting = 2131165513;
        public static int pic_edit_photo_frame = 2131165514;
        public static int pic_edit_portrait = 2131165515;
        public static int pic_edit_rotate = 2131165516;
        public static int pic_edit_text = 2131165517;
        public static int pic_edit_watermark = 2131165518;
        public static int play_white = 2131165522;
        public static int play_white_album_folder = 2131165523;
        public static int rb_checked_theme = 2131165528;
        public static int rotate_3d_white = 2131165537;
        public static int rotate_white = 2131165538;
        public static int scrollbar_vertical_thumb_gray = 2131165543;
        public static int setting_black = 2131165544;
        public static int setting_photo_preview = 2131165546;
        public static int setting_white = 2131165547;
        public static int shadow = 2131165549;
        /**
         * share_photo_previe must be referenced by exactly this name.
         */
        public static int share_photo_previe = 2131165554;
        public static int share_white = 2131165555;
}
