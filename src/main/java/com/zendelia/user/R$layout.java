/*
 * Maps each layout name to an int resource id, one public static field per layout, for code that
 * looks up or inflates a layout by id rather than by name. Android resource ids pack package, type
 * and entry into one int, and here the upper 16 bits stay 0x7f0d for every field, so only the
 * lower 16 bits tell layouts apart. Those lower bits rise strictly in declaration order, from
 * 0x0000 up to 0x02fe, but the sequence has holes, so no id can be computed from a neighbour. The
 * fields are not final, so callers read them at run time instead of having them folded in as
 * compile-time constants. The class holds no other state and cannot be instantiated.
 */
package com.zendelia.user;

/**
 * Declared final and given a private constructor, so it is neither subclassed nor instantiated,
 * and every use is a static read such as R$layout.abc_tooltip. The dollar sign is an ordinary
 * identifier character here, because the class is top level in its own file.
 */
public final class R$layout {
  /**
   * Smallest value in the class. Subtracting it from any field gives that field's offset in the
   * sequence. For example, _xpopup_position_popup_view is 0x7f0d0013, so its offset is 0x13, which
   * is 19.
   */
  public static int _xpopup_adapter_text = 0x7f0d0000;

  /**
   * Like every field here, this one is static but not final, so there is one shared slot per class
   * loader, read at run time. A caller compiled against it sees the current value rather than a
   * copy inlined by javac. For the same reason the field cannot appear as a case label in a
   * switch, which needs a constant expression.
   */
  public static int _xpopup_adapter_text_match = 0x7f0d0001;

  /**
   * The _xpopup_ fields fill offsets 0x00 through 0x13 without a hole. They come first in both
   * declaration and value order, which matches the underscore (0x5F) sorting below every lowercase
   * letter (from 0x61).
   */
  public static int _xpopup_attach_impl_list = 0x7f0d0002;

  public static int _xpopup_attach_popup_view = 0x7f0d0003;

  public static int _xpopup_bottom_impl_list = 0x7f0d0004;

  public static int _xpopup_bottom_popup_view = 0x7f0d0005;

  public static int _xpopup_bubble_attach_popup_view = 0x7f0d0006;

  public static int _xpopup_center_impl_confirm = 0x7f0d0007;

  public static int _xpopup_center_impl_list = 0x7f0d0008;

  public static int _xpopup_center_impl_loading = 0x7f0d0009;

  public static int _xpopup_center_popup_view = 0x7f0d000a;

  /**
   * _xpopup_divider sits at 0x0b, between the center and drawer entries. Values follow the name
   * order, not any grouping by how a layout is shown, so related layouts need not have
   * neighbouring ids.
   */
  public static int _xpopup_divider = 0x7f0d000b;

  public static int _xpopup_drawer_popup_view = 0x7f0d000c;

  public static int _xpopup_ext_city_picker = 0x7f0d000d;

  public static int _xpopup_ext_common_picker = 0x7f0d000e;

  public static int _xpopup_ext_time_picker = 0x7f0d000f;

  public static int _xpopup_fullscreen_popup_view = 0x7f0d0010;

  public static int _xpopup_image_viewer_popup_view = 0x7f0d0011;

  public static int _xpopup_partshadow_popup_view = 0x7f0d0012;

  public static int _xpopup_position_popup_view = 0x7f0d0013;

  /**
   * The abc_ fields take 0x14 through 0x2f in an unbroken run, each value exactly one above the
   * field before it. Inside such a run, adding one to an id gives the next field, but the class as
   * a whole makes no such promise.
   */
  public static int abc_action_bar_title_item = 0x7f0d0014;

  public static int abc_action_bar_up_container = 0x7f0d0015;

  public static int abc_action_menu_item_layout = 0x7f0d0016;

  public static int abc_action_menu_layout = 0x7f0d0017;

  public static int abc_action_mode_bar = 0x7f0d0018;

  public static int abc_action_mode_close_item_material = 0x7f0d0019;

  public static int abc_activity_chooser_view = 0x7f0d001a;

  public static int abc_activity_chooser_view_list_item = 0x7f0d001b;

  public static int abc_alert_dialog_button_bar_material = 0x7f0d001c;

  public static int abc_alert_dialog_material = 0x7f0d001d;

  public static int abc_alert_dialog_title_material = 0x7f0d001e;

  public static int abc_cascading_menu_item_layout = 0x7f0d001f;

  public static int abc_dialog_title_material = 0x7f0d0020;

  public static int abc_expanded_menu_layout = 0x7f0d0021;

  public static int abc_list_menu_item_checkbox = 0x7f0d0022;

  public static int abc_list_menu_item_icon = 0x7f0d0023;

  public static int abc_list_menu_item_layout = 0x7f0d0024;

  public static int abc_list_menu_item_radio = 0x7f0d0025;

  public static int abc_popup_menu_header_item_layout = 0x7f0d0026;

  public static int abc_popup_menu_item_layout = 0x7f0d0027;

  public static int abc_screen_content_include = 0x7f0d0028;

  public static int abc_screen_simple = 0x7f0d0029;

  public static int abc_screen_simple_overlay_action_mode = 0x7f0d002a;

  public static int abc_screen_toolbar = 0x7f0d002b;

  public static int abc_search_dropdown_item_icons_2line = 0x7f0d002c;

  public static int abc_search_view = 0x7f0d002d;

  public static int abc_select_dialog_material = 0x7f0d002e;

  /**
   * abc_tooltip at 0x2f ends the abc_ run, and the next field starts at 0x30, so no value is
   * skipped at this boundary.
   */
  public static int abc_tooltip = 0x7f0d002f;

  public static int activity_beizi_interstitial = 0x7f0d0030;

  public static int activity_beizi_reward_video = 0x7f0d0031;

  /**
   * The sequence first skips here. activity_beizi_reward_video is 0x31 and this field is 0x34, so
   * no field in this class holds 0x7f0d0032 or 0x7f0d0033. Code that walks ids by incrementing
   * must expect values that name nothing here.
   */
  public static int activity_endisable_service = 0x7f0d0034;

  public static int activity_in_app_browser = 0x7f0d0035;

  /**
   * Another skip: activity_in_app_browser is 0x35 and this field is 0x3a, which leaves 0x36 to
   * 0x39 unnamed here. The fields prefixed anythink_ follow from here as one block that ends at
   * 0xcd.
   */
  public static int anythink_base_myoffer_media_ad_view = 0x7f0d003a;

  public static int anythink_confirm = 0x7f0d003b;

  public static int anythink_debug_ac_basic = 0x7f0d003c;

  public static int anythink_debug_ac_main = 0x7f0d003d;

  public static int anythink_debug_ac_ump_status = 0x7f0d003e;

  public static int anythink_debug_fg_common = 0x7f0d003f;

  public static int anythink_debug_fg_main_integrate_status = 0x7f0d0040;

  public static int anythink_debug_fg_network_debugger = 0x7f0d0041;

  public static int anythink_debug_fg_network_debugger_info = 0x7f0d0042;

  public static int anythink_debug_fg_network_source_test = 0x7f0d0043;

  public static int anythink_debug_fg_place_adsource_debug = 0x7f0d0044;

