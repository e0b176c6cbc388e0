/*
 * Gives each view id name its own int, so code can name an id instead of writing its number. The
 * class holds static fields only. It has no methods, and no instance of it can be made. Every
 * field is marked as an id resource and gets its value once, when the class is first initialized.
 * The names run in character order and the values rise with them, but some integers between
 * neighbours belong to no field.
 */
package com.zendelia.api.web;

import androidx.annotation.IdRes;

/**
 * Final with a private constructor, so it can be neither extended nor instantiated; callers read
 * fields as R$id.name. The dollar sign is an ordinary identifier character, so the class is
 * imported and named exactly as written. There are 2522 annotated fields, running from 2131361793
 * up to 2131364833. That range spans 3041 integers, so 519 integers inside it belong to no field
 * here.
 */
public final class R$id {
  @IdRes
  public static int BOTTOM_END = 2131361793;

  /**
   * BOTTOM_START comes after BOTTOM_END because 'E' sorts before 'S', and its value is one higher:
   * 2131361794 against 2131361793.
   */
  @IdRes
  public static int BOTTOM_START = 2131361794;

  /**
   * Names beginning with a capital come first because every uppercase letter sorts below every
   * lowercase one. BaseQuickAdapter_databinding_support follows BOTTOM_START because 'O' (79) is
   * below 'a' (97), and both come ahead of any name starting with a lowercase letter.
   */
  @IdRes
  public static int BaseQuickAdapter_databinding_support = 2131361795;

  /**
   * The first read of any field in this class initializes the class, which runs every field
   * initializer in the order written. After that, a read of any field returns its stored int with
   * no further work.
   */
  @IdRes
  public static int BaseQuickAdapter_dragging_support = 2131361796;

  @IdRes
  public static int BaseQuickAdapter_swiping_support = 2131361797;

  @IdRes
  public static int BaseQuickAdapter_viewholder_support = 2131361798;

  /**
   * The value jumps from 2131361798 to 2131361800, and no field holds 2131361799. Counting fields
   * from a known id therefore does not give another id; always read the named field.
   */
  @IdRes
  public static int ChasingDots = 2131361800;

  /**
   * Circle and circle_center are separate fields with unrelated values, 2131361801 and 2131362549.
   * Case matters in Java names, and capitalised names sort far ahead of lowercase ones.
   */
  @IdRes
  public static int Circle = 2131361801;

  @IdRes
  public static int CubeGrid = 2131361802;

  @IdRes
  public static int DoubleBounce = 2131361803;

  /**
   * 2131361804 is skipped between DoubleBounce (2131361803) and FadingCircle (2131361805).
   */
  @IdRes
  public static int FadingCircle = 2131361805;

  @IdRes
  public static int FixedBehind = 2131361806;

  @IdRes
  public static int FixedFront = 2131361807;

  @IdRes
  public static int FoldingCube = 2131361808;

  /**
   * 2131361809 lies between FoldingCube and MatchLayout and belongs to no field in this class.
   */
  @IdRes
  public static int MatchLayout = 2131361810;

  @IdRes
  public static int MultiplePulse = 2131361811;

  @IdRes
  public static int MultiplePulseRing = 2131361812;

  /**
   * The field is public and not final, so any code can assign it, and every later read anywhere
   * sees the new value. In this class each field is set only by its own initializer.
   */
  @IdRes
  public static int NO_DEBUG = 2131361813;

  @IdRes
  public static int Pulse = 2131361814;

  @IdRes
  public static int PulseRing = 2131361815;

  @IdRes
  public static int RotatingCircle = 2131361816;

  @IdRes
  public static int RotatingPlane = 2131361817;

  /**
   * RotatingPlane is 2131361817 and SHOW_ALL is 2131361819; the integer between them belongs to no
   * field here.
   */
  @IdRes
  public static int SHOW_ALL = 2131361819;

  @IdRes
  public static int SHOW_PATH = 2131361820;

  @IdRes
  public static int SHOW_PROGRESS = 2131361821;

  /**
   * Scale and the lowercase scale further down (2131364239) are distinct fields because Java names
   * are case-sensitive. Scale also skips 2131361822, one past SHOW_PROGRESS.
   */
  @IdRes
  public static int Scale = 2131361823;

  @IdRes
  public static int TOP_END = 2131361824;

  @IdRes
  public static int TOP_START = 2131361825;

  @IdRes
  public static int ThreeBounce = 2131361826;

  @IdRes
  public static int Translate = 2131361827;

  @IdRes
  public static int WanderingCubes = 2131361828;

  @IdRes
  public static int Wave = 2131361829;

  /**
   * A name that starts with '_' sorts between the capitals and the lowercase names because '_'
   * (95) lies above 'Z' (90) and below 'a' (97). So _ll_temp follows Wave and comes before
   * accelerate.
   */
  @IdRes
  public static int _ll_temp = 2131361830;

  /**
   * The lowercase names start here, with accelerate one above _ll_temp at 2131361831.
   */
  @IdRes
  public static int accelerate = 2131361831;

  @IdRes
  public static int accessibility_action_clickable_span = 2131361832;

  /**
   * The accessibility_custom_action_ family has 32 fields, numbered 0 to 31, from 2131361833 to
   * 2131361864. Its suffixes sort as characters, not as numbers.
   */
  @IdRes
  public static int accessibility_custom_action_0 = 2131361833;

  @IdRes
  public static int accessibility_custom_action_1 = 2131361834;

  /**
   * _10 comes right after _1 because its name starts with _1. So _1 is 2131361834 and _10 is
   * 2131361835. Adding N to the value of _0 gives action N only when N is 0 or 1.
   */
  @IdRes
  public static int accessibility_custom_action_10 = 2131361835;

  @IdRes
  public static int accessibility_custom_action_11 = 2131361836;

  @IdRes
  public static int accessibility_custom_action_12 = 2131361837;

  @IdRes
  public static int accessibility_custom_action_13 = 2131361838;

  @IdRes
  public static int accessibility_custom_action_14 = 2131361839;

  @IdRes
  public static int accessibility_custom_action_15 = 2131361840;

  @IdRes
  public static int accessibility_custom_action_16 = 2131361841;

  @IdRes
  public static int accessibility_custom_action_17 = 2131361842;

  @IdRes
  public static int accessibility_custom_action_18 = 2131361843;

  @IdRes
  public static int accessibility_custom_action_19 = 2131361844;

  /**
   * _2 sits after _19: 2131361845, which is the value of _0 plus 12, not plus 2.
   */
  @IdRes
  public static int accessibility_custom_action_2 = 2131361845;

  @IdRes
  public static int accessibility_custom_action_20 = 2131361846;

  @IdRes
  public static int accessibility_custom_action_21 = 2131361847;

  @IdRes
  public static int accessibility_custom_action_22 = 2131361848;

  @IdRes
  public static int accessibility_custom_action_23 = 2131361849;

  @IdRes
  public static int accessibility_custom_action_24 = 2131361850;

  @IdRes
  public static int accessibility_custom_action_25 = 2131361851;

  @IdRes
  public static int accessibility_custom_action_26 = 2131361852;

  @IdRes
  public static int accessibility_custom_action_27 = 2131361853;

  @IdRes
  public static int accessibility_custom_action_28 = 2131361854;

  @IdRes
  public static int accessibility_custom_action_29 = 2131361855;

  /**
   * _3 sits after _29 and _30's neighbours sort around it: 2131361856, which is the value of _0
   * plus 23.
   */
  @IdRes
  public static int accessibility_custom_action_3 = 2131361856;

  @IdRes
  public static int accessibility_custom_action_30 = 2131361857;

  @IdRes
  public static int accessibility_custom_action_31 = 2131361858;

  @IdRes
  public static int accessibility_custom_action_4 = 2131361859;

  @IdRes
  public static int accessibility_custom_action_5 = 2131361860;

  @IdRes
  public static int accessibility_custom_action_6 = 2131361861;

  @IdRes
  public static int accessibility_custom_action_7 = 2131361862;

  @IdRes
  public static int accessibility_custom_action_8 = 2131361863;

  @IdRes
  public static int accessibility_custom_action_9 = 2131361864;

  /**
   * action comes first in this group because a name that is a prefix of others sorts before them.
   */
  @IdRes
  public static int action = 2131361865;

  /**
   * action0 (2131361866) sorts before actionDown (2131361867) because the digit '0' (48) is below
   * 'D' (68).
   */
  @IdRes
  public static int action0 = 2131361866;

  @IdRes
  public static int actionDown = 2131361867;

  @IdRes
  public static int actionDownUp = 2131361868;

  @IdRes
  public static int actionUp = 2131361869;

  /**
   * action_bar follows actionUp because '_' sorts after every uppercase letter. So every actionX
   * name with a capital comes before the action_ names.
   */
  @IdRes
  public static int action_bar = 2131361870;

  @IdRes
  public static int action_bar_activity_content = 2131361871;

  @IdRes
  public static int action_bar_container = 2131361872;

  @IdRes
  public static int action_bar_root = 2131361873;

  @IdRes
  public static int action_bar_spinner = 2131361874;

  @IdRes
  public static int action_bar_subtitle = 2131361875;

  @IdRes
  public static int action_bar_title = 2131361876;

  @IdRes
  public static int action_container = 2131361877;

  @IdRes
  public static int action_context_bar = 2131361878;

  @IdRes
  public static int action_divider = 2131361879;

  @IdRes
  public static int action_image = 2131361880;

  @IdRes
  public static int action_menu_divider = 2131361881;

  @IdRes
  public static int action_menu_presenter = 2131361882;

  @IdRes
  public static int action_mode_bar = 2131361883;

  @IdRes
  public static int action_mode_bar_stub = 2131361884;

  @IdRes
  public static int action_mode_close_button = 2131361885;

  @IdRes
  public static int action_text = 2131361886;

  @IdRes
  public static int actions = 2131361887;

  @IdRes
  public static int activity_chooser_view_content = 2131361888;

  @IdRes
  public static int activity_sdk_splash_mediaContainer = 2131361889;

  /**
   * adSkip and adSlogan come before ad_action (2131361892) because the capital 'S' sorts below
   * '_'.
   */
  @IdRes
  public static int adSkip = 2131361890;

  @IdRes
  public static int adSlogan = 2131361891;

  @IdRes
  public static int ad_action = 2131361892;

  @IdRes
  public static int ad_close = 2131361893;

  @IdRes
  public static int ad_compliance = 2131361894;

  @IdRes
  public static int ad_feedback = 2131361895;

  @IdRes
  public static int ad_image = 2131361896;

  @IdRes
  public static int ad_loading = 2131361897;

  @IdRes
  public static int ad_logo = 2131361898;

  @IdRes
  public static int ad_logo_text = 2131361899;

  @IdRes
  public static int ad_title = 2131361900;

  @IdRes
  public static int ad_video = 2131361901;

  @IdRes
  public static int add = 2131361902;

  @IdRes
  public static int adhint_view_hint2 = 2131361903;

  @IdRes
  public static int alertTitle = 2131361904;

  @IdRes
  public static int alex_gromore_mediaview_id = 2131361905;

  @IdRes
  public static int alex_gromore_shakeview_container_id = 2131361906;

  @IdRes
  public static int aligned = 2131361907;

  @IdRes
  public static int all = 2131361908;

  @IdRes
  public static int allStates = 2131361909;

  @IdRes
  public static int allsize_textview = 2131361910;

  /**
   * allsize_textview is 2131361910 and this field is 2131361912, so 2131361911 is unused here.
   */
  @IdRes
  public static int androidx_compose_ui_view_composition_context = 2131361912;

  @IdRes
  public static int animateToEnd = 2131361913;

  @IdRes
  public static int animateToStart = 2131361914;

  /**
   * antiClockwise, clockwise (2131362562) and counterclockwise (2131362606) are three separate
   * fields with unrelated values, despite their similar names.
   */
  @IdRes
  public static int antiClockwise = 2131361915;

  @IdRes
  public static int anticipate = 2131361916;

  /**
   * The anythink_ names form one unbroken run. Its 370 fields hold the 370 consecutive values from
   * 2131361917 to 2131362286, with no gaps.
   */
  @IdRes
  public static int anythink_base_media_ad_close = 2131361917;

  @IdRes
  public static int anythink_base_media_view_content = 2131361918;

  @IdRes
  public static int anythink_confirm_dialog_center_line = 2131361919;

  @IdRes
  public static int anythink_confirm_dialog_center_line2 = 2131361920;

  @IdRes
  public static int anythink_confirm_dialog_container = 2131361921;

  @IdRes
  public static int anythink_confirm_dialog_desc = 2131361922;

  @IdRes
  public static int anythink_confirm_dialog_download_now = 2131361923;

  @IdRes
  public static int anythink_confirm_dialog_give_up = 2131361924;

  @IdRes
  public static int anythink_confirm_dialog_icon = 2131361925;

  @IdRes
  public static int anythink_confirm_dialog_permission_manage = 2131361926;

  @IdRes
  public static int anythink_confirm_dialog_privacy_agreement = 2131361927;

  @IdRes
  public static int anythink_confirm_dialog_publisher_name = 2131361928;

  @IdRes
  public static int anythink_confirm_dialog_title = 2131361929;

  @IdRes
  public static int anythink_confirm_dialog_version_name = 2131361930;

  @IdRes
  public static int anythink_debug_ac_content_container = 2131361931;

  @IdRes
  public static int anythink_debug_ad_format_icon = 2131361932;

  @IdRes
  public static int anythink_debug_ad_format_name = 2131361933;

  @IdRes
  public static int anythink_debug_cb_ad_source_switch = 2131361934;

  @IdRes
  public static int anythink_debug_cb_debug_mode_switch = 2131361935;

  @IdRes
  public static int anythink_debug_fl_ad_container = 2131361936;

  @IdRes
  public static int anythink_debug_fl_ad_image = 2131361937;

  @IdRes
  public static int anythink_debug_fl_ad_logo = 2131361938;

  @IdRes
  public static int anythink_debug_fl_ad_source_switch = 2131361939;

  @IdRes
  public static int anythink_debug_fl_container = 2131361940;

  @IdRes
  public static int anythink_debug_fl_content_image_area = 2131361941;

  @IdRes
  public static int anythink_debug_fl_debug_mode_switch = 2131361942;

  @IdRes
  public static int anythink_debug_fl_root = 2131361943;

  @IdRes
  public static int anythink_debug_fl_shake_view = 2131361944;

  @IdRes
  public static int anythink_debug_fl_slide_view = 2131361945;

  @IdRes
  public static int anythink_debug_fl_splash_container = 2131361946;

  @IdRes
  public static int anythink_debug_flv_ad_source_info = 2131361947;

  @IdRes
  public static int anythink_debug_flv_place_info = 2131361948;

  @IdRes
  public static int anythink_debug_fold_list = 2131361949;

  @IdRes
  public static int anythink_debug_integrate_error = 2131361950;

  @IdRes
  public static int anythink_debug_is_ready = 2131361951;

  @IdRes
  public static int anythink_debug_iv_ad_close = 2131361952;

  @IdRes
  public static int anythink_debug_iv_ad_logo = 2131361953;

  @IdRes
  public static int anythink_debug_iv_advertising_logo = 2131361954;

  @IdRes
  public static int anythink_debug_iv_arrow = 2131361955;

  @IdRes
  public static int anythink_debug_iv_back = 2131361956;

  @IdRes
  public static int anythink_debug_iv_choose_status = 2131361957;

  @IdRes
  public static int anythink_debug_iv_item_spinner = 2131361958;

  @IdRes
  public static int anythink_debug_iv_log_view_operate = 2131361959;

  @IdRes
  public static int anythink_debug_iv_right_middle = 2131361960;

  @IdRes
  public static int anythink_debug_iv_share = 2131361961;

  @IdRes
  public static int anythink_debug_jump_page = 2131361962;

  @IdRes
  public static int anythink_debug_list_view = 2131361963;

  @IdRes
  public static int anythink_debug_ll_ad_test = 2131361964;

  @IdRes
  public static int anythink_debug_ll_item_fold_title = 2131361965;

  @IdRes
  public static int anythink_debug_ll_item_fold_title_right = 2131361966;

  @IdRes
  public static int anythink_debug_ll_item_spinner = 2131361967;

  @IdRes
  public static int anythink_debug_ll_root = 2131361968;

  @IdRes
  public static int anythink_debug_ll_six_info = 2131361969;

  @IdRes
  public static int anythink_debug_load_ad = 2131361970;

  @IdRes
  public static int anythink_debug_logo_area = 2131361971;

  @IdRes
  public static int anythink_debug_lv_group = 2131361972;

  @IdRes
  public static int anythink_debug_native_ad_domain = 2131361973;

  @IdRes
  public static int anythink_debug_native_ad_warning = 2131361974;

  @IdRes
  public static int anythink_debug_network_adapter_version = 2131361975;

  @IdRes
  public static int anythink_debug_network_icon = 2131361976;

  @IdRes
  public static int anythink_debug_network_mediated_msg = 2131361977;

  @IdRes
  public static int anythink_debug_network_name = 2131361978;

  @IdRes
  public static int anythink_debug_rl_root = 2131361979;

  @IdRes
  public static int anythink_debug_sdk_version = 2131361980;

  @IdRes
  public static int anythink_debug_show_ad = 2131361981;

  @IdRes
  public static int anythink_debug_title_bar = 2131361982;

  @IdRes
  public static int anythink_debug_tv_ad_desc = 2131361983;

  @IdRes
  public static int anythink_debug_tv_ad_from = 2131361984;

  @IdRes
  public static int anythink_debug_tv_ad_test_online = 2131361985;

  @IdRes
  public static int anythink_debug_tv_ad_title = 2131361986;

  @IdRes
  public static int anythink_debug_tv_advice = 2131361987;

  @IdRes
  public static int anythink_debug_tv_basic_info = 2131361988;

  @IdRes
  public static int anythink_debug_tv_clear_log = 2131361989;

  @IdRes
  public static int anythink_debug_tv_debug_mode = 2131361990;

  @IdRes
  public static int anythink_debug_tv_debug_mode_test = 2131361991;

  @IdRes
  public static int anythink_debug_tv_details = 2131361992;

  @IdRes
  public static int anythink_debug_tv_developer_test = 2131361993;

  @IdRes
  public static int anythink_debug_tv_function_test = 2131361994;

  @IdRes
  public static int anythink_debug_tv_group_name = 2131361995;

  @IdRes
  public static int anythink_debug_tv_install_cta = 2131361996;

  @IdRes
  public static int anythink_debug_tv_item_content = 2131361997;

  @IdRes
  public static int anythink_debug_tv_item_fold_content = 2131361998;

  @IdRes
  public static int anythink_debug_tv_item_fold_sub_title = 2131361999;

  @IdRes
  public static int anythink_debug_tv_item_fold_title = 2131362000;

  @IdRes
  public static int anythink_debug_tv_item_fold_title_left = 2131362001;

  @IdRes
  public static int anythink_debug_tv_item_fold_title_right_bottom = 2131362002;

  @IdRes
  public static int anythink_debug_tv_item_fold_title_right_top = 2131362003;

  @IdRes
  public static int anythink_debug_tv_item_title = 2131362004;

  @IdRes
  public static int anythink_debug_tv_left_bottom = 2131362005;

  @IdRes
  public static int anythink_debug_tv_left_middle = 2131362006;

  @IdRes
  public static int anythink_debug_tv_mediated_check = 2131362007;

  @IdRes
  public static int anythink_debug_tv_middle_bottom = 2131362008;

  @IdRes
  public static int anythink_debug_tv_permission_test = 2131362009;

  @IdRes
  public static int anythink_debug_tv_privacy_test = 2131362010;

  @IdRes
  public static int anythink_debug_tv_right_bottom = 2131362011;

  @IdRes
  public static int anythink_debug_tv_right_top = 2131362012;

  @IdRes
  public static int anythink_debug_tv_sdk_setting = 2131362013;

  @IdRes
  public static int anythink_debug_tv_second_column_bottom = 2131362014;

  @IdRes
  public static int anythink_debug_tv_second_column_middle = 2131362015;

  @IdRes
  public static int anythink_debug_tv_second_column_top = 2131362016;

  @IdRes
  public static int anythink_debug_tv_solved_advice = 2131362017;

  @IdRes
  public static int anythink_debug_tv_splash_ad_skip = 2131362018;

  @IdRes
  public static int anythink_debug_tv_test_log = 2131362019;

  @IdRes
  public static int anythink_debug_tv_third_column_middle = 2131362020;

  @IdRes
  public static int anythink_debug_tv_title = 2131362021;

  @IdRes
  public static int anythink_debug_tv_version_test = 2131362022;

  @IdRes
  public static int anythink_debug_tv_version_tip = 2131362023;

  @IdRes
  public static int anythink_debug_view_debug_mode = 2131362024;

  @IdRes
  public static int anythink_debug_view_load_failed = 2131362025;

  @IdRes
  public static int anythink_debug_view_spinner_show_anchor = 2131362026;

  @IdRes
  public static int anythink_gdpr_btn_area = 2131362027;

  @IdRes
  public static int anythink_interstitial_iv_loading = 2131362028;

  @IdRes
  public static int anythink_interstitial_tv_loading = 2131362029;

  /**
   * anythink_iv_left (2131362030) comes before anythink_iv_left_01 (2131362031) because it is a
   * prefix of it. The zero-padded suffixes _01 to _04 then run in numeric order.
   */
  @IdRes
  public static int anythink_iv_left = 2131362030;

  @IdRes
  public static int anythink_iv_left_01 = 2131362031;

  @IdRes
  public static int anythink_iv_left_02 = 2131362032;

  @IdRes
  public static int anythink_iv_left_03 = 2131362033;

  @IdRes
  public static int anythink_iv_left_04 = 2131362034;

  @IdRes
  public static int anythink_iv_left_bottom = 2131362035;

  @IdRes
  public static int anythink_iv_left_top = 2131362036;

  @IdRes
  public static int anythink_iv_right_01 = 2131362037;

  @IdRes
  public static int anythink_iv_right_02 = 2131362038;

  @IdRes
  public static int anythink_iv_right_03 = 2131362039;

  @IdRes
  public static int anythink_iv_right_bottom = 2131362040;

  @IdRes
  public static int anythink_iv_right_top = 2131362041;

  @IdRes
  public static int anythink_ll_title_desc = 2131362042;

  @IdRes
  public static int anythink_myoffer_ad_local_logo = 2131362043;

  @IdRes
  public static int anythink_myoffer_ad_logo = 2131362044;

  @IdRes
  public static int anythink_myoffer_ad_logo_container = 2131362045;

  @IdRes
  public static int anythink_myoffer_banner_ad_desc = 2131362046;

  @IdRes
  public static int anythink_myoffer_banner_ad_from = 2131362047;

  @IdRes
  public static int anythink_myoffer_banner_ad_install_btn = 2131362048;

  @IdRes
  public static int anythink_myoffer_banner_ad_install_btn_container = 2131362049;

  @IdRes
  public static int anythink_myoffer_banner_ad_logo_container = 2131362050;

  @IdRes
  public static int anythink_myoffer_banner_ad_title = 2131362051;

  @IdRes
  public static int anythink_myoffer_banner_center_line = 2131362052;

  @IdRes
  public static int anythink_myoffer_banner_center_line2 = 2131362053;

  @IdRes
  public static int anythink_myoffer_banner_close = 2131362054;

  @IdRes
  public static int anythink_myoffer_banner_desc = 2131362055;

  @IdRes
  public static int anythink_myoffer_banner_icon = 2131362056;

  @IdRes
  public static int anythink_myoffer_banner_icon_container = 2131362057;

  @IdRes
  public static int anythink_myoffer_banner_root = 2131362058;

  @IdRes
  public static int anythink_myoffer_banner_self_ad_logo = 2131362059;

  @IdRes
  public static int anythink_myoffer_banner_self_ad_logo_label = 2131362060;

  @IdRes
  public static int anythink_myoffer_banner_template_view = 2131362061;

  @IdRes
  public static int anythink_myoffer_banner_view_for_anim_player_id = 2131362062;

  @IdRes
  public static int anythink_myoffer_banner_view_id = 2131362063;

  @IdRes
  public static int anythink_myoffer_banner_web = 2131362064;

  @IdRes
  public static int anythink_myoffer_btn_close_ch_id = 2131362065;

  @IdRes
  public static int anythink_myoffer_btn_close_header_view_id = 2131362066;

  @IdRes
  public static int anythink_myoffer_btn_close_id = 2131362067;

  @IdRes
  public static int anythink_myoffer_btn_countdown_close_id = 2131362068;

  @IdRes
  public static int anythink_myoffer_btn_mute_id = 2131362069;

  @IdRes
  public static int anythink_myoffer_button_group = 2131362070;

  @IdRes
  public static int anythink_myoffer_center_line = 2131362071;

  @IdRes
  public static int anythink_myoffer_center_line1 = 2131362072;

  @IdRes
  public static int anythink_myoffer_center_line2 = 2131362073;

  @IdRes
  public static int anythink_myoffer_center_line3 = 2131362074;

  @IdRes
  public static int anythink_myoffer_confirm_continue = 2131362075;

