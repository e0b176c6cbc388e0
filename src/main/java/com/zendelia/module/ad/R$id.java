/*
 * Holds one public static int per name and nothing else. The class has no methods, and no code in
 * it reads or writes these fields, so every behaviour attached to a value belongs to the code that
 * reads it. The names run in character-code order, so uppercase letters come before '_', and '_'
 * comes before lowercase letters. The values rise down the list from 2131361793 to 2131364834 but
 * skip some numbers, so a value cannot be worked out from a name's position. Each value must be
 * read from its own field.
 */
package com.zendelia.module.ad;

/**
 * The class is final and has only a private constructor, so it cannot be subclassed or
 * instantiated from outside. Callers reach every member statically as R$id.name, and there is
 * never any per-instance state.
 */
public final class R$id {
	
	/**
	 * This is the only constructor, and it is private and empty. The shown code never calls it, so
	 * no instance of R$id is ever created. Without it, Java would supply a public no-argument
	 * constructor and allow pointless instances.
	 */
	private R$id() {
	}

	/**
	 * This is the lowest value in the class, 2131361793, and later values rise from it. None of
	 * the fields is final, so each is a mutable static variable. Readers fetch the current value
	 * at run time, any code with access may overwrite it, and the name cannot be used as a switch
	 * case label, because a case label needs a constant expression.
	 */
	public static int BOTTOM_END = 2131361793;

	public static int BOTTOM_START = 2131361794;

	/**
	 * The four BaseQuickAdapter_ names sort by their suffixes, databinding, dragging, swiping and
	 * viewholder. Their values run 2131361795 to 2131361798 in steps of one, in that order.
	 */
	public static int BaseQuickAdapter_databinding_support = 2131361795;

	public static int BaseQuickAdapter_dragging_support = 2131361796;

	public static int BaseQuickAdapter_swiping_support = 2131361797;

	public static int BaseQuickAdapter_viewholder_support = 2131361798;

	/**
	 * The value jumps from 2131361798 on the field above to 2131361800 here, so no field of this
	 * class holds 2131361799. Code that maps a number back to a field name has to expect numbers
	 * with no match.
	 */
	public static int ChasingDots = 2131361800;

	public static int Circle = 2131361801;

	public static int CubeGrid = 2131361802;

	public static int DoubleBounce = 2131361803;

	/**
	 * Another step of two: DoubleBounce is 2131361803 and FadingCircle is 2131361805, so
	 * 2131361804 has no name in this class.
	 */
	public static int FadingCircle = 2131361805;

	public static int FixedBehind = 2131361806;

	public static int FixedFront = 2131361807;

	public static int FoldingCube = 2131361808;

	/**
	 * FoldingCube is 2131361808 and MatchLayout is 2131361810, so 2131361809 is skipped. Positions
	 * in the list therefore do not translate into values by simple addition.
	 */
	public static int MatchLayout = 2131361810;

	public static int MultiplePulse = 2131361811;

	public static int MultiplePulseRing = 2131361812;

	/**
	 * The all-uppercase names here and at SHOW_ALL sort among the capitalised ones purely by
	 * character codes. 'N' (78) comes after 'M' and before 'P', so NO_DEBUG gets 2131361813,
	 * between MultiplePulseRing at 2131361812 and Pulse at 2131361814.
	 */
	public static int NO_DEBUG = 2131361813;

	public static int Pulse = 2131361814;

	public static int PulseRing = 2131361815;

	public static int RotatingCircle = 2131361816;

	public static int RotatingPlane = 2131361817;

	/**
	 * SHOW_ALL (2131361819) follows RotatingPlane (2131361817) with one number, 2131361818,
	 * skipped. The three SHOW_ names then take consecutive values, 2131361819 to 2131361821.
	 */
	public static int SHOW_ALL = 2131361819;

	public static int SHOW_PATH = 2131361820;

	public static int SHOW_PROGRESS = 2131361821;

	/**
	 * Scale holds 2131361823, and the lowercase scale much further down holds 2131364239. Java
	 * names are case-sensitive, so these are two fields. Writing one where the other is meant
	 * compiles without error but yields a different int.
	 */
	public static int Scale = 2131361823;

	public static int TOP_END = 2131361824;

	public static int TOP_START = 2131361825;

	public static int ThreeBounce = 2131361826;

	public static int Translate = 2131361827;

	public static int WanderingCubes = 2131361828;

	public static int Wave = 2131361829;

	/**
	 * _ll_temp sorts after Wave and before accelerate because '_' (95) lies between 'W' (87) and
	 * 'a' (97). Its value, 2131361830, lies between theirs, 2131361829 and 2131361831.
	 */
	public static int _ll_temp = 2131361830;

	public static int accelerate = 2131361831;

	public static int accessibility_action_clickable_span = 2131361832;

	/**
	 * The accessibility_custom_action_ names are ordered as strings, not as numbers. _0 is
	 * 2131361833 and _1 is 2131361834, then _10 to _19 take 2131361835 to 2131361844, and only
	 * then does _2 get 2131361845. So _2 minus _1 is 11, not 1, and the value for index n cannot
	 * be computed as a base plus n.
	 */
	public static int accessibility_custom_action_0 = 2131361833;

	public static int accessibility_custom_action_1 = 2131361834;

	public static int accessibility_custom_action_10 = 2131361835;

	public static int accessibility_custom_action_11 = 2131361836;

	public static int accessibility_custom_action_12 = 2131361837;

	public static int accessibility_custom_action_13 = 2131361838;

	public static int accessibility_custom_action_14 = 2131361839;

	public static int accessibility_custom_action_15 = 2131361840;

	public static int accessibility_custom_action_16 = 2131361841;

	public static int accessibility_custom_action_17 = 2131361842;

	public static int accessibility_custom_action_18 = 2131361843;

	public static int accessibility_custom_action_19 = 2131361844;

	/**
	 * _2 is 2131361845 and sits after _19 (2131361844) and before _20 (2131361846). A two-digit
	 * suffix starting with '1' sorts before the single digit '2'.
	 */
	public static int accessibility_custom_action_2 = 2131361845;

	public static int accessibility_custom_action_20 = 2131361846;

	public static int accessibility_custom_action_21 = 2131361847;

	public static int accessibility_custom_action_22 = 2131361848;

	public static int accessibility_custom_action_23 = 2131361849;

	public static int accessibility_custom_action_24 = 2131361850;

	public static int accessibility_custom_action_25 = 2131361851;

	public static int accessibility_custom_action_26 = 2131361852;

	public static int accessibility_custom_action_27 = 2131361853;

	public static int accessibility_custom_action_28 = 2131361854;

	public static int accessibility_custom_action_29 = 2131361855;

	/**
	 * _3 is 2131361856, placed after _29 (2131361855), and _30 and _31 follow at 2131361857 and
	 * 2131361858. The single digits 4 to 9 then take 2131361859 to 2131361864.
	 */
	public static int accessibility_custom_action_3 = 2131361856;

	public static int accessibility_custom_action_30 = 2131361857;

	public static int accessibility_custom_action_31 = 2131361858;

	public static int accessibility_custom_action_4 = 2131361859;

	public static int accessibility_custom_action_5 = 2131361860;

	public static int accessibility_custom_action_6 = 2131361861;

	public static int accessibility_custom_action_7 = 2131361862;

	public static int accessibility_custom_action_8 = 2131361863;

	public static int accessibility_custom_action_9 = 2131361864;

	/**
	 * action is a prefix of the next five names, so it sorts first at 2131361865. action0 follows
	 * because '0' (48) is below 'D' (68). actionDown, actionDownUp and actionUp come next because
	 * 'D' and 'U' are below '_' (95), which is why action_bar only arrives at 2131361870.
	 */
	public static int action = 2131361865;

	public static int action0 = 2131361866;

	public static int actionDown = 2131361867;

	public static int actionDownUp = 2131361868;

	public static int actionUp = 2131361869;

	public static int action_bar = 2131361870;

	public static int action_bar_activity_content = 2131361871;

	public static int action_bar_container = 2131361872;

	public static int action_bar_root = 2131361873;

	public static int action_bar_spinner = 2131361874;

	public static int action_bar_subtitle = 2131361875;

	public static int action_bar_title = 2131361876;

	public static int action_container = 2131361877;

	public static int action_context_bar = 2131361878;

	public static int action_divider = 2131361879;

	public static int action_image = 2131361880;

	public static int action_menu_divider = 2131361881;

	public static int action_menu_presenter = 2131361882;

	public static int action_mode_bar = 2131361883;

	public static int action_mode_bar_stub = 2131361884;

	public static int action_mode_close_button = 2131361885;

	public static int action_text = 2131361886;

	/**
	 * actions is a separate field from action, 22 values higher at 2131361887. It sorts after
	 * every action_ name because 's' (115) is above '_' (95).
	 */
	public static int actions = 2131361887;

	public static int activity_chooser_view_content = 2131361888;

	public static int activity_sdk_splash_mediaContainer = 2131361889;

	/**
	 * adSkip and adSlogan come before ad_action because 'S' (83) is below '_'. Their values are
	 * 2131361890 and 2131361891, and ad_action follows at 2131361892.
	 */
	public static int adSkip = 2131361890;

	public static int adSlogan = 2131361891;

	public static int ad_action = 2131361892;

	public static int ad_close = 2131361893;

	public static int ad_compliance = 2131361894;

	public static int ad_feedback = 2131361895;

	public static int ad_image = 2131361896;

	public static int ad_loading = 2131361897;

	public static int ad_logo = 2131361898;

	public static int ad_logo_text = 2131361899;

	public static int ad_title = 2131361900;

	public static int ad_video = 2131361901;

	public static int add = 2131361902;

	public static int adhint_view_hint2 = 2131361903;

	public static int alertTitle = 2131361904;

	/**
	 * The two alex_gromore_ names take consecutive values 2131361905 and 2131361906. The mediaview
	 * suffix sorts before shakeview_container, so it gets the lower number.
	 */
	public static int alex_gromore_mediaview_id = 2131361905;

	public static int alex_gromore_shakeview_container_id = 2131361906;

	public static int aligned = 2131361907;

	public static int all = 2131361908;

	public static int allStates = 2131361909;

	public static int allsize_textview = 2131361910;

	public static int always = 2131361911;

	public static int androidx_compose_ui_view_composition_context = 2131361912;

	public static int animateToEnd = 2131361913;

	public static int animateToStart = 2131361914;

	public static int antiClockwise = 2131361915;

	public static int anticipate = 2131361916;

	/**
	 * The anythink_ block starts here at 2131361917 and runs to anythink_web_load_fail_refresh at
	 * 2131362286. That is 370 fields on 370 consecutive values, so inside this block each field is
	 * exactly one above the field before it.
	 */
	public static int anythink_base_media_ad_close = 2131361917;

	public static int anythink_base_media_view_content = 2131361918;

	public static int anythink_confirm_dialog_center_line = 2131361919;

	/**
	 * anythink_confirm_dialog_center_line2 is 2131361920, one above center_line at 2131361919. The
	 * unsuffixed name is a prefix of the suffixed one, so it always sorts first.
	 */
	public static int anythink_confirm_dialog_center_line2 = 2131361920;

	public static int anythink_confirm_dialog_container = 2131361921;

	public static int anythink_confirm_dialog_desc = 2131361922;

	public static int anythink_confirm_dialog_download_now = 2131361923;

	public static int anythink_confirm_dialog_give_up = 2131361924;

	public static int anythink_confirm_dialog_icon = 2131361925;

	public static int anythink_confirm_dialog_permission_manage = 2131361926;

	public static int anythink_confirm_dialog_privacy_agreement = 2131361927;

	public static int anythink_confirm_dialog_publisher_name = 2131361928;

	public static int anythink_confirm_dialog_title = 2131361929;

	public static int anythink_confirm_dialog_version_name = 2131361930;

	/**
	 * The anythink_debug_ names form a run inside the anythink_ block, from 2131361931 here to
	 * anythink_debug_view_spinner_show_anchor at 2131362026. That is 96 consecutive values.
	 */
	public static int anythink_debug_ac_content_container = 2131361931;

	public static int anythink_debug_ad_format_icon = 2131361932;

	public static int anythink_debug_ad_format_name = 2131361933;

	public static int anythink_debug_cb_ad_source_switch = 2131361934;

	public static int anythink_debug_cb_debug_mode_switch = 2131361935;

	public static int anythink_debug_fl_ad_container = 2131361936;

	public static int anythink_debug_fl_ad_image = 2131361937;

	public static int anythink_debug_fl_ad_logo = 2131361938;

	public static int anythink_debug_fl_ad_source_switch = 2131361939;

	public static int anythink_debug_fl_container = 2131361940;

	public static int anythink_debug_fl_content_image_area = 2131361941;

	public static int anythink_debug_fl_debug_mode_switch = 2131361942;

	public static int anythink_debug_fl_root = 2131361943;

	public static int anythink_debug_fl_shake_view = 2131361944;

	public static int anythink_debug_fl_slide_view = 2131361945;

	public static int anythink_debug_fl_splash_container = 2131361946;

	public static int anythink_debug_flv_ad_source_info = 2131361947;

	public static int anythink_debug_flv_place_info = 2131361948;

	public static int anythink_debug_fold_list = 2131361949;

	public static int anythink_debug_integrate_error = 2131361950;

	public static int anythink_debug_is_ready = 2131361951;

	public static int anythink_debug_iv_ad_close = 2131361952;

	public static int anythink_debug_iv_ad_logo = 2131361953;

	public static int anythink_debug_iv_advertising_logo = 2131361954;

	public static int anythink_debug_iv_arrow = 2131361955;

	public static int anythink_debug_iv_back = 2131361956;

	public static int anythink_debug_iv_choose_status = 2131361957;

	public static int anythink_debug_iv_item_spinner = 2131361958;

	public static int anythink_debug_iv_log_view_operate = 2131361959;

	public static int anythink_debug_iv_right_middle = 2131361960;

	public static int anythink_debug_iv_share = 2131361961;

	public static int anythink_debug_jump_page = 2131361962;

	public static int anythink_debug_list_view = 2131361963;

	public static int anythink_debug_ll_ad_test = 2131361964;

	public static int anythink_debug_ll_item_fold_title = 2131361965;

	public static int anythink_debug_ll_item_fold_title_right = 2131361966;

	public static int anythink_debug_ll_item_spinner = 2131361967;

	public static int anythink_debug_ll_root = 2131361968;

	public static int anythink_debug_ll_six_info = 2131361969;

	public static int anythink_debug_load_ad = 2131361970;

	public static int anythink_debug_logo_area = 2131361971;

	public static int anythink_debug_lv_group = 2131361972;

	public static int anythink_debug_native_ad_domain = 2131361973;

	public static int anythink_debug_native_ad_warning = 2131361974;

	public static int anythink_debug_network_adapter_version = 2131361975;

	public static int anythink_debug_network_icon = 2131361976;

	public static int anythink_debug_network_mediated_msg = 2131361977;

	public static int anythink_debug_network_name = 2131361978;

	public static int anythink_debug_rl_root = 2131361979;

	public static int anythink_debug_sdk_version = 2131361980;

	public static int anythink_debug_show_ad = 2131361981;

	public static int anythink_debug_title_bar = 2131361982;

	public static int anythink_debug_tv_ad_desc = 2131361983;

	public static int anythink_debug_tv_ad_from = 2131361984;

	public static int anythink_debug_tv_ad_test_online = 2131361985;

	public static int anythink_debug_tv_ad_title = 2131361986;

	public static int anythink_debug_tv_advice = 2131361987;

	public static int anythink_debug_tv_basic_info = 2131361988;

	public static int anythink_debug_tv_clear_log = 2131361989;

	public static int anythink_debug_tv_debug_mode = 2131361990;

	public static int anythink_debug_tv_debug_mode_test = 2131361991;

	public static int anythink_debug_tv_details = 2131361992;

	public static int anythink_debug_tv_developer_test = 2131361993;

	public static int anythink_debug_tv_function_test = 2131361994;

	public static int anythink_debug_tv_group_name = 2131361995;

	public static int anythink_debug_tv_install_cta = 2131361996;

	public static int anythink_debug_tv_item_content = 2131361997;

	public static int anythink_debug_tv_item_fold_content = 2131361998;

	public static int anythink_debug_tv_item_fold_sub_title = 2131361999;

	/**
	 * Within anythink_debug_tv_item_fold_title_ the plain name takes 2131362000, then _left
	 * 2131362001, _right_bottom 2131362002 and _right_top 2131362003. Each extra suffix sorts
	 * after the shorter name it extends.
	 */
	public static int anythink_debug_tv_item_fold_title = 2131362000;

	public static int anythink_debug_tv_item_fold_title_left = 2131362001;

	public static int anythink_debug_tv_item_fold_title_right_bottom = 2131362002;

	public static int anythink_debug_tv_item_fold_title_right_top = 2131362003;

	public static int anythink_debug_tv_item_title = 2131362004;

	public static int anythink_debug_tv_left_bottom = 2131362005;

	public static int anythink_debug_tv_left_middle = 2131362006;

	public static int anythink_debug_tv_mediated_check = 2131362007;

	public static int anythink_debug_tv_middle_bottom = 2131362008;

	public static int anythink_debug_tv_permission_test = 2131362009;

	public static int anythink_debug_tv_privacy_test = 2131362010;

	public static int anythink_debug_tv_right_bottom = 2131362011;

	public static int anythink_debug_tv_right_top = 2131362012;

	public static int anythink_debug_tv_sdk_setting = 2131362013;

	public static int anythink_debug_tv_second_column_bottom = 2131362014;

	public static int anythink_debug_tv_second_column_middle = 2131362015;

	public static int anythink_debug_tv_second_column_top = 2131362016;

	public static int anythink_debug_tv_solved_advice = 2131362017;

	public static int anythink_debug_tv_splash_ad_skip = 2131362018;

	public static int anythink_debug_tv_test_log = 2131362019;

	public static int anythink_debug_tv_third_column_middle = 2131362020;

	public static int anythink_debug_tv_title = 2131362021;

	public static int anythink_debug_tv_version_test = 2131362022;

	public static int anythink_debug_tv_version_tip = 2131362023;

	public static int anythink_debug_view_debug_mode = 2131362024;

	public static int anythink_debug_view_load_failed = 2131362025;

	public static int anythink_debug_view_spinner_show_anchor = 2131362026;

	public static int anythink_gdpr_btn_area = 2131362027;

	public static int anythink_interstitial_iv_loading = 2131362028;

	public static int anythink_interstitial_tv_loading = 2131362029;

	/**
	 * anythink_iv_left takes 2131362030, and the numbered forms _01 to _04 follow at 2131362031 to
	 * 2131362034. The zero padding keeps string order equal to numeric order here. Then _bottom
	 * and _top follow because letters sort after digits.
	 */
	public static int anythink_iv_left = 2131362030;

	public static int anythink_iv_left_01 = 2131362031;

	public static int anythink_iv_left_02 = 2131362032;

	public static int anythink_iv_left_03 = 2131362033;

	public static int anythink_iv_left_04 = 2131362034;

	public static int anythink_iv_left_bottom = 2131362035;

	public static int anythink_iv_left_top = 2131362036;

	public static int anythink_iv_right_01 = 2131362037;

	public static int anythink_iv_right_02 = 2131362038;

	public static int anythink_iv_right_03 = 2131362039;

	public static int anythink_iv_right_bottom = 2131362040;

	public static int anythink_iv_right_top = 2131362041;

	public static int anythink_ll_title_desc = 2131362042;

	/**
	 * The anythink_myoffer_ names start here at 2131362043 and run to
	 * anythink_myoffer_wave_anim_image2 at 2131362274. That is 232 consecutive values, the largest
	 * run inside the anythink_ block.
	 */
	public static int anythink_myoffer_ad_local_logo = 2131362043;

	public static int anythink_myoffer_ad_logo = 2131362044;

	public static int anythink_myoffer_ad_logo_container = 2131362045;

	public static int anythink_myoffer_banner_ad_desc = 2131362046;

	public static int anythink_myoffer_banner_ad_from = 2131362047;

	public static int anythink_myoffer_banner_ad_install_btn = 2131362048;

