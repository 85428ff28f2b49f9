package com.zalviren.doctoronline;

import android.support.annotation.IdRes;

/**
 * Holds view ids as compile-time constants. Each field is static, final and initialised from an
 * int literal, so the language treats it as a constant expression. That lets callers use it in
 * switch case labels and annotation arguments, where a non-final field would not compile. Callers'
 * class files also copy the literal value into themselves, so changing a number here does nothing
 * for callers that are not recompiled.
 */
public final class R2 {
    /**
     * Every value in this class is distinct. The values rise by exactly one per entry, from
     * 0x7f09014a for iv_consult to 0x7f0902b0 for submit_btn. That is 0x2b0 - 0x14a + 1 = 688 -
     * 330 + 1 = 359 constants with no gaps. A duplicate would make any switch that lists both
     * names fail to compile with a duplicate case label. At runtime, an id lookup would return
     * whichever matching view it finds first.
     */
    public static final class id {
        @IdRes
        public static final int iv_consult=0x7f09014a;
        @IdRes
        public static final int iv_date_set=0x7f09014b;
        @IdRes
        public static final int iv_del=0x7f09014c;
        @IdRes
        public static final int iv_delete=0x7f09014d;
        @IdRes
        public static final int iv_doctor=0x7f09014e;
        @IdRes
        public static final int iv_dot=0x7f09014f;
        @IdRes
        public static final int iv_effects=0x7f090150;
        @IdRes
        public static final int iv_finish_line=0x7f090151;
        @IdRes
        public static final int iv_finish_visit=0x7f090152;
        @IdRes
        public static final int iv_font=0x7f090153;
        @IdRes
        public static final int iv_font_style=0x7f090154;
        @IdRes
        public static final int iv_fx=0x7f090155;
        @IdRes
        public static final int iv_gift=0x7f090156;
        @IdRes
        public static final int iv_head=0x7f090157;
        @IdRes
        public static final int iv_image=0x7f090158;
        @IdRes
        public static final int iv_img_show=0x7f090159;
        @IdRes
        public static final int iv_invite=0x7f09015a;
        @IdRes
        public static final int iv_italics=0x7f09015b;
        @IdRes
        public static final int iv_jsb=0x7f09015c;
        @IdRes
        public static final int iv_link=0x7f09015d;
        @IdRes
        public static final int iv_loading=0x7f09015e;
        @IdRes
        public static final int iv_online_doctor=0x7f09015f;
        @IdRes
        public static final int iv_open=0x7f090160;
        @IdRes
        public static final int iv_photo=0x7f090161;
        @IdRes
        public static final int iv_pic=0x7f090162;
        @IdRes
        public static final int iv_picture=0x7f090163;
        @IdRes
        public static final int iv_play=0x7f090164;
        @IdRes
        public static final int iv_recommend=0x7f090165;
        @IdRes
        public static final int iv_records=0x7f090166;
        @IdRes
        public static final int iv_red_point=0x7f090167;
        @IdRes
        public static final int iv_refer=0x7f090168;
        @IdRes
        public static final int iv_rich_img=0x7f090169;
        @IdRes
        public static final int iv_s=0x7f09016a;
        @IdRes
        public static final int iv_setting=0x7f09016b;
        @IdRes
        public static final int iv_share=0x7f09016c;
        @IdRes
        public static final int iv_show=0x7f09016d;
        @IdRes
        public static final int iv_tab=0x7f09016e;
        @IdRes
        public static final int iv_triangle=0x7f09016f;
        @IdRes
        public static final int iv_under_line=0x7f090170;
        /**
         * The order is by character code, not by prefix group. All iv_ entries sort before
         * largeLabel, which sorts before the layout_ entries. Values follow that order, so each
         * number is tied to the name's place in the sorted list. There is no free value between
         * two neighbours, so a new name placed between them only fits if every later entry moves
         * up by one.
         */
        @IdRes
        public static final int largeLabel=0x7f090171;
        @IdRes
        public static final int layout_aspect_ratio=0x7f090172;
        @IdRes
        public static final int layout_more=0x7f090173;
        @IdRes
        public static final int layout_rotate_wheel=0x7f090174;
        @IdRes
        public static final int layout_scale_wheel=0x7f090175;
        @IdRes
        public static final int left=0x7f090176;
        @IdRes
        public static final int left_back=0x7f090177;
        @IdRes
        public static final int left_iv=0x7f090178;
        @IdRes
        public static final int level_count_tv=0x7f090179;
        @IdRes
        public static final int level_name_tv=0x7f09017a;
        @IdRes
        public static final int level_tv=0x7f09017b;
        @IdRes
        public static final int line=0x7f09017c;
        @IdRes
        public static final int line1=0x7f09017d;
        @IdRes
        public static final int line2=0x7f09017e;
        @IdRes
        public static final int line3=0x7f09017f;
        /**
         * Upper-case letters sort before '_', so listMode (0x7f090180) comes before list_item
         * (0x7f090181). Reordering these by hand would break the one-to-one match between sorted
         * position and value.
         */
        @IdRes
        public static final int listMode=0x7f090180;
        @IdRes
        public static final int list_item=0x7f090181;
        @IdRes
        public static final int live_avatar_iv=0x7f090182;
        @IdRes
        public static final int live_chat_content_et=0x7f090183;
        @IdRes
        public static final int live_chat_iv=0x7f090184;
        @IdRes
        public static final int live_chat_recycler=0x7f090185;
        @IdRes
        public static final int live_chat_send=0x7f090186;
        @IdRes
        public static final int live_complaint_iv=0x7f090187;
        @IdRes
        public static final int live_detail_bottom_layout=0x7f090188;
        @IdRes
        public static final int live_focus_iv=0x7f090189;
        @IdRes
        public static final int live_gift=0x7f09018a;
        @IdRes
        public static final int live_good_recycler=0x7f09018b;
        @IdRes
        public static final int live_nickName_tv=0x7f09018c;
        @IdRes
        public static final int live_share_iv=0x7f09018d;
        @IdRes
        public static final int live_stop_iv=0x7f09018e;
        @IdRes
        public static final int live_vip_tv=0x7f09018f;
        @IdRes
        public static final int ll_1=0x7f090190;
        @IdRes
        public static final int ll_2=0x7f090191;
        @IdRes
        public static final int ll_3=0x7f090192;
        @IdRes
        public static final int ll_bottom=0x7f090193;
        @IdRes
        public static final int ll_check=0x7f090194;
        @IdRes
        public static final int ll_check_tools=0x7f090195;
        @IdRes
        public static final int ll_choice=0x7f090196;
        @IdRes
        public static final int ll_date_choice=0x7f090197;
        @IdRes
        public static final int ll_del=0x7f090198;
        @IdRes
        public static final int ll_image_name=0x7f090199;
        @IdRes
        public static final int ll_invite_docter=0x7f09019a;
        @IdRes
        public static final int ll_master=0x7f09019b;
        @IdRes
        public static final int ll_root=0x7f09019c;
        @IdRes
        public static final int ll_tools=0x7f09019d;
        @IdRes
        public static final int ll_tourist=0x7f09019e;
        @IdRes
        public static final int ll_yaoqing=0x7f09019f;
        /**
         * The capital 'P' sorts before the lower-case 'a' in load_more_loading, so this entry
         * comes first despite the longer prefix.
         */
        @IdRes
        public static final int loPageTurningPoint=0x7f0901a0;
        @IdRes
        public static final int load_more_loading=0x7f0901a1;
        @IdRes
        public static final int loading=0x7f0901a2;
        @IdRes
        public static final int loading_tv=0x7f0901a3;
        @IdRes
        public static final int login_account_edt=0x7f0901a4;
        @IdRes
        public static final int login_btn=0x7f0901a5;
        @IdRes
        public static final int login_go_to_forget_pwd=0x7f0901a6;
        @IdRes
        public static final int login_go_to_register=0x7f0901a7;
        @IdRes
        public static final int login_out_tv=0x7f0901a8;
        @IdRes
        public static final int login_password_tv=0x7f0901a9;
        @IdRes
        public static final int login_pwd_edt=0x7f0901aa;
        @IdRes
        public static final int login_qq_tv=0x7f0901ab;
        @IdRes
        public static final int login_we_chat_tv=0x7f0901ac;
        @IdRes
        public static final int login_weibo_tv=0x7f0901ad;
        @IdRes
        public static final int longImg=0x7f0901ae;
        @IdRes
        public static final int main_un_read_count_tv=0x7f0901af;
        @IdRes
        public static final int main_un_read_ll=0x7f0901b0;
        @IdRes
        public static final int map=0x7f0901b1;
        @IdRes
        public static final int map_select_btn=0x7f0901b2;
        @IdRes
        public static final int masked=0x7f0901b3;
        @IdRes
        public static final int max_level_tv=0x7f0901b4;
        @IdRes
        public static final int media_actions=0x7f0901b5;
        @IdRes
        public static final int menu1=0x7f0901b6;
        @IdRes
        public static final int menu2=0x7f0901b7;
        @IdRes
        public static final int menu3=0x7f0901b8;
        @IdRes
        public static final int menu4=0x7f0901b9;
        @IdRes
        public static final int menu_crop=0x7f0901ba;
        @IdRes
        public static final int menu_layout=0x7f0901bb;
        @IdRes
        public static final int menu_loader=0x7f0901bc;
        @IdRes
        public static final int message=0x7f0901bd;
        @IdRes
        public static final int messageFail=0x7f0901be;
        @IdRes
        public static final int messageListView=0x7f0901bf;
        @IdRes
        public static final int message_container=0x7f0901c0;
        @IdRes
        public static final int message_detail_content_tv=0x7f0901c1;
        @IdRes
        public static final int message_detail_title_tv=0x7f0901c2;
        @IdRes
        public static final int message_recycler=0x7f0901c3;
        @IdRes
        public static final int message_refresh_layout=0x7f0901c4;
        @IdRes
        public static final int message_switch_button=0x7f0901c5;
        @IdRes
        public static final int message_tab_layout=0x7f0901c6;
        @IdRes
        public static final int message_time_tv=0x7f0901c7;
        @IdRes
        public static final int message_tv=0x7f0901c8;
        @IdRes
        public static final int message_view_pager=0x7f0901c9;
        @IdRes
        public static final int mic_image=0x7f0901ca;
        @IdRes
        public static final int middle=0x7f0901cb;
        @IdRes
        public static final int min=0x7f0901cc;
        @IdRes
        public static final int min_level_tv=0x7f0901cd;
        @IdRes
        public static final int mine_account_rl=0x7f0901ce;
        @IdRes
        public static final int mine_appointment_admin=0x7f0901cf;
        @IdRes
        public static final int mine_check_history_rl=0x7f0901d0;
        @IdRes
        public static final int mine_follow=0x7f0901d1;
        @IdRes
        public static final int mine_invite_friend_rl=0x7f0901d2;
        @IdRes
        public static final int mine_personal_info_rl=0x7f0901d3;
        @IdRes
        public static final int mine_sick_manage_rl=0x7f0901d4;
        @IdRes
        public static final int mini=0x7f0901d5;
        @IdRes
        public static final int mobcommon_authorize_dialog_accept_tv=0x7f0901d6;
        @IdRes
        public static final int mobcommon_authorize_dialog_content_tv=0x7f0901d7;
        @IdRes
        public static final int mobcommon_authorize_dialog_reject_tv=0x7f0901d8;
        @IdRes
        public static final int mobcommon_authorize_dialog_title_tv=0x7f0901d9;
        @IdRes
        public static final int month=0x7f0901da;
        @IdRes
        public static final int movieRecorderView=0x7f0901db;
        @IdRes
        public static final int multiply=0x7f0901dc;
        @IdRes
        public static final int musicSeekBar=0x7f0901dd;
        @IdRes
        public static final int my_draft_recycler=0x7f0901de;
        @IdRes
        public static final int my_draft_refresh_ll=0x7f0901df;
        @IdRes
        public static final int my_draft_title_rl=0x7f0901e0;
        @IdRes
        public static final int nameTv=0x7f0901e1;
        @IdRes
        public static final int nameView=0x7f0901e2;
        @IdRes
        public static final int name_ll=0x7f0901e3;
        @IdRes
        public static final int name_tv=0x7f0901e4;
        @IdRes
        public static final int navigation_header_container=0x7f0901e5;
        /**
         * Names such as never, none and normal are plain ids here like any other entry. Their
         * values are 0x7f0901e6, 0x7f0901e9 and 0x7f0901ea. The two gaps are taken by
         * no_data_child_id and no_data_view_stub, which sort between them.
         */
        @IdRes
        public static final int never=0x7f0901e6;
        @IdRes
        public static final int no_data_child_id=0x7f0901e7;
        @IdRes
        public static final int no_data_view_stub=0x7f0901e8;
        @IdRes
        public static final int none=0x7f0901e9;
        @IdRes
        public static final int normal=0x7f0901ea;
        @IdRes
        public static final int notification_background=0x7f0901eb;
        @IdRes
        public static final int notification_main_column=0x7f0901ec;
        @IdRes
        public static final int notification_main_column_container=0x7f0901ed;
        @IdRes
        public static final int number=0x7f0901ee;
        @IdRes
        public static final int numberDecimal=0x7f0901ef;
        @IdRes
        public static final int numberPassword=0x7f0901f0;
        @IdRes
        public static final int office_iv=0x7f0901f1;
        @IdRes
        public static final int ok_tv=0x7f0901f2;
        /**
         * Spelled as it stands. Callers refer to the field by this exact name, so a renamed field
         * leaves them unable to compile rather than silently pointing elsewhere.
         */
        @IdRes
        public static final int olde_password_et=0x7f0901f3;
        @IdRes
        public static final int options1=0x7f0901f4;
        @IdRes
        public static final int options2=0x7f0901f5;
        @IdRes
        public static final int options3=0x7f0901f6;
        @IdRes
        public static final int optionspicker=0x7f0901f7;
        @IdRes
        public static final int order_no_tv=0x7f0901f8;
        @IdRes
        public static final int outmost_container=0x7f0901f9;
        @IdRes
        public static final int packed=0x7f0901fa;
        @IdRes
        public static final int pageView=0x7f0901fb;
        @IdRes
        public static final int parallax=0x7f0901fc;
        @IdRes
        public static final int parent=0x7f0901fd;
        @IdRes
        public static final int parentPanel=0x7f0901fe;
        @IdRes
        public static final int parent_matrix=0x7f0901ff;
        @IdRes
        public static final int password_et=0x7f090200;
        @IdRes
        public static final int payNow_tv=0x7f090201;
        @IdRes
        public static final int pay_type_tv=0x7f090202;
        @IdRes
        public static final int person_info_tv=0x7f090203;
        @IdRes
        public static final int phone=0x7f090204;
        @IdRes
        public static final int phone_ll=0x7f090205;
        @IdRes
        public static final int photo_select_layout=0x7f090206;
        @IdRes
        public static final int photoview=0x7f090207;
        @IdRes
        public static final int pic_one_iv=0x7f090208;
        @IdRes
        public static final int pic_two_iv=0x7f090209;
        @IdRes
        public static final int picture_id_preview=0x7f09020a;
        @IdRes
        public static final int picture_left_back=0x7f09020b;
        @IdRes
        public static final int picture_recycler=0x7f09020c;
        @IdRes
        public static final int picture_right=0x7f09020d;
        @IdRes
        public static final int picture_title=0x7f09020e;
        @IdRes
        public static final int picture_tv_cancel=0x7f09020f;
        @IdRes
        public static final int picture_tv_img_num=0x7f090210;
        @IdRes
        public static final int picture_tv_ok=0x7f090211;
        @IdRes
        public static final int picture_tv_photo=0x7f090212;
        @IdRes
        public static final int picture_tv_video=0x7f090213;
        @IdRes
        public static final int pin=0x7f090214;
        @IdRes
        public static final int play=0x7f090215;
        @IdRes
        public static final int play_iv=0x7f090216;
        @IdRes
        public static final int poi_field_id=0x7f090217;
        @IdRes
        public static final int poi_value_id=0x7f090218;
        @IdRes
        public static final int point_iv=0x7f090219;
        @IdRes
        public static final int point_rl=0x7f09021a;
        @IdRes
        public static final int popLayoutId=0x7f09021b;
        @IdRes
        public static final int pop_change_tv=0x7f09021c;
        @IdRes
        public static final int pop_delete_tv=0x7f09021d;
        @IdRes
        public static final int pop_rl=0x7f09021e;
        @IdRes
        public static final int popup_window=0x7f09021f;
        @IdRes
        public static final int position_tv=0x7f090220;
        @IdRes
        public static final int pre_money_rl=0x7f090221;
        @IdRes
        public static final int preview_image=0x7f090222;
        @IdRes
        public static final int preview_pager=0x7f090223;
        @IdRes
        public static final int prograssBar=0x7f090224;
        @IdRes
        public static final int progressBar_loading=0x7f090225;
        @IdRes
        public static final int progress_bar=0x7f090226;
        @IdRes
        public static final int progress_circular=0x7f090227;
        @IdRes
        public static final int progress_horizontal=0x7f090228;
        @IdRes
        public static final int pushPrograssBar=0x7f090229;
        @IdRes
        public static final int pwd_ensure_ll=0x7f09022a;
        @IdRes
        public static final int pwd_et=0x7f09022b;
        @IdRes
        public static final int pwd_ll=0x7f09022c;
        @IdRes
        public static final int qq_area_share_layout=0x7f09022d;
        @IdRes
        public static final int qq_friend_share_layout=0x7f09022e;
        @IdRes
        public static final int qq_share_friend_image=0x7f09022f;
        @IdRes
        public static final int qq_share_image=0x7f090230;
        @IdRes
        public static final int quebi_ll=0x7f090231;
        @IdRes
        public static final int quebi_tv=0x7f090232;
        @IdRes
        public static final int radio=0x7f090233;
        @IdRes
        public static final int radioButton=0x7f090234;
        @IdRes
        public static final int rcy_panel=0x7f090235;
        @IdRes
        public static final int recordIv=0x7f090236;
        @IdRes
        public static final int record_voice_iv=0x7f090237;
        @IdRes
        public static final int recorderButtonIv=0x7f090238;
        @IdRes
        public static final int recorderDeleteIv=0x7f090239;
        @IdRes
        public static final int recorderVoiceViewLayout=0x7f09023a;
        @IdRes
        public static final int recording_hint=0x7f09023b;
        @IdRes
        public static final int recyclerView=0x7f09023c;
        @IdRes
        public static final int recyclerView_chatList=0x7f09023d;
        @IdRes
        public static final int recyclerView_user=0x7f09023e;
        @IdRes
        public static final int recyclerview_avatar=0x7f09023f;
        @IdRes
        public static final int red_packet_rl=0x7f090240;
        @IdRes
        public static final int refreshLayout=0x7f090241;
        @IdRes
        public static final int refresh_tv=0x7f090242;
        @IdRes
        public static final int register_btn=0x7f090243;
        @IdRes
        public static final int register_protocol_tv=0x7f090244;
        @IdRes
        public static final int report_tv=0x7f090245;
        @IdRes
        public static final int right=0x7f090246;
        @IdRes
        public static final int right_icon=0x7f090247;
        @IdRes
        public static final int right_side=0x7f090248;
        @IdRes
        public static final int right_text=0x7f090249;
        @IdRes
        public static final int ripple=0x7f09024a;
        @IdRes
        public static final int rlRichpushTitleBar=0x7f09024b;
        /**
         * rl_ sorts between rlRichpushTitleBar and rl_address_choice. Here '_' comes after 'R',
         * and the shorter name comes before any longer name that shares its start.
         */
        @IdRes
        public static final int rl_=0x7f09024c;
        @IdRes
        public static final int rl_address_choice=0x7f09024d;
        @IdRes
        public static final int rl_bottom=0x7f09024e;
        @IdRes
        public static final int rl_bottom_root=0x7f09024f;
        @IdRes
        public static final int rl_check=0x7f090250;
        @IdRes
        public static final int rl_close=0x7f090251;
        @IdRes
        public static final int rl_consult=0x7f090252;
        @IdRes
        public static final int rl_first_image=0x7f090253;
        @IdRes
        public static final int rl_ll=0x7f090254;
        @IdRes
        public static final int rl_open=0x7f090255;
        @IdRes
        public static final int rl_picture_title=0x7f090256;
        @IdRes
        public static final int rl_secach=0x7f090257;
        @IdRes
        public static final int rl_title=0x7f090258;
        @IdRes
        public static final int room_count_tv=0x7f090259;
        @IdRes
        public static final int root=0x7f09025a;
        @IdRes
        public static final int root_view=0x7f09025b;
        @IdRes
        public static final int rotate_scroll_wheel=0x7f09025c;
        @IdRes
        public static final int round1=0x7f09025d;
        @IdRes
        public static final int round2=0x7f09025e;
        @IdRes
        public static final int rv_recycler=0x7f09025f;
        @IdRes
        public static final int rv_topbar=0x7f090260;
        @IdRes
        public static final int save_image_matrix=0x7f090261;
        @IdRes
        public static final int save_non_transition_alpha=0x7f090262;
        @IdRes
        public static final int save_scale_type=0x7f090263;
        @IdRes
        public static final int scale_scroll_wheel=0x7f090264;
        @IdRes
        public static final int screen=0x7f090265;
        @IdRes
        public static final int scroll=0x7f090266;
        @IdRes
        public static final int scrollIndicatorDown=0x7f090267;
        @IdRes
        public static final int scrollIndicatorUp=0x7f090268;
        @IdRes
        public static final int scrollView=0x7f090269;
        @IdRes
        public static final int scrollable=0x7f09026a;
        @IdRes
        public static final int search_badge=0x7f09026b;
        @IdRes
        public static final int search_bar=0x7f09026c;
        @IdRes
        public static final int search_button=0x7f09026d;
        @IdRes
        public static final int search_close_btn=0x7f09026e;
        @IdRes
        public static final int search_container=0x7f09026f;
        @IdRes
        public static final int search_edit_frame=0x7f090270;
        @IdRes
        public static final int search_go_btn=0x7f090271;
        @IdRes
        public static final int search_mag_icon=0x7f090272;
        @IdRes
        public static final int search_plate=0x7f090273;
        @IdRes
        public static final int search_src_text=0x7f090274;
        @IdRes
        public static final int search_voice_btn=0x7f090275;
        @IdRes
        public static final int second=0x7f090276;
        @IdRes
        public static final int secret_protocol=0x7f090277;
        @IdRes
        public static final int seekBar=0x7f090278;
        @IdRes
        public static final int seekbar_beauty=0x7f090279;
        @IdRes
        public static final int seekbar_white=0x7f09027a;
        @IdRes
        public static final int select_bar_layout=0x7f09027b;
        @IdRes
        public static final int select_dialog_listview=0x7f09027c;
        @IdRes
        public static final int send_layout=0x7f09027d;
        @IdRes
        public static final int send_tv=0x7f09027e;
        @IdRes
        public static final int sendingProgress=0x7f09027f;
        @IdRes
        public static final int session_content=0x7f090280;
        @IdRes
        public static final int session_content_layout=0x7f090281;
        @IdRes
        public static final int session_ll=0x7f090282;
        @IdRes
        public static final int setting_iv=0x7f090283;
        @IdRes
        public static final int shadow_rl=0x7f090284;
        @IdRes
        public static final int shape_id=0x7f090285;
        @IdRes
        public static final int shop_fav_count_tv=0x7f090286;
        @IdRes
        public static final int shop_fav_rl=0x7f090287;
        @IdRes
        public static final int shortcut=0x7f090288;
        @IdRes
        public static final int showCustom=0x7f090289;
        @IdRes
        public static final int showHome=0x7f09028a;
        @IdRes
        public static final int showItme=0x7f09028b;
        @IdRes
        public static final int showTitle=0x7f09028c;
        @IdRes
        public static final int smallLabel=0x7f09028d;
        @IdRes
        public static final int snackbar_action=0x7f09028e;
        @IdRes
        public static final int snackbar_text=0x7f09028f;
        @IdRes
        public static final int snap=0x7f090290;
        @IdRes
        public static final int spacer=0x7f090291;
        @IdRes
        public static final int split_action_bar=0x7f090292;
        @IdRes
        public static final int spread=0x7f090293;
        @IdRes
        public static final int spread_inside=0x7f090294;
        @IdRes
        public static final int src_atop=0x7f090295;
        @IdRes
        public static final int src_in=0x7f090296;
        @IdRes
        public static final int src_over=0x7f090297;
        @IdRes
        public static final int ssdk_sina_web_title_id=0x7f090298;
        @IdRes
        public static final int ssdk_sms_id_clCountry=0x7f090299;
        @IdRes
        public static final int ssdk_sms_id_et_put_identify=0x7f09029a;
        @IdRes
        public static final int ssdk_sms_id_ivSearch=0x7f09029b;
        @IdRes
        public static final int ssdk_sms_id_iv_clear=0x7f09029c;
        @IdRes
        public static final int ssdk_sms_id_llSearch=0x7f09029d;
        @IdRes
        public static final int ssdk_sms_id_llTitle=0x7f09029e;
        @IdRes
        public static final int ssdk_sms_id_ll_back=0x7f09029f;
        @IdRes
        public static final int ssdk_sms_id_tv_title=0x7f0902a0;
        @IdRes
        public static final int start=0x7f0902a1;
        @IdRes
        public static final int start_btn=0x7f0902a2;
        @IdRes
        public static final int state_aspect_ratio=0x7f0902a3;
        @IdRes
        public static final int state_rotate=0x7f0902a4;
        @IdRes
        public static final int state_scale=0x7f0902a5;
        @IdRes
        public static final int statusLayout=0x7f0902a6;
        @IdRes
        public static final int status_bar_latest_event_content=0x7f0902a7;
        @IdRes
        public static final int status_tv=0x7f0902a8;
        @IdRes
        public static final int status_view=0x7f0902a9;
        @IdRes
        public static final int story_img=0x7f0902aa;
        @IdRes
        public static final int style_cancel_btn=0x7f0902ab;
        @IdRes
        public static final int style_content=0x7f0902ac;
        @IdRes
        public static final int style_ensure_btn=0x7f0902ad;
        @IdRes
        public static final int submenuarrow=0x7f0902ae;
        @IdRes
        public static final int submit_area=0x7f0902af;
        /**
         * The last and highest value. All values from 0x7f09014a up to here fit in a positive int,
         * so comparisons and switch dispatch see no sign change. Since each value is positional,
         * appending after this entry needs no renumbering of earlier fields.
         */
        @IdRes
        public static final int submit_btn=0x7f0902b0;
    }
}
