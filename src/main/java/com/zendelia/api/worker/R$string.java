/*
 * Maps 1192 names to fixed int values through public static fields of one class that cannot be
 * instantiated; there are no methods, so callers just read a field by name. Every value has the
 * same upper half, 0x7f13. The lower half rises from 0x0000 to 0x0556 in step with the names,
 * which run in ascending character-code order. Some lower halves are skipped, so the 1192 names
 * spread over a span of 1367 numbers. The fields are not final, so their values are assigned when
 * the class is first initialized, and any code that can see them may overwrite them for every
 * reader of this class.
 */
package com.zendelia.api.worker;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated and all
 * of its state sits in the static fields below. Reading any field makes the JVM run this class's
 * static initialization once, which assigns every literal before the read returns.
 */
public final class R$string {
	/**
	 * The lowest value in the class: 0x7f130000 is 2131951616 in decimal, so every field here is
	 * at least that and, with a top byte of 0x7f, still a positive int. The leading underscore has
	 * character code 0x5F, below every lowercase letter (0x61 and up), which is why the six
	 * _xpopup_ext_ names sort ahead of abc_.
	 */
	public static int _xpopup_ext_day = 0x7f130000;

	/**
	 * Inside a run with no gaps each next field is exactly one higher: _xpopup_ext_day is
	 * 0x7f130000, this one 0x7f130001, and _xpopup_ext_year ends the run at 0x7f130005.
	 */
	public static int _xpopup_ext_hours = 0x7f130001;

	/**
	 * None of these fields is final, so none is a compile-time constant. A switch statement cannot
	 * use one as a case label, and an annotation cannot take one as an element value, so
	 * comparisons against them have to use if/else or a lookup keyed by the value read at run
	 * time.
	 */
	public static int _xpopup_ext_minutes = 0x7f130002;

	public static int _xpopup_ext_month = 0x7f130003;

	public static int _xpopup_ext_seconds = 0x7f130004;

	/**
	 * The underscore-prefixed names here and the plain xpopup_ names at the end of the class are
	 * separate fields with unrelated values. Dropping or adding the underscore picks a number more
	 * than 0x550 away.
	 */
	public static int _xpopup_ext_year = 0x7f130005;

	/**
	 * Twenty-seven abc_ fields take the consecutive values 0x7f130006 through 0x7f130020, that is
	 * 0x20 − 0x06 + 1 = 27, with no skipped number.
	 */
	public static int abc_action_bar_home_description = 0x7f130006;

	public static int abc_action_bar_up_description = 0x7f130007;

	public static int abc_action_menu_overflow_description = 0x7f130008;

	public static int abc_action_mode_done = 0x7f130009;

	/**
	 * abc_activity_chooser_view_see_all (0x0a) sorts just before
	 * abc_activitychooserview_choose_application (0x0b) because the underscore after "activity"
	 * has a lower code than the letter c. The two look-alike names hold adjacent but different
	 * values.
	 */
	public static int abc_activity_chooser_view_see_all = 0x7f13000a;

	public static int abc_activitychooserview_choose_application = 0x7f13000b;

	/**
	 * abc_capital_off (0x0c) and abc_capital_on (0x0d) are distinct from the bare off and on
	 * fields at 0x7f1303a6 and 0x7f1303a7. The prefix is part of the name and picks a different
	 * number.
	 */
	public static int abc_capital_off = 0x7f13000c;

	public static int abc_capital_on = 0x7f13000d;

	/**
	 * The nine abc_menu_*_shortcut_label fields fill 0x0e through 0x16 in alphabetical order of
	 * their middle word (alt, ctrl, delete, enter, function, meta, shift, space, sym). Read each
	 * by its own name rather than by an offset from abc_menu_alt_shortcut_label.
	 */
	public static int abc_menu_alt_shortcut_label = 0x7f13000e;

	public static int abc_menu_ctrl_shortcut_label = 0x7f13000f;

	public static int abc_menu_delete_shortcut_label = 0x7f130010;

	public static int abc_menu_enter_shortcut_label = 0x7f130011;

	public static int abc_menu_function_shortcut_label = 0x7f130012;

	public static int abc_menu_meta_shortcut_label = 0x7f130013;

	public static int abc_menu_shift_shortcut_label = 0x7f130014;

	public static int abc_menu_space_shortcut_label = 0x7f130015;

	public static int abc_menu_sym_shortcut_label = 0x7f130016;

	/**
	 * abc_prepend_shortcut_label (0x17) comes after the abc_menu_ block because "p" sorts after
	 * "m", even though its name does not share that block's prefix.
	 */
	public static int abc_prepend_shortcut_label = 0x7f130017;

	public static int abc_search_hint = 0x7f130018;

	public static int abc_searchview_description_clear = 0x7f130019;

	public static int abc_searchview_description_query = 0x7f13001a;

	public static int abc_searchview_description_search = 0x7f13001b;

	public static int abc_searchview_description_submit = 0x7f13001c;

	public static int abc_searchview_description_voice = 0x7f13001d;

	public static int abc_shareactionprovider_share_with = 0x7f13001e;

	public static int abc_shareactionprovider_share_with_application = 0x7f13001f;

	public static int abc_toolbar_collapse_description = 0x7f130020;

	/**
	 * action_cant_be_completed (0x21) and beizi_action_cant_be_completed (0x7f1301f7) differ only
	 * by prefix and sit 470 apart, so a missing or extra prefix silently selects the other value.
	 */
	public static int action_cant_be_completed = 0x7f130021;

	/**
	 * adactivity_missing (0x22) comes before adactivity_no_type (0x23) because "m" sorts before
	 * "n", and both come ahead of adsize_too_big since "a" sorts before "s" in the third letter.
	 */
	public static int adactivity_missing = 0x7f130022;

	public static int adactivity_no_type = 0x7f130023;

	/**
	 * After this field the values stop being consecutive. The next field, allow, is 0x7f130099,
	 * which is 0x75 (117) higher, so no field in this class holds the lower halves 0x25 through
	 * 0x98. Code that walks these numbers must not assume that each next one is one more than the
	 * last.
	 */
	public static int adsize_too_big = 0x7f130024;

	/**
	 * 0x7f130099 is 2131951616 + 153 = 2131951769. beizi_allow (0x7f1301f8) and
	 * anythink_location_allow (0x7f13016d) share this last word but each holds its own value.
	 */
	public static int allow = 0x7f130099;

	/**
	 * already_expanded (0x9a) is a separate field from expanded (0x7f13028d). They sit 499 apart
	 * because sorting puts the "al" prefix near the top of the class.
	 */
	public static int already_expanded = 0x7f13009a;

	/**
	 * androidx_startup (0x9b) sorts between already_expanded and the anythink_ run because "d"
	 * falls between "l"/"r" and "y" in the third letter.
	 */
	public static int androidx_startup = 0x7f13009b;

	/**
	 * This begins 340 anythink_ fields covering 0x7f13009c through 0x7f1301ef without a gap: 0x1ef
	 * − 0x9c + 1 = 0x154 = 340. It is the largest unbroken prefix group in the class.
	 */
	public static int anythink_basead_ad_text = 0x7f13009c;

	public static int anythink_basead_click_empty = 0x7f13009d;

	public static int anythink_basead_click_fail = 0x7f13009e;

	/**
	 * anythink_btn_cancel, _install, _install_tip, _open and _open_tip (0x9f–0xa3) show the prefix
	 * rule for names with the same start: a shorter name such as _install comes one value before
	 * its longer extension _install_tip.
	 */
	public static int anythink_btn_cancel = 0x7f13009f;

	public static int anythink_btn_install = 0x7f1300a0;

	public static int anythink_btn_install_tip = 0x7f1300a1;

	public static int anythink_btn_open = 0x7f1300a2;

	public static int anythink_btn_open_tip = 0x7f1300a3;

	/**
	 * The seven anythink_confirm_dialog_ fields take 0xa4 through 0xaa, and the four anythink_cta_
	 * fields that follow take 0xab through 0xae. Both runs stay contiguous because the shared
	 * prefix keeps them together in the sort.
	 */
	public static int anythink_confirm_dialog_application_desc = 0x7f1300a4;

	public static int anythink_confirm_dialog_application_permission = 0x7f1300a5;

	public static int anythink_confirm_dialog_download_now = 0x7f1300a6;

	public static int anythink_confirm_dialog_give_up = 0x7f1300a7;

	public static int anythink_confirm_dialog_privacy_agreement = 0x7f1300a8;

	public static int anythink_confirm_dialog_publisher = 0x7f1300a9;

	public static int anythink_confirm_dialog_version = 0x7f1300aa;

	public static int anythink_cta_download_finished = 0x7f1300ab;

	public static int anythink_cta_download_installed = 0x7f1300ac;

	public static int anythink_cta_download_paused = 0x7f1300ad;

	public static int anythink_cta_downloading = 0x7f1300ae;

	/**
	 * 188 anythink_debug_ fields span 0x7f1300af to 0x7f13016a (0x16a − 0xaf + 1 = 188). Within
	 * them each sub-prefix (ad_, cmp_, debugger_, device_, ol_, sdk_, ump_ and others) stays in
	 * one contiguous block.
	 */
	public static int anythink_debug_ad_again_play_click = 0x7f1300af;

	public static int anythink_debug_ad_again_play_end = 0x7f1300b0;

	public static int anythink_debug_ad_again_play_failed = 0x7f1300b1;

	public static int anythink_debug_ad_again_play_start = 0x7f1300b2;

	public static int anythink_debug_ad_again_reward = 0x7f1300b3;

	public static int anythink_debug_ad_again_reward_falied = 0x7f1300b4;

	/**
	 * anythink_debug_ad_auto_refresh (0xb5) and anythink_debug_ad_auto_refresh_failed (0xb6) are
	 * another case of the shorter name taking the lower value.
	 */
	public static int anythink_debug_ad_auto_refresh = 0x7f1300b5;

	public static int anythink_debug_ad_auto_refresh_failed = 0x7f1300b6;

	public static int anythink_debug_ad_close_btn_click = 0x7f1300b7;

	public static int anythink_debug_ad_format_type = 0x7f1300b8;

	public static int anythink_debug_ad_load_timeout = 0x7f1300b9;

	public static int anythink_debug_ad_not_ready = 0x7f1300ba;

	public static int anythink_debug_ad_not_support_debug_mode = 0x7f1300bb;

	/**
	 * The six anythink_debug_ad_platform fields run 0xbc to 0xc1. The bare name comes first, then
	 * _adapter_version, _id, _msg, _sdk_debug_mode and _sdk_version, in that order of their
	 * suffixes.
	 */
	public static int anythink_debug_ad_platform = 0x7f1300bc;

	public static int anythink_debug_ad_platform_adapter_version = 0x7f1300bd;

	public static int anythink_debug_ad_platform_id = 0x7f1300be;

	public static int anythink_debug_ad_platform_msg = 0x7f1300bf;

	public static int anythink_debug_ad_platform_sdk_debug_mode = 0x7f1300c0;

	public static int anythink_debug_ad_platform_sdk_version = 0x7f1300c1;

	public static int anythink_debug_ad_reward_falied = 0x7f1300c2;

	public static int anythink_debug_ad_rewarded = 0x7f1300c3;

	public static int anythink_debug_ad_test_advice = 0x7f1300c4;

	public static int anythink_debug_ad_test_online = 0x7f1300c5;

	public static int anythink_debug_adapter_version = 0x7f1300c6;

	/**
	 * anythink_debug_android_id (0xc7) and anythink_debug_android_id_key (0xc8) form a name pair
	 * one value apart. The same pattern holds for anythink_debug_gaid and _gaid_key at 0x10d and
	 * 0x10e.
	 */
	public static int anythink_debug_android_id = 0x7f1300c7;

	public static int anythink_debug_android_id_key = 0x7f1300c8;

	public static int anythink_debug_app_info = 0x7f1300c9;

	public static int anythink_debug_app_package_name = 0x7f1300ca;

	public static int anythink_debug_app_version_code = 0x7f1300cb;

	public static int anythink_debug_app_version_name = 0x7f1300cc;

	public static int anythink_debug_applied_permission = 0x7f1300cd;

	public static int anythink_debug_basic_info = 0x7f1300ce;

	public static int anythink_debug_ccpa_setting = 0x7f1300cf;

	/**
	 * The anythink_debug_cmp_ fields occupy 0xd0 through 0xdb, twelve in all, and are ordered by
	 * the word after cmp_: config, then status, then tcf.
	 */
	public static int anythink_debug_cmp_config_cmp_missing_networks = 0x7f1300d0;

	public static int anythink_debug_cmp_config_cmp_networks = 0x7f1300d1;

	public static int anythink_debug_cmp_config_cmp_sdkid = 0x7f1300d2;

	public static int anythink_debug_cmp_config_cmp_sdkversion = 0x7f1300d3;

	public static int anythink_debug_cmp_config_title = 0x7f1300d4;

	public static int anythink_debug_cmp_status = 0x7f1300d5;

	/**
	 * anythink_debug_cmp_status_agreed (0xd6) sorts before _none (0xd7) by letter only. Nothing in
	 * the values expresses how the two relate to each other.
	 */
	public static int anythink_debug_cmp_status_agreed = 0x7f1300d6;

