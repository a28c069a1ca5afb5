package com.eltetia.retouchingmaster;

/**
 * String resource ids. Each must match an entry in the packaged resources.
 */
public final class R$string {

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