  @IdRes
  public static int anythink_myoffer_confirm_give_up = 2131362076;

  @IdRes
  public static int anythink_myoffer_confirm_line_1 = 2131362077;

  @IdRes
  public static int anythink_myoffer_confirm_line_2 = 2131362078;

  @IdRes
  public static int anythink_myoffer_confirm_msg = 2131362079;

  @IdRes
  public static int anythink_myoffer_count_down_view_id = 2131362080;

  @IdRes
  public static int anythink_myoffer_cta_button_major = 2131362081;

  @IdRes
  public static int anythink_myoffer_cta_button_minor = 2131362082;

  @IdRes
  public static int anythink_myoffer_disclaimer = 2131362083;

  @IdRes
  public static int anythink_myoffer_end_card_id = 2131362084;

  @IdRes
  public static int anythink_myoffer_feedback_container = 2131362085;

  @IdRes
  public static int anythink_myoffer_feedback_et = 2131362086;

  @IdRes
  public static int anythink_myoffer_feedback_iv_close = 2131362087;

  @IdRes
  public static int anythink_myoffer_feedback_ll_abnormal = 2131362088;

  @IdRes
  public static int anythink_myoffer_feedback_ll_id = 2131362089;

  @IdRes
  public static int anythink_myoffer_feedback_ll_nobg_id = 2131362090;

  @IdRes
  public static int anythink_myoffer_feedback_ll_report_ad_1 = 2131362091;

  @IdRes
  public static int anythink_myoffer_feedback_ll_report_ad_2 = 2131362092;

  @IdRes
  public static int anythink_myoffer_feedback_privacy_web_container = 2131362093;

  /**
   * feedback_tv_1 to _9 are single digits, so here character order and numeric order agree. For
   * example, tv_9 = 2131362094 + 8 = 2131362102.
   */
  @IdRes
  public static int anythink_myoffer_feedback_tv_1 = 2131362094;

  @IdRes
  public static int anythink_myoffer_feedback_tv_2 = 2131362095;

  @IdRes
  public static int anythink_myoffer_feedback_tv_3 = 2131362096;

  @IdRes
  public static int anythink_myoffer_feedback_tv_4 = 2131362097;

  @IdRes
  public static int anythink_myoffer_feedback_tv_5 = 2131362098;

  @IdRes
  public static int anythink_myoffer_feedback_tv_6 = 2131362099;

  @IdRes
  public static int anythink_myoffer_feedback_tv_7 = 2131362100;

  @IdRes
  public static int anythink_myoffer_feedback_tv_8 = 2131362101;

  @IdRes
  public static int anythink_myoffer_feedback_tv_9 = 2131362102;

  @IdRes
  public static int anythink_myoffer_feedback_tv_abnormal = 2131362103;

  @IdRes
  public static int anythink_myoffer_feedback_tv_commit = 2131362104;

  @IdRes
  public static int anythink_myoffer_feedback_tv_other_suggestion = 2131362105;

  @IdRes
  public static int anythink_myoffer_feedback_tv_report_ad = 2131362106;

  @IdRes
  public static int anythink_myoffer_feedback_tv_title = 2131362107;

  @IdRes
  public static int anythink_myoffer_fl_invalid_btn = 2131362108;

  @IdRes
  public static int anythink_myoffer_four_element_container = 2131362109;

  @IdRes
  public static int anythink_myoffer_four_element_container_bg = 2131362110;

  @IdRes
  public static int anythink_myoffer_four_element_container_subinfo = 2131362111;

  @IdRes
  public static int anythink_myoffer_full_screen_top_banner_cta = 2131362112;

  @IdRes
  public static int anythink_myoffer_full_screen_top_banner_desc = 2131362113;

  @IdRes
  public static int anythink_myoffer_full_screen_top_banner_icon = 2131362114;

  @IdRes
  public static int anythink_myoffer_full_screen_top_banner_title = 2131362115;

  @IdRes
  public static int anythink_myoffer_full_screen_view_id = 2131362116;

  @IdRes
  public static int anythink_myoffer_function_manage = 2131362117;

  @IdRes
  public static int anythink_myoffer_g2c_click_text = 2131362118;

  @IdRes
  public static int anythink_myoffer_g2c_ct_cta = 2131362119;

  @IdRes
  public static int anythink_myoffer_g2c_ct_min = 2131362120;

  @IdRes
  public static int anythink_myoffer_g2c_ct_sec = 2131362121;

  @IdRes
  public static int anythink_myoffer_g2c_fullori_bg = 2131362122;

  @IdRes
  public static int anythink_myoffer_g2c_fullori_container = 2131362123;

  @IdRes
  public static int anythink_myoffer_g2c_fullori_finger = 2131362124;

  @IdRes
  public static int anythink_myoffer_g2c_fullori_text = 2131362125;

  @IdRes
  public static int anythink_myoffer_g2c_gift_chop = 2131362126;

  @IdRes
  public static int anythink_myoffer_g2c_gift_group = 2131362127;

  @IdRes
  public static int anythink_myoffer_g2c_hint_text = 2131362128;

  @IdRes
  public static int anythink_myoffer_g2c_item_close_iv = 2131362129;

  @IdRes
  public static int anythink_myoffer_g2c_item_container = 2131362130;

  @IdRes
  public static int anythink_myoffer_g2c_item_finger = 2131362131;

  @IdRes
  public static int anythink_myoffer_g2c_item_g2c_finger = 2131362132;

  @IdRes
  public static int anythink_myoffer_g2c_item_g2c_fingerview = 2131362133;

  @IdRes
  public static int anythink_myoffer_g2c_item_gift_icon = 2131362134;

  @IdRes
  public static int anythink_myoffer_g2c_item_line = 2131362135;

  @IdRes
  public static int anythink_myoffer_g2c_item_lucky_bag_icon = 2131362136;

  @IdRes
  public static int anythink_myoffer_g2c_item_lucky_bag_iv = 2131362137;

  @IdRes
  public static int anythink_myoffer_g2c_item_lucky_bag_mask_iv = 2131362138;

  @IdRes
  public static int anythink_myoffer_g2c_item_point = 2131362139;

  @IdRes
  public static int anythink_myoffer_g2c_item_ribbon = 2131362140;

  @IdRes
  public static int anythink_myoffer_g2c_jump_confirm_ignore = 2131362141;

  @IdRes
  public static int anythink_myoffer_g2c_picvertify = 2131362142;

  @IdRes
  public static int anythink_myoffer_g2c_picvertify_seekbar = 2131362143;

  @IdRes
  public static int anythink_myoffer_g2c_question_answer1 = 2131362144;

  @IdRes
  public static int anythink_myoffer_g2c_question_answer2 = 2131362145;

  @IdRes
  public static int anythink_myoffer_g2c_question_title = 2131362146;

  @IdRes
  public static int anythink_myoffer_g2c_slide_finger = 2131362147;

  @IdRes
  public static int anythink_myoffer_g2c_slide_hint = 2131362148;

  @IdRes
  public static int anythink_myoffer_g2c_white_line = 2131362149;

  @IdRes
  public static int anythink_myoffer_guide2click_container = 2131362150;

  @IdRes
  public static int anythink_myoffer_guide2click_mask = 2131362151;

  @IdRes
  public static int anythink_myoffer_guide_to_click_finger = 2131362152;

  @IdRes
  public static int anythink_myoffer_guide_to_click_hint = 2131362153;

  @IdRes
  public static int anythink_myoffer_half_screen_view_id = 2131362154;

  @IdRes
  public static int anythink_myoffer_header_panel_view_id = 2131362155;

  @IdRes
  public static int anythink_myoffer_img_red_packet_header = 2131362156;

  @IdRes
  public static int anythink_myoffer_include_4_element = 2131362157;

  @IdRes
  public static int anythink_myoffer_include_invalid_button_full_screen = 2131362158;

  @IdRes
  public static int anythink_myoffer_inctask_answer_hint = 2131362159;

  @IdRes
  public static int anythink_myoffer_inctask_answer_right = 2131362160;

  @IdRes
  public static int anythink_myoffer_inctask_answer_wrong = 2131362161;

  @IdRes
  public static int anythink_myoffer_inctask_close_view = 2131362162;

  @IdRes
  public static int anythink_myoffer_inctask_container = 2131362163;

  @IdRes
  public static int anythink_myoffer_inctask_cta = 2131362164;

  @IdRes
  public static int anythink_myoffer_inctask_desc = 2131362165;

  @IdRes
  public static int anythink_myoffer_inctask_icon = 2131362166;

  @IdRes
  public static int anythink_myoffer_inctask_right_hint = 2131362167;

  @IdRes
  public static int anythink_myoffer_inctask_subtitle = 2131362168;

  @IdRes
  public static int anythink_myoffer_inctask_title = 2131362169;

  @IdRes
  public static int anythink_myoffer_invalid_btn = 2131362170;

  @IdRes
  public static int anythink_myoffer_iv_banner_icon = 2131362171;

  @IdRes
  public static int anythink_myoffer_letter_icon = 2131362172;

  @IdRes
  public static int anythink_myoffer_letter_top = 2131362173;

  @IdRes
  public static int anythink_myoffer_ll_jump_confirm_container = 2131362174;

  @IdRes
  public static int anythink_myoffer_ll_red_packet_price = 2131362175;

  @IdRes
  public static int anythink_myoffer_ll_title_desc_container = 2131362176;

  @IdRes
  public static int anythink_myoffer_ll_top_content = 2131362177;

  @IdRes
  public static int anythink_myoffer_loading_id = 2131362178;

  @IdRes
  public static int anythink_myoffer_main_resouce_container = 2131362179;

  @IdRes
  public static int anythink_myoffer_media_ad_bg_blur = 2131362180;

  @IdRes
  public static int anythink_myoffer_media_ad_container = 2131362181;

  @IdRes
  public static int anythink_myoffer_media_ad_cta = 2131362182;

  @IdRes
  public static int anythink_myoffer_media_ad_cta_container = 2131362183;

  @IdRes
  public static int anythink_myoffer_media_ad_icon = 2131362184;

  @IdRes
  public static int anythink_myoffer_media_ad_main_image = 2131362185;

  @IdRes
  public static int anythink_myoffer_media_ad_main_image_container = 2131362186;

  @IdRes
  public static int anythink_myoffer_media_ad_simple_player_view_no_g2c = 2131362187;

  @IdRes
  public static int anythink_myoffer_media_ad_video_player = 2131362188;

  @IdRes
  public static int anythink_myoffer_panel_cta_layout = 2131362189;

  @IdRes
  public static int anythink_myoffer_panel_view_blank = 2131362190;

  @IdRes
  public static int anythink_myoffer_permission_manage = 2131362191;

  @IdRes
  public static int anythink_myoffer_player_view_container_id = 2131362192;

  @IdRes
  public static int anythink_myoffer_player_view_cover_icon_id = 2131362193;

  @IdRes
  public static int anythink_myoffer_player_view_cover_img_id = 2131362194;

  @IdRes
  public static int anythink_myoffer_player_view_fail_id = 2131362195;

  @IdRes
  public static int anythink_myoffer_player_view_id = 2131362196;

  @IdRes
  public static int anythink_myoffer_player_view_progress_bar_id = 2131362197;

  @IdRes
  public static int anythink_myoffer_player_view_replay_img_id = 2131362198;

  @IdRes
  public static int anythink_myoffer_player_view_resume_img_id = 2131362199;

  @IdRes
  public static int anythink_myoffer_privacy_agreement = 2131362200;

  @IdRes
  public static int anythink_myoffer_publisher_name = 2131362201;

  @IdRes
  public static int anythink_myoffer_red_packet_ad_bless = 2131362202;

  @IdRes
  public static int anythink_myoffer_red_packet_ad_bless_2 = 2131362203;

  @IdRes
  public static int anythink_myoffer_red_packet_ad_hint_link = 2131362204;

  @IdRes
  public static int anythink_myoffer_red_packet_ad_icon = 2131362205;

  @IdRes
  public static int anythink_myoffer_red_packet_ad_icon_2 = 2131362206;

  @IdRes
  public static int anythink_myoffer_red_packet_ad_title = 2131362207;

  @IdRes
  public static int anythink_myoffer_red_packet_ad_title_2 = 2131362208;

  @IdRes
  public static int anythink_myoffer_red_packet_anim_open_icon = 2131362209;

  @IdRes
  public static int anythink_myoffer_red_packet_cover = 2131362210;

  @IdRes
  public static int anythink_myoffer_red_packet_cta = 2131362211;

  @IdRes
  public static int anythink_myoffer_red_packet_half_bottombg = 2131362212;

  @IdRes
  public static int anythink_myoffer_red_packet_half_topbg = 2131362213;

  @IdRes
  public static int anythink_myoffer_red_packet_open_icon = 2131362214;

  @IdRes
  public static int anythink_myoffer_red_packet_receive_page = 2131362215;

  @IdRes
  public static int anythink_myoffer_rl = 2131362216;

  @IdRes
  public static int anythink_myoffer_rl_root = 2131362217;

  @IdRes
  public static int anythink_myoffer_rl_title = 2131362218;

  @IdRes
  public static int anythink_myoffer_second_ec_ad_desc = 2131362219;

  @IdRes
  public static int anythink_myoffer_second_ec_ad_icon = 2131362220;

  @IdRes
  public static int anythink_myoffer_second_ec_ad_poster = 2131362221;

  @IdRes
  public static int anythink_myoffer_second_ec_ad_title = 2131362222;

  @IdRes
  public static int anythink_myoffer_second_ec_container = 2131362223;

  @IdRes
  public static int anythink_myoffer_second_ec_cta = 2131362224;

  @IdRes
  public static int anythink_myoffer_shake_border_view = 2131362225;

  @IdRes
  public static int anythink_myoffer_shake_hint_text = 2131362226;

  @IdRes
  public static int anythink_myoffer_shake_text_hint_img = 2131362227;

  @IdRes
  public static int anythink_myoffer_shake_text_hint_title = 2131362228;

  @IdRes
  public static int anythink_myoffer_simple_background = 2131362229;

  @IdRes
  public static int anythink_myoffer_simple_main_image = 2131362230;

  @IdRes
  public static int anythink_myoffer_special_cancel_text = 2131362231;

  @IdRes
  public static int anythink_myoffer_special_countdown_text = 2131362232;

  @IdRes
  public static int anythink_myoffer_splash_ad_bottom_bg = 2131362233;

  @IdRes
  public static int anythink_myoffer_splash_ad_bottom_container = 2131362234;

  @IdRes
  public static int anythink_myoffer_splash_ad_bottom_slide_hint = 2131362235;

  @IdRes
  public static int anythink_myoffer_splash_ad_bottom_slide_icon = 2131362236;

  @IdRes
  public static int anythink_myoffer_splash_ad_bottom_slide_title = 2131362237;

  @IdRes
  public static int anythink_myoffer_splash_ad_content_image_area = 2131362238;

  @IdRes
  public static int anythink_myoffer_splash_ad_cta_layout = 2131362239;

  @IdRes
  public static int anythink_myoffer_splash_ad_lable = 2131362240;

  @IdRes
  public static int anythink_myoffer_splash_ad_lable_area = 2131362241;

  @IdRes
  public static int anythink_myoffer_splash_ad_title = 2131362242;

  @IdRes
  public static int anythink_myoffer_splash_ambience_bg = 2131362243;

  @IdRes
  public static int anythink_myoffer_splash_bg = 2131362244;

  @IdRes
  public static int anythink_myoffer_splash_cta_shake = 2131362245;

  @IdRes
  public static int anythink_myoffer_splash_cta_text = 2131362246;

  @IdRes
  public static int anythink_myoffer_splash_desc = 2131362247;

  @IdRes
  public static int anythink_myoffer_splash_endcard_count_down_text = 2131362248;

  @IdRes
  public static int anythink_myoffer_splash_endcard_cta = 2131362249;

  @IdRes
  public static int anythink_myoffer_splash_endcard_desc = 2131362250;

  @IdRes
  public static int anythink_myoffer_splash_endcard_header_container = 2131362251;

  @IdRes
  public static int anythink_myoffer_splash_endcard_icon = 2131362252;

  @IdRes
  public static int anythink_myoffer_splash_endcard_shake_hint_text = 2131362253;

  @IdRes
  public static int anythink_myoffer_splash_endcard_title = 2131362254;

  @IdRes
  public static int anythink_myoffer_splash_endcard_top_bg = 2131362255;

  @IdRes
  public static int anythink_myoffer_splash_icon = 2131362256;

  @IdRes
  public static int anythink_myoffer_splash_root = 2131362257;

  @IdRes
  public static int anythink_myoffer_splash_shake_border_img = 2131362258;

  @IdRes
  public static int anythink_myoffer_splash_shake_hint_text = 2131362259;

  @IdRes
  public static int anythink_myoffer_splash_skip = 2131362260;

  @IdRes
  public static int anythink_myoffer_splash_skip_area = 2131362261;

  @IdRes
  public static int anythink_myoffer_splash_web = 2131362262;

  @IdRes
  public static int anythink_myoffer_template_bg_desc = 2131362263;

  @IdRes
  public static int anythink_myoffer_title_desc = 2131362264;

  @IdRes
  public static int anythink_myoffer_tv_banner_desc = 2131362265;

  @IdRes
  public static int anythink_myoffer_tv_banner_title = 2131362266;

  @IdRes
  public static int anythink_myoffer_tv_countdown_text = 2131362267;

  @IdRes
  public static int anythink_myoffer_tv_red_packet_number = 2131362268;

  @IdRes
  public static int anythink_myoffer_tv_reward_tips_icon_id = 2131362269;

  @IdRes
  public static int anythink_myoffer_tv_reward_tips_id = 2131362270;

  @IdRes
  public static int anythink_myoffer_tv_reward_tips_ll_id = 2131362271;

  @IdRes
  public static int anythink_myoffer_version_name = 2131362272;

  @IdRes
  public static int anythink_myoffer_wave_anim_image = 2131362273;

  @IdRes
  public static int anythink_myoffer_wave_anim_image2 = 2131362274;

  @IdRes
  public static int anythink_policy_agree_view = 2131362275;

  @IdRes
  public static int anythink_policy_content_view = 2131362276;

  @IdRes
  public static int anythink_policy_loading_view = 2131362277;

  @IdRes
  public static int anythink_policy_reject_view = 2131362278;

  @IdRes
  public static int anythink_policy_webview_area = 2131362279;

  @IdRes
  public static int anythink_tips = 2131362280;

  @IdRes
  public static int anythink_tips_area = 2131362281;

  @IdRes
  public static int anythink_tv_splash_shake_hint_icon = 2131362282;

  @IdRes
  public static int anythink_tv_splash_shake_hint_text = 2131362283;

  @IdRes
  public static int anythink_tv_splash_shake_view_hint_text = 2131362284;

  @IdRes
  public static int anythink_tv_splash_shake_view_icon = 2131362285;

  /**
   * This is the last anythink_ field, 2131362286, closing the run that started at 2131361917.
   */
  @IdRes
  public static int anythink_web_load_fail_refresh = 2131362286;

  /**
   * Two integers, 2131362287 and 2131362288, lie between the end of the anythink_ run and app_logo
   * (2131362289).
   */
  @IdRes
  public static int app_logo = 2131362289;

  /**
   * 2131362290 to 2131362293 are skipped between app_logo and appsize_textview.
   */
  @IdRes
  public static int appsize_textview = 2131362294;

  @IdRes
  public static int arc = 2131362295;

  /**
   * asConfigured (2131362297) is two above arc (2131362295), so 2131362296 belongs to no field.
   */
  @IdRes
  public static int asConfigured = 2131362297;

  @IdRes
  public static int async = 2131362298;

  @IdRes
  public static int attachPopupContainer = 2131362299;

  /**
   * There is a jump of 18 unused integers, 2131362300 to 2131362317, between attachPopupContainer
   * and auto.
   */
  @IdRes
  public static int auto = 2131362318;

  @IdRes
  public static int autoComplete = 2131362319;

  @IdRes
  public static int autoCompleteToEnd = 2131362320;

  @IdRes
  public static int autoCompleteToStart = 2131362321;

  @IdRes
  public static int automatic = 2131362322;

  /**
   * automatic is 2131362322 and banner_data_key is 2131362325; the two integers between them are
   * unused here.
   */
  @IdRes
  public static int banner_data_key = 2131362325;

  @IdRes
  public static int banner_full_tk_card_view = 2131362326;

  @IdRes
  public static int banner_pos_key = 2131362327;

  @IdRes
  public static int bar_progress = 2131362328;

  @IdRes
  public static int barrier = 2131362329;

  /**
   * barrier is 2131362329 and baseline is 2131362331, so 2131362330 is skipped.
   */
  @IdRes
  public static int baseline = 2131362331;

  /**
   * The beizi_ run starts after three unused integers, 2131362332 to 2131362334. Its 135 fields
   * take the consecutive values 2131362335 to 2131362469.
   */
  @IdRes
  public static int beizi_ad_action = 2131362335;

  @IdRes
  public static int beizi_ad_container = 2131362336;

  @IdRes
  public static int beizi_ad_cover_image_container = 2131362337;

  @IdRes
  public static int beizi_ad_cover_image_container_parent = 2131362338;

  @IdRes
  public static int beizi_ad_logo = 2131362339;

  @IdRes
  public static int beizi_addeci_content_tv = 2131362340;

  @IdRes
  public static int beizi_addeci_content_wb = 2131362341;

  @IdRes
  public static int beizi_addep_fold_iv = 2131362342;

  @IdRes
  public static int beizi_addep_item_divider_view = 2131362343;

  @IdRes
  public static int beizi_addep_title_tv = 2131362344;

  @IdRes
  public static int beizi_appinfo_intro_below_line = 2131362345;

  @IdRes
  public static int beizi_appinfo_intro_layout = 2131362346;

  @IdRes
  public static int beizi_appinfo_intro_textview = 2131362347;

  @IdRes
  public static int beizi_appinfo_permission_below_line = 2131362348;

  @IdRes
  public static int beizi_appinfo_permission_layout = 2131362349;

  @IdRes
  public static int beizi_appinfo_permission_textview = 2131362350;

  @IdRes
  public static int beizi_appinfo_privacy_below_line = 2131362351;

  @IdRes
  public static int beizi_appinfo_privacy_layout = 2131362352;

  @IdRes
  public static int beizi_appinfo_privacy_textview = 2131362353;

  @IdRes
  public static int beizi_close = 2131362354;

  @IdRes
  public static int beizi_close_view = 2131362355;

  /**
   * beizi_dislike_item_multi_one_title and dislike_item_multi_one_title (2131362653) share a tail
   * but are separate fields with different values. Passing one where the other is meant finds a
   * different view, or none.
   */
  @IdRes
  public static int beizi_dislike_item_multi_one_title = 2131362356;

  @IdRes
  public static int beizi_dislike_item_multi_two_recycleview = 2131362357;

  @IdRes
  public static int beizi_dislike_item_multi_two_recycleview_item = 2131362358;

  @IdRes
  public static int beizi_dislike_item_multi_two_title = 2131362359;

  @IdRes
  public static int beizi_dislike_reasons_list_recycleview = 2131362360;

  @IdRes
  public static int beizi_download_appinfo_back = 2131362361;

  @IdRes
  public static int beizi_download_appinfo_divider_tablayout = 2131362362;

  @IdRes
  public static int beizi_download_appinfo_intro_content_scrollview = 2131362363;

  @IdRes
  public static int beizi_download_appinfo_intro_content_textview = 2131362364;

  @IdRes
  public static int beizi_download_appinfo_intro_content_webview = 2131362365;

  @IdRes
  public static int beizi_download_appinfo_persmission_content_scrollview = 2131362366;

  @IdRes
  public static int beizi_download_appinfo_persmission_content_textview = 2131362367;

  @IdRes
  public static int beizi_download_appinfo_persmission_content_webview = 2131362368;

  @IdRes
  public static int beizi_download_appinfo_privacy_content_scrollview = 2131362369;

  @IdRes
  public static int beizi_download_appinfo_privacy_content_textview = 2131362370;

  @IdRes
  public static int beizi_download_appinfo_privacy_content_webview = 2131362371;

  @IdRes
  public static int beizi_download_appinfo_tablayout = 2131362372;

  @IdRes
  public static int beizi_download_appinfo_title = 2131362373;

  @IdRes
  public static int beizi_download_dialog_close_iv = 2131362374;

  @IdRes
  public static int beizi_download_dialog_container_rl = 2131362375;

  @IdRes
  public static int beizi_download_dialog_developer_tv = 2131362376;

  @IdRes
  public static int beizi_download_dialog_download_container_ll = 2131362377;

  @IdRes
  public static int beizi_download_dialog_download_ll = 2131362378;

  @IdRes
  public static int beizi_download_dialog_expand_lv = 2131362379;

  @IdRes
  public static int beizi_download_dialog_icon_iv = 2131362380;

  @IdRes
  public static int beizi_download_dialog_market_cancel_tv = 2131362381;

  @IdRes
  public static int beizi_download_dialog_market_confirm_tv = 2131362382;

  @IdRes
  public static int beizi_download_dialog_market_container_ll = 2131362383;

