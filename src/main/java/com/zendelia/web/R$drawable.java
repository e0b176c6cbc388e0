/*
 * Maps drawable resource names to int IDs, one public static int field per name, so code can write
 * R$drawable.name wherever an Android drawable resource ID is expected instead of a bare number.
 * The class has no methods and no instance state; the final modifier and the private constructor
 * leave the static fields as its only usable members. Read top to bottom, the values rise as the
 * names go in character order, from 0x7f080028 to 0x7f080843, and every value keeps the same upper
 * half, 0x7f08. The numbering skips values in several places, so one field's ID can't be worked
 * out from a neighbour's by adding an offset.
 */
package com.zendelia.web;

/**
 * The fields are static but not final, so each read fetches the field's value at run time, and
 * none of them is a constant expression. As a result they can't be case labels in a switch or
 * values in an annotation, and code that branches on one of these IDs has to compare with == in an
 * if/else chain. The dollar sign is an ordinary identifier character in Java, so source code names
 * the class exactly R$drawable.
 */
public final class R$drawable {
  /**
   * This is the first and lowest value. To read any value here in decimal, add its last four hex
   * digits to 2131230720, which is 0x7f080000. Here 0x0028 is 40, so this field holds 2131230760,
   * the number a log line or debugger shows. Every value stays below 0x80000000, so each one is a
   * positive int.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080028;

  public static int abc_action_bar_item_background_material = 0x7f080029;

  public static int abc_btn_borderless_material = 0x7f08002a;

  public static int abc_btn_check_material = 0x7f08002b;

  /**
   * A name that is the start of a longer name sorts first, so the plain field and its _anim form
   * are neighbours at 0x7f08002b and 0x7f08002c. The radio pair below does the same at 0x7f080031
   * and 0x7f080032. They remain two separate IDs, and neither can stand in for the other.
   */
  public static int abc_btn_check_material_anim = 0x7f08002c;

  /**
   * The zero-padded suffixes 000 and 015 keep character order equal to numeric order, so _000 gets
   * 0x7f08002d and _015 gets the next value, 0x7f08002e. Unpadded suffixes behave differently, as
   * the numbered network icon run further down shows.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002d;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002e;

  public static int abc_btn_colored_material = 0x7f08002f;

  public static int abc_btn_default_mtrl_shape = 0x7f080030;

  public static int abc_btn_radio_material = 0x7f080031;

  public static int abc_btn_radio_material_anim = 0x7f080032;

  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080033;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080034;

  /**
   * The five-digit suffixes 00001 and 00012 are padded the same way. These two sit side by side at
   * 0x7f080035 and 0x7f080036 although the numbers in their names are eleven apart, so the IDs
   * carry no trace of the suffix value.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080035;

  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080036;

  public static int abc_cab_background_internal_bg = 0x7f080037;

  /**
   * After the shared 'm', '_material' sorts before '_mtrl_alpha' because 'a' ranks below 't'. So
   * top_material is 0x7f080038 and top_mtrl_alpha is 0x7f080039, and the list divider pair repeats
   * the pattern at 0x7f08004c and 0x7f08004d.
   */
  public static int abc_cab_background_top_material = 0x7f080038;

  public static int abc_cab_background_top_mtrl_alpha = 0x7f080039;

  public static int abc_control_background_material = 0x7f08003a;

  public static int abc_dialog_material_background = 0x7f08003b;

  public static int abc_edit_text_material = 0x7f08003c;

  /**
   * In decimal this is 2131230720 + 61 = 2131230781. The abc_ic_ fields from here through
   * 0x7f080049 take thirteen consecutive values, one per field.
   */
  public static int abc_ic_ab_back_material = 0x7f08003d;

  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08003e;

  public static int abc_ic_clear_material = 0x7f08003f;

  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080040;

  public static int abc_ic_go_search_api_material = 0x7f080041;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080042;

  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080043;

  public static int abc_ic_menu_overflow_material = 0x7f080044;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080045;

  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080046;

  public static int abc_ic_menu_share_mtrl_alpha = 0x7f080047;

  public static int abc_ic_search_api_material = 0x7f080048;

  public static int abc_ic_voice_search_api_material = 0x7f080049;

  /**
   * Dark and light variants form adjacent pairs because "dark" sorts before "light", here
   * 0x7f08004a then 0x7f08004b. The pressed, transition, disabled and plain selector pairs below
   * follow the same pattern. That adjacency is a property of this listing only, so code choosing a
   * variant should name the field rather than add 1 to the dark ID.
   */
  public static int abc_item_background_holo_dark = 0x7f08004a;

  public static int abc_item_background_holo_light = 0x7f08004b;

  public static int abc_list_divider_material = 0x7f08004c;

  public static int abc_list_divider_mtrl_alpha = 0x7f08004d;

  public static int abc_list_focused_holo = 0x7f08004e;

  public static int abc_list_longpressed_holo = 0x7f08004f;

  public static int abc_list_pressed_holo_dark = 0x7f080050;

  public static int abc_list_pressed_holo_light = 0x7f080051;

  /**
   * Among the three selector groups, "background_transition" sorts first, then "disabled", then
   * "holo", because 'b' < 'd' < 'h'. Their dark members therefore sit at 0x7f080052, 0x7f080054
   * and 0x7f080056, each followed by its light partner.
   */
  public static int abc_list_selector_background_transition_holo_dark = 0x7f080052;

  public static int abc_list_selector_background_transition_holo_light = 0x7f080053;

  public static int abc_list_selector_disabled_holo_dark = 0x7f080054;

  public static int abc_list_selector_disabled_holo_light = 0x7f080055;

  public static int abc_list_selector_holo_dark = 0x7f080056;

  public static int abc_list_selector_holo_light = 0x7f080057;

  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080058;

  public static int abc_popup_background_mtrl_mult = 0x7f080059;

  /**
   * Ordering comes from the full names, not from which variant is the base one. Because 'i' < 'm'
   * < 's', ratingbar_indicator_material takes 0x7f08005a, ahead of the plain ratingbar_material at
   * 0x7f08005b, and ratingbar_small_material follows at 0x7f08005c.
   */
  public static int abc_ratingbar_indicator_material = 0x7f08005a;

  public static int abc_ratingbar_material = 0x7f08005b;

  public static int abc_ratingbar_small_material = 0x7f08005c;

  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005d;

  /**
   * The padded-suffix pattern again: _000 is at 0x7f08005e and _005 at 0x7f08005f. The IDs are one
   * apart while the suffixes are five apart. The "off" name just above sorts ahead of both because
   * 'o' ranks below 't'.
   */
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005e;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005f;

  public static int abc_scrubber_primary_mtrl_alpha = 0x7f080060;

  public static int abc_scrubber_track_mtrl_alpha = 0x7f080061;

  /**
   * thumb, tick_mark and track are ordered by their second letters, h < i < r. That gives
   * 0x7f080062, 0x7f080063 and 0x7f080064.
   */
  public static int abc_seekbar_thumb_material = 0x7f080062;

  public static int abc_seekbar_tick_mark_material = 0x7f080063;

  public static int abc_seekbar_track_material = 0x7f080064;

  public static int abc_spinner_mtrl_am_alpha = 0x7f080065;

  public static int abc_spinner_textfield_background_material = 0x7f080066;

  public static int abc_star_black_48dp = 0x7f080067;

  public static int abc_star_half_black_48dp = 0x7f080068;

  public static int abc_switch_thumb_material = 0x7f080069;

  public static int abc_switch_track_mtrl_alpha = 0x7f08006a;

  public static int abc_tab_indicator_material = 0x7f08006b;

  public static int abc_tab_indicator_mtrl_alpha = 0x7f08006c;

  public static int abc_text_cursor_material = 0x7f08006d;

  /**
   * Left, middle and right happen to be in alphabetical order, so the three handles get
   * 0x7f08006e, 0x7f08006f and 0x7f080070 in the same order as their names suggest. This follows
   * from the names only; nothing in the class ties the values to positions.
   */
  public static int abc_text_select_handle_left_mtrl = 0x7f08006e;

  public static int abc_text_select_handle_middle_mtrl = 0x7f08006f;

  public static int abc_text_select_handle_right_mtrl = 0x7f080070;

  /**
   * "activated" sorts before "default" in both the plain and the search pairs, so each pair is
   * consecutive: 0x7f080071/0x7f080072 and 0x7f080073/0x7f080074. search_material closes the run
   * at 0x7f080075 because 'm' ranks after 'd'.
   */
  public static int abc_textfield_activated_mtrl_alpha = 0x7f080071;

  public static int abc_textfield_default_mtrl_alpha = 0x7f080072;

  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080073;

  public static int abc_textfield_search_default_mtrl_alpha = 0x7f080074;

  public static int abc_textfield_search_material = 0x7f080075;

  /**
   * This is the last abc_ name, at 0x7f080076 (decimal 2131230838). From the first field down to
   * the ad_ names that follow, the IDs 0x7f080028 to 0x7f080079 have no holes: 82 values for 82
   * fields.
   */
  public static int abc_vector_test = 0x7f080076;

  /**
   * These three names come before adhint_view_bg because '_' (0x5f) ranks below every lowercase
   * letter. So "ad_" sorts ahead of "adh".
   */
  public static int ad_feedback_close_icon = 0x7f080077;

  public static int ad_feedback_forbid_ad_icon = 0x7f080078;

  public static int ad_feedback_head_icon = 0x7f080079;

  /**
   * The value jumps from 0x7f080079 to 0x7f08007b, passing over 0x7f08007a, and similar jumps
   * follow later. Code that walks a range of IDs one step at a time will therefore meet numbers
   * that no field in this class holds.
   */
  public static int adhint_view_bg = 0x7f08007b;

  /**
   * A name that is the start of a longer name sorts first, so anim_shake is 0x7f08007c and
   * anim_shake_download is 0x7f08007d. The shake_one and shake_two pairs near the end of the class
   * follow the same rule.
   */
  public static int anim_shake = 0x7f08007c;

  public static int anim_shake_download = 0x7f08007d;

  /**
   * From here down to the reward tips check icon, the fields take every value from 0x7f08007e to
   * 0x7f08014f with no hole. That is 0x14f − 0x7e + 1 = 210 values for 210 fields.
   */
  public static int anythink_browser_close_icon = 0x7f08007e;

  public static int anythink_browser_left_icon = 0x7f08007f;

  public static int anythink_browser_refresh_icon = 0x7f080080;

  public static int anythink_browser_right_icon = 0x7f080081;

  public static int anythink_browser_unleft_icon = 0x7f080082;

  public static int anythink_browser_unright_icon = 0x7f080083;

  /**
   * "confirm" sorts before "core" because 'n' ranks below 'r'. That puts this field at 0x7f080084,
   * ahead of the four core_ names at 0x7f080085 to 0x7f080088.
   */
  public static int anythink_confirm_dialog_btn_cta = 0x7f080084;

  public static int anythink_core_blue_corner_button_bg = 0x7f080085;

  public static int anythink_core_icon_close = 0x7f080086;

  public static int anythink_core_loading = 0x7f080087;

  public static int anythink_core_warn_icon = 0x7f080088;

  /**
   * The debug names run from 0x7f080089 to 0x7f0800da. The numbered network icons sit inside that
   * range because "network" sorts between "native" (0x7f080097) and "rewarded" (0x7f0800d5).
   */
  public static int anythink_debug_ad_close = 0x7f080089;

  public static int anythink_debug_ad_logo = 0x7f08008a;

  public static int anythink_debug_arrow_black_left = 0x7f08008b;

  public static int anythink_debug_arrow_right = 0x7f08008c;

  public static int anythink_debug_banner = 0x7f08008d;

  public static int anythink_debug_ic_launcher = 0x7f08008e;

  public static int anythink_debug_icon_arrow = 0x7f08008f;

  public static int anythink_debug_icon_finsh = 0x7f080090;

  public static int anythink_debug_icon_loss = 0x7f080091;

  public static int anythink_debug_icon_selected = 0x7f080092;

  public static int anythink_debug_icon_share = 0x7f080093;

  public static int anythink_debug_icon_topon = 0x7f080094;

  public static int anythink_debug_icon_unselected = 0x7f080095;

  public static int anythink_debug_interstitial = 0x7f080096;

  public static int anythink_debug_native = 0x7f080097;

  /**
   * The numeric suffixes sort as text, not as numbers. icon_1 is 0x7f080098 and icon_10 is
   * 0x7f080099, while icon_2 only comes at 0x7f0800a0, so icon N is not a base plus N. Turning a
   * number into one of these IDs needs an explicit table or a lookup by field name. Some suffixes
   * have no field (16, 18, 19, 20, 27, 31, 38, 54 to 56, 63 to 65, 70, 71, 73, 76, 78), so such a
   * lookup must handle a number with no match. The run holds 61 fields on the 61 values 0x7f080098
   * to 0x7f0800d4.
   */
  public static int anythink_debug_network_icon_1 = 0x7f080098;

  public static int anythink_debug_network_icon_10 = 0x7f080099;

  public static int anythink_debug_network_icon_11 = 0x7f08009a;

  public static int anythink_debug_network_icon_12 = 0x7f08009b;

  public static int anythink_debug_network_icon_13 = 0x7f08009c;

  public static int anythink_debug_network_icon_14 = 0x7f08009d;

  public static int anythink_debug_network_icon_15 = 0x7f08009e;

  /**
   * icon_17 comes directly after icon_15, at 0x7f08009f. Because there is no icon_16, the IDs stay
   * consecutive, so the ID sequence gives no sign that a suffix was skipped.
   */
  public static int anythink_debug_network_icon_17 = 0x7f08009f;

  /**
   * icon_2 comes after icon_17 because the character '2' ranks above '1'. Its value is 0x7f0800a0,
   * which is 2131230720 + 160 = 2131230880 in decimal.
   */
  public static int anythink_debug_network_icon_2 = 0x7f0800a0;

  public static int anythink_debug_network_icon_21 = 0x7f0800a1;

  public static int anythink_debug_network_icon_22 = 0x7f0800a2;

  public static int anythink_debug_network_icon_23 = 0x7f0800a3;

  public static int anythink_debug_network_icon_24 = 0x7f0800a4;

  public static int anythink_debug_network_icon_25 = 0x7f0800a5;

  public static int anythink_debug_network_icon_26 = 0x7f0800a6;

  public static int anythink_debug_network_icon_28 = 0x7f0800a7;

  public static int anythink_debug_network_icon_29 = 0x7f0800a8;

  public static int anythink_debug_network_icon_3 = 0x7f0800a9;

  public static int anythink_debug_network_icon_30 = 0x7f0800aa;

  public static int anythink_debug_network_icon_32 = 0x7f0800ab;

  public static int anythink_debug_network_icon_33 = 0x7f0800ac;

  public static int anythink_debug_network_icon_34 = 0x7f0800ad;

  public static int anythink_debug_network_icon_35 = 0x7f0800ae;

  public static int anythink_debug_network_icon_36 = 0x7f0800af;

