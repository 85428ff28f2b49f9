package com.zalviren.doctoronline;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Holds resource IDs as constants. Because every field is static final and set to a literal, each
 * is a compile-time constant: it can be used in annotation arguments and switch case labels, where
 * an ordinary field is rejected. The compiler copies these values into every class that reads
 * them, so a changed value takes effect there only after those classes are recompiled too.
 */
public final class R2 {

    /**
     * Color resource IDs. The values run without gaps in declaration order, from 2131099648 for
     * Blue to 2131099701 for blue, which makes 54 entries. Names are in character-code order, so
     * the capitalised names Blue, Green, Orange and Yellow come before every lowercase name.
     */
    public static final class color {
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
        /**
         * The abc_ entries fill 2131099652 through 2131099675 without gaps. Any entry added
         * between two names here has no free number, so every later value in this class would move
         * up by one.
         */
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
         * accent, accent_material_dark and accent_material_light are three separate IDs,
         * 2131099676 to 2131099678. Code that needs one of them must name it exactly.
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
        /**
         * blackAssistText, blackText and black_text are separate IDs. blackText is 2131099697 and
         * black_text is 2131099699, with black_overlay in between. The two differ only by case and
         * an underscore, so a mistyped reference can still compile against the other field.
         */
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
         * This is the last color entry, so the color range ends at 2131099701. It stays well below
         * the first dimen value, 2131165184, so no color ID equals a dimen ID.
         */
        @ColorRes
        public static final int blue = 2131099701;
    }

    /**
     * Dimension resource IDs. The values run without gaps in declaration order, from 2131165184 to
     * 2131165375, which makes 192 entries. As with colors, a name added between two existing ones
     * would push every later value up by one.
     */
    public static final class dimen {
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
        /**
         * abc_disabled_alpha_material_dark, 2131165222, and disabled_alpha_material_dark,
         * 2131165306, further down are separate IDs. Their names differ only by the prefix, so
         * check which one a caller really wants.
         */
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
        /**
         * The compat_ button entries sit beside the abc_button_ entries with matching suffixes but
         * different values. For example, abc_button_inset_horizontal_material is 2131165202 and
         * compat_button_inset_horizontal_material is 2131165263.
         */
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
        /**
         * disabled_alpha_material_dark and disabled_alpha_material_light are neighbours,
         * 2131165306 and 2131165307. Choosing dark or light is up to the caller.
         */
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
        /**
         * Callers must use the name exactly as spelled here. Renaming the field alone breaks every
         * reference to it.
         */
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
        /**
         * The pickerview_ entries are consecutive, 2131165339 to 2131165343. The order follows
         * their names, not their use.
         */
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
        /**
         * The ucrop_ entries run from 2131165358 to the end of the class at 2131165375, which
         * makes 18 IDs.
         */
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
        /**
         * Callers depend on this exact spelling. Changing it here without changing every reference
         * stops the callers compiling.
         */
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
         * This is the last dimen entry, 2131165375. The next block, drawables, begins at
         * 2131231750, so the ranges do not overlap.
         */
        @DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line = 2131165375;
    }

    /**
     * Drawable resource IDs. The values run without gaps in declaration order, from 2131231750 for
     * ssdk_oks_classic_yixin to 2131231786 for weibosdk_empty_failed, which makes 37 entries. They
     * are in name order, so a drawable whose name falls between two existing ones would need every
     * later value to move up by one.
     */
    public static final class drawable {
        @DrawableRes
        public static final int ssdk_oks_classic_yixin = 2131231750;
        @DrawableRes
        public static final int ssdk_oks_classic_yixinmoments = 2131231751;
        @DrawableRes
        public static final int ssdk_oks_classic_youdao = 2131231752;
        @DrawableRes
        public static final int ssdk_oks_classic_youtube = 2131231753;
        /**
         * ssdk_oks_ptr_ptr, 2131231754, is a separate entry from the ssdk_oks_classic_ ones before
         * it. Refer to it by exactly this name.
         */
        @DrawableRes
        public static final int ssdk_oks_ptr_ptr = 2131231754;
        @DrawableRes
        public static final int ssdk_title_div = 2131231755;
        /**
         * ssdk_weibo_common_shadow_top, 2131231756, and weibosdk_common_shadow_top, 2131231785,
         * are different IDs despite similar names. The same holds for ssdk_weibo_empty_failed,
         * 2131231757, and weibosdk_empty_failed, 2131231786.
         */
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
        /**
         * tv_checked_bg and tv_normal_bg are a pair of separate IDs, 2131231764 and 2131231765.
         * Code that switches between the two states must reference both.
         */
        @DrawableRes
        public static final int tv_checked_bg = 2131231764;
        @DrawableRes
        public static final int tv_normal_bg = 2131231765;
        /**
         * The ucrop_ drawables are consecutive, 2131231766 to 2131231779. ucrop_vector_loader,
         * 2131231778, and ucrop_vector_loader_animated, 2131231779, are distinct entries.
         */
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
        /**
         * underline_select, underline_selected and underline_unselected are three distinct IDs,
         * 2131231780 to 2131231782. They differ only by a suffix, so a wrong but similar name
         * still compiles.
         */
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
        /**
         * This is where the weibosdk_ entries start. They close the drawable range, and
         * weibosdk_empty_failed at 2131231786 is the highest value in this class.
         */
        @DrawableRes
        public static final int weibosdk_common_shadow_top = 2131231785;
        @DrawableRes
        public static final int weibosdk_empty_failed = 2131231786;
    }
}
