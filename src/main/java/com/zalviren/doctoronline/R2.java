/*
 * Holds compile-time int constants that name Android resources, with one nested class per resource
 * kind: string, integer, id, drawable, color, dimen, bool, attr and array. There are no methods
 * and no mutable state. Each field is a static final int tagged with the matching resource
 * annotation from the support annotation package, so static checks can flag an id of one kind
 * passed where another kind is expected. Because every value is a constant expression, javac
 * copies it into each class that reads it, and it can serve as a switch case label or an
 * annotation element value. Nothing here resolves a resource: callers hand these ids to platform
 * lookups such as Resources getters, Context.getString or View.findViewById.
 */
package com.zalviren.doctoronline;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;



/**
 * A value here is only useful while it matches the id the build wrote into the packaged resource
 * table. Resources getters throw Resources.NotFoundException for an id that has no entry. Because
 * readers inline the constants when they compile, editing or regenerating a value does not reach
 * existing callers until every class that reads it is recompiled. Within a nested class, field
 * names appear in character-code order (uppercase before lowercase, '_' before lowercase letters),
 * and the values rise with that order.
 */
public final class R2 {
    /**
     * Five ids, 0x7f0f012c through 0x7f0f0130, each one above the previous. A field is the key to
     * a string, not the text. Context.getString or Resources.getString turns it into the text for
     * the current locale and configuration, so the same id can yield different strings on
     * different devices.
     */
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
    /**
     * Twelve ids, 0x7f0a0000 through 0x7f0a000b; 0x000b is 11, so the entries run from offset 0 to
     * 11. A field holds the id of an integer resource, not the number itself:
     * Resources.getInteger(R2.integer.animation_default_duration) returns the configured value,
     * which can change with the configuration. Doing arithmetic on the id, for example adding a
     * delay to it, works on the id rather than on the duration.
     */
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
    /**
     * View and item ids begin at ALT, 0x7f090000, and rise by one per field, for example iv_close
     * 0x7f090149 and then iv_consult 0x7f09014a. findViewById returns null when the inflated
     * hierarchy has no view carrying the id, so the layout in use, not this class, decides which
     * of these resolve. Several simple names also appear in other nested classes with different
     * values (loading, actionLayout, icon, showTitle, right_text), so the class qualifier is what
     * selects the right one.
     */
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
        /**
         * This field is distinct from R2.attr.right_text (0x7f040190): this value identifies a
         * view, while the attr value names a theme or layout attribute. The two cannot be swapped.
         */
        @IdRes
        public static final int right_text=0x7f090249;
        @IdRes
        public static final int ripple=0x7f09024a;
        @IdRes
        public static final int rlRichpushTitleBar=0x7f09024b;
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
        /**
         * R2.attr.showTitle holds 0x7f0401b1, and this id holds 0x7f09028c; only the class
         * qualifier tells them apart in source.
         */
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
         * This is the highest id in the class. Its low 16 bits are 0x02b0 = 688 above ALT's
         * 0x0000, and with the step of one that gives 689 view ids in this class.
         */
        @IdRes
        public static final int submit_btn=0x7f0902b0;
    }

    /**
     * Drawable ids run from emoji_1f6b1 at 0x7f0802db up to weibosdk_empty_failed. The literals
     * switch from hex to decimal partway through, but the values continue without a break. A field
     * is only a key; Context.getDrawable or Resources.getDrawable builds the drawable, and each
     * call can return a new instance.
     */
    public static final class drawable {
        /**
         * This is the lowest value in the drawable class. Each later field adds one, so the next,
         * emoji_1f6b2, is 0x7f0802dc.
         */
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
         * Names are ordered character by character. '1' sorts before '2', so emoji_1f6c5
         * (0x7f0802ef) comes before this field at 0x7f0802f0, whatever the suffixes look like as
         * numbers.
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
        @DrawableRes
        public static final int emoji_delete=0x7f080344;
        @DrawableRes
        public static final int error_bg_shape=0x7f080345;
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
        /**
         * The same simple name exists in R2.color: R2.color.gray is 0x7f0500ab, while this
         * drawable id is 0x7f08034d. The same holds for green, orange, purple and red. Resolving a
         * color id with a drawable getter, or the reverse, uses the other kind of resource.
         */
        @DrawableRes
        public static final int gray=0x7f08034d;
        /**
         * This is a drawable id; R2.color.green is the separate color id 0x7f0500af.
         */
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
        @DrawableRes
        public static final int livr_recommend=0x7f080377;
        @DrawableRes
        public static final int livr_records=0x7f080378;
        /**
         * This is the drawable loading. R2.id.loading is the view id 0x7f0901a2 and has no
         * relation to it beyond the name.
         */
        @DrawableRes
        public static final int loading=0x7f080379;
        @DrawableRes
        public static final int loading_bg_shape=0x7f08037a;
        @DrawableRes
        public static final int login_et_bg_shape=0x7f08037b;
        @DrawableRes
        public static final int login_phone=0x7f08037c;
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
        @DrawableRes
        public static final int mobcommon_authorize_bottom_left_round_btn=0x7f080384;
        @DrawableRes
        public static final int mobcommon_authorize_bottom_right_round_btn=0x7f080385;
        @DrawableRes
        public static final int mobcommon_authorize_dialog_bg=0x7f080386;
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
        /**
         * This is a drawable. R2.color.orange (0x7f050103) and R2.color.Orange (2131099650) are
         * two further, separate ids.
         */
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
        /**
         * This drawable id is distinct from R2.color.purple, 0x7f050125.
         */
        @DrawableRes
        public static final int purple=0x7f0803a8;
        /**
         * This drawable id is distinct from R2.color.red, 0x7f050126; note that it sits one above
         * purple's 0x7f0803a8.
         */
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
         * This is the last drawable written in hex, 0x7f080405. The fields that follow use decimal
         * literals for the same run.
         */
        @DrawableRes
        public static final int ssdk_oks_classic_xmaccount=0x7f080405;

        /**
         * Decimal and hex int literals mean the same to the compiler. 2131231750 = 2130706432
         * (0x7f000000) + 524288 (0x080000) + 1030 (0x0406) = 0x7f080406, exactly one above
         * xmaccount's 0x7f080405, so the run continues unbroken.
         */
        @DrawableRes
        public static final int ssdk_oks_classic_yixin = 2131231750;
        @DrawableRes
        public static final int ssdk_oks_classic_yixinmoments = 2131231751;
        @DrawableRes
        public static final int ssdk_oks_classic_youdao = 2131231752;
        @DrawableRes
        public static final int ssdk_oks_classic_youtube = 2131231753;
        @DrawableRes
        public static final int ssdk_oks_ptr_ptr = 2131231754;
        @DrawableRes
        public static final int ssdk_title_div = 2131231755;
        @DrawableRes
        public static final int ssdk_weibo_common_shadow_top = 2131231756;
        @DrawableRes
        public static final int ssdk_weibo_empty_failed = 2131231757;
        @DrawableRes
        public static final int test = 2131231758;
        @DrawableRes
        public static final int title_bg_gradient = 2131231759;
        @DrawableRes
        public static final int title_select = 2131231760;
        @DrawableRes
        public static final int toast_bg_shape = 2131231761;
        @DrawableRes
        public static final int tooltip_frame_dark = 2131231762;
        @DrawableRes
        public static final int tooltip_frame_light = 2131231763;
        @DrawableRes
        public static final int tv_checked_bg = 2131231764;
        @DrawableRes
        public static final int tv_normal_bg = 2131231765;
        @DrawableRes
        public static final int ucrop_ic_angle = 2131231766;
        @DrawableRes
        public static final int ucrop_ic_crop = 2131231767;
        @DrawableRes
        public static final int ucrop_ic_cross = 2131231768;
        @DrawableRes
        public static final int ucrop_ic_delete_photo = 2131231769;
        @DrawableRes
        public static final int ucrop_ic_done = 2131231770;
        @DrawableRes
        public static final int ucrop_ic_next = 2131231771;
        @DrawableRes
        public static final int ucrop_ic_reset = 2131231772;
        @DrawableRes
        public static final int ucrop_ic_rotate = 2131231773;
        @DrawableRes
        public static final int ucrop_ic_scale = 2131231774;
        @DrawableRes
        public static final int ucrop_oval_true = 2131231775;
        @DrawableRes
        public static final int ucrop_shadow_upside = 2131231776;
        @DrawableRes
        public static final int ucrop_vector_ic_crop = 2131231777;
        @DrawableRes
        public static final int ucrop_vector_loader = 2131231778;
        @DrawableRes
        public static final int ucrop_vector_loader_animated = 2131231779;
        @DrawableRes
        public static final int underline_select = 2131231780;
        @DrawableRes
        public static final int underline_selected = 2131231781;
        @DrawableRes
        public static final int underline_unselected = 2131231782;
        @DrawableRes
        public static final int video_icon = 2131231783;
        @DrawableRes
        public static final int voice_bg = 2131231784;
        @DrawableRes
        public static final int weibosdk_common_shadow_top = 2131231785;
        /**
         * This is the highest drawable id: 2131231786 − 2131231750 = 36 = 0x24 above
         * ssdk_oks_classic_yixin, and 0x7f080406 + 0x24 = 0x7f08042a.
         */
        @DrawableRes
        public static final int weibosdk_empty_failed = 2131231786;
    }

    /**
     * Color ids. A field is the id of a color resource, and Resources.getColor or Context.getColor
     * returns the packed ARGB int. Java names are case-sensitive, so Blue and blue, Green and
     * green, Orange and orange, and Yellow and yellow are four pairs of separate fields with
     * different values. The fields from blueviolet through white are indented less than the rest,
     * but the braces keep every one of them inside R2.color up to the closing brace after yellow.
     */
    public static final class color {
        /**
         * 2131099648 − 2130706432 = 393216 = 0x060000, so this decimal literal is 0x7f060000. The
         * decimal run rises by one up to blue at 2131099701, which is 53 further, so it holds 54
         * fields.
         */
        @ColorRes
        public static final int Blue = 2131099648;
        @ColorRes
        public static final int Green = 2131099649;
        @ColorRes
        public static final int Orange = 2131099650;
        @ColorRes
        public static final int Yellow = 2131099651;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099652;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099653;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131099654;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131099655;
        @ColorRes
        public static final int abc_color_highlight_material = 2131099656;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131099657;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131099658;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131099659;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131099660;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131099661;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131099662;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131099663;
        @ColorRes
        public static final int abc_search_url_text = 2131099664;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131099665;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131099666;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131099667;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131099668;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131099669;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131099670;
        @ColorRes
        public static final int abc_tint_default = 2131099671;
        @ColorRes
        public static final int abc_tint_edittext = 2131099672;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131099673;
        @ColorRes
        public static final int abc_tint_spinner = 2131099674;
        @ColorRes
        public static final int abc_tint_switch_track = 2131099675;
        /**
         * This value is 2131099676, which is 28 above Blue's 2131099648, so it is the 29th field
         * of the decimal run.
         */
        @ColorRes
        public static final int accent = 2131099676;
        @ColorRes
        public static final int accent_material_dark = 2131099677;
        @ColorRes
        public static final int accent_material_light = 2131099678;
        @ColorRes
        public static final int aliceblue = 2131099679;
        @ColorRes
        public static final int antiquewhite = 2131099680;
        @ColorRes
        public static final int aqua = 2131099681;
        @ColorRes
        public static final int aquamarine = 2131099682;
        @ColorRes
        public static final int azure = 2131099683;
        @ColorRes
        public static final int backgroundColor = 2131099684;
        @ColorRes
        public static final int background_floating_material_dark = 2131099685;
        @ColorRes
        public static final int background_floating_material_light = 2131099686;
        @ColorRes
        public static final int background_material_dark = 2131099687;
        @ColorRes
        public static final int background_material_light = 2131099688;
        @ColorRes
        public static final int bar_grey = 2131099689;
        @ColorRes
        public static final int bar_grey_90 = 2131099690;
        @ColorRes
        public static final int beige = 2131099691;
        @ColorRes
        public static final int bgColor_default = 2131099692;
        @ColorRes
        public static final int bgColor_overlay = 2131099693;
        @ColorRes
        public static final int bisque = 2131099694;
        @ColorRes
        public static final int black = 2131099695;
        @ColorRes
        public static final int blackAssistText = 2131099696;
        @ColorRes
        public static final int blackText = 2131099697;
        @ColorRes
        public static final int black_overlay = 2131099698;
        @ColorRes
        public static final int black_text = 2131099699;
        @ColorRes
        public static final int blanchedalmond = 2131099700;
        /**
         * The lowercase blue (2131099701) is a different field from Blue (2131099648). It is the
         * last of the leading decimal run.
         */
        @ColorRes
        public static final int blue = 2131099701;
    /**
     * This is the first hex-written color. The shallower indentation changes nothing: the field is
     * still R2.color.blueviolet, because Java scoping follows braces, not layout.
     */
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
    /**
     * R2.color.colorAccent (0x7f050054) names a color value. R2.attr.colorAccent (2130968665)
     * names a theme attribute, which has to be resolved through a Theme, for example with
     * obtainStyledAttributes or Theme.resolveAttribute, before it yields a color. The two ids are
     * not interchangeable.
     */
    @ColorRes
    public static final int colorAccent = 0x7f050054;
    @ColorRes
    public static final int colorLine = 0x7f050055;
    /**
     * This is the color-resource colorPrimary, 0x7f050056; R2.attr.colorPrimary (2130968672) is
     * the theme-attribute form and must be resolved against a theme first.
     */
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
    /**
     * This is a color id, 0x7f0500ab. R2.drawable.gray (0x7f08034d) shares the name but points at
     * a drawable.
     */
    @ColorRes
    public static final int gray = 0x7f0500ab;
    @ColorRes
    public static final int grayAssetText = 0x7f0500ac;
    @ColorRes
    public static final int grayText = 0x7f0500ad;
    @ColorRes
    public static final int gray_bg = 0x7f0500ae;
    /**
     * This lowercase green differs from R2.color.Green (2131099649) and from R2.drawable.green
     * (0x7f08034e).
     */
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
    /**
     * Three different ids share this spelling apart from case or class: R2.color.orange here,
     * R2.color.Orange (2131099650) and R2.drawable.orange (0x7f08039a).
     */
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
    /**
     * This color id sits next to red at 0x7f050126. R2.drawable.purple (0x7f0803a8) is a separate
     * drawable.
     */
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
     * Nothing in this class reads the digits in the name. The color comes from the resource value
     * that getColor resolves, so the name alone does not fix what is drawn.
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
     * This is the last hex-written color. The fields that follow return to decimal literals and to
     * the nested indentation.
     */
    @ColorRes
    public static final int white = 0x7f050183;

        /**
         * This is a decimal literal again: 2131100036 is 388 above Blue's 2131099648.
         */
        @ColorRes
        public static final int whiteText = 2131100036;
        @ColorRes
        public static final int white_alpha = 2131100037;
        @ColorRes
        public static final int whitesmoke = 2131100038;
        /**
         * This lowercase yellow (2131100039) is a different field from Yellow (2131099651). Its
         * closing brace ends R2.color.
         */
        @ColorRes
        public static final int yellow = 2131100039;
    }

    /**
     * 192 dimension ids run from 2131165184 (0x7f070000) to 2131165375 (0x7f0700bf, 191 above the
     * first). Resources.getDimension returns a float in pixels, getDimensionPixelSize rounds it to
     * a nonzero int size, and getDimensionPixelOffset truncates. Which getter a caller picks
     * changes the result for the same id.
     */
    public static final class dimen {
        /**
         * 2131165184 − 2130706432 = 458752 = 0x070000. Every dimen field here shares the 0x7f07
         * upper half and adds one per entry.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131165184;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131165185;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131165186;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131165187;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131165188;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 2131165189;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131165190;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131165191;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131165192;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131165193;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131165194;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131165195;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131165197;
        @DimenRes
        public static final int abc_action_button_min_height_material = 2131165198;
        @DimenRes
        public static final int abc_action_button_min_width_material = 2131165199;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131165200;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131165201;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131165202;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131165203;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131165204;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131165205;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131165206;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131165207;
        @DimenRes
        public static final int abc_control_corner_material = 2131165208;
        @DimenRes
        public static final int abc_control_inset_material = 2131165209;
        @DimenRes
        public static final int abc_control_padding_material = 2131165210;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131165211;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131165212;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131165213;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131165214;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165215;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131165216;
        @DimenRes
        public static final int abc_dialog_min_width_major = 2131165217;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131165218;
        @DimenRes
        public static final int abc_dialog_padding_material = 2131165219;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131165220;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 2131165221;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131165222;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131165223;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131165224;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131165225;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131165226;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131165227;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131165228;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131165229;
        @DimenRes
        public static final int abc_floating_window_z = 2131165230;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131165231;
        @DimenRes
        public static final int abc_panel_menu_list_width = 2131165232;
        @DimenRes
        public static final int abc_progress_bar_height_material = 2131165233;
        @DimenRes
        public static final int abc_search_view_preferred_height = 2131165234;
        @DimenRes
        public static final int abc_search_view_preferred_width = 2131165235;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131165236;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131165237;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131165238;
        @DimenRes
        public static final int abc_switch_padding = 2131165239;
        @DimenRes
        public static final int abc_text_size_body_1_material = 2131165240;
        @DimenRes
        public static final int abc_text_size_body_2_material = 2131165241;
        @DimenRes
        public static final int abc_text_size_button_material = 2131165242;
        @DimenRes
        public static final int abc_text_size_caption_material = 2131165243;
        @DimenRes
        public static final int abc_text_size_display_1_material = 2131165244;
        @DimenRes
        public static final int abc_text_size_display_2_material = 2131165245;
        @DimenRes
        public static final int abc_text_size_display_3_material = 2131165246;
        @DimenRes
        public static final int abc_text_size_display_4_material = 2131165247;
        @DimenRes
        public static final int abc_text_size_headline_material = 2131165248;
        @DimenRes
        public static final int abc_text_size_large_material = 2131165249;
        @DimenRes
        public static final int abc_text_size_medium_material = 2131165250;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 2131165251;
        @DimenRes
        public static final int abc_text_size_menu_material = 2131165252;
        @DimenRes
        public static final int abc_text_size_small_material = 2131165253;
        @DimenRes
        public static final int abc_text_size_subhead_material = 2131165254;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131165255;
        @DimenRes
        public static final int abc_text_size_title_material = 2131165256;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131165257;
        @DimenRes
        public static final int activity_horizontal_margin = 2131165258;
        @DimenRes
        public static final int activity_vertical_margin = 2131165259;
        @DimenRes
        public static final int button_height = 2131165260;
        @DimenRes
        public static final int chat_face_height = 2131165261;
        @DimenRes
        public static final int chat_image_height = 2131165262;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 2131165263;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 2131165264;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 2131165265;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 2131165266;
        @DimenRes
        public static final int compat_control_corner_material = 2131165267;
        @DimenRes
        public static final int design_appbar_elevation = 2131165268;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 2131165269;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 2131165270;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 2131165271;
        @DimenRes
        public static final int design_bottom_navigation_height = 2131165272;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 2131165273;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 2131165274;
        @DimenRes
        public static final int design_bottom_navigation_margin = 2131165275;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 2131165276;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 2131165277;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 2131165278;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 2131165279;
        @DimenRes
        public static final int design_fab_border_width = 2131165280;
        @DimenRes
        public static final int design_fab_elevation = 2131165281;
        @DimenRes
        public static final int design_fab_image_size = 2131165282;
        @DimenRes
        public static final int design_fab_size_mini = 2131165283;
        @DimenRes
        public static final int design_fab_size_normal = 2131165284;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 2131165285;
        @DimenRes
        public static final int design_navigation_elevation = 2131165286;
        @DimenRes
        public static final int design_navigation_icon_padding = 2131165287;
        @DimenRes
        public static final int design_navigation_icon_size = 2131165288;
        @DimenRes
        public static final int design_navigation_max_width = 2131165289;
        @DimenRes
        public static final int design_navigation_padding_bottom = 2131165290;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 2131165291;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 2131165292;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 2131165293;
        @DimenRes
        public static final int design_snackbar_elevation = 2131165294;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 2131165295;
        @DimenRes
        public static final int design_snackbar_max_width = 2131165296;
        @DimenRes
        public static final int design_snackbar_min_width = 2131165297;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 2131165298;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 2131165299;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 2131165300;
        @DimenRes
        public static final int design_snackbar_text_size = 2131165301;
        @DimenRes
        public static final int design_tab_max_width = 2131165302;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 2131165303;
        @DimenRes
        public static final int design_tab_text_size = 2131165304;
        @DimenRes
        public static final int design_tab_text_size_2line = 2131165305;
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131165306;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131165307;
        @DimenRes
        public static final int face_size = 2131165308;
        @DimenRes
        public static final int fastscroll_default_thickness = 2131165309;
        @DimenRes
        public static final int fastscroll_margin = 2131165310;
        @DimenRes
        public static final int fastscroll_minimum_range = 2131165311;
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131165312;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131165313;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131165314;
        @DimenRes
        public static final int hint_alpha_material_dark = 2131165315;
        @DimenRes
        public static final int hint_alpha_material_light = 2131165316;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131165317;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131165318;
        @DimenRes
        public static final int indicat_marg = 2131165319;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165320;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165321;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131165322;
        @DimenRes
        public static final int margin_top = 2131165323;
        @DimenRes
        public static final int notification_action_icon_size = 2131165324;
        @DimenRes
        public static final int notification_action_text_size = 2131165325;
        @DimenRes
        public static final int notification_big_circle_margin = 2131165326;
        @DimenRes
        public static final int notification_content_margin_start = 2131165327;
        @DimenRes
        public static final int notification_large_icon_height = 2131165328;
        @DimenRes
        public static final int notification_large_icon_width = 2131165329;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131165330;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131165331;
        @DimenRes
        public static final int notification_right_icon_size = 2131165332;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131165333;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131165334;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131165335;
        @DimenRes
        public static final int notification_subtext_size = 2131165336;
        @DimenRes
        public static final int notification_top_pad = 2131165337;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131165338;
        @DimenRes
        public static final int pickerview_textsize = 2131165339;
        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 2131165340;
        @DimenRes
        public static final int pickerview_topbar_height = 2131165341;
        @DimenRes
        public static final int pickerview_topbar_padding = 2131165342;
        @DimenRes
        public static final int pickerview_topbar_title_textsize = 2131165343;
        @DimenRes
        public static final int small_area_height = 2131165344;
        @DimenRes
        public static final int small_area_margin_bottom = 2131165345;
        @DimenRes
        public static final int small_area_margin_top = 2131165346;
        @DimenRes
        public static final int small_area_marginbetween = 2131165347;
        @DimenRes
        public static final int small_area_marginright = 2131165348;
        @DimenRes
        public static final int small_area_width = 2131165349;
        @DimenRes
        public static final int tooltip_corner_radius = 2131165350;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2131165351;
        @DimenRes
        public static final int tooltip_margin = 2131165352;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2131165353;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2131165354;
        @DimenRes
        public static final int tooltip_vertical_padding = 2131165355;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2131165356;
        @DimenRes
        public static final int tooltip_y_offset_touch = 2131165357;
        @DimenRes
        public static final int ucrop_default_crop_frame_stoke_width = 2131165358;
        @DimenRes
        public static final int ucrop_default_crop_grid_stoke_width = 2131165359;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2131165360;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 2131165361;
        @DimenRes
        public static final int ucrop_default_crop_rect_min_size = 2131165362;
        @DimenRes
        public static final int ucrop_height_crop_aspect_ratio_text = 2131165363;
        @DimenRes
        public static final int ucrop_height_divider_shadow = 2131165364;
        @DimenRes
        public static final int ucrop_height_horizontal_wheel_progress_line = 2131165365;
        @DimenRes
        public static final int ucrop_height_wrapper_controls = 2131165366;
        @DimenRes
        public static final int ucrop_height_wrapper_states = 2131165367;
        @DimenRes
        public static final int ucrop_margin_horizontal_wheel_progress_line = 2131165368;
        @DimenRes
        public static final int ucrop_margit_top_widget_text = 2131165369;
        @DimenRes
        public static final int ucrop_padding_crop_frame = 2131165370;
        @DimenRes
        public static final int ucrop_progress_size = 2131165371;
        @DimenRes
        public static final int ucrop_size_dot_scale_text_view = 2131165372;
        @DimenRes
        public static final int ucrop_size_wrapper_rotate_button = 2131165373;
        @DimenRes
        public static final int ucrop_text_size_widget_text = 2131165374;
        /**
         * This is the highest dimen id, 2131165375 = 0x7f0700bf.
         */
        @DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line = 2131165375;
    }

    /**
     * Five ids, 2131034112 (0x7f050000) through 2131034116. Resources.getBoolean returns the
     * value, which may differ between resource configurations, so the value read should not be
     * cached across configuration changes.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034112;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034113;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034114;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034115;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034116;
    }

    /**
     * Theme attribute ids begin at 2130968576 (0x7f040000). Unlike the other classes, a value here
     * names an attribute slot rather than a resource value. It is read from a view's AttributeSet
     * or the current theme through obtainStyledAttributes, or through Theme.resolveAttribute into
     * a TypedValue. Fields from passwordToggleContentDescription onward are indented less than the
     * rest, but they remain members of R2.attr up to the brace after zoomEnabled.
     */
    public static final class attr {
        /**
         * 2130968576 − 2130706432 = 262144 = 0x040000. The decimal run adds one per field from
         * here.
         */
        @AttrRes
        public static final int actionBarDivider = 2130968576;
        @AttrRes
        public static final int actionBarItemBackground = 2130968577;
        @AttrRes
        public static final int actionBarPopupTheme = 2130968578;
        @AttrRes
        public static final int actionBarSize = 2130968579;
        @AttrRes
        public static final int actionBarSplitStyle = 2130968580;
        @AttrRes
        public static final int actionBarStyle = 2130968581;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130968582;
        @AttrRes
        public static final int actionBarTabStyle = 2130968583;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130968584;
        @AttrRes
        public static final int actionBarTheme = 2130968585;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130968586;
        @AttrRes
        public static final int actionButtonStyle = 2130968587;
        @AttrRes
        public static final int actionDropDownStyle = 2130968588;
        /**
         * This is the attribute actionLayout, 2130968589. R2.id.actionLayout (0x7f090007) is an
         * unrelated view id with the same simple name.
         */
        @AttrRes
        public static final int actionLayout = 2130968589;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130968590;
        @AttrRes
        public static final int actionMenuTextColor = 2130968591;
        @AttrRes
        public static final int actionModeBackground = 2130968592;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968593;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130968594;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130968595;
        @AttrRes
        public static final int actionModeCutDrawable = 2130968596;
        @AttrRes
        public static final int actionModeFindDrawable = 2130968597;
        @AttrRes
        public static final int actionModePasteDrawable = 2130968598;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968599;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968600;
        @AttrRes
        public static final int actionModeShareDrawable = 2130968601;
        @AttrRes
        public static final int actionModeSplitBackground = 2130968602;
        @AttrRes
        public static final int actionModeStyle = 2130968603;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968604;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968605;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968606;
        @AttrRes
        public static final int actionProviderClass = 2130968607;
        @AttrRes
        public static final int actionViewClass = 2130968608;
        @AttrRes
        public static final int activityChooserViewStyle = 2130968609;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968610;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130968611;
        @AttrRes
        public static final int alertDialogStyle = 2130968612;
        @AttrRes
        public static final int alertDialogTheme = 2130968613;
        @AttrRes
        public static final int allowStacking = 2130968614;
        @AttrRes
        public static final int alpha = 2130968615;
        @AttrRes
        public static final int alphabeticModifiers = 2130968616;
        @AttrRes
        public static final int arrowHeadLength = 2130968617;
        @AttrRes
        public static final int arrowShaftLength = 2130968618;
        @AttrRes
        public static final int assetName = 2130968619;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968620;
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130968621;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130968622;
        @AttrRes
        public static final int autoSizePresetSizes = 2130968623;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130968624;
        @AttrRes
        public static final int autoSizeTextType = 2130968625;
        @AttrRes
        public static final int auto_select_effect = 2130968626;
        @AttrRes
        public static final int back_src = 2130968627;
        @AttrRes
        public static final int background = 2130968628;
        @AttrRes
        public static final int backgroundSplit = 2130968629;
        @AttrRes
        public static final int backgroundStacked = 2130968630;
        @AttrRes
        public static final int backgroundTint = 2130968631;
        @AttrRes
        public static final int backgroundTintMode = 2130968632;
        @AttrRes
        public static final int barLength = 2130968633;
        @AttrRes
        public static final int behavior_autoHide = 2130968634;
        @AttrRes
        public static final int behavior_hideable = 2130968635;
        @AttrRes
        public static final int behavior_overlapTop = 2130968636;
        @AttrRes
        public static final int behavior_peekHeight = 2130968637;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130968638;
        @AttrRes
        public static final int bg_color = 2130968639;
        @AttrRes
        public static final int borderWidth = 2130968640;
        @AttrRes
        public static final int borderlessButtonStyle = 2130968641;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130968642;
        @AttrRes
        public static final int bottomSheetStyle = 2130968643;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130968644;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130968645;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130968646;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130968647;
        @AttrRes
        public static final int buttonBarStyle = 2130968648;
        @AttrRes
        public static final int buttonGravity = 2130968649;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130968650;
        @AttrRes
        public static final int buttonStyle = 2130968651;
        @AttrRes
        public static final int buttonStyleSmall = 2130968652;
        @AttrRes
        public static final int buttonTint = 2130968653;
        @AttrRes
        public static final int buttonTintMode = 2130968654;
        @AttrRes
        public static final int canLoop = 2130968655;
        @AttrRes
        public static final int checkboxStyle = 2130968656;
        @AttrRes
        public static final int checkedTextViewStyle = 2130968657;
        @AttrRes
        public static final int closeIcon = 2130968658;
        @AttrRes
        public static final int closeItemLayout = 2130968659;
        @AttrRes
        public static final int collapseContentDescription = 2130968660;
        @AttrRes
        public static final int collapseIcon = 2130968661;
        @AttrRes
        public static final int collapsedTitleGravity = 2130968662;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130968663;
        /**
         * This is a field named color inside attr, holding 2130968664. R2.color, by contrast, is a
         * nested class, so R2.attr.color is an int while R2.color is a type.
         */
        @AttrRes
        public static final int color = 2130968664;
        /**
         * The attribute form, 2130968665, is resolved through a theme. The color resource
         * R2.color.colorAccent is 0x7f050054.
         */
        @AttrRes
        public static final int colorAccent = 2130968665;
        @AttrRes
        public static final int colorBackgroundFloating = 2130968666;
        @AttrRes
        public static final int colorButtonNormal = 2130968667;
        @AttrRes
        public static final int colorControlActivated = 2130968668;
        @AttrRes
        public static final int colorControlHighlight = 2130968669;
        @AttrRes
        public static final int colorControlNormal = 2130968670;
        @AttrRes
        public static final int colorError = 2130968671;
        /**
         * The attribute colorPrimary, 2130968672. R2.color.colorPrimary is the color resource
         * 0x7f050056.
         */
        @AttrRes
        public static final int colorPrimary = 2130968672;
        @AttrRes
        public static final int colorPrimaryDark = 2130968673;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130968674;
        @AttrRes
        public static final int commitIcon = 2130968675;
        @AttrRes
        public static final int constraintSet = 2130968676;
        @AttrRes
        public static final int contentDescription = 2130968677;
        @AttrRes
        public static final int contentInsetEnd = 2130968678;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130968679;
        @AttrRes
        public static final int contentInsetLeft = 2130968680;
        @AttrRes
        public static final int contentInsetRight = 2130968681;
        @AttrRes
        public static final int contentInsetStart = 2130968682;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130968683;
        @AttrRes
        public static final int contentScrim = 2130968684;
        @AttrRes
        public static final int controlBackground = 2130968685;
        @AttrRes
        public static final int counterEnabled = 2130968686;
        @AttrRes
        public static final int counterMaxLength = 2130968687;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130968688;
        @AttrRes
        public static final int counterTextAppearance = 2130968689;
        @AttrRes
        public static final int customNavigationLayout = 2130968690;
        @AttrRes
        public static final int defaultQueryHint = 2130968691;
        @AttrRes
        public static final int dialogPreferredPadding = 2130968692;
        @AttrRes
        public static final int dialogTheme = 2130968693;
        @AttrRes
        public static final int displayOptions = 2130968694;
        @AttrRes
        public static final int divider = 2130968695;
        @AttrRes
        public static final int dividerHorizontal = 2130968696;
        @AttrRes
        public static final int dividerPadding = 2130968697;
        @AttrRes
        public static final int dividerVertical = 2130968698;
        @AttrRes
        public static final int drawableSize = 2130968699;
        @AttrRes
        public static final int drawerArrowStyle = 2130968700;
        @AttrRes
        public static final int dropDownListViewStyle = 2130968701;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130968702;
        @AttrRes
        public static final int editTextBackground = 2130968703;
        @AttrRes
        public static final int editTextColor = 2130968704;
        @AttrRes
        public static final int editTextStyle = 2130968705;
        @AttrRes
        public static final int edit_hint = 2130968706;
        @AttrRes
        public static final int edit_input_type = 2130968707;
        @AttrRes
        public static final int edit_left_text = 2130968708;
        @AttrRes
        public static final int elevation = 2130968709;
        @AttrRes
        public static final int errorEnabled = 2130968710;
        @AttrRes
        public static final int errorTextAppearance = 2130968711;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130968712;
        @AttrRes
        public static final int expanded = 2130968713;
        @AttrRes
        public static final int expandedTitleGravity = 2130968714;
        @AttrRes
        public static final int expandedTitleMargin = 2130968715;
        @AttrRes
        public static final int expandedTitleMarginBottom = 2130968716;
        @AttrRes
        public static final int expandedTitleMarginEnd = 2130968717;
        @AttrRes
        public static final int expandedTitleMarginStart = 2130968718;
        @AttrRes
        public static final int expandedTitleMarginTop = 2130968719;
        @AttrRes
        public static final int expandedTitleTextAppearance = 2130968720;
        @AttrRes
        public static final int fabSize = 2130968721;
        @AttrRes
        public static final int fastScrollEnabled = 2130968722;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 2130968723;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 2130968724;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 2130968725;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 2130968726;
        @AttrRes
        public static final int font = 2130968727;
        @AttrRes
        public static final int fontFamily = 2130968728;
        @AttrRes
        public static final int fontProviderAuthority = 2130968729;
        @AttrRes
        public static final int fontProviderCerts = 2130968730;
        @AttrRes
        public static final int fontProviderFetchStrategy = 2130968731;
        @AttrRes
        public static final int fontProviderFetchTimeout = 2130968732;
        @AttrRes
        public static final int fontProviderPackage = 2130968733;
        @AttrRes
        public static final int fontProviderQuery = 2130968734;
        @AttrRes
        public static final int fontStyle = 2130968735;
        @AttrRes
        public static final int fontWeight = 2130968736;
        @AttrRes
        public static final int foregroundInsidePadding = 2130968737;
        @AttrRes
        public static final int gapBetweenBars = 2130968738;
        @AttrRes
        public static final int goIcon = 2130968739;
        @AttrRes
        public static final int gravity = 2130968740;
        @AttrRes
        public static final int has_back = 2130968741;
        @AttrRes
        public static final int has_bottom_line = 2130968742;
        @AttrRes
        public static final int has_get_code = 2130968743;
        @AttrRes
        public static final int has_left_src = 2130968744;
        @AttrRes
        public static final int has_mine_next = 2130968745;
        @AttrRes
        public static final int has_mine_right_text = 2130968746;
        @AttrRes
        public static final int has_right_img = 2130968747;
        @AttrRes
        public static final int has_right_text = 2130968748;
        @AttrRes
        public static final int has_title_line = 2130968749;
        @AttrRes
        public static final int headerLayout = 2130968750;
        @AttrRes
        public static final int height = 2130968751;
        @AttrRes
        public static final int hideOnContentScroll = 2130968752;
        @AttrRes
        public static final int hintAnimationEnabled = 2130968753;
        @AttrRes
        public static final int hintEnabled = 2130968754;
        @AttrRes
        public static final int hintTextAppearance = 2130968755;
        @AttrRes
        public static final int homeAsUpIndicator = 2130968756;
        @AttrRes
        public static final int homeLayout = 2130968757;
        @AttrRes
        public static final int horizontalSpacing = 2130968758;
        /**
         * This is the attribute icon. R2.id.icon (0x7f0900eb) is a view id with the same name.
         */
        @AttrRes
        public static final int icon = 2130968759;
        @AttrRes
        public static final int iconColor = 2130968760;
        @AttrRes
        public static final int iconTint = 2130968761;
        @AttrRes
        public static final int iconTintMode = 2130968762;
        @AttrRes
        public static final int iconifiedByDefault = 2130968763;
        @AttrRes
        public static final int imageButtonStyle = 2130968764;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130968765;
        @AttrRes
        public static final int indicatorColor = 2130968766;
        @AttrRes
        public static final int indicatorName = 2130968767;
        @AttrRes
        public static final int initialActivityCount = 2130968768;
        @AttrRes
        public static final int insetForeground = 2130968769;
        @AttrRes
        public static final int ios = 2130968770;
        @AttrRes
        public static final int isLightTheme = 2130968771;
        @AttrRes
        public static final int is_open_camera = 2130968772;
        @AttrRes
        public static final int itemAnimationTime = 2130968773;
        @AttrRes
        public static final int itemBackground = 2130968774;
        @AttrRes
        public static final int itemIconTint = 2130968775;
        @AttrRes
        public static final int itemPadding = 2130968776;
        @AttrRes
        public static final int itemTextAppearance = 2130968777;
        @AttrRes
        public static final int itemTextColor = 2130968778;
        @AttrRes
        public static final int keylines = 2130968779;
        @AttrRes
        public static final int layout = 2130968780;
        @AttrRes
        public static final int layoutManager = 2130968781;
        @AttrRes
        public static final int layout_anchor = 2130968782;
        @AttrRes
        public static final int layout_anchorGravity = 2130968783;
        @AttrRes
        public static final int layout_behavior = 2130968784;
        @AttrRes
        public static final int layout_collapseMode = 2130968785;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130968786;
        @AttrRes
        public static final int layout_constraintBaseline_creator = 2130968787;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 2130968788;
        @AttrRes
        public static final int layout_constraintBottom_creator = 2130968789;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 2130968790;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 2130968791;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 2130968792;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 2130968793;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 2130968794;
        @AttrRes
        public static final int layout_constraintGuide_begin = 2130968795;
        @AttrRes
        public static final int layout_constraintGuide_end = 2130968796;
        @AttrRes
        public static final int layout_constraintGuide_percent = 2130968797;
        @AttrRes
        public static final int layout_constraintHeight_default = 2130968798;
        @AttrRes
        public static final int layout_constraintHeight_max = 2130968799;
        @AttrRes
        public static final int layout_constraintHeight_min = 2130968800;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 2130968801;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 2130968802;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 2130968803;
        @AttrRes
        public static final int layout_constraintLeft_creator = 2130968804;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 2130968805;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 2130968806;
        @AttrRes
        public static final int layout_constraintRight_creator = 2130968807;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 2130968808;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 2130968809;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 2130968810;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 2130968811;
        @AttrRes
        public static final int layout_constraintTop_creator = 2130968812;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 2130968813;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 2130968814;
        @AttrRes
        public static final int layout_constraintVertical_bias = 2130968815;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 2130968816;
        @AttrRes
        public static final int layout_constraintVertical_weight = 2130968817;
        @AttrRes
        public static final int layout_constraintWidth_default = 2130968818;
        @AttrRes
        public static final int layout_constraintWidth_max = 2130968819;
        @AttrRes
        public static final int layout_constraintWidth_min = 2130968820;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 2130968821;
        @AttrRes
        public static final int layout_editor_absoluteX = 2130968822;
        @AttrRes
        public static final int layout_editor_absoluteY = 2130968823;
        @AttrRes
        public static final int layout_goneMarginBottom = 2130968824;
        @AttrRes
        public static final int layout_goneMarginEnd = 2130968825;
        @AttrRes
        public static final int layout_goneMarginLeft = 2130968826;
        @AttrRes
        public static final int layout_goneMarginRight = 2130968827;
        @AttrRes
        public static final int layout_goneMarginStart = 2130968828;
        @AttrRes
        public static final int layout_goneMarginTop = 2130968829;
        @AttrRes
        public static final int layout_insetEdge = 2130968830;
        @AttrRes
        public static final int layout_keyline = 2130968831;
        @AttrRes
        public static final int layout_optimizationLevel = 2130968832;
        @AttrRes
        public static final int layout_scrollFlags = 2130968833;
        @AttrRes
        public static final int layout_scrollInterpolator = 2130968834;
        @AttrRes
        public static final int leftSwipe = 2130968835;
        @AttrRes
        public static final int left_mine_text = 2130968836;
        @AttrRes
        public static final int left_src = 2130968837;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130968838;
        @AttrRes
        public static final int listDividerAlertDialog = 2130968839;
        @AttrRes
        public static final int listItemLayout = 2130968840;
        @AttrRes
        public static final int listLayout = 2130968841;
        @AttrRes
        public static final int listMenuViewStyle = 2130968842;
        @AttrRes
        public static final int listPopupWindowStyle = 2130968843;
        @AttrRes
        public static final int listPreferredItemHeight = 2130968844;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130968845;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130968846;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130968847;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130968848;
        @AttrRes
        public static final int logo = 2130968849;
        @AttrRes
        public static final int logoDescription = 2130968850;
        @AttrRes
        public static final int maxActionInlineWidth = 2130968851;
        @AttrRes
        public static final int maxButtonHeight = 2130968852;
        @AttrRes
        public static final int maxHeight = 2130968853;
        @AttrRes
        public static final int maxWidth = 2130968854;
        @AttrRes
        public static final int max_select = 2130968855;
        @AttrRes
        public static final int measureWithLargestChild = 2130968856;
        @AttrRes
        public static final int menu = 2130968857;
        @AttrRes
        public static final int minHeight = 2130968858;
        @AttrRes
        public static final int minWidth = 2130968859;
        @AttrRes
        public static final int multiChoiceItemLayout = 2130968860;
        @AttrRes
        public static final int navigationContentDescription = 2130968861;
        @AttrRes
        public static final int navigationIcon = 2130968862;
        @AttrRes
        public static final int navigationMode = 2130968863;
        @AttrRes
        public static final int numericModifiers = 2130968864;
        @AttrRes
        public static final int overlapAnchor = 2130968865;
        @AttrRes
        public static final int paddingBottom = 2130968866;
        @AttrRes
        public static final int paddingBottomNoButtons = 2130968867;
        @AttrRes
        public static final int paddingEnd = 2130968868;
        @AttrRes
        public static final int paddingLeft = 2130968869;
        @AttrRes
        public static final int paddingStart = 2130968870;
        @AttrRes
        public static final int paddingTop = 2130968871;
        @AttrRes
        public static final int paddingTopBottom = 2130968872;
        @AttrRes
        public static final int paddingTopNoTitle = 2130968873;
        @AttrRes
        public static final int panEnabled = 2130968874;
        @AttrRes
        public static final int panelBackground = 2130968875;
        @AttrRes
        public static final int panelMenuListTheme = 2130968876;
        /**
         * This is the last decimal attr: 2130968877 − 2130968576 = 301 = 0x12d, so its value is
         * 0x7f04012d.
         */
        @AttrRes
        public static final int panelMenuListWidth = 2130968877;

    /**
     * 0x7f04012e is one above panelMenuListWidth's 0x7f04012d, so the hex literals continue the
     * same run. The shallower indentation does not take the field out of R2.attr.
     */
    @AttrRes
    public static final int passwordToggleContentDescription = 0x7f04012e;

    @AttrRes
    public static final int passwordToggleDrawable = 0x7f04012f;

    @AttrRes
    public static final int passwordToggleEnabled = 0x7f040130;

    @AttrRes
    public static final int passwordToggleTint = 0x7f040131;

    @AttrRes
    public static final int passwordToggleTintMode = 0x7f040132;

    @AttrRes
    public static final int pickerview_dividerColor = 0x7f040133;

    @AttrRes
    public static final int pickerview_gravity = 0x7f040134;

    @AttrRes
    public static final int pickerview_lineSpacingMultiplier = 0x7f040135;

    @AttrRes
    public static final int pickerview_textColorCenter = 0x7f040136;

    @AttrRes
    public static final int pickerview_textColorOut = 0x7f040137;

    @AttrRes
    public static final int pickerview_textSize = 0x7f040138;

    @AttrRes
    public static final int picture_ac_preview_bottom_bg = 0x7f040139;

    @AttrRes
    public static final int picture_ac_preview_complete_textColor = 0x7f04013a;

    @AttrRes
    public static final int picture_ac_preview_title_bg = 0x7f04013b;

    @AttrRes
    public static final int picture_ac_preview_title_textColor = 0x7f04013c;

    @AttrRes
    public static final int picture_arrow_down_icon = 0x7f04013d;

    @AttrRes
    public static final int picture_arrow_up_icon = 0x7f04013e;

    @AttrRes
    public static final int picture_bottom_bg = 0x7f04013f;

    @AttrRes
    public static final int picture_checked_style = 0x7f040140;

    @AttrRes
    public static final int picture_complete_textColor = 0x7f040141;

    @AttrRes
    public static final int picture_crop_status_color = 0x7f040142;

    @AttrRes
    public static final int picture_crop_title_color = 0x7f040143;

    @AttrRes
    public static final int picture_crop_toolbar_bg = 0x7f040144;

    @AttrRes
    public static final int picture_folder_checked_dot = 0x7f040145;

    @AttrRes
    public static final int picture_leftBack_icon = 0x7f040146;

    @AttrRes
    public static final int picture_num_style = 0x7f040147;

    @AttrRes
    public static final int picture_preview_leftBack_icon = 0x7f040148;

    @AttrRes
    public static final int picture_preview_textColor = 0x7f040149;

    @AttrRes
    public static final int picture_right_textColor = 0x7f04014a;

    @AttrRes
    public static final int picture_status_color = 0x7f04014b;

    @AttrRes
    public static final int picture_statusFontColor = 0x7f04014c;

    @AttrRes
    public static final int picture_style_checkNumMode = 0x7f04014d;

    @AttrRes
    public static final int picture_style_numComplete = 0x7f04014e;

    @AttrRes
    public static final int picture_title_textColor = 0x7f04014f;

    @AttrRes
    public static final int popupMenuStyle = 0x7f040150;

    @AttrRes
    public static final int popupTheme = 0x7f040151;

    @AttrRes
    public static final int popupWindowStyle = 0x7f040152;

    @AttrRes
    public static final int preserveIconSpacing = 0x7f040153;

    @AttrRes
    public static final int pressedTranslationZ = 0x7f040154;

    @AttrRes
    public static final int progressBarPadding = 0x7f040155;

    @AttrRes
    public static final int progressBarStyle = 0x7f040156;

    @AttrRes
    public static final int qmui_btn_text = 0x7f040157;

    @AttrRes
    public static final int qmui_detail_text = 0x7f040158;

    @AttrRes
    public static final int qmui_loading_view_size = 0x7f040159;

    @AttrRes
    public static final int qmui_show_loading = 0x7f04015a;

    @AttrRes
    public static final int qmui_title_text = 0x7f04015b;

    @AttrRes
    public static final int qrcv_animTime = 0x7f04015c;

    @AttrRes
    public static final int qrcv_barCodeTipText = 0x7f04015d;

    @AttrRes
    public static final int qrcv_barcodeRectHeight = 0x7f04015e;

    @AttrRes
    public static final int qrcv_borderColor = 0x7f04015f;

    @AttrRes
    public static final int qrcv_borderSize = 0x7f040160;

    @AttrRes
    public static final int qrcv_cornerColor = 0x7f040161;

    @AttrRes
    public static final int qrcv_cornerDisplayType = 0x7f040162;

    @AttrRes
    public static final int qrcv_cornerLength = 0x7f040163;

    @AttrRes
    public static final int qrcv_cornerSize = 0x7f040164;

    @AttrRes
    public static final int qrcv_customGridScanLineDrawable = 0x7f040165;

    @AttrRes
    public static final int qrcv_customScanLineDrawable = 0x7f040166;

    @AttrRes
    public static final int qrcv_isAutoZoom = 0x7f040167;

    @AttrRes
    public static final int qrcv_isBarcode = 0x7f040168;

    @AttrRes
    public static final int qrcv_isOnlyDecodeScanBoxArea = 0x7f040169;

    @AttrRes
    public static final int qrcv_isScanLineReverse = 0x7f04016a;

    @AttrRes
    public static final int qrcv_isShowDefaultGridScanLineDrawable = 0x7f04016b;

    @AttrRes
    public static final int qrcv_isShowDefaultScanLineDrawable = 0x7f04016c;

    @AttrRes
    public static final int qrcv_isShowLocationPoint = 0x7f04016d;

    @AttrRes
    public static final int qrcv_isShowTipBackground = 0x7f04016e;

    @AttrRes
    public static final int qrcv_isShowTipTextAsSingleLine = 0x7f04016f;

    @AttrRes
    public static final int qrcv_isTipTextBelowRect = 0x7f040170;

    @AttrRes
    public static final int qrcv_maskColor = 0x7f040171;

    @AttrRes
    public static final int qrcv_qrCodeTipText = 0x7f040172;

    @AttrRes
    public static final int qrcv_rectWidth = 0x7f040173;

    @AttrRes
    public static final int qrcv_scanLineColor = 0x7f040174;

    @AttrRes
    public static final int qrcv_scanLineMargin = 0x7f040175;

    @AttrRes
    public static final int qrcv_scanLineSize = 0x7f040176;

    @AttrRes
    public static final int qrcv_tipBackgroundColor = 0x7f040177;

    @AttrRes
    public static final int qrcv_tipTextColor = 0x7f040178;

    @AttrRes
    public static final int qrcv_tipTextMargin = 0x7f040179;

    @AttrRes
    public static final int qrcv_tipTextSize = 0x7f04017a;

    @AttrRes
    public static final int qrcv_toolbarHeight = 0x7f04017b;

    @AttrRes
    public static final int qrcv_topOffset = 0x7f04017c;

    @AttrRes
    public static final int qrcv_verticalBias = 0x7f04017d;

    @AttrRes
    public static final int queryBackground = 0x7f04017e;

    @AttrRes
    public static final int queryHint = 0x7f04017f;

    @AttrRes
    public static final int quickScaleEnabled = 0x7f040180;

    @AttrRes
    public static final int radioButtonStyle = 0x7f040181;

    @AttrRes
    public static final int radiusBottomLeft = 0x7f040182;

    @AttrRes
    public static final int radiusBottomRight = 0x7f040183;

    @AttrRes
    public static final int radiusTopLeft = 0x7f040184;

    @AttrRes
    public static final int radiusTopRight = 0x7f040185;

    @AttrRes
    public static final int ratingBarStyle = 0x7f040186;

    @AttrRes
    public static final int ratingBarStyleIndicator = 0x7f040187;

    @AttrRes
    public static final int ratingBarStyleSmall = 0x7f040188;

    @AttrRes
    public static final int reRepeatDelayTime = 0x7f040189;

    @AttrRes
    public static final int record_height = 0x7f04018a;

    @AttrRes
    public static final int record_max_time = 0x7f04018b;

    @AttrRes
    public static final int record_width = 0x7f04018c;

    @AttrRes
    public static final int reverseLayout = 0x7f04018d;

    @AttrRes
    public static final int right_mine_text = 0x7f04018e;

    @AttrRes
    public static final int right_src = 0x7f04018f;

    /**
     * This is the attribute right_text, 0x7f040190; R2.id.right_text is the view id 0x7f090249.
     */
    @AttrRes
    public static final int right_text = 0x7f040190;

    @AttrRes
    public static final int right_text_color = 0x7f040191;

    @AttrRes
    public static final int rippleColor = 0x7f040192;

    @AttrRes
    public static final int sb_background = 0x7f040193;

    @AttrRes
    public static final int sb_border_width = 0x7f040194;

    @AttrRes
    public static final int sb_button_color = 0x7f040195;

    @AttrRes
    public static final int sb_checked = 0x7f040196;

    @AttrRes
    public static final int sb_checked_color = 0x7f040197;

    @AttrRes
    public static final int sb_checkline_color = 0x7f040198;

    @AttrRes
    public static final int sb_checkline_width = 0x7f040199;

    @AttrRes
    public static final int sb_effect_duration = 0x7f04019a;

    @AttrRes
    public static final int sb_enable_effect = 0x7f04019b;

    @AttrRes
    public static final int sb_shadow_color = 0x7f04019c;

    @AttrRes
    public static final int sb_shadow_effect = 0x7f04019d;

    @AttrRes
    public static final int sb_shadow_offset = 0x7f04019e;

    @AttrRes
    public static final int sb_shadow_radius = 0x7f04019f;

    @AttrRes
    public static final int sb_show_indicator = 0x7f0401a0;

    @AttrRes
    public static final int sb_uncheck_color = 0x7f0401a1;

    @AttrRes
    public static final int sb_uncheckcircle_color = 0x7f0401a2;

    @AttrRes
    public static final int sb_uncheckcircle_radius = 0x7f0401a3;

    @AttrRes
    public static final int sb_uncheckcircle_width = 0x7f0401a4;

    @AttrRes
    public static final int scrimAnimationDuration = 0x7f0401a5;

    @AttrRes
    public static final int scrimVisibleHeightTrigger = 0x7f0401a6;

    @AttrRes
    public static final int searchHintIcon = 0x7f0401a7;

    @AttrRes
    public static final int searchIcon = 0x7f0401a8;

    @AttrRes
    public static final int searchViewStyle = 0x7f0401a9;

    @AttrRes
    public static final int seekBarStyle = 0x7f0401aa;

    @AttrRes
    public static final int selectableItemBackground = 0x7f0401ab;

    @AttrRes
    public static final int selectableItemBackgroundBorderless = 0x7f0401ac;

    @AttrRes
    public static final int shapeType = 0x7f0401ad;

    @AttrRes
    public static final int showAsAction = 0x7f0401ae;

    @AttrRes
    public static final int showDividers = 0x7f0401af;

    @AttrRes
    public static final int showText = 0x7f0401b0;

    /**
     * This is the attribute showTitle, 0x7f0401b1; R2.id.showTitle is the view id 0x7f09028c.
     */
    @AttrRes
    public static final int showTitle = 0x7f0401b1;

    @AttrRes
    public static final int singleChoiceItemLayout = 0x7f0401b2;

    @AttrRes
    public static final int soildBac = 0x7f0401b3;

    @AttrRes
    public static final int spanCount = 0x7f0401b4;

    @AttrRes
    public static final int spinBars = 0x7f0401b5;

    @AttrRes
    public static final int spinnerDropDownItemStyle = 0x7f0401b6;

    @AttrRes
    public static final int spinnerStyle = 0x7f0401b7;

    @AttrRes
    public static final int splitTrack = 0x7f0401b8;

    @AttrRes
    public static final int src = 0x7f0401b9;

    @AttrRes
    public static final int srcCompat = 0x7f0401ba;

    @AttrRes
    public static final int stackFromEnd = 0x7f0401bb;

    @AttrRes
    public static final int startDelayTime = 0x7f0401bc;

    @AttrRes
    public static final int state_above_anchor = 0x7f0401bd;

    @AttrRes
    public static final int state_collapsed = 0x7f0401be;

    @AttrRes
    public static final int state_collapsible = 0x7f0401bf;

    @AttrRes
    public static final int statusBarBackground = 0x7f0401c0;

    @AttrRes
    public static final int statusBarScrim = 0x7f0401c1;

    @AttrRes
    public static final int strokeColor = 0x7f0401c2;

    @AttrRes
    public static final int strokeWidth = 0x7f0401c3;

    @AttrRes
    public static final int subMenuArrow = 0x7f0401c4;

    @AttrRes
    public static final int submitBackground = 0x7f0401c5;

    @AttrRes
    public static final int subtitle = 0x7f0401c6;

    @AttrRes
    public static final int subtitleTextAppearance = 0x7f0401c7;

    @AttrRes
    public static final int subtitleTextColor = 0x7f0401c8;

    @AttrRes
    public static final int subtitleTextStyle = 0x7f0401c9;

    @AttrRes
    public static final int suggestionRowLayout = 0x7f0401ca;

    @AttrRes
    public static final int swipeEnable = 0x7f0401cb;

    @AttrRes
    public static final int switchMinWidth = 0x7f0401cc;

    @AttrRes
    public static final int switchPadding = 0x7f0401cd;

    @AttrRes
    public static final int switchStyle = 0x7f0401ce;

    @AttrRes
    public static final int switchTextAppearance = 0x7f0401cf;

    @AttrRes
    public static final int tabBackground = 0x7f0401d0;

    @AttrRes
    public static final int tabContentStart = 0x7f0401d1;

    @AttrRes
    public static final int tabGravity = 0x7f0401d2;

    @AttrRes
    public static final int tabIndicatorColor = 0x7f0401d3;

    @AttrRes
    public static final int tabIndicatorHeight = 0x7f0401d4;

    @AttrRes
    public static final int tabMaxWidth = 0x7f0401d5;

    @AttrRes
    public static final int tabMinWidth = 0x7f0401d6;

    @AttrRes
    public static final int tabMode = 0x7f0401d7;

    @AttrRes
    public static final int tabPadding = 0x7f0401d8;

    @AttrRes
    public static final int tabPaddingBottom = 0x7f0401d9;

    @AttrRes
    public static final int tabPaddingEnd = 0x7f0401da;

    @AttrRes
    public static final int tabPaddingStart = 0x7f0401db;

    @AttrRes
    public static final int tabPaddingTop = 0x7f0401dc;

    @AttrRes
    public static final int tabSelectedTextColor = 0x7f0401dd;

    @AttrRes
    public static final int tabTextAppearance = 0x7f0401de;

    @AttrRes
    public static final int tabTextColor = 0x7f0401df;

    @AttrRes
    public static final int textAllCaps = 0x7f0401e0;

    @AttrRes
    public static final int textAppearanceLargePopupMenu = 0x7f0401e1;

    @AttrRes
    public static final int textAppearanceListItem = 0x7f0401e2;

    @AttrRes
    public static final int textAppearanceListItemSecondary = 0x7f0401e3;

    @AttrRes
    public static final int textAppearanceListItemSmall = 0x7f0401e4;

    @AttrRes
    public static final int textAppearancePopupMenuHeader = 0x7f0401e5;

    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 0x7f0401e6;

    @AttrRes
    public static final int textAppearanceSearchResultTitle = 0x7f0401e7;

    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 0x7f0401e8;

    @AttrRes
    public static final int textColor = 0x7f0401e9;

    @AttrRes
    public static final int textColorAlertDialogListItem = 0x7f0401ea;

    @AttrRes
    public static final int textColorError = 0x7f0401eb;

    @AttrRes
    public static final int textColorSearchUrl = 0x7f0401ec;

    @AttrRes
    public static final int textLeft = 0x7f0401ed;

    @AttrRes
    public static final int textLeftColor = 0x7f0401ee;

    @AttrRes
    public static final int textLeftSize = 0x7f0401ef;

    @AttrRes
    public static final int textPadding = 0x7f0401f0;

    @AttrRes
    public static final int textRight = 0x7f0401f1;

    @AttrRes
    public static final int textRightColor = 0x7f0401f2;

    @AttrRes
    public static final int textRightSize = 0x7f0401f3;

    @AttrRes
    public static final int textSize = 0x7f0401f4;

    @AttrRes
    public static final int theme = 0x7f0401f5;

    @AttrRes
    public static final int thickness = 0x7f0401f6;

    @AttrRes
    public static final int thumbTextPadding = 0x7f0401f7;

    @AttrRes
    public static final int thumbTint = 0x7f0401f8;

    @AttrRes
    public static final int thumbTintMode = 0x7f0401f9;

    @AttrRes
    public static final int tickMark = 0x7f0401fa;

    @AttrRes
    public static final int tickMarkTint = 0x7f0401fb;

    @AttrRes
    public static final int tickMarkTintMode = 0x7f0401fc;

    @AttrRes
    public static final int tileBackgroundColor = 0x7f0401fd;

    @AttrRes
    public static final int tint = 0x7f0401fe;

    @AttrRes
    public static final int tintMode = 0x7f0401ff;

    @AttrRes
    public static final int title = 0x7f040200;

    @AttrRes
    public static final int titleEnabled = 0x7f040201;

    @AttrRes
    public static final int titleMargin = 0x7f040202;

    @AttrRes
    public static final int titleMarginBottom = 0x7f040203;

    @AttrRes
    public static final int titleMarginEnd = 0x7f040204;

    @AttrRes
    public static final int titleMarginStart = 0x7f040205;

    @AttrRes
    public static final int titleMarginTop = 0x7f040206;

    @AttrRes
    public static final int titleMargins = 0x7f040207;

    @AttrRes
    public static final int titleTextAppearance = 0x7f040208;

    @AttrRes
    public static final int titleTextColor = 0x7f040209;

    @AttrRes
    public static final int titleTextStyle = 0x7f04020a;

    @AttrRes
    public static final int toolbarId = 0x7f04020b;

    @AttrRes
    public static final int toolbarNavigationButtonStyle = 0x7f04020c;

    @AttrRes
    public static final int toolbarStyle = 0x7f04020d;

    @AttrRes
    public static final int tooltipForegroundColor = 0x7f04020e;

    @AttrRes
    public static final int tooltipFrameBackground = 0x7f04020f;

    @AttrRes
    public static final int tooltipText = 0x7f040210;

    @AttrRes
    public static final int totalRadius = 0x7f040211;

    @AttrRes
    public static final int tr_autoLoadMore = 0x7f040212;

    @AttrRes
    public static final int tr_bottomView = 0x7f040213;

    @AttrRes
    public static final int tr_bottom_height = 0x7f040214;

    @AttrRes
    public static final int tr_enable_keepIView = 0x7f040215;

    @AttrRes
    public static final int tr_enable_loadmore = 0x7f040216;

    @AttrRes
    public static final int tr_enable_overscroll = 0x7f040217;

    @AttrRes
    public static final int tr_enable_refresh = 0x7f040218;

    @AttrRes
    public static final int tr_floatRefresh = 0x7f040219;

    @AttrRes
    public static final int tr_head_height = 0x7f04021a;

    @AttrRes
    public static final int tr_headerView = 0x7f04021b;

    @AttrRes
    public static final int tr_max_bottom_height = 0x7f04021c;

    @AttrRes
    public static final int tr_max_head_height = 0x7f04021d;

    @AttrRes
    public static final int tr_overscroll_bottom_show = 0x7f04021e;

    @AttrRes
    public static final int tr_overscroll_height = 0x7f04021f;

    @AttrRes
    public static final int tr_overscroll_top_show = 0x7f040220;

    @AttrRes
    public static final int tr_pureScrollMode_on = 0x7f040221;

    @AttrRes
    public static final int tr_showLoadingWhenOverScroll = 0x7f040222;

    @AttrRes
    public static final int tr_showRefreshingWhenOverScroll = 0x7f040223;

    @AttrRes
    public static final int track = 0x7f040224;

    @AttrRes
    public static final int trackTint = 0x7f040225;

    @AttrRes
    public static final int trackTintMode = 0x7f040226;

    @AttrRes
    public static final int ucrop_artv_ratio_title = 0x7f040227;

    @AttrRes
    public static final int ucrop_artv_ratio_x = 0x7f040228;

    @AttrRes
    public static final int ucrop_artv_ratio_y = 0x7f040229;

    @AttrRes
    public static final int ucrop_aspect_ratio_x = 0x7f04022a;

    @AttrRes
    public static final int ucrop_aspect_ratio_y = 0x7f04022b;

    @AttrRes
    public static final int ucrop_circle_dimmed_layer = 0x7f04022c;

    @AttrRes
    public static final int ucrop_dimmed_color = 0x7f04022d;

    @AttrRes
    public static final int ucrop_frame_color = 0x7f04022e;

    @AttrRes
    public static final int ucrop_frame_stroke_size = 0x7f04022f;

    @AttrRes
    public static final int ucrop_grid_color = 0x7f040230;

    @AttrRes
    public static final int ucrop_grid_column_count = 0x7f040231;

    @AttrRes
    public static final int ucrop_grid_row_count = 0x7f040232;

    @AttrRes
    public static final int ucrop_grid_stroke_size = 0x7f040233;

    @AttrRes
    public static final int ucrop_show_frame = 0x7f040234;

    @AttrRes
    public static final int ucrop_show_grid = 0x7f040235;

    @AttrRes
    public static final int ucrop_show_oval_crop_frame = 0x7f040236;

    @AttrRes
    public static final int useCompatPadding = 0x7f040237;

    @AttrRes
    public static final int verticalSpacing = 0x7f040238;

    @AttrRes
    public static final int voiceIcon = 0x7f040239;

    @AttrRes
    public static final int windowActionBar = 0x7f04023a;

    @AttrRes
    public static final int windowActionBarOverlay = 0x7f04023b;

    @AttrRes
    public static final int windowActionModeOverlay = 0x7f04023c;

    @AttrRes
    public static final int windowFixedHeightMajor = 0x7f04023d;

    @AttrRes
    public static final int windowFixedHeightMinor = 0x7f04023e;

    @AttrRes
    public static final int windowFixedWidthMajor = 0x7f04023f;

    @AttrRes
    public static final int windowFixedWidthMinor = 0x7f040240;

    @AttrRes
    public static final int windowMinWidthMajor = 0x7f040241;

    @AttrRes
    public static final int windowMinWidthMinor = 0x7f040242;

    @AttrRes
    public static final int windowNoTitle = 0x7f040243;

    /**
     * This is the highest attr id, 0x7f040244. 0x244 = 580 above 0x7f040000, and the decimal run
     * plus the hex run give 581 attribute ids.
     */
    @AttrRes
    public static final int zoomEnabled = 0x7f040244;
    }

    /**
     * 29 array ids run from 0x7f030000 to 0x7f03001c. A field does not record the element type, so
     * the caller must pick the matching getter: Resources.getStringArray, getIntArray or
     * obtainTypedArray. A TypedArray from the last of these should be recycled after use.
     */
    public static final class array {

    /**
     * This id and main_tabs are separate arrays; nothing in this class links their lengths or
     * their order.
     */
    @ArrayRes
    public static final int main_tab_icons = 0x7f030000;

    @ArrayRes
    public static final int main_tabs = 0x7f030001;

    @ArrayRes
    public static final int permissions = 0x7f030002;

    /**
     * This is the first of 26 letter-suffixed ids, a through z. Letter order matches value order,
     * so the letter at index k (a = 0) maps to 0x7f030003 + k; for example, z is 3 + 25 = 28 =
     * 0x1c. That relation is only a property of these literal values.
     */
    @ArrayRes
    public static final int smssdk_country_group_a = 0x7f030003;

    @ArrayRes
    public static final int smssdk_country_group_b = 0x7f030004;

    @ArrayRes
    public static final int smssdk_country_group_c = 0x7f030005;

    @ArrayRes
    public static final int smssdk_country_group_d = 0x7f030006;

    @ArrayRes
    public static final int smssdk_country_group_e = 0x7f030007;

    @ArrayRes
    public static final int smssdk_country_group_f = 0x7f030008;

    @ArrayRes
    public static final int smssdk_country_group_g = 0x7f030009;

    @ArrayRes
    public static final int smssdk_country_group_h = 0x7f03000a;

    @ArrayRes
    public static final int smssdk_country_group_i = 0x7f03000b;

    @ArrayRes
    public static final int smssdk_country_group_j = 0x7f03000c;

    @ArrayRes
    public static final int smssdk_country_group_k = 0x7f03000d;

    @ArrayRes
    public static final int smssdk_country_group_l = 0x7f03000e;

    @ArrayRes
    public static final int smssdk_country_group_m = 0x7f03000f;

    @ArrayRes
    public static final int smssdk_country_group_n = 0x7f030010;

    @ArrayRes
    public static final int smssdk_country_group_o = 0x7f030011;

    @ArrayRes
    public static final int smssdk_country_group_p = 0x7f030012;

    @ArrayRes
    public static final int smssdk_country_group_q = 0x7f030013;

    @ArrayRes
    public static final int smssdk_country_group_r = 0x7f030014;

    @ArrayRes
    public static final int smssdk_country_group_s = 0x7f030015;

    @ArrayRes
    public static final int smssdk_country_group_t = 0x7f030016;

    @ArrayRes
    public static final int smssdk_country_group_u = 0x7f030017;

    @ArrayRes
    public static final int smssdk_country_group_v = 0x7f030018;

    @ArrayRes
    public static final int smssdk_country_group_w = 0x7f030019;

    @ArrayRes
    public static final int smssdk_country_group_x = 0x7f03001a;

    @ArrayRes
    public static final int smssdk_country_group_y = 0x7f03001b;

    /**
     * This is the highest array id, 0x7f03001c. It closes both the array class and R2.
     */
    @ArrayRes
    public static final int smssdk_country_group_z = 0x7f03001c;
    }
}