  public static int anythink_debug_network_icon_37 = 0x7f0800b0;

  public static int anythink_debug_network_icon_39 = 0x7f0800b1;

  /**
   * Each single-digit name leads the two-digit names that start with the same digit. icon_4 at
   * 0x7f0800b2 is followed by icon_40 to icon_49 at 0x7f0800b3 to 0x7f0800bc, then icon_5 at
   * 0x7f0800bd. So icon_45 is 0x7f0800b8, eleven past icon_4 rather than forty-one.
   */
  public static int anythink_debug_network_icon_4 = 0x7f0800b2;

  public static int anythink_debug_network_icon_40 = 0x7f0800b3;

  public static int anythink_debug_network_icon_41 = 0x7f0800b4;

  public static int anythink_debug_network_icon_42 = 0x7f0800b5;

  public static int anythink_debug_network_icon_43 = 0x7f0800b6;

  public static int anythink_debug_network_icon_44 = 0x7f0800b7;

  public static int anythink_debug_network_icon_45 = 0x7f0800b8;

  public static int anythink_debug_network_icon_46 = 0x7f0800b9;

  public static int anythink_debug_network_icon_47 = 0x7f0800ba;

  public static int anythink_debug_network_icon_48 = 0x7f0800bb;

  public static int anythink_debug_network_icon_49 = 0x7f0800bc;

  public static int anythink_debug_network_icon_5 = 0x7f0800bd;

  public static int anythink_debug_network_icon_50 = 0x7f0800be;

  public static int anythink_debug_network_icon_51 = 0x7f0800bf;

  public static int anythink_debug_network_icon_52 = 0x7f0800c0;

  public static int anythink_debug_network_icon_53 = 0x7f0800c1;

  public static int anythink_debug_network_icon_57 = 0x7f0800c2;

  public static int anythink_debug_network_icon_58 = 0x7f0800c3;

  public static int anythink_debug_network_icon_59 = 0x7f0800c4;

  public static int anythink_debug_network_icon_6 = 0x7f0800c5;

  public static int anythink_debug_network_icon_60 = 0x7f0800c6;

  public static int anythink_debug_network_icon_61 = 0x7f0800c7;

  public static int anythink_debug_network_icon_62 = 0x7f0800c8;

  public static int anythink_debug_network_icon_66 = 0x7f0800c9;

  public static int anythink_debug_network_icon_67 = 0x7f0800ca;

  public static int anythink_debug_network_icon_68 = 0x7f0800cb;

  public static int anythink_debug_network_icon_69 = 0x7f0800cc;

  public static int anythink_debug_network_icon_7 = 0x7f0800cd;

  public static int anythink_debug_network_icon_72 = 0x7f0800ce;

  public static int anythink_debug_network_icon_74 = 0x7f0800cf;

  public static int anythink_debug_network_icon_75 = 0x7f0800d0;

  public static int anythink_debug_network_icon_77 = 0x7f0800d1;

  public static int anythink_debug_network_icon_79 = 0x7f0800d2;

  /**
   * No names from icon_80 upward exist, so icon_8 and icon_9 are the last two of the 61 IDs, at
   * 0x7f0800d3 and 0x7f0800d4.
   */
  public static int anythink_debug_network_icon_8 = 0x7f0800d3;

  public static int anythink_debug_network_icon_9 = 0x7f0800d4;

  /**
   * This field resumes the debug names right after the network block, at 0x7f0800d5 (decimal
   * 2131230933). The splash names at 0x7f0800d9 and 0x7f0800da end the debug range.
   */
  public static int anythink_debug_rewarded = 0x7f0800d5;

  public static int anythink_debug_selector_checkbox = 0x7f0800d6;

  public static int anythink_debug_selector_pressed_bg_btn = 0x7f0800d7;

  public static int anythink_debug_selector_pressed_color_btn = 0x7f0800d8;

  public static int anythink_debug_splash = 0x7f0800d9;

  public static int anythink_debug_splash_bg_custom_skip_view = 0x7f0800da;

  public static int anythink_interstitial_loading_default = 0x7f0800db;

  /**
   * The names that begin like this one, down to the webview reload icon, take 113 consecutive IDs,
   * 0x7f0800dc to 0x7f08014c. The plain ad_logo and ad_logo_default are neighbours, 0x7f0800dc and
   * 0x7f0800dd, by the rule that a name sorts before its own extensions.
   */
  public static int anythink_myoffer_ad_logo = 0x7f0800dc;

  public static int anythink_myoffer_ad_logo_default = 0x7f0800dd;

  public static int anythink_myoffer_arrow_down_v2 = 0x7f0800de;

  public static int anythink_myoffer_arrow_up = 0x7f0800df;

  public static int anythink_myoffer_banner_close = 0x7f0800e0;

  public static int anythink_myoffer_base_close_icon = 0x7f0800e1;

  public static int anythink_myoffer_base_skip_icon = 0x7f0800e2;

  public static int anythink_myoffer_bg_ambience_border = 0x7f0800e3;

  public static int anythink_myoffer_bg_banner = 0x7f0800e4;

  public static int anythink_myoffer_bg_banner_ad_choice = 0x7f0800e5;

  public static int anythink_myoffer_bg_banner_native = 0x7f0800e6;

  public static int anythink_myoffer_bg_bottom_banner = 0x7f0800e7;

  public static int anythink_myoffer_bg_btn_cta_banner = 0x7f0800e8;

  public static int anythink_myoffer_bg_btn_cta_banner_radius_24 = 0x7f0800e9;

  public static int anythink_myoffer_bg_btn_player_action_36 = 0x7f0800ea;

  public static int anythink_myoffer_bg_button_radius_12 = 0x7f0800eb;

  public static int anythink_myoffer_bg_button_round_border_white = 0x7f0800ec;

  public static int anythink_myoffer_bg_circle_white = 0x7f0800ed;

  public static int anythink_myoffer_bg_feedback_button = 0x7f0800ee;

  public static int anythink_myoffer_bg_feedback_dialog = 0x7f0800ef;

  /**
   * The base name comes before its extensions: feedback_submit is 0x7f0800f0,
   * feedback_submit_normal 0x7f0800f1 and feedback_submit_pressed 0x7f0800f2. The textview group
   * below repeats this from 0x7f0800f3 to 0x7f0800f7.
   */
  public static int anythink_myoffer_bg_feedback_submit = 0x7f0800f0;

  public static int anythink_myoffer_bg_feedback_submit_normal = 0x7f0800f1;

  public static int anythink_myoffer_bg_feedback_submit_pressed = 0x7f0800f2;

  public static int anythink_myoffer_bg_feedback_textview = 0x7f0800f3;

  public static int anythink_myoffer_bg_feedback_textview_color = 0x7f0800f4;

  public static int anythink_myoffer_bg_feedback_textview_cta_color = 0x7f0800f5;

  public static int anythink_myoffer_bg_feedback_textview_normal = 0x7f0800f6;

  public static int anythink_myoffer_bg_feedback_textview_pressed = 0x7f0800f7;

  public static int anythink_myoffer_bg_red_radius_4 = 0x7f0800f8;

  public static int anythink_myoffer_bg_shake_border_thumb = 0x7f0800f9;

  public static int anythink_myoffer_bg_single_pic_splash_shake = 0x7f0800fa;

  public static int anythink_myoffer_bg_splash_bottom = 0x7f0800fb;

  public static int anythink_myoffer_bg_splash_card_bottom = 0x7f0800fc;

  public static int anythink_myoffer_bg_splash_card_cta = 0x7f0800fd;

  public static int anythink_myoffer_bg_splash_card_top = 0x7f0800fe;

  /**
   * This field holds 0x7f0800ff, decimal 2131230975. The next field adds one and carries into the
   * next hex digit.
   */
  public static int anythink_myoffer_bg_white_radius_14 = 0x7f0800ff;

  /**
   * The carry from 0x7f0800ff to 0x7f080100 is just +1 on the whole int (2131230976). The lowest
   * byte alone can't tell fields apart: 0x7f080100 & 0xff is 0, and so is 0x7f080200 further down.
   * Fields have to be identified by their full value.
   */
  public static int anythink_myoffer_close_icon = 0x7f080100;

  public static int anythink_myoffer_dash_white_line = 0x7f080101;

  public static int anythink_myoffer_feedback_dialog_close = 0x7f080102;

  public static int anythink_myoffer_feedback_icon = 0x7f080103;

  public static int anythink_myoffer_finger_white_v1 = 0x7f080104;

  public static int anythink_myoffer_g2c_fullori_bg = 0x7f080105;

  public static int anythink_myoffer_g2c_fullori_corner_bg = 0x7f080106;

  public static int anythink_myoffer_g2c_fullori_finger = 0x7f080107;

  public static int anythink_myoffer_g2c_gesture_arrow = 0x7f080108;

  public static int anythink_myoffer_g2c_gesture_bg = 0x7f080109;

  public static int anythink_myoffer_g2c_gift_chop = 0x7f08010a;

  public static int anythink_myoffer_g2c_jump_confirm_bg = 0x7f08010b;

  public static int anythink_myoffer_g2c_jump_confirm_cta_bg = 0x7f08010c;

  public static int anythink_myoffer_g2c_lucky_bag_arrow = 0x7f08010d;

  public static int anythink_myoffer_g2c_lucky_bag_mask = 0x7f08010e;

  public static int anythink_myoffer_g2c_question_dialog_bg = 0x7f08010f;

  public static int anythink_myoffer_g2c_question_dialog_cta_bg = 0x7f080110;

  public static int anythink_myoffer_g2c_seek_bar_bg = 0x7f080111;

  public static int anythink_myoffer_g2c_slide_finger = 0x7f080112;

  public static int anythink_myoffer_g2c_white_line = 0x7f080113;

  public static int anythink_myoffer_g2c_white_line_2 = 0x7f080114;

  public static int anythink_myoffer_g2c_white_point = 0x7f080115;

  public static int anythink_myoffer_half_screen_bg_feedback_normal = 0x7f080116;

  public static int anythink_myoffer_half_screen_bg_feedback_pressed = 0x7f080117;

  public static int anythink_myoffer_icon_close_with_border = 0x7f080118;

  /**
   * This red packet icon (0x7f080119) is a separate field from the red_packet_ names further down
   * (0x7f080127 onward). They are ordered apart because "icon_red" sorts under 'i' and
   * "red_packet" under 'r'.
   */
  public static int anythink_myoffer_icon_red_packet = 0x7f080119;

  public static int anythink_myoffer_invalid_button_shape = 0x7f08011a;

  public static int anythink_myoffer_invalid_button_shape_radius_24 = 0x7f08011b;

  public static int anythink_myoffer_left_white_arrow = 0x7f08011c;

  public static int anythink_myoffer_letter_bottom = 0x7f08011d;

  public static int anythink_myoffer_loading = 0x7f08011e;

  public static int anythink_myoffer_mask_half_shadow_bg = 0x7f08011f;

  public static int anythink_myoffer_native_bg_desc = 0x7f080120;

  public static int anythink_myoffer_open_icon_gold = 0x7f080121;

  public static int anythink_myoffer_panel_textview_2 = 0x7f080122;

  public static int anythink_myoffer_panel_textview_banner = 0x7f080123;

  public static int anythink_myoffer_player_fail = 0x7f080124;

  public static int anythink_myoffer_player_replay = 0x7f080125;

  public static int anythink_myoffer_player_resume = 0x7f080126;

  public static int anythink_myoffer_red_packet_bottom_half = 0x7f080127;

  public static int anythink_myoffer_red_packet_cta_button = 0x7f080128;

  public static int anythink_myoffer_red_packet_ec_bottom = 0x7f080129;

  public static int anythink_myoffer_red_packet_ec_icon = 0x7f08012a;

  /**
   * frame1 to frame6 have consecutive IDs 0x7f08012b to 0x7f080130, a difference of 5 for six
   * frames, because single-digit suffixes sort in numeric order. Stepping frame1 + i for i from 0
   * to 5 matches these values. A frame10 would not fit that scheme, since its name sorts between
   * frame1 and frame2.
   */
  public static int anythink_myoffer_red_packet_frame1 = 0x7f08012b;

  public static int anythink_myoffer_red_packet_frame2 = 0x7f08012c;

  public static int anythink_myoffer_red_packet_frame3 = 0x7f08012d;

  public static int anythink_myoffer_red_packet_frame4 = 0x7f08012e;

  public static int anythink_myoffer_red_packet_frame5 = 0x7f08012f;

  public static int anythink_myoffer_red_packet_frame6 = 0x7f080130;

  public static int anythink_myoffer_red_packet_receive_page_top = 0x7f080131;

  public static int anythink_myoffer_reward_icon = 0x7f080132;

  public static int anythink_myoffer_right_arrow = 0x7f080133;

  public static int anythink_myoffer_rp_second_endcard_bg = 0x7f080134;

  public static int anythink_myoffer_second_endcard_bg = 0x7f080135;

  public static int anythink_myoffer_seek_bar_icon = 0x7f080136;

  public static int anythink_myoffer_shake_icon = 0x7f080137;

  public static int anythink_myoffer_skip_icon = 0x7f080138;

  /**
   * The three arrows take 0x7f080139, 0x7f08013a and 0x7f08013b in suffix order. As with the
   * frames, this holds only while every suffix has a single digit.
   */
  public static int anythink_myoffer_slide_up_arrow_1 = 0x7f080139;

  public static int anythink_myoffer_slide_up_arrow_2 = 0x7f08013a;

  public static int anythink_myoffer_slide_up_arrow_3 = 0x7f08013b;

  public static int anythink_myoffer_splash_ad_label_bg = 0x7f08013c;

  public static int anythink_myoffer_splash_bg_info = 0x7f08013d;

  public static int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem = 0x7f08013e;

  public static int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 0x7f08013f;

  public static int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 0x7f080140;

  public static int anythink_myoffer_splash_bg_rectangle_btn_cta_close_minor = 0x7f080141;

  public static int anythink_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 0x7f080142;

  public static int anythink_myoffer_splash_bg_shake_hint_text = 0x7f080143;

  public static int anythink_myoffer_splash_bg_skip = 0x7f080144;

  public static int anythink_myoffer_splash_star = 0x7f080145;

  public static int anythink_myoffer_splash_star_gray = 0x7f080146;

  /**
   * The four mute names are independent IDs, 0x7f080147 to 0x7f08014a. no_mute_v2 (0x7f08014a)
   * follows mute_v2 (0x7f080149) only because 'n' sorts after 'm' at that point in the name. A
   * mute toggle has to name both fields rather than derive one from the other.
   */
  public static int anythink_myoffer_video_mute_icon = 0x7f080147;

  public static int anythink_myoffer_video_mute_icon_s = 0x7f080148;

  public static int anythink_myoffer_video_mute_v2 = 0x7f080149;

  public static int anythink_myoffer_video_no_mute_v2 = 0x7f08014a;

  public static int anythink_myoffer_webview_bg_reload_button = 0x7f08014b;