	public static int anythink_myoffer_banner_ad_install_btn_container = 2131362049;

	public static int anythink_myoffer_banner_ad_logo_container = 2131362050;

	public static int anythink_myoffer_banner_ad_title = 2131362051;

	public static int anythink_myoffer_banner_center_line = 2131362052;

	public static int anythink_myoffer_banner_center_line2 = 2131362053;

	public static int anythink_myoffer_banner_close = 2131362054;

	public static int anythink_myoffer_banner_desc = 2131362055;

	public static int anythink_myoffer_banner_icon = 2131362056;

	public static int anythink_myoffer_banner_icon_container = 2131362057;

	public static int anythink_myoffer_banner_root = 2131362058;

	public static int anythink_myoffer_banner_self_ad_logo = 2131362059;

	public static int anythink_myoffer_banner_self_ad_logo_label = 2131362060;

	public static int anythink_myoffer_banner_template_view = 2131362061;

	public static int anythink_myoffer_banner_view_for_anim_player_id = 2131362062;

	public static int anythink_myoffer_banner_view_id = 2131362063;

	public static int anythink_myoffer_banner_web = 2131362064;

	public static int anythink_myoffer_btn_close_ch_id = 2131362065;

	public static int anythink_myoffer_btn_close_header_view_id = 2131362066;

	public static int anythink_myoffer_btn_close_id = 2131362067;

	public static int anythink_myoffer_btn_countdown_close_id = 2131362068;

	public static int anythink_myoffer_btn_mute_id = 2131362069;

	public static int anythink_myoffer_button_group = 2131362070;

	public static int anythink_myoffer_center_line = 2131362071;

	/**
	 * The four center_line fields take 2131362071 to 2131362074 in the order plain, 1, 2, 3. The
	 * plain name sorts first only because it is a prefix of the others.
	 */
	public static int anythink_myoffer_center_line1 = 2131362072;

	public static int anythink_myoffer_center_line2 = 2131362073;

	public static int anythink_myoffer_center_line3 = 2131362074;

	public static int anythink_myoffer_confirm_continue = 2131362075;

	public static int anythink_myoffer_confirm_give_up = 2131362076;

	public static int anythink_myoffer_confirm_line_1 = 2131362077;

	public static int anythink_myoffer_confirm_line_2 = 2131362078;

	public static int anythink_myoffer_confirm_msg = 2131362079;

	public static int anythink_myoffer_count_down_view_id = 2131362080;

	public static int anythink_myoffer_cta_button_major = 2131362081;

	public static int anythink_myoffer_cta_button_minor = 2131362082;

	public static int anythink_myoffer_disclaimer = 2131362083;

	public static int anythink_myoffer_end_card_id = 2131362084;

	public static int anythink_myoffer_feedback_container = 2131362085;

	public static int anythink_myoffer_feedback_et = 2131362086;

	public static int anythink_myoffer_feedback_iv_close = 2131362087;

	public static int anythink_myoffer_feedback_ll_abnormal = 2131362088;

	public static int anythink_myoffer_feedback_ll_id = 2131362089;

	public static int anythink_myoffer_feedback_ll_nobg_id = 2131362090;

	public static int anythink_myoffer_feedback_ll_report_ad_1 = 2131362091;

	public static int anythink_myoffer_feedback_ll_report_ad_2 = 2131362092;

	public static int anythink_myoffer_feedback_privacy_web_container = 2131362093;

	/**
	 * anythink_myoffer_feedback_tv_1 to _9 take 2131362094 to 2131362102, one apart. Unlike the
	 * accessibility_custom_action_ series, every suffix is a single digit, so string order and
	 * numeric order agree and _n equals 2131362093 plus n.
	 */
	public static int anythink_myoffer_feedback_tv_1 = 2131362094;

	public static int anythink_myoffer_feedback_tv_2 = 2131362095;

	public static int anythink_myoffer_feedback_tv_3 = 2131362096;

	public static int anythink_myoffer_feedback_tv_4 = 2131362097;

	public static int anythink_myoffer_feedback_tv_5 = 2131362098;

	public static int anythink_myoffer_feedback_tv_6 = 2131362099;

	public static int anythink_myoffer_feedback_tv_7 = 2131362100;

	public static int anythink_myoffer_feedback_tv_8 = 2131362101;

	public static int anythink_myoffer_feedback_tv_9 = 2131362102;

	/**
	 * anythink_myoffer_feedback_tv_abnormal (2131362103) comes straight after _9 (2131362102)
	 * because letters sort after digits, so the named suffixes continue the same run.
	 */
	public static int anythink_myoffer_feedback_tv_abnormal = 2131362103;

	public static int anythink_myoffer_feedback_tv_commit = 2131362104;

	public static int anythink_myoffer_feedback_tv_other_suggestion = 2131362105;

	public static int anythink_myoffer_feedback_tv_report_ad = 2131362106;

	public static int anythink_myoffer_feedback_tv_title = 2131362107;

	public static int anythink_myoffer_fl_invalid_btn = 2131362108;

	public static int anythink_myoffer_four_element_container = 2131362109;

	public static int anythink_myoffer_four_element_container_bg = 2131362110;

	public static int anythink_myoffer_four_element_container_subinfo = 2131362111;

	public static int anythink_myoffer_full_screen_top_banner_cta = 2131362112;

	public static int anythink_myoffer_full_screen_top_banner_desc = 2131362113;

	public static int anythink_myoffer_full_screen_top_banner_icon = 2131362114;

	public static int anythink_myoffer_full_screen_top_banner_title = 2131362115;

	public static int anythink_myoffer_full_screen_view_id = 2131362116;

	public static int anythink_myoffer_function_manage = 2131362117;

	public static int anythink_myoffer_g2c_click_text = 2131362118;

	public static int anythink_myoffer_g2c_ct_cta = 2131362119;

	public static int anythink_myoffer_g2c_ct_min = 2131362120;

	public static int anythink_myoffer_g2c_ct_sec = 2131362121;

	public static int anythink_myoffer_g2c_fullori_bg = 2131362122;

	public static int anythink_myoffer_g2c_fullori_container = 2131362123;

	public static int anythink_myoffer_g2c_fullori_finger = 2131362124;

	public static int anythink_myoffer_g2c_fullori_text = 2131362125;

	public static int anythink_myoffer_g2c_gift_chop = 2131362126;

	public static int anythink_myoffer_g2c_gift_group = 2131362127;

	public static int anythink_myoffer_g2c_hint_text = 2131362128;

	public static int anythink_myoffer_g2c_item_close_iv = 2131362129;

	public static int anythink_myoffer_g2c_item_container = 2131362130;

	public static int anythink_myoffer_g2c_item_finger = 2131362131;

	public static int anythink_myoffer_g2c_item_g2c_finger = 2131362132;

	public static int anythink_myoffer_g2c_item_g2c_fingerview = 2131362133;

	public static int anythink_myoffer_g2c_item_gift_icon = 2131362134;

	public static int anythink_myoffer_g2c_item_line = 2131362135;

	public static int anythink_myoffer_g2c_item_lucky_bag_icon = 2131362136;

	public static int anythink_myoffer_g2c_item_lucky_bag_iv = 2131362137;

	public static int anythink_myoffer_g2c_item_lucky_bag_mask_iv = 2131362138;

	public static int anythink_myoffer_g2c_item_point = 2131362139;

	public static int anythink_myoffer_g2c_item_ribbon = 2131362140;

	public static int anythink_myoffer_g2c_jump_confirm_ignore = 2131362141;

	public static int anythink_myoffer_g2c_picvertify = 2131362142;

	public static int anythink_myoffer_g2c_picvertify_seekbar = 2131362143;

	public static int anythink_myoffer_g2c_question_answer1 = 2131362144;

	public static int anythink_myoffer_g2c_question_answer2 = 2131362145;

	public static int anythink_myoffer_g2c_question_title = 2131362146;

	public static int anythink_myoffer_g2c_slide_finger = 2131362147;

	public static int anythink_myoffer_g2c_slide_hint = 2131362148;

	public static int anythink_myoffer_g2c_white_line = 2131362149;

	public static int anythink_myoffer_guide2click_container = 2131362150;

	public static int anythink_myoffer_guide2click_mask = 2131362151;

	public static int anythink_myoffer_guide_to_click_finger = 2131362152;

	public static int anythink_myoffer_guide_to_click_hint = 2131362153;

	public static int anythink_myoffer_half_screen_view_id = 2131362154;

	public static int anythink_myoffer_header_panel_view_id = 2131362155;

	public static int anythink_myoffer_img_red_packet_header = 2131362156;

	public static int anythink_myoffer_include_4_element = 2131362157;

	public static int anythink_myoffer_include_invalid_button_full_screen = 2131362158;

	public static int anythink_myoffer_inctask_answer_hint = 2131362159;

	public static int anythink_myoffer_inctask_answer_right = 2131362160;

	public static int anythink_myoffer_inctask_answer_wrong = 2131362161;

	public static int anythink_myoffer_inctask_close_view = 2131362162;

	public static int anythink_myoffer_inctask_container = 2131362163;

	public static int anythink_myoffer_inctask_cta = 2131362164;

	public static int anythink_myoffer_inctask_desc = 2131362165;

	public static int anythink_myoffer_inctask_icon = 2131362166;

	public static int anythink_myoffer_inctask_right_hint = 2131362167;

	public static int anythink_myoffer_inctask_subtitle = 2131362168;

	public static int anythink_myoffer_inctask_title = 2131362169;

	public static int anythink_myoffer_invalid_btn = 2131362170;

	public static int anythink_myoffer_iv_banner_icon = 2131362171;

	public static int anythink_myoffer_letter_icon = 2131362172;

	public static int anythink_myoffer_letter_top = 2131362173;

	public static int anythink_myoffer_ll_jump_confirm_container = 2131362174;

	public static int anythink_myoffer_ll_red_packet_price = 2131362175;

	public static int anythink_myoffer_ll_title_desc_container = 2131362176;

	public static int anythink_myoffer_ll_top_content = 2131362177;

	public static int anythink_myoffer_loading_id = 2131362178;

	public static int anythink_myoffer_main_resouce_container = 2131362179;

	public static int anythink_myoffer_media_ad_bg_blur = 2131362180;

	public static int anythink_myoffer_media_ad_container = 2131362181;

	public static int anythink_myoffer_media_ad_cta = 2131362182;

	public static int anythink_myoffer_media_ad_cta_container = 2131362183;

	public static int anythink_myoffer_media_ad_icon = 2131362184;

	public static int anythink_myoffer_media_ad_main_image = 2131362185;

	public static int anythink_myoffer_media_ad_main_image_container = 2131362186;

	public static int anythink_myoffer_media_ad_simple_player_view_no_g2c = 2131362187;

	public static int anythink_myoffer_media_ad_video_player = 2131362188;

	public static int anythink_myoffer_panel_cta_layout = 2131362189;

	public static int anythink_myoffer_panel_view_blank = 2131362190;

	public static int anythink_myoffer_permission_manage = 2131362191;

	public static int anythink_myoffer_player_view_container_id = 2131362192;

	public static int anythink_myoffer_player_view_cover_icon_id = 2131362193;

	public static int anythink_myoffer_player_view_cover_img_id = 2131362194;

	public static int anythink_myoffer_player_view_fail_id = 2131362195;

	public static int anythink_myoffer_player_view_id = 2131362196;

	public static int anythink_myoffer_player_view_progress_bar_id = 2131362197;

	public static int anythink_myoffer_player_view_replay_img_id = 2131362198;

	public static int anythink_myoffer_player_view_resume_img_id = 2131362199;

	public static int anythink_myoffer_privacy_agreement = 2131362200;

	public static int anythink_myoffer_publisher_name = 2131362201;

	/**
	 * The red_packet_ad_ pairs sort with their _2 variants directly after the plain name. bless is
	 * 2131362202 and bless_2 is 2131362203, icon is 2131362205 and icon_2 is 2131362206, so each
	 * second form is one above its first.
	 */
	public static int anythink_myoffer_red_packet_ad_bless = 2131362202;

	public static int anythink_myoffer_red_packet_ad_bless_2 = 2131362203;

	public static int anythink_myoffer_red_packet_ad_hint_link = 2131362204;

	public static int anythink_myoffer_red_packet_ad_icon = 2131362205;

	public static int anythink_myoffer_red_packet_ad_icon_2 = 2131362206;

	public static int anythink_myoffer_red_packet_ad_title = 2131362207;

	public static int anythink_myoffer_red_packet_ad_title_2 = 2131362208;

	public static int anythink_myoffer_red_packet_anim_open_icon = 2131362209;

	public static int anythink_myoffer_red_packet_cover = 2131362210;

	public static int anythink_myoffer_red_packet_cta = 2131362211;

	public static int anythink_myoffer_red_packet_half_bottombg = 2131362212;

	public static int anythink_myoffer_red_packet_half_topbg = 2131362213;

	public static int anythink_myoffer_red_packet_open_icon = 2131362214;

	public static int anythink_myoffer_red_packet_receive_page = 2131362215;

	public static int anythink_myoffer_rl = 2131362216;

	public static int anythink_myoffer_rl_root = 2131362217;

	public static int anythink_myoffer_rl_title = 2131362218;

	public static int anythink_myoffer_second_ec_ad_desc = 2131362219;

	public static int anythink_myoffer_second_ec_ad_icon = 2131362220;

	public static int anythink_myoffer_second_ec_ad_poster = 2131362221;

	public static int anythink_myoffer_second_ec_ad_title = 2131362222;

	public static int anythink_myoffer_second_ec_container = 2131362223;

	public static int anythink_myoffer_second_ec_cta = 2131362224;

	public static int anythink_myoffer_shake_border_view = 2131362225;

	public static int anythink_myoffer_shake_hint_text = 2131362226;

	public static int anythink_myoffer_shake_text_hint_img = 2131362227;

	public static int anythink_myoffer_shake_text_hint_title = 2131362228;

	public static int anythink_myoffer_simple_background = 2131362229;

	public static int anythink_myoffer_simple_main_image = 2131362230;

	public static int anythink_myoffer_special_cancel_text = 2131362231;

	public static int anythink_myoffer_special_countdown_text = 2131362232;

	public static int anythink_myoffer_splash_ad_bottom_bg = 2131362233;

	public static int anythink_myoffer_splash_ad_bottom_container = 2131362234;

	public static int anythink_myoffer_splash_ad_bottom_slide_hint = 2131362235;

	public static int anythink_myoffer_splash_ad_bottom_slide_icon = 2131362236;

	public static int anythink_myoffer_splash_ad_bottom_slide_title = 2131362237;

	public static int anythink_myoffer_splash_ad_content_image_area = 2131362238;

	public static int anythink_myoffer_splash_ad_cta_layout = 2131362239;

	public static int anythink_myoffer_splash_ad_lable = 2131362240;

	public static int anythink_myoffer_splash_ad_lable_area = 2131362241;

	public static int anythink_myoffer_splash_ad_title = 2131362242;

	public static int anythink_myoffer_splash_ambience_bg = 2131362243;

	public static int anythink_myoffer_splash_bg = 2131362244;

	public static int anythink_myoffer_splash_cta_shake = 2131362245;

	public static int anythink_myoffer_splash_cta_text = 2131362246;

	public static int anythink_myoffer_splash_desc = 2131362247;

	public static int anythink_myoffer_splash_endcard_count_down_text = 2131362248;

	public static int anythink_myoffer_splash_endcard_cta = 2131362249;

	public static int anythink_myoffer_splash_endcard_desc = 2131362250;

	public static int anythink_myoffer_splash_endcard_header_container = 2131362251;

	public static int anythink_myoffer_splash_endcard_icon = 2131362252;

	public static int anythink_myoffer_splash_endcard_shake_hint_text = 2131362253;

	public static int anythink_myoffer_splash_endcard_title = 2131362254;

	public static int anythink_myoffer_splash_endcard_top_bg = 2131362255;

	public static int anythink_myoffer_splash_icon = 2131362256;

	public static int anythink_myoffer_splash_root = 2131362257;

	public static int anythink_myoffer_splash_shake_border_img = 2131362258;

	public static int anythink_myoffer_splash_shake_hint_text = 2131362259;

	public static int anythink_myoffer_splash_skip = 2131362260;

	public static int anythink_myoffer_splash_skip_area = 2131362261;

	public static int anythink_myoffer_splash_web = 2131362262;

	public static int anythink_myoffer_template_bg_desc = 2131362263;

	public static int anythink_myoffer_title_desc = 2131362264;

	public static int anythink_myoffer_tv_banner_desc = 2131362265;

	public static int anythink_myoffer_tv_banner_title = 2131362266;

	public static int anythink_myoffer_tv_countdown_text = 2131362267;

	public static int anythink_myoffer_tv_red_packet_number = 2131362268;

	public static int anythink_myoffer_tv_reward_tips_icon_id = 2131362269;

	public static int anythink_myoffer_tv_reward_tips_id = 2131362270;

	public static int anythink_myoffer_tv_reward_tips_ll_id = 2131362271;

	public static int anythink_myoffer_version_name = 2131362272;

	/**
	 * anythink_myoffer_wave_anim_image (2131362273) and wave_anim_image2 (2131362274) are separate
	 * fields. Here the suffix has no underscore, unlike the _2 names above.
	 */
	public static int anythink_myoffer_wave_anim_image = 2131362273;

	public static int anythink_myoffer_wave_anim_image2 = 2131362274;

	public static int anythink_policy_agree_view = 2131362275;

	public static int anythink_policy_content_view = 2131362276;

	public static int anythink_policy_loading_view = 2131362277;

	public static int anythink_policy_reject_view = 2131362278;

	public static int anythink_policy_webview_area = 2131362279;

	public static int anythink_tips = 2131362280;

	public static int anythink_tips_area = 2131362281;

	public static int anythink_tv_splash_shake_hint_icon = 2131362282;

	public static int anythink_tv_splash_shake_hint_text = 2131362283;

	public static int anythink_tv_splash_shake_view_hint_text = 2131362284;

	public static int anythink_tv_splash_shake_view_icon = 2131362285;

	/**
	 * This closes the anythink_ run at 2131362286. The next field, app_logo, is 2131362289, so
	 * 2131362287 and 2131362288 have no field in this class.
	 */
	public static int anythink_web_load_fail_refresh = 2131362286;

	public static int app_logo = 2131362289;

	/**
	 * The four applog_tag_ names take 2131362290 to 2131362293 in suffix order: ignore,
	 * view_exposure_observe_flag, view_id, view_name.
	 */
	public static int applog_tag_ignore = 2131362290;

	public static int applog_tag_view_exposure_observe_flag = 2131362291;

	public static int applog_tag_view_id = 2131362292;

	public static int applog_tag_view_name = 2131362293;

	public static int appsize_textview = 2131362294;

	public static int arc = 2131362295;

	public static int asConfigured = 2131362297;

	public static int async = 2131362298;

	public static int attachPopupContainer = 2131362299;

	/**
	 * auto is 2131362318, while attachPopupContainer just above is 2131362299. The 18 numbers from
	 * 2131362300 to 2131362317 fall between them with no field here, the widest break so far.
	 */
	public static int auto = 2131362318;

	public static int autoComplete = 2131362319;

	public static int autoCompleteToEnd = 2131362320;

	public static int autoCompleteToStart = 2131362321;

	public static int automatic = 2131362322;

	/**
	 * banner_data_key is 2131362325 and follows automatic at 2131362322, skipping 2131362323 and
	 * 2131362324.
	 */
	public static int banner_data_key = 2131362325;

	public static int banner_full_tk_card_view = 2131362326;

	public static int banner_pos_key = 2131362327;

	public static int bar_progress = 2131362328;

	public static int barrier = 2131362329;

	public static int baseline = 2131362331;

	/**
	 * The beizi_ block starts at 2131362335, three numbers above baseline at 2131362331. It runs
	 * to beizi_wechat_design at 2131362469, 135 fields on 135 consecutive values.
	 */
	public static int beizi_ad_action = 2131362335;

	public static int beizi_ad_container = 2131362336;

	public static int beizi_ad_cover_image_container = 2131362337;

