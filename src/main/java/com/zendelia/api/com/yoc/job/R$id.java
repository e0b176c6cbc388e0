/*
 * Maps 2522 names to distinct int values from 0x7f0a0001 to 0x7f0a0be1. The values are held as
 * public static fields on a class that cannot be instantiated or subclassed. Nothing in the class
 * reads or changes the values; it only holds them. The fields are listed in character-code order
 * of their names, and each value is larger than the one above it, so listing order and numeric
 * order agree. The values are not contiguous, so one ID must never be computed from another by
 * adding an offset.
 */
package com.zendelia.api.com.yoc.job;

/**
 * The class is final and has only a private constructor, so it acts purely as a namespace for its
 * static fields. None of the fields is final, so javac treats none of them as a constant
 * expression. Every use reads the field at run time, and no field can serve as a case label in a
 * switch statement, which needs compile-time constants. Code that branches on these IDs must use
 * if/else chains with ==.
 */
public final class R$id {
  /**
   * This is the smallest value in the class. 0x7f0a0001 is 2131361793 in decimal, since 0x7f0a0000
   * is 2131361792; no field holds 0x7f0a0000 itself. Every value here is below Integer.MAX_VALUE
   * (2147483647), so all are positive ints and sign never affects comparisons or sorting.
   */
  public static int BOTTOM_END = 0x7f0a0001;

  /**
   * BOTTOM_START (0x7f0a0002) follows BOTTOM_END because 'E' (0x45) comes before 'S' (0x53) in
   * character-code order. The values rise in that same name order throughout the class.
   */
  public static int BOTTOM_START = 0x7f0a0002;

  public static int BaseQuickAdapter_databinding_support = 0x7f0a0003;

  public static int BaseQuickAdapter_dragging_support = 0x7f0a0004;

  public static int BaseQuickAdapter_swiping_support = 0x7f0a0005;

  public static int BaseQuickAdapter_viewholder_support = 0x7f0a0006;

  /**
   * The values jump from 0x7f0a0006 to 0x7f0a0008, and no field holds 0x7f0a0007. Adding 1 to
   * BaseQuickAdapter_viewholder_support therefore does not give ChasingDots.
   */
  public static int ChasingDots = 0x7f0a0008;

  public static int Circle = 0x7f0a0009;

  public static int CubeGrid = 0x7f0a000a;

  public static int DoubleBounce = 0x7f0a000b;

  /**
   * No field holds 0x7f0a000c, the value between DoubleBounce (0x7f0a000b) and FadingCircle
   * (0x7f0a000d).
   */
  public static int FadingCircle = 0x7f0a000d;

  public static int FixedBehind = 0x7f0a000e;

  public static int FixedFront = 0x7f0a000f;

  public static int FoldingCube = 0x7f0a0010;

  /**
   * No field holds 0x7f0a0011, the value between FoldingCube (0x7f0a0010) and MatchLayout
   * (0x7f0a0012).
   */
  public static int MatchLayout = 0x7f0a0012;

  public static int MultiplePulse = 0x7f0a0013;

  public static int MultiplePulseRing = 0x7f0a0014;

  public static int NO_DEBUG = 0x7f0a0015;

  public static int Pulse = 0x7f0a0016;

  public static int PulseRing = 0x7f0a0017;

  public static int RotatingCircle = 0x7f0a0018;

  public static int RotatingPlane = 0x7f0a0019;

  /**
   * No field holds 0x7f0a001a, the value between RotatingPlane (0x7f0a0019) and SHOW_ALL
   * (0x7f0a001b).
   */
  public static int SHOW_ALL = 0x7f0a001b;

  public static int SHOW_PATH = 0x7f0a001c;

  public static int SHOW_PROGRESS = 0x7f0a001d;

  /**
   * Scale comes after SHOW_PROGRESS because uppercase 'H' (0x48) sorts before lowercase 'c'
   * (0x63). No field holds 0x7f0a001e. Java identifiers are case-sensitive, so Scale and the
   * lowercase scale field (0x7f0a098f) are separate fields with unrelated values.
   */
  public static int Scale = 0x7f0a001f;

  /**
   * TOP_END (0x7f0a0020) follows Scale because 'S' (0x53) precedes 'T' (0x54). It follows
   * directly, with no value skipped.
   */
  public static int TOP_END = 0x7f0a0020;

  public static int TOP_START = 0x7f0a0021;

  public static int ThreeBounce = 0x7f0a0022;

  public static int Translate = 0x7f0a0023;

  public static int WanderingCubes = 0x7f0a0024;

  /**
   * Wave (0x7f0a0025) is the last field whose name begins with an uppercase letter. Every name
   * that starts with '_' or a lowercase letter sorts after it.
   */
  public static int Wave = 0x7f0a0025;

  /**
   * '_' (0x5F) falls between 'Z' (0x5A) and 'a' (0x61). So _ll_temp sits between Wave (0x7f0a0025)
   * and accelerate (0x7f0a0027) and takes 0x7f0a0026.
   */
  public static int _ll_temp = 0x7f0a0026;

  public static int accelerate = 0x7f0a0027;

  public static int accessibility_action_clickable_span = 0x7f0a0028;

  /**
   * accessibility_custom_action_0 through _31 fill the 32 contiguous values 0x7f0a0029 to
   * 0x7f0a0048 (0x48 − 0x29 + 1 = 32). They are ordered by name text, not by their numeric suffix:
   * _1 (0x7f0a002a) is a prefix of _10, so _10 comes next at 0x7f0a002b. The ID for suffix N is
   * therefore not 0x7f0a0029 + N. For N = 2 that sum is 0x7f0a002b, which belongs to _10.
   */
  public static int accessibility_custom_action_0 = 0x7f0a0029;

  public static int accessibility_custom_action_1 = 0x7f0a002a;

  public static int accessibility_custom_action_10 = 0x7f0a002b;

  public static int accessibility_custom_action_11 = 0x7f0a002c;

  public static int accessibility_custom_action_12 = 0x7f0a002d;

  public static int accessibility_custom_action_13 = 0x7f0a002e;

  public static int accessibility_custom_action_14 = 0x7f0a002f;

  public static int accessibility_custom_action_15 = 0x7f0a0030;

  public static int accessibility_custom_action_16 = 0x7f0a0031;

  public static int accessibility_custom_action_17 = 0x7f0a0032;

  public static int accessibility_custom_action_18 = 0x7f0a0033;

  public static int accessibility_custom_action_19 = 0x7f0a0034;

  /**
   * _2 lands at 0x7f0a0035, which is 0x7f0a0029 + 12 rather than + 2. This is because the ten
   * fields _10 through _19 sort between _1 and _2.
   */
  public static int accessibility_custom_action_2 = 0x7f0a0035;

  public static int accessibility_custom_action_20 = 0x7f0a0036;

  public static int accessibility_custom_action_21 = 0x7f0a0037;

  public static int accessibility_custom_action_22 = 0x7f0a0038;

  public static int accessibility_custom_action_23 = 0x7f0a0039;

  public static int accessibility_custom_action_24 = 0x7f0a003a;

  public static int accessibility_custom_action_25 = 0x7f0a003b;

  public static int accessibility_custom_action_26 = 0x7f0a003c;

  public static int accessibility_custom_action_27 = 0x7f0a003d;

  public static int accessibility_custom_action_28 = 0x7f0a003e;

  public static int accessibility_custom_action_29 = 0x7f0a003f;

  /**
   * _3 (0x7f0a0040) follows _29 (0x7f0a003f) directly, because "_29" and "_3" first differ at '2'
   * versus '3'.
   */
  public static int accessibility_custom_action_3 = 0x7f0a0040;

  public static int accessibility_custom_action_30 = 0x7f0a0041;

  public static int accessibility_custom_action_31 = 0x7f0a0042;

  public static int accessibility_custom_action_4 = 0x7f0a0043;

  public static int accessibility_custom_action_5 = 0x7f0a0044;

  public static int accessibility_custom_action_6 = 0x7f0a0045;

  public static int accessibility_custom_action_7 = 0x7f0a0046;

  public static int accessibility_custom_action_8 = 0x7f0a0047;

  /**
   * _9 holds 0x7f0a0048, the last value of the 32-field block. Mapping a suffix number to its ID
   * needs an explicit table of these fields; arithmetic on the base gives the wrong field.
   */
  public static int accessibility_custom_action_9 = 0x7f0a0048;

  /**
   * action takes 0x7f0a0049 with no gap after the block. It sorts before action0 because a name
   * that is a prefix of another sorts first.
   */
  public static int action = 0x7f0a0049;

  public static int action0 = 0x7f0a004a;

  /**
   * actionDown (0x7f0a004b) follows action0 (0x7f0a004a) because the digit '0' (0x30) precedes 'D'
   * (0x44).
   */
  public static int actionDown = 0x7f0a004b;

  public static int actionDownUp = 0x7f0a004c;

  public static int actionUp = 0x7f0a004d;

  /**
   * action_bar (0x7f0a004e) follows actionUp (0x7f0a004d) because 'U' (0x55) precedes '_' (0x5F).
   */
  public static int action_bar = 0x7f0a004e;

  public static int action_bar_activity_content = 0x7f0a004f;

  public static int action_bar_container = 0x7f0a0050;

  public static int action_bar_root = 0x7f0a0051;

  public static int action_bar_spinner = 0x7f0a0052;

  public static int action_bar_subtitle = 0x7f0a0053;

  public static int action_bar_title = 0x7f0a0054;

  public static int action_container = 0x7f0a0055;

  public static int action_context_bar = 0x7f0a0056;

  public static int action_divider = 0x7f0a0057;

  public static int action_image = 0x7f0a0058;

  public static int action_menu_divider = 0x7f0a0059;

  public static int action_menu_presenter = 0x7f0a005a;

  public static int action_mode_bar = 0x7f0a005b;

  public static int action_mode_bar_stub = 0x7f0a005c;

  public static int action_mode_close_button = 0x7f0a005d;

  public static int action_text = 0x7f0a005e;

  /**
   * actions (0x7f0a005f) sorts after action_text (0x7f0a005e) because '_' (0x5F) precedes 's'
   * (0x73). It is a different field from action (0x7f0a0049), which is 22 values lower.
   */
  public static int actions = 0x7f0a005f;

  public static int activity_chooser_view_content = 0x7f0a0060;

  public static int activity_sdk_splash_mediaContainer = 0x7f0a0061;

  public static int adSkip = 0x7f0a0062;

  public static int adSlogan = 0x7f0a0063;

  public static int ad_action = 0x7f0a0064;

  public static int ad_close = 0x7f0a0065;

  public static int ad_compliance = 0x7f0a0066;

  public static int ad_feedback = 0x7f0a0067;

  public static int ad_image = 0x7f0a0068;

  public static int ad_loading = 0x7f0a0069;

  public static int ad_logo = 0x7f0a006a;

  public static int ad_logo_text = 0x7f0a006b;

  public static int ad_title = 0x7f0a006c;

  public static int ad_video = 0x7f0a006d;

  public static int add = 0x7f0a006e;

  public static int adhint_view_hint2 = 0x7f0a006f;

  public static int alertTitle = 0x7f0a0070;

  public static int alex_gromore_mediaview_id = 0x7f0a0071;

  public static int alex_gromore_shakeview_container_id = 0x7f0a0072;

  public static int aligned = 0x7f0a0073;

  public static int all = 0x7f0a0074;

  public static int allStates = 0x7f0a0075;

  public static int allsize_textview = 0x7f0a0076;

  /**
   * No field holds 0x7f0a0077, the value between allsize_textview (0x7f0a0076) and
   * androidx_compose_ui_view_composition_context (0x7f0a0078).
   */
  public static int androidx_compose_ui_view_composition_context = 0x7f0a0078;

  public static int animateToEnd = 0x7f0a0079;

  public static int animateToStart = 0x7f0a007a;

  public static int antiClockwise = 0x7f0a007b;

  public static int anticipate = 0x7f0a007c;

  public static int anythink_base_media_ad_close = 0x7f0a007d;

  public static int anythink_base_media_view_content = 0x7f0a007e;

  public static int anythink_confirm_dialog_center_line = 0x7f0a007f;

  public static int anythink_confirm_dialog_center_line2 = 0x7f0a0080;

  public static int anythink_confirm_dialog_container = 0x7f0a0081;

  public static int anythink_confirm_dialog_desc = 0x7f0a0082;

  public static int anythink_confirm_dialog_download_now = 0x7f0a0083;

  public static int anythink_confirm_dialog_give_up = 0x7f0a0084;

  public static int anythink_confirm_dialog_icon = 0x7f0a0085;

  public static int anythink_confirm_dialog_permission_manage = 0x7f0a0086;

  public static int anythink_confirm_dialog_privacy_agreement = 0x7f0a0087;

  public static int anythink_confirm_dialog_publisher_name = 0x7f0a0088;

  public static int anythink_confirm_dialog_title = 0x7f0a0089;

  public static int anythink_confirm_dialog_version_name = 0x7f0a008a;

  public static int anythink_debug_ac_content_container = 0x7f0a008b;

  public static int anythink_debug_ad_format_icon = 0x7f0a008c;

  public static int anythink_debug_ad_format_name = 0x7f0a008d;

  public static int anythink_debug_cb_ad_source_switch = 0x7f0a008e;

  public static int anythink_debug_cb_debug_mode_switch = 0x7f0a008f;

  public static int anythink_debug_fl_ad_container = 0x7f0a0090;

  public static int anythink_debug_fl_ad_image = 0x7f0a0091;

  public static int anythink_debug_fl_ad_logo = 0x7f0a0092;

  public static int anythink_debug_fl_ad_source_switch = 0x7f0a0093;

  public static int anythink_debug_fl_container = 0x7f0a0094;

  public static int anythink_debug_fl_content_image_area = 0x7f0a0095;

  public static int anythink_debug_fl_debug_mode_switch = 0x7f0a0096;

  public static int anythink_debug_fl_root = 0x7f0a0097;

  public static int anythink_debug_fl_shake_view = 0x7f0a0098;

  public static int anythink_debug_fl_slide_view = 0x7f0a0099;

  public static int anythink_debug_fl_splash_container = 0x7f0a009a;

  public static int anythink_debug_flv_ad_source_info = 0x7f0a009b;

  public static int anythink_debug_flv_place_info = 0x7f0a009c;

  public static int anythink_debug_fold_list = 0x7f0a009d;

  public static int anythink_debug_integrate_error = 0x7f0a009e;

  public static int anythink_debug_is_ready = 0x7f0a009f;

  public static int anythink_debug_iv_ad_close = 0x7f0a00a0;

  public static int anythink_debug_iv_ad_logo = 0x7f0a00a1;

  public static int anythink_debug_iv_advertising_logo = 0x7f0a00a2;

  public static int anythink_debug_iv_arrow = 0x7f0a00a3;

  public static int anythink_debug_iv_back = 0x7f0a00a4;

  public static int anythink_debug_iv_choose_status = 0x7f0a00a5;

  public static int anythink_debug_iv_item_spinner = 0x7f0a00a6;

  public static int anythink_debug_iv_log_view_operate = 0x7f0a00a7;

  public static int anythink_debug_iv_right_middle = 0x7f0a00a8;

  public static int anythink_debug_iv_share = 0x7f0a00a9;

  public static int anythink_debug_jump_page = 0x7f0a00aa;

  public static int anythink_debug_list_view = 0x7f0a00ab;

  public static int anythink_debug_ll_ad_test = 0x7f0a00ac;

  public static int anythink_debug_ll_item_fold_title = 0x7f0a00ad;

  public static int anythink_debug_ll_item_fold_title_right = 0x7f0a00ae;

  public static int anythink_debug_ll_item_spinner = 0x7f0a00af;

  public static int anythink_debug_ll_root = 0x7f0a00b0;

  public static int anythink_debug_ll_six_info = 0x7f0a00b1;

  public static int anythink_debug_load_ad = 0x7f0a00b2;

  public static int anythink_debug_logo_area = 0x7f0a00b3;

  public static int anythink_debug_lv_group = 0x7f0a00b4;

  public static int anythink_debug_native_ad_domain = 0x7f0a00b5;

  public static int anythink_debug_native_ad_warning = 0x7f0a00b6;

  public static int anythink_debug_network_adapter_version = 0x7f0a00b7;

  public static int anythink_debug_network_icon = 0x7f0a00b8;

  public static int anythink_debug_network_mediated_msg = 0x7f0a00b9;

  public static int anythink_debug_network_name = 0x7f0a00ba;

  public static int anythink_debug_rl_root = 0x7f0a00bb;

  public static int anythink_debug_sdk_version = 0x7f0a00bc;

  public static int anythink_debug_show_ad = 0x7f0a00bd;

  public static int anythink_debug_title_bar = 0x7f0a00be;

  public static int anythink_debug_tv_ad_desc = 0x7f0a00bf;

  public static int anythink_debug_tv_ad_from = 0x7f0a00c0;

  public static int anythink_debug_tv_ad_test_online = 0x7f0a00c1;

  public static int anythink_debug_tv_ad_title = 0x7f0a00c2;

  public static int anythink_debug_tv_advice = 0x7f0a00c3;

  public static int anythink_debug_tv_basic_info = 0x7f0a00c4;

  public static int anythink_debug_tv_clear_log = 0x7f0a00c5;

  public static int anythink_debug_tv_debug_mode = 0x7f0a00c6;

  public static int anythink_debug_tv_debug_mode_test = 0x7f0a00c7;

  public static int anythink_debug_tv_details = 0x7f0a00c8;

  public static int anythink_debug_tv_developer_test = 0x7f0a00c9;

  public static int anythink_debug_tv_function_test = 0x7f0a00ca;

  public static int anythink_debug_tv_group_name = 0x7f0a00cb;

  public static int anythink_debug_tv_install_cta = 0x7f0a00cc;

  public static int anythink_debug_tv_item_content = 0x7f0a00cd;

  public static int anythink_debug_tv_item_fold_content = 0x7f0a00ce;

  public static int anythink_debug_tv_item_fold_sub_title = 0x7f0a00cf;

  public static int anythink_debug_tv_item_fold_title = 0x7f0a00d0;

  public static int anythink_debug_tv_item_fold_title_left = 0x7f0a00d1;

  public static int anythink_debug_tv_item_fold_title_right_bottom = 0x7f0a00d2;

  public static int anythink_debug_tv_item_fold_title_right_top = 0x7f0a00d3;

  public static int anythink_debug_tv_item_title = 0x7f0a00d4;

  public static int anythink_debug_tv_left_bottom = 0x7f0a00d5;

  public static int anythink_debug_tv_left_middle = 0x7f0a00d6;

  public static int anythink_debug_tv_mediated_check = 0x7f0a00d7;

  public static int anythink_debug_tv_middle_bottom = 0x7f0a00d8;

  public static int anythink_debug_tv_permission_test = 0x7f0a00d9;

  public static int anythink_debug_tv_privacy_test = 0x7f0a00da;

  public static int anythink_debug_tv_right_bottom = 0x7f0a00db;

  public static int anythink_debug_tv_right_top = 0x7f0a00dc;

  public static int anythink_debug_tv_sdk_setting = 0x7f0a00dd;

  public static int anythink_debug_tv_second_column_bottom = 0x7f0a00de;

  public static int anythink_debug_tv_second_column_middle = 0x7f0a00df;

  public static int anythink_debug_tv_second_column_top = 0x7f0a00e0;

  public static int anythink_debug_tv_solved_advice = 0x7f0a00e1;

  public static int anythink_debug_tv_splash_ad_skip = 0x7f0a00e2;

  public static int anythink_debug_tv_test_log = 0x7f0a00e3;

  public static int anythink_debug_tv_third_column_middle = 0x7f0a00e4;

  public static int anythink_debug_tv_title = 0x7f0a00e5;

  public static int anythink_debug_tv_version_test = 0x7f0a00e6;

  public static int anythink_debug_tv_version_tip = 0x7f0a00e7;

  public static int anythink_debug_view_debug_mode = 0x7f0a00e8;

  public static int anythink_debug_view_load_failed = 0x7f0a00e9;

  public static int anythink_debug_view_spinner_show_anchor = 0x7f0a00ea;

  public static int anythink_gdpr_btn_area = 0x7f0a00eb;

  public static int anythink_interstitial_iv_loading = 0x7f0a00ec;

  public static int anythink_interstitial_tv_loading = 0x7f0a00ed;

  public static int anythink_iv_left = 0x7f0a00ee;

  public static int anythink_iv_left_01 = 0x7f0a00ef;

  public static int anythink_iv_left_02 = 0x7f0a00f0;

  public static int anythink_iv_left_03 = 0x7f0a00f1;

  public static int anythink_iv_left_04 = 0x7f0a00f2;

  public static int anythink_iv_left_bottom = 0x7f0a00f3;

  public static int anythink_iv_left_top = 0x7f0a00f4;

  public static int anythink_iv_right_01 = 0x7f0a00f5;

  public static int anythink_iv_right_02 = 0x7f0a00f6;

  public static int anythink_iv_right_03 = 0x7f0a00f7;

  public static int anythink_iv_right_bottom = 0x7f0a00f8;

  public static int anythink_iv_right_top = 0x7f0a00f9;

  public static int anythink_ll_title_desc = 0x7f0a00fa;

  public static int anythink_myoffer_ad_local_logo = 0x7f0a00fb;

  public static int anythink_myoffer_ad_logo = 0x7f0a00fc;

  public static int anythink_myoffer_ad_logo_container = 0x7f0a00fd;

  public static int anythink_myoffer_banner_ad_desc = 0x7f0a00fe;

  public static int anythink_myoffer_banner_ad_from = 0x7f0a00ff;

  public static int anythink_myoffer_banner_ad_install_btn = 0x7f0a0100;

  public static int anythink_myoffer_banner_ad_install_btn_container = 0x7f0a0101;

  public static int anythink_myoffer_banner_ad_logo_container = 0x7f0a0102;

  public static int anythink_myoffer_banner_ad_title = 0x7f0a0103;

  public static int anythink_myoffer_banner_center_line = 0x7f0a0104;

  public static int anythink_myoffer_banner_center_line2 = 0x7f0a0105;

  public static int anythink_myoffer_banner_close = 0x7f0a0106;

  public static int anythink_myoffer_banner_desc = 0x7f0a0107;

  public static int anythink_myoffer_banner_icon = 0x7f0a0108;

  public static int anythink_myoffer_banner_icon_container = 0x7f0a0109;

  public static int anythink_myoffer_banner_root = 0x7f0a010a;

  public static int anythink_myoffer_banner_self_ad_logo = 0x7f0a010b;

  public static int anythink_myoffer_banner_self_ad_logo_label = 0x7f0a010c;

  public static int anythink_myoffer_banner_template_view = 0x7f0a010d;

  public static int anythink_myoffer_banner_view_for_anim_player_id = 0x7f0a010e;

  public static int anythink_myoffer_banner_view_id = 0x7f0a010f;