  @IdRes
  public static int beizi_download_dialog_name_tv = 2131362384;

  @IdRes
  public static int beizi_download_dialog_version_tv = 2131362385;

  @IdRes
  public static int beizi_interstitial_ad_app_download_info_tv = 2131362386;

  @IdRes
  public static int beizi_interstitial_ad_app_icon_iv = 2131362387;

  @IdRes
  public static int beizi_interstitial_ad_close_container_rl = 2131362388;

  @IdRes
  public static int beizi_interstitial_ad_close_iv = 2131362389;

  @IdRes
  public static int beizi_interstitial_ad_close_text_container_ll = 2131362390;

  @IdRes
  public static int beizi_interstitial_ad_complain_tv = 2131362391;

  @IdRes
  public static int beizi_interstitial_ad_container_ll = 2131362392;

  @IdRes
  public static int beizi_interstitial_ad_content_rl = 2131362393;

  @IdRes
  public static int beizi_interstitial_ad_countdown_tv = 2131362394;

  @IdRes
  public static int beizi_interstitial_ad_divide_view = 2131362395;

  @IdRes
  public static int beizi_interstitial_ad_img_iv = 2131362396;

  /**
   * The _landscape_rl name (2131362397) sorts before _portrait_rl (2131362398) because 'l' is
   * below 'p'.
   */
  @IdRes
  public static int beizi_interstitial_ad_interaction_container_landscape_rl = 2131362397;

  @IdRes
  public static int beizi_interstitial_ad_interaction_container_portrait_rl = 2131362398;

  @IdRes
  public static int beizi_interstitial_ad_logo_container_fl = 2131362399;

  @IdRes
  public static int beizi_interstitial_ad_material_container_rl = 2131362400;

  @IdRes
  public static int beizi_interstitial_ad_subtitle_tv = 2131362401;

  @IdRes
  public static int beizi_interstitial_ad_title_container_ll = 2131362402;

  @IdRes
  public static int beizi_interstitial_ad_title_divider_view = 2131362403;

  @IdRes
  public static int beizi_interstitial_ad_title_tv = 2131362404;

  @IdRes
  public static int beizi_interstitial_ad_video_replay_container_rl = 2131362405;

  @IdRes
  public static int beizi_interstitial_ad_video_replay_iv = 2131362406;

  @IdRes
  public static int beizi_interstitial_ad_video_vv = 2131362407;

  @IdRes
  public static int beizi_interstitial_ad_voice_iv = 2131362408;

  @IdRes
  public static int beizi_material_design = 2131362409;

  @IdRes
  public static int beizi_media_view = 2131362410;

  @IdRes
  public static int beizi_reward_video_ad_app_download_info_tv = 2131362411;

  @IdRes
  public static int beizi_reward_video_ad_app_icon_iv = 2131362412;

  @IdRes
  public static int beizi_reward_video_ad_app_interaction_container_ll = 2131362413;

  @IdRes
  public static int beizi_reward_video_ad_app_subtitle_tv = 2131362414;

  @IdRes
  public static int beizi_reward_video_ad_app_title_tv = 2131362415;

  @IdRes
  public static int beizi_reward_video_ad_container_rl = 2131362416;

  @IdRes
  public static int beizi_reward_video_ad_detainment_app_icon_iv = 2131362417;

  @IdRes
  public static int beizi_reward_video_ad_detainment_app_subtitle_tv = 2131362418;

  @IdRes
  public static int beizi_reward_video_ad_detainment_app_title_tv = 2131362419;

  @IdRes
  public static int beizi_reward_video_ad_detainment_container_rl = 2131362420;

  @IdRes
  public static int beizi_reward_video_ad_detainment_image_iv = 2131362421;

  @IdRes
  public static int beizi_reward_video_ad_detainment_interaction_container_ll = 2131362422;

  @IdRes
  public static int beizi_reward_video_ad_detainment_interaction_iv = 2131362423;

  @IdRes
  public static int beizi_reward_video_ad_detainment_interaction_title_tv = 2131362424;

  @IdRes
  public static int beizi_reward_video_ad_detainment_logo_container_fl = 2131362425;

  @IdRes
  public static int beizi_reward_video_ad_get_rewards_close_tv = 2131362426;

  @IdRes
  public static int beizi_reward_video_ad_get_rewards_container_ll = 2131362427;

  @IdRes
  public static int beizi_reward_video_ad_get_rewards_countdown_tv = 2131362428;

  @IdRes
  public static int beizi_reward_video_ad_gift_iv = 2131362429;

  @IdRes
  public static int beizi_reward_video_ad_interaction_container_ll = 2131362430;

  @IdRes
  public static int beizi_reward_video_ad_interaction_iv = 2131362431;

  @IdRes
  public static int beizi_reward_video_ad_interaction_title_tv = 2131362432;

  @IdRes
  public static int beizi_reward_video_ad_logo_container_fl = 2131362433;

  @IdRes
  public static int beizi_reward_video_ad_video_vv = 2131362434;

  @IdRes
  public static int beizi_reward_video_ad_voice_iv = 2131362435;

  @IdRes
  public static int beizi_reward_video_ad_voice_outline_view = 2131362436;

  @IdRes
  public static int beizi_reward_video_cancel_privilege_dialog_tv = 2131362437;

  @IdRes
  public static int beizi_reward_video_complaint_tv = 2131362438;

  @IdRes
  public static int beizi_reward_video_privilege_dialog_app_icon_iv = 2131362439;

  @IdRes
  public static int beizi_reward_video_privilege_dialog_app_info_ll = 2131362440;

  @IdRes
  public static int beizi_reward_video_privilege_dialog_app_subtitle_tv = 2131362441;

  @IdRes
  public static int beizi_reward_video_privilege_dialog_app_title_tv = 2131362442;

  @IdRes
  public static int beizi_reward_video_privilege_dialog_container_ll = 2131362443;

  @IdRes
  public static int beizi_reward_video_privilege_dialog_content_container_ll = 2131362444;

  @IdRes
  public static int beizi_reward_video_privilege_dialog_countdown_tv = 2131362445;

  @IdRes
  public static int beizi_reward_video_privilege_dialog_in_background_time_tv = 2131362446;

  @IdRes
  public static int beizi_reward_video_privilege_dialog_interaction_container_ll = 2131362447;

  @IdRes
  public static int beizi_reward_video_privilege_dialog_interaction_iv = 2131362448;

  @IdRes
  public static int beizi_reward_video_privilege_dialog_interaction_title_tv = 2131362449;

  @IdRes
  public static int beizi_reward_video_privilege_dialog_tip_sub_title_tv = 2131362450;

  @IdRes
  public static int beizi_reward_video_progress_bar = 2131362451;

  @IdRes
  public static int beizi_reward_video_quit_dialog_close_ad_tv = 2131362452;

  @IdRes
  public static int beizi_reward_video_quit_dialog_container_rl = 2131362453;

  @IdRes
  public static int beizi_reward_video_quit_dialog_content_container_ll = 2131362454;

  @IdRes
  public static int beizi_reward_video_quit_dialog_continue_play_tv = 2131362455;

  @IdRes
  public static int beizi_reward_video_quit_dialog_get_reward_tv = 2131362456;

  @IdRes
  public static int beizi_right_view = 2131362457;

  @IdRes
  public static int beizi_root_container = 2131362458;

  @IdRes
  public static int beizi_twist_describe_text = 2131362459;

  @IdRes
  public static int beizi_twist_go_imageview = 2131362460;

  @IdRes
  public static int beizi_twist_right_first_image = 2131362461;

  @IdRes
  public static int beizi_twist_right_second_image = 2131362462;

  @IdRes
  public static int beizi_twist_right_third_image = 2131362463;

  @IdRes
  public static int beizi_twist_right_total_layout = 2131362464;

  @IdRes
  public static int beizi_twist_shake_total_layout = 2131362465;

  @IdRes
  public static int beizi_twist_title_text = 2131362466;

  @IdRes
  public static int beizi_twist_top_view = 2131362467;

  @IdRes
  public static int beizi_twist_total_layout = 2131362468;

  /**
   * beizi_wechat_design is the last of the beizi_ run, at 2131362469.
   */
  @IdRes
  public static int beizi_wechat_design = 2131362469;

  @IdRes
  public static int bestChoice = 2131362470;

  /**
   * bestChoice is 2131362470 and blocking is 2131362474, leaving 2131362471 to 2131362473 unused.
   */
  @IdRes
  public static int blocking = 2131362474;

  @IdRes
  public static int bold = 2131362475;

  @IdRes
  public static int bottom = 2131362476;

  @IdRes
  public static int bottomPopupContainer = 2131362477;

  /**
   * 2131362478 and 2131362479 are skipped after bottomPopupContainer.
   */
  @IdRes
  public static int bottom_line = 2131362480;

  @IdRes
  public static int bottom_nar_bar = 2131362481;

  @IdRes
  public static int bounce = 2131362482;

  /**
   * bounce is 2131362482 and btnCancel is 2131362487, so four integers between them belong to no
   * field.
   */
  @IdRes
  public static int btnCancel = 2131362487;

  @IdRes
  public static int btnCheck = 2131362488;

  @IdRes
  public static int btnConfirm = 2131362489;

  /**
   * btnConfirm is 2131362489 and btnOk is 2131362491, so 2131362490 is unused.
   */
  @IdRes
  public static int btnOk = 2131362491;

  /**
   * btn_action follows btnOk because '_' sorts after the capital 'O'. The camel-case btn names and
   * the underscore btn_ names are two separate runs.
   */
  @IdRes
  public static int btn_action = 2131362492;

  @IdRes
  public static int btn_call = 2131362493;

  @IdRes
  public static int btn_cancel = 2131362494;

  @IdRes
  public static int btn_commit = 2131362495;

  @IdRes
  public static int btn_download = 2131362496;

  @IdRes
  public static int btn_left = 2131362499;

  @IdRes
  public static int btn_right = 2131362501;

  @IdRes
  public static int bubbleContainer = 2131362502;

  /**
   * button1 and button2 are adjacent at 2131362503 and 2131362504. Their single-digit suffixes
   * keep numeric order here.
   */
  @IdRes
  public static int button1 = 2131362503;

  @IdRes
  public static int button2 = 2131362504;

  @IdRes
  public static int buttonPanel = 2131362505;

  /**
   * buttonPanel is 2131362505 and bz_eav_container_ll is 2131362507, so 2131362506 is skipped.
   */
  @IdRes
  public static int bz_eav_container_ll = 2131362507;

  @IdRes
  public static int bz_eav_img_container_rl = 2131362508;

  @IdRes
  public static int bz_eav_img_iv = 2131362509;

  @IdRes
  public static int bz_eav_sav_iv = 2131362510;

  @IdRes
  public static int bz_eav_subtitle_tv = 2131362511;

  @IdRes
  public static int bz_eav_title_tv = 2131362512;

  /**
   * 2131362513 is unused between bz_eav_title_tv and callMeasure.
   */
  @IdRes
  public static int callMeasure = 2131362514;

  @IdRes
  public static int cancel_action = 2131362515;

  @IdRes
  public static int cancel_bg = 2131362516;

  @IdRes
  public static int cancel_button = 2131362517;

  @IdRes
  public static int cancel_imageview = 2131362518;

  @IdRes
  public static int cancel_tv = 2131362519;

  @IdRes
  public static int card_push = 2131362520;

  @IdRes
  public static int carryVelocity = 2131362521;

  @IdRes
  public static int cb_nm_stream_audio_switch = 2131362522;

  @IdRes
  public static int cb_original = 2131362523;

  @IdRes
  public static int center = 2131362524;

  @IdRes
  public static int centerBottom = 2131362525;

  @IdRes
  public static int centerBottomCrop = 2131362526;

  @IdRes
  public static int centerCrop = 2131362527;

  @IdRes
  public static int centerInside = 2131362528;

  @IdRes
  public static int centerPopupContainer = 2131362529;

  @IdRes
  public static int centerTop = 2131362530;

  @IdRes
  public static int centerTopCrop = 2131362531;

  /**
   * centerTopCrop is 2131362531 and chain is 2131362534; the two integers between them belong to
   * no field.
   */
  @IdRes
  public static int chain = 2131362534;

  /**
   * chain2 follows chain directly, 2131362535 after 2131362534, because chain is a prefix of
   * chain2.
   */
  @IdRes
  public static int chain2 = 2131362535;

  @IdRes
  public static int chains = 2131362536;

  @IdRes
  public static int check_view = 2131362538;

  @IdRes
  public static int checkbox = 2131362539;

  @IdRes
  public static int checked = 2131362540;

  /**
   * checked is 2131362540 and chronometer is 2131362548, leaving seven integers unused.
   */
  @IdRes
  public static int chronometer = 2131362548;

  @IdRes
  public static int circle_center = 2131362549;

  @IdRes
  public static int citypicker = 2131362550;

  /**
   * citypicker is 2131362550 and cl_near is 2131362552, so 2131362551 is skipped.
   */
  @IdRes
  public static int cl_near = 2131362552;

  /**
   * clamp (2131362556) comes after three unused integers following cl_near.
   */
  @IdRes
  public static int clamp = 2131362556;

  @IdRes
  public static int clear_text = 2131362557;

  @IdRes
  public static int click_container = 2131362558;

  /**
   * click_container is 2131362558 and clockwise is 2131362562, so 2131362559 to 2131362561 are
   * unused.
   */
  @IdRes
  public static int clockwise = 2131362562;

  @IdRes
  public static int close = 2131362563;

  @IdRes
  public static int close_iv = 2131362564;

  @IdRes
  public static int closest = 2131362565;

  @IdRes
  public static int coil_request_manager = 2131362566;

  /**
   * coil_request_manager is 2131362566 and column is 2131362568, so 2131362567 is skipped.
   */
  @IdRes
  public static int column = 2131362568;

  @IdRes
  public static int column_reverse = 2131362569;

  @IdRes
  public static int commonWheel = 2131362570;

  /**
   * commonWheel is 2131362570 and this field is 2131362572, so the value between them is unused.
   */
  @IdRes
  public static int complaint_dialog_close_view = 2131362572;

  @IdRes
  public static int complaint_input_other_divider = 2131362573;

  @IdRes
  public static int complaint_input_other_edittext = 2131362574;

  @IdRes
  public static int complaint_normal_ui = 2131362575;

  @IdRes
  public static int complaint_other_suggest_layout = 2131362576;

  @IdRes
  public static int complaint_other_suggest_number_textview = 2131362577;

  @IdRes
  public static int complaint_other_suggest_submit = 2131362578;

  @IdRes
  public static int complaint_other_suggest_title = 2131362579;

  @IdRes
  public static int complaint_other_suggest_view = 2131362580;

  @IdRes
  public static int complaint_reason_item_divider = 2131362581;

  /**
   * complaint_reason_item_divider is 2131362581 and compose_view is 2131362585; 2131362582 to
   * 2131362584 belong to no field.
   */
  @IdRes
  public static int compose_view = 2131362585;

  @IdRes
  public static int compose_view_saveable_id_tag = 2131362586;

  @IdRes
  public static int compress = 2131362587;

  @IdRes
  public static int confirm_button = 2131362588;

  @IdRes
  public static int confirm_tv = 2131362589;

  @IdRes
  public static int constraint = 2131362590;

  @IdRes
  public static int consume_window_insets_tag = 2131362591;

  @IdRes
  public static int container = 2131362592;

  @IdRes
  public static int content = 2131362593;

  @IdRes
  public static int contentPanel = 2131362594;

  @IdRes
  public static int contentView = 2131362595;

  @IdRes
  public static int content_layout = 2131362596;

  @IdRes
  public static int content_status = 2131362597;

  @IdRes
  public static int content_text = 2131362598;

  @IdRes
  public static int content_textview = 2131362599;

  @IdRes
  public static int contiguous = 2131362600;

  @IdRes
  public static int continuousVelocity = 2131362601;

  @IdRes
  public static int coordinator = 2131362602;

  /**
   * coordinator is 2131362602 and cos is 2131362604, skipping 2131362603.
   */
  @IdRes
  public static int cos = 2131362604;

  /**
   * Another single integer, 2131362605, is skipped between cos and counterclockwise.
   */
  @IdRes
  public static int counterclockwise = 2131362606;

  @IdRes
  public static int cradle = 2131362607;

  @IdRes
  public static int cta = 2131362608;

  @IdRes
  public static int cta_nm_ending_landscape = 2131362609;

  @IdRes
  public static int cta_nm_ending_portrait = 2131362610;

  @IdRes
  public static int cta_nm_show = 2131362611;

  @IdRes
  public static int currentState = 2131362612;

  @IdRes
  public static int custom = 2131362613;

  @IdRes
  public static int customPanel = 2131362614;

  @IdRes
  public static int cut = 2131362615;

  @IdRes
  public static int dash_line = 2131362616;

  @IdRes
  public static int dataBinding = 2131362617;

  @IdRes
  public static int date_picker_actions = 2131362618;

  @IdRes
  public static int day = 2131362619;

  /**
   * day is 2131362619 and decelerate is 2131362627, so seven integers between them are unused.
   */
  @IdRes
  public static int decelerate = 2131362627;

  @IdRes
  public static int decelerateAndComplete = 2131362628;

  @IdRes
  public static int decor_content_parent = 2131362629;

  @IdRes
  public static int default_activity_button = 2131362630;

  @IdRes
  public static int delete_tv = 2131362631;

  @IdRes
  public static int deltaRelative = 2131362632;

  /**
   * deltaRelative is 2131362632 and desc is 2131362634, skipping 2131362633.
   */
  @IdRes
  public static int desc = 2131362634;

  @IdRes
  public static int design_bottom_sheet = 2131362635;

  @IdRes
  public static int design_menu_item_action_area = 2131362636;

  @IdRes
  public static int design_menu_item_action_area_stub = 2131362637;

  @IdRes
  public static int design_menu_item_text = 2131362638;

  @IdRes
  public static int design_navigation_view = 2131362639;

  /**
   * design_navigation_view is 2131362639 and details is 2131362642, so two integers are skipped.
   */
  @IdRes
  public static int details = 2131362642;

  /**
   * details is 2131362642 and dialog_button is 2131362644, so 2131362643 belongs to no field.
   */
  @IdRes
  public static int dialog_button = 2131362644;

  /**
   * dialog_button is 2131362644 and disjoint is 2131362652, leaving seven integers, 2131362645 to
   * 2131362651, unused.
   */
  @IdRes
  public static int disjoint = 2131362652;

  /**
   * This field shares its name tail with beizi_dislike_item_multi_one_title but is its own field,
   * 2131362653.
   */
  @IdRes
  public static int dislike_item_multi_one_title = 2131362653;

  @IdRes
  public static int dislike_reasons_list_recycleview = 2131362654;

  @IdRes
  public static int divider = 2131362655;

  @IdRes
  public static int down = 2131362656;

  @IdRes
  public static int downloadButton = 2131362657;

  @IdRes
  public static int download_confirm_close = 2131362658;

  @IdRes
  public static int download_confirm_confirm = 2131362659;

  @IdRes
  public static int download_confirm_content = 2131362660;

  @IdRes
  public static int download_confirm_holder = 2131362661;

  @IdRes
  public static int download_confirm_progress_bar = 2131362662;

  @IdRes
  public static int download_confirm_reload_button = 2131362663;

  @IdRes
  public static int download_confirm_root = 2131362664;

  @IdRes
  public static int download_info_progress = 2131362665;

  @IdRes
  public static int dragAnticlockwise = 2131362666;

  @IdRes
  public static int dragClockwise = 2131362667;

  @IdRes
  public static int dragDown = 2131362668;

  @IdRes
  public static int dragEnd = 2131362669;

  @IdRes
  public static int dragLeft = 2131362670;

  @IdRes
  public static int dragRight = 2131362671;

  @IdRes
  public static int dragStart = 2131362672;

  @IdRes
  public static int dragUp = 2131362673;

  @IdRes
  public static int draw_ad_detail_title = 2131362674;

  @IdRes
  public static int drawerContentContainer = 2131362675;

  @IdRes
  public static int drawerLayout = 2131362676;

  @IdRes
  public static int dropdown_menu = 2131362677;

  /**
   * dropdown_menu is 2131362677 and easeIn is 2131362680, skipping 2131362678 and 2131362679.
   */
  @IdRes
  public static int easeIn = 2131362680;

  @IdRes
  public static int easeInOut = 2131362681;

  @IdRes
  public static int easeOut = 2131362682;

  @IdRes
  public static int east = 2131362683;

  @IdRes
  public static int edge = 2131362684;

  @IdRes
  public static int edit_query = 2131362685;

  @IdRes
  public static int edit_text_id = 2131362686;

  @IdRes
  public static int elastic = 2131362687;

  @IdRes
  public static int embed = 2131362688;

  @IdRes
  public static int enable_service_text = 2131362689;

  @IdRes
  public static int end = 2131362690;

  @IdRes
  public static int endInside = 2131362691;

  @IdRes
  public static int endToStart = 2131362692;

  @IdRes
  public static int end_padder = 2131362693;

  /**
   * end_padder is 2131362693 and et_input is 2131362698, so four integers are unused.
   */
  @IdRes
  public static int et_input = 2131362698;

  /**
   * This is the largest jump in the class: et_input is 2131362698 and expand_activities_button is
   * 2131362750. The 51 integers between them, 2131362699 to 2131362749, belong to no field.
   */
  @IdRes
  public static int expand_activities_button = 2131362750;

  @IdRes
  public static int expanded_menu = 2131362751;

  @IdRes
  public static int express_show_view = 2131362752;

  @IdRes
  public static int fade = 2131362753;

  @IdRes
  public static int fill = 2131362754;

  /**
   * fill is 2131362754 and filled is 2131362757, skipping 2131362755 and 2131362756.
   */
  @IdRes
  public static int filled = 2131362757;

  /**
   * filled is 2131362757 and first_image is 2131362761, leaving 2131362758 to 2131362760 unused.
   */
  @IdRes
  public static int first_image = 2131362761;

  @IdRes
  public static int fitCenter = 2131362763;

  @IdRes
  public static int fitEnd = 2131362764;

  @IdRes
  public static int fitStart = 2131362765;

  /**
   * fitStart is 2131362765 and fitXY is 2131362767, skipping 2131362766.
   */
  @IdRes
  public static int fitXY = 2131362767;

  @IdRes
  public static int fixed = 2131362768;

  /**
   * fixed is 2131362768 and fl_app_info_bar is 2131362771, so two integers are skipped.
   */
  @IdRes
  public static int fl_app_info_bar = 2131362771;

  @IdRes
  public static int fl_container = 2131362772;

  @IdRes
  public static int fl_container_mask = 2131362773;

  @IdRes
  public static int fl_dialog_content = 2131362774;

  @IdRes
  public static int fl_event_container = 2131362775;

  @IdRes
  public static int fl_img_container = 2131362777;

  @IdRes
  public static int fl_nm_black_cover = 2131362778;

  @IdRes
  public static int fl_nm_reward_video_bottom_view = 2131362779;

  @IdRes
  public static int fl_nm_reward_video_ending = 2131362780;

  @IdRes
  public static int fl_nm_reward_video_show_container = 2131362781;

  @IdRes
  public static int fl_nm_reward_video_view = 2131362782;

  @IdRes
  public static int fl_nm_splash_swipe_container = 2131362783;

  @IdRes
  public static int fl_nm_splash_video_view = 2131362784;

  @IdRes
  public static int fl_progressBar = 2131362785;

  @IdRes
  public static int flex_end = 2131362786;

  @IdRes
  public static int flex_start = 2131362787;

  @IdRes
  public static int flip = 2131362788;

  @IdRes
  public static int floating = 2131362789;

  @IdRes
  public static int folder_list = 2131362791;

  @IdRes
  public static int forever = 2131362792;

  @IdRes
  public static int fragment_container = 2131362794;

  @IdRes
  public static int fragment_container_view_tag = 2131362795;

  @IdRes
  public static int frost = 2131362798;

  @IdRes
  public static int fullPopupContainer = 2131362799;

  @IdRes
  public static int fullscreen_header = 2131362800;

  @IdRes
  public static int ghost_view = 2131362801;

  @IdRes
  public static int ghost_view_holder = 2131362802;

  @IdRes
  public static int glide_custom_view_target_tag = 2131362803;

  @IdRes
  public static int gone = 2131362804;

  /**
   * gone is 2131362804 and group_divider is 2131362808, so three integers are unused.
   */
  @IdRes
  public static int group_divider = 2131362808;

  @IdRes
  public static int group_download = 2131362809;

  /**
   * group_download is 2131362809 and hand is 2131362817, leaving 2131362810 to 2131362816 unused.
   */
  @IdRes
  public static int hand = 2131362817;

  @IdRes
  public static int hardware = 2131362818;

  @IdRes
  public static int header_title = 2131362821;

  @IdRes
  public static int hide_ime_id = 2131362822;

  @IdRes
  public static int hide_in_inspector_tag = 2131362823;

  @IdRes
  public static int hms_message_text = 2131362825;

  @IdRes
  public static int hms_progress_bar = 2131362826;

  @IdRes
  public static int hms_progress_text = 2131362827;

