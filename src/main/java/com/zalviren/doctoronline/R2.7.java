package com.zalviren.doctoronline;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Generated resource ID constants.
 */
public final class R2 {

  /**
   * Holds attribute IDs under the same names as R.attr, for code that needs them as compile-time
   * constants. Every field is a static final int set from a literal, so Java treats it as a
   * constant expression. That means it can appear in annotation arguments and switch case labels.
   * It also means javac copies the value into every class that reads it, so a changed value
   * reaches those classes only when they are recompiled as well. Each ID follows the platform's
   * 0xPPTTEEEE layout: package byte 0x7f, type byte 0x04 for every attribute here, and an entry
   * index in the low 16 bits.
   */
  public static final class attr {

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

    /**
     * The qrcv_* attributes occupy one unbroken run of entries, 0x015c (348) to 0x017d (381),
     * which is 34 IDs. Adding or removing one of them shifts every later attribute ID by one.
     */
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

    @AttrRes
    public static final int right_text = 0x7f040190;

    @AttrRes
    public static final int right_text_color = 0x7f040191;

    @AttrRes
    public static final int rippleColor = 0x7f040192;

    /**
     * The sb_* attributes fill entries 0x0193 to 0x01a4, 18 consecutive IDs, between rippleColor
     * at 0x0192 and scrimAnimationDuration at 0x01a5.
     */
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

    /**
     * The tr_* attributes fill entries 0x0212 to 0x0223, 18 consecutive IDs. The gap before them,
     * 0x0211, is taken by totalRadius.
     */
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

    /**
     * The ucrop_* attributes fill entries 0x0227 to 0x0236, 16 consecutive IDs. The same one-step
     * shift applies to every attribute after them if this set changes.
     */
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

    @AttrRes
    public static final int zoomEnabled = 0x7f040244;
  }

  public static final class array {

    @ArrayRes
    public static final int main_tab_icons = 0x7f030000;

    @ArrayRes
    public static final int main_tabs = 0x7f030001;

    @ArrayRes
    public static final int permissions = 0x7f030002;

    /**
     * The 26 smssdk_country_group_* fields, one per letter from a to z, take consecutive entries
     * 0x0003 to 0x001c, right after the three arrays above. group_a is 0x7f030003 and group_z is
     * 0x7f03001c, which is entry 28.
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

    @ArrayRes
    public static final int smssdk_country_group_z = 0x7f03001c;
  }
}