  public static int anythink_debug_fg_place_debug = 0x7f0d0045;

  public static int anythink_debug_fg_ump_tcf_details = 0x7f0d0046;

  public static int anythink_debug_include_ad_load_btn = 0x7f0d0047;

  public static int anythink_debug_include_common_title = 0x7f0d0048;

  public static int anythink_debug_item_ad_source_info = 0x7f0d0049;

  public static int anythink_debug_item_basic_info_sub = 0x7f0d004a;

  public static int anythink_debug_item_debugger_info = 0x7f0d004b;

  public static int anythink_debug_item_debugger_mode_switch = 0x7f0d004c;

  public static int anythink_debug_item_dialog_group_info = 0x7f0d004d;

  public static int anythink_debug_item_fold_title = 0x7f0d004e;

  public static int anythink_debug_item_fold_title_four_elements = 0x7f0d004f;

  public static int anythink_debug_item_fold_title_three_elements = 0x7f0d0050;

  public static int anythink_debug_item_fold_view = 0x7f0d0051;

  public static int anythink_debug_item_integrate_check = 0x7f0d0052;

  public static int anythink_debug_item_left_title = 0x7f0d0053;

  public static int anythink_debug_item_left_title_right_icon = 0x7f0d0054;

  public static int anythink_debug_item_place_group_info = 0x7f0d0055;

  public static int anythink_debug_item_place_list = 0x7f0d0056;

  public static int anythink_debug_layout_native_self_render = 0x7f0d0057;

  public static int anythink_debug_layout_popup_place_group = 0x7f0d0058;

  public static int anythink_debug_layout_splash_show = 0x7f0d0059;

  /**
   * anythink_interstitial_loading_layout at 0x5a follows the anythink_debug_ fields with no skip.
   * A change of name prefix does not show in the values, which keep their one-step rise.
   */
  public static int anythink_interstitial_loading_layout = 0x7f0d005a;

  /**
   * Digits such as 300x250 belong to the name alone. The value is still just the next offset,
   * 0x5b, and nothing in this class ties it to a width or height.
   */
  public static int anythink_myoffer_banner_ad_layout_300x250 = 0x7f0d005b;

  public static int anythink_myoffer_banner_ad_layout_320x50 = 0x7f0d005c;

  public static int anythink_myoffer_banner_ad_layout_320x90 = 0x7f0d005d;

  public static int anythink_myoffer_banner_ad_layout_728x90 = 0x7f0d005e;

  public static int anythink_myoffer_banner_ad_layout_no_main_res_320x90 = 0x7f0d005f;

  public static int anythink_myoffer_banner_ad_layout_pure_picture = 0x7f0d0060;

  public static int anythink_myoffer_banner_ad_layout_template = 0x7f0d0061;

  public static int anythink_myoffer_banner_native_ad_layout_300x250 = 0x7f0d0062;

  public static int anythink_myoffer_banner_native_ad_layout_320x50 = 0x7f0d0063;

  public static int anythink_myoffer_banner_native_ad_layout_320x90 = 0x7f0d0064;

  public static int anythink_myoffer_banner_native_ad_layout_728x90 = 0x7f0d0065;

  public static int anythink_myoffer_banner_native_ad_layout_no_main_res_320x90 = 0x7f0d0066;

  public static int anythink_myoffer_close_cta_button_layout = 0x7f0d0067;

  public static int anythink_myoffer_close_header_view = 0x7f0d0068;

  public static int anythink_myoffer_confirm_dialog = 0x7f0d0069;

  public static int anythink_myoffer_cta_button_layout = 0x7f0d006a;

  public static int anythink_myoffer_endcard_improve_red_packet = 0x7f0d006b;

  public static int anythink_myoffer_endcard_improve_rp_second_endcard = 0x7f0d006c;

  public static int anythink_myoffer_endcard_improve_second_endcard = 0x7f0d006d;

  public static int anythink_myoffer_feedback = 0x7f0d006e;

  public static int anythink_myoffer_feedback_button = 0x7f0d006f;

  public static int anythink_myoffer_feedback_land = 0x7f0d0070;

  public static int anythink_myoffer_full_screen = 0x7f0d0071;

  public static int anythink_myoffer_full_screen_top_panel = 0x7f0d0072;

  public static int anythink_myoffer_g2c_inner_count_down_view = 0x7f0d0073;

  public static int anythink_myoffer_g2c_v2_chop_once = 0x7f0d0074;

  public static int anythink_myoffer_g2c_v2_finger_slide_up = 0x7f0d0075;

  public static int anythink_myoffer_g2c_v2_finger_slide_up_s = 0x7f0d0076;

  public static int anythink_myoffer_g2c_v2_full_orientation = 0x7f0d0077;

  public static int anythink_myoffer_g2c_v2_gesture = 0x7f0d0078;

  public static int anythink_myoffer_g2c_v2_gesture_v2 = 0x7f0d0079;

  public static int anythink_myoffer_g2c_v2_hint_text = 0x7f0d007a;

  public static int anythink_myoffer_g2c_v2_jump_confirm = 0x7f0d007b;

  public static int anythink_myoffer_g2c_v2_lucky_bag = 0x7f0d007c;

  public static int anythink_myoffer_g2c_v2_pic_vertify = 0x7f0d007d;

  public static int anythink_myoffer_g2c_v2_puzzle_v2 = 0x7f0d007e;

  public static int anythink_myoffer_g2c_v2_question_dialog = 0x7f0d007f;

  public static int anythink_myoffer_guide_to_click = 0x7f0d0080;

  public static int anythink_myoffer_guide_to_click_v2 = 0x7f0d0081;

  public static int anythink_myoffer_h5_template_half_screen = 0x7f0d0082;

  public static int anythink_myoffer_h5_template_splash = 0x7f0d0083;

  public static int anythink_myoffer_half_screen_empty_info = 0x7f0d0084;

  public static int anythink_myoffer_half_screen_horizontal = 0x7f0d0085;

  public static int anythink_myoffer_half_screen_letter_vertical = 0x7f0d0086;

  public static int anythink_myoffer_half_screen_vertical = 0x7f0d0087;

  public static int anythink_myoffer_include_4_element = 0x7f0d0088;

  public static int anythink_myoffer_include_4_element_banner = 0x7f0d0089;

  public static int anythink_myoffer_include_4_element_with_disclaimer = 0x7f0d008a;

  public static int anythink_myoffer_include_4_element_with_feedback = 0x7f0d008b;

  public static int anythink_myoffer_include_4_element_withbg = 0x7f0d008c;

  public static int anythink_myoffer_include_banner_video_play_fail = 0x7f0d008d;

  public static int anythink_myoffer_include_guide2click_container = 0x7f0d008e;

  public static int anythink_myoffer_include_guide2click_mask = 0x7f0d008f;

  public static int anythink_myoffer_include_invalid_button = 0x7f0d0090;

  public static int anythink_myoffer_include_splash_ad_layout_ad_label = 0x7f0d0091;

  public static int anythink_myoffer_include_splash_ad_layout_skip_area = 0x7f0d0092;

  public static int anythink_myoffer_include_video_play_fail = 0x7f0d0093;