  @IdRes
  public static int home = 2131362828;

  @IdRes
  public static int honorRequest = 2131362830;

  @IdRes
  public static int horizontal = 2131362831;

  @IdRes
  public static int horizontal_only = 2131362832;

  @IdRes
  public static int hour = 2131362833;

  /**
   * iKnow (2131362834) sorts before icon (2131362835) because the capital 'K' is below 'c'.
   */
  @IdRes
  public static int iKnow = 2131362834;

  @IdRes
  public static int icon = 2131362835;

  @IdRes
  public static int icon_group = 2131362836;

  @IdRes
  public static int ignore = 2131362838;

  @IdRes
  public static int ignoreRequest = 2131362839;

  @IdRes
  public static int image = 2131362840;

  @IdRes
  public static int immediateStop = 2131362843;

  @IdRes
  public static int included = 2131362844;

  @IdRes
  public static int indeterminate = 2131362845;

  @IdRes
  public static int indicator_container = 2131362846;

  @IdRes
  public static int info = 2131362847;

  @IdRes
  public static int infoflow_advert_root = 2131362848;

  @IdRes
  public static int inspection_slot_table_set = 2131362850;

  @IdRes
  public static int invisible = 2131362851;

  @IdRes
  public static int inward = 2131362852;

  @IdRes
  public static int italic = 2131362854;

  @IdRes
  public static int item_touch_helper_previous_elevation = 2131362855;

  /**
   * item_touch_helper_previous_elevation is 2131362855 and ivEditor is 2131362861, so five
   * integers are skipped. The camel-case iv names that start here all come before iv_app_icon.
   */
  @IdRes
  public static int ivEditor = 2131362861;

  @IdRes
  public static int ivImage = 2131362862;

  @IdRes
  public static int ivPicture = 2131362863;

  @IdRes
  public static int ivPlay = 2131362864;

  @IdRes
  public static int iv_app_icon = 2131362865;

  @IdRes
  public static int iv_bg = 2131362867;

  @IdRes
  public static int iv_click = 2131362870;

  @IdRes
  public static int iv_close = 2131362871;

  @IdRes
  public static int iv_close_location = 2131362872;

  @IdRes
  public static int iv_detail_back = 2131362876;

  @IdRes
  public static int iv_download_app_logo = 2131362877;

  @IdRes
  public static int iv_gift = 2131362881;

  @IdRes
  public static int iv_icon = 2131362886;

  @IdRes
  public static int iv_image = 2131362887;

  @IdRes
  public static int iv_imageview = 2131362888;

  @IdRes
  public static int iv_loading = 2131362890;

  @IdRes
  public static int iv_logo = 2131362891;

  @IdRes
  public static int iv_nm_banner_btn_layout = 2131362893;

  @IdRes
  public static int iv_nm_banner_btn_layout2 = 2131362894;

  @IdRes
  public static int iv_nm_banner_close = 2131362895;

  @IdRes
  public static int iv_nm_banner_close2 = 2131362896;

  @IdRes
  public static int iv_nm_banner_content = 2131362897;

  @IdRes
  public static int iv_nm_banner_content_back = 2131362898;

  @IdRes
  public static int iv_nm_banner_text_layout = 2131362899;

  @IdRes
  public static int iv_nm_img_video_back = 2131362900;

  @IdRes
  public static int iv_nm_land_page_back = 2131362901;

  @IdRes
  public static int iv_nm_land_page_close = 2131362902;

  @IdRes
  public static int iv_nm_land_page_more = 2131362903;

  @IdRes
  public static int iv_nm_logo = 2131362904;

  @IdRes
  public static int iv_nm_logo2 = 2131362905;

  @IdRes
  public static int iv_nm_logo_left = 2131362906;

  @IdRes
  public static int iv_nm_reward_audio_switch = 2131362907;

  @IdRes
  public static int iv_nm_reward_audio_switch_ending = 2131362908;

  @IdRes
  public static int iv_nm_reward_video_ending_icon_landscape = 2131362909;

  @IdRes
  public static int iv_nm_reward_video_ending_icon_protrait = 2131362910;

  @IdRes
  public static int iv_nm_reward_video_ending_img_landscape = 2131362911;

  @IdRes
  public static int iv_nm_reward_video_icon = 2131362912;

  @IdRes
  public static int iv_nm_reward_video_img_landscape_back = 2131362913;

  @IdRes
  public static int iv_nm_splash_audio_switch = 2131362914;

  @IdRes
  public static int iv_nm_splash_image_view = 2131362915;

  @IdRes
  public static int iv_nm_splash_logo = 2131362916;

  @IdRes
  public static int iv_nm_stream_back = 2131362917;

  @IdRes
  public static int iv_nm_stream_check_info = 2131362918;

  @IdRes
  public static int iv_nm_stream_screen_orientation = 2131362919;

  @IdRes
  public static int iv_play_back = 2131362923;

  @IdRes
  public static int iv_play_fast = 2131362924;

  @IdRes
  public static int iv_play_video = 2131362925;

  @IdRes
  public static int iv_privacy_back = 2131362926;

  @IdRes
  public static int iv_slide_down_arrow = 2131362931;

  /**
   * iv_slide_down_arrow is 2131362931 and jad_logo is 2131362939, so seven integers are unused.
   */
  @IdRes
  public static int jad_logo = 2131362939;

  @IdRes
  public static int jad_splash_container = 2131362940;

  @IdRes
  public static int jad_splash_image = 2131362941;

  @IdRes
  public static int jad_splash_skip_btn = 2131362942;

  /**
   * jad_splash_skip_btn is 2131362942 and jumpToEnd is 2131362974, a jump of 31 unused integers.
   */
  @IdRes
  public static int jumpToEnd = 2131362974;

  @IdRes
  public static int jumpToStart = 2131362975;

  /**
   * The ksad_ names form one unbroken run. Its 658 fields hold the 658 consecutive values from
   * 2131362976 to 2131363633.
   */
  @IdRes
  public static int ksad_activity_apk_info_area_native = 2131362976;

  @IdRes
  public static int ksad_ad_biserial_info_container = 2131362977;

  @IdRes
  public static int ksad_ad_btn_sub_title = 2131362978;

  @IdRes
  public static int ksad_ad_btn_title = 2131362979;

  @IdRes
  public static int ksad_ad_cover = 2131362980;

  @IdRes
  public static int ksad_ad_desc = 2131362981;

  @IdRes
  public static int ksad_ad_desc_layout = 2131362982;

  @IdRes
  public static int ksad_ad_developer_text = 2131362983;

  @IdRes
  public static int ksad_ad_dislike = 2131362984;

  @IdRes
  public static int ksad_ad_dislike_logo = 2131362985;

  @IdRes
  public static int ksad_ad_download_container = 2131362986;

  @IdRes
  public static int ksad_ad_endcard_appdesc = 2131362987;

  @IdRes
  public static int ksad_ad_endcard_appname = 2131362988;

  @IdRes
  public static int ksad_ad_endcard_appversion = 2131362989;

  @IdRes
  public static int ksad_ad_endcard_close_root = 2131362990;

  @IdRes
  public static int ksad_ad_endcard_icon = 2131362991;

  @IdRes
  public static int ksad_ad_endcard_line = 2131362992;

  @IdRes
  public static int ksad_ad_endcard_logo = 2131362993;

  @IdRes
  public static int ksad_ad_endcard_second = 2131362994;

  @IdRes
  public static int ksad_ad_endcard_title_view = 2131362995;

  @IdRes
  public static int ksad_ad_h5_container = 2131362996;

  @IdRes
  public static int ksad_ad_image = 2131362997;

  @IdRes
  public static int ksad_ad_image_left = 2131362998;

  @IdRes
  public static int ksad_ad_image_mid = 2131362999;

  @IdRes
  public static int ksad_ad_image_right = 2131363000;

  @IdRes
  public static int ksad_ad_info = 2131363001;

  @IdRes
  public static int ksad_ad_interstitial_logo = 2131363002;

  @IdRes
  public static int ksad_ad_label_play_bar = 2131363003;

  @IdRes
  public static int ksad_ad_land_page_native = 2131363004;

  @IdRes
  public static int ksad_ad_light_convert_btn = 2131363005;

  @IdRes
  public static int ksad_ad_normal_container = 2131363006;

  @IdRes
  public static int ksad_ad_normal_convert_btn = 2131363007;

  @IdRes
  public static int ksad_ad_normal_des = 2131363008;

  @IdRes
  public static int ksad_ad_normal_logo = 2131363009;

  @IdRes
  public static int ksad_ad_normal_title = 2131363010;

  @IdRes
  public static int ksad_ad_novel_container = 2131363011;

  @IdRes
  public static int ksad_ad_title = 2131363012;

  @IdRes
  public static int ksad_app_ad_desc = 2131363013;

  @IdRes
  public static int ksad_app_container = 2131363014;

  @IdRes
  public static int ksad_app_desc = 2131363015;

  @IdRes
  public static int ksad_app_download = 2131363016;

  @IdRes
  public static int ksad_app_download_btn = 2131363017;

  @IdRes
  public static int ksad_app_download_count = 2131363018;

  @IdRes
  public static int ksad_app_icon = 2131363019;

  @IdRes
  public static int ksad_app_introduce = 2131363020;

  @IdRes
  public static int ksad_app_name = 2131363021;

  @IdRes
  public static int ksad_app_score = 2131363022;

  @IdRes
  public static int ksad_app_title = 2131363023;

  @IdRes
  public static int ksad_author_animator = 2131363024;

  @IdRes
  public static int ksad_author_animator2 = 2131363025;

  @IdRes
  public static int ksad_author_arrow_down = 2131363026;

  @IdRes
  public static int ksad_author_btn_follow = 2131363027;

  @IdRes
  public static int ksad_author_icon = 2131363028;

  @IdRes
  public static int ksad_author_icon_frame = 2131363029;

  @IdRes
  public static int ksad_author_icon_layout = 2131363030;

  @IdRes
  public static int ksad_author_icon_outer = 2131363031;

  @IdRes
  public static int ksad_author_name_txt = 2131363032;

  @IdRes
  public static int ksad_author_name_txt_landscape = 2131363033;

  @IdRes
  public static int ksad_auto_close_btn = 2131363034;

  @IdRes
  public static int ksad_auto_close_text = 2131363035;

  @IdRes
  public static int ksad_back_icon = 2131363036;

  @IdRes
  public static int ksad_banner_base_content = 2131363037;

  @IdRes
  public static int ksad_banner_button_base = 2131363038;

  @IdRes
  public static int ksad_banner_item_button = 2131363039;

  @IdRes
  public static int ksad_banner_item_close = 2131363040;

  @IdRes
  public static int ksad_banner_item_content = 2131363041;

  @IdRes
  public static int ksad_banner_item_des = 2131363042;

  @IdRes
  public static int ksad_banner_item_image = 2131363043;

  @IdRes
  public static int ksad_banner_item_image_bg = 2131363044;

  @IdRes
  public static int ksad_banner_item_info = 2131363045;

  @IdRes
  public static int ksad_banner_item_title = 2131363046;

  @IdRes
  public static int ksad_banner_logo = 2131363047;

  @IdRes
  public static int ksad_blur_end_cover = 2131363048;

  @IdRes
  public static int ksad_blur_video_cover = 2131363049;

  @IdRes
  public static int ksad_card_ad_desc = 2131363050;

  @IdRes
  public static int ksad_card_app_close = 2131363051;

  @IdRes
  public static int ksad_card_app_container = 2131363052;

  @IdRes
  public static int ksad_card_app_desc = 2131363053;

  @IdRes
  public static int ksad_card_app_download_btn = 2131363054;

  @IdRes
  public static int ksad_card_app_download_count = 2131363055;

  @IdRes
  public static int ksad_card_app_icon = 2131363056;

  @IdRes
  public static int ksad_card_app_name = 2131363057;

  @IdRes
  public static int ksad_card_app_score = 2131363058;

  @IdRes
  public static int ksad_card_app_score_container = 2131363059;

  @IdRes
  public static int ksad_card_close = 2131363060;

  @IdRes
  public static int ksad_card_h5_container = 2131363061;

  @IdRes
  public static int ksad_card_h5_open_btn = 2131363062;

  @IdRes
  public static int ksad_card_logo = 2131363063;

  @IdRes
  public static int ksad_card_tips_root = 2131363064;

  @IdRes
  public static int ksad_card_tips_title = 2131363065;

  @IdRes
  public static int ksad_card_tips_view = 2131363066;

  @IdRes
  public static int ksad_center = 2131363067;

  @IdRes
  public static int ksad_click_mask = 2131363068;

  @IdRes
  public static int ksad_close_btn = 2131363069;

  @IdRes
  public static int ksad_common_app_action = 2131363070;

  @IdRes
  public static int ksad_common_app_card_land_stub = 2131363071;

  @IdRes
  public static int ksad_common_app_card_root = 2131363072;

  @IdRes
  public static int ksad_common_app_card_stub = 2131363073;

  @IdRes
  public static int ksad_common_app_desc = 2131363074;

  @IdRes
  public static int ksad_common_app_desc2 = 2131363075;

  @IdRes
  public static int ksad_common_app_icon = 2131363076;

  @IdRes
  public static int ksad_common_app_install_container = 2131363077;

  @IdRes
  public static int ksad_common_app_logo = 2131363078;

  @IdRes
  public static int ksad_common_app_name = 2131363079;

  @IdRes
  public static int ksad_common_app_tags = 2131363080;

  @IdRes
  public static int ksad_compliance_left_view = 2131363081;

  @IdRes
  public static int ksad_compliance_right_view = 2131363082;

  @IdRes
  public static int ksad_compliance_splash_endcard = 2131363083;

  @IdRes
  public static int ksad_compliance_view = 2131363084;

  @IdRes
  public static int ksad_container = 2131363085;

  @IdRes
  public static int ksad_continue_btn = 2131363086;

  @IdRes
  public static int ksad_coupon_dialog_bg = 2131363087;

  @IdRes
  public static int ksad_coupon_dialog_btn_action = 2131363088;

  @IdRes
  public static int ksad_coupon_dialog_card = 2131363089;

  @IdRes
  public static int ksad_coupon_dialog_content = 2131363090;

  @IdRes
  public static int ksad_coupon_dialog_desc = 2131363091;

  @IdRes
  public static int ksad_coupon_dialog_title = 2131363092;

  @IdRes
  public static int ksad_data_flow_container = 2131363093;

  @IdRes
  public static int ksad_data_flow_play_btn = 2131363094;

  @IdRes
  public static int ksad_data_flow_play_tip = 2131363095;

  @IdRes
  public static int ksad_detail_call_btn = 2131363096;

  @IdRes
  public static int ksad_detail_close_btn = 2131363097;

  @IdRes
  public static int ksad_detail_reward_deep_task_view = 2131363098;

  @IdRes
  public static int ksad_detail_reward_deep_task_view_playend = 2131363099;

  @IdRes
  public static int ksad_detail_reward_icon = 2131363100;

  @IdRes
  public static int ksad_download_bar = 2131363101;

  @IdRes
  public static int ksad_download_bar_cover = 2131363102;

  @IdRes
  public static int ksad_download_container = 2131363103;

  @IdRes
  public static int ksad_download_control_bg_image = 2131363104;

  @IdRes
  public static int ksad_download_control_btn = 2131363105;

  @IdRes
  public static int ksad_download_control_view = 2131363106;

  @IdRes
  public static int ksad_download_icon = 2131363107;

  @IdRes
  public static int ksad_download_install = 2131363108;

  @IdRes
  public static int ksad_download_name = 2131363109;

  @IdRes
  public static int ksad_download_percent_num = 2131363110;

  @IdRes
  public static int ksad_download_progress = 2131363111;

  @IdRes
  public static int ksad_download_progress_cover = 2131363112;

  @IdRes
  public static int ksad_download_size = 2131363113;

  @IdRes
  public static int ksad_download_status = 2131363114;

  @IdRes
  public static int ksad_download_tips_web_card_webView = 2131363115;

  @IdRes
  public static int ksad_download_title_view = 2131363116;

  @IdRes
  public static int ksad_draw_author_icon = 2131363117;

  @IdRes
  public static int ksad_draw_h5_logo = 2131363118;

  @IdRes
  public static int ksad_draw_live_base_stub = 2131363119;

  @IdRes
  public static int ksad_draw_live_card_bg = 2131363120;

  @IdRes
  public static int ksad_draw_live_end = 2131363121;

  @IdRes
  public static int ksad_draw_live_end_app_name = 2131363122;

  @IdRes
  public static int ksad_draw_live_end_text = 2131363123;

  @IdRes
  public static int ksad_draw_live_frame_bg = 2131363124;

  @IdRes
  public static int ksad_draw_live_kwai_logo = 2131363125;

  @IdRes
  public static int ksad_draw_live_shop_stub = 2131363126;

  @IdRes
  public static int ksad_draw_origin_live_base1 = 2131363127;

  @IdRes
  public static int ksad_draw_origin_live_relative = 2131363128;

  @IdRes
  public static int ksad_draw_origin_live_root = 2131363129;

  @IdRes
  public static int ksad_draw_tailframe_logo = 2131363130;

  @IdRes
  public static int ksad_draw_tk_container = 2131363131;

  @IdRes
  public static int ksad_draw_video_container = 2131363132;

  @IdRes
  public static int ksad_end_close_btn = 2131363133;

  @IdRes
  public static int ksad_end_left_call_btn = 2131363134;

  @IdRes
  public static int ksad_end_reward_icon = 2131363135;

  @IdRes
  public static int ksad_end_reward_icon_layout = 2131363136;

  @IdRes
  public static int ksad_end_right_call_btn = 2131363137;

  @IdRes
  public static int ksad_exit_intercept_content = 2131363138;

  @IdRes
  public static int ksad_exit_intercept_content_layout = 2131363139;

  @IdRes
  public static int ksad_exit_intercept_dialog_layout = 2131363140;

  @IdRes
  public static int ksad_fans_count = 2131363141;

  @IdRes
  public static int ksad_fans_hot_icon = 2131363142;

  @IdRes
  public static int ksad_feed_ad_label = 2131363143;

  @IdRes
  public static int ksad_feed_ad_video_container = 2131363144;

  @IdRes
  public static int ksad_feed_biserial_image = 2131363145;

  @IdRes
  public static int ksad_feed_biserial_video = 2131363146;

  @IdRes
  public static int ksad_feed_bottombar_container = 2131363147;

  @IdRes
  public static int ksad_feed_logo = 2131363148;

  @IdRes
  public static int ksad_feed_novel_image = 2131363149;

  @IdRes
  public static int ksad_feed_novel_video = 2131363150;

  @IdRes
  public static int ksad_feed_shake_bg = 2131363151;

  @IdRes
  public static int ksad_feed_shake_icon = 2131363152;

  @IdRes
  public static int ksad_feed_video_container = 2131363153;

  @IdRes
  public static int ksad_foreground_cover = 2131363154;

  @IdRes
  public static int ksad_h5_ad_desc = 2131363155;

  @IdRes
  public static int ksad_h5_container = 2131363156;

  @IdRes
  public static int ksad_h5_desc = 2131363157;

  @IdRes
  public static int ksad_h5_open = 2131363158;

  @IdRes
  public static int ksad_h5_open_btn = 2131363159;

  @IdRes
  public static int ksad_h5_open_cover = 2131363160;

  /**
   * ksad_hand (2131363161) and hand (2131362817) are different fields. A shared last word does not
   * make two names refer to the same id.
   */
  @IdRes
  public static int ksad_hand = 2131363161;

  @IdRes
  public static int ksad_hand_slide_hand = 2131363162;

  @IdRes
  public static int ksad_hand_slide_tail = 2131363163;

  @IdRes
  public static int ksad_image_container = 2131363164;

  @IdRes
  public static int ksad_info_container = 2131363165;

  @IdRes
  public static int ksad_inside_circle = 2131363166;

  @IdRes
  public static int ksad_install_cancel = 2131363167;

  @IdRes
  public static int ksad_install_tips_close = 2131363168;

  @IdRes
  public static int ksad_install_tips_content = 2131363169;

  @IdRes
  public static int ksad_install_tips_icon = 2131363170;

  @IdRes
  public static int ksad_install_tips_install = 2131363171;

  @IdRes
  public static int ksad_install_tv = 2131363172;

  @IdRes
  public static int ksad_interstitial_aggregate_convert = 2131363173;

  @IdRes
  public static int ksad_interstitial_aggregate_cut = 2131363174;

  @IdRes
  public static int ksad_interstitial_aggregate_refresh = 2131363175;

  @IdRes
  public static int ksad_interstitial_auto_close = 2131363176;

  @IdRes
  public static int ksad_interstitial_close_outer = 2131363177;

  @IdRes
  public static int ksad_interstitial_count_down = 2131363178;

  @IdRes
  public static int ksad_interstitial_desc = 2131363179;

  @IdRes
  public static int ksad_interstitial_download_btn = 2131363180;

  @IdRes
  public static int ksad_interstitial_full_bg = 2131363181;

  @IdRes
  public static int ksad_interstitial_intercept_app_icon = 2131363182;

  @IdRes
  public static int ksad_interstitial_intercept_app_title = 2131363183;

  @IdRes
  public static int ksad_interstitial_intercept_dialog_btn_continue = 2131363184;

  @IdRes
  public static int ksad_interstitial_intercept_dialog_btn_deny = 2131363185;

  @IdRes
  public static int ksad_interstitial_intercept_dialog_desc = 2131363186;

  @IdRes
  public static int ksad_interstitial_intercept_dialog_detail = 2131363187;

  @IdRes
  public static int ksad_interstitial_logo = 2131363188;

  @IdRes
  public static int ksad_interstitial_mute = 2131363189;

  @IdRes
  public static int ksad_interstitial_name = 2131363190;

  @IdRes
  public static int ksad_interstitial_native = 2131363191;

  @IdRes
  public static int ksad_interstitial_native_container = 2131363192;

  @IdRes
  public static int ksad_interstitial_native_video_container = 2131363193;

  @IdRes
  public static int ksad_interstitial_play_end = 2131363194;

  @IdRes
  public static int ksad_interstitial_playable_timer = 2131363195;

  @IdRes
  public static int ksad_interstitial_playing = 2131363196;

  @IdRes
  public static int ksad_interstitial_tail_frame = 2131363197;

  @IdRes
  public static int ksad_interstitial_toast_container = 2131363198;

  @IdRes
  public static int ksad_interstitial_video_blur = 2131363199;

  @IdRes
  public static int ksad_js_container = 2131363200;

  @IdRes
  public static int ksad_js_full_card = 2131363201;

  @IdRes
  public static int ksad_js_interact = 2131363202;

  @IdRes
  public static int ksad_js_live_card = 2131363203;

  @IdRes
  public static int ksad_js_reward_card = 2131363204;

  @IdRes
  public static int ksad_js_reward_image_card = 2131363205;

  @IdRes
  public static int ksad_js_task = 2131363206;

  @IdRes
  public static int ksad_js_tk_back_dialog = 2131363207;

  @IdRes
  public static int ksad_js_topfloor = 2131363208;

  @IdRes
  public static int ksad_kwad_titlebar = 2131363209;

  @IdRes
  public static int ksad_kwad_titlebar_title = 2131363210;

  @IdRes
  public static int ksad_kwad_web_navi_back = 2131363211;

  @IdRes
  public static int ksad_kwad_web_navi_close = 2131363212;

  @IdRes
  public static int ksad_kwad_web_title_bar = 2131363213;

  @IdRes
  public static int ksad_land_page_logo = 2131363214;

  @IdRes
  public static int ksad_land_page_root = 2131363215;

  @IdRes
  public static int ksad_landing_page_container = 2131363216;

  @IdRes
  public static int ksad_landing_page_root = 2131363217;

  @IdRes
  public static int ksad_landing_page_webview = 2131363218;

  @IdRes
  public static int ksad_live_actionbar_btn = 2131363219;

  @IdRes
  public static int ksad_live_author_icon = 2131363220;

  @IdRes
  public static int ksad_live_bg_img = 2131363221;

  @IdRes
  public static int ksad_live_container = 2131363222;

  @IdRes
  public static int ksad_live_end_bg_mantle = 2131363223;

  @IdRes
  public static int ksad_live_end_bottom_action_btn = 2131363224;

  @IdRes
  public static int ksad_live_end_bottom_action_btn_landscape = 2131363225;

  @IdRes
  public static int ksad_live_end_bottom_des_btn = 2131363226;

  @IdRes
  public static int ksad_live_end_bottom_des_btn_landscape = 2131363227;

  @IdRes
  public static int ksad_live_end_bottom_divider = 2131363228;

  @IdRes
  public static int ksad_live_end_bottom_divider_landscape = 2131363229;

  @IdRes
  public static int ksad_live_end_bottom_title = 2131363230;

  @IdRes
  public static int ksad_live_end_bottom_title_landscape = 2131363231;

  @IdRes
  public static int ksad_live_end_detail_layout = 2131363232;

  @IdRes
  public static int ksad_live_end_detail_layout_landscape = 2131363233;

  @IdRes
  public static int ksad_live_end_detail_like_person_count = 2131363234;