	public static int beizi_ad_cover_image_container_parent = 2131362338;

	public static int beizi_ad_logo = 2131362339;

	public static int beizi_addeci_content_tv = 2131362340;

	public static int beizi_addeci_content_wb = 2131362341;

	public static int beizi_addep_fold_iv = 2131362342;

	public static int beizi_addep_item_divider_view = 2131362343;

	public static int beizi_addep_title_tv = 2131362344;

	public static int beizi_appinfo_intro_below_line = 2131362345;

	public static int beizi_appinfo_intro_layout = 2131362346;

	public static int beizi_appinfo_intro_textview = 2131362347;

	public static int beizi_appinfo_permission_below_line = 2131362348;

	public static int beizi_appinfo_permission_layout = 2131362349;

	public static int beizi_appinfo_permission_textview = 2131362350;

	public static int beizi_appinfo_privacy_below_line = 2131362351;

	public static int beizi_appinfo_privacy_layout = 2131362352;

	public static int beizi_appinfo_privacy_textview = 2131362353;

	public static int beizi_close = 2131362354;

	public static int beizi_close_view = 2131362355;

	public static int beizi_dislike_item_multi_one_title = 2131362356;

	public static int beizi_dislike_item_multi_two_recycleview = 2131362357;

	public static int beizi_dislike_item_multi_two_recycleview_item = 2131362358;

	public static int beizi_dislike_item_multi_two_title = 2131362359;

	public static int beizi_dislike_reasons_list_recycleview = 2131362360;

	public static int beizi_download_appinfo_back = 2131362361;

	public static int beizi_download_appinfo_divider_tablayout = 2131362362;

	public static int beizi_download_appinfo_intro_content_scrollview = 2131362363;

	public static int beizi_download_appinfo_intro_content_textview = 2131362364;

	public static int beizi_download_appinfo_intro_content_webview = 2131362365;

	public static int beizi_download_appinfo_persmission_content_scrollview = 2131362366;

	public static int beizi_download_appinfo_persmission_content_textview = 2131362367;

	public static int beizi_download_appinfo_persmission_content_webview = 2131362368;

	public static int beizi_download_appinfo_privacy_content_scrollview = 2131362369;

	public static int beizi_download_appinfo_privacy_content_textview = 2131362370;

	public static int beizi_download_appinfo_privacy_content_webview = 2131362371;

	public static int beizi_download_appinfo_tablayout = 2131362372;

	public static int beizi_download_appinfo_title = 2131362373;

	public static int beizi_download_dialog_close_iv = 2131362374;

	public static int beizi_download_dialog_container_rl = 2131362375;

	public static int beizi_download_dialog_developer_tv = 2131362376;

	public static int beizi_download_dialog_download_container_ll = 2131362377;

	public static int beizi_download_dialog_download_ll = 2131362378;

	public static int beizi_download_dialog_expand_lv = 2131362379;

	public static int beizi_download_dialog_icon_iv = 2131362380;

	public static int beizi_download_dialog_market_cancel_tv = 2131362381;

	public static int beizi_download_dialog_market_confirm_tv = 2131362382;

	public static int beizi_download_dialog_market_container_ll = 2131362383;

	public static int beizi_download_dialog_name_tv = 2131362384;

	public static int beizi_download_dialog_version_tv = 2131362385;

	public static int beizi_interstitial_ad_app_download_info_tv = 2131362386;

	public static int beizi_interstitial_ad_app_icon_iv = 2131362387;

	public static int beizi_interstitial_ad_close_container_rl = 2131362388;

	public static int beizi_interstitial_ad_close_iv = 2131362389;

	public static int beizi_interstitial_ad_close_text_container_ll = 2131362390;

	public static int beizi_interstitial_ad_complain_tv = 2131362391;

	public static int beizi_interstitial_ad_container_ll = 2131362392;

	public static int beizi_interstitial_ad_content_rl = 2131362393;

	public static int beizi_interstitial_ad_countdown_tv = 2131362394;

	public static int beizi_interstitial_ad_divide_view = 2131362395;

	public static int beizi_interstitial_ad_img_iv = 2131362396;

	/**
	 * The landscape and portrait forms differ in one word. landscape sorts first and gets
	 * 2131362397, and portrait gets 2131362398.
	 */
	public static int beizi_interstitial_ad_interaction_container_landscape_rl = 2131362397;

	public static int beizi_interstitial_ad_interaction_container_portrait_rl = 2131362398;

	public static int beizi_interstitial_ad_logo_container_fl = 2131362399;

	public static int beizi_interstitial_ad_material_container_rl = 2131362400;

	public static int beizi_interstitial_ad_subtitle_tv = 2131362401;

	public static int beizi_interstitial_ad_title_container_ll = 2131362402;

	public static int beizi_interstitial_ad_title_divider_view = 2131362403;

	public static int beizi_interstitial_ad_title_tv = 2131362404;

	public static int beizi_interstitial_ad_video_replay_container_rl = 2131362405;

	public static int beizi_interstitial_ad_video_replay_iv = 2131362406;

	public static int beizi_interstitial_ad_video_vv = 2131362407;

	public static int beizi_interstitial_ad_voice_iv = 2131362408;

	public static int beizi_material_design = 2131362409;

	public static int beizi_media_view = 2131362410;

	public static int beizi_reward_video_ad_app_download_info_tv = 2131362411;

	public static int beizi_reward_video_ad_app_icon_iv = 2131362412;

	public static int beizi_reward_video_ad_app_interaction_container_ll = 2131362413;

	public static int beizi_reward_video_ad_app_subtitle_tv = 2131362414;

	public static int beizi_reward_video_ad_app_title_tv = 2131362415;

	public static int beizi_reward_video_ad_container_rl = 2131362416;

	public static int beizi_reward_video_ad_detainment_app_icon_iv = 2131362417;

	public static int beizi_reward_video_ad_detainment_app_subtitle_tv = 2131362418;

	public static int beizi_reward_video_ad_detainment_app_title_tv = 2131362419;

	public static int beizi_reward_video_ad_detainment_container_rl = 2131362420;

	public static int beizi_reward_video_ad_detainment_image_iv = 2131362421;

	public static int beizi_reward_video_ad_detainment_interaction_container_ll = 2131362422;

	public static int beizi_reward_video_ad_detainment_interaction_iv = 2131362423;

	public static int beizi_reward_video_ad_detainment_interaction_title_tv = 2131362424;

	public static int beizi_reward_video_ad_detainment_logo_container_fl = 2131362425;

	public static int beizi_reward_video_ad_get_rewards_close_tv = 2131362426;

	public static int beizi_reward_video_ad_get_rewards_container_ll = 2131362427;

	public static int beizi_reward_video_ad_get_rewards_countdown_tv = 2131362428;

	public static int beizi_reward_video_ad_gift_iv = 2131362429;

	public static int beizi_reward_video_ad_interaction_container_ll = 2131362430;

	public static int beizi_reward_video_ad_interaction_iv = 2131362431;

	public static int beizi_reward_video_ad_interaction_title_tv = 2131362432;

	public static int beizi_reward_video_ad_logo_container_fl = 2131362433;

	public static int beizi_reward_video_ad_video_vv = 2131362434;

	public static int beizi_reward_video_ad_voice_iv = 2131362435;

	public static int beizi_reward_video_ad_voice_outline_view = 2131362436;

	public static int beizi_reward_video_cancel_privilege_dialog_tv = 2131362437;

	public static int beizi_reward_video_complaint_tv = 2131362438;

	public static int beizi_reward_video_privilege_dialog_app_icon_iv = 2131362439;

	public static int beizi_reward_video_privilege_dialog_app_info_ll = 2131362440;

	public static int beizi_reward_video_privilege_dialog_app_subtitle_tv = 2131362441;

	public static int beizi_reward_video_privilege_dialog_app_title_tv = 2131362442;

	public static int beizi_reward_video_privilege_dialog_container_ll = 2131362443;

	public static int beizi_reward_video_privilege_dialog_content_container_ll = 2131362444;

	public static int beizi_reward_video_privilege_dialog_countdown_tv = 2131362445;

	public static int beizi_reward_video_privilege_dialog_in_background_time_tv = 2131362446;

	public static int beizi_reward_video_privilege_dialog_interaction_container_ll = 2131362447;

	public static int beizi_reward_video_privilege_dialog_interaction_iv = 2131362448;

	public static int beizi_reward_video_privilege_dialog_interaction_title_tv = 2131362449;

	public static int beizi_reward_video_privilege_dialog_tip_sub_title_tv = 2131362450;

	public static int beizi_reward_video_progress_bar = 2131362451;

	public static int beizi_reward_video_quit_dialog_close_ad_tv = 2131362452;

	public static int beizi_reward_video_quit_dialog_container_rl = 2131362453;

	public static int beizi_reward_video_quit_dialog_content_container_ll = 2131362454;

	public static int beizi_reward_video_quit_dialog_continue_play_tv = 2131362455;

	public static int beizi_reward_video_quit_dialog_get_reward_tv = 2131362456;

	public static int beizi_right_view = 2131362457;

	public static int beizi_root_container = 2131362458;

	/**
	 * beizi_twist_describe_text (2131362459) and the later unprefixed twist_right_first_image
	 * (2131364737) are unrelated fields, because a different prefix gives a different name.
	 * beizi_twist_right_first_image holds 2131362461.
	 */
	public static int beizi_twist_describe_text = 2131362459;

	public static int beizi_twist_go_imageview = 2131362460;

	public static int beizi_twist_right_first_image = 2131362461;

	public static int beizi_twist_right_second_image = 2131362462;

	public static int beizi_twist_right_third_image = 2131362463;

	public static int beizi_twist_right_total_layout = 2131362464;

	public static int beizi_twist_shake_total_layout = 2131362465;

	public static int beizi_twist_title_text = 2131362466;

	public static int beizi_twist_top_view = 2131362467;

	public static int beizi_twist_total_layout = 2131362468;

	public static int beizi_wechat_design = 2131362469;

	/**
	 * bestChoice (2131362470) directly follows beizi_wechat_design (2131362469). Then blocking is
	 * 2131362474, so the three numbers 2131362471 to 2131362473 carry no name here.
	 */
	public static int bestChoice = 2131362470;

	public static int blocking = 2131362474;

	public static int bold = 2131362475;

	public static int bottom = 2131362476;

	public static int bottomPopupContainer = 2131362477;

	public static int bottom_line = 2131362480;

	public static int bottom_nar_bar = 2131362481;

	public static int bounce = 2131362482;

	/**
	 * btnCancel (2131362487), btn_cancel (2131362494), cancel_button (2131362517) and cancel_tv
	 * (2131362519) are four distinct fields. Choosing among them picks four different ints.
	 */
	public static int btnCancel = 2131362487;

	public static int btnCheck = 2131362488;

	public static int btnConfirm = 2131362489;

	public static int btnOk = 2131362491;

	public static int btn_action = 2131362492;

	public static int btn_call = 2131362493;

	public static int btn_cancel = 2131362494;

	public static int btn_commit = 2131362495;

	public static int btn_download = 2131362496;

	public static int btn_left = 2131362499;

	public static int btn_right = 2131362501;

	public static int bubbleContainer = 2131362502;

	public static int button1 = 2131362503;

	public static int button2 = 2131362504;

	public static int buttonPanel = 2131362505;

	/**
	 * The six bz_eav_ names take consecutive values 2131362507 to 2131362512 in suffix order.
	 */
	public static int bz_eav_container_ll = 2131362507;

	public static int bz_eav_img_container_rl = 2131362508;

	public static int bz_eav_img_iv = 2131362509;

	public static int bz_eav_sav_iv = 2131362510;

	public static int bz_eav_subtitle_tv = 2131362511;

	public static int bz_eav_title_tv = 2131362512;

	public static int callMeasure = 2131362514;

	public static int cancel_action = 2131362515;

	public static int cancel_bg = 2131362516;

	public static int cancel_button = 2131362517;

	public static int cancel_imageview = 2131362518;

	public static int cancel_tv = 2131362519;

	public static int card_push = 2131362520;

	public static int carryVelocity = 2131362521;

	public static int cb_nm_stream_audio_switch = 2131362522;

	public static int cb_original = 2131362523;

	public static int center = 2131362524;

	public static int centerBottom = 2131362525;

	public static int centerBottomCrop = 2131362526;

	public static int centerCrop = 2131362527;

	public static int centerInside = 2131362528;

	public static int centerPopupContainer = 2131362529;

	public static int centerTop = 2131362530;

	public static int centerTopCrop = 2131362531;

	public static int chain = 2131362534;

	public static int chain2 = 2131362535;

	public static int chains = 2131362536;

	public static int check_view = 2131362538;

	public static int checkbox = 2131362539;

	/**
	 * checked is 2131362540 and chronometer, the next field, is 2131362548. The seven numbers
	 * 2131362541 to 2131362547 have no field in this class.
	 */
	public static int checked = 2131362540;

	public static int chronometer = 2131362548;

	public static int circle_center = 2131362549;

	public static int citypicker = 2131362550;

	public static int cl_near = 2131362552;

	public static int clamp = 2131362556;

	public static int clear_text = 2131362557;

	public static int click_container = 2131362558;

	public static int clockwise = 2131362562;

	public static int close = 2131362563;

	public static int close_iv = 2131362564;

	public static int closest = 2131362565;

	public static int coil_request_manager = 2131362566;

	public static int column = 2131362568;

	public static int column_reverse = 2131362569;

	public static int commonWheel = 2131362570;

	public static int complaint_dialog_close_view = 2131362572;

	public static int complaint_input_other_divider = 2131362573;

	public static int complaint_input_other_edittext = 2131362574;

	public static int complaint_normal_ui = 2131362575;

	public static int complaint_other_suggest_layout = 2131362576;

	public static int complaint_other_suggest_number_textview = 2131362577;

	public static int complaint_other_suggest_submit = 2131362578;

	public static int complaint_other_suggest_title = 2131362579;

	public static int complaint_other_suggest_view = 2131362580;

	public static int complaint_reason_item_divider = 2131362581;

	public static int compose_view = 2131362585;

	public static int compose_view_saveable_id_tag = 2131362586;

	public static int compress = 2131362587;

	public static int confirm_button = 2131362588;

	public static int confirm_tv = 2131362589;

	public static int constraint = 2131362590;

	public static int consume_window_insets_tag = 2131362591;

	/**
	 * container (2131362592), content (2131362593), contentPanel (2131362594), contentView
	 * (2131362595) and content_layout (2131362596) sort by their tails. 'P' and 'V' come before
	 * '_', so the camel-case forms sit between content and content_layout.
	 */
	public static int container = 2131362592;

	public static int content = 2131362593;

	public static int contentPanel = 2131362594;

	public static int contentView = 2131362595;

	public static int content_layout = 2131362596;

	public static int content_status = 2131362597;

	public static int content_text = 2131362598;

	public static int content_textview = 2131362599;

	public static int contiguous = 2131362600;

	public static int continuousVelocity = 2131362601;

	public static int coordinator = 2131362602;

	public static int cos = 2131362604;

	public static int counterclockwise = 2131362606;

	public static int cradle = 2131362607;

	public static int cta = 2131362608;

	public static int cta_nm_ending_landscape = 2131362609;

	public static int cta_nm_ending_portrait = 2131362610;

	public static int cta_nm_show = 2131362611;

	public static int currentState = 2131362612;

	public static int custom = 2131362613;

	public static int customPanel = 2131362614;

	public static int cut = 2131362615;

	public static int dash_line = 2131362616;

	public static int dataBinding = 2131362617;

	public static int date_picker_actions = 2131362618;

	public static int day = 2131362619;

	public static int decelerate = 2131362627;

	public static int decelerateAndComplete = 2131362628;

	public static int decor_content_parent = 2131362629;

	public static int default_activity_button = 2131362630;

	public static int delete_tv = 2131362631;

	public static int deltaRelative = 2131362632;

	public static int desc = 2131362634;

	public static int design_bottom_sheet = 2131362635;

	public static int design_menu_item_action_area = 2131362636;

	public static int design_menu_item_action_area_stub = 2131362637;

	public static int design_menu_item_text = 2131362638;

	public static int design_navigation_view = 2131362639;

	public static int details = 2131362642;

	public static int dialog_button = 2131362644;

	public static int disjoint = 2131362652;

	public static int dislike_item_multi_one_title = 2131362653;

	public static int dislike_reasons_list_recycleview = 2131362654;

	public static int divider = 2131362655;

	public static int down = 2131362656;

	public static int downloadButton = 2131362657;

	public static int download_confirm_close = 2131362658;

	public static int download_confirm_confirm = 2131362659;

	public static int download_confirm_content = 2131362660;

	public static int download_confirm_holder = 2131362661;

	public static int download_confirm_progress_bar = 2131362662;

	public static int download_confirm_reload_button = 2131362663;

	public static int download_confirm_root = 2131362664;

	public static int download_info_progress = 2131362665;

	public static int dragAnticlockwise = 2131362666;

	public static int dragClockwise = 2131362667;

	public static int dragDown = 2131362668;

	public static int dragEnd = 2131362669;

	public static int dragLeft = 2131362670;

	public static int dragRight = 2131362671;

	public static int dragStart = 2131362672;

	public static int dragUp = 2131362673;

	public static int draw_ad_detail_title = 2131362674;

	public static int drawerContentContainer = 2131362675;

	public static int drawerLayout = 2131362676;

	public static int dropdown_menu = 2131362677;

	public static int easeIn = 2131362680;

	public static int easeInOut = 2131362681;

	public static int easeOut = 2131362682;

	public static int east = 2131362683;

	public static int edge = 2131362684;

	public static int edit_query = 2131362685;

	public static int edit_text_id = 2131362686;

	public static int elastic = 2131362687;

	public static int embed = 2131362688;

	public static int enable_service_text = 2131362689;

	public static int end = 2131362690;

	public static int endInside = 2131362691;

	public static int endToStart = 2131362692;

	public static int end_padder = 2131362693;

	public static int et_input = 2131362698;

	/**
	 * The exo_ names run from exo_ad_overlay at 2131362701 to exo_vr at 2131362749. That is 49
	 * fields on 49 consecutive values.
	 */
	public static int exo_ad_overlay = 2131362701;

	public static int exo_artwork = 2131362702;

	public static int exo_audio_track = 2131362703;

	public static int exo_basic_controls = 2131362704;

	public static int exo_bottom_bar = 2131362705;

	public static int exo_buffering = 2131362706;

	public static int exo_center_controls = 2131362707;

	public static int exo_check = 2131362708;

	public static int exo_content_frame = 2131362709;

	public static int exo_controller = 2131362710;

	public static int exo_controller_placeholder = 2131362711;

	public static int exo_controls_background = 2131362712;

	public static int exo_duration = 2131362713;

	public static int exo_error_message = 2131362714;

	public static int exo_extra_controls = 2131362715;

	public static int exo_extra_controls_scroll_view = 2131362716;

	/**
	 * exo_ffwd (2131362717) and exo_ffwd_with_amount (2131362718) are separate fields, and so are
	 * exo_rew and exo_rew_with_amount further down. In each pair the longer name sorts directly
	 * after the shorter.
	 */
	public static int exo_ffwd = 2131362717;

	public static int exo_ffwd_with_amount = 2131362718;

	public static int exo_fullscreen = 2131362719;

	public static int exo_icon = 2131362720;

	public static int exo_main_text = 2131362721;

	public static int exo_minimal_controls = 2131362722;

	public static int exo_minimal_fullscreen = 2131362723;

	public static int exo_next = 2131362724;

	public static int exo_overflow_hide = 2131362725;

	public static int exo_overflow_show = 2131362726;

	public static int exo_overlay = 2131362727;

	public static int exo_pause = 2131362728;

	public static int exo_play = 2131362729;

	public static int exo_play_pause = 2131362730;

	public static int exo_playback_speed = 2131362731;

	public static int exo_position = 2131362732;

	public static int exo_prev = 2131362733;

	public static int exo_progress = 2131362734;

	public static int exo_progress_placeholder = 2131362735;

	public static int exo_repeat_toggle = 2131362736;

	public static int exo_rew = 2131362737;