	public static int anythink_debug_cmp_status_none = 0x7f1300d7;

	public static int anythink_debug_cmp_tcf_params_gdpr_applies = 0x7f1300d8;

	public static int anythink_debug_cmp_tcf_params_tcf_addtlconsent = 0x7f1300d9;

	public static int anythink_debug_cmp_tcf_params_tcf_string = 0x7f1300da;

	public static int anythink_debug_cmp_tcf_params_title = 0x7f1300db;

	public static int anythink_debug_context_not_activity = 0x7f1300dc;

	public static int anythink_debug_coppa_setting = 0x7f1300dd;

	public static int anythink_debug_copy_text_tip = 0x7f1300de;

	public static int anythink_debug_core_check_class = 0x7f1300df;

	public static int anythink_debug_core_check_failed = 0x7f1300e0;

	public static int anythink_debug_core_check_init = 0x7f1300e1;

	public static int anythink_debug_data_upload_setting = 0x7f1300e2;

	public static int anythink_debug_data_upload_setting_none = 0x7f1300e3;

	/**
	 * The debug_mode_tip_ names take 0xe4 through 0xe8 as cancel, confirm, content, content_2,
	 * title. content_2 lands right after content because the plain name is a prefix of it.
	 */
	public static int anythink_debug_debug_mode_tip_cancel = 0x7f1300e4;

	public static int anythink_debug_debug_mode_tip_confirm = 0x7f1300e5;

	public static int anythink_debug_debug_mode_tip_content = 0x7f1300e6;

	public static int anythink_debug_debug_mode_tip_content_2 = 0x7f1300e7;

	public static int anythink_debug_debug_mode_tip_title = 0x7f1300e8;

	/**
	 * anythink_debug_debugger_ covers 0xe9 through 0xfc, twenty fields. The repeated word is part
	 * of the names and is not a separate grouping.
	 */
	public static int anythink_debug_debugger_ad_clicked = 0x7f1300e9;

	public static int anythink_debug_debugger_ad_closed = 0x7f1300ea;

	public static int anythink_debug_debugger_ad_deep_link_callback = 0x7f1300eb;

	public static int anythink_debug_debugger_ad_download_confirm = 0x7f1300ec;

	public static int anythink_debug_debugger_ad_impressed = 0x7f1300ed;

	public static int anythink_debug_debugger_ad_video_end = 0x7f1300ee;

	public static int anythink_debug_debugger_ad_video_error = 0x7f1300ef;

	public static int anythink_debug_debugger_ad_video_progress = 0x7f1300f0;

	public static int anythink_debug_debugger_ad_video_start = 0x7f1300f1;

	public static int anythink_debug_debugger_demo = 0x7f1300f2;

	public static int anythink_debug_debugger_is_ad_ready = 0x7f1300f3;

	public static int anythink_debug_debugger_lib_version_name = 0x7f1300f4;

	public static int anythink_debug_debugger_load_ad = 0x7f1300f5;

	public static int anythink_debug_debugger_load_ad_failed = 0x7f1300f6;

	public static int anythink_debug_debugger_load_ad_succeed = 0x7f1300f7;

	public static int anythink_debug_debugger_load_ad_succeed_timeout = 0x7f1300f8;

	public static int anythink_debug_debugger_mode_test = 0x7f1300f9;

	public static int anythink_debug_debugger_params_error = 0x7f1300fa;

	public static int anythink_debug_debugger_show_ad = 0x7f1300fb;

	public static int anythink_debug_debugger_tool = 0x7f1300fc;

	public static int anythink_debug_default_tip = 0x7f1300fd;

	/**
	 * The anythink_debug_device_ fields occupy 0xfe through 0x10b, fourteen in all. net_ and sys_
	 * sub-blocks sit inside, each contiguous.
	 */
	public static int anythink_debug_device_brand = 0x7f1300fe;

	public static int anythink_debug_device_id = 0x7f1300ff;

	public static int anythink_debug_device_info = 0x7f130100;

	public static int anythink_debug_device_model = 0x7f130101;

	public static int anythink_debug_device_net_info = 0x7f130102;

	public static int anythink_debug_device_net_ip_address = 0x7f130103;

	public static int anythink_debug_device_net_mcc = 0x7f130104;

	public static int anythink_debug_device_net_mnc = 0x7f130105;

	public static int anythink_debug_device_net_type = 0x7f130106;

	public static int anythink_debug_device_sys_info = 0x7f130107;

	public static int anythink_debug_device_sys_language = 0x7f130108;

	public static int anythink_debug_device_sys_time_zone = 0x7f130109;

	public static int anythink_debug_device_sys_version = 0x7f13010a;

	public static int anythink_debug_device_sys_version_name = 0x7f13010b;

	public static int anythink_debug_dialog_confirm = 0x7f13010c;

	public static int anythink_debug_gaid = 0x7f13010d;

	public static int anythink_debug_gaid_key = 0x7f13010e;

	/**
	 * anythink_debug_gdpr_device_not_upload (0x10f) precedes _device_upload (0x110) because "n"
	 * sorts before "u". A negated name is not guaranteed to follow its positive form.
	 */
	public static int anythink_debug_gdpr_device_not_upload = 0x7f13010f;

	public static int anythink_debug_gdpr_device_upload = 0x7f130110;

	public static int anythink_debug_gdpr_setting = 0x7f130111;

	public static int anythink_debug_gdpr_unknown = 0x7f130112;

	public static int anythink_debug_imei = 0x7f130113;

	public static int anythink_debug_integrate_failed_networks = 0x7f130114;

	public static int anythink_debug_integrate_succeed_networks = 0x7f130115;

	public static int anythink_debug_is_ready = 0x7f130116;

	public static int anythink_debug_load_ad = 0x7f130117;

	public static int anythink_debug_load_failed_msg = 0x7f130118;

	public static int anythink_debug_mac = 0x7f130119;

	public static int anythink_debug_mediated_check_close = 0x7f13011a;

	public static int anythink_debug_mediated_check_open = 0x7f13011b;

	public static int anythink_debug_mix_version = 0x7f13011c;

	/**
	 * Five of the anythink_debug_network_ fields carry format words (banner 0x11d, interstitial
	 * 0x122, native 0x125, reward_video 0x126, splash 0x127). Other network_ names sit between
	 * them, so their values are not consecutive, unlike the five anythink_debug_sdk_format_ fields
	 * at 0x14f–0x153.
	 */
	public static int anythink_debug_network_banner = 0x7f13011d;

	public static int anythink_debug_network_debugger = 0x7f13011e;

	public static int anythink_debug_network_debugger_info = 0x7f13011f;

	public static int anythink_debug_network_debugger_mode = 0x7f130120;

	public static int anythink_debug_network_integrate_check = 0x7f130121;

	public static int anythink_debug_network_interstitial = 0x7f130122;

	public static int anythink_debug_network_lack_permission = 0x7f130123;

	public static int anythink_debug_network_media_info = 0x7f130124;

	public static int anythink_debug_network_native = 0x7f130125;

	public static int anythink_debug_network_reward_video = 0x7f130126;

	public static int anythink_debug_network_splash = 0x7f130127;

	/**
	 * anythink_debug_no is 0x128 while anythink_debug_yes is 0x16a, 66 apart (0x16a − 0x128 =
	 * 0x42). Placement follows name order only, so fields that look paired can be far apart.
	 */
	public static int anythink_debug_no = 0x7f130128;

	public static int anythink_debug_oaid = 0x7f130129;

	/**
	 * Twenty-eight anythink_debug_ol_ fields fill 0x12a through 0x145 (0x145 − 0x12a + 1 = 0x1c).
	 */
	public static int anythink_debug_ol_ad_bidding = 0x7f13012a;

	public static int anythink_debug_ol_ad_debug_switch = 0x7f13012b;

	/**
	 * anythink_debug_ol_ad_log_adplace_format_print (0x12c) sorts before _adsource_format_print
	 * (0x12d) because "p" is lower than "s" after "ad". _adsource_format_print_failed follows at
	 * 0x12e.
	 */
	public static int anythink_debug_ol_ad_log_adplace_format_print = 0x7f13012c;

	public static int anythink_debug_ol_ad_log_adsource_format_print = 0x7f13012d;

	public static int anythink_debug_ol_ad_log_adsource_format_print_failed = 0x7f13012e;

	public static int anythink_debug_ol_ad_log_hint = 0x7f13012f;

	public static int anythink_debug_ol_ad_price = 0x7f130130;

	public static int anythink_debug_ol_ad_source_id_show = 0x7f130131;

	public static int anythink_debug_ol_ad_source_info = 0x7f130132;

	public static int anythink_debug_ol_ad_source_request_failed = 0x7f130133;

	public static int anythink_debug_ol_ad_source_requesting = 0x7f130134;

	public static int anythink_debug_ol_ad_waterfall = 0x7f130135;

	public static int anythink_debug_ol_bid_type = 0x7f130136;

	public static int anythink_debug_ol_debug_key_error = 0x7f130137;

	public static int anythink_debug_ol_enter_tip_for_debug_key = 0x7f130138;

	public static int anythink_debug_ol_enter_tip_for_debug_mode = 0x7f130139;

	public static int anythink_debug_ol_enter_tip_for_debug_version = 0x7f13013a;

	public static int anythink_debug_ol_format = 0x7f13013b;

	public static int anythink_debug_ol_network = 0x7f13013c;

	public static int anythink_debug_ol_place_ab_test = 0x7f13013d;

	public static int anythink_debug_ol_place_config = 0x7f13013e;

	public static int anythink_debug_ol_place_format_unsupport = 0x7f13013f;

	public static int anythink_debug_ol_place_info = 0x7f130140;

	public static int anythink_debug_ol_place_info_empty = 0x7f130141;

	public static int anythink_debug_ol_place_segment = 0x7f130142;

	public static int anythink_debug_ol_plc_cfg_title = 0x7f130143;

	public static int anythink_debug_ol_plc_debug_title = 0x7f130144;

	public static int anythink_debug_ol_plc_source_debug_title = 0x7f130145;

	/**
	 * anythink_debug_open_debugger_mode_failed (0x146) and _failed_2 (0x147) follow the prefix
	 * rule, with the numbered form one higher.
	 */
	public static int anythink_debug_open_debugger_mode_failed = 0x7f130146;

	public static int anythink_debug_open_debugger_mode_failed_2 = 0x7f130147;

	public static int anythink_debug_permission_setting = 0x7f130148;

	public static int anythink_debug_persionalized_allow = 0x7f130149;

	public static int anythink_debug_persionalized_unallow = 0x7f13014a;

	public static int anythink_debug_personal_ad_setting = 0x7f13014b;

	public static int anythink_debug_privacy_setting = 0x7f13014c;

	public static int anythink_debug_sdk_app_id = 0x7f13014d;

	public static int anythink_debug_sdk_debug_key = 0x7f13014e;

	/**
	 * The five anythink_debug_sdk_format_ fields run consecutively from 0x14f to 0x153 in the
	 * order banner, interstitial, native, reward_video, splash. Adding one to a format's value
	 * gives the next format in this order only.
	 */
	public static int anythink_debug_sdk_format_banner = 0x7f13014f;

	public static int anythink_debug_sdk_format_interstitial = 0x7f130150;

	public static int anythink_debug_sdk_format_native = 0x7f130151;

	public static int anythink_debug_sdk_format_reward_video = 0x7f130152;

	public static int anythink_debug_sdk_format_splash = 0x7f130153;

	public static int anythink_debug_sdk_init_status = 0x7f130154;

	public static int anythink_debug_sdk_setting = 0x7f130155;

	public static int anythink_debug_sdk_version = 0x7f130156;

	public static int anythink_debug_sdk_version_name = 0x7f130157;

	public static int anythink_debug_show_ad = 0x7f130158;

	public static int anythink_debug_solved_advice = 0x7f130159;

	public static int anythink_debug_test_log = 0x7f13015a;

	public static int anythink_debug_test_log_clear = 0x7f13015b;

	public static int anythink_debug_test_operate = 0x7f13015c;

	/**
	 * Nine anythink_debug_ump_ fields take 0x15d through 0x165. The first, _activity_title, sorts
	 * ahead of the _list_ and _missing_ pairs by its first letter.
	 */
	public static int anythink_debug_ump_activity_title = 0x7f13015d;

	public static int anythink_debug_ump_list_atp_vendors = 0x7f13015e;

	public static int anythink_debug_ump_list_tcf_vendors = 0x7f13015f;

	public static int anythink_debug_ump_missing_atp_vendors = 0x7f130160;

	public static int anythink_debug_ump_missing_tcf_vendors = 0x7f130161;

	public static int anythink_debug_ump_not_integrate_tip = 0x7f130162;

	public static int anythink_debug_ump_not_support_vendors = 0x7f130163;

	public static int anythink_debug_ump_sdk = 0x7f130164;

	public static int anythink_debug_ump_sdk_integrate_status = 0x7f130165;

	public static int anythink_debug_un_integrate_adapter = 0x7f130166;