  @IdRes
  public static int ksad_live_end_detail_like_person_count_landscape = 2131363235;

  @IdRes
  public static int ksad_live_end_detail_watch_person_count = 2131363236;

  @IdRes
  public static int ksad_live_end_detail_watch_person_count_landscape = 2131363237;

  @IdRes
  public static int ksad_live_end_detail_watch_time = 2131363238;

  @IdRes
  public static int ksad_live_end_detail_watch_time_landscape = 2131363239;

  @IdRes
  public static int ksad_live_end_page_author_icon = 2131363240;

  @IdRes
  public static int ksad_live_end_page_author_icon_landscape = 2131363241;

  @IdRes
  public static int ksad_live_end_page_bg = 2131363242;

  @IdRes
  public static int ksad_live_end_page_bg_landscape = 2131363243;

  @IdRes
  public static int ksad_live_end_page_close_btn = 2131363244;

  @IdRes
  public static int ksad_live_end_page_layout_root = 2131363245;

  @IdRes
  public static int ksad_live_end_page_layout_root_landscape = 2131363246;

  @IdRes
  public static int ksad_live_end_text = 2131363247;

  @IdRes
  public static int ksad_live_end_top_divider = 2131363248;

  @IdRes
  public static int ksad_live_end_top_divider_landscape = 2131363249;

  @IdRes
  public static int ksad_live_end_txt = 2131363250;

  @IdRes
  public static int ksad_live_end_txt_landscape = 2131363251;

  @IdRes
  public static int ksad_live_subscribe_dialog_btn_close = 2131363252;

  @IdRes
  public static int ksad_live_subscribe_dialog_btn_continue = 2131363253;

  @IdRes
  public static int ksad_live_subscribe_dialog_btn_deny = 2131363254;

  @IdRes
  public static int ksad_live_subscribe_dialog_content = 2131363255;

  @IdRes
  public static int ksad_live_subscribe_dialog_content_txt = 2131363256;

  @IdRes
  public static int ksad_live_subscribe_dialog_icon = 2131363257;

  @IdRes
  public static int ksad_live_subscribe_dialog_title = 2131363258;

  @IdRes
  public static int ksad_live_subscribe_dialog_vide_detail = 2131363259;

  @IdRes
  public static int ksad_live_subscribe_end_btn_close = 2131363260;

  @IdRes
  public static int ksad_live_subscribe_end_btn_subscribe = 2131363261;

  @IdRes
  public static int ksad_live_subscribe_end_icon = 2131363262;

  @IdRes
  public static int ksad_live_subscribe_end_root = 2131363263;

  @IdRes
  public static int ksad_live_subscribe_end_start_time = 2131363264;

  @IdRes
  public static int ksad_live_subscribe_end_subscribe_count = 2131363265;

  @IdRes
  public static int ksad_live_subscribe_end_title = 2131363266;

  @IdRes
  public static int ksad_live_video_container = 2131363267;

  @IdRes
  public static int ksad_logo_container = 2131363268;

  @IdRes
  public static int ksad_logo_icon = 2131363269;

  @IdRes
  public static int ksad_logo_text = 2131363270;

  @IdRes
  public static int ksad_manual_tips_view = 2131363271;

  @IdRes
  public static int ksad_message_toast_txt = 2131363272;

  @IdRes
  public static int ksad_middle_end_card = 2131363273;

  @IdRes
  public static int ksad_middle_end_card_webview_container = 2131363274;

  @IdRes
  public static int ksad_multi_ad_container = 2131363275;

  @IdRes
  public static int ksad_multi_ad_indicator = 2131363276;

  @IdRes
  public static int ksad_native_container_stub = 2131363277;

  @IdRes
  public static int ksad_no_title_common_content_layout = 2131363278;

  @IdRes
  public static int ksad_no_title_common_content_text = 2131363279;

  @IdRes
  public static int ksad_no_title_common_dialog_layout = 2131363280;

  @IdRes
  public static int ksad_no_title_common_negative_btn = 2131363281;

  @IdRes
  public static int ksad_no_title_common_positive_btn = 2131363282;

  @IdRes
  public static int ksad_normal_text = 2131363283;

  @IdRes
  public static int ksad_origin_live_bottom_layout = 2131363284;

  @IdRes
  public static int ksad_origin_live_bottom_text = 2131363285;

  @IdRes
  public static int ksad_outside_circle = 2131363286;

  @IdRes
  public static int ksad_play_detail_top_toolbar = 2131363287;

  @IdRes
  public static int ksad_play_end_top_toolbar = 2131363288;

  @IdRes
  public static int ksad_play_end_web_card_container = 2131363289;

  @IdRes
  public static int ksad_play_right_area = 2131363290;

  @IdRes
  public static int ksad_play_right_area_bg_img = 2131363291;

  @IdRes
  public static int ksad_play_right_area_container = 2131363292;

  @IdRes
  public static int ksad_play_web_card_webView = 2131363293;

  /**
   * ksad_playabale_, ksad_playabel_ and ksad_playable_ are three distinct prefixes. They sort in
   * that order because 'a' < 'e' < 'l' at the differing letter, so a search by one prefix finds
   * none of the others.
   */
  @IdRes
  public static int ksad_playabale_end_blur_img = 2131363294;

  @IdRes
  public static int ksad_playabale_end_btn_action = 2131363295;

  @IdRes
  public static int ksad_playabale_end_btn_container = 2131363296;

  @IdRes
  public static int ksad_playabale_end_card = 2131363297;

  @IdRes
  public static int ksad_playabale_end_content = 2131363298;

  @IdRes
  public static int ksad_playabale_end_desc = 2131363299;

  @IdRes
  public static int ksad_playabale_end_icon = 2131363300;

  @IdRes
  public static int ksad_playabale_end_title = 2131363301;

  @IdRes
  public static int ksad_playabale_logo = 2131363302;

  @IdRes
  public static int ksad_playabale_middle_divider = 2131363303;

  @IdRes
  public static int ksad_playabale_try = 2131363304;

  @IdRes
  public static int ksad_playabel_pre_tips_icon = 2131363305;

  @IdRes
  public static int ksad_playabel_pre_tips_text = 2131363306;

  @IdRes
  public static int ksad_playable_activity_root = 2131363307;

  @IdRes
  public static int ksad_playable_end_stub = 2131363308;

  @IdRes
  public static int ksad_playable_end_tags = 2131363309;

  @IdRes
  public static int ksad_playable_pre_tips_root = 2131363310;

  @IdRes
  public static int ksad_playable_pre_tips_stub = 2131363311;

  @IdRes
  public static int ksad_playable_webview = 2131363312;

  @IdRes
  public static int ksad_playend_native_container = 2131363313;

  @IdRes
  public static int ksad_playend_native_jinniu = 2131363314;

  @IdRes
  public static int ksad_pre_form_card = 2131363315;

  @IdRes
  public static int ksad_preload_left_container = 2131363316;

  @IdRes
  public static int ksad_preload_right_container = 2131363317;

  @IdRes
  public static int ksad_preview_topbar_close = 2131363318;

  @IdRes
  public static int ksad_preview_topbar_progress = 2131363319;

  @IdRes
  public static int ksad_preview_topbar_reward_count = 2131363320;

  @IdRes
  public static int ksad_preview_topbar_reward_gift_icon = 2131363321;

  @IdRes
  public static int ksad_preview_topbar_reward_tips = 2131363322;

  @IdRes
  public static int ksad_preview_webview_container = 2131363323;

  @IdRes
  public static int ksad_product_price = 2131363324;

  @IdRes
  public static int ksad_progress_bar = 2131363325;

  @IdRes
  public static int ksad_progress_bg = 2131363326;

  @IdRes
  public static int ksad_push_ad_contaiber = 2131363327;

  @IdRes
  public static int ksad_recycler_container = 2131363328;

  @IdRes
  public static int ksad_recycler_view = 2131363329;

  @IdRes
  public static int ksad_reward_apk_info_card_h5 = 2131363330;

  @IdRes
  public static int ksad_reward_apk_info_card_native_container = 2131363331;

  @IdRes
  public static int ksad_reward_apk_info_card_root = 2131363332;

  @IdRes
  public static int ksad_reward_apk_info_desc = 2131363333;

  @IdRes
  public static int ksad_reward_apk_info_desc_2 = 2131363334;

  @IdRes
  public static int ksad_reward_apk_info_icon = 2131363335;

  @IdRes
  public static int ksad_reward_apk_info_install_action = 2131363336;

  @IdRes
  public static int ksad_reward_apk_info_install_container = 2131363337;

  @IdRes
  public static int ksad_reward_apk_info_install_start = 2131363338;

  @IdRes
  public static int ksad_reward_apk_info_name = 2131363339;

  @IdRes
  public static int ksad_reward_apk_info_score = 2131363340;

  @IdRes
  public static int ksad_reward_apk_info_stub = 2131363341;

  @IdRes
  public static int ksad_reward_apk_info_tags = 2131363342;

  @IdRes
  public static int ksad_reward_app_download_btn = 2131363343;

  @IdRes
  public static int ksad_reward_btn_for_live_cover = 2131363344;

  @IdRes
  public static int ksad_reward_close_extend_dialog_btn_continue = 2131363345;

  @IdRes
  public static int ksad_reward_close_extend_dialog_btn_deny = 2131363346;

  @IdRes
  public static int ksad_reward_close_extend_dialog_gift = 2131363347;

  @IdRes
  public static int ksad_reward_close_extend_dialog_play_time_tips = 2131363348;

  @IdRes
  public static int ksad_reward_deep_task_count_down = 2131363349;

  @IdRes
  public static int ksad_reward_deep_task_count_down_playend = 2131363350;

  @IdRes
  public static int ksad_reward_deep_task_sound_switch = 2131363351;

  @IdRes
  public static int ksad_reward_jinniu_btn_buy = 2131363352;

  @IdRes
  public static int ksad_reward_jinniu_card = 2131363353;

  @IdRes
  public static int ksad_reward_jinniu_coupon = 2131363354;

  @IdRes
  public static int ksad_reward_jinniu_coupon_layout = 2131363355;

  @IdRes
  public static int ksad_reward_jinniu_coupon_prefix = 2131363356;

  @IdRes
  public static int ksad_reward_jinniu_desc = 2131363357;

  @IdRes
  public static int ksad_reward_jinniu_dialog_btn_close = 2131363358;

  @IdRes
  public static int ksad_reward_jinniu_dialog_btn_continue = 2131363359;

  @IdRes
  public static int ksad_reward_jinniu_dialog_btn_deny = 2131363360;

  @IdRes
  public static int ksad_reward_jinniu_dialog_desc = 2131363361;

  @IdRes
  public static int ksad_reward_jinniu_dialog_detail = 2131363362;

  @IdRes
  public static int ksad_reward_jinniu_dialog_icon = 2131363363;

  @IdRes
  public static int ksad_reward_jinniu_dialog_play_time_tips = 2131363364;

  @IdRes
  public static int ksad_reward_jinniu_dialog_title = 2131363365;

  @IdRes
  public static int ksad_reward_jinniu_end_btn_buy = 2131363366;

  @IdRes
  public static int ksad_reward_jinniu_end_btn_vide_detail = 2131363367;

  @IdRes
  public static int ksad_reward_jinniu_end_card = 2131363368;

  @IdRes
  public static int ksad_reward_jinniu_end_card_root = 2131363369;

  @IdRes
  public static int ksad_reward_jinniu_end_desc = 2131363370;

  @IdRes
  public static int ksad_reward_jinniu_end_icon = 2131363371;

  @IdRes
  public static int ksad_reward_jinniu_end_price = 2131363372;

  @IdRes
  public static int ksad_reward_jinniu_end_title = 2131363373;

  @IdRes
  public static int ksad_reward_jinniu_icon = 2131363374;

  @IdRes
  public static int ksad_reward_jinniu_light_sweep = 2131363375;

  @IdRes
  public static int ksad_reward_jinniu_price = 2131363376;

  @IdRes
  public static int ksad_reward_jinniu_price_layout = 2131363377;

  @IdRes
  public static int ksad_reward_jinniu_right_label = 2131363378;

  @IdRes
  public static int ksad_reward_jinniu_root = 2131363379;

  @IdRes
  public static int ksad_reward_jinniu_text_area = 2131363380;

  @IdRes
  public static int ksad_reward_jinniu_title = 2131363381;

  @IdRes
  public static int ksad_reward_land_page_open_colon = 2131363382;

  @IdRes
  public static int ksad_reward_land_page_open_desc = 2131363383;

  @IdRes
  public static int ksad_reward_land_page_open_minute = 2131363384;

  @IdRes
  public static int ksad_reward_land_page_open_second = 2131363385;

  @IdRes
  public static int ksad_reward_land_page_open_tip = 2131363386;

  @IdRes
  public static int ksad_reward_live_kwai_logo = 2131363387;

  @IdRes
  public static int ksad_reward_live_subscribe_badge = 2131363388;

  @IdRes
  public static int ksad_reward_live_subscribe_btn_follow = 2131363389;

  @IdRes
  public static int ksad_reward_live_subscribe_count = 2131363390;

  @IdRes
  public static int ksad_reward_live_subscribe_desc = 2131363391;

  @IdRes
  public static int ksad_reward_live_subscribe_follower_area = 2131363392;

  @IdRes
  public static int ksad_reward_live_subscribe_follower_icon1 = 2131363393;

  @IdRes
  public static int ksad_reward_live_subscribe_follower_icon2 = 2131363394;

  @IdRes
  public static int ksad_reward_live_subscribe_follower_icon3 = 2131363395;

  @IdRes
  public static int ksad_reward_live_subscribe_icon = 2131363396;

  @IdRes
  public static int ksad_reward_live_subscribe_kwai_logo = 2131363397;

  @IdRes
  public static int ksad_reward_live_subscribe_name = 2131363398;

  @IdRes
  public static int ksad_reward_live_subscribe_right = 2131363399;

  @IdRes
  public static int ksad_reward_live_subscribe_root = 2131363400;

  @IdRes
  public static int ksad_reward_live_subscribe_stub = 2131363401;

  @IdRes
  public static int ksad_reward_order_btn_buy = 2131363402;

  @IdRes
  public static int ksad_reward_order_card = 2131363403;

  @IdRes
  public static int ksad_reward_order_coupon = 2131363404;

  @IdRes
  public static int ksad_reward_order_coupon_list = 2131363405;

  @IdRes
  public static int ksad_reward_order_dialog_btn_close = 2131363406;

  @IdRes
  public static int ksad_reward_order_dialog_btn_deny = 2131363407;

  @IdRes
  public static int ksad_reward_order_dialog_btn_view_detail = 2131363408;

  @IdRes
  public static int ksad_reward_order_dialog_desc = 2131363409;

  @IdRes
  public static int ksad_reward_order_dialog_icon = 2131363410;

  @IdRes
  public static int ksad_reward_order_end_btn_buy = 2131363411;

  @IdRes
  public static int ksad_reward_order_end_btn_close = 2131363412;

  @IdRes
  public static int ksad_reward_order_end_card = 2131363413;

  @IdRes
  public static int ksad_reward_order_end_card_root = 2131363414;

  @IdRes
  public static int ksad_reward_order_end_desc = 2131363415;

  @IdRes
  public static int ksad_reward_order_end_icon = 2131363416;

  @IdRes
  public static int ksad_reward_order_end_price = 2131363417;

  @IdRes
  public static int ksad_reward_order_end_title = 2131363418;

  @IdRes
  public static int ksad_reward_order_icon = 2131363419;

  @IdRes
  public static int ksad_reward_order_kwai_logo = 2131363420;

  @IdRes
  public static int ksad_reward_order_price = 2131363421;

  @IdRes
  public static int ksad_reward_order_root = 2131363422;

  @IdRes
  public static int ksad_reward_order_text_area = 2131363423;

  @IdRes
  public static int ksad_reward_order_title = 2131363424;

  @IdRes
  public static int ksad_reward_origin_live_base1 = 2131363425;

  @IdRes
  public static int ksad_reward_origin_live_base_stub = 2131363426;

  @IdRes
  public static int ksad_reward_origin_live_end_page_stub = 2131363427;

  @IdRes
  public static int ksad_reward_origin_live_end_page_stub_landscape = 2131363428;

  @IdRes
  public static int ksad_reward_origin_live_relative = 2131363429;

  @IdRes
  public static int ksad_reward_origin_live_root = 2131363430;

  @IdRes
  public static int ksad_reward_origin_live_shop_stub = 2131363431;

  @IdRes
  public static int ksad_reward_play_layout = 2131363432;

  @IdRes
  public static int ksad_reward_preview_hand_slide = 2131363433;

  @IdRes
  public static int ksad_reward_preview_hand_slide_container = 2131363434;

  @IdRes
  public static int ksad_reward_preview_logo = 2131363435;

  @IdRes
  public static int ksad_reward_preview_topbar = 2131363436;

  @IdRes
  public static int ksad_reward_right_arrow = 2131363437;

  @IdRes
  public static int ksad_reward_task_dialog_abandon = 2131363438;

  @IdRes
  public static int ksad_reward_task_dialog_continue = 2131363439;

  @IdRes
  public static int ksad_reward_task_dialog_icon = 2131363440;

  @IdRes
  public static int ksad_reward_task_dialog_steps = 2131363441;

  @IdRes
  public static int ksad_reward_task_dialog_title = 2131363442;

  @IdRes
  public static int ksad_reward_task_step_item_icon = 2131363443;

  @IdRes
  public static int ksad_reward_task_step_item_icon_text = 2131363444;

  @IdRes
  public static int ksad_reward_task_step_item_text = 2131363445;

  @IdRes
  public static int ksad_reward_text_aera = 2131363446;

  @IdRes
  public static int ksad_reward_time_close_dialog_btn_continue = 2131363447;

  @IdRes
  public static int ksad_reward_time_close_dialog_btn_deny = 2131363448;

  @IdRes
  public static int ksad_reward_time_close_dialog_desc = 2131363449;

  @IdRes
  public static int ksad_reward_time_close_dialog_detail = 2131363450;

  @IdRes
  public static int ksad_reward_time_close_dialog_icon = 2131363451;

  @IdRes
  public static int ksad_reward_time_close_dialog_play_time_tips = 2131363452;

  @IdRes
  public static int ksad_reward_time_close_dialog_title = 2131363453;

  @IdRes
  public static int ksad_right_area_webview = 2131363454;

  @IdRes
  public static int ksad_right_area_webview_container = 2131363455;

  @IdRes
  public static int ksad_right_close = 2131363456;

  @IdRes
  public static int ksad_root_container = 2131363457;

  @IdRes
  public static int ksad_root_live_container = 2131363458;

  @IdRes
  public static int ksad_rotate_action = 2131363459;

  @IdRes
  public static int ksad_rotate_combo_action_text = 2131363460;

  @IdRes
  public static int ksad_rotate_combo_layout = 2131363461;

  @IdRes
  public static int ksad_rotate_combo_root = 2131363462;

  @IdRes
  public static int ksad_rotate_combo_rotate_view = 2131363463;

  @IdRes
  public static int ksad_rotate_combo_slide_action_text = 2131363464;

  @IdRes
  public static int ksad_rotate_combo_slide_arrow_bottom = 2131363465;

  @IdRes
  public static int ksad_rotate_combo_slide_arrow_top = 2131363466;

  @IdRes
  public static int ksad_rotate_combo_slide_round_img = 2131363467;

  @IdRes
  public static int ksad_rotate_layout = 2131363468;

  @IdRes
  public static int ksad_rotate_root = 2131363469;

  @IdRes
  public static int ksad_rotate_text = 2131363470;

  @IdRes
  public static int ksad_rotate_view = 2131363471;

  /**
   * ksad_score_fifth (2131363472) sorts before ksad_score_fourth (2131363473) because "fi" is
   * below "fo". Word order, not counting order, decides the values.
   */
  @IdRes
  public static int ksad_score_fifth = 2131363472;

  @IdRes
  public static int ksad_score_fourth = 2131363473;

  @IdRes
  public static int ksad_second_confirm_cancle = 2131363474;

  @IdRes
  public static int ksad_second_confirm_content_view = 2131363475;

  @IdRes
  public static int ksad_second_confirm_ensure = 2131363476;

  @IdRes
  public static int ksad_second_confirm_root_view = 2131363477;

  @IdRes
  public static int ksad_shake_action = 2131363478;

  @IdRes
  public static int ksad_shake_center_circle_area = 2131363479;

  @IdRes
  public static int ksad_shake_center_circle_area_bg = 2131363480;

  @IdRes
  public static int ksad_shake_center_icon = 2131363481;

  @IdRes
  public static int ksad_shake_center_root = 2131363482;

  @IdRes
  public static int ksad_shake_center_sub_title = 2131363483;

  @IdRes
  public static int ksad_shake_center_title = 2131363484;

  @IdRes
  public static int ksad_shake_combo_button_background = 2131363485;

  @IdRes
  public static int ksad_shake_combo_button_spread = 2131363486;

  @IdRes
  public static int ksad_shake_combo_layout = 2131363487;

  @IdRes
  public static int ksad_shake_combo_root = 2131363488;

  @IdRes
  public static int ksad_shake_combo_shake_icon = 2131363489;

  @IdRes
  public static int ksad_shake_combo_shake_main_text = 2131363490;

  @IdRes
  public static int ksad_shake_combo_slide_action_text = 2131363491;

  @IdRes
  public static int ksad_shake_combo_slide_arrow_bottom = 2131363492;

  @IdRes
  public static int ksad_shake_combo_slide_arrow_top = 2131363493;

  @IdRes
  public static int ksad_shake_combo_slide_popup_view = 2131363494;

  @IdRes
  public static int ksad_shake_combo_sub_text = 2131363495;

  @IdRes
  public static int ksad_shake_layout = 2131363496;

  @IdRes
  public static int ksad_shake_root = 2131363497;

  @IdRes
  public static int ksad_shake_text = 2131363498;

  @IdRes
  public static int ksad_shake_tips_label = 2131363499;

  @IdRes
  public static int ksad_shake_view = 2131363500;

  @IdRes
  public static int ksad_skip_icon = 2131363501;

  @IdRes
  public static int ksad_skip_view_area = 2131363502;

  @IdRes
  public static int ksad_skip_view_divider = 2131363503;

  @IdRes
  public static int ksad_skip_view_skip = 2131363504;

  @IdRes
  public static int ksad_skip_view_timer = 2131363505;

  @IdRes
  public static int ksad_slide_combo_action_sub_text = 2131363506;

  @IdRes
  public static int ksad_slide_combo_action_text = 2131363507;

  @IdRes
  public static int ksad_slide_combo_layout = 2131363508;

  @IdRes
  public static int ksad_slide_combo_root = 2131363509;

  @IdRes
  public static int ksad_slide_combo_round_bg = 2131363510;

  @IdRes
  public static int ksad_slide_combo_slide_hand = 2131363511;

  @IdRes
  public static int ksad_slide_layout = 2131363512;

  @IdRes
  public static int ksad_space = 2131363513;

  @IdRes
  public static int ksad_splash_actionbar_full_screen = 2131363514;

  @IdRes
  public static int ksad_splash_actionbar_native = 2131363515;

  @IdRes
  public static int ksad_splash_actionbar_native_root = 2131363516;

  @IdRes
  public static int ksad_splash_actionbar_native_stub = 2131363517;

  @IdRes
  public static int ksad_splash_actionbar_text = 2131363518;

  @IdRes
  public static int ksad_splash_background = 2131363519;

  @IdRes
  public static int ksad_splash_circle_skip_left_view = 2131363520;

  @IdRes
  public static int ksad_splash_circle_skip_right_view = 2131363521;

  @IdRes
  public static int ksad_splash_default_desc = 2131363522;

  @IdRes
  public static int ksad_splash_default_icon = 2131363523;

  @IdRes
  public static int ksad_splash_default_image_view = 2131363524;

  @IdRes
  public static int ksad_splash_default_image_view_container = 2131363525;

  @IdRes
  public static int ksad_splash_default_img = 2131363526;

  @IdRes
  public static int ksad_splash_default_tips = 2131363527;

  @IdRes
  public static int ksad_splash_default_title = 2131363528;

  @IdRes
  public static int ksad_splash_end_card_giftbox_view = 2131363529;

  @IdRes
  public static int ksad_splash_end_card_native_bg = 2131363530;

  @IdRes
  public static int ksad_splash_end_card_native_dialog_root = 2131363531;

  @IdRes
  public static int ksad_splash_end_card_native_root = 2131363532;

  @IdRes
  public static int ksad_splash_end_card_native_view = 2131363533;

  @IdRes
  public static int ksad_splash_endcard_actionbar = 2131363534;

  @IdRes
  public static int ksad_splash_endcard_close_img = 2131363535;

  @IdRes
  public static int ksad_splash_endcard_view_stub = 2131363536;

  @IdRes
  public static int ksad_splash_foreground = 2131363537;

  @IdRes
  public static int ksad_splash_left_top_root = 2131363538;

  @IdRes
  public static int ksad_splash_logo_container = 2131363539;

  @IdRes
  public static int ksad_splash_preload_left_tips = 2131363540;