  public static int anythink_myoffer_inctask_count_down_skip = 0x7f0d0094;

  public static int anythink_myoffer_inctask_qa = 0x7f0d0095;

  public static int anythink_myoffer_large_cta_button_layout = 0x7f0d0096;

  public static int anythink_myoffer_letter_full_screen = 0x7f0d0097;

  public static int anythink_myoffer_letter_top_layout = 0x7f0d0098;

  public static int anythink_myoffer_media_ad_view = 0x7f0d0099;

  public static int anythink_myoffer_native_player_view = 0x7f0d009a;

  public static int anythink_myoffer_panel_view_bottom_banner = 0x7f0d009b;

  public static int anythink_myoffer_panel_view_bottom_banner_without_icon = 0x7f0d009c;

  public static int anythink_myoffer_panel_view_empty_info = 0x7f0d009d;

  public static int anythink_myoffer_panel_view_endcard_horizontal_portrait = 0x7f0d009e;

  public static int anythink_myoffer_panel_view_endcard_landscape = 0x7f0d009f;

  public static int anythink_myoffer_panel_view_endcard_landscape_without_icon = 0x7f0d00a0;

  public static int anythink_myoffer_panel_view_endcard_portrait_without_icon = 0x7f0d00a1;

  public static int anythink_myoffer_panel_view_endcard_vertical_portrait = 0x7f0d00a2;

  public static int anythink_myoffer_panel_view_full_screen_empty_info = 0x7f0d00a3;

  public static int anythink_myoffer_panel_view_horizontal = 0x7f0d00a4;

  public static int anythink_myoffer_panel_view_horizontal_without_icon = 0x7f0d00a5;

  public static int anythink_myoffer_panel_view_letter = 0x7f0d00a6;

  public static int anythink_myoffer_panel_view_vertical = 0x7f0d00a7;

  public static int anythink_myoffer_panel_view_vertical_without_icon = 0x7f0d00a8;

  public static int anythink_myoffer_scale_first = 0x7f0d00a9;

  public static int anythink_myoffer_scale_second = 0x7f0d00aa;

  public static int anythink_myoffer_scale_third = 0x7f0d00ab;

  public static int anythink_myoffer_shake_border_thumb = 0x7f0d00ac;

  public static int anythink_myoffer_shake_text_hint = 0x7f0d00ad;

  public static int anythink_myoffer_shake_text_hint_splash = 0x7f0d00ae;

  public static int anythink_myoffer_shake_text_hint_splash_bottom = 0x7f0d00af;

  public static int anythink_myoffer_shake_text_hint_white = 0x7f0d00b0;

  public static int anythink_myoffer_simple_guide_to_click = 0x7f0d00b1;

  public static int anythink_myoffer_simple_guide_to_click_cta = 0x7f0d00b2;

  public static int anythink_myoffer_simple_guide_to_click_s = 0x7f0d00b3;

  public static int anythink_myoffer_simple_media_ad_view = 0x7f0d00b4;

  public static int anythink_myoffer_simple_player_banner_media_ad_view = 0x7f0d00b5;

  public static int anythink_myoffer_simple_player_media_ad_view = 0x7f0d00b6;

  public static int anythink_myoffer_simple_player_no_g2c_media_ad_view = 0x7f0d00b7;

  public static int anythink_myoffer_special_note = 0x7f0d00b8;

  public static int anythink_myoffer_special_note_simple = 0x7f0d00b9;

  public static int anythink_myoffer_splash_ad_layout_asseblem_card_horizontal = 0x7f0d00ba;

  public static int anythink_myoffer_splash_ad_layout_asseblem_card_vertical = 0x7f0d00bb;

  public static int anythink_myoffer_splash_ad_layout_asseblem_vertical_land = 0x7f0d00bc;

  public static int anythink_myoffer_splash_ad_layout_asseblem_vertical_port = 0x7f0d00bd;

  public static int anythink_myoffer_splash_ad_layout_single_bottom_slide = 0x7f0d00be;

  public static int anythink_myoffer_splash_ad_layout_single_land = 0x7f0d00bf;

  public static int anythink_myoffer_splash_ad_layout_single_port = 0x7f0d00c0;

  public static int anythink_myoffer_splash_endcard = 0x7f0d00c1;

  public static int anythink_myoffer_splash_shake_button = 0x7f0d00c2;

  public static int anythink_myoffer_splash_shake_hint_text = 0x7f0d00c3;

  public static int anythink_myoffer_template_left_image = 0x7f0d00c4;

  public static int anythink_myoffer_template_left_text = 0x7f0d00c5;

  public static int anythink_myoffer_template_text_float = 0x7f0d00c6;

  public static int anythink_myoffer_template_top_image = 0x7f0d00c7;

  public static int anythink_myoffer_template_top_text = 0x7f0d00c8;

  public static int anythink_myoffer_thirdparty_full_screen = 0x7f0d00c9;

  public static int anythink_myoffer_web_banner_ad_layout = 0x7f0d00ca;

  public static int anythink_myoffer_web_splash_ad_layout = 0x7f0d00cb;

  public static int anythink_privace_policy_layout = 0x7f0d00cc;

  public static int anythink_web_load_fail_refresh = 0x7f0d00cd;

  public static int applog_activity_simulate = 0x7f0d00ce;

  /**
   * Two values, 0xcf and 0xd0, are skipped between applog_activity_simulate at 0xce and this field
   * at 0xd1.
   */
  public static int baidu_mobads_notification_layout = 0x7f0d00d1;

  public static int beizi_complaint_dialog = 0x7f0d00d2;

  public static int beizi_complaint_item_multi_one = 0x7f0d00d3;

  public static int beizi_dislike_dialog = 0x7f0d00d4;

  public static int beizi_dislike_item_multi_one = 0x7f0d00d5;

  public static int beizi_dislike_item_multi_two = 0x7f0d00d6;

  public static int beizi_dislike_item_multi_two_recycle_item = 0x7f0d00d7;

  public static int beizi_download_appinfo_activity = 0x7f0d00d8;

  public static int beizi_download_dialog = 0x7f0d00d9;

  public static int beizi_download_dialog_expand_child_item = 0x7f0d00da;

  public static int beizi_download_dialog_expand_parent_item = 0x7f0d00db;

  public static int beizi_interaction_euler_angle_view = 0x7f0d00dc;

  public static int beizi_layout_native_left_text_right_picture_view = 0x7f0d00dd;

  public static int beizi_layout_native_top_picture_bottom_text_view = 0x7f0d00de;

  public static int beizi_layout_unified_view = 0x7f0d00df;

  public static int beizi_native_custom_view = 0x7f0d00e0;

  public static int beizi_twist_view = 0x7f0d00e1;

  public static int blank_dialog_loading = 0x7f0d00e2;

  public static int brvah_quick_view_load_more = 0x7f0d00e3;

  /**
   * Offsets 0xe4 to 0xe6 name nothing here, because brvah_quick_view_load_more ends at 0xe3 and
   * custom_dialog begins at 0xe7. design_bottom_navigation_item then skips 0xe8 as well.
   */
  public static int custom_dialog = 0x7f0d00e7;