  public static int anythink_myoffer_banner_web = 0x7f0a0110;

  public static int anythink_myoffer_btn_close_ch_id = 0x7f0a0111;

  public static int anythink_myoffer_btn_close_header_view_id = 0x7f0a0112;

  public static int anythink_myoffer_btn_close_id = 0x7f0a0113;

  public static int anythink_myoffer_btn_countdown_close_id = 0x7f0a0114;

  public static int anythink_myoffer_btn_mute_id = 0x7f0a0115;

  public static int anythink_myoffer_button_group = 0x7f0a0116;

  public static int anythink_myoffer_center_line = 0x7f0a0117;

  public static int anythink_myoffer_center_line1 = 0x7f0a0118;

  public static int anythink_myoffer_center_line2 = 0x7f0a0119;

  public static int anythink_myoffer_center_line3 = 0x7f0a011a;

  public static int anythink_myoffer_confirm_continue = 0x7f0a011b;

  public static int anythink_myoffer_confirm_give_up = 0x7f0a011c;

  public static int anythink_myoffer_confirm_line_1 = 0x7f0a011d;

  public static int anythink_myoffer_confirm_line_2 = 0x7f0a011e;

  public static int anythink_myoffer_confirm_msg = 0x7f0a011f;

  public static int anythink_myoffer_count_down_view_id = 0x7f0a0120;

  public static int anythink_myoffer_cta_button_major = 0x7f0a0121;

  public static int anythink_myoffer_cta_button_minor = 0x7f0a0122;

  public static int anythink_myoffer_disclaimer = 0x7f0a0123;

  public static int anythink_myoffer_end_card_id = 0x7f0a0124;

  public static int anythink_myoffer_feedback_container = 0x7f0a0125;

  public static int anythink_myoffer_feedback_et = 0x7f0a0126;

  public static int anythink_myoffer_feedback_iv_close = 0x7f0a0127;

  public static int anythink_myoffer_feedback_ll_abnormal = 0x7f0a0128;

  public static int anythink_myoffer_feedback_ll_id = 0x7f0a0129;

  public static int anythink_myoffer_feedback_ll_nobg_id = 0x7f0a012a;

  public static int anythink_myoffer_feedback_ll_report_ad_1 = 0x7f0a012b;

  public static int anythink_myoffer_feedback_ll_report_ad_2 = 0x7f0a012c;

  public static int anythink_myoffer_feedback_privacy_web_container = 0x7f0a012d;

  public static int anythink_myoffer_feedback_tv_1 = 0x7f0a012e;

  public static int anythink_myoffer_feedback_tv_2 = 0x7f0a012f;

  public static int anythink_myoffer_feedback_tv_3 = 0x7f0a0130;

  public static int anythink_myoffer_feedback_tv_4 = 0x7f0a0131;

  public static int anythink_myoffer_feedback_tv_5 = 0x7f0a0132;

  public static int anythink_myoffer_feedback_tv_6 = 0x7f0a0133;

  public static int anythink_myoffer_feedback_tv_7 = 0x7f0a0134;

  public static int anythink_myoffer_feedback_tv_8 = 0x7f0a0135;

  public static int anythink_myoffer_feedback_tv_9 = 0x7f0a0136;

  public static int anythink_myoffer_feedback_tv_abnormal = 0x7f0a0137;

  public static int anythink_myoffer_feedback_tv_commit = 0x7f0a0138;

  public static int anythink_myoffer_feedback_tv_other_suggestion = 0x7f0a0139;

  public static int anythink_myoffer_feedback_tv_report_ad = 0x7f0a013a;

  public static int anythink_myoffer_feedback_tv_title = 0x7f0a013b;

  public static int anythink_myoffer_fl_invalid_btn = 0x7f0a013c;

  public static int anythink_myoffer_four_element_container = 0x7f0a013d;

  public static int anythink_myoffer_four_element_container_bg = 0x7f0a013e;

  public static int anythink_myoffer_four_element_container_subinfo = 0x7f0a013f;

  public static int anythink_myoffer_full_screen_top_banner_cta = 0x7f0a0140;

  public static int anythink_myoffer_full_screen_top_banner_desc = 0x7f0a0141;

  public static int anythink_myoffer_full_screen_top_banner_icon = 0x7f0a0142;

  public static int anythink_myoffer_full_screen_top_banner_title = 0x7f0a0143;

  public static int anythink_myoffer_full_screen_view_id = 0x7f0a0144;

  public static int anythink_myoffer_function_manage = 0x7f0a0145;

  public static int anythink_myoffer_g2c_click_text = 0x7f0a0146;

  public static int anythink_myoffer_g2c_ct_cta = 0x7f0a0147;

  public static int anythink_myoffer_g2c_ct_min = 0x7f0a0148;

  public static int anythink_myoffer_g2c_ct_sec = 0x7f0a0149;

  public static int anythink_myoffer_g2c_fullori_bg = 0x7f0a014a;

  public static int anythink_myoffer_g2c_fullori_container = 0x7f0a014b;

  public static int anythink_myoffer_g2c_fullori_finger = 0x7f0a014c;

  public static int anythink_myoffer_g2c_fullori_text = 0x7f0a014d;

  public static int anythink_myoffer_g2c_gift_chop = 0x7f0a014e;

  public static int anythink_myoffer_g2c_gift_group = 0x7f0a014f;

  public static int anythink_myoffer_g2c_hint_text = 0x7f0a0150;

  public static int anythink_myoffer_g2c_item_close_iv = 0x7f0a0151;

  public static int anythink_myoffer_g2c_item_container = 0x7f0a0152;

  public static int anythink_myoffer_g2c_item_finger = 0x7f0a0153;

  public static int anythink_myoffer_g2c_item_g2c_finger = 0x7f0a0154;

  public static int anythink_myoffer_g2c_item_g2c_fingerview = 0x7f0a0155;

  public static int anythink_myoffer_g2c_item_gift_icon = 0x7f0a0156;

  public static int anythink_myoffer_g2c_item_line = 0x7f0a0157;

  public static int anythink_myoffer_g2c_item_lucky_bag_icon = 0x7f0a0158;

  public static int anythink_myoffer_g2c_item_lucky_bag_iv = 0x7f0a0159;

  public static int anythink_myoffer_g2c_item_lucky_bag_mask_iv = 0x7f0a015a;

  public static int anythink_myoffer_g2c_item_point = 0x7f0a015b;

  public static int anythink_myoffer_g2c_item_ribbon = 0x7f0a015c;

  public static int anythink_myoffer_g2c_jump_confirm_ignore = 0x7f0a015d;

  public static int anythink_myoffer_g2c_picvertify = 0x7f0a015e;

  public static int anythink_myoffer_g2c_picvertify_seekbar = 0x7f0a015f;

  public static int anythink_myoffer_g2c_question_answer1 = 0x7f0a0160;

  public static int anythink_myoffer_g2c_question_answer2 = 0x7f0a0161;

  public static int anythink_myoffer_g2c_question_title = 0x7f0a0162;

  public static int anythink_myoffer_g2c_slide_finger = 0x7f0a0163;

  public static int anythink_myoffer_g2c_slide_hint = 0x7f0a0164;

  public static int anythink_myoffer_g2c_white_line = 0x7f0a0165;

  public static int anythink_myoffer_guide2click_container = 0x7f0a0166;

  public static int anythink_myoffer_guide2click_mask = 0x7f0a0167;

  public static int anythink_myoffer_guide_to_click_finger = 0x7f0a0168;

  public static int anythink_myoffer_guide_to_click_hint = 0x7f0a0169;

  public static int anythink_myoffer_half_screen_view_id = 0x7f0a016a;

  public static int anythink_myoffer_header_panel_view_id = 0x7f0a016b;

  public static int anythink_myoffer_img_red_packet_header = 0x7f0a016c;

  public static int anythink_myoffer_include_4_element = 0x7f0a016d;

  public static int anythink_myoffer_include_invalid_button_full_screen = 0x7f0a016e;

  public static int anythink_myoffer_inctask_answer_hint = 0x7f0a016f;

  public static int anythink_myoffer_inctask_answer_right = 0x7f0a0170;

  public static int anythink_myoffer_inctask_answer_wrong = 0x7f0a0171;

  public static int anythink_myoffer_inctask_close_view = 0x7f0a0172;

  public static int anythink_myoffer_inctask_container = 0x7f0a0173;

  public static int anythink_myoffer_inctask_cta = 0x7f0a0174;

  public static int anythink_myoffer_inctask_desc = 0x7f0a0175;

  public static int anythink_myoffer_inctask_icon = 0x7f0a0176;

  public static int anythink_myoffer_inctask_right_hint = 0x7f0a0177;

  public static int anythink_myoffer_inctask_subtitle = 0x7f0a0178;

  public static int anythink_myoffer_inctask_title = 0x7f0a0179;

  public static int anythink_myoffer_invalid_btn = 0x7f0a017a;

  public static int anythink_myoffer_iv_banner_icon = 0x7f0a017b;

  public static int anythink_myoffer_letter_icon = 0x7f0a017c;

  public static int anythink_myoffer_letter_top = 0x7f0a017d;

  public static int anythink_myoffer_ll_jump_confirm_container = 0x7f0a017e;

  public static int anythink_myoffer_ll_red_packet_price = 0x7f0a017f;

  public static int anythink_myoffer_ll_title_desc_container = 0x7f0a0180;

  public static int anythink_myoffer_ll_top_content = 0x7f0a0181;

  public static int anythink_myoffer_loading_id = 0x7f0a0182;

  public static int anythink_myoffer_main_resouce_container = 0x7f0a0183;

  public static int anythink_myoffer_media_ad_bg_blur = 0x7f0a0184;

  public static int anythink_myoffer_media_ad_container = 0x7f0a0185;

  public static int anythink_myoffer_media_ad_cta = 0x7f0a0186;

  public static int anythink_myoffer_media_ad_cta_container = 0x7f0a0187;

  public static int anythink_myoffer_media_ad_icon = 0x7f0a0188;

  public static int anythink_myoffer_media_ad_main_image = 0x7f0a0189;

  public static int anythink_myoffer_media_ad_main_image_container = 0x7f0a018a;

  public static int anythink_myoffer_media_ad_simple_player_view_no_g2c = 0x7f0a018b;

  public static int anythink_myoffer_media_ad_video_player = 0x7f0a018c;

  public static int anythink_myoffer_panel_cta_layout = 0x7f0a018d;

  public static int anythink_myoffer_panel_view_blank = 0x7f0a018e;

  public static int anythink_myoffer_permission_manage = 0x7f0a018f;

  public static int anythink_myoffer_player_view_container_id = 0x7f0a0190;

  public static int anythink_myoffer_player_view_cover_icon_id = 0x7f0a0191;

  public static int anythink_myoffer_player_view_cover_img_id = 0x7f0a0192;

  public static int anythink_myoffer_player_view_fail_id = 0x7f0a0193;

  public static int anythink_myoffer_player_view_id = 0x7f0a0194;

  public static int anythink_myoffer_player_view_progress_bar_id = 0x7f0a0195;

  public static int anythink_myoffer_player_view_replay_img_id = 0x7f0a0196;

  public static int anythink_myoffer_player_view_resume_img_id = 0x7f0a0197;

  public static int anythink_myoffer_privacy_agreement = 0x7f0a0198;

  public static int anythink_myoffer_publisher_name = 0x7f0a0199;

  public static int anythink_myoffer_red_packet_ad_bless = 0x7f0a019a;

  public static int anythink_myoffer_red_packet_ad_bless_2 = 0x7f0a019b;

  public static int anythink_myoffer_red_packet_ad_hint_link = 0x7f0a019c;

  public static int anythink_myoffer_red_packet_ad_icon = 0x7f0a019d;

  public static int anythink_myoffer_red_packet_ad_icon_2 = 0x7f0a019e;

  public static int anythink_myoffer_red_packet_ad_title = 0x7f0a019f;

  public static int anythink_myoffer_red_packet_ad_title_2 = 0x7f0a01a0;

  public static int anythink_myoffer_red_packet_anim_open_icon = 0x7f0a01a1;

  public static int anythink_myoffer_red_packet_cover = 0x7f0a01a2;

  public static int anythink_myoffer_red_packet_cta = 0x7f0a01a3;

  public static int anythink_myoffer_red_packet_half_bottombg = 0x7f0a01a4;

  public static int anythink_myoffer_red_packet_half_topbg = 0x7f0a01a5;

  public static int anythink_myoffer_red_packet_open_icon = 0x7f0a01a6;

  public static int anythink_myoffer_red_packet_receive_page = 0x7f0a01a7;

  public static int anythink_myoffer_rl = 0x7f0a01a8;

  public static int anythink_myoffer_rl_root = 0x7f0a01a9;

  public static int anythink_myoffer_rl_title = 0x7f0a01aa;

  public static int anythink_myoffer_second_ec_ad_desc = 0x7f0a01ab;

  public static int anythink_myoffer_second_ec_ad_icon = 0x7f0a01ac;

  public static int anythink_myoffer_second_ec_ad_poster = 0x7f0a01ad;

  public static int anythink_myoffer_second_ec_ad_title = 0x7f0a01ae;

  public static int anythink_myoffer_second_ec_container = 0x7f0a01af;

  public static int anythink_myoffer_second_ec_cta = 0x7f0a01b0;

  public static int anythink_myoffer_shake_border_view = 0x7f0a01b1;

  public static int anythink_myoffer_shake_hint_text = 0x7f0a01b2;

  public static int anythink_myoffer_shake_text_hint_img = 0x7f0a01b3;

  public static int anythink_myoffer_shake_text_hint_title = 0x7f0a01b4;

  public static int anythink_myoffer_simple_background = 0x7f0a01b5;

  public static int anythink_myoffer_simple_main_image = 0x7f0a01b6;

  public static int anythink_myoffer_special_cancel_text = 0x7f0a01b7;

  public static int anythink_myoffer_special_countdown_text = 0x7f0a01b8;

  public static int anythink_myoffer_splash_ad_bottom_bg = 0x7f0a01b9;

  public static int anythink_myoffer_splash_ad_bottom_container = 0x7f0a01ba;

  public static int anythink_myoffer_splash_ad_bottom_slide_hint = 0x7f0a01bb;

  public static int anythink_myoffer_splash_ad_bottom_slide_icon = 0x7f0a01bc;

  public static int anythink_myoffer_splash_ad_bottom_slide_title = 0x7f0a01bd;

  public static int anythink_myoffer_splash_ad_content_image_area = 0x7f0a01be;

  public static int anythink_myoffer_splash_ad_cta_layout = 0x7f0a01bf;

  public static int anythink_myoffer_splash_ad_lable = 0x7f0a01c0;

  public static int anythink_myoffer_splash_ad_lable_area = 0x7f0a01c1;

  public static int anythink_myoffer_splash_ad_title = 0x7f0a01c2;

  public static int anythink_myoffer_splash_ambience_bg = 0x7f0a01c3;

  public static int anythink_myoffer_splash_bg = 0x7f0a01c4;

  public static int anythink_myoffer_splash_cta_shake = 0x7f0a01c5;

  public static int anythink_myoffer_splash_cta_text = 0x7f0a01c6;

  public static int anythink_myoffer_splash_desc = 0x7f0a01c7;

  public static int anythink_myoffer_splash_endcard_count_down_text = 0x7f0a01c8;

  public static int anythink_myoffer_splash_endcard_cta = 0x7f0a01c9;

  public static int anythink_myoffer_splash_endcard_desc = 0x7f0a01ca;

  public static int anythink_myoffer_splash_endcard_header_container = 0x7f0a01cb;

  public static int anythink_myoffer_splash_endcard_icon = 0x7f0a01cc;

  public static int anythink_myoffer_splash_endcard_shake_hint_text = 0x7f0a01cd;

  public static int anythink_myoffer_splash_endcard_title = 0x7f0a01ce;

  public static int anythink_myoffer_splash_endcard_top_bg = 0x7f0a01cf;

  public static int anythink_myoffer_splash_icon = 0x7f0a01d0;

  public static int anythink_myoffer_splash_root = 0x7f0a01d1;

  public static int anythink_myoffer_splash_shake_border_img = 0x7f0a01d2;

  public static int anythink_myoffer_splash_shake_hint_text = 0x7f0a01d3;

  public static int anythink_myoffer_splash_skip = 0x7f0a01d4;

  public static int anythink_myoffer_splash_skip_area = 0x7f0a01d5;

  public static int anythink_myoffer_splash_web = 0x7f0a01d6;

  public static int anythink_myoffer_template_bg_desc = 0x7f0a01d7;

  public static int anythink_myoffer_title_desc = 0x7f0a01d8;

  public static int anythink_myoffer_tv_banner_desc = 0x7f0a01d9;

  public static int anythink_myoffer_tv_banner_title = 0x7f0a01da;

  public static int anythink_myoffer_tv_countdown_text = 0x7f0a01db;

  public static int anythink_myoffer_tv_red_packet_number = 0x7f0a01dc;

  public static int anythink_myoffer_tv_reward_tips_icon_id = 0x7f0a01dd;

  public static int anythink_myoffer_tv_reward_tips_id = 0x7f0a01de;

  public static int anythink_myoffer_tv_reward_tips_ll_id = 0x7f0a01df;

  public static int anythink_myoffer_version_name = 0x7f0a01e0;

  public static int anythink_myoffer_wave_anim_image = 0x7f0a01e1;

  public static int anythink_myoffer_wave_anim_image2 = 0x7f0a01e2;

  public static int anythink_policy_agree_view = 0x7f0a01e3;

  public static int anythink_policy_content_view = 0x7f0a01e4;

  public static int anythink_policy_loading_view = 0x7f0a01e5;

  public static int anythink_policy_reject_view = 0x7f0a01e6;

  public static int anythink_policy_webview_area = 0x7f0a01e7;

  public static int anythink_tips = 0x7f0a01e8;

  public static int anythink_tips_area = 0x7f0a01e9;

  public static int anythink_tv_splash_shake_hint_icon = 0x7f0a01ea;

  public static int anythink_tv_splash_shake_hint_text = 0x7f0a01eb;

  public static int anythink_tv_splash_shake_view_hint_text = 0x7f0a01ec;

  public static int anythink_tv_splash_shake_view_icon = 0x7f0a01ed;

  public static int anythink_web_load_fail_refresh = 0x7f0a01ee;

  /**
   * app_logo is 0x7f0a01f1, and no field holds 0x7f0a01ef or 0x7f0a01f0, the two values below it.
   */
  public static int app_logo = 0x7f0a01f1;

  /**
   * appsize_textview takes 0x7f0a01f6, leaving 0x7f0a01f2 to 0x7f0a01f5 unheld. The similarly
   * named allsize_textview is 0x7f0a0076, 0x180 (384) lower. Fields with related names carry
   * unrelated values.
   */
  public static int appsize_textview = 0x7f0a01f6;

  public static int arc = 0x7f0a01f7;

  public static int asConfigured = 0x7f0a01f9;

  public static int async = 0x7f0a01fa;

  public static int attachPopupContainer = 0x7f0a01fb;

  /**
   * auto (0x7f0a020e) comes after attachPopupContainer (0x7f0a01fb). The 18 values between them,
   * 0x7f0a01fc to 0x7f0a020d (0x20e − 0x1fb − 1 = 0x12), belong to no field.
   */
  public static int auto = 0x7f0a020e;

  /**
   * The name auto is a prefix of autoComplete, so auto sorts first. Likewise autoCompleteToEnd
   * precedes autoCompleteToStart because 'E' precedes 'S'. That gives 0x7f0a020f, 0x7f0a0210 and
   * 0x7f0a0211 in turn.
   */
  public static int autoComplete = 0x7f0a020f;

  public static int autoCompleteToEnd = 0x7f0a0210;

  public static int autoCompleteToStart = 0x7f0a0211;

  /**
   * automatic (0x7f0a0212) sorts after autoCompleteToStart (0x7f0a0211) because 'C' (0x43)
   * precedes 'm' (0x6D).
   */
  public static int automatic = 0x7f0a0212;

  /**
   * banner_data_key is 0x7f0a0215. Between automatic (0x7f0a0212) and it, 0x7f0a0213 and
   * 0x7f0a0214 are unheld.
   */
  public static int banner_data_key = 0x7f0a0215;

  public static int banner_full_tk_card_view = 0x7f0a0216;

  public static int banner_pos_key = 0x7f0a0217;

  public static int bar_progress = 0x7f0a0218;

  public static int barrier = 0x7f0a0219;

  /**
   * baseline is 0x7f0a021b. 0x7f0a021a, between barrier (0x7f0a0219) and it, belongs to no field.
   */
  public static int baseline = 0x7f0a021b;

  /**
   * The next field holds 0x7f0a021f, leaving 0x7f0a021c to 0x7f0a021e unheld after baseline.
   */
  public static int beizi_ad_action = 0x7f0a021f;

  public static int beizi_ad_container = 0x7f0a0220;

  public static int beizi_ad_cover_image_container = 0x7f0a0221;

  public static int beizi_ad_cover_image_container_parent = 0x7f0a0222;

  public static int beizi_ad_logo = 0x7f0a0223;

  public static int beizi_addeci_content_tv = 0x7f0a0224;

  public static int beizi_addeci_content_wb = 0x7f0a0225;

  public static int beizi_addep_fold_iv = 0x7f0a0226;

  public static int beizi_addep_item_divider_view = 0x7f0a0227;

  public static int beizi_addep_title_tv = 0x7f0a0228;

  public static int beizi_appinfo_intro_below_line = 0x7f0a0229;

  public static int beizi_appinfo_intro_layout = 0x7f0a022a;

  public static int beizi_appinfo_intro_textview = 0x7f0a022b;

  public static int beizi_appinfo_permission_below_line = 0x7f0a022c;

  public static int beizi_appinfo_permission_layout = 0x7f0a022d;

  public static int beizi_appinfo_permission_textview = 0x7f0a022e;

  public static int beizi_appinfo_privacy_below_line = 0x7f0a022f;

  public static int beizi_appinfo_privacy_layout = 0x7f0a0230;

  public static int beizi_appinfo_privacy_textview = 0x7f0a0231;

  public static int beizi_close = 0x7f0a0232;

  public static int beizi_close_view = 0x7f0a0233;

  public static int beizi_dislike_item_multi_one_title = 0x7f0a0234;

  public static int beizi_dislike_item_multi_two_recycleview = 0x7f0a0235;

  public static int beizi_dislike_item_multi_two_recycleview_item = 0x7f0a0236;

  public static int beizi_dislike_item_multi_two_title = 0x7f0a0237;

  public static int beizi_dislike_reasons_list_recycleview = 0x7f0a0238;

  public static int beizi_download_appinfo_back = 0x7f0a0239;

  public static int beizi_download_appinfo_divider_tablayout = 0x7f0a023a;

  public static int beizi_download_appinfo_intro_content_scrollview = 0x7f0a023b;

  public static int beizi_download_appinfo_intro_content_textview = 0x7f0a023c;