	public static int anythink_debug_un_integrate_networks = 0x7f130167;

	public static int anythink_debug_upid = 0x7f130168;

	public static int anythink_debug_version_compatible_tip = 0x7f130169;

	public static int anythink_debug_yes = 0x7f13016a;

	/**
	 * anythink_interstitial_text_loading_default (0x16b) comes right after anythink_debug_yes
	 * (0x16a), ending the debug block. "i" follows "d" in the sort.
	 */
	public static int anythink_interstitial_text_loading_default = 0x7f13016b;

	public static int anythink_interstitial_text_next_play = 0x7f13016c;

	/**
	 * The three anythink_location_ fields (allow 0x16d, ask_title 0x16e, deny 0x16f) sort by
	 * letter, which places deny after ask_title.
	 */
	public static int anythink_location_allow = 0x7f13016d;

	public static int anythink_location_ask_title = 0x7f13016e;

	public static int anythink_location_deny = 0x7f13016f;

	/**
	 * 109 anythink_myoffer_ fields cover 0x7f130170 through 0x7f1301dc (0x1dc − 0x170 + 1 = 0x6d =
	 * 109).
	 */
	public static int anythink_myoffer_anim_reward_exit_confirm_continue = 0x7f130170;

	public static int anythink_myoffer_anim_reward_exit_confirm_msg = 0x7f130171;

	public static int anythink_myoffer_click_no_response = 0x7f130172;

	public static int anythink_myoffer_confirm_msg = 0x7f130173;

	public static int anythink_myoffer_continue = 0x7f130174;

	public static int anythink_myoffer_count_down_finish_rewarded = 0x7f130175;

	public static int anythink_myoffer_count_down_to_rewarded = 0x7f130176;

	public static int anythink_myoffer_cta_install_now = 0x7f130177;

	public static int anythink_myoffer_cta_learn_more = 0x7f130178;

	/**
	 * Fifteen anythink_myoffer_feedback_ fields fill 0x179 through 0x187. _hint (0x17d) sits
	 * between _fraud_ads and _induce_click because ordering uses the whole suffix.
	 */
	public static int anythink_myoffer_feedback_abnormal = 0x7f130179;

	public static int anythink_myoffer_feedback_black_white_screen = 0x7f13017a;

	public static int anythink_myoffer_feedback_can_not_close = 0x7f13017b;

	public static int anythink_myoffer_feedback_fraud_ads = 0x7f13017c;

	public static int anythink_myoffer_feedback_hint = 0x7f13017d;

	public static int anythink_myoffer_feedback_induce_click = 0x7f13017e;

	public static int anythink_myoffer_feedback_not_interesting = 0x7f13017f;

	public static int anythink_myoffer_feedback_plagiarism = 0x7f130180;

	public static int anythink_myoffer_feedback_report = 0x7f130181;

	public static int anythink_myoffer_feedback_submit = 0x7f130182;

	public static int anythink_myoffer_feedback_suggestion = 0x7f130183;

	public static int anythink_myoffer_feedback_text = 0x7f130184;

	public static int anythink_myoffer_feedback_video_freeze = 0x7f130185;

	public static int anythink_myoffer_feedback_violation_of_laws = 0x7f130186;

	public static int anythink_myoffer_feedback_vulgar_porn = 0x7f130187;

	/**
	 * Twenty-five anythink_myoffer_g2c_ fields run from 0x188 to 0x1a0 without a gap (0x1a0 −
	 * 0x188 + 1 = 0x19).
	 */
	public static int anythink_myoffer_g2c_chop_once_subtitle = 0x7f130188;

	public static int anythink_myoffer_g2c_chop_once_title = 0x7f130189;

	public static int anythink_myoffer_g2c_fuu_ori_hint = 0x7f13018a;

	public static int anythink_myoffer_g2c_fuu_ori_hint_small = 0x7f13018b;

	public static int anythink_myoffer_g2c_hint_text = 0x7f13018c;

	public static int anythink_myoffer_g2c_inner_ct_cta = 0x7f13018d;

	public static int anythink_myoffer_g2c_inner_ct_hint = 0x7f13018e;

	public static int anythink_myoffer_g2c_inner_ct_subtitle = 0x7f13018f;

	public static int anythink_myoffer_g2c_inner_ct_tile_end = 0x7f130190;

	public static int anythink_myoffer_g2c_inner_ct_tile_start = 0x7f130191;

	public static int anythink_myoffer_g2c_inner_ct_title = 0x7f130192;

	public static int anythink_myoffer_g2c_jump_confirm_hint_text1 = 0x7f130193;

	public static int anythink_myoffer_g2c_jump_confirm_hint_text2 = 0x7f130194;

	public static int anythink_myoffer_g2c_jump_confirm_ignore = 0x7f130195;

	public static int anythink_myoffer_g2c_lucky_bag_subtitle = 0x7f130196;

	public static int anythink_myoffer_g2c_lucky_bag_title = 0x7f130197;

	public static int anythink_myoffer_g2c_puzzle_v2_hint = 0x7f130198;

	public static int anythink_myoffer_g2c_puzzle_v2_subtitle = 0x7f130199;

	public static int anythink_myoffer_g2c_puzzle_v2_title = 0x7f13019a;

	public static int anythink_myoffer_g2c_question_dialog_default_answer = 0x7f13019b;

	public static int anythink_myoffer_g2c_question_dialog_hint = 0x7f13019c;

	public static int anythink_myoffer_g2c_question_dialog_title = 0x7f13019d;

	public static int anythink_myoffer_g2c_seek_to_click = 0x7f13019e;

	/**
	 * _slide_to_click (0x19f) and _slide_to_click2 (0x1a0) close the g2c_ block. The
	 * digit-suffixed name comes after the shorter one.
	 */
	public static int anythink_myoffer_g2c_slide_to_click = 0x7f13019f;

	public static int anythink_myoffer_g2c_slide_to_click2 = 0x7f1301a0;

	public static int anythink_myoffer_give_up = 0x7f1301a1;

	/**
	 * anythink_myoffer_inctask_ splits into eight cts_ fields (0x1a2–0x1a9) followed by five qa_
	 * fields (0x1aa–0x1ae). "c" sorts before "q".
	 */
	public static int anythink_myoffer_inctask_cts_completed = 0x7f1301a2;

	public static int anythink_myoffer_inctask_cts_completed_cta = 0x7f1301a3;

	public static int anythink_myoffer_inctask_cts_cta_text = 0x7f1301a4;

	public static int anythink_myoffer_inctask_cts_hint = 0x7f1301a5;

	public static int anythink_myoffer_inctask_cts_hint2 = 0x7f1301a6;

	public static int anythink_myoffer_inctask_cts_subtitle = 0x7f1301a7;

	public static int anythink_myoffer_inctask_cts_time = 0x7f1301a8;

	public static int anythink_myoffer_inctask_cts_title = 0x7f1301a9;

	public static int anythink_myoffer_inctask_qa_default_wrong = 0x7f1301aa;

	public static int anythink_myoffer_inctask_qa_subtitle = 0x7f1301ab;

	public static int anythink_myoffer_inctask_qa_title = 0x7f1301ac;

	public static int anythink_myoffer_inctask_qa_toast_right = 0x7f1301ad;

	public static int anythink_myoffer_inctask_qa_toast_wrong = 0x7f1301ae;

	public static int anythink_myoffer_intercept_web_file_download = 0x7f1301af;

	public static int anythink_myoffer_minor_cta_text = 0x7f1301b0;

	public static int anythink_myoffer_next_step = 0x7f1301b1;

	public static int anythink_myoffer_panel_disclaimer = 0x7f1301b2;

	public static int anythink_myoffer_panel_funtion = 0x7f1301b3;

	public static int anythink_myoffer_panel_permission = 0x7f1301b4;

	public static int anythink_myoffer_panel_privacy = 0x7f1301b5;

	public static int anythink_myoffer_panel_version = 0x7f1301b6;

	/**
	 * The six anythink_myoffer_red_packet_ fields occupy 0x1b7 through 0x1bc. The separate
	 * rp_second_ names come later at 0x1c3–0x1c5 because "r" then "p" sorts after "r" then "e".
	 */
	public static int anythink_myoffer_red_packet_bless_text = 0x7f1301b7;

	public static int anythink_myoffer_red_packet_cta_text = 0x7f1301b8;

	public static int anythink_myoffer_red_packet_currency = 0x7f1301b9;

	public static int anythink_myoffer_red_packet_hint_link4_text = 0x7f1301ba;

	public static int anythink_myoffer_red_packet_hint_linkother_text = 0x7f1301bb;

	public static int anythink_myoffer_red_packet_title_text = 0x7f1301bc;

	/**
	 * anythink_myoffer_reward_exit_confirm_continue (0x1bd) and _msg (0x1bf) have look-alikes with
	 * anim_ in the name at 0x170 and 0x171. Only this set has a _give_up entry (0x1be).
	 */
	public static int anythink_myoffer_reward_exit_confirm_continue = 0x7f1301bd;

	public static int anythink_myoffer_reward_exit_confirm_give_up = 0x7f1301be;

	public static int anythink_myoffer_reward_exit_confirm_msg = 0x7f1301bf;

	public static int anythink_myoffer_reward_exit_tips_msg = 0x7f1301c0;

	public static int anythink_myoffer_reward_tips = 0x7f1301c1;

	public static int anythink_myoffer_reward_tips_rewarded = 0x7f1301c2;

	public static int anythink_myoffer_rp_second_endcard_title = 0x7f1301c3;

	public static int anythink_myoffer_rp_second_hint_link4_text = 0x7f1301c4;

	public static int anythink_myoffer_rp_second_hint_linkother_text = 0x7f1301c5;

	public static int anythink_myoffer_second_endcard_title = 0x7f1301c6;

	public static int anythink_myoffer_shake_desc = 0x7f1301c7;

	public static int anythink_myoffer_shake_full_title = 0x7f1301c8;

	public static int anythink_myoffer_shake_full_title2 = 0x7f1301c9;

	public static int anythink_myoffer_shake_simple_title = 0x7f1301ca;

	public static int anythink_myoffer_shake_simple_title2 = 0x7f1301cb;

	public static int anythink_myoffer_shake_title = 0x7f1301cc;

	public static int anythink_myoffer_slide_hint = 0x7f1301cd;

	/**
	 * The three anythink_myoffer_special_note_ fields (0x1ce–0x1d0) put _delay_click before
	 * _delay_click_simple, again by prefix length.
	 */
	public static int anythink_myoffer_special_note_cancel = 0x7f1301ce;

	public static int anythink_myoffer_special_note_delay_click = 0x7f1301cf;

	public static int anythink_myoffer_special_note_delay_click_simple = 0x7f1301d0;

	public static int anythink_myoffer_splash_asseblem_card_cta_text = 0x7f1301d1;

	public static int anythink_myoffer_splash_asseblem_card_title = 0x7f1301d2;

	public static int anythink_myoffer_splash_bottom_hint = 0x7f1301d3;

	public static int anythink_myoffer_splash_bottom_hint2 = 0x7f1301d4;

	public static int anythink_myoffer_splash_skip_text = 0x7f1301d5;

	public static int anythink_myoffer_sub_close_default_skip_text = 0x7f1301d6;

	public static int anythink_myoffer_sub_close_default_text = 0x7f1301d7;

	public static int anythink_myoffer_sub_close_default_title = 0x7f1301d8;

	public static int anythink_myoffer_tap_for_detail = 0x7f1301d9;

	public static int anythink_myoffer_tap_for_detail2 = 0x7f1301da;

	public static int anythink_myoffer_video_paly_fail_tips = 0x7f1301db;

	public static int anythink_myoffer_webview_reload = 0x7f1301dc;

	/**
	 * Eight anythink_notification_ fields fill 0x1dd through 0x1e4. Names ending _or_pause follow
	 * their shorter forms directly.
	 */
	public static int anythink_notification_click_to_install = 0x7f1301dd;

	public static int anythink_notification_click_to_open = 0x7f1301de;

	public static int anythink_notification_click_to_retry = 0x7f1301df;

	public static int anythink_notification_continue_to_download = 0x7f1301e0;

	public static int anythink_notification_in_download = 0x7f1301e1;

	public static int anythink_notification_in_download_or_pause = 0x7f1301e2;

	public static int anythink_notification_waiting_for_download = 0x7f1301e3;

	public static int anythink_notification_waiting_for_download_or_pause = 0x7f1301e4;

	public static int anythink_sample_dialog_confirm = 0x7f1301e5;

	public static int anythink_sample_dialog_download_app = 0x7f1301e6;

	public static int anythink_sample_dialog_give_up = 0x7f1301e7;

	/**
	 * The three anythink_web_download_file_ fields (0x1e8–0x1ea) order _cancel, _confirm,
	 * _confirm_title, so the longer confirm name sits after the shorter one.
	 */
	public static int anythink_web_download_file_cancel = 0x7f1301e8;

	public static int anythink_web_download_file_confirm = 0x7f1301e9;

	public static int anythink_web_download_file_confirm_title = 0x7f1301ea;

	public static int anythink_web_land_page_dialog_stay = 0x7f1301eb;