	public static int exo_rew_with_amount = 2131362738;

	public static int exo_settings = 2131362739;

	public static int exo_settings_listview = 2131362740;

	public static int exo_shuffle = 2131362741;

	public static int exo_shutter = 2131362742;

	public static int exo_sub_text = 2131362743;

	public static int exo_subtitle = 2131362744;

	public static int exo_subtitles = 2131362745;

	public static int exo_text = 2131362746;

	public static int exo_time = 2131362747;

	public static int exo_track_selection_view = 2131362748;

	public static int exo_vr = 2131362749;

	public static int expand_activities_button = 2131362750;

	public static int expanded_menu = 2131362751;

	public static int express_show_view = 2131362752;

	public static int fade = 2131362753;

	public static int fill = 2131362754;

	public static int filled = 2131362757;

	public static int first_image = 2131362761;

	public static int fit = 2131362762;

	public static int fitCenter = 2131362763;

	public static int fitEnd = 2131362764;

	public static int fitStart = 2131362765;

	/**
	 * fitXY is 2131362767 and fitStart above it is 2131362765. One number, 2131362766, between
	 * them has no field here.
	 */
	public static int fitXY = 2131362767;

	public static int fixed = 2131362768;

	public static int fixed_height = 2131362769;

	public static int fixed_width = 2131362770;

	public static int fl_app_info_bar = 2131362771;

	public static int fl_container = 2131362772;

	public static int fl_container_mask = 2131362773;

	public static int fl_dialog_content = 2131362774;

	public static int fl_event_container = 2131362775;

	public static int fl_img_container = 2131362777;

	public static int fl_nm_black_cover = 2131362778;

	public static int fl_nm_reward_video_bottom_view = 2131362779;

	public static int fl_nm_reward_video_ending = 2131362780;

	public static int fl_nm_reward_video_show_container = 2131362781;

	public static int fl_nm_reward_video_view = 2131362782;

	public static int fl_nm_splash_swipe_container = 2131362783;

	public static int fl_nm_splash_video_view = 2131362784;

	public static int fl_progressBar = 2131362785;

	public static int flex_end = 2131362786;

	public static int flex_start = 2131362787;

	public static int flip = 2131362788;

	public static int floating = 2131362789;

	public static int folder_list = 2131362791;

	public static int forever = 2131362792;

	public static int fragment_container = 2131362794;

	public static int fragment_container_view_tag = 2131362795;

	public static int frost = 2131362798;

	public static int fullPopupContainer = 2131362799;

	public static int fullscreen_header = 2131362800;

	public static int ghost_view = 2131362801;

	public static int ghost_view_holder = 2131362802;

	public static int glide_custom_view_target_tag = 2131362803;

	public static int gone = 2131362804;

	public static int group_divider = 2131362808;

	public static int group_download = 2131362809;

	public static int hand = 2131362817;

	public static int hardware = 2131362818;

	public static int header_title = 2131362821;

	public static int hide_ime_id = 2131362822;

	public static int hide_in_inspector_tag = 2131362823;

	public static int hms_message_text = 2131362825;

	public static int hms_progress_bar = 2131362826;

	public static int hms_progress_text = 2131362827;

	public static int home = 2131362828;

	public static int honorRequest = 2131362830;

	public static int horizontal = 2131362831;

	public static int horizontal_only = 2131362832;

	public static int hour = 2131362833;

	public static int iKnow = 2131362834;

	public static int icon = 2131362835;

	public static int icon_group = 2131362836;

	public static int ignore = 2131362838;

	public static int ignoreRequest = 2131362839;

	public static int image = 2131362840;

	public static int immediateStop = 2131362843;

	public static int included = 2131362844;

	public static int indeterminate = 2131362845;

	public static int indicator_container = 2131362846;

	public static int info = 2131362847;

	public static int infoflow_advert_root = 2131362848;

	public static int inspection_slot_table_set = 2131362850;

	public static int invisible = 2131362851;

	public static int inward = 2131362852;

	public static int italic = 2131362854;

	public static int item_touch_helper_previous_elevation = 2131362855;

	public static int ivEditor = 2131362861;

	public static int ivImage = 2131362862;

	public static int ivPicture = 2131362863;

	public static int ivPlay = 2131362864;

	public static int iv_app_icon = 2131362865;

	public static int iv_bg = 2131362867;

	public static int iv_click = 2131362870;

	public static int iv_close = 2131362871;

	public static int iv_close_location = 2131362872;

	public static int iv_detail_back = 2131362876;

	public static int iv_download_app_logo = 2131362877;

	public static int iv_gift = 2131362881;

	public static int iv_icon = 2131362886;

	public static int iv_image = 2131362887;

	public static int iv_imageview = 2131362888;

	public static int iv_loading = 2131362890;

	public static int iv_logo = 2131362891;

	public static int iv_nm_banner_btn_layout = 2131362893;

	public static int iv_nm_banner_btn_layout2 = 2131362894;

	public static int iv_nm_banner_close = 2131362895;

	public static int iv_nm_banner_close2 = 2131362896;

	public static int iv_nm_banner_content = 2131362897;

	public static int iv_nm_banner_content_back = 2131362898;

	public static int iv_nm_banner_text_layout = 2131362899;

	public static int iv_nm_img_video_back = 2131362900;

	public static int iv_nm_land_page_back = 2131362901;

	public static int iv_nm_land_page_close = 2131362902;

	public static int iv_nm_land_page_more = 2131362903;

	public static int iv_nm_logo = 2131362904;

	public static int iv_nm_logo2 = 2131362905;

	public static int iv_nm_logo_left = 2131362906;

	public static int iv_nm_reward_audio_switch = 2131362907;

	public static int iv_nm_reward_audio_switch_ending = 2131362908;

	public static int iv_nm_reward_video_ending_icon_landscape = 2131362909;

	public static int iv_nm_reward_video_ending_icon_protrait = 2131362910;

	public static int iv_nm_reward_video_ending_img_landscape = 2131362911;

	public static int iv_nm_reward_video_icon = 2131362912;

	public static int iv_nm_reward_video_img_landscape_back = 2131362913;

	public static int iv_nm_splash_audio_switch = 2131362914;

	public static int iv_nm_splash_image_view = 2131362915;

	public static int iv_nm_splash_logo = 2131362916;

	public static int iv_nm_stream_back = 2131362917;

	public static int iv_nm_stream_check_info = 2131362918;

	public static int iv_nm_stream_screen_orientation = 2131362919;

	public static int iv_play_back = 2131362923;

	public static int iv_play_fast = 2131362924;

	public static int iv_play_video = 2131362925;

	public static int iv_privacy_back = 2131362926;

	public static int iv_slide_down_arrow = 2131362931;

	/**
	 * The four jad_ names take 2131362939 to 2131362942. The field above, iv_slide_down_arrow, is
	 * 2131362931, so 2131362932 to 2131362938 are unnamed here.
	 */
	public static int jad_logo = 2131362939;

	public static int jad_splash_container = 2131362940;

	public static int jad_splash_image = 2131362941;

	public static int jad_splash_skip_btn = 2131362942;

	/**
	 * jumpToEnd is 2131362974, while the last jad_ field is 2131362942. The 31 numbers from
	 * 2131362943 to 2131362973 have no field here, the widest break in the class.
	 */
	public static int jumpToEnd = 2131362974;

	public static int jumpToStart = 2131362975;

	/**
	 * The ksad_ block starts here at 2131362976 and runs to ksad_web_video_seek_bar at 2131363633.
	 * That is 658 fields on 658 consecutive values, the longest unbroken run in the class.
	 */
	public static int ksad_activity_apk_info_area_native = 2131362976;

	public static int ksad_ad_biserial_info_container = 2131362977;

	public static int ksad_ad_btn_sub_title = 2131362978;

	public static int ksad_ad_btn_title = 2131362979;

	public static int ksad_ad_cover = 2131362980;

	public static int ksad_ad_desc = 2131362981;

	public static int ksad_ad_desc_layout = 2131362982;

	public static int ksad_ad_developer_text = 2131362983;

	public static int ksad_ad_dislike = 2131362984;

	public static int ksad_ad_dislike_logo = 2131362985;

	public static int ksad_ad_download_container = 2131362986;

	public static int ksad_ad_endcard_appdesc = 2131362987;

	public static int ksad_ad_endcard_appname = 2131362988;

	public static int ksad_ad_endcard_appversion = 2131362989;

	public static int ksad_ad_endcard_close_root = 2131362990;

	public static int ksad_ad_endcard_icon = 2131362991;

	public static int ksad_ad_endcard_line = 2131362992;

	public static int ksad_ad_endcard_logo = 2131362993;

	public static int ksad_ad_endcard_second = 2131362994;

	public static int ksad_ad_endcard_title_view = 2131362995;

	public static int ksad_ad_h5_container = 2131362996;

	public static int ksad_ad_image = 2131362997;

	public static int ksad_ad_image_left = 2131362998;

	/**
	 * ksad_ad_image_left, _mid and _right take 2131362998, 2131362999 and 2131363000. Alphabetical
	 * order happens to match left, mid, right, so the three values rise in that order.
	 */
	public static int ksad_ad_image_mid = 2131362999;

	public static int ksad_ad_image_right = 2131363000;

	public static int ksad_ad_info = 2131363001;

	public static int ksad_ad_interstitial_logo = 2131363002;

	public static int ksad_ad_label_play_bar = 2131363003;

	public static int ksad_ad_land_page_native = 2131363004;

	public static int ksad_ad_light_convert_btn = 2131363005;

	public static int ksad_ad_normal_container = 2131363006;

	public static int ksad_ad_normal_convert_btn = 2131363007;

	public static int ksad_ad_normal_des = 2131363008;

	public static int ksad_ad_normal_logo = 2131363009;

	public static int ksad_ad_normal_title = 2131363010;

	public static int ksad_ad_novel_container = 2131363011;

	public static int ksad_ad_title = 2131363012;

	public static int ksad_app_ad_desc = 2131363013;

	public static int ksad_app_container = 2131363014;

	public static int ksad_app_desc = 2131363015;

	public static int ksad_app_download = 2131363016;

	public static int ksad_app_download_btn = 2131363017;

	public static int ksad_app_download_count = 2131363018;

	public static int ksad_app_icon = 2131363019;

	public static int ksad_app_introduce = 2131363020;

	public static int ksad_app_name = 2131363021;

	public static int ksad_app_score = 2131363022;

	public static int ksad_app_title = 2131363023;

	/**
	 * ksad_author_animator (2131363024) and ksad_author_animator2 (2131363025) are separate
	 * fields. The digit suffix makes the second name sort directly after the first.
	 */
	public static int ksad_author_animator = 2131363024;

	public static int ksad_author_animator2 = 2131363025;

	public static int ksad_author_arrow_down = 2131363026;

	public static int ksad_author_btn_follow = 2131363027;

	public static int ksad_author_icon = 2131363028;

	public static int ksad_author_icon_frame = 2131363029;

	public static int ksad_author_icon_layout = 2131363030;

	public static int ksad_author_icon_outer = 2131363031;

	public static int ksad_author_name_txt = 2131363032;

	public static int ksad_author_name_txt_landscape = 2131363033;

	public static int ksad_auto_close_btn = 2131363034;

	public static int ksad_auto_close_text = 2131363035;

	public static int ksad_back_icon = 2131363036;

	public static int ksad_banner_base_content = 2131363037;

	public static int ksad_banner_button_base = 2131363038;

	public static int ksad_banner_item_button = 2131363039;

	public static int ksad_banner_item_close = 2131363040;

	public static int ksad_banner_item_content = 2131363041;

	public static int ksad_banner_item_des = 2131363042;

	public static int ksad_banner_item_image = 2131363043;

	public static int ksad_banner_item_image_bg = 2131363044;

	public static int ksad_banner_item_info = 2131363045;

	public static int ksad_banner_item_title = 2131363046;

	public static int ksad_banner_logo = 2131363047;

	public static int ksad_blur_end_cover = 2131363048;

	public static int ksad_blur_video_cover = 2131363049;

	public static int ksad_card_ad_desc = 2131363050;

	public static int ksad_card_app_close = 2131363051;

	public static int ksad_card_app_container = 2131363052;

	public static int ksad_card_app_desc = 2131363053;

	public static int ksad_card_app_download_btn = 2131363054;

	public static int ksad_card_app_download_count = 2131363055;

	public static int ksad_card_app_icon = 2131363056;

	public static int ksad_card_app_name = 2131363057;

	public static int ksad_card_app_score = 2131363058;

	public static int ksad_card_app_score_container = 2131363059;

	public static int ksad_card_close = 2131363060;

	public static int ksad_card_h5_container = 2131363061;

	public static int ksad_card_h5_open_btn = 2131363062;

	public static int ksad_card_logo = 2131363063;

	public static int ksad_card_tips_root = 2131363064;

	public static int ksad_card_tips_title = 2131363065;

	public static int ksad_card_tips_view = 2131363066;

	public static int ksad_center = 2131363067;

	public static int ksad_click_mask = 2131363068;

	public static int ksad_close_btn = 2131363069;

	public static int ksad_common_app_action = 2131363070;

	public static int ksad_common_app_card_land_stub = 2131363071;

	public static int ksad_common_app_card_root = 2131363072;

	public static int ksad_common_app_card_stub = 2131363073;

	public static int ksad_common_app_desc = 2131363074;

	public static int ksad_common_app_desc2 = 2131363075;

	public static int ksad_common_app_icon = 2131363076;

	public static int ksad_common_app_install_container = 2131363077;

	public static int ksad_common_app_logo = 2131363078;

	public static int ksad_common_app_name = 2131363079;

	public static int ksad_common_app_tags = 2131363080;

	public static int ksad_compliance_left_view = 2131363081;

	public static int ksad_compliance_right_view = 2131363082;

	public static int ksad_compliance_splash_endcard = 2131363083;

	public static int ksad_compliance_view = 2131363084;

	public static int ksad_container = 2131363085;

	public static int ksad_continue_btn = 2131363086;

	public static int ksad_coupon_dialog_bg = 2131363087;

	public static int ksad_coupon_dialog_btn_action = 2131363088;

	public static int ksad_coupon_dialog_card = 2131363089;

	public static int ksad_coupon_dialog_content = 2131363090;

	public static int ksad_coupon_dialog_desc = 2131363091;

	public static int ksad_coupon_dialog_title = 2131363092;

	public static int ksad_data_flow_container = 2131363093;

	public static int ksad_data_flow_play_btn = 2131363094;

	public static int ksad_data_flow_play_tip = 2131363095;

	public static int ksad_detail_call_btn = 2131363096;

	public static int ksad_detail_close_btn = 2131363097;

	public static int ksad_detail_reward_deep_task_view = 2131363098;

	public static int ksad_detail_reward_deep_task_view_playend = 2131363099;

	public static int ksad_detail_reward_icon = 2131363100;

	public static int ksad_download_bar = 2131363101;

	public static int ksad_download_bar_cover = 2131363102;

	public static int ksad_download_container = 2131363103;

	public static int ksad_download_control_bg_image = 2131363104;

	public static int ksad_download_control_btn = 2131363105;

	public static int ksad_download_control_view = 2131363106;

	public static int ksad_download_icon = 2131363107;

	public static int ksad_download_install = 2131363108;

	public static int ksad_download_name = 2131363109;

	public static int ksad_download_percent_num = 2131363110;

	public static int ksad_download_progress = 2131363111;

	public static int ksad_download_progress_cover = 2131363112;

	public static int ksad_download_size = 2131363113;

	public static int ksad_download_status = 2131363114;

	public static int ksad_download_tips_web_card_webView = 2131363115;

	public static int ksad_download_title_view = 2131363116;

	public static int ksad_draw_author_icon = 2131363117;

	public static int ksad_draw_h5_logo = 2131363118;

	public static int ksad_draw_live_base_stub = 2131363119;

	public static int ksad_draw_live_card_bg = 2131363120;

	public static int ksad_draw_live_end = 2131363121;

	public static int ksad_draw_live_end_app_name = 2131363122;

	public static int ksad_draw_live_end_text = 2131363123;

	public static int ksad_draw_live_frame_bg = 2131363124;

	public static int ksad_draw_live_kwai_logo = 2131363125;

	public static int ksad_draw_live_shop_stub = 2131363126;

	public static int ksad_draw_origin_live_base1 = 2131363127;

	public static int ksad_draw_origin_live_relative = 2131363128;

	public static int ksad_draw_origin_live_root = 2131363129;

	public static int ksad_draw_tailframe_logo = 2131363130;

	public static int ksad_draw_tk_container = 2131363131;

	public static int ksad_draw_video_container = 2131363132;

	public static int ksad_end_close_btn = 2131363133;

	public static int ksad_end_left_call_btn = 2131363134;

	public static int ksad_end_reward_icon = 2131363135;

	public static int ksad_end_reward_icon_layout = 2131363136;

	public static int ksad_end_right_call_btn = 2131363137;

	public static int ksad_exit_intercept_content = 2131363138;

	public static int ksad_exit_intercept_content_layout = 2131363139;

	public static int ksad_exit_intercept_dialog_layout = 2131363140;

	public static int ksad_fans_count = 2131363141;

	public static int ksad_fans_hot_icon = 2131363142;

	public static int ksad_feed_ad_label = 2131363143;

	public static int ksad_feed_ad_video_container = 2131363144;

	public static int ksad_feed_biserial_image = 2131363145;

	public static int ksad_feed_biserial_video = 2131363146;

	public static int ksad_feed_bottombar_container = 2131363147;

	public static int ksad_feed_logo = 2131363148;

	public static int ksad_feed_novel_image = 2131363149;

	public static int ksad_feed_novel_video = 2131363150;

	public static int ksad_feed_shake_bg = 2131363151;

	public static int ksad_feed_shake_icon = 2131363152;

	public static int ksad_feed_video_container = 2131363153;

	public static int ksad_foreground_cover = 2131363154;

	public static int ksad_h5_ad_desc = 2131363155;

	public static int ksad_h5_container = 2131363156;

	public static int ksad_h5_desc = 2131363157;

	public static int ksad_h5_open = 2131363158;

	public static int ksad_h5_open_btn = 2131363159;

	public static int ksad_h5_open_cover = 2131363160;

	public static int ksad_hand = 2131363161;

	public static int ksad_hand_slide_hand = 2131363162;

	public static int ksad_hand_slide_tail = 2131363163;

	public static int ksad_image_container = 2131363164;

	public static int ksad_info_container = 2131363165;

	public static int ksad_inside_circle = 2131363166;

	public static int ksad_install_cancel = 2131363167;

	public static int ksad_install_tips_close = 2131363168;

	public static int ksad_install_tips_content = 2131363169;

	public static int ksad_install_tips_icon = 2131363170;

	public static int ksad_install_tips_install = 2131363171;

	public static int ksad_install_tv = 2131363172;

	public static int ksad_interstitial_aggregate_convert = 2131363173;

	public static int ksad_interstitial_aggregate_cut = 2131363174;

	public static int ksad_interstitial_aggregate_refresh = 2131363175;

	public static int ksad_interstitial_auto_close = 2131363176;

	public static int ksad_interstitial_close_outer = 2131363177;

	public static int ksad_interstitial_count_down = 2131363178;

	public static int ksad_interstitial_desc = 2131363179;

	public static int ksad_interstitial_download_btn = 2131363180;

	public static int ksad_interstitial_full_bg = 2131363181;

	public static int ksad_interstitial_intercept_app_icon = 2131363182;

	public static int ksad_interstitial_intercept_app_title = 2131363183;

	public static int ksad_interstitial_intercept_dialog_btn_continue = 2131363184;

	public static int ksad_interstitial_intercept_dialog_btn_deny = 2131363185;

	public static int ksad_interstitial_intercept_dialog_desc = 2131363186;

	public static int ksad_interstitial_intercept_dialog_detail = 2131363187;

	public static int ksad_interstitial_logo = 2131363188;

	public static int ksad_interstitial_mute = 2131363189;

	public static int ksad_interstitial_name = 2131363190;

	public static int ksad_interstitial_native = 2131363191;

	public static int ksad_interstitial_native_container = 2131363192;