  public static int design_bottom_navigation_item = 0x7f0d00e9;

  public static int design_bottom_sheet_dialog = 0x7f0d00ea;

  public static int design_layout_snackbar = 0x7f0d00eb;

  public static int design_layout_snackbar_include = 0x7f0d00ec;

  public static int design_layout_tab_ext_custom = 0x7f0d00ed;

  public static int design_layout_tab_icon = 0x7f0d00ee;

  public static int design_layout_tab_text = 0x7f0d00ef;

  public static int design_menu_item_action_area = 0x7f0d00f0;

  public static int design_navigation_item = 0x7f0d00f1;

  public static int design_navigation_item_header = 0x7f0d00f2;

  public static int design_navigation_item_separator = 0x7f0d00f3;

  public static int design_navigation_item_subheader = 0x7f0d00f4;

  public static int design_navigation_menu = 0x7f0d00f5;

  public static int design_navigation_menu_item = 0x7f0d00f6;

  public static int design_text_input_end_icon = 0x7f0d00f7;

  public static int design_text_input_start_icon = 0x7f0d00f8;

  /**
   * The dialog_ fields are spread thinly: only twelve of the thirty values from 0xf9 to 0x116 are
   * held by a dialog_ field, and the rest name nothing in this class.
   */
  public static int dialog_app_service_upgrade = 0x7f0d00f9;

  public static int dialog_base_layout = 0x7f0d00fb;

  public static int dialog_call_tips = 0x7f0d00fe;

  public static int dialog_confirm = 0x7f0d00ff;

  public static int dialog_contact_button = 0x7f0d0100;

  public static int dialog_loading = 0x7f0d0108;

  public static int dialog_loading_logo = 0x7f0d0109;

  public static int dialog_pay_loading = 0x7f0d010d;

  public static int dialog_reward_waiting = 0x7f0d0111;

  public static int dialog_sealing = 0x7f0d0112;

  public static int dialog_splash_ads = 0x7f0d0115;

  public static int dialog_tip = 0x7f0d0116;

  /**
   * download_confirm_dialog jumps from dialog_tip at 0x116 to 0x11c, so the five values 0x117
   * through 0x11b name nothing here.
   */
  public static int download_confirm_dialog = 0x7f0d011c;

  /**
   * The exo_ fields form an unbroken run from 0x11d to 0x127.
   */
  public static int exo_list_divider = 0x7f0d011d;

  public static int exo_player_control_view = 0x7f0d011e;

  public static int exo_player_view = 0x7f0d011f;

  public static int exo_styled_player_control_ffwd_button = 0x7f0d0120;

  public static int exo_styled_player_control_rewind_button = 0x7f0d0121;

  public static int exo_styled_player_control_view = 0x7f0d0122;

  public static int exo_styled_player_view = 0x7f0d0123;

  public static int exo_styled_settings_list = 0x7f0d0124;

  public static int exo_styled_settings_list_item = 0x7f0d0125;

  public static int exo_styled_sub_settings_list_item = 0x7f0d0126;

  public static int exo_track_selection_dialog = 0x7f0d0127;

  /**
   * After exo_track_selection_dialog at 0x127 the next field is 0x131, a skip of nine values,
   * 0x128 to 0x130. hwpush_layout2 then skips 0x133 before ime_base_split_test_activity.
   */
  public static int hms_download_progress = 0x7f0d0131;

  public static int hwpush_layout2 = 0x7f0d0132;

  public static int ime_base_split_test_activity = 0x7f0d0134;

  public static int ime_secondary_split_test_activity = 0x7f0d0135;

  public static int item_bottom_bar = 0x7f0d0136;

  /**
   * item_job_typs at 0x139 comes two values after item_bottom_bar at 0x136, so 0x137 and 0x138 are
   * skipped.
   */
  public static int item_job_typs = 0x7f0d0139;

  /**
   * This is the largest skip in the class. item_job_typs is 0x139 and this field is 0x147, so the
   * thirteen values 0x13a through 0x146 name nothing here. From this field the ksad_ fields run
   * unbroken to 0x1f6.
   */
  public static int ksad_activity_ad_land_page = 0x7f0d0147;

  public static int ksad_activity_ad_video_webview = 0x7f0d0148;

  public static int ksad_activity_ad_webview = 0x7f0d0149;

  public static int ksad_activity_apk_info_landscape = 0x7f0d014a;

  public static int ksad_activity_feed_download = 0x7f0d014b;

  public static int ksad_activity_fullscreen_native = 0x7f0d014c;

  public static int ksad_activity_fullscreen_tk = 0x7f0d014d;

  public static int ksad_activity_fullscreen_video_legacy = 0x7f0d014e;

  public static int ksad_activity_land_page_horizontal = 0x7f0d014f;

  public static int ksad_activity_landpage = 0x7f0d0150;

  public static int ksad_activity_playable = 0x7f0d0151;

  public static int ksad_activity_preview_topbar = 0x7f0d0152;

  public static int ksad_activity_reward_neo = 0x7f0d0153;

  public static int ksad_activity_reward_neo_native = 0x7f0d0154;

  public static int ksad_activity_reward_preview = 0x7f0d0155;

  public static int ksad_activity_reward_video_legacy = 0x7f0d0156;

  public static int ksad_activity_simple_ad_webview = 0x7f0d0157;

  public static int ksad_activity_title_bar = 0x7f0d0158;

  public static int ksad_ad_land_page_native = 0x7f0d0159;

  public static int ksad_ad_landingpage_layout = 0x7f0d015a;

  public static int ksad_ad_web_card_layout = 0x7f0d015b;

  public static int ksad_app_score = 0x7f0d015c;

  public static int ksad_author_icon = 0x7f0d015d;

  public static int ksad_auto_close = 0x7f0d015e;

  public static int ksad_banner_base = 0x7f0d015f;

  public static int ksad_banner_item = 0x7f0d0160;

  public static int ksad_banner_item_land = 0x7f0d0161;

  public static int ksad_card_tips = 0x7f0d0162;

  public static int ksad_common_app_card = 0x7f0d0163;

  public static int ksad_common_app_card_land = 0x7f0d0164;

  public static int ksad_content_alliance_toast = 0x7f0d0165;

  public static int ksad_content_alliance_toast_2 = 0x7f0d0166;

  public static int ksad_content_alliance_toast_light = 0x7f0d0167;

  public static int ksad_datail_webview_container = 0x7f0d0168;

  public static int ksad_detail_webview = 0x7f0d0169;

  public static int ksad_download_dialog_layout = 0x7f0d016a;

  public static int ksad_download_progress_bar = 0x7f0d016b;

  public static int ksad_download_progress_biserial_layout = 0x7f0d016c;

  public static int ksad_download_progress_layout = 0x7f0d016d;

  public static int ksad_download_progress_novel_layout = 0x7f0d016e;

  public static int ksad_draw_actionbar_live_base = 0x7f0d016f;

  public static int ksad_draw_actionbar_live_shop = 0x7f0d0170;

  public static int ksad_draw_ad_live_layout = 0x7f0d0171;

  public static int ksad_draw_author_end_icon = 0x7f0d0172;

  public static int ksad_draw_author_icon = 0x7f0d0173;