  public static int anythink_myoffer_webview_reload_icon = 0x7f08014c;

  public static int anythink_player_view_placeholder_icon = 0x7f08014d;

  public static int anythink_reward_tips_icon = 0x7f08014e;

  /**
   * This is the last of the 210-value run, 0x7f08014f, decimal 2131231055.
   */
  public static int anythink_reward_tips_icon_check = 0x7f08014f;

  /**
   * The value jumps from 0x7f08014f to 0x7f08015c, so twelve values between them are held by no
   * field. After the jump the IDs run without a hole for 168 fields, from 0x7f08015c to
   * 0x7f080203.
   */
  public static int avd_hide_password = 0x7f08015c;

  public static int avd_show_password = 0x7f08015d;

  /**
   * Field names are unique across the class because Java rejects two fields with the same name. A
   * short name such as back (0x7f08015e) can appear only once, and a second drawable for the same
   * idea needs its own name.
   */
  public static int back = 0x7f08015e;

  public static int banner_da_close = 0x7f08015f;

  /**
   * The two-digit, zero-padded suffixes keep character order equal to numeric order, so img01 to
   * img20 occupy 0x7f080160 to 0x7f080173 in order. For example, img07 is 0x7f080160 + 6 =
   * 0x7f080166. Picking one of the twenty by index through an array of these fields keeps working
   * whatever values the fields hold, while base-plus-index arithmetic relies on the current
   * numbering.
   */
  public static int base_bak_other_user_head_img01 = 0x7f080160;

  public static int base_bak_other_user_head_img02 = 0x7f080161;

  public static int base_bak_other_user_head_img03 = 0x7f080162;

  public static int base_bak_other_user_head_img04 = 0x7f080163;

  public static int base_bak_other_user_head_img05 = 0x7f080164;

  public static int base_bak_other_user_head_img06 = 0x7f080165;

  public static int base_bak_other_user_head_img07 = 0x7f080166;

  public static int base_bak_other_user_head_img08 = 0x7f080167;

  public static int base_bak_other_user_head_img09 = 0x7f080168;

  public static int base_bak_other_user_head_img10 = 0x7f080169;

  public static int base_bak_other_user_head_img11 = 0x7f08016a;

  public static int base_bak_other_user_head_img12 = 0x7f08016b;

  public static int base_bak_other_user_head_img13 = 0x7f08016c;

  public static int base_bak_other_user_head_img14 = 0x7f08016d;

  public static int base_bak_other_user_head_img15 = 0x7f08016e;

  public static int base_bak_other_user_head_img16 = 0x7f08016f;

  public static int base_bak_other_user_head_img17 = 0x7f080170;

  public static int base_bak_other_user_head_img18 = 0x7f080171;

  public static int base_bak_other_user_head_img19 = 0x7f080172;

  public static int base_bak_other_user_head_img20 = 0x7f080173;

  public static int base_contact_boss_recruit_full_dialog_bg = 0x7f080174;

  public static int base_contact_boss_recruit_full_dialog_buy_vip = 0x7f080175;

  public static int base_contact_boss_recruit_full_dialog_close = 0x7f080176;

  public static int base_contact_boss_recruit_full_dialog_miss = 0x7f080177;

  public static int base_contact_boss_recruit_full_dialog_subscribe = 0x7f080178;

  /**
   * Each '2' variant directly follows its base name: cancel/cancel2 at 0x7f080179/0x7f08017a and
   * contact/contact2 at 0x7f08017c/0x7f08017d. close sits between the two pairs because "cl" falls
   * between "ca" and "co".
   */
  public static int base_contact_worker_dialog_cancel = 0x7f080179;

  public static int base_contact_worker_dialog_cancel2 = 0x7f08017a;

  public static int base_contact_worker_dialog_close = 0x7f08017b;

  public static int base_contact_worker_dialog_contact = 0x7f08017c;

  public static int base_contact_worker_dialog_contact2 = 0x7f08017d;

  public static int base_contact_worker_dialog_title = 0x7f08017e;

  public static int base_outbound_calls_dialog_cha = 0x7f08017f;

  public static int base_outbound_calls_dialog_gou = 0x7f080180;

  public static int base_progress_primary = 0x7f080181;

  /**
   * "gray" sorts before "primary" ('g' < 'p'), so the single gray shape, 0x7f080182, precedes
   * every primary shape.
   */
  public static int base_shape_gray_corner_100 = 0x7f080182;

  /**
   * Corner suffixes sort as text. corner_100 (0x7f080183) comes before corner_15 (0x7f080184),
   * corner_3 (0x7f080185) and corner_8 (0x7f080186), so the number in the name says nothing about
   * the order of the IDs. The bottom_ and top_ forms come after all of them because letters rank
   * above digits.
   */
  public static int base_shape_primary_corner_100 = 0x7f080183;

  public static int base_shape_primary_corner_15 = 0x7f080184;

  public static int base_shape_primary_corner_3 = 0x7f080185;

  public static int base_shape_primary_corner_8 = 0x7f080186;

  public static int base_shape_primary_corner_bottom_5 = 0x7f080187;

  public static int base_shape_primary_corner_top_10 = 0x7f080188;

  public static int base_shape_primary_corner_top_20 = 0x7f080189;

  public static int base_shape_primary_corner_top_5 = 0x7f08018a;

  /**
   * The outline shapes follow the same text order: corner_100 at 0x7f08018b, then corner_3 and
   * corner_5 at 0x7f08018c and 0x7f08018d.
   */
  public static int base_shape_primary_outline_corner_100 = 0x7f08018b;

  public static int base_shape_primary_outline_corner_3 = 0x7f08018c;

  public static int base_shape_primary_outline_corner_5 = 0x7f08018d;

  public static int base_shape_white_corner_100 = 0x7f08018e;

  public static int base_shape_white_corner_8 = 0x7f08018f;

  /**
   * The names sharing this prefix take 87 consecutive IDs, 0x7f080190 to 0x7f0801e6. 0x1e6 − 0x190
   * = 86, so the run has no holes.
   */
  public static int bd_bg_app_icon = 0x7f080190;

  public static int bd_bg_black_round_rectangle = 0x7f080191;

  public static int bd_bg_blur_white = 0x7f080192;

  public static int bd_bg_hot_recommendation = 0x7f080193;

  public static int bd_bg_red_circle = 0x7f080194;

  public static int bd_bg_red_rect = 0x7f080195;

  public static int bd_bg_red_ribbon_circle = 0x7f080196;

  public static int bd_bg_red_ribbon_rect = 0x7f080197;

  public static int bd_bg_round_corner_blue = 0x7f080198;

  public static int bd_bg_square_round_corner_blue = 0x7f080199;

  public static int bd_ic_arrow_up = 0x7f08019a;

  public static int bd_ic_black_arrow_left = 0x7f08019b;

  public static int bd_ic_black_cross = 0x7f08019c;

  public static int bd_ic_black_three_points = 0x7f08019d;

  public static int bd_ic_blue_no_ad = 0x7f08019e;

  public static int bd_ic_fallback = 0x7f08019f;

  public static int bd_ic_fallback_gray = 0x7f0801a0;

  public static int bd_ic_gift_box = 0x7f0801a1;

  public static int bd_ic_gift_ribbon = 0x7f0801a2;

  public static int bd_ic_gold_star = 0x7f0801a3;

  public static int bd_ic_gray_ad = 0x7f0801a4;

  public static int bd_ic_gray_ad_logo = 0x7f0801a5;

  public static int bd_ic_gray_bqt_logo = 0x7f0801a6;

  public static int bd_ic_gray_complaints = 0x7f0801a7;

  public static int bd_ic_gray_cross = 0x7f0801a8;

  public static int bd_ic_gray_cross_black_round = 0x7f0801a9;

  public static int bd_ic_gray_cross_white_oval = 0x7f0801aa;

  public static int bd_ic_gray_left_quot = 0x7f0801ab;

  public static int bd_ic_gray_logo = 0x7f0801ac;

  public static int bd_ic_gray_low_quality = 0x7f0801ad;

  public static int bd_ic_gray_repeat = 0x7f0801ae;

  public static int bd_ic_gray_right_quot = 0x7f0801af;

  public static int bd_ic_gray_star = 0x7f0801b0;

  public static int bd_ic_gray_unlike = 0x7f0801b1;

  public static int bd_ic_guide_circle = 0x7f0801b2;

  public static int bd_ic_guide_finger = 0x7f0801b3;

  public static int bd_ic_half_gold_star = 0x7f0801b4;

  public static int bd_ic_light_gray_cross = 0x7f0801b5;

  public static int bd_ic_orange_cross = 0x7f0801b6;

  public static int bd_ic_slide_arrow_duplicate = 0x7f0801b7;

  public static int bd_ic_slide_arrow_point = 0x7f0801b8;

  public static int bd_ic_stars = 0x7f0801b9;

  public static int bd_ic_twist_phone = 0x7f0801ba;

  public static int bd_ic_video_play = 0x7f0801bb;

  public static int bd_ic_white_ad_gray_bg = 0x7f0801bc;

  public static int bd_ic_white_ad_logo = 0x7f0801bd;

  public static int bd_ic_white_ad_logo_gray_bg = 0x7f0801be;

  public static int bd_ic_white_answer_error = 0x7f0801bf;

  public static int bd_ic_white_answer_right = 0x7f0801c0;

  public static int bd_ic_white_apo = 0x7f0801c1;

  public static int bd_ic_white_arrow_left = 0x7f0801c2;

  public static int bd_ic_white_arrow_right = 0x7f0801c3;

  public static int bd_ic_white_bqt_gray_bg = 0x7f0801c4;

  public static int bd_ic_white_bqt_logo = 0x7f0801c5;

  public static int bd_ic_white_bqt_logo_gray_bg = 0x7f0801c6;

  public static int bd_ic_white_comments = 0x7f0801c7;

  public static int bd_ic_white_cross = 0x7f0801c8;

  public static int bd_ic_white_cross_circle_shadow = 0x7f0801c9;

  public static int bd_ic_white_cross_dark_round = 0x7f0801ca;

  public static int bd_ic_white_cross_in_circle = 0x7f0801cb;

  public static int bd_ic_white_dl = 0x7f0801cc;

  public static int bd_ic_white_finger_shadow = 0x7f0801cd;

  public static int bd_ic_white_fullscreen_shrink = 0x7f0801ce;

  public static int bd_ic_white_fullscreen_stretch = 0x7f0801cf;

  public static int bd_ic_white_link = 0x7f0801d0;

  public static int bd_ic_white_logo = 0x7f0801d1;

  public static int bd_ic_white_logo_gray_bg = 0x7f0801d2;

  public static int bd_ic_white_pause = 0x7f0801d3;

  public static int bd_ic_white_pause_gray_round = 0x7f0801d4;

  public static int bd_ic_white_play = 0x7f0801d5;

  public static int bd_ic_white_replay = 0x7f0801d6;

  public static int bd_ic_white_replay_gray_round = 0x7f0801d7;

  public static int bd_ic_white_shake_gesture = 0x7f0801d8;

  /**
   * The three-digit padding puts speed075 (0x7f0801d9) before speed100 (0x7f0801da). Written as
   * speed75 it would sort after speed200, since '7' ranks above '2'. The six names fill 0x7f0801d9
   * to 0x7f0801de in the order their numbers rise.
   */
  public static int bd_ic_white_speed075 = 0x7f0801d9;

  public static int bd_ic_white_speed100 = 0x7f0801da;

  public static int bd_ic_white_speed125 = 0x7f0801db;

  public static int bd_ic_white_speed150 = 0x7f0801dc;

  public static int bd_ic_white_speed175 = 0x7f0801dd;

  public static int bd_ic_white_speed200 = 0x7f0801de;

  public static int bd_ic_white_three_points = 0x7f0801df;

  public static int bd_ic_white_voice = 0x7f0801e0;

  public static int bd_ic_white_voice_mute = 0x7f0801e1;

  public static int bd_ic_yellow_dl_black_bg = 0x7f0801e2;

  public static int bd_ic_yellow_lp_black_bg = 0x7f0801e3;

  public static int bd_progress_bar_horizontal_blue = 0x7f0801e4;

  public static int bd_rsp_big_red_heart = 0x7f0801e5;

  public static int bd_rsp_small_red_heart = 0x7f0801e6;

  /**
   * The names sharing this prefix fill the 28 values 0x7f0801e7 to 0x7f080202 with no holes.
   */
  public static int beizi_ad_action_bg = 0x7f0801e7;

  public static int beizi_bg_circle = 0x7f0801e8;

  public static int beizi_bg_operate_button = 0x7f0801e9;

  public static int beizi_blue_corner = 0x7f0801ea;

  public static int beizi_close = 0x7f0801eb;

  public static int beizi_close_two = 0x7f0801ec;

  public static int beizi_complaint_button_disable_shape = 0x7f0801ed;

  public static int beizi_complaint_button_enable_shape = 0x7f0801ee;

  public static int beizi_complaint_dialog_close = 0x7f0801ef;

  public static int beizi_complaint_dialog_shape = 0x7f0801f0;

  public static int beizi_complaint_edit_suggest = 0x7f0801f1;

  public static int beizi_complaint_edittext_bg = 0x7f0801f2;

  public static int beizi_complaint_edittext_cursor = 0x7f0801f3;

  public static int beizi_complaint_edittext_normal = 0x7f0801f4;

  public static int beizi_custom_dialog_shape = 0x7f0801f5;

  public static int beizi_divider_dotted_line = 0x7f0801f6;

  public static int beizi_download_button_shape = 0x7f0801f7;

  public static int beizi_download_dialog_shape = 0x7f0801f8;

  public static int beizi_euler_angle = 0x7f0801f9;

  public static int beizi_icon_checkbox = 0x7f0801fa;

  public static int beizi_icon_shake_native = 0x7f0801fb;

  public static int beizi_icon_shake_native_download = 0x7f0801fc;

  public static int beizi_progress_bg = 0x7f0801fd;

  public static int beizi_twist_roll = 0x7f0801fe;

  public static int beizi_twist_roll_one = 0x7f0801ff;

  public static int beizi_twist_roll_two = 0x7f080200;

  public static int beizi_twist_roo_go_image = 0x7f080201;

  public static int beizi_white_corner = 0x7f080202;

  /**
   * This field, 0x7f080203 (decimal 2131231235), ends the 168-value run that started at
   * 0x7f08015c.
   */
  public static int bg_dialog_app_service_upgrade = 0x7f080203;

  /**
   * The value jumps from 0x7f080203 to 0x7f08020b here, so the seven values in between are held by
   * no field.
   */
  public static int bg_novel_scroll = 0x7f08020b;

  public static int bg_round_blue = 0x7f08020c;

  public static int bg_round_white = 0x7f08020d;

  public static int bg_scroll = 0x7f08020e;

  /**
   * Another jump: from bg_scroll at 0x7f08020e to 0x7f080222, so nineteen values in between have
   * no field.
   */
  public static int black_bg_70 = 0x7f080222;