	public static int ksad_interstitial_native_video_container = 2131363193;

	public static int ksad_interstitial_play_end = 2131363194;

	public static int ksad_interstitial_playable_timer = 2131363195;

	public static int ksad_interstitial_playing = 2131363196;

	public static int ksad_interstitial_tail_frame = 2131363197;

	public static int ksad_interstitial_toast_container = 2131363198;

	public static int ksad_interstitial_video_blur = 2131363199;

	public static int ksad_js_container = 2131363200;

	public static int ksad_js_full_card = 2131363201;

	public static int ksad_js_interact = 2131363202;

	public static int ksad_js_live_card = 2131363203;

	public static int ksad_js_reward_card = 2131363204;

	public static int ksad_js_reward_image_card = 2131363205;

	public static int ksad_js_task = 2131363206;

	public static int ksad_js_tk_back_dialog = 2131363207;

	public static int ksad_js_topfloor = 2131363208;

	public static int ksad_kwad_titlebar = 2131363209;

	public static int ksad_kwad_titlebar_title = 2131363210;

	public static int ksad_kwad_web_navi_back = 2131363211;

	public static int ksad_kwad_web_navi_close = 2131363212;

	public static int ksad_kwad_web_title_bar = 2131363213;

	public static int ksad_land_page_logo = 2131363214;

	public static int ksad_land_page_root = 2131363215;

	public static int ksad_landing_page_container = 2131363216;

	public static int ksad_landing_page_root = 2131363217;

	public static int ksad_landing_page_webview = 2131363218;

	public static int ksad_live_actionbar_btn = 2131363219;

	public static int ksad_live_author_icon = 2131363220;

	public static int ksad_live_bg_img = 2131363221;

	public static int ksad_live_container = 2131363222;

	public static int ksad_live_end_bg_mantle = 2131363223;

	public static int ksad_live_end_bottom_action_btn = 2131363224;

	public static int ksad_live_end_bottom_action_btn_landscape = 2131363225;

	public static int ksad_live_end_bottom_des_btn = 2131363226;

	public static int ksad_live_end_bottom_des_btn_landscape = 2131363227;

	public static int ksad_live_end_bottom_divider = 2131363228;

	public static int ksad_live_end_bottom_divider_landscape = 2131363229;

	public static int ksad_live_end_bottom_title = 2131363230;

	public static int ksad_live_end_bottom_title_landscape = 2131363231;

	public static int ksad_live_end_detail_layout = 2131363232;

	public static int ksad_live_end_detail_layout_landscape = 2131363233;

	public static int ksad_live_end_detail_like_person_count = 2131363234;

	public static int ksad_live_end_detail_like_person_count_landscape = 2131363235;

	public static int ksad_live_end_detail_watch_person_count = 2131363236;

	public static int ksad_live_end_detail_watch_person_count_landscape = 2131363237;

	public static int ksad_live_end_detail_watch_time = 2131363238;

	public static int ksad_live_end_detail_watch_time_landscape = 2131363239;

	public static int ksad_live_end_page_author_icon = 2131363240;

	public static int ksad_live_end_page_author_icon_landscape = 2131363241;

	public static int ksad_live_end_page_bg = 2131363242;

	public static int ksad_live_end_page_bg_landscape = 2131363243;

	public static int ksad_live_end_page_close_btn = 2131363244;

	public static int ksad_live_end_page_layout_root = 2131363245;

	public static int ksad_live_end_page_layout_root_landscape = 2131363246;

	public static int ksad_live_end_text = 2131363247;

	public static int ksad_live_end_top_divider = 2131363248;

	public static int ksad_live_end_top_divider_landscape = 2131363249;

	public static int ksad_live_end_txt = 2131363250;

	public static int ksad_live_end_txt_landscape = 2131363251;

	public static int ksad_live_subscribe_dialog_btn_close = 2131363252;

	public static int ksad_live_subscribe_dialog_btn_continue = 2131363253;

	public static int ksad_live_subscribe_dialog_btn_deny = 2131363254;

	public static int ksad_live_subscribe_dialog_content = 2131363255;

	public static int ksad_live_subscribe_dialog_content_txt = 2131363256;

	public static int ksad_live_subscribe_dialog_icon = 2131363257;

	public static int ksad_live_subscribe_dialog_title = 2131363258;

	public static int ksad_live_subscribe_dialog_vide_detail = 2131363259;

	public static int ksad_live_subscribe_end_btn_close = 2131363260;

	public static int ksad_live_subscribe_end_btn_subscribe = 2131363261;

	public static int ksad_live_subscribe_end_icon = 2131363262;

	public static int ksad_live_subscribe_end_root = 2131363263;

	public static int ksad_live_subscribe_end_start_time = 2131363264;

	public static int ksad_live_subscribe_end_subscribe_count = 2131363265;

	public static int ksad_live_subscribe_end_title = 2131363266;

	public static int ksad_live_video_container = 2131363267;

	public static int ksad_logo_container = 2131363268;

	public static int ksad_logo_icon = 2131363269;

	public static int ksad_logo_text = 2131363270;

	public static int ksad_manual_tips_view = 2131363271;

	public static int ksad_message_toast_txt = 2131363272;

	public static int ksad_middle_end_card = 2131363273;

	public static int ksad_middle_end_card_webview_container = 2131363274;

	public static int ksad_multi_ad_container = 2131363275;

	public static int ksad_multi_ad_indicator = 2131363276;

	public static int ksad_native_container_stub = 2131363277;

	public static int ksad_no_title_common_content_layout = 2131363278;

	public static int ksad_no_title_common_content_text = 2131363279;

	public static int ksad_no_title_common_dialog_layout = 2131363280;

	public static int ksad_no_title_common_negative_btn = 2131363281;

	public static int ksad_no_title_common_positive_btn = 2131363282;

	public static int ksad_normal_text = 2131363283;

	public static int ksad_origin_live_bottom_layout = 2131363284;

	public static int ksad_origin_live_bottom_text = 2131363285;

	public static int ksad_outside_circle = 2131363286;

	public static int ksad_play_detail_top_toolbar = 2131363287;

	public static int ksad_play_end_top_toolbar = 2131363288;

	public static int ksad_play_end_web_card_container = 2131363289;

	public static int ksad_play_right_area = 2131363290;

	public static int ksad_play_right_area_bg_img = 2131363291;

	public static int ksad_play_right_area_container = 2131363292;

	public static int ksad_play_web_card_webView = 2131363293;

	public static int ksad_playabale_end_blur_img = 2131363294;

	public static int ksad_playabale_end_btn_action = 2131363295;

	public static int ksad_playabale_end_btn_container = 2131363296;

	public static int ksad_playabale_end_card = 2131363297;

	public static int ksad_playabale_end_content = 2131363298;

	public static int ksad_playabale_end_desc = 2131363299;

	public static int ksad_playabale_end_icon = 2131363300;

	public static int ksad_playabale_end_title = 2131363301;

	public static int ksad_playabale_logo = 2131363302;

	public static int ksad_playabale_middle_divider = 2131363303;

	public static int ksad_playabale_try = 2131363304;

	public static int ksad_playabel_pre_tips_icon = 2131363305;

	public static int ksad_playabel_pre_tips_text = 2131363306;

	public static int ksad_playable_activity_root = 2131363307;

	public static int ksad_playable_end_stub = 2131363308;

	public static int ksad_playable_end_tags = 2131363309;

	public static int ksad_playable_pre_tips_root = 2131363310;

	public static int ksad_playable_pre_tips_stub = 2131363311;

	public static int ksad_playable_webview = 2131363312;

	public static int ksad_playend_native_container = 2131363313;

	public static int ksad_playend_native_jinniu = 2131363314;

	public static int ksad_pre_form_card = 2131363315;

	public static int ksad_preload_left_container = 2131363316;

	public static int ksad_preload_right_container = 2131363317;

	public static int ksad_preview_topbar_close = 2131363318;

	public static int ksad_preview_topbar_progress = 2131363319;

	public static int ksad_preview_topbar_reward_count = 2131363320;

	public static int ksad_preview_topbar_reward_gift_icon = 2131363321;

	public static int ksad_preview_topbar_reward_tips = 2131363322;

	public static int ksad_preview_webview_container = 2131363323;

	public static int ksad_product_price = 2131363324;

	public static int ksad_progress_bar = 2131363325;

	public static int ksad_progress_bg = 2131363326;

	public static int ksad_push_ad_contaiber = 2131363327;

	public static int ksad_recycler_container = 2131363328;

	public static int ksad_recycler_view = 2131363329;

	public static int ksad_reward_apk_info_card_h5 = 2131363330;

	public static int ksad_reward_apk_info_card_native_container = 2131363331;

	public static int ksad_reward_apk_info_card_root = 2131363332;

	public static int ksad_reward_apk_info_desc = 2131363333;

	public static int ksad_reward_apk_info_desc_2 = 2131363334;

	public static int ksad_reward_apk_info_icon = 2131363335;

	public static int ksad_reward_apk_info_install_action = 2131363336;

	public static int ksad_reward_apk_info_install_container = 2131363337;

	public static int ksad_reward_apk_info_install_start = 2131363338;

	public static int ksad_reward_apk_info_name = 2131363339;

	public static int ksad_reward_apk_info_score = 2131363340;

	public static int ksad_reward_apk_info_stub = 2131363341;

	public static int ksad_reward_apk_info_tags = 2131363342;

	public static int ksad_reward_app_download_btn = 2131363343;

	public static int ksad_reward_btn_for_live_cover = 2131363344;

	public static int ksad_reward_close_extend_dialog_btn_continue = 2131363345;

	public static int ksad_reward_close_extend_dialog_btn_deny = 2131363346;

	public static int ksad_reward_close_extend_dialog_gift = 2131363347;

	public static int ksad_reward_close_extend_dialog_play_time_tips = 2131363348;

	public static int ksad_reward_deep_task_count_down = 2131363349;

	public static int ksad_reward_deep_task_count_down_playend = 2131363350;

	public static int ksad_reward_deep_task_sound_switch = 2131363351;

	public static int ksad_reward_jinniu_btn_buy = 2131363352;

	public static int ksad_reward_jinniu_card = 2131363353;

	public static int ksad_reward_jinniu_coupon = 2131363354;

	public static int ksad_reward_jinniu_coupon_layout = 2131363355;

	public static int ksad_reward_jinniu_coupon_prefix = 2131363356;

	public static int ksad_reward_jinniu_desc = 2131363357;

	public static int ksad_reward_jinniu_dialog_btn_close = 2131363358;

	public static int ksad_reward_jinniu_dialog_btn_continue = 2131363359;

	public static int ksad_reward_jinniu_dialog_btn_deny = 2131363360;

	public static int ksad_reward_jinniu_dialog_desc = 2131363361;

	public static int ksad_reward_jinniu_dialog_detail = 2131363362;

	public static int ksad_reward_jinniu_dialog_icon = 2131363363;

	public static int ksad_reward_jinniu_dialog_play_time_tips = 2131363364;

	public static int ksad_reward_jinniu_dialog_title = 2131363365;

	public static int ksad_reward_jinniu_end_btn_buy = 2131363366;

	public static int ksad_reward_jinniu_end_btn_vide_detail = 2131363367;

	public static int ksad_reward_jinniu_end_card = 2131363368;

	public static int ksad_reward_jinniu_end_card_root = 2131363369;

	public static int ksad_reward_jinniu_end_desc = 2131363370;

	public static int ksad_reward_jinniu_end_icon = 2131363371;

	public static int ksad_reward_jinniu_end_price = 2131363372;

	public static int ksad_reward_jinniu_end_title = 2131363373;

	public static int ksad_reward_jinniu_icon = 2131363374;

	public static int ksad_reward_jinniu_light_sweep = 2131363375;

	public static int ksad_reward_jinniu_price = 2131363376;

	public static int ksad_reward_jinniu_price_layout = 2131363377;

	public static int ksad_reward_jinniu_right_label = 2131363378;

	public static int ksad_reward_jinniu_root = 2131363379;

	public static int ksad_reward_jinniu_text_area = 2131363380;

	public static int ksad_reward_jinniu_title = 2131363381;

	public static int ksad_reward_land_page_open_colon = 2131363382;

	public static int ksad_reward_land_page_open_desc = 2131363383;

	public static int ksad_reward_land_page_open_minute = 2131363384;

	public static int ksad_reward_land_page_open_second = 2131363385;

	public static int ksad_reward_land_page_open_tip = 2131363386;

	public static int ksad_reward_live_kwai_logo = 2131363387;

	public static int ksad_reward_live_subscribe_badge = 2131363388;

	public static int ksad_reward_live_subscribe_btn_follow = 2131363389;

	public static int ksad_reward_live_subscribe_count = 2131363390;

	public static int ksad_reward_live_subscribe_desc = 2131363391;

	public static int ksad_reward_live_subscribe_follower_area = 2131363392;

	public static int ksad_reward_live_subscribe_follower_icon1 = 2131363393;

	public static int ksad_reward_live_subscribe_follower_icon2 = 2131363394;

	public static int ksad_reward_live_subscribe_follower_icon3 = 2131363395;

	public static int ksad_reward_live_subscribe_icon = 2131363396;

	public static int ksad_reward_live_subscribe_kwai_logo = 2131363397;

	public static int ksad_reward_live_subscribe_name = 2131363398;

	public static int ksad_reward_live_subscribe_right = 2131363399;

	public static int ksad_reward_live_subscribe_root = 2131363400;

	public static int ksad_reward_live_subscribe_stub = 2131363401;

	public static int ksad_reward_order_btn_buy = 2131363402;

	public static int ksad_reward_order_card = 2131363403;

	public static int ksad_reward_order_coupon = 2131363404;

	public static int ksad_reward_order_coupon_list = 2131363405;

	public static int ksad_reward_order_dialog_btn_close = 2131363406;

	public static int ksad_reward_order_dialog_btn_deny = 2131363407;

	public static int ksad_reward_order_dialog_btn_view_detail = 2131363408;

	public static int ksad_reward_order_dialog_desc = 2131363409;

	public static int ksad_reward_order_dialog_icon = 2131363410;

	public static int ksad_reward_order_end_btn_buy = 2131363411;

	public static int ksad_reward_order_end_btn_close = 2131363412;

	public static int ksad_reward_order_end_card = 2131363413;

	public static int ksad_reward_order_end_card_root = 2131363414;

	public static int ksad_reward_order_end_desc = 2131363415;

	public static int ksad_reward_order_end_icon = 2131363416;

	public static int ksad_reward_order_end_price = 2131363417;

	public static int ksad_reward_order_end_title = 2131363418;

	public static int ksad_reward_order_icon = 2131363419;

	public static int ksad_reward_order_kwai_logo = 2131363420;

	public static int ksad_reward_order_price = 2131363421;

	public static int ksad_reward_order_root = 2131363422;

	public static int ksad_reward_order_text_area = 2131363423;

	public static int ksad_reward_order_title = 2131363424;

	public static int ksad_reward_origin_live_base1 = 2131363425;

	public static int ksad_reward_origin_live_base_stub = 2131363426;

	public static int ksad_reward_origin_live_end_page_stub = 2131363427;

	public static int ksad_reward_origin_live_end_page_stub_landscape = 2131363428;

	public static int ksad_reward_origin_live_relative = 2131363429;

	public static int ksad_reward_origin_live_root = 2131363430;

	public static int ksad_reward_origin_live_shop_stub = 2131363431;

	public static int ksad_reward_play_layout = 2131363432;

	public static int ksad_reward_preview_hand_slide = 2131363433;

	public static int ksad_reward_preview_hand_slide_container = 2131363434;

	public static int ksad_reward_preview_logo = 2131363435;

	public static int ksad_reward_preview_topbar = 2131363436;

	public static int ksad_reward_right_arrow = 2131363437;

	public static int ksad_reward_task_dialog_abandon = 2131363438;

	public static int ksad_reward_task_dialog_continue = 2131363439;

	public static int ksad_reward_task_dialog_icon = 2131363440;

	public static int ksad_reward_task_dialog_steps = 2131363441;

	public static int ksad_reward_task_dialog_title = 2131363442;

	public static int ksad_reward_task_step_item_icon = 2131363443;

	public static int ksad_reward_task_step_item_icon_text = 2131363444;

	public static int ksad_reward_task_step_item_text = 2131363445;

	public static int ksad_reward_text_aera = 2131363446;

	public static int ksad_reward_time_close_dialog_btn_continue = 2131363447;

	public static int ksad_reward_time_close_dialog_btn_deny = 2131363448;

	public static int ksad_reward_time_close_dialog_desc = 2131363449;

	public static int ksad_reward_time_close_dialog_detail = 2131363450;

	public static int ksad_reward_time_close_dialog_icon = 2131363451;

	public static int ksad_reward_time_close_dialog_play_time_tips = 2131363452;

	public static int ksad_reward_time_close_dialog_title = 2131363453;

	public static int ksad_right_area_webview = 2131363454;

	public static int ksad_right_area_webview_container = 2131363455;

	public static int ksad_right_close = 2131363456;

	public static int ksad_root_container = 2131363457;

	public static int ksad_root_live_container = 2131363458;

	public static int ksad_rotate_action = 2131363459;

	public static int ksad_rotate_combo_action_text = 2131363460;

	public static int ksad_rotate_combo_layout = 2131363461;

	public static int ksad_rotate_combo_root = 2131363462;

	public static int ksad_rotate_combo_rotate_view = 2131363463;

	public static int ksad_rotate_combo_slide_action_text = 2131363464;

	public static int ksad_rotate_combo_slide_arrow_bottom = 2131363465;

	public static int ksad_rotate_combo_slide_arrow_top = 2131363466;

	public static int ksad_rotate_combo_slide_round_img = 2131363467;

	public static int ksad_rotate_layout = 2131363468;

	public static int ksad_rotate_root = 2131363469;

	public static int ksad_rotate_text = 2131363470;

	public static int ksad_rotate_view = 2131363471;

	/**
	 * ksad_score_fifth (2131363472) comes before ksad_score_fourth (2131363473) because "fi" sorts
	 * before "fo". The values follow the letters, not any numeric sense of the words.
	 */
	public static int ksad_score_fifth = 2131363472;

	public static int ksad_score_fourth = 2131363473;

	public static int ksad_second_confirm_cancle = 2131363474;

	public static int ksad_second_confirm_content_view = 2131363475;

	public static int ksad_second_confirm_ensure = 2131363476;

	public static int ksad_second_confirm_root_view = 2131363477;

	public static int ksad_shake_action = 2131363478;

	public static int ksad_shake_center_circle_area = 2131363479;

	public static int ksad_shake_center_circle_area_bg = 2131363480;

	public static int ksad_shake_center_icon = 2131363481;

	public static int ksad_shake_center_root = 2131363482;

	public static int ksad_shake_center_sub_title = 2131363483;

	public static int ksad_shake_center_title = 2131363484;

	public static int ksad_shake_combo_button_background = 2131363485;

	public static int ksad_shake_combo_button_spread = 2131363486;

	public static int ksad_shake_combo_layout = 2131363487;

	public static int ksad_shake_combo_root = 2131363488;

	public static int ksad_shake_combo_shake_icon = 2131363489;

	public static int ksad_shake_combo_shake_main_text = 2131363490;

	public static int ksad_shake_combo_slide_action_text = 2131363491;

	public static int ksad_shake_combo_slide_arrow_bottom = 2131363492;

	public static int ksad_shake_combo_slide_arrow_top = 2131363493;

	public static int ksad_shake_combo_slide_popup_view = 2131363494;

	public static int ksad_shake_combo_sub_text = 2131363495;

	public static int ksad_shake_layout = 2131363496;

	public static int ksad_shake_root = 2131363497;

	public static int ksad_shake_text = 2131363498;

	public static int ksad_shake_tips_label = 2131363499;

	public static int ksad_shake_view = 2131363500;

	public static int ksad_skip_icon = 2131363501;

	public static int ksad_skip_view_area = 2131363502;

	public static int ksad_skip_view_divider = 2131363503;

	public static int ksad_skip_view_skip = 2131363504;

	public static int ksad_skip_view_timer = 2131363505;

