/*
 * Defines named integer identifiers for views and layout values, one public static int per name,
 * so code can pass a name such as ad_close to calls like findViewById instead of a raw number.
 * There are no methods and no shared state: each field is read on its own. Every value follows the
 * Android resource-ID layout: the top byte 0x7F is the package, the next byte 0x0A is the resource
 * type, and the low sixteen bits are the entry index. The fields appear in ascending value order,
 * and that order tracks the ASCII order of their names.
 */
package com.zendelia.main;

/**
 * The class is final, so it cannot be subclassed, and its instances would carry no data because
 * every field is static. The fields are not final, so they are not compile-time constants. javac
 * therefore cannot inline them, and they cannot be used as case labels in a switch; use if/else
 * chains instead. Each read goes through the field at runtime. Assigning to one would change which
 * view code looks up, while the layouts still carry the old number.
 */
public final class R$id {
    /**
     * Uppercase names come first because 'B' (0x42) sorts before '_' (0x5F) and before lowercase
     * letters. For the same reason BOTTOM_END (0x7F0A0001) precedes BOTTOM_START (0x7F0A0002): 'E'
     * sorts before 'S'.
     */
    public static int BOTTOM_END = 0x7F0A0001;
    public static int BOTTOM_START = 0x7F0A0002;
    /**
     * These four share one prefix and take the consecutive entries 0x0003 to 0x0006. They sit
     * between BOTTOM_START and ChasingDots because the lowercase 'a' in "Base" sorts after the
     * uppercase 'O' in "BOTTOM".
     */
    public static int BaseQuickAdapter_databinding_support = 0x7F0A0003;
    public static int BaseQuickAdapter_dragging_support = 0x7F0A0004;
    public static int BaseQuickAdapter_swiping_support = 0x7F0A0005;
    public static int BaseQuickAdapter_viewholder_support = 0x7F0A0006;
    /**
     * Values jump here from 0x7F0A0006 to 0x7F0A0008, and later from 0x0B to 0x0D and from 0x10 to
     * 0x12. Entries are ordered but not contiguous, so never compute one field's value from a
     * neighbour's.
     */
    public static int ChasingDots = 0x7F0A0008;
    public static int Circle = 0x7F0A0009;
    public static int CubeGrid = 0x7F0A000A;
    public static int DoubleBounce = 0x7F0A000B;
    public static int FadingCircle = 0x7F0A000D;
    public static int FixedBehind = 0x7F0A000E;
    public static int FixedFront = 0x7F0A000F;
    public static int FoldingCube = 0x7F0A0010;
    public static int MatchLayout = 0x7F0A0012;
    public static int MultiplePulse = 0x7F0A0013;
    public static int MultiplePulseRing = 0x7F0A0014;
    /**
     * NO_DEBUG (0x15) sorts after MultiplePulseRing and before Pulse because 'N' lies between 'M'
     * and 'P'. The underscore plays no part in that comparison.
     */
    public static int NO_DEBUG = 0x7F0A0015;
    public static int Pulse = 0x7F0A0016;
    public static int PulseRing = 0x7F0A0017;
    public static int RotatingCircle = 0x7F0A0018;
    public static int RotatingPlane = 0x7F0A0019;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS differ only after the shared "SHOW_" prefix. Their
     * values 0x1B, 0x1C and 0x1D follow the suffix order A, PA, PR.
     */
    public static int SHOW_ALL = 0x7F0A001B;
    public static int SHOW_PATH = 0x7F0A001C;
    public static int SHOW_PROGRESS = 0x7F0A001D;
    public static int Scale = 0x7F0A001F;
    public static int TOP_END = 0x7F0A0020;
    public static int TOP_START = 0x7F0A0021;
    public static int ThreeBounce = 0x7F0A0022;
    public static int Translate = 0x7F0A0023;
    public static int WanderingCubes = 0x7F0A0024;
    public static int Wave = 0x7F0A0025;
    /**
     * _ll_temp (0x7F0A0026) falls between Wave (0x25) and accelerate (0x27) because '_' (0x5F)
     * sorts after every uppercase letter and before every lowercase one.
     */
    public static int _ll_temp = 0x7F0A0026;
    public static int accelerate = 0x7F0A0027;
    public static int accessibility_action_clickable_span = 0x7F0A0028;
    /**
     * These thirty-two fields, suffixes 0 through 31, are sorted as strings, not numbers. Suffix 0
     * is 0x7F0A0029, 1 is 0x2A and 10 is 0x2B, while 2 only comes at 0x35. Finding action n as
     * 0x7F0A0029 + n is therefore wrong for every n above 1; name the field directly or keep the
     * fields in an array.
     */
    public static int accessibility_custom_action_0 = 0x7F0A0029;
    public static int accessibility_custom_action_1 = 0x7F0A002A;
    public static int accessibility_custom_action_10 = 0x7F0A002B;
    public static int accessibility_custom_action_11 = 0x7F0A002C;
    public static int accessibility_custom_action_12 = 0x7F0A002D;
    public static int accessibility_custom_action_13 = 0x7F0A002E;
    public static int accessibility_custom_action_14 = 0x7F0A002F;
    public static int accessibility_custom_action_15 = 0x7F0A0030;
    public static int accessibility_custom_action_16 = 0x7F0A0031;
    public static int accessibility_custom_action_17 = 0x7F0A0032;
    public static int accessibility_custom_action_18 = 0x7F0A0033;
    public static int accessibility_custom_action_19 = 0x7F0A0034;
    /**
     * Suffix 2 lands at 0x7F0A0035, after all of 10 through 19, because "2" sorts after "19"
     * character by character. Suffix 20 then follows at 0x36.
     */
    public static int accessibility_custom_action_2 = 0x7F0A0035;
    public static int accessibility_custom_action_20 = 0x7F0A0036;
    public static int accessibility_custom_action_21 = 0x7F0A0037;
    public static int accessibility_custom_action_22 = 0x7F0A0038;
    public static int accessibility_custom_action_23 = 0x7F0A0039;
    public static int accessibility_custom_action_24 = 0x7F0A003A;
    public static int accessibility_custom_action_25 = 0x7F0A003B;
    public static int accessibility_custom_action_26 = 0x7F0A003C;
    public static int accessibility_custom_action_27 = 0x7F0A003D;
    public static int accessibility_custom_action_28 = 0x7F0A003E;
    public static int accessibility_custom_action_29 = 0x7F0A003F;
    public static int accessibility_custom_action_3 = 0x7F0A0040;
    public static int accessibility_custom_action_30 = 0x7F0A0041;
    public static int accessibility_custom_action_31 = 0x7F0A0042;
    public static int accessibility_custom_action_4 = 0x7F0A0043;
    public static int accessibility_custom_action_5 = 0x7F0A0044;
    public static int accessibility_custom_action_6 = 0x7F0A0045;
    public static int accessibility_custom_action_7 = 0x7F0A0046;
    public static int accessibility_custom_action_8 = 0x7F0A0047;
    public static int accessibility_custom_action_9 = 0x7F0A0048;
    /**
     * String order decides this run as well. "action" (0x49) is a prefix of the others and comes
     * first. It is followed by action0 (0x4A, '0' is 0x30), then actionDown, actionDownUp and
     * actionUp (uppercase letters), and only then action_bar at 0x4E ('_' is 0x5F).
     */
    public static int action = 0x7F0A0049;
    public static int action0 = 0x7F0A004A;
    /**
     * actionDownUp (0x4C) follows actionDown (0x4B) because a string sorts after any string that
     * is its own prefix.
     */
    public static int actionDown = 0x7F0A004B;
    public static int actionDownUp = 0x7F0A004C;
    public static int actionUp = 0x7F0A004D;
    public static int action_bar = 0x7F0A004E;
    public static int action_bar_activity_content = 0x7F0A004F;
    public static int action_bar_container = 0x7F0A0050;
    public static int action_bar_root = 0x7F0A0051;
    public static int action_bar_spinner = 0x7F0A0052;
    public static int action_bar_subtitle = 0x7F0A0053;
    public static int action_bar_title = 0x7F0A0054;
    public static int action_container = 0x7F0A0055;
    public static int action_context_bar = 0x7F0A0056;
    public static int action_divider = 0x7F0A0057;
    public static int action_image = 0x7F0A0058;
    public static int action_menu_divider = 0x7F0A0059;
    public static int action_menu_presenter = 0x7F0A005A;
    public static int action_mode_bar = 0x7F0A005B;
    public static int action_mode_bar_stub = 0x7F0A005C;
    public static int action_mode_close_button = 0x7F0A005D;
    public static int action_text = 0x7F0A005E;
    /**
     * "actions" (0x5F) comes after every "action_" name because 's' (0x73) sorts above '_' (0x5F).
     */
    public static int actions = 0x7F0A005F;
    public static int activity_chooser_view_content = 0x7F0A0060;
    public static int activity_sdk_splash_mediaContainer = 0x7F0A0061;
    /**
     * adSkip and adSlogan sort before the ad_ names because the uppercase 'S' is below '_'. adSkip
     * precedes adSlogan because 'k' is below 'l'.
     */
    public static int adSkip = 0x7F0A0062;
    public static int adSlogan = 0x7F0A0063;
    public static int ad_action = 0x7F0A0064;
    public static int ad_close = 0x7F0A0065;
    public static int ad_compliance = 0x7F0A0066;
    public static int ad_feedback = 0x7F0A0067;
    public static int ad_image = 0x7F0A0068;
    public static int ad_loading = 0x7F0A0069;
    public static int ad_logo = 0x7F0A006A;
    public static int ad_logo_text = 0x7F0A006B;
    public static int ad_title = 0x7F0A006C;
    public static int ad_video = 0x7F0A006D;
    /**
     * add (0x6E) comes after ad_video (0x6D) because the second 'd' (0x64) sorts above '_'.
     */
    public static int add = 0x7F0A006E;
    public static int adhint_view_hint2 = 0x7F0A006F;
    public static int alertTitle = 0x7F0A0070;
    /**
     * These two fields share a prefix that no other field here uses. They are plain ids like the
     * rest, and each resolves only within a view hierarchy that actually contains a view with that
     * id.
     */
    public static int alex_gromore_mediaview_id = 0x7F0A0071;
    public static int alex_gromore_shakeview_container_id = 0x7F0A0072;
    public static int aligned = 0x7F0A0073;
    public static int all = 0x7F0A0074;
    public static int allStates = 0x7F0A0075;
    public static int allsize_textview = 0x7F0A0076;
    public static int always = 0x7F0A0077;
    /**
     * Any of these values can also serve as the key for View.setTag(int, Object). The platform
     * rejects keys whose top byte is below 0x02, and the 0x7F top byte meets that rule.
     */
    public static int androidx_compose_ui_view_composition_context = 0x7F0A0078;
    public static int animateToEnd = 0x7F0A0079;
    public static int animateToStart = 0x7F0A007A;
    public static int antiClockwise = 0x7F0A007B;
    public static int anticipate = 0x7F0A007C;
    /**
     * From here to the end, every field shares one prefix. Its sub-groups (confirm_dialog, debug,
     * gdpr, interstitial, iv, ll, myoffer) sort by the text after the prefix, so related views in
     * one layout tend to have neighbouring values. No code may rely on that.
     */
    public static int anythink_base_media_ad_close = 0x7F0A007D;
    public static int anythink_base_media_view_content = 0x7F0A007E;
    /**
     * center_line (0x7F) comes before center_line2 (0x80) because the shorter name is a prefix of
     * the longer one. The same rule orders center_line, center_line1, center_line2 and
     * center_line3 later in this class.
     */
    public static int anythink_confirm_dialog_center_line = 0x7F0A007F;
    public static int anythink_confirm_dialog_center_line2 = 0x7F0A0080;
    public static int anythink_confirm_dialog_container = 0x7F0A0081;
    public static int anythink_confirm_dialog_desc = 0x7F0A0082;
    public static int anythink_confirm_dialog_download_now = 0x7F0A0083;
    public static int anythink_confirm_dialog_give_up = 0x7F0A0084;
    public static int anythink_confirm_dialog_icon = 0x7F0A0085;
    public static int anythink_confirm_dialog_permission_manage = 0x7F0A0086;
    public static int anythink_confirm_dialog_privacy_agreement = 0x7F0A0087;
    public static int anythink_confirm_dialog_publisher_name = 0x7F0A0088;
    public static int anythink_confirm_dialog_title = 0x7F0A0089;
    public static int anythink_confirm_dialog_version_name = 0x7F0A008A;
    /**
     * The debug sub-group takes entries 0x008B through 0x00EA. Inside it, the widget abbreviations
     * after "debug_" (ac, ad, cb, fl, flv, fold, iv, ll, lv, tv, view) set the order.
     */
    public static int anythink_debug_ac_content_container = 0x7F0A008B;
    public static int anythink_debug_ad_format_icon = 0x7F0A008C;
    public static int anythink_debug_ad_format_name = 0x7F0A008D;
    public static int anythink_debug_cb_ad_source_switch = 0x7F0A008E;
    public static int anythink_debug_cb_debug_mode_switch = 0x7F0A008F;
    public static int anythink_debug_fl_ad_container = 0x7F0A0090;
    public static int anythink_debug_fl_ad_image = 0x7F0A0091;
    public static int anythink_debug_fl_ad_logo = 0x7F0A0092;
    public static int anythink_debug_fl_ad_source_switch = 0x7F0A0093;
    public static int anythink_debug_fl_container = 0x7F0A0094;
    public static int anythink_debug_fl_content_image_area = 0x7F0A0095;
    public static int anythink_debug_fl_debug_mode_switch = 0x7F0A0096;
    public static int anythink_debug_fl_root = 0x7F0A0097;
    public static int anythink_debug_fl_shake_view = 0x7F0A0098;
    public static int anythink_debug_fl_slide_view = 0x7F0A0099;
    public static int anythink_debug_fl_splash_container = 0x7F0A009A;
    /**
     * flv_ad_source_info (0x9B) follows fl_splash_container (0x9A) because '_' (0x5F) sorts below
     * 'v' (0x76). "fl_" names come before all "flv_" names.
     */
    public static int anythink_debug_flv_ad_source_info = 0x7F0A009B;
    public static int anythink_debug_flv_place_info = 0x7F0A009C;
    public static int anythink_debug_fold_list = 0x7F0A009D;
    public static int anythink_debug_integrate_error = 0x7F0A009E;
    public static int anythink_debug_is_ready = 0x7F0A009F;
    public static int anythink_debug_iv_ad_close = 0x7F0A00A0;
    public static int anythink_debug_iv_ad_logo = 0x7F0A00A1;
    public static int anythink_debug_iv_advertising_logo = 0x7F0A00A2;
    public static int anythink_debug_iv_arrow = 0x7F0A00A3;
    public static int anythink_debug_iv_back = 0x7F0A00A4;
    public static int anythink_debug_iv_choose_status = 0x7F0A00A5;
    public static int anythink_debug_iv_item_spinner = 0x7F0A00A6;
    public static int anythink_debug_iv_log_view_operate = 0x7F0A00A7;
    public static int anythink_debug_iv_right_middle = 0x7F0A00A8;
    public static int anythink_debug_iv_share = 0x7F0A00A9;
    public static int anythink_debug_jump_page = 0x7F0A00AA;
    public static int anythink_debug_list_view = 0x7F0A00AB;
    public static int anythink_debug_ll_ad_test = 0x7F0A00AC;
    public static int anythink_debug_ll_item_fold_title = 0x7F0A00AD;
    public static int anythink_debug_ll_item_fold_title_right = 0x7F0A00AE;
    public static int anythink_debug_ll_item_spinner = 0x7F0A00AF;
    public static int anythink_debug_ll_root = 0x7F0A00B0;
    public static int anythink_debug_ll_six_info = 0x7F0A00B1;
    public static int anythink_debug_load_ad = 0x7F0A00B2;
    public static int anythink_debug_logo_area = 0x7F0A00B3;
    public static int anythink_debug_lv_group = 0x7F0A00B4;
    public static int anythink_debug_native_ad_domain = 0x7F0A00B5;
    public static int anythink_debug_native_ad_warning = 0x7F0A00B6;
    public static int anythink_debug_network_adapter_version = 0x7F0A00B7;
    public static int anythink_debug_network_icon = 0x7F0A00B8;
    public static int anythink_debug_network_mediated_msg = 0x7F0A00B9;
    public static int anythink_debug_network_name = 0x7F0A00BA;
    public static int anythink_debug_rl_root = 0x7F0A00BB;
    public static int anythink_debug_sdk_version = 0x7F0A00BC;
    public static int anythink_debug_show_ad = 0x7F0A00BD;
    public static int anythink_debug_title_bar = 0x7F0A00BE;
    public static int anythink_debug_tv_ad_desc = 0x7F0A00BF;
    public static int anythink_debug_tv_ad_from = 0x7F0A00C0;
    public static int anythink_debug_tv_ad_test_online = 0x7F0A00C1;
    public static int anythink_debug_tv_ad_title = 0x7F0A00C2;
    public static int anythink_debug_tv_advice = 0x7F0A00C3;
    public static int anythink_debug_tv_basic_info = 0x7F0A00C4;
    public static int anythink_debug_tv_clear_log = 0x7F0A00C5;
    public static int anythink_debug_tv_debug_mode = 0x7F0A00C6;
    public static int anythink_debug_tv_debug_mode_test = 0x7F0A00C7;
    public static int anythink_debug_tv_details = 0x7F0A00C8;
    public static int anythink_debug_tv_developer_test = 0x7F0A00C9;
    public static int anythink_debug_tv_function_test = 0x7F0A00CA;
    public static int anythink_debug_tv_group_name = 0x7F0A00CB;
    public static int anythink_debug_tv_install_cta = 0x7F0A00CC;
    public static int anythink_debug_tv_item_content = 0x7F0A00CD;
    public static int anythink_debug_tv_item_fold_content = 0x7F0A00CE;
    public static int anythink_debug_tv_item_fold_sub_title = 0x7F0A00CF;
    public static int anythink_debug_tv_item_fold_title = 0x7F0A00D0;
    public static int anythink_debug_tv_item_fold_title_left = 0x7F0A00D1;
    public static int anythink_debug_tv_item_fold_title_right_bottom = 0x7F0A00D2;
    public static int anythink_debug_tv_item_fold_title_right_top = 0x7F0A00D3;
    public static int anythink_debug_tv_item_title = 0x7F0A00D4;
    public static int anythink_debug_tv_left_bottom = 0x7F0A00D5;
    public static int anythink_debug_tv_left_middle = 0x7F0A00D6;
    public static int anythink_debug_tv_mediated_check = 0x7F0A00D7;
    public static int anythink_debug_tv_middle_bottom = 0x7F0A00D8;
    public static int anythink_debug_tv_permission_test = 0x7F0A00D9;
    public static int anythink_debug_tv_privacy_test = 0x7F0A00DA;
    public static int anythink_debug_tv_right_bottom = 0x7F0A00DB;
    public static int anythink_debug_tv_right_top = 0x7F0A00DC;
    public static int anythink_debug_tv_sdk_setting = 0x7F0A00DD;
    public static int anythink_debug_tv_second_column_bottom = 0x7F0A00DE;
    public static int anythink_debug_tv_second_column_middle = 0x7F0A00DF;
    public static int anythink_debug_tv_second_column_top = 0x7F0A00E0;
    public static int anythink_debug_tv_solved_advice = 0x7F0A00E1;
    public static int anythink_debug_tv_splash_ad_skip = 0x7F0A00E2;
    public static int anythink_debug_tv_test_log = 0x7F0A00E3;
    public static int anythink_debug_tv_third_column_middle = 0x7F0A00E4;
    public static int anythink_debug_tv_title = 0x7F0A00E5;
    public static int anythink_debug_tv_version_test = 0x7F0A00E6;
    public static int anythink_debug_tv_version_tip = 0x7F0A00E7;
    public static int anythink_debug_view_debug_mode = 0x7F0A00E8;
    public static int anythink_debug_view_load_failed = 0x7F0A00E9;
    public static int anythink_debug_view_spinner_show_anchor = 0x7F0A00EA;
    public static int anythink_gdpr_btn_area = 0x7F0A00EB;
    public static int anythink_interstitial_iv_loading = 0x7F0A00EC;
    public static int anythink_interstitial_tv_loading = 0x7F0A00ED;
    /**
     * iv_left (0xEE) comes first as the bare prefix. Then iv_left_01 to iv_left_04 (digits sort
     * below letters) precede iv_left_bottom (0xF3), and iv_left_top (0xF4) follows because 'b' is
     * below 't'.
     */
    public static int anythink_iv_left = 0x7F0A00EE;
    public static int anythink_iv_left_01 = 0x7F0A00EF;
    public static int anythink_iv_left_02 = 0x7F0A00F0;
    public static int anythink_iv_left_03 = 0x7F0A00F1;
    public static int anythink_iv_left_04 = 0x7F0A00F2;
    public static int anythink_iv_left_bottom = 0x7F0A00F3;
    public static int anythink_iv_left_top = 0x7F0A00F4;
    /**
     * The right-hand run stops at 03, so iv_right_bottom directly follows iv_right_03 at 0xF8.
     * Code that builds these names from a counter would find no field for iv_right_04.
     */
    public static int anythink_iv_right_01 = 0x7F0A00F5;
    public static int anythink_iv_right_02 = 0x7F0A00F6;
    public static int anythink_iv_right_03 = 0x7F0A00F7;
    public static int anythink_iv_right_bottom = 0x7F0A00F8;
    public static int anythink_iv_right_top = 0x7F0A00F9;
    public static int anythink_ll_title_desc = 0x7F0A00FA;
    public static int anythink_myoffer_ad_local_logo = 0x7F0A00FB;
    public static int anythink_myoffer_ad_logo = 0x7F0A00FC;
    public static int anythink_myoffer_ad_logo_container = 0x7F0A00FD;
    public static int anythink_myoffer_banner_ad_desc = 0x7F0A00FE;
    public static int anythink_myoffer_banner_ad_from = 0x7F0A00FF;
    /**
     * The entry index passes 0x00FF here and becomes 0x0100: banner_ad_from is 0x7F0A00FF and
     * install_btn is 0x7F0A0100. Only the low sixteen bits count upward, so the type byte stays
     * 0x0A until index 0xFFFF.
     */
    public static int anythink_myoffer_banner_ad_install_btn = 0x7F0A0100;
    /**
     * install_btn_container sorts right after install_btn because the shorter name is its prefix.
     * Their values differ by one, 0x100 and 0x101.
     */
    public static int anythink_myoffer_banner_ad_install_btn_container = 0x7F0A0101;
    public static int anythink_myoffer_banner_ad_logo_container = 0x7F0A0102;
    public static int anythink_myoffer_banner_ad_title = 0x7F0A0103;
    public static int anythink_myoffer_banner_center_line = 0x7F0A0104;
    public static int anythink_myoffer_banner_center_line2 = 0x7F0A0105;
    public static int anythink_myoffer_banner_close = 0x7F0A0106;
    public static int anythink_myoffer_banner_desc = 0x7F0A0107;
    public static int anythink_myoffer_banner_icon = 0x7F0A0108;
    public static int anythink_myoffer_banner_icon_container = 0x7F0A0109;
    public static int anythink_myoffer_banner_root = 0x7F0A010A;
    public static int anythink_myoffer_banner_self_ad_logo = 0x7F0A010B;
    public static int anythink_myoffer_banner_self_ad_logo_label = 0x7F0A010C;
    public static int anythink_myoffer_banner_template_view = 0x7F0A010D;
    public static int anythink_myoffer_banner_view_for_anim_player_id = 0x7F0A010E;
    public static int anythink_myoffer_banner_view_id = 0x7F0A010F;
    public static int anythink_myoffer_banner_web = 0x7F0A0110;
    /**
     * btn_close_ch_id (0x111) precedes btn_close_header_view_id (0x112): both begin "btn_close_"
     * and then 'c' sorts before 'h'. btn_close_id (0x113) follows because 'i' is above 'h'.
     */
    public static int anythink_myoffer_btn_close_ch_id = 0x7F0A0111;
    public static int anythink_myoffer_btn_close_header_view_id = 0x7F0A0112;
    public static int anythink_myoffer_btn_close_id = 0x7F0A0113;
    public static int anythink_myoffer_btn_countdown_close_id = 0x7F0A0114;
    public static int anythink_myoffer_btn_mute_id = 0x7F0A0115;
    public static int anythink_myoffer_button_group = 0x7F0A0116;
    public static int anythink_myoffer_center_line = 0x7F0A0117;
    public static int anythink_myoffer_center_line1 = 0x7F0A0118;
    public static int anythink_myoffer_center_line2 = 0x7F0A0119;
    public static int anythink_myoffer_center_line3 = 0x7F0A011A;
    public static int anythink_myoffer_confirm_continue = 0x7F0A011B;
    public static int anythink_myoffer_confirm_give_up = 0x7F0A011C;
    public static int anythink_myoffer_confirm_line_1 = 0x7F0A011D;
    public static int anythink_myoffer_confirm_line_2 = 0x7F0A011E;
    public static int anythink_myoffer_confirm_msg = 0x7F0A011F;
    public static int anythink_myoffer_count_down_view_id = 0x7F0A0120;
    public static int anythink_myoffer_cta_button_major = 0x7F0A0121;
    public static int anythink_myoffer_cta_button_minor = 0x7F0A0122;
    public static int anythink_myoffer_disclaimer = 0x7F0A0123;
    public static int anythink_myoffer_end_card_id = 0x7F0A0124;
    public static int anythink_myoffer_feedback_container = 0x7F0A0125;
    public static int anythink_myoffer_feedback_et = 0x7F0A0126;
    public static int anythink_myoffer_feedback_iv_close = 0x7F0A0127;
    public static int anythink_myoffer_feedback_ll_abnormal = 0x7F0A0128;
    public static int anythink_myoffer_feedback_ll_id = 0x7F0A0129;
    public static int anythink_myoffer_feedback_ll_nobg_id = 0x7F0A012A;
    public static int anythink_myoffer_feedback_ll_report_ad_1 = 0x7F0A012B;
    public static int anythink_myoffer_feedback_ll_report_ad_2 = 0x7F0A012C;
    public static int anythink_myoffer_feedback_privacy_web_container = 0x7F0A012D;
    /**
     * Suffixes 1 to 9 are single digits, so here string order matches numeric order: tv_1 is 0x12E
     * and tv_9 is 0x136. tv_abnormal follows at 0x137 because digits sort below letters.
     */
    public static int anythink_myoffer_feedback_tv_1 = 0x7F0A012E;
    public static int anythink_myoffer_feedback_tv_2 = 0x7F0A012F;
    public static int anythink_myoffer_feedback_tv_3 = 0x7F0A0130;
    public static int anythink_myoffer_feedback_tv_4 = 0x7F0A0131;
    public static int anythink_myoffer_feedback_tv_5 = 0x7F0A0132;
    public static int anythink_myoffer_feedback_tv_6 = 0x7F0A0133;
    public static int anythink_myoffer_feedback_tv_7 = 0x7F0A0134;
    public static int anythink_myoffer_feedback_tv_8 = 0x7F0A0135;
    public static int anythink_myoffer_feedback_tv_9 = 0x7F0A0136;
    public static int anythink_myoffer_feedback_tv_abnormal = 0x7F0A0137;
    public static int anythink_myoffer_feedback_tv_commit = 0x7F0A0138;
    public static int anythink_myoffer_feedback_tv_other_suggestion = 0x7F0A0139;
    public static int anythink_myoffer_feedback_tv_report_ad = 0x7F0A013A;
    public static int anythink_myoffer_feedback_tv_title = 0x7F0A013B;
    public static int anythink_myoffer_fl_invalid_btn = 0x7F0A013C;
    /**
     * four_element_container (0x13D) is the shared prefix of the _bg and _subinfo variants, so it
     * comes first. _bg precedes _subinfo because 'b' sorts before 's'.
     */
    public static int anythink_myoffer_four_element_container = 0x7F0A013D;
    public static int anythink_myoffer_four_element_container_bg = 0x7F0A013E;
    public static int anythink_myoffer_four_element_container_subinfo = 0x7F0A013F;
    public static int anythink_myoffer_full_screen_top_banner_cta = 0x7F0A0140;
    public static int anythink_myoffer_full_screen_top_banner_desc = 0x7F0A0141;
    public static int anythink_myoffer_full_screen_top_banner_icon = 0x7F0A0142;
    public static int anythink_myoffer_full_screen_top_banner_title = 0x7F0A0143;
    public static int anythink_myoffer_full_screen_view_id = 0x7F0A0144;
    public static int anythink_myoffer_function_manage = 0x7F0A0145;
    /**
     * The g2c group takes entries 0x146 through 0x165. Its item_ sub-run is ordered by the text
     * after "item_", so item_g2c_finger (0x154) lands between item_finger (0x153) and
     * item_gift_icon (0x156).
     */
    public static int anythink_myoffer_g2c_click_text = 0x7F0A0146;
    public static int anythink_myoffer_g2c_ct_cta = 0x7F0A0147;
    public static int anythink_myoffer_g2c_ct_min = 0x7F0A0148;
    public static int anythink_myoffer_g2c_ct_sec = 0x7F0A0149;
    public static int anythink_myoffer_g2c_fullori_bg = 0x7F0A014A;
    public static int anythink_myoffer_g2c_fullori_container = 0x7F0A014B;
    public static int anythink_myoffer_g2c_fullori_finger = 0x7F0A014C;
    public static int anythink_myoffer_g2c_fullori_text = 0x7F0A014D;
    public static int anythink_myoffer_g2c_gift_chop = 0x7F0A014E;
    public static int anythink_myoffer_g2c_gift_group = 0x7F0A014F;
    public static int anythink_myoffer_g2c_hint_text = 0x7F0A0150;
    public static int anythink_myoffer_g2c_item_close_iv = 0x7F0A0151;
    public static int anythink_myoffer_g2c_item_container = 0x7F0A0152;
    public static int anythink_myoffer_g2c_item_finger = 0x7F0A0153;
    public static int anythink_myoffer_g2c_item_g2c_finger = 0x7F0A0154;
    /**
     * item_g2c_fingerview (0x155) follows item_g2c_finger (0x154) because a name sorts after its
     * own prefix. Do not assume the two ids belong to the same view.
     */
    public static int anythink_myoffer_g2c_item_g2c_fingerview = 0x7F0A0155;
    public static int anythink_myoffer_g2c_item_gift_icon = 0x7F0A0156;
    public static int anythink_myoffer_g2c_item_line = 0x7F0A0157;
    public static int anythink_myoffer_g2c_item_lucky_bag_icon = 0x7F0A0158;
    public static int anythink_myoffer_g2c_item_lucky_bag_iv = 0x7F0A0159;
    public static int anythink_myoffer_g2c_item_lucky_bag_mask_iv = 0x7F0A015A;
    public static int anythink_myoffer_g2c_item_point = 0x7F0A015B;
    public static int anythink_myoffer_g2c_item_ribbon = 0x7F0A015C;
    public static int anythink_myoffer_g2c_jump_confirm_ignore = 0x7F0A015D;
    /**
     * g2c_picvertify (0x15E) comes before g2c_picvertify_seekbar (0x15F) by the prefix rule. It is
     * spelled as it stands, and code must use the exact field name to get the value.
     */
    public static int anythink_myoffer_g2c_picvertify = 0x7F0A015E;
    public static int anythink_myoffer_g2c_picvertify_seekbar = 0x7F0A015F;
    public static int anythink_myoffer_g2c_question_answer1 = 0x7F0A0160;
    public static int anythink_myoffer_g2c_question_answer2 = 0x7F0A0161;
    public static int anythink_myoffer_g2c_question_title = 0x7F0A0162;
    public static int anythink_myoffer_g2c_slide_finger = 0x7F0A0163;
    public static int anythink_myoffer_g2c_slide_hint = 0x7F0A0164;
    public static int anythink_myoffer_g2c_white_line = 0x7F0A0165;
    /**
     * The guide2click names (0x166 and 0x167) come after every g2c name because 'u' (0x75) sorts
     * above '2' (0x32) at the first differing character. They hold the highest entry indexes in
     * this class.
     */
    public static int anythink_myoffer_guide2click_container = 0x7F0A0166;
    public static int anythink_myoffer_guide2click_mask = 0x7F0A0167;
}