	public static int anythink_web_land_page_dialog_title = 0x7f1301ec;

	public static int anythink_web_land_page_dialog_yes = 0x7f1301ed;

	public static int anythink_web_load_fail_hint = 0x7f1301ee;

	/**
	 * anythink_web_load_fail_refresh at 0x7f1301ef closes the 340-field run. The next field,
	 * app_name, is 0x7f1301f1, so no field here holds the lower half 0x1f0.
	 */
	public static int anythink_web_load_fail_refresh = 0x7f1301ef;

	/**
	 * app_name, ms_app_name (0x7f130344), tt_app_name (0x7f13047b) and upsdk_ota_app_name
	 * (0x7f130534) are four separate fields. Only the exact name selects the value.
	 */
	public static int app_name = 0x7f1301f1;

	/**
	 * 0x1f2 is skipped before this field, which is 0x7f1301f3. searchbar_scrolling_view_behavior
	 * at 0x7f130418 shares its ending but not its value.
	 */
	public static int appbar_scrolling_view_behavior = 0x7f1301f3;

	/**
	 * appid is 0x7f1301f4 and the next field jumps to 0x7f1301f6, so 0x1f5 has no field here
	 * either.
	 */
	public static int appid = 0x7f1301f4;

	/**
	 * banner_adapter_null_error (0x1f6) resumes the numbering. From here the values are
	 * consecutive up to error_icon_content_description at 0x259.
	 */
	public static int banner_adapter_null_error = 0x7f1301f6;

	/**
	 * Fifteen beizi_ fields cover 0x1f7 through 0x205 (0x205 − 0x1f7 + 1 = 0xf).
	 */
	public static int beizi_action_cant_be_completed = 0x7f1301f7;

	public static int beizi_allow = 0x7f1301f8;

	public static int beizi_cancel = 0x7f1301f9;

	public static int beizi_confirm = 0x7f1301fa;

	public static int beizi_deny = 0x7f1301fb;

	public static int beizi_dialog_text_hint = 0x7f1301fc;

	/**
	 * beizi_html5_geo_permission_prompt (0x1fd) and its _title (0x1fe) mirror the unprefixed
	 * html5_geo_permission_prompt pair at 0x2cb and 0x2cc. The two pairs hold different values.
	 */
	public static int beizi_html5_geo_permission_prompt = 0x7f1301fd;

	public static int beizi_html5_geo_permission_prompt_title = 0x7f1301fe;

	public static int beizi_loading = 0x7f1301ff;

	public static int beizi_native_tag = 0x7f130200;

	public static int beizi_skip_ad = 0x7f130201;

	/**
	 * The four beizi_store_picture_ fields (accept, decline, message, title at 0x202–0x205) line
	 * up with the unprefixed store_picture_ set at 0x457–0x45b. That set has five names, because
	 * store_picture_error sits between its decline and message.
	 */
	public static int beizi_store_picture_accept = 0x7f130202;

	public static int beizi_store_picture_decline = 0x7f130203;

	public static int beizi_store_picture_message = 0x7f130204;

	public static int beizi_store_picture_title = 0x7f130205;

	public static int blank_ad = 0x7f130206;

	/**
	 * Five bottom_sheet_ fields (0x207–0x20b) sort before five bottomsheet_ fields (0x20c–0x210)
	 * because the underscore is lower than "s". bottom_sheet_collapse_description and
	 * bottomsheet_action_collapse are different values.
	 */
	public static int bottom_sheet_behavior = 0x7f130207;

	public static int bottom_sheet_collapse_description = 0x7f130208;

	public static int bottom_sheet_dismiss_description = 0x7f130209;

	public static int bottom_sheet_drag_handle_description = 0x7f13020a;

	public static int bottom_sheet_expand_description = 0x7f13020b;

	public static int bottomsheet_action_collapse = 0x7f13020c;

	public static int bottomsheet_action_expand = 0x7f13020d;

	public static int bottomsheet_action_expand_halfway = 0x7f13020e;

	public static int bottomsheet_drag_handle_clicked = 0x7f13020f;

	public static int bottomsheet_drag_handle_content_description = 0x7f130210;

	/**
	 * The four brvah_ fields take 0x211–0x214 as complete, end, failed, loading. Alphabetic order
	 * places load_complete, load_end and load_failed ahead of loading.
	 */
	public static int brvah_load_complete = 0x7f130211;

	public static int brvah_load_end = 0x7f130212;

	public static int brvah_load_failed = 0x7f130213;

	public static int brvah_loading = 0x7f130214;

	/**
	 * Seven call_notification_ fields cover 0x215 through 0x21b. _answer_action comes before
	 * _answer_video_action because "a" sorts before "v".
	 */
	public static int call_notification_answer_action = 0x7f130215;

	public static int call_notification_answer_video_action = 0x7f130216;

	public static int call_notification_decline_action = 0x7f130217;

	public static int call_notification_hang_up_action = 0x7f130218;

	public static int call_notification_incoming_text = 0x7f130219;

	public static int call_notification_ongoing_text = 0x7f13021a;

	public static int call_notification_screening_text = 0x7f13021b;

	public static int cancel_request = 0x7f13021c;

	/**
	 * character_counter_content_description (0x21d) precedes _overflowed_content_description
	 * (0x21e) and _pattern (0x21f). The three share a prefix and stay consecutive.
	 */
	public static int character_counter_content_description = 0x7f13021d;

	public static int character_counter_overflowed_content_description = 0x7f13021e;

	public static int character_counter_pattern = 0x7f13021f;

	public static int clear_text_end_icon_content_description = 0x7f130220;

	public static int close_drawer = 0x7f130221;

	public static int close_sheet = 0x7f130222;

	/**
	 * collapsed (0x223), expanded (0x28d), hidden (0x2ae) and unhidden (0x523) all sit in
	 * different parts of the range. Their values carry no relation beyond name order.
	 */
	public static int collapsed = 0x7f130223;

	public static int console_message = 0x7f130224;

	/**
	 * conversion_pixel (0x225) is followed by _delay, _fail and _success (0x226–0x228). The bare
	 * name comes first as the shortest with that prefix.
	 */
	public static int conversion_pixel = 0x7f130225;

	public static int conversion_pixel_delay = 0x7f130226;

	public static int conversion_pixel_fail = 0x7f130227;

	public static int conversion_pixel_success = 0x7f130228;

	public static int cpc_download_pause = 0x7f130229;

	public static int create_calendar_event = 0x7f13022a;

	/**
	 * Thirty-one date_ fields span 0x22b to 0x249: eight date_input_ (0x22b–0x232), fifteen
	 * date_picker_ (0x233–0x241) and eight date_range_ (0x242–0x249).
	 */
	public static int date_input_headline = 0x7f13022b;

	public static int date_input_headline_description = 0x7f13022c;

	public static int date_input_invalid_for_pattern = 0x7f13022d;

	public static int date_input_invalid_not_allowed = 0x7f13022e;

	public static int date_input_invalid_year_range = 0x7f13022f;

	public static int date_input_label = 0x7f130230;

	public static int date_input_no_input_description = 0x7f130231;

	public static int date_input_title = 0x7f130232;

	public static int date_picker_headline = 0x7f130233;

	public static int date_picker_headline_description = 0x7f130234;

	public static int date_picker_navigate_to_year_description = 0x7f130235;

	public static int date_picker_no_selection_description = 0x7f130236;

	public static int date_picker_scroll_to_earlier_years = 0x7f130237;

	public static int date_picker_scroll_to_later_years = 0x7f130238;

	public static int date_picker_switch_to_calendar_mode = 0x7f130239;

	public static int date_picker_switch_to_day_selection = 0x7f13023a;

	public static int date_picker_switch_to_input_mode = 0x7f13023b;

	public static int date_picker_switch_to_next_month = 0x7f13023c;

	public static int date_picker_switch_to_previous_month = 0x7f13023d;

	public static int date_picker_switch_to_year_selection = 0x7f13023e;

	public static int date_picker_title = 0x7f13023f;

	public static int date_picker_today_description = 0x7f130240;

	public static int date_picker_year_picker_pane_title = 0x7f130241;

	public static int date_range_input_invalid_range_input = 0x7f130242;

	public static int date_range_input_title = 0x7f130243;

	public static int date_range_picker_day_in_range = 0x7f130244;

	public static int date_range_picker_end_headline = 0x7f130245;

	public static int date_range_picker_scroll_to_next_month = 0x7f130246;

	public static int date_range_picker_scroll_to_previous_month = 0x7f130247;

	public static int date_range_picker_start_headline = 0x7f130248;

	public static int date_range_picker_title = 0x7f130249;

	/**
	 * default_error_message (0x24a) precedes default_popup_window_title (0x24b). After them come
	 * deny, destroy_int and dialog, each one higher.
	 */
	public static int default_error_message = 0x7f13024a;

	public static int default_popup_window_title = 0x7f13024b;

	public static int deny = 0x7f13024c;

	public static int destroy_int = 0x7f13024d;

	public static int dialog = 0x7f13024e;

	/**
	 * dm_noti_download_N (0x24f) sorts before dm_noti_download_complete (0x250) because uppercase
	 * "N" (0x4E) has a lower code than lowercase "c" (0x63). The order is by character code, not
	 * case-insensitive.
	 */
	public static int dm_noti_download_N = 0x7f13024f;

	public static int dm_noti_download_complete = 0x7f130250;

	public static int dm_noti_download_default = 0x7f130251;

	public static int dm_noti_download_failed = 0x7f130252;

	public static int dm_noti_download_paused = 0x7f130253;

	public static int dm_noti_unknown_title = 0x7f130254;

	public static int dm_noti_wlan_disconnected = 0x7f130255;

	/**
	 * dropdown_menu (0x256) and exposed_dropdown_menu_content_description (0x28e) share wording
	 * but are far apart, since sorting uses the first letter.
	 */
	public static int dropdown_menu = 0x7f130256;

	public static int empty_queue = 0x7f130257;

	public static int error_a11y_label = 0x7f130258;

	/**
	 * error_icon_content_description is 0x259 (601 in the lower half), and the next field,
	 * expanded, is 0x28d. That is 52 higher, so no field in this class holds 0x25a through 0x28c.
	 */
	public static int error_icon_content_description = 0x7f130259;

	/**
	 * 0x7f13028d equals 2131951616 + 653 = 2131952269. From here the values run consecutively
	 * again as far as on at 0x3a7.
	 */
	public static int expanded = 0x7f13028d;

	public static int exposed_dropdown_menu_content_description = 0x7f13028e;

	public static int fab_transformation_scrim_behavior = 0x7f13028f;

	public static int fab_transformation_sheet_behavior = 0x7f130290;

	/**
	 * failed_decode_pb (0x291) and failed_encode_pb (0x292) differ only in one letter, "d" against
	 * "e", which also fixes their order.
	 */
	public static int failed_decode_pb = 0x7f130291;

	public static int failed_encode_pb = 0x7f130292;

	public static int failed_video_load = 0x7f130293;

	public static int fetch_url = 0x7f130294;

	/**
	 * fetcher_start_auto (0x295) sorts after fetch_url (0x294) because the underscore after
	 * "fetch" (0x5F) is lower than "e" (0x65).
	 */
	public static int fetcher_start_auto = 0x7f130295;

	public static int fetcher_start_single = 0x7f130296;

	/**
	 * fire_cb_requester_null (0x297) and fire_cb_result_null (0x298) are unrelated in value to
	 * result_cb_bad_response (0x412) and result_cb_ignored (0x413), although the words overlap.
	 */
	public static int fire_cb_requester_null = 0x7f130297;

	public static int fire_cb_result_null = 0x7f130298;

	public static int first_opensdk_launch = 0x7f130299;

	public static int found_n_in_xml = 0x7f13029a;

	public static int fullscreen_video_hide_error = 0x7f13029b;

	public static int fullscreen_video_show_error = 0x7f13029c;

	/**
	 * Sixteen get_ fields run from 0x29d to 0x2ac, and twenty-two set_ fields from 0x41d to 0x432.
	 * For example get_ad_sizes is 0x29e but set_ad_sizes is 0x41d, 383 apart, so neither value can
	 * be derived from the other.
	 */
	public static int get_ad_listener = 0x7f13029d;

	public static int get_ad_sizes = 0x7f13029e;

	public static int get_allowed_sizes = 0x7f13029f;

	public static int get_auto_refresh = 0x7f1302a0;

	public static int get_bg = 0x7f1302a1;

	public static int get_gender = 0x7f1302a2;

	public static int get_height = 0x7f1302a3;

	public static int get_max_height = 0x7f1302a4;

	public static int get_max_width = 0x7f1302a5;

	public static int get_opens_native_browser = 0x7f1302a6;

	public static int get_override_max_size = 0x7f1302a7;

	public static int get_period = 0x7f1302a8;

	public static int get_placement_id = 0x7f1302a9;

	public static int get_reward_video_ad_listener = 0x7f1302aa;

	public static int get_should_resume = 0x7f1302ab;

	public static int get_width = 0x7f1302ac;

	public static int handler_message_pass = 0x7f1302ad;

