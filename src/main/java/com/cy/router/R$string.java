package com.cy.router;

/**
 * String ids. Read the text through getString or an int overload such as TextView.setText(int).
 * Concatenating the field into a string yields the number, not the text.
 */
public final class R$string {
        /**
         * AD is upper case as declared, and a lower case reference would not compile.
         */
        public static int AD = 2131689472;
        /**
         * 关于我们
         */
        public static int about_us = 2131689519;
        public static int about_us_detail = 2131689520;
        public static int agree = 2131689523;
        public static int already_the_latest_version = 2131689533;
        public static int and = 2131689534;
        public static int app = 2131689539;
        public static int app_beian_biaohao = 2131689540;
        public static int browser_open = 2131689575;
        public static int cache_has_been_emptied = 2131689576;
        public static int camera_record_audio_storage_permission_ask = 2131689578;
        public static int cancel = 2131689579;
        /**
         * 检查网络
         */
        public static int check_net = 2131689587;
        public static int check_version = 2131689588;
        public static int checked_update = 2131689589;
        public static int clear_cache = 2131689598;
        public static int confirm = 2131689611;
        public static int confirm_clear_cache = 2131689613;
        public static int confirm_delete = 2131689614;
        public static int copy_url = 2131689618;
        /**
         * 删除
         */
        public static int delete = 2131689633;
        public static int diregister_fail = 2131689635;
        public static int disagree = 2131689639;
        public static int download_pic_fail = 2131689643;
        public static int downloading = 2131689644;
        public static int emo = 2131689650;
        public static int forbid_ask = 2131689676;
        public static int goto_qq_error = 2131689686;
        public static int home = 2131689703;
        public static int jump_over = 2131689731;
        public static int license_ask = 2131689749;
        public static int liji_shengji = 2131689750;
        /**
         * loding and loding_fail_lick_try must be referenced exactly as spelled here.
         */
        public static int loding = 2131689760;
        public static int loding_fail_lick_try = 2131689761;
        public static int no_net_beauty = 2131689861;
        /**
         * 没有存储权限
         */
        public static int no_storage_permmision = 2131689863;
        public static int open_file_failed = 2131689870;
        public static int permission_ask = 2131689886;
        public static int phone = 2131689887;
        public static int pic_edit_fuse = 2131689988;
        public static int pic_edit_texiao = 2131690015;
        /**
         * privacy_policy and privacy_policy_ are different ids, as are user_lecense and
         * user_license_. The trailing underscore changes which text is loaded.
         */
        public static int privacy_policy = 2131690031;
        public static int privacy_policy_ = 2131690032;
        public static int router_no_net = 2131690058;
        public static int router_non_wifi = 2131690059;
        public static int save = 2131690067;
        public static int save_fail = 2131690068;
        public static int save_success = 2131690069;
        public static int save_to_album = 2131690070;
        /**
         * 服务器错误
         */
        public static int server_error = 2131690081;
        /**
         * 服务器超时
         */
        public static int server_timeout = 2131690082;
        public static int setting = 2131690086;
        public static int share = 2131690099;
        public static int share_fail = 2131690100;
        public static int space_exceed = 2131690122;
        public static int storage_permission_ask = 2131690124;
        public static int to_authorize = 2131690142;
        public static int user_lecense = 2131690328;
        public static int user_license_ = 2131690329;
        public static int using_vip = 2131690330;
        public static int video_reward_load_fail = 2131690332;
        public static int yihouzaishuo = 2131690388;
        public static int yishi_zuixin_banben = 2131690396;
}