  @IdRes
  public static int ksad_splash_preload_right_tips = 2131363541;

  @IdRes
  public static int ksad_splash_right_top_root = 2131363542;

  @IdRes
  public static int ksad_splash_root_container = 2131363543;

  @IdRes
  public static int ksad_splash_skip_left_view = 2131363544;

  @IdRes
  public static int ksad_splash_skip_right_view = 2131363545;

  @IdRes
  public static int ksad_splash_slideTouchView = 2131363546;

  @IdRes
  public static int ksad_splash_slideView = 2131363547;

  @IdRes
  public static int ksad_splash_slide_actiontext = 2131363548;

  @IdRes
  public static int ksad_splash_slide_title = 2131363549;

  @IdRes
  public static int ksad_splash_slideview_root = 2131363550;

  @IdRes
  public static int ksad_splash_sound = 2131363551;

  @IdRes
  public static int ksad_splash_video_player = 2131363552;

  @IdRes
  public static int ksad_splash_webview_container = 2131363553;

  @IdRes
  public static int ksad_split_land_ad_feed_video = 2131363554;

  @IdRes
  public static int ksad_split_mini_close_btn = 2131363555;

  @IdRes
  public static int ksad_split_texture = 2131363556;

  @IdRes
  public static int ksad_status_tv = 2131363557;

  @IdRes
  public static int ksad_tf_h5_ad_desc = 2131363558;

  @IdRes
  public static int ksad_tf_h5_open_btn = 2131363559;

  @IdRes
  public static int ksad_title = 2131363560;

  @IdRes
  public static int ksad_tk_dialog_container = 2131363561;

  @IdRes
  public static int ksad_tk_root_container = 2131363562;

  @IdRes
  public static int ksad_tk_view = 2131363563;

  @IdRes
  public static int ksad_toast_view = 2131363564;

  @IdRes
  public static int ksad_top_flag_layout = 2131363565;

  @IdRes
  public static int ksad_top_layout = 2131363566;

  @IdRes
  public static int ksad_top_left = 2131363567;

  @IdRes
  public static int ksad_top_toolbar_close_tip = 2131363568;

  @IdRes
  public static int ksad_total_count_down_text = 2131363569;

  @IdRes
  public static int ksad_video_app_tail_frame = 2131363570;

  @IdRes
  public static int ksad_video_blur_bg = 2131363571;

  @IdRes
  public static int ksad_video_complete_app_container = 2131363572;

  @IdRes
  public static int ksad_video_complete_app_icon = 2131363573;

  @IdRes
  public static int ksad_video_complete_h5_container = 2131363574;

  @IdRes
  public static int ksad_video_container = 2131363575;

  @IdRes
  public static int ksad_video_control_button = 2131363576;

  @IdRes
  public static int ksad_video_control_container = 2131363577;

  @IdRes
  public static int ksad_video_control_fullscreen = 2131363578;

  @IdRes
  public static int ksad_video_control_fullscreen_container = 2131363579;

  @IdRes
  public static int ksad_video_control_fullscreen_title = 2131363580;

  @IdRes
  public static int ksad_video_control_play_button = 2131363581;

  @IdRes
  public static int ksad_video_control_play_duration = 2131363582;

  @IdRes
  public static int ksad_video_control_play_status = 2131363583;

  @IdRes
  public static int ksad_video_control_play_total = 2131363584;

  @IdRes
  public static int ksad_video_count_down = 2131363585;

  @IdRes
  public static int ksad_video_cover = 2131363586;

  @IdRes
  public static int ksad_video_cover_image = 2131363587;

  @IdRes
  public static int ksad_video_error_container = 2131363588;

  @IdRes
  public static int ksad_video_fail_tip = 2131363589;

  @IdRes
  public static int ksad_video_first_frame = 2131363590;

  @IdRes
  public static int ksad_video_first_frame_container = 2131363591;

  @IdRes
  public static int ksad_video_h5_tail_frame = 2131363592;

  @IdRes
  public static int ksad_video_immerse_text = 2131363593;

  @IdRes
  public static int ksad_video_immerse_text_container = 2131363594;

  @IdRes
  public static int ksad_video_network_unavailable = 2131363595;

  @IdRes
  public static int ksad_video_play_bar_app_landscape = 2131363596;

  @IdRes
  public static int ksad_video_play_bar_app_portrait = 2131363597;

  @IdRes
  public static int ksad_video_play_bar_h5 = 2131363598;

  @IdRes
  public static int ksad_video_player = 2131363599;

  @IdRes
  public static int ksad_video_progress = 2131363600;

  @IdRes
  public static int ksad_video_root_container = 2131363601;

  @IdRes
  public static int ksad_video_sound_switch = 2131363602;

  @IdRes
  public static int ksad_video_tail_frame = 2131363603;

  @IdRes
  public static int ksad_video_tail_frame_container = 2131363604;

  @IdRes
  public static int ksad_video_text_below = 2131363605;

  @IdRes
  public static int ksad_video_text_below_action_bar = 2131363606;

  @IdRes
  public static int ksad_video_text_below_action_icon = 2131363607;

  @IdRes
  public static int ksad_video_text_below_action_icon_layout = 2131363608;

  @IdRes
  public static int ksad_video_text_below_action_title = 2131363609;

  @IdRes
  public static int ksad_video_tf_logo = 2131363610;

  @IdRes
  public static int ksad_video_thumb_container = 2131363611;

  @IdRes
  public static int ksad_video_thumb_image = 2131363612;

  @IdRes
  public static int ksad_video_thumb_img = 2131363613;

  @IdRes
  public static int ksad_video_thumb_left = 2131363614;

  @IdRes
  public static int ksad_video_thumb_mid = 2131363615;

  @IdRes
  public static int ksad_video_thumb_right = 2131363616;

  /**
   * ksad_video_webView (2131363617) and ksad_video_webview (2131363618) differ only in the case of
   * one letter. The capital 'V' sorts first, and the two are separate ids.
   */
  @IdRes
  public static int ksad_video_webView = 2131363617;

  @IdRes
  public static int ksad_video_webview = 2131363618;

  @IdRes
  public static int ksad_web_bottom_card_webView = 2131363619;

  @IdRes
  public static int ksad_web_card_container = 2131363620;

  @IdRes
  public static int ksad_web_card_frame = 2131363621;

  @IdRes
  public static int ksad_web_card_webView = 2131363622;

  @IdRes
  public static int ksad_web_default_bottom_card_webView = 2131363623;

  @IdRes
  public static int ksad_web_download_container = 2131363624;

  @IdRes
  public static int ksad_web_download_progress = 2131363625;

  @IdRes
  public static int ksad_web_exit_intercept_negative_btn = 2131363626;

  @IdRes
  public static int ksad_web_exit_intercept_positive_btn = 2131363627;

  @IdRes
  public static int ksad_web_reward_task_layout = 2131363628;

  @IdRes
  public static int ksad_web_reward_task_text = 2131363629;

  @IdRes
  public static int ksad_web_tip_bar = 2131363630;

  @IdRes
  public static int ksad_web_tip_bar_textview = 2131363631;

  @IdRes
  public static int ksad_web_tip_close_btn = 2131363632;

  /**
   * The last ksad_ field, 2131363633. The kwad_ names and labeled follow it one value apart each.
   */
  @IdRes
  public static int ksad_web_video_seek_bar = 2131363633;

  @IdRes
  public static int kwad_actionbar_des_text = 2131363634;

  @IdRes
  public static int kwad_actionbar_title = 2131363635;

  @IdRes
  public static int labeled = 2131363636;

  /**
   * labeled is 2131363636 and layout is 2131363640, so 2131363637 to 2131363639 are unused.
   */
  @IdRes
  public static int layout = 2131363640;

  @IdRes
  public static int layout_native_splash_desc = 2131363641;

  @IdRes
  public static int layout_native_splash_icon = 2131363642;

  @IdRes
  public static int layout_native_splash_imageview = 2131363643;

  @IdRes
  public static int layout_native_splash_score = 2131363644;

  @IdRes
  public static int layout_native_splash_shake_img = 2131363645;

  @IdRes
  public static int layout_native_splash_title = 2131363646;

  @IdRes
  public static int layout_nm_reward_video_control = 2131363647;

  @IdRes
  public static int layout_nm_stream_check_info = 2131363648;

  @IdRes
  public static int left = 2131363649;

  @IdRes
  public static int leftBottom = 2131363650;

  @IdRes
  public static int leftBottomCrop = 2131363651;

  @IdRes
  public static int leftCenter = 2131363652;

  @IdRes
  public static int leftCenterCrop = 2131363653;

  @IdRes
  public static int leftToRight = 2131363654;

  @IdRes
  public static int leftTop = 2131363655;

  @IdRes
  public static int leftTopCrop = 2131363656;

  /**
   * left_icon follows leftTopCrop because '_' sorts after every capital. All the camel-case left
   * names come first.
   */
  @IdRes
  public static int left_icon = 2131363657;

  @IdRes
  public static int legacy = 2131363658;

  @IdRes
  public static int line = 2131363659;

  /**
   * line1 to line3 sit consecutively at 2131363660 to 2131363662, directly after line.
   */
  @IdRes
  public static int line1 = 2131363660;

  @IdRes
  public static int line2 = 2131363661;

  @IdRes
  public static int line3 = 2131363662;

  @IdRes
  public static int linear = 2131363663;

  @IdRes
  public static int listMode = 2131363664;

  @IdRes
  public static int list_item = 2131363665;

  @IdRes
  public static int live_progress_cancel = 2131363666;

  /**
   * live_progress_cancel is 2131363666 and ll_comprehensive is 2131363671, leaving four integers
   * unused.
   */
  @IdRes
  public static int ll_comprehensive = 2131363671;

  @IdRes
  public static int ll_container = 2131363673;

  @IdRes
  public static int ll_download = 2131363674;

  @IdRes
  public static int ll_location = 2131363677;

  @IdRes
  public static int ll_near_location = 2131363678;

  @IdRes
  public static int ll_nm_reward_video_bottom_bar = 2131363680;

  @IdRes
  public static int ll_nm_reward_video_bottom_shake = 2131363681;

  @IdRes
  public static int ll_nm_reward_video_ending_shake = 2131363682;

  @IdRes
  public static int ll_nm_reward_video_ending_view_landscape = 2131363683;

  @IdRes
  public static int ll_nm_reward_video_landscape_ending_cover = 2131363684;

  @IdRes
  public static int ll_nm_reward_video_shake_container = 2131363685;

  @IdRes
  public static int ll_play_menu = 2131363687;

  /**
   * ll_play_menu is 2131363687 and loadProgress is 2131363696, so eight integers are skipped.
   */
  @IdRes
  public static int loadProgress = 2131363696;

  @IdRes
  public static int load_more_load_complete_view = 2131363697;

  @IdRes
  public static int load_more_load_end_view = 2131363698;

  @IdRes
  public static int load_more_load_fail_view = 2131363699;

  @IdRes
  public static int load_more_loading_view = 2131363700;

  @IdRes
  public static int loading = 2131363701;

  @IdRes
  public static int loading_progress = 2131363702;

  @IdRes
  public static int loading_text = 2131363703;

  @IdRes
  public static int loadview = 2131363704;

  @IdRes
  public static int login_bg = 2131363705;

  @IdRes
  public static int logo = 2131363706;

  @IdRes
  public static int lottie_layer_name = 2131363708;

  @IdRes
  public static int m3_side_sheet = 2131363710;

  @IdRes
  public static int magical = 2131363712;

  /**
   * magical is 2131363712 and marquee is 2131363723, a gap of ten unused integers.
   */
  @IdRes
  public static int marquee = 2131363723;

  @IdRes
  public static int masked = 2131363724;

  @IdRes
  public static int match_constraint = 2131363725;

  @IdRes
  public static int match_parent = 2131363726;

  /**
   * The material_ names form an unbroken run of 20 fields, from 2131363727 to 2131363746.
   */
  @IdRes
  public static int material_clock_display = 2131363727;

  @IdRes
  public static int material_clock_display_and_toggle = 2131363728;

  @IdRes
  public static int material_clock_face = 2131363729;

  @IdRes
  public static int material_clock_hand = 2131363730;

  @IdRes
  public static int material_clock_level = 2131363731;

  @IdRes
  public static int material_clock_period_am_button = 2131363732;

  @IdRes
  public static int material_clock_period_pm_button = 2131363733;

  @IdRes
  public static int material_clock_period_toggle = 2131363734;

  @IdRes
  public static int material_hour_text_input = 2131363735;

  @IdRes
  public static int material_hour_tv = 2131363736;

  @IdRes
  public static int material_label = 2131363737;

  @IdRes
  public static int material_minute_text_input = 2131363738;

  @IdRes
  public static int material_minute_tv = 2131363739;

  @IdRes
  public static int material_textinput_timepicker = 2131363740;

  @IdRes
  public static int material_timepicker_cancel_button = 2131363741;

  @IdRes
  public static int material_timepicker_container = 2131363742;

  @IdRes
  public static int material_timepicker_mode_button = 2131363743;

  @IdRes
  public static int material_timepicker_ok_button = 2131363744;

  @IdRes
  public static int material_timepicker_view = 2131363745;

  @IdRes
  public static int material_value_index = 2131363746;

  @IdRes
  public static int matrix = 2131363747;

  @IdRes
  public static int media_actions = 2131363749;

  @IdRes
  public static int message = 2131363751;

  @IdRes
  public static int message_tv = 2131363752;

  @IdRes
  public static int middle = 2131363753;

  @IdRes
  public static int min = 2131363754;

  @IdRes
  public static int mini = 2131363755;

  @IdRes
  public static int mirror = 2131363756;

  @IdRes
  public static int monospace = 2131363757;

  @IdRes
  public static int month = 2131363758;

  @IdRes
  public static int month_grid = 2131363759;

  @IdRes
  public static int month_navigation_bar = 2131363760;

  @IdRes
  public static int month_navigation_fragment_toggle = 2131363761;

  @IdRes
  public static int month_navigation_next = 2131363762;

  @IdRes
  public static int month_navigation_previous = 2131363763;

  @IdRes
  public static int month_title = 2131363764;

  @IdRes
  public static int motion_base = 2131363765;

  @IdRes
  public static int movein = 2131363766;

  /**
   * ms_SwipeViewParent opens the ms_ run because a capital after ms_ sorts below any lowercase
   * letter. The run has 209 fields on the consecutive values 2131363767 to 2131363975.
   */
  @IdRes
  public static int ms_SwipeViewParent = 2131363767;

  @IdRes
  public static int ms_action_shakeImage = 2131363768;

  @IdRes
  public static int ms_activity_reward_video_touch_ad_container = 2131363769;

  @IdRes
  public static int ms_activity_sdk_interstitial_adLogo = 2131363770;

  @IdRes
  public static int ms_activity_sdk_interstitial_adLogoLL = 2131363771;

  @IdRes
  public static int ms_activity_sdk_interstitial_btn = 2131363772;

  @IdRes
  public static int ms_activity_sdk_interstitial_cacel = 2131363773;

  @IdRes
  public static int ms_activity_sdk_interstitial_cardview = 2131363774;

  @IdRes
  public static int ms_activity_sdk_interstitial_containerRL = 2131363775;

  @IdRes
  public static int ms_activity_sdk_interstitial_desc = 2131363776;

  @IdRes
  public static int ms_activity_sdk_interstitial_icon = 2131363777;

  @IdRes
  public static int ms_activity_sdk_interstitial_imageBg = 2131363778;

  @IdRes
  public static int ms_activity_sdk_interstitial_imageview = 2131363779;

  @IdRes
  public static int ms_activity_sdk_interstitial_logo = 2131363780;

  @IdRes
  public static int ms_activity_sdk_interstitial_mediaContainer = 2131363781;

  @IdRes
  public static int ms_activity_sdk_interstitial_rl_container = 2131363782;

  @IdRes
  public static int ms_activity_sdk_interstitial_rootView = 2131363783;

  @IdRes
  public static int ms_activity_sdk_interstitial_score = 2131363784;

  @IdRes
  public static int ms_activity_sdk_interstitial_title = 2131363785;

  @IdRes
  public static int ms_activity_sdk_interstitial_touchAdContainer = 2131363786;

  @IdRes
  public static int ms_ad_container_class_recycler = 2131363787;

  @IdRes
  public static int ms_ad_container_tag_recycler = 2131363788;

  @IdRes
  public static int ms_ad_info_container = 2131363789;

  @IdRes
  public static int ms_any_move_iv = 2131363790;

  /**
   * ms_app_Permiss_ll (2131363791) comes before ms_app_feature (2131363792) because the capital
   * 'P' sorts below 'f'.
   */
  @IdRes
  public static int ms_app_Permiss_ll = 2131363791;

  @IdRes
  public static int ms_app_feature = 2131363792;

  @IdRes
  public static int ms_app_feature_ll = 2131363793;

  @IdRes
  public static int ms_app_intro = 2131363794;

  @IdRes
  public static int ms_app_intro_ll = 2131363795;

  @IdRes
  public static int ms_app_name = 2131363796;

  @IdRes
  public static int ms_app_name_ll = 2131363797;

  @IdRes
  public static int ms_app_permiss_tv = 2131363798;

  @IdRes
  public static int ms_app_private_agrement_ll = 2131363799;

  @IdRes
  public static int ms_app_private_agrement_tv = 2131363800;

  @IdRes
  public static int ms_app_size = 2131363801;

  @IdRes
  public static int ms_app_size_ll = 2131363802;

  @IdRes
  public static int ms_app_ver = 2131363803;

  @IdRes
  public static int ms_app_ver_ll = 2131363804;

  @IdRes
  public static int ms_banner_close_button = 2131363805;

  @IdRes
  public static int ms_banner_image = 2131363806;

  @IdRes
  public static int ms_btn_close = 2131363807;

  @IdRes
  public static int ms_btn_download = 2131363808;

  @IdRes
  public static int ms_button_download = 2131363809;

  @IdRes
  public static int ms_center_play_button = 2131363810;

  @IdRes
  public static int ms_click_eye_close = 2131363811;

  @IdRes
  public static int ms_control = 2131363812;

  @IdRes
  public static int ms_controlbar_video_pause_button = 2131363813;

  @IdRes
  public static int ms_controlbar_video_play_button = 2131363814;

  @IdRes
  public static int ms_custom_container = 2131363815;

  @IdRes
  public static int ms_developer = 2131363816;

  @IdRes
  public static int ms_developer_ll = 2131363817;

  @IdRes
  public static int ms_dialog_layout = 2131363818;

  @IdRes
  public static int ms_dialog_meishu_download_appdetail = 2131363819;

  @IdRes
  public static int ms_dialog_meishu_download_cancel = 2131363820;

  @IdRes
  public static int ms_dialog_meishu_download_divider = 2131363821;

  @IdRes
  public static int ms_dialog_meishu_download_downloadBtn = 2131363822;

  @IdRes
  public static int ms_dialog_meishu_download_imageview = 2131363823;

  @IdRes
  public static int ms_dialog_meishu_download_owner = 2131363824;

  @IdRes
  public static int ms_dialog_meishu_download_privacy = 2131363825;

  @IdRes
  public static int ms_dialog_meishu_download_title = 2131363826;

  @IdRes
  public static int ms_dialog_meishu_download_version = 2131363827;

  @IdRes
  public static int ms_download_button = 2131363828;

  @IdRes
  public static int ms_download_layer_app_introduce = 2131363829;

  @IdRes
  public static int ms_download_layer_app_name = 2131363830;

  @IdRes
  public static int ms_download_layer_app_owner = 2131363831;

  @IdRes
  public static int ms_download_layer_app_permission = 2131363832;

  @IdRes
  public static int ms_download_layer_app_privacy = 2131363833;

  @IdRes
  public static int ms_download_layer_app_size = 2131363834;

  @IdRes
  public static int ms_download_layer_app_version = 2131363835;

  @IdRes
  public static int ms_download_layer_root_view = 2131363836;

  @IdRes
  public static int ms_download_layer_textview = 2131363837;

  @IdRes
  public static int ms_draw_ad_detail_btn = 2131363838;

  @IdRes
  public static int ms_draw_ad_detail_desc = 2131363839;

  @IdRes
  public static int ms_draw_ad_detail_logo = 2131363840;

  @IdRes
  public static int ms_draw_ad_image = 2131363841;

  @IdRes
  public static int ms_draw_ad_video = 2131363842;

  @IdRes
  public static int ms_draw_close_button = 2131363843;

  @IdRes
  public static int ms_draw_rootView = 2131363844;

  @IdRes
  public static int ms_fullscreen_clickable_range = 2131363845;

  @IdRes
  public static int ms_gdt_media_view = 2131363846;

  @IdRes
  public static int ms_ic_back = 2131363847;

  @IdRes
  public static int ms_img_1 = 2131363848;

  @IdRes
  public static int ms_img_2 = 2131363849;

  @IdRes
  public static int ms_img_3 = 2131363850;

  @IdRes
  public static int ms_img_background = 2131363851;

  @IdRes
  public static int ms_img_close = 2131363852;

  @IdRes
  public static int ms_img_icon = 2131363853;

  @IdRes
  public static int ms_img_logo = 2131363854;

  @IdRes
  public static int ms_img_meishu_ad_tag = 2131363855;

  @IdRes
  public static int ms_img_poster = 2131363856;

  @IdRes
  public static int ms_img_share = 2131363857;

  @IdRes
  public static int ms_include_ad_tag = 2131363858;

  @IdRes
  public static int ms_include_ad_tag_end = 2131363859;

  @IdRes
  public static int ms_instream_ad_container = 2131363860;

  @IdRes
  public static int ms_instream_ad_flag = 2131363861;

  @IdRes
  public static int ms_instream_call_to_action = 2131363862;

  @IdRes
  public static int ms_instream_count_down = 2131363863;

  @IdRes
  public static int ms_instream_skip = 2131363864;

  @IdRes
  public static int ms_instream_view = 2131363865;

  @IdRes
  public static int ms_instream_why_this_ad = 2131363866;

  @IdRes
  public static int ms_item_list_desc = 2131363867;

  @IdRes
  public static int ms_item_list_name = 2131363868;

  @IdRes
  public static int ms_item_pre_render_large_iamge_close = 2131363869;

  @IdRes
  public static int ms_item_pre_render_large_iamge_container = 2131363870;

  @IdRes
  public static int ms_item_pre_render_large_iamge_content = 2131363871;

  @IdRes
  public static int ms_item_pre_render_large_iamge_fromtext = 2131363872;

  @IdRes
  public static int ms_item_pre_render_large_iamge_imagebg = 2131363873;

  @IdRes
  public static int ms_item_pre_render_large_iamge_imageview = 2131363874;

  @IdRes
  public static int ms_item_pre_render_large_iamge_logo = 2131363875;

  @IdRes
  public static int ms_item_pre_render_large_iamge_rootview = 2131363876;

  @IdRes
  public static int ms_item_pre_render_large_iamge_shake_text = 2131363877;

  @IdRes
  public static int ms_item_pre_render_large_iamge_title = 2131363878;

  @IdRes
  public static int ms_item_pre_render_large_iamge_videocontainer = 2131363879;

  @IdRes
  public static int ms_item_pre_render_large_shake_image = 2131363880;

  @IdRes
  public static int ms_item_pre_render_small_iamge_imagebg = 2131363881;

  @IdRes
  public static int ms_item_pre_render_smallimage_close = 2131363882;

  @IdRes
  public static int ms_item_pre_render_smallimage_content = 2131363883;

  @IdRes
  public static int ms_item_pre_render_smallimage_fromtext = 2131363884;

  @IdRes
  public static int ms_item_pre_render_smallimage_imageview = 2131363885;

  @IdRes
  public static int ms_item_pre_render_smallimage_logo = 2131363886;

  @IdRes
  public static int ms_item_pre_render_smallimage_rootView = 2131363887;

  @IdRes
  public static int ms_item_pre_render_smallimage_shake_image = 2131363888;

  @IdRes
  public static int ms_item_pre_render_smallimage_title = 2131363889;

  @IdRes
  public static int ms_item_pre_render_smallimage_videoContainer = 2131363890;

  @IdRes
  public static int ms_item_pre_render_three_img_close = 2131363891;

  @IdRes
  public static int ms_item_pre_render_three_img_container = 2131363892;

  @IdRes
  public static int ms_item_pre_render_three_img_containerll = 2131363893;

  @IdRes
  public static int ms_item_pre_render_three_img_fromtext = 2131363894;

  @IdRes
  public static int ms_item_pre_render_three_img_logo = 2131363895;

  @IdRes
  public static int ms_item_pre_render_three_img_title = 2131363896;

  @IdRes
  public static int ms_item_pre_render_three_img_type = 2131363897;

  @IdRes
  public static int ms_item_pre_render_three_shake_image = 2131363898;

  @IdRes
  public static int ms_jump_btn = 2131363899;

  @IdRes
  public static int ms_layout_app_detail = 2131363900;

  @IdRes
  public static int ms_layout_app_detail_info = 2131363901;

  @IdRes
  public static int ms_layout_desc = 2131363902;

  @IdRes
  public static int ms_layout_native_interstitial_cid = 2131363903;