  public static int beizi_download_appinfo_intro_content_webview = 0x7f0a023d;

  public static int beizi_download_appinfo_persmission_content_scrollview = 0x7f0a023e;

  public static int beizi_download_appinfo_persmission_content_textview = 0x7f0a023f;

  public static int beizi_download_appinfo_persmission_content_webview = 0x7f0a0240;

  public static int beizi_download_appinfo_privacy_content_scrollview = 0x7f0a0241;

  public static int beizi_download_appinfo_privacy_content_textview = 0x7f0a0242;

  public static int beizi_download_appinfo_privacy_content_webview = 0x7f0a0243;

  public static int beizi_download_appinfo_tablayout = 0x7f0a0244;

  public static int beizi_download_appinfo_title = 0x7f0a0245;

  public static int beizi_download_dialog_close_iv = 0x7f0a0246;

  public static int beizi_download_dialog_container_rl = 0x7f0a0247;

  public static int beizi_download_dialog_developer_tv = 0x7f0a0248;

  public static int beizi_download_dialog_download_container_ll = 0x7f0a0249;

  public static int beizi_download_dialog_download_ll = 0x7f0a024a;

  public static int beizi_download_dialog_expand_lv = 0x7f0a024b;

  public static int beizi_download_dialog_icon_iv = 0x7f0a024c;

  public static int beizi_download_dialog_market_cancel_tv = 0x7f0a024d;

  public static int beizi_download_dialog_market_confirm_tv = 0x7f0a024e;

  public static int beizi_download_dialog_market_container_ll = 0x7f0a024f;

  public static int beizi_download_dialog_name_tv = 0x7f0a0250;

  public static int beizi_download_dialog_version_tv = 0x7f0a0251;

  public static int beizi_interstitial_ad_app_download_info_tv = 0x7f0a0252;

  public static int beizi_interstitial_ad_app_icon_iv = 0x7f0a0253;

  public static int beizi_interstitial_ad_close_container_rl = 0x7f0a0254;

  public static int beizi_interstitial_ad_close_iv = 0x7f0a0255;

  public static int beizi_interstitial_ad_close_text_container_ll = 0x7f0a0256;

  public static int beizi_interstitial_ad_complain_tv = 0x7f0a0257;

  public static int beizi_interstitial_ad_container_ll = 0x7f0a0258;

  public static int beizi_interstitial_ad_content_rl = 0x7f0a0259;

  public static int beizi_interstitial_ad_countdown_tv = 0x7f0a025a;

  public static int beizi_interstitial_ad_divide_view = 0x7f0a025b;

  public static int beizi_interstitial_ad_img_iv = 0x7f0a025c;

  public static int beizi_interstitial_ad_interaction_container_landscape_rl = 0x7f0a025d;

  public static int beizi_interstitial_ad_interaction_container_portrait_rl = 0x7f0a025e;

  public static int beizi_interstitial_ad_logo_container_fl = 0x7f0a025f;

  public static int beizi_interstitial_ad_material_container_rl = 0x7f0a0260;

  public static int beizi_interstitial_ad_subtitle_tv = 0x7f0a0261;

  public static int beizi_interstitial_ad_title_container_ll = 0x7f0a0262;

  public static int beizi_interstitial_ad_title_divider_view = 0x7f0a0263;

  public static int beizi_interstitial_ad_title_tv = 0x7f0a0264;

  public static int beizi_interstitial_ad_video_replay_container_rl = 0x7f0a0265;

  public static int beizi_interstitial_ad_video_replay_iv = 0x7f0a0266;

  public static int beizi_interstitial_ad_video_vv = 0x7f0a0267;

  public static int beizi_interstitial_ad_voice_iv = 0x7f0a0268;

  public static int beizi_material_design = 0x7f0a0269;

  public static int beizi_media_view = 0x7f0a026a;

  public static int beizi_reward_video_ad_app_download_info_tv = 0x7f0a026b;

  public static int beizi_reward_video_ad_app_icon_iv = 0x7f0a026c;

  public static int beizi_reward_video_ad_app_interaction_container_ll = 0x7f0a026d;

  public static int beizi_reward_video_ad_app_subtitle_tv = 0x7f0a026e;

  public static int beizi_reward_video_ad_app_title_tv = 0x7f0a026f;

  public static int beizi_reward_video_ad_container_rl = 0x7f0a0270;

  public static int beizi_reward_video_ad_detainment_app_icon_iv = 0x7f0a0271;

  public static int beizi_reward_video_ad_detainment_app_subtitle_tv = 0x7f0a0272;

  public static int beizi_reward_video_ad_detainment_app_title_tv = 0x7f0a0273;

  public static int beizi_reward_video_ad_detainment_container_rl = 0x7f0a0274;

  public static int beizi_reward_video_ad_detainment_image_iv = 0x7f0a0275;

  public static int beizi_reward_video_ad_detainment_interaction_container_ll = 0x7f0a0276;

  public static int beizi_reward_video_ad_detainment_interaction_iv = 0x7f0a0277;

  public static int beizi_reward_video_ad_detainment_interaction_title_tv = 0x7f0a0278;

  public static int beizi_reward_video_ad_detainment_logo_container_fl = 0x7f0a0279;

  public static int beizi_reward_video_ad_get_rewards_close_tv = 0x7f0a027a;

  public static int beizi_reward_video_ad_get_rewards_container_ll = 0x7f0a027b;

  public static int beizi_reward_video_ad_get_rewards_countdown_tv = 0x7f0a027c;

  public static int beizi_reward_video_ad_gift_iv = 0x7f0a027d;

  public static int beizi_reward_video_ad_interaction_container_ll = 0x7f0a027e;

  public static int beizi_reward_video_ad_interaction_iv = 0x7f0a027f;

  public static int beizi_reward_video_ad_interaction_title_tv = 0x7f0a0280;

  public static int beizi_reward_video_ad_logo_container_fl = 0x7f0a0281;

  public static int beizi_reward_video_ad_video_vv = 0x7f0a0282;

  public static int beizi_reward_video_ad_voice_iv = 0x7f0a0283;

  public static int beizi_reward_video_ad_voice_outline_view = 0x7f0a0284;

  public static int beizi_reward_video_cancel_privilege_dialog_tv = 0x7f0a0285;

  public static int beizi_reward_video_complaint_tv = 0x7f0a0286;

  public static int beizi_reward_video_privilege_dialog_app_icon_iv = 0x7f0a0287;

  public static int beizi_reward_video_privilege_dialog_app_info_ll = 0x7f0a0288;

  public static int beizi_reward_video_privilege_dialog_app_subtitle_tv = 0x7f0a0289;

  public static int beizi_reward_video_privilege_dialog_app_title_tv = 0x7f0a028a;

  public static int beizi_reward_video_privilege_dialog_container_ll = 0x7f0a028b;

  public static int beizi_reward_video_privilege_dialog_content_container_ll = 0x7f0a028c;

  public static int beizi_reward_video_privilege_dialog_countdown_tv = 0x7f0a028d;

  public static int beizi_reward_video_privilege_dialog_in_background_time_tv = 0x7f0a028e;

  public static int beizi_reward_video_privilege_dialog_interaction_container_ll = 0x7f0a028f;

  public static int beizi_reward_video_privilege_dialog_interaction_iv = 0x7f0a0290;

  public static int beizi_reward_video_privilege_dialog_interaction_title_tv = 0x7f0a0291;

  public static int beizi_reward_video_privilege_dialog_tip_sub_title_tv = 0x7f0a0292;

  public static int beizi_reward_video_progress_bar = 0x7f0a0293;

  public static int beizi_reward_video_quit_dialog_close_ad_tv = 0x7f0a0294;

  public static int beizi_reward_video_quit_dialog_container_rl = 0x7f0a0295;

  public static int beizi_reward_video_quit_dialog_content_container_ll = 0x7f0a0296;

  public static int beizi_reward_video_quit_dialog_continue_play_tv = 0x7f0a0297;

  public static int beizi_reward_video_quit_dialog_get_reward_tv = 0x7f0a0298;

  public static int beizi_right_view = 0x7f0a0299;

  public static int beizi_root_container = 0x7f0a029a;

  public static int beizi_twist_describe_text = 0x7f0a029b;

  public static int beizi_twist_go_imageview = 0x7f0a029c;

  public static int beizi_twist_right_first_image = 0x7f0a029d;

  public static int beizi_twist_right_second_image = 0x7f0a029e;

  public static int beizi_twist_right_third_image = 0x7f0a029f;

  public static int beizi_twist_right_total_layout = 0x7f0a02a0;

  public static int beizi_twist_shake_total_layout = 0x7f0a02a1;

  public static int beizi_twist_title_text = 0x7f0a02a2;

  public static int beizi_twist_top_view = 0x7f0a02a3;

  public static int beizi_twist_total_layout = 0x7f0a02a4;

  public static int beizi_wechat_design = 0x7f0a02a5;

  public static int bestChoice = 0x7f0a02a6;

  /**
   * blocking (0x7f0a02aa) follows bestChoice (0x7f0a02a6). The three values 0x7f0a02a7 to
   * 0x7f0a02a9 belong to no field.
   */
  public static int blocking = 0x7f0a02aa;

  public static int bold = 0x7f0a02ab;

  public static int bottom = 0x7f0a02ac;

  /**
   * bottomPopupContainer (0x7f0a02ad) follows bottom (0x7f0a02ac), and bottom_line (0x7f0a02b0)
   * comes after it because 'P' (0x50) precedes '_' (0x5F). 0x7f0a02ae and 0x7f0a02af are unheld.
   * None of these equals BOTTOM_END (0x7f0a0001); case makes them separate names.
   */
  public static int bottomPopupContainer = 0x7f0a02ad;

  public static int bottom_line = 0x7f0a02b0;

  public static int bottom_nar_bar = 0x7f0a02b1;

  public static int bounce = 0x7f0a02b2;

  /**
   * btnCancel (0x7f0a02b7), btn_cancel (0x7f0a02be) and cancel_button (0x7f0a02d5) are three
   * distinct fields with three distinct values. Swapping one name for another changes the int
   * passed along. 0x7f0a02b3 to 0x7f0a02b6, between bounce and btnCancel, are unheld.
   */
  public static int btnCancel = 0x7f0a02b7;

  public static int btnCheck = 0x7f0a02b8;

  public static int btnConfirm = 0x7f0a02b9;

  /**
   * btnOk is 0x7f0a02bb. 0x7f0a02ba, between btnConfirm (0x7f0a02b9) and it, belongs to no field.
   */
  public static int btnOk = 0x7f0a02bb;

  public static int btn_action = 0x7f0a02bc;

  public static int btn_call = 0x7f0a02bd;

  public static int btn_cancel = 0x7f0a02be;

  public static int btn_commit = 0x7f0a02bf;

  public static int btn_download = 0x7f0a02c0;

  /**
   * btn_left takes 0x7f0a02c3, leaving 0x7f0a02c1 and 0x7f0a02c2 unheld after btn_download
   * (0x7f0a02c0). btn_right likewise skips 0x7f0a02c4 to land on 0x7f0a02c5.
   */
  public static int btn_left = 0x7f0a02c3;

  public static int btn_right = 0x7f0a02c5;

  public static int bubbleContainer = 0x7f0a02c6;

  /**
   * button1 (0x7f0a02c7) and button2 (0x7f0a02c8) happen to be adjacent. The value just below,
   * 0x7f0a02c6, belongs to bubbleContainer, so button0 would not fit at 0x7f0a02c6.
   */
  public static int button1 = 0x7f0a02c7;

  public static int button2 = 0x7f0a02c8;

  public static int buttonPanel = 0x7f0a02c9;

  public static int bz_eav_container_ll = 0x7f0a02cb;

  public static int bz_eav_img_container_rl = 0x7f0a02cc;

  public static int bz_eav_img_iv = 0x7f0a02cd;

  public static int bz_eav_sav_iv = 0x7f0a02ce;

  public static int bz_eav_subtitle_tv = 0x7f0a02cf;

  public static int bz_eav_title_tv = 0x7f0a02d0;

  public static int callMeasure = 0x7f0a02d2;

  public static int cancel_action = 0x7f0a02d3;

  public static int cancel_bg = 0x7f0a02d4;

  public static int cancel_button = 0x7f0a02d5;

  public static int cancel_imageview = 0x7f0a02d6;

  public static int cancel_tv = 0x7f0a02d7;

  public static int card_push = 0x7f0a02d8;

  public static int carryVelocity = 0x7f0a02d9;

  public static int cb_nm_stream_audio_switch = 0x7f0a02da;

  public static int cb_original = 0x7f0a02db;

  public static int center = 0x7f0a02dc;

  public static int centerBottom = 0x7f0a02dd;

  public static int centerBottomCrop = 0x7f0a02de;

  public static int centerCrop = 0x7f0a02df;

  public static int centerInside = 0x7f0a02e0;

  public static int centerPopupContainer = 0x7f0a02e1;

  public static int centerTop = 0x7f0a02e2;

  public static int centerTopCrop = 0x7f0a02e3;

  /**
   * chain is 0x7f0a02e6. 0x7f0a02e4 and 0x7f0a02e5, after centerTopCrop (0x7f0a02e3), are unheld.
   */
  public static int chain = 0x7f0a02e6;

  public static int chain2 = 0x7f0a02e7;

  public static int chains = 0x7f0a02e8;

  public static int check_view = 0x7f0a02ea;

  public static int checkbox = 0x7f0a02eb;

  public static int checked = 0x7f0a02ec;

  /**
   * chronometer (0x7f0a02f4) follows checked (0x7f0a02ec), with seven unheld values from
   * 0x7f0a02ed to 0x7f0a02f3.
   */
  public static int chronometer = 0x7f0a02f4;

  public static int circle_center = 0x7f0a02f5;

  public static int citypicker = 0x7f0a02f6;

  public static int cl_near = 0x7f0a02f8;

  /**
   * clamp takes 0x7f0a02fc, leaving 0x7f0a02f9 to 0x7f0a02fb unheld after cl_near (0x7f0a02f8).
   */
  public static int clamp = 0x7f0a02fc;

  public static int clear_text = 0x7f0a02fd;

  public static int click_container = 0x7f0a02fe;

  /**
   * clockwise (0x7f0a0302) follows click_container (0x7f0a02fe); 0x7f0a02ff to 0x7f0a0301 are
   * unheld. It differs from antiClockwise (0x7f0a007b) and counterclockwise (0x7f0a032e).
   */
  public static int clockwise = 0x7f0a0302;

  public static int close = 0x7f0a0303;

  public static int close_iv = 0x7f0a0304;

  public static int closest = 0x7f0a0305;

  public static int coil_request_manager = 0x7f0a0306;

  public static int column = 0x7f0a0308;

  public static int column_reverse = 0x7f0a0309;

  public static int commonWheel = 0x7f0a030a;

  public static int complaint_dialog_close_view = 0x7f0a030c;

  public static int complaint_input_other_divider = 0x7f0a030d;

  public static int complaint_input_other_edittext = 0x7f0a030e;

  public static int complaint_normal_ui = 0x7f0a030f;

  public static int complaint_other_suggest_layout = 0x7f0a0310;

  public static int complaint_other_suggest_number_textview = 0x7f0a0311;

  public static int complaint_other_suggest_submit = 0x7f0a0312;

  public static int complaint_other_suggest_title = 0x7f0a0313;

  public static int complaint_other_suggest_view = 0x7f0a0314;

  public static int complaint_reason_item_divider = 0x7f0a0315;

  /**
   * compose_view is 0x7f0a0319. The three values 0x7f0a0316 to 0x7f0a0318 after
   * complaint_reason_item_divider (0x7f0a0315) belong to no field.
   */
  public static int compose_view = 0x7f0a0319;

  public static int compose_view_saveable_id_tag = 0x7f0a031a;

  public static int compress = 0x7f0a031b;

  public static int confirm_button = 0x7f0a031c;

  public static int confirm_tv = 0x7f0a031d;

  public static int constraint = 0x7f0a031e;

  public static int consume_window_insets_tag = 0x7f0a031f;

  public static int container = 0x7f0a0320;

  public static int content = 0x7f0a0321;

  public static int contentPanel = 0x7f0a0322;

  public static int contentView = 0x7f0a0323;

  public static int content_layout = 0x7f0a0324;

  public static int content_status = 0x7f0a0325;

  public static int content_text = 0x7f0a0326;

  public static int content_textview = 0x7f0a0327;

  public static int contiguous = 0x7f0a0328;

  public static int continuousVelocity = 0x7f0a0329;

  public static int coordinator = 0x7f0a032a;

  public static int cos = 0x7f0a032c;

  public static int counterclockwise = 0x7f0a032e;

  public static int cradle = 0x7f0a032f;

  public static int cta = 0x7f0a0330;

  public static int cta_nm_ending_landscape = 0x7f0a0331;

  public static int cta_nm_ending_portrait = 0x7f0a0332;

  public static int cta_nm_show = 0x7f0a0333;

  public static int currentState = 0x7f0a0334;

  public static int custom = 0x7f0a0335;

  public static int customPanel = 0x7f0a0336;

  public static int cut = 0x7f0a0337;

  public static int dash_line = 0x7f0a0338;

  public static int dataBinding = 0x7f0a0339;

  public static int date_picker_actions = 0x7f0a033a;

  public static int day = 0x7f0a033b;

  /**
   * decelerate (0x7f0a0343) follows day (0x7f0a033b). The seven values 0x7f0a033c to 0x7f0a0342
   * are unheld.
   */
  public static int decelerate = 0x7f0a0343;

  public static int decelerateAndComplete = 0x7f0a0344;

  public static int decor_content_parent = 0x7f0a0345;

  public static int default_activity_button = 0x7f0a0346;

  public static int delete_tv = 0x7f0a0347;

  public static int deltaRelative = 0x7f0a0348;

  public static int desc = 0x7f0a034a;

  public static int design_bottom_sheet = 0x7f0a034b;

  public static int design_menu_item_action_area = 0x7f0a034c;

  public static int design_menu_item_action_area_stub = 0x7f0a034d;

  public static int design_menu_item_text = 0x7f0a034e;

  public static int design_navigation_view = 0x7f0a034f;

  public static int details = 0x7f0a0352;

  public static int dialog_button = 0x7f0a0354;

  /**
   * disjoint (0x7f0a035c) follows dialog_button (0x7f0a0354). Seven values, 0x7f0a0355 to
   * 0x7f0a035b, are held by no field.
   */
  public static int disjoint = 0x7f0a035c;

  public static int dislike_item_multi_one_title = 0x7f0a035d;

  public static int dislike_reasons_list_recycleview = 0x7f0a035e;

  public static int divider = 0x7f0a035f;

  public static int down = 0x7f0a0360;

  public static int downloadButton = 0x7f0a0361;

  public static int download_confirm_close = 0x7f0a0362;

  public static int download_confirm_confirm = 0x7f0a0363;

  public static int download_confirm_content = 0x7f0a0364;

  public static int download_confirm_holder = 0x7f0a0365;

  public static int download_confirm_progress_bar = 0x7f0a0366;

  public static int download_confirm_reload_button = 0x7f0a0367;

  public static int download_confirm_root = 0x7f0a0368;

  public static int download_info_progress = 0x7f0a0369;

  public static int dragAnticlockwise = 0x7f0a036a;

  public static int dragClockwise = 0x7f0a036b;

  public static int dragDown = 0x7f0a036c;

  public static int dragEnd = 0x7f0a036d;

  public static int dragLeft = 0x7f0a036e;

  public static int dragRight = 0x7f0a036f;

  public static int dragStart = 0x7f0a0370;

  public static int dragUp = 0x7f0a0371;

  public static int draw_ad_detail_title = 0x7f0a0372;

  public static int drawerContentContainer = 0x7f0a0373;

  public static int drawerLayout = 0x7f0a0374;

  public static int dropdown_menu = 0x7f0a0375;

  /**
   * easeIn is 0x7f0a0378. 0x7f0a0376 and 0x7f0a0377, after dropdown_menu (0x7f0a0375), are unheld.
   */
  public static int easeIn = 0x7f0a0378;

  public static int easeInOut = 0x7f0a0379;

  public static int easeOut = 0x7f0a037a;

  public static int east = 0x7f0a037b;

  public static int edge = 0x7f0a037c;

  public static int edit_query = 0x7f0a037d;

  public static int edit_text_id = 0x7f0a037e;

  public static int elastic = 0x7f0a037f;

  public static int embed = 0x7f0a0380;

  public static int enable_service_text = 0x7f0a0381;

  public static int end = 0x7f0a0382;

  public static int endInside = 0x7f0a0383;

  public static int endToStart = 0x7f0a0384;

  public static int end_padder = 0x7f0a0385;

  /**
   * et_input takes 0x7f0a038a, leaving 0x7f0a0386 to 0x7f0a0389 unheld after end_padder
   * (0x7f0a0385).
   */
  public static int et_input = 0x7f0a038a;

  /**
   * expand_activities_button jumps to 0x7f0a03be. The 51 values 0x7f0a038b to 0x7f0a03bd (0x3be −
   * 0x38a − 1 = 0x33) belong to no field, the widest gap between neighbouring fields up to this
   * point.
   */
  public static int expand_activities_button = 0x7f0a03be;

  public static int expanded_menu = 0x7f0a03bf;

  public static int express_show_view = 0x7f0a03c0;

  public static int fade = 0x7f0a03c1;

  public static int fill = 0x7f0a03c2;

  public static int filled = 0x7f0a03c5;

  public static int first_image = 0x7f0a03c9;

  public static int fitCenter = 0x7f0a03cb;

  public static int fitEnd = 0x7f0a03cc;

  public static int fitStart = 0x7f0a03cd;

  public static int fitXY = 0x7f0a03cf;

  public static int fixed = 0x7f0a03d0;

  public static int fl_app_info_bar = 0x7f0a03d3;

  public static int fl_container = 0x7f0a03d4;

  public static int fl_container_mask = 0x7f0a03d5;

  public static int fl_dialog_content = 0x7f0a03d6;

  public static int fl_event_container = 0x7f0a03d7;

  public static int fl_img_container = 0x7f0a03d9;

  public static int fl_nm_black_cover = 0x7f0a03da;

  public static int fl_nm_reward_video_bottom_view = 0x7f0a03db;

  public static int fl_nm_reward_video_ending = 0x7f0a03dc;

  public static int fl_nm_reward_video_show_container = 0x7f0a03dd;

  public static int fl_nm_reward_video_view = 0x7f0a03de;

  public static int fl_nm_splash_swipe_container = 0x7f0a03df;

  public static int fl_nm_splash_video_view = 0x7f0a03e0;

  public static int fl_progressBar = 0x7f0a03e1;

  public static int flex_end = 0x7f0a03e2;

  public static int flex_start = 0x7f0a03e3;

  public static int flip = 0x7f0a03e4;

  public static int floating = 0x7f0a03e5;

  public static int folder_list = 0x7f0a03e7;

  public static int forever = 0x7f0a03e8;