  public static int brvah_sample_footer_loading = 0x7f080223;

  public static int brvah_sample_footer_loading_progress = 0x7f080224;

  /**
   * The checkbox names fill four consecutive values. checked is 0x7f080225,
   * checked_to_unchecked_mtrl_animation is 0x7f080226, unchecked is 0x7f080227 and
   * unchecked_to_checked_mtrl_animation is 0x7f080228, each base name directly ahead of its longer
   * form.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f080225;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080226;

  public static int btn_checkbox_unchecked_mtrl = 0x7f080227;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080228;

  /**
   * The radio names start at 0x7f08022a. The value 0x7f080229, between the last checkbox name and
   * this one, is held by no field.
   */
  public static int btn_radio_off_mtrl = 0x7f08022a;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f08022b;

  public static int btn_radio_on_mtrl = 0x7f08022c;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f08022d;

  /**
   * "btn" sorts before "button" because 'n' ranks below 'u'. The button_ names therefore come
   * after every btn_ name, at 0x7f08022e to 0x7f080230.
   */
  public static int button_close_background = 0x7f08022e;

  public static int button_count_down_background = 0x7f08022f;

  public static int button_count_down_interstitial_background = 0x7f080230;

  /**
   * The value jumps from 0x7f080230 to 0x7f080234, so three values in between have no field.
   */
  public static int click_arrow = 0x7f080234;

  /**
   * The white_corner suffixes 10, 15 and 20 all have two digits, so here text order matches the
   * numbers, at 0x7f080236 to 0x7f080238. The bottom_ and top_ forms follow at 0x7f080239 to
   * 0x7f08023c because letters rank above digits.
   */
  public static int com_shape_red_corner_50 = 0x7f080235;

  public static int com_shape_white_corner_10 = 0x7f080236;

  public static int com_shape_white_corner_15 = 0x7f080237;

  public static int com_shape_white_corner_20 = 0x7f080238;

  public static int com_shape_white_corner_bottom_15 = 0x7f080239;

  public static int com_shape_white_corner_bottom_20 = 0x7f08023a;

  public static int com_shape_white_corner_top_10 = 0x7f08023b;

  public static int com_shape_white_corner_top_20 = 0x7f08023c;

  public static int create_short_video_inspirit_first_dialog_bg2 = 0x7f08023d;

  public static int create_short_video_inspirit_first_dialog_close = 0x7f08023e;

  public static int dailog_tips = 0x7f08023f;

  public static int design_fab_background = 0x7f080240;

  public static int design_ic_visibility = 0x7f080241;

  public static int design_ic_visibility_off = 0x7f080242;

  public static int design_password_eye = 0x7f080243;

  public static int design_snackbar_background = 0x7f080244;

  public static int detail_goto_red_logo = 0x7f080245;

  public static int divider_gray = 0x7f080247;

  /**
   * There are three five-frame sets. color_0 to color_4 are at 0x7f080248 to 0x7f08024c,
   * color_ard8_0 to color_ard8_4 at 0x7f08024d to 0x7f080251, and white_0 to white_4 at 0x7f080252
   * to 0x7f080256. Within each set, frame k is the set's first ID plus k. The ard8 set follows the
   * plain color set because 'a' ranks above every digit.
   */
  public static int dm_noti_download_anim_color_0 = 0x7f080248;

  public static int dm_noti_download_anim_color_1 = 0x7f080249;

  public static int dm_noti_download_anim_color_2 = 0x7f08024a;

  public static int dm_noti_download_anim_color_3 = 0x7f08024b;

  public static int dm_noti_download_anim_color_4 = 0x7f08024c;

  public static int dm_noti_download_anim_color_ard8_0 = 0x7f08024d;

  public static int dm_noti_download_anim_color_ard8_1 = 0x7f08024e;

  public static int dm_noti_download_anim_color_ard8_2 = 0x7f08024f;

  public static int dm_noti_download_anim_color_ard8_3 = 0x7f080250;

  public static int dm_noti_download_anim_color_ard8_4 = 0x7f080251;

  public static int dm_noti_download_anim_white_0 = 0x7f080252;

  public static int dm_noti_download_anim_white_1 = 0x7f080253;

  public static int dm_noti_download_anim_white_2 = 0x7f080254;

  public static int dm_noti_download_anim_white_3 = 0x7f080255;

  public static int dm_noti_download_anim_white_4 = 0x7f080256;

  /**
   * The status names come in _color and _white forms, with the ard8 forms beside them. For
   * example, download_color is 0x7f080259 and download_color_ard8 is 0x7f08025a, while
   * error_color, error_color_ard8 and error_white fill 0x7f08025c to 0x7f08025e. The forms are not
   * all present for every status: done and warning appear only with _ard8, and cancel and finish
   * only without it.
   */
  public static int dm_noti_download_cancel_color = 0x7f080257;

  public static int dm_noti_download_cancel_white = 0x7f080258;

  public static int dm_noti_download_color = 0x7f080259;

  public static int dm_noti_download_color_ard8 = 0x7f08025a;

  public static int dm_noti_download_done_color_ard8 = 0x7f08025b;

  public static int dm_noti_download_error_color = 0x7f08025c;

  public static int dm_noti_download_error_color_ard8 = 0x7f08025d;

  public static int dm_noti_download_error_white = 0x7f08025e;

  public static int dm_noti_download_finish_color = 0x7f08025f;

  public static int dm_noti_download_finish_white = 0x7f080260;

  public static int dm_noti_download_warning_color_ard8 = 0x7f080261;

  public static int dm_noti_download_white = 0x7f080262;

  /**
   * The icon_ set fills 0x7f080263 to 0x7f080266 and the stat_sys_ set fills 0x7f080267 to
   * 0x7f08026a, in matching order, because "done" and "complete" each sort first in their own set.
   * As listed, each stat_sys_ ID equals the icon_ ID with the same position plus 4. That holds
   * only for this listing.
   */
  public static int dm_noti_icon_done = 0x7f080263;

  public static int dm_noti_icon_download = 0x7f080264;

  public static int dm_noti_icon_error = 0x7f080265;

  public static int dm_noti_icon_warning = 0x7f080266;

  public static int dm_noti_stat_sys_complete = 0x7f080267;

  public static int dm_noti_stat_sys_download = 0x7f080268;

  public static int dm_noti_stat_sys_error = 0x7f080269;

  public static int dm_noti_stat_sys_warning = 0x7f08026a;

  /**
   * Confirm, landscape and portrait sort c, l, p, giving 0x7f08026b, 0x7f08026c and 0x7f08026d.
   * The whole run from 0x7f080248 to here has 38 fields and no holes.
   */
  public static int download_confirm_background_confirm = 0x7f08026b;

  public static int download_confirm_background_landscape = 0x7f08026c;

  public static int download_confirm_background_portrait = 0x7f08026d;

  /**
   * The largest jump in the class is here: from 0x7f08026d to 0x7f0802be, so eighty values in
   * between are held by no field. Decimal 2131231341 becomes 2131231422.
   */
  public static int gdt_ic_express_pause = 0x7f0802be;

  public static int gdt_ic_express_play = 0x7f0802bf;

  public static int gradient_btn_go = 0x7f0802c0;

  public static int gradient_dialog_bg = 0x7f0802c1;

  public static int gray_8 = 0x7f0802c2;

  public static int guide_click_bg = 0x7f0802c3;

  public static int hand = 0x7f0802c4;

  /**
   * The IDs skip around this field: hand is 0x7f0802c4, this one 0x7f0802c6, and the first ic_
   * name 0x7f0802c9. Neighbouring names are not neighbouring numbers.
   */
  public static int home_playlet_window_video_icon = 0x7f0802c6;

  /**
   * The ic_ names leave frequent holes. ic_activation_vip_btn is 0x7f0802c9, ic_ali_pay 0x7f0802ce
   * and ic_arrow_back_black_24 0x7f0802d0, so three fields span 0x2d0 − 0x2c9 + 1 = 8 values. The
   * next field, ic_btn_open_trail_vip, is 22 higher, at 0x7f0802e6.
   */
  public static int ic_activation_vip_btn = 0x7f0802c9;

  public static int ic_ali_pay = 0x7f0802ce;

  public static int ic_arrow_back_black_24 = 0x7f0802d0;

  public static int ic_btn_open_trail_vip = 0x7f0802e6;

  /**
   * Each call image sorts ahead of its _low and _video forms. answer is 0x7f0802ec, answer_low
   * 0x7f0802ed, answer_video 0x7f0802ee, answer_video_low 0x7f0802ef, then decline and decline_low
   * at 0x7f0802f0 and 0x7f0802f1. No decline_video name exists to pair with answer_video.
   */
  public static int ic_call_answer = 0x7f0802ec;

  public static int ic_call_answer_low = 0x7f0802ed;

  public static int ic_call_answer_video = 0x7f0802ee;

  public static int ic_call_answer_video_low = 0x7f0802ef;

  public static int ic_call_decline = 0x7f0802f0;

  public static int ic_call_decline_low = 0x7f0802f1;

  public static int ic_call_white = 0x7f0802f3;

  public static int ic_chat_white = 0x7f0802f9;

  /**
   * "select" sorts before "unselect" because 's' ranks below 'u', so the checked and unchecked
   * forms are 0x7f0802fa and 0x7f0802fb.
   */
  public static int ic_check_select = 0x7f0802fa;

  public static int ic_check_unselect = 0x7f0802fb;

  public static int ic_clear_black_24 = 0x7f0802ff;

  public static int ic_clock_black_24dp = 0x7f080300;

  public static int ic_close_circle_gray = 0x7f080301;

  public static int ic_complain_icon = 0x7f080302;

  public static int ic_delete = 0x7f080307;

  public static int ic_download_confirm_close = 0x7f080312;

  public static int ic_empty_box_green = 0x7f080315;

  public static int ic_equity = 0x7f080319;

  public static int ic_feedback_bg = 0x7f08031d;

  public static int ic_feedback_flag = 0x7f08031e;

  public static int ic_feedresult_check = 0x7f08031f;

  public static int ic_go_job_group_green = 0x7f08032b;

  public static int ic_go_job_group_red = 0x7f08032c;

  /**
   * ic_has_real_name (0x7f080335) and ic_not_real_name (0x7f080380) are far apart because they
   * differ in their first distinct word, "has" against "not". Code switching between the two
   * states must hold both fields.
   */
  public static int ic_has_real_name = 0x7f080335;

  public static int ic_help = 0x7f080338;

  public static int ic_identity_edit_close = 0x7f08033e;

  public static int ic_keyboard_black_24dp = 0x7f08035c;

  public static int ic_known = 0x7f08035d;

  public static int ic_line_shadow = 0x7f080364;

  public static int ic_location = 0x7f080365;

  public static int ic_lock = 0x7f080366;

  /**
   * The m3 and mtrl chip names are separate fields with separate IDs. For example,
   * ic_m3_chip_close is 0x7f08036a and ic_mtrl_chip_close_circle is 0x7f080377, so names that look
   * alike across the two sets don't share values.
   */
  public static int ic_m3_chip_check = 0x7f080368;

  public static int ic_m3_chip_checked_circle = 0x7f080369;

  public static int ic_m3_chip_close = 0x7f08036a;

  public static int ic_mtrl_checked_circle = 0x7f080374;

  public static int ic_mtrl_chip_checked_black = 0x7f080375;

  public static int ic_mtrl_chip_checked_circle = 0x7f080376;

  public static int ic_mtrl_chip_close_circle = 0x7f080377;

  public static int ic_near_job_title = 0x7f080379;

  public static int ic_near_job_title_check = 0x7f08037a;

  public static int ic_not_real_name = 0x7f080380;

  public static int ic_not_vip_dialog_bg = 0x7f080383;

  public static int ic_nub_vip_price_bg = 0x7f080385;

  public static int ic_play = 0x7f08038f;

  public static int ic_quick_recuriment_bg = 0x7f0803a8;

  /**
   * The word suffixes sort alphabetically: one, then three, then two. So ic_recharge_one is
   * 0x7f0803ac, three 0x7f0803ae and two 0x7f0803b1, and each word's '1' form follows it directly.
   * The value 0x7f0803b0, between three1 and two, is held by no field.
   */
  public static int ic_recharge_one = 0x7f0803ac;

  public static int ic_recharge_one1 = 0x7f0803ad;

  public static int ic_recharge_three = 0x7f0803ae;

  public static int ic_recharge_three1 = 0x7f0803af;

  public static int ic_recharge_two = 0x7f0803b1;

  public static int ic_recharge_two1 = 0x7f0803b2;

  public static int ic_red_image = 0x7f0803c1;

  public static int ic_salary_label = 0x7f0803cc;

  public static int ic_search = 0x7f0803cd;

  public static int ic_search_black_24 = 0x7f0803ce;

  public static int ic_search_no_data = 0x7f0803d0;

  public static int ic_select_city_lable = 0x7f0803d4;

  public static int ic_select_job_type_lable = 0x7f0803d5;

  /**
   * The selected and unselected sets sit far apart: ic_selected_z is 0x7f0803da and
   * ic_unselected_z is 0x7f080404. Ordering follows the full name, and every ic_s to ic_u name
   * falls between them. Moving from one state to the other has to go by field name. The unselected
   * side has no fields for _y or tips.
   */
  public static int ic_selected_protocel = 0x7f0803d7;

  public static int ic_selected_protocel_y = 0x7f0803d8;

  public static int ic_selected_tips = 0x7f0803d9;

  public static int ic_selected_z = 0x7f0803da;

  public static int ic_selected_z2 = 0x7f0803db;

  public static int ic_share_award = 0x7f0803de;

  public static int ic_share_copy_link = 0x7f0803e0;

  public static int ic_share_face_to_face = 0x7f0803e1;

  public static int ic_share_group_icon = 0x7f0803e2;

  public static int ic_share_icon = 0x7f0803e3;

  public static int ic_share_logo = 0x7f0803e4;

  public static int ic_share_wechat = 0x7f0803e5;

  public static int ic_share_wechat_circle = 0x7f0803e6;

  public static int ic_splash_slogan = 0x7f0803eb;

  public static int ic_stat_bd_notif_download = 0x7f0803ec;

  public static int ic_tishi = 0x7f0803f8;

  public static int ic_top_dialog_flag = 0x7f0803fc;

  public static int ic_trail_vip_dialog_bg = 0x7f0803fe;

  public static int ic_trail_vip_price_bg = 0x7f0803ff;

  public static int ic_unable_bg = 0x7f080402;

  public static int ic_unselected_protocel = 0x7f080403;

  public static int ic_unselected_z = 0x7f080404;

  public static int ic_unselected_z2 = 0x7f080405;

  /**
   * Each dialog background and dot has a _force form right after it. dialog_bg and dialog_force_bg
   * are 0x7f080408 and 0x7f080409, and dot and dot_force are 0x7f08040a and 0x7f08040b.
   */
  public static int ic_update_dialog_bg = 0x7f080408;

  public static int ic_update_dialog_force_bg = 0x7f080409;