  @IdRes
  public static int ms_layout_native_interstitial_ll = 2131363904;

  @IdRes
  public static int ms_layout_native_splash_bg = 2131363905;

  @IdRes
  public static int ms_layout_native_splash_cardView = 2131363906;

  @IdRes
  public static int ms_layout_native_splash_cid = 2131363907;

  @IdRes
  public static int ms_layout_native_splash_ll = 2131363908;

  @IdRes
  public static int ms_layout_native_splash_logo = 2131363909;

  @IdRes
  public static int ms_layout_native_splash_logo_ll = 2131363910;

  @IdRes
  public static int ms_layout_native_splash_shake_img = 2131363911;

  @IdRes
  public static int ms_listView = 2131363912;

  @IdRes
  public static int ms_media_video = 2131363913;

  @IdRes
  public static int ms_native_3img = 2131363914;

  @IdRes
  public static int ms_native_3img_ad_container = 2131363915;

  @IdRes
  public static int ms_native_3img_desc = 2131363916;

  @IdRes
  public static int ms_native_3img_title = 2131363917;

  @IdRes
  public static int ms_native_ad_container = 2131363918;

  @IdRes
  public static int ms_native_splash_ad_container = 2131363919;

  @IdRes
  public static int ms_notification_cancel = 2131363920;

  @IdRes
  public static int ms_notification_pause = 2131363921;

  @IdRes
  public static int ms_notification_pregressBar = 2131363922;

  @IdRes
  public static int ms_notification_progressText = 2131363923;

  @IdRes
  public static int ms_notification_rootView = 2131363924;

  @IdRes
  public static int ms_notification_title = 2131363925;

  @IdRes
  public static int ms_oppo_media_view = 2131363926;

  @IdRes
  public static int ms_payment_types = 2131363927;

  @IdRes
  public static int ms_payment_types_ll = 2131363928;

  @IdRes
  public static int ms_process_bar = 2131363929;

  @IdRes
  public static int ms_progressBarRL = 2131363930;

  @IdRes
  public static int ms_progress_loading = 2131363931;

  @IdRes
  public static int ms_reward_ad_content = 2131363932;

  @IdRes
  public static int ms_reward_ad_icon = 2131363933;

  @IdRes
  public static int ms_reward_ad_icon_end = 2131363934;

  @IdRes
  public static int ms_reward_ad_image = 2131363935;

  @IdRes
  public static int ms_reward_ad_title = 2131363936;

  @IdRes
  public static int ms_reward_close_button = 2131363937;

  @IdRes
  public static int ms_reward_close_button_parent = 2131363938;

  @IdRes
  public static int ms_reward_skip_button = 2131363939;

  @IdRes
  public static int ms_reward_voice_button = 2131363940;

  @IdRes
  public static int ms_shakeRoot = 2131363941;

  @IdRes
  public static int ms_shake_img = 2131363942;

  @IdRes
  public static int ms_shake_img_container = 2131363943;

  @IdRes
  public static int ms_shake_root_view = 2131363944;

  @IdRes
  public static int ms_shake_text = 2131363945;

  @IdRes
  public static int ms_shake_text_bottom = 2131363946;

  @IdRes
  public static int ms_skipView = 2131363947;

  @IdRes
  public static int ms_splash_click_bg = 2131363948;

  @IdRes
  public static int ms_splash_image = 2131363949;

  @IdRes
  public static int ms_splash_image_bg = 2131363950;

  @IdRes
  public static int ms_splash_video = 2131363951;

  @IdRes
  public static int ms_task_center_rootview = 2131363952;

  @IdRes
  public static int ms_task_center_webview = 2131363953;

  @IdRes
  public static int ms_text_comments = 2131363954;

  @IdRes
  public static int ms_text_content = 2131363955;

  @IdRes
  public static int ms_text_desc = 2131363956;

  @IdRes
  public static int ms_text_download_count = 2131363957;

  @IdRes
  public static int ms_text_rank = 2131363958;

  @IdRes
  public static int ms_text_title = 2131363959;

  @IdRes
  public static int ms_texture_view = 2131363960;

  @IdRes
  public static int ms_up_move_container = 2131363961;

  @IdRes
  public static int ms_up_move_iv = 2131363962;

  @IdRes
  public static int ms_video_cover = 2131363963;

  @IdRes
  public static int ms_video_currentTime = 2131363964;

  @IdRes
  public static int ms_video_endTime = 2131363965;

  @IdRes
  public static int ms_video_playing_ad_info_container = 2131363966;

  @IdRes
  public static int ms_video_playing_download_button = 2131363967;

  @IdRes
  public static int ms_video_playing_reward_ad_content = 2131363968;

  @IdRes
  public static int ms_video_playing_reward_ad_title = 2131363969;

  @IdRes
  public static int ms_video_seekBar = 2131363970;

  @IdRes
  public static int ms_video_view = 2131363971;

  @IdRes
  public static int ms_video_volume = 2131363972;

  @IdRes
  public static int ms_video_volume_mute = 2131363973;

  /**
   * ms_webView (2131363974) comes before ms_web_view (2131363975) because 'V' (86) is below '_'
   * (95). These are two separate ids.
   */
  @IdRes
  public static int ms_webView = 2131363974;

  @IdRes
  public static int ms_web_view = 2131363975;

  /**
   * msg follows ms_web_view because '_' (95) is below 'g' (103). So every ms_ name comes before
   * msg.
   */
  @IdRes
  public static int msg = 2131363976;

  /**
   * The mtrl_ names run unbroken for 23 fields, from 2131363977 to 2131363999.
   */
  @IdRes
  public static int mtrl_anchor_parent = 2131363977;

  @IdRes
  public static int mtrl_calendar_day_selector_frame = 2131363978;

  @IdRes
  public static int mtrl_calendar_days_of_week = 2131363979;

  @IdRes
  public static int mtrl_calendar_frame = 2131363980;

  @IdRes
  public static int mtrl_calendar_main_pane = 2131363981;

  @IdRes
  public static int mtrl_calendar_months = 2131363982;

  @IdRes
  public static int mtrl_calendar_selection_frame = 2131363983;

  @IdRes
  public static int mtrl_calendar_text_input_frame = 2131363984;

  @IdRes
  public static int mtrl_calendar_year_selector_frame = 2131363985;

  @IdRes
  public static int mtrl_card_checked_layer_id = 2131363986;

  @IdRes
  public static int mtrl_child_content_container = 2131363987;

  @IdRes
  public static int mtrl_internal_children_alpha_tag = 2131363988;

  @IdRes
  public static int mtrl_motion_snapshot_view = 2131363989;

  @IdRes
  public static int mtrl_picker_fullscreen = 2131363990;

  @IdRes
  public static int mtrl_picker_header = 2131363991;

  @IdRes
  public static int mtrl_picker_header_selection_text = 2131363992;

  @IdRes
  public static int mtrl_picker_header_title_and_selection = 2131363993;

  @IdRes
  public static int mtrl_picker_header_toggle = 2131363994;

  @IdRes
  public static int mtrl_picker_text_input_date = 2131363995;

  @IdRes
  public static int mtrl_picker_text_input_range_end = 2131363996;

  @IdRes
  public static int mtrl_picker_text_input_range_start = 2131363997;

  @IdRes
  public static int mtrl_picker_title_text = 2131363998;

  @IdRes
  public static int mtrl_view_tag_bottom_padding = 2131363999;

  @IdRes
  public static int multiply = 2131364000;

  @IdRes
  public static int music_seek_bar = 2131364001;

  @IdRes
  public static int name_layout = 2131364002;

  @IdRes
  public static int name_textview = 2131364003;

  @IdRes
  public static int native_ad_close = 2131364004;

  @IdRes
  public static int native_ad_content_image_area = 2131364005;

  @IdRes
  public static int native_ad_desc = 2131364006;

  @IdRes
  public static int native_ad_from = 2131364007;

  @IdRes
  public static int native_ad_install_btn = 2131364008;

  @IdRes
  public static int native_ad_logo = 2131364009;

  @IdRes
  public static int native_ad_logo_container = 2131364010;

  @IdRes
  public static int native_ad_ltrg_ad_text_iv = 2131364011;

  @IdRes
  public static int native_ad_ltrg_container_rl = 2131364012;

  @IdRes
  public static int native_ad_ltrg_content_rl = 2131364013;

  @IdRes
  public static int native_ad_ltrg_go_iv = 2131364014;

  @IdRes
  public static int native_ad_ltrg_go_rl = 2131364015;

  @IdRes
  public static int native_ad_ltrg_go_tv = 2131364016;

  @IdRes
  public static int native_ad_ltrg_image_iv = 2131364017;

  @IdRes
  public static int native_ad_ltrg_image_rl = 2131364018;

  @IdRes
  public static int native_ad_ltrg_subtitle_rl = 2131364019;

  @IdRes
  public static int native_ad_ltrg_subtitle_tv = 2131364020;

  @IdRes
  public static int native_ad_ltrg_title_ll = 2131364021;

  @IdRes
  public static int native_ad_ltrg_title_tv = 2131364022;

  @IdRes
  public static int native_ad_shake_view_container = 2131364023;

  @IdRes
  public static int native_ad_title = 2131364024;

  @IdRes
  public static int native_ad_tpbt_container_ll = 2131364025;

  @IdRes
  public static int native_ad_tpbt_content_ll = 2131364026;

  @IdRes
  public static int native_ad_tpbt_go_iv = 2131364027;

  @IdRes
  public static int native_ad_tpbt_go_rl = 2131364028;

  @IdRes
  public static int native_ad_tpbt_go_tv = 2131364029;

  @IdRes
  public static int native_ad_tpbt_image_iv = 2131364030;

  @IdRes
  public static int native_ad_tpbt_img_container_fl = 2131364031;

  @IdRes
  public static int native_ad_tpbt_subtitle_tv = 2131364032;

  @IdRes
  public static int native_ad_tpbt_title_ll = 2131364033;

  @IdRes
  public static int native_ad_tpbt_title_tv = 2131364034;

  @IdRes
  public static int native_ad_view = 2131364035;

  @IdRes
  public static int native_selfrender_view = 2131364036;

  /**
   * native_selfrender_view is 2131364036 and this field is 2131364038, skipping 2131364037.
   */
  @IdRes
  public static int navigation_bar_item_active_indicator_view = 2131364038;

  @IdRes
  public static int navigation_bar_item_icon_container = 2131364039;

  @IdRes
  public static int navigation_bar_item_icon_view = 2131364040;

  @IdRes
  public static int navigation_bar_item_labels_group = 2131364041;

  @IdRes
  public static int navigation_bar_item_large_label_view = 2131364042;

  @IdRes
  public static int navigation_bar_item_small_label_view = 2131364043;

  @IdRes
  public static int navigation_header_container = 2131364044;

  @IdRes
  public static int near_label = 2131364045;

  @IdRes
  public static int near_title = 2131364046;

  @IdRes
  public static int neverCompleteToEnd = 2131364048;

  @IdRes
  public static int neverCompleteToStart = 2131364049;

  @IdRes
  public static int nmssp_video_surface_view = 2131364050;

  @IdRes
  public static int noMore = 2131364051;

  /**
   * noMore is 2131364051 and noState is 2131364053, so 2131364052 is unused.
   */
  @IdRes
  public static int noState = 2131364053;

  /**
   * noState is 2131364053 and none is 2131364056, leaving 2131364054 and 2131364055 unused.
   */
  @IdRes
  public static int none = 2131364056;

  @IdRes
  public static int normal = 2131364057;

  @IdRes
  public static int north = 2131364058;

  @IdRes
  public static int notification_background = 2131364059;

  @IdRes
  public static int notification_container = 2131364060;

  @IdRes
  public static int notification_main_column = 2131364061;

  @IdRes
  public static int notification_main_column_container = 2131364062;

  @IdRes
  public static int notification_title = 2131364063;

  @IdRes
  public static int nowrap = 2131364064;

  @IdRes
  public static int off = 2131364065;

  @IdRes
  public static int on = 2131364066;

  @IdRes
  public static int onAttachStateChangeListener = 2131364067;

  @IdRes
  public static int onDateChanged = 2131364068;

  /**
   * onDateChanged is 2131364068 and this field is 2131364071, skipping two integers.
   */
  @IdRes
  public static int open_search_bar_text_view = 2131364071;

  @IdRes
  public static int open_search_view_background = 2131364072;

  @IdRes
  public static int open_search_view_clear_button = 2131364073;

  @IdRes
  public static int open_search_view_content_container = 2131364074;

  @IdRes
  public static int open_search_view_divider = 2131364075;

  @IdRes
  public static int open_search_view_dummy_toolbar = 2131364076;

  @IdRes
  public static int open_search_view_edit_text = 2131364077;

  @IdRes
  public static int open_search_view_header_container = 2131364078;

  @IdRes
  public static int open_search_view_root = 2131364079;

  @IdRes
  public static int open_search_view_scrim = 2131364080;

  @IdRes
  public static int open_search_view_search_prefix = 2131364081;

  @IdRes
  public static int open_search_view_status_bar_spacer = 2131364082;

  @IdRes
  public static int open_search_view_toolbar = 2131364083;

  @IdRes
  public static int open_search_view_toolbar_container = 2131364084;

  /**
   * options1 to options3 sit consecutively at 2131364085 to 2131364087.
   */
  @IdRes
  public static int options1 = 2131364085;

  @IdRes
  public static int options2 = 2131364086;

  @IdRes
  public static int options3 = 2131364087;

  @IdRes
  public static int outline = 2131364089;

  @IdRes
  public static int outward = 2131364090;

  @IdRes
  public static int oval = 2131364091;

  @IdRes
  public static int overshoot = 2131364092;

  @IdRes
  public static int packed = 2131364093;

  @IdRes
  public static int pager = 2131364094;

  @IdRes
  public static int parallax = 2131364095;

  @IdRes
  public static int parent = 2131364096;

  @IdRes
  public static int parentPanel = 2131364097;

  @IdRes
  public static int parentRelative = 2131364098;

  @IdRes
  public static int parent_matrix = 2131364099;

  @IdRes
  public static int password_toggle = 2131364100;

  @IdRes
  public static int path = 2131364101;

  @IdRes
  public static int pathRelative = 2131364102;

  /**
   * pathRelative is 2131364102 and pb_download_progressbar is 2131364109, so six integers are
   * unused.
   */
  @IdRes
  public static int pb_download_progressbar = 2131364109;

  @IdRes
  public static int percent = 2131364111;

  @IdRes
  public static int permission_list = 2131364112;

  @IdRes
  public static int photoViewContainer = 2131364113;

  @IdRes
  public static int pin = 2131364114;

  @IdRes
  public static int placeholderView = 2131364115;

  /**
   * placeholderView is 2131364115 and position is 2131364123, leaving 2131364116 to 2131364122
   * unused.
   */
  @IdRes
  public static int position = 2131364123;

  @IdRes
  public static int positionPopupContainer = 2131364124;

  @IdRes
  public static int postLayout = 2131364125;

  @IdRes
  public static int pressed = 2131364127;

  @IdRes
  public static int preview_image = 2131364128;

  @IdRes
  public static int privacy_webview = 2131364129;

  @IdRes
  public static int progress = 2131364130;

  @IdRes
  public static int progressBar = 2131364131;

  @IdRes
  public static int progress_bar = 2131364132;

  @IdRes
  public static int progress_circular = 2131364133;

  @IdRes
  public static int progress_horizontal = 2131364134;

  @IdRes
  public static int ps_complete_select = 2131364135;

  @IdRes
  public static int ps_iv_arrow = 2131364136;

  @IdRes
  public static int ps_iv_delete = 2131364137;

  @IdRes
  public static int ps_iv_left_back = 2131364138;

  @IdRes
  public static int ps_rl_album_bg = 2131364139;

  @IdRes
  public static int ps_rl_album_click = 2131364140;

  @IdRes
  public static int ps_tv_cancel = 2131364141;

  @IdRes
  public static int ps_tv_complete = 2131364142;

  @IdRes
  public static int ps_tv_editor = 2131364143;

  @IdRes
  public static int ps_tv_photo = 2131364144;

  @IdRes
  public static int ps_tv_preview = 2131364145;

  @IdRes
  public static int ps_tv_select_num = 2131364146;

  @IdRes
  public static int ps_tv_selected = 2131364147;

  @IdRes
  public static int ps_tv_selected_word = 2131364148;

  @IdRes
  public static int ps_tv_title = 2131364149;

  @IdRes
  public static int ps_tv_video = 2131364150;

  @IdRes
  public static int push = 2131364151;

  @IdRes
  public static int ra_btn_cancel = 2131364152;

  @IdRes
  public static int ra_btn_ok = 2131364153;

  @IdRes
  public static int ra_pic = 2131364154;

  @IdRes
  public static int ra_title = 2131364155;

  @IdRes
  public static int radial = 2131364156;

  @IdRes
  public static int radio = 2131364157;

  @IdRes
  public static int random = 2131364158;

  /**
   * random is 2131364158 and rectangle is 2131364166, so seven integers are skipped.
   */
  @IdRes
  public static int rectangle = 2131364166;

  @IdRes
  public static int rectangles = 2131364167;

  @IdRes
  public static int recycler = 2131364168;

  @IdRes
  public static int recyclerView = 2131364169;

  /**
   * recyclerView is 2131364169 and refreshLayout is 2131364173, skipping three integers.
   */
  @IdRes
  public static int refreshLayout = 2131364173;

  @IdRes
  public static int repeat = 2131364174;

  @IdRes
  public static int report_drawn = 2131364175;

  @IdRes
  public static int restart = 2131364176;

  @IdRes
  public static int reveal = 2131364177;

  @IdRes
  public static int reverse = 2131364178;

  @IdRes
  public static int reverseSawtooth = 2131364179;

  @IdRes
  public static int right = 2131364181;

  @IdRes
  public static int rightBottom = 2131364182;

  @IdRes
  public static int rightBottomCrop = 2131364183;

  @IdRes
  public static int rightCenter = 2131364184;

  @IdRes
  public static int rightCenterCrop = 2131364185;

  @IdRes
  public static int rightToLeft = 2131364186;

  @IdRes
  public static int rightTop = 2131364187;

  @IdRes
  public static int rightTopCrop = 2131364188;

  @IdRes
  public static int right_btn = 2131364189;

  @IdRes
  public static int right_icon = 2131364190;

  @IdRes
  public static int right_side = 2131364191;

  @IdRes
  public static int ring = 2131364192;

  @IdRes
  public static int rl_action = 2131364193;

  @IdRes
  public static int rl_anim_container = 2131364194;

  @IdRes
  public static int rl_bg_container = 2131364195;

  @IdRes
  public static int rl_center = 2131364196;

  @IdRes
  public static int rl_close = 2131364197;

  @IdRes
  public static int rl_container = 2131364198;

  @IdRes
  public static int rl_content = 2131364199;

  @IdRes
  public static int rl_download_progress_container = 2131364200;

  @IdRes
  public static int rl_reward_shake_ad = 2131364201;

  @IdRes
  public static int rl_slide_down_container = 2131364202;

  @IdRes
  public static int rl_tip = 2131364203;

  @IdRes
  public static int rl_tip_countdown = 2131364204;

  @IdRes
  public static int rl_tip_start = 2131364205;

  @IdRes
  public static int rl_title_bar = 2131364206;

  @IdRes
  public static int root = 2131364207;

  /**
   * rootView follows root because root is its prefix. The value 2131364208 between them belongs to
   * no field.
   */
  @IdRes
  public static int rootView = 2131364209;

  @IdRes
  public static int rootViewBg = 2131364210;

  @IdRes
  public static int rotate_alpha_phone = 2131364211;

  @IdRes
  public static int rotate_bg = 2131364212;

  @IdRes
  public static int rotate_line = 2131364213;

  @IdRes
  public static int rotate_phone = 2131364214;

  @IdRes
  public static int round_group = 2131364215;

  @IdRes
  public static int rounded = 2131364216;

  @IdRes
  public static int row = 2131364217;

  @IdRes
  public static int row_index_key = 2131364218;

  @IdRes
  public static int row_reverse = 2131364219;

  /**
   * row_reverse is 2131364219 and rv_city is 2131364222, so two integers are unused.
   */
  @IdRes
  public static int rv_city = 2131364222;

  /**
   * rv_district is 2131364224, one above the unused 2131364223.
   */
  @IdRes
  public static int rv_district = 2131364224;

  /**
   * rv_province is 2131364227; 2131364225 and 2131364226 before it are skipped.
   */
  @IdRes
  public static int rv_province = 2131364227;

  @IdRes
  public static int sa_alliance_container_view = 2131364228;

  @IdRes
  public static int sans = 2131364229;

  @IdRes
  public static int save_non_transition_alpha = 2131364230;

  @IdRes
  public static int save_overlay_view = 2131364231;

  @IdRes
  public static int sawtooth = 2131364232;

  /**
   * sawtooth is 2131364232 and sbt_jump is 2131364237, leaving four integers unused.
   */
  @IdRes
  public static int sbt_jump = 2131364237;

  @IdRes
  public static int sbt_submit = 2131364238;

  /**
   * This lowercase scale is a different field from Scale near the top of the class (2131361823).
   * Which one a caller writes decides the id it gets.
   */
  @IdRes
  public static int scale = 2131364239;

  @IdRes
  public static int screen = 2131364241;

  @IdRes
  public static int scrollIndicatorDown = 2131364243;

  @IdRes
  public static int scrollIndicatorUp = 2131364244;

  @IdRes
  public static int scrollView = 2131364245;

  @IdRes
  public static int scroll_container = 2131364246;

  @IdRes
  public static int scroll_layout = 2131364247;

  @IdRes
  public static int scroll_view = 2131364248;

  @IdRes
  public static int scrollable = 2131364249;

  @IdRes
  public static int scrollbar = 2131364250;

  @IdRes
  public static int scrollbar_container = 2131364251;

  @IdRes
  public static int search_badge = 2131364253;

  @IdRes
  public static int search_bar = 2131364254;

  @IdRes
  public static int search_button = 2131364255;

  @IdRes
  public static int search_close_btn = 2131364256;

  @IdRes
  public static int search_container = 2131364257;

  @IdRes
  public static int search_edit_frame = 2131364258;

  @IdRes
  public static int search_go_btn = 2131364259;

  @IdRes
  public static int search_mag_icon = 2131364260;

  @IdRes
  public static int search_plate = 2131364261;

  @IdRes
  public static int search_src_text = 2131364262;

  @IdRes
  public static int search_voice_btn = 2131364263;

  @IdRes
  public static int second = 2131364264;

  @IdRes
  public static int select_click_area = 2131364265;

  @IdRes
  public static int select_dialog_listview = 2131364266;

  @IdRes
  public static int selected = 2131364267;

  @IdRes
  public static int selection_type = 2131364268;

  @IdRes
  public static int serif = 2131364269;

  @IdRes
  public static int shake_speed = 2131364271;

  /**
   * shake_speed is 2131364271 and shapeTextView is 2131364295, so 23 integers between them are
   * unused.
   */
  @IdRes
  public static int shapeTextView = 2131364295;

  @IdRes
  public static int sharedValueSet = 2131364297;

  @IdRes
  public static int sharedValueUnset = 2131364298;

  @IdRes
  public static int shortcut = 2131364299;

  /**
   * sig_adInfo_text comes before sig_ad_close because 'I' is below '_'. The sig_ run has 68 fields
   * on the consecutive values 2131364303 to 2131364370, after three unused integers.
   */
  @IdRes
  public static int sig_adInfo_text = 2131364303;

  @IdRes
  public static int sig_ad_close = 2131364304;

  @IdRes
  public static int sig_ad_container = 2131364305;

  @IdRes
  public static int sig_ad_desc = 2131364306;

  @IdRes
  public static int sig_ad_header = 2131364307;

  @IdRes
  public static int sig_ad_privacy_ad_logo = 2131364308;

  @IdRes
  public static int sig_ad_privacy_ad_text = 2131364309;

  @IdRes
  public static int sig_ad_privacy_info = 2131364310;

  @IdRes
  public static int sig_ad_privacy_ll = 2131364311;

  @IdRes
  public static int sig_ad_privacy_name = 2131364312;

  @IdRes
  public static int sig_ad_privacy_permission = 2131364313;

  @IdRes
  public static int sig_ad_privacy_version = 2131364314;

  @IdRes
  public static int sig_ad_privacy_view = 2131364315;

  @IdRes
  public static int sig_ad_rl = 2131364316;

  @IdRes
  public static int sig_ad_rl_1 = 2131364317;

  @IdRes
  public static int sig_ad_rl_close = 2131364318;

  @IdRes
  public static int sig_ad_rl_root = 2131364319;

  @IdRes
  public static int sig_ad_sound = 2131364320;

  @IdRes
  public static int sig_ad_timer = 2131364321;

  @IdRes
  public static int sig_ad_title = 2131364322;

  @IdRes
  public static int sig_app_cta = 2131364323;

  @IdRes
  public static int sig_app_icon = 2131364324;

  @IdRes
  public static int sig_app_info = 2131364325;

  @IdRes
  public static int sig_app_info_dev = 2131364326;