	public static int ksad_slide_combo_action_sub_text = 2131363506;

	public static int ksad_slide_combo_action_text = 2131363507;

	public static int ksad_slide_combo_layout = 2131363508;

	public static int ksad_slide_combo_root = 2131363509;

	public static int ksad_slide_combo_round_bg = 2131363510;

	public static int ksad_slide_combo_slide_hand = 2131363511;

	public static int ksad_slide_layout = 2131363512;

	public static int ksad_space = 2131363513;

	public static int ksad_splash_actionbar_full_screen = 2131363514;

	public static int ksad_splash_actionbar_native = 2131363515;

	public static int ksad_splash_actionbar_native_root = 2131363516;

	public static int ksad_splash_actionbar_native_stub = 2131363517;

	public static int ksad_splash_actionbar_text = 2131363518;

	public static int ksad_splash_background = 2131363519;

	public static int ksad_splash_circle_skip_left_view = 2131363520;

	public static int ksad_splash_circle_skip_right_view = 2131363521;

	public static int ksad_splash_default_desc = 2131363522;

	public static int ksad_splash_default_icon = 2131363523;

	public static int ksad_splash_default_image_view = 2131363524;

	public static int ksad_splash_default_image_view_container = 2131363525;

	public static int ksad_splash_default_img = 2131363526;

	public static int ksad_splash_default_tips = 2131363527;

	public static int ksad_splash_default_title = 2131363528;

	public static int ksad_splash_end_card_giftbox_view = 2131363529;

	public static int ksad_splash_end_card_native_bg = 2131363530;

	public static int ksad_splash_end_card_native_dialog_root = 2131363531;

	public static int ksad_splash_end_card_native_root = 2131363532;

	public static int ksad_splash_end_card_native_view = 2131363533;

	public static int ksad_splash_endcard_actionbar = 2131363534;

	public static int ksad_splash_endcard_close_img = 2131363535;

	public static int ksad_splash_endcard_view_stub = 2131363536;

	public static int ksad_splash_foreground = 2131363537;

	public static int ksad_splash_left_top_root = 2131363538;

	public static int ksad_splash_logo_container = 2131363539;

	public static int ksad_splash_preload_left_tips = 2131363540;

	public static int ksad_splash_preload_right_tips = 2131363541;

	public static int ksad_splash_right_top_root = 2131363542;

	public static int ksad_splash_root_container = 2131363543;

	public static int ksad_splash_skip_left_view = 2131363544;

	public static int ksad_splash_skip_right_view = 2131363545;

	/**
	 * ksad_splash_slideTouchView (2131363546) precedes ksad_splash_slideView (2131363547) because
	 * 'T' (84) is below 'V' (86). Both precede ksad_splash_slide_actiontext (2131363548) because
	 * 'V' is below '_' (95).
	 */
	public static int ksad_splash_slideTouchView = 2131363546;

	public static int ksad_splash_slideView = 2131363547;

	public static int ksad_splash_slide_actiontext = 2131363548;

	public static int ksad_splash_slide_title = 2131363549;

	public static int ksad_splash_slideview_root = 2131363550;

	public static int ksad_splash_sound = 2131363551;

	public static int ksad_splash_video_player = 2131363552;

	public static int ksad_splash_webview_container = 2131363553;

	public static int ksad_split_land_ad_feed_video = 2131363554;

	public static int ksad_split_mini_close_btn = 2131363555;

	public static int ksad_split_texture = 2131363556;

	public static int ksad_status_tv = 2131363557;

	public static int ksad_tf_h5_ad_desc = 2131363558;

	public static int ksad_tf_h5_open_btn = 2131363559;

	public static int ksad_title = 2131363560;

	public static int ksad_tk_dialog_container = 2131363561;

	public static int ksad_tk_root_container = 2131363562;

	public static int ksad_tk_view = 2131363563;

	public static int ksad_toast_view = 2131363564;

	public static int ksad_top_flag_layout = 2131363565;

	public static int ksad_top_layout = 2131363566;

	public static int ksad_top_left = 2131363567;

	public static int ksad_top_toolbar_close_tip = 2131363568;

	public static int ksad_total_count_down_text = 2131363569;

	public static int ksad_video_app_tail_frame = 2131363570;

	public static int ksad_video_blur_bg = 2131363571;

	public static int ksad_video_complete_app_container = 2131363572;

	public static int ksad_video_complete_app_icon = 2131363573;

	public static int ksad_video_complete_h5_container = 2131363574;

	public static int ksad_video_container = 2131363575;

	public static int ksad_video_control_button = 2131363576;

	public static int ksad_video_control_container = 2131363577;

	public static int ksad_video_control_fullscreen = 2131363578;

	public static int ksad_video_control_fullscreen_container = 2131363579;

	public static int ksad_video_control_fullscreen_title = 2131363580;

	public static int ksad_video_control_play_button = 2131363581;

	public static int ksad_video_control_play_duration = 2131363582;

	public static int ksad_video_control_play_status = 2131363583;

	public static int ksad_video_control_play_total = 2131363584;

	public static int ksad_video_count_down = 2131363585;

	public static int ksad_video_cover = 2131363586;

	public static int ksad_video_cover_image = 2131363587;

	public static int ksad_video_error_container = 2131363588;

	public static int ksad_video_fail_tip = 2131363589;

	public static int ksad_video_first_frame = 2131363590;

	public static int ksad_video_first_frame_container = 2131363591;

	public static int ksad_video_h5_tail_frame = 2131363592;

	public static int ksad_video_immerse_text = 2131363593;

	public static int ksad_video_immerse_text_container = 2131363594;

	public static int ksad_video_network_unavailable = 2131363595;

	public static int ksad_video_play_bar_app_landscape = 2131363596;

	public static int ksad_video_play_bar_app_portrait = 2131363597;

	public static int ksad_video_play_bar_h5 = 2131363598;

	public static int ksad_video_player = 2131363599;

	public static int ksad_video_progress = 2131363600;

	public static int ksad_video_root_container = 2131363601;

	public static int ksad_video_sound_switch = 2131363602;

	public static int ksad_video_tail_frame = 2131363603;

	public static int ksad_video_tail_frame_container = 2131363604;

	public static int ksad_video_text_below = 2131363605;

	public static int ksad_video_text_below_action_bar = 2131363606;

	public static int ksad_video_text_below_action_icon = 2131363607;

	public static int ksad_video_text_below_action_icon_layout = 2131363608;

	public static int ksad_video_text_below_action_title = 2131363609;

	public static int ksad_video_tf_logo = 2131363610;

	public static int ksad_video_thumb_container = 2131363611;

	public static int ksad_video_thumb_image = 2131363612;

	public static int ksad_video_thumb_img = 2131363613;

	public static int ksad_video_thumb_left = 2131363614;

	public static int ksad_video_thumb_mid = 2131363615;

	public static int ksad_video_thumb_right = 2131363616;

	/**
	 * ksad_video_webView (2131363617) and ksad_video_webview (2131363618) differ only in the case
	 * of one letter. They are two fields with two values, and the uppercase 'V' (86) puts webView
	 * first because lowercase 'v' is 118.
	 */
	public static int ksad_video_webView = 2131363617;

	public static int ksad_video_webview = 2131363618;

	public static int ksad_web_bottom_card_webView = 2131363619;

	public static int ksad_web_card_container = 2131363620;

	public static int ksad_web_card_frame = 2131363621;

	public static int ksad_web_card_webView = 2131363622;

	public static int ksad_web_default_bottom_card_webView = 2131363623;

	public static int ksad_web_download_container = 2131363624;

	public static int ksad_web_download_progress = 2131363625;

	public static int ksad_web_exit_intercept_negative_btn = 2131363626;

	public static int ksad_web_exit_intercept_positive_btn = 2131363627;

	public static int ksad_web_reward_task_layout = 2131363628;

	public static int ksad_web_reward_task_text = 2131363629;

	public static int ksad_web_tip_bar = 2131363630;

	public static int ksad_web_tip_bar_textview = 2131363631;

	public static int ksad_web_tip_close_btn = 2131363632;

	/**
	 * This ends the ksad_ run at 2131363633. kwad_actionbar_des_text follows at 2131363634, so the
	 * numbering continues with no break into the next prefix.
	 */
	public static int ksad_web_video_seek_bar = 2131363633;

	public static int kwad_actionbar_des_text = 2131363634;

	public static int kwad_actionbar_title = 2131363635;

	public static int labeled = 2131363636;

	/**
	 * layout is 2131363640, while labeled above it is 2131363636. The three numbers 2131363637 to
	 * 2131363639 have no field here.
	 */
	public static int layout = 2131363640;

	public static int layout_native_splash_desc = 2131363641;

	public static int layout_native_splash_icon = 2131363642;

	public static int layout_native_splash_imageview = 2131363643;

	public static int layout_native_splash_score = 2131363644;

	public static int layout_native_splash_shake_img = 2131363645;

	public static int layout_native_splash_title = 2131363646;

	public static int layout_nm_reward_video_control = 2131363647;

	public static int layout_nm_stream_check_info = 2131363648;

	public static int left = 2131363649;

	public static int leftBottom = 2131363650;

	public static int leftBottomCrop = 2131363651;

	public static int leftCenter = 2131363652;

	public static int leftCenterCrop = 2131363653;

	public static int leftToRight = 2131363654;

	public static int leftTop = 2131363655;

	public static int leftTopCrop = 2131363656;

	public static int left_icon = 2131363657;

	public static int legacy = 2131363658;

	/**
	 * line (2131363659) is followed by line1, line2 and line3 at 2131363660 to 2131363662, and
	 * then linear at 2131363663. 'a' sorts after the digits, so linear lands after the numbered
	 * forms.
	 */
	public static int line = 2131363659;

	public static int line1 = 2131363660;

	public static int line2 = 2131363661;

	public static int line3 = 2131363662;

	public static int linear = 2131363663;

	public static int listMode = 2131363664;

	public static int list_item = 2131363665;

	public static int live_progress_cancel = 2131363666;

	public static int ll_comprehensive = 2131363671;

	public static int ll_container = 2131363673;

	public static int ll_download = 2131363674;

	public static int ll_location = 2131363677;

	public static int ll_near_location = 2131363678;

	public static int ll_nm_reward_video_bottom_bar = 2131363680;

	public static int ll_nm_reward_video_bottom_shake = 2131363681;

	public static int ll_nm_reward_video_ending_shake = 2131363682;

	public static int ll_nm_reward_video_ending_view_landscape = 2131363683;

	public static int ll_nm_reward_video_landscape_ending_cover = 2131363684;

	public static int ll_nm_reward_video_shake_container = 2131363685;

	public static int ll_play_menu = 2131363687;

	public static int loadProgress = 2131363696;

	public static int load_more_load_complete_view = 2131363697;

	public static int load_more_load_end_view = 2131363698;

	public static int load_more_load_fail_view = 2131363699;

	public static int load_more_loading_view = 2131363700;

	public static int loading = 2131363701;

	public static int loading_progress = 2131363702;

	public static int loading_text = 2131363703;

	public static int loadview = 2131363704;

	public static int login_bg = 2131363705;

	public static int logo = 2131363706;

	public static int lottie_layer_name = 2131363708;

	public static int m3_side_sheet = 2131363710;

	public static int magical = 2131363712;

	public static int marquee = 2131363723;

	public static int masked = 2131363724;

	public static int match_constraint = 2131363725;

	public static int match_parent = 2131363726;

	public static int material_clock_display = 2131363727;

	public static int material_clock_display_and_toggle = 2131363728;

	public static int material_clock_face = 2131363729;

	public static int material_clock_hand = 2131363730;

	public static int material_clock_level = 2131363731;

	public static int material_clock_period_am_button = 2131363732;

	public static int material_clock_period_pm_button = 2131363733;

	public static int material_clock_period_toggle = 2131363734;

	public static int material_hour_text_input = 2131363735;

	public static int material_hour_tv = 2131363736;

	public static int material_label = 2131363737;

	public static int material_minute_text_input = 2131363738;

	public static int material_minute_tv = 2131363739;

	public static int material_textinput_timepicker = 2131363740;

	public static int material_timepicker_cancel_button = 2131363741;

	public static int material_timepicker_container = 2131363742;

	public static int material_timepicker_mode_button = 2131363743;

	public static int material_timepicker_ok_button = 2131363744;

	public static int material_timepicker_view = 2131363745;

	public static int material_value_index = 2131363746;

	public static int matrix = 2131363747;

	public static int media_actions = 2131363749;

	public static int media_controller_compat_view_tag = 2131363750;

	public static int message = 2131363751;

	public static int message_tv = 2131363752;

	public static int middle = 2131363753;

	public static int min = 2131363754;

	public static int mini = 2131363755;

	public static int mirror = 2131363756;

	public static int monospace = 2131363757;

	public static int month = 2131363758;

	public static int month_grid = 2131363759;

	public static int month_navigation_bar = 2131363760;

	public static int month_navigation_fragment_toggle = 2131363761;

	public static int month_navigation_next = 2131363762;

	public static int month_navigation_previous = 2131363763;

	public static int month_title = 2131363764;

	public static int motion_base = 2131363765;

	public static int movein = 2131363766;

	/**
	 * ms_SwipeViewParent (2131363767) opens the ms_ block ahead of ms_action_shakeImage
	 * (2131363768) because 'S' (83) is below 'a' (97). The block runs to ms_web_view at
	 * 2131363975, 209 fields on consecutive values.
	 */
	public static int ms_SwipeViewParent = 2131363767;

	public static int ms_action_shakeImage = 2131363768;

	public static int ms_activity_reward_video_touch_ad_container = 2131363769;

	public static int ms_activity_sdk_interstitial_adLogo = 2131363770;

	public static int ms_activity_sdk_interstitial_adLogoLL = 2131363771;

	public static int ms_activity_sdk_interstitial_btn = 2131363772;

	public static int ms_activity_sdk_interstitial_cacel = 2131363773;

	public static int ms_activity_sdk_interstitial_cardview = 2131363774;

	public static int ms_activity_sdk_interstitial_containerRL = 2131363775;

	public static int ms_activity_sdk_interstitial_desc = 2131363776;

	public static int ms_activity_sdk_interstitial_icon = 2131363777;

	public static int ms_activity_sdk_interstitial_imageBg = 2131363778;

	public static int ms_activity_sdk_interstitial_imageview = 2131363779;

	public static int ms_activity_sdk_interstitial_logo = 2131363780;

	public static int ms_activity_sdk_interstitial_mediaContainer = 2131363781;

	public static int ms_activity_sdk_interstitial_rl_container = 2131363782;

	public static int ms_activity_sdk_interstitial_rootView = 2131363783;

	public static int ms_activity_sdk_interstitial_score = 2131363784;

	public static int ms_activity_sdk_interstitial_title = 2131363785;

	public static int ms_activity_sdk_interstitial_touchAdContainer = 2131363786;

	public static int ms_ad_container_class_recycler = 2131363787;

	public static int ms_ad_container_tag_recycler = 2131363788;

	public static int ms_ad_info_container = 2131363789;

	public static int ms_any_move_iv = 2131363790;

	/**
	 * ms_app_Permiss_ll (2131363791) precedes ms_app_feature (2131363792) because the uppercase
	 * 'P' (80) is below 'f' (102). ms_app_permiss_tv is a separate field at 2131363798.
	 */
	public static int ms_app_Permiss_ll = 2131363791;

	public static int ms_app_feature = 2131363792;

	public static int ms_app_feature_ll = 2131363793;

	public static int ms_app_intro = 2131363794;

	public static int ms_app_intro_ll = 2131363795;

	public static int ms_app_name = 2131363796;

	public static int ms_app_name_ll = 2131363797;

	public static int ms_app_permiss_tv = 2131363798;

	public static int ms_app_private_agrement_ll = 2131363799;

	public static int ms_app_private_agrement_tv = 2131363800;

	public static int ms_app_size = 2131363801;

	public static int ms_app_size_ll = 2131363802;

	public static int ms_app_ver = 2131363803;

	public static int ms_app_ver_ll = 2131363804;

	public static int ms_banner_close_button = 2131363805;

	public static int ms_banner_image = 2131363806;

	public static int ms_btn_close = 2131363807;

	public static int ms_btn_download = 2131363808;

	public static int ms_button_download = 2131363809;

	public static int ms_center_play_button = 2131363810;

	public static int ms_click_eye_close = 2131363811;

	public static int ms_control = 2131363812;

	public static int ms_controlbar_video_pause_button = 2131363813;

	public static int ms_controlbar_video_play_button = 2131363814;

	public static int ms_custom_container = 2131363815;

	public static int ms_developer = 2131363816;

	public static int ms_developer_ll = 2131363817;

	public static int ms_dialog_layout = 2131363818;

	public static int ms_dialog_meishu_download_appdetail = 2131363819;

	public static int ms_dialog_meishu_download_cancel = 2131363820;

	public static int ms_dialog_meishu_download_divider = 2131363821;

	public static int ms_dialog_meishu_download_downloadBtn = 2131363822;

	public static int ms_dialog_meishu_download_imageview = 2131363823;

	public static int ms_dialog_meishu_download_owner = 2131363824;

	public static int ms_dialog_meishu_download_privacy = 2131363825;

	public static int ms_dialog_meishu_download_title = 2131363826;

	public static int ms_dialog_meishu_download_version = 2131363827;

	public static int ms_download_button = 2131363828;

	public static int ms_download_layer_app_introduce = 2131363829;

	public static int ms_download_layer_app_name = 2131363830;

	public static int ms_download_layer_app_owner = 2131363831;

	public static int ms_download_layer_app_permission = 2131363832;

	public static int ms_download_layer_app_privacy = 2131363833;

	public static int ms_download_layer_app_size = 2131363834;

	public static int ms_download_layer_app_version = 2131363835;

	public static int ms_download_layer_root_view = 2131363836;

	public static int ms_download_layer_textview = 2131363837;

	public static int ms_draw_ad_detail_btn = 2131363838;

	public static int ms_draw_ad_detail_desc = 2131363839;

	public static int ms_draw_ad_detail_logo = 2131363840;

	public static int ms_draw_ad_image = 2131363841;

	public static int ms_draw_ad_video = 2131363842;

	public static int ms_draw_close_button = 2131363843;

	public static int ms_draw_rootView = 2131363844;

	public static int ms_fullscreen_clickable_range = 2131363845;

	public static int ms_gdt_media_view = 2131363846;

	public static int ms_ic_back = 2131363847;

	/**
	 * ms_img_1 to ms_img_3 take 2131363848 to 2131363850. ms_img_background follows at 2131363851
	 * because letters sort after digits.
	 */
	public static int ms_img_1 = 2131363848;

	public static int ms_img_2 = 2131363849;

	public static int ms_img_3 = 2131363850;

	public static int ms_img_background = 2131363851;

	public static int ms_img_close = 2131363852;

	public static int ms_img_icon = 2131363853;

	public static int ms_img_logo = 2131363854;

	public static int ms_img_meishu_ad_tag = 2131363855;

	public static int ms_img_poster = 2131363856;

	public static int ms_img_share = 2131363857;

	public static int ms_include_ad_tag = 2131363858;

	public static int ms_include_ad_tag_end = 2131363859;

	public static int ms_instream_ad_container = 2131363860;

	public static int ms_instream_ad_flag = 2131363861;

	public static int ms_instream_call_to_action = 2131363862;

	public static int ms_instream_count_down = 2131363863;

	public static int ms_instream_skip = 2131363864;

	public static int ms_instream_view = 2131363865;

	public static int ms_instream_why_this_ad = 2131363866;

	public static int ms_item_list_desc = 2131363867;

	public static int ms_item_list_name = 2131363868;

	public static int ms_item_pre_render_large_iamge_close = 2131363869;

	public static int ms_item_pre_render_large_iamge_container = 2131363870;

	public static int ms_item_pre_render_large_iamge_content = 2131363871;

	public static int ms_item_pre_render_large_iamge_fromtext = 2131363872;

	public static int ms_item_pre_render_large_iamge_imagebg = 2131363873;

	public static int ms_item_pre_render_large_iamge_imageview = 2131363874;

