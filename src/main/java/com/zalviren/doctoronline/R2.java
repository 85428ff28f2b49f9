package com.zalviren.doctoronline;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holds only compile-time int constants. Each field is a static final int set from a literal, so
 * Java copies its value into any class that uses it when that class is compiled. A changed value
 * here does not reach callers until they are recompiled. Because they are constant expressions,
 * the fields can also serve as switch case labels and annotation element values, where an ordinary
 * field read at run time cannot. Every literal in this class is below 0x80000000, so every value
 * is a positive int. For example, 0x7f090149 is 2131296585, which is under Integer.MAX_VALUE
 * (2147483647). The three nested classes never share a value because the second byte of each
 * literal differs: 0x0f for string, 0x0a for integer and 0x09 for id. Keep that byte the same
 * within a class when adding an entry, or its value may collide with one from another class.
 */
public final class R2 {
    public static final class string {
        /**
         * @string/ucrop_error_input_data_is_absent
         */
        @StringRes
        public static final int ucrop_error_input_data_is_absent = 0x7f0f012c;
        /**
         * @string/ucrop_label_edit_photo
         */
        @StringRes
        public static final int ucrop_label_edit_photo = 0x7f0f012d;
        /**
         * @string/ucrop_label_original
         */
        @StringRes
        public static final int ucrop_label_original = 0x7f0f012e;
        /**
         * @string/ucrop_menu_crop
         */
        @StringRes
        public static final int ucrop_menu_crop = 0x7f0f012f;
        /**
         * @string/ucrop_mutate_exception_hint
         */
        @StringRes
        public static final int ucrop_mutate_exception_hint = 0x7f0f0130;
    }
    public static final class integer {
        /**
         * @integer/abc_config_activityDefaultDur
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 0x7f0a0000;
        /**
         * @integer/abc_config_activityShortDur
         */
        @IntegerRes
        public static final int abc_config_activityShortDur = 0x7f0a0001;
        /**
         * @integer/animation_default_duration
         */
        @IntegerRes
        public static final int animation_default_duration = 0x7f0a0002;
        /**
         * @integer/app_bar_elevation_anim_duration
         */
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 0x7f0a0003;
        /**
         * @integer/bottom_sheet_slide_duration
         */
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 0x7f0a0004;
        /**
         * @integer/cancel_button_image_alpha
         */
        @IntegerRes
        public static final int cancel_button_image_alpha = 0x7f0a0005;
        /**
         * @integer/config_tooltipAnimTime
         */
        @IntegerRes
        public static final int config_tooltipAnimTime = 0x7f0a0006;
        /**
         * @integer/design_snackbar_text_max_lines
         */
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 0x7f0a0007;
        /**
         * @integer/hide_password_duration
         */
        @IntegerRes
        public static final int hide_password_duration = 0x7f0a0008;
        /**
         * @integer/show_password_duration
         */
        @IntegerRes
        public static final int show_password_duration = 0x7f0a0009;
        /**
         * @integer/status_bar_notification_info_maxnum
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 0x7f0a000a;
        /**
         * @integer/ucrop_progress_loading_anim_time
         */
        @IntegerRes
        public static final int ucrop_progress_loading_anim_time = 0x7f0a000b;
    }
    public static final class id {
        /**
         * @id/ALT
         */
        @IdRes
        public static final int ALT = 0x7f090000;
        /**
         * @id/CTRL
         */
        @IdRes
        public static final int CTRL = 0x7f090001;
        /**
         * @id/FUNCTION
         */
        @IdRes
        public static final int FUNCTION = 0x7f090002;
        /**
         * @id/META
         */
        @IdRes
        public static final int META = 0x7f090003;
        /**
         * @id/SHIFT
         */
        @IdRes
        public static final int SHIFT = 0x7f090004;
        /**
         * @id/SYM
         */
        @IdRes
        public static final int SYM = 0x7f090005;
        /**
         * @id/action0
         */
        @IdRes
        public static final int action0 = 0x7f090006;
        /**
         * @id/actionLayout
         */
        @IdRes
        public static final int actionLayout = 0x7f090007;
        /**
         * @id/action_bar
         */
        @IdRes
        public static final int action_bar = 0x7f090008;
        /**
         * @id/action_bar_activity_content
         */
        @IdRes
        public static final int action_bar_activity_content = 0x7f090009;
        /**
         * @id/action_bar_container
         */
        @IdRes
        public static final int action_bar_container = 0x7f09000a;
        /**
         * @id/action_bar_root
         */
        @IdRes
        public static final int action_bar_root = 0x7f09000b;
        /**
         * @id/action_bar_spinner
         */
        @IdRes
        public static final int action_bar_spinner = 0x7f09000c;
        /**
         * @id/action_bar_subtitle
         */
        @IdRes
        public static final int action_bar_subtitle = 0x7f09000d;
        /**
         * @id/action_bar_title
         */
        @IdRes
        public static final int action_bar_title = 0x7f09000e;
        /**
         * @id/action_container
         */
        @IdRes
        public static final int action_container = 0x7f09000f;
        /**
         * @id/action_context_bar
         */
        @IdRes
        public static final int action_context_bar = 0x7f090010;
        /**
         * @id/action_divider
         */
        @IdRes
        public static final int action_divider = 0x7f090011;
        /**
         * @id/action_image
         */
        @IdRes
        public static final int action_image = 0x7f090012;
        /**
         * @id/action_menu_divider
         */
        @IdRes
        public static final int action_menu_divider = 0x7f090013;
        /**
         * @id/action_menu_presenter
         */
        @IdRes
        public static final int action_menu_presenter = 0x7f090014;
        /**
         * @id/action_mode_bar
         */
        @IdRes
        public static final int action_mode_bar = 0x7f090015;
        /**
         * @id/action_mode_bar_stub
         */
        @IdRes
        public static final int action_mode_bar_stub = 0x7f090016;
        /**
         * @id/action_mode_close_button
         */
        @IdRes
        public static final int action_mode_close_button = 0x7f090017;
        /**
         * @id/action_text
         */
        @IdRes
        public static final int action_text = 0x7f090018;
        /**
         * @id/actionbarLayoutId
         */
        @IdRes
        public static final int actionbarLayoutId = 0x7f090019;
        /**
         * @id/actions
         */
        @IdRes
        public static final int actions = 0x7f09001a;
        /**
         * @id/activity_chooser_view_content
         */
        @IdRes
        public static final int activity_chooser_view_content = 0x7f09001b;
        /**
         * @id/activity_main
         */
        @IdRes
        public static final int activity_main = 0x7f09001c;
        /**
         * @id/add
         */
        @IdRes
        public static final int add = 0x7f09001d;
        /**
         * @id/add_article_tv
         */
        @IdRes
        public static final int add_article_tv = 0x7f09001e;
        /**
         * @id/add_close_iv
         */
        @IdRes
        public static final int add_close_iv = 0x7f09001f;
        /**
         * @id/add_dynamic_tv
         */
        @IdRes
        public static final int add_dynamic_tv = 0x7f090020;
        /**
         * @id/add_fl
         */
        @IdRes
        public static final int add_fl = 0x7f090021;
        /**
         * @id/add_gridview
         */
        @IdRes
        public static final int add_gridview = 0x7f090022;
        /**
         * @id/add_live_tv
         */
        @IdRes
        public static final int add_live_tv = 0x7f090023;
        /**
         * @id/ads_iv
         */
        @IdRes
        public static final int ads_iv = 0x7f090024;
        /**
         * @id/agree_protocol
         */
        @IdRes
        public static final int agree_protocol = 0x7f090025;
        /**
         * @id/alertTitle
         */
        @IdRes
        public static final int alertTitle = 0x7f090026;
        /**
         * @id/aliPay_tv
         */
        @IdRes
        public static final int aliPay_tv = 0x7f090027;
        /**
         * @id/all
         */
        @IdRes
        public static final int all = 0x7f090028;
        /**
         * @id/always
         */
        @IdRes
        public static final int always = 0x7f090029;
        /**
         * @id/app_name
         */
        @IdRes
        public static final int app_name = 0x7f09002a;
        /**
         * @id/appreciate_switch_button
         */
        @IdRes
        public static final int appreciate_switch_button = 0x7f09002b;
        /**
         * @id/article_cover_iv
         */
        @IdRes
        public static final int article_cover_iv = 0x7f09002c;
        /**
         * @id/article_title_layout
         */
        @IdRes
        public static final int article_title_layout = 0x7f09002d;
        /**
         * @id/article_title_rl
         */
        @IdRes
        public static final int article_title_rl = 0x7f09002e;
        /**
         * @id/async
         */
        @IdRes
        public static final int async = 0x7f09002f;
        /**
         * @id/auto
         */
        @IdRes
        public static final int auto = 0x7f090030;
        /**
         * @id/av_root_view
         */
        @IdRes
        public static final int av_root_view = 0x7f090031;
        /**
         * @id/avatar
         */
        @IdRes
        public static final int avatar = 0x7f090032;
        /**
         * @id/avatar_fl
         */
        @IdRes
        public static final int avatar_fl = 0x7f090033;
        /**
         * @id/avatar_iv
         */
        @IdRes
        public static final int avatar_iv = 0x7f090034;
        /**
         * @id/avatar_llt
         */
        @IdRes
        public static final int avatar_llt = 0x7f090035;
        /**
         * @id/avi
         */
        @IdRes
        public static final int avi = 0x7f090036;
        /**
         * @id/back_iv
         */
        @IdRes
        public static final int back_iv = 0x7f090037;
        /**
         * @id/back_money_iv
         */
        @IdRes
        public static final int back_money_iv = 0x7f090038;
        /**
         * @id/back_time_tv
         */
        @IdRes
        public static final int back_time_tv = 0x7f090039;
        /**
         * @id/balancePay_tv
         */
        @IdRes
        public static final int balancePay_tv = 0x7f09003a;
        /**
         * @id/basic
         */
        @IdRes
        public static final int basic = 0x7f09003b;
        /**
         * @id/beginning
         */
        @IdRes
        public static final int beginning = 0x7f09003c;
        /**
         * @id/bgaqrcode_camera_preview
         */
        @IdRes
        public static final int bgaqrcode_camera_preview = 0x7f09003d;
        /**
         * @id/blocking
         */
        @IdRes
        public static final int blocking = 0x7f09003e;
        /**
         * @id/bottom
         */
        @IdRes
        public static final int bottom = 0x7f09003f;
        /**
         * @id/bottom_assist_layout
         */
        @IdRes
        public static final int bottom_assist_layout = 0x7f090040;
        /**
         * @id/bottom_ll
         */
        @IdRes
        public static final int bottom_ll = 0x7f090041;
        /**
         * @id/browse_history_rl
         */
        @IdRes
        public static final int browse_history_rl = 0x7f090042;
        /**
         * @id/btnCancel
         */
        @IdRes
        public static final int btnCancel = 0x7f090043;
        /**
         * @id/btnSubmit
         */
        @IdRes
        public static final int btnSubmit = 0x7f090044;
        /**
         * @id/btn_cancel
         */
        @IdRes
        public static final int btn_cancel = 0x7f090045;
        /**
         * @id/btn_check
         */
        @IdRes
        public static final int btn_check = 0x7f090046;
        /**
         * @id/btn_commit
         */
        @IdRes
        public static final int btn_commit = 0x7f090047;
        /**
         * @id/btn_confirm
         */
        @IdRes
        public static final int btn_confirm = 0x7f090048;
        /**
         * @id/buttonPanel
         */
        @IdRes
        public static final int buttonPanel = 0x7f090049;
        /**
         * @id/button_shoot
         */
        @IdRes
        public static final int button_shoot = 0x7f09004a;
        /**
         * @id/cache_size_tv
         */
        @IdRes
        public static final int cache_size_tv = 0x7f09004b;
        /**
         * @id/camera
         */
        @IdRes
        public static final int camera = 0x7f09004c;
        /**
         * @id/cancel
         */
        @IdRes
        public static final int cancel = 0x7f09004d;
        /**
         * @id/cancel_action
         */
        @IdRes
        public static final int cancel_action = 0x7f09004e;
        /**
         * @id/cancel_share_tv
         */
        @IdRes
        public static final int cancel_share_tv = 0x7f09004f;
        /**
         * @id/capture_scan_photo
         */
        @IdRes
        public static final int capture_scan_photo = 0x7f090050;
        /**
         * @id/cart_bottom_layout
         */
        @IdRes
        public static final int cart_bottom_layout = 0x7f090051;
        /**
         * @id/cbLoopViewPager
         */
        @IdRes
        public static final int cbLoopViewPager = 0x7f090052;
        /**
         * @id/cb_item_tag
         */
        @IdRes
        public static final int cb_item_tag = 0x7f090053;
        /**
         * @id/center
         */
        @IdRes
        public static final int center = 0x7f090054;
        /**
         * @id/center_horizontal
         */
        @IdRes
        public static final int center_horizontal = 0x7f090055;
        /**
         * @id/center_vertical
         */
        @IdRes
        public static final int center_vertical = 0x7f090056;
        /**
         * @id/chains
         */
        @IdRes
        public static final int chains = 0x7f090057;
        /**
         * @id/change_avatar_rlt
         */
        @IdRes
        public static final int change_avatar_rlt = 0x7f090058;
        /**
         * @id/change_content_tv
         */
        @IdRes
        public static final int change_content_tv = 0x7f090059;
        /**
         * @id/change_phone_tv
         */
        @IdRes
        public static final int change_phone_tv = 0x7f09005a;
        /**
         * @id/change_to_word_ll
         */
        @IdRes
        public static final int change_to_word_ll = 0x7f09005b;
        /**
         * @id/charge_card_rl
         */
        @IdRes
        public static final int charge_card_rl = 0x7f09005c;
        /**
         * @id/chatInputEditText
         */
        @IdRes
        public static final int chatInputEditText = 0x7f09005d;
        /**
         * @id/chatMenu_llt
         */
        @IdRes
        public static final int chatMenu_llt = 0x7f09005e;
        /**
         * @id/chat_group_message_avatar_iv
         */
        @IdRes
        public static final int chat_group_message_avatar_iv = 0x7f09005f;
        /**
         * @id/chat_group_message_name_tv
         */
        @IdRes
        public static final int chat_group_message_name_tv = 0x7f090060;
        /**
         * @id/chat_left_time_tv
         */
        @IdRes
        public static final int chat_left_time_tv = 0x7f090061;
        /**
         * @id/chat_message_un_read_count_tv
         */
        @IdRes
        public static final int chat_message_un_read_count_tv = 0x7f090062;
        /**
         * @id/chat_message_un_read_ll
         */
        @IdRes
        public static final int chat_message_un_read_ll = 0x7f090063;
        /**
         * @id/chat_refresh_layout
         */
        @IdRes
        public static final int chat_refresh_layout = 0x7f090064;
        /**
         * @id/chat_status_tv
         */
        @IdRes
        public static final int chat_status_tv = 0x7f090065;
        /**
         * @id/chat_title_rl
         */
        @IdRes
        public static final int chat_title_rl = 0x7f090066;
        /**
         * @id/check
         */
        @IdRes
        public static final int check = 0x7f090067;
        /**
         * @id/check_version_tv
         */
        @IdRes
        public static final int check_version_tv = 0x7f090068;
        /**
         * @id/checkbox
         */
        @IdRes
        public static final int checkbox = 0x7f090069;
        /**
         * @id/child_grid_view
         */
        @IdRes
        public static final int child_grid_view = 0x7f09006a;
        /**
         * @id/chronometer
         */
        @IdRes
        public static final int chronometer = 0x7f09006b;
        /**
         * @id/clear_cache_rlt
         */
        @IdRes
        public static final int clear_cache_rlt = 0x7f09006c;
        /**
         * @id/clip_horizontal
         */
        @IdRes
        public static final int clip_horizontal = 0x7f09006d;
        /**
         * @id/clip_vertical
         */
        @IdRes
        public static final int clip_vertical = 0x7f09006e;
        /**
         * @id/close_iv
         */
        @IdRes
        public static final int close_iv = 0x7f09006f;
        /**
         * @id/code_ll
         */
        @IdRes
        public static final int code_ll = 0x7f090070;
        /**
         * @id/collapseActionView
         */
        @IdRes
        public static final int collapseActionView = 0x7f090071;
        /**
         * @id/comment_iv
         */
        @IdRes
        public static final int comment_iv = 0x7f090072;
        /**
         * @id/comment_switch_button
         */
        @IdRes
        public static final int comment_switch_button = 0x7f090073;
        /**
         * @id/common_science_recycler
         */
        @IdRes
        public static final int common_science_recycler = 0x7f090074;
        /**
         * @id/common_science_refresh_layout
         */
        @IdRes
        public static final int common_science_refresh_layout = 0x7f090075;
        /**
         * @id/common_science_title_rl
         */
        @IdRes
        public static final int common_science_title_rl = 0x7f090076;
        /**
         * @id/common_type_rl
         */
        @IdRes
        public static final int common_type_rl = 0x7f090077;
        /**
         * @id/confirm_btn
         */
        @IdRes
        public static final int confirm_btn = 0x7f090078;
        /**
         * @id/confirm_pwd_et
         */
        @IdRes
        public static final int confirm_pwd_et = 0x7f090079;
        /**
         * @id/confirm_tv
         */
        @IdRes
        public static final int confirm_tv = 0x7f09007a;
        /**
         * @id/consult_avatar_iv
         */
        @IdRes
        public static final int consult_avatar_iv = 0x7f09007b;
        /**
         * @id/consult_content_tv
         */
        @IdRes
        public static final int consult_content_tv = 0x7f09007c;
        /**
         * @id/consult_name_tv
         */
        @IdRes
        public static final int consult_name_tv = 0x7f09007d;
        /**
         * @id/container
         */
        @IdRes
        public static final int container = 0x7f09007e;
        /**
         * @id/contentPanel
         */
        @IdRes
        public static final int contentPanel = 0x7f09007f;
        /**
         * @id/content_container
         */
        @IdRes
        public static final int content_container = 0x7f090080;
        /**
         * @id/content_et
         */
        @IdRes
        public static final int content_et = 0x7f090081;
        /**
         * @id/coordinator
         */
        @IdRes
        public static final int coordinator = 0x7f090082;
        /**
         * @id/coupon_rl
         */
        @IdRes
        public static final int coupon_rl = 0x7f090083;
        /**
         * @id/cover_iv
         */
        @IdRes
        public static final int cover_iv = 0x7f090084;
        /**
         * @id/custom
         */
        @IdRes
        public static final int custom = 0x7f090085;
        /**
         * @id/customPanel
         */
        @IdRes
        public static final int customPanel = 0x7f090086;
        /**
         * @id/day
         */
        @IdRes
        public static final int day = 0x7f090087;
        /**
         * @id/decor_content_parent
         */
        @IdRes
        public static final int decor_content_parent = 0x7f090088;
        /**
         * @id/default_activity_button
         */
        @IdRes
        public static final int default_activity_button = 0x7f090089;
        /**
         * @id/design_bottom_sheet
         */
        @IdRes
        public static final int design_bottom_sheet = 0x7f09008a;
        /**
         * @id/design_menu_item_action_area
         */
        @IdRes
        public static final int design_menu_item_action_area = 0x7f09008b;
        /**
         * @id/design_menu_item_action_area_stub
         */
        @IdRes
        public static final int design_menu_item_action_area_stub = 0x7f09008c;
        /**
         * @id/design_menu_item_text
         */
        @IdRes
        public static final int design_menu_item_text = 0x7f09008d;
        /**
         * @id/design_navigation_view
         */
        @IdRes
        public static final int design_navigation_view = 0x7f09008e;
        /**
         * @id/dialog_divider
         */
        @IdRes
        public static final int dialog_divider = 0x7f09008f;
        /**
         * @id/disableHome
         */
        @IdRes
        public static final int disableHome = 0x7f090090;
        /**
         * @id/draweeView
         */
        @IdRes
        public static final int draweeView = 0x7f090091;
        /**
         * @id/dynamic_content_edt
         */
        @IdRes
        public static final int dynamic_content_edt = 0x7f090092;
        /**
         * @id/dynamic_photo_recycler
         */
        @IdRes
        public static final int dynamic_photo_recycler = 0x7f090093;
        /**
         * @id/dynamic_publish_btn
         */
        @IdRes
        public static final int dynamic_publish_btn = 0x7f090094;
        /**
         * @id/dynamic_recycler
         */
        @IdRes
        public static final int dynamic_recycler = 0x7f090095;
        /**
         * @id/dynamic_refresh_layout
         */
        @IdRes
        public static final int dynamic_refresh_layout = 0x7f090096;
        /**
         * @id/dynamic_title_rl
         */
        @IdRes
        public static final int dynamic_title_rl = 0x7f090097;
        /**
         * @id/edit_content_edt
         */
        @IdRes
        public static final int edit_content_edt = 0x7f090098;
        /**
         * @id/edit_get_code_tv
         */
        @IdRes
        public static final int edit_get_code_tv = 0x7f090099;
        /**
         * @id/edit_left_tv
         */
        @IdRes
        public static final int edit_left_tv = 0x7f09009a;
        /**
         * @id/edit_query
         */
        @IdRes
        public static final int edit_query = 0x7f09009b;
        /**
         * @id/editor
         */
        @IdRes
        public static final int editor = 0x7f09009c;
        /**
         * @id/emoji
         */
        @IdRes
        public static final int emoji = 0x7f09009d;
        /**
         * @id/emojiViewPager
         */
        @IdRes
        public static final int emojiViewPager = 0x7f09009e;
        /**
         * @id/emotion_img
         */
        @IdRes
        public static final int emotion_img = 0x7f09009f;
        /**
         * @id/empty_iv
         */
        @IdRes
        public static final int empty_iv = 0x7f0900a0;
        /**
         * @id/empty_ll
         */
        @IdRes
        public static final int empty_ll = 0x7f0900a1;
        /**
         * @id/empty_tv
         */
        @IdRes
        public static final int empty_tv = 0x7f0900a2;
        /**
         * @id/empty_view
         */
        @IdRes
        public static final int empty_view = 0x7f0900a3;
        /**
         * @id/empty_view_button
         */
        @IdRes
        public static final int empty_view_button = 0x7f0900a4;
        /**
         * @id/empty_view_detail
         */
        @IdRes
        public static final int empty_view_detail = 0x7f0900a5;
        /**
         * @id/empty_view_loading
         */
        @IdRes
        public static final int empty_view_loading = 0x7f0900a6;
        /**
         * @id/empty_view_title
         */
        @IdRes
        public static final int empty_view_title = 0x7f0900a7;
        /**
         * @id/end
         */
        @IdRes
        public static final int end = 0x7f0900a8;
        /**
         * @id/end_padder
         */
        @IdRes
        public static final int end_padder = 0x7f0900a9;
        /**
         * @id/enterAlways
         */
        @IdRes
        public static final int enterAlways = 0x7f0900aa;
        /**
         * @id/enterAlwaysCollapsed
         */
        @IdRes
        public static final int enterAlwaysCollapsed = 0x7f0900ab;
        /**
         * @id/et_content
         */
        @IdRes
        public static final int et_content = 0x7f0900ac;
        /**
         * @id/et_date
         */
        @IdRes
        public static final int et_date = 0x7f0900ad;
        /**
         * @id/et_describe
         */
        @IdRes
        public static final int et_describe = 0x7f0900ae;
        /**
         * @id/et_head
         */
        @IdRes
        public static final int et_head = 0x7f0900af;
        /**
         * @id/et_link
         */
        @IdRes
        public static final int et_link = 0x7f0900b0;
        /**
         * @id/et_link_name
         */
        @IdRes
        public static final int et_link_name = 0x7f0900b1;
        /**
         * @id/et_live_input
         */
        @IdRes
        public static final int et_live_input = 0x7f0900b2;
        /**
         * @id/et_long_label
         */
        @IdRes
        public static final int et_long_label = 0x7f0900b3;
        /**
         * @id/et_name
         */
        @IdRes
        public static final int et_name = 0x7f0900b4;
        /**
         * @id/et_rich_edit
         */
        @IdRes
        public static final int et_rich_edit = 0x7f0900b5;
        /**
         * @id/et_short_label
         */
        @IdRes
        public static final int et_short_label = 0x7f0900b6;
        /**
         * @id/et_title
         */
        @IdRes
        public static final int et_title = 0x7f0900b7;
        /**
         * @id/etv_rich_delete
         */
        @IdRes
        public static final int etv_rich_delete = 0x7f0900b8;
        /**
         * @id/evaluate_iv
         */
        @IdRes
        public static final int evaluate_iv = 0x7f0900b9;
        /**
         * @id/ex_header
         */
        @IdRes
        public static final int ex_header = 0x7f0900ba;
        /**
         * @id/exitUntilCollapsed
         */
        @IdRes
        public static final int exitUntilCollapsed = 0x7f0900bb;
        /**
         * @id/expand_activities_button
         */
        @IdRes
        public static final int expand_activities_button = 0x7f0900bc;
        /**
         * @id/expand_img
         */
        @IdRes
        public static final int expand_img = 0x7f0900bd;
        /**
         * @id/expanded_menu
         */
        @IdRes
        public static final int expanded_menu = 0x7f0900be;
        /**
         * @id/extra_ll
         */
        @IdRes
        public static final int extra_ll = 0x7f0900bf;
        /**
         * @id/extra_money_tv
         */
        @IdRes
        public static final int extra_money_tv = 0x7f0900c0;
        /**
         * @id/faceImage
         */
        @IdRes
        public static final int faceImage = 0x7f0900c1;
        /**
         * @id/fill
         */
        @IdRes
        public static final int fill = 0x7f0900c2;
        /**
         * @id/fill_horizontal
         */
        @IdRes
        public static final int fill_horizontal = 0x7f0900c3;
        /**
         * @id/fill_vertical
         */
        @IdRes
        public static final int fill_vertical = 0x7f0900c4;
        /**
         * @id/first_image
         */
        @IdRes
        public static final int first_image = 0x7f0900c5;
        /**
         * @id/fiv
         */
        @IdRes
        public static final int fiv = 0x7f0900c6;
        /**
         * @id/fixed
         */
        @IdRes
        public static final int fixed = 0x7f0900c7;
        /**
         * @id/fl_content
         */
        @IdRes
        public static final int fl_content = 0x7f0900c8;
        /**
         * @id/fl_long
         */
        @IdRes
        public static final int fl_long = 0x7f0900c9;
        /**
         * @id/fl_short
         */
        @IdRes
        public static final int fl_short = 0x7f0900ca;
        /**
         * @id/fl_white_tools
         */
        @IdRes
        public static final int fl_white_tools = 0x7f0900cb;
        /**
         * @id/folder_list
         */
        @IdRes
        public static final int folder_list = 0x7f0900cc;
        /**
         * @id/forever
         */
        @IdRes
        public static final int forever = 0x7f0900cd;
        /**
         * @id/fullWebView
         */
        @IdRes
        public static final int fullWebView = 0x7f0900ce;
        /**
         * @id/gap_ll
         */
        @IdRes
        public static final int gap_ll = 0x7f0900cf;
        /**
         * @id/ghost_view
         */
        @IdRes
        public static final int ghost_view = 0x7f0900d0;
        /**
         * @id/giftName_tv
         */
        @IdRes
        public static final int giftName_tv = 0x7f0900d1;
        /**
         * @id/gift_desc
         */
        @IdRes
        public static final int gift_desc = 0x7f0900d2;
        /**
         * @id/gift_iv
         */
        @IdRes
        public static final int gift_iv = 0x7f0900d3;
        /**
         * @id/gift_llt
         */
        @IdRes
        public static final int gift_llt = 0x7f0900d4;
        /**
         * @id/gift_num
         */
        @IdRes
        public static final int gift_num = 0x7f0900d5;
        /**
         * @id/gift_view
         */
        @IdRes
        public static final int gift_view = 0x7f0900d6;
        /**
         * @id/glide_custom_view_target_tag
         */
        @IdRes
        public static final int glide_custom_view_target_tag = 0x7f0900d7;
        /**
         * @id/go_detail_btn
         */
        @IdRes
        public static final int go_detail_btn = 0x7f0900d8;
        /**
         * @id/go_home_btn
         */
        @IdRes
        public static final int go_home_btn = 0x7f0900d9;
        /**
         * @id/good_fav_count_tv
         */
        @IdRes
        public static final int good_fav_count_tv = 0x7f0900da;
        /**
         * @id/good_fav_rl
         */
        @IdRes
        public static final int good_fav_rl = 0x7f0900db;
        /**
         * @id/grade_expoints_tv
         */
        @IdRes
        public static final int grade_expoints_tv = 0x7f0900dc;
        /**
         * @id/grid_image
         */
        @IdRes
        public static final int grid_image = 0x7f0900dd;
        /**
         * @id/grid_inflate_id
         */
        @IdRes
        public static final int grid_inflate_id = 0x7f0900de;
        /**
         * @id/grid_view_stub
         */
        @IdRes
        public static final int grid_view_stub = 0x7f0900df;
        /**
         * @id/head_circle_img
         */
        @IdRes
        public static final int head_circle_img = 0x7f0900e0;
        /**
         * @id/head_fl
         */
        @IdRes
        public static final int head_fl = 0x7f0900e1;
        /**
         * @id/head_rl
         */
        @IdRes
        public static final int head_rl = 0x7f0900e2;
        /**
         * @id/history_count_tv
         */
        @IdRes
        public static final int history_count_tv = 0x7f0900e3;
        /**
         * @id/hlv_hor_List
         */
        @IdRes
        public static final int hlv_hor_List = 0x7f0900e4;
        /**
         * @id/home
         */
        @IdRes
        public static final int home = 0x7f0900e5;
        /**
         * @id/homeAsUp
         */
        @IdRes
        public static final int homeAsUp = 0x7f0900e6;
        /**
         * @id/host_id
         */
        @IdRes
        public static final int host_id = 0x7f0900e7;
        /**
         * @id/hour
         */
        @IdRes
        public static final int hour = 0x7f0900e8;
        /**
         * @id/hs_font_panel
         */
        @IdRes
        public static final int hs_font_panel = 0x7f0900e9;
        /**
         * @id/hscorll_panel
         */
        @IdRes
        public static final int hscorll_panel = 0x7f0900ea;
        /**
         * @id/icon
         */
        @IdRes
        public static final int icon = 0x7f0900eb;
        /**
         * @id/icon_group
         */
        @IdRes
        public static final int icon_group = 0x7f0900ec;
        /**
         * @id/id_ll_ok
         */
        @IdRes
        public static final int id_ll_ok = 0x7f0900ed;
        /**
         * @id/id_ll_root
         */
        @IdRes
        public static final int id_ll_root = 0x7f0900ee;
        /**
         * @id/id_titleBar
         */
        @IdRes
        public static final int id_titleBar = 0x7f0900ef;
        /**
         * @id/ifRoom
         */
        @IdRes
        public static final int ifRoom = 0x7f0900f0;
        /**
         * @id/image
         */
        @IdRes
        public static final int image = 0x7f0900f1;
        /**
         * @id/image_num
         */
        @IdRes
        public static final int image_num = 0x7f0900f2;
        /**
         * @id/image_view_crop
         */
        @IdRes
        public static final int image_view_crop = 0x7f0900f3;
        /**
         * @id/image_view_state_aspect_ratio
         */
        @IdRes
        public static final int image_view_state_aspect_ratio = 0x7f0900f4;
        /**
         * @id/image_view_state_rotate
         */
        @IdRes
        public static final int image_view_state_rotate = 0x7f0900f5;
        /**
         * @id/image_view_state_scale
         */
        @IdRes
        public static final int image_view_state_scale = 0x7f0900f6;
        /**
         * @id/imgRichpushBtnBack
         */
        @IdRes
        public static final int imgRichpushBtnBack = 0x7f0900f7;
        /**
         * @id/imgView
         */
        @IdRes
        public static final int imgView = 0x7f0900f8;
        /**
         * @id/img_img
         */
        @IdRes
        public static final int img_img = 0x7f0900f9;
        /**
         * @id/info
         */
        @IdRes
        public static final int info = 0x7f0900fa;
        /**
         * @id/inside
         */
        @IdRes
        public static final int inside = 0x7f0900fb;
        /**
         * @id/invite_agree
         */
        @IdRes
        public static final int invite_agree = 0x7f0900fc;
        /**
         * @id/invite_code_ll
         */
        @IdRes
        public static final int invite_code_ll = 0x7f0900fd;
        /**
         * @id/invite_refuse
         */
        @IdRes
        public static final int invite_refuse = 0x7f0900fe;
        /**
         * @id/italic
         */
        @IdRes
        public static final int italic = 0x7f0900ff;
        /**
         * @id/item_appreciate_tv
         */
        @IdRes
        public static final int item_appreciate_tv = 0x7f090100;
        /**
         * @id/item_avatar_iv
         */
        @IdRes
        public static final int item_avatar_iv = 0x7f090101;
        /**
         * @id/item_chat_message_avatar
         */
        @IdRes
        public static final int item_chat_message_avatar = 0x7f090102;
        /**
         * @id/item_chat_message_content_tv
         */
        @IdRes
        public static final int item_chat_message_content_tv = 0x7f090103;
        /**
         * @id/item_chat_message_name_tv
         */
        @IdRes
        public static final int item_chat_message_name_tv = 0x7f090104;
        /**
         * @id/item_chat_message_time_tv
         */
        @IdRes
        public static final int item_chat_message_time_tv = 0x7f090105;
        /**
         * @id/item_chat_message_un_read_count_tv
         */
        @IdRes
        public static final int item_chat_message_un_read_count_tv = 0x7f090106;
        /**
         * @id/item_comment_tv
         */
        @IdRes
        public static final int item_comment_tv = 0x7f090107;
        /**
         * @id/item_content_ll
         */
        @IdRes
        public static final int item_content_ll = 0x7f090108;
        /**
         * @id/item_content_tv
         */
        @IdRes
        public static final int item_content_tv = 0x7f090109;
        /**
         * @id/item_cover_iv
         */
        @IdRes
        public static final int item_cover_iv = 0x7f09010a;
        /**
         * @id/item_delete_btn
         */
        @IdRes
        public static final int item_delete_btn = 0x7f09010b;
        /**
         * @id/item_desc_tv
         */
        @IdRes
        public static final int item_desc_tv = 0x7f09010c;
        /**
         * @id/item_friend_chat_img
         */
        @IdRes
        public static final int item_friend_chat_img = 0x7f09010d;
        /**
         * @id/item_friend_layout
         */
        @IdRes
        public static final int item_friend_layout = 0x7f09010e;
        /**
         * @id/item_friend_line
         */
        @IdRes
        public static final int item_friend_line = 0x7f09010f;
        /**
         * @id/item_friend_message_time
         */
        @IdRes
        public static final int item_friend_message_time = 0x7f090110;
        /**
         * @id/item_friend_name
         */
        @IdRes
        public static final int item_friend_name = 0x7f090111;
        /**
         * @id/item_friend_newest_message
         */
        @IdRes
        public static final int item_friend_newest_message = 0x7f090112;
        /**
         * @id/item_good_cover_iv
         */
        @IdRes
        public static final int item_good_cover_iv = 0x7f090113;
        /**
         * @id/item_good_name_tv
         */
        @IdRes
        public static final int item_good_name_tv = 0x7f090114;
        /**
         * @id/item_good_price_tv
         */
        @IdRes
        public static final int item_good_price_tv = 0x7f090115;
        /**
         * @id/item_grid_good_name_tv
         */
        @IdRes
        public static final int item_grid_good_name_tv = 0x7f090116;
        /**
         * @id/item_grid_image_iv
         */
        @IdRes
        public static final int item_grid_image_iv = 0x7f090117;
        /**
         * @id/item_grid_view
         */
        @IdRes
        public static final int item_grid_view = 0x7f090118;
        /**
         * @id/item_home_category_iv
         */
        @IdRes
        public static final int item_home_category_iv = 0x7f090119;
        /**
         * @id/item_home_category_name_tv
         */
        @IdRes
        public static final int item_home_category_name_tv = 0x7f09011a;
        /**
         * @id/item_into_train_cover_iv
         */
        @IdRes
        public static final int item_into_train_cover_iv = 0x7f09011b;
        /**
         * @id/item_into_train_good_desc_tv
         */
        @IdRes
        public static final int item_into_train_good_desc_tv = 0x7f09011c;
        /**
         * @id/item_into_train_good_name_tv
         */
        @IdRes
        public static final int item_into_train_good_name_tv = 0x7f09011d;
        /**
         * @id/item_into_train_good_price_tv
         */
        @IdRes
        public static final int item_into_train_good_price_tv = 0x7f09011e;
        /**
         * @id/item_into_train_minus_tv
         */
        @IdRes
        public static final int item_into_train_minus_tv = 0x7f09011f;
        /**
         * @id/item_into_train_num_tv
         */
        @IdRes
        public static final int item_into_train_num_tv = 0x7f090120;
        /**
         * @id/item_into_train_plus_tv
         */
        @IdRes
        public static final int item_into_train_plus_tv = 0x7f090121;
        /**
         * @id/item_into_train_select_iv
         */
        @IdRes
        public static final int item_into_train_select_iv = 0x7f090122;
        /**
         * @id/item_left_tv_name
         */
        @IdRes
        public static final int item_left_tv_name = 0x7f090123;
        /**
         * @id/item_line
         */
        @IdRes
        public static final int item_line = 0x7f090124;
        /**
         * @id/item_live_address_tv
         */
        @IdRes
        public static final int item_live_address_tv = 0x7f090125;
        /**
         * @id/item_live_anchor_name_tv
         */
        @IdRes
        public static final int item_live_anchor_name_tv = 0x7f090126;
        /**
         * @id/item_live_cover
         */
        @IdRes
        public static final int item_live_cover = 0x7f090127;
        /**
         * @id/item_live_name_tv
         */
        @IdRes
        public static final int item_live_name_tv = 0x7f090128;
        /**
         * @id/item_live_status_tv
         */
        @IdRes
        public static final int item_live_status_tv = 0x7f090129;
        /**
         * @id/item_live_viewer_count_tv
         */
        @IdRes
        public static final int item_live_viewer_count_tv = 0x7f09012a;
        /**
         * @id/item_message_rl
         */
        @IdRes
        public static final int item_message_rl = 0x7f09012b;
        /**
         * @id/item_mine_left_tv
         */
        @IdRes
        public static final int item_mine_left_tv = 0x7f09012c;
        /**
         * @id/item_mine_next_iv
         */
        @IdRes
        public static final int item_mine_next_iv = 0x7f09012d;
        /**
         * @id/item_mine_right_tv
         */
        @IdRes
        public static final int item_mine_right_tv = 0x7f09012e;
        /**
         * @id/item_nick_name_tv
         */
        @IdRes
        public static final int item_nick_name_tv = 0x7f09012f;
        /**
         * @id/item_open_live_time_tv
         */
        @IdRes
        public static final int item_open_live_time_tv = 0x7f090130;
        /**
         * @id/item_red_tv
         */
        @IdRes
        public static final int item_red_tv = 0x7f090131;
        /**
         * @id/item_right_category_name_tv
         */
        @IdRes
        public static final int item_right_category_name_tv = 0x7f090132;
        /**
         * @id/item_root_view
         */
        @IdRes
        public static final int item_root_view = 0x7f090133;
        /**
         * @id/item_select_iv
         */
        @IdRes
        public static final int item_select_iv = 0x7f090134;
        /**
         * @id/item_sys_rl
         */
        @IdRes
        public static final int item_sys_rl = 0x7f090135;
        /**
         * @id/item_system_iv
         */
        @IdRes
        public static final int item_system_iv = 0x7f090136;
        /**
         * @id/item_system_message_content_tv
         */
        @IdRes
        public static final int item_system_message_content_tv = 0x7f090137;
        /**
         * @id/item_system_message_time_tv
         */
        @IdRes
        public static final int item_system_message_time_tv = 0x7f090138;
        /**
         * @id/item_system_message_title_tv
         */
        @IdRes
        public static final int item_system_message_title_tv = 0x7f090139;
        /**
         * @id/item_text_ll
         */
        @IdRes
        public static final int item_text_ll = 0x7f09013a;
        /**
         * @id/item_time_tv
         */
        @IdRes
        public static final int item_time_tv = 0x7f09013b;
        /**
         * @id/item_title_tv
         */
        @IdRes
        public static final int item_title_tv = 0x7f09013c;
        /**
         * @id/item_touch_helper_previous_elevation
         */
        @IdRes
        public static final int item_touch_helper_previous_elevation = 0x7f09013d;
        /**
         * @id/item_video_fl
         */
        @IdRes
        public static final int item_video_fl = 0x7f09013e;
        /**
         * @id/item_welcome_img
         */
        @IdRes
        public static final int item_welcome_img = 0x7f09013f;
        /**
         * @id/item_zan_tv
         */
        @IdRes
        public static final int item_zan_tv = 0x7f090140;
        /**
         * @id/iv_arrow
         */
        @IdRes
        public static final int iv_arrow = 0x7f090141;
        /**
         * @id/iv_avatar
         */
        @IdRes
        public static final int iv_avatar = 0x7f090142;
        /**
         * @id/iv_avatart
         */
        @IdRes
        public static final int iv_avatart = 0x7f090143;
        /**
         * @id/iv_back
         */
        @IdRes
        public static final int iv_back = 0x7f090144;
        /**
         * @id/iv_bold
         */
        @IdRes
        public static final int iv_bold = 0x7f090145;
        /**
         * @id/iv_center_line
         */
        @IdRes
        public static final int iv_center_line = 0x7f090146;
        /**
         * @id/iv_check
         */
        @IdRes
        public static final int iv_check = 0x7f090147;
        /**
         * @id/iv_choice
         */
        @IdRes
        public static final int iv_choice = 0x7f090148;
        /**
         * @id/iv_close
         */
        @IdRes
        public static final int iv_close = 0x7f090149;
    }
}