	/**
	 * hidden (0x2ae) comes before hide_bottom_view_on_scroll_behavior (0x2af) because the fourth
	 * letter "d" is lower than "e".
	 */
	public static int hidden = 0x7f1302ae;

	public static int hide_bottom_view_on_scroll_behavior = 0x7f1302af;

	/**
	 * Twenty-seven hms_ fields take 0x2b0 through 0x2ca (0x2ca − 0x2b0 + 1 = 0x1b).
	 */
	public static int hms_abort = 0x7f1302b0;

	public static int hms_abort_message = 0x7f1302b1;

	public static int hms_apk_not_installed_hints = 0x7f1302b2;

	public static int hms_bindfaildlg_message = 0x7f1302b3;

	public static int hms_bindfaildlg_title = 0x7f1302b4;

	public static int hms_cancel = 0x7f1302b5;

	public static int hms_check_failure = 0x7f1302b6;

	public static int hms_check_no_update = 0x7f1302b7;

	/**
	 * hms_checking (0x2b8) follows hms_check_failure and hms_check_no_update because the
	 * underscore after "check" sorts before "i". The same rule puts hms_downloading after
	 * hms_download_retry.
	 */
	public static int hms_checking = 0x7f1302b8;

	public static int hms_confirm = 0x7f1302b9;

	public static int hms_download_failure = 0x7f1302ba;

	public static int hms_download_no_space = 0x7f1302bb;

	public static int hms_download_retry = 0x7f1302bc;

	public static int hms_downloading = 0x7f1302bd;

	public static int hms_downloading_loading = 0x7f1302be;

	public static int hms_downloading_new = 0x7f1302bf;

	public static int hms_gamebox_name = 0x7f1302c0;

	public static int hms_install = 0x7f1302c1;

	public static int hms_install_message = 0x7f1302c2;

	public static int hms_is_spoof = 0x7f1302c3;

	public static int hms_push_channel = 0x7f1302c4;

	public static int hms_retry = 0x7f1302c5;

	public static int hms_spoof_hints = 0x7f1302c6;

	public static int hms_update = 0x7f1302c7;

	public static int hms_update_message = 0x7f1302c8;

	/**
	 * hms_update (0x2c7), _message (0x2c8), _message_new (0x2c9) and _title (0x2ca) show two
	 * levels of the prefix rule in four consecutive values.
	 */
	public static int hms_update_message_new = 0x7f1302c9;

	public static int hms_update_title = 0x7f1302ca;

	public static int html5_geo_permission_prompt = 0x7f1302cb;

	public static int html5_geo_permission_prompt_title = 0x7f1302cc;

	/**
	 * The six http_ fields (0x2cd–0x2d2) order _unknown before _unreachable before _url_malformed
	 * by comparing "unk", "unr" and "url" letter by letter.
	 */
	public static int http_bad_status = 0x7f1302cd;

	public static int http_io = 0x7f1302ce;

	public static int http_timeout = 0x7f1302cf;

	public static int http_unknown = 0x7f1302d0;

	public static int http_unreachable = 0x7f1302d1;

	public static int http_url_malformed = 0x7f1302d2;

	public static int icon_content_description = 0x7f1302d3;

	/**
	 * identifier_hiad_str_2 (0x2d4) and identifier_hiad_str_3 (0x2d5) are consecutive. The digit
	 * in the name matches only their order, not the low bits of the value.
	 */
	public static int identifier_hiad_str_2 = 0x7f1302d4;

	public static int identifier_hiad_str_3 = 0x7f1302d5;

	public static int ignoring_url = 0x7f1302d6;

	/**
	 * in_progress (0x2d7) precedes indeterminate (0x2d8) because the underscore after "in" is
	 * lower than "d". indicator_color_error (0x2d9) then follows, since "e" is lower than "i".
	 */
	public static int in_progress = 0x7f1302d7;

	public static int indeterminate = 0x7f1302d8;

	public static int indicator_color_error = 0x7f1302d9;

	public static int init = 0x7f1302da;

	/**
	 * instance_exception (0x2db) and instantiating_class (0x2dc) split at the seventh letter, "c"
	 * against "t".
	 */
	public static int instance_exception = 0x7f1302db;

	public static int instantiating_class = 0x7f1302dc;

	public static int invalid_string_placeholder = 0x7f1302dd;

	public static int invalid_video_url = 0x7f1302de;

	public static int item_view_role_description = 0x7f1302df;

	public static int js_alert = 0x7f1302e0;

	/**
	 * Forty ksad_ fields fill 0x2e1 through 0x308 (0x308 − 0x2e1 + 1 = 0x28).
	 */
	public static int ksad_ad_default_username_normal = 0x7f1302e1;

	public static int ksad_card_tips_interested = 0x7f1302e2;

	public static int ksad_card_tips_pre = 0x7f1302e3;

	public static int ksad_click_immediate = 0x7f1302e4;

	public static int ksad_data_error_toast = 0x7f1302e5;

	public static int ksad_deep_link_dialog_content = 0x7f1302e6;

	public static int ksad_default_no_more_tip_or_toast_txt = 0x7f1302e7;

	public static int ksad_download_kwai_waiting = 0x7f1302e8;

	public static int ksad_half_page_loading_error_tip = 0x7f1302e9;

	public static int ksad_install_tips = 0x7f1302ea;

	public static int ksad_launch_tips = 0x7f1302eb;

	public static int ksad_leave_persist = 0x7f1302ec;

	public static int ksad_left_slide_to_next = 0x7f1302ed;

	public static int ksad_live_end = 0x7f1302ee;

	public static int ksad_network_error_toast = 0x7f1302ef;

	public static int ksad_no_title_common_dialog_negativebtn_title = 0x7f1302f0;

	public static int ksad_no_title_common_dialog_positivebtn_title = 0x7f1302f1;

	/**
	 * The ksad_page_ fields run 0x2f2 through 0x2f7. _load_no_more_tip sorts before the _loading_
	 * names because the underscore after "load" is lower than "i".
	 */
	public static int ksad_page_load_no_more_tip = 0x7f1302f2;

	public static int ksad_page_loading_data_error_sub_title = 0x7f1302f3;

	public static int ksad_page_loading_data_error_title = 0x7f1302f4;

	public static int ksad_page_loading_error_retry = 0x7f1302f5;

	public static int ksad_page_loading_network_error_sub_title = 0x7f1302f6;

	public static int ksad_page_loading_network_error_title = 0x7f1302f7;

	public static int ksad_request_install_content = 0x7f1302f8;

	public static int ksad_request_install_nagative = 0x7f1302f9;

	public static int ksad_request_install_positive = 0x7f1302fa;

	public static int ksad_request_install_title = 0x7f1302fb;

	public static int ksad_reward_playable_load_error_toast = 0x7f1302fc;

	public static int ksad_reward_success_tip = 0x7f1302fd;

	public static int ksad_right_slide_to_return = 0x7f1302fe;

	public static int ksad_see_detail = 0x7f1302ff;

	public static int ksad_skip_text = 0x7f130300;

	/**
	 * Seven ksad_splash_ fields take 0x301 through 0x307. The _combo_ variants and
	 * _slide_guide_text sit together by sort order.
	 */
	public static int ksad_splash_preload_tips_text = 0x7f130301;

	public static int ksad_splash_rotate_combo_rotate_text = 0x7f130302;

	public static int ksad_splash_shake_combo_action_text = 0x7f130303;

	public static int ksad_splash_shake_combo_sub_text = 0x7f130304;

	public static int ksad_splash_slide_combo_guide_text = 0x7f130305;

	public static int ksad_splash_slide_combo_sub_text = 0x7f130306;

	public static int ksad_splash_slide_guide_text = 0x7f130307;

	public static int ksad_watch_continue = 0x7f130308;

	/**
	 * live_in_loading (0x309) and live_in_loading_failed (0x30a) are separate from the tt_live_
	 * fields at 0x4cf–0x4d7.
	 */
	public static int live_in_loading = 0x7f130309;

	public static int live_in_loading_failed = 0x7f13030a;

	public static int load_ad_int = 0x7f13030b;

	/**
	 * The bare loading is 0x30c. beizi_loading (0x1ff), brvah_loading (0x214), videoview_loading
	 * (0x53f) and webview_loading (0x543) each hold their own value.
	 */
	public static int loading = 0x7f13030c;

	public static int log_failed = 0x7f13030d;

	/**
	 * log_request_delayed_by_x_ms (0x30e) and request_delayed_by_x_ms (0x409) differ only by the
	 * log_ prefix and are 251 apart.
	 */
	public static int log_request_delayed_by_x_ms = 0x7f13030e;

	public static int log_success = 0x7f13030f;

	/**
	 * Sixteen m3_ fields fill 0x310 through 0x31f. m3c_bottom_sheet_pane_title follows at 0x320
	 * because the underscore after "m3" is lower than "c".
	 */
	public static int m3_exceed_max_badge_text_suffix = 0x7f130310;

	public static int m3_ref_typeface_brand_medium = 0x7f130311;

	public static int m3_ref_typeface_brand_regular = 0x7f130312;

	public static int m3_ref_typeface_plain_medium = 0x7f130313;

	public static int m3_ref_typeface_plain_regular = 0x7f130314;

	/**
	 * The eleven m3_sys_motion_easing_ fields (0x315–0x31f) are distinct from the five
	 * material_motion_easing_ fields (0x329–0x32d), even where the last word matches.
	 */
	public static int m3_sys_motion_easing_emphasized = 0x7f130315;

	public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f130316;

	public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f130317;

	public static int m3_sys_motion_easing_emphasized_path_data = 0x7f130318;

	public static int m3_sys_motion_easing_legacy = 0x7f130319;

	public static int m3_sys_motion_easing_legacy_accelerate = 0x7f13031a;

	public static int m3_sys_motion_easing_legacy_decelerate = 0x7f13031b;

	public static int m3_sys_motion_easing_linear = 0x7f13031c;

	public static int m3_sys_motion_easing_standard = 0x7f13031d;

	public static int m3_sys_motion_easing_standard_accelerate = 0x7f13031e;

	public static int m3_sys_motion_easing_standard_decelerate = 0x7f13031f;

	public static int m3c_bottom_sheet_pane_title = 0x7f130320;

	/**
	 * making_adman (0x321) follows m3c_ because the digit "3" (0x33) is lower than "a" (0x61).
	 */
	public static int making_adman = 0x7f130321;

	/**
	 * Twenty-two material_ fields run from 0x322 to 0x337 without a gap.
	 */
	public static int material_clock_display_divider = 0x7f130322;

	public static int material_clock_toggle_content_description = 0x7f130323;

	public static int material_hour_24h_suffix = 0x7f130324;

	public static int material_hour_selection = 0x7f130325;

	public static int material_hour_suffix = 0x7f130326;

	public static int material_minute_selection = 0x7f130327;

	public static int material_minute_suffix = 0x7f130328;

	public static int material_motion_easing_accelerated = 0x7f130329;

	public static int material_motion_easing_decelerated = 0x7f13032a;

	public static int material_motion_easing_emphasized = 0x7f13032b;

	public static int material_motion_easing_linear = 0x7f13032c;

	public static int material_motion_easing_standard = 0x7f13032d;

	/**
	 * material_slider_range_end (0x32e) and _start (0x32f) are separate from the bare range_end
	 * and range_start at 0x407 and 0x408.
	 */
	public static int material_slider_range_end = 0x7f13032e;

	public static int material_slider_range_start = 0x7f13032f;

	public static int material_slider_value = 0x7f130330;

	/**
	 * The seven material_timepicker_ fields (0x331–0x337), the twelve time_picker_ fields
	 * (0x462–0x46d) and mtrl_timepicker_cancel/_confirm (0x387–0x388) hold distinct values despite
	 * similar words.
	 */
	public static int material_timepicker_am = 0x7f130331;

	public static int material_timepicker_clock_mode_description = 0x7f130332;

	public static int material_timepicker_hour = 0x7f130333;

	public static int material_timepicker_minute = 0x7f130334;

	public static int material_timepicker_pm = 0x7f130335;

	public static int material_timepicker_select_time = 0x7f130336;

	public static int material_timepicker_text_input_mode_description = 0x7f130337;

	public static int max_size_not_set = 0x7f130338;

	/**
	 * mediated_ names (six, 0x339–0x33e) precede mediation_ names (four, 0x33f–0x342) because "e"
	 * sorts before "i" after "mediat".
	 */
	public static int mediated_no_ads = 0x7f130339;

	public static int mediated_request = 0x7f13033a;

	public static int mediated_request_error = 0x7f13033b;

	public static int mediated_request_exception = 0x7f13033c;

	public static int mediated_request_null_activity = 0x7f13033d;

	public static int mediated_view_null = 0x7f13033e;

	public static int mediation_adding_invalid = 0x7f13033f;

	public static int mediation_finish = 0x7f130340;

	public static int mediation_instantiation_failure = 0x7f130341;

	public static int mediation_timeout = 0x7f130342;

	public static int moot_restart = 0x7f130343;

	/**
	 * Seven ms_ fields fill 0x344 through 0x34a.
	 */
	public static int ms_app_name = 0x7f130344;

