/*
 * Maps 1192 names to distinct int ids through public static fields and holds no logic of its own.
 * Callers only read a field and pass the number on, so nothing in the class fixes an order of
 * calls. The first read of any field runs the class's static initializer, which assigns every
 * value at once; there is no other shared state. The fields run in character order of their names,
 * and the values rise strictly with that order. The values are not contiguous, so any code that
 * computes an id by offset or maps ids into a dense array has to allow for the holes.
 */
package com.zendelia.web;

/**
 * Final with only static members, so the class serves purely as a namespace for the ids. The '$'
 * is a legal identifier character in Java, so source code refers to this top-level class as
 * R$string. Nothing here stops an id from being read before another, because no field's
 * initializer depends on any other field.
 */
public final class R$string {

	/**
	 * The private constructor blocks instantiation from any other class, and nothing inside the
	 * class calls it, so no instance is ever made. Every member must therefore stay static; an
	 * instance field added here could never be reached.
	 */
	private R$string() {}

	/**
	 * Holds the lowest value in the table, 2131951616, and sits first because '_' (95) sorts below
	 * 'a' (97). That places the _xpopup_ entries at the opposite end from the xpopup_ entries
	 * without the underscore. Any field given a leading underscore must go at the top, or the
	 * rising-value rule breaks.
	 */
	public static int _xpopup_ext_day = 2131951616;
	public static int _xpopup_ext_hours = 2131951617;
	public static int _xpopup_ext_minutes = 2131951618;
	public static int _xpopup_ext_month = 2131951619;
	public static int _xpopup_ext_seconds = 2131951620;
	public static int _xpopup_ext_year = 2131951621;
	/**
	 * Inside a run without holes each id is its predecessor plus one. Here
	 * abc_action_bar_home_description is 2131951622, which is 2131951616 plus 6, because six
	 * fields come before it. That only holds within a run; across the holes further down, position
	 * and value part ways.
	 */
	public static int abc_action_bar_home_description = 2131951622;
	public static int abc_action_bar_up_description = 2131951623;
	public static int abc_action_menu_overflow_description = 2131951624;
	public static int abc_action_mode_done = 2131951625;
	public static int abc_activity_chooser_view_see_all = 2131951626;
	public static int abc_activitychooserview_choose_application = 2131951627;
	/**
	 * The off and on pair differ by exactly one (2131951628 and 2131951629) only because "off"
	 * sorts before "on" ('f' before 'n'). Code must not read any meaning into which of the two is
	 * larger, or rely on the gap of one, since both come from spelling alone.
	 */
	public static int abc_capital_off = 2131951628;
	public static int abc_capital_on = 2131951629;
	public static int abc_menu_alt_shortcut_label = 2131951630;
	public static int abc_menu_ctrl_shortcut_label = 2131951631;
	public static int abc_menu_delete_shortcut_label = 2131951632;
	public static int abc_menu_enter_shortcut_label = 2131951633;
	public static int abc_menu_function_shortcut_label = 2131951634;
	public static int abc_menu_meta_shortcut_label = 2131951635;
	public static int abc_menu_shift_shortcut_label = 2131951636;
	public static int abc_menu_space_shortcut_label = 2131951637;
	public static int abc_menu_sym_shortcut_label = 2131951638;
	public static int abc_prepend_shortcut_label = 2131951639;
	public static int abc_search_hint = 2131951640;
	public static int abc_searchview_description_clear = 2131951641;
	public static int abc_searchview_description_query = 2131951642;
	public static int abc_searchview_description_search = 2131951643;
	public static int abc_searchview_description_submit = 2131951644;
	public static int abc_searchview_description_voice = 2131951645;
	public static int abc_shareactionprovider_share_with = 2131951646;
	public static int abc_shareactionprovider_share_with_application = 2131951647;
	public static int abc_toolbar_collapse_description = 2131951648;
	/**
	 * action_cant_be_completed (2131951649) and beizi_action_cant_be_completed (2131952119) differ
	 * by 470. A shared name suffix never means a shared id. Code that needs both must read both
	 * fields rather than derive one from the other.
	 */
	public static int action_cant_be_completed = 2131951649;
	public static int adactivity_missing = 2131951650;
	public static int adactivity_no_type = 2131951651;
	public static int adsize_too_big = 2131951652;
	/**
	 * The first hole in the sequence: the previous field is 2131951652 and this one is 2131951769,
	 * a jump of 117, so the 116 values from 2131951653 to 2131951768 belong to no field in this
	 * class. A range check against the lowest and highest ids cannot prove that a number is one of
	 * these fields. Note also that allow (2131951769), beizi_allow (2131952120) and
	 * anythink_location_allow (2131951981) are three unrelated ids.
	 */
	public static int allow = 2131951769;
	public static int already_expanded = 2131951770;
	public static int androidx_startup = 2131951771;
	/**
	 * Starts the longest run without holes: 340 fields from 2131951772 up to
	 * anythink_web_load_fail_refresh at 2131952111. Within that span, subtracting the first id
	 * from any other gives that field's position in the run. The shortcut fails once it crosses
	 * into the fields that follow.
	 */
	public static int anythink_basead_ad_text = 2131951772;
	public static int anythink_basead_click_empty = 2131951773;
	public static int anythink_basead_click_fail = 2131951774;
	public static int anythink_btn_cancel = 2131951775;
	public static int anythink_btn_install = 2131951776;
	public static int anythink_btn_install_tip = 2131951777;
	public static int anythink_btn_open = 2131951778;
	public static int anythink_btn_open_tip = 2131951779;
	public static int anythink_confirm_dialog_application_desc = 2131951780;
	public static int anythink_confirm_dialog_application_permission = 2131951781;
	public static int anythink_confirm_dialog_download_now = 2131951782;
	public static int anythink_confirm_dialog_give_up = 2131951783;
	public static int anythink_confirm_dialog_privacy_agreement = 2131951784;
	public static int anythink_confirm_dialog_publisher = 2131951785;
	public static int anythink_confirm_dialog_version = 2131951786;
	public static int anythink_cta_download_finished = 2131951787;
	public static int anythink_cta_download_installed = 2131951788;
	public static int anythink_cta_download_paused = 2131951789;
	public static int anythink_cta_downloading = 2131951790;
	public static int anythink_debug_ad_again_play_click = 2131951791;
	public static int anythink_debug_ad_again_play_end = 2131951792;
	public static int anythink_debug_ad_again_play_failed = 2131951793;
	public static int anythink_debug_ad_again_play_start = 2131951794;
	public static int anythink_debug_ad_again_reward = 2131951795;
	public static int anythink_debug_ad_again_reward_falied = 2131951796;
	public static int anythink_debug_ad_auto_refresh = 2131951797;
	public static int anythink_debug_ad_auto_refresh_failed = 2131951798;
	public static int anythink_debug_ad_close_btn_click = 2131951799;
	public static int anythink_debug_ad_format_type = 2131951800;
	public static int anythink_debug_ad_load_timeout = 2131951801;
	public static int anythink_debug_ad_not_ready = 2131951802;
	public static int anythink_debug_ad_not_support_debug_mode = 2131951803;
	public static int anythink_debug_ad_platform = 2131951804;
	public static int anythink_debug_ad_platform_adapter_version = 2131951805;
	public static int anythink_debug_ad_platform_id = 2131951806;
	public static int anythink_debug_ad_platform_msg = 2131951807;
	public static int anythink_debug_ad_platform_sdk_debug_mode = 2131951808;
	public static int anythink_debug_ad_platform_sdk_version = 2131951809;
	/**
	 * These fields are static but not final, so they are not constant expressions. A switch
	 * statement can't use one as a case label; the language rejects it. Code that branches on an
	 * id has to use if/else comparisons or an int-keyed map that is filled in at run time.
	 */
	public static int anythink_debug_ad_reward_falied = 2131951810;
	public static int anythink_debug_ad_rewarded = 2131951811;
	public static int anythink_debug_ad_test_advice = 2131951812;
	public static int anythink_debug_ad_test_online = 2131951813;
	public static int anythink_debug_adapter_version = 2131951814;
	public static int anythink_debug_android_id = 2131951815;
	public static int anythink_debug_android_id_key = 2131951816;
	public static int anythink_debug_app_info = 2131951817;
	public static int anythink_debug_app_package_name = 2131951818;
	public static int anythink_debug_app_version_code = 2131951819;
	public static int anythink_debug_app_version_name = 2131951820;
	public static int anythink_debug_applied_permission = 2131951821;
	public static int anythink_debug_basic_info = 2131951822;
	public static int anythink_debug_ccpa_setting = 2131951823;
	public static int anythink_debug_cmp_config_cmp_missing_networks = 2131951824;
	public static int anythink_debug_cmp_config_cmp_networks = 2131951825;
	public static int anythink_debug_cmp_config_cmp_sdkid = 2131951826;
	public static int anythink_debug_cmp_config_cmp_sdkversion = 2131951827;
	public static int anythink_debug_cmp_config_title = 2131951828;
	public static int anythink_debug_cmp_status = 2131951829;
	public static int anythink_debug_cmp_status_agreed = 2131951830;
	public static int anythink_debug_cmp_status_none = 2131951831;
	public static int anythink_debug_cmp_tcf_params_gdpr_applies = 2131951832;
	public static int anythink_debug_cmp_tcf_params_tcf_addtlconsent = 2131951833;
	public static int anythink_debug_cmp_tcf_params_tcf_string = 2131951834;
	public static int anythink_debug_cmp_tcf_params_title = 2131951835;
	/**
	 * A field here is not a constant variable, so the first read of any field from outside
	 * triggers initialization of the whole class, and all 1192 assignments run before that read
	 * returns. Until then each field holds the default zero, and zero is not a valid id in this
	 * table.
	 */
	public static int anythink_debug_context_not_activity = 2131951836;
	public static int anythink_debug_coppa_setting = 2131951837;
	public static int anythink_debug_copy_text_tip = 2131951838;
	public static int anythink_debug_core_check_class = 2131951839;
	public static int anythink_debug_core_check_failed = 2131951840;
	public static int anythink_debug_core_check_init = 2131951841;
	public static int anythink_debug_data_upload_setting = 2131951842;
	public static int anythink_debug_data_upload_setting_none = 2131951843;
	public static int anythink_debug_debug_mode_tip_cancel = 2131951844;
	public static int anythink_debug_debug_mode_tip_confirm = 2131951845;
	public static int anythink_debug_debug_mode_tip_content = 2131951846;
	public static int anythink_debug_debug_mode_tip_content_2 = 2131951847;
	public static int anythink_debug_debug_mode_tip_title = 2131951848;
	public static int anythink_debug_debugger_ad_clicked = 2131951849;
	public static int anythink_debug_debugger_ad_closed = 2131951850;
	public static int anythink_debug_debugger_ad_deep_link_callback = 2131951851;
	public static int anythink_debug_debugger_ad_download_confirm = 2131951852;
	public static int anythink_debug_debugger_ad_impressed = 2131951853;
	public static int anythink_debug_debugger_ad_video_end = 2131951854;
	public static int anythink_debug_debugger_ad_video_error = 2131951855;
	public static int anythink_debug_debugger_ad_video_progress = 2131951856;
	public static int anythink_debug_debugger_ad_video_start = 2131951857;
	public static int anythink_debug_debugger_demo = 2131951858;
	public static int anythink_debug_debugger_is_ad_ready = 2131951859;
	public static int anythink_debug_debugger_lib_version_name = 2131951860;
	public static int anythink_debug_debugger_load_ad = 2131951861;
	public static int anythink_debug_debugger_load_ad_failed = 2131951862;
	public static int anythink_debug_debugger_load_ad_succeed = 2131951863;
	public static int anythink_debug_debugger_load_ad_succeed_timeout = 2131951864;
	public static int anythink_debug_debugger_mode_test = 2131951865;
	public static int anythink_debug_debugger_params_error = 2131951866;
	public static int anythink_debug_debugger_show_ad = 2131951867;
	public static int anythink_debug_debugger_tool = 2131951868;
	public static int anythink_debug_default_tip = 2131951869;
	public static int anythink_debug_device_brand = 2131951870;
	public static int anythink_debug_device_id = 2131951871;
	public static int anythink_debug_device_info = 2131951872;
	public static int anythink_debug_device_model = 2131951873;
	public static int anythink_debug_device_net_info = 2131951874;
	public static int anythink_debug_device_net_ip_address = 2131951875;
	public static int anythink_debug_device_net_mcc = 2131951876;
	public static int anythink_debug_device_net_mnc = 2131951877;
	public static int anythink_debug_device_net_type = 2131951878;
	public static int anythink_debug_device_sys_info = 2131951879;
	public static int anythink_debug_device_sys_language = 2131951880;
	public static int anythink_debug_device_sys_time_zone = 2131951881;
	public static int anythink_debug_device_sys_version = 2131951882;
	public static int anythink_debug_device_sys_version_name = 2131951883;
	/**
	 * Because the fields are not final constants, code in other classes takes the value stored
	 * here when it runs. It does not carry a copy fixed when that code was built. Changing a
	 * number in this class is therefore seen by every reader at its next read, without touching
	 * those readers.
	 */
	public static int anythink_debug_dialog_confirm = 2131951884;
	public static int anythink_debug_gaid = 2131951885;
	public static int anythink_debug_gaid_key = 2131951886;
	public static int anythink_debug_gdpr_device_not_upload = 2131951887;
	public static int anythink_debug_gdpr_device_upload = 2131951888;
	public static int anythink_debug_gdpr_setting = 2131951889;
	public static int anythink_debug_gdpr_unknown = 2131951890;
	public static int anythink_debug_imei = 2131951891;
	public static int anythink_debug_integrate_failed_networks = 2131951892;
	public static int anythink_debug_integrate_succeed_networks = 2131951893;
	public static int anythink_debug_is_ready = 2131951894;
	public static int anythink_debug_load_ad = 2131951895;
	public static int anythink_debug_load_failed_msg = 2131951896;
	public static int anythink_debug_mac = 2131951897;
	public static int anythink_debug_mediated_check_close = 2131951898;
	public static int anythink_debug_mediated_check_open = 2131951899;
	public static int anythink_debug_mix_version = 2131951900;
	public static int anythink_debug_network_banner = 2131951901;
	public static int anythink_debug_network_debugger = 2131951902;
	public static int anythink_debug_network_debugger_info = 2131951903;
	public static int anythink_debug_network_debugger_mode = 2131951904;
	public static int anythink_debug_network_integrate_check = 2131951905;
	public static int anythink_debug_network_interstitial = 2131951906;
	public static int anythink_debug_network_lack_permission = 2131951907;
	public static int anythink_debug_network_media_info = 2131951908;
	public static int anythink_debug_network_native = 2131951909;
	public static int anythink_debug_network_reward_video = 2131951910;
	public static int anythink_debug_network_splash = 2131951911;
	public static int anythink_debug_no = 2131951912;
	public static int anythink_debug_oaid = 2131951913;
	public static int anythink_debug_ol_ad_bidding = 2131951914;
	public static int anythink_debug_ol_ad_debug_switch = 2131951915;
	public static int anythink_debug_ol_ad_log_adplace_format_print = 2131951916;
	public static int anythink_debug_ol_ad_log_adsource_format_print = 2131951917;
	public static int anythink_debug_ol_ad_log_adsource_format_print_failed = 2131951918;
	public static int anythink_debug_ol_ad_log_hint = 2131951919;
	public static int anythink_debug_ol_ad_price = 2131951920;
	public static int anythink_debug_ol_ad_source_id_show = 2131951921;
	public static int anythink_debug_ol_ad_source_info = 2131951922;
	public static int anythink_debug_ol_ad_source_request_failed = 2131951923;
	/**
	 * Any code that can see these public non-final fields is able to assign them, and nothing in
	 * the class prevents it. The class itself writes each field only once, in its initializer.
	 * Callers should treat every field as read-only, since a single assignment would change the id
	 * seen by all later readers.
	 */
	public static int anythink_debug_ol_ad_source_requesting = 2131951924;
	public static int anythink_debug_ol_ad_waterfall = 2131951925;
	public static int anythink_debug_ol_bid_type = 2131951926;
	public static int anythink_debug_ol_debug_key_error = 2131951927;
	public static int anythink_debug_ol_enter_tip_for_debug_key = 2131951928;
	public static int anythink_debug_ol_enter_tip_for_debug_mode = 2131951929;
	public static int anythink_debug_ol_enter_tip_for_debug_version = 2131951930;
	public static int anythink_debug_ol_format = 2131951931;
	public static int anythink_debug_ol_network = 2131951932;
	public static int anythink_debug_ol_place_ab_test = 2131951933;
	public static int anythink_debug_ol_place_config = 2131951934;
	public static int anythink_debug_ol_place_format_unsupport = 2131951935;
	public static int anythink_debug_ol_place_info = 2131951936;
	public static int anythink_debug_ol_place_info_empty = 2131951937;
	public static int anythink_debug_ol_place_segment = 2131951938;
	public static int anythink_debug_ol_plc_cfg_title = 2131951939;
	public static int anythink_debug_ol_plc_debug_title = 2131951940;
	public static int anythink_debug_ol_plc_source_debug_title = 2131951941;
	public static int anythink_debug_open_debugger_mode_failed = 2131951942;
	public static int anythink_debug_open_debugger_mode_failed_2 = 2131951943;
	public static int anythink_debug_permission_setting = 2131951944;
	public static int anythink_debug_persionalized_allow = 2131951945;
	public static int anythink_debug_persionalized_unallow = 2131951946;
	public static int anythink_debug_personal_ad_setting = 2131951947;
	public static int anythink_debug_privacy_setting = 2131951948;
	public static int anythink_debug_sdk_app_id = 2131951949;
	public static int anythink_debug_sdk_debug_key = 2131951950;
	public static int anythink_debug_sdk_format_banner = 2131951951;
	public static int anythink_debug_sdk_format_interstitial = 2131951952;
	public static int anythink_debug_sdk_format_native = 2131951953;
	public static int anythink_debug_sdk_format_reward_video = 2131951954;
	public static int anythink_debug_sdk_format_splash = 2131951955;
	public static int anythink_debug_sdk_init_status = 2131951956;
	public static int anythink_debug_sdk_setting = 2131951957;
	public static int anythink_debug_sdk_version = 2131951958;
	public static int anythink_debug_sdk_version_name = 2131951959;
	public static int anythink_debug_show_ad = 2131951960;
	public static int anythink_debug_solved_advice = 2131951961;
	public static int anythink_debug_test_log = 2131951962;
	public static int anythink_debug_test_log_clear = 2131951963;
	public static int anythink_debug_test_operate = 2131951964;
	public static int anythink_debug_ump_activity_title = 2131951965;
	public static int anythink_debug_ump_list_atp_vendors = 2131951966;
	public static int anythink_debug_ump_list_tcf_vendors = 2131951967;
	public static int anythink_debug_ump_missing_atp_vendors = 2131951968;
	public static int anythink_debug_ump_missing_tcf_vendors = 2131951969;
	public static int anythink_debug_ump_not_integrate_tip = 2131951970;
	public static int anythink_debug_ump_not_support_vendors = 2131951971;
	public static int anythink_debug_ump_sdk = 2131951972;
	public static int anythink_debug_ump_sdk_integrate_status = 2131951973;
	public static int anythink_debug_un_integrate_adapter = 2131951974;
	public static int anythink_debug_un_integrate_networks = 2131951975;
	public static int anythink_debug_upid = 2131951976;
	public static int anythink_debug_version_compatible_tip = 2131951977;
	/**
	 * anythink_debug_no is 2131951912 and anythink_debug_yes is 2131951978, 66 apart, because 65
	 * other names sort between them. Paired or opposite names never mark a fixed distance.
	 * Comparing two such ids tells you only their alphabetical order.
	 */
	public static int anythink_debug_yes = 2131951978;
	public static int anythink_interstitial_text_loading_default = 2131951979;
	public static int anythink_interstitial_text_next_play = 2131951980;
	public static int anythink_location_allow = 2131951981;
	public static int anythink_location_ask_title = 2131951982;
	public static int anythink_location_deny = 2131951983;
	public static int anythink_myoffer_anim_reward_exit_confirm_continue = 2131951984;
	public static int anythink_myoffer_anim_reward_exit_confirm_msg = 2131951985;
	public static int anythink_myoffer_click_no_response = 2131951986;
	public static int anythink_myoffer_confirm_msg = 2131951987;
	public static int anythink_myoffer_continue = 2131951988;
	public static int anythink_myoffer_count_down_finish_rewarded = 2131951989;
	public static int anythink_myoffer_count_down_to_rewarded = 2131951990;
	public static int anythink_myoffer_cta_install_now = 2131951991;
	public static int anythink_myoffer_cta_learn_more = 2131951992;
	public static int anythink_myoffer_feedback_abnormal = 2131951993;
	public static int anythink_myoffer_feedback_black_white_screen = 2131951994;
	public static int anythink_myoffer_feedback_can_not_close = 2131951995;
	public static int anythink_myoffer_feedback_fraud_ads = 2131951996;
	public static int anythink_myoffer_feedback_hint = 2131951997;
	public static int anythink_myoffer_feedback_induce_click = 2131951998;
	public static int anythink_myoffer_feedback_not_interesting = 2131951999;
	public static int anythink_myoffer_feedback_plagiarism = 2131952000;
	public static int anythink_myoffer_feedback_report = 2131952001;
	public static int anythink_myoffer_feedback_submit = 2131952002;
	public static int anythink_myoffer_feedback_suggestion = 2131952003;
	public static int anythink_myoffer_feedback_text = 2131952004;
	public static int anythink_myoffer_feedback_video_freeze = 2131952005;
	public static int anythink_myoffer_feedback_violation_of_laws = 2131952006;
	public static int anythink_myoffer_feedback_vulgar_porn = 2131952007;
	public static int anythink_myoffer_g2c_chop_once_subtitle = 2131952008;
	public static int anythink_myoffer_g2c_chop_once_title = 2131952009;
	public static int anythink_myoffer_g2c_fuu_ori_hint = 2131952010;
	public static int anythink_myoffer_g2c_fuu_ori_hint_small = 2131952011;
	public static int anythink_myoffer_g2c_hint_text = 2131952012;
	public static int anythink_myoffer_g2c_inner_ct_cta = 2131952013;
	public static int anythink_myoffer_g2c_inner_ct_hint = 2131952014;
	public static int anythink_myoffer_g2c_inner_ct_subtitle = 2131952015;
	public static int anythink_myoffer_g2c_inner_ct_tile_end = 2131952016;
	public static int anythink_myoffer_g2c_inner_ct_tile_start = 2131952017;
	public static int anythink_myoffer_g2c_inner_ct_title = 2131952018;
	public static int anythink_myoffer_g2c_jump_confirm_hint_text1 = 2131952019;
	public static int anythink_myoffer_g2c_jump_confirm_hint_text2 = 2131952020;
	public static int anythink_myoffer_g2c_jump_confirm_ignore = 2131952021;
	public static int anythink_myoffer_g2c_lucky_bag_subtitle = 2131952022;
	public static int anythink_myoffer_g2c_lucky_bag_title = 2131952023;
	/**
	 * Never hold an id in a float. At this size a float can step only by 128, so neighbouring ids
	 * merge: (float) 2131951617 equals (float) 2131951616. Widening to long or double keeps every
	 * value exact, since both types carry more than the 31 bits these numbers need.
	 */
	public static int anythink_myoffer_g2c_puzzle_v2_hint = 2131952024;
	public static int anythink_myoffer_g2c_puzzle_v2_subtitle = 2131952025;
	public static int anythink_myoffer_g2c_puzzle_v2_title = 2131952026;
	public static int anythink_myoffer_g2c_question_dialog_default_answer = 2131952027;
	public static int anythink_myoffer_g2c_question_dialog_hint = 2131952028;
	public static int anythink_myoffer_g2c_question_dialog_title = 2131952029;
	public static int anythink_myoffer_g2c_seek_to_click = 2131952030;
	public static int anythink_myoffer_g2c_slide_to_click = 2131952031;
	public static int anythink_myoffer_g2c_slide_to_click2 = 2131952032;
	public static int anythink_myoffer_give_up = 2131952033;
	public static int anythink_myoffer_inctask_cts_completed = 2131952034;
	public static int anythink_myoffer_inctask_cts_completed_cta = 2131952035;
	public static int anythink_myoffer_inctask_cts_cta_text = 2131952036;
	public static int anythink_myoffer_inctask_cts_hint = 2131952037;
	public static int anythink_myoffer_inctask_cts_hint2 = 2131952038;
	public static int anythink_myoffer_inctask_cts_subtitle = 2131952039;
	public static int anythink_myoffer_inctask_cts_time = 2131952040;
	public static int anythink_myoffer_inctask_cts_title = 2131952041;
	public static int anythink_myoffer_inctask_qa_default_wrong = 2131952042;
	public static int anythink_myoffer_inctask_qa_subtitle = 2131952043;
	public static int anythink_myoffer_inctask_qa_title = 2131952044;
	public static int anythink_myoffer_inctask_qa_toast_right = 2131952045;
	public static int anythink_myoffer_inctask_qa_toast_wrong = 2131952046;
	public static int anythink_myoffer_intercept_web_file_download = 2131952047;
	public static int anythink_myoffer_minor_cta_text = 2131952048;
	public static int anythink_myoffer_next_step = 2131952049;
	public static int anythink_myoffer_panel_disclaimer = 2131952050;
	public static int anythink_myoffer_panel_funtion = 2131952051;
	public static int anythink_myoffer_panel_permission = 2131952052;
	public static int anythink_myoffer_panel_privacy = 2131952053;
	public static int anythink_myoffer_panel_version = 2131952054;
	public static int anythink_myoffer_red_packet_bless_text = 2131952055;
	public static int anythink_myoffer_red_packet_cta_text = 2131952056;
	public static int anythink_myoffer_red_packet_currency = 2131952057;
	public static int anythink_myoffer_red_packet_hint_link4_text = 2131952058;
	public static int anythink_myoffer_red_packet_hint_linkother_text = 2131952059;
	public static int anythink_myoffer_red_packet_title_text = 2131952060;
	public static int anythink_myoffer_reward_exit_confirm_continue = 2131952061;
	public static int anythink_myoffer_reward_exit_confirm_give_up = 2131952062;
	public static int anythink_myoffer_reward_exit_confirm_msg = 2131952063;
	/**
	 * Every value is positive and close to Integer.MAX_VALUE, so int arithmetic that combines two
	 * ids wraps around. Adding _xpopup_ext_day and _xpopup_ext_hours gives 4263903233, which as an
	 * int becomes -31064063. Subtraction is fine: the largest difference between any two ids here
	 * is 1366, so a comparator written as a minus b cannot overflow.
	 */
	public static int anythink_myoffer_reward_exit_tips_msg = 2131952064;
	public static int anythink_myoffer_reward_tips = 2131952065;
	public static int anythink_myoffer_reward_tips_rewarded = 2131952066;
	public static int anythink_myoffer_rp_second_endcard_title = 2131952067;
	public static int anythink_myoffer_rp_second_hint_link4_text = 2131952068;
	public static int anythink_myoffer_rp_second_hint_linkother_text = 2131952069;
	public static int anythink_myoffer_second_endcard_title = 2131952070;
	public static int anythink_myoffer_shake_desc = 2131952071;
	public static int anythink_myoffer_shake_full_title = 2131952072;
	public static int anythink_myoffer_shake_full_title2 = 2131952073;
	public static int anythink_myoffer_shake_simple_title = 2131952074;
	public static int anythink_myoffer_shake_simple_title2 = 2131952075;
	public static int anythink_myoffer_shake_title = 2131952076;
	public static int anythink_myoffer_slide_hint = 2131952077;
	public static int anythink_myoffer_special_note_cancel = 2131952078;
	public static int anythink_myoffer_special_note_delay_click = 2131952079;
	public static int anythink_myoffer_special_note_delay_click_simple = 2131952080;
	public static int anythink_myoffer_splash_asseblem_card_cta_text = 2131952081;
	public static int anythink_myoffer_splash_asseblem_card_title = 2131952082;
	public static int anythink_myoffer_splash_bottom_hint = 2131952083;
	public static int anythink_myoffer_splash_bottom_hint2 = 2131952084;
	public static int anythink_myoffer_splash_skip_text = 2131952085;
	public static int anythink_myoffer_sub_close_default_skip_text = 2131952086;
	public static int anythink_myoffer_sub_close_default_text = 2131952087;
	public static int anythink_myoffer_sub_close_default_title = 2131952088;
	public static int anythink_myoffer_tap_for_detail = 2131952089;
	public static int anythink_myoffer_tap_for_detail2 = 2131952090;
	public static int anythink_myoffer_video_paly_fail_tips = 2131952091;
	public static int anythink_myoffer_webview_reload = 2131952092;
	public static int anythink_notification_click_to_install = 2131952093;
	public static int anythink_notification_click_to_open = 2131952094;
	public static int anythink_notification_click_to_retry = 2131952095;
	public static int anythink_notification_continue_to_download = 2131952096;
	public static int anythink_notification_in_download = 2131952097;
	public static int anythink_notification_in_download_or_pause = 2131952098;
	public static int anythink_notification_waiting_for_download = 2131952099;
	public static int anythink_notification_waiting_for_download_or_pause = 2131952100;
	public static int anythink_sample_dialog_confirm = 2131952101;
	public static int anythink_sample_dialog_download_app = 2131952102;
	public static int anythink_sample_dialog_give_up = 2131952103;
	public static int anythink_web_download_file_cancel = 2131952104;
	public static int anythink_web_download_file_confirm = 2131952105;
	public static int anythink_web_download_file_confirm_title = 2131952106;
	public static int anythink_web_land_page_dialog_stay = 2131952107;
	public static int anythink_web_land_page_dialog_title = 2131952108;
	public static int anythink_web_land_page_dialog_yes = 2131952109;
	public static int anythink_web_load_fail_hint = 2131952110;
	public static int anythink_web_load_fail_refresh = 2131952111;
	/**
	 * Single holes sit around this group. app_name is 2131952113, appbar_scrolling_view_behavior
	 * 2131952115, appid 2131952116 and banner_adapter_null_error 2131952118. The values
	 * 2131952112, 2131952114 and 2131952117 match no field, so iterating from one id to the next
	 * by adding one runs into numbers this class does not define.
	 */
	public static int app_name = 2131952113;
	public static int appbar_scrolling_view_behavior = 2131952115;
	public static int appid = 2131952116;
	public static int banner_adapter_null_error = 2131952118;
	/**
	 * The beizi_ fields repeat several names found elsewhere without the prefix, yet each has its
	 * own value. For example, beizi_store_picture_accept is 2131952130 and store_picture_accept is
	 * 2131952727, 597 apart. Choose the field by its full name; the two are never interchangeable.
	 */
	public static int beizi_action_cant_be_completed = 2131952119;
	public static int beizi_allow = 2131952120;
	public static int beizi_cancel = 2131952121;
	public static int beizi_confirm = 2131952122;
	public static int beizi_deny = 2131952123;
	public static int beizi_dialog_text_hint = 2131952124;
	public static int beizi_html5_geo_permission_prompt = 2131952125;
	public static int beizi_html5_geo_permission_prompt_title = 2131952126;
	public static int beizi_loading = 2131952127;
	public static int beizi_native_tag = 2131952128;
	public static int beizi_skip_ad = 2131952129;
	public static int beizi_store_picture_accept = 2131952130;
	public static int beizi_store_picture_decline = 2131952131;
	public static int beizi_store_picture_message = 2131952132;
	public static int beizi_store_picture_title = 2131952133;
	public static int blank_ad = 2131952134;
	public static int bottom_sheet_behavior = 2131952135;
	public static int bottom_sheet_collapse_description = 2131952136;
	public static int bottom_sheet_dismiss_description = 2131952137;
	public static int bottom_sheet_drag_handle_description = 2131952138;
	public static int bottom_sheet_expand_description = 2131952139;
	public static int bottomsheet_action_collapse = 2131952140;
	public static int bottomsheet_action_expand = 2131952141;
	public static int bottomsheet_action_expand_halfway = 2131952142;
	public static int bottomsheet_drag_handle_clicked = 2131952143;
	public static int bottomsheet_drag_handle_content_description = 2131952144;
	/**
	 * The four brvah_ entries run 2131952145 to 2131952148, and brvah_loading comes last because
	 * after "load" the '_' (95) sorts below 'i' (105). Any new field inserted into this sequence
	 * would have to shift every later value up by one to keep the rising order.
	 */
	public static int brvah_load_complete = 2131952145;
	public static int brvah_load_end = 2131952146;
	public static int brvah_load_failed = 2131952147;
	public static int brvah_loading = 2131952148;
	public static int call_notification_answer_action = 2131952149;
	public static int call_notification_answer_video_action = 2131952150;
	public static int call_notification_decline_action = 2131952151;
	public static int call_notification_hang_up_action = 2131952152;
	public static int call_notification_incoming_text = 2131952153;
	public static int call_notification_ongoing_text = 2131952154;
	public static int call_notification_screening_text = 2131952155;
	public static int cancel_request = 2131952156;
	public static int character_counter_content_description = 2131952157;
	public static int character_counter_overflowed_content_description = 2131952158;
	public static int character_counter_pattern = 2131952159;
	public static int clear_text_end_icon_content_description = 2131952160;
	public static int close_drawer = 2131952161;
	public static int close_sheet = 2131952162;
	public static int collapsed = 2131952163;
	public static int console_message = 2131952164;
	public static int conversion_pixel = 2131952165;
	public static int conversion_pixel_delay = 2131952166;
	public static int conversion_pixel_fail = 2131952167;
	public static int conversion_pixel_success = 2131952168;
	public static int cpc_download_pause = 2131952169;
	public static int create_calendar_event = 2131952170;
	/**
	 * The date_input_, date_picker_ and date_range_ families are separate from the mtrl_picker_
	 * and time_picker_ names further down. Names that sound alike across these families never
	 * share values. A lookup must use the exact field; matching on a similar name gives a
	 * different id.
	 */
	public static int date_input_headline = 2131952171;
	public static int date_input_headline_description = 2131952172;
	public static int date_input_invalid_for_pattern = 2131952173;
	public static int date_input_invalid_not_allowed = 2131952174;
	public static int date_input_invalid_year_range = 2131952175;
	public static int date_input_label = 2131952176;
	public static int date_input_no_input_description = 2131952177;
	public static int date_input_title = 2131952178;
	public static int date_picker_headline = 2131952179;
	public static int date_picker_headline_description = 2131952180;
	public static int date_picker_navigate_to_year_description = 2131952181;
	public static int date_picker_no_selection_description = 2131952182;
	public static int date_picker_scroll_to_earlier_years = 2131952183;
	public static int date_picker_scroll_to_later_years = 2131952184;
	public static int date_picker_switch_to_calendar_mode = 2131952185;
	public static int date_picker_switch_to_day_selection = 2131952186;
	public static int date_picker_switch_to_input_mode = 2131952187;
	public static int date_picker_switch_to_next_month = 2131952188;
	public static int date_picker_switch_to_previous_month = 2131952189;
	public static int date_picker_switch_to_year_selection = 2131952190;
	public static int date_picker_title = 2131952191;
	public static int date_picker_today_description = 2131952192;
	public static int date_picker_year_picker_pane_title = 2131952193;
	public static int date_range_input_invalid_range_input = 2131952194;
	public static int date_range_input_title = 2131952195;
	public static int date_range_picker_day_in_range = 2131952196;
	public static int date_range_picker_end_headline = 2131952197;
	public static int date_range_picker_scroll_to_next_month = 2131952198;
	public static int date_range_picker_scroll_to_previous_month = 2131952199;
	public static int date_range_picker_start_headline = 2131952200;
	public static int date_range_picker_title = 2131952201;
	public static int default_error_message = 2131952202;
	public static int default_popup_window_title = 2131952203;
	public static int deny = 2131952204;
	public static int destroy_int = 2131952205;
	public static int dialog = 2131952206;
	/**
	 * Ordering is case-sensitive by character code, so dm_noti_download_N (2131952207) comes
	 * before dm_noti_download_complete (2131952208), since 'N' (78) sorts below 'c' (99). A
	 * case-insensitive sort of these names would not match the rising order of the values.
	 */
	public static int dm_noti_download_N = 2131952207;
	public static int dm_noti_download_complete = 2131952208;
	public static int dm_noti_download_default = 2131952209;
	public static int dm_noti_download_failed = 2131952210;
	public static int dm_noti_download_paused = 2131952211;
	public static int dm_noti_unknown_title = 2131952212;
	public static int dm_noti_wlan_disconnected = 2131952213;
	public static int dropdown_menu = 2131952214;
	public static int empty_queue = 2131952215;
	public static int error_a11y_label = 2131952216;
	public static int error_icon_content_description = 2131952217;
	/**
	 * The second large hole: error_icon_content_description is 2131952217 and this field is
	 * 2131952269. The 51 values from 2131952218 to 2131952268 match no field. Counting all holes,
	 * the range from lowest to highest id spans 1367 values, while only 1192 are assigned.
	 */
	public static int expanded = 2131952269;
	public static int exposed_dropdown_menu_content_description = 2131952270;
	public static int fab_transformation_scrim_behavior = 2131952271;
	public static int fab_transformation_sheet_behavior = 2131952272;
	public static int failed_decode_pb = 2131952273;
	public static int failed_encode_pb = 2131952274;
	public static int failed_video_load = 2131952275;
	public static int fetch_url = 2131952276;
	public static int fetcher_start_auto = 2131952277;
	public static int fetcher_start_single = 2131952278;
	public static int fire_cb_requester_null = 2131952279;
	public static int fire_cb_result_null = 2131952280;
	public static int first_opensdk_launch = 2131952281;
	public static int found_n_in_xml = 2131952282;
	public static int fullscreen_video_hide_error = 2131952283;
	public static int fullscreen_video_show_error = 2131952284;
	/**
	 * The get_ and set_ names do not pair up by any fixed offset. get_height 2131952291 and
	 * set_height 2131952678 differ by 387, get_period and set_period by 388, and get_width
	 * 2131952300 and set_width 2131952690 by 390. Computing a set_ id from its get_ id therefore
	 * gives the wrong field.
	 */
	public static int get_ad_listener = 2131952285;
	public static int get_ad_sizes = 2131952286;
	public static int get_allowed_sizes = 2131952287;
	public static int get_auto_refresh = 2131952288;
	public static int get_bg = 2131952289;
	public static int get_gender = 2131952290;
	public static int get_height = 2131952291;
	public static int get_max_height = 2131952292;
	public static int get_max_width = 2131952293;
	public static int get_opens_native_browser = 2131952294;
	public static int get_override_max_size = 2131952295;
	public static int get_period = 2131952296;
	public static int get_placement_id = 2131952297;
	public static int get_reward_video_ad_listener = 2131952298;
	public static int get_should_resume = 2131952299;
	public static int get_width = 2131952300;
	public static int handler_message_pass = 2131952301;
	public static int hidden = 2131952302;
	public static int hide_bottom_view_on_scroll_behavior = 2131952303;
	/**
	 * The hms_ fields form one run without holes from 2131952304 to 2131952330. Code may still not
	 * count on that, because a single new hms_ name, placed in alphabetical order, would move
	 * every later id in this group and every id after it.
	 */
	public static int hms_abort = 2131952304;
	public static int hms_abort_message = 2131952305;
	public static int hms_apk_not_installed_hints = 2131952306;
	public static int hms_bindfaildlg_message = 2131952307;
	public static int hms_bindfaildlg_title = 2131952308;
	public static int hms_cancel = 2131952309;
	public static int hms_check_failure = 2131952310;
	public static int hms_check_no_update = 2131952311;
	public static int hms_checking = 2131952312;
	public static int hms_confirm = 2131952313;
	public static int hms_download_failure = 2131952314;
	public static int hms_download_no_space = 2131952315;
	public static int hms_download_retry = 2131952316;
	public static int hms_downloading = 2131952317;
	public static int hms_downloading_loading = 2131952318;
	public static int hms_downloading_new = 2131952319;
	public static int hms_gamebox_name = 2131952320;
	public static int hms_install = 2131952321;
	public static int hms_install_message = 2131952322;
	public static int hms_is_spoof = 2131952323;
	public static int hms_push_channel = 2131952324;
	public static int hms_retry = 2131952325;
	public static int hms_spoof_hints = 2131952326;
	public static int hms_update = 2131952327;
	public static int hms_update_message = 2131952328;
	public static int hms_update_message_new = 2131952329;
	public static int hms_update_title = 2131952330;
	public static int html5_geo_permission_prompt = 2131952331;
	public static int html5_geo_permission_prompt_title = 2131952332;
	/**
	 * The six http_ ids run from 2131952333 to 2131952338 with no holes, ordered bad_status, io,
	 * timeout, unknown, unreachable, url_malformed purely by spelling. The order carries no
	 * ranking of severity or frequency, so code must not treat a higher id as a worse case.
	 */
	public static int http_bad_status = 2131952333;
	public static int http_io = 2131952334;
	public static int http_timeout = 2131952335;
	public static int http_unknown = 2131952336;
	public static int http_unreachable = 2131952337;
	public static int http_url_malformed = 2131952338;
	public static int icon_content_description = 2131952339;
	public static int identifier_hiad_str_2 = 2131952340;
	public static int identifier_hiad_str_3 = 2131952341;
	public static int ignoring_url = 2131952342;
	public static int in_progress = 2131952343;
	public static int indeterminate = 2131952344;
	public static int indicator_color_error = 2131952345;
	public static int init = 2131952346;
	public static int instance_exception = 2131952347;
	public static int instantiating_class = 2131952348;
	public static int invalid_string_placeholder = 2131952349;
	public static int invalid_video_url = 2131952350;
	public static int item_view_role_description = 2131952351;
	public static int js_alert = 2131952352;
	/**
	 * Starts the ksad_ run, 2131952353 through 2131952392, which is 40 consecutive values. As with
	 * every group here, only the field name is the lasting key. Code that stores the raw numbers
	 * somewhere persistent must expect them to change if fields are added or removed before this
	 * point.
	 */
	public static int ksad_ad_default_username_normal = 2131952353;
	public static int ksad_card_tips_interested = 2131952354;
	public static int ksad_card_tips_pre = 2131952355;
	public static int ksad_click_immediate = 2131952356;
	public static int ksad_data_error_toast = 2131952357;
	public static int ksad_deep_link_dialog_content = 2131952358;
	public static int ksad_default_no_more_tip_or_toast_txt = 2131952359;
	public static int ksad_download_kwai_waiting = 2131952360;
	public static int ksad_half_page_loading_error_tip = 2131952361;
	public static int ksad_install_tips = 2131952362;
	public static int ksad_launch_tips = 2131952363;
	public static int ksad_leave_persist = 2131952364;
	public static int ksad_left_slide_to_next = 2131952365;
	public static int ksad_live_end = 2131952366;
	public static int ksad_network_error_toast = 2131952367;
	public static int ksad_no_title_common_dialog_negativebtn_title = 2131952368;
	public static int ksad_no_title_common_dialog_positivebtn_title = 2131952369;
	public static int ksad_page_load_no_more_tip = 2131952370;
	public static int ksad_page_loading_data_error_sub_title = 2131952371;
	public static int ksad_page_loading_data_error_title = 2131952372;
	public static int ksad_page_loading_error_retry = 2131952373;
	public static int ksad_page_loading_network_error_sub_title = 2131952374;
	public static int ksad_page_loading_network_error_title = 2131952375;
	public static int ksad_request_install_content = 2131952376;
	public static int ksad_request_install_nagative = 2131952377;
	public static int ksad_request_install_positive = 2131952378;
	public static int ksad_request_install_title = 2131952379;
	public static int ksad_reward_playable_load_error_toast = 2131952380;
	public static int ksad_reward_success_tip = 2131952381;
	public static int ksad_right_slide_to_return = 2131952382;
	public static int ksad_see_detail = 2131952383;
	public static int ksad_skip_text = 2131952384;
	public static int ksad_splash_preload_tips_text = 2131952385;
	public static int ksad_splash_rotate_combo_rotate_text = 2131952386;
	public static int ksad_splash_shake_combo_action_text = 2131952387;
	public static int ksad_splash_shake_combo_sub_text = 2131952388;
	public static int ksad_splash_slide_combo_guide_text = 2131952389;
	public static int ksad_splash_slide_combo_sub_text = 2131952390;
	public static int ksad_splash_slide_guide_text = 2131952391;
	public static int ksad_watch_continue = 2131952392;
	public static int live_in_loading = 2131952393;
	public static int live_in_loading_failed = 2131952394;
	/**
	 * Names ending in _int, such as destroy_int (2131952205), load_ad_int (2131952395) and
	 * show_int (2131952691), are ordinary fields like the rest. The suffix changes nothing about
	 * their type or handling, and their values are far apart because they sort under different
	 * first letters.
	 */
	public static int load_ad_int = 2131952395;
	public static int loading = 2131952396;
	public static int log_failed = 2131952397;
	public static int log_request_delayed_by_x_ms = 2131952398;
	public static int log_success = 2131952399;
	/**
	 * The ordering here follows character codes: m3_ entries come before
	 * m3c_bottom_sheet_pane_title (2131952416) because '_' (95) is below 'c' (99), and m3c_ comes
	 * before making_adman (2131952417) because '3' (51) is below 'a' (97). Digits sort ahead of
	 * letters throughout the table.
	 */
	public static int m3_exceed_max_badge_text_suffix = 2131952400;
	public static int m3_ref_typeface_brand_medium = 2131952401;
	public static int m3_ref_typeface_brand_regular = 2131952402;
	public static int m3_ref_typeface_plain_medium = 2131952403;
	public static int m3_ref_typeface_plain_regular = 2131952404;
	public static int m3_sys_motion_easing_emphasized = 2131952405;
	public static int m3_sys_motion_easing_emphasized_accelerate = 2131952406;
	public static int m3_sys_motion_easing_emphasized_decelerate = 2131952407;
	public static int m3_sys_motion_easing_emphasized_path_data = 2131952408;
	public static int m3_sys_motion_easing_legacy = 2131952409;
	public static int m3_sys_motion_easing_legacy_accelerate = 2131952410;
	public static int m3_sys_motion_easing_legacy_decelerate = 2131952411;
	public static int m3_sys_motion_easing_linear = 2131952412;
	public static int m3_sys_motion_easing_standard = 2131952413;
	public static int m3_sys_motion_easing_standard_accelerate = 2131952414;
	public static int m3_sys_motion_easing_standard_decelerate = 2131952415;
	public static int m3c_bottom_sheet_pane_title = 2131952416;
	public static int making_adman = 2131952417;
	public static int material_clock_display_divider = 2131952418;
	public static int material_clock_toggle_content_description = 2131952419;
	public static int material_hour_24h_suffix = 2131952420;
	public static int material_hour_selection = 2131952421;
	public static int material_hour_suffix = 2131952422;
	public static int material_minute_selection = 2131952423;
	public static int material_minute_suffix = 2131952424;
	public static int material_motion_easing_accelerated = 2131952425;
	public static int material_motion_easing_decelerated = 2131952426;
	public static int material_motion_easing_emphasized = 2131952427;
	public static int material_motion_easing_linear = 2131952428;
	public static int material_motion_easing_standard = 2131952429;
	/**
	 * material_slider_range_end (2131952430) and material_slider_range_start (2131952431) are
	 * unrelated to the plain range_end (2131952647) and range_start (2131952648) further down.
	 * Both pairs put end before start because 'e' sorts before 's'. Code that assumes start comes
	 * first would pick the wrong member.
	 */
	public static int material_slider_range_end = 2131952430;
	public static int material_slider_range_start = 2131952431;
	public static int material_slider_value = 2131952432;
	public static int material_timepicker_am = 2131952433;
	public static int material_timepicker_clock_mode_description = 2131952434;
	public static int material_timepicker_hour = 2131952435;
	public static int material_timepicker_minute = 2131952436;
	public static int material_timepicker_pm = 2131952437;
	public static int material_timepicker_select_time = 2131952438;
	public static int material_timepicker_text_input_mode_description = 2131952439;
	public static int max_size_not_set = 2131952440;
	public static int mediated_no_ads = 2131952441;
	public static int mediated_request = 2131952442;
	public static int mediated_request_error = 2131952443;
	public static int mediated_request_exception = 2131952444;
	public static int mediated_request_null_activity = 2131952445;
	public static int mediated_view_null = 2131952446;
	public static int mediation_adding_invalid = 2131952447;
	public static int mediation_finish = 2131952448;
	public static int mediation_instantiation_failure = 2131952449;
	public static int mediation_timeout = 2131952450;
	public static int moot_restart = 2131952451;
	public static int ms_app_name = 2131952452;
	public static int ms_notification_title = 2131952453;
	public static int ms_notification_title_more = 2131952454;
	public static int ms_notification_title_more_wait = 2131952455;
	public static int ms_notification_title_wait = 2131952456;
	public static int ms_splash_btn_str = 2131952457;
	public static int ms_splash_download_desc = 2131952458;
	/**
	 * The mtrl_ entries run 2131952459 to 2131952520 without a hole, 62 fields. They come after
	 * ms_ because "ms" ends in 's', which sorts below the 't' of "mt". That is why
	 * ms_splash_download_desc at 2131952458 sits directly before them.
	 */
	public static int mtrl_badge_numberless_content_description = 2131952459;
	public static int mtrl_checkbox_button_icon_path_checked = 2131952460;
	public static int mtrl_checkbox_button_icon_path_group_name = 2131952461;
	public static int mtrl_checkbox_button_icon_path_indeterminate = 2131952462;
	public static int mtrl_checkbox_button_icon_path_name = 2131952463;
	public static int mtrl_checkbox_button_path_checked = 2131952464;
	public static int mtrl_checkbox_button_path_group_name = 2131952465;
	public static int mtrl_checkbox_button_path_name = 2131952466;
	public static int mtrl_checkbox_button_path_unchecked = 2131952467;
	public static int mtrl_checkbox_state_description_checked = 2131952468;
	public static int mtrl_checkbox_state_description_indeterminate = 2131952469;
	public static int mtrl_checkbox_state_description_unchecked = 2131952470;
	public static int mtrl_chip_close_icon_content_description = 2131952471;
	public static int mtrl_exceed_max_badge_number_content_description = 2131952472;
	public static int mtrl_exceed_max_badge_number_suffix = 2131952473;
	public static int mtrl_picker_a11y_next_month = 2131952474;
	public static int mtrl_picker_a11y_prev_month = 2131952475;
	public static int mtrl_picker_announce_current_range_selection = 2131952476;
	public static int mtrl_picker_announce_current_selection = 2131952477;
	public static int mtrl_picker_announce_current_selection_none = 2131952478;
	public static int mtrl_picker_cancel = 2131952479;
	public static int mtrl_picker_confirm = 2131952480;
	public static int mtrl_picker_date_header_selected = 2131952481;
	public static int mtrl_picker_date_header_title = 2131952482;
	public static int mtrl_picker_date_header_unselected = 2131952483;
	public static int mtrl_picker_day_of_week_column_header = 2131952484;
	public static int mtrl_picker_end_date_description = 2131952485;
	public static int mtrl_picker_invalid_format = 2131952486;
	public static int mtrl_picker_invalid_format_example = 2131952487;
	public static int mtrl_picker_invalid_format_use = 2131952488;
	public static int mtrl_picker_invalid_range = 2131952489;
	public static int mtrl_picker_navigate_to_current_year_description = 2131952490;
	public static int mtrl_picker_navigate_to_year_description = 2131952491;
	public static int mtrl_picker_out_of_range = 2131952492;
	public static int mtrl_picker_range_header_only_end_selected = 2131952493;
	public static int mtrl_picker_range_header_only_start_selected = 2131952494;
	public static int mtrl_picker_range_header_selected = 2131952495;
	public static int mtrl_picker_range_header_title = 2131952496;
	public static int mtrl_picker_range_header_unselected = 2131952497;
	public static int mtrl_picker_save = 2131952498;
	public static int mtrl_picker_start_date_description = 2131952499;
	public static int mtrl_picker_text_input_date_hint = 2131952500;
	public static int mtrl_picker_text_input_date_range_end_hint = 2131952501;
	public static int mtrl_picker_text_input_date_range_start_hint = 2131952502;
	public static int mtrl_picker_text_input_day_abbr = 2131952503;
	public static int mtrl_picker_text_input_month_abbr = 2131952504;
	public static int mtrl_picker_text_input_year_abbr = 2131952505;
	public static int mtrl_picker_today_description = 2131952506;
	public static int mtrl_picker_toggle_to_calendar_input_mode = 2131952507;
	public static int mtrl_picker_toggle_to_day_selection = 2131952508;
	public static int mtrl_picker_toggle_to_text_input_mode = 2131952509;
	public static int mtrl_picker_toggle_to_year_selection = 2131952510;
	public static int mtrl_switch_thumb_group_name = 2131952511;
	public static int mtrl_switch_thumb_path_checked = 2131952512;
	public static int mtrl_switch_thumb_path_morphing = 2131952513;
	public static int mtrl_switch_thumb_path_name = 2131952514;
	public static int mtrl_switch_thumb_path_pressed = 2131952515;
	public static int mtrl_switch_thumb_path_unchecked = 2131952516;
	public static int mtrl_switch_track_decoration_path = 2131952517;
	public static int mtrl_switch_track_path = 2131952518;
	public static int mtrl_timepicker_cancel = 2131952519;
	public static int mtrl_timepicker_confirm = 2131952520;
	public static int navigation_menu = 2131952521;
	/**
	 * new_ad_since (2131952522) comes before new_adview (2131952523) because '_' (95) sorts below
	 * 'v' (118). The nm_ group follows at 2131952524, since 'e' sorts below 'm'. A name sharing a
	 * longer prefix can still land before a shorter-looking one.
	 */
	public static int new_ad_since = 2131952522;
	public static int new_adview = 2131952523;
	public static int nm_abandon = 2131952524;
	public static int nm_cancel = 2131952525;
	public static int nm_check_info = 2131952526;
	public static int nm_close = 2131952527;
	public static int nm_continue = 2131952528;
	public static int nm_download = 2131952529;
	public static int nm_download_2 = 2131952530;
	public static int nm_file_name = 2131952531;
	public static int nm_reward_video_close_tip = 2131952532;
	public static int nm_reward_video_count_down_tip = 2131952533;
	public static int nm_reward_video_verify_tip = 2131952534;
	public static int nm_skip_tip = 2131952535;
	public static int nm_stream_count_down_tip = 2131952536;
	public static int nm_unlike = 2131952537;
	public static int no_connectivity = 2131952538;
	public static int no_identification = 2131952539;
	public static int no_response = 2131952540;
	public static int no_size_info = 2131952541;
	public static int no_user_interaction = 2131952542;
	public static int not_first_opensdk_launch = 2131952543;
	public static int not_selected = 2131952544;
	public static int number_format = 2131952545;
	public static int octopus_cancel = 2131952546;
	public static int octopus_confirm = 2131952547;
	public static int octopus_feedback = 2131952548;
	public static int octopus_skip_ad = 2131952549;
	public static int off = 2131952550;
	public static int on = 2131952551;
	/**
	 * off is 2131952550 and on is 2131952551. The next field jumps to 2131952553, so 2131952552
	 * matches no field. Any loop that walks ids by adding one, or any reverse lookup table indexed
	 * by the id minus the lowest id, has to handle such empty slots.
	 */
	public static int opening_app_store = 2131952553;
	public static int opening_inapp = 2131952554;
	public static int opening_native = 2131952555;
	public static int opening_native_current = 2131952556;
	public static int opening_url = 2131952557;
	public static int opening_url_failed = 2131952558;
	public static int password_toggle_content_description = 2131952559;
	public static int path_password_eye = 2131952560;
	public static int path_password_eye_mask_strike_through = 2131952561;
	public static int path_password_eye_mask_visible = 2131952562;
	public static int path_password_strike_through = 2131952563;
	public static int permissions_internet = 2131952564;
	public static int permissions_missing_location = 2131952565;
	public static int permissions_missing_network_state = 2131952566;
	public static int placement_id = 2131952567;
	public static int play_vide_no_uri = 2131952568;
	/**
	 * Starts the ps_ run, 76 fields from 2131952569 to 2131952644 with no holes. Since names and
	 * values rise together across the whole class, a binary search by name and a binary search by
	 * value find the same field. Reflection offers no such help, because getDeclaredFields returns
	 * fields in no specified order.
	 */
	public static int ps_all_audio = 2131952569;
	public static int ps_audio = 2131952570;
	public static int ps_audio_empty = 2131952571;
	public static int ps_audio_error = 2131952572;
	public static int ps_camera = 2131952573;
	public static int ps_camera_roll = 2131952574;
	public static int ps_camera_roll_num = 2131952575;
	public static int ps_cancel = 2131952576;
	public static int ps_choose_limit_seconds = 2131952577;
	public static int ps_choose_max_seconds = 2131952578;
	public static int ps_choose_min_seconds = 2131952579;
	public static int ps_completed = 2131952580;
	public static int ps_confirm = 2131952581;
	public static int ps_current_month = 2131952582;
	public static int ps_current_week = 2131952583;
	public static int ps_data_exception = 2131952584;
	public static int ps_data_null = 2131952585;
	public static int ps_default_original_image = 2131952586;
	public static int ps_done = 2131952587;
	public static int ps_done_front_num = 2131952588;
	public static int ps_editor = 2131952589;
	public static int ps_empty = 2131952590;
	public static int ps_empty_audio_title = 2131952591;
	public static int ps_empty_title = 2131952592;
	public static int ps_error = 2131952593;
	public static int ps_gif_tag = 2131952594;
	public static int ps_go_setting = 2131952595;
	public static int ps_jurisdiction = 2131952596;
	public static int ps_know = 2131952597;
	public static int ps_long_chart = 2131952598;
	public static int ps_message_audio_max_num = 2131952599;
	public static int ps_message_max_num = 2131952600;
	public static int ps_message_video_max_num = 2131952601;
	public static int ps_min_audio_num = 2131952602;
	public static int ps_min_img_num = 2131952603;
	public static int ps_min_video_num = 2131952604;
	public static int ps_not_crop_data = 2131952605;
	public static int ps_original_image = 2131952606;
	public static int ps_pause_audio = 2131952607;
	public static int ps_photograph = 2131952608;
	public static int ps_play_audio = 2131952609;
	public static int ps_please = 2131952610;
	public static int ps_please_select = 2131952611;
	public static int ps_preview = 2131952612;
	public static int ps_preview_image_num = 2131952613;
	public static int ps_preview_num = 2131952614;
	public static int ps_prompt = 2131952615;
	public static int ps_prompt_audio_content = 2131952616;
	public static int ps_prompt_image_content = 2131952617;
	public static int ps_prompt_video_content = 2131952618;
	public static int ps_quit_audio = 2131952619;
	public static int ps_record_video = 2131952620;
	public static int ps_rule = 2131952621;
	public static int ps_save_audio_error = 2131952622;
	public static int ps_save_image_error = 2131952623;
	public static int ps_save_success = 2131952624;
	public static int ps_save_video_error = 2131952625;
	public static int ps_select = 2131952626;
	public static int ps_select_audio_max_second = 2131952627;
	public static int ps_select_audio_min_second = 2131952628;
	public static int ps_select_max_size = 2131952629;
	public static int ps_select_min_size = 2131952630;
	public static int ps_select_no_support = 2131952631;
	public static int ps_select_video_max_second = 2131952632;
	public static int ps_select_video_min_second = 2131952633;
	public static int ps_send = 2131952634;
	public static int ps_send_num = 2131952635;
	public static int ps_stop_audio = 2131952636;
	public static int ps_take_picture = 2131952637;
	public static int ps_tape = 2131952638;
	public static int ps_use_camera = 2131952639;
	public static int ps_use_sound = 2131952640;
	public static int ps_video_error = 2131952641;
	public static int ps_video_toast = 2131952642;
	public static int ps_warning = 2131952643;
	public static int ps_webp_tag = 2131952644;
	/**
	 * push_cat_body (2131952645) comes before push_cat_head (2131952646) simply because 'b' sorts
	 * below 'h'. As everywhere in the table, two fields that sound paired are linked only by
	 * spelling. Neither value says anything about layout or the order in which callers use them.
	 */
	public static int push_cat_body = 2131952645;
	public static int push_cat_head = 2131952646;
	public static int range_end = 2131952647;
	public static int range_start = 2131952648;
	/**
	 * request_delayed_by_x_ms (2131952649) and log_request_delayed_by_x_ms (2131952398) are
	 * separate ids 251 apart. The longer name's extra prefix moves it into the l section. Code
	 * must read the field it means; the two never coincide.
	 */
	public static int request_delayed_by_x_ms = 2131952649;
	public static int request_parameter_override_attempt = 2131952650;
	public static int resize = 2131952651;
	public static int response_blank = 2131952652;
	public static int response_body = 2131952653;
	public static int response_error = 2131952654;
	public static int response_header = 2131952655;
	public static int response_json_error = 2131952656;
	public static int response_no_ads = 2131952657;
	public static int result_cb_bad_response = 2131952658;
	public static int result_cb_ignored = 2131952659;
	public static int screen_off_stop = 2131952660;
	public static int screen_on_start = 2131952661;
	public static int search_bar_search = 2131952662;
	public static int search_menu_title = 2131952663;
	public static int searchbar_scrolling_view_behavior = 2131952664;
	public static int searchview_clear_text_content_description = 2131952665;
	public static int searchview_navigation_content_description = 2131952666;
	public static int selected = 2131952667;
	public static int sending_log_url = 2131952668;
	/**
	 * The set_ad_sizes family shows prefix ordering: set_ad_sizes (2131952669) comes first, then
	 * set_ad_sizes_no_elements (2131952670), then set_ad_sizes_null (2131952671). A shorter name
	 * that is a prefix of a longer one always sorts first, and within the suffixes 'o' sorts below
	 * 'u'.
	 */
	public static int set_ad_sizes = 2131952669;
	public static int set_ad_sizes_no_elements = 2131952670;
	public static int set_ad_sizes_null = 2131952671;
	public static int set_allowed_sizes = 2131952672;
	public static int set_auto_refresh = 2131952673;
	public static int set_banner_ad_listener = 2131952674;
	public static int set_bg = 2131952675;
	public static int set_full_screen_video_ad_listener = 2131952676;
	public static int set_gender = 2131952677;
	public static int set_height = 2131952678;
	public static int set_interstitial_ad_listener = 2131952679;
	public static int set_max_size = 2131952680;
	public static int set_opens_native_browser = 2131952681;
	public static int set_orientation_properties = 2131952682;
	public static int set_override_max_size = 2131952683;
	public static int set_period = 2131952684;
	public static int set_placement_id = 2131952685;
	public static int set_reward_video_ad_listener = 2131952686;
	public static int set_should_resume = 2131952687;
	public static int set_size = 2131952688;
	public static int set_splash_ad_listener = 2131952689;
	public static int set_width = 2131952690;
	public static int show_int = 2131952691;
	public static int show_loading_indicator_xml = 2131952692;
	public static int side_sheet_accessibility_pane_title = 2131952693;
	public static int side_sheet_behavior = 2131952694;
	/**
	 * The sig_ run goes from 2131952695 to 2131952705 with no holes. sig_skip_ad_args comes before
	 * sig_skip_args_1 because 'a' of "ad" sorts below 'a' followed by 'r' of "args" only at the
	 * third letter ('d' 100 before 'r' 114).
	 */
	public static int sig_ad = 2131952695;
	public static int sig_back = 2131952696;
	public static int sig_close = 2131952697;
	public static int sig_close_ad_cancel = 2131952698;
	public static int sig_close_ad_message = 2131952699;
	public static int sig_close_ad_ok = 2131952700;
	public static int sig_close_ad_title = 2131952701;
	public static int sig_close_args = 2131952702;
	public static int sig_skip_ad_args = 2131952703;
	public static int sig_skip_args_1 = 2131952704;
	public static int sig_skip_args_2 = 2131952705;
	public static int snackbar_dismiss = 2131952706;
	/**
	 * The srl_ fields list the footer entries (2131952709 to 2131952715) before the header entries
	 * (2131952716 to 2131952723) because 'f' sorts below 'h'. Code picking a header id by adding a
	 * fixed amount to the matching footer id fails, since the two lists differ in length.
	 */
	public static int srl_component_falsify = 2131952707;
	public static int srl_content_empty = 2131952708;
	public static int srl_footer_failed = 2131952709;
	public static int srl_footer_finish = 2131952710;
	public static int srl_footer_loading = 2131952711;
	public static int srl_footer_nothing = 2131952712;
	public static int srl_footer_pulling = 2131952713;
	public static int srl_footer_refreshing = 2131952714;
	public static int srl_footer_release = 2131952715;
	public static int srl_header_failed = 2131952716;
	public static int srl_header_finish = 2131952717;
	public static int srl_header_loading = 2131952718;
	public static int srl_header_pulling = 2131952719;
	public static int srl_header_refreshing = 2131952720;
	public static int srl_header_release = 2131952721;
	public static int srl_header_secondary = 2131952722;
	public static int srl_header_update = 2131952723;
	/**
	 * start (2131952724), status_bar_notification_info_overflow (2131952725) and stop (2131952726)
	 * show that ordering is letter by letter. "start" and "status" first differ at the fifth
	 * letter, 'r' before 't', and "status" and "stop" at the third, 'a' before 'o'. The unrelated
	 * status field therefore sits between start and stop.
	 */
	public static int start = 2131952724;
	public static int status_bar_notification_info_overflow = 2131952725;
	public static int stop = 2131952726;
	public static int store_picture_accept = 2131952727;
	public static int store_picture_decline = 2131952728;
	public static int store_picture_error = 2131952729;
	public static int store_picture_message = 2131952730;
	public static int store_picture_title = 2131952731;
	public static int suggestions_available = 2131952732;
	/**
	 * suggestions_available is 2131952732 and switch_role is 2131952734, so 2131952733 matches no
	 * field. Holes of a single value like this one appear several times through the table, each
	 * breaking the rule that neighbours differ by one.
	 */
	public static int switch_role = 2131952734;
	public static int system_default_channel = 2131952735;
	public static int tab = 2131952736;
	public static int template_percent = 2131952737;
	public static int time_picker_am = 2131952738;
	public static int time_picker_hour = 2131952739;
	public static int time_picker_hour_24h_suffix = 2131952740;
	public static int time_picker_hour_selection = 2131952741;
	public static int time_picker_hour_suffix = 2131952742;
	public static int time_picker_hour_text_field = 2131952743;
	public static int time_picker_minute = 2131952744;
	public static int time_picker_minute_selection = 2131952745;
	public static int time_picker_minute_suffix = 2131952746;
	public static int time_picker_minute_text_field = 2131952747;
	public static int time_picker_period_toggle_description = 2131952748;
	public static int time_picker_pm = 2131952749;
	public static int too_old = 2131952750;
	public static int tooltip_description = 2131952751;
	public static int tooltip_label = 2131952752;
	public static int tooltip_long_press_label = 2131952753;
	public static int tooltip_pane_description = 2131952754;
	/**
	 * tooltip_pane_description is 2131952754 and transition_direction is 2131952756, leaving
	 * 2131952755 unassigned. Together with the other holes, this is why mapping an id to a name
	 * needs a lookup built from the fields themselves, not arithmetic from the lowest id.
	 */
	public static int transition_direction = 2131952756;
	public static int transition_duration = 2131952757;
	public static int transition_type = 2131952758;
	/**
	 * Starts the longest late run, the tt_ fields from 2131952759 to 2131952929. tt_00_00 comes
	 * first because '0' (48) sorts below every letter. Within the run, tt_appdownloader_ entries
	 * fill a block of consecutive values from 2131952765 to 2131952813.
	 */
	public static int tt_00_00 = 2131952759;
	public static int tt_ad = 2131952760;
	public static int tt_ad_logo_txt = 2131952761;
	public static int tt_agg_page_close = 2131952762;
	public static int tt_app_name = 2131952763;
	public static int tt_app_privacy_dialog_title = 2131952764;
	public static int tt_appdownloader_button_cancel_download = 2131952765;
	public static int tt_appdownloader_button_queue_for_wifi = 2131952766;
	public static int tt_appdownloader_button_start_now = 2131952767;
	public static int tt_appdownloader_download_percent = 2131952768;
	public static int tt_appdownloader_download_remaining = 2131952769;
	public static int tt_appdownloader_download_unknown_title = 2131952770;
	public static int tt_appdownloader_duration_hours = 2131952771;
	public static int tt_appdownloader_duration_minutes = 2131952772;
	public static int tt_appdownloader_duration_seconds = 2131952773;
	public static int tt_appdownloader_jump_unknown_source = 2131952774;
	public static int tt_appdownloader_label_cancel = 2131952775;
	public static int tt_appdownloader_label_cancel_directly = 2131952776;
	public static int tt_appdownloader_label_ok = 2131952777;
	public static int tt_appdownloader_label_reserve_wifi = 2131952778;
	public static int tt_appdownloader_notification_download = 2131952779;
	public static int tt_appdownloader_notification_download_complete_open = 2131952780;
	public static int tt_appdownloader_notification_download_complete_with_install = 2131952781;
	public static int tt_appdownloader_notification_download_complete_without_install = 2131952782;
	public static int tt_appdownloader_notification_download_continue = 2131952783;
	public static int tt_appdownloader_notification_download_delete = 2131952784;
	public static int tt_appdownloader_notification_download_failed = 2131952785;
	public static int tt_appdownloader_notification_download_install = 2131952786;
	public static int tt_appdownloader_notification_download_open = 2131952787;
	public static int tt_appdownloader_notification_download_pause = 2131952788;
	public static int tt_appdownloader_notification_download_restart = 2131952789;
	public static int tt_appdownloader_notification_download_resume = 2131952790;
	public static int tt_appdownloader_notification_download_space_failed = 2131952791;
	public static int tt_appdownloader_notification_download_waiting_net = 2131952792;
	public static int tt_appdownloader_notification_download_waiting_wifi = 2131952793;
	public static int tt_appdownloader_notification_downloading = 2131952794;
	public static int tt_appdownloader_notification_install_finished_open = 2131952795;
	public static int tt_appdownloader_notification_insufficient_space_error = 2131952796;
	public static int tt_appdownloader_notification_need_wifi_for_size = 2131952797;
	public static int tt_appdownloader_notification_no_internet_error = 2131952798;
	public static int tt_appdownloader_notification_no_wifi_and_in_net = 2131952799;
	public static int tt_appdownloader_notification_paused_in_background = 2131952800;
	public static int tt_appdownloader_notification_pausing = 2131952801;
	public static int tt_appdownloader_notification_prepare = 2131952802;
	public static int tt_appdownloader_notification_request_btn_no = 2131952803;
	public static int tt_appdownloader_notification_request_btn_yes = 2131952804;
	public static int tt_appdownloader_notification_request_message = 2131952805;
	public static int tt_appdownloader_notification_request_title = 2131952806;
	public static int tt_appdownloader_notification_waiting_download_complete_handler = 2131952807;
	public static int tt_appdownloader_resume_in_wifi = 2131952808;
	public static int tt_appdownloader_tip = 2131952809;
	public static int tt_appdownloader_wifi_recommended_body = 2131952810;
	public static int tt_appdownloader_wifi_recommended_title = 2131952811;
	public static int tt_appdownloader_wifi_required_body = 2131952812;
	public static int tt_appdownloader_wifi_required_title = 2131952813;
	public static int tt_application_detail = 2131952814;
	public static int tt_auto_play_cancel_text = 2131952815;
	public static int tt_cancel = 2131952816;
	public static int tt_change_other = 2131952817;
	public static int tt_click_replay = 2131952818;
	public static int tt_comment_num = 2131952819;
	public static int tt_comment_num_backup = 2131952820;
	public static int tt_comment_score = 2131952821;
	public static int tt_common_download_app_detail = 2131952822;
	public static int tt_common_download_app_privacy = 2131952823;
	public static int tt_common_download_cancel = 2131952824;
	public static int tt_confirm_download = 2131952825;
	public static int tt_confirm_download_have_app_name = 2131952826;
	public static int tt_dislike_comment_hint = 2131952827;
	public static int tt_dislike_feedback_repeat = 2131952828;
	public static int tt_dislike_feedback_success = 2131952829;
	public static int tt_dislike_header_tv_back = 2131952830;
	public static int tt_dislike_header_tv_title = 2131952831;
	public static int tt_dislike_other_suggest = 2131952832;
	public static int tt_dislike_other_suggest_out = 2131952833;
	public static int tt_dislike_submit = 2131952834;
	public static int tt_download = 2131952835;
	public static int tt_download_finish = 2131952836;
	public static int tt_ecomm_page_reward_acquire = 2131952837;
	public static int tt_ecomm_page_reward_slide_tip = 2131952838;
	public static int tt_ecomm_page_reward_tip = 2131952839;
	public static int tt_ensure_exit = 2131952840;
	public static int tt_feedback = 2131952841;
	public static int tt_full_screen_skip_tx = 2131952842;
	public static int tt_image_download_apk = 2131952843;
	public static int tt_install = 2131952844;
	public static int tt_label_cancel = 2131952845;
	public static int tt_label_ok = 2131952846;
	public static int tt_live_back_btn = 2131952847;
	public static int tt_live_fans_text = 2131952848;
	public static int tt_live_feed_btn = 2131952849;
	public static int tt_live_feed_logo = 2131952850;
	public static int tt_live_finish = 2131952851;
	public static int tt_live_full_reward_btn = 2131952852;
	public static int tt_live_loading_btn = 2131952853;
	public static int tt_live_loading_text = 2131952854;
	public static int tt_live_watch_text = 2131952855;
	public static int tt_logo_cn = 2131952856;
	public static int tt_logo_en = 2131952857;
	public static int tt_mediation_format_adapter_name = 2131952858;
	public static int tt_mediation_format_error_msg = 2131952859;
	public static int tt_mediation_format_no_ad_error_msg = 2131952860;
	public static int tt_mediation_format_setting_error_msg = 2131952861;
	public static int tt_mediation_format_show_success_msg = 2131952862;
	public static int tt_mediation_format_success_msg = 2131952863;
	public static int tt_mediation_label_cancel = 2131952864;
	public static int tt_mediation_label_ok = 2131952865;
	public static int tt_mediation_permission_denied = 2131952866;
	public static int tt_mediation_request_permission_descript_external_storage = 2131952867;
	public static int tt_mediation_request_permission_descript_location = 2131952868;
	public static int tt_mediation_request_permission_descript_read_phone_state = 2131952869;
	public static int tt_no_network = 2131952870;
	public static int tt_open_app_detail_developer = 2131952871;
	public static int tt_open_app_detail_privacy = 2131952872;
	public static int tt_open_app_detail_privacy_list = 2131952873;
	public static int tt_open_app_name = 2131952874;
	public static int tt_open_app_version = 2131952875;
	public static int tt_open_landing_page_app_name = 2131952876;
	public static int tt_permission_denied = 2131952877;
	public static int tt_permission_list = 2131952878;
	public static int tt_privacy_back = 2131952879;
	public static int tt_privacy_policy = 2131952880;
	public static int tt_privacy_start_download = 2131952881;
	public static int tt_quit = 2131952882;
	public static int tt_request_permission_descript_external_storage = 2131952883;
	public static int tt_request_permission_descript_location = 2131952884;
	public static int tt_request_permission_descript_read_phone_state = 2131952885;
	public static int tt_retain_tips_message = 2131952886;
	public static int tt_reward_auto_jump_live = 2131952887;
	public static int tt_reward_empty = 2131952888;
	public static int tt_reward_feedback = 2131952889;
	public static int tt_reward_full_skip_count_down = 2131952890;
	public static int tt_reward_live_dialog_btn_text = 2131952891;
	public static int tt_reward_live_dialog_cancel_count_down_text = 2131952892;
	public static int tt_reward_live_dialog_cancel_text = 2131952893;
	public static int tt_reward_live_grant = 2131952894;
	public static int tt_reward_screen_skip_tx = 2131952895;
	public static int tt_reward_slip_up_lp_tip = 2131952896;
	public static int tt_reward_slip_up_tip = 2131952897;
	public static int tt_reward_slip_up_tip2 = 2131952898;
	public static int tt_slide_up_3d = 2131952899;
	public static int tt_splash_backup_ad_btn = 2131952900;
	public static int tt_splash_backup_ad_title = 2131952901;
	public static int tt_splash_brush_mask_hint = 2131952902;
	public static int tt_splash_brush_mask_title = 2131952903;
	public static int tt_splash_click_bar_text = 2131952904;
	public static int tt_splash_default_click_shake = 2131952905;
	public static int tt_splash_rock_desc = 2131952906;
	public static int tt_splash_rock_text = 2131952907;
	public static int tt_splash_rock_top = 2131952908;
	public static int tt_splash_rock_top_text = 2131952909;
	public static int tt_splash_skip_tv_text = 2131952910;
	public static int tt_splash_wriggle_text = 2131952911;
	public static int tt_splash_wriggle_top_text = 2131952912;
	public static int tt_splash_wriggle_top_text_style_17 = 2131952913;
	public static int tt_text_privacy_app_version = 2131952914;
	public static int tt_text_privacy_development = 2131952915;
	public static int tt_tip = 2131952916;
	public static int tt_unlike = 2131952917;
	/**
	 * tt_video_bytesize (2131952918), tt_video_bytesize_M (2131952919) and tt_video_bytesize_MB
	 * (2131952920) show prefix order with capitals kept as written. Each longer name follows the
	 * shorter one it extends. Renaming any of these would move its value relative to its
	 * neighbours only if the new name sorted elsewhere.
	 */
	public static int tt_video_bytesize = 2131952918;
	public static int tt_video_bytesize_M = 2131952919;
	public static int tt_video_bytesize_MB = 2131952920;
	public static int tt_video_continue_play = 2131952921;
	public static int tt_video_dial_phone = 2131952922;
	public static int tt_video_dial_replay = 2131952923;
	public static int tt_video_download_apk = 2131952924;
	public static int tt_video_mobile_go_detail = 2131952925;
	public static int tt_video_retry_des_txt = 2131952926;
	public static int tt_video_without_wifi_tips = 2131952927;
	public static int tt_web_title_default = 2131952928;
	public static int tt_will_play = 2131952929;
	public static int ua = 2131952930;
	public static int unhidden = 2131952931;
	public static int unknown_exception = 2131952932;
	public static int unknown_internet_exception = 2131952933;
	public static int unsupported_encoding = 2131952934;
	public static int unsupported_mraid = 2131952935;
	/**
	 * Starts the upsdk_ run, 2131952936 to 2131952958. upsdk_ota_ names sit between
	 * upsdk_no_available_network_prompt_toast and upsdk_storage_utils, because 'o' falls between
	 * 'n' and 's'. The block is consecutive, yet the same rule holds: only the field name, not the
	 * position, is the key to rely on.
	 */
	public static int upsdk_app_dl_installing = 2131952936;
	public static int upsdk_app_download_info_new = 2131952937;
	public static int upsdk_app_size = 2131952938;
	public static int upsdk_app_version = 2131952939;
	public static int upsdk_cancel = 2131952940;
	public static int upsdk_checking_update_prompt = 2131952941;
	public static int upsdk_choice_update = 2131952942;
	public static int upsdk_connect_server_fail_prompt_toast = 2131952943;
	public static int upsdk_detail = 2131952944;
	public static int upsdk_getting_message_fail_prompt_toast = 2131952945;
	public static int upsdk_install = 2131952946;
	public static int upsdk_no_available_network_prompt_toast = 2131952947;
	public static int upsdk_ota_app_name = 2131952948;
	public static int upsdk_ota_cancel = 2131952949;
	public static int upsdk_ota_force_cancel_new = 2131952950;
	public static int upsdk_ota_notify_updatebtn = 2131952951;
	public static int upsdk_ota_title = 2131952952;
	public static int upsdk_storage_utils = 2131952953;
	public static int upsdk_third_app_dl_cancel_download_prompt_ex = 2131952954;
	public static int upsdk_third_app_dl_install_failed = 2131952955;
	public static int upsdk_third_app_dl_sure_cancel_download = 2131952956;
	public static int upsdk_update_check_no_new_version = 2131952957;
	public static int upsdk_updating = 2131952958;
	public static int videoview_loading = 2131952959;
	/**
	 * videoview_loading is 2131952959 and webclient_error is 2131952962, so two values, 2131952960
	 * and 2131952961, match no field. That is the last hole; from here to the end each id is its
	 * predecessor plus one.
	 */
	public static int webclient_error = 2131952962;
	public static int webview_loading = 2131952963;
	public static int webview_received_error = 2131952964;
	public static int wifi_video_load = 2131952965;
	/**
	 * The xml_ fields run 2131952966 to 2131952976. xml_ad_height, xml_ad_size and xml_ad_width
	 * sort by the letter after "xml_ad_" ('h', 's', 'w'), not by any grouping of meaning. Code
	 * should not assume that related settings sit next to each other by value.
	 */
	public static int xml_ad_height = 2131952966;
	public static int xml_ad_size = 2131952967;
	public static int xml_ad_width = 2131952968;
	public static int xml_load_landing_page_in_background = 2131952969;
	public static int xml_resize_ad_to_fit_container = 2131952970;
	public static int xml_set_auto_refresh = 2131952971;
	public static int xml_set_expands_to_full_screen_width = 2131952972;
	public static int xml_set_opens_native_browser = 2131952973;
	public static int xml_set_period = 2131952974;
	public static int xml_set_should_reload = 2131952975;
	public static int xml_set_test = 2131952976;
	/**
	 * The unprefixed xpopup_ names close the table, while the _xpopup_ names open it.
	 * xpopup_saved_to_gallery, at 2131952982, is the highest value here, leaving 15530665 values
	 * before Integer.MAX_VALUE. A new id beyond it must stay under that bound or wrap negative.
	 */
	public static int xpopup_cancel = 2131952977;
	public static int xpopup_image_not_exist = 2131952978;
	public static int xpopup_ok = 2131952979;
	public static int xpopup_save = 2131952980;
	public static int xpopup_saved_fail = 2131952981;
	public static int xpopup_saved_to_gallery = 2131952982;
}
