/*
 * Holds one public static int per layout resource, each being the ID the Android resource table
 * gives that layout, so code can name a layout at compile time and hand a number to the platform
 * at run time. Callers read a field and pass its value to calls such as LayoutInflater.inflate or
 * Activity.setContentView, which look the number up in the packaged resources and build the view
 * tree. Every value shares the high bytes 0x7f0c and differs only in its low 16-bit entry index.
 * The class keeps no other state and has no methods, so there is no call order to respect.
 */
package com.zendelia.web;

/**
 * Declared final, with only a private constructor, so it is never subclassed or instantiated and
 * serves only as a namespace of static fields. The dollar sign is part of the identifier as
 * written, so source must refer to the class as R$layout. Nothing in the class reads or writes its
 * own fields; all use happens in callers that read a field and pass the value on to the platform.
 */
public final class R$layout {
    /**
     * Android packs a resource ID as a package byte, a type byte and a 16-bit entry index, here
     * 0x7f, 0x0c and 0x0000. In decimal this is 127 * 16777216 + 12 * 65536 + 0 = 2131492864.
     * Entry index zero is a real entry and is distinct from the plain value 0, which the platform
     * reserves to mean no resource. A field here therefore cannot be tested against zero to tell
     * whether it is set.
     */
    public static int _xpopup_adapter_text = 0x7f0c0000;
    /**
     * One past the previous field: entry 0x0001. Within an unbroken run, each following name takes
     * the next index. A name that extends another name, as _text_match extends _text, sorts
     * directly after it and so gets the larger number.
     */
    public static int _xpopup_adapter_text_match = 0x7f0c0001;
    public static int _xpopup_attach_impl_list = 0x7f0c0002;
    public static int _xpopup_attach_popup_view = 0x7f0c0003;
    public static int _xpopup_bottom_impl_list = 0x7f0c0004;
    public static int _xpopup_bottom_popup_view = 0x7f0c0005;
    public static int _xpopup_bubble_attach_popup_view = 0x7f0c0006;
    public static int _xpopup_center_impl_confirm = 0x7f0c0007;
    public static int _xpopup_center_impl_list = 0x7f0c0008;
    public static int _xpopup_center_impl_loading = 0x7f0c0009;
    public static int _xpopup_center_popup_view = 0x7f0c000a;
    public static int _xpopup_divider = 0x7f0c000b;
    public static int _xpopup_drawer_popup_view = 0x7f0c000c;
    public static int _xpopup_ext_city_picker = 0x7f0c000d;
    public static int _xpopup_ext_common_picker = 0x7f0c000e;
    public static int _xpopup_ext_time_picker = 0x7f0c000f;
    public static int _xpopup_fullscreen_popup_view = 0x7f0c0010;
    public static int _xpopup_image_viewer_popup_view = 0x7f0c0011;
    public static int _xpopup_partshadow_popup_view = 0x7f0c0012;
    public static int _xpopup_position_popup_view = 0x7f0c0013;
    /**
     * First name without the leading underscore. The underscore character (code 95) sorts before
     * the lowercase letters (97 and up). That is why the twenty underscore names take entries
     * 0x0000 through 0x0013 and this one continues at 0x0014, decimal 20.
     */
    public static int abc_action_bar_title_item = 0x7f0c0014;
    public static int abc_action_bar_up_container = 0x7f0c0015;
    public static int abc_action_menu_item_layout = 0x7f0c0016;
    public static int abc_action_menu_layout = 0x7f0c0017;
    public static int abc_action_mode_bar = 0x7f0c0018;
    public static int abc_action_mode_close_item_material = 0x7f0c0019;
    public static int abc_activity_chooser_view = 0x7f0c001a;
    public static int abc_activity_chooser_view_list_item = 0x7f0c001b;
    /**
     * Like every field here, this one is public static but not final. Java therefore cannot treat
     * it as a compile-time constant: each read is a field load at run time. The name also cannot
     * appear as a case label in a switch, because case labels must be constant expressions.
     * Callers that branch on layout IDs need if-else comparisons instead.
     */
    public static int abc_alert_dialog_button_bar_material = 0x7f0c001c;
    public static int abc_alert_dialog_material = 0x7f0c001d;
    public static int abc_alert_dialog_title_material = 0x7f0c001e;
    public static int abc_cascading_menu_item_layout = 0x7f0c001f;
    public static int abc_dialog_title_material = 0x7f0c0020;
    public static int abc_expanded_menu_layout = 0x7f0c0021;
    public static int abc_list_menu_item_checkbox = 0x7f0c0022;
    public static int abc_list_menu_item_icon = 0x7f0c0023;
    public static int abc_list_menu_item_layout = 0x7f0c0024;
    public static int abc_list_menu_item_radio = 0x7f0c0025;
    public static int abc_popup_menu_header_item_layout = 0x7f0c0026;
    public static int abc_popup_menu_item_layout = 0x7f0c0027;
    /**
     * Because the fields are assignable, a write to any of them changes the number that every
     * later reader gets. The layout the platform then inflates is whichever entry that new number
     * names in the resource table. A number with no entry makes the lookup throw
     * Resources.NotFoundException.
     */
    public static int abc_screen_content_include = 0x7f0c0028;
    public static int abc_screen_simple = 0x7f0c0029;
    public static int abc_screen_simple_overlay_action_mode = 0x7f0c002a;
    public static int abc_screen_toolbar = 0x7f0c002b;
    public static int abc_search_dropdown_item_icons_2line = 0x7f0c002c;
    public static int abc_search_view = 0x7f0c002d;
    public static int abc_select_dialog_material = 0x7f0c002e;
    public static int abc_tooltip = 0x7f0c002f;
    /**
     * Entry 0x0030, decimal 48. An ID of this kind is the argument that
     * Activity.setContentView(int) or LayoutInflater.inflate(int, ViewGroup, boolean) expects. The
     * platform resolves it against the packaged resources of the running app, so the value here
     * has to agree with the table built alongside this class.
     */
    public static int activity_beizi_interstitial = 0x7f0c0030;
    public static int activity_beizi_reward_video = 0x7f0c0031;
    /**
     * The numbering jumps from 0x0031 on the line above to 0x0034, so entries 0x0032 and 0x0033
     * have no field in this class. An ID therefore cannot be derived from a neighbour by adding or
     * subtracting one; read the field by name.
     */
    public static int activity_endisable_service = 0x7f0c0034;
    public static int activity_in_app_browser = 0x7f0c0035;
    /**
     * Another jump, from 0x0035 to 0x003a, leaves four entries without a field here. The run that
     * begins on this line is unbroken from 0x003a through 0x00cd: 0x00cd - 0x003a + 1 = 148
     * consecutive entries, one per field.
     */
    public static int anythink_base_myoffer_media_ad_view = 0x7f0c003a;
    public static int anythink_confirm = 0x7f0c003b;
    public static int anythink_debug_ac_basic = 0x7f0c003c;
    public static int anythink_debug_ac_main = 0x7f0c003d;
    public static int anythink_debug_ac_ump_status = 0x7f0c003e;
    public static int anythink_debug_fg_common = 0x7f0c003f;
    public static int anythink_debug_fg_main_integrate_status = 0x7f0c0040;
    public static int anythink_debug_fg_network_debugger = 0x7f0c0041;
    public static int anythink_debug_fg_network_debugger_info = 0x7f0c0042;
    public static int anythink_debug_fg_network_source_test = 0x7f0c0043;
    public static int anythink_debug_fg_place_adsource_debug = 0x7f0c0044;
    public static int anythink_debug_fg_place_debug = 0x7f0c0045;
    public static int anythink_debug_fg_ump_tcf_details = 0x7f0c0046;
    public static int anythink_debug_include_ad_load_btn = 0x7f0c0047;
    public static int anythink_debug_include_common_title = 0x7f0c0048;
    public static int anythink_debug_item_ad_source_info = 0x7f0c0049;
    public static int anythink_debug_item_basic_info_sub = 0x7f0c004a;
    public static int anythink_debug_item_debugger_info = 0x7f0c004b;
    public static int anythink_debug_item_debugger_mode_switch = 0x7f0c004c;
    public static int anythink_debug_item_dialog_group_info = 0x7f0c004d;
    public static int anythink_debug_item_fold_title = 0x7f0c004e;
    public static int anythink_debug_item_fold_title_four_elements = 0x7f0c004f;
    public static int anythink_debug_item_fold_title_three_elements = 0x7f0c0050;
    public static int anythink_debug_item_fold_view = 0x7f0c0051;
    public static int anythink_debug_item_integrate_check = 0x7f0c0052;
    public static int anythink_debug_item_left_title = 0x7f0c0053;
    public static int anythink_debug_item_left_title_right_icon = 0x7f0c0054;
    public static int anythink_debug_item_place_group_info = 0x7f0c0055;
    public static int anythink_debug_item_place_list = 0x7f0c0056;
    public static int anythink_debug_layout_native_self_render = 0x7f0c0057;
    public static int anythink_debug_layout_popup_place_group = 0x7f0c0058;
    public static int anythink_debug_layout_splash_show = 0x7f0c0059;
    public static int anythink_interstitial_loading_layout = 0x7f0c005a;
    public static int anythink_myoffer_banner_ad_layout_300x250 = 0x7f0c005b;
    public static int anythink_myoffer_banner_ad_layout_320x50 = 0x7f0c005c;
    public static int anythink_myoffer_banner_ad_layout_320x90 = 0x7f0c005d;
    public static int anythink_myoffer_banner_ad_layout_728x90 = 0x7f0c005e;
    public static int anythink_myoffer_banner_ad_layout_no_main_res_320x90 = 0x7f0c005f;
    public static int anythink_myoffer_banner_ad_layout_pure_picture = 0x7f0c0060;
    public static int anythink_myoffer_banner_ad_layout_template = 0x7f0c0061;
    /**
     * This entry, 0x0062, follows the _banner_ad_layout_template name at 0x0061 because names are
     * compared character by character. After the shared _banner_ prefix, the 'a' of ad sorts
     * before the 'n' of native, so every banner_ad name in this group precedes every banner_native
     * name.
     */
    public static int anythink_myoffer_banner_native_ad_layout_300x250 = 0x7f0c0062;
    public static int anythink_myoffer_banner_native_ad_layout_320x50 = 0x7f0c0063;
    public static int anythink_myoffer_banner_native_ad_layout_320x90 = 0x7f0c0064;
    public static int anythink_myoffer_banner_native_ad_layout_728x90 = 0x7f0c0065;
    public static int anythink_myoffer_banner_native_ad_layout_no_main_res_320x90 = 0x7f0c0066;
    public static int anythink_myoffer_close_cta_button_layout = 0x7f0c0067;
    public static int anythink_myoffer_close_header_view = 0x7f0c0068;
    public static int anythink_myoffer_confirm_dialog = 0x7f0c0069;
    public static int anythink_myoffer_cta_button_layout = 0x7f0c006a;
    public static int anythink_myoffer_endcard_improve_red_packet = 0x7f0c006b;
    public static int anythink_myoffer_endcard_improve_rp_second_endcard = 0x7f0c006c;
    public static int anythink_myoffer_endcard_improve_second_endcard = 0x7f0c006d;
    public static int anythink_myoffer_feedback = 0x7f0c006e;
    public static int anythink_myoffer_feedback_button = 0x7f0c006f;
    public static int anythink_myoffer_feedback_land = 0x7f0c0070;
    public static int anythink_myoffer_full_screen = 0x7f0c0071;
    public static int anythink_myoffer_full_screen_top_panel = 0x7f0c0072;
    public static int anythink_myoffer_g2c_inner_count_down_view = 0x7f0c0073;
    public static int anythink_myoffer_g2c_v2_chop_once = 0x7f0c0074;
    public static int anythink_myoffer_g2c_v2_finger_slide_up = 0x7f0c0075;
    public static int anythink_myoffer_g2c_v2_finger_slide_up_s = 0x7f0c0076;
    public static int anythink_myoffer_g2c_v2_full_orientation = 0x7f0c0077;
    public static int anythink_myoffer_g2c_v2_gesture = 0x7f0c0078;
    public static int anythink_myoffer_g2c_v2_gesture_v2 = 0x7f0c0079;
    public static int anythink_myoffer_g2c_v2_hint_text = 0x7f0c007a;
    public static int anythink_myoffer_g2c_v2_jump_confirm = 0x7f0c007b;
    public static int anythink_myoffer_g2c_v2_lucky_bag = 0x7f0c007c;
    public static int anythink_myoffer_g2c_v2_pic_vertify = 0x7f0c007d;
    public static int anythink_myoffer_g2c_v2_puzzle_v2 = 0x7f0c007e;
    public static int anythink_myoffer_g2c_v2_question_dialog = 0x7f0c007f;
    public static int anythink_myoffer_guide_to_click = 0x7f0c0080;
    public static int anythink_myoffer_guide_to_click_v2 = 0x7f0c0081;
    public static int anythink_myoffer_h5_template_half_screen = 0x7f0c0082;
    public static int anythink_myoffer_h5_template_splash = 0x7f0c0083;
    public static int anythink_myoffer_half_screen_empty_info = 0x7f0c0084;
    public static int anythink_myoffer_half_screen_horizontal = 0x7f0c0085;
    public static int anythink_myoffer_half_screen_letter_vertical = 0x7f0c0086;
    public static int anythink_myoffer_half_screen_vertical = 0x7f0c0087;
    /**
     * The digit 4 (code 52) sorts ahead of any lowercase letter. So the four-element names open
     * their include_ group at 0x0088, ahead of the include_banner name at 0x008d and the other
     * letter-led include_ names after it.
     */
    public static int anythink_myoffer_include_4_element = 0x7f0c0088;
    public static int anythink_myoffer_include_4_element_banner = 0x7f0c0089;
    public static int anythink_myoffer_include_4_element_with_disclaimer = 0x7f0c008a;
    public static int anythink_myoffer_include_4_element_with_feedback = 0x7f0c008b;
    public static int anythink_myoffer_include_4_element_withbg = 0x7f0c008c;
    public static int anythink_myoffer_include_banner_video_play_fail = 0x7f0c008d;
    public static int anythink_myoffer_include_guide2click_container = 0x7f0c008e;
    public static int anythink_myoffer_include_guide2click_mask = 0x7f0c008f;
    public static int anythink_myoffer_include_invalid_button = 0x7f0c0090;
    public static int anythink_myoffer_include_splash_ad_layout_ad_label = 0x7f0c0091;
    public static int anythink_myoffer_include_splash_ad_layout_skip_area = 0x7f0c0092;
    public static int anythink_myoffer_include_video_play_fail = 0x7f0c0093;
    public static int anythink_myoffer_inctask_count_down_skip = 0x7f0c0094;
    public static int anythink_myoffer_inctask_qa = 0x7f0c0095;
    public static int anythink_myoffer_large_cta_button_layout = 0x7f0c0096;
    public static int anythink_myoffer_letter_full_screen = 0x7f0c0097;
    public static int anythink_myoffer_letter_top_layout = 0x7f0c0098;
    public static int anythink_myoffer_media_ad_view = 0x7f0c0099;
    public static int anythink_myoffer_native_player_view = 0x7f0c009a;
    public static int anythink_myoffer_panel_view_bottom_banner = 0x7f0c009b;
    public static int anythink_myoffer_panel_view_bottom_banner_without_icon = 0x7f0c009c;
    public static int anythink_myoffer_panel_view_empty_info = 0x7f0c009d;
    public static int anythink_myoffer_panel_view_endcard_horizontal_portrait = 0x7f0c009e;
    public static int anythink_myoffer_panel_view_endcard_landscape = 0x7f0c009f;
    public static int anythink_myoffer_panel_view_endcard_landscape_without_icon = 0x7f0c00a0;
    public static int anythink_myoffer_panel_view_endcard_portrait_without_icon = 0x7f0c00a1;
    public static int anythink_myoffer_panel_view_endcard_vertical_portrait = 0x7f0c00a2;
    public static int anythink_myoffer_panel_view_full_screen_empty_info = 0x7f0c00a3;
    public static int anythink_myoffer_panel_view_horizontal = 0x7f0c00a4;
    public static int anythink_myoffer_panel_view_horizontal_without_icon = 0x7f0c00a5;
    public static int anythink_myoffer_panel_view_letter = 0x7f0c00a6;
    public static int anythink_myoffer_panel_view_vertical = 0x7f0c00a7;
    public static int anythink_myoffer_panel_view_vertical_without_icon = 0x7f0c00a8;
    public static int anythink_myoffer_scale_first = 0x7f0c00a9;
    public static int anythink_myoffer_scale_second = 0x7f0c00aa;
    public static int anythink_myoffer_scale_third = 0x7f0c00ab;
    public static int anythink_myoffer_shake_border_thumb = 0x7f0c00ac;
    public static int anythink_myoffer_shake_text_hint = 0x7f0c00ad;
    public static int anythink_myoffer_shake_text_hint_splash = 0x7f0c00ae;
    public static int anythink_myoffer_shake_text_hint_splash_bottom = 0x7f0c00af;
    public static int anythink_myoffer_shake_text_hint_white = 0x7f0c00b0;
    public static int anythink_myoffer_simple_guide_to_click = 0x7f0c00b1;
    public static int anythink_myoffer_simple_guide_to_click_cta = 0x7f0c00b2;
    public static int anythink_myoffer_simple_guide_to_click_s = 0x7f0c00b3;
    public static int anythink_myoffer_simple_media_ad_view = 0x7f0c00b4;
    public static int anythink_myoffer_simple_player_banner_media_ad_view = 0x7f0c00b5;
    public static int anythink_myoffer_simple_player_media_ad_view = 0x7f0c00b6;
    public static int anythink_myoffer_simple_player_no_g2c_media_ad_view = 0x7f0c00b7;
    public static int anythink_myoffer_special_note = 0x7f0c00b8;
    public static int anythink_myoffer_special_note_simple = 0x7f0c00b9;
    public static int anythink_myoffer_splash_ad_layout_asseblem_card_horizontal = 0x7f0c00ba;
    public static int anythink_myoffer_splash_ad_layout_asseblem_card_vertical = 0x7f0c00bb;
    public static int anythink_myoffer_splash_ad_layout_asseblem_vertical_land = 0x7f0c00bc;
    public static int anythink_myoffer_splash_ad_layout_asseblem_vertical_port = 0x7f0c00bd;
    public static int anythink_myoffer_splash_ad_layout_single_bottom_slide = 0x7f0c00be;
    public static int anythink_myoffer_splash_ad_layout_single_land = 0x7f0c00bf;
    public static int anythink_myoffer_splash_ad_layout_single_port = 0x7f0c00c0;
    public static int anythink_myoffer_splash_endcard = 0x7f0c00c1;
    public static int anythink_myoffer_splash_shake_button = 0x7f0c00c2;
    public static int anythink_myoffer_splash_shake_hint_text = 0x7f0c00c3;
    public static int anythink_myoffer_template_left_image = 0x7f0c00c4;
    public static int anythink_myoffer_template_left_text = 0x7f0c00c5;
    public static int anythink_myoffer_template_text_float = 0x7f0c00c6;
    public static int anythink_myoffer_template_top_image = 0x7f0c00c7;
    public static int anythink_myoffer_template_top_text = 0x7f0c00c8;
    public static int anythink_myoffer_thirdparty_full_screen = 0x7f0c00c9;
    public static int anythink_myoffer_web_banner_ad_layout = 0x7f0c00ca;
    public static int anythink_myoffer_web_splash_ad_layout = 0x7f0c00cb;
    public static int anythink_privace_policy_layout = 0x7f0c00cc;
    public static int anythink_web_load_fail_refresh = 0x7f0c00cd;
    /**
     * Jump from 0x00cd to 0x00d1: three entries, 0x00ce to 0x00d0, carry no field here.
     */
    public static int baidu_mobads_notification_layout = 0x7f0c00d1;
    public static int beizi_complaint_dialog = 0x7f0c00d2;
    public static int beizi_complaint_item_multi_one = 0x7f0c00d3;
    public static int beizi_dislike_dialog = 0x7f0c00d4;
    public static int beizi_dislike_item_multi_one = 0x7f0c00d5;
    public static int beizi_dislike_item_multi_two = 0x7f0c00d6;
    public static int beizi_dislike_item_multi_two_recycle_item = 0x7f0c00d7;
    public static int beizi_download_appinfo_activity = 0x7f0c00d8;
    public static int beizi_download_dialog = 0x7f0c00d9;
    public static int beizi_download_dialog_expand_child_item = 0x7f0c00da;
    public static int beizi_download_dialog_expand_parent_item = 0x7f0c00db;
    public static int beizi_interaction_euler_angle_view = 0x7f0c00dc;
    public static int beizi_layout_native_left_text_right_picture_view = 0x7f0c00dd;
    public static int beizi_layout_native_top_picture_bottom_text_view = 0x7f0c00de;
    public static int beizi_layout_unified_view = 0x7f0c00df;
    public static int beizi_native_custom_view = 0x7f0c00e0;
    public static int beizi_twist_view = 0x7f0c00e1;
    public static int blank_dialog_loading = 0x7f0c00e2;
    public static int brvah_quick_view_load_more = 0x7f0c00e3;
    /**
     * custom_dialog sits at 0x00e7, four past the line above at 0x00e3, and the next line, at
     * 0x00e9, skips one more. Gaps therefore appear both between name groups and inside them.
     */
    public static int custom_dialog = 0x7f0c00e7;
    public static int design_bottom_navigation_item = 0x7f0c00e9;
    public static int design_bottom_sheet_dialog = 0x7f0c00ea;
    public static int design_layout_snackbar = 0x7f0c00eb;
    public static int design_layout_snackbar_include = 0x7f0c00ec;
    public static int design_layout_tab_ext_custom = 0x7f0c00ed;
    public static int design_layout_tab_icon = 0x7f0c00ee;
    public static int design_layout_tab_text = 0x7f0c00ef;
    public static int design_menu_item_action_area = 0x7f0c00f0;
    public static int design_navigation_item = 0x7f0c00f1;
    public static int design_navigation_item_header = 0x7f0c00f2;
    public static int design_navigation_item_separator = 0x7f0c00f3;
    public static int design_navigation_item_subheader = 0x7f0c00f4;
    public static int design_navigation_menu = 0x7f0c00f5;
    public static int design_navigation_menu_item = 0x7f0c00f6;
    public static int design_text_input_end_icon = 0x7f0c00f7;
    public static int design_text_input_start_icon = 0x7f0c00f8;
    public static int dialog_app_service_upgrade = 0x7f0c00f9;
    public static int dialog_base_layout = 0x7f0c00fb;
    public static int dialog_call_tips = 0x7f0c00fe;
    public static int dialog_confirm = 0x7f0c00ff;
    public static int dialog_contact_button = 0x7f0c0100;
    /**
     * dialog_loading at 0x0108 follows dialog_contact_button at 0x0100, leaving seven entries,
     * 0x0101 to 0x0107, with no field. The dialog_ names alone show six such jumps between 0x00f9
     * and 0x0116, so neighbouring dialog IDs must never be assumed consecutive.
     */
    public static int dialog_loading = 0x7f0c0108;
    public static int dialog_loading_logo = 0x7f0c0109;
    public static int dialog_location_tips = 0x7f0c010a;
    public static int dialog_pay_loading = 0x7f0c010d;
    public static int dialog_reward_waiting = 0x7f0c0111;
    public static int dialog_sealing = 0x7f0c0112;
    public static int dialog_splash_ads = 0x7f0c0115;
    public static int dialog_tip = 0x7f0c0116;
    public static int download_confirm_dialog = 0x7f0c011c;
    /**
     * The largest jump in the class: from 0x011c to 0x0131, so twenty entries, 0x011d through
     * 0x0130, hold no field here.
     */
    public static int hms_download_progress = 0x7f0c0131;
    public static int hwpush_layout2 = 0x7f0c0132;
    /**
     * A single entry, 0x0133, is skipped between hwpush_layout2 at 0x0132 and this field at
     * 0x0134.
     */
    public static int ime_base_split_test_activity = 0x7f0c0134;
    public static int ime_secondary_split_test_activity = 0x7f0c0135;
    public static int item_bottom_bar = 0x7f0c0136;
    /**
     * item_bottom_bar at 0x0136 and this field at 0x0139 leave 0x0137 and 0x0138 without a field,
     * even though both names share the item_ prefix.
     */
    public static int item_job_typs = 0x7f0c0139;
    /**
     * A jump from 0x0139 to 0x0147 leaves thirteen entries without a field. The run that starts
     * here is unbroken through 0x01f6: 0x01f6 - 0x0147 + 1 = 0xb0 = 176 consecutive entries, one
     * field per value.
     */
    public static int ksad_activity_ad_land_page = 0x7f0c0147;
    public static int ksad_activity_ad_video_webview = 0x7f0c0148;
    public static int ksad_activity_ad_webview = 0x7f0c0149;
    public static int ksad_activity_apk_info_landscape = 0x7f0c014a;
    public static int ksad_activity_feed_download = 0x7f0c014b;
    public static int ksad_activity_fullscreen_native = 0x7f0c014c;
    public static int ksad_activity_fullscreen_tk = 0x7f0c014d;
    public static int ksad_activity_fullscreen_video_legacy = 0x7f0c014e;
    public static int ksad_activity_land_page_horizontal = 0x7f0c014f;
    public static int ksad_activity_landpage = 0x7f0c0150;
    public static int ksad_activity_playable = 0x7f0c0151;
    public static int ksad_activity_preview_topbar = 0x7f0c0152;
    public static int ksad_activity_reward_neo = 0x7f0c0153;
    public static int ksad_activity_reward_neo_native = 0x7f0c0154;
    public static int ksad_activity_reward_preview = 0x7f0c0155;
    public static int ksad_activity_reward_video_legacy = 0x7f0c0156;
    public static int ksad_activity_simple_ad_webview = 0x7f0c0157;
    public static int ksad_activity_title_bar = 0x7f0c0158;
    public static int ksad_ad_land_page_native = 0x7f0c0159;
    public static int ksad_ad_landingpage_layout = 0x7f0c015a;
    public static int ksad_ad_web_card_layout = 0x7f0c015b;
    public static int ksad_app_score = 0x7f0c015c;
    public static int ksad_author_icon = 0x7f0c015d;
    public static int ksad_auto_close = 0x7f0c015e;
    public static int ksad_banner_base = 0x7f0c015f;
    public static int ksad_banner_item = 0x7f0c0160;
    public static int ksad_banner_item_land = 0x7f0c0161;
    public static int ksad_card_tips = 0x7f0c0162;
    public static int ksad_common_app_card = 0x7f0c0163;
    public static int ksad_common_app_card_land = 0x7f0c0164;
    public static int ksad_content_alliance_toast = 0x7f0c0165;
    public static int ksad_content_alliance_toast_2 = 0x7f0c0166;
    public static int ksad_content_alliance_toast_light = 0x7f0c0167;
    public static int ksad_datail_webview_container = 0x7f0c0168;
    public static int ksad_detail_webview = 0x7f0c0169;
    public static int ksad_download_dialog_layout = 0x7f0c016a;
    public static int ksad_download_progress_bar = 0x7f0c016b;
    public static int ksad_download_progress_biserial_layout = 0x7f0c016c;
    public static int ksad_download_progress_layout = 0x7f0c016d;
    public static int ksad_download_progress_novel_layout = 0x7f0c016e;
    public static int ksad_draw_actionbar_live_base = 0x7f0c016f;
    public static int ksad_draw_actionbar_live_shop = 0x7f0c0170;
    public static int ksad_draw_ad_live_layout = 0x7f0c0171;
    public static int ksad_draw_author_end_icon = 0x7f0c0172;
    public static int ksad_draw_author_icon = 0x7f0c0173;
    public static int ksad_draw_card_app = 0x7f0c0174;
    public static int ksad_draw_card_h5 = 0x7f0c0175;
    public static int ksad_draw_download_bar = 0x7f0c0176;
    public static int ksad_draw_layout = 0x7f0c0177;
    public static int ksad_draw_live_end_card = 0x7f0c0178;
    public static int ksad_draw_tk_layout = 0x7f0c0179;
    public static int ksad_draw_video_tailframe = 0x7f0c017a;
    public static int ksad_endcard_close_view = 0x7f0c017b;
    public static int ksad_feed_app_download = 0x7f0c017c;
    public static int ksad_feed_app_download_novel = 0x7f0c017d;
    public static int ksad_feed_biserial_image = 0x7f0c017e;
    public static int ksad_feed_biserial_video = 0x7f0c017f;
    public static int ksad_feed_label_dislike = 0x7f0c0180;
    public static int ksad_feed_novel_regular_image = 0x7f0c0181;
    public static int ksad_feed_novel_regular_video = 0x7f0c0182;
    public static int ksad_feed_open_biserial_h5 = 0x7f0c0183;
    public static int ksad_feed_open_h5 = 0x7f0c0184;
    public static int ksad_feed_shake = 0x7f0c0185;
    public static int ksad_feed_text_above_group_image = 0x7f0c0186;
    public static int ksad_feed_text_above_image = 0x7f0c0187;
    public static int ksad_feed_text_above_video = 0x7f0c0188;
    public static int ksad_feed_text_below_image = 0x7f0c0189;
    public static int ksad_feed_text_below_video = 0x7f0c018a;
    public static int ksad_feed_text_immerse_image = 0x7f0c018b;
    public static int ksad_feed_text_left_image = 0x7f0c018c;
    public static int ksad_feed_text_right_image = 0x7f0c018d;
    public static int ksad_feed_tkview = 0x7f0c018e;
    public static int ksad_feed_video = 0x7f0c018f;
    public static int ksad_feed_video_palyer_controller = 0x7f0c0190;
    public static int ksad_feed_webview = 0x7f0c0191;
    public static int ksad_fullscreen_detail_top_toolbar = 0x7f0c0192;
    public static int ksad_fullscreen_end_top_toolbar = 0x7f0c0193;
    public static int ksad_hand_slide = 0x7f0c0194;
    public static int ksad_image_player_sweep = 0x7f0c0195;
    public static int ksad_install_dialog = 0x7f0c0196;
    public static int ksad_install_tips = 0x7f0c0197;
    public static int ksad_install_tips_bottom = 0x7f0c0198;
    /**
     * A name that is a prefix of other names sorts before them. This shorter name therefore takes
     * 0x0199, and the longer names that extend it follow from 0x019a onward.
     */
    public static int ksad_interstitial = 0x7f0c0199;
    public static int ksad_interstitial_aggregate_manual_tips = 0x7f0c019a;
    public static int ksad_interstitial_download = 0x7f0c019b;
    public static int ksad_interstitial_exit_intercept_dialog = 0x7f0c019c;
    public static int ksad_interstitial_left_slide_to_next = 0x7f0c019d;
    public static int ksad_interstitial_multi_ad = 0x7f0c019e;
    public static int ksad_interstitial_native = 0x7f0c019f;
    public static int ksad_interstitial_native_above = 0x7f0c01a0;
    public static int ksad_interstitial_native_element = 0x7f0c01a1;
    public static int ksad_interstitial_right_slide_to_return = 0x7f0c01a2;
    public static int ksad_interstitial_toast_layout = 0x7f0c01a3;
    public static int ksad_layout_splash_slideview = 0x7f0c01a4;
    public static int ksad_live_origin_dialog = 0x7f0c01a5;
    public static int ksad_live_subscribe_card = 0x7f0c01a6;
    public static int ksad_live_subscribe_dialog = 0x7f0c01a7;
    public static int ksad_live_subscribe_end_dialog = 0x7f0c01a8;
    public static int ksad_logo_layout = 0x7f0c01a9;
    public static int ksad_native_live_layout = 0x7f0c01aa;
    public static int ksad_native_rotate_layout = 0x7f0c01ab;
    public static int ksad_native_video_layout = 0x7f0c01ac;
    public static int ksad_no_title_common_dialog_content_layout = 0x7f0c01ad;
    public static int ksad_notification_download_completed = 0x7f0c01ae;
    public static int ksad_notification_download_progress_with_control = 0x7f0c01af;
    public static int ksad_notification_download_progress_without_control = 0x7f0c01b0;
    public static int ksad_play_card_default_info = 0x7f0c01b1;
    public static int ksad_playable_end_info = 0x7f0c01b2;
    public static int ksad_playable_pre_tips = 0x7f0c01b3;
    public static int ksad_promote_ad_click = 0x7f0c01b4;
    public static int ksad_push_ad_container = 0x7f0c01b5;
    public static int ksad_reward_actionbar_live_shop = 0x7f0c01b6;
    public static int ksad_reward_actionbar_origin_live_base = 0x7f0c01b7;
    public static int ksad_reward_apk_info_card = 0x7f0c01b8;
    public static int ksad_reward_apk_info_card_native = 0x7f0c01b9;
    public static int ksad_reward_apk_info_card_tag_item = 0x7f0c01ba;
    public static int ksad_reward_apk_info_card_tag_white_item = 0x7f0c01bb;
    public static int ksad_reward_coupon_dialog = 0x7f0c01bc;
    public static int ksad_reward_detail_top_toolbar = 0x7f0c01bd;
    public static int ksad_reward_end_top_toolbar = 0x7f0c01be;
    public static int ksad_reward_jinniu_dialog = 0x7f0c01bf;
    public static int ksad_reward_jinniu_end = 0x7f0c01c0;
    public static int ksad_reward_live_end_page = 0x7f0c01c1;
    public static int ksad_reward_live_end_page_landscape = 0x7f0c01c2;
    public static int ksad_reward_order_card = 0x7f0c01c3;
    public static int ksad_reward_order_card_coupon = 0x7f0c01c4;
    public static int ksad_reward_order_dialog = 0x7f0c01c5;
    public static int ksad_reward_order_end_dialog = 0x7f0c01c6;
    public static int ksad_reward_order_jinniu = 0x7f0c01c7;
    public static int ksad_reward_playend_native = 0x7f0c01c8;
    public static int ksad_reward_task_dialog_dash = 0x7f0c01c9;
    public static int ksad_reward_task_launch_app_dialog = 0x7f0c01ca;
    public static int ksad_reward_task_step_item_checked = 0x7f0c01cb;
    public static int ksad_reward_task_step_item_unchecked = 0x7f0c01cc;
    public static int ksad_reward_time_close_dialog = 0x7f0c01cd;
    public static int ksad_reward_video_area = 0x7f0c01ce;
    public static int ksad_seconed_confirm_dialog_layout = 0x7f0c01cf;
    public static int ksad_shake_center = 0x7f0c01d0;
    public static int ksad_shake_tips_title = 0x7f0c01d1;
    public static int ksad_skip_view = 0x7f0c01d2;
    public static int ksad_splash_action_native = 0x7f0c01d3;
    public static int ksad_splash_bottom_view = 0x7f0c01d4;
    public static int ksad_splash_end_card_area = 0x7f0c01d5;
    public static int ksad_splash_end_card_area_land = 0x7f0c01d6;
    public static int ksad_splash_end_card_native = 0x7f0c01d7;
    public static int ksad_splash_rotate_combo_layout = 0x7f0c01d8;
    public static int ksad_splash_rotate_layout = 0x7f0c01d9;
    public static int ksad_splash_screen_layout = 0x7f0c01da;
    public static int ksad_splash_shake_combo_layout = 0x7f0c01db;
    public static int ksad_splash_shake_layout = 0x7f0c01dc;
    public static int ksad_splash_slide_combo_layout = 0x7f0c01dd;
    public static int ksad_splash_slidelayout = 0x7f0c01de;
    public static int ksad_split_land_page = 0x7f0c01df;
    public static int ksad_split_mini_video = 0x7f0c01e0;
    public static int ksad_tk_page = 0x7f0c01e1;
    public static int ksad_toast_corner = 0x7f0c01e2;
    public static int ksad_video_action_bar_landscape_layout = 0x7f0c01e3;
    public static int ksad_video_action_bar_portrait_layout = 0x7f0c01e4;
    public static int ksad_video_actionbar_app_landscape = 0x7f0c01e5;
    public static int ksad_video_actionbar_app_portrait = 0x7f0c01e6;
    public static int ksad_video_actionbar_h5 = 0x7f0c01e7;
    public static int ksad_video_close_dialog = 0x7f0c01e8;
    public static int ksad_video_close_extend_dialog = 0x7f0c01e9;
    public static int ksad_video_play_bar_app_portrait_for_live = 0x7f0c01ea;
    public static int ksad_video_tf_bar_app_landscape = 0x7f0c01eb;
    public static int ksad_video_tf_bar_app_portrait_horizontal = 0x7f0c01ec;
    public static int ksad_video_tf_bar_app_portrait_vertical = 0x7f0c01ed;
    public static int ksad_video_tf_bar_h5_landscape = 0x7f0c01ee;
    public static int ksad_video_tf_bar_h5_portrait_horizontal = 0x7f0c01ef;
    public static int ksad_video_tf_bar_h5_portrait_vertical = 0x7f0c01f0;
    public static int ksad_video_tf_view_landscape_horizontal = 0x7f0c01f1;
    public static int ksad_video_tf_view_landscape_vertical = 0x7f0c01f2;
    public static int ksad_video_tf_view_portrait_horizontal = 0x7f0c01f3;
    public static int ksad_video_tf_view_portrait_vertical = 0x7f0c01f4;
    public static int ksad_video_tk_dialog_layout = 0x7f0c01f5;
    public static int ksad_web_exit_intercept_content_layout = 0x7f0c01f6;
    /**
     * This field, at 0x01f7, follows the previous entry 0x01f6 with no gap. The layout_ names
     * start here and run to 0x0225, though not without breaks.
     */
    public static int layout_adhint_view = 0x7f0c01f7;
    public static int layout_apply_permission = 0x7f0c01f8;
    public static int layout_base_nest_list = 0x7f0c01f9;
    /**
     * From 0x01f9 to 0x01fb, one entry, 0x01fa, has no field.
     */
    public static int layout_default_item_skeleton = 0x7f0c01fb;
    public static int layout_draw_countdown = 0x7f0c01fc;
    public static int layout_gdtadvert_view_small = 0x7f0c01fd;
    public static int layout_infoflowadvert_view = 0x7f0c01fe;
    public static int layout_infoflowadvert_view_round = 0x7f0c01ff;
    public static int layout_infoflowadvert_view_round2 = 0x7f0c0200;
    /**
     * From 0x0200 to 0x0204, three entries are left without a field.
     */
    public static int layout_load_video_dialog = 0x7f0c0204;
    public static int layout_native_self = 0x7f0c0205;
    public static int layout_nmssp_ad_banner = 0x7f0c0206;
    public static int layout_nmssp_ad_interstitial_dialog = 0x7f0c0207;
    public static int layout_nmssp_ad_interstitial_fullscreen = 0x7f0c0208;
    public static int layout_nmssp_ad_interstitial_fullscreen_landscape = 0x7f0c0209;
    public static int layout_nmssp_ad_reward = 0x7f0c020a;
    public static int layout_nmssp_ad_splash = 0x7f0c020b;
    public static int layout_nmssp_base_dialog = 0x7f0c020c;
    public static int layout_nmssp_dislike = 0x7f0c020d;
    public static int layout_nmssp_download_dialog = 0x7f0c020e;
    public static int layout_nmssp_reward_video_verify_dialog = 0x7f0c020f;
    public static int layout_nmssp_stream = 0x7f0c0210;
    public static int layout_nmssp_style_shake_black = 0x7f0c0211;
    public static int layout_nmssp_style_shake_passenger = 0x7f0c0212;
    public static int layout_nmssp_style_shake_white = 0x7f0c0213;
    public static int layout_nmssp_style_sixelement_content = 0x7f0c0214;
    public static int layout_nmssp_style_sixelement_screen = 0x7f0c0215;
    public static int layout_nmssp_videoview = 0x7f0c0216;
    public static int layout_nmssp_webview = 0x7f0c0217;
    /**
     * Three entries, 0x0218 to 0x021a, are skipped. The four scrollview directions then take
     * 0x021b to 0x021e in alphabetical order: down, left, right, up. That is not a spatial order,
     * so code choosing a direction must name the field rather than count from the first one.
     */
    public static int layout_scrollview_down = 0x7f0c021b;
    public static int layout_scrollview_left = 0x7f0c021c;
    public static int layout_scrollview_right = 0x7f0c021d;
    public static int layout_scrollview_up = 0x7f0c021e;
    /**
     * A jump of five entries, 0x021f to 0x0223.
     */
    public static int layout_shimmer = 0x7f0c0224;
    public static int layout_splash_native = 0x7f0c0225;
    public static int live_init_progress_dialog = 0x7f0c0227;
    /**
     * Two entries, 0x0228 and 0x0229, are skipped before this one. The m3_ names come before the
     * main_, material_ and mtrl_ names because the digit 3 (code 51) sorts ahead of lowercase
     * letters. main_ precedes material_ because 'i' comes before 't'.
     */
    public static int m3_alert_dialog = 0x7f0c022a;
    public static int m3_alert_dialog_actions = 0x7f0c022b;
    public static int m3_alert_dialog_title = 0x7f0c022c;
    public static int m3_auto_complete_simple_item = 0x7f0c022d;
    public static int m3_side_sheet_dialog = 0x7f0c022e;
    /**
     * Six entries, 0x022f to 0x0234, lie between m3_side_sheet_dialog and this field with no field
     * of their own.
     */
    public static int main_dialog_update = 0x7f0c0235;
    public static int main_dialog_update_force = 0x7f0c0236;
    public static int material_chip_input_combo = 0x7f0c0239;
    public static int material_clock_display = 0x7f0c023a;
    public static int material_clock_display_divider = 0x7f0c023b;
    public static int material_clock_period_toggle = 0x7f0c023c;
    public static int material_clock_period_toggle_land = 0x7f0c023d;
    public static int material_clockface_textview = 0x7f0c023e;
    public static int material_clockface_view = 0x7f0c023f;
    public static int material_radial_view_group = 0x7f0c0240;
    public static int material_textinput_timepicker = 0x7f0c0241;
    public static int material_time_chip = 0x7f0c0242;
    public static int material_time_input = 0x7f0c0243;
    public static int material_timepicker = 0x7f0c0244;
    public static int material_timepicker_dialog = 0x7f0c0245;
    public static int material_timepicker_textinput_display = 0x7f0c0246;
    public static int mobads_cutom_notification_layout = 0x7f0c0247;
    public static int ms_activity_meishu_alert_dialog = 0x7f0c0248;
    public static int ms_activity_meishu_detail = 0x7f0c0249;
    public static int ms_activity_meishu_download_detail = 0x7f0c024a;
    public static int ms_activity_meishu_reward_landscape_video = 0x7f0c024b;
    public static int ms_activity_meishu_reward_portrait_video = 0x7f0c024c;
    public static int ms_activity_meishu_webview = 0x7f0c024d;
    public static int ms_activity_sdk_interstitial = 0x7f0c024e;
    public static int ms_activity_task_center_web = 0x7f0c024f;
    public static int ms_ad_tag_view_banner_right = 0x7f0c0250;
    public static int ms_ad_tag_view_left = 0x7f0c0251;
    public static int ms_ad_tag_view_right = 0x7f0c0252;
    public static int ms_banner_ad_layout = 0x7f0c0253;
    public static int ms_dialog_meishu_download = 0x7f0c0254;
    public static int ms_dialog_meishu_download_landscape = 0x7f0c0255;
    public static int ms_download_info_layer = 0x7f0c0256;
    public static int ms_draw_ad_layout = 0x7f0c0257;
    public static int ms_full_screen_video_player_layout = 0x7f0c0258;
    public static int ms_gdt_paster_layout = 0x7f0c0259;
    public static int ms_item_list = 0x7f0c025a;
    public static int ms_item_pre_render_large_image = 0x7f0c025b;
    public static int ms_item_pre_render_large_image_top = 0x7f0c025c;
    public static int ms_item_pre_render_smallimage = 0x7f0c025d;
    public static int ms_item_pre_render_smallimage_left = 0x7f0c025e;
    public static int ms_item_pre_render_three_img = 0x7f0c025f;
    public static int ms_layout_hw_paster = 0x7f0c0260;
    public static int ms_layout_native_splash = 0x7f0c0261;
    public static int ms_layout_native_splash_1 = 0x7f0c0262;
    public static int ms_layout_native_splash_2 = 0x7f0c0263;
    public static int ms_layout_sdk_interstitial_1 = 0x7f0c0264;
    public static int ms_layout_sdk_interstitial_2 = 0x7f0c0265;
    public static int ms_normal_video_player_layout = 0x7f0c0266;
    public static int ms_normal_video_player_layout2 = 0x7f0c0267;
    public static int ms_notification_item = 0x7f0c0268;
    public static int ms_oppo_media_view = 0x7f0c0269;
    public static int ms_splash_ad_layout = 0x7f0c026a;
    /**
     * The mtrl_ names start at 0x026b, after the ms_ run ends at 0x026a. Since 'mt' sorts after
     * both 'ms' and 'mo', groups that share a first letter are ordered by their second.
     */
    public static int mtrl_alert_dialog = 0x7f0c026b;
    public static int mtrl_alert_dialog_actions = 0x7f0c026c;
    public static int mtrl_alert_dialog_title = 0x7f0c026d;
    public static int mtrl_alert_select_dialog_item = 0x7f0c026e;
    public static int mtrl_alert_select_dialog_multichoice = 0x7f0c026f;
    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0c0270;
    public static int mtrl_auto_complete_simple_item = 0x7f0c0271;
    public static int mtrl_calendar_day = 0x7f0c0272;
    public static int mtrl_calendar_day_of_week = 0x7f0c0273;
    public static int mtrl_calendar_days_of_week = 0x7f0c0274;
    public static int mtrl_calendar_horizontal = 0x7f0c0275;
    public static int mtrl_calendar_month = 0x7f0c0276;
    public static int mtrl_calendar_month_labeled = 0x7f0c0277;
    public static int mtrl_calendar_month_navigation = 0x7f0c0278;
    public static int mtrl_calendar_months = 0x7f0c0279;
    public static int mtrl_calendar_vertical = 0x7f0c027a;
    public static int mtrl_calendar_year = 0x7f0c027b;
    public static int mtrl_layout_snackbar = 0x7f0c027c;
    public static int mtrl_layout_snackbar_include = 0x7f0c027d;
    public static int mtrl_navigation_rail_item = 0x7f0c027e;
    public static int mtrl_picker_actions = 0x7f0c027f;
    public static int mtrl_picker_dialog = 0x7f0c0280;
    public static int mtrl_picker_fullscreen = 0x7f0c0281;
    public static int mtrl_picker_header_dialog = 0x7f0c0282;
    public static int mtrl_picker_header_fullscreen = 0x7f0c0283;
    public static int mtrl_picker_header_selection_text = 0x7f0c0284;
    public static int mtrl_picker_header_title_text = 0x7f0c0285;
    public static int mtrl_picker_header_toggle = 0x7f0c0286;
    public static int mtrl_picker_text_input_date = 0x7f0c0287;
    public static int mtrl_picker_text_input_date_range = 0x7f0c0288;
    public static int mtrl_search_bar = 0x7f0c0289;
    public static int mtrl_search_view = 0x7f0c028a;
    public static int no_more_refresh_footer_view = 0x7f0c028b;
    /**
     * no_more_refresh_footer_view (0x028b) comes before this field (0x028c) because, after 'no',
     * the underscore (95) sorts before 'r' (114).
     */
    public static int normal_toast_view = 0x7f0c028c;
    public static int notification_action = 0x7f0c028d;
    public static int notification_action_tombstone = 0x7f0c028e;
    /**
     * Two entries, 0x028f and 0x0290, are skipped between notification_action_tombstone and this
     * field.
     */
    public static int notification_media_action = 0x7f0c0291;
    public static int notification_media_cancel_action = 0x7f0c0292;
    public static int notification_recommend_group = 0x7f0c0293;
    /**
     * One entry, 0x0294, is skipped.
     */
    public static int notification_template_big_media = 0x7f0c0295;
    public static int notification_template_big_media_custom = 0x7f0c0296;
    public static int notification_template_big_media_narrow = 0x7f0c0297;
    public static int notification_template_big_media_narrow_custom = 0x7f0c0298;
    public static int notification_template_custom_big = 0x7f0c0299;
    public static int notification_template_icon_group = 0x7f0c029a;
    public static int notification_template_lines_media = 0x7f0c029b;
    public static int notification_template_media = 0x7f0c029c;
    public static int notification_template_media_custom = 0x7f0c029d;
    public static int notification_template_part_chronometer = 0x7f0c029e;
    public static int notification_template_part_time = 0x7f0c029f;
    public static int oct_activity_ending_page = 0x7f0c02a0;
    public static int oct_activity_in_app_browser = 0x7f0c02a1;
    public static int oct_dialog_close_confirm = 0x7f0c02a2;
    public static int oct_dialog_download = 0x7f0c02a3;
    public static int oct_dialog_stopover = 0x7f0c02a4;
    public static int oct_layout_banner = 0x7f0c02a5;
    public static int oct_layout_banner_video = 0x7f0c02a6;
    public static int oct_layout_draw = 0x7f0c02a7;
    public static int oct_layout_scrollview_down = 0x7f0c02a8;
    public static int oct_layout_scrollview_up = 0x7f0c02a9;
    public static int oct_loading_alert = 0x7f0c02aa;
    public static int oct_native_one_img = 0x7f0c02ab;
    public static int oct_native_text_above_img = 0x7f0c02ac;
    public static int oct_native_text_below_img = 0x7f0c02ad;
    public static int oct_native_text_left_img = 0x7f0c02ae;
    public static int oct_native_text_right_img = 0x7f0c02af;
    /**
     * From 0x02af to 0x02b1, one entry (0x02b0) is skipped.
     */
    public static int pager_navigator_layout = 0x7f0c02b1;
    public static int pager_navigator_layout_no_scroll = 0x7f0c02b2;
    /**
     * A jump of six entries (0x02b3 to 0x02b8) comes first. The ps_ run is then unbroken from
     * 0x02b9 to 0x02ce: 0x02ce - 0x02b9 + 1 = 22 entries for 22 fields.
     */
    public static int ps_activity_container = 0x7f0c02b9;
    public static int ps_album_folder_item = 0x7f0c02ba;
    public static int ps_alert_dialog = 0x7f0c02bb;
    public static int ps_bottom_nav_bar = 0x7f0c02bc;
    public static int ps_common_dialog = 0x7f0c02bd;
    public static int ps_complete_selected_layout = 0x7f0c02be;
    public static int ps_custom_preview_image = 0x7f0c02bf;
    public static int ps_dialog_camera_selected = 0x7f0c02c0;
    public static int ps_empty = 0x7f0c02c1;
    public static int ps_fragment_preview = 0x7f0c02c2;
    public static int ps_fragment_selector = 0x7f0c02c3;
    public static int ps_item_grid_audio = 0x7f0c02c4;
    public static int ps_item_grid_camera = 0x7f0c02c5;
    public static int ps_item_grid_image = 0x7f0c02c6;
    public static int ps_item_grid_video = 0x7f0c02c7;
    public static int ps_preview_audio = 0x7f0c02c8;
    public static int ps_preview_gallery_item = 0x7f0c02c9;
    public static int ps_preview_image = 0x7f0c02ca;
    public static int ps_preview_video = 0x7f0c02cb;
    public static int ps_remind_dialog = 0x7f0c02cc;
    public static int ps_title_bar = 0x7f0c02cd;
    public static int ps_window_folder = 0x7f0c02ce;
    public static int qm_notification_download = 0x7f0c02cf;
    /**
     * From 0x02cf to 0x02d1, one entry, 0x02d0, has no field.
     */
    public static int reward_again_dialog = 0x7f0c02d1;
    /**
     * Four entries, 0x02d2 to 0x02d5, are skipped.
     */
    public static int search_item_location = 0x7f0c02d6;
    public static int search_job_fragment_filter = 0x7f0c02d7;
    /**
     * From 0x02d7 to 0x02da, two entries are skipped, and the next line skips one more, 0x02db.
     */
    public static int search_layout_location = 0x7f0c02da;
    /**
     * The three select_dialog_ names take consecutive entries 0x02dc to 0x02de, in the order item,
     * multichoice, singlechoice.
     */
    public static int select_dialog_item_material = 0x7f0c02dc;
    public static int select_dialog_multichoice_material = 0x7f0c02dd;
    public static int select_dialog_singlechoice_material = 0x7f0c02de;
    public static int sig_ad_app_info_layout = 0x7f0c02df;
    public static int sig_ad_app_info_small_layout = 0x7f0c02e0;
    public static int sig_ad_privacy_layout = 0x7f0c02e1;
    public static int sig_ad_privacy_new_layout = 0x7f0c02e2;
    public static int sig_app_info_layout = 0x7f0c02e3;
    public static int sig_app_layout = 0x7f0c02e4;
    public static int sig_dislike_layout = 0x7f0c02e5;
    public static int sig_download_notification_layout = 0x7f0c02e6;
    public static int sig_native_express_layout = 0x7f0c02e7;
    public static int sig_new_interstitial_endcard_layout = 0x7f0c02e8;
    public static int sig_new_interstitial_full_layout = 0x7f0c02e9;
    public static int sig_new_interstitial_header_layout = 0x7f0c02ea;
    public static int sig_new_interstitial_layout = 0x7f0c02eb;
    public static int sig_new_interstitial_small_layout = 0x7f0c02ec;
    public static int sig_shake_view_layout = 0x7f0c02ed;
    public static int sig_splash_layout = 0x7f0c02ee;
    public static int sig_video_player_layout = 0x7f0c02ef;
    public static int srl_classics_footer = 0x7f0c02f0;
    public static int srl_classics_header = 0x7f0c02f1;
    /**
     * This field sorts after the srl_ names because its second letter, 'u', comes after 'r'. It
     * takes 0x02f2, directly after srl_classics_header at 0x02f1.
     */
    public static int support_simple_spinner_dropdown_item = 0x7f0c02f2;
    /**
     * tt_appdownloader_notification_layout (0x02f3) comes before the ttdownloader_ names (0x02f4
     * onward) because, after 'tt', the underscore (95) sorts before 'd' (100).
     */
    public static int tt_appdownloader_notification_layout = 0x7f0c02f3;
    public static int ttdownloader_activity_app_detail_info = 0x7f0c02f4;
    public static int ttdownloader_activity_app_privacy_policy = 0x7f0c02f5;
    public static int ttdownloader_dialog_appinfo = 0x7f0c02f6;
    public static int ttdownloader_dialog_select_operation = 0x7f0c02f7;
    public static int ttdownloader_item_permission = 0x7f0c02f8;
    /**
     * One skipped entry, 0x02f9.
     */
    public static int upsdk_app_dl_progress_dialog = 0x7f0c02fa;
    public static int upsdk_ota_update_view = 0x7f0c02fb;
    /**
     * utils_toast_view (0x02fc) follows the upsdk_ names because, after 'u', 'p' sorts before 't'.
     */
    public static int utils_toast_view = 0x7f0c02fc;
    /**
     * One skipped entry, 0x02fd.
     */
    public static int view_subscribe_his_filter = 0x7f0c02fe;
    /**
     * web_activity_webview (0x02ff) precedes web_fragment_webview (0x0300) because 'a' sorts
     * before 'f'.
     */
    public static int web_activity_webview = 0x7f0c02ff;
    /**
     * The highest value in the class is entry 0x0300, decimal 768, so the full ID is 2131492864 +
     * 768 = 2131493632. The entry index is 16 bits wide, so it can reach 0xffff (65535). Every
     * value keeps the sign bit clear because the top byte, 0x7f, is below 0x80, so all IDs here
     * are positive ints.
     */
    public static int web_fragment_webview = 0x7f0c0300;

    /**
     * Private and empty, so no instance can be created; the fields are reached through the class
     * name alone.
     */
    private R$layout() {
    }
}