	public static int ms_notification_title = 0x7f130345;

	public static int ms_notification_title_more = 0x7f130346;

	public static int ms_notification_title_more_wait = 0x7f130347;

	public static int ms_notification_title_wait = 0x7f130348;

	public static int ms_splash_btn_str = 0x7f130349;

	public static int ms_splash_download_desc = 0x7f13034a;

	/**
	 * Sixty-two mtrl_ fields span 0x34b to 0x388 (0x388 − 0x34b + 1 = 0x3e), the largest run
	 * outside the anythink_, ps_ and tt_ groups.
	 */
	public static int mtrl_badge_numberless_content_description = 0x7f13034b;

	/**
	 * Eleven mtrl_checkbox_ fields occupy 0x34c through 0x356. The button_icon_path_ names come
	 * before button_path_ because "i" is lower than "p".
	 */
	public static int mtrl_checkbox_button_icon_path_checked = 0x7f13034c;

	public static int mtrl_checkbox_button_icon_path_group_name = 0x7f13034d;

	public static int mtrl_checkbox_button_icon_path_indeterminate = 0x7f13034e;

	public static int mtrl_checkbox_button_icon_path_name = 0x7f13034f;

	public static int mtrl_checkbox_button_path_checked = 0x7f130350;

	public static int mtrl_checkbox_button_path_group_name = 0x7f130351;

	public static int mtrl_checkbox_button_path_name = 0x7f130352;

	public static int mtrl_checkbox_button_path_unchecked = 0x7f130353;

	public static int mtrl_checkbox_state_description_checked = 0x7f130354;

	public static int mtrl_checkbox_state_description_indeterminate = 0x7f130355;

	public static int mtrl_checkbox_state_description_unchecked = 0x7f130356;

	public static int mtrl_chip_close_icon_content_description = 0x7f130357;

	public static int mtrl_exceed_max_badge_number_content_description = 0x7f130358;

	public static int mtrl_exceed_max_badge_number_suffix = 0x7f130359;

	/**
	 * Thirty-seven mtrl_picker_ fields fill 0x35a through 0x37e. They are separate from the
	 * thirty-one date_ fields even where the words match.
	 */
	public static int mtrl_picker_a11y_next_month = 0x7f13035a;

	public static int mtrl_picker_a11y_prev_month = 0x7f13035b;

	public static int mtrl_picker_announce_current_range_selection = 0x7f13035c;

	public static int mtrl_picker_announce_current_selection = 0x7f13035d;

	public static int mtrl_picker_announce_current_selection_none = 0x7f13035e;

	public static int mtrl_picker_cancel = 0x7f13035f;

	public static int mtrl_picker_confirm = 0x7f130360;

	public static int mtrl_picker_date_header_selected = 0x7f130361;

	public static int mtrl_picker_date_header_title = 0x7f130362;

	public static int mtrl_picker_date_header_unselected = 0x7f130363;

	public static int mtrl_picker_day_of_week_column_header = 0x7f130364;

	public static int mtrl_picker_end_date_description = 0x7f130365;

	public static int mtrl_picker_invalid_format = 0x7f130366;

	public static int mtrl_picker_invalid_format_example = 0x7f130367;

	public static int mtrl_picker_invalid_format_use = 0x7f130368;

	public static int mtrl_picker_invalid_range = 0x7f130369;

	public static int mtrl_picker_navigate_to_current_year_description = 0x7f13036a;

	public static int mtrl_picker_navigate_to_year_description = 0x7f13036b;

	public static int mtrl_picker_out_of_range = 0x7f13036c;

	public static int mtrl_picker_range_header_only_end_selected = 0x7f13036d;

	public static int mtrl_picker_range_header_only_start_selected = 0x7f13036e;

	public static int mtrl_picker_range_header_selected = 0x7f13036f;

	public static int mtrl_picker_range_header_title = 0x7f130370;

	public static int mtrl_picker_range_header_unselected = 0x7f130371;

	public static int mtrl_picker_save = 0x7f130372;

	public static int mtrl_picker_start_date_description = 0x7f130373;

	public static int mtrl_picker_text_input_date_hint = 0x7f130374;

	public static int mtrl_picker_text_input_date_range_end_hint = 0x7f130375;

	public static int mtrl_picker_text_input_date_range_start_hint = 0x7f130376;

	public static int mtrl_picker_text_input_day_abbr = 0x7f130377;

	public static int mtrl_picker_text_input_month_abbr = 0x7f130378;

	public static int mtrl_picker_text_input_year_abbr = 0x7f130379;

	public static int mtrl_picker_today_description = 0x7f13037a;

	public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f13037b;

	public static int mtrl_picker_toggle_to_day_selection = 0x7f13037c;

	public static int mtrl_picker_toggle_to_text_input_mode = 0x7f13037d;

	public static int mtrl_picker_toggle_to_year_selection = 0x7f13037e;

	/**
	 * Eight mtrl_switch_ fields take 0x37f through 0x386. thumb_ names precede track_ names
	 * because "h" is lower than "r".
	 */
	public static int mtrl_switch_thumb_group_name = 0x7f13037f;

	public static int mtrl_switch_thumb_path_checked = 0x7f130380;

	public static int mtrl_switch_thumb_path_morphing = 0x7f130381;

	public static int mtrl_switch_thumb_path_name = 0x7f130382;

	public static int mtrl_switch_thumb_path_pressed = 0x7f130383;

	public static int mtrl_switch_thumb_path_unchecked = 0x7f130384;

	public static int mtrl_switch_track_decoration_path = 0x7f130385;

	public static int mtrl_switch_track_path = 0x7f130386;

	public static int mtrl_timepicker_cancel = 0x7f130387;

	public static int mtrl_timepicker_confirm = 0x7f130388;

	public static int navigation_menu = 0x7f130389;

	public static int new_ad_since = 0x7f13038a;

	public static int new_adview = 0x7f13038b;

	/**
	 * Fourteen nm_ fields run 0x38c through 0x399. nm_download (0x391) and nm_download_2 (0x392)
	 * follow the prefix rule.
	 */
	public static int nm_abandon = 0x7f13038c;

	public static int nm_cancel = 0x7f13038d;

	public static int nm_check_info = 0x7f13038e;

	public static int nm_close = 0x7f13038f;

	public static int nm_continue = 0x7f130390;

	public static int nm_download = 0x7f130391;

	public static int nm_download_2 = 0x7f130392;

	public static int nm_file_name = 0x7f130393;

	public static int nm_reward_video_close_tip = 0x7f130394;

	public static int nm_reward_video_count_down_tip = 0x7f130395;

	public static int nm_reward_video_verify_tip = 0x7f130396;

	public static int nm_skip_tip = 0x7f130397;

	public static int nm_stream_count_down_tip = 0x7f130398;

	public static int nm_unlike = 0x7f130399;

	public static int no_connectivity = 0x7f13039a;

	public static int no_identification = 0x7f13039b;

	public static int no_response = 0x7f13039c;

	public static int no_size_info = 0x7f13039d;

	public static int no_user_interaction = 0x7f13039e;

	/**
	 * not_first_opensdk_launch (0x39f) and first_opensdk_launch (0x299) are 262 apart because
	 * sorting starts from "n" and "f".
	 */
	public static int not_first_opensdk_launch = 0x7f13039f;

	public static int not_selected = 0x7f1303a0;

	public static int number_format = 0x7f1303a1;

	/**
	 * Four octopus_ fields take 0x3a2 through 0x3a5.
	 */
	public static int octopus_cancel = 0x7f1303a2;

	public static int octopus_confirm = 0x7f1303a3;

	public static int octopus_feedback = 0x7f1303a4;

	public static int octopus_skip_ad = 0x7f1303a5;

	public static int off = 0x7f1303a6;

	/**
	 * on is 0x7f1303a7 and the next field, opening_app_store, is 0x7f1303a9, so no field in this
	 * class holds 0x3a8.
	 */
	public static int on = 0x7f1303a7;

	/**
	 * Six opening_ fields run 0x3a9 through 0x3ae. _native precedes _native_current, and _url
	 * precedes _url_failed.
	 */
	public static int opening_app_store = 0x7f1303a9;

	public static int opening_inapp = 0x7f1303aa;

	public static int opening_native = 0x7f1303ab;

	public static int opening_native_current = 0x7f1303ac;

	public static int opening_url = 0x7f1303ad;

	public static int opening_url_failed = 0x7f1303ae;

	public static int password_toggle_content_description = 0x7f1303af;

	/**
	 * The four path_password_ fields (0x3b0–0x3b3) differ from password_toggle_content_description
	 * (0x3af), which sorts just ahead of them because "a" is lower than "t".
	 */
	public static int path_password_eye = 0x7f1303b0;

	public static int path_password_eye_mask_strike_through = 0x7f1303b1;

	public static int path_password_eye_mask_visible = 0x7f1303b2;

	public static int path_password_strike_through = 0x7f1303b3;

	/**
	 * Three permissions_ fields take 0x3b4 through 0x3b6. _internet sorts before the two _missing_
	 * names.
	 */
	public static int permissions_internet = 0x7f1303b4;

	public static int permissions_missing_location = 0x7f1303b5;

	public static int permissions_missing_network_state = 0x7f1303b6;

	public static int placement_id = 0x7f1303b7;

	public static int play_vide_no_uri = 0x7f1303b8;

	/**
	 * Seventy-six ps_ fields span 0x3b9 to 0x404 (0x404 − 0x3b9 + 1 = 0x4c) with no gap.
	 */
	public static int ps_all_audio = 0x7f1303b9;

	public static int ps_audio = 0x7f1303ba;

	public static int ps_audio_empty = 0x7f1303bb;

	public static int ps_audio_error = 0x7f1303bc;

	public static int ps_camera = 0x7f1303bd;

	public static int ps_camera_roll = 0x7f1303be;

	public static int ps_camera_roll_num = 0x7f1303bf;

	public static int ps_cancel = 0x7f1303c0;

	public static int ps_choose_limit_seconds = 0x7f1303c1;

	public static int ps_choose_max_seconds = 0x7f1303c2;

	public static int ps_choose_min_seconds = 0x7f1303c3;

	public static int ps_completed = 0x7f1303c4;

	public static int ps_confirm = 0x7f1303c5;

	public static int ps_current_month = 0x7f1303c6;

	public static int ps_current_week = 0x7f1303c7;

	public static int ps_data_exception = 0x7f1303c8;

	public static int ps_data_null = 0x7f1303c9;

	public static int ps_default_original_image = 0x7f1303ca;

	/**
	 * ps_done (0x3cb) and ps_done_front_num (0x3cc) are consecutive, then ps_editor (0x3cd),
	 * because "d" then "o" comes before "e".
	 */
	public static int ps_done = 0x7f1303cb;

	public static int ps_done_front_num = 0x7f1303cc;

	public static int ps_editor = 0x7f1303cd;

	/**
	 * ps_empty (0x3ce), ps_empty_audio_title (0x3cf) and ps_empty_title (0x3d0) show the bare name
	 * first, then suffixes ordered "a" before "t".
	 */
	public static int ps_empty = 0x7f1303ce;

	public static int ps_empty_audio_title = 0x7f1303cf;

	public static int ps_empty_title = 0x7f1303d0;

	public static int ps_error = 0x7f1303d1;

	public static int ps_gif_tag = 0x7f1303d2;

	public static int ps_go_setting = 0x7f1303d3;

	public static int ps_jurisdiction = 0x7f1303d4;

	public static int ps_know = 0x7f1303d5;

	public static int ps_long_chart = 0x7f1303d6;

	public static int ps_message_audio_max_num = 0x7f1303d7;

	public static int ps_message_max_num = 0x7f1303d8;

	public static int ps_message_video_max_num = 0x7f1303d9;

	public static int ps_min_audio_num = 0x7f1303da;

	public static int ps_min_img_num = 0x7f1303db;

	public static int ps_min_video_num = 0x7f1303dc;

	public static int ps_not_crop_data = 0x7f1303dd;

	public static int ps_original_image = 0x7f1303de;

	public static int ps_pause_audio = 0x7f1303df;

	public static int ps_photograph = 0x7f1303e0;

	public static int ps_play_audio = 0x7f1303e1;

	public static int ps_please = 0x7f1303e2;

	public static int ps_please_select = 0x7f1303e3;

	public static int ps_preview = 0x7f1303e4;

	public static int ps_preview_image_num = 0x7f1303e5;

	public static int ps_preview_num = 0x7f1303e6;

	public static int ps_prompt = 0x7f1303e7;

	public static int ps_prompt_audio_content = 0x7f1303e8;

	public static int ps_prompt_image_content = 0x7f1303e9;

	public static int ps_prompt_video_content = 0x7f1303ea;

	public static int ps_quit_audio = 0x7f1303eb;

	public static int ps_record_video = 0x7f1303ec;

	public static int ps_rule = 0x7f1303ed;

	public static int ps_save_audio_error = 0x7f1303ee;

	public static int ps_save_image_error = 0x7f1303ef;

	public static int ps_save_success = 0x7f1303f0;

	public static int ps_save_video_error = 0x7f1303f1;

	public static int ps_select = 0x7f1303f2;