  public static int ksad_draw_card_app = 0x7f0d0174;

  public static int ksad_draw_card_h5 = 0x7f0d0175;

  public static int ksad_draw_download_bar = 0x7f0d0176;

  public static int ksad_draw_layout = 0x7f0d0177;

  public static int ksad_draw_live_end_card = 0x7f0d0178;

  public static int ksad_draw_tk_layout = 0x7f0d0179;

  public static int ksad_draw_video_tailframe = 0x7f0d017a;

  public static int ksad_endcard_close_view = 0x7f0d017b;

  public static int ksad_feed_app_download = 0x7f0d017c;

  public static int ksad_feed_app_download_novel = 0x7f0d017d;

  public static int ksad_feed_biserial_image = 0x7f0d017e;

  public static int ksad_feed_biserial_video = 0x7f0d017f;

  public static int ksad_feed_label_dislike = 0x7f0d0180;

  public static int ksad_feed_novel_regular_image = 0x7f0d0181;

  public static int ksad_feed_novel_regular_video = 0x7f0d0182;

  public static int ksad_feed_open_biserial_h5 = 0x7f0d0183;

  public static int ksad_feed_open_h5 = 0x7f0d0184;

  public static int ksad_feed_shake = 0x7f0d0185;

  public static int ksad_feed_text_above_group_image = 0x7f0d0186;

  public static int ksad_feed_text_above_image = 0x7f0d0187;

  public static int ksad_feed_text_above_video = 0x7f0d0188;

  public static int ksad_feed_text_below_image = 0x7f0d0189;

  public static int ksad_feed_text_below_video = 0x7f0d018a;

  public static int ksad_feed_text_immerse_image = 0x7f0d018b;

  public static int ksad_feed_text_left_image = 0x7f0d018c;

  public static int ksad_feed_text_right_image = 0x7f0d018d;

  public static int ksad_feed_tkview = 0x7f0d018e;

  public static int ksad_feed_video = 0x7f0d018f;

  public static int ksad_feed_video_palyer_controller = 0x7f0d0190;

  public static int ksad_feed_webview = 0x7f0d0191;

  public static int ksad_fullscreen_detail_top_toolbar = 0x7f0d0192;

  public static int ksad_fullscreen_end_top_toolbar = 0x7f0d0193;

  public static int ksad_hand_slide = 0x7f0d0194;

  public static int ksad_image_player_sweep = 0x7f0d0195;

  public static int ksad_install_dialog = 0x7f0d0196;

  public static int ksad_install_tips = 0x7f0d0197;

  public static int ksad_install_tips_bottom = 0x7f0d0198;

  public static int ksad_interstitial = 0x7f0d0199;

  public static int ksad_interstitial_aggregate_manual_tips = 0x7f0d019a;

  public static int ksad_interstitial_download = 0x7f0d019b;

  public static int ksad_interstitial_exit_intercept_dialog = 0x7f0d019c;

  public static int ksad_interstitial_left_slide_to_next = 0x7f0d019d;

  public static int ksad_interstitial_multi_ad = 0x7f0d019e;

  public static int ksad_interstitial_native = 0x7f0d019f;

  public static int ksad_interstitial_native_above = 0x7f0d01a0;

  public static int ksad_interstitial_native_element = 0x7f0d01a1;

  public static int ksad_interstitial_right_slide_to_return = 0x7f0d01a2;

  public static int ksad_interstitial_toast_layout = 0x7f0d01a3;

  public static int ksad_layout_splash_slideview = 0x7f0d01a4;

  public static int ksad_live_origin_dialog = 0x7f0d01a5;

  public static int ksad_live_subscribe_card = 0x7f0d01a6;

  public static int ksad_live_subscribe_dialog = 0x7f0d01a7;

  public static int ksad_live_subscribe_end_dialog = 0x7f0d01a8;

  public static int ksad_logo_layout = 0x7f0d01a9;

  public static int ksad_native_live_layout = 0x7f0d01aa;

  public static int ksad_native_rotate_layout = 0x7f0d01ab;

  public static int ksad_native_video_layout = 0x7f0d01ac;

  public static int ksad_no_title_common_dialog_content_layout = 0x7f0d01ad;

  public static int ksad_notification_download_completed = 0x7f0d01ae;

  public static int ksad_notification_download_progress_with_control = 0x7f0d01af;

  public static int ksad_notification_download_progress_without_control = 0x7f0d01b0;

  public static int ksad_play_card_default_info = 0x7f0d01b1;

  public static int ksad_playable_end_info = 0x7f0d01b2;

  public static int ksad_playable_pre_tips = 0x7f0d01b3;

  public static int ksad_promote_ad_click = 0x7f0d01b4;

  /**
   * Values rise strictly down the file, so no two fields share an id. A map from value back to
   * field name, built by reflection over this class, is therefore one-to-one.
   */
  public static int ksad_push_ad_container = 0x7f0d01b5;

  public static int ksad_reward_actionbar_live_shop = 0x7f0d01b6;

  public static int ksad_reward_actionbar_origin_live_base = 0x7f0d01b7;

  public static int ksad_reward_apk_info_card = 0x7f0d01b8;

  public static int ksad_reward_apk_info_card_native = 0x7f0d01b9;

  public static int ksad_reward_apk_info_card_tag_item = 0x7f0d01ba;

  public static int ksad_reward_apk_info_card_tag_white_item = 0x7f0d01bb;

  public static int ksad_reward_coupon_dialog = 0x7f0d01bc;

  public static int ksad_reward_detail_top_toolbar = 0x7f0d01bd;

  public static int ksad_reward_end_top_toolbar = 0x7f0d01be;

  public static int ksad_reward_jinniu_dialog = 0x7f0d01bf;

  public static int ksad_reward_jinniu_end = 0x7f0d01c0;

  public static int ksad_reward_live_end_page = 0x7f0d01c1;

  public static int ksad_reward_live_end_page_landscape = 0x7f0d01c2;

  public static int ksad_reward_order_card = 0x7f0d01c3;

  public static int ksad_reward_order_card_coupon = 0x7f0d01c4;

  public static int ksad_reward_order_dialog = 0x7f0d01c5;

  public static int ksad_reward_order_end_dialog = 0x7f0d01c6;

  public static int ksad_reward_order_jinniu = 0x7f0d01c7;

  public static int ksad_reward_playend_native = 0x7f0d01c8;

  public static int ksad_reward_task_dialog_dash = 0x7f0d01c9;

  public static int ksad_reward_task_launch_app_dialog = 0x7f0d01ca;

  public static int ksad_reward_task_step_item_checked = 0x7f0d01cb;

  public static int ksad_reward_task_step_item_unchecked = 0x7f0d01cc;

  public static int ksad_reward_time_close_dialog = 0x7f0d01cd;

  public static int ksad_reward_video_area = 0x7f0d01ce;

  public static int ksad_seconed_confirm_dialog_layout = 0x7f0d01cf;

  public static int ksad_shake_center = 0x7f0d01d0;

  public static int ksad_shake_tips_title = 0x7f0d01d1;

  public static int ksad_skip_view = 0x7f0d01d2;