  public static int fragment_container = 0x7f0a03ea;

  public static int fragment_container_view_tag = 0x7f0a03eb;

  public static int frost = 0x7f0a03ee;

  public static int fullPopupContainer = 0x7f0a03ef;

  public static int fullscreen_header = 0x7f0a03f0;

  public static int ghost_view = 0x7f0a03f1;

  public static int ghost_view_holder = 0x7f0a03f2;

  public static int glide_custom_view_target_tag = 0x7f0a03f3;

  public static int gone = 0x7f0a03f4;

  /**
   * group_divider is 0x7f0a03f8. 0x7f0a03f5 to 0x7f0a03f7, after gone (0x7f0a03f4), are unheld.
   */
  public static int group_divider = 0x7f0a03f8;

  public static int group_download = 0x7f0a03f9;

  /**
   * hand (0x7f0a0401) follows group_download (0x7f0a03f9), skipping the seven values 0x7f0a03fa to
   * 0x7f0a0400.
   */
  public static int hand = 0x7f0a0401;

  public static int hardware = 0x7f0a0402;

  public static int header_title = 0x7f0a0405;

  public static int hide_ime_id = 0x7f0a0406;

  public static int hide_in_inspector_tag = 0x7f0a0407;

  public static int hms_message_text = 0x7f0a0409;

  public static int hms_progress_bar = 0x7f0a040a;

  public static int hms_progress_text = 0x7f0a040b;

  public static int home = 0x7f0a040c;

  public static int honorRequest = 0x7f0a040e;

  public static int horizontal = 0x7f0a040f;

  public static int horizontal_only = 0x7f0a0410;

  public static int hour = 0x7f0a0411;

  public static int iKnow = 0x7f0a0412;

  public static int icon = 0x7f0a0413;

  public static int icon_group = 0x7f0a0414;

  public static int ignore = 0x7f0a0416;

  public static int ignoreRequest = 0x7f0a0417;

  public static int image = 0x7f0a0418;

  public static int immediateStop = 0x7f0a041b;

  public static int included = 0x7f0a041c;

  public static int indeterminate = 0x7f0a041d;

  public static int indicator_container = 0x7f0a041e;

  public static int info = 0x7f0a041f;

  public static int infoflow_advert_root = 0x7f0a0420;

  public static int inspection_slot_table_set = 0x7f0a0422;

  public static int invisible = 0x7f0a0423;

  public static int inward = 0x7f0a0424;

  public static int italic = 0x7f0a0426;

  public static int item_touch_helper_previous_elevation = 0x7f0a0427;

  public static int ivEditor = 0x7f0a042d;

  public static int ivImage = 0x7f0a042e;

  public static int ivPicture = 0x7f0a042f;

  public static int ivPlay = 0x7f0a0430;

  public static int iv_app_icon = 0x7f0a0431;

  public static int iv_bg = 0x7f0a0433;

  public static int iv_click = 0x7f0a0436;

  public static int iv_close = 0x7f0a0437;

  public static int iv_close_location = 0x7f0a0438;

  public static int iv_detail_back = 0x7f0a043c;

  public static int iv_download_app_logo = 0x7f0a043d;

  public static int iv_gift = 0x7f0a0441;

  public static int iv_icon = 0x7f0a0446;

  public static int iv_image = 0x7f0a0447;

  public static int iv_imageview = 0x7f0a0448;

  public static int iv_loading = 0x7f0a044a;

  public static int iv_logo = 0x7f0a044b;

  public static int iv_nm_banner_btn_layout = 0x7f0a044d;

  public static int iv_nm_banner_btn_layout2 = 0x7f0a044e;

  public static int iv_nm_banner_close = 0x7f0a044f;

  public static int iv_nm_banner_close2 = 0x7f0a0450;

  public static int iv_nm_banner_content = 0x7f0a0451;

  public static int iv_nm_banner_content_back = 0x7f0a0452;

  public static int iv_nm_banner_text_layout = 0x7f0a0453;

  public static int iv_nm_img_video_back = 0x7f0a0454;

  public static int iv_nm_land_page_back = 0x7f0a0455;

  public static int iv_nm_land_page_close = 0x7f0a0456;

  public static int iv_nm_land_page_more = 0x7f0a0457;

  public static int iv_nm_logo = 0x7f0a0458;

  public static int iv_nm_logo2 = 0x7f0a0459;

  public static int iv_nm_logo_left = 0x7f0a045a;

  public static int iv_nm_reward_audio_switch = 0x7f0a045b;

  public static int iv_nm_reward_audio_switch_ending = 0x7f0a045c;

  public static int iv_nm_reward_video_ending_icon_landscape = 0x7f0a045d;

  public static int iv_nm_reward_video_ending_icon_protrait = 0x7f0a045e;

  public static int iv_nm_reward_video_ending_img_landscape = 0x7f0a045f;

  public static int iv_nm_reward_video_icon = 0x7f0a0460;

  public static int iv_nm_reward_video_img_landscape_back = 0x7f0a0461;

  public static int iv_nm_splash_audio_switch = 0x7f0a0462;

  public static int iv_nm_splash_image_view = 0x7f0a0463;

  public static int iv_nm_splash_logo = 0x7f0a0464;

  public static int iv_nm_stream_back = 0x7f0a0465;

  public static int iv_nm_stream_check_info = 0x7f0a0466;

  public static int iv_nm_stream_screen_orientation = 0x7f0a0467;

  public static int iv_play_back = 0x7f0a046b;

  public static int iv_play_fast = 0x7f0a046c;

  public static int iv_play_video = 0x7f0a046d;

  public static int iv_privacy_back = 0x7f0a046e;

  public static int iv_slide_down_arrow = 0x7f0a0473;

  public static int jad_logo = 0x7f0a047b;

  public static int jad_splash_container = 0x7f0a047c;

  public static int jad_splash_image = 0x7f0a047d;

  public static int jad_splash_skip_btn = 0x7f0a047e;

  /**
   * jumpToEnd is 0x7f0a049e, while the field just above holds 0x7f0a047e. The 31 values between
   * them (0x49e − 0x47e − 1 = 0x1f) are unheld. jumpToStart follows at 0x7f0a049f.
   */
  public static int jumpToEnd = 0x7f0a049e;

  public static int jumpToStart = 0x7f0a049f;

  public static int ksad_activity_apk_info_area_native = 0x7f0a04a0;

  public static int ksad_ad_biserial_info_container = 0x7f0a04a1;

  public static int ksad_ad_btn_sub_title = 0x7f0a04a2;

  public static int ksad_ad_btn_title = 0x7f0a04a3;

  public static int ksad_ad_cover = 0x7f0a04a4;

  public static int ksad_ad_desc = 0x7f0a04a5;

  public static int ksad_ad_desc_layout = 0x7f0a04a6;

  public static int ksad_ad_developer_text = 0x7f0a04a7;

  public static int ksad_ad_dislike = 0x7f0a04a8;

  public static int ksad_ad_dislike_logo = 0x7f0a04a9;

  public static int ksad_ad_download_container = 0x7f0a04aa;

  public static int ksad_ad_endcard_appdesc = 0x7f0a04ab;

  public static int ksad_ad_endcard_appname = 0x7f0a04ac;

  public static int ksad_ad_endcard_appversion = 0x7f0a04ad;

  public static int ksad_ad_endcard_close_root = 0x7f0a04ae;

  public static int ksad_ad_endcard_icon = 0x7f0a04af;

  public static int ksad_ad_endcard_line = 0x7f0a04b0;

  public static int ksad_ad_endcard_logo = 0x7f0a04b1;

  public static int ksad_ad_endcard_second = 0x7f0a04b2;

  public static int ksad_ad_endcard_title_view = 0x7f0a04b3;

  public static int ksad_ad_h5_container = 0x7f0a04b4;

  public static int ksad_ad_image = 0x7f0a04b5;

  public static int ksad_ad_image_left = 0x7f0a04b6;

  public static int ksad_ad_image_mid = 0x7f0a04b7;

  public static int ksad_ad_image_right = 0x7f0a04b8;

  public static int ksad_ad_info = 0x7f0a04b9;

  public static int ksad_ad_interstitial_logo = 0x7f0a04ba;

  public static int ksad_ad_label_play_bar = 0x7f0a04bb;

  public static int ksad_ad_land_page_native = 0x7f0a04bc;

  public static int ksad_ad_light_convert_btn = 0x7f0a04bd;

  public static int ksad_ad_normal_container = 0x7f0a04be;

  public static int ksad_ad_normal_convert_btn = 0x7f0a04bf;

  public static int ksad_ad_normal_des = 0x7f0a04c0;

  public static int ksad_ad_normal_logo = 0x7f0a04c1;

  public static int ksad_ad_normal_title = 0x7f0a04c2;

  public static int ksad_ad_novel_container = 0x7f0a04c3;

  public static int ksad_ad_title = 0x7f0a04c4;

  public static int ksad_app_ad_desc = 0x7f0a04c5;

  public static int ksad_app_container = 0x7f0a04c6;

  public static int ksad_app_desc = 0x7f0a04c7;

  public static int ksad_app_download = 0x7f0a04c8;

  public static int ksad_app_download_btn = 0x7f0a04c9;

  public static int ksad_app_download_count = 0x7f0a04ca;

  public static int ksad_app_icon = 0x7f0a04cb;

  public static int ksad_app_introduce = 0x7f0a04cc;

  public static int ksad_app_name = 0x7f0a04cd;

  public static int ksad_app_score = 0x7f0a04ce;

  public static int ksad_app_title = 0x7f0a04cf;

  public static int ksad_author_animator = 0x7f0a04d0;

  public static int ksad_author_animator2 = 0x7f0a04d1;

  public static int ksad_author_arrow_down = 0x7f0a04d2;

  public static int ksad_author_btn_follow = 0x7f0a04d3;

  public static int ksad_author_icon = 0x7f0a04d4;

  public static int ksad_author_icon_frame = 0x7f0a04d5;

  public static int ksad_author_icon_layout = 0x7f0a04d6;

  public static int ksad_author_icon_outer = 0x7f0a04d7;

  public static int ksad_author_name_txt = 0x7f0a04d8;

  public static int ksad_author_name_txt_landscape = 0x7f0a04d9;

  public static int ksad_auto_close_btn = 0x7f0a04da;

  public static int ksad_auto_close_text = 0x7f0a04db;

  public static int ksad_back_icon = 0x7f0a04dc;

  public static int ksad_banner_base_content = 0x7f0a04dd;

  public static int ksad_banner_button_base = 0x7f0a04de;

  public static int ksad_banner_item_button = 0x7f0a04df;

  public static int ksad_banner_item_close = 0x7f0a04e0;

  public static int ksad_banner_item_content = 0x7f0a04e1;

  public static int ksad_banner_item_des = 0x7f0a04e2;

  public static int ksad_banner_item_image = 0x7f0a04e3;

  public static int ksad_banner_item_image_bg = 0x7f0a04e4;

  public static int ksad_banner_item_info = 0x7f0a04e5;

  public static int ksad_banner_item_title = 0x7f0a04e6;

  public static int ksad_banner_logo = 0x7f0a04e7;

  public static int ksad_blur_end_cover = 0x7f0a04e8;

  public static int ksad_blur_video_cover = 0x7f0a04e9;

  public static int ksad_card_ad_desc = 0x7f0a04ea;

  public static int ksad_card_app_close = 0x7f0a04eb;

  public static int ksad_card_app_container = 0x7f0a04ec;

  public static int ksad_card_app_desc = 0x7f0a04ed;

  public static int ksad_card_app_download_btn = 0x7f0a04ee;

  public static int ksad_card_app_download_count = 0x7f0a04ef;

  public static int ksad_card_app_icon = 0x7f0a04f0;

  public static int ksad_card_app_name = 0x7f0a04f1;

  public static int ksad_card_app_score = 0x7f0a04f2;

  public static int ksad_card_app_score_container = 0x7f0a04f3;

  public static int ksad_card_close = 0x7f0a04f4;

  public static int ksad_card_h5_container = 0x7f0a04f5;

  public static int ksad_card_h5_open_btn = 0x7f0a04f6;

  public static int ksad_card_logo = 0x7f0a04f7;

  public static int ksad_card_tips_root = 0x7f0a04f8;

  public static int ksad_card_tips_title = 0x7f0a04f9;

  public static int ksad_card_tips_view = 0x7f0a04fa;

  public static int ksad_center = 0x7f0a04fb;

  public static int ksad_click_mask = 0x7f0a04fc;

  public static int ksad_close_btn = 0x7f0a04fd;

  public static int ksad_common_app_action = 0x7f0a04fe;

  public static int ksad_common_app_card_land_stub = 0x7f0a04ff;

  public static int ksad_common_app_card_root = 0x7f0a0500;

  public static int ksad_common_app_card_stub = 0x7f0a0501;

  public static int ksad_common_app_desc = 0x7f0a0502;

  public static int ksad_common_app_desc2 = 0x7f0a0503;

  public static int ksad_common_app_icon = 0x7f0a0504;

  public static int ksad_common_app_install_container = 0x7f0a0505;

  public static int ksad_common_app_logo = 0x7f0a0506;

  public static int ksad_common_app_name = 0x7f0a0507;

  public static int ksad_common_app_tags = 0x7f0a0508;

  public static int ksad_compliance_left_view = 0x7f0a0509;

  public static int ksad_compliance_right_view = 0x7f0a050a;

  public static int ksad_compliance_splash_endcard = 0x7f0a050b;

  public static int ksad_compliance_view = 0x7f0a050c;

  public static int ksad_container = 0x7f0a050d;

  public static int ksad_continue_btn = 0x7f0a050e;

  public static int ksad_coupon_dialog_bg = 0x7f0a050f;

  public static int ksad_coupon_dialog_btn_action = 0x7f0a0510;

  public static int ksad_coupon_dialog_card = 0x7f0a0511;

  public static int ksad_coupon_dialog_content = 0x7f0a0512;

  public static int ksad_coupon_dialog_desc = 0x7f0a0513;

  public static int ksad_coupon_dialog_title = 0x7f0a0514;

  public static int ksad_data_flow_container = 0x7f0a0515;

  public static int ksad_data_flow_play_btn = 0x7f0a0516;

  public static int ksad_data_flow_play_tip = 0x7f0a0517;

  public static int ksad_detail_call_btn = 0x7f0a0518;

  public static int ksad_detail_close_btn = 0x7f0a0519;

  public static int ksad_detail_reward_deep_task_view = 0x7f0a051a;

  public static int ksad_detail_reward_deep_task_view_playend = 0x7f0a051b;

  public static int ksad_detail_reward_icon = 0x7f0a051c;

  public static int ksad_download_bar = 0x7f0a051d;

  public static int ksad_download_bar_cover = 0x7f0a051e;

  public static int ksad_download_container = 0x7f0a051f;

  public static int ksad_download_control_bg_image = 0x7f0a0520;

  public static int ksad_download_control_btn = 0x7f0a0521;

  public static int ksad_download_control_view = 0x7f0a0522;

  public static int ksad_download_icon = 0x7f0a0523;

  public static int ksad_download_install = 0x7f0a0524;

  public static int ksad_download_name = 0x7f0a0525;

  public static int ksad_download_percent_num = 0x7f0a0526;

  public static int ksad_download_progress = 0x7f0a0527;

  public static int ksad_download_progress_cover = 0x7f0a0528;

  public static int ksad_download_size = 0x7f0a0529;

  public static int ksad_download_status = 0x7f0a052a;

  public static int ksad_download_tips_web_card_webView = 0x7f0a052b;

  public static int ksad_download_title_view = 0x7f0a052c;

  public static int ksad_draw_author_icon = 0x7f0a052d;

  public static int ksad_draw_h5_logo = 0x7f0a052e;

  public static int ksad_draw_live_base_stub = 0x7f0a052f;

  public static int ksad_draw_live_card_bg = 0x7f0a0530;

  public static int ksad_draw_live_end = 0x7f0a0531;

  public static int ksad_draw_live_end_app_name = 0x7f0a0532;

  public static int ksad_draw_live_end_text = 0x7f0a0533;

  public static int ksad_draw_live_frame_bg = 0x7f0a0534;

  public static int ksad_draw_live_kwai_logo = 0x7f0a0535;

  public static int ksad_draw_live_shop_stub = 0x7f0a0536;

  public static int ksad_draw_origin_live_base1 = 0x7f0a0537;

  public static int ksad_draw_origin_live_relative = 0x7f0a0538;

  public static int ksad_draw_origin_live_root = 0x7f0a0539;

  public static int ksad_draw_tailframe_logo = 0x7f0a053a;

  public static int ksad_draw_tk_container = 0x7f0a053b;

  public static int ksad_draw_video_container = 0x7f0a053c;

  public static int ksad_end_close_btn = 0x7f0a053d;

  public static int ksad_end_left_call_btn = 0x7f0a053e;

  public static int ksad_end_reward_icon = 0x7f0a053f;

  public static int ksad_end_reward_icon_layout = 0x7f0a0540;

  public static int ksad_end_right_call_btn = 0x7f0a0541;

  public static int ksad_exit_intercept_content = 0x7f0a0542;

  public static int ksad_exit_intercept_content_layout = 0x7f0a0543;

  public static int ksad_exit_intercept_dialog_layout = 0x7f0a0544;

  public static int ksad_fans_count = 0x7f0a0545;

  public static int ksad_fans_hot_icon = 0x7f0a0546;

  public static int ksad_feed_ad_label = 0x7f0a0547;

  public static int ksad_feed_ad_video_container = 0x7f0a0548;

  public static int ksad_feed_biserial_image = 0x7f0a0549;

  public static int ksad_feed_biserial_video = 0x7f0a054a;

  public static int ksad_feed_bottombar_container = 0x7f0a054b;

  public static int ksad_feed_logo = 0x7f0a054c;

  public static int ksad_feed_novel_image = 0x7f0a054d;

  public static int ksad_feed_novel_video = 0x7f0a054e;

  public static int ksad_feed_shake_bg = 0x7f0a054f;

  public static int ksad_feed_shake_icon = 0x7f0a0550;

  public static int ksad_feed_video_container = 0x7f0a0551;

  public static int ksad_foreground_cover = 0x7f0a0552;

  public static int ksad_h5_ad_desc = 0x7f0a0553;

  public static int ksad_h5_container = 0x7f0a0554;

  public static int ksad_h5_desc = 0x7f0a0555;

  public static int ksad_h5_open = 0x7f0a0556;

  public static int ksad_h5_open_btn = 0x7f0a0557;

  public static int ksad_h5_open_cover = 0x7f0a0558;

  public static int ksad_hand = 0x7f0a0559;

  public static int ksad_hand_slide_hand = 0x7f0a055a;

  public static int ksad_hand_slide_tail = 0x7f0a055b;

  public static int ksad_image_container = 0x7f0a055c;

  public static int ksad_info_container = 0x7f0a055d;

  public static int ksad_inside_circle = 0x7f0a055e;

  public static int ksad_install_cancel = 0x7f0a055f;

  public static int ksad_install_tips_close = 0x7f0a0560;

  public static int ksad_install_tips_content = 0x7f0a0561;

  public static int ksad_install_tips_icon = 0x7f0a0562;

  public static int ksad_install_tips_install = 0x7f0a0563;

  public static int ksad_install_tv = 0x7f0a0564;

  public static int ksad_interstitial_aggregate_convert = 0x7f0a0565;

  public static int ksad_interstitial_aggregate_cut = 0x7f0a0566;

  public static int ksad_interstitial_aggregate_refresh = 0x7f0a0567;

  public static int ksad_interstitial_auto_close = 0x7f0a0568;

  public static int ksad_interstitial_close_outer = 0x7f0a0569;

  public static int ksad_interstitial_count_down = 0x7f0a056a;

  public static int ksad_interstitial_desc = 0x7f0a056b;

  public static int ksad_interstitial_download_btn = 0x7f0a056c;

  public static int ksad_interstitial_full_bg = 0x7f0a056d;

  public static int ksad_interstitial_intercept_app_icon = 0x7f0a056e;

  public static int ksad_interstitial_intercept_app_title = 0x7f0a056f;

  public static int ksad_interstitial_intercept_dialog_btn_continue = 0x7f0a0570;

  public static int ksad_interstitial_intercept_dialog_btn_deny = 0x7f0a0571;

  public static int ksad_interstitial_intercept_dialog_desc = 0x7f0a0572;

  public static int ksad_interstitial_intercept_dialog_detail = 0x7f0a0573;

  public static int ksad_interstitial_logo = 0x7f0a0574;

  public static int ksad_interstitial_mute = 0x7f0a0575;

  public static int ksad_interstitial_name = 0x7f0a0576;

  public static int ksad_interstitial_native = 0x7f0a0577;

  public static int ksad_interstitial_native_container = 0x7f0a0578;

  public static int ksad_interstitial_native_video_container = 0x7f0a0579;

  public static int ksad_interstitial_play_end = 0x7f0a057a;

  public static int ksad_interstitial_playable_timer = 0x7f0a057b;

  public static int ksad_interstitial_playing = 0x7f0a057c;

  public static int ksad_interstitial_tail_frame = 0x7f0a057d;

  public static int ksad_interstitial_toast_container = 0x7f0a057e;

  public static int ksad_interstitial_video_blur = 0x7f0a057f;

  public static int ksad_js_container = 0x7f0a0580;

  public static int ksad_js_full_card = 0x7f0a0581;

  public static int ksad_js_interact = 0x7f0a0582;

  public static int ksad_js_live_card = 0x7f0a0583;

  public static int ksad_js_reward_card = 0x7f0a0584;

  public static int ksad_js_reward_image_card = 0x7f0a0585;

  public static int ksad_js_task = 0x7f0a0586;

  public static int ksad_js_tk_back_dialog = 0x7f0a0587;

  public static int ksad_js_topfloor = 0x7f0a0588;

  public static int ksad_kwad_titlebar = 0x7f0a0589;

  public static int ksad_kwad_titlebar_title = 0x7f0a058a;

  public static int ksad_kwad_web_navi_back = 0x7f0a058b;

  public static int ksad_kwad_web_navi_close = 0x7f0a058c;

  public static int ksad_kwad_web_title_bar = 0x7f0a058d;

  public static int ksad_land_page_logo = 0x7f0a058e;

  public static int ksad_land_page_root = 0x7f0a058f;

  public static int ksad_landing_page_container = 0x7f0a0590;

  public static int ksad_landing_page_root = 0x7f0a0591;

  public static int ksad_landing_page_webview = 0x7f0a0592;

  public static int ksad_live_actionbar_btn = 0x7f0a0593;

  public static int ksad_live_author_icon = 0x7f0a0594;

  public static int ksad_live_bg_img = 0x7f0a0595;

  public static int ksad_live_container = 0x7f0a0596;

  public static int ksad_live_end_bg_mantle = 0x7f0a0597;

  public static int ksad_live_end_bottom_action_btn = 0x7f0a0598;

