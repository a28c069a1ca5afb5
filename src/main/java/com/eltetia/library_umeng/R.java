package com.eltetia.library_umeng;

public final class R {
    /**
     * These fields are not final, so the IDs are read at run time rather than inlined as constants.
     */
    public static final class string {
        public static int login_cancel = 2131689766;
        public static int login_fail = 2131689768;
        public static int login_success = 2131689770;
    }

    /**
     * These XML resource IDs are non-final, so callers read them at run time.
     */
    public static final class xml {
        public static int filepaths = 2131886082;
        public static int network_security_config = 2131886086;
    }
}