  @IdRes
  public static int sig_app_info_name = 2131364327;

  @IdRes
  public static int sig_app_info_permissions = 2131364328;

  @IdRes
  public static int sig_app_info_privacy = 2131364329;

  @IdRes
  public static int sig_app_info_product = 2131364330;

  @IdRes
  public static int sig_app_info_ver = 2131364331;

  @IdRes
  public static int sig_app_info_ver_rl = 2131364332;

  @IdRes
  public static int sig_app_name = 2131364333;

  @IdRes
  public static int sig_commit_sl = 2131364334;

  @IdRes
  public static int sig_cta_button = 2131364335;

  @IdRes
  public static int sig_dislike_tv = 2131364336;

  @IdRes
  public static int sig_download_notification_button = 2131364337;

  @IdRes
  public static int sig_download_notification_icon = 2131364338;

  @IdRes
  public static int sig_download_notification_progressBar = 2131364339;

  @IdRes
  public static int sig_download_notification_speed = 2131364340;

  @IdRes
  public static int sig_download_notification_status = 2131364341;

  @IdRes
  public static int sig_download_notification_title = 2131364342;

  @IdRes
  public static int sig_endCard_image = 2131364343;

  @IdRes
  public static int sig_flow_sl = 2131364344;

  @IdRes
  public static int sig_native_video_app_container = 2131364345;

  @IdRes
  public static int sig_native_video_back = 2131364346;

  @IdRes
  public static int sig_native_video_back_rl = 2131364347;

  @IdRes
  public static int sig_native_video_big_replay = 2131364348;

  @IdRes
  public static int sig_native_video_blurImageView = 2131364349;

  @IdRes
  public static int sig_native_video_bottom_progress = 2131364350;

  @IdRes
  public static int sig_native_video_fullscreen_btn = 2131364351;

  @IdRes
  public static int sig_native_video_fullscreen_rl = 2131364352;

  @IdRes
  public static int sig_native_video_layout_bottom = 2131364353;

  @IdRes
  public static int sig_native_video_layout_top = 2131364354;

  @IdRes
  public static int sig_native_video_replay_btn = 2131364355;

  @IdRes
  public static int sig_native_video_replay_rl = 2131364356;

  @IdRes
  public static int sig_native_video_sound_btn = 2131364357;

  @IdRes
  public static int sig_native_video_sound_rl = 2131364358;

  @IdRes
  public static int sig_native_video_start_btn = 2131364359;

  @IdRes
  public static int sig_native_video_start_rl = 2131364360;

  @IdRes
  public static int sig_native_video_surface_container = 2131364361;

  @IdRes
  public static int sig_native_video_thumb = 2131364362;

  @IdRes
  public static int sig_not_close_tv = 2131364363;

  @IdRes
  public static int sig_not_show_tv = 2131364364;

  @IdRes
  public static int sig_shakeDescView = 2131364365;

  @IdRes
  public static int sig_shakeImageView = 2131364366;

  @IdRes
  public static int sig_shakeTitleView = 2131364367;

  @IdRes
  public static int sig_shake_view = 2131364368;

  @IdRes
  public static int sig_splash_template_ad_container = 2131364369;

  @IdRes
  public static int sig_suggest_et = 2131364370;

  @IdRes
  public static int sin = 2131364371;

  @IdRes
  public static int size_layout = 2131364372;

  @IdRes
  public static int skipped = 2131364374;

  @IdRes
  public static int slide = 2131364375;

  /**
   * slide is 2131364375 and snackbar_action is 2131364384, so eight integers are skipped.
   */
  @IdRes
  public static int snackbar_action = 2131364384;

  @IdRes
  public static int snackbar_text = 2131364385;

  @IdRes
  public static int software = 2131364388;

  @IdRes
  public static int south = 2131364389;

  @IdRes
  public static int space = 2131364390;

  @IdRes
  public static int space_around = 2131364391;

  @IdRes
  public static int space_between = 2131364392;

  @IdRes
  public static int space_evenly = 2131364393;

  @IdRes
  public static int spacer = 2131364394;

  @IdRes
  public static int special_effects_controller_view_tag = 2131364395;

  @IdRes
  public static int splash_container = 2131364397;

  @IdRes
  public static int splash_end_card_view = 2131364398;

  @IdRes
  public static int splash_full_tk_play_card_view = 2131364399;

  @IdRes
  public static int splash_play_card_view = 2131364400;

  @IdRes
  public static int splash_tk_play_card_view = 2131364401;

  @IdRes
  public static int spline = 2131364402;

  @IdRes
  public static int split_action_bar = 2131364403;

  @IdRes
  public static int spread = 2131364404;

  @IdRes
  public static int spread_inside = 2131364405;

  @IdRes
  public static int spring = 2131364406;

  @IdRes
  public static int square = 2131364407;

  @IdRes
  public static int src_atop = 2131364408;

  @IdRes
  public static int src_in = 2131364409;

  @IdRes
  public static int src_over = 2131364410;

  @IdRes
  public static int srl_classics_arrow = 2131364411;

  @IdRes
  public static int srl_classics_center = 2131364412;

  @IdRes
  public static int srl_classics_progress = 2131364413;

  @IdRes
  public static int srl_classics_title = 2131364414;

  @IdRes
  public static int srl_classics_update = 2131364415;

  @IdRes
  public static int srl_tag = 2131364416;

  @IdRes
  public static int standard = 2131364417;

  @IdRes
  public static int start = 2131364418;

  @IdRes
  public static int startHorizontal = 2131364419;

  @IdRes
  public static int startInside = 2131364420;

  @IdRes
  public static int startToEnd = 2131364421;

  @IdRes
  public static int startVertical = 2131364422;

  @IdRes
  public static int staticLayout = 2131364423;

  @IdRes
  public static int staticPostLayout = 2131364424;

  @IdRes
  public static int status_bar_latest_event_content = 2131364427;

  @IdRes
  public static int stop = 2131364429;

  @IdRes
  public static int stretch = 2131364430;

  /**
   * stretch is 2131364430 and stv_upload_flag is 2131364444, leaving 13 integers unused.
   */
  @IdRes
  public static int stv_upload_flag = 2131364444;

  @IdRes
  public static int subJob = 2131364446;

  @IdRes
  public static int subText = 2131364447;

  @IdRes
  public static int submenuarrow = 2131364448;

  @IdRes
  public static int submit_area = 2131364449;

  @IdRes
  public static int support_container = 2131364451;

  @IdRes
  public static int sv_nm_land_page_video = 2131364453;

  @IdRes
  public static int sv_nm_stream_ad = 2131364454;

  @IdRes
  public static int sweep = 2131364455;

  @IdRes
  public static int tabMode = 2131364456;

  @IdRes
  public static int tab_ext_custom = 2131364457;

  /**
   * tab_ext_custom is 2131364457 and this field is 2131364462, so four integers are skipped.
   */
  @IdRes
  public static int tag_accessibility_actions = 2131364462;

  @IdRes
  public static int tag_accessibility_clickable_spans = 2131364463;

  @IdRes
  public static int tag_accessibility_heading = 2131364464;

  @IdRes
  public static int tag_accessibility_pane_title = 2131364465;

  @IdRes
  public static int tag_last_click_time = 2131364466;

  @IdRes
  public static int tag_on_apply_window_listener = 2131364467;

  @IdRes
  public static int tag_on_receive_content_listener = 2131364468;

  @IdRes
  public static int tag_on_receive_content_mime_types = 2131364469;

  @IdRes
  public static int tag_screen_reader_focusable = 2131364470;

  @IdRes
  public static int tag_state_description = 2131364471;

  @IdRes
  public static int tag_transition_group = 2131364472;

  @IdRes
  public static int tag_unhandled_key_event_manager = 2131364473;

  @IdRes
  public static int tag_unhandled_key_listeners = 2131364474;

  @IdRes
  public static int tag_window_insets_animation_callback = 2131364475;

  @IdRes
  public static int text = 2131364477;

  @IdRes
  public static int text2 = 2131364478;

  @IdRes
  public static int textSpacerNoButtons = 2131364480;

  @IdRes
  public static int textSpacerNoTitle = 2131364481;

  /**
   * textSpacerNoTitle is 2131364481 and textWatcher is 2131364484, so two integers are unused.
   */
  @IdRes
  public static int textWatcher = 2131364484;

  @IdRes
  public static int text_input_end_icon = 2131364485;

  @IdRes
  public static int text_input_error_icon = 2131364486;

  @IdRes
  public static int text_input_start_icon = 2131364487;

  @IdRes
  public static int text_tip = 2131364488;

  @IdRes
  public static int textinput_counter = 2131364489;

  @IdRes
  public static int textinput_error = 2131364490;

  @IdRes
  public static int textinput_helper_text = 2131364491;

  @IdRes
  public static int textinput_placeholder = 2131364492;

  @IdRes
  public static int textinput_prefix_text = 2131364493;

  @IdRes
  public static int textinput_suffix_text = 2131364494;

  @IdRes
  public static int third_app_dl_progress_text = 2131364496;

  @IdRes
  public static int third_app_dl_progressbar = 2131364497;

  @IdRes
  public static int third_app_warn_text = 2131364498;

  @IdRes
  public static int time = 2131364500;

  @IdRes
  public static int timepicker = 2131364501;

  @IdRes
  public static int tip_textview = 2131364502;

  @IdRes
  public static int title = 2131364503;

  @IdRes
  public static int titleDividerNoCustom = 2131364504;

  @IdRes
  public static int title_bar = 2131364505;

  @IdRes
  public static int title_bar_line = 2131364506;

  @IdRes
  public static int title_container = 2131364507;

  @IdRes
  public static int title_template = 2131364508;

  /**
   * title_template is 2131364508 and top is 2131364511, skipping 2131364509 and 2131364510.
   */
  @IdRes
  public static int top = 2131364511;

  @IdRes
  public static int topPanel = 2131364512;

  @IdRes
  public static int top_line = 2131364516;

  @IdRes
  public static int top_status_bar = 2131364517;

  @IdRes
  public static int top_up_title = 2131364518;

  @IdRes
  public static int touch_outside = 2131364519;

  @IdRes
  public static int transition_current_scene = 2131364523;

  @IdRes
  public static int transition_layout_save = 2131364524;

  @IdRes
  public static int transition_position = 2131364525;

  @IdRes
  public static int transition_scene_layoutid_cache = 2131364526;

  @IdRes
  public static int transition_transform = 2131364527;

  @IdRes
  public static int triangle = 2131364528;

  /**
   * triangle is 2131364528 and tt_appdownloader_action is 2131364531, so two integers are unused.
   * The tt_ names then run unbroken for 21 fields, up to 2131364551.
   */
  @IdRes
  public static int tt_appdownloader_action = 2131364531;

  @IdRes
  public static int tt_appdownloader_desc = 2131364532;

  @IdRes
  public static int tt_appdownloader_download_progress = 2131364533;

  @IdRes
  public static int tt_appdownloader_download_progress_new = 2131364534;

  @IdRes
  public static int tt_appdownloader_download_size = 2131364535;

  @IdRes
  public static int tt_appdownloader_download_status = 2131364536;

  @IdRes
  public static int tt_appdownloader_download_success = 2131364537;

  @IdRes
  public static int tt_appdownloader_download_success_size = 2131364538;

  @IdRes
  public static int tt_appdownloader_download_success_status = 2131364539;

  @IdRes
  public static int tt_appdownloader_download_text = 2131364540;

  @IdRes
  public static int tt_appdownloader_icon = 2131364541;

  @IdRes
  public static int tt_appdownloader_root = 2131364542;

  @IdRes
  public static int tt_id_render_tag = 2131364543;

  @IdRes
  public static int tt_id_root_web_view = 2131364544;

  @IdRes
  public static int tt_mediation_admob_developer_view_root_tag_key = 2131364545;

  @IdRes
  public static int tt_mediation_admob_developer_view_tag_key = 2131364546;

  @IdRes
  public static int tt_mediation_gdt_developer_view_logo_tag_key = 2131364547;

  @IdRes
  public static int tt_mediation_gdt_developer_view_root_tag_key = 2131364548;

  @IdRes
  public static int tt_mediation_gdt_developer_view_tag_key = 2131364549;

  @IdRes
  public static int tt_mediation_mtg_ad_choice = 2131364550;

  @IdRes
  public static int tt_shake_tag_key = 2131364551;

  @IdRes
  public static int tv1 = 2131364553;

  /**
   * tv1 is 2131364553 and tvCamera is 2131364558, so four integers are skipped. tv1 sorts first
   * because '1' is below 'C'.
   */
  @IdRes
  public static int tvCamera = 2131364558;

  @IdRes
  public static int tvCheck = 2131364559;

  @IdRes
  public static int tvTitle = 2131364560;

  /**
   * tv_action follows tvTitle because '_' sorts after every capital. All the camel-case tv names
   * come first.
   */
  @IdRes
  public static int tv_action = 2131364561;

  @IdRes
  public static int tv_ad_description = 2131364562;

  @IdRes
  public static int tv_ad_title = 2131364563;

  @IdRes
  public static int tv_app_detail = 2131364566;

  @IdRes
  public static int tv_app_developer = 2131364567;

  @IdRes
  public static int tv_app_function = 2131364568;

  @IdRes
  public static int tv_app_name = 2131364569;

  @IdRes
  public static int tv_app_permission = 2131364570;

  @IdRes
  public static int tv_app_privacy = 2131364571;

  @IdRes
  public static int tv_app_version = 2131364572;

  @IdRes
  public static int tv_audio_name = 2131364573;

  @IdRes
  public static int tv_button = 2131364575;

  @IdRes
  public static int tv_cancel = 2131364576;

  @IdRes
  public static int tv_city = 2131364578;

  @IdRes
  public static int tv_close = 2131364580;

  @IdRes
  public static int tv_close_action = 2131364581;

  @IdRes
  public static int tv_comprehensive = 2131364583;

  @IdRes
  public static int tv_confirm = 2131364584;

  @IdRes
  public static int tv_content = 2131364588;

  @IdRes
  public static int tv_continue = 2131364589;

  @IdRes
  public static int tv_current_data_time = 2131364593;

  @IdRes
  public static int tv_current_time = 2131364596;

  @IdRes
  public static int tv_data_empty = 2131364597;

  @IdRes
  public static int tv_desc = 2131364600;

  @IdRes
  public static int tv_dialog_cancel = 2131364603;

  @IdRes
  public static int tv_dialog_ok = 2131364605;

  @IdRes
  public static int tv_download_app_name = 2131364607;

  @IdRes
  public static int tv_download_cancel = 2131364608;

  @IdRes
  public static int tv_download_control = 2131364609;

  @IdRes
  public static int tv_download_file_name = 2131364610;

  @IdRes
  public static int tv_download_progress_value = 2131364611;

  @IdRes
  public static int tv_download_size = 2131364612;

  @IdRes
  public static int tv_duration = 2131364613;

  @IdRes
  public static int tv_empty = 2131364615;

  @IdRes
  public static int tv_folder_name = 2131364621;

  @IdRes
  public static int tv_fraction = 2131364622;

  @IdRes
  public static int tv_give_up = 2131364624;

  @IdRes
  public static int tv_hour = 2131364631;

  @IdRes
  public static int tv_latest = 2131364634;

  @IdRes
  public static int tv_loading = 2131364636;

  @IdRes
  public static int tv_location = 2131364637;

  @IdRes
  public static int tv_login_title = 2131364639;

  @IdRes
  public static int tv_media_tag = 2131364640;

  @IdRes
  public static int tv_message = 2131364641;

  @IdRes
  public static int tv_minute = 2131364642;

  @IdRes
  public static int tv_msg = 2131364644;

  @IdRes
  public static int tv_name = 2131364645;

  @IdRes
  public static int tv_near_address = 2131364646;

  @IdRes
  public static int tv_nm_banner_ad_title = 2131364649;

  @IdRes
  public static int tv_nm_banner_feed_ad_desc = 2131364650;

  @IdRes
  public static int tv_nm_land_page_title = 2131364651;

  @IdRes
  public static int tv_nm_reward_video_appname = 2131364652;

  @IdRes
  public static int tv_nm_reward_video_appname_ending_landscape = 2131364653;

  @IdRes
  public static int tv_nm_reward_video_appname_ending_protrait = 2131364654;

  @IdRes
  public static int tv_nm_reward_video_apptitle = 2131364655;

  @IdRes
  public static int tv_nm_reward_video_apptitle_ending_landscape = 2131364656;

  @IdRes
  public static int tv_nm_reward_video_apptitle_ending_protrait = 2131364657;

  @IdRes
  public static int tv_nm_reward_video_close = 2131364658;

  @IdRes
  public static int tv_nm_reward_video_count_down = 2131364659;

  @IdRes
  public static int tv_nm_reward_video_ending = 2131364660;

  @IdRes
  public static int tv_nm_reward_video_tip = 2131364661;

  @IdRes
  public static int tv_nm_splash_count_down = 2131364662;

  @IdRes
  public static int tv_nm_stream_count_down = 2131364663;

  @IdRes
  public static int tv_open_location = 2131364668;

  @IdRes
  public static int tv_pager_indicator = 2131364669;

  @IdRes
  public static int tv_per_1 = 2131364670;

  @IdRes
  public static int tv_per_2 = 2131364671;

  @IdRes
  public static int tv_permission_description = 2131364673;

  @IdRes
  public static int tv_permission_title = 2131364674;

  @IdRes
  public static int tv_point = 2131364676;

  @IdRes
  public static int tv_progress = 2131364679;

  @IdRes
  public static int tv_prompt = 2131364680;

  @IdRes
  public static int tv_quit = 2131364684;

  @IdRes
  public static int tv_refresh_location = 2131364691;

  @IdRes
  public static int tv_save = 2131364699;

  @IdRes
  public static int tv_second = 2131364701;

  @IdRes
  public static int tv_select_tag = 2131364703;

  @IdRes
  public static int tv_slide_down_title = 2131364705;

  /**
   * tv_slide_down_title is 2131364705 and tv_text is 2131364716, a gap of ten unused integers.
   */
  @IdRes
  public static int tv_text = 2131364716;

  @IdRes
  public static int tv_tip_end = 2131364720;

  @IdRes
  public static int tv_tip_left = 2131364721;

  @IdRes
  public static int tv_tip_right = 2131364722;

  @IdRes
  public static int tv_tip_time = 2131364723;

  @IdRes
  public static int tv_title = 2131364725;

  @IdRes
  public static int tv_total_duration = 2131364730;

  @IdRes
  public static int tv_unred_num = 2131364731;

  @IdRes
  public static int tv_version = 2131364733;

  @IdRes
  public static int tv_wait = 2131364735;

  @IdRes
  public static int twist_right_first_image = 2131364737;

  /**
   * twist_right_first_image is 2131364737 and unchecked is 2131364739, skipping 2131364738.
   * unchecked and checked (2131362540) are separate ids.
   */
  @IdRes
  public static int unchecked = 2131364739;

  @IdRes
  public static int uniform = 2131364740;

  @IdRes
  public static int unlabeled = 2131364741;

  @IdRes
  public static int up = 2131364742;

  @IdRes
  public static int utvBottomIconView = 2131364744;

  @IdRes
  public static int utvLeftIconView = 2131364745;

  @IdRes
  public static int utvRightIconView = 2131364746;

  @IdRes
  public static int utvTopIconView = 2131364747;

  @IdRes
  public static int version_layout = 2131364748;

  @IdRes
  public static int version_textview = 2131364749;

  @IdRes
  public static int vertical = 2131364751;

  @IdRes
  public static int vertical_only = 2131364752;

  @IdRes
  public static int video_cover = 2131364754;

  @IdRes
  public static int video_line = 2131364756;

  @IdRes
  public static int viewBorder = 2131364758;

  @IdRes
  public static int view_bg = 2131364760;

  @IdRes
  public static int view_id_compliance_agreement_view = 2131364761;

  @IdRes
  public static int view_id_compliance_element_view = 2131364762;

  @IdRes
  public static int view_main = 2131364763;

  @IdRes
  public static int view_offset_helper = 2131364764;

  @IdRes
  public static int view_pager = 2131364765;

  @IdRes
  public static int view_reward_waiting = 2131364767;

  @IdRes
  public static int view_stub_action_bar = 2131364768;

  @IdRes
  public static int view_stub_action_bar_landscape = 2131364769;

  @IdRes
  public static int view_tag_compliance_btn_ad_data = 2131364770;

  @IdRes
  public static int view_tag_register_view = 2131364771;

  @IdRes
  public static int view_transition = 2131364772;

  @IdRes
  public static int view_tree_lifecycle_owner = 2131364773;

  @IdRes
  public static int view_tree_on_back_pressed_dispatcher_owner = 2131364774;

  @IdRes
  public static int view_tree_saved_state_registry_owner = 2131364775;

  @IdRes
  public static int view_tree_view_model_store_owner = 2131364776;

  @IdRes
  public static int visible = 2131364777;

  @IdRes
  public static int visible_removing_fragment_view_tag = 2131364778;

  @IdRes
  public static int vv_divider = 2131364779;

  @IdRes
  public static int vw = 2131364780;

  @IdRes
  public static int web_view = 2131364781;

  @IdRes
  public static int west = 2131364782;

  /**
   * west is 2131364782 and with_icon is 2131364785, so two integers are unused.
   */
  @IdRes
  public static int with_icon = 2131364785;

  @IdRes
  public static int withinBounds = 2131364786;

  /**
   * withinBounds is 2131364786 and wrap is 2131364792, leaving five integers unused.
   */
  @IdRes
  public static int wrap = 2131364792;

  @IdRes
  public static int wrap_content = 2131364793;

  @IdRes
  public static int wrap_content_constrained = 2131364794;

  @IdRes
  public static int wrap_reverse = 2131364795;

  @IdRes
  public static int wrapped_composition_tag = 2131364796;

  @IdRes
  public static int wv_nm_land_page_web = 2131364798;

  @IdRes
  public static int x_left = 2131364799;

  @IdRes
  public static int x_right = 2131364800;

  /**
   * The xml_ names form an unbroken run of 29 fields, from 2131364801 to 2131364829.
   */
  @IdRes
  public static int xml_banner_fl_six_element_container = 2131364801;

  @IdRes
  public static int xml_interstitial_fl_app_info = 2131364802;

  @IdRes
  public static int xml_interstitial_fl_cover = 2131364803;

  @IdRes
  public static int xml_interstitial_fl_shake_container = 2131364804;

  @IdRes
  public static int xml_interstitial_fl_show_container = 2131364805;

  @IdRes
  public static int xml_interstitial_fl_six_element_container = 2131364806;

  @IdRes
  public static int xml_interstitial_iv_app_icon = 2131364807;

  @IdRes
  public static int xml_interstitial_iv_audio_switch = 2131364808;

  @IdRes
  public static int xml_interstitial_iv_gif_content = 2131364809;

  @IdRes
  public static int xml_interstitial_iv_logo = 2131364810;

  @IdRes
  public static int xml_interstitial_iv_video_end = 2131364811;

  @IdRes
  public static int xml_interstitial_ll_right = 2131364812;

  @IdRes
  public static int xml_interstitial_rl_show_container = 2131364813;

  @IdRes
  public static int xml_interstitial_tv_app_intro = 2131364814;

  @IdRes
  public static int xml_interstitial_tv_app_name = 2131364815;

  @IdRes
  public static int xml_interstitial_tv_close_cd = 2131364816;

  @IdRes
  public static int xml_interstitial_video_content = 2131364817;

  @IdRes
  public static int xml_reward_fl_shake_container = 2131364818;

  @IdRes
  public static int xml_reward_fl_six_element_container = 2131364819;

  @IdRes
  public static int xml_shake_iv_background = 2131364820;

  @IdRes
  public static int xml_shake_iv_body = 2131364821;

  @IdRes
  public static int xml_shake_iv_text = 2131364822;

  @IdRes
  public static int xml_shake_iv_toast = 2131364823;

  @IdRes
  public static int xml_six_element_fl_background = 2131364824;

  @IdRes
  public static int xml_six_element_tv_text = 2131364825;

  @IdRes
  public static int xml_splash_fl_download = 2131364826;

  @IdRes
  public static int xml_splash_fl_shake_container = 2131364827;

  @IdRes
  public static int xml_splash_six_element_container = 2131364828;

  @IdRes
  public static int xml_splash_tv_shake_download_tittle = 2131364829;

  /**
   * xpopup_divider, xpopup_divider1 and xpopup_divider2 are consecutive because the shortest name,
   * a prefix of the other two, sorts first.
   */
  @IdRes
  public static int xpopup_divider = 2131364830;

  @IdRes
  public static int xpopup_divider1 = 2131364831;

  @IdRes
  public static int xpopup_divider2 = 2131364832;

  /**
   * year is the last and largest value, 2131364833. Subtracting the smallest, 2131361793, gives
   * 3040. Both are below Integer.MAX_VALUE, so differences between any two ids here fit in an int
   * without overflow.
   */
  @IdRes
  public static int year = 2131364833;

  /**
   * Private and empty, so no code outside the class can create an instance. Every field is static
   * and needs none.
   */
  private R$id() {}
}
