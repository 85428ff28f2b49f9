package com.zalviren.doctoronline;

import android.support.annotation.ColorRes;

/**
 * Every field is a static final int initialised with a literal, so each is a compile-time
 * constant. That lets these names appear where Java demands constants, such as annotation
 * arguments and switch case labels. The cost is that javac copies the number into every class that
 * reads it, so a changed value only reaches callers that are recompiled with it.
 */
public final class R2{
  /**
   * Each value uses the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then a
   * 16-bit entry index. Every entry here has package 0x7f and type 0x05, so only the low 16 bits
   * differ. For example, 0x7f050036 splits into package 0x7f, type 0x05 and entry 0x0036, which is
   * 54.
   */
  public static final class color{
    @ColorRes
    public static final int blueviolet = 0x7f050036;
    @ColorRes
    public static final int bohegreen = 0x7f050037;
    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 0x7f050038;
    @ColorRes
    public static final int bright_foreground_disabled_material_light = 0x7f050039;
    @ColorRes
    public static final int bright_foreground_inverse_material_dark = 0x7f05003a;
    @ColorRes
    public static final int bright_foreground_inverse_material_light = 0x7f05003b;
    @ColorRes
    public static final int bright_foreground_material_dark = 0x7f05003c;
    @ColorRes
    public static final int bright_foreground_material_light = 0x7f05003d;
    @ColorRes
    public static final int brown = 0x7f05003e;
    @ColorRes
    public static final int btnThemeColor = 0x7f05003f;
    @ColorRes
    public static final int btnThemeColorPress = 0x7f050040;
    @ColorRes
    public static final int btnThemeDisableColor = 0x7f050041;
    @ColorRes
    public static final int btnThemeTextColor = 0x7f050042;
    @ColorRes
    public static final int btnWhiteColor = 0x7f050043;
    @ColorRes
    public static final int btnWhiteColorPress = 0x7f050044;
    @ColorRes
    public static final int btnWhiteDisableColor = 0x7f050045;
    @ColorRes
    public static final int btnWhiteDisableTextColor = 0x7f050046;
    @ColorRes
    public static final int btnWhiteStrokeColor = 0x7f050047;
    @ColorRes
    public static final int btnWhiteTextColor = 0x7f050048;
    @ColorRes
    public static final int burlywood = 0x7f050049;
    @ColorRes
    public static final int button_material_dark = 0x7f05004a;
    @ColorRes
    public static final int button_material_light = 0x7f05004b;
    @ColorRes
    public static final int cadetblue = 0x7f05004c;
    @ColorRes
    public static final int chartreuse = 0x7f05004d;
    @ColorRes
    public static final int chat_alpha_bg_white = 0x7f05004e;
    @ColorRes
    public static final int chocolate = 0x7f05004f;
    @ColorRes
    public static final int circlebiuecontent = 0x7f050050;
    @ColorRes
    public static final int circleblack = 0x7f050051;
    @ColorRes
    public static final int circlebluestroke = 0x7f050052;
    @ColorRes
    public static final int clickedwhite = 0x7f050053;
    @ColorRes
    public static final int colorAccent = 0x7f050054;
    @ColorRes
    public static final int colorLine = 0x7f050055;
    @ColorRes
    public static final int colorPrimary = 0x7f050056;
    @ColorRes
    public static final int colorPrimaryDark = 0x7f050057;
    @ColorRes
    public static final int colorRed = 0x7f050058;
    @ColorRes
    public static final int colorTheme = 0x7f050059;
    @ColorRes
    public static final int colorThemeDisable = 0x7f05005a;
    @ColorRes
    public static final int colorThemePress = 0x7f05005b;
    /**
     * In character-code order, upper case sorts before '_', and '_' sorts before lower case. That
     * is why colorWhite (0x5c) comes just before color_4d (0x5d), not after the color_ names.
     */
    @ColorRes
    public static final int colorWhite = 0x7f05005c;
    @ColorRes
    public static final int color_4d = 0x7f05005d;
    @ColorRes
    public static final int color_53 = 0x7f05005e;
    @ColorRes
    public static final int color_69 = 0x7f05005f;
    @ColorRes
    public static final int color_d6d6d6 = 0x7f050060;
    @ColorRes
    public static final int color_f0 = 0x7f050061;
    @ColorRes
    public static final int color_f2 = 0x7f050062;
    @ColorRes
    public static final int color_f6 = 0x7f050063;
    @ColorRes
    public static final int color_fa = 0x7f050064;
    @ColorRes
    public static final int color_orange = 0x7f050065;
    @ColorRes
    public static final int color_primary = 0x7f050066;
    @ColorRes
    public static final int color_primary_dark = 0x7f050067;
    @ColorRes
    public static final int contentblack = 0x7f050068;
    @ColorRes
    public static final int contentwhite = 0x7f050069;
    @ColorRes
    public static final int coral = 0x7f05006a;
    @ColorRes
    public static final int cornflowerblue = 0x7f05006b;
    @ColorRes
    public static final int cornsilk = 0x7f05006c;
    @ColorRes
    public static final int crimson = 0x7f05006d;
    @ColorRes
    public static final int cyan = 0x7f05006e;
    @ColorRes
    public static final int darkblue = 0x7f05006f;
    @ColorRes
    public static final int darkcyan = 0x7f050070;
    @ColorRes
    public static final int darkgoldenrod = 0x7f050071;
    /**
     * Near-duplicate spellings are separate entries with separate IDs. Here darkgray is 0x72,
     * darkgreen is 0x73 and darkgrey is 0x74, with darkgreen between them because "gree" sorts
     * before "grey". Two IDs being different says nothing about whether the colours they resolve
     * to are the same. Likewise, comparing IDs cannot show that two names share a colour.
     */
    @ColorRes
    public static final int darkgray = 0x7f050072;
    @ColorRes
    public static final int darkgreen = 0x7f050073;
    @ColorRes
    public static final int darkgrey = 0x7f050074;
    @ColorRes
    public static final int darkkhaki = 0x7f050075;
    @ColorRes
    public static final int darkmagenta = 0x7f050076;
    @ColorRes
    public static final int darkolivegreen = 0x7f050077;
    @ColorRes
    public static final int darkorange = 0x7f050078;
    @ColorRes
    public static final int darkorchid = 0x7f050079;
    @ColorRes
    public static final int darkred = 0x7f05007a;
    @ColorRes
    public static final int darksalmon = 0x7f05007b;
    @ColorRes
    public static final int darkseagreen = 0x7f05007c;
    @ColorRes
    public static final int darkslateblue = 0x7f05007d;
    @ColorRes
    public static final int darkslategray = 0x7f05007e;
    @ColorRes
    public static final int darkslategrey = 0x7f05007f;
    @ColorRes
    public static final int darkturquoise = 0x7f050080;
    @ColorRes
    public static final int darkviolet = 0x7f050081;
    @ColorRes
    public static final int deeppink = 0x7f050082;
    @ColorRes
    public static final int deepskyblue = 0x7f050083;
    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 0x7f050084;
    @ColorRes
    public static final int design_error = 0x7f050085;
    @ColorRes
    public static final int design_fab_shadow_end_color = 0x7f050086;
    @ColorRes
    public static final int design_fab_shadow_mid_color = 0x7f050087;
    @ColorRes
    public static final int design_fab_shadow_start_color = 0x7f050088;
    @ColorRes
    public static final int design_fab_stroke_end_inner_color = 0x7f050089;
    @ColorRes
    public static final int design_fab_stroke_end_outer_color = 0x7f05008a;
    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 0x7f05008b;
    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 0x7f05008c;
    @ColorRes
    public static final int design_snackbar_background_color = 0x7f05008d;
    @ColorRes
    public static final int design_tint_password_toggle = 0x7f05008e;
    @ColorRes
    public static final int dialogblue = 0x7f05008f;
    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 0x7f050090;
    @ColorRes
    public static final int dim_foreground_disabled_material_light = 0x7f050091;
    @ColorRes
    public static final int dim_foreground_material_dark = 0x7f050092;
    @ColorRes
    public static final int dim_foreground_material_light = 0x7f050093;
    @ColorRes
    public static final int dimgray = 0x7f050094;
    @ColorRes
    public static final int dimgrey = 0x7f050095;
    @ColorRes
    public static final int divider_color = 0x7f050096;
    @ColorRes
    public static final int dodgerblue = 0x7f050097;
    @ColorRes
    public static final int endColor = 0x7f050098;
    @ColorRes
    public static final int enter_room_bg_color = 0x7f050099;
    @ColorRes
    public static final int error_color_material = 0x7f05009a;
    @ColorRes
    public static final int error_text_color = 0x7f05009b;
    @ColorRes
    public static final int event_color_01 = 0x7f05009c;
    @ColorRes
    public static final int event_color_02 = 0x7f05009d;
    @ColorRes
    public static final int event_color_03 = 0x7f05009e;
    @ColorRes
    public static final int event_color_04 = 0x7f05009f;
    @ColorRes
    public static final int firebrick = 0x7f0500a0;
    @ColorRes
    public static final int floralwhite = 0x7f0500a1;
    @ColorRes
    public static final int focus_bg_color = 0x7f0500a2;
    /**
     * The value must match the entry with this name in the packaged resource table. If it points
     * to an index with no entry, Resources throws NotFoundException. If it points to another
     * entry, the wrong colour loads with no error.
     */
    @ColorRes
    public static final int foreground_material_dark = 0x7f0500a3;
    @ColorRes
    public static final int foreground_material_light = 0x7f0500a4;
    @ColorRes
    public static final int forestgreen = 0x7f0500a5;
    @ColorRes
    public static final int fuchsia = 0x7f0500a6;
    @ColorRes
    public static final int gainsboro = 0x7f0500a7;
    @ColorRes
    public static final int ghostwhite = 0x7f0500a8;
    @ColorRes
    public static final int gold = 0x7f0500a9;
    @ColorRes
    public static final int goldenrod = 0x7f0500aa;
    @ColorRes
    public static final int gray = 0x7f0500ab;
    @ColorRes
    public static final int grayAssetText = 0x7f0500ac;
    @ColorRes
    public static final int grayText = 0x7f0500ad;
    @ColorRes
    public static final int gray_bg = 0x7f0500ae;
    @ColorRes
    public static final int green = 0x7f0500af;
    @ColorRes
    public static final int greenyellow = 0x7f0500b0;
    @ColorRes
    public static final int grey = 0x7f0500b1;
    @ColorRes
    public static final int highlighted_text_material_dark = 0x7f0500b2;
    @ColorRes
    public static final int highlighted_text_material_light = 0x7f0500b3;
    @ColorRes
    public static final int honeydew = 0x7f0500b4;
    @ColorRes
    public static final int hotpink = 0x7f0500b5;
    @ColorRes
    public static final int image_overlay_false = 0x7f0500b6;
    @ColorRes
    public static final int image_overlay_true = 0x7f0500b7;
    @ColorRes
    public static final int indianred = 0x7f0500b8;
    @ColorRes
    public static final int indigo = 0x7f0500b9;
    @ColorRes
    public static final int ivory = 0x7f0500ba;
    @ColorRes
    public static final int khaki = 0x7f0500bb;
    @ColorRes
    public static final int lavender = 0x7f0500bc;
    @ColorRes
    public static final int lavenderblush = 0x7f0500bd;
    @ColorRes
    public static final int lawngreen = 0x7f0500be;
    @ColorRes
    public static final int lemonchiffon = 0x7f0500bf;
    @ColorRes
    public static final int lightblack = 0x7f0500c0;
    @ColorRes
    public static final int lightblue = 0x7f0500c1;
    @ColorRes
    public static final int lightcoral = 0x7f0500c2;
    @ColorRes
    public static final int lightcyan = 0x7f0500c3;
    @ColorRes
    public static final int lightgoldenrodyellow = 0x7f0500c4;
    @ColorRes
    public static final int lightgray = 0x7f0500c5;
    @ColorRes
    public static final int lightgreen = 0x7f0500c6;
    @ColorRes
    public static final int lightgrey = 0x7f0500c7;
    @ColorRes
    public static final int lightpink = 0x7f0500c8;
    @ColorRes
    public static final int lightred = 0x7f0500c9;
    @ColorRes
    public static final int lightsalmon = 0x7f0500ca;
    @ColorRes
    public static final int lightseagreen = 0x7f0500cb;
    @ColorRes
    public static final int lightskyblue = 0x7f0500cc;
    @ColorRes
    public static final int lightslategray = 0x7f0500cd;
    @ColorRes
    public static final int lightslategrey = 0x7f0500ce;
    @ColorRes
    public static final int lightsteelblue = 0x7f0500cf;
    @ColorRes
    public static final int lightyellow = 0x7f0500d0;
    @ColorRes
    public static final int lime = 0x7f0500d1;
    @ColorRes
    public static final int limegreen = 0x7f0500d2;
    @ColorRes
    public static final int line_bg_color = 0x7f0500d3;
    @ColorRes
    public static final int line_color = 0x7f0500d4;
    @ColorRes
    public static final int line_divider_color = 0x7f0500d5;
    @ColorRes
    public static final int linen = 0x7f0500d6;
    @ColorRes
    public static final int list_divider_color = 0x7f0500d7;
    @ColorRes
    public static final int live_tv_bule = 0x7f0500d8;
    @ColorRes
    public static final int loading_color = 0x7f0500d9;
    @ColorRes
    public static final int magenta = 0x7f0500da;
    @ColorRes
    public static final int mainblue = 0x7f0500db;
    @ColorRes
    public static final int maingreen = 0x7f0500dc;
    @ColorRes
    public static final int maingreenlight = 0x7f0500dd;
    @ColorRes
    public static final int maroon = 0x7f0500de;
    @ColorRes
    public static final int material_blue_grey_800 = 0x7f0500df;
    @ColorRes
    public static final int material_blue_grey_900 = 0x7f0500e0;
    @ColorRes
    public static final int material_blue_grey_950 = 0x7f0500e1;
    @ColorRes
    public static final int material_deep_teal_200 = 0x7f0500e2;
    @ColorRes
    public static final int material_deep_teal_500 = 0x7f0500e3;
    @ColorRes
    public static final int material_grey_100 = 0x7f0500e4;
    @ColorRes
    public static final int material_grey_300 = 0x7f0500e5;
    @ColorRes
    public static final int material_grey_50 = 0x7f0500e6;
    @ColorRes
    public static final int material_grey_600 = 0x7f0500e7;
    @ColorRes
    public static final int material_grey_800 = 0x7f0500e8;
    @ColorRes
    public static final int material_grey_850 = 0x7f0500e9;
    @ColorRes
    public static final int material_grey_900 = 0x7f0500ea;
    @ColorRes
    public static final int mediumaquamarine = 0x7f0500eb;
    @ColorRes
    public static final int mediumblue = 0x7f0500ec;
    @ColorRes
    public static final int mediumorchid = 0x7f0500ed;
    @ColorRes
    public static final int mediumpurple = 0x7f0500ee;
    @ColorRes
    public static final int mediumseagreen = 0x7f0500ef;
    @ColorRes
    public static final int mediumslateblue = 0x7f0500f0;
    @ColorRes
    public static final int mediumspringgreen = 0x7f0500f1;
    @ColorRes
    public static final int mediumturquoise = 0x7f0500f2;
    @ColorRes
    public static final int mediumvioletred = 0x7f0500f3;
    @ColorRes
    public static final int menu_text_color = 0x7f0500f4;
    @ColorRes
    public static final int middleColor = 0x7f0500f5;
    @ColorRes
    public static final int midnightblue = 0x7f0500f6;
    @ColorRes
    public static final int mintcream = 0x7f0500f7;
    @ColorRes
    public static final int mistyrose = 0x7f0500f8;
    @ColorRes
    public static final int moccasin = 0x7f0500f9;
    @ColorRes
    public static final int my_wonderful_blue_color = 0x7f0500fa;
    @ColorRes
    public static final int navajowhite = 0x7f0500fb;
    @ColorRes
    public static final int navy = 0x7f0500fc;
    @ColorRes
    public static final int notification_action_color_filter = 0x7f0500fd;
    @ColorRes
    public static final int notification_icon_bg_color = 0x7f0500fe;
    @ColorRes
    public static final int notification_material_background_media_default_color = 0x7f0500ff;
    @ColorRes
    public static final int oldlace = 0x7f050100;
    @ColorRes
    public static final int olive = 0x7f050101;
    @ColorRes
    public static final int olivedrab = 0x7f050102;
    @ColorRes
    public static final int orange = 0x7f050103;
    @ColorRes
    public static final int orangeText = 0x7f050104;
    @ColorRes
    public static final int orangered = 0x7f050105;
    @ColorRes
    public static final int orchid = 0x7f050106;
    @ColorRes
    public static final int palegoldenrod = 0x7f050107;
    @ColorRes
    public static final int palegreen = 0x7f050108;
    @ColorRes
    public static final int paleturquoise = 0x7f050109;
    @ColorRes
    public static final int palevioletred = 0x7f05010a;
    @ColorRes
    public static final int panel_bottom_white = 0x7f05010b;
    @ColorRes
    public static final int panel_indicator_color = 0x7f05010c;
    @ColorRes
    public static final int panel_progress_blue = 0x7f05010d;
    @ColorRes
    public static final int papayawhip = 0x7f05010e;
    @ColorRes
    public static final int peachpuff = 0x7f05010f;
    @ColorRes
    public static final int peru = 0x7f050110;
    @ColorRes
    public static final int pickerview_bg_topbar = 0x7f050111;
    @ColorRes
    public static final int pickerview_timebtn_nor = 0x7f050112;
    @ColorRes
    public static final int pickerview_timebtn_pre = 0x7f050113;
    @ColorRes
    public static final int pickerview_topbar_title = 0x7f050114;
    @ColorRes
    public static final int pickerview_wheelview_textcolor_center = 0x7f050115;
    @ColorRes
    public static final int pickerview_wheelview_textcolor_divider = 0x7f050116;
    @ColorRes
    public static final int pickerview_wheelview_textcolor_out = 0x7f050117;
    @ColorRes
    public static final int picture_list_text_color = 0x7f050118;
    @ColorRes
    public static final int picture_preview_text_color = 0x7f050119;
    @ColorRes
    public static final int pink = 0x7f05011a;
    @ColorRes
    public static final int plum = 0x7f05011b;
    @ColorRes
    public static final int powderblue = 0x7f05011c;
    @ColorRes
    public static final int primary_dark_material_dark = 0x7f05011d;
    @ColorRes
    public static final int primary_dark_material_light = 0x7f05011e;
    @ColorRes
    public static final int primary_material_dark = 0x7f05011f;
    @ColorRes
    public static final int primary_material_light = 0x7f050120;
    @ColorRes
    public static final int primary_text_default_material_dark = 0x7f050121;
    @ColorRes
    public static final int primary_text_default_material_light = 0x7f050122;
    @ColorRes
    public static final int primary_text_disabled_material_dark = 0x7f050123;
    @ColorRes
    public static final int primary_text_disabled_material_light = 0x7f050124;
    @ColorRes
    public static final int purple = 0x7f050125;
    @ColorRes
    public static final int red = 0x7f050126;
    @ColorRes
    public static final int ripple_material_dark = 0x7f050127;
    @ColorRes
    public static final int ripple_material_light = 0x7f050128;
    @ColorRes
    public static final int rosybrown = 0x7f050129;
    @ColorRes
    public static final int royalblue = 0x7f05012a;
    @ColorRes
    public static final int saddlebrown = 0x7f05012b;
    @ColorRes
    public static final int salmon = 0x7f05012c;
    @ColorRes
    public static final int sandybrown = 0x7f05012d;
    @ColorRes
    public static final int seagreen = 0x7f05012e;
    @ColorRes
    public static final int search_bg_color = 0x7f05012f;
    @ColorRes
    public static final int seashell = 0x7f050130;
    @ColorRes
    public static final int secondary_text_default_material_dark = 0x7f050131;
    @ColorRes
    public static final int secondary_text_default_material_light = 0x7f050132;
    @ColorRes
    public static final int secondary_text_disabled_material_dark = 0x7f050133;
    @ColorRes
    public static final int secondary_text_disabled_material_light = 0x7f050134;
    @ColorRes
    public static final int shallowblack = 0x7f050135;
    @ColorRes
    public static final int sienna = 0x7f050136;
    @ColorRes
    public static final int silver = 0x7f050137;
    @ColorRes
    public static final int skyblue = 0x7f050138;
    @ColorRes
    public static final int slateblue = 0x7f050139;
    @ColorRes
    public static final int slategray = 0x7f05013a;
    @ColorRes
    public static final int slategrey = 0x7f05013b;
    @ColorRes
    public static final int snow = 0x7f05013c;
    @ColorRes
    public static final int springgreen = 0x7f05013d;
    @ColorRes
    public static final int startColor = 0x7f05013e;
    @ColorRes
    public static final int steelblue = 0x7f05013f;
    @ColorRes
    public static final int sub_btn_background = 0x7f050140;
    @ColorRes
    public static final int sub_btn_line = 0x7f050141;
    @ColorRes
    public static final int sub_btn_ripple = 0x7f050142;
    @ColorRes
    public static final int sub_btn_tick = 0x7f050143;
    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 0x7f050144;
    @ColorRes
    public static final int switch_thumb_disabled_material_light = 0x7f050145;
    @ColorRes
    public static final int switch_thumb_material_dark = 0x7f050146;
    @ColorRes
    public static final int switch_thumb_material_light = 0x7f050147;
    @ColorRes
    public static final int switch_thumb_normal_material_dark = 0x7f050148;
    @ColorRes
    public static final int switch_thumb_normal_material_light = 0x7f050149;
    /**
     * tab_color_false (0x14a) and tab_color_true (0x14b) are kept one apart only by name order.
     * Nothing here pairs them, so code that derives one from the other by adding 1 depends on the
     * ordering rule above.
     */
    @ColorRes
    public static final int tab_color_false = 0x7f05014a;
    @ColorRes
    public static final int tab_color_true = 0x7f05014b;
    @ColorRes
    public static final int tan = 0x7f05014c;
    @ColorRes
    public static final int teal = 0x7f05014d;
    @ColorRes
    public static final int textGray = 0x7f05014e;
    /**
     * In the text_ entries, the hex-looking digits belong to the name only. The field's value is
     * still an ID allocated by name order, like every other entry. For example, text_030303 holds
     * 0x7f05014f, which has nothing to do with 030303.
     */
    @ColorRes
    public static final int text_030303 = 0x7f05014f;
    @ColorRes
    public static final int text_10AEFF = 0x7f050150;
    @ColorRes
    public static final int text_2956E6 = 0x7f050151;
    @ColorRes
    public static final int text_3C3C3C = 0x7f050152;
    @ColorRes
    public static final int text_3F3A3A = 0x7f050153;
    @ColorRes
    public static final int text_454545 = 0x7f050154;
    @ColorRes
    public static final int text_464646 = 0x7f050155;
    @ColorRes
    public static final int text_4B4B4B = 0x7f050156;
    @ColorRes
    public static final int text_666666 = 0x7f050157;
    @ColorRes
    public static final int text_787878 = 0x7f050158;
    @ColorRes
    public static final int text_808080 = 0x7f050159;
    @ColorRes
    public static final int text_828282 = 0x7f05015a;
    @ColorRes
    public static final int text_888888 = 0x7f05015b;
    @ColorRes
    public static final int text_8E8E93 = 0x7f05015c;
    @ColorRes
    public static final int text_999999 = 0x7f05015d;
    @ColorRes
    public static final int text_9C9C9C = 0x7f05015e;
    @ColorRes
    public static final int text_B3B3B3 = 0x7f05015f;
    @ColorRes
    public static final int text_BBBBBB = 0x7f050160;
    @ColorRes
    public static final int text_FDAF00 = 0x7f050161;
    @ColorRes
    public static final int text_FE6038 = 0x7f050162;
    /**
     * This name sorts before text_FF8400 because its fifth character after "text_", '2', is lower
     * than '4'. Its ID is therefore 0x163 and the other's is 0x164.
     */
    @ColorRes
    public static final int text_FF828282 = 0x7f050163;
    @ColorRes
    public static final int text_FF8400 = 0x7f050164;
    @ColorRes
    public static final int textblack = 0x7f050165;
    @ColorRes
    public static final int textblacklight = 0x7f050166;
    @ColorRes
    public static final int thistle = 0x7f050167;
    @ColorRes
    public static final int tomato = 0x7f050168;
    @ColorRes
    public static final int toolbar = 0x7f050169;
    @ColorRes
    public static final int toolbar_text = 0x7f05016a;
    @ColorRes
    public static final int tooltip_background_dark = 0x7f05016b;
    @ColorRes
    public static final int tooltip_background_light = 0x7f05016c;
    @ColorRes
    public static final int tranblack = 0x7f05016d;
    @ColorRes
    public static final int transparent = 0x7f05016e;
    @ColorRes
    public static final int transparent_db = 0x7f05016f;
    @ColorRes
    public static final int transparent_white = 0x7f050170;
    @ColorRes
    public static final int turquoise = 0x7f050171;
    @ColorRes
    public static final int ucrop_color_crop_background = 0x7f050172;
    @ColorRes
    public static final int ucrop_color_default_crop_frame = 0x7f050173;
    @ColorRes
    public static final int ucrop_color_default_crop_grid = 0x7f050174;
    @ColorRes
    public static final int ucrop_color_default_dimmed = 0x7f050175;
    @ColorRes
    public static final int ucrop_color_default_logo = 0x7f050176;
    @ColorRes
    public static final int ucrop_color_grey = 0x7f050177;
    @ColorRes
    public static final int ucrop_color_progress_wheel_line = 0x7f050178;
    @ColorRes
    public static final int ucrop_color_statusbar = 0x7f050179;
    @ColorRes
    public static final int ucrop_color_toolbar = 0x7f05017a;
    @ColorRes
    public static final int ucrop_color_toolbar_widget = 0x7f05017b;
    @ColorRes
    public static final int ucrop_color_widget = 0x7f05017c;
    @ColorRes
    public static final int ucrop_color_widget_active = 0x7f05017d;
    @ColorRes
    public static final int ucrop_color_widget_background = 0x7f05017e;
    @ColorRes
    public static final int ucrop_color_widget_text = 0x7f05017f;
    @ColorRes
    public static final int ucrop_scale_text_view_selector = 0x7f050180;
    @ColorRes
    public static final int violet = 0x7f050181;
    @ColorRes
    public static final int wheat = 0x7f050182;
    /**
     * This is the last and highest entry. The indices run without gaps from 0x36 to 0x183, so the
     * table holds 0x183 - 0x36 + 1 = 334 names. Any ID in this type above 0x7f050183 is not
     * covered by this class.
     */
    @ColorRes
    public static final int white = 0x7f050183;
  }
}