	public static int ps_select_audio_max_second = 0x7f1303f3;

	public static int ps_select_audio_min_second = 0x7f1303f4;

	public static int ps_select_max_size = 0x7f1303f5;

	public static int ps_select_min_size = 0x7f1303f6;

	public static int ps_select_no_support = 0x7f1303f7;

	public static int ps_select_video_max_second = 0x7f1303f8;

	public static int ps_select_video_min_second = 0x7f1303f9;

	public static int ps_send = 0x7f1303fa;

	public static int ps_send_num = 0x7f1303fb;

	public static int ps_stop_audio = 0x7f1303fc;

	public static int ps_take_picture = 0x7f1303fd;

	public static int ps_tape = 0x7f1303fe;

	public static int ps_use_camera = 0x7f1303ff;

	public static int ps_use_sound = 0x7f130400;

	public static int ps_video_error = 0x7f130401;

	public static int ps_video_toast = 0x7f130402;

	public static int ps_warning = 0x7f130403;

	public static int ps_webp_tag = 0x7f130404;

	/**
	 * push_cat_body (0x405) sorts before push_cat_head (0x406) by "b" against "h".
	 */
	public static int push_cat_body = 0x7f130405;

	public static int push_cat_head = 0x7f130406;

	public static int range_end = 0x7f130407;

	public static int range_start = 0x7f130408;

	public static int request_delayed_by_x_ms = 0x7f130409;

	public static int request_parameter_override_attempt = 0x7f13040a;

	public static int resize = 0x7f13040b;

	/**
	 * Six response_ fields fill 0x40c through 0x411. _json_error follows _header, which follows
	 * _error, by plain letter order.
	 */
	public static int response_blank = 0x7f13040c;

	public static int response_body = 0x7f13040d;

	public static int response_error = 0x7f13040e;

	public static int response_header = 0x7f13040f;

	public static int response_json_error = 0x7f130410;

	public static int response_no_ads = 0x7f130411;

	public static int result_cb_bad_response = 0x7f130412;

	public static int result_cb_ignored = 0x7f130413;

	/**
	 * screen_off_stop (0x414) sorts before screen_on_start (0x415) because "f" is lower than "n"
	 * in "off" and "on".
	 */
	public static int screen_off_stop = 0x7f130414;

	public static int screen_on_start = 0x7f130415;

	public static int search_bar_search = 0x7f130416;

	public static int search_menu_title = 0x7f130417;

	public static int searchbar_scrolling_view_behavior = 0x7f130418;

	public static int searchview_clear_text_content_description = 0x7f130419;

	public static int searchview_navigation_content_description = 0x7f13041a;

	/**
	 * selected (0x41b), not_selected (0x3a0) and mtrl_picker_date_header_selected (0x361) are
	 * three unrelated values. Negation or prefixes do not produce a fixed offset.
	 */
	public static int selected = 0x7f13041b;

	public static int sending_log_url = 0x7f13041c;

	public static int set_ad_sizes = 0x7f13041d;

	/**
	 * set_ad_sizes_no_elements (0x41e) and set_ad_sizes_null (0x41f) directly follow set_ad_sizes
	 * (0x41d), by prefix length and then "o" against "u".
	 */
	public static int set_ad_sizes_no_elements = 0x7f13041e;

	public static int set_ad_sizes_null = 0x7f13041f;

	public static int set_allowed_sizes = 0x7f130420;

	public static int set_auto_refresh = 0x7f130421;

	public static int set_banner_ad_listener = 0x7f130422;

	public static int set_bg = 0x7f130423;

	public static int set_full_screen_video_ad_listener = 0x7f130424;

	public static int set_gender = 0x7f130425;

	public static int set_height = 0x7f130426;

	public static int set_interstitial_ad_listener = 0x7f130427;

	public static int set_max_size = 0x7f130428;

	public static int set_opens_native_browser = 0x7f130429;

	public static int set_orientation_properties = 0x7f13042a;

	public static int set_override_max_size = 0x7f13042b;

	public static int set_period = 0x7f13042c;

	public static int set_placement_id = 0x7f13042d;

	public static int set_reward_video_ad_listener = 0x7f13042e;

	public static int set_should_resume = 0x7f13042f;

	public static int set_size = 0x7f130430;

	public static int set_splash_ad_listener = 0x7f130431;

	public static int set_width = 0x7f130432;

	public static int show_int = 0x7f130433;

	public static int show_loading_indicator_xml = 0x7f130434;

	public static int side_sheet_accessibility_pane_title = 0x7f130435;

	public static int side_sheet_behavior = 0x7f130436;

	/**
	 * Eleven sig_ fields take 0x437 through 0x441. sig_skip_ad_args precedes sig_skip_args_1
	 * because "d" is lower than "r" after "a".
	 */
	public static int sig_ad = 0x7f130437;

	public static int sig_back = 0x7f130438;

	public static int sig_close = 0x7f130439;

	public static int sig_close_ad_cancel = 0x7f13043a;

	public static int sig_close_ad_message = 0x7f13043b;

	public static int sig_close_ad_ok = 0x7f13043c;

	public static int sig_close_ad_title = 0x7f13043d;

	public static int sig_close_args = 0x7f13043e;

	public static int sig_skip_ad_args = 0x7f13043f;

	public static int sig_skip_args_1 = 0x7f130440;

	public static int sig_skip_args_2 = 0x7f130441;

	public static int snackbar_dismiss = 0x7f130442;

	/**
	 * Seventeen srl_ fields span 0x443 to 0x453: two singles, seven footer_ names (0x445–0x44b)
	 * and eight header_ names (0x44c–0x453).
	 */
	public static int srl_component_falsify = 0x7f130443;

	public static int srl_content_empty = 0x7f130444;

	public static int srl_footer_failed = 0x7f130445;

	public static int srl_footer_finish = 0x7f130446;

	public static int srl_footer_loading = 0x7f130447;

	public static int srl_footer_nothing = 0x7f130448;

	public static int srl_footer_pulling = 0x7f130449;

	public static int srl_footer_refreshing = 0x7f13044a;

	public static int srl_footer_release = 0x7f13044b;

	public static int srl_header_failed = 0x7f13044c;

	public static int srl_header_finish = 0x7f13044d;

	public static int srl_header_loading = 0x7f13044e;

	public static int srl_header_pulling = 0x7f13044f;

	public static int srl_header_refreshing = 0x7f130450;

	public static int srl_header_release = 0x7f130451;

	public static int srl_header_secondary = 0x7f130452;

	public static int srl_header_update = 0x7f130453;

	/**
	 * start (0x454) and stop (0x456) are not adjacent because
	 * status_bar_notification_info_overflow (0x455) sorts between them ("a" < "o" in the third
	 * letter).
	 */
	public static int start = 0x7f130454;

	public static int status_bar_notification_info_overflow = 0x7f130455;

	public static int stop = 0x7f130456;

	public static int store_picture_accept = 0x7f130457;

	public static int store_picture_decline = 0x7f130458;

	public static int store_picture_error = 0x7f130459;

	public static int store_picture_message = 0x7f13045a;

	public static int store_picture_title = 0x7f13045b;

	/**
	 * suggestions_available is 0x45c and switch_role jumps to 0x45e, so no field here holds 0x45d.
	 */
	public static int suggestions_available = 0x7f13045c;

	public static int switch_role = 0x7f13045e;

	public static int system_default_channel = 0x7f13045f;

	public static int tab = 0x7f130460;

	public static int template_percent = 0x7f130461;

	/**
	 * Twelve time_picker_ fields run 0x462 through 0x46d. time_picker_hour_24h_suffix sits before
	 * _hour_selection because the digit "2" is lower than any letter.
	 */
	public static int time_picker_am = 0x7f130462;

	public static int time_picker_hour = 0x7f130463;

	public static int time_picker_hour_24h_suffix = 0x7f130464;

	public static int time_picker_hour_selection = 0x7f130465;

	public static int time_picker_hour_suffix = 0x7f130466;

	public static int time_picker_hour_text_field = 0x7f130467;

	public static int time_picker_minute = 0x7f130468;

	public static int time_picker_minute_selection = 0x7f130469;

	public static int time_picker_minute_suffix = 0x7f13046a;

	public static int time_picker_minute_text_field = 0x7f13046b;

	public static int time_picker_period_toggle_description = 0x7f13046c;

	public static int time_picker_pm = 0x7f13046d;

	public static int too_old = 0x7f13046e;

	public static int tooltip_description = 0x7f13046f;

	public static int tooltip_label = 0x7f130470;

	public static int tooltip_long_press_label = 0x7f130471;

	/**
	 * tooltip_pane_description is 0x472 and the next field, transition_direction, is 0x474, so
	 * 0x473 has no field in this class.
	 */
	public static int tooltip_pane_description = 0x7f130472;

	public static int transition_direction = 0x7f130474;

	public static int transition_duration = 0x7f130475;

	public static int transition_type = 0x7f130476;

	/**
	 * 171 tt_ fields cover 0x477 through 0x521 (0x521 − 0x477 + 1 = 0xab). tt_00_00 leads them
	 * because "0" (0x30) sorts below every letter.
	 */
	public static int tt_00_00 = 0x7f130477;

	public static int tt_ad = 0x7f130478;

	public static int tt_ad_logo_txt = 0x7f130479;

	public static int tt_agg_page_close = 0x7f13047a;

	public static int tt_app_name = 0x7f13047b;

	public static int tt_app_privacy_dialog_title = 0x7f13047c;

	/**
	 * Forty-nine tt_appdownloader_ fields fill 0x47d through 0x4ad. They come after
	 * tt_app_privacy_dialog_title because "d" is higher than the underscore after "app".
	 */
	public static int tt_appdownloader_button_cancel_download = 0x7f13047d;

	public static int tt_appdownloader_button_queue_for_wifi = 0x7f13047e;

	public static int tt_appdownloader_button_start_now = 0x7f13047f;

	public static int tt_appdownloader_download_percent = 0x7f130480;

	public static int tt_appdownloader_download_remaining = 0x7f130481;

	public static int tt_appdownloader_download_unknown_title = 0x7f130482;

	public static int tt_appdownloader_duration_hours = 0x7f130483;

	public static int tt_appdownloader_duration_minutes = 0x7f130484;

	public static int tt_appdownloader_duration_seconds = 0x7f130485;

	public static int tt_appdownloader_jump_unknown_source = 0x7f130486;

	public static int tt_appdownloader_label_cancel = 0x7f130487;

	public static int tt_appdownloader_label_cancel_directly = 0x7f130488;

	public static int tt_appdownloader_label_ok = 0x7f130489;

	public static int tt_appdownloader_label_reserve_wifi = 0x7f13048a;

	public static int tt_appdownloader_notification_download = 0x7f13048b;

	public static int tt_appdownloader_notification_download_complete_open = 0x7f13048c;

	public static int tt_appdownloader_notification_download_complete_with_install = 0x7f13048d;

	public static int tt_appdownloader_notification_download_complete_without_install = 0x7f13048e;

	public static int tt_appdownloader_notification_download_continue = 0x7f13048f;

	public static int tt_appdownloader_notification_download_delete = 0x7f130490;

	public static int tt_appdownloader_notification_download_failed = 0x7f130491;

	public static int tt_appdownloader_notification_download_install = 0x7f130492;

	public static int tt_appdownloader_notification_download_open = 0x7f130493;

	public static int tt_appdownloader_notification_download_pause = 0x7f130494;

	public static int tt_appdownloader_notification_download_restart = 0x7f130495;

	public static int tt_appdownloader_notification_download_resume = 0x7f130496;

	public static int tt_appdownloader_notification_download_space_failed = 0x7f130497;

	public static int tt_appdownloader_notification_download_waiting_net = 0x7f130498;

	public static int tt_appdownloader_notification_download_waiting_wifi = 0x7f130499;

	public static int tt_appdownloader_notification_downloading = 0x7f13049a;

	public static int tt_appdownloader_notification_install_finished_open = 0x7f13049b;

	public static int tt_appdownloader_notification_insufficient_space_error = 0x7f13049c;

	public static int tt_appdownloader_notification_need_wifi_for_size = 0x7f13049d;

	public static int tt_appdownloader_notification_no_internet_error = 0x7f13049e;

	public static int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f13049f;

	public static int tt_appdownloader_notification_paused_in_background = 0x7f1304a0;

	public static int tt_appdownloader_notification_pausing = 0x7f1304a1;

	public static int tt_appdownloader_notification_prepare = 0x7f1304a2;

	public static int tt_appdownloader_notification_request_btn_no = 0x7f1304a3;

	public static int tt_appdownloader_notification_request_btn_yes = 0x7f1304a4;

	public static int tt_appdownloader_notification_request_message = 0x7f1304a5;

	public static int tt_appdownloader_notification_request_title = 0x7f1304a6;

	public static int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f1304a7;

	public static int tt_appdownloader_resume_in_wifi = 0x7f1304a8;

	public static int tt_appdownloader_tip = 0x7f1304a9;

	public static int tt_appdownloader_wifi_recommended_body = 0x7f1304aa;

	public static int tt_appdownloader_wifi_recommended_title = 0x7f1304ab;

