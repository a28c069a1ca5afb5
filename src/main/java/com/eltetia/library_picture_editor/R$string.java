package com.eltetia.library_picture_editor;

/**
 * String ids, read through getString or set on views; each value is an id, not text. Fields are
 * static but not final, so they are not constants and cannot be switch case labels.
 */
public final class R$string {
    /**
     * Capitalised names such as Bole and Set_as_desktop sort before the lowercase ones here and
     * hold the lowest ids, 2131689487 and 2131689490.
     */
    public static int Bole = 2131689487;
    public static int Set_as_desktop = 2131689490;
    public static int Set_at_the_same_time = 2131689491;
    public static int ai = 2131689525;
    public static int alabo = 2131689526;
    public static int all = 2131689527;
    public static int anjin = 2131689536;
    public static int anjinse = 2131689537;
    public static int anxiyena = 2131689538;
    public static int arab = 2131689543;
    public static int bailitouhong = 2131689545;
    public static int baipigu = 2131689546;
    public static int banli = 2131689547;
    public static int baobao = 2131689548;
    public static int beike = 2131689549;
    public static int bense_sichou = 2131689551;
    public static int bilu = 2131689552;
    public static int bizhi_tishi = 2131689553;
    public static int blue = 2131689554;
    public static int bojin = 2131689569;
    public static int bosicheng = 2131689571;
    public static int bright = 2131689574;
    public static int caihongdianlan = 2131689577;
    public static int cartoon = 2131689581;
    public static int changshi = 2131689582;
    public static int chengse = 2131689590;
    public static int chengse_huangxiang = 2131689591;
    public static int chenkafei = 2131689592;
    public static int chuizhi_pianyi = 2131689594;
    public static int chunfense = 2131689595;
    public static int chunhei = 2131689596;
    public static int chunxiangxing = 2131689597;
    public static int color_taohong = 2131689602;
    /**
     * Outcome messages use a separate id per result: compress_successfully and compress_failed
     * here, and likewise edit_*, saved_*, set_wallpaper_* and trans_*. The pairs are not adjacent:
     * compress_failed is 2131689605 and compress_successfully is 2131689610.
     */
    public static int compress_before = 2131689604;
    public static int compress_failed = 2131689605;
    public static int compress_pic = 2131689606;
    public static int compress_px = 2131689607;
    public static int compress_result = 2131689608;
    public static int compress_size = 2131689609;
    public static int compress_successfully = 2131689610;
    public static int contrast = 2131689617;
    public static int custom = 2131689620;
    public static int danfen = 2131689621;
    public static int danhong = 2131689622;
    public static int danhuihese = 2131689623;
    public static int danhuise = 2131689624;
    public static int danke = 2131689625;
    public static int dansuse = 2131689626;
    public static int danyin = 2131689627;
    public static int danzise = 2131689628;
    public static int danzongse = 2131689629;
    public static int daoru_tupian = 2131689631;
    public static int daxiao = 2131689632;
    public static int dianzong = 2131689634;
    public static int dongfang = 2131689640;
    public static int dongmanxiaoxiong = 2131689641;
    public static int doudou = 2131689642;
    public static int edit_failed = 2131689648;
    public static int edit_successfully = 2131689649;
    public static int emo = 2131689650;
    public static int exposure = 2131689653;
    public static int faguang = 2131689656;
    public static int faguofenhong = 2131689657;
    public static int fanggubai = 2131689659;
    /**
     * fangguhuangdong and fangguhuangtong differ by one letter and are two separate strings,
     * 2131689660 and 2131689661. Picking the wrong one shows the other text.
     */
    public static int fangguhuangdong = 2131689660;
    public static int fangguhuangtong = 2131689661;
    public static int fantizi = 2131689662;
    public static int fencai = 2131689663;
    public static int fengetiao_tuozhuai = 2131689664;
    public static int fengguncao = 2131689666;
    public static int fenhong = 2131689667;
    public static int fenhongshumei = 2131689668;
    public static int fense = 2131689669;
    public static int fensexunyicao = 2131689670;
    public static int fenzise = 2131689671;
    public static int file_size = 2131689672;
    /**
     * The name is font_shangyhong exactly, and lookups by name must keep this spelling. The same
     * applies to yhinse and walllpaper below.
     */
    public static int font_shangyhong = 2131689675;
    public static int fudiaofense = 2131689678;
    public static int fuhei = 2131689679;
    public static int fuse = 2131689680;
    public static int ganglan = 2131689681;
    public static int genzhiqishui = 2131689683;
    public static int green = 2131689687;
    public static int gulongtuzong = 2131689689;
    public static int guodongdou = 2131689690;
    public static int gutongse = 2131689691;
    public static int haibaozong = 2131689692;
    public static int haizeiwang = 2131689694;
    public static int hangjianju = 2131689695;
    public static int heikafei = 2131689696;
    public static int hejincheng = 2131689697;
    public static int helanbai = 2131689698;
    public static int heluluo = 2131689700;
    public static int highlight = 2131689702;
    public static int hongfenhong = 2131689704;
    public static int hongmu = 2131689705;
    public static int hongtang = 2131689706;
    public static int hongzong = 2131689707;
    public static int huanghese = 2131689708;
    public static int huanghoufenhong = 2131689709;
    public static int huangjiazong = 2131689710;
    public static int huanglvse = 2131689711;
    public static int huangsha = 2131689712;
    public static int huierlehuangjin = 2131689713;
    public static int huierletong = 2131689714;
    public static int huierlezonghese = 2131689715;
    public static int huierlezongse = 2131689716;
    public static int huise = 2131689717;
    public static int huizhi = 2131689719;
    public static int jiaohupo = 2131689724;
    public static int jidanchengse = 2131689725;
    public static int jindianmeigui = 2131689726;
    public static int jingdian = 2131689727;
    public static int jinse = 2131689729;
    public static int jinshuzong = 2131689730;
    public static int junlvsemicai = 2131689732;
    public static int kafei = 2131689733;
    public static int kafeise = 2131689734;
    public static int kaishiyasuo = 2131689736;
    public static int kaishizhuanhuan = 2131689737;
    public static int keai = 2131689740;
    public static int keaizhu = 2131689741;
    public static int keep_mingdu = 2131689742;
    public static int kunxi = 2131689743;
    public static int lanlvse = 2131689744;
    public static int lanzise = 2131689745;
    public static int laobogendi = 2131689746;
    public static int liangsuse = 2131689748;
    public static int limit_size = 2131689753;
    public static int lu = 2131689775;
    public static int luotuo = 2131689776;
    public static int luoxibulang = 2131689777;
    public static int lupi = 2131689778;
    public static int mala = 2131689780;
    public static int meibai = 2131689796;
    public static int meifu = 2131689797;
    public static int meigui = 2131689798;
    public static int meiguichen = 2131689799;
    public static int meiguiwumu = 2131689800;
    public static int meihei = 2131689801;
    public static int meihuiheihese = 2131689802;
    public static int meili = 2131689803;
    public static int meiqingmuxiu = 2131689804;
    public static int mianshuang = 2131689807;
    public static int mingdu = 2131689808;
    public static int mise = 2131689809;
    public static int miwumeigui = 2131689810;
    public static int mofan = 2131689811;
    public static int mohu_banjing = 2131689813;
    public static int moka = 2131689814;
    public static int mucai = 2131689851;
    public static int mugua = 2131689852;
    public static int naiyou = 2131689855;
    public static int nanya = 2131689857;
    public static int ningmengsupi = 2131689858;
    public static int niunaiqiaokeli = 2131689859;
    public static int no_edit_operations = 2131689860;
    public static int no_net_beauty = 2131689861;
    public static int nonghei = 2131689866;
    public static int nuanfu = 2131689868;
    public static int ouleikafeiting = 2131689872;
    public static int padding_horizontal = 2131689875;
    public static int padding_vertical = 2131689876;
    public static int pc = 2131689885;
    public static int phone = 2131689887;
    public static int photo_frame = 2131689888;
    public static int pic_edit_compress = 2131689906;
    public static int pic_edit_compress_px = 2131689907;
    public static int pic_edit_compress_px_after = 2131689908;
    public static int pic_edit_compress_px_before = 2131689909;
    public static int pic_edit_compress_quality = 2131689910;
    public static int pic_edit_compress_quality_after = 2131689911;
    public static int pic_edit_compress_quality_before = 2131689912;
    public static int pic_edit_compress_ratio = 2131689913;
    public static int pic_edit_fuse = 2131689988;
    public static int pic_edit_texiao = 2131690015;
    public static int pic_over_5000 = 2131690022;
    public static int pic_quality = 2131690023;
    public static int pifushuang = 2131690025;
    public static int piliang_geshizhuanhuan = 2131690026;
    public static int piliang_shezhi = 2131690027;
    public static int piliangyasuo = 2131690029;
    public static int qian_bense_sichou = 2131690033;
    public static int qianfaguomise = 2131690034;
    public static int qianfen = 2131690035;
    public static int qianfu = 2131690036;
    public static int qianguiyufen = 2131690037;
    public static int qianhong = 2131690038;
    public static int qianhuihese = 2131690039;
    public static int qianhuise = 2131690040;
    public static int qiaokeli = 2131690041;
    public static int qiaokelibosiju = 2131690042;
    public static int qingse = 2131690043;
    public static int qudou = 2131690046;
    public static int queban = 2131690047;
    /**
     * A string id (2131690051), distinct from R$color.red (2131034350). Mixing them up looks up
     * the wrong kind of resource.
     */
    public static int red = 2131690051;
    public static int remove_vip = 2131690052;
    public static int reset = 2131690053;
    public static int result = 2131690054;
    public static int rouguiduan = 2131690055;
    public static int rouhe = 2131690056;
    public static int rouruan = 2131690057;
    public static int rouzhi = 2131690060;
    public static int rouzong = 2131690061;
    public static int ruihua = 2131690062;
    public static int ruofense = 2131690063;
    public static int sangditan = 2131690064;
    public static int sangwala = 2131690065;
    public static int saturation = 2131690066;
    /**
     * save is a string (2131690067). Drawables have only suffixed save_* names, and R$id has
     * iv_save and tv_save.
     */
    public static int save = 2131690067;
    public static int saved_failed = 2131690071;
    public static int saved_successfully = 2131690072;
    public static int scale = 2131690074;
    public static int sediao = 2131690077;
    public static int select_pic = 2131690079;
    public static int set_as_lock_screen = 2131690083;
    public static int set_wallpaper_fail = 2131690084;
    public static int set_wallpaper_successfully = 2131690085;
    public static int setting_wallpaper = 2131690089;
    public static int sewen = 2131690090;
    public static int sexiang = 2131690091;
    public static int sha = 2131690092;
    public static int shachenbao = 2131690093;
    public static int shadow = 2131690094;
    public static int shaihei = 2131690095;
    public static int shamosha = 2131690096;
    public static int shanliangsaihong = 2131690097;
    public static int shaojiaodezhushi = 2131690098;
    public static int share = 2131690099;
    public static int shenhuihese = 2131690103;
    public static int shenhuluobocheng = 2131690104;
    public static int shensuse = 2131690105;
    public static int shentao = 2131690106;
    public static int shenxiangbin = 2131690107;
    public static int shenxiangcao = 2131690108;
    public static int shenzongjuyou = 2131690109;
    public static int shenzongse = 2131690110;
    public static int shiliushi = 2131690111;
    public static int shouzhuang = 2131690113;
    public static int show_by_time = 2131690114;
    public static int show_same_time = 2131690115;
    public static int shuiping_pianyi = 2131690116;
    public static int shuiyin = 2131690117;
    /**
     * These are two separate strings, shuru_16jinzhi_yanse and shuru_16jinzhi_yanse_no_alpha, with
     * ids 2131690118 and 2131690119.
     */
    public static int shuru_16jinzhi_yanse = 2131690118;
    public static int shuru_16jinzhi_yanse_no_alpha = 2131690119;
    public static int shuru_wenzi = 2131690120;
    public static int system = 2131690129;
    public static int taochen = 2131690130;
    public static int taozi = 2131690131;
    public static int taozipaofu = 2131690132;
    public static int taozipi = 2131690133;
    public static int text_editi_wenxin_tishi = 2131690136;
    public static int three_d = 2131690137;
    public static int tiangua = 2131690139;
    public static int time = 2131690141;
    public static int tongbianshi = 2131690144;
    public static int tonghong = 2131690145;
    public static int tongxinfenhenailao = 2131690147;
    public static int toumingdu = 2131690148;
    public static int trans_failed = 2131690149;
    public static int trans_successfully = 2131690150;
    /**
     * Ids are not contiguous: trans_successfully is 2131690150 and tuosikana is 2131690323, so
     * never derive one id from a neighbour.
     */
    public static int tuosikana = 2131690323;
    public static int tuosikanahong = 2131690324;
    /**
     * tv here is a string id (2131690326). R$id.tv (2131231435) is a view id with the same name.
     */
    public static int tv = 2131690326;
    public static int video_wallpaper_setting = 2131690333;
    public static int video_wallpaper_setting_hint = 2131690334;
    /**
     * Spelled walllpaper with three l's, beside wallpaper_setting with two. Name lookups must
     * match each exactly.
     */
    public static int walllpaper = 2131690339;
    public static int wallpaper_setting = 2131690340;
    public static int wangluoputao = 2131690341;
    public static int wawalian = 2131690342;
    public static int weizhi = 2131690344;
    public static int wenben = 2131690345;
    public static int wenge = 2131690346;
    public static int wenzi_muban = 2131690348;
    public static int wumupi = 2131690352;
    public static int xiajishatan = 2131690353;
    public static int xiancheng = 2131690354;
    public static int xiangbin = 2131690356;
    public static int xiangbinfen = 2131690357;
    public static int xiangyabai = 2131690358;
    public static int xiaohuanhudie = 2131690361;
    public static int xiaolu = 2131690362;
    public static int xiaomai = 2131690363;
    public static int xiaozhufenhong = 2131690364;
    public static int xibanya_fenhong = 2131690365;
    public static int xinren = 2131690366;
    public static int xinzi = 2131690367;
    public static int xishu = 2131690368;
    public static int xiugai_ziti_yangshi = 2131690369;
    public static int xiya = 2131690371;
    public static int xuebai = 2131690372;
    public static int xuehuashigao = 2131690373;
    public static int xunyicaohui = 2131690375;
    public static int xunyicaosaihong = 2131690376;
    public static int yaguang = 2131690377;
    public static int yamabu = 2131690378;
    public static int yanghong = 2131690379;
    public static int yangshi = 2131690380;
    public static int yazhou = 2131690383;
    public static int yellow = 2131690384;
    public static int yezi = 2131690385;
    public static int yhinse = 2131690386;
    public static int yindu = 2131690389;
    public static int yinger = 2131690390;
    public static int yingwenzhuhong = 2131690391;
    public static int yingwufen = 2131690392;
    public static int yingzi = 2131690393;
    public static int yinying = 2131690394;
    public static int yishabeilin = 2131690395;
    public static int yuanjin = 2131690401;
    public static int yuantu = 2131690402;
    public static int yuanzhumin = 2131690403;
    public static int yuanzhushi = 2131690404;
    public static int yueguangshilan = 2131690405;
    public static int zeihei = 2131690406;
    public static int zhenshi = 2131690407;
    public static int zhongguo = 2131690411;
    public static int zhonghong = 2131690412;
    public static int zhonghuanghong = 2131690413;
    public static int zhongjiandiao = 2131690414;
    public static int zijianju = 2131690415;
    public static int ziran = 2131690416;
    public static int zise = 2131690417;
    public static int ziti = 2131690418;
    public static int zongbizi = 2131690419;
    public static int zonghese = 2131690420;
    public static int zonghuang = 2131690421;
    public static int zongkafei = 2131690422;
    public static int zongse = 2131690423;
}