  public static int ksad_live_end_bottom_action_btn_landscape = 0x7f0a0599;

  public static int ksad_live_end_bottom_des_btn = 0x7f0a059a;

  public static int ksad_live_end_bottom_des_btn_landscape = 0x7f0a059b;

  public static int ksad_live_end_bottom_divider = 0x7f0a059c;

  public static int ksad_live_end_bottom_divider_landscape = 0x7f0a059d;

  public static int ksad_live_end_bottom_title = 0x7f0a059e;

  public static int ksad_live_end_bottom_title_landscape = 0x7f0a059f;

  public static int ksad_live_end_detail_layout = 0x7f0a05a0;

  public static int ksad_live_end_detail_layout_landscape = 0x7f0a05a1;

  public static int ksad_live_end_detail_like_person_count = 0x7f0a05a2;

  public static int ksad_live_end_detail_like_person_count_landscape = 0x7f0a05a3;

  public static int ksad_live_end_detail_watch_person_count = 0x7f0a05a4;

  public static int ksad_live_end_detail_watch_person_count_landscape = 0x7f0a05a5;

  public static int ksad_live_end_detail_watch_time = 0x7f0a05a6;

  public static int ksad_live_end_detail_watch_time_landscape = 0x7f0a05a7;

  public static int ksad_live_end_page_author_icon = 0x7f0a05a8;

  public static int ksad_live_end_page_author_icon_landscape = 0x7f0a05a9;

  public static int ksad_live_end_page_bg = 0x7f0a05aa;

  public static int ksad_live_end_page_bg_landscape = 0x7f0a05ab;

  public static int ksad_live_end_page_close_btn = 0x7f0a05ac;

  public static int ksad_live_end_page_layout_root = 0x7f0a05ad;

  public static int ksad_live_end_page_layout_root_landscape = 0x7f0a05ae;

  public static int ksad_live_end_text = 0x7f0a05af;

  public static int ksad_live_end_top_divider = 0x7f0a05b0;

  public static int ksad_live_end_top_divider_landscape = 0x7f0a05b1;

  public static int ksad_live_end_txt = 0x7f0a05b2;

  public static int ksad_live_end_txt_landscape = 0x7f0a05b3;

  public static int ksad_live_subscribe_dialog_btn_close = 0x7f0a05b4;

  public static int ksad_live_subscribe_dialog_btn_continue = 0x7f0a05b5;

  public static int ksad_live_subscribe_dialog_btn_deny = 0x7f0a05b6;

  public static int ksad_live_subscribe_dialog_content = 0x7f0a05b7;

  public static int ksad_live_subscribe_dialog_content_txt = 0x7f0a05b8;

  public static int ksad_live_subscribe_dialog_icon = 0x7f0a05b9;

  public static int ksad_live_subscribe_dialog_title = 0x7f0a05ba;

  public static int ksad_live_subscribe_dialog_vide_detail = 0x7f0a05bb;

  public static int ksad_live_subscribe_end_btn_close = 0x7f0a05bc;

  public static int ksad_live_subscribe_end_btn_subscribe = 0x7f0a05bd;

  public static int ksad_live_subscribe_end_icon = 0x7f0a05be;

  public static int ksad_live_subscribe_end_root = 0x7f0a05bf;

  public static int ksad_live_subscribe_end_start_time = 0x7f0a05c0;

  public static int ksad_live_subscribe_end_subscribe_count = 0x7f0a05c1;

  public static int ksad_live_subscribe_end_title = 0x7f0a05c2;

  public static int ksad_live_video_container = 0x7f0a05c3;

  public static int ksad_logo_container = 0x7f0a05c4;

  public static int ksad_logo_icon = 0x7f0a05c5;

  public static int ksad_logo_text = 0x7f0a05c6;

  public static int ksad_manual_tips_view = 0x7f0a05c7;

  public static int ksad_message_toast_txt = 0x7f0a05c8;

  public static int ksad_middle_end_card = 0x7f0a05c9;

  public static int ksad_middle_end_card_webview_container = 0x7f0a05ca;

  public static int ksad_multi_ad_container = 0x7f0a05cb;

  public static int ksad_multi_ad_indicator = 0x7f0a05cc;

  public static int ksad_native_container_stub = 0x7f0a05cd;

  public static int ksad_no_title_common_content_layout = 0x7f0a05ce;

  public static int ksad_no_title_common_content_text = 0x7f0a05cf;

  public static int ksad_no_title_common_dialog_layout = 0x7f0a05d0;

  public static int ksad_no_title_common_negative_btn = 0x7f0a05d1;

  public static int ksad_no_title_common_positive_btn = 0x7f0a05d2;

  public static int ksad_normal_text = 0x7f0a05d3;

  public static int ksad_origin_live_bottom_layout = 0x7f0a05d4;

  public static int ksad_origin_live_bottom_text = 0x7f0a05d5;

  public static int ksad_outside_circle = 0x7f0a05d6;

  public static int ksad_play_detail_top_toolbar = 0x7f0a05d7;

  public static int ksad_play_end_top_toolbar = 0x7f0a05d8;

  public static int ksad_play_end_web_card_container = 0x7f0a05d9;

  public static int ksad_play_right_area = 0x7f0a05da;

  public static int ksad_play_right_area_bg_img = 0x7f0a05db;

  public static int ksad_play_right_area_container = 0x7f0a05dc;

  public static int ksad_play_web_card_webView = 0x7f0a05dd;

  public static int ksad_playabale_end_blur_img = 0x7f0a05de;

  public static int ksad_playabale_end_btn_action = 0x7f0a05df;

  public static int ksad_playabale_end_btn_container = 0x7f0a05e0;

  public static int ksad_playabale_end_card = 0x7f0a05e1;

  public static int ksad_playabale_end_content = 0x7f0a05e2;

  public static int ksad_playabale_end_desc = 0x7f0a05e3;

  public static int ksad_playabale_end_icon = 0x7f0a05e4;

  public static int ksad_playabale_end_title = 0x7f0a05e5;

  public static int ksad_playabale_logo = 0x7f0a05e6;

  public static int ksad_playabale_middle_divider = 0x7f0a05e7;

  public static int ksad_playabale_try = 0x7f0a05e8;

  public static int ksad_playabel_pre_tips_icon = 0x7f0a05e9;

  public static int ksad_playabel_pre_tips_text = 0x7f0a05ea;

  public static int ksad_playable_activity_root = 0x7f0a05eb;

  public static int ksad_playable_end_stub = 0x7f0a05ec;

  public static int ksad_playable_end_tags = 0x7f0a05ed;

  public static int ksad_playable_pre_tips_root = 0x7f0a05ee;

  public static int ksad_playable_pre_tips_stub = 0x7f0a05ef;

  public static int ksad_playable_webview = 0x7f0a05f0;

  public static int ksad_playend_native_container = 0x7f0a05f1;

  public static int ksad_playend_native_jinniu = 0x7f0a05f2;

  public static int ksad_pre_form_card = 0x7f0a05f3;

  public static int ksad_preload_left_container = 0x7f0a05f4;

  public static int ksad_preload_right_container = 0x7f0a05f5;

  public static int ksad_preview_topbar_close = 0x7f0a05f6;

  public static int ksad_preview_topbar_progress = 0x7f0a05f7;

  public static int ksad_preview_topbar_reward_count = 0x7f0a05f8;

  public static int ksad_preview_topbar_reward_gift_icon = 0x7f0a05f9;

  public static int ksad_preview_topbar_reward_tips = 0x7f0a05fa;

  public static int ksad_preview_webview_container = 0x7f0a05fb;

  public static int ksad_product_price = 0x7f0a05fc;

  public static int ksad_progress_bar = 0x7f0a05fd;

  public static int ksad_progress_bg = 0x7f0a05fe;

  public static int ksad_push_ad_contaiber = 0x7f0a05ff;

  public static int ksad_recycler_container = 0x7f0a0600;

  public static int ksad_recycler_view = 0x7f0a0601;

  public static int ksad_reward_apk_info_card_h5 = 0x7f0a0602;

  public static int ksad_reward_apk_info_card_native_container = 0x7f0a0603;

  public static int ksad_reward_apk_info_card_root = 0x7f0a0604;

  public static int ksad_reward_apk_info_desc = 0x7f0a0605;

  public static int ksad_reward_apk_info_desc_2 = 0x7f0a0606;

  public static int ksad_reward_apk_info_icon = 0x7f0a0607;

  public static int ksad_reward_apk_info_install_action = 0x7f0a0608;

  public static int ksad_reward_apk_info_install_container = 0x7f0a0609;

  public static int ksad_reward_apk_info_install_start = 0x7f0a060a;

  public static int ksad_reward_apk_info_name = 0x7f0a060b;

  public static int ksad_reward_apk_info_score = 0x7f0a060c;

  public static int ksad_reward_apk_info_stub = 0x7f0a060d;

  public static int ksad_reward_apk_info_tags = 0x7f0a060e;

  public static int ksad_reward_app_download_btn = 0x7f0a060f;

  public static int ksad_reward_btn_for_live_cover = 0x7f0a0610;

  public static int ksad_reward_close_extend_dialog_btn_continue = 0x7f0a0611;

  public static int ksad_reward_close_extend_dialog_btn_deny = 0x7f0a0612;

  public static int ksad_reward_close_extend_dialog_gift = 0x7f0a0613;

  public static int ksad_reward_close_extend_dialog_play_time_tips = 0x7f0a0614;

  public static int ksad_reward_deep_task_count_down = 0x7f0a0615;

  public static int ksad_reward_deep_task_count_down_playend = 0x7f0a0616;

  public static int ksad_reward_deep_task_sound_switch = 0x7f0a0617;

  public static int ksad_reward_jinniu_btn_buy = 0x7f0a0618;

  public static int ksad_reward_jinniu_card = 0x7f0a0619;

  public static int ksad_reward_jinniu_coupon = 0x7f0a061a;

  public static int ksad_reward_jinniu_coupon_layout = 0x7f0a061b;

  public static int ksad_reward_jinniu_coupon_prefix = 0x7f0a061c;

  public static int ksad_reward_jinniu_desc = 0x7f0a061d;

  public static int ksad_reward_jinniu_dialog_btn_close = 0x7f0a061e;

  public static int ksad_reward_jinniu_dialog_btn_continue = 0x7f0a061f;

  public static int ksad_reward_jinniu_dialog_btn_deny = 0x7f0a0620;

  public static int ksad_reward_jinniu_dialog_desc = 0x7f0a0621;

  public static int ksad_reward_jinniu_dialog_detail = 0x7f0a0622;

  public static int ksad_reward_jinniu_dialog_icon = 0x7f0a0623;

  public static int ksad_reward_jinniu_dialog_play_time_tips = 0x7f0a0624;

  public static int ksad_reward_jinniu_dialog_title = 0x7f0a0625;

  public static int ksad_reward_jinniu_end_btn_buy = 0x7f0a0626;

  public static int ksad_reward_jinniu_end_btn_vide_detail = 0x7f0a0627;

  public static int ksad_reward_jinniu_end_card = 0x7f0a0628;

  public static int ksad_reward_jinniu_end_card_root = 0x7f0a0629;

  public static int ksad_reward_jinniu_end_desc = 0x7f0a062a;

  public static int ksad_reward_jinniu_end_icon = 0x7f0a062b;

  public static int ksad_reward_jinniu_end_price = 0x7f0a062c;

  public static int ksad_reward_jinniu_end_title = 0x7f0a062d;

  public static int ksad_reward_jinniu_icon = 0x7f0a062e;

  public static int ksad_reward_jinniu_light_sweep = 0x7f0a062f;

  public static int ksad_reward_jinniu_price = 0x7f0a0630;

  public static int ksad_reward_jinniu_price_layout = 0x7f0a0631;

  public static int ksad_reward_jinniu_right_label = 0x7f0a0632;

  public static int ksad_reward_jinniu_root = 0x7f0a0633;

  public static int ksad_reward_jinniu_text_area = 0x7f0a0634;

  public static int ksad_reward_jinniu_title = 0x7f0a0635;

  public static int ksad_reward_land_page_open_colon = 0x7f0a0636;

  public static int ksad_reward_land_page_open_desc = 0x7f0a0637;

  public static int ksad_reward_land_page_open_minute = 0x7f0a0638;

  public static int ksad_reward_land_page_open_second = 0x7f0a0639;

  public static int ksad_reward_land_page_open_tip = 0x7f0a063a;

  public static int ksad_reward_live_kwai_logo = 0x7f0a063b;

  public static int ksad_reward_live_subscribe_badge = 0x7f0a063c;

  public static int ksad_reward_live_subscribe_btn_follow = 0x7f0a063d;

  public static int ksad_reward_live_subscribe_count = 0x7f0a063e;

  public static int ksad_reward_live_subscribe_desc = 0x7f0a063f;

  public static int ksad_reward_live_subscribe_follower_area = 0x7f0a0640;

  public static int ksad_reward_live_subscribe_follower_icon1 = 0x7f0a0641;

  public static int ksad_reward_live_subscribe_follower_icon2 = 0x7f0a0642;

  public static int ksad_reward_live_subscribe_follower_icon3 = 0x7f0a0643;

  public static int ksad_reward_live_subscribe_icon = 0x7f0a0644;

  public static int ksad_reward_live_subscribe_kwai_logo = 0x7f0a0645;

  public static int ksad_reward_live_subscribe_name = 0x7f0a0646;

  public static int ksad_reward_live_subscribe_right = 0x7f0a0647;

  public static int ksad_reward_live_subscribe_root = 0x7f0a0648;

  public static int ksad_reward_live_subscribe_stub = 0x7f0a0649;

  public static int ksad_reward_order_btn_buy = 0x7f0a064a;

  public static int ksad_reward_order_card = 0x7f0a064b;

  public static int ksad_reward_order_coupon = 0x7f0a064c;

  public static int ksad_reward_order_coupon_list = 0x7f0a064d;

  public static int ksad_reward_order_dialog_btn_close = 0x7f0a064e;

  public static int ksad_reward_order_dialog_btn_deny = 0x7f0a064f;

  public static int ksad_reward_order_dialog_btn_view_detail = 0x7f0a0650;

  public static int ksad_reward_order_dialog_desc = 0x7f0a0651;

  public static int ksad_reward_order_dialog_icon = 0x7f0a0652;

  public static int ksad_reward_order_end_btn_buy = 0x7f0a0653;

  public static int ksad_reward_order_end_btn_close = 0x7f0a0654;

  public static int ksad_reward_order_end_card = 0x7f0a0655;

  public static int ksad_reward_order_end_card_root = 0x7f0a0656;

  public static int ksad_reward_order_end_desc = 0x7f0a0657;

  public static int ksad_reward_order_end_icon = 0x7f0a0658;

  public static int ksad_reward_order_end_price = 0x7f0a0659;

  public static int ksad_reward_order_end_title = 0x7f0a065a;

  public static int ksad_reward_order_icon = 0x7f0a065b;

  public static int ksad_reward_order_kwai_logo = 0x7f0a065c;

  public static int ksad_reward_order_price = 0x7f0a065d;

  public static int ksad_reward_order_root = 0x7f0a065e;

  public static int ksad_reward_order_text_area = 0x7f0a065f;

  public static int ksad_reward_order_title = 0x7f0a0660;

  public static int ksad_reward_origin_live_base1 = 0x7f0a0661;

  public static int ksad_reward_origin_live_base_stub = 0x7f0a0662;

  public static int ksad_reward_origin_live_end_page_stub = 0x7f0a0663;

  public static int ksad_reward_origin_live_end_page_stub_landscape = 0x7f0a0664;

  public static int ksad_reward_origin_live_relative = 0x7f0a0665;

  public static int ksad_reward_origin_live_root = 0x7f0a0666;

  public static int ksad_reward_origin_live_shop_stub = 0x7f0a0667;

  public static int ksad_reward_play_layout = 0x7f0a0668;

  public static int ksad_reward_preview_hand_slide = 0x7f0a0669;

  public static int ksad_reward_preview_hand_slide_container = 0x7f0a066a;

  public static int ksad_reward_preview_logo = 0x7f0a066b;

  public static int ksad_reward_preview_topbar = 0x7f0a066c;

  public static int ksad_reward_right_arrow = 0x7f0a066d;

  public static int ksad_reward_task_dialog_abandon = 0x7f0a066e;

  public static int ksad_reward_task_dialog_continue = 0x7f0a066f;

  public static int ksad_reward_task_dialog_icon = 0x7f0a0670;

  public static int ksad_reward_task_dialog_steps = 0x7f0a0671;

  public static int ksad_reward_task_dialog_title = 0x7f0a0672;

  public static int ksad_reward_task_step_item_icon = 0x7f0a0673;

  public static int ksad_reward_task_step_item_icon_text = 0x7f0a0674;

  public static int ksad_reward_task_step_item_text = 0x7f0a0675;

  public static int ksad_reward_text_aera = 0x7f0a0676;

  public static int ksad_reward_time_close_dialog_btn_continue = 0x7f0a0677;

  public static int ksad_reward_time_close_dialog_btn_deny = 0x7f0a0678;

  public static int ksad_reward_time_close_dialog_desc = 0x7f0a0679;

  public static int ksad_reward_time_close_dialog_detail = 0x7f0a067a;

  public static int ksad_reward_time_close_dialog_icon = 0x7f0a067b;

  public static int ksad_reward_time_close_dialog_play_time_tips = 0x7f0a067c;

  public static int ksad_reward_time_close_dialog_title = 0x7f0a067d;

  public static int ksad_right_area_webview = 0x7f0a067e;

  public static int ksad_right_area_webview_container = 0x7f0a067f;

  public static int ksad_right_close = 0x7f0a0680;

  public static int ksad_root_container = 0x7f0a0681;

  public static int ksad_root_live_container = 0x7f0a0682;

  public static int ksad_rotate_action = 0x7f0a0683;

  public static int ksad_rotate_combo_action_text = 0x7f0a0684;

  public static int ksad_rotate_combo_layout = 0x7f0a0685;

  public static int ksad_rotate_combo_root = 0x7f0a0686;

  public static int ksad_rotate_combo_rotate_view = 0x7f0a0687;

  public static int ksad_rotate_combo_slide_action_text = 0x7f0a0688;

  public static int ksad_rotate_combo_slide_arrow_bottom = 0x7f0a0689;

  public static int ksad_rotate_combo_slide_arrow_top = 0x7f0a068a;

  public static int ksad_rotate_combo_slide_round_img = 0x7f0a068b;

  public static int ksad_rotate_layout = 0x7f0a068c;

  public static int ksad_rotate_root = 0x7f0a068d;

  public static int ksad_rotate_text = 0x7f0a068e;

  public static int ksad_rotate_view = 0x7f0a068f;

  public static int ksad_score_fifth = 0x7f0a0690;

  public static int ksad_score_fourth = 0x7f0a0691;

  public static int ksad_second_confirm_cancle = 0x7f0a0692;

  public static int ksad_second_confirm_content_view = 0x7f0a0693;

  public static int ksad_second_confirm_ensure = 0x7f0a0694;

  public static int ksad_second_confirm_root_view = 0x7f0a0695;

  public static int ksad_shake_action = 0x7f0a0696;

  public static int ksad_shake_center_circle_area = 0x7f0a0697;

  public static int ksad_shake_center_circle_area_bg = 0x7f0a0698;

  public static int ksad_shake_center_icon = 0x7f0a0699;

  public static int ksad_shake_center_root = 0x7f0a069a;

  public static int ksad_shake_center_sub_title = 0x7f0a069b;

  public static int ksad_shake_center_title = 0x7f0a069c;

  public static int ksad_shake_combo_button_background = 0x7f0a069d;

  public static int ksad_shake_combo_button_spread = 0x7f0a069e;

  public static int ksad_shake_combo_layout = 0x7f0a069f;

  public static int ksad_shake_combo_root = 0x7f0a06a0;

  public static int ksad_shake_combo_shake_icon = 0x7f0a06a1;

  public static int ksad_shake_combo_shake_main_text = 0x7f0a06a2;

  public static int ksad_shake_combo_slide_action_text = 0x7f0a06a3;

  public static int ksad_shake_combo_slide_arrow_bottom = 0x7f0a06a4;

  public static int ksad_shake_combo_slide_arrow_top = 0x7f0a06a5;

  public static int ksad_shake_combo_slide_popup_view = 0x7f0a06a6;

  public static int ksad_shake_combo_sub_text = 0x7f0a06a7;

  public static int ksad_shake_layout = 0x7f0a06a8;

  public static int ksad_shake_root = 0x7f0a06a9;

  public static int ksad_shake_text = 0x7f0a06aa;

  public static int ksad_shake_tips_label = 0x7f0a06ab;

  public static int ksad_shake_view = 0x7f0a06ac;

  public static int ksad_skip_icon = 0x7f0a06ad;

  public static int ksad_skip_view_area = 0x7f0a06ae;

  public static int ksad_skip_view_divider = 0x7f0a06af;

  public static int ksad_skip_view_skip = 0x7f0a06b0;

  public static int ksad_skip_view_timer = 0x7f0a06b1;

  public static int ksad_slide_combo_action_sub_text = 0x7f0a06b2;

  public static int ksad_slide_combo_action_text = 0x7f0a06b3;

  public static int ksad_slide_combo_layout = 0x7f0a06b4;

  public static int ksad_slide_combo_root = 0x7f0a06b5;

  public static int ksad_slide_combo_round_bg = 0x7f0a06b6;

  public static int ksad_slide_combo_slide_hand = 0x7f0a06b7;

  public static int ksad_slide_layout = 0x7f0a06b8;

  public static int ksad_space = 0x7f0a06b9;

  public static int ksad_splash_actionbar_full_screen = 0x7f0a06ba;

  public static int ksad_splash_actionbar_native = 0x7f0a06bb;

  public static int ksad_splash_actionbar_native_root = 0x7f0a06bc;

  public static int ksad_splash_actionbar_native_stub = 0x7f0a06bd;

  public static int ksad_splash_actionbar_text = 0x7f0a06be;

  public static int ksad_splash_background = 0x7f0a06bf;

  public static int ksad_splash_circle_skip_left_view = 0x7f0a06c0;

  public static int ksad_splash_circle_skip_right_view = 0x7f0a06c1;

  public static int ksad_splash_default_desc = 0x7f0a06c2;

  public static int ksad_splash_default_icon = 0x7f0a06c3;

  public static int ksad_splash_default_image_view = 0x7f0a06c4;

  public static int ksad_splash_default_image_view_container = 0x7f0a06c5;

  public static int ksad_splash_default_img = 0x7f0a06c6;

  public static int ksad_splash_default_tips = 0x7f0a06c7;

  public static int ksad_splash_default_title = 0x7f0a06c8;

  public static int ksad_splash_end_card_giftbox_view = 0x7f0a06c9;

  public static int ksad_splash_end_card_native_bg = 0x7f0a06ca;

  public static int ksad_splash_end_card_native_dialog_root = 0x7f0a06cb;

