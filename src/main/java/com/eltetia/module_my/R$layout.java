package com.eltetia.module_my;

/**
 * Layout resource ids. SettingActivity inflates activity_setting.
 */
public final class R$layout {
    public static int activity_about_us = 2131427356;
    public static int activity_setting = 2131427371;
    public static int dialog_account_info = 2131427401;
    public static int fragment_my = 2131427428;
    public static int item_vip_function = 2131427545;
}