	public static int ms_item_pre_render_large_iamge_logo = 2131363875;

	public static int ms_item_pre_render_large_iamge_rootview = 2131363876;

	public static int ms_item_pre_render_large_iamge_shake_text = 2131363877;

	public static int ms_item_pre_render_large_iamge_title = 2131363878;

	public static int ms_item_pre_render_large_iamge_videocontainer = 2131363879;

	public static int ms_item_pre_render_large_shake_image = 2131363880;

	public static int ms_item_pre_render_small_iamge_imagebg = 2131363881;

	public static int ms_item_pre_render_smallimage_close = 2131363882;

	public static int ms_item_pre_render_smallimage_content = 2131363883;

	public static int ms_item_pre_render_smallimage_fromtext = 2131363884;

	public static int ms_item_pre_render_smallimage_imageview = 2131363885;

	public static int ms_item_pre_render_smallimage_logo = 2131363886;

	public static int ms_item_pre_render_smallimage_rootView = 2131363887;

	public static int ms_item_pre_render_smallimage_shake_image = 2131363888;

	public static int ms_item_pre_render_smallimage_title = 2131363889;

	public static int ms_item_pre_render_smallimage_videoContainer = 2131363890;

	public static int ms_item_pre_render_three_img_close = 2131363891;

	public static int ms_item_pre_render_three_img_container = 2131363892;

	public static int ms_item_pre_render_three_img_containerll = 2131363893;

	public static int ms_item_pre_render_three_img_fromtext = 2131363894;

	public static int ms_item_pre_render_three_img_logo = 2131363895;

	public static int ms_item_pre_render_three_img_title = 2131363896;

	public static int ms_item_pre_render_three_img_type = 2131363897;

	public static int ms_item_pre_render_three_shake_image = 2131363898;

	public static int ms_jump_btn = 2131363899;

	public static int ms_layout_app_detail = 2131363900;

	public static int ms_layout_app_detail_info = 2131363901;

	public static int ms_layout_desc = 2131363902;

	public static int ms_layout_native_interstitial_cid = 2131363903;

	public static int ms_layout_native_interstitial_ll = 2131363904;

	public static int ms_layout_native_splash_bg = 2131363905;

	public static int ms_layout_native_splash_cardView = 2131363906;

	public static int ms_layout_native_splash_cid = 2131363907;

	public static int ms_layout_native_splash_ll = 2131363908;

	public static int ms_layout_native_splash_logo = 2131363909;

	public static int ms_layout_native_splash_logo_ll = 2131363910;

	public static int ms_layout_native_splash_shake_img = 2131363911;

	public static int ms_listView = 2131363912;

	public static int ms_media_video = 2131363913;

	public static int ms_native_3img = 2131363914;

	public static int ms_native_3img_ad_container = 2131363915;

	public static int ms_native_3img_desc = 2131363916;

	public static int ms_native_3img_title = 2131363917;

	public static int ms_native_ad_container = 2131363918;

	public static int ms_native_splash_ad_container = 2131363919;

	public static int ms_notification_cancel = 2131363920;

	public static int ms_notification_pause = 2131363921;

	public static int ms_notification_pregressBar = 2131363922;

	public static int ms_notification_progressText = 2131363923;

	public static int ms_notification_rootView = 2131363924;

	public static int ms_notification_title = 2131363925;

	public static int ms_oppo_media_view = 2131363926;

	public static int ms_payment_types = 2131363927;

	public static int ms_payment_types_ll = 2131363928;

	public static int ms_process_bar = 2131363929;

	public static int ms_progressBarRL = 2131363930;

	public static int ms_progress_loading = 2131363931;

	public static int ms_reward_ad_content = 2131363932;

	public static int ms_reward_ad_icon = 2131363933;

	public static int ms_reward_ad_icon_end = 2131363934;

	public static int ms_reward_ad_image = 2131363935;

	public static int ms_reward_ad_title = 2131363936;

	public static int ms_reward_close_button = 2131363937;

	public static int ms_reward_close_button_parent = 2131363938;

	public static int ms_reward_skip_button = 2131363939;

	public static int ms_reward_voice_button = 2131363940;

	public static int ms_shakeRoot = 2131363941;

	public static int ms_shake_img = 2131363942;

	public static int ms_shake_img_container = 2131363943;

	public static int ms_shake_root_view = 2131363944;

	public static int ms_shake_text = 2131363945;

	public static int ms_shake_text_bottom = 2131363946;

	public static int ms_skipView = 2131363947;

	public static int ms_splash_click_bg = 2131363948;

	public static int ms_splash_image = 2131363949;

	public static int ms_splash_image_bg = 2131363950;

	public static int ms_splash_video = 2131363951;

	public static int ms_task_center_rootview = 2131363952;

	public static int ms_task_center_webview = 2131363953;

	public static int ms_text_comments = 2131363954;

	public static int ms_text_content = 2131363955;

	public static int ms_text_desc = 2131363956;

	public static int ms_text_download_count = 2131363957;

	public static int ms_text_rank = 2131363958;

	public static int ms_text_title = 2131363959;

	public static int ms_texture_view = 2131363960;

	public static int ms_up_move_container = 2131363961;

	public static int ms_up_move_iv = 2131363962;

	public static int ms_video_cover = 2131363963;

	public static int ms_video_currentTime = 2131363964;

	public static int ms_video_endTime = 2131363965;

	public static int ms_video_playing_ad_info_container = 2131363966;

	public static int ms_video_playing_download_button = 2131363967;

	public static int ms_video_playing_reward_ad_content = 2131363968;

	public static int ms_video_playing_reward_ad_title = 2131363969;

	public static int ms_video_seekBar = 2131363970;

	public static int ms_video_view = 2131363971;

	public static int ms_video_volume = 2131363972;

	public static int ms_video_volume_mute = 2131363973;

	/**
	 * ms_webView (2131363974) and ms_web_view (2131363975) are distinct names with adjacent
	 * values. 'V' (86) is below '_' (95), so the camel-case form comes first.
	 */
	public static int ms_webView = 2131363974;

	public static int ms_web_view = 2131363975;

	public static int msg = 2131363976;

	/**
	 * The mtrl_ names run from 2131363977 to mtrl_view_tag_bottom_padding at 2131363999. That is
	 * 23 fields on consecutive values, continuing directly from msg at 2131363976.
	 */
	public static int mtrl_anchor_parent = 2131363977;

	public static int mtrl_calendar_day_selector_frame = 2131363978;

	public static int mtrl_calendar_days_of_week = 2131363979;

	public static int mtrl_calendar_frame = 2131363980;

	public static int mtrl_calendar_main_pane = 2131363981;

	public static int mtrl_calendar_months = 2131363982;

	public static int mtrl_calendar_selection_frame = 2131363983;

	public static int mtrl_calendar_text_input_frame = 2131363984;

	public static int mtrl_calendar_year_selector_frame = 2131363985;

	public static int mtrl_card_checked_layer_id = 2131363986;

	public static int mtrl_child_content_container = 2131363987;

	public static int mtrl_internal_children_alpha_tag = 2131363988;

	public static int mtrl_motion_snapshot_view = 2131363989;

	public static int mtrl_picker_fullscreen = 2131363990;

	public static int mtrl_picker_header = 2131363991;

	public static int mtrl_picker_header_selection_text = 2131363992;

	public static int mtrl_picker_header_title_and_selection = 2131363993;

	public static int mtrl_picker_header_toggle = 2131363994;

	public static int mtrl_picker_text_input_date = 2131363995;

	public static int mtrl_picker_text_input_range_end = 2131363996;

	public static int mtrl_picker_text_input_range_start = 2131363997;

	public static int mtrl_picker_title_text = 2131363998;

	public static int mtrl_view_tag_bottom_padding = 2131363999;

	public static int multiply = 2131364000;

	public static int music_seek_bar = 2131364001;

	public static int name_layout = 2131364002;

	public static int name_textview = 2131364003;

	public static int native_ad_close = 2131364004;

	public static int native_ad_content_image_area = 2131364005;

	public static int native_ad_desc = 2131364006;

	public static int native_ad_from = 2131364007;

	public static int native_ad_install_btn = 2131364008;

	public static int native_ad_logo = 2131364009;

	public static int native_ad_logo_container = 2131364010;

	/**
	 * The native_ad_ltrg_ names take 2131364011 to 2131364022 in suffix order.
	 * native_ad_shake_view_container then follows at 2131364023 because 's' sorts after 'l'.
	 */
	public static int native_ad_ltrg_ad_text_iv = 2131364011;

	public static int native_ad_ltrg_container_rl = 2131364012;

	public static int native_ad_ltrg_content_rl = 2131364013;

	public static int native_ad_ltrg_go_iv = 2131364014;

	public static int native_ad_ltrg_go_rl = 2131364015;

	public static int native_ad_ltrg_go_tv = 2131364016;

	public static int native_ad_ltrg_image_iv = 2131364017;

	public static int native_ad_ltrg_image_rl = 2131364018;

	public static int native_ad_ltrg_subtitle_rl = 2131364019;

	public static int native_ad_ltrg_subtitle_tv = 2131364020;

	public static int native_ad_ltrg_title_ll = 2131364021;

	public static int native_ad_ltrg_title_tv = 2131364022;

	public static int native_ad_shake_view_container = 2131364023;

	public static int native_ad_title = 2131364024;

	public static int native_ad_tpbt_container_ll = 2131364025;

	public static int native_ad_tpbt_content_ll = 2131364026;

	public static int native_ad_tpbt_go_iv = 2131364027;

	public static int native_ad_tpbt_go_rl = 2131364028;

	public static int native_ad_tpbt_go_tv = 2131364029;

	public static int native_ad_tpbt_image_iv = 2131364030;

	public static int native_ad_tpbt_img_container_fl = 2131364031;

	public static int native_ad_tpbt_subtitle_tv = 2131364032;

	public static int native_ad_tpbt_title_ll = 2131364033;

	public static int native_ad_tpbt_title_tv = 2131364034;

	public static int native_ad_view = 2131364035;

	public static int native_selfrender_view = 2131364036;

	public static int navigation_bar_item_active_indicator_view = 2131364038;

	public static int navigation_bar_item_icon_container = 2131364039;

	public static int navigation_bar_item_icon_view = 2131364040;

	public static int navigation_bar_item_labels_group = 2131364041;

	public static int navigation_bar_item_large_label_view = 2131364042;

	public static int navigation_bar_item_small_label_view = 2131364043;

	public static int navigation_header_container = 2131364044;

	public static int near_label = 2131364045;

	public static int near_title = 2131364046;

	public static int never = 2131364047;

	public static int neverCompleteToEnd = 2131364048;

	public static int neverCompleteToStart = 2131364049;

	public static int nmssp_video_surface_view = 2131364050;

	public static int noMore = 2131364051;

	public static int noState = 2131364053;

	public static int none = 2131364056;

	public static int normal = 2131364057;

	public static int north = 2131364058;

	public static int notification_background = 2131364059;

	public static int notification_container = 2131364060;

	public static int notification_main_column = 2131364061;

	public static int notification_main_column_container = 2131364062;

	public static int notification_title = 2131364063;

	public static int nowrap = 2131364064;

	public static int off = 2131364065;

	public static int on = 2131364066;

	public static int onAttachStateChangeListener = 2131364067;

	public static int onDateChanged = 2131364068;

	public static int open_search_bar_text_view = 2131364071;

	public static int open_search_view_background = 2131364072;

	public static int open_search_view_clear_button = 2131364073;

	public static int open_search_view_content_container = 2131364074;

	public static int open_search_view_divider = 2131364075;

	public static int open_search_view_dummy_toolbar = 2131364076;

	public static int open_search_view_edit_text = 2131364077;

	public static int open_search_view_header_container = 2131364078;

	public static int open_search_view_root = 2131364079;

	public static int open_search_view_scrim = 2131364080;

	public static int open_search_view_search_prefix = 2131364081;

	public static int open_search_view_status_bar_spacer = 2131364082;

	public static int open_search_view_toolbar = 2131364083;

	public static int open_search_view_toolbar_container = 2131364084;

	/**
	 * options1, options2 and options3 take 2131364085 to 2131364087, with one number per digit.
	 */
	public static int options1 = 2131364085;

	public static int options2 = 2131364086;

	public static int options3 = 2131364087;

	public static int outline = 2131364089;

	public static int outward = 2131364090;

	public static int oval = 2131364091;

	public static int overshoot = 2131364092;

	public static int packed = 2131364093;

	public static int pager = 2131364094;

	public static int parallax = 2131364095;

	public static int parent = 2131364096;

	public static int parentPanel = 2131364097;

	public static int parentRelative = 2131364098;

	public static int parent_matrix = 2131364099;

	public static int password_toggle = 2131364100;

	public static int path = 2131364101;

	public static int pathRelative = 2131364102;

	/**
	 * pb_download_progressbar is 2131364109, while pathRelative above it is 2131364102. The six
	 * numbers 2131364103 to 2131364108 have no field here.
	 */
	public static int pb_download_progressbar = 2131364109;

	public static int percent = 2131364111;

	public static int permission_list = 2131364112;

	public static int photoViewContainer = 2131364113;

	public static int pin = 2131364114;

	public static int placeholderView = 2131364115;

	public static int position = 2131364123;

	public static int positionPopupContainer = 2131364124;

	public static int postLayout = 2131364125;

	public static int pressed = 2131364127;

	public static int preview_image = 2131364128;

	public static int privacy_webview = 2131364129;

	/**
	 * progress (2131364130), progressBar (2131364131) and progress_bar (2131364132) are three
	 * different fields. Names that differ only in case or underscores are still distinct, so each
	 * refers to its own int.
	 */
	public static int progress = 2131364130;

	public static int progressBar = 2131364131;

	public static int progress_bar = 2131364132;

	public static int progress_circular = 2131364133;

	public static int progress_horizontal = 2131364134;

	public static int ps_complete_select = 2131364135;

	public static int ps_iv_arrow = 2131364136;

	public static int ps_iv_delete = 2131364137;

	public static int ps_iv_left_back = 2131364138;

	public static int ps_rl_album_bg = 2131364139;

	public static int ps_rl_album_click = 2131364140;

	public static int ps_tv_cancel = 2131364141;

	public static int ps_tv_complete = 2131364142;

	public static int ps_tv_editor = 2131364143;

	public static int ps_tv_photo = 2131364144;

	public static int ps_tv_preview = 2131364145;

	public static int ps_tv_select_num = 2131364146;

	public static int ps_tv_selected = 2131364147;

	public static int ps_tv_selected_word = 2131364148;

	public static int ps_tv_title = 2131364149;

	public static int ps_tv_video = 2131364150;

	public static int push = 2131364151;

	public static int ra_btn_cancel = 2131364152;

	public static int ra_btn_ok = 2131364153;

	public static int ra_pic = 2131364154;

	public static int ra_title = 2131364155;

	public static int radial = 2131364156;

	public static int radio = 2131364157;

	public static int random = 2131364158;

	public static int rectangle = 2131364166;

	public static int rectangles = 2131364167;

	public static int recycler = 2131364168;

	public static int recyclerView = 2131364169;

	public static int refreshLayout = 2131364173;

	public static int repeat = 2131364174;

	public static int report_drawn = 2131364175;

	public static int restart = 2131364176;

	public static int reveal = 2131364177;

	public static int reverse = 2131364178;

	public static int reverseSawtooth = 2131364179;

	public static int right = 2131364181;

	public static int rightBottom = 2131364182;

	public static int rightBottomCrop = 2131364183;

	public static int rightCenter = 2131364184;

	public static int rightCenterCrop = 2131364185;

	public static int rightToLeft = 2131364186;

	public static int rightTop = 2131364187;

	public static int rightTopCrop = 2131364188;

	public static int right_btn = 2131364189;

	public static int right_icon = 2131364190;

	public static int right_side = 2131364191;

	public static int ring = 2131364192;

	public static int rl_action = 2131364193;

	public static int rl_anim_container = 2131364194;

	public static int rl_bg_container = 2131364195;

	public static int rl_center = 2131364196;

	public static int rl_close = 2131364197;

	public static int rl_container = 2131364198;

	public static int rl_content = 2131364199;

	public static int rl_download_progress_container = 2131364200;

	public static int rl_reward_shake_ad = 2131364201;

	public static int rl_slide_down_container = 2131364202;

	public static int rl_tip = 2131364203;

	public static int rl_tip_countdown = 2131364204;

	public static int rl_tip_start = 2131364205;

	public static int rl_title_bar = 2131364206;

	/**
	 * root is 2131364207 and rootView is 2131364209. The number 2131364208 between them belongs to
	 * no field here, so the two are not adjacent even though nothing sorts between them in this
	 * list.
	 */
	public static int root = 2131364207;

	public static int rootView = 2131364209;

	public static int rootViewBg = 2131364210;

	public static int rotate_alpha_phone = 2131364211;

	public static int rotate_bg = 2131364212;

	public static int rotate_line = 2131364213;

	public static int rotate_phone = 2131364214;

	public static int round_group = 2131364215;

	public static int rounded = 2131364216;

	public static int row = 2131364217;

	public static int row_index_key = 2131364218;

	public static int row_reverse = 2131364219;

	public static int rv_city = 2131364222;

	public static int rv_district = 2131364224;

	public static int rv_province = 2131364227;

	public static int sa_alliance_container_view = 2131364228;

	public static int sans = 2131364229;

	public static int save_non_transition_alpha = 2131364230;

	public static int save_overlay_view = 2131364231;

	public static int sawtooth = 2131364232;

	public static int sbt_jump = 2131364237;

	public static int sbt_submit = 2131364238;

	public static int scale = 2131364239;

	public static int screen = 2131364241;

	public static int scrollIndicatorDown = 2131364243;

	public static int scrollIndicatorUp = 2131364244;

	public static int scrollView = 2131364245;

	public static int scroll_container = 2131364246;

	public static int scroll_layout = 2131364247;

	public static int scroll_view = 2131364248;

	public static int scrollable = 2131364249;

	public static int scrollbar = 2131364250;

	public static int scrollbar_container = 2131364251;

	public static int search_badge = 2131364253;

	public static int search_bar = 2131364254;

	public static int search_button = 2131364255;

	public static int search_close_btn = 2131364256;

	public static int search_container = 2131364257;

	public static int search_edit_frame = 2131364258;

	public static int search_go_btn = 2131364259;

	public static int search_mag_icon = 2131364260;

	public static int search_plate = 2131364261;

	public static int search_src_text = 2131364262;

	public static int search_voice_btn = 2131364263;

	public static int second = 2131364264;

	public static int select_click_area = 2131364265;

	public static int select_dialog_listview = 2131364266;

	public static int selected = 2131364267;

	public static int selection_type = 2131364268;

	public static int serif = 2131364269;

	public static int shake_speed = 2131364271;

	/**
	 * shapeTextView is 2131364295 and shake_speed above it is 2131364271. The 23 numbers from
	 * 2131364272 to 2131364294 have no field in this class.
	 */
	public static int shapeTextView = 2131364295;

	public static int sharedValueSet = 2131364297;

	public static int sharedValueUnset = 2131364298;

	public static int shortcut = 2131364299;

	/**
	 * sig_adInfo_text (2131364303) comes before sig_ad_close (2131364304) because 'I' (73) is
	 * below '_' (95). The sig_ names run on to sig_suggest_et at 2131364370, 68 consecutive
	 * values.
	 */
	public static int sig_adInfo_text = 2131364303;

	public static int sig_ad_close = 2131364304;

	public static int sig_ad_container = 2131364305;

	public static int sig_ad_desc = 2131364306;

	public static int sig_ad_header = 2131364307;

	public static int sig_ad_privacy_ad_logo = 2131364308;

	public static int sig_ad_privacy_ad_text = 2131364309;

	public static int sig_ad_privacy_info = 2131364310;

	public static int sig_ad_privacy_ll = 2131364311;

	public static int sig_ad_privacy_name = 2131364312;

	public static int sig_ad_privacy_permission = 2131364313;

	public static int sig_ad_privacy_version = 2131364314;

	public static int sig_ad_privacy_view = 2131364315;

	public static int sig_ad_rl = 2131364316;

