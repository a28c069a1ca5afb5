package com.cy.router;

/**
 * View ids for findViewById. The same id may appear in several layouts, and each lookup searches
 * only the view tree it is called on.
 */
public final class R$id {
        public static int FourCircleLoadingView = 2131230729;
        public static int FrameLayoutRectangle = 2131230731;
        public static int ShimmerLayout = 2131230807;
        /**
         * WebView and webView are two distinct ids because names are case sensitive. A lookup with
         * one never finds a view tagged with the other.
         */
        public static int WebView = 2131230828;
        /**
         * This value is a resource id, which View.setTag(int, Object) requires of its key.
         */
        public static int cy_tag_rv_holder = 2131230962;
        public static int fullscreen = 2131231026;
        public static int iv = 2131231055;
        public static int iv_back = 2131231061;
        public static int iv_close = 2131231067;
        public static int layout_ad = 2131231112;
        public static int layout_close = 2131231120;
        public static int layout_title = 2131231140;
        public static int left = 2131231148;
        public static int ll_title = 2131231160;
        public static int margin = 2131231163;
        public static int none = 2131231223;
        public static int progressBar = 2131231251;
        public static int right = 2131231282;
        public static int tv = 2131231435;
        public static int tv_cancel = 2131231445;
        public static int tv_confirm = 2131231450;
        public static int tv_content = 2131231451;
        public static int tv_path = 2131231471;
        public static int tv_privacy_policy = 2131231478;
        public static int tv_save = 2131231532;
        public static int tv_share = 2131231534;
        public static int tv_shimmer = 2131231537;
        public static int tv_size = 2131231539;
        public static int tv_time_modifyed = 2131231540;
        public static int tv_title = 2131231542;
        public static int tv_user_license = 2131231546;
        public static int tv_video_duration = 2131231549;
        public static int vgrv = 2131231563;
        public static int view = 2131231565;
        public static int webView = 2131231577;
}