  public static int ksad_splash_action_native = 0x7f0d01d3;

  public static int ksad_splash_bottom_view = 0x7f0d01d4;

  public static int ksad_splash_end_card_area = 0x7f0d01d5;

  public static int ksad_splash_end_card_area_land = 0x7f0d01d6;

  public static int ksad_splash_end_card_native = 0x7f0d01d7;

  /**
   * The type is a plain int, so passing this value where some other kind of resource id is
   * expected still compiles. Only the class the field comes from shows that it names a layout.
   */
  public static int ksad_splash_rotate_combo_layout = 0x7f0d01d8;

  public static int ksad_splash_rotate_layout = 0x7f0d01d9;

  public static int ksad_splash_screen_layout = 0x7f0d01da;

  public static int ksad_splash_shake_combo_layout = 0x7f0d01db;

  public static int ksad_splash_shake_layout = 0x7f0d01dc;

  public static int ksad_splash_slide_combo_layout = 0x7f0d01dd;

  public static int ksad_splash_slidelayout = 0x7f0d01de;

  public static int ksad_split_land_page = 0x7f0d01df;

  public static int ksad_split_mini_video = 0x7f0d01e0;

  public static int ksad_tk_page = 0x7f0d01e1;

  public static int ksad_toast_corner = 0x7f0d01e2;

  public static int ksad_video_action_bar_landscape_layout = 0x7f0d01e3;

  public static int ksad_video_action_bar_portrait_layout = 0x7f0d01e4;

  public static int ksad_video_actionbar_app_landscape = 0x7f0d01e5;

  public static int ksad_video_actionbar_app_portrait = 0x7f0d01e6;

  public static int ksad_video_actionbar_h5 = 0x7f0d01e7;

  public static int ksad_video_close_dialog = 0x7f0d01e8;

  public static int ksad_video_close_extend_dialog = 0x7f0d01e9;

  public static int ksad_video_play_bar_app_portrait_for_live = 0x7f0d01ea;

  public static int ksad_video_tf_bar_app_landscape = 0x7f0d01eb;

  public static int ksad_video_tf_bar_app_portrait_horizontal = 0x7f0d01ec;

  public static int ksad_video_tf_bar_app_portrait_vertical = 0x7f0d01ed;

  public static int ksad_video_tf_bar_h5_landscape = 0x7f0d01ee;

  public static int ksad_video_tf_bar_h5_portrait_horizontal = 0x7f0d01ef;

  public static int ksad_video_tf_bar_h5_portrait_vertical = 0x7f0d01f0;

  public static int ksad_video_tf_view_landscape_horizontal = 0x7f0d01f1;

  public static int ksad_video_tf_view_landscape_vertical = 0x7f0d01f2;

  public static int ksad_video_tf_view_portrait_horizontal = 0x7f0d01f3;

  public static int ksad_video_tf_view_portrait_vertical = 0x7f0d01f4;

  public static int ksad_video_tk_dialog_layout = 0x7f0d01f5;

  /**
   * ksad_web_exit_intercept_content_layout at 0x1f6 ends the ksad_ run, and layout_adhint_view
   * picks up at 0x1f7 with no skip.
   */
  public static int ksad_web_exit_intercept_content_layout = 0x7f0d01f6;

  public static int layout_adhint_view = 0x7f0d01f7;

  public static int layout_apply_permission = 0x7f0d01f8;

  public static int layout_base_nest_list = 0x7f0d01f9;

  /**
   * layout_default_item_skeleton at 0x1fb follows layout_base_nest_list at 0x1f9, skipping 0x1fa.
   */
  public static int layout_default_item_skeleton = 0x7f0d01fb;

  public static int layout_draw_countdown = 0x7f0d01fc;

  public static int layout_gdtadvert_view_small = 0x7f0d01fd;

  public static int layout_infoflowadvert_view = 0x7f0d01fe;

  public static int layout_infoflowadvert_view_round = 0x7f0d01ff;

  public static int layout_infoflowadvert_view_round2 = 0x7f0d0200;

  public static int layout_job_no_vip = 0x7f0d0201;

  public static int layout_job_vip = 0x7f0d0202;

  /**
   * 0x203 is skipped between layout_job_vip at 0x202 and this field at 0x204.
   */
  public static int layout_load_video_dialog = 0x7f0d0204;

  public static int layout_native_self = 0x7f0d0205;

  /**
   * The layout_nmssp_ fields occupy 0x206 through 0x217 without a hole.
   */
  public static int layout_nmssp_ad_banner = 0x7f0d0206;

  public static int layout_nmssp_ad_interstitial_dialog = 0x7f0d0207;

  public static int layout_nmssp_ad_interstitial_fullscreen = 0x7f0d0208;

  public static int layout_nmssp_ad_interstitial_fullscreen_landscape = 0x7f0d0209;

  public static int layout_nmssp_ad_reward = 0x7f0d020a;

  public static int layout_nmssp_ad_splash = 0x7f0d020b;

  public static int layout_nmssp_base_dialog = 0x7f0d020c;

  public static int layout_nmssp_dislike = 0x7f0d020d;

  public static int layout_nmssp_download_dialog = 0x7f0d020e;

  public static int layout_nmssp_reward_video_verify_dialog = 0x7f0d020f;

  public static int layout_nmssp_stream = 0x7f0d0210;

  public static int layout_nmssp_style_shake_black = 0x7f0d0211;

  public static int layout_nmssp_style_shake_passenger = 0x7f0d0212;

  public static int layout_nmssp_style_shake_white = 0x7f0d0213;

  public static int layout_nmssp_style_sixelement_content = 0x7f0d0214;

  public static int layout_nmssp_style_sixelement_screen = 0x7f0d0215;

  public static int layout_nmssp_videoview = 0x7f0d0216;

  public static int layout_nmssp_webview = 0x7f0d0217;

  /**
   * Three values, 0x218 to 0x21a, are skipped after layout_nmssp_webview at 0x217. The four
   * scrollview fields then take 0x21b to 0x21e in a row.
   */
  public static int layout_scrollview_down = 0x7f0d021b;

  public static int layout_scrollview_left = 0x7f0d021c;

  public static int layout_scrollview_right = 0x7f0d021d;

  public static int layout_scrollview_up = 0x7f0d021e;

  /**
   * layout_shimmer jumps to 0x224, which leaves 0x21f through 0x223 unnamed here.
   */
  public static int layout_shimmer = 0x7f0d0224;

  public static int layout_splash_native = 0x7f0d0225;

  public static int live_init_progress_dialog = 0x7f0d0227;

  /**
   * The m3_ fields start at 0x22a, after live_init_progress_dialog at 0x227 and a two-value skip,
   * and run to 0x22e. main_dialog_update then resumes at 0x235, which skips six values, 0x22f to
   * 0x234.
   */
  public static int m3_alert_dialog = 0x7f0d022a;

  public static int m3_alert_dialog_actions = 0x7f0d022b;

  public static int m3_alert_dialog_title = 0x7f0d022c;

  public static int m3_auto_complete_simple_item = 0x7f0d022d;

  public static int m3_side_sheet_dialog = 0x7f0d022e;

  public static int main_dialog_update = 0x7f0d0235;