  public static int ic_update_dot = 0x7f08040a;

  public static int ic_update_dot_force = 0x7f08040b;

  public static int ic_update_new_flag = 0x7f08040c;

  public static int ic_upload_flag = 0x7f08040d;

  public static int ic_vip_no_count_dialog_bg = 0x7f08041b;

  public static int ic_vip_recharge_btn = 0x7f08041d;

  public static int ic_wechat_white = 0x7f080425;

  public static int ic_white_close = 0x7f080429;

  /**
   * A short name sorts ahead of any longer name it begins. So cz (0x7f08042f) precedes
   * dangerous_driving_record (0x7f080430), and dr (0x7f080431) precedes driver_experience
   * (0x7f080432). driving_license_full_years (0x7f080433) comes last of these because "drive"
   * sorts before "drivi".
   */
  public static int ic_worker_detail_cz = 0x7f08042f;

  public static int ic_worker_detail_dangerous_driving_record = 0x7f080430;

  public static int ic_worker_detail_dr = 0x7f080431;

  public static int ic_worker_detail_driver_experience = 0x7f080432;

  public static int ic_worker_detail_driving_license_full_years = 0x7f080433;

  public static int ic_worker_detail_fastest_arrival_time = 0x7f080434;

  public static int ic_worker_detail_gr = 0x7f080435;

  public static int ic_worker_detail_has_car = 0x7f080436;

  public static int ic_worker_detail_nl = 0x7f080437;

  public static int ic_worker_detail_phone = 0x7f080438;

  public static int ic_worker_detail_ren = 0x7f080439;

  public static int ic_worker_detail_rz = 0x7f08043a;

  public static int ic_worker_detail_show = 0x7f08043b;

  public static int ic_worker_detail_time = 0x7f08043c;

  public static int ic_wx_pay = 0x7f080447;

  public static int ic_youpai_friend = 0x7f08044f;

  /**
   * The icon_ names follow every ic_ name because '_' (0x5f) ranks below 'o' (0x6f). So
   * icon_back_left (0x7f080450) lands directly after ic_youpai_friend (0x7f08044f).
   */
  public static int icon_back_left = 0x7f080450;

  public static int icon_black_loading = 0x7f080451;

  public static int icon_contact_button = 0x7f080454;

  public static int icon_contact_button_close = 0x7f080455;

  /**
   * The value jumps from 0x7f080455 to 0x7f08047b here, so thirty-seven values in between are held
   * by no field.
   */
  public static int interstitial_close = 0x7f08047b;

  public static int jad_btn_skip_background_beizi = 0x7f08047c;

  public static int job_add_icon = 0x7f08047f;

  public static int job_group_bg_one = 0x7f080485;

  public static int job_group_bg_two = 0x7f080486;

  public static int job_see_other_group = 0x7f080494;

  public static int job_sub_tip_bg = 0x7f080498;

  public static int job_sub_xuanzhuan_bg = 0x7f080499;

  public static int job_sub_xuanzhuan_icon = 0x7f08049c;

  /**
   * The underscore rule again: this two-letter-prefix name (0x7f08049f) sorts before the
   * four-letter prefix that follows, because '_' ranks below 'a'.
   */
  public static int ks_logo_background_beizi = 0x7f08049f;

  /**
   * The names sharing this prefix take 245 consecutive IDs, 0x7f0804a0 to 0x7f080594. 0x594 −
   * 0x4a0 = 244, so the run has no holes, and together with the field above it 246 values in a row
   * are held.
   */
  public static int ksad_ad_dislike_bottom = 0x7f0804a0;

  public static int ksad_ad_dislike_gray = 0x7f0804a1;

  public static int ksad_ad_hand = 0x7f0804a2;

  public static int ksad_ad_icon = 0x7f0804a3;

  public static int ksad_ad_live_end = 0x7f0804a4;

  public static int ksad_api_default_app_icon = 0x7f0804a5;

  public static int ksad_arrow_left = 0x7f0804a6;

  public static int ksad_author_circle = 0x7f0804a7;

  public static int ksad_author_icon_bg = 0x7f0804a8;

  public static int ksad_button_bg = 0x7f0804a9;

  public static int ksad_click_wave_bg = 0x7f0804aa;

  public static int ksad_close_bg = 0x7f0804ab;

  public static int ksad_compliance_view_bg = 0x7f0804ac;

  public static int ksad_compliance_white_bg = 0x7f0804ad;

  public static int ksad_coupon_dialog_action_btn_bg = 0x7f0804ae;

  public static int ksad_coupon_dialog_bg = 0x7f0804af;

  public static int ksad_default_app_icon = 0x7f0804b0;

  public static int ksad_download_progress_mask_bg = 0x7f0804b1;

  public static int ksad_draw_bottom_bg = 0x7f0804b2;

  public static int ksad_draw_card_close = 0x7f0804b3;

  public static int ksad_draw_card_white_bg = 0x7f0804b4;

  public static int ksad_draw_concert_light_bg = 0x7f0804b5;

  public static int ksad_draw_convert_light_press = 0x7f0804b6;

  public static int ksad_draw_convert_light_unpress = 0x7f0804b7;

  public static int ksad_draw_convert_normal_bg = 0x7f0804b8;

  public static int ksad_draw_download_progress = 0x7f0804b9;

  public static int ksad_draw_follow_arrow_down = 0x7f0804ba;

  public static int ksad_draw_follow_btn_bg = 0x7f0804bb;

  public static int ksad_draw_live_actionbar_shop_bg = 0x7f0804bc;

  public static int ksad_draw_live_bottom_base_bg = 0x7f0804bd;

  public static int ksad_draw_live_button_bg = 0x7f0804be;

  public static int ksad_feed_actionbar_before_bg = 0x7f0804bf;

  public static int ksad_feed_actionbar_cover_bg = 0x7f0804c0;

  public static int ksad_feed_actionbar_cover_normal = 0x7f0804c1;

  public static int ksad_feed_actionbar_cover_pressed = 0x7f0804c2;

  public static int ksad_feed_actionbar_h5_cover = 0x7f0804c3;

  public static int ksad_feed_app_download_before_bg = 0x7f0804c4;

  public static int ksad_feed_app_h5_before_bg = 0x7f0804c5;

  public static int ksad_feed_biserial_bg = 0x7f0804c6;

  public static int ksad_feed_download_progress = 0x7f0804c7;

  public static int ksad_feed_download_progress_novel = 0x7f0804c8;

  public static int ksad_feed_immerse_image_bg = 0x7f0804c9;

  public static int ksad_feed_immerse_video_bg = 0x7f0804ca;

  public static int ksad_feed_novel_bg = 0x7f0804cb;

  public static int ksad_feed_novel_bottom_bg = 0x7f0804cc;

  public static int ksad_feed_shake_bg = 0x7f0804cd;

  public static int ksad_feed_webview_bg = 0x7f0804ce;

  public static int ksad_ic_arrow_right = 0x7f0804cf;

  public static int ksad_ic_arrow_right_main_color = 0x7f0804d0;

  public static int ksad_ic_clock = 0x7f0804d1;

  public static int ksad_ic_clock_grey = 0x7f0804d2;

  public static int ksad_ic_default_user_avatar = 0x7f0804d3;

  public static int ksad_ic_fire = 0x7f0804d4;

  public static int ksad_ic_reflux_recommend = 0x7f0804d5;

  public static int ksad_ic_rotate_line = 0x7f0804d6;

  public static int ksad_ic_rotate_phone = 0x7f0804d7;

  public static int ksad_ic_shake_combo_hand = 0x7f0804d8;

  public static int ksad_ic_shake_hand = 0x7f0804d9;

  public static int ksad_ic_shake_phone = 0x7f0804da;

  public static int ksad_icon_auto_close = 0x7f0804db;

  public static int ksad_image_player_sweep1 = 0x7f0804dc;

  public static int ksad_image_player_sweep2 = 0x7f0804dd;

  public static int ksad_install_dialog_bg = 0x7f0804de;

  public static int ksad_install_tips_bg = 0x7f0804df;

  public static int ksad_install_tips_bottom_bg = 0x7f0804e0;

  public static int ksad_install_tips_btn_install_bg = 0x7f0804e1;

  public static int ksad_install_tips_btn_install_bottom_bg = 0x7f0804e2;

  public static int ksad_install_tips_ic_close = 0x7f0804e3;

  public static int ksad_interstitial_actionbar_app_progress = 0x7f0804e4;

  public static int ksad_interstitial_btn_bg = 0x7f0804e5;

  public static int ksad_interstitial_btn_voice = 0x7f0804e6;

  public static int ksad_interstitial_btn_watch_continue_bg = 0x7f0804e7;

  public static int ksad_interstitial_close = 0x7f0804e8;

  public static int ksad_interstitial_intercept_dialog_bg = 0x7f0804e9;

  public static int ksad_interstitial_left_arrow = 0x7f0804ea;

  public static int ksad_interstitial_left_slide_bg = 0x7f0804eb;

  public static int ksad_interstitial_mute = 0x7f0804ec;

  public static int ksad_interstitial_playable_timer_bg = 0x7f0804ed;

  public static int ksad_interstitial_right_arrow = 0x7f0804ee;

  public static int ksad_interstitial_right_slide_bg = 0x7f0804ef;

  public static int ksad_interstitial_toast_bg = 0x7f0804f0;

  public static int ksad_interstitial_toast_logo = 0x7f0804f1;

  public static int ksad_interstitial_unmute = 0x7f0804f2;

  public static int ksad_interstitial_video_play = 0x7f0804f3;

  public static int ksad_jinniu_light_sweep = 0x7f0804f4;

  public static int ksad_ksad_reward_btn_blue_bg = 0x7f0804f5;

  public static int ksad_ksad_reward_follow_btn_follow_bg = 0x7f0804f6;

  public static int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f0804f7;

  public static int ksad_live_icon_corner_badge_bg = 0x7f0804f8;

  public static int ksad_live_top_back = 0x7f0804f9;

  public static int ksad_logo_bg_big_radius = 0x7f0804fa;

  public static int ksad_logo_gray = 0x7f0804fb;

  public static int ksad_logo_white = 0x7f0804fc;

  public static int ksad_main_color_card_bg = 0x7f0804fd;

  public static int ksad_message_toast_2_bg = 0x7f0804fe;

  public static int ksad_message_toast_bg = 0x7f0804ff;

  public static int ksad_native_rotate_alpha_phone = 0x7f080500;

  public static int ksad_native_rotate_circle = 0x7f080501;

  public static int ksad_native_rotate_line = 0x7f080502;

  public static int ksad_native_rotate_phone = 0x7f080503;

  public static int ksad_native_video_duration_bg = 0x7f080504;

  public static int ksad_navi_back_selector = 0x7f080505;

  public static int ksad_navi_close_selector = 0x7f080506;

  public static int ksad_navigation_back = 0x7f080507;

  public static int ksad_navigation_back_pressed = 0x7f080508;

  public static int ksad_navigation_close = 0x7f080509;

  public static int ksad_navigation_close_pressed = 0x7f08050a;

  public static int ksad_notification_control_btn_bg_checked = 0x7f08050b;

  public static int ksad_notification_control_btn_bg_unchecked = 0x7f08050c;

  public static int ksad_notification_default_icon = 0x7f08050d;

  public static int ksad_notification_install_bg = 0x7f08050e;

  public static int ksad_notification_progress = 0x7f08050f;

  public static int ksad_notification_small_icon = 0x7f080510;

  public static int ksad_page_close = 0x7f080511;

  public static int ksad_photo_video_play_icon_2 = 0x7f080512;

  public static int ksad_play_again_dialog_img = 0x7f080513;

  public static int ksad_play_again_dialog_img_bg = 0x7f080514;

  public static int ksad_playable_pre_tips_bg = 0x7f080515;

  public static int ksad_reward_apk_stars_divider = 0x7f080516;

  public static int ksad_reward_apk_tags_divider = 0x7f080517;

  public static int ksad_reward_call_bg = 0x7f080518;

  public static int ksad_reward_card_bg = 0x7f080519;

  public static int ksad_reward_card_close = 0x7f08051a;

  public static int ksad_reward_card_tag_bg = 0x7f08051b;

  public static int ksad_reward_card_tag_white_bg = 0x7f08051c;

  public static int ksad_reward_deep_task_icon_bg = 0x7f08051d;

  public static int ksad_reward_deep_task_view_bg = 0x7f08051e;

  public static int ksad_reward_follow_add = 0x7f08051f;

  public static int ksad_reward_follow_arrow_down = 0x7f080520;

  public static int ksad_reward_gift = 0x7f080521;

  public static int ksad_reward_install_btn_bg = 0x7f080522;

  public static int ksad_reward_jinniu_close = 0x7f080523;

  public static int ksad_reward_live_action_bottom_bg = 0x7f080524;

  public static int ksad_reward_live_app_download_bg = 0x7f080525;

  public static int ksad_reward_live_download_progress = 0x7f080526;

  public static int ksad_reward_live_end_bottom_action_btn_bg = 0x7f080527;

  public static int ksad_reward_live_end_bottom_bg = 0x7f080528;

  public static int ksad_reward_live_end_bottom_des_btn_bg = 0x7f080529;

  public static int ksad_reward_open_land_page_time_bg = 0x7f08052a;

  public static int ksad_reward_order_card_coupon_divider = 0x7f08052b;

  public static int ksad_reward_origrin_live_actionbar_bg = 0x7f08052c;

  public static int ksad_reward_origrin_live_button_bg = 0x7f08052d;

  public static int ksad_reward_preview_bottom_bg = 0x7f08052e;

  public static int ksad_reward_preview_close = 0x7f08052f;

  public static int ksad_reward_preview_top_gift = 0x7f080530;

  public static int ksad_reward_preview_topbar_progress = 0x7f080531;

  public static int ksad_reward_red_right_arrow = 0x7f080532;

  public static int ksad_reward_reflux_recommand = 0x7f080533;

  public static int ksad_reward_reflux_title_close = 0x7f080534;

  public static int ksad_reward_step_big_icon_forground = 0x7f080535;

  public static int ksad_reward_step_icon_bg_unchecked = 0x7f080536;

  public static int ksad_reward_step_icon_checked = 0x7f080537;

  public static int ksad_reward_task_dialog_bg = 0x7f080538;

  public static int ksad_sdk_logo = 0x7f080539;

  public static int ksad_seconed_confirm_bg = 0x7f08053a;

  public static int ksad_seekbar_btn_slider = 0x7f08053b;

  public static int ksad_seekbar_btn_slider_gray = 0x7f08053c;

  public static int ksad_shake_center_bg = 0x7f08053d;

  public static int ksad_shake_layout_bg = 0x7f08053e;

  public static int ksad_shake_tips_bg = 0x7f08053f;

  public static int ksad_shake_tips_icon_bg = 0x7f080540;

  public static int ksad_skip_view_bg = 0x7f080541;

  public static int ksad_slide_hand = 0x7f080542;

