package com.eltetia.retouchingmaster;

public final class R {
    /**
     * Color resource ids. Each must match an entry in the packaged resources.
     */
    public static final class color {

        public static int colorAccent = 0x7f050039;

        public static int colorPrimary = 0x7f05003a;

        public static int colorPrimaryDark = 0x7f05003b;

        public static int theme = 0x7f050103;

    }

    /**
     * Drawable resource ids. Each must match an entry in the packaged resources.
     */
    public static final class drawable {

        public static int add_black = 0x7f07005e;

        public static int add_green = 0x7f070061;

        public static int add_main = 0x7f070062;

        public static int background_start = 0x7f070076;

        public static int camera_main = 0x7f07009a;

        public static int compress_black = 0x7f0700b6;

        public static int compress_green = 0x7f0700b7;

        /**
         * The first three icons of the edit menu, in EditFragment order, are cut, compress and
         * format_trans.
         */
        public static int cut_black = 0x7f0700ba;

        public static int draft_black = 0x7f0700d1;

        public static int draft_gray = 0x7f0700d2;

        public static int format_trans_black = 0x7f0700e4;

        public static int format_trans_green = 0x7f0700e5;

        public static int guanfang = 0x7f0700ea;

        public static int heiren = 0x7f0700ec;

        /**
         * The black variants mark the selected tab. resetTabColors sets the gray ones.
         */
        public static int home_black = 0x7f0700ed;

        public static int home_gray = 0x7f0700ef;

        public static int hot = 0x7f0700f1;

        public static int ic_launcher_background = 0x7f0700f7;

        public static int ic_launcher_foreground = 0x7f0700f8;

        public static int icon = 0x7f0700fe;

        public static int menu_gray = 0x7f070118;

        public static int menu_main = 0x7f070119;

        public static int my_black = 0x7f070127;

        public static int my_gray = 0x7f070129;

        public static int my_white = 0x7f07012c;

        public static int paint_white = 0x7f07013b;

        public static int pic_edit_black = 0x7f070141;

        public static int pic_edit_gray = 0x7f070146;

        public static int pic_long_crop = 0x7f07014f;

        public static int pic_main = 0x7f070150;

        public static int pic_select_white = 0x7f070151;

        public static int template_gray = 0x7f07017c;

        public static int template_white = 0x7f07017f;

        public static int welcome = 0x7f07023d;

    }

    /**
     * View ids. Each must match an id declared in the packaged layouts.
     */
    public static final class id {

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

    /**
     * Layout resource ids. Each must match an entry in the packaged resources.
     */
    public static final class layout {

        public static int activity_main2 = 0x7f0b001e;

        public static int activity_menu_filter = 0x7f0b001f;

        public static int activity_my = 0x7f0b0020;

        /**
         * Inflated by EditFragment.onCreateView.
         */
        public static int fragment_edit = 0x7f0b0060;

        public static int fragment_feng_ge = 0x7f0b0061;

        public static int fragment_jing_xuan = 0x7f0b0062;

        public static int fragment_menu = 0x7f0b0063;

        public static int fragment_template = 0x7f0b0067;

        public static int item_ad_horizontal_grid = 0x7f0b007d;

        public static int item_ad_vertical_grid = 0x7f0b007f;

        public static int item_ad_vertical_grid_phone = 0x7f0b0080;

        public static int item_bottom_text_top_pic_grid = 0x7f0b0083;

        /**
         * Layout used for every item in the edit menu grid.
         */
        public static int item_edit_menu = 0x7f0b0095;

        public static int item_left_text_right_pic = 0x7f0b0099;

        public static int item_menu_bottom_text_top_pic_grid = 0x7f0b009c;

        public static int item_tab_template = 0x7f0b00d1;

        public static int item_tab_template_2 = 0x7f0b00d2;

        public static int item_template = 0x7f0b00d3;

        public static int item_template_content = 0x7f0b00d4;

        public static int item_vp_template_common = 0x7f0b00e7;

        public static int item_vp_template_emo = 0x7f0b00e8;

        public static int item_vp_template_phone = 0x7f0b00e9;

    }

    /**
     * Launcher icon ids. Each must match the packaged mipmap entries.
     */
    public static final class mipmap {

        public static int ic_launcher = 0x7f0c0000;

        public static int ic_launcher_round = 0x7f0c0001;

    }

    /**
     * Raw resource id. It must match the packaged raw entry.
     */
    public static final class raw {

        public static int livewallpaper = 0x7f0e0009;

    }

    /**
     * String resource ids. Each must match an entry in the packaged resources.
     */
    public static final class string {

        public static int about_us = 0x7f0f002f;

        public static int app_name = 0x7f0f0045;

        public static int bendi_zuopin = 0x7f0f004e;

        /**
         * changtu_caijian, piliang_yasuo and piliang_geshizhuanhuan are the edit menu titles, in
         * position order 0, 1 and 2.
         */
        public static int changtu_caijian = 0x7f0f006f;

        public static int draft = 0x7f0f00ad;

        public static int fengge = 0x7f0f00c1;

        public static int home = 0x7f0f00e7;

        public static int import_pic = 0x7f0f00fa;

        public static int jingxuan = 0x7f0f0100;

        public static int kaishi_chaugnzuo = 0x7f0f0107;

        public static int local_draft = 0x7f0f011f;

        public static int main_menu_my = 0x7f0f0133;

        public static int menu = 0x7f0f014e;

        public static int my = 0x7f0f017e;

        public static int no_pic_selected = 0x7f0f0186;

        public static int p_same_style = 0x7f0f0191;

        public static int pic_edit = 0x7f0f01a5;

        public static int piliang_geshizhuanhuan = 0x7f0f022a;

        public static int piliang_yasuo = 0x7f0f022c;

        public static int select_picture = 0x7f0f0260;

        public static int template = 0x7f0f0296;

        public static int tupian_caijian = 0x7f0f0355;

        public static int xiutu = 0x7f0f0382;

    }

    public static final class style {

        /**
         * Style resource id. It must match the packaged style entry.
         */
        public static int ThemeStart = 0x7f10021f;

    }
}