	public static int sig_ad_rl_1 = 2131364317;

	public static int sig_ad_rl_close = 2131364318;

	public static int sig_ad_rl_root = 2131364319;

	public static int sig_ad_sound = 2131364320;

	public static int sig_ad_timer = 2131364321;

	public static int sig_ad_title = 2131364322;

	public static int sig_app_cta = 2131364323;

	public static int sig_app_icon = 2131364324;

	public static int sig_app_info = 2131364325;

	public static int sig_app_info_dev = 2131364326;

	public static int sig_app_info_name = 2131364327;

	public static int sig_app_info_permissions = 2131364328;

	public static int sig_app_info_privacy = 2131364329;

	public static int sig_app_info_product = 2131364330;

	public static int sig_app_info_ver = 2131364331;

	public static int sig_app_info_ver_rl = 2131364332;

	public static int sig_app_name = 2131364333;

	public static int sig_commit_sl = 2131364334;

	public static int sig_cta_button = 2131364335;

	public static int sig_dislike_tv = 2131364336;

	public static int sig_download_notification_button = 2131364337;

	public static int sig_download_notification_icon = 2131364338;

	public static int sig_download_notification_progressBar = 2131364339;

	public static int sig_download_notification_speed = 2131364340;

	public static int sig_download_notification_status = 2131364341;

	public static int sig_download_notification_title = 2131364342;

	public static int sig_endCard_image = 2131364343;

	public static int sig_flow_sl = 2131364344;

	public static int sig_native_video_app_container = 2131364345;

	public static int sig_native_video_back = 2131364346;

	public static int sig_native_video_back_rl = 2131364347;

	public static int sig_native_video_big_replay = 2131364348;

	public static int sig_native_video_blurImageView = 2131364349;

	public static int sig_native_video_bottom_progress = 2131364350;

	public static int sig_native_video_fullscreen_btn = 2131364351;

	public static int sig_native_video_fullscreen_rl = 2131364352;

	public static int sig_native_video_layout_bottom = 2131364353;

	public static int sig_native_video_layout_top = 2131364354;

	public static int sig_native_video_replay_btn = 2131364355;

	public static int sig_native_video_replay_rl = 2131364356;

	public static int sig_native_video_sound_btn = 2131364357;

	public static int sig_native_video_sound_rl = 2131364358;

	public static int sig_native_video_start_btn = 2131364359;

	public static int sig_native_video_start_rl = 2131364360;

	public static int sig_native_video_surface_container = 2131364361;

	public static int sig_native_video_thumb = 2131364362;

	public static int sig_not_close_tv = 2131364363;

	public static int sig_not_show_tv = 2131364364;

	public static int sig_shakeDescView = 2131364365;

	public static int sig_shakeImageView = 2131364366;

	public static int sig_shakeTitleView = 2131364367;

	public static int sig_shake_view = 2131364368;

	public static int sig_splash_template_ad_container = 2131364369;

	public static int sig_suggest_et = 2131364370;

	public static int sin = 2131364371;

	public static int size_layout = 2131364372;

	public static int skipped = 2131364374;

	public static int slide = 2131364375;

	public static int snackbar_action = 2131364384;

	public static int snackbar_text = 2131364385;

	public static int software = 2131364388;

	public static int south = 2131364389;

	public static int space = 2131364390;

	public static int space_around = 2131364391;

	public static int space_between = 2131364392;

	public static int space_evenly = 2131364393;

	public static int spacer = 2131364394;

	public static int special_effects_controller_view_tag = 2131364395;

	public static int spherical_gl_surface_view = 2131364396;

	public static int splash_container = 2131364397;

	public static int splash_end_card_view = 2131364398;

	public static int splash_full_tk_play_card_view = 2131364399;

	public static int splash_play_card_view = 2131364400;

	public static int splash_tk_play_card_view = 2131364401;

	public static int spline = 2131364402;

	public static int split_action_bar = 2131364403;

	public static int spread = 2131364404;

	public static int spread_inside = 2131364405;

	public static int spring = 2131364406;

	public static int square = 2131364407;

	public static int src_atop = 2131364408;

	public static int src_in = 2131364409;

	public static int src_over = 2131364410;

	public static int srl_classics_arrow = 2131364411;

	public static int srl_classics_center = 2131364412;

	public static int srl_classics_progress = 2131364413;

	public static int srl_classics_title = 2131364414;

	public static int srl_classics_update = 2131364415;

	public static int srl_tag = 2131364416;

	public static int standard = 2131364417;

	public static int start = 2131364418;

	public static int startHorizontal = 2131364419;

	public static int startInside = 2131364420;

	public static int startToEnd = 2131364421;

	public static int startVertical = 2131364422;

	public static int staticLayout = 2131364423;

	public static int staticPostLayout = 2131364424;

	public static int status_bar_latest_event_content = 2131364427;

	public static int stop = 2131364429;

	public static int stretch = 2131364430;

	/**
	 * stv_upload_flag is 2131364444 and stretch above it is 2131364430. The 13 numbers from
	 * 2131364431 to 2131364443 have no field here.
	 */
	public static int stv_upload_flag = 2131364444;

	public static int subJob = 2131364446;

	public static int subText = 2131364447;

	public static int submenuarrow = 2131364448;

	public static int submit_area = 2131364449;

	public static int support_container = 2131364451;

	public static int surface_view = 2131364452;

	public static int sv_nm_land_page_video = 2131364453;

	public static int sv_nm_stream_ad = 2131364454;

	public static int sweep = 2131364455;

	public static int tabMode = 2131364456;

	public static int tab_ext_custom = 2131364457;

	/**
	 * The tag_ names take 2131364462 to 2131364475, 14 fields on consecutive values. They start
	 * four numbers above tab_ext_custom at 2131364457.
	 */
	public static int tag_accessibility_actions = 2131364462;

	public static int tag_accessibility_clickable_spans = 2131364463;

	public static int tag_accessibility_heading = 2131364464;

	public static int tag_accessibility_pane_title = 2131364465;

	public static int tag_last_click_time = 2131364466;

	public static int tag_on_apply_window_listener = 2131364467;

	public static int tag_on_receive_content_listener = 2131364468;

	public static int tag_on_receive_content_mime_types = 2131364469;

	public static int tag_screen_reader_focusable = 2131364470;

	public static int tag_state_description = 2131364471;

	public static int tag_transition_group = 2131364472;

	public static int tag_unhandled_key_event_manager = 2131364473;

	public static int tag_unhandled_key_listeners = 2131364474;

	public static int tag_window_insets_animation_callback = 2131364475;

	/**
	 * text is 2131364477 and text2 is 2131364478, but textSpacerNoButtons is 2131364480. The
	 * number 2131364479 between them belongs to no field here.
	 */
	public static int text = 2131364477;

	public static int text2 = 2131364478;

	public static int textSpacerNoButtons = 2131364480;

	public static int textSpacerNoTitle = 2131364481;

	public static int textWatcher = 2131364484;

	public static int text_input_end_icon = 2131364485;

	public static int text_input_error_icon = 2131364486;

	public static int text_input_start_icon = 2131364487;

	public static int text_tip = 2131364488;

	public static int textinput_counter = 2131364489;

	public static int textinput_error = 2131364490;

	public static int textinput_helper_text = 2131364491;

	public static int textinput_placeholder = 2131364492;

	public static int textinput_prefix_text = 2131364493;

	public static int textinput_suffix_text = 2131364494;

	public static int texture_view = 2131364495;

	public static int third_app_dl_progress_text = 2131364496;

	public static int third_app_dl_progressbar = 2131364497;

	public static int third_app_warn_text = 2131364498;

	public static int time = 2131364500;

	public static int timepicker = 2131364501;

	public static int tip_textview = 2131364502;

	public static int title = 2131364503;

	public static int titleDividerNoCustom = 2131364504;

	public static int title_bar = 2131364505;

	public static int title_bar_line = 2131364506;

	public static int title_container = 2131364507;

	public static int title_template = 2131364508;

	public static int top = 2131364511;

	public static int topPanel = 2131364512;

	public static int top_line = 2131364516;

	public static int top_status_bar = 2131364517;

	public static int top_up_title = 2131364518;

	public static int touch_outside = 2131364519;

	public static int transition_current_scene = 2131364523;

	public static int transition_layout_save = 2131364524;

	public static int transition_position = 2131364525;

	public static int transition_scene_layoutid_cache = 2131364526;

	public static int transition_transform = 2131364527;

	public static int triangle = 2131364528;

	/**
	 * The tt_ names take 2131364531 to 2131364551, 21 consecutive values. The appdownloader names
	 * come first because 'a' is below 'i', 'm' and 's'.
	 */
	public static int tt_appdownloader_action = 2131364531;

	public static int tt_appdownloader_desc = 2131364532;

	public static int tt_appdownloader_download_progress = 2131364533;

	public static int tt_appdownloader_download_progress_new = 2131364534;

	public static int tt_appdownloader_download_size = 2131364535;

	public static int tt_appdownloader_download_status = 2131364536;

	public static int tt_appdownloader_download_success = 2131364537;

	public static int tt_appdownloader_download_success_size = 2131364538;

	public static int tt_appdownloader_download_success_status = 2131364539;

	public static int tt_appdownloader_download_text = 2131364540;

	public static int tt_appdownloader_icon = 2131364541;

	public static int tt_appdownloader_root = 2131364542;

	public static int tt_id_render_tag = 2131364543;

	public static int tt_id_root_web_view = 2131364544;

	public static int tt_mediation_admob_developer_view_root_tag_key = 2131364545;

	public static int tt_mediation_admob_developer_view_tag_key = 2131364546;

	public static int tt_mediation_gdt_developer_view_logo_tag_key = 2131364547;

	public static int tt_mediation_gdt_developer_view_root_tag_key = 2131364548;

	public static int tt_mediation_gdt_developer_view_tag_key = 2131364549;

	public static int tt_mediation_mtg_ad_choice = 2131364550;

	public static int tt_shake_tag_key = 2131364551;

	/**
	 * tv1 (2131364553) sorts ahead of tvCamera (2131364558) because '1' (49) is below 'C' (67).
	 * tvTitle (2131364560) and tv_title (2131364725) are separate fields 165 apart.
	 */
	public static int tv1 = 2131364553;

	public static int tvCamera = 2131364558;

	public static int tvCheck = 2131364559;

	public static int tvTitle = 2131364560;

	public static int tv_action = 2131364561;

	public static int tv_ad_description = 2131364562;

	public static int tv_ad_title = 2131364563;

	public static int tv_app_detail = 2131364566;

	public static int tv_app_developer = 2131364567;

	public static int tv_app_function = 2131364568;

	public static int tv_app_name = 2131364569;

	public static int tv_app_permission = 2131364570;

	public static int tv_app_privacy = 2131364571;

	public static int tv_app_version = 2131364572;

	public static int tv_audio_name = 2131364573;

	public static int tv_button = 2131364575;

	public static int tv_cancel = 2131364576;

	public static int tv_city = 2131364578;

	public static int tv_close = 2131364580;

	public static int tv_close_action = 2131364581;

	public static int tv_comprehensive = 2131364583;

	public static int tv_confirm = 2131364584;

	public static int tv_content = 2131364588;

	public static int tv_continue = 2131364589;

	public static int tv_current_data_time = 2131364593;

	public static int tv_current_time = 2131364596;

	public static int tv_data_empty = 2131364597;

	public static int tv_desc = 2131364600;

	public static int tv_dialog_cancel = 2131364603;

	public static int tv_dialog_ok = 2131364605;

	public static int tv_download_app_name = 2131364607;

	public static int tv_download_cancel = 2131364608;

	public static int tv_download_control = 2131364609;

	public static int tv_download_file_name = 2131364610;

	public static int tv_download_progress_value = 2131364611;

	public static int tv_download_size = 2131364612;

	public static int tv_duration = 2131364613;

	public static int tv_empty = 2131364615;

	public static int tv_folder_name = 2131364621;

	public static int tv_fraction = 2131364622;

	public static int tv_give_up = 2131364624;

	public static int tv_hour = 2131364631;

	public static int tv_latest = 2131364634;

	public static int tv_loading = 2131364636;

	public static int tv_location = 2131364637;

	public static int tv_login_title = 2131364639;

	public static int tv_media_tag = 2131364640;

	public static int tv_message = 2131364641;

	public static int tv_minute = 2131364642;

	public static int tv_msg = 2131364644;

	public static int tv_name = 2131364645;

	public static int tv_near_address = 2131364646;

	public static int tv_nm_banner_ad_title = 2131364649;

	public static int tv_nm_banner_feed_ad_desc = 2131364650;

	public static int tv_nm_land_page_title = 2131364651;

	public static int tv_nm_reward_video_appname = 2131364652;

	public static int tv_nm_reward_video_appname_ending_landscape = 2131364653;

	public static int tv_nm_reward_video_appname_ending_protrait = 2131364654;

	public static int tv_nm_reward_video_apptitle = 2131364655;

	public static int tv_nm_reward_video_apptitle_ending_landscape = 2131364656;

	public static int tv_nm_reward_video_apptitle_ending_protrait = 2131364657;

	public static int tv_nm_reward_video_close = 2131364658;

	public static int tv_nm_reward_video_count_down = 2131364659;

	public static int tv_nm_reward_video_ending = 2131364660;

	public static int tv_nm_reward_video_tip = 2131364661;

	public static int tv_nm_splash_count_down = 2131364662;

	public static int tv_nm_stream_count_down = 2131364663;

	public static int tv_open_location = 2131364668;

	public static int tv_pager_indicator = 2131364669;

	/**
	 * tv_per_1 and tv_per_2 take 2131364670 and 2131364671. The next field,
	 * tv_permission_description, is 2131364673, so 2131364672 has no name here.
	 */
	public static int tv_per_1 = 2131364670;

	public static int tv_per_2 = 2131364671;

	public static int tv_permission_description = 2131364673;

	public static int tv_permission_title = 2131364674;

	public static int tv_point = 2131364676;

	public static int tv_progress = 2131364679;

	public static int tv_prompt = 2131364680;

	public static int tv_quit = 2131364684;

	public static int tv_refresh_location = 2131364691;

	public static int tv_save = 2131364699;

	public static int tv_second = 2131364701;

	public static int tv_select_tag = 2131364703;

	public static int tv_slide_down_title = 2131364705;

	public static int tv_text = 2131364716;

	public static int tv_tip_end = 2131364720;

	public static int tv_tip_left = 2131364721;

	public static int tv_tip_right = 2131364722;

	public static int tv_tip_time = 2131364723;

	public static int tv_title = 2131364725;

	public static int tv_total_duration = 2131364730;

	public static int tv_unred_num = 2131364731;

	public static int tv_version = 2131364733;

	public static int tv_wait = 2131364735;

	public static int twist_right_first_image = 2131364737;

	public static int unchecked = 2131364739;

	public static int uniform = 2131364740;

	public static int unlabeled = 2131364741;

	public static int up = 2131364742;

	public static int utvBottomIconView = 2131364744;

	public static int utvLeftIconView = 2131364745;

	public static int utvRightIconView = 2131364746;

	public static int utvTopIconView = 2131364747;

	public static int version_layout = 2131364748;

	public static int version_textview = 2131364749;

	public static int vertical = 2131364751;

	public static int vertical_only = 2131364752;

	public static int video_cover = 2131364754;

	public static int video_decoder_gl_surface_view = 2131364755;

	public static int video_line = 2131364756;

	public static int viewBorder = 2131364758;

	public static int view_bg = 2131364760;

	public static int view_id_compliance_agreement_view = 2131364761;

	public static int view_id_compliance_element_view = 2131364762;

	public static int view_main = 2131364763;

	public static int view_offset_helper = 2131364764;

	public static int view_pager = 2131364765;

	public static int view_reward_waiting = 2131364767;

	public static int view_stub_action_bar = 2131364768;

	public static int view_stub_action_bar_landscape = 2131364769;

	public static int view_tag_compliance_btn_ad_data = 2131364770;

	public static int view_tag_register_view = 2131364771;

	public static int view_transition = 2131364772;

	public static int view_tree_lifecycle_owner = 2131364773;

	public static int view_tree_on_back_pressed_dispatcher_owner = 2131364774;

	public static int view_tree_saved_state_registry_owner = 2131364775;

	public static int view_tree_view_model_store_owner = 2131364776;

	public static int visible = 2131364777;

	public static int visible_removing_fragment_view_tag = 2131364778;

	public static int vv_divider = 2131364779;

	public static int vw = 2131364780;

	public static int web_view = 2131364781;

	public static int west = 2131364782;

	public static int when_playing = 2131364783;

	public static int with_icon = 2131364785;

	public static int withinBounds = 2131364786;

	/**
	 * wrap is 2131364792 and withinBounds above it is 2131364786. The five numbers 2131364787 to
	 * 2131364791 have no field here.
	 */
	public static int wrap = 2131364792;

	public static int wrap_content = 2131364793;

	public static int wrap_content_constrained = 2131364794;

	public static int wrap_reverse = 2131364795;

	public static int wrapped_composition_tag = 2131364796;

	/**
	 * wv_nm_land_page_web is 2131364798, two above wrapped_composition_tag at 2131364796. That
	 * leaves 2131364797 unnamed.
	 */
	public static int wv_nm_land_page_web = 2131364798;

	public static int x_left = 2131364799;

	public static int x_right = 2131364800;

	/**
	 * The xml_ names run from 2131364801 to xml_splash_tv_shake_download_tittle at 2131364829, 29
	 * fields on consecutive values. The banner, interstitial, reward, shake, six_element and
	 * splash groups sort by that word.
	 */
	public static int xml_banner_fl_six_element_container = 2131364801;

	public static int xml_interstitial_fl_app_info = 2131364802;

	public static int xml_interstitial_fl_cover = 2131364803;

	public static int xml_interstitial_fl_shake_container = 2131364804;

	public static int xml_interstitial_fl_show_container = 2131364805;

	public static int xml_interstitial_fl_six_element_container = 2131364806;

	public static int xml_interstitial_iv_app_icon = 2131364807;

	public static int xml_interstitial_iv_audio_switch = 2131364808;

	public static int xml_interstitial_iv_gif_content = 2131364809;

	public static int xml_interstitial_iv_logo = 2131364810;

	public static int xml_interstitial_iv_video_end = 2131364811;

	public static int xml_interstitial_ll_right = 2131364812;

	public static int xml_interstitial_rl_show_container = 2131364813;

	public static int xml_interstitial_tv_app_intro = 2131364814;

	public static int xml_interstitial_tv_app_name = 2131364815;

	public static int xml_interstitial_tv_close_cd = 2131364816;

	public static int xml_interstitial_video_content = 2131364817;

	public static int xml_reward_fl_shake_container = 2131364818;

	public static int xml_reward_fl_six_element_container = 2131364819;

	public static int xml_shake_iv_background = 2131364820;

	public static int xml_shake_iv_body = 2131364821;

	public static int xml_shake_iv_text = 2131364822;

	public static int xml_shake_iv_toast = 2131364823;

	public static int xml_six_element_fl_background = 2131364824;

	public static int xml_six_element_tv_text = 2131364825;

	public static int xml_splash_fl_download = 2131364826;

	public static int xml_splash_fl_shake_container = 2131364827;

	public static int xml_splash_six_element_container = 2131364828;

	public static int xml_splash_tv_shake_download_tittle = 2131364829;

	/**
	 * xpopup_divider (2131364830) is followed by xpopup_divider1 and xpopup_divider2 at 2131364831
	 * and 2131364832. The plain name sorts first because it is a prefix.
	 */
	public static int xpopup_divider = 2131364830;

	public static int xpopup_divider1 = 2131364831;

	public static int xpopup_divider2 = 2131364832;

	public static int year = 2131364833;

	/**
	 * This is the highest value, 2131364834. The class has 2587 fields spanning 2131361793 to
	 * 2131364834, a range of 3042 numbers, so 455 numbers in that range match no field. All values
	 * are positive and lie 16118813 below Integer.MAX_VALUE (2147483647), so the difference
	 * between any two fields fits in an int without overflow.
	 */
	public static int zoom = 2131364834;
}