  public static int main_dialog_update_force = 0x7f0d0236;

  /**
   * material_chip_input_combo at 0x239 follows main_dialog_update_force at 0x236, skipping 0x237
   * and 0x238. The material_ fields then run unbroken to 0x246.
   */
  public static int material_chip_input_combo = 0x7f0d0239;

  public static int material_clock_display = 0x7f0d023a;

  public static int material_clock_display_divider = 0x7f0d023b;

  public static int material_clock_period_toggle = 0x7f0d023c;

  public static int material_clock_period_toggle_land = 0x7f0d023d;

  public static int material_clockface_textview = 0x7f0d023e;

  public static int material_clockface_view = 0x7f0d023f;

  public static int material_radial_view_group = 0x7f0d0240;

  public static int material_textinput_timepicker = 0x7f0d0241;

  public static int material_time_chip = 0x7f0d0242;

  public static int material_time_input = 0x7f0d0243;

  public static int material_timepicker = 0x7f0d0244;

  public static int material_timepicker_dialog = 0x7f0d0245;

  public static int material_timepicker_textinput_display = 0x7f0d0246;

  /**
   * From mobads_cutom_notification_layout at 0x247 the values rise one by one through every ms_
   * field to 0x26a.
   */
  public static int mobads_cutom_notification_layout = 0x7f0d0247;

  public static int ms_activity_meishu_alert_dialog = 0x7f0d0248;

  public static int ms_activity_meishu_detail = 0x7f0d0249;

  public static int ms_activity_meishu_download_detail = 0x7f0d024a;

  public static int ms_activity_meishu_reward_landscape_video = 0x7f0d024b;

  public static int ms_activity_meishu_reward_portrait_video = 0x7f0d024c;

  public static int ms_activity_meishu_webview = 0x7f0d024d;

  public static int ms_activity_sdk_interstitial = 0x7f0d024e;

  public static int ms_activity_task_center_web = 0x7f0d024f;

  public static int ms_ad_tag_view_banner_right = 0x7f0d0250;

  public static int ms_ad_tag_view_left = 0x7f0d0251;

  public static int ms_ad_tag_view_right = 0x7f0d0252;

  public static int ms_banner_ad_layout = 0x7f0d0253;

  public static int ms_dialog_meishu_download = 0x7f0d0254;

  public static int ms_dialog_meishu_download_landscape = 0x7f0d0255;

  public static int ms_download_info_layer = 0x7f0d0256;

  public static int ms_draw_ad_layout = 0x7f0d0257;

  public static int ms_full_screen_video_player_layout = 0x7f0d0258;

  public static int ms_gdt_paster_layout = 0x7f0d0259;

  public static int ms_item_list = 0x7f0d025a;

  public static int ms_item_pre_render_large_image = 0x7f0d025b;

  public static int ms_item_pre_render_large_image_top = 0x7f0d025c;

  public static int ms_item_pre_render_smallimage = 0x7f0d025d;

  public static int ms_item_pre_render_smallimage_left = 0x7f0d025e;

  public static int ms_item_pre_render_three_img = 0x7f0d025f;

  public static int ms_layout_hw_paster = 0x7f0d0260;

  public static int ms_layout_native_splash = 0x7f0d0261;

  public static int ms_layout_native_splash_1 = 0x7f0d0262;

  public static int ms_layout_native_splash_2 = 0x7f0d0263;

  public static int ms_layout_sdk_interstitial_1 = 0x7f0d0264;

  public static int ms_layout_sdk_interstitial_2 = 0x7f0d0265;

  public static int ms_normal_video_player_layout = 0x7f0d0266;

  public static int ms_normal_video_player_layout2 = 0x7f0d0267;

  public static int ms_notification_item = 0x7f0d0268;

  public static int ms_oppo_media_view = 0x7f0d0269;

  public static int ms_splash_ad_layout = 0x7f0d026a;

  /**
   * The mtrl_ fields follow ms_splash_ad_layout directly and run unbroken from 0x26b to 0x28a.
   * no_more_refresh_footer_view and normal_toast_view carry the run on to 0x28c.
   */
  public static int mtrl_alert_dialog = 0x7f0d026b;

  public static int mtrl_alert_dialog_actions = 0x7f0d026c;

  public static int mtrl_alert_dialog_title = 0x7f0d026d;

  public static int mtrl_alert_select_dialog_item = 0x7f0d026e;

  public static int mtrl_alert_select_dialog_multichoice = 0x7f0d026f;

  public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d0270;

  public static int mtrl_auto_complete_simple_item = 0x7f0d0271;

  public static int mtrl_calendar_day = 0x7f0d0272;

  public static int mtrl_calendar_day_of_week = 0x7f0d0273;

  public static int mtrl_calendar_days_of_week = 0x7f0d0274;

  public static int mtrl_calendar_horizontal = 0x7f0d0275;

  public static int mtrl_calendar_month = 0x7f0d0276;

  public static int mtrl_calendar_month_labeled = 0x7f0d0277;

  public static int mtrl_calendar_month_navigation = 0x7f0d0278;

  public static int mtrl_calendar_months = 0x7f0d0279;

  public static int mtrl_calendar_vertical = 0x7f0d027a;

  public static int mtrl_calendar_year = 0x7f0d027b;

  public static int mtrl_layout_snackbar = 0x7f0d027c;

  public static int mtrl_layout_snackbar_include = 0x7f0d027d;

  public static int mtrl_navigation_rail_item = 0x7f0d027e;

  public static int mtrl_picker_actions = 0x7f0d027f;

  public static int mtrl_picker_dialog = 0x7f0d0280;

  public static int mtrl_picker_fullscreen = 0x7f0d0281;

  public static int mtrl_picker_header_dialog = 0x7f0d0282;

  public static int mtrl_picker_header_fullscreen = 0x7f0d0283;

  public static int mtrl_picker_header_selection_text = 0x7f0d0284;

  public static int mtrl_picker_header_title_text = 0x7f0d0285;

  public static int mtrl_picker_header_toggle = 0x7f0d0286;

  public static int mtrl_picker_text_input_date = 0x7f0d0287;

  public static int mtrl_picker_text_input_date_range = 0x7f0d0288;

  public static int mtrl_search_bar = 0x7f0d0289;

  public static int mtrl_search_view = 0x7f0d028a;

  public static int no_more_refresh_footer_view = 0x7f0d028b;

  public static int normal_toast_view = 0x7f0d028c;

  public static int notification_action = 0x7f0d028d;

  public static int notification_action_tombstone = 0x7f0d028e;

  /**
   * 0x28f and 0x290 are skipped before this field at 0x291. 0x294 is skipped after
   * notification_recommend_group at 0x293.
   */
  public static int notification_media_action = 0x7f0d0291;

  public static int notification_media_cancel_action = 0x7f0d0292;

  public static int notification_recommend_group = 0x7f0d0293;

  public static int notification_template_big_media = 0x7f0d0295;

  public static int notification_template_big_media_custom = 0x7f0d0296;

  public static int notification_template_big_media_narrow = 0x7f0d0297;

  public static int notification_template_big_media_narrow_custom = 0x7f0d0298;