  public static int ksad_slide_hand_bg = 0x7f080543;

  public static int ksad_slide_square_bg_shape = 0x7f080544;

  public static int ksad_splash_actionbar_bg = 0x7f080545;

  public static int ksad_splash_base_arrows = 0x7f080546;

  public static int ksad_splash_bg_slide = 0x7f080547;

  public static int ksad_splash_default_bgimg = 0x7f080548;

  public static int ksad_splash_default_icon = 0x7f080549;

  public static int ksad_splash_down_highlight_arrow = 0x7f08054a;

  public static int ksad_splash_endcard_btn_bg = 0x7f08054b;

  public static int ksad_splash_endcard_close = 0x7f08054c;

  public static int ksad_splash_endcard_close_bg = 0x7f08054d;

  public static int ksad_splash_endcard_giftbox = 0x7f08054e;

  public static int ksad_splash_endcard_title = 0x7f08054f;

  public static int ksad_splash_float_white_bg = 0x7f080550;

  public static int ksad_splash_hand = 0x7f080551;

  public static int ksad_splash_hand_lb = 0x7f080552;

  public static int ksad_splash_hand_lt = 0x7f080553;

  public static int ksad_splash_hand_rb = 0x7f080554;

  public static int ksad_splash_hand_rt = 0x7f080555;

  public static int ksad_splash_left_highlight_arrow = 0x7f080556;

  public static int ksad_splash_logo = 0x7f080557;

  public static int ksad_splash_logo_bg = 0x7f080558;

  public static int ksad_splash_mute = 0x7f080559;

  public static int ksad_splash_mute_pressed = 0x7f08055a;

  public static int ksad_splash_right_highlight_arrow = 0x7f08055b;

  public static int ksad_splash_rotate_combo_left_arrow = 0x7f08055c;

  public static int ksad_splash_rotate_combo_phone = 0x7f08055d;

  public static int ksad_splash_rotate_combo_right_arrow = 0x7f08055e;

  public static int ksad_splash_rotate_type_two = 0x7f08055f;

  public static int ksad_splash_shake_combo_border = 0x7f080560;

  public static int ksad_splash_shake_combo_button = 0x7f080561;

  public static int ksad_splash_side_bg = 0x7f080562;

  public static int ksad_splash_slide_animation_hand = 0x7f080563;

  public static int ksad_splash_slide_round_bg = 0x7f080564;

  public static int ksad_splash_slide_round_white_bg = 0x7f080565;

  public static int ksad_splash_slide_square_bg = 0x7f080566;

  public static int ksad_splash_slide_tag = 0x7f080567;

  public static int ksad_splash_sound_selector = 0x7f080568;

  public static int ksad_splash_unmute = 0x7f080569;

  public static int ksad_splash_unmute_pressed = 0x7f08056a;

  public static int ksad_splash_up_highlight_arrow = 0x7f08056b;

  public static int ksad_splash_vplus_close = 0x7f08056c;

  public static int ksad_split_mini_video_close_btn = 0x7f08056d;

  public static int ksad_star_checked = 0x7f08056e;

  public static int ksad_star_half = 0x7f08056f;

  public static int ksad_star_unchecked = 0x7f080570;

  public static int ksad_tips_card_bg = 0x7f080571;

  public static int ksad_toast_corner_bg = 0x7f080572;

  public static int ksad_toast_text = 0x7f080573;

  public static int ksad_video_actionbar_app_progress = 0x7f080574;

  public static int ksad_video_actionbar_cover_bg = 0x7f080575;

  public static int ksad_video_actionbar_cover_normal = 0x7f080576;

  public static int ksad_video_actionbar_cover_pressed = 0x7f080577;

  public static int ksad_video_actionbar_h5_bg = 0x7f080578;

  public static int ksad_video_app_12_bg = 0x7f080579;

  public static int ksad_video_app_16_bg = 0x7f08057a;

  public static int ksad_video_app_20_bg = 0x7f08057b;

  public static int ksad_video_btn_bg = 0x7f08057c;

  public static int ksad_video_closedialog_bg = 0x7f08057d;

  public static int ksad_video_install_bg = 0x7f08057e;

  public static int ksad_video_play_165 = 0x7f08057f;

  public static int ksad_video_play_176 = 0x7f080580;

  public static int ksad_video_player_back_btn = 0x7f080581;

  public static int ksad_video_player_exit_fullscreen_btn = 0x7f080582;

  public static int ksad_video_player_fullscreen_btn = 0x7f080583;

  public static int ksad_video_player_pause_btn = 0x7f080584;

  public static int ksad_video_player_pause_center = 0x7f080585;

  public static int ksad_video_player_play_btn = 0x7f080586;

  public static int ksad_video_progress = 0x7f080587;

  public static int ksad_video_progress_normal = 0x7f080588;

  public static int ksad_video_reward_deep_task_icon = 0x7f080589;

  public static int ksad_video_reward_icon = 0x7f08058a;

  public static int ksad_video_skip_icon = 0x7f08058b;

  public static int ksad_video_sound_close = 0x7f08058c;

  public static int ksad_video_sound_open = 0x7f08058d;

  public static int ksad_video_sound_selector = 0x7f08058e;

  public static int ksad_web_exit_intercept_dialog_bg = 0x7f08058f;

  public static int ksad_web_exit_intercept_negative_btn_bg = 0x7f080590;

  public static int ksad_web_exit_intercept_positive_btn_bg = 0x7f080591;

  public static int ksad_web_reward_task_img = 0x7f080592;

  public static int ksad_web_reward_task_text_bg = 0x7f080593;

  public static int ksad_web_tip_bar_close_button = 0x7f080594;

  /**
   * left (0x7f080596) and right (0x7f080725) are plain names placed by their first letters, so
   * they lie far apart. The value 0x7f080595, just before this field, is held by no field.
   */
  public static int left = 0x7f080596;

  public static int live_loading_anim = 0x7f080599;

  public static int live_loading_background = 0x7f08059a;

  public static int loading_spinner = 0x7f08059b;

  public static int logo_mine = 0x7f0805a5;

  public static int logo_text_background = 0x7f0805a6;

  /**
   * These m3_ names (0x7f0805a7, 0x7f0805a8) are separate from the plain avd_hide_password and
   * avd_show_password fields at 0x7f08015c and 0x7f08015d. Picking the wrong set gives a different
   * drawable.
   */
  public static int m3_avd_hide_password = 0x7f0805a7;

  public static int m3_avd_show_password = 0x7f0805a8;

  public static int m3_bottom_sheet_drag_handle = 0x7f0805a9;

  public static int m3_password_eye = 0x7f0805aa;

  public static int m3_popupmenu_background_overlay = 0x7f0805ab;

  public static int m3_radiobutton_ripple = 0x7f0805ac;

  public static int m3_selection_control_ripple = 0x7f0805ad;

  public static int m3_tabs_background = 0x7f0805ae;

  public static int m3_tabs_line_indicator = 0x7f0805af;

  public static int m3_tabs_rounded_line_indicator = 0x7f0805b0;

  public static int m3_tabs_transparent_background = 0x7f0805b1;

  /**
   * The main_ names start at 0x7f0805b3 after a one-value gap at 0x7f0805b2. They skip values
   * again after main_byg_unselect, jumping from 0x7f0805b6 to 0x7f0805ba.
   */
  public static int main_apply_location_permission_dialog_icon = 0x7f0805b3;

  public static int main_bg_splash = 0x7f0805b4;

  public static int main_byg_selected = 0x7f0805b5;

  public static int main_byg_unselect = 0x7f0805b6;

  public static int main_czhcsj_selected = 0x7f0805ba;

  public static int main_direction_publish_down = 0x7f0805be;

  public static int main_direction_publish_up = 0x7f0805bf;

  public static int main_ic_splash_bottom = 0x7f0805c0;

  public static int main_ic_splash_slogan = 0x7f0805c1;

  public static int main_pg_selected = 0x7f0805c4;

  public static int main_pg_unselect = 0x7f0805c5;

  public static int main_splash_ad_skip = 0x7f0805d9;

  public static int main_sub_job_open_dialog = 0x7f0805dd;

  public static int main_sub_job_open_dialog2 = 0x7f0805de;

  public static int main_sub_job_open_dialog_close = 0x7f0805df;

  public static int main_sub_job_open_dialog_close2 = 0x7f0805e0;

  public static int main_sub_job_open_dialog_free_icon = 0x7f0805e1;

  public static int main_sub_job_selected = 0x7f0805e2;

  public static int main_sub_job_unselected = 0x7f0805e4;

  public static int main_wmqs_selected = 0x7f0805e5;

  public static int main_wmqs_unselect = 0x7f0805e6;

  public static int main_wycsi_selected = 0x7f0805e8;

  /**
   * Both main_wycsi_unselect (0x7f0805e9) and main_wycsi_unselected (0x7f0805ea) exist as separate
   * fields. Elsewhere in this group most tabs use the _unselect form, main_sub_job uses
   * _unselected, and main_czhcsj has only a _selected field. Code that pairs a selected image with
   * an unselected one must name the exact field it means.
   */
  public static int main_wycsi_unselect = 0x7f0805e9;

  public static int main_wycsi_unselected = 0x7f0805ea;

  public static int main_xs_selected = 0x7f0805eb;

  public static int main_xs_unselect = 0x7f0805ec;

  public static int material_cursor_drawable = 0x7f0805ed;

  public static int material_ic_calendar_black_24dp = 0x7f0805ee;

  public static int material_ic_clear_black_24dp = 0x7f0805ef;

  public static int material_ic_edit_black_24dp = 0x7f0805f0;

  /**
   * left, next, previous and right sort l, n, p, r, so they take 0x7f0805f1 to 0x7f0805f4 in that
   * order. Left and right are not adjacent.
   */
  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0805f1;

  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0805f2;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0805f3;

  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0805f4;

  public static int material_ic_menu_arrow_down_black_24dp = 0x7f0805f5;

  public static int material_ic_menu_arrow_up_black_24dp = 0x7f0805f6;

  /**
   * From mine_top_bg at 0x7f080607 to navigation_empty_icon at 0x7f080656, 80 fields fill 80
   * consecutive values. 0x656 − 0x607 = 79.
   */
  public static int mine_top_bg = 0x7f080607;

  public static int mine_top_bg3 = 0x7f080608;

  /**
   * The names sharing this prefix take the 40 values 0x7f080609 to 0x7f080630. The mtrl_ names
   * continue directly from 0x7f080631.
   */
  public static int ms_ad = 0x7f080609;

  public static int ms_ad_close = 0x7f08060a;

  public static int ms_bg_alpha_oval = 0x7f08060b;

  public static int ms_bg_alpha_rect = 0x7f08060c;

  public static int ms_bg_button_blue = 0x7f08060d;

  public static int ms_bg_button_border_blue = 0x7f08060e;

  public static int ms_bg_button_gray = 0x7f08060f;

  public static int ms_bg_draw_botton = 0x7f080610;

  public static int ms_bg_oval_gray = 0x7f080611;

  public static int ms_bg_white = 0x7f080612;

  public static int ms_black_oval_gray = 0x7f080613;

  public static int ms_detail_background = 0x7f080614;

  public static int ms_download_round = 0x7f080615;

  public static int ms_gdt_logo = 0x7f080616;

  public static int ms_ic_back = 0x7f080617;

  public static int ms_ic_express_close = 0x7f080618;

  public static int ms_ic_express_close_big = 0x7f080619;

  public static int ms_ksad_sdk_logo = 0x7f08061a;

  /**
   * Each base name is followed by its longer forms. pause is 0x7f08061b, pause_btn_style
   * 0x7f08061c and pause_pressed 0x7f08061d, and the play group repeats this at 0x7f08061f to
   * 0x7f080621.
   */
  public static int ms_pause = 0x7f08061b;

  public static int ms_pause_btn_style = 0x7f08061c;

  public static int ms_pause_pressed = 0x7f08061d;

  public static int ms_pid_config = 0x7f08061e;

  public static int ms_play = 0x7f08061f;

  public static int ms_play_btn_style = 0x7f080620;

  public static int ms_play_pressed = 0x7f080621;

  public static int ms_player_center_play = 0x7f080622;

  public static int ms_reward_video_bar_shape = 0x7f080623;

  public static int ms_reward_video_creative_button_shape = 0x7f080624;

  public static int ms_score = 0x7f080625;

  public static int ms_shake = 0x7f080626;

  public static int ms_shake_angle = 0x7f080627;

  public static int ms_shake_bottom = 0x7f080628;

  public static int ms_shape_alpha_white_round_bg = 0x7f080629;

  public static int ms_shape_download_alertdialog = 0x7f08062a;

  public static int ms_small_move = 0x7f08062b;

  public static int ms_up_arraw = 0x7f08062c;

  public static int ms_video_player_icon_audio_vol_mute_new = 0x7f08062d;

  public static int ms_video_player_icon_audio_vol_new = 0x7f08062e;

  public static int ms_voice_closed = 0x7f08062f;

  public static int ms_voice_open = 0x7f080630;

  /**
   * The mtrl_ names fill 37 consecutive IDs, 0x7f080631 to 0x7f080655. This drag handle
   * (0x7f080631) is a separate field from m3_bottom_sheet_drag_handle at 0x7f0805a9.
   */
  public static int mtrl_bottomsheet_drag_handle = 0x7f080631;

  /**
   * The checkbox names that differ only in word order are separate fields with separate values.
   * icon_checked_unchecked is 0x7f080636, icon_unchecked_checked 0x7f080639, checked_unchecked
   * 0x7f080633 and unchecked_checked 0x7f08063b. Swapping two of them swaps two different
   * drawables.
   */
  public static int mtrl_checkbox_button = 0x7f080632;

  public static int mtrl_checkbox_button_checked_unchecked = 0x7f080633;

  public static int mtrl_checkbox_button_icon = 0x7f080634;

  public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080635;

  public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080636;

  public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080637;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080638;

  public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080639;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f08063a;

  public static int mtrl_checkbox_button_unchecked_checked = 0x7f08063b;

  public static int mtrl_dialog_background = 0x7f08063c;

  public static int mtrl_dropdown_arrow = 0x7f08063d;

  public static int mtrl_ic_arrow_drop_down = 0x7f08063e;

  public static int mtrl_ic_arrow_drop_up = 0x7f08063f;

  public static int mtrl_ic_cancel = 0x7f080640;

  public static int mtrl_ic_check_mark = 0x7f080641;

  public static int mtrl_ic_checkbox_checked = 0x7f080642;

  public static int mtrl_ic_checkbox_unchecked = 0x7f080643;

  public static int mtrl_ic_error = 0x7f080644;

  public static int mtrl_ic_indeterminate = 0x7f080645;

  public static int mtrl_navigation_bar_item_background = 0x7f080646;

  public static int mtrl_popupmenu_background = 0x7f080647;

  public static int mtrl_popupmenu_background_overlay = 0x7f080648;