	public static int tt_appdownloader_wifi_required_body = 0x7f1304ac;

	public static int tt_appdownloader_wifi_required_title = 0x7f1304ad;

	public static int tt_application_detail = 0x7f1304ae;

	public static int tt_auto_play_cancel_text = 0x7f1304af;

	/**
	 * tt_cancel (0x4b0), tt_label_cancel (0x4cd), tt_mediation_label_cancel (0x4e0) and
	 * tt_appdownloader_label_cancel (0x487) are four different values. The exact field name is
	 * what chooses among them.
	 */
	public static int tt_cancel = 0x7f1304b0;

	public static int tt_change_other = 0x7f1304b1;

	public static int tt_click_replay = 0x7f1304b2;

	public static int tt_comment_num = 0x7f1304b3;

	public static int tt_comment_num_backup = 0x7f1304b4;

	public static int tt_comment_score = 0x7f1304b5;

	public static int tt_common_download_app_detail = 0x7f1304b6;

	public static int tt_common_download_app_privacy = 0x7f1304b7;

	public static int tt_common_download_cancel = 0x7f1304b8;

	public static int tt_confirm_download = 0x7f1304b9;

	public static int tt_confirm_download_have_app_name = 0x7f1304ba;

	public static int tt_dislike_comment_hint = 0x7f1304bb;

	public static int tt_dislike_feedback_repeat = 0x7f1304bc;

	public static int tt_dislike_feedback_success = 0x7f1304bd;

	public static int tt_dislike_header_tv_back = 0x7f1304be;

	public static int tt_dislike_header_tv_title = 0x7f1304bf;

	public static int tt_dislike_other_suggest = 0x7f1304c0;

	public static int tt_dislike_other_suggest_out = 0x7f1304c1;

	public static int tt_dislike_submit = 0x7f1304c2;

	public static int tt_download = 0x7f1304c3;

	public static int tt_download_finish = 0x7f1304c4;

	public static int tt_ecomm_page_reward_acquire = 0x7f1304c5;

	public static int tt_ecomm_page_reward_slide_tip = 0x7f1304c6;

	public static int tt_ecomm_page_reward_tip = 0x7f1304c7;

	public static int tt_ensure_exit = 0x7f1304c8;

	public static int tt_feedback = 0x7f1304c9;

	public static int tt_full_screen_skip_tx = 0x7f1304ca;

	public static int tt_image_download_apk = 0x7f1304cb;

	public static int tt_install = 0x7f1304cc;

	public static int tt_label_cancel = 0x7f1304cd;

	public static int tt_label_ok = 0x7f1304ce;

	public static int tt_live_back_btn = 0x7f1304cf;

	public static int tt_live_fans_text = 0x7f1304d0;

	public static int tt_live_feed_btn = 0x7f1304d1;

	public static int tt_live_feed_logo = 0x7f1304d2;

	public static int tt_live_finish = 0x7f1304d3;

	public static int tt_live_full_reward_btn = 0x7f1304d4;

	public static int tt_live_loading_btn = 0x7f1304d5;

	public static int tt_live_loading_text = 0x7f1304d6;

	public static int tt_live_watch_text = 0x7f1304d7;

	/**
	 * tt_logo_cn (0x4d8) and tt_logo_en (0x4d9) are one apart only because "c" and "e" are the
	 * nearest letters among the names present.
	 */
	public static int tt_logo_cn = 0x7f1304d8;

	public static int tt_logo_en = 0x7f1304d9;

	/**
	 * Twelve tt_mediation_ fields take 0x4da through 0x4e5, ahead of tt_no_network (0x4e6) in sort
	 * order.
	 */
	public static int tt_mediation_format_adapter_name = 0x7f1304da;

	public static int tt_mediation_format_error_msg = 0x7f1304db;

	public static int tt_mediation_format_no_ad_error_msg = 0x7f1304dc;

	public static int tt_mediation_format_setting_error_msg = 0x7f1304dd;

	public static int tt_mediation_format_show_success_msg = 0x7f1304de;

	public static int tt_mediation_format_success_msg = 0x7f1304df;

	public static int tt_mediation_label_cancel = 0x7f1304e0;

	public static int tt_mediation_label_ok = 0x7f1304e1;

	public static int tt_mediation_permission_denied = 0x7f1304e2;

	/**
	 * tt_mediation_request_permission_descript_external_storage (0x4e3) and
	 * tt_request_permission_descript_external_storage (0x4f3) are 16 apart. The same gap separates
	 * the _location and _read_phone_state pairs, but only because the sixteen names between them
	 * are the same count each time.
	 */
	public static int tt_mediation_request_permission_descript_external_storage = 0x7f1304e3;

	public static int tt_mediation_request_permission_descript_location = 0x7f1304e4;

	public static int tt_mediation_request_permission_descript_read_phone_state = 0x7f1304e5;

	public static int tt_no_network = 0x7f1304e6;

	public static int tt_open_app_detail_developer = 0x7f1304e7;

	public static int tt_open_app_detail_privacy = 0x7f1304e8;

	public static int tt_open_app_detail_privacy_list = 0x7f1304e9;

	public static int tt_open_app_name = 0x7f1304ea;

	public static int tt_open_app_version = 0x7f1304eb;

	public static int tt_open_landing_page_app_name = 0x7f1304ec;

	public static int tt_permission_denied = 0x7f1304ed;

	public static int tt_permission_list = 0x7f1304ee;

	public static int tt_privacy_back = 0x7f1304ef;

	public static int tt_privacy_policy = 0x7f1304f0;

	public static int tt_privacy_start_download = 0x7f1304f1;

	public static int tt_quit = 0x7f1304f2;

	public static int tt_request_permission_descript_external_storage = 0x7f1304f3;

	public static int tt_request_permission_descript_location = 0x7f1304f4;

	public static int tt_request_permission_descript_read_phone_state = 0x7f1304f5;

	public static int tt_retain_tips_message = 0x7f1304f6;

	public static int tt_reward_auto_jump_live = 0x7f1304f7;

	public static int tt_reward_empty = 0x7f1304f8;

	public static int tt_reward_feedback = 0x7f1304f9;

	public static int tt_reward_full_skip_count_down = 0x7f1304fa;

	public static int tt_reward_live_dialog_btn_text = 0x7f1304fb;

	public static int tt_reward_live_dialog_cancel_count_down_text = 0x7f1304fc;

	public static int tt_reward_live_dialog_cancel_text = 0x7f1304fd;

	public static int tt_reward_live_grant = 0x7f1304fe;

	public static int tt_reward_screen_skip_tx = 0x7f1304ff;

	public static int tt_reward_slip_up_lp_tip = 0x7f130500;

	public static int tt_reward_slip_up_tip = 0x7f130501;

	public static int tt_reward_slip_up_tip2 = 0x7f130502;

	public static int tt_slide_up_3d = 0x7f130503;

	public static int tt_splash_backup_ad_btn = 0x7f130504;

	public static int tt_splash_backup_ad_title = 0x7f130505;

	public static int tt_splash_brush_mask_hint = 0x7f130506;

	public static int tt_splash_brush_mask_title = 0x7f130507;

	public static int tt_splash_click_bar_text = 0x7f130508;

	public static int tt_splash_default_click_shake = 0x7f130509;

	public static int tt_splash_rock_desc = 0x7f13050a;

	public static int tt_splash_rock_text = 0x7f13050b;

	public static int tt_splash_rock_top = 0x7f13050c;

	public static int tt_splash_rock_top_text = 0x7f13050d;

	public static int tt_splash_skip_tv_text = 0x7f13050e;

	public static int tt_splash_wriggle_text = 0x7f13050f;

	public static int tt_splash_wriggle_top_text = 0x7f130510;

	public static int tt_splash_wriggle_top_text_style_17 = 0x7f130511;

	public static int tt_text_privacy_app_version = 0x7f130512;

	public static int tt_text_privacy_development = 0x7f130513;

	public static int tt_tip = 0x7f130514;

	public static int tt_unlike = 0x7f130515;

	/**
	 * tt_video_bytesize (0x516), tt_video_bytesize_M (0x517) and tt_video_bytesize_MB (0x518) are
	 * ordered by length alone, since each name is a prefix of the next.
	 */
	public static int tt_video_bytesize = 0x7f130516;

	public static int tt_video_bytesize_M = 0x7f130517;

	public static int tt_video_bytesize_MB = 0x7f130518;

	public static int tt_video_continue_play = 0x7f130519;

	public static int tt_video_dial_phone = 0x7f13051a;

	public static int tt_video_dial_replay = 0x7f13051b;

	public static int tt_video_download_apk = 0x7f13051c;

	public static int tt_video_mobile_go_detail = 0x7f13051d;

	public static int tt_video_retry_des_txt = 0x7f13051e;

	public static int tt_video_without_wifi_tips = 0x7f13051f;

	public static int tt_web_title_default = 0x7f130520;

	public static int tt_will_play = 0x7f130521;

	/**
	 * ua (0x522) follows the tt_ block directly and precedes unhidden (0x523) because "a" is lower
	 * than "n".
	 */
	public static int ua = 0x7f130522;

	public static int unhidden = 0x7f130523;

	public static int unknown_exception = 0x7f130524;

	public static int unknown_internet_exception = 0x7f130525;

	public static int unsupported_encoding = 0x7f130526;

	public static int unsupported_mraid = 0x7f130527;

	/**
	 * Twenty-three upsdk_ fields fill 0x528 through 0x53e. upsdk_ota_ names group together between
	 * _ota_app_name and _ota_title.
	 */
	public static int upsdk_app_dl_installing = 0x7f130528;

	public static int upsdk_app_download_info_new = 0x7f130529;

	public static int upsdk_app_size = 0x7f13052a;

	public static int upsdk_app_version = 0x7f13052b;

	public static int upsdk_cancel = 0x7f13052c;

	public static int upsdk_checking_update_prompt = 0x7f13052d;

	public static int upsdk_choice_update = 0x7f13052e;

	public static int upsdk_connect_server_fail_prompt_toast = 0x7f13052f;

	public static int upsdk_detail = 0x7f130530;

	public static int upsdk_getting_message_fail_prompt_toast = 0x7f130531;

	public static int upsdk_install = 0x7f130532;

	public static int upsdk_no_available_network_prompt_toast = 0x7f130533;

	public static int upsdk_ota_app_name = 0x7f130534;

	public static int upsdk_ota_cancel = 0x7f130535;

	public static int upsdk_ota_force_cancel_new = 0x7f130536;

	public static int upsdk_ota_notify_updatebtn = 0x7f130537;

	public static int upsdk_ota_title = 0x7f130538;

	public static int upsdk_storage_utils = 0x7f130539;

	public static int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f13053a;

	public static int upsdk_third_app_dl_install_failed = 0x7f13053b;

	public static int upsdk_third_app_dl_sure_cancel_download = 0x7f13053c;

	public static int upsdk_update_check_no_new_version = 0x7f13053d;

	public static int upsdk_updating = 0x7f13053e;

	/**
	 * videoview_loading is 0x53f and the next field, webclient_error, is 0x542, so neither 0x540
	 * nor 0x541 is held by a field here.
	 */
	public static int videoview_loading = 0x7f13053f;

	public static int webclient_error = 0x7f130542;

	public static int webview_loading = 0x7f130543;

	public static int webview_received_error = 0x7f130544;

	public static int wifi_video_load = 0x7f130545;

	/**
	 * Eleven xml_ fields occupy 0x546 through 0x550. Several, such as xml_set_auto_refresh and
	 * set_auto_refresh (0x421), repeat wording from the set_ group with unrelated values.
	 */
	public static int xml_ad_height = 0x7f130546;

	public static int xml_ad_size = 0x7f130547;

	public static int xml_ad_width = 0x7f130548;

	public static int xml_load_landing_page_in_background = 0x7f130549;

	public static int xml_resize_ad_to_fit_container = 0x7f13054a;

	public static int xml_set_auto_refresh = 0x7f13054b;

	public static int xml_set_expands_to_full_screen_width = 0x7f13054c;

	public static int xml_set_opens_native_browser = 0x7f13054d;

	public static int xml_set_period = 0x7f13054e;

	public static int xml_set_should_reload = 0x7f13054f;

	public static int xml_set_test = 0x7f130550;

	/**
	 * Six xpopup_ fields (0x551–0x556) end the class. They sort last because "x" is the highest
	 * first letter in use.
	 */
	public static int xpopup_cancel = 0x7f130551;

	public static int xpopup_image_not_exist = 0x7f130552;

	public static int xpopup_ok = 0x7f130553;

	public static int xpopup_save = 0x7f130554;

	public static int xpopup_saved_fail = 0x7f130555;

	/**
	 * The highest value: 0x7f130556 is 2131951616 + 1366 = 2131952982. The 1192 fields spread over
	 * 1367 numbers (0x000 to 0x556), and no field in this class takes the other 175 values.
	 */
	public static int xpopup_saved_to_gallery = 0x7f130556;

	/**
	 * The only constructor is private and empty, so fields are reached through the class name and
	 * no instance exists to hold separate copies.
	 */
	private R$string() {}
}
