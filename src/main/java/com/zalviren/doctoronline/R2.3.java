package com.zalviren.doctoronline;

import android.support.annotation.DrawableRes;

/**
 * Holds drawable resource ids as constant variables: each field is static final with a literal
 * initializer. Because of that, the values can be used where Java needs a compile-time constant,
 * such as annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * Every field is an int resource id with the same upper 16 bits, 0x7f08. Only the low 16 bits
     * differ between entries. For example, 0x7f0802db & 0xFFFF = 0x02db = 731.
     */
    public static final class drawable {
        @DrawableRes
        public static final int emoji_1f6b1=0x7f0802db;
        @DrawableRes
        public static final int emoji_1f6b2=0x7f0802dc;
        @DrawableRes
        public static final int emoji_1f6b3=0x7f0802dd;
        @DrawableRes
        public static final int emoji_1f6b4=0x7f0802de;
        @DrawableRes
        public static final int emoji_1f6b5=0x7f0802df;
        @DrawableRes
        public static final int emoji_1f6b6=0x7f0802e0;
        @DrawableRes
        public static final int emoji_1f6b7=0x7f0802e1;
        @DrawableRes
        public static final int emoji_1f6b8=0x7f0802e2;
        @DrawableRes
        public static final int emoji_1f6b9=0x7f0802e3;
        @DrawableRes
        public static final int emoji_1f6ba=0x7f0802e4;
        @DrawableRes
        public static final int emoji_1f6bb=0x7f0802e5;
        @DrawableRes
        public static final int emoji_1f6bc=0x7f0802e6;
        @DrawableRes
        public static final int emoji_1f6bd=0x7f0802e7;
        @DrawableRes
        public static final int emoji_1f6be=0x7f0802e8;
        @DrawableRes
        public static final int emoji_1f6bf=0x7f0802e9;
        @DrawableRes
        public static final int emoji_1f6c0=0x7f0802ea;
        @DrawableRes
        public static final int emoji_1f6c1=0x7f0802eb;
        @DrawableRes
        public static final int emoji_1f6c2=0x7f0802ec;
        @DrawableRes
        public static final int emoji_1f6c3=0x7f0802ed;
        @DrawableRes
        public static final int emoji_1f6c4=0x7f0802ee;
        @DrawableRes
        public static final int emoji_1f6c5=0x7f0802ef;
        /**
         * Names are ordered as strings, not as hex numbers. "1f6c5" sorts before "203c" because
         * '1' < '2', so emoji_203c (0x7f0802f0) directly follows emoji_1f6c5 (0x7f0802ef).
         */
        @DrawableRes
        public static final int emoji_203c=0x7f0802f0;
        @DrawableRes
        public static final int emoji_2049=0x7f0802f1;
        @DrawableRes
        public static final int emoji_2122=0x7f0802f2;
        @DrawableRes
        public static final int emoji_231a=0x7f0802f3;
        @DrawableRes
        public static final int emoji_231b=0x7f0802f4;
        @DrawableRes
        public static final int emoji_23f0=0x7f0802f5;
        @DrawableRes
        public static final int emoji_23f3=0x7f0802f6;
        @DrawableRes
        public static final int emoji_2600=0x7f0802f7;
        @DrawableRes
        public static final int emoji_2601=0x7f0802f8;
        @DrawableRes
        public static final int emoji_260e=0x7f0802f9;
        @DrawableRes
        public static final int emoji_2611=0x7f0802fa;
        @DrawableRes
        public static final int emoji_2614=0x7f0802fb;
        @DrawableRes
        public static final int emoji_2615=0x7f0802fc;
        @DrawableRes
        public static final int emoji_261d=0x7f0802fd;
        @DrawableRes
        public static final int emoji_263a=0x7f0802fe;
        @DrawableRes
        public static final int emoji_2648=0x7f0802ff;
        @DrawableRes
        public static final int emoji_2649=0x7f080300;
        @DrawableRes
        public static final int emoji_264a=0x7f080301;
        @DrawableRes
        public static final int emoji_264b=0x7f080302;
        @DrawableRes
        public static final int emoji_264c=0x7f080303;
        @DrawableRes
        public static final int emoji_264d=0x7f080304;
        @DrawableRes
        public static final int emoji_264e=0x7f080305;
        @DrawableRes
        public static final int emoji_264f=0x7f080306;
        @DrawableRes
        public static final int emoji_2650=0x7f080307;
        @DrawableRes
        public static final int emoji_2651=0x7f080308;
        @DrawableRes
        public static final int emoji_2652=0x7f080309;
        @DrawableRes
        public static final int emoji_2653=0x7f08030a;
        /**
         * The emoji suffixes skip values, for example 2653 to 2660 and 2660 to 2663, but the ids
         * do not. emoji_2653 is 0x7f08030a and emoji_2660 is 0x7f08030b, so a gap in a name never
         * means a gap in the ids.
         */
        @DrawableRes
        public static final int emoji_2660=0x7f08030b;
        @DrawableRes
        public static final int emoji_2663=0x7f08030c;
        @DrawableRes
        public static final int emoji_2665=0x7f08030d;
        @DrawableRes
        public static final int emoji_2666=0x7f08030e;
        @DrawableRes
        public static final int emoji_2668=0x7f08030f;
        @DrawableRes
        public static final int emoji_267b=0x7f080310;
        @DrawableRes
        public static final int emoji_267f=0x7f080311;
        @DrawableRes
        public static final int emoji_2693=0x7f080312;
        @DrawableRes
        public static final int emoji_26a0=0x7f080313;
        @DrawableRes
        public static final int emoji_26a1=0x7f080314;
        @DrawableRes
        public static final int emoji_26aa=0x7f080315;
        @DrawableRes
        public static final int emoji_26ab=0x7f080316;
        @DrawableRes
        public static final int emoji_26bd=0x7f080317;
        @DrawableRes
        public static final int emoji_26be=0x7f080318;
        @DrawableRes
        public static final int emoji_26c4=0x7f080319;
        @DrawableRes
        public static final int emoji_26c5=0x7f08031a;
        @DrawableRes
        public static final int emoji_26ce=0x7f08031b;
        @DrawableRes
        public static final int emoji_26d4=0x7f08031c;
        @DrawableRes
        public static final int emoji_26ea=0x7f08031d;
        @DrawableRes
        public static final int emoji_26f2=0x7f08031e;
        @DrawableRes
        public static final int emoji_26f3=0x7f08031f;
        @DrawableRes
        public static final int emoji_26f5=0x7f080320;
        @DrawableRes
        public static final int emoji_26fa=0x7f080321;
        @DrawableRes
        public static final int emoji_26fd=0x7f080322;
        @DrawableRes
        public static final int emoji_2702=0x7f080323;
        @DrawableRes
        public static final int emoji_2705=0x7f080324;
        @DrawableRes
        public static final int emoji_2708=0x7f080325;
        @DrawableRes
        public static final int emoji_2709=0x7f080326;
        @DrawableRes
        public static final int emoji_270a=0x7f080327;
        @DrawableRes
        public static final int emoji_270b=0x7f080328;
        @DrawableRes
        public static final int emoji_270c=0x7f080329;
        @DrawableRes
        public static final int emoji_270f=0x7f08032a;
        @DrawableRes
        public static final int emoji_2712=0x7f08032b;
        @DrawableRes
        public static final int emoji_2714=0x7f08032c;
        @DrawableRes
        public static final int emoji_2716=0x7f08032d;
        @DrawableRes
        public static final int emoji_2728=0x7f08032e;
        @DrawableRes
        public static final int emoji_2733=0x7f08032f;
        @DrawableRes
        public static final int emoji_2734=0x7f080330;
        @DrawableRes
        public static final int emoji_2744=0x7f080331;
        @DrawableRes
        public static final int emoji_2747=0x7f080332;
        @DrawableRes
        public static final int emoji_274c=0x7f080333;
        @DrawableRes
        public static final int emoji_274e=0x7f080334;
        @DrawableRes
        public static final int emoji_2753=0x7f080335;
        @DrawableRes
        public static final int emoji_2754=0x7f080336;
        @DrawableRes
        public static final int emoji_2755=0x7f080337;
        @DrawableRes
        public static final int emoji_2757=0x7f080338;
        @DrawableRes
        public static final int emoji_2764=0x7f080339;
        @DrawableRes
        public static final int emoji_2796=0x7f08033a;
        @DrawableRes
        public static final int emoji_2797=0x7f08033b;
        @DrawableRes
        public static final int emoji_27a1=0x7f08033c;
        @DrawableRes
        public static final int emoji_27b0=0x7f08033d;
        @DrawableRes
        public static final int emoji_27bf=0x7f08033e;
        @DrawableRes
        public static final int emoji_2934=0x7f08033f;
        @DrawableRes
        public static final int emoji_2935=0x7f080340;
        @DrawableRes
        public static final int emoji_2b05=0x7f080341;
        @DrawableRes
        public static final int emoji_2b50=0x7f080342;
        @DrawableRes
        public static final int emoji_2b55=0x7f080343;
        /**
         * Digits sort before letters, so emoji_delete follows every emoji_ name with a hex suffix
         * and takes the next id, 0x7f080344.
         */
        @DrawableRes
        public static final int emoji_delete=0x7f080344;
        /**
         * From here on, fields are no longer grouped by one prefix. The single sequence still
         * holds: each id is the previous one plus one, in name order across all prefixes.
         */
        @DrawableRes
        public static final int error_bg_shape=0x7f080345;
        /**
         * The _select, _selected and _unselected fields are three separate ids (0x7f080346,
         * 0x7f080347, 0x7f080348). They are not one id with a state offset, so each must be
         * referenced by its own name.
         */
        @DrawableRes
        public static final int font_bac_select=0x7f080346;
        @DrawableRes
        public static final int font_bac_selected=0x7f080347;
        @DrawableRes
        public static final int font_bac_unselected=0x7f080348;
        @DrawableRes
        public static final int font_select=0x7f080349;
        @DrawableRes
        public static final int font_selected=0x7f08034a;
        @DrawableRes
        public static final int font_unselected=0x7f08034b;
        @DrawableRes
        public static final int gif_tag=0x7f08034c;
        @DrawableRes
        public static final int gray=0x7f08034d;
        @DrawableRes
        public static final int green=0x7f08034e;
        @DrawableRes
        public static final int ic_arrow=0x7f08034f;
        @DrawableRes
        public static final int ic_camera=0x7f080350;
        @DrawableRes
        public static final int ic_check=0x7f080351;
        @DrawableRes
        public static final int ic_checked=0x7f080352;
        @DrawableRes
        public static final int ic_delete_photo=0x7f080353;
        @DrawableRes
        public static final int ic_launcher_background=0x7f080354;
        @DrawableRes
        public static final int ic_placeholder=0x7f080355;
        @DrawableRes
        public static final int ic_video_play=0x7f080356;
        @DrawableRes
        public static final int icon_audio=0x7f080357;
        @DrawableRes
        public static final int image_placeholder=0x7f080358;
        @DrawableRes
        public static final int italics_select=0x7f080359;
        @DrawableRes
        public static final int italics_selected=0x7f08035a;
        @DrawableRes
        public static final int italics_unselected=0x7f08035b;
        @DrawableRes
        public static final int item_invitation_doctor=0x7f08035c;
        @DrawableRes
        public static final int item_select_bg=0x7f08035d;
        /**
         * The jpush_ fields sit by name between item_select_bg and kprogresshud_spinner. They take
         * consecutive ids 0x7f08035e to 0x7f080361 in the same sequence as this module's own
         * names.
         */
        @DrawableRes
        public static final int jpush_ic_richpush_actionbar_back=0x7f08035e;
        @DrawableRes
        public static final int jpush_ic_richpush_actionbar_divider=0x7f08035f;
        @DrawableRes
        public static final int jpush_richpush_btn_selector=0x7f080360;
        @DrawableRes
        public static final int jpush_richpush_progressbar=0x7f080361;
        @DrawableRes
        public static final int kprogresshud_spinner=0x7f080362;
        @DrawableRes
        public static final int level_bg_shape=0x7f080363;
        @DrawableRes
        public static final int level_list_bg=0x7f080364;
        @DrawableRes
        public static final int level_name_bg=0x7f080365;
        @DrawableRes
        public static final int link_select=0x7f080366;
        @DrawableRes
        public static final int link_selected=0x7f080367;
        @DrawableRes
        public static final int link_unselected=0x7f080368;
        @DrawableRes
        public static final int live_avatar_bg_shape=0x7f080369;
        @DrawableRes
        public static final int live_back=0x7f08036a;
        @DrawableRes
        public static final int live_check=0x7f08036b;
        @DrawableRes
        public static final int live_comment_edit_bg_shape=0x7f08036c;
        @DrawableRes
        public static final int live_effects=0x7f08036d;
        @DrawableRes
        public static final int live_location=0x7f08036e;
        @DrawableRes
        public static final int live_report=0x7f08036f;
        @DrawableRes
        public static final int live_setting=0x7f080370;
        @DrawableRes
        public static final int live_share=0x7f080371;
        @DrawableRes
        public static final int live_sick_consult=0x7f080372;
        @DrawableRes
        public static final int live_sick_gift=0x7f080373;
        @DrawableRes
        public static final int live_sick_share=0x7f080374;
        @DrawableRes
        public static final int live_stop=0x7f080375;
        @DrawableRes
        public static final int live_test=0x7f080376;
        /**
         * livr_ sorts after live_ because 'r' > 'e' at the fourth character. So livr_recommend
         * (0x7f080377) follows live_test (0x7f080376) and comes before loading.
         */
        @DrawableRes
        public static final int livr_recommend=0x7f080377;
        @DrawableRes
        public static final int livr_records=0x7f080378;
        @DrawableRes
        public static final int loading=0x7f080379;
        @DrawableRes
        public static final int loading_bg_shape=0x7f08037a;
        @DrawableRes
        public static final int login_et_bg_shape=0x7f08037b;
        @DrawableRes
        public static final int login_phone=0x7f08037c;
        /**
         * main_menu_tab1 to main_menu_tab5 have consecutive ids 0x7f08037d to 0x7f080381. Code
         * that steps from one to the next by adding 1 relies on no name sorting between them. A
         * new name such as main_menu_tab10 would sort after tab1 and break that step.
         */
        @DrawableRes
        public static final int main_menu_tab1=0x7f08037d;
        @DrawableRes
        public static final int main_menu_tab2=0x7f08037e;
        @DrawableRes
        public static final int main_menu_tab3=0x7f08037f;
        @DrawableRes
        public static final int main_menu_tab4=0x7f080380;
        @DrawableRes
        public static final int main_menu_tab5=0x7f080381;
        @DrawableRes
        public static final int message_icon=0x7f080382;
        @DrawableRes
        public static final int mine_change_bg_shape=0x7f080383;
        /**
         * mobcommon_ fields are placed by name like any other, between mine_change_bg_shape and
         * more_1x.
         */
        @DrawableRes
        public static final int mobcommon_authorize_bottom_left_round_btn=0x7f080384;
        @DrawableRes
        public static final int mobcommon_authorize_bottom_right_round_btn=0x7f080385;
        @DrawableRes
        public static final int mobcommon_authorize_dialog_bg=0x7f080386;
        /**
         * more_1x sorts before more_select because '1' < 's'.
         */
        @DrawableRes
        public static final int more_1x=0x7f080387;
        @DrawableRes
        public static final int more_select=0x7f080388;
        @DrawableRes
        public static final int more_selected=0x7f080389;
        @DrawableRes
        public static final int more_unselected=0x7f08038a;
        @DrawableRes
        public static final int navigation_empty_icon=0x7f08038b;
        @DrawableRes
        public static final int no_avatar=0x7f08038c;
        /**
         * notification_bg sorts before notification_bg_low because a string that is a prefix of
         * another comes first. notification_bg_low_normal and notification_bg_low_pressed then
         * follow it before notification_bg_normal.
         */
        @DrawableRes
        public static final int notification_action_background=0x7f08038d;
        @DrawableRes
        public static final int notification_bg=0x7f08038e;
        @DrawableRes
        public static final int notification_bg_low=0x7f08038f;
        @DrawableRes
        public static final int notification_bg_low_normal=0x7f080390;
        @DrawableRes
        public static final int notification_bg_low_pressed=0x7f080391;
        @DrawableRes
        public static final int notification_bg_normal=0x7f080392;
        @DrawableRes
        public static final int notification_bg_normal_pressed=0x7f080393;
        @DrawableRes
        public static final int notification_icon_background=0x7f080394;
        @DrawableRes
        public static final int notification_template_icon_bg=0x7f080395;
        @DrawableRes
        public static final int notification_template_icon_low_bg=0x7f080396;
        @DrawableRes
        public static final int notification_tile_bg=0x7f080397;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg=0x7f080398;
        @DrawableRes
        public static final int num_oval=0x7f080399;
        @DrawableRes
        public static final int orange=0x7f08039a;
        @DrawableRes
        public static final int orange_oval=0x7f08039b;
        @DrawableRes
        public static final int p_seekbar_thumb_normal=0x7f08039c;
        @DrawableRes
        public static final int p_seekbar_thumb_pressed=0x7f08039d;
        @DrawableRes
        public static final int pic_unselected=0x7f08039e;
        @DrawableRes
        public static final int picture=0x7f08039f;
        @DrawableRes
        public static final int picture_audio=0x7f0803a0;
        @DrawableRes
        public static final int picture_back=0x7f0803a1;
        @DrawableRes
        public static final int picture_btn_music_shape=0x7f0803a2;
        @DrawableRes
        public static final int picture_checkbox_selector=0x7f0803a3;
        @DrawableRes
        public static final int picture_layer_progress=0x7f0803a4;
        @DrawableRes
        public static final int picture_sb_thumb=0x7f0803a5;
        @DrawableRes
        public static final int picture_warning=0x7f0803a6;
        @DrawableRes
        public static final int progressbar_video=0x7f0803a7;
        @DrawableRes
        public static final int purple=0x7f0803a8;
        @DrawableRes
        public static final int red=0x7f0803a9;
        @DrawableRes
        public static final int red_circle_shape=0x7f0803aa;
        @DrawableRes
        public static final int red_dot_shape=0x7f0803ab;
        @DrawableRes
        public static final int red_point_shape=0x7f0803ac;
        @DrawableRes
        public static final int refer_select=0x7f0803ad;
        @DrawableRes
        public static final int refer_selected=0x7f0803ae;
        @DrawableRes
        public static final int refer_unselected=0x7f0803af;
        @DrawableRes
        public static final int retry_btn_default=0x7f0803b0;
        @DrawableRes
        public static final int retry_btn_press=0x7f0803b1;
        @DrawableRes
        public static final int retry_btn_selector=0x7f0803b2;
        @DrawableRes
        public static final int room_edit_tv=0x7f0803b3;
        @DrawableRes
        public static final int scan_photo=0x7f0803b4;
        /**
         * sel and sel_qq come before selector_pickerview_btn. "sel" is a prefix of the other two,
         * and '_' (0x5f) sorts before 'e' (0x65).
         */
        @DrawableRes
        public static final int sel=0x7f0803b5;
        @DrawableRes
        public static final int sel_qq=0x7f0803b6;
        @DrawableRes
        public static final int selector_pickerview_btn=0x7f0803b7;
        @DrawableRes
        public static final int shape_ads_time_bg=0x7f0803b8;
        @DrawableRes
        public static final int shape_reverse_triangle=0x7f0803b9;
        /**
         * The ssdk_ fields run from 0x7f0803ba to the end of the class. Their relative order is
         * name order, not any grouping by purpose.
         */
        @DrawableRes
        public static final int ssdk_auth_title_back=0x7f0803ba;
        @DrawableRes
        public static final int ssdk_back_arr=0x7f0803bb;
        @DrawableRes
        public static final int ssdk_checkboxed=0x7f0803bc;
        @DrawableRes
        public static final int ssdk_country_back_arrow=0x7f0803bd;
        @DrawableRes
        public static final int ssdk_country_cl_divider=0x7f0803be;
        @DrawableRes
        public static final int ssdk_country_clear_search=0x7f0803bf;
        @DrawableRes
        public static final int ssdk_country_search_icon=0x7f0803c0;
        @DrawableRes
        public static final int ssdk_country_sharesdk_icon=0x7f0803c1;
        @DrawableRes
        public static final int ssdk_exception_icon=0x7f0803c2;
        @DrawableRes
        public static final int ssdk_identify_icon=0x7f0803c3;
        @DrawableRes
        public static final int ssdk_input_bg_focus=0x7f0803c4;
        @DrawableRes
        public static final int ssdk_left_back=0x7f0803c5;
        @DrawableRes
        public static final int ssdk_load_dot_white=0x7f0803c6;
        @DrawableRes
        public static final int ssdk_loading=0x7f0803c7;
        @DrawableRes
        public static final int ssdk_logo=0x7f0803c8;
        @DrawableRes
        public static final int ssdk_mobile_logo=0x7f0803c9;
        /**
         * ssdk_oks_classic_ fields run from 0x7f0803ca to 0x7f080405, which is 60 consecutive ids.
         * They include the check, cell background and progress bar drawables, sorted in among the
         * rest by name.
         */
        @DrawableRes
        public static final int ssdk_oks_classic_accountkit=0x7f0803ca;
        @DrawableRes
        public static final int ssdk_oks_classic_alipay=0x7f0803cb;
        @DrawableRes
        public static final int ssdk_oks_classic_alipaymoments=0x7f0803cc;
        @DrawableRes
        public static final int ssdk_oks_classic_bluetooth=0x7f0803cd;
        @DrawableRes
        public static final int ssdk_oks_classic_check_checked=0x7f0803ce;
        @DrawableRes
        public static final int ssdk_oks_classic_check_default=0x7f0803cf;
        @DrawableRes
        public static final int ssdk_oks_classic_cmcc=0x7f0803d0;
        @DrawableRes
        public static final int ssdk_oks_classic_dingding=0x7f0803d1;
        @DrawableRes
        public static final int ssdk_oks_classic_douban=0x7f0803d2;
        @DrawableRes
        public static final int ssdk_oks_classic_douyin=0x7f0803d3;
        @DrawableRes
        public static final int ssdk_oks_classic_dropbox=0x7f0803d4;
        @DrawableRes
        public static final int ssdk_oks_classic_email=0x7f0803d5;
        @DrawableRes
        public static final int ssdk_oks_classic_evernote=0x7f0803d6;
        @DrawableRes
        public static final int ssdk_oks_classic_facebook=0x7f0803d7;
        @DrawableRes
        public static final int ssdk_oks_classic_facebookmessenger=0x7f0803d8;
        @DrawableRes
        public static final int ssdk_oks_classic_flickr=0x7f0803d9;
        @DrawableRes
        public static final int ssdk_oks_classic_foursquare=0x7f0803da;
        @DrawableRes
        public static final int ssdk_oks_classic_googleplus=0x7f0803db;
        @DrawableRes
        public static final int ssdk_oks_classic_hwaccount=0x7f0803dc;
        @DrawableRes
        public static final int ssdk_oks_classic_instagram=0x7f0803dd;
        @DrawableRes
        public static final int ssdk_oks_classic_instapaper=0x7f0803de;
        @DrawableRes
        public static final int ssdk_oks_classic_kaixin=0x7f0803df;
        @DrawableRes
        public static final int ssdk_oks_classic_kakaostory=0x7f0803e0;
        @DrawableRes
        public static final int ssdk_oks_classic_kakaotalk=0x7f0803e1;
        @DrawableRes
        public static final int ssdk_oks_classic_kuaishou=0x7f0803e2;
        @DrawableRes
        public static final int ssdk_oks_classic_laiwang=0x7f0803e3;
        @DrawableRes
        public static final int ssdk_oks_classic_laiwangmoments=0x7f0803e4;
        @DrawableRes
        public static final int ssdk_oks_classic_line=0x7f0803e5;
        @DrawableRes
        public static final int ssdk_oks_classic_linkedin=0x7f0803e6;
        @DrawableRes
        public static final int ssdk_oks_classic_littleredbook=0x7f0803e7;
        @DrawableRes
        public static final int ssdk_oks_classic_meipai=0x7f0803e8;
        @DrawableRes
        public static final int ssdk_oks_classic_mingdao=0x7f0803e9;
        @DrawableRes
        public static final int ssdk_oks_classic_oasis=0x7f0803ea;
        @DrawableRes
        public static final int ssdk_oks_classic_pinterest=0x7f0803eb;
        /**
         * platform_cell_back and platfrom_cell_back_nor/_sel are different strings. They sort by
         * their exact spelling, which puts platform before platfrom because 'o' < 'f' is false at
         * the sixth letter of that word. Code must use each field name exactly as written.
         */
        @DrawableRes
        public static final int ssdk_oks_classic_platform_cell_back=0x7f0803ec;
        @DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_nor=0x7f0803ed;
        @DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_sel=0x7f0803ee;
        @DrawableRes
        public static final int ssdk_oks_classic_pocket=0x7f0803ef;
        @DrawableRes
        public static final int ssdk_oks_classic_progressbar=0x7f0803f0;
        @DrawableRes
        public static final int ssdk_oks_classic_qq=0x7f0803f1;
        @DrawableRes
        public static final int ssdk_oks_classic_qzone=0x7f0803f2;
        @DrawableRes
        public static final int ssdk_oks_classic_reddit=0x7f0803f3;
        @DrawableRes
        public static final int ssdk_oks_classic_renren=0x7f0803f4;
        @DrawableRes
        public static final int ssdk_oks_classic_shortmessage=0x7f0803f5;
        @DrawableRes
        public static final int ssdk_oks_classic_sinaweibo=0x7f0803f6;
        @DrawableRes
        public static final int ssdk_oks_classic_snapchat=0x7f0803f7;
        @DrawableRes
        public static final int ssdk_oks_classic_telecom=0x7f0803f8;
        @DrawableRes
        public static final int ssdk_oks_classic_telegram=0x7f0803f9;
        @DrawableRes
        public static final int ssdk_oks_classic_tencentweibo=0x7f0803fa;
        @DrawableRes
        public static final int ssdk_oks_classic_tiktok=0x7f0803fb;
        @DrawableRes
        public static final int ssdk_oks_classic_tumblr=0x7f0803fc;
        @DrawableRes
        public static final int ssdk_oks_classic_twitter=0x7f0803fd;
        @DrawableRes
        public static final int ssdk_oks_classic_vkontakte=0x7f0803fe;
        @DrawableRes
        public static final int ssdk_oks_classic_watermelonvideo=0x7f0803ff;
        @DrawableRes
        public static final int ssdk_oks_classic_wechat=0x7f080400;
        @DrawableRes
        public static final int ssdk_oks_classic_wechatfavorite=0x7f080401;
        @DrawableRes
        public static final int ssdk_oks_classic_wechatmoments=0x7f080402;
        @DrawableRes
        public static final int ssdk_oks_classic_wework=0x7f080403;
        @DrawableRes
        public static final int ssdk_oks_classic_whatsapp=0x7f080404;
        /**
         * This is the highest id in the class, 0x7f080405. Whatever follows in the 0x7f08 range is
         * not held here, so no caller can assume id + 1 is a valid field of this class.
         */
        @DrawableRes
        public static final int ssdk_oks_classic_xmaccount=0x7f080405;
    }
}