  /**
   * The switch thumb names follow the same rule. checked_pressed (0x7f08064b) and pressed_checked
   * (0x7f08064e) are distinct, as are checked_unchecked (0x7f08064c) and unchecked_checked
   * (0x7f080651). The order of the words in each name decides which field is meant.
   */
  public static int mtrl_switch_thumb = 0x7f080649;

  public static int mtrl_switch_thumb_checked = 0x7f08064a;

  public static int mtrl_switch_thumb_checked_pressed = 0x7f08064b;

  public static int mtrl_switch_thumb_checked_unchecked = 0x7f08064c;

  public static int mtrl_switch_thumb_pressed = 0x7f08064d;

  public static int mtrl_switch_thumb_pressed_checked = 0x7f08064e;

  public static int mtrl_switch_thumb_pressed_unchecked = 0x7f08064f;

  public static int mtrl_switch_thumb_unchecked = 0x7f080650;

  public static int mtrl_switch_thumb_unchecked_checked = 0x7f080651;

  public static int mtrl_switch_thumb_unchecked_pressed = 0x7f080652;

  public static int mtrl_switch_track = 0x7f080653;

  public static int mtrl_switch_track_decoration = 0x7f080654;

  public static int mtrl_tabs_default_indicator = 0x7f080655;

  /**
   * This field, 0x7f080656 (decimal 2131232342), ends the 80-value run. The next field is two
   * higher.
   */
  public static int navigation_empty_icon = 0x7f080656;

  /**
   * From here through the last no_call_phone name, 63 fields fill 0x7f080658 to 0x7f080696 without
   * a hole. 0x696 − 0x658 = 62.
   */
  public static int nmadssp_ad_switch_full_screen = 0x7f080658;

  public static int nmadssp_app_icon_default = 0x7f080659;

  public static int nmadssp_audio_off = 0x7f08065a;

  public static int nmadssp_audio_on = 0x7f08065b;

  public static int nmadssp_back_white = 0x7f08065c;

  public static int nmadssp_button_frame_shape = 0x7f08065d;

  public static int nmadssp_button_frame_shape_cta_s = 0x7f08065e;

  public static int nmadssp_button_frame_shape_progress = 0x7f08065f;

  public static int nmadssp_button_frame_splash_shape = 0x7f080660;

  public static int nmadssp_check_info = 0x7f080661;

  public static int nmadssp_check_info_bg = 0x7f080662;

  public static int nmadssp_checkbox_selector = 0x7f080663;

  public static int nmadssp_close = 0x7f080664;

  public static int nmadssp_container_dialog_shape = 0x7f080665;

  public static int nmadssp_container_frame_shape_bottom = 0x7f080666;

  public static int nmadssp_container_frame_shape_download = 0x7f080667;

  public static int nmadssp_container_frame_shape_top = 0x7f080668;

  public static int nmadssp_dialog_bg = 0x7f080669;

  public static int nmadssp_dislike = 0x7f08066a;

  public static int nmadssp_dislike_close = 0x7f08066b;

  public static int nmadssp_dislike_rect_bg = 0x7f08066c;

  public static int nmadssp_h5_icon_default = 0x7f08066d;

  public static int nmadssp_hands_swipe = 0x7f08066e;

  public static int nmadssp_ic_launcher = 0x7f08066f;

  public static int nmadssp_icon_close_gray = 0x7f080670;

  public static int nmadssp_icon_replay = 0x7f080671;

  public static int nmadssp_icon_shake = 0x7f080672;

  public static int nmadssp_icon_shake_background = 0x7f080673;

  public static int nmadssp_icon_shuffle_on = 0x7f080674;

  public static int nmadssp_logo_ad = 0x7f080675;

  public static int nmadssp_logo_gray = 0x7f080676;

  public static int nmadssp_more_horizontal = 0x7f080677;

  public static int nmadssp_reward_close = 0x7f080678;

  public static int nmadssp_reward_video_app_img_shape = 0x7f080679;

  public static int nmadssp_reward_video_bar_shape = 0x7f08067a;

  public static int nmadssp_reward_video_count_down_bg = 0x7f08067b;

  public static int nmadssp_reward_video_cta_btn_shape = 0x7f08067c;

  public static int nmadssp_reward_video_download_bg = 0x7f08067d;

  public static int nmadssp_reward_video_info_bg = 0x7f08067e;

  public static int nmadssp_reward_video_shake_shape = 0x7f08067f;

  public static int nmadssp_reward_video_tv_shape = 0x7f080680;

  public static int nmadssp_shake_arr = 0x7f080681;

  public static int nmadssp_shake_mobile = 0x7f080682;

  public static int nmadssp_shake_white_text = 0x7f080683;

  public static int nmadssp_skip_bg = 0x7f080684;

  public static int nmadssp_stream_count_down_bg = 0x7f080685;

  public static int nmadssp_text_ad = 0x7f080686;

  public static int nmadssp_toast_shack = 0x7f080687;

  public static int nmadssp_triangle_up = 0x7f080688;

  public static int nmadssp_up_arrow = 0x7f080689;

  public static int nmadssp_voice_drawable = 0x7f08068a;

  public static int nmadssp_webview_back = 0x7f08068b;

  public static int nmadssp_webview_close = 0x7f08068c;

  /**
   * Each icon with a '2' form is followed by it, for example call_icon and call_icon2 at
   * 0x7f08068d and 0x7f08068e. The dashed name (0x7f080692) precedes see_video_icon because "d"
   * sorts before "i".
   */
  public static int no_call_phone_top_call_icon = 0x7f08068d;

  public static int no_call_phone_top_call_icon2 = 0x7f08068e;

  public static int no_call_phone_top_close = 0x7f08068f;

  public static int no_call_phone_top_icon = 0x7f080690;

  public static int no_call_phone_top_limit_icon = 0x7f080691;

  public static int no_call_phone_top_see_video_dashed = 0x7f080692;

  public static int no_call_phone_top_see_video_icon = 0x7f080693;

  public static int no_call_phone_top_see_video_icon2 = 0x7f080694;

  public static int no_call_phone_top_unlock_icon = 0x7f080695;

  public static int no_call_phone_top_unlock_icon2 = 0x7f080696;

  /**
   * The notification names start at 0x7f080698. The value 0x7f080697, just before, is held by no
   * field.
   */
  public static int notification_action_background = 0x7f080698;

  public static int notification_bg = 0x7f080699;

  public static int notification_bg_low = 0x7f08069a;

  public static int notification_bg_low_normal = 0x7f08069b;

  public static int notification_bg_low_pressed = 0x7f08069c;

  public static int notification_bg_normal = 0x7f08069d;

  public static int notification_bg_normal_pressed = 0x7f08069e;

  public static int notification_icon_background = 0x7f08069f;

  public static int notification_oversize_large_icon_bg = 0x7f0806a0;

  public static int notification_template_icon_bg = 0x7f0806a1;

  public static int notification_template_icon_low_bg = 0x7f0806a2;

  public static int notification_tile_bg = 0x7f0806a3;

  public static int notify_panel_notification_icon_bg = 0x7f0806a4;

  /**
   * The names sharing this prefix fill the 35 values 0x7f0806a5 to 0x7f0806c7 with no holes.
   */
  public static int oct_anim_rotate = 0x7f0806a5;

  public static int oct_anim_shake = 0x7f0806a6;

  public static int oct_back_left = 0x7f0806a7;

  public static int oct_bg_download = 0x7f0806a8;

  public static int oct_bg_rotate = 0x7f0806a9;

  public static int oct_click = 0x7f0806aa;

  public static int oct_close = 0x7f0806ab;

  public static int oct_close_background = 0x7f0806ac;

  public static int oct_close_native_background = 0x7f0806ad;

  public static int oct_close_transe = 0x7f0806ae;

  public static int oct_count_down_background = 0x7f0806af;

  public static int oct_count_down_interstitial_background = 0x7f0806b0;

  public static int oct_dialog_bg_button = 0x7f0806b1;

  public static int oct_dialog_bg_center = 0x7f0806b2;

  public static int oct_dialog_bg_top = 0x7f0806b3;

  public static int oct_dialog_bg_white = 0x7f0806b4;

  public static int oct_feedback_background = 0x7f0806b5;

  public static int oct_feedback_background_padding = 0x7f0806b6;

  public static int oct_feedback_background_white = 0x7f0806b7;

  public static int oct_gift = 0x7f0806b8;

  public static int oct_hand = 0x7f0806b9;

  public static int oct_logo = 0x7f0806ba;

  public static int oct_logo_text = 0x7f0806bb;

  public static int oct_logo_text_background = 0x7f0806bc;

  public static int oct_point = 0x7f0806bd;

  public static int oct_progress = 0x7f0806be;

  /**
   * Zero-padded suffixes keep rotate_01 to rotate_04 in numeric order, at 0x7f0806bf to
   * 0x7f0806c2. Frame k is 0x7f0806bf + (k − 1) in this listing.
   */
  public static int oct_rotate_01 = 0x7f0806bf;

  public static int oct_rotate_02 = 0x7f0806c0;

  public static int oct_rotate_03 = 0x7f0806c1;

  public static int oct_rotate_04 = 0x7f0806c2;

  public static int oct_scrollbar = 0x7f0806c3;

  public static int oct_shake_one = 0x7f0806c4;

  public static int oct_shake_two = 0x7f0806c5;

  public static int oct_voice_off = 0x7f0806c6;

  public static int oct_voice_on = 0x7f0806c7;

  /**
   * The values jump from 0x7f0806c7 to 0x7f0806cd before this field, and again from 0x7f0806ce to
   * 0x7f0806d2 before progress.
   */
  public static int pay_shape_bg_white = 0x7f0806cd;

  public static int pay_shape_top_bg = 0x7f0806ce;

  public static int progress = 0x7f0806d2;

  /**
   * From here through radio_unselected, 68 fields fill 0x7f0806d3 to 0x7f080716 with no holes. The
   * names sharing this prefix account for 62 of them, ending at 0x7f080710.
   * ps_ic_audio_placeholder and ps_audio_placeholder are distinct fields despite their similar
   * names.
   */
  public static int ps_album_bg = 0x7f0806d3;

  public static int ps_anim_progress = 0x7f0806d4;

  public static int ps_audio_placeholder = 0x7f0806d5;

  public static int ps_btn_left_bottom_selector = 0x7f0806d6;

  public static int ps_btn_left_normal = 0x7f0806d7;

  public static int ps_btn_left_select = 0x7f0806d8;

  public static int ps_btn_right_bottom_selector = 0x7f0806d9;

  public static int ps_btn_right_normal = 0x7f0806da;

  public static int ps_btn_right_select = 0x7f0806db;

  public static int ps_btn_selector = 0x7f0806dc;

  public static int ps_cancel_default_bg = 0x7f0806dd;

  public static int ps_checkbox_selector = 0x7f0806de;

  public static int ps_default_num_oval_normal = 0x7f0806df;

  public static int ps_default_num_oval_selected = 0x7f0806e0;

  public static int ps_default_num_selector = 0x7f0806e1;

  public static int ps_dialog_loading_bg = 0x7f0806e2;

  public static int ps_dialog_shadow = 0x7f0806e3;

  public static int ps_gif_tag = 0x7f0806e4;

  public static int ps_ic_audio = 0x7f0806e5;

  public static int ps_ic_audio_placeholder = 0x7f0806e6;

  public static int ps_ic_audio_play = 0x7f0806e7;

  public static int ps_ic_audio_play_cover = 0x7f0806e8;

  public static int ps_ic_audio_stop = 0x7f0806e9;

  public static int ps_ic_back = 0x7f0806ea;

  public static int ps_ic_black_back = 0x7f0806eb;

  public static int ps_ic_camera = 0x7f0806ec;

  public static int ps_ic_default_arrow = 0x7f0806ed;

  public static int ps_ic_delete = 0x7f0806ee;

  public static int ps_ic_editor = 0x7f0806ef;

  public static int ps_ic_fast_play = 0x7f0806f0;

  public static int ps_ic_grey_arrow = 0x7f0806f1;

  public static int ps_ic_no_data = 0x7f0806f2;

  public static int ps_ic_normal = 0x7f0806f3;

  public static int ps_ic_normal_back = 0x7f0806f4;

  public static int ps_ic_placeholder = 0x7f0806f5;

  public static int ps_ic_preview_selected = 0x7f0806f6;

  public static int ps_ic_progress = 0x7f0806f7;

  public static int ps_ic_seek_bar_thumb = 0x7f0806f8;

  public static int ps_ic_selected = 0x7f0806f9;

  public static int ps_ic_shadow_bg = 0x7f0806fa;

  public static int ps_ic_slow_audio = 0x7f0806fb;

  public static int ps_ic_trans_1px = 0x7f0806fc;

  public static int ps_ic_video = 0x7f0806fd;

  public static int ps_ic_video_play = 0x7f0806fe;

  public static int ps_image_placeholder = 0x7f0806ff;

  public static int ps_item_select_bg = 0x7f080700;

  public static int ps_layer_progress = 0x7f080701;

  public static int ps_num_oval = 0x7f080702;

  public static int ps_orange_oval = 0x7f080703;

  public static int ps_original_checkbox = 0x7f080704;

  public static int ps_original_wechat_normal = 0x7f080705;

  public static int ps_original_wechat_selected = 0x7f080706;

  public static int ps_preview_checkbox_selector = 0x7f080707;

  public static int ps_preview_gallery_bg = 0x7f080708;

  public static int ps_preview_gallery_frame = 0x7f080709;

  public static int ps_seek_bar_thumb_normal = 0x7f08070a;

  public static int ps_seek_bar_thumb_pressed = 0x7f08070b;

  public static int ps_select_complete_bg = 0x7f08070c;

  public static int ps_select_complete_normal_bg = 0x7f08070d;

  public static int ps_transparent_space = 0x7f08070e;

  public static int ps_view_normal = 0x7f08070f;

  public static int ps_view_press = 0x7f080710;

  public static int qm_download_small_icon = 0x7f080711;

  public static int qm_progressbar_download_color = 0x7f080712;

  public static int qm_shape_rect_download_cancel = 0x7f080713;

  public static int qm_shape_rect_download_control = 0x7f080714;

  public static int radio_selected = 0x7f080715;

  public static int radio_unselected = 0x7f080716;

  /**
   * The value jumps from 0x7f080716 to 0x7f08071f here, so eight values in between have no field.
   */
  public static int red_package_progress = 0x7f08071f;

  public static int red_time = 0x7f080720;

  public static int right = 0x7f080725;

  public static int scrollbar = 0x7f080726;

  public static int sealing_dialog_bg = 0x7f080727;

  public static int sealing_dialog_close = 0x7f080728;

  public static int sealing_dialog_i_know = 0x7f080729;

  public static int search_bg_category = 0x7f08072a;

  public static int search_bg_selected = 0x7f08072b;

  public static int search_ic_filter_arrow = 0x7f080731;

  public static int search_jump_chat_bg = 0x7f080738;

  public static int session_error = 0x7f080739;