  public static int ksad_splash_end_card_native_root = 0x7f0a06cc;

  public static int ksad_splash_end_card_native_view = 0x7f0a06cd;

  public static int ksad_splash_endcard_actionbar = 0x7f0a06ce;

  public static int ksad_splash_endcard_close_img = 0x7f0a06cf;

  public static int ksad_splash_endcard_view_stub = 0x7f0a06d0;

  public static int ksad_splash_foreground = 0x7f0a06d1;

  public static int ksad_splash_left_top_root = 0x7f0a06d2;

  public static int ksad_splash_logo_container = 0x7f0a06d3;

  public static int ksad_splash_preload_left_tips = 0x7f0a06d4;

  public static int ksad_splash_preload_right_tips = 0x7f0a06d5;

  public static int ksad_splash_right_top_root = 0x7f0a06d6;

  public static int ksad_splash_root_container = 0x7f0a06d7;

  public static int ksad_splash_skip_left_view = 0x7f0a06d8;

  public static int ksad_splash_skip_right_view = 0x7f0a06d9;

  public static int ksad_splash_slideTouchView = 0x7f0a06da;

  public static int ksad_splash_slideView = 0x7f0a06db;

  public static int ksad_splash_slide_actiontext = 0x7f0a06dc;

  public static int ksad_splash_slide_title = 0x7f0a06dd;

  public static int ksad_splash_slideview_root = 0x7f0a06de;

  public static int ksad_splash_sound = 0x7f0a06df;

  public static int ksad_splash_video_player = 0x7f0a06e0;

  public static int ksad_splash_webview_container = 0x7f0a06e1;

  public static int ksad_split_land_ad_feed_video = 0x7f0a06e2;

  public static int ksad_split_mini_close_btn = 0x7f0a06e3;

  public static int ksad_split_texture = 0x7f0a06e4;

  public static int ksad_status_tv = 0x7f0a06e5;

  public static int ksad_tf_h5_ad_desc = 0x7f0a06e6;

  public static int ksad_tf_h5_open_btn = 0x7f0a06e7;

  public static int ksad_title = 0x7f0a06e8;

  public static int ksad_tk_dialog_container = 0x7f0a06e9;

  public static int ksad_tk_root_container = 0x7f0a06ea;

  public static int ksad_tk_view = 0x7f0a06eb;

  public static int ksad_toast_view = 0x7f0a06ec;

  public static int ksad_top_flag_layout = 0x7f0a06ed;

  public static int ksad_top_layout = 0x7f0a06ee;

  public static int ksad_top_left = 0x7f0a06ef;

  public static int ksad_top_toolbar_close_tip = 0x7f0a06f0;

  public static int ksad_total_count_down_text = 0x7f0a06f1;

  public static int ksad_video_app_tail_frame = 0x7f0a06f2;

  public static int ksad_video_blur_bg = 0x7f0a06f3;

  public static int ksad_video_complete_app_container = 0x7f0a06f4;

  public static int ksad_video_complete_app_icon = 0x7f0a06f5;

  public static int ksad_video_complete_h5_container = 0x7f0a06f6;

  public static int ksad_video_container = 0x7f0a06f7;

  public static int ksad_video_control_button = 0x7f0a06f8;

  public static int ksad_video_control_container = 0x7f0a06f9;

  public static int ksad_video_control_fullscreen = 0x7f0a06fa;

  public static int ksad_video_control_fullscreen_container = 0x7f0a06fb;

  public static int ksad_video_control_fullscreen_title = 0x7f0a06fc;

  public static int ksad_video_control_play_button = 0x7f0a06fd;

  public static int ksad_video_control_play_duration = 0x7f0a06fe;

  public static int ksad_video_control_play_status = 0x7f0a06ff;

  public static int ksad_video_control_play_total = 0x7f0a0700;

  public static int ksad_video_count_down = 0x7f0a0701;

  public static int ksad_video_cover = 0x7f0a0702;

  public static int ksad_video_cover_image = 0x7f0a0703;

  public static int ksad_video_error_container = 0x7f0a0704;

  public static int ksad_video_fail_tip = 0x7f0a0705;

  public static int ksad_video_first_frame = 0x7f0a0706;

  public static int ksad_video_first_frame_container = 0x7f0a0707;

  public static int ksad_video_h5_tail_frame = 0x7f0a0708;

  public static int ksad_video_immerse_text = 0x7f0a0709;

  public static int ksad_video_immerse_text_container = 0x7f0a070a;

  public static int ksad_video_network_unavailable = 0x7f0a070b;

  public static int ksad_video_play_bar_app_landscape = 0x7f0a070c;

  public static int ksad_video_play_bar_app_portrait = 0x7f0a070d;

  public static int ksad_video_play_bar_h5 = 0x7f0a070e;

  public static int ksad_video_player = 0x7f0a070f;

  public static int ksad_video_progress = 0x7f0a0710;

  public static int ksad_video_root_container = 0x7f0a0711;

  public static int ksad_video_sound_switch = 0x7f0a0712;

  public static int ksad_video_tail_frame = 0x7f0a0713;

  public static int ksad_video_tail_frame_container = 0x7f0a0714;

  public static int ksad_video_text_below = 0x7f0a0715;

  public static int ksad_video_text_below_action_bar = 0x7f0a0716;

  public static int ksad_video_text_below_action_icon = 0x7f0a0717;

  public static int ksad_video_text_below_action_icon_layout = 0x7f0a0718;

  public static int ksad_video_text_below_action_title = 0x7f0a0719;

  public static int ksad_video_tf_logo = 0x7f0a071a;

  public static int ksad_video_thumb_container = 0x7f0a071b;

  public static int ksad_video_thumb_image = 0x7f0a071c;

  public static int ksad_video_thumb_img = 0x7f0a071d;

  public static int ksad_video_thumb_left = 0x7f0a071e;

  public static int ksad_video_thumb_mid = 0x7f0a071f;

  public static int ksad_video_thumb_right = 0x7f0a0720;

  public static int ksad_video_webView = 0x7f0a0721;

  public static int ksad_video_webview = 0x7f0a0722;

  public static int ksad_web_bottom_card_webView = 0x7f0a0723;

  public static int ksad_web_card_container = 0x7f0a0724;

  public static int ksad_web_card_frame = 0x7f0a0725;

  public static int ksad_web_card_webView = 0x7f0a0726;

  public static int ksad_web_default_bottom_card_webView = 0x7f0a0727;

  public static int ksad_web_download_container = 0x7f0a0728;

  public static int ksad_web_download_progress = 0x7f0a0729;

  public static int ksad_web_exit_intercept_negative_btn = 0x7f0a072a;

  public static int ksad_web_exit_intercept_positive_btn = 0x7f0a072b;

  public static int ksad_web_reward_task_layout = 0x7f0a072c;

  public static int ksad_web_reward_task_text = 0x7f0a072d;

  public static int ksad_web_tip_bar = 0x7f0a072e;

  public static int ksad_web_tip_bar_textview = 0x7f0a072f;

  public static int ksad_web_tip_close_btn = 0x7f0a0730;

  public static int ksad_web_video_seek_bar = 0x7f0a0731;

  public static int kwad_actionbar_des_text = 0x7f0a0732;

  public static int kwad_actionbar_title = 0x7f0a0733;

  public static int labeled = 0x7f0a0734;

  public static int layout = 0x7f0a0738;

  public static int layout_native_splash_desc = 0x7f0a0739;

  public static int layout_native_splash_icon = 0x7f0a073a;

  public static int layout_native_splash_imageview = 0x7f0a073b;

  public static int layout_native_splash_score = 0x7f0a073c;

  public static int layout_native_splash_shake_img = 0x7f0a073d;

  public static int layout_native_splash_title = 0x7f0a073e;

  public static int layout_nm_reward_video_control = 0x7f0a073f;

  public static int layout_nm_stream_check_info = 0x7f0a0740;

  public static int left = 0x7f0a0741;

  public static int leftBottom = 0x7f0a0742;

  public static int leftBottomCrop = 0x7f0a0743;

  public static int leftCenter = 0x7f0a0744;

  public static int leftCenterCrop = 0x7f0a0745;

  public static int leftToRight = 0x7f0a0746;

  public static int leftTop = 0x7f0a0747;

  public static int leftTopCrop = 0x7f0a0748;

  public static int left_icon = 0x7f0a0749;

  public static int legacy = 0x7f0a074a;

  public static int line = 0x7f0a074b;

  public static int line1 = 0x7f0a074c;

  public static int line2 = 0x7f0a074d;

  public static int line3 = 0x7f0a074e;

  public static int linear = 0x7f0a074f;

  public static int listMode = 0x7f0a0750;

  public static int list_item = 0x7f0a0751;

  public static int live_progress_cancel = 0x7f0a0752;

  /**
   * ll_comprehensive (0x7f0a0757) follows live_progress_cancel (0x7f0a0752), leaving 0x7f0a0753 to
   * 0x7f0a0756 unheld.
   */
  public static int ll_comprehensive = 0x7f0a0757;

  public static int ll_container = 0x7f0a0759;

  public static int ll_download = 0x7f0a075a;

  public static int ll_location = 0x7f0a075d;

  public static int ll_near_location = 0x7f0a075e;

  public static int ll_nm_reward_video_bottom_bar = 0x7f0a0760;

  public static int ll_nm_reward_video_bottom_shake = 0x7f0a0761;

  public static int ll_nm_reward_video_ending_shake = 0x7f0a0762;

  public static int ll_nm_reward_video_ending_view_landscape = 0x7f0a0763;

  public static int ll_nm_reward_video_landscape_ending_cover = 0x7f0a0764;

  public static int ll_nm_reward_video_shake_container = 0x7f0a0765;

  public static int ll_play_menu = 0x7f0a0767;

  /**
   * loadProgress (0x7f0a0770) follows ll_play_menu (0x7f0a0767). The eight values 0x7f0a0768 to
   * 0x7f0a076f belong to no field.
   */
  public static int loadProgress = 0x7f0a0770;

  public static int load_more_load_complete_view = 0x7f0a0771;

  public static int load_more_load_end_view = 0x7f0a0772;

  public static int load_more_load_fail_view = 0x7f0a0773;

  public static int load_more_loading_view = 0x7f0a0774;

  public static int loading = 0x7f0a0775;

  public static int loading_progress = 0x7f0a0776;

  public static int loading_text = 0x7f0a0777;

  public static int loadview = 0x7f0a0778;

  public static int login_bg = 0x7f0a0779;

  public static int logo = 0x7f0a077a;

  public static int lottie_layer_name = 0x7f0a077c;

  public static int m3_side_sheet = 0x7f0a077e;

  public static int magical = 0x7f0a0780;

  /**
   * marquee (0x7f0a078b) follows magical (0x7f0a0780), with ten unheld values from 0x7f0a0781 to
   * 0x7f0a078a.
   */
  public static int marquee = 0x7f0a078b;

  public static int masked = 0x7f0a078c;

  public static int match_constraint = 0x7f0a078d;

  public static int match_parent = 0x7f0a078e;

  public static int material_clock_display = 0x7f0a078f;

  public static int material_clock_display_and_toggle = 0x7f0a0790;

  public static int material_clock_face = 0x7f0a0791;

  public static int material_clock_hand = 0x7f0a0792;

  public static int material_clock_level = 0x7f0a0793;

  public static int material_clock_period_am_button = 0x7f0a0794;

  public static int material_clock_period_pm_button = 0x7f0a0795;

  public static int material_clock_period_toggle = 0x7f0a0796;

  public static int material_hour_text_input = 0x7f0a0797;

  public static int material_hour_tv = 0x7f0a0798;

  public static int material_label = 0x7f0a0799;

  public static int material_minute_text_input = 0x7f0a079a;

  public static int material_minute_tv = 0x7f0a079b;

  public static int material_textinput_timepicker = 0x7f0a079c;

  public static int material_timepicker_cancel_button = 0x7f0a079d;

  public static int material_timepicker_container = 0x7f0a079e;

  public static int material_timepicker_mode_button = 0x7f0a079f;

  public static int material_timepicker_ok_button = 0x7f0a07a0;

  public static int material_timepicker_view = 0x7f0a07a1;

  public static int material_value_index = 0x7f0a07a2;

  public static int matrix = 0x7f0a07a3;

  public static int media_actions = 0x7f0a07a5;

  public static int message = 0x7f0a07a7;

  public static int message_tv = 0x7f0a07a8;

  public static int middle = 0x7f0a07a9;

  public static int min = 0x7f0a07aa;

  public static int mini = 0x7f0a07ab;

  public static int mirror = 0x7f0a07ac;

  public static int monospace = 0x7f0a07ad;

  public static int month = 0x7f0a07ae;

  public static int month_grid = 0x7f0a07af;

  public static int month_navigation_bar = 0x7f0a07b0;

  public static int month_navigation_fragment_toggle = 0x7f0a07b1;

  public static int month_navigation_next = 0x7f0a07b2;

  public static int month_navigation_previous = 0x7f0a07b3;

  public static int month_title = 0x7f0a07b4;

  public static int motion_base = 0x7f0a07b5;

  public static int movein = 0x7f0a07b6;

  public static int ms_SwipeViewParent = 0x7f0a07b7;

  public static int ms_action_shakeImage = 0x7f0a07b8;

  public static int ms_activity_reward_video_touch_ad_container = 0x7f0a07b9;

  public static int ms_activity_sdk_interstitial_adLogo = 0x7f0a07ba;

  public static int ms_activity_sdk_interstitial_adLogoLL = 0x7f0a07bb;

  public static int ms_activity_sdk_interstitial_btn = 0x7f0a07bc;

  public static int ms_activity_sdk_interstitial_cacel = 0x7f0a07bd;

  public static int ms_activity_sdk_interstitial_cardview = 0x7f0a07be;

  public static int ms_activity_sdk_interstitial_containerRL = 0x7f0a07bf;

  public static int ms_activity_sdk_interstitial_desc = 0x7f0a07c0;

  public static int ms_activity_sdk_interstitial_icon = 0x7f0a07c1;

  public static int ms_activity_sdk_interstitial_imageBg = 0x7f0a07c2;

  public static int ms_activity_sdk_interstitial_imageview = 0x7f0a07c3;

  public static int ms_activity_sdk_interstitial_logo = 0x7f0a07c4;

  public static int ms_activity_sdk_interstitial_mediaContainer = 0x7f0a07c5;

  public static int ms_activity_sdk_interstitial_rl_container = 0x7f0a07c6;

  public static int ms_activity_sdk_interstitial_rootView = 0x7f0a07c7;

  public static int ms_activity_sdk_interstitial_score = 0x7f0a07c8;

  public static int ms_activity_sdk_interstitial_title = 0x7f0a07c9;

  public static int ms_activity_sdk_interstitial_touchAdContainer = 0x7f0a07ca;

  public static int ms_ad_container_class_recycler = 0x7f0a07cb;

  public static int ms_ad_container_tag_recycler = 0x7f0a07cc;

  public static int ms_ad_info_container = 0x7f0a07cd;

  public static int ms_any_move_iv = 0x7f0a07ce;

  public static int ms_app_Permiss_ll = 0x7f0a07cf;

  public static int ms_app_feature = 0x7f0a07d0;

  public static int ms_app_feature_ll = 0x7f0a07d1;

  public static int ms_app_intro = 0x7f0a07d2;

  public static int ms_app_intro_ll = 0x7f0a07d3;

  public static int ms_app_name = 0x7f0a07d4;

  public static int ms_app_name_ll = 0x7f0a07d5;

  public static int ms_app_permiss_tv = 0x7f0a07d6;

  public static int ms_app_private_agrement_ll = 0x7f0a07d7;

  public static int ms_app_private_agrement_tv = 0x7f0a07d8;

  public static int ms_app_size = 0x7f0a07d9;

  public static int ms_app_size_ll = 0x7f0a07da;

  public static int ms_app_ver = 0x7f0a07db;

  public static int ms_app_ver_ll = 0x7f0a07dc;

  public static int ms_banner_close_button = 0x7f0a07dd;

  public static int ms_banner_image = 0x7f0a07de;

  public static int ms_btn_close = 0x7f0a07df;

  public static int ms_btn_download = 0x7f0a07e0;

  public static int ms_button_download = 0x7f0a07e1;

  public static int ms_center_play_button = 0x7f0a07e2;

  public static int ms_click_eye_close = 0x7f0a07e3;

  public static int ms_control = 0x7f0a07e4;

  public static int ms_controlbar_video_pause_button = 0x7f0a07e5;

  public static int ms_controlbar_video_play_button = 0x7f0a07e6;

  public static int ms_custom_container = 0x7f0a07e7;

  public static int ms_developer = 0x7f0a07e8;

  public static int ms_developer_ll = 0x7f0a07e9;

  public static int ms_dialog_layout = 0x7f0a07ea;

  public static int ms_dialog_meishu_download_appdetail = 0x7f0a07eb;

  public static int ms_dialog_meishu_download_cancel = 0x7f0a07ec;

  public static int ms_dialog_meishu_download_divider = 0x7f0a07ed;

  public static int ms_dialog_meishu_download_downloadBtn = 0x7f0a07ee;

  public static int ms_dialog_meishu_download_imageview = 0x7f0a07ef;

  public static int ms_dialog_meishu_download_owner = 0x7f0a07f0;

  public static int ms_dialog_meishu_download_privacy = 0x7f0a07f1;

  public static int ms_dialog_meishu_download_title = 0x7f0a07f2;

  public static int ms_dialog_meishu_download_version = 0x7f0a07f3;

  public static int ms_download_button = 0x7f0a07f4;

  public static int ms_download_layer_app_introduce = 0x7f0a07f5;

  public static int ms_download_layer_app_name = 0x7f0a07f6;

  public static int ms_download_layer_app_owner = 0x7f0a07f7;

  public static int ms_download_layer_app_permission = 0x7f0a07f8;

  public static int ms_download_layer_app_privacy = 0x7f0a07f9;

  public static int ms_download_layer_app_size = 0x7f0a07fa;

  public static int ms_download_layer_app_version = 0x7f0a07fb;

  public static int ms_download_layer_root_view = 0x7f0a07fc;

  public static int ms_download_layer_textview = 0x7f0a07fd;

  public static int ms_draw_ad_detail_btn = 0x7f0a07fe;

  public static int ms_draw_ad_detail_desc = 0x7f0a07ff;

  public static int ms_draw_ad_detail_logo = 0x7f0a0800;

  public static int ms_draw_ad_image = 0x7f0a0801;

  public static int ms_draw_ad_video = 0x7f0a0802;

  public static int ms_draw_close_button = 0x7f0a0803;

  public static int ms_draw_rootView = 0x7f0a0804;

  public static int ms_fullscreen_clickable_range = 0x7f0a0805;

  public static int ms_gdt_media_view = 0x7f0a0806;

  public static int ms_ic_back = 0x7f0a0807;

  public static int ms_img_1 = 0x7f0a0808;

  public static int ms_img_2 = 0x7f0a0809;

  public static int ms_img_3 = 0x7f0a080a;

  public static int ms_img_background = 0x7f0a080b;

  public static int ms_img_close = 0x7f0a080c;

  public static int ms_img_icon = 0x7f0a080d;

  public static int ms_img_logo = 0x7f0a080e;

  public static int ms_img_meishu_ad_tag = 0x7f0a080f;

  public static int ms_img_poster = 0x7f0a0810;

  public static int ms_img_share = 0x7f0a0811;

  public static int ms_include_ad_tag = 0x7f0a0812;

  public static int ms_include_ad_tag_end = 0x7f0a0813;

  public static int ms_instream_ad_container = 0x7f0a0814;

  public static int ms_instream_ad_flag = 0x7f0a0815;

  public static int ms_instream_call_to_action = 0x7f0a0816;

  public static int ms_instream_count_down = 0x7f0a0817;

  public static int ms_instream_skip = 0x7f0a0818;

  public static int ms_instream_view = 0x7f0a0819;

  public static int ms_instream_why_this_ad = 0x7f0a081a;

  public static int ms_item_list_desc = 0x7f0a081b;

  public static int ms_item_list_name = 0x7f0a081c;

  public static int ms_item_pre_render_large_iamge_close = 0x7f0a081d;

  public static int ms_item_pre_render_large_iamge_container = 0x7f0a081e;

  public static int ms_item_pre_render_large_iamge_content = 0x7f0a081f;

  public static int ms_item_pre_render_large_iamge_fromtext = 0x7f0a0820;

  public static int ms_item_pre_render_large_iamge_imagebg = 0x7f0a0821;

  public static int ms_item_pre_render_large_iamge_imageview = 0x7f0a0822;

  public static int ms_item_pre_render_large_iamge_logo = 0x7f0a0823;

  public static int ms_item_pre_render_large_iamge_rootview = 0x7f0a0824;

  public static int ms_item_pre_render_large_iamge_shake_text = 0x7f0a0825;

  public static int ms_item_pre_render_large_iamge_title = 0x7f0a0826;

  public static int ms_item_pre_render_large_iamge_videocontainer = 0x7f0a0827;

  public static int ms_item_pre_render_large_shake_image = 0x7f0a0828;

  public static int ms_item_pre_render_small_iamge_imagebg = 0x7f0a0829;

  public static int ms_item_pre_render_smallimage_close = 0x7f0a082a;

  public static int ms_item_pre_render_smallimage_content = 0x7f0a082b;

  public static int ms_item_pre_render_smallimage_fromtext = 0x7f0a082c;

  public static int ms_item_pre_render_smallimage_imageview = 0x7f0a082d;

  public static int ms_item_pre_render_smallimage_logo = 0x7f0a082e;

  public static int ms_item_pre_render_smallimage_rootView = 0x7f0a082f;

  public static int ms_item_pre_render_smallimage_shake_image = 0x7f0a0830;

  public static int ms_item_pre_render_smallimage_title = 0x7f0a0831;

  public static int ms_item_pre_render_smallimage_videoContainer = 0x7f0a0832;

  public static int ms_item_pre_render_three_img_close = 0x7f0a0833;

  public static int ms_item_pre_render_three_img_container = 0x7f0a0834;

  public static int ms_item_pre_render_three_img_containerll = 0x7f0a0835;

  public static int ms_item_pre_render_three_img_fromtext = 0x7f0a0836;

  public static int ms_item_pre_render_three_img_logo = 0x7f0a0837;

  public static int ms_item_pre_render_three_img_title = 0x7f0a0838;

  public static int ms_item_pre_render_three_img_type = 0x7f0a0839;

  public static int ms_item_pre_render_three_shake_image = 0x7f0a083a;

  public static int ms_jump_btn = 0x7f0a083b;

  public static int ms_layout_app_detail = 0x7f0a083c;

  public static int ms_layout_app_detail_info = 0x7f0a083d;

  public static int ms_layout_desc = 0x7f0a083e;

  public static int ms_layout_native_interstitial_cid = 0x7f0a083f;

  public static int ms_layout_native_interstitial_ll = 0x7f0a0840;