  public static int notification_template_custom_big = 0x7f0d0299;

  public static int notification_template_icon_group = 0x7f0d029a;

  public static int notification_template_lines_media = 0x7f0d029b;

  public static int notification_template_media = 0x7f0d029c;

  public static int notification_template_media_custom = 0x7f0d029d;

  public static int notification_template_part_chronometer = 0x7f0d029e;

  public static int notification_template_part_time = 0x7f0d029f;

  /**
   * The oct_ fields run unbroken from 0x2a0 to 0x2af, starting right after
   * notification_template_part_time at 0x29f.
   */
  public static int oct_activity_ending_page = 0x7f0d02a0;

  public static int oct_activity_in_app_browser = 0x7f0d02a1;

  public static int oct_dialog_close_confirm = 0x7f0d02a2;

  public static int oct_dialog_download = 0x7f0d02a3;

  public static int oct_dialog_stopover = 0x7f0d02a4;

  public static int oct_layout_banner = 0x7f0d02a5;

  public static int oct_layout_banner_video = 0x7f0d02a6;

  public static int oct_layout_draw = 0x7f0d02a7;

  public static int oct_layout_scrollview_down = 0x7f0d02a8;

  public static int oct_layout_scrollview_up = 0x7f0d02a9;

  public static int oct_loading_alert = 0x7f0d02aa;

  public static int oct_native_one_img = 0x7f0d02ab;

  public static int oct_native_text_above_img = 0x7f0d02ac;

  public static int oct_native_text_below_img = 0x7f0d02ad;

  public static int oct_native_text_left_img = 0x7f0d02ae;

  public static int oct_native_text_right_img = 0x7f0d02af;

  /**
   * pager_navigator_layout at 0x2b1 skips 0x2b0.
   */
  public static int pager_navigator_layout = 0x7f0d02b1;

  public static int pager_navigator_layout_no_scroll = 0x7f0d02b2;

  /**
   * The ps_ fields begin at 0x2b9, after a six-value skip from 0x2b3 to 0x2b8, and run unbroken to
   * 0x2ce.
   */
  public static int ps_activity_container = 0x7f0d02b9;

  public static int ps_album_folder_item = 0x7f0d02ba;

  public static int ps_alert_dialog = 0x7f0d02bb;

  public static int ps_bottom_nav_bar = 0x7f0d02bc;

  public static int ps_common_dialog = 0x7f0d02bd;

  public static int ps_complete_selected_layout = 0x7f0d02be;

  public static int ps_custom_preview_image = 0x7f0d02bf;

  public static int ps_dialog_camera_selected = 0x7f0d02c0;

  public static int ps_empty = 0x7f0d02c1;

  public static int ps_fragment_preview = 0x7f0d02c2;

  public static int ps_fragment_selector = 0x7f0d02c3;

  public static int ps_item_grid_audio = 0x7f0d02c4;

  public static int ps_item_grid_camera = 0x7f0d02c5;

  public static int ps_item_grid_image = 0x7f0d02c6;

  public static int ps_item_grid_video = 0x7f0d02c7;

  public static int ps_preview_audio = 0x7f0d02c8;

  public static int ps_preview_gallery_item = 0x7f0d02c9;

  public static int ps_preview_image = 0x7f0d02ca;

  public static int ps_preview_video = 0x7f0d02cb;

  public static int ps_remind_dialog = 0x7f0d02cc;

  public static int ps_title_bar = 0x7f0d02cd;

  public static int ps_window_folder = 0x7f0d02ce;

  public static int qm_notification_download = 0x7f0d02cf;

  /**
   * reward_again_dialog at 0x2d1 skips 0x2d0, and search_item_location then skips four more
   * values, 0x2d2 to 0x2d5.
   */
  public static int reward_again_dialog = 0x7f0d02d1;

  public static int search_item_location = 0x7f0d02d6;

  public static int search_job_fragment_filter = 0x7f0d02d7;

  /**
   * 0x2d8 and 0x2d9 lie unnamed between search_job_fragment_filter and this field, and 0x2db lies
   * unnamed between this field and select_dialog_item_material.
   */
  public static int search_layout_location = 0x7f0d02da;

  public static int select_dialog_item_material = 0x7f0d02dc;

  public static int select_dialog_multichoice_material = 0x7f0d02dd;

  public static int select_dialog_singlechoice_material = 0x7f0d02de;

  /**
   * The sig_ fields run unbroken from 0x2df to 0x2ef. The srl_, support_, tt_ and ttdownloader_
   * fields carry the same run on to 0x2f8.
   */
  public static int sig_ad_app_info_layout = 0x7f0d02df;

  public static int sig_ad_app_info_small_layout = 0x7f0d02e0;

  public static int sig_ad_privacy_layout = 0x7f0d02e1;

  public static int sig_ad_privacy_new_layout = 0x7f0d02e2;

  public static int sig_app_info_layout = 0x7f0d02e3;

  public static int sig_app_layout = 0x7f0d02e4;

  public static int sig_dislike_layout = 0x7f0d02e5;

  public static int sig_download_notification_layout = 0x7f0d02e6;

  public static int sig_native_express_layout = 0x7f0d02e7;

  public static int sig_new_interstitial_endcard_layout = 0x7f0d02e8;

  public static int sig_new_interstitial_full_layout = 0x7f0d02e9;

  public static int sig_new_interstitial_header_layout = 0x7f0d02ea;

  public static int sig_new_interstitial_layout = 0x7f0d02eb;

  public static int sig_new_interstitial_small_layout = 0x7f0d02ec;

  public static int sig_shake_view_layout = 0x7f0d02ed;

  public static int sig_splash_layout = 0x7f0d02ee;

  public static int sig_video_player_layout = 0x7f0d02ef;

  public static int srl_classics_footer = 0x7f0d02f0;

  public static int srl_classics_header = 0x7f0d02f1;

  public static int support_simple_spinner_dropdown_item = 0x7f0d02f2;

  public static int tt_appdownloader_notification_layout = 0x7f0d02f3;

  public static int ttdownloader_activity_app_detail_info = 0x7f0d02f4;

  public static int ttdownloader_activity_app_privacy_policy = 0x7f0d02f5;

  public static int ttdownloader_dialog_appinfo = 0x7f0d02f6;

  public static int ttdownloader_dialog_select_operation = 0x7f0d02f7;

  public static int ttdownloader_item_permission = 0x7f0d02f8;

  /**
   * upsdk_app_dl_progress_dialog at 0x2fa skips 0x2f9.
   */
  public static int upsdk_app_dl_progress_dialog = 0x7f0d02fa;

  public static int upsdk_ota_update_view = 0x7f0d02fb;

  public static int utils_toast_view = 0x7f0d02fc;

  /**
   * This is the highest value in the class, 0x7f0d02fe, reached after skipping 0x2fd. Its offset
   * from the first field is 0x2fe, which is 766, so the class spans 767 values, and only some of
   * them are held by a field.
   */
  public static int view_subscribe_his_filter = 0x7f0d02fe;

  /**
   * The constructor is private and empty, so no instance is ever created. Together with final on
   * the class, this leaves static reads as the only way to use the type.
   */
  private R$layout() {}
}