  /**
   * Each shake image sorts directly ahead of its _download form. shake_one is 0x7f08073b and
   * shake_one_download 0x7f08073c, and the two pair sits at 0x7f08073d and 0x7f08073e.
   */
  public static int shake_one = 0x7f08073b;

  public static int shake_one_download = 0x7f08073c;

  public static int shake_two = 0x7f08073d;

  public static int shake_two_download = 0x7f08073e;

  public static int shape_msg = 0x7f080740;

  public static int shape_notify_point = 0x7f080741;

  public static int shape_out_red = 0x7f080742;

  public static int shape_unread = 0x7f080744;

  public static int share_activity_rule = 0x7f080745;

  public static int share_inviate_friend_award_bg = 0x7f080748;

  public static int share_small_program_default = 0x7f080749;

  public static int share_to_friend = 0x7f08074a;

  public static int short_video_banner_progress_drawable = 0x7f08074b;

  /**
   * The names sharing this prefix fill the 22 values 0x7f08074d to 0x7f080762.
   */
  public static int sig_circle_gray = 0x7f08074d;

  public static int sig_cta_bg = 0x7f08074e;

  public static int sig_dislike_layout_background = 0x7f08074f;

  public static int sig_dislike_suggest_ev = 0x7f080750;

  public static int sig_image_shake = 0x7f080751;

  public static int sig_image_shake_new = 0x7f080752;

  public static int sig_image_video_back_left = 0x7f080753;

  public static int sig_image_video_back_left_black = 0x7f080754;

  public static int sig_image_video_back_right = 0x7f080755;

  public static int sig_image_video_background_block = 0x7f080756;

  public static int sig_image_video_background_white = 0x7f080757;

  public static int sig_image_video_fullscreen = 0x7f080758;

  public static int sig_image_video_mute = 0x7f080759;

  public static int sig_image_video_play = 0x7f08075a;

  public static int sig_image_video_replay = 0x7f08075b;

  public static int sig_image_video_small = 0x7f08075c;

  public static int sig_image_video_unmute = 0x7f08075d;

  public static int sig_interstitial_cta_bg = 0x7f08075e;

  public static int sig_layout_background_left_right_radius = 0x7f08075f;

  public static int sig_layout_background_radius = 0x7f080760;

  public static int sig_shake_layout_background = 0x7f080761;

  public static int sig_video_bottom_progress = 0x7f080762;

  public static int slide_down_close_ad = 0x7f080763;

  /**
   * The word suffixes sort alphabetically, so one (0x7f080764) is followed by three (0x7f080765)
   * and then two (0x7f080766). Indexing these as one, two, three by adding 0, 1, 2 to the first ID
   * would return three in place of two.
   */
  public static int slide_down_one = 0x7f080764;

  public static int slide_down_three = 0x7f080765;

  public static int slide_down_two = 0x7f080766;

  public static int subscribe_filter_setting_checked = 0x7f08076b;

  public static int subscribe_filter_setting_unchecked = 0x7f08076c;

  /**
   * The value jumps from 0x7f08076c to 0x7f080787, so twenty-six values in between are held by no
   * field.
   */
  public static int system_maintenance_dialog_top_bg = 0x7f080787;

  public static int test_level_drawable = 0x7f080788;

  public static int tooltip_frame_dark = 0x7f080789;

  public static int tooltip_frame_light = 0x7f08078a;

  /**
   * The tt_ names take 141 consecutive IDs, 0x7f08078d to 0x7f080819, and the ttdownloader_ names
   * continue directly, giving 152 values in a row up to 0x7f080824.
   */
  public static int tt_ad_download_progress_bar_horizontal = 0x7f08078d;

  public static int tt_ad_logo = 0x7f08078e;

  public static int tt_ad_logo_backup = 0x7f08078f;

  public static int tt_ad_logo_new = 0x7f080790;

  public static int tt_ad_logo_small = 0x7f080791;

  public static int tt_ad_skip_btn_bg = 0x7f080792;

  public static int tt_adapter_baidu_logo = 0x7f080793;

  public static int tt_adapter_gdt_logo = 0x7f080794;

  public static int tt_adapter_ks_logo = 0x7f080795;

  public static int tt_app_detail_back_btn = 0x7f080796;

  public static int tt_app_detail_black = 0x7f080797;

  public static int tt_app_detail_info = 0x7f080798;

  public static int tt_appdownloader_action_bg = 0x7f080799;

  public static int tt_appdownloader_action_new_bg = 0x7f08079a;

  public static int tt_appdownloader_ad_detail_download_progress = 0x7f08079b;

  public static int tt_appdownloader_detail_download_success_bg = 0x7f08079c;

  public static int tt_appdownloader_download_progress_bar_horizontal = 0x7f08079d;

  public static int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f08079e;

  public static int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f08079f;

  public static int tt_arrow_down = 0x7f0807a0;

  public static int tt_arrow_left = 0x7f0807a1;

  public static int tt_arrow_right = 0x7f0807a2;

  public static int tt_arrow_up = 0x7f0807a3;

  public static int tt_back_video = 0x7f0807a4;

  public static int tt_blue_hand = 0x7f0807a5;

  public static int tt_browser_progress_style = 0x7f0807a6;

  public static int tt_close_btn = 0x7f0807a7;

  public static int tt_close_move_details_normal = 0x7f0807a8;

  public static int tt_copy_privacy_url_btn = 0x7f0807a9;

  public static int tt_coupon_bg = 0x7f0807aa;

  public static int tt_dislike_icon = 0x7f0807ab;

  public static int tt_dislike_icon2 = 0x7f0807ac;

  public static int tt_dislike_icon_inter_night = 0x7f0807ad;

  public static int tt_dislike_icon_night = 0x7f0807ae;

  public static int tt_download_btn_bg = 0x7f0807af;

  public static int tt_download_dialog_btn_bg = 0x7f0807b0;

  public static int tt_ecomm_page_backup_img = 0x7f0807b1;

  public static int tt_ecomm_page_btn_bg = 0x7f0807b2;

  public static int tt_ecomm_page_line = 0x7f0807b3;

  public static int tt_enlarge_video = 0x7f0807b4;

  public static int tt_forward_video = 0x7f0807b5;

  public static int tt_ic_back_light = 0x7f0807b6;

  public static int tt_ic_top_again_bg = 0x7f0807b7;

  public static int tt_ic_top_arrow_right = 0x7f0807b8;

  public static int tt_icon_live_video = 0x7f0807b9;

  public static int tt_im_fs_handle = 0x7f0807ba;

  public static int tt_im_fs_tip = 0x7f0807bb;

  public static int tt_live_ad_loading_btn_status = 0x7f0807bc;

  public static int tt_live_ad_status_icon = 0x7f0807bd;

  public static int tt_live_avatar_bg = 0x7f0807be;

  public static int tt_live_feed_status_icon = 0x7f0807bf;

  public static int tt_live_icon_red = 0x7f0807c0;

  public static int tt_live_loading = 0x7f0807c1;

  public static int tt_live_video_loading_progress = 0x7f0807c2;

  public static int tt_lu_backup_img = 0x7f0807c3;

  public static int tt_mute = 0x7f0807c4;

  public static int tt_new_pause_video = 0x7f0807c5;

  public static int tt_new_play_video = 0x7f0807c6;

  public static int tt_normalscreen_loading = 0x7f0807c7;

  public static int tt_open_app_detail_download_btn_bg = 0x7f0807c8;

  public static int tt_open_app_detail_list_item = 0x7f0807c9;

  public static int tt_play_movebar_textpage = 0x7f0807ca;

  public static int tt_playable_btn_bk = 0x7f0807cb;

  public static int tt_playable_game_icon = 0x7f0807cc;

  /**
   * The empty and full star images are adjacent, 0x7f0807cd and 0x7f0807ce, only because "empty"
   * sorts before "full". They are two independent fields.
   */
  public static int tt_ratingbar_empty_star2 = 0x7f0807cd;

  public static int tt_ratingbar_full_star2 = 0x7f0807ce;

  public static int tt_refreshing_video_textpage = 0x7f0807cf;

  public static int tt_refreshing_video_textpage_normal = 0x7f0807d0;

  public static int tt_refreshing_video_textpage_pressed = 0x7f0807d1;

  public static int tt_retain_gift = 0x7f0807d2;

  public static int tt_reward_again_gift = 0x7f0807d3;

  public static int tt_reward_auth_gold_icon = 0x7f0807d4;

  public static int tt_reward_box_time_bg = 0x7f0807d5;

  public static int tt_reward_browse_multi_icon = 0x7f0807d6;

  public static int tt_reward_chest_box = 0x7f0807d7;

  public static int tt_reward_chest_btn_bg = 0x7f0807d8;

  public static int tt_reward_chest_gift2 = 0x7f0807d9;

  public static int tt_reward_chest_gift_open2 = 0x7f0807da;

  public static int tt_reward_chest_tip = 0x7f0807db;

  public static int tt_reward_coin = 0x7f0807dc;

  public static int tt_reward_dislike_icon = 0x7f0807dd;

  public static int tt_reward_full_feedback = 0x7f0807de;

  public static int tt_reward_full_mute = 0x7f0807df;

  public static int tt_reward_full_unmute = 0x7f0807e0;

  public static int tt_right_arrow = 0x7f0807e1;

  public static int tt_saas_close = 0x7f0807e2;

  public static int tt_shadow_fullscreen_top = 0x7f0807e3;

  public static int tt_shop_page_red_bag = 0x7f0807e4;

  public static int tt_shop_page_return = 0x7f0807e5;

  public static int tt_shrink_fullscreen = 0x7f0807e6;

  public static int tt_shrink_video = 0x7f0807e7;

  public static int tt_skip_btn = 0x7f0807e8;

  public static int tt_splash_ad_backup_bg = 0x7f0807e9;

  public static int tt_splash_ad_backup_btn_bg = 0x7f0807ea;

  public static int tt_splash_arrow = 0x7f0807eb;

  public static int tt_splash_card_btn_bg = 0x7f0807ec;

  public static int tt_splash_card_close = 0x7f0807ed;

  public static int tt_splash_card_feedback_bg = 0x7f0807ee;

  public static int tt_splash_card_shake = 0x7f0807ef;

  public static int tt_splash_click_bar_go = 0x7f0807f0;

  public static int tt_splash_hand = 0x7f0807f1;

  public static int tt_splash_hand2 = 0x7f0807f2;

  public static int tt_splash_hand3 = 0x7f0807f3;

  public static int tt_splash_mute = 0x7f0807f4;

  public static int tt_splash_rock = 0x7f0807f5;

  public static int tt_splash_shake_hand = 0x7f0807f6;

  public static int tt_splash_slide_right_bg = 0x7f0807f7;

  public static int tt_splash_slide_right_circle = 0x7f0807f8;

  public static int tt_splash_slide_up_10 = 0x7f0807f9;

  public static int tt_splash_slide_up_arrow = 0x7f0807fa;

  public static int tt_splash_slide_up_bg = 0x7f0807fb;

  public static int tt_splash_slide_up_circle = 0x7f0807fc;

  public static int tt_splash_slide_up_finger = 0x7f0807fd;

  public static int tt_splash_twist = 0x7f0807fe;

  public static int tt_splash_unlock_btn_bg = 0x7f0807ff;

  public static int tt_splash_unlock_icon_empty = 0x7f080800;

  public static int tt_splash_unlock_image_arrow = 0x7f080801;

  public static int tt_splash_unlock_image_go = 0x7f080802;

  public static int tt_splash_unmute = 0x7f080803;

  public static int tt_star = 0x7f080804;

  public static int tt_star_empty_bg = 0x7f080805;

  public static int tt_star_full_bg = 0x7f080806;

  public static int tt_star_thick = 0x7f080807;

  public static int tt_stop_movebar_textpage = 0x7f080808;

  public static int tt_suggestion_logo = 0x7f080809;

  public static int tt_tooltip_people = 0x7f08080a;

  public static int tt_ugen_back = 0x7f08080b;

  public static int tt_ugen_close = 0x7f08080c;

  public static int tt_ugen_logo = 0x7f08080d;

  public static int tt_ugen_muted = 0x7f08080e;

  public static int tt_ugen_rating_star = 0x7f08080f;

  public static int tt_ugen_unmuted = 0x7f080810;

  public static int tt_unmute = 0x7f080811;

  public static int tt_user = 0x7f080812;

  public static int tt_video_close_drawable = 0x7f080813;

  public static int tt_video_loading_progress_bar = 0x7f080814;

  public static int tt_white_hand = 0x7f080815;

  public static int tt_white_righterbackicon_titlebar = 0x7f080816;

  public static int tt_white_slide_up = 0x7f080817;

  public static int tt_wriggle_union = 0x7f080818;

  public static int tt_wriggle_union_white = 0x7f080819;

  /**
   * The ttdownloader_ names follow every tt_ name because '_' ranks below 'd'. This first one is
   * 0x7f08081a, one past tt_wriggle_union_white.
   */
  public static int ttdownloader_bg_appinfo_btn = 0x7f08081a;

  public static int ttdownloader_bg_appinfo_dialog = 0x7f08081b;

  public static int ttdownloader_bg_button_blue_corner = 0x7f08081c;

  public static int ttdownloader_bg_kllk_btn1 = 0x7f08081d;

  public static int ttdownloader_bg_kllk_btn2 = 0x7f08081e;

  public static int ttdownloader_bg_transparent = 0x7f08081f;

  public static int ttdownloader_bg_white_corner = 0x7f080820;

  public static int ttdownloader_dash_line = 0x7f080821;

  public static int ttdownloader_icon_back_arrow = 0x7f080822;

  public static int ttdownloader_icon_download = 0x7f080823;

  public static int ttdownloader_icon_yes = 0x7f080824;

  /**
   * The value jumps from 0x7f080824 to 0x7f080831, so twelve values in between are held by no
   * field.
   */
  public static int upsdk_btn_emphasis_normal_layer = 0x7f080831;

  public static int upsdk_cancel_bg = 0x7f080832;

  public static int upsdk_cancel_normal = 0x7f080833;

  public static int upsdk_cancel_pressed_bg = 0x7f080834;

  public static int upsdk_third_download_bg = 0x7f080835;

  public static int upsdk_update_all_button = 0x7f080836;

  public static int user_right_arrow_icon = 0x7f080839;

  public static int utils_toast_bg = 0x7f08083b;

  public static int view_short_video_banner_progress = 0x7f08083c;

  public static int vivo_module_ad_download = 0x7f080840;

  public static int voice_off = 0x7f080841;

  public static int voice_on = 0x7f080842;

  /**
   * This is the last and highest value: 0x7f080843 is 2131230720 + 2115 = 2131232835. The span
   * from the first field's 0x7f080028 covers 2115 − 40 + 1 = 2076 values for 1453 fields, so 623
   * values within it are held by no field.
   */
  public static int white_dot = 0x7f080843;

  /**
   * Being private, the constructor stops other classes from creating instances. Every member is
   * static, so an instance would have nothing of its own to hold.
   */
  private R$drawable() {
  }
}