  public static int ms_layout_native_splash_bg = 0x7f0a0841;

  public static int ms_layout_native_splash_cardView = 0x7f0a0842;

  public static int ms_layout_native_splash_cid = 0x7f0a0843;

  public static int ms_layout_native_splash_ll = 0x7f0a0844;

  public static int ms_layout_native_splash_logo = 0x7f0a0845;

  public static int ms_layout_native_splash_logo_ll = 0x7f0a0846;

  public static int ms_layout_native_splash_shake_img = 0x7f0a0847;

  public static int ms_listView = 0x7f0a0848;

  public static int ms_media_video = 0x7f0a0849;

  public static int ms_native_3img = 0x7f0a084a;

  public static int ms_native_3img_ad_container = 0x7f0a084b;

  public static int ms_native_3img_desc = 0x7f0a084c;

  public static int ms_native_3img_title = 0x7f0a084d;

  public static int ms_native_ad_container = 0x7f0a084e;

  public static int ms_native_splash_ad_container = 0x7f0a084f;

  public static int ms_notification_cancel = 0x7f0a0850;

  public static int ms_notification_pause = 0x7f0a0851;

  public static int ms_notification_pregressBar = 0x7f0a0852;

  public static int ms_notification_progressText = 0x7f0a0853;

  public static int ms_notification_rootView = 0x7f0a0854;

  public static int ms_notification_title = 0x7f0a0855;

  public static int ms_oppo_media_view = 0x7f0a0856;

  public static int ms_payment_types = 0x7f0a0857;

  public static int ms_payment_types_ll = 0x7f0a0858;

  public static int ms_process_bar = 0x7f0a0859;

  public static int ms_progressBarRL = 0x7f0a085a;

  public static int ms_progress_loading = 0x7f0a085b;

  public static int ms_reward_ad_content = 0x7f0a085c;

  public static int ms_reward_ad_icon = 0x7f0a085d;

  public static int ms_reward_ad_icon_end = 0x7f0a085e;

  public static int ms_reward_ad_image = 0x7f0a085f;

  public static int ms_reward_ad_title = 0x7f0a0860;

  public static int ms_reward_close_button = 0x7f0a0861;

  public static int ms_reward_close_button_parent = 0x7f0a0862;

  public static int ms_reward_skip_button = 0x7f0a0863;

  public static int ms_reward_voice_button = 0x7f0a0864;

  public static int ms_shakeRoot = 0x7f0a0865;

  public static int ms_shake_img = 0x7f0a0866;

  public static int ms_shake_img_container = 0x7f0a0867;

  public static int ms_shake_root_view = 0x7f0a0868;

  public static int ms_shake_text = 0x7f0a0869;

  public static int ms_shake_text_bottom = 0x7f0a086a;

  public static int ms_skipView = 0x7f0a086b;

  public static int ms_splash_click_bg = 0x7f0a086c;

  public static int ms_splash_image = 0x7f0a086d;

  public static int ms_splash_image_bg = 0x7f0a086e;

  public static int ms_splash_video = 0x7f0a086f;

  public static int ms_task_center_rootview = 0x7f0a0870;

  public static int ms_task_center_webview = 0x7f0a0871;

  public static int ms_text_comments = 0x7f0a0872;

  public static int ms_text_content = 0x7f0a0873;

  public static int ms_text_desc = 0x7f0a0874;

  public static int ms_text_download_count = 0x7f0a0875;

  public static int ms_text_rank = 0x7f0a0876;

  public static int ms_text_title = 0x7f0a0877;

  public static int ms_texture_view = 0x7f0a0878;

  public static int ms_up_move_container = 0x7f0a0879;

  public static int ms_up_move_iv = 0x7f0a087a;

  public static int ms_video_cover = 0x7f0a087b;

  public static int ms_video_currentTime = 0x7f0a087c;

  public static int ms_video_endTime = 0x7f0a087d;

  public static int ms_video_playing_ad_info_container = 0x7f0a087e;

  public static int ms_video_playing_download_button = 0x7f0a087f;

  public static int ms_video_playing_reward_ad_content = 0x7f0a0880;

  public static int ms_video_playing_reward_ad_title = 0x7f0a0881;

  public static int ms_video_seekBar = 0x7f0a0882;

  public static int ms_video_view = 0x7f0a0883;

  public static int ms_video_volume = 0x7f0a0884;

  public static int ms_video_volume_mute = 0x7f0a0885;

  public static int ms_webView = 0x7f0a0886;

  public static int ms_web_view = 0x7f0a0887;

  public static int msg = 0x7f0a0888;

  public static int mtrl_anchor_parent = 0x7f0a0889;

  public static int mtrl_calendar_day_selector_frame = 0x7f0a088a;

  public static int mtrl_calendar_days_of_week = 0x7f0a088b;

  public static int mtrl_calendar_frame = 0x7f0a088c;

  public static int mtrl_calendar_main_pane = 0x7f0a088d;

  public static int mtrl_calendar_months = 0x7f0a088e;

  public static int mtrl_calendar_selection_frame = 0x7f0a088f;

  public static int mtrl_calendar_text_input_frame = 0x7f0a0890;

  public static int mtrl_calendar_year_selector_frame = 0x7f0a0891;

  public static int mtrl_card_checked_layer_id = 0x7f0a0892;

  public static int mtrl_child_content_container = 0x7f0a0893;

  public static int mtrl_internal_children_alpha_tag = 0x7f0a0894;

  public static int mtrl_motion_snapshot_view = 0x7f0a0895;

  public static int mtrl_picker_fullscreen = 0x7f0a0896;

  public static int mtrl_picker_header = 0x7f0a0897;

  public static int mtrl_picker_header_selection_text = 0x7f0a0898;

  public static int mtrl_picker_header_title_and_selection = 0x7f0a0899;

  public static int mtrl_picker_header_toggle = 0x7f0a089a;

  public static int mtrl_picker_text_input_date = 0x7f0a089b;

  public static int mtrl_picker_text_input_range_end = 0x7f0a089c;

  public static int mtrl_picker_text_input_range_start = 0x7f0a089d;

  public static int mtrl_picker_title_text = 0x7f0a089e;

  public static int mtrl_view_tag_bottom_padding = 0x7f0a089f;

  public static int multiply = 0x7f0a08a0;

  public static int music_seek_bar = 0x7f0a08a1;

  public static int name_layout = 0x7f0a08a2;

  public static int name_textview = 0x7f0a08a3;

  public static int native_ad_close = 0x7f0a08a4;

  public static int native_ad_content_image_area = 0x7f0a08a5;

  public static int native_ad_desc = 0x7f0a08a6;

  public static int native_ad_from = 0x7f0a08a7;

  public static int native_ad_install_btn = 0x7f0a08a8;

  public static int native_ad_logo = 0x7f0a08a9;

  public static int native_ad_logo_container = 0x7f0a08aa;

  public static int native_ad_ltrg_ad_text_iv = 0x7f0a08ab;

  public static int native_ad_ltrg_container_rl = 0x7f0a08ac;

  public static int native_ad_ltrg_content_rl = 0x7f0a08ad;

  public static int native_ad_ltrg_go_iv = 0x7f0a08ae;

  public static int native_ad_ltrg_go_rl = 0x7f0a08af;

  public static int native_ad_ltrg_go_tv = 0x7f0a08b0;

  public static int native_ad_ltrg_image_iv = 0x7f0a08b1;

  public static int native_ad_ltrg_image_rl = 0x7f0a08b2;

  public static int native_ad_ltrg_subtitle_rl = 0x7f0a08b3;

  public static int native_ad_ltrg_subtitle_tv = 0x7f0a08b4;

  public static int native_ad_ltrg_title_ll = 0x7f0a08b5;

  public static int native_ad_ltrg_title_tv = 0x7f0a08b6;

  public static int native_ad_shake_view_container = 0x7f0a08b7;

  public static int native_ad_title = 0x7f0a08b8;

  public static int native_ad_tpbt_container_ll = 0x7f0a08b9;

  public static int native_ad_tpbt_content_ll = 0x7f0a08ba;

  public static int native_ad_tpbt_go_iv = 0x7f0a08bb;

  public static int native_ad_tpbt_go_rl = 0x7f0a08bc;

  public static int native_ad_tpbt_go_tv = 0x7f0a08bd;

  public static int native_ad_tpbt_image_iv = 0x7f0a08be;

  public static int native_ad_tpbt_img_container_fl = 0x7f0a08bf;

  public static int native_ad_tpbt_subtitle_tv = 0x7f0a08c0;

  public static int native_ad_tpbt_title_ll = 0x7f0a08c1;

  public static int native_ad_tpbt_title_tv = 0x7f0a08c2;

  public static int native_ad_view = 0x7f0a08c3;

  public static int native_selfrender_view = 0x7f0a08c4;

  public static int navigation_bar_item_active_indicator_view = 0x7f0a08c6;

  public static int navigation_bar_item_icon_container = 0x7f0a08c7;

  public static int navigation_bar_item_icon_view = 0x7f0a08c8;

  public static int navigation_bar_item_labels_group = 0x7f0a08c9;

  public static int navigation_bar_item_large_label_view = 0x7f0a08ca;

  public static int navigation_bar_item_small_label_view = 0x7f0a08cb;

  public static int navigation_header_container = 0x7f0a08cc;

  public static int near_label = 0x7f0a08cd;

  public static int near_title = 0x7f0a08ce;

  public static int neverCompleteToEnd = 0x7f0a08d0;

  public static int neverCompleteToStart = 0x7f0a08d1;

  public static int nmssp_video_surface_view = 0x7f0a08d2;

  public static int noMore = 0x7f0a08d3;

  public static int noState = 0x7f0a08d5;

  public static int none = 0x7f0a08d8;

  public static int normal = 0x7f0a08d9;

  public static int north = 0x7f0a08da;

  public static int notification_background = 0x7f0a08db;

  public static int notification_container = 0x7f0a08dc;

  public static int notification_main_column = 0x7f0a08dd;

  public static int notification_main_column_container = 0x7f0a08de;

  public static int notification_title = 0x7f0a08df;

  public static int nowrap = 0x7f0a08e0;

  public static int off = 0x7f0a08e1;

  public static int on = 0x7f0a08e2;

  public static int onAttachStateChangeListener = 0x7f0a08e3;

  public static int onDateChanged = 0x7f0a08e4;

  public static int open_search_bar_text_view = 0x7f0a08e7;

  public static int open_search_view_background = 0x7f0a08e8;

  public static int open_search_view_clear_button = 0x7f0a08e9;

  public static int open_search_view_content_container = 0x7f0a08ea;

  public static int open_search_view_divider = 0x7f0a08eb;

  public static int open_search_view_dummy_toolbar = 0x7f0a08ec;

  public static int open_search_view_edit_text = 0x7f0a08ed;

  public static int open_search_view_header_container = 0x7f0a08ee;

  public static int open_search_view_root = 0x7f0a08ef;

  public static int open_search_view_scrim = 0x7f0a08f0;

  public static int open_search_view_search_prefix = 0x7f0a08f1;

  public static int open_search_view_status_bar_spacer = 0x7f0a08f2;

  public static int open_search_view_toolbar = 0x7f0a08f3;

  public static int open_search_view_toolbar_container = 0x7f0a08f4;

  public static int options1 = 0x7f0a08f5;

  public static int options2 = 0x7f0a08f6;

  public static int options3 = 0x7f0a08f7;

  public static int outline = 0x7f0a08f9;

  public static int outward = 0x7f0a08fa;

  public static int oval = 0x7f0a08fb;

  public static int overshoot = 0x7f0a08fc;

  public static int packed = 0x7f0a08fd;

  public static int pager = 0x7f0a08fe;

  public static int parallax = 0x7f0a08ff;

  public static int parent = 0x7f0a0900;

  public static int parentPanel = 0x7f0a0901;

  public static int parentRelative = 0x7f0a0902;

  public static int parent_matrix = 0x7f0a0903;

  public static int password_toggle = 0x7f0a0904;

  public static int path = 0x7f0a0905;

  public static int pathRelative = 0x7f0a0906;

  /**
   * pb_download_progressbar (0x7f0a090d) follows pathRelative (0x7f0a0906), leaving six values,
   * 0x7f0a0907 to 0x7f0a090c, unheld.
   */
  public static int pb_download_progressbar = 0x7f0a090d;

  public static int percent = 0x7f0a090f;

  public static int permission_list = 0x7f0a0910;

  public static int photoViewContainer = 0x7f0a0911;

  public static int pin = 0x7f0a0912;

  public static int placeholderView = 0x7f0a0913;

  /**
   * position (0x7f0a091b) follows placeholderView (0x7f0a0913), with 0x7f0a0914 to 0x7f0a091a held
   * by no field.
   */
  public static int position = 0x7f0a091b;

  public static int positionPopupContainer = 0x7f0a091c;

  public static int postLayout = 0x7f0a091d;

  public static int pressed = 0x7f0a091f;

  public static int preview_image = 0x7f0a0920;

  public static int privacy_webview = 0x7f0a0921;

  public static int progress = 0x7f0a0922;

  /**
   * progress (0x7f0a0922), progressBar (0x7f0a0923) and progress_bar (0x7f0a0924) are three
   * distinct fields. progressBar sorts before progress_bar because 'B' (0x42) precedes '_' (0x5F).
   */
  public static int progressBar = 0x7f0a0923;

  public static int progress_bar = 0x7f0a0924;

  public static int progress_circular = 0x7f0a0925;

  public static int progress_horizontal = 0x7f0a0926;

  public static int ps_complete_select = 0x7f0a0927;

  public static int ps_iv_arrow = 0x7f0a0928;

  public static int ps_iv_delete = 0x7f0a0929;

  public static int ps_iv_left_back = 0x7f0a092a;

  public static int ps_rl_album_bg = 0x7f0a092b;

  public static int ps_rl_album_click = 0x7f0a092c;

  public static int ps_tv_cancel = 0x7f0a092d;

  public static int ps_tv_complete = 0x7f0a092e;

  public static int ps_tv_editor = 0x7f0a092f;

  public static int ps_tv_photo = 0x7f0a0930;

  public static int ps_tv_preview = 0x7f0a0931;

  public static int ps_tv_select_num = 0x7f0a0932;

  public static int ps_tv_selected = 0x7f0a0933;

  public static int ps_tv_selected_word = 0x7f0a0934;

  public static int ps_tv_title = 0x7f0a0935;

  public static int ps_tv_video = 0x7f0a0936;

  public static int push = 0x7f0a0937;

  public static int ra_btn_cancel = 0x7f0a0938;

  public static int ra_btn_ok = 0x7f0a0939;

  public static int ra_pic = 0x7f0a093a;

  public static int ra_title = 0x7f0a093b;

  public static int radial = 0x7f0a093c;

  public static int radio = 0x7f0a093d;

  public static int random = 0x7f0a093e;

  /**
   * rectangle (0x7f0a0946) follows random (0x7f0a093e), skipping the seven values 0x7f0a093f to
   * 0x7f0a0945.
   */
  public static int rectangle = 0x7f0a0946;

  public static int rectangles = 0x7f0a0947;

  public static int recycler = 0x7f0a0948;

  /**
   * recyclerView (0x7f0a0949) directly follows recycler (0x7f0a0948). They are separate IDs
   * despite the shared stem.
   */
  public static int recyclerView = 0x7f0a0949;

  public static int refreshLayout = 0x7f0a094d;

  public static int repeat = 0x7f0a094e;

  public static int report_drawn = 0x7f0a094f;

  public static int restart = 0x7f0a0950;

  public static int reveal = 0x7f0a0951;

  public static int reverse = 0x7f0a0952;

  public static int reverseSawtooth = 0x7f0a0953;

  public static int right = 0x7f0a0955;

  public static int rightBottom = 0x7f0a0956;

  public static int rightBottomCrop = 0x7f0a0957;

  public static int rightCenter = 0x7f0a0958;

  public static int rightCenterCrop = 0x7f0a0959;

  public static int rightToLeft = 0x7f0a095a;

  public static int rightTop = 0x7f0a095b;

  public static int rightTopCrop = 0x7f0a095c;

  public static int right_btn = 0x7f0a095d;

  public static int right_icon = 0x7f0a095e;

  public static int right_side = 0x7f0a095f;

  public static int ring = 0x7f0a0960;

  public static int rl_action = 0x7f0a0961;

  public static int rl_anim_container = 0x7f0a0962;

  public static int rl_bg_container = 0x7f0a0963;

  public static int rl_center = 0x7f0a0964;

  public static int rl_close = 0x7f0a0965;

  public static int rl_container = 0x7f0a0966;

  public static int rl_content = 0x7f0a0967;

  public static int rl_download_progress_container = 0x7f0a0968;

  public static int rl_reward_shake_ad = 0x7f0a0969;

  public static int rl_slide_down_container = 0x7f0a096a;

  public static int rl_tip = 0x7f0a096b;

  public static int rl_tip_countdown = 0x7f0a096c;

  public static int rl_tip_start = 0x7f0a096d;

  public static int rl_title_bar = 0x7f0a096e;

  public static int root = 0x7f0a096f;

  /**
   * rootView is 0x7f0a0971 and root is 0x7f0a096f; the value between them, 0x7f0a0970, is unheld.
   */
  public static int rootView = 0x7f0a0971;

  public static int rootViewBg = 0x7f0a0972;

  public static int rotate_alpha_phone = 0x7f0a0973;

  public static int rotate_bg = 0x7f0a0974;

  public static int rotate_line = 0x7f0a0975;

  public static int rotate_phone = 0x7f0a0976;

  public static int round_group = 0x7f0a0977;

  public static int rounded = 0x7f0a0978;

  public static int row = 0x7f0a0979;

  public static int row_index_key = 0x7f0a097a;

  public static int row_reverse = 0x7f0a097b;

  public static int rv_city = 0x7f0a097e;

  public static int rv_district = 0x7f0a0980;

  public static int rv_province = 0x7f0a0983;

  public static int sa_alliance_container_view = 0x7f0a0984;

  public static int sans = 0x7f0a0985;

  public static int save_non_transition_alpha = 0x7f0a0986;

  public static int save_overlay_view = 0x7f0a0987;

  public static int sawtooth = 0x7f0a0988;

  public static int sbt_jump = 0x7f0a098d;

  public static int sbt_submit = 0x7f0a098e;

  public static int scale = 0x7f0a098f;

  public static int screen = 0x7f0a0991;

  public static int scrollIndicatorDown = 0x7f0a0993;

  public static int scrollIndicatorUp = 0x7f0a0994;

  /**
   * scrollView (0x7f0a0995) and scroll_view (0x7f0a0998) are different fields. Because 'V' (0x56)
   * precedes '_' (0x5F), scroll_container (0x7f0a0996) and scroll_layout (0x7f0a0997) sit between
   * them.
   */
  public static int scrollView = 0x7f0a0995;

  public static int scroll_container = 0x7f0a0996;

  public static int scroll_layout = 0x7f0a0997;

  public static int scroll_view = 0x7f0a0998;

  public static int scrollable = 0x7f0a0999;

  public static int scrollbar = 0x7f0a099a;

  public static int scrollbar_container = 0x7f0a099b;

  public static int search_badge = 0x7f0a099d;

  public static int search_bar = 0x7f0a099e;

  public static int search_button = 0x7f0a099f;

  public static int search_close_btn = 0x7f0a09a0;

  public static int search_container = 0x7f0a09a1;

  public static int search_edit_frame = 0x7f0a09a2;

  public static int search_go_btn = 0x7f0a09a3;

  public static int search_mag_icon = 0x7f0a09a4;

  public static int search_plate = 0x7f0a09a5;

  public static int search_src_text = 0x7f0a09a6;

  public static int search_voice_btn = 0x7f0a09a7;

  public static int second = 0x7f0a09a8;

  public static int select_click_area = 0x7f0a09a9;

  public static int select_dialog_listview = 0x7f0a09aa;

  public static int selected = 0x7f0a09ab;

  public static int selection_type = 0x7f0a09ac;

  public static int serif = 0x7f0a09ad;

  public static int shake_speed = 0x7f0a09af;

  /**
   * shapeTextView (0x7f0a09c7) follows shake_speed (0x7f0a09af) because 'k' precedes 'p'. The 23
   * values 0x7f0a09b0 to 0x7f0a09c6 (0x9c7 − 0x9af − 1 = 0x17) are unheld.
   */
  public static int shapeTextView = 0x7f0a09c7;

  public static int sharedValueSet = 0x7f0a09c9;

  public static int sharedValueUnset = 0x7f0a09ca;

  public static int shortcut = 0x7f0a09cb;

  public static int sig_adInfo_text = 0x7f0a09cf;

  public static int sig_ad_close = 0x7f0a09d0;

  public static int sig_ad_container = 0x7f0a09d1;

  public static int sig_ad_desc = 0x7f0a09d2;

  public static int sig_ad_header = 0x7f0a09d3;

  public static int sig_ad_privacy_ad_logo = 0x7f0a09d4;

  public static int sig_ad_privacy_ad_text = 0x7f0a09d5;

  public static int sig_ad_privacy_info = 0x7f0a09d6;

  public static int sig_ad_privacy_ll = 0x7f0a09d7;

  public static int sig_ad_privacy_name = 0x7f0a09d8;

  public static int sig_ad_privacy_permission = 0x7f0a09d9;

  public static int sig_ad_privacy_version = 0x7f0a09da;

  public static int sig_ad_privacy_view = 0x7f0a09db;

  public static int sig_ad_rl = 0x7f0a09dc;

  public static int sig_ad_rl_1 = 0x7f0a09dd;

  public static int sig_ad_rl_close = 0x7f0a09de;

  public static int sig_ad_rl_root = 0x7f0a09df;

  public static int sig_ad_sound = 0x7f0a09e0;

  public static int sig_ad_timer = 0x7f0a09e1;

  public static int sig_ad_title = 0x7f0a09e2;

  public static int sig_app_cta = 0x7f0a09e3;

  public static int sig_app_icon = 0x7f0a09e4;

  public static int sig_app_info = 0x7f0a09e5;

  public static int sig_app_info_dev = 0x7f0a09e6;

  public static int sig_app_info_name = 0x7f0a09e7;

  public static int sig_app_info_permissions = 0x7f0a09e8;

  public static int sig_app_info_privacy = 0x7f0a09e9;

  public static int sig_app_info_product = 0x7f0a09ea;

  public static int sig_app_info_ver = 0x7f0a09eb;

  public static int sig_app_info_ver_rl = 0x7f0a09ec;

  public static int sig_app_name = 0x7f0a09ed;

  public static int sig_commit_sl = 0x7f0a09ee;

  public static int sig_cta_button = 0x7f0a09ef;

  public static int sig_dislike_tv = 0x7f0a09f0;

  public static int sig_download_notification_button = 0x7f0a09f1;

  public static int sig_download_notification_icon = 0x7f0a09f2;

  public static int sig_download_notification_progressBar = 0x7f0a09f3;

  public static int sig_download_notification_speed = 0x7f0a09f4;

