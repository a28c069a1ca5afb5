package com.eltetia.library_umeng;

/**
 * These fields are not final, so the IDs are read at run time rather than inlined as constants.
 */
public final class R$string {
    public static int login_cancel = 2131689766;
    public static int login_fail = 2131689768;
    public static int login_success = 2131689770;
}