  public static int sig_download_notification_status = 0x7f0a09f5;

  public static int sig_download_notification_title = 0x7f0a09f6;

  public static int sig_endCard_image = 0x7f0a09f7;

  public static int sig_flow_sl = 0x7f0a09f8;

  public static int sig_native_video_app_container = 0x7f0a09f9;

  public static int sig_native_video_back = 0x7f0a09fa;

  public static int sig_native_video_back_rl = 0x7f0a09fb;

  public static int sig_native_video_big_replay = 0x7f0a09fc;

  public static int sig_native_video_blurImageView = 0x7f0a09fd;

  public static int sig_native_video_bottom_progress = 0x7f0a09fe;

  public static int sig_native_video_fullscreen_btn = 0x7f0a09ff;

  public static int sig_native_video_fullscreen_rl = 0x7f0a0a00;

  public static int sig_native_video_layout_bottom = 0x7f0a0a01;

  public static int sig_native_video_layout_top = 0x7f0a0a02;

  public static int sig_native_video_replay_btn = 0x7f0a0a03;

  public static int sig_native_video_replay_rl = 0x7f0a0a04;

  public static int sig_native_video_sound_btn = 0x7f0a0a05;

  public static int sig_native_video_sound_rl = 0x7f0a0a06;

  public static int sig_native_video_start_btn = 0x7f0a0a07;

  public static int sig_native_video_start_rl = 0x7f0a0a08;

  public static int sig_native_video_surface_container = 0x7f0a0a09;

  public static int sig_native_video_thumb = 0x7f0a0a0a;

  public static int sig_not_close_tv = 0x7f0a0a0b;

  public static int sig_not_show_tv = 0x7f0a0a0c;

  public static int sig_shakeDescView = 0x7f0a0a0d;

  public static int sig_shakeImageView = 0x7f0a0a0e;

  public static int sig_shakeTitleView = 0x7f0a0a0f;

  public static int sig_shake_view = 0x7f0a0a10;

  public static int sig_splash_template_ad_container = 0x7f0a0a11;

  public static int sig_suggest_et = 0x7f0a0a12;

  public static int sin = 0x7f0a0a13;

  public static int size_layout = 0x7f0a0a14;

  public static int skipped = 0x7f0a0a16;

  public static int slide = 0x7f0a0a17;

  /**
   * snackbar_action (0x7f0a0a20) follows slide (0x7f0a0a17), with the eight values 0x7f0a0a18 to
   * 0x7f0a0a1f held by no field.
   */
  public static int snackbar_action = 0x7f0a0a20;

  public static int snackbar_text = 0x7f0a0a21;

  public static int software = 0x7f0a0a24;

  public static int south = 0x7f0a0a25;

  public static int space = 0x7f0a0a26;

  public static int space_around = 0x7f0a0a27;

  public static int space_between = 0x7f0a0a28;

  public static int space_evenly = 0x7f0a0a29;

  public static int spacer = 0x7f0a0a2a;

  public static int special_effects_controller_view_tag = 0x7f0a0a2b;

  public static int splash_container = 0x7f0a0a2d;

  public static int splash_end_card_view = 0x7f0a0a2e;

  public static int splash_full_tk_play_card_view = 0x7f0a0a2f;

  public static int splash_play_card_view = 0x7f0a0a30;

  public static int splash_tk_play_card_view = 0x7f0a0a31;

  public static int spline = 0x7f0a0a32;

  public static int split_action_bar = 0x7f0a0a33;

  public static int spread = 0x7f0a0a34;

  public static int spread_inside = 0x7f0a0a35;

  public static int spring = 0x7f0a0a36;

  public static int square = 0x7f0a0a37;

  public static int src_atop = 0x7f0a0a38;

  public static int src_in = 0x7f0a0a39;

  public static int src_over = 0x7f0a0a3a;

  public static int srl_classics_arrow = 0x7f0a0a3b;

  public static int srl_classics_center = 0x7f0a0a3c;

  public static int srl_classics_progress = 0x7f0a0a3d;

  public static int srl_classics_title = 0x7f0a0a3e;

  public static int srl_classics_update = 0x7f0a0a3f;

  public static int srl_tag = 0x7f0a0a40;

  public static int standard = 0x7f0a0a41;

  public static int start = 0x7f0a0a42;

  public static int startHorizontal = 0x7f0a0a43;

  public static int startInside = 0x7f0a0a44;

  public static int startToEnd = 0x7f0a0a45;

  public static int startVertical = 0x7f0a0a46;

  public static int staticLayout = 0x7f0a0a47;

  public static int staticPostLayout = 0x7f0a0a48;

  public static int status_bar_latest_event_content = 0x7f0a0a4b;

  public static int stop = 0x7f0a0a4d;

  public static int stretch = 0x7f0a0a4e;

  /**
   * stv_upload_flag (0x7f0a0a5c) follows stretch (0x7f0a0a4e), leaving 13 values, 0x7f0a0a4f to
   * 0x7f0a0a5b, unheld.
   */
  public static int stv_upload_flag = 0x7f0a0a5c;

  public static int subJob = 0x7f0a0a5e;

  public static int subText = 0x7f0a0a5f;

  public static int submenuarrow = 0x7f0a0a60;

  public static int submit_area = 0x7f0a0a61;

  public static int support_container = 0x7f0a0a63;

  public static int sv_nm_land_page_video = 0x7f0a0a65;

  public static int sv_nm_stream_ad = 0x7f0a0a66;

  public static int sweep = 0x7f0a0a67;

  public static int tabMode = 0x7f0a0a68;

  public static int tab_ext_custom = 0x7f0a0a69;

  /**
   * tag_accessibility_actions is 0x7f0a0a6e. 0x7f0a0a6a to 0x7f0a0a6d, after tab_ext_custom
   * (0x7f0a0a69), are unheld.
   */
  public static int tag_accessibility_actions = 0x7f0a0a6e;

  public static int tag_accessibility_clickable_spans = 0x7f0a0a6f;

  public static int tag_accessibility_heading = 0x7f0a0a70;

  public static int tag_accessibility_pane_title = 0x7f0a0a71;

  public static int tag_last_click_time = 0x7f0a0a72;

  public static int tag_on_apply_window_listener = 0x7f0a0a73;

  public static int tag_on_receive_content_listener = 0x7f0a0a74;

  public static int tag_on_receive_content_mime_types = 0x7f0a0a75;

  public static int tag_screen_reader_focusable = 0x7f0a0a76;

  public static int tag_state_description = 0x7f0a0a77;

  public static int tag_transition_group = 0x7f0a0a78;

  public static int tag_unhandled_key_event_manager = 0x7f0a0a79;

  public static int tag_unhandled_key_listeners = 0x7f0a0a7a;

  public static int tag_window_insets_animation_callback = 0x7f0a0a7b;

  public static int text = 0x7f0a0a7d;

  public static int text2 = 0x7f0a0a7e;

  public static int textSpacerNoButtons = 0x7f0a0a80;

  public static int textSpacerNoTitle = 0x7f0a0a81;

  public static int textWatcher = 0x7f0a0a84;

  public static int text_input_end_icon = 0x7f0a0a85;

  public static int text_input_error_icon = 0x7f0a0a86;

  public static int text_input_start_icon = 0x7f0a0a87;

  public static int text_tip = 0x7f0a0a88;

  public static int textinput_counter = 0x7f0a0a89;

  public static int textinput_error = 0x7f0a0a8a;

  public static int textinput_helper_text = 0x7f0a0a8b;

  public static int textinput_placeholder = 0x7f0a0a8c;

  public static int textinput_prefix_text = 0x7f0a0a8d;

  public static int textinput_suffix_text = 0x7f0a0a8e;

  public static int third_app_dl_progress_text = 0x7f0a0a90;

  public static int third_app_dl_progressbar = 0x7f0a0a91;

  public static int third_app_warn_text = 0x7f0a0a92;

  public static int time = 0x7f0a0a94;

  public static int timepicker = 0x7f0a0a95;

  public static int tip_textview = 0x7f0a0a96;

  /**
   * title is 0x7f0a0a97, which is 2131364503 in decimal (0xa97 = 2711 added to 2131361792). It is
   * a separate field from tvTitle (0x7f0a0ad0) and tv_title (0x7f0a0b75).
   */
  public static int title = 0x7f0a0a97;

  public static int titleDividerNoCustom = 0x7f0a0a98;

  public static int title_bar = 0x7f0a0a99;

  public static int title_bar_line = 0x7f0a0a9a;

  public static int title_container = 0x7f0a0a9b;

  public static int title_template = 0x7f0a0a9c;

  public static int top = 0x7f0a0a9f;

  public static int topPanel = 0x7f0a0aa0;

  public static int top_line = 0x7f0a0aa4;

  public static int top_status_bar = 0x7f0a0aa5;

  public static int top_up_title = 0x7f0a0aa6;

  public static int touch_outside = 0x7f0a0aa7;

  public static int transition_current_scene = 0x7f0a0aab;

  public static int transition_layout_save = 0x7f0a0aac;

  public static int transition_position = 0x7f0a0aad;

  public static int transition_scene_layoutid_cache = 0x7f0a0aae;

  public static int transition_transform = 0x7f0a0aaf;

  public static int triangle = 0x7f0a0ab0;

  public static int tt_appdownloader_action = 0x7f0a0ab3;

  public static int tt_appdownloader_desc = 0x7f0a0ab4;

  public static int tt_appdownloader_download_progress = 0x7f0a0ab5;

  public static int tt_appdownloader_download_progress_new = 0x7f0a0ab6;

  public static int tt_appdownloader_download_size = 0x7f0a0ab7;

  public static int tt_appdownloader_download_status = 0x7f0a0ab8;

  public static int tt_appdownloader_download_success = 0x7f0a0ab9;

  public static int tt_appdownloader_download_success_size = 0x7f0a0aba;

  public static int tt_appdownloader_download_success_status = 0x7f0a0abb;

  public static int tt_appdownloader_download_text = 0x7f0a0abc;

  public static int tt_appdownloader_icon = 0x7f0a0abd;

  public static int tt_appdownloader_root = 0x7f0a0abe;

  public static int tt_id_render_tag = 0x7f0a0abf;

  public static int tt_id_root_web_view = 0x7f0a0ac0;

  public static int tt_mediation_admob_developer_view_root_tag_key = 0x7f0a0ac1;

  public static int tt_mediation_admob_developer_view_tag_key = 0x7f0a0ac2;

  public static int tt_mediation_gdt_developer_view_logo_tag_key = 0x7f0a0ac3;

  public static int tt_mediation_gdt_developer_view_root_tag_key = 0x7f0a0ac4;

  public static int tt_mediation_gdt_developer_view_tag_key = 0x7f0a0ac5;

  public static int tt_mediation_mtg_ad_choice = 0x7f0a0ac6;

  public static int tt_shake_tag_key = 0x7f0a0ac7;

  public static int tv1 = 0x7f0a0ac9;

  /**
   * tvCamera (0x7f0a0ace) follows tv1 (0x7f0a0ac9), leaving 0x7f0a0aca to 0x7f0a0acd unheld.
   */
  public static int tvCamera = 0x7f0a0ace;

  public static int tvCheck = 0x7f0a0acf;

  public static int tvTitle = 0x7f0a0ad0;

  /**
   * tv_action (0x7f0a0ad1) follows tvTitle (0x7f0a0ad0) directly because 'T' (0x54) precedes '_'
   * (0x5F). All camel-case tv names therefore come before the underscore ones.
   */
  public static int tv_action = 0x7f0a0ad1;

  public static int tv_ad_description = 0x7f0a0ad2;

  public static int tv_ad_title = 0x7f0a0ad3;

  public static int tv_app_detail = 0x7f0a0ad6;

  public static int tv_app_developer = 0x7f0a0ad7;

  public static int tv_app_function = 0x7f0a0ad8;

  public static int tv_app_name = 0x7f0a0ad9;

  public static int tv_app_permission = 0x7f0a0ada;

  public static int tv_app_privacy = 0x7f0a0adb;

  public static int tv_app_version = 0x7f0a0adc;

  public static int tv_audio_name = 0x7f0a0add;

  public static int tv_button = 0x7f0a0adf;

  public static int tv_cancel = 0x7f0a0ae0;

  public static int tv_city = 0x7f0a0ae2;

  public static int tv_close = 0x7f0a0ae4;

  public static int tv_close_action = 0x7f0a0ae5;

  public static int tv_comprehensive = 0x7f0a0ae7;

  public static int tv_confirm = 0x7f0a0ae8;

  public static int tv_content = 0x7f0a0aec;

  public static int tv_continue = 0x7f0a0aed;

  public static int tv_current_data_time = 0x7f0a0af1;

  public static int tv_current_time = 0x7f0a0af4;

  public static int tv_data_empty = 0x7f0a0af5;

  public static int tv_desc = 0x7f0a0af8;

  public static int tv_dialog_cancel = 0x7f0a0afb;

  public static int tv_dialog_ok = 0x7f0a0afd;

  public static int tv_download_app_name = 0x7f0a0aff;

  public static int tv_download_cancel = 0x7f0a0b00;

  public static int tv_download_control = 0x7f0a0b01;

  public static int tv_download_file_name = 0x7f0a0b02;

  public static int tv_download_progress_value = 0x7f0a0b03;

  public static int tv_download_size = 0x7f0a0b04;

  public static int tv_duration = 0x7f0a0b05;

  public static int tv_empty = 0x7f0a0b07;

  public static int tv_folder_name = 0x7f0a0b0d;

  public static int tv_fraction = 0x7f0a0b0e;

  public static int tv_give_up = 0x7f0a0b10;

  public static int tv_hour = 0x7f0a0b17;

  public static int tv_latest = 0x7f0a0b1a;

  public static int tv_loading = 0x7f0a0b1c;

  public static int tv_location = 0x7f0a0b1d;

  public static int tv_login_title = 0x7f0a0b1f;

  public static int tv_media_tag = 0x7f0a0b20;

  public static int tv_message = 0x7f0a0b21;

  public static int tv_minute = 0x7f0a0b22;

  public static int tv_msg = 0x7f0a0b24;

  public static int tv_name = 0x7f0a0b25;

  public static int tv_near_address = 0x7f0a0b26;

  public static int tv_nm_banner_ad_title = 0x7f0a0b29;

  public static int tv_nm_banner_feed_ad_desc = 0x7f0a0b2a;

  public static int tv_nm_land_page_title = 0x7f0a0b2b;

  public static int tv_nm_reward_video_appname = 0x7f0a0b2c;

  public static int tv_nm_reward_video_appname_ending_landscape = 0x7f0a0b2d;

  public static int tv_nm_reward_video_appname_ending_protrait = 0x7f0a0b2e;

  public static int tv_nm_reward_video_apptitle = 0x7f0a0b2f;

  public static int tv_nm_reward_video_apptitle_ending_landscape = 0x7f0a0b30;

  public static int tv_nm_reward_video_apptitle_ending_protrait = 0x7f0a0b31;

  public static int tv_nm_reward_video_close = 0x7f0a0b32;

  public static int tv_nm_reward_video_count_down = 0x7f0a0b33;

  public static int tv_nm_reward_video_ending = 0x7f0a0b34;

  public static int tv_nm_reward_video_tip = 0x7f0a0b35;

  public static int tv_nm_splash_count_down = 0x7f0a0b36;

  public static int tv_nm_stream_count_down = 0x7f0a0b37;

  public static int tv_open_location = 0x7f0a0b3c;

  public static int tv_pager_indicator = 0x7f0a0b3d;

  public static int tv_per_1 = 0x7f0a0b3e;

  public static int tv_per_2 = 0x7f0a0b3f;

  public static int tv_permission_description = 0x7f0a0b41;

  public static int tv_permission_title = 0x7f0a0b42;

  public static int tv_point = 0x7f0a0b44;

  public static int tv_progress = 0x7f0a0b47;

  public static int tv_prompt = 0x7f0a0b48;

  public static int tv_quit = 0x7f0a0b4c;

  public static int tv_refresh_location = 0x7f0a0b53;

  public static int tv_save = 0x7f0a0b5b;

  public static int tv_second = 0x7f0a0b5d;

  public static int tv_select_tag = 0x7f0a0b5f;

  public static int tv_slide_down_title = 0x7f0a0b61;

  public static int tv_text = 0x7f0a0b6c;

  public static int tv_tip_end = 0x7f0a0b70;

  public static int tv_tip_left = 0x7f0a0b71;

  public static int tv_tip_right = 0x7f0a0b72;

  public static int tv_tip_time = 0x7f0a0b73;

  /**
   * tv_title is 0x7f0a0b75. 0x7f0a0b74, after tv_tip_time (0x7f0a0b73), belongs to no field.
   */
  public static int tv_title = 0x7f0a0b75;

  public static int tv_total_duration = 0x7f0a0b7a;

  public static int tv_unred_num = 0x7f0a0b7b;

  public static int tv_version = 0x7f0a0b7d;

  public static int tv_wait = 0x7f0a0b7f;

  public static int twist_right_first_image = 0x7f0a0b81;

  public static int unchecked = 0x7f0a0b83;

  public static int uniform = 0x7f0a0b84;

  public static int unlabeled = 0x7f0a0b85;

  public static int up = 0x7f0a0b86;

  public static int utvBottomIconView = 0x7f0a0b88;

  public static int utvLeftIconView = 0x7f0a0b89;

  public static int utvRightIconView = 0x7f0a0b8a;

  public static int utvTopIconView = 0x7f0a0b8b;

  public static int version_layout = 0x7f0a0b8c;

  public static int version_textview = 0x7f0a0b8d;

  public static int vertical = 0x7f0a0b8f;

  public static int vertical_only = 0x7f0a0b90;

  public static int video_cover = 0x7f0a0b92;

  public static int video_line = 0x7f0a0b94;

  public static int viewBorder = 0x7f0a0b96;

  public static int view_bg = 0x7f0a0b98;

  public static int view_id_compliance_agreement_view = 0x7f0a0b99;

  public static int view_id_compliance_element_view = 0x7f0a0b9a;

  public static int view_main = 0x7f0a0b9b;

  public static int view_offset_helper = 0x7f0a0b9c;

  public static int view_pager = 0x7f0a0b9d;

  public static int view_reward_waiting = 0x7f0a0b9f;

  public static int view_stub_action_bar = 0x7f0a0ba0;

  public static int view_stub_action_bar_landscape = 0x7f0a0ba1;

  public static int view_tag_compliance_btn_ad_data = 0x7f0a0ba2;

  public static int view_tag_register_view = 0x7f0a0ba3;

  public static int view_transition = 0x7f0a0ba4;

  public static int view_tree_lifecycle_owner = 0x7f0a0ba5;

  public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0ba6;

  public static int view_tree_saved_state_registry_owner = 0x7f0a0ba7;

  public static int view_tree_view_model_store_owner = 0x7f0a0ba8;

  public static int visible = 0x7f0a0ba9;

  public static int visible_removing_fragment_view_tag = 0x7f0a0baa;

  public static int vv_divider = 0x7f0a0bab;

  public static int vw = 0x7f0a0bac;

  public static int web_view = 0x7f0a0bad;

  public static int west = 0x7f0a0bae;

  /**
   * with_icon is 0x7f0a0bb1. 0x7f0a0baf and 0x7f0a0bb0, after west (0x7f0a0bae), are unheld.
   */
  public static int with_icon = 0x7f0a0bb1;

  public static int withinBounds = 0x7f0a0bb2;

  /**
   * wrap (0x7f0a0bb8) follows withinBounds (0x7f0a0bb2), skipping the five values 0x7f0a0bb3 to
   * 0x7f0a0bb7.
   */
  public static int wrap = 0x7f0a0bb8;

  public static int wrap_content = 0x7f0a0bb9;

  public static int wrap_content_constrained = 0x7f0a0bba;

  public static int wrap_reverse = 0x7f0a0bbb;

  public static int wrapped_composition_tag = 0x7f0a0bbc;

  public static int wv_nm_land_page_web = 0x7f0a0bbe;

  public static int x_left = 0x7f0a0bbf;

  public static int x_right = 0x7f0a0bc0;

  public static int xml_banner_fl_six_element_container = 0x7f0a0bc1;

  public static int xml_interstitial_fl_app_info = 0x7f0a0bc2;

  public static int xml_interstitial_fl_cover = 0x7f0a0bc3;

  public static int xml_interstitial_fl_shake_container = 0x7f0a0bc4;

  public static int xml_interstitial_fl_show_container = 0x7f0a0bc5;

  public static int xml_interstitial_fl_six_element_container = 0x7f0a0bc6;

  public static int xml_interstitial_iv_app_icon = 0x7f0a0bc7;

  public static int xml_interstitial_iv_audio_switch = 0x7f0a0bc8;

  public static int xml_interstitial_iv_gif_content = 0x7f0a0bc9;

  public static int xml_interstitial_iv_logo = 0x7f0a0bca;

  public static int xml_interstitial_iv_video_end = 0x7f0a0bcb;

  public static int xml_interstitial_ll_right = 0x7f0a0bcc;

  public static int xml_interstitial_rl_show_container = 0x7f0a0bcd;

  public static int xml_interstitial_tv_app_intro = 0x7f0a0bce;

  public static int xml_interstitial_tv_app_name = 0x7f0a0bcf;

  public static int xml_interstitial_tv_close_cd = 0x7f0a0bd0;

  public static int xml_interstitial_video_content = 0x7f0a0bd1;

  public static int xml_reward_fl_shake_container = 0x7f0a0bd2;

  public static int xml_reward_fl_six_element_container = 0x7f0a0bd3;

  public static int xml_shake_iv_background = 0x7f0a0bd4;

  public static int xml_shake_iv_body = 0x7f0a0bd5;

  public static int xml_shake_iv_text = 0x7f0a0bd6;

  public static int xml_shake_iv_toast = 0x7f0a0bd7;

  public static int xml_six_element_fl_background = 0x7f0a0bd8;

  public static int xml_six_element_tv_text = 0x7f0a0bd9;

  public static int xml_splash_fl_download = 0x7f0a0bda;

  public static int xml_splash_fl_shake_container = 0x7f0a0bdb;

  public static int xml_splash_six_element_container = 0x7f0a0bdc;

  public static int xml_splash_tv_shake_download_tittle = 0x7f0a0bdd;

  public static int xpopup_divider = 0x7f0a0bde;

  public static int xpopup_divider1 = 0x7f0a0bdf;

  public static int xpopup_divider2 = 0x7f0a0be0;

  /**
   * This is the largest value in the class: 0x7f0a0be1 is 2131364833 in decimal. The range from
   * 0x7f0a0001 up to here spans 3041 values, of which the 2522 fields hold one each. That leaves
   * 519 values in range that no field holds.
   */
  public static int year = 0x7f0a0be1;

  /**
   * Being private, this constructor stops any code outside the class from creating an instance.
   * Combined with the final modifier, only the static fields are ever used.
   */
  private R$id() {}
}
