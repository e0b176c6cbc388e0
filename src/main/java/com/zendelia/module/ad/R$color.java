/*
 * Maps each color resource name to the integer ID that the Android resource system uses to find
 * that color, so callers pass a field such as R$color.black to a Resources or Context color lookup
 * and get the actual ARGB value back. Every value shares the upper 16 bits 0x7f06, and the lower
 * 16 bits are an entry index. The indices rise in the same order as the field names sort as
 * case-sensitive ASCII text. The class has no behaviour or state beyond these static ints; it is
 * final and cannot be instantiated, so it is only ever read through its fields.
 */
package com.zendelia.module.ad;

/**
 * Java allows a dollar sign in an identifier, and R$color is also the binary name the JVM gives a
 * nested class color inside R, so Class.forName with the string com.zendelia.module.ad.R$color resolves
 * to this class. Being final with only a private constructor, the class can be neither subclassed
 * nor instantiated.
 */
public final class R$color {
    /**
     * Worked split of a value: 0x7f060005 has 0x7f06 in its upper 16 bits, shared by every field
     * below, and entry index 0x0005 in its lower 16 bits. This is the lowest index in the table,
     * so indices cannot double as zero-based positions in an array of these fields. The leading
     * underscore sorts before any lowercase letter in ASCII (0x5f against 0x61 for 'a'), which is
     * why the _xpopup names open the list.
     */
    public static int _xpopup_content_color = 0x7f060005;
    /**
     * None of these fields is final, so none is a compile-time constant. They cannot appear as
     * case labels in a switch statement. A caller compiled against them also reads the field at
     * run time instead of inlining the number. Nothing in the class stops another part of the
     * program from assigning a field, and any such write changes the ID that every later reader
     * gets.
     */
    public static int _xpopup_dark_color = 0x7f060006;
    public static int _xpopup_light_color = 0x7f060007;
    public static int _xpopup_list_dark_divider = 0x7f060008;
    public static int _xpopup_list_divider = 0x7f060009;
    public static int _xpopup_title_color = 0x7f06000a;
    /**
     * The seven _xpopup entries occupy indices 0x05 through 0x0b without a gap: 0x0b minus 0x05
     * plus one gives seven, matching the seven fields.
     */
    public static int _xpopup_white_color = 0x7f06000b;
    /**
     * The name aaa is used as it stands. It sorts after _xpopup_white_color because '_' (0x5f) is
     * below 'a' (0x61), and before every abc_ name because the third characters compare 'a' below
     * 'c', so it takes index 0x0c.
     */
    public static int aaa = 0x7f06000c;
    /**
     * The abc_ names run from index 0x0d to 0x25 with no gap: 0x25 minus 0x0d plus one gives 25
     * entries, one per line of the block.
     */
    public static int abc_background_cache_hint_selector_material_dark = 0x7f06000d;
    public static int abc_background_cache_hint_selector_material_light = 0x7f06000e;
    /**
     * Sorting is character by character, so abc_btn_colored_borderless_text_material gets 0x0f and
     * abc_btn_colored_text_material gets 0x10: the two names first differ after colored_, where
     * 'b' is below 't'.
     */
    public static int abc_btn_colored_borderless_text_material = 0x7f06000f;
    public static int abc_btn_colored_text_material = 0x7f060010;
    public static int abc_color_highlight_material = 0x7f060011;
    public static int abc_decor_view_status_guard = 0x7f060012;
    public static int abc_decor_view_status_guard_light = 0x7f060013;
    public static int abc_hint_foreground_material_dark = 0x7f060014;
    public static int abc_hint_foreground_material_light = 0x7f060015;
    public static int abc_primary_text_disable_only_material_dark = 0x7f060016;
    public static int abc_primary_text_disable_only_material_light = 0x7f060017;
    public static int abc_primary_text_material_dark = 0x7f060018;
    public static int abc_primary_text_material_light = 0x7f060019;
    /**
     * A name that is a whole prefix of another sorts first, so abc_search_url_text gets 0x1a. Its
     * suffixed forms _normal, _pressed and _selected follow at 0x1b, 0x1c and 0x1d, in the order
     * of their first differing letters n, p and s.
     */
    public static int abc_search_url_text = 0x7f06001a;
    public static int abc_search_url_text_normal = 0x7f06001b;
    public static int abc_search_url_text_pressed = 0x7f06001c;
    public static int abc_search_url_text_selected = 0x7f06001d;
    public static int abc_secondary_text_material_dark = 0x7f06001e;
    public static int abc_secondary_text_material_light = 0x7f06001f;
    public static int abc_tint_btn_checkable = 0x7f060020;
    public static int abc_tint_default = 0x7f060021;
    public static int abc_tint_edittext = 0x7f060022;
    public static int abc_tint_seek_thumb = 0x7f060023;
    public static int abc_tint_spinner = 0x7f060024;
    public static int abc_tint_switch_track = 0x7f060025;
    /**
     * The accent_material pair sorts after all abc_ names because "acc" compares above "abc" at
     * the second character, 'c' against 'b'; this gives 0x26 for dark and 0x27 for light.
     */
    public static int accent_material_dark = 0x7f060026;
    public static int accent_material_light = 0x7f060027;
    public static int ad_appdownloader_notification_text = 0x7f060028;
    public static int androidx_core_ripple_material_light = 0x7f060029;
    public static int androidx_core_secondary_text_default_material_light = 0x7f06002a;
    /**
     * Digits in a name such as anythink_color_40000000 belong only to the name. The field holds
     * the resource ID 0x7f06002b, not a color. Passing it straight to a method that expects an
     * ARGB int would paint with the ID's own bits, whose top byte is 0x7f. The ID has to be
     * resolved through a Resources or Context color lookup first.
     */
    public static int anythink_color_40000000 = 0x7f06002b;
    public static int anythink_color_73000000 = 0x7f06002c;
    public static int anythink_color_99000000 = 0x7f06002d;
    public static int anythink_color_999999 = 0x7f06002e;
    /**
     * The double underscore in anythink_color__confirm_dialog_continue places it between
     * anythink_color_999999 and anythink_color_cccccc. After anythink_color_ the next characters
     * compare as '9' (0x39), then '_' (0x5f), then 'c' (0x63). The result is index 0x2f, between
     * 0x2e and 0x30.
     */
    public static int anythink_color__confirm_dialog_continue = 0x7f06002f;
    public static int anythink_color_cccccc = 0x7f060030;
    public static int anythink_color_confirm_dialog_line = 0x7f060031;
    public static int anythink_color_cta_text = 0x7f060032;
    public static int anythink_color_d9ffffff = 0x7f060033;
    public static int anythink_color_ff000000 = 0x7f060034;
    public static int anythink_color_red_packet_glod = 0x7f060035;
    public static int anythink_color_red_packet_glod2 = 0x7f060036;
    public static int anythink_color_reload_button = 0x7f060037;
    public static int anythink_color_spread = 0x7f060038;
    /**
     * The anythink_confirm_dialog entries follow every anythink_color name because "confirm"
     * compares above "color" at the third character, 'n' against 'l'. They take the contiguous
     * indices 0x39 through 0x3c.
     */
    public static int anythink_confirm_dialog_0244e5 = 0x7f060039;
    public static int anythink_confirm_dialog_cccccc = 0x7f06003a;
    public static int anythink_confirm_dialog_d8d8d8 = 0x7f06003b;
    public static int anythink_confirm_dialog_d9000000 = 0x7f06003c;
    /**
     * The field name spells dailog, and code must refer to it exactly as spelled, because a lookup
     * by the name string uses these characters.
     */
    public static int anythink_dailog_background_color = 0x7f06003d;
    /**
     * Upper-case hex letters in these anythink_debug names still sort by raw character code.
     * anythink_debug_8E8E8 (0x45) lands after anythink_debug_666666 (0x44) and before
     * anythink_debug_A9A9A9 (0x46), because '8' is 0x38 and 'A' is 0x41.
     */
    public static int anythink_debug_0042DF = 0x7f06003e;
    public static int anythink_debug_0244E5 = 0x7f06003f;
    public static int anythink_debug_0D000000 = 0x7f060040;
    public static int anythink_debug_1E2231 = 0x7f060041;
    public static int anythink_debug_369E9E9E = 0x7f060042;
    public static int anythink_debug_636363 = 0x7f060043;
    public static int anythink_debug_666666 = 0x7f060044;
    public static int anythink_debug_8E8E8 = 0x7f060045;
    public static int anythink_debug_A9A9A9 = 0x7f060046;
    public static int anythink_debug_E0E0E0 = 0x7f060047;
    public static int anythink_debug_EAEAEA = 0x7f060048;
    public static int anythink_debug_EDEDED = 0x7f060049;
    public static int anythink_debug_EFEFEF = 0x7f06004a;
    public static int anythink_debug_F3F3F3 = 0x7f06004b;
    public static int anythink_debug_F5F5F5 = 0x7f06004c;
    public static int anythink_debug_F8F8F8 = 0x7f06004d;
    /**
     * anythink_debug_F8F8F8 and anythink_debug_F8F8F9 differ only in their last character, so they
     * sit at adjacent indices 0x4d and 0x4e; any name inserted between them would have to sort
     * between those two strings.
     */
    public static int anythink_debug_F8F8F9 = 0x7f06004e;
    public static int anythink_debug_FE3434 = 0x7f06004f;
    /**
     * The anythink_splash pair comes last in the anythink_ block because "splash" compares above
     * both "confirm" and "debug" at its first character, and it fills 0x50 and 0x51.
     */
    public static int anythink_splash_background_color = 0x7f060050;
    public static int anythink_splash_cta_color_single = 0x7f060051;
    public static int appinfo_tab_selected_color = 0x7f060052;
    public static int appinfo_tab_unselected_color = 0x7f060053;
    /**
     * background_floating_material_* (0x54, 0x55) precede background_material_* (0x56, 0x57)
     * because, after background_, 'f' sorts below 'm'. Within each pair, dark precedes light.
     */
    public static int background_floating_material_dark = 0x7f060054;
    public static int background_floating_material_light = 0x7f060055;
    public static int background_material_dark = 0x7f060056;
    public static int background_material_light = 0x7f060057;
    /**
     * The base_color names fill 0x58 through 0x68, seventeen contiguous entries. In the
     * hex-looking suffixes, digits come before letters: base_color_1bcb9b gets 0x58 and
     * base_color_a1a1a1 gets 0x5c.
     */
    public static int base_color_1bcb9b = 0x7f060058;
    public static int base_color_333333 = 0x7f060059;
    public static int base_color_3e3e3e = 0x7f06005a;
    public static int base_color_6e6e6e = 0x7f06005b;
    public static int base_color_a1a1a1 = 0x7f06005c;
    public static int base_color_b3b3b3 = 0x7f06005d;
    public static int base_color_background = 0x7f06005e;
    public static int base_color_divider = 0x7f06005f;
    public static int base_color_f1f1f1 = 0x7f060060;
    /**
     * base_color_f7 gets 0x61, after base_color_f1f1f1 at 0x60, because the strings first differ
     * at their second suffix character, where '1' is below '7'. The lengths of the suffixes play
     * no part.
     */
    public static int base_color_f7 = 0x7f060061;
    public static int base_color_primary = 0x7f060062;
    /**
     * The base_color_text_* names sort by the word after text_, giving black, hit, light, primary,
     * secondary and white the indices 0x63 through 0x68.
     */
    public static int base_color_text_black = 0x7f060063;
    public static int base_color_text_hit = 0x7f060064;
    public static int base_color_text_light = 0x7f060065;
    public static int base_color_text_primary = 0x7f060066;
    public static int base_color_text_secondary = 0x7f060067;
    public static int base_color_text_white = 0x7f060068;
    /**
     * The bbl_ pair takes 0x69 and 0x6a. "bbl" sorts after every "bas" name because 'b' is above
     * 'a' at the second character.
     */
    public static int bbl_999999 = 0x7f060069;
    public static int bbl_ff0000 = 0x7f06006a;
    /**
     * black is 0x7f06006b, and the next field below starts at 0x7f06006d, so index 0x6c belongs to
     * no field in this class. Adding one to a field value to reach the next name therefore gives
     * an ID that no field here holds.
     */
    public static int black = 0x7f06006b;
    /**
     * The bright_foreground names go disabled, inverse, then plain material. Each pair is ordered
     * dark before light, at 0x6d through 0x72.
     */
    public static int bright_foreground_disabled_material_dark = 0x7f06006d;
    public static int bright_foreground_disabled_material_light = 0x7f06006e;
    public static int bright_foreground_inverse_material_dark = 0x7f06006f;
    public static int bright_foreground_inverse_material_light = 0x7f060070;
    public static int bright_foreground_material_dark = 0x7f060071;
    public static int bright_foreground_material_light = 0x7f060072;
    public static int button_material_dark = 0x7f060073;
    public static int button_material_light = 0x7f060074;
    /**
     * button_text_selector sorts after button_material_light because 't' is above 'm' after
     * button_, and it gets 0x75.
     */
    public static int button_text_selector = 0x7f060075;
    /**
     * call_notification_answer_color and call_notification_decline_color take 0x76 and 0x77,
     * ordered by 'a' below 'd'.
     */
    public static int call_notification_answer_color = 0x7f060076;
    public static int call_notification_decline_color = 0x7f060077;
    /**
     * The four cardview_ entries take 0x78 through 0x7b. Within them, dark_background precedes
     * light_background, and shadow_end precedes shadow_start.
     */
    public static int cardview_dark_background = 0x7f060078;
    public static int cardview_light_background = 0x7f060079;
    public static int cardview_shadow_end_color = 0x7f06007a;
    public static int cardview_shadow_start_color = 0x7f06007b;
    /**
     * Upper-case letters sort below the underscore, which is why colorAccent (0x7c), colorPrimary
     * (0x7d) and colorPrimaryDark (0x7e) come before color_999999: 'A' is 0x41 and 'P' is 0x50,
     * both below '_' at 0x5f.
     */
    public static int colorAccent = 0x7f06007c;
    public static int colorPrimary = 0x7f06007d;
    public static int colorPrimaryDark = 0x7f06007e;
    /**
     * color_999999 is 0x80, while colorPrimaryDark above is 0x7e, so index 0x7f has no field in
     * this class.
     */
    public static int color_999999 = 0x7f060080;
    /**
     * color_FFA235 is 0x82 and color_999999 is 0x80, so index 0x81 likewise has no field here; IDs
     * in this table are not contiguous across the whole range.
     */
    public static int color_FFA235 = 0x7f060082;
    /**
     * The com_color names sort after every color name because "com" compares above "col" at the
     * third character, 'm' against 'l', giving 0x83 through 0x85.
     */
    public static int com_color_black = 0x7f060083;
    public static int com_color_transparent = 0x7f060084;
    public static int com_color_white = 0x7f060085;
    public static int dark_transparent = 0x7f060086;
    /**
     * The design_ names run from 0x87 to 0xac. design_dark_default_color_* (0x89 to 0x95) precede
     * design_default_color_* (0x96 to 0xa2) because, after design_d, 'a' is below 'e'.
     */
    public static int design_bottom_navigation_shadow_color = 0x7f060087;
    public static int design_box_stroke_color = 0x7f060088;
    /**
     * The dark block has thirteen entries, 0x95 minus 0x89 plus one, and the plain default block
     * that follows also has thirteen, 0xa2 minus 0x96 plus one. The two blocks carry the same
     * thirteen suffixes in the same order.
     */
    public static int design_dark_default_color_background = 0x7f060089;
    public static int design_dark_default_color_error = 0x7f06008a;
    public static int design_dark_default_color_on_background = 0x7f06008b;
    public static int design_dark_default_color_on_error = 0x7f06008c;
    public static int design_dark_default_color_on_primary = 0x7f06008d;
    public static int design_dark_default_color_on_secondary = 0x7f06008e;
    public static int design_dark_default_color_on_surface = 0x7f06008f;
    public static int design_dark_default_color_primary = 0x7f060090;
    public static int design_dark_default_color_primary_dark = 0x7f060091;
    public static int design_dark_default_color_primary_variant = 0x7f060092;
    public static int design_dark_default_color_secondary = 0x7f060093;
    public static int design_dark_default_color_secondary_variant = 0x7f060094;
    public static int design_dark_default_color_surface = 0x7f060095;
    public static int design_default_color_background = 0x7f060096;
    public static int design_default_color_error = 0x7f060097;
    public static int design_default_color_on_background = 0x7f060098;
    public static int design_default_color_on_error = 0x7f060099;
    public static int design_default_color_on_primary = 0x7f06009a;
    public static int design_default_color_on_secondary = 0x7f06009b;
    public static int design_default_color_on_surface = 0x7f06009c;
    public static int design_default_color_primary = 0x7f06009d;
    public static int design_default_color_primary_dark = 0x7f06009e;
    public static int design_default_color_primary_variant = 0x7f06009f;
    public static int design_default_color_secondary = 0x7f0600a0;
    public static int design_default_color_secondary_variant = 0x7f0600a1;
    public static int design_default_color_surface = 0x7f0600a2;
    public static int design_error = 0x7f0600a3;
    /**
     * The design_fab names split into shadow_ entries (0xa4 to 0xa6) and stroke_ entries (0xa7 to
     * 0xaa). The shadow ones sort first because 'h' is below 't' after the s.
     */
    public static int design_fab_shadow_end_color = 0x7f0600a4;
    public static int design_fab_shadow_mid_color = 0x7f0600a5;
    public static int design_fab_shadow_start_color = 0x7f0600a6;
    public static int design_fab_stroke_end_inner_color = 0x7f0600a7;
    public static int design_fab_stroke_end_outer_color = 0x7f0600a8;
    public static int design_fab_stroke_top_inner_color = 0x7f0600a9;
    public static int design_fab_stroke_top_outer_color = 0x7f0600aa;
    public static int design_icon_tint = 0x7f0600ab;
    public static int design_snackbar_background_color = 0x7f0600ac;
    /**
     * The dim_foreground names mirror the bright_foreground pattern, with disabled before plain
     * and dark before light, at 0xad through 0xb0.
     */
    public static int dim_foreground_disabled_material_dark = 0x7f0600ad;
    public static int dim_foreground_disabled_material_light = 0x7f0600ae;
    public static int dim_foreground_material_dark = 0x7f0600af;
    public static int dim_foreground_material_light = 0x7f0600b0;
    public static int ec_store_window_background = 0x7f0600b1;
    /**
     * Numeric suffixes sort as text, not as numbers: emui_color_gray_1 (0xb2), emui_color_gray_10
     * (0xb3), then emui_color_gray_7 (0xb4). "1" is a prefix of "10", and '1' is below '7'.
     */
    public static int emui_color_gray_1 = 0x7f0600b2;
    public static int emui_color_gray_10 = 0x7f0600b3;
    public static int emui_color_gray_7 = 0x7f0600b4;
    public static int error_color_material_dark = 0x7f0600b5;
    public static int error_color_material_light = 0x7f0600b6;
    /**
     * The exo_ names take 0xb7 through 0xbe. exo_black_opacity_60 precedes exo_black_opacity_70,
     * and exo_white (0xbd) precedes exo_white_opacity_70 (0xbe) because a prefix sorts first.
     */
    public static int exo_black_opacity_60 = 0x7f0600b7;
    public static int exo_black_opacity_70 = 0x7f0600b8;
    public static int exo_bottom_bar_background = 0x7f0600b9;
    public static int exo_edit_mode_background_color = 0x7f0600ba;
    public static int exo_error_message_background_color = 0x7f0600bb;
    public static int exo_styled_error_message_background = 0x7f0600bc;
    public static int exo_white = 0x7f0600bd;
    public static int exo_white_opacity_70 = 0x7f0600be;
    public static int foreground_material_dark = 0x7f0600bf;
    public static int foreground_material_light = 0x7f0600c0;
    /**
     * highlighted_text_material_light is 0xc2, and the next field, ksad_88_white, is 0xce. Indices
     * 0xc3 through 0xcd, eleven values (0xcd minus 0xc3 plus one), have no field in this class.
     */
    public static int highlighted_text_material_dark = 0x7f0600c1;
    public static int highlighted_text_material_light = 0x7f0600c2;
    /**
     * The ksad_ names fill 0xce through 0xf0, thirty-five contiguous entries (0xf0 minus 0xce plus
     * one). Digit-led names such as ksad_88_white and ksad_99_black sort first because digits are
     * below every lowercase letter.
     */
    public static int ksad_88_white = 0x7f0600ce;
    public static int ksad_99_black = 0x7f0600cf;
    public static int ksad_99_white = 0x7f0600d0;
    public static int ksad_black_6c = 0x7f0600d1;
    /**
     * The alpha suffixes sort as text: ksad_black_alpha100 (0xd2) comes before ksad_black_alpha20
     * (0xd3), because '1' is below '2'. The numbers are not ordered by value.
     */
    public static int ksad_black_alpha100 = 0x7f0600d2;
    public static int ksad_black_alpha20 = 0x7f0600d3;
    public static int ksad_black_alpha35 = 0x7f0600d4;
    public static int ksad_black_alpha50 = 0x7f0600d5;
    public static int ksad_default_dialog_bg_color = 0x7f0600d6;
    public static int ksad_default_privacy_link_color = 0x7f0600d7;
    public static int ksad_default_shake_btn_bg_color = 0x7f0600d8;
    public static int ksad_feed_main_color = 0x7f0600d9;
    public static int ksad_gray_9c = 0x7f0600da;
    public static int ksad_jinniu_end_origin_color = 0x7f0600db;
    public static int ksad_no_title_common_dialog_negativebtn_color = 0x7f0600dc;
    public static int ksad_no_title_common_dialog_positivebtn_color = 0x7f0600dd;
    /**
     * ksad_play_again_horizontal_bg (0xde) precedes ksad_play_again_horizontal_bg_light (0xdf)
     * because the shorter name is a prefix of the longer one.
     */
    public static int ksad_play_again_horizontal_bg = 0x7f0600de;
    public static int ksad_play_again_horizontal_bg_light = 0x7f0600df;
    public static int ksad_playable_pre_tips_icon_bg = 0x7f0600e0;
    public static int ksad_reward_main_color = 0x7f0600e1;
    public static int ksad_reward_original_price = 0x7f0600e2;
    public static int ksad_reward_undone_color = 0x7f0600e3;
    public static int ksad_secondary_btn_color = 0x7f0600e4;
    public static int ksad_shake_icon_bg_start_color = 0x7f0600e5;
    /**
     * The ksad_splash_endcard names are ordered by the word after endcard_, which places appdesc,
     * appversion, bg, developer, name, ompliance and title at 0xe6 through 0xec. ompliance is used
     * exactly as spelled.
     */
    public static int ksad_splash_endcard_appdesc_color = 0x7f0600e6;
    public static int ksad_splash_endcard_appversion_color = 0x7f0600e7;
    public static int ksad_splash_endcard_bg_color = 0x7f0600e8;
    public static int ksad_splash_endcard_developer_color = 0x7f0600e9;
    public static int ksad_splash_endcard_name_color = 0x7f0600ea;
    public static int ksad_splash_endcard_ompliance_color = 0x7f0600eb;
    public static int ksad_splash_endcard_title_color = 0x7f0600ec;
    public static int ksad_text_black_222 = 0x7f0600ed;
    public static int ksad_translucent = 0x7f0600ee;
    public static int ksad_white = 0x7f0600ef;
    public static int ksad_white_alpha_20 = 0x7f0600f0;
    /**
     * light_transparent takes 0xf1, directly before the m3_ names. "li" sorts below "m3" because
     * 'l' is below 'm'.
     */
    public static int light_transparent = 0x7f0600f1;
    /**
     * The m3_ names run from 0xf2 to 0x2a1, the largest single prefix block in the table. Inside
     * it, the words after m3_ decide the order, for example appbar, assist, bottom, button, and so
     * on.
     */
    public static int m3_appbar_overlay_color = 0x7f0600f2;
    public static int m3_assist_chip_icon_tint_color = 0x7f0600f3;
    public static int m3_assist_chip_stroke_color = 0x7f0600f4;
    public static int m3_bottom_sheet_drag_handle_color = 0x7f0600f5;
    public static int m3_button_background_color_selector = 0x7f0600f6;
    public static int m3_button_foreground_color_selector = 0x7f0600f7;
    public static int m3_button_outline_color_selector = 0x7f0600f8;
    public static int m3_button_ripple_color = 0x7f0600f9;
    public static int m3_button_ripple_color_selector = 0x7f0600fa;
    public static int m3_calendar_item_disabled_text = 0x7f0600fb;
    public static int m3_calendar_item_stroke_color = 0x7f0600fc;
    public static int m3_card_foreground_color = 0x7f0600fd;
    public static int m3_card_ripple_color = 0x7f0600fe;
    public static int m3_card_stroke_color = 0x7f0600ff;
    public static int m3_checkbox_button_icon_tint = 0x7f060100;
    public static int m3_checkbox_button_tint = 0x7f060101;
    public static int m3_chip_assist_text_color = 0x7f060102;
    public static int m3_chip_background_color = 0x7f060103;
    public static int m3_chip_ripple_color = 0x7f060104;
    public static int m3_chip_stroke_color = 0x7f060105;
    public static int m3_chip_text_color = 0x7f060106;
    /**
     * m3_dark_* names (0x107 to 0x10b) precede m3_default_* (0x10c, 0x10d) because, after m3_d,
     * 'a' is below 'e'. m3_dynamic_* (0x10e onward) follows because 'y' is above 'e'.
     */
    public static int m3_dark_default_color_primary_text = 0x7f060107;
    public static int m3_dark_default_color_secondary_text = 0x7f060108;
    public static int m3_dark_highlighted_text = 0x7f060109;
    public static int m3_dark_hint_foreground = 0x7f06010a;
    public static int m3_dark_primary_text_disable_only = 0x7f06010b;
    public static int m3_default_color_primary_text = 0x7f06010c;
    public static int m3_default_color_secondary_text = 0x7f06010d;
    public static int m3_dynamic_dark_default_color_primary_text = 0x7f06010e;
    public static int m3_dynamic_dark_default_color_secondary_text = 0x7f06010f;
    public static int m3_dynamic_dark_highlighted_text = 0x7f060110;
    public static int m3_dynamic_dark_hint_foreground = 0x7f060111;
    public static int m3_dynamic_dark_primary_text_disable_only = 0x7f060112;
    public static int m3_dynamic_default_color_primary_text = 0x7f060113;
    public static int m3_dynamic_default_color_secondary_text = 0x7f060114;
    public static int m3_dynamic_highlighted_text = 0x7f060115;
    public static int m3_dynamic_hint_foreground = 0x7f060116;
    public static int m3_dynamic_primary_text_disable_only = 0x7f060117;
    public static int m3_efab_ripple_color_selector = 0x7f060118;
    public static int m3_elevated_chip_background_color = 0x7f060119;
    public static int m3_fab_efab_background_color_selector = 0x7f06011a;
    public static int m3_fab_efab_foreground_color_selector = 0x7f06011b;
    public static int m3_fab_ripple_color_selector = 0x7f06011c;
    public static int m3_filled_icon_button_container_color_selector = 0x7f06011d;
    public static int m3_highlighted_text = 0x7f06011e;
    public static int m3_hint_foreground = 0x7f06011f;
    public static int m3_icon_button_icon_color_selector = 0x7f060120;
    public static int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f060121;
    public static int m3_navigation_bar_item_with_indicator_label_tint = 0x7f060122;
    public static int m3_navigation_bar_ripple_color_selector = 0x7f060123;
    public static int m3_navigation_item_background_color = 0x7f060124;
    public static int m3_navigation_item_icon_tint = 0x7f060125;
    public static int m3_navigation_item_ripple_color = 0x7f060126;
    public static int m3_navigation_item_text_color = 0x7f060127;
    public static int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f060128;
    public static int m3_navigation_rail_item_with_indicator_label_tint = 0x7f060129;
    public static int m3_navigation_rail_ripple_color_selector = 0x7f06012a;
    public static int m3_popupmenu_overlay_color = 0x7f06012b;
    public static int m3_primary_text_disable_only = 0x7f06012c;
    public static int m3_radiobutton_button_tint = 0x7f06012d;
    public static int m3_radiobutton_ripple_tint = 0x7f06012e;
    /**
     * m3_ref_palette_black (0x12f) opens the palette entries because 'b' sorts below 'd' in
     * dynamic. The palette block closes with m3_ref_palette_white at 0x1e0.
     */
    public static int m3_ref_palette_black = 0x7f06012f;
    /**
     * The dynamic_neutral steps run from 0x130 to 0x147, twenty-four entries. They sort as text,
     * so neutral100 falls between neutral10 and neutral12, and neutral4 falls between neutral30
     * and neutral40.
     */
    public static int m3_ref_palette_dynamic_neutral0 = 0x7f060130;
    public static int m3_ref_palette_dynamic_neutral10 = 0x7f060131;
    public static int m3_ref_palette_dynamic_neutral100 = 0x7f060132;
    public static int m3_ref_palette_dynamic_neutral12 = 0x7f060133;
    public static int m3_ref_palette_dynamic_neutral17 = 0x7f060134;
    public static int m3_ref_palette_dynamic_neutral20 = 0x7f060135;
    public static int m3_ref_palette_dynamic_neutral22 = 0x7f060136;
    public static int m3_ref_palette_dynamic_neutral24 = 0x7f060137;
    public static int m3_ref_palette_dynamic_neutral30 = 0x7f060138;
    public static int m3_ref_palette_dynamic_neutral4 = 0x7f060139;
    public static int m3_ref_palette_dynamic_neutral40 = 0x7f06013a;
    public static int m3_ref_palette_dynamic_neutral50 = 0x7f06013b;
    public static int m3_ref_palette_dynamic_neutral6 = 0x7f06013c;
    public static int m3_ref_palette_dynamic_neutral60 = 0x7f06013d;
    public static int m3_ref_palette_dynamic_neutral70 = 0x7f06013e;
    public static int m3_ref_palette_dynamic_neutral80 = 0x7f06013f;
    public static int m3_ref_palette_dynamic_neutral87 = 0x7f060140;
    public static int m3_ref_palette_dynamic_neutral90 = 0x7f060141;
    public static int m3_ref_palette_dynamic_neutral92 = 0x7f060142;
    public static int m3_ref_palette_dynamic_neutral94 = 0x7f060143;
    public static int m3_ref_palette_dynamic_neutral95 = 0x7f060144;
    public static int m3_ref_palette_dynamic_neutral96 = 0x7f060145;
    public static int m3_ref_palette_dynamic_neutral98 = 0x7f060146;
    public static int m3_ref_palette_dynamic_neutral99 = 0x7f060147;
    /**
     * dynamic_neutral_variant names all follow every dynamic_neutral<digits> name. After neutral,
     * '_' (0x5f) is above every digit (0x30 to 0x39). They take 0x148 through 0x15f, again
     * twenty-four entries.
     */
    public static int m3_ref_palette_dynamic_neutral_variant0 = 0x7f060148;
    public static int m3_ref_palette_dynamic_neutral_variant10 = 0x7f060149;
    public static int m3_ref_palette_dynamic_neutral_variant100 = 0x7f06014a;
    public static int m3_ref_palette_dynamic_neutral_variant12 = 0x7f06014b;
    public static int m3_ref_palette_dynamic_neutral_variant17 = 0x7f06014c;
    public static int m3_ref_palette_dynamic_neutral_variant20 = 0x7f06014d;
    public static int m3_ref_palette_dynamic_neutral_variant22 = 0x7f06014e;
    public static int m3_ref_palette_dynamic_neutral_variant24 = 0x7f06014f;
    public static int m3_ref_palette_dynamic_neutral_variant30 = 0x7f060150;
    public static int m3_ref_palette_dynamic_neutral_variant4 = 0x7f060151;
    public static int m3_ref_palette_dynamic_neutral_variant40 = 0x7f060152;
    public static int m3_ref_palette_dynamic_neutral_variant50 = 0x7f060153;
    public static int m3_ref_palette_dynamic_neutral_variant6 = 0x7f060154;
    public static int m3_ref_palette_dynamic_neutral_variant60 = 0x7f060155;
    public static int m3_ref_palette_dynamic_neutral_variant70 = 0x7f060156;
    public static int m3_ref_palette_dynamic_neutral_variant80 = 0x7f060157;
    public static int m3_ref_palette_dynamic_neutral_variant87 = 0x7f060158;
    public static int m3_ref_palette_dynamic_neutral_variant90 = 0x7f060159;
    public static int m3_ref_palette_dynamic_neutral_variant92 = 0x7f06015a;
    public static int m3_ref_palette_dynamic_neutral_variant94 = 0x7f06015b;
    public static int m3_ref_palette_dynamic_neutral_variant95 = 0x7f06015c;
    public static int m3_ref_palette_dynamic_neutral_variant96 = 0x7f06015d;
    public static int m3_ref_palette_dynamic_neutral_variant98 = 0x7f06015e;
    public static int m3_ref_palette_dynamic_neutral_variant99 = 0x7f06015f;
    /**
     * The dynamic primary, secondary and tertiary palettes each hold thirteen steps: primary at
     * 0x160 to 0x16c, secondary at 0x16d to 0x179 and tertiary at 0x17a to 0x186. Each spans its
     * end index minus its start index plus one, which is 13.
     */
    public static int m3_ref_palette_dynamic_primary0 = 0x7f060160;
    public static int m3_ref_palette_dynamic_primary10 = 0x7f060161;
    public static int m3_ref_palette_dynamic_primary100 = 0x7f060162;
    public static int m3_ref_palette_dynamic_primary20 = 0x7f060163;
    public static int m3_ref_palette_dynamic_primary30 = 0x7f060164;
    public static int m3_ref_palette_dynamic_primary40 = 0x7f060165;
    public static int m3_ref_palette_dynamic_primary50 = 0x7f060166;
    public static int m3_ref_palette_dynamic_primary60 = 0x7f060167;
    public static int m3_ref_palette_dynamic_primary70 = 0x7f060168;
    public static int m3_ref_palette_dynamic_primary80 = 0x7f060169;
    public static int m3_ref_palette_dynamic_primary90 = 0x7f06016a;
    public static int m3_ref_palette_dynamic_primary95 = 0x7f06016b;
    public static int m3_ref_palette_dynamic_primary99 = 0x7f06016c;
    public static int m3_ref_palette_dynamic_secondary0 = 0x7f06016d;
    public static int m3_ref_palette_dynamic_secondary10 = 0x7f06016e;
    public static int m3_ref_palette_dynamic_secondary100 = 0x7f06016f;
    public static int m3_ref_palette_dynamic_secondary20 = 0x7f060170;
    public static int m3_ref_palette_dynamic_secondary30 = 0x7f060171;
    public static int m3_ref_palette_dynamic_secondary40 = 0x7f060172;
    public static int m3_ref_palette_dynamic_secondary50 = 0x7f060173;
    public static int m3_ref_palette_dynamic_secondary60 = 0x7f060174;
    public static int m3_ref_palette_dynamic_secondary70 = 0x7f060175;
    public static int m3_ref_palette_dynamic_secondary80 = 0x7f060176;
    public static int m3_ref_palette_dynamic_secondary90 = 0x7f060177;
    public static int m3_ref_palette_dynamic_secondary95 = 0x7f060178;
    public static int m3_ref_palette_dynamic_secondary99 = 0x7f060179;
    public static int m3_ref_palette_dynamic_tertiary0 = 0x7f06017a;
    public static int m3_ref_palette_dynamic_tertiary10 = 0x7f06017b;
    public static int m3_ref_palette_dynamic_tertiary100 = 0x7f06017c;
    public static int m3_ref_palette_dynamic_tertiary20 = 0x7f06017d;
    public static int m3_ref_palette_dynamic_tertiary30 = 0x7f06017e;
    public static int m3_ref_palette_dynamic_tertiary40 = 0x7f06017f;
    public static int m3_ref_palette_dynamic_tertiary50 = 0x7f060180;
    public static int m3_ref_palette_dynamic_tertiary60 = 0x7f060181;
    public static int m3_ref_palette_dynamic_tertiary70 = 0x7f060182;
    public static int m3_ref_palette_dynamic_tertiary80 = 0x7f060183;
    public static int m3_ref_palette_dynamic_tertiary90 = 0x7f060184;
    public static int m3_ref_palette_dynamic_tertiary95 = 0x7f060185;
    public static int m3_ref_palette_dynamic_tertiary99 = 0x7f060186;
    /**
     * Non-dynamic palettes follow every dynamic one because 'e' in error and 'n' in neutral
     * compare above 'd' in dynamic. m3_ref_palette_error takes thirteen steps at 0x187 through
     * 0x193.
     */
    public static int m3_ref_palette_error0 = 0x7f060187;
    public static int m3_ref_palette_error10 = 0x7f060188;
    public static int m3_ref_palette_error100 = 0x7f060189;
    public static int m3_ref_palette_error20 = 0x7f06018a;
    public static int m3_ref_palette_error30 = 0x7f06018b;
    public static int m3_ref_palette_error40 = 0x7f06018c;
    public static int m3_ref_palette_error50 = 0x7f06018d;
    public static int m3_ref_palette_error60 = 0x7f06018e;
    public static int m3_ref_palette_error70 = 0x7f06018f;
    public static int m3_ref_palette_error80 = 0x7f060190;
    public static int m3_ref_palette_error90 = 0x7f060191;
    public static int m3_ref_palette_error95 = 0x7f060192;
    public static int m3_ref_palette_error99 = 0x7f060193;
    /**
     * The plain neutral palette has twenty-four steps at 0x194 through 0x1ab, the same steps and
     * order as the dynamic neutral palette at 0x130. Each ID is therefore the dynamic one plus
     * 0x64; for example, neutral0 is 0x194 and dynamic_neutral0 is 0x130.
     */
    public static int m3_ref_palette_neutral0 = 0x7f060194;
    public static int m3_ref_palette_neutral10 = 0x7f060195;
    public static int m3_ref_palette_neutral100 = 0x7f060196;
    public static int m3_ref_palette_neutral12 = 0x7f060197;
    public static int m3_ref_palette_neutral17 = 0x7f060198;
    public static int m3_ref_palette_neutral20 = 0x7f060199;
    public static int m3_ref_palette_neutral22 = 0x7f06019a;
    public static int m3_ref_palette_neutral24 = 0x7f06019b;
    public static int m3_ref_palette_neutral30 = 0x7f06019c;
    public static int m3_ref_palette_neutral4 = 0x7f06019d;
    public static int m3_ref_palette_neutral40 = 0x7f06019e;
    public static int m3_ref_palette_neutral50 = 0x7f06019f;
    public static int m3_ref_palette_neutral6 = 0x7f0601a0;
    public static int m3_ref_palette_neutral60 = 0x7f0601a1;
    public static int m3_ref_palette_neutral70 = 0x7f0601a2;
    public static int m3_ref_palette_neutral80 = 0x7f0601a3;
    public static int m3_ref_palette_neutral87 = 0x7f0601a4;
    public static int m3_ref_palette_neutral90 = 0x7f0601a5;
    public static int m3_ref_palette_neutral92 = 0x7f0601a6;
    public static int m3_ref_palette_neutral94 = 0x7f0601a7;
    public static int m3_ref_palette_neutral95 = 0x7f0601a8;
    public static int m3_ref_palette_neutral96 = 0x7f0601a9;
    public static int m3_ref_palette_neutral98 = 0x7f0601aa;
    public static int m3_ref_palette_neutral99 = 0x7f0601ab;
    /**
     * Unlike its dynamic counterpart, the plain neutral_variant palette has only thirteen steps,
     * 0x1ac through 0x1b8. The same arithmetic offset therefore does not hold between these two
     * blocks.
     */
    public static int m3_ref_palette_neutral_variant0 = 0x7f0601ac;
    public static int m3_ref_palette_neutral_variant10 = 0x7f0601ad;
    public static int m3_ref_palette_neutral_variant100 = 0x7f0601ae;
    public static int m3_ref_palette_neutral_variant20 = 0x7f0601af;
    public static int m3_ref_palette_neutral_variant30 = 0x7f0601b0;
    public static int m3_ref_palette_neutral_variant40 = 0x7f0601b1;
    public static int m3_ref_palette_neutral_variant50 = 0x7f0601b2;
    public static int m3_ref_palette_neutral_variant60 = 0x7f0601b3;
    public static int m3_ref_palette_neutral_variant70 = 0x7f0601b4;
    public static int m3_ref_palette_neutral_variant80 = 0x7f0601b5;
    public static int m3_ref_palette_neutral_variant90 = 0x7f0601b6;
    public static int m3_ref_palette_neutral_variant95 = 0x7f0601b7;
    public static int m3_ref_palette_neutral_variant99 = 0x7f0601b8;
    /**
     * The plain primary, secondary and tertiary palettes each hold thirteen steps: 0x1b9 to 0x1c5,
     * 0x1c6 to 0x1d2 and 0x1d3 to 0x1df.
     */
    public static int m3_ref_palette_primary0 = 0x7f0601b9;
    public static int m3_ref_palette_primary10 = 0x7f0601ba;
    public static int m3_ref_palette_primary100 = 0x7f0601bb;
    public static int m3_ref_palette_primary20 = 0x7f0601bc;
    public static int m3_ref_palette_primary30 = 0x7f0601bd;
    public static int m3_ref_palette_primary40 = 0x7f0601be;
    public static int m3_ref_palette_primary50 = 0x7f0601bf;
    public static int m3_ref_palette_primary60 = 0x7f0601c0;
    public static int m3_ref_palette_primary70 = 0x7f0601c1;
    public static int m3_ref_palette_primary80 = 0x7f0601c2;
    public static int m3_ref_palette_primary90 = 0x7f0601c3;
    public static int m3_ref_palette_primary95 = 0x7f0601c4;
    public static int m3_ref_palette_primary99 = 0x7f0601c5;
    public static int m3_ref_palette_secondary0 = 0x7f0601c6;
    public static int m3_ref_palette_secondary10 = 0x7f0601c7;
    public static int m3_ref_palette_secondary100 = 0x7f0601c8;
    public static int m3_ref_palette_secondary20 = 0x7f0601c9;
    public static int m3_ref_palette_secondary30 = 0x7f0601ca;
    public static int m3_ref_palette_secondary40 = 0x7f0601cb;
    public static int m3_ref_palette_secondary50 = 0x7f0601cc;
    public static int m3_ref_palette_secondary60 = 0x7f0601cd;
    public static int m3_ref_palette_secondary70 = 0x7f0601ce;
    public static int m3_ref_palette_secondary80 = 0x7f0601cf;
    public static int m3_ref_palette_secondary90 = 0x7f0601d0;
    public static int m3_ref_palette_secondary95 = 0x7f0601d1;
    public static int m3_ref_palette_secondary99 = 0x7f0601d2;
    public static int m3_ref_palette_tertiary0 = 0x7f0601d3;
    public static int m3_ref_palette_tertiary10 = 0x7f0601d4;
    public static int m3_ref_palette_tertiary100 = 0x7f0601d5;
    public static int m3_ref_palette_tertiary20 = 0x7f0601d6;
    public static int m3_ref_palette_tertiary30 = 0x7f0601d7;
    public static int m3_ref_palette_tertiary40 = 0x7f0601d8;
    public static int m3_ref_palette_tertiary50 = 0x7f0601d9;
    public static int m3_ref_palette_tertiary60 = 0x7f0601da;
    public static int m3_ref_palette_tertiary70 = 0x7f0601db;
    public static int m3_ref_palette_tertiary80 = 0x7f0601dc;
    public static int m3_ref_palette_tertiary90 = 0x7f0601dd;
    public static int m3_ref_palette_tertiary95 = 0x7f0601de;
    public static int m3_ref_palette_tertiary99 = 0x7f0601df;
    public static int m3_ref_palette_white = 0x7f0601e0;
    public static int m3_selection_control_ripple_color_selector = 0x7f0601e1;
    public static int m3_simple_item_ripple_color = 0x7f0601e2;
    public static int m3_slider_active_track_color = 0x7f0601e3;
    public static int m3_slider_halo_color = 0x7f0601e4;
    public static int m3_slider_inactive_track_color = 0x7f0601e5;
    public static int m3_slider_thumb_color = 0x7f0601e6;
    public static int m3_switch_thumb_tint = 0x7f0601e7;
    public static int m3_switch_track_tint = 0x7f0601e8;
    /**
     * The m3_sys_color_dark_* block holds thirty-four entries, 0x1e9 through 0x20a (0x20a minus
     * 0x1e9 plus one). Within it, background sorts first and tertiary_container sorts last.
     */
    public static int m3_sys_color_dark_background = 0x7f0601e9;
    public static int m3_sys_color_dark_error = 0x7f0601ea;
    public static int m3_sys_color_dark_error_container = 0x7f0601eb;
    public static int m3_sys_color_dark_inverse_on_surface = 0x7f0601ec;
    public static int m3_sys_color_dark_inverse_primary = 0x7f0601ed;
    public static int m3_sys_color_dark_inverse_surface = 0x7f0601ee;
    public static int m3_sys_color_dark_on_background = 0x7f0601ef;
    public static int m3_sys_color_dark_on_error = 0x7f0601f0;
    public static int m3_sys_color_dark_on_error_container = 0x7f0601f1;
    public static int m3_sys_color_dark_on_primary = 0x7f0601f2;
    public static int m3_sys_color_dark_on_primary_container = 0x7f0601f3;
    public static int m3_sys_color_dark_on_secondary = 0x7f0601f4;
    public static int m3_sys_color_dark_on_secondary_container = 0x7f0601f5;
    public static int m3_sys_color_dark_on_surface = 0x7f0601f6;
    public static int m3_sys_color_dark_on_surface_variant = 0x7f0601f7;
    public static int m3_sys_color_dark_on_tertiary = 0x7f0601f8;
    public static int m3_sys_color_dark_on_tertiary_container = 0x7f0601f9;
    public static int m3_sys_color_dark_outline = 0x7f0601fa;
    public static int m3_sys_color_dark_outline_variant = 0x7f0601fb;
    public static int m3_sys_color_dark_primary = 0x7f0601fc;
    public static int m3_sys_color_dark_primary_container = 0x7f0601fd;
    public static int m3_sys_color_dark_secondary = 0x7f0601fe;
    public static int m3_sys_color_dark_secondary_container = 0x7f0601ff;
    public static int m3_sys_color_dark_surface = 0x7f060200;
    /**
     * The surface_ variants are ordered bright, container, container_high, container_highest,
     * container_low, container_lowest, dim, variant. container_high precedes container_highest
     * because it is a prefix of it.
     */
    public static int m3_sys_color_dark_surface_bright = 0x7f060201;
    public static int m3_sys_color_dark_surface_container = 0x7f060202;
    public static int m3_sys_color_dark_surface_container_high = 0x7f060203;
    public static int m3_sys_color_dark_surface_container_highest = 0x7f060204;
    public static int m3_sys_color_dark_surface_container_low = 0x7f060205;
    public static int m3_sys_color_dark_surface_container_lowest = 0x7f060206;
    public static int m3_sys_color_dark_surface_dim = 0x7f060207;
    public static int m3_sys_color_dark_surface_variant = 0x7f060208;
    public static int m3_sys_color_dark_tertiary = 0x7f060209;
    public static int m3_sys_color_dark_tertiary_container = 0x7f06020a;
    /**
     * m3_sys_color_dynamic_dark_* follows the dark block because, after m3_sys_color_d, 'y' is
     * above 'a'. It repeats the same thirty-four suffixes at 0x20b through 0x22c.
     */
    public static int m3_sys_color_dynamic_dark_background = 0x7f06020b;
    public static int m3_sys_color_dynamic_dark_error = 0x7f06020c;
    public static int m3_sys_color_dynamic_dark_error_container = 0x7f06020d;
    public static int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f06020e;
    public static int m3_sys_color_dynamic_dark_inverse_primary = 0x7f06020f;
    public static int m3_sys_color_dynamic_dark_inverse_surface = 0x7f060210;
    public static int m3_sys_color_dynamic_dark_on_background = 0x7f060211;
    public static int m3_sys_color_dynamic_dark_on_error = 0x7f060212;
    public static int m3_sys_color_dynamic_dark_on_error_container = 0x7f060213;
    public static int m3_sys_color_dynamic_dark_on_primary = 0x7f060214;
    public static int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060215;
    public static int m3_sys_color_dynamic_dark_on_secondary = 0x7f060216;
    public static int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f060217;
    public static int m3_sys_color_dynamic_dark_on_surface = 0x7f060218;
    public static int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f060219;
    public static int m3_sys_color_dynamic_dark_on_tertiary = 0x7f06021a;
    public static int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f06021b;
    public static int m3_sys_color_dynamic_dark_outline = 0x7f06021c;
    public static int m3_sys_color_dynamic_dark_outline_variant = 0x7f06021d;
    public static int m3_sys_color_dynamic_dark_primary = 0x7f06021e;
    public static int m3_sys_color_dynamic_dark_primary_container = 0x7f06021f;
    public static int m3_sys_color_dynamic_dark_secondary = 0x7f060220;
    public static int m3_sys_color_dynamic_dark_secondary_container = 0x7f060221;
    public static int m3_sys_color_dynamic_dark_surface = 0x7f060222;
    public static int m3_sys_color_dynamic_dark_surface_bright = 0x7f060223;
    public static int m3_sys_color_dynamic_dark_surface_container = 0x7f060224;
    public static int m3_sys_color_dynamic_dark_surface_container_high = 0x7f060225;
    public static int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f060226;
    public static int m3_sys_color_dynamic_dark_surface_container_low = 0x7f060227;
    public static int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f060228;
    public static int m3_sys_color_dynamic_dark_surface_dim = 0x7f060229;
    public static int m3_sys_color_dynamic_dark_surface_variant = 0x7f06022a;
    public static int m3_sys_color_dynamic_dark_tertiary = 0x7f06022b;
    public static int m3_sys_color_dynamic_dark_tertiary_container = 0x7f06022c;
    /**
     * m3_sys_color_dynamic_light_* is a third block of the same thirty-four suffixes, at 0x22d
     * through 0x24e. Light sorts after dark because 'l' is above 'd'.
     */
    public static int m3_sys_color_dynamic_light_background = 0x7f06022d;
    public static int m3_sys_color_dynamic_light_error = 0x7f06022e;
    public static int m3_sys_color_dynamic_light_error_container = 0x7f06022f;
    public static int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f060230;
    public static int m3_sys_color_dynamic_light_inverse_primary = 0x7f060231;
    public static int m3_sys_color_dynamic_light_inverse_surface = 0x7f060232;
    public static int m3_sys_color_dynamic_light_on_background = 0x7f060233;
    public static int m3_sys_color_dynamic_light_on_error = 0x7f060234;
    public static int m3_sys_color_dynamic_light_on_error_container = 0x7f060235;
    public static int m3_sys_color_dynamic_light_on_primary = 0x7f060236;
    public static int m3_sys_color_dynamic_light_on_primary_container = 0x7f060237;
    public static int m3_sys_color_dynamic_light_on_secondary = 0x7f060238;
    public static int m3_sys_color_dynamic_light_on_secondary_container = 0x7f060239;
    public static int m3_sys_color_dynamic_light_on_surface = 0x7f06023a;
    public static int m3_sys_color_dynamic_light_on_surface_variant = 0x7f06023b;
    public static int m3_sys_color_dynamic_light_on_tertiary = 0x7f06023c;
    public static int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f06023d;
    public static int m3_sys_color_dynamic_light_outline = 0x7f06023e;
    public static int m3_sys_color_dynamic_light_outline_variant = 0x7f06023f;
    public static int m3_sys_color_dynamic_light_primary = 0x7f060240;
    public static int m3_sys_color_dynamic_light_primary_container = 0x7f060241;
    public static int m3_sys_color_dynamic_light_secondary = 0x7f060242;
    public static int m3_sys_color_dynamic_light_secondary_container = 0x7f060243;
    public static int m3_sys_color_dynamic_light_surface = 0x7f060244;
    public static int m3_sys_color_dynamic_light_surface_bright = 0x7f060245;
    public static int m3_sys_color_dynamic_light_surface_container = 0x7f060246;
    public static int m3_sys_color_dynamic_light_surface_container_high = 0x7f060247;
    public static int m3_sys_color_dynamic_light_surface_container_highest = 0x7f060248;
    public static int m3_sys_color_dynamic_light_surface_container_low = 0x7f060249;
    public static int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f06024a;
    public static int m3_sys_color_dynamic_light_surface_dim = 0x7f06024b;
    public static int m3_sys_color_dynamic_light_surface_variant = 0x7f06024c;
    public static int m3_sys_color_dynamic_light_tertiary = 0x7f06024d;
    public static int m3_sys_color_dynamic_light_tertiary_container = 0x7f06024e;
    /**
     * The dynamic fixed names come after dynamic_light because 'o' in on_ and 'p' in primary_ are
     * above 'l'. All on_* names precede the *_fixed names, and the twelve entries fill 0x24f
     * through 0x25a.
     */
    public static int m3_sys_color_dynamic_on_primary_fixed = 0x7f06024f;
    public static int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f060250;
    public static int m3_sys_color_dynamic_on_secondary_fixed = 0x7f060251;
    public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f060252;
    public static int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f060253;
    public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f060254;
    public static int m3_sys_color_dynamic_primary_fixed = 0x7f060255;
    public static int m3_sys_color_dynamic_primary_fixed_dim = 0x7f060256;
    public static int m3_sys_color_dynamic_secondary_fixed = 0x7f060257;
    public static int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f060258;
    public static int m3_sys_color_dynamic_tertiary_fixed = 0x7f060259;
    public static int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f06025a;
    /**
     * m3_sys_color_light_* is the fourth thirty-four-entry block, at 0x25b through 0x27c. It
     * follows every dynamic name because 'l' is above 'd'.
     */
    public static int m3_sys_color_light_background = 0x7f06025b;
    public static int m3_sys_color_light_error = 0x7f06025c;
    public static int m3_sys_color_light_error_container = 0x7f06025d;
    public static int m3_sys_color_light_inverse_on_surface = 0x7f06025e;
    public static int m3_sys_color_light_inverse_primary = 0x7f06025f;
    public static int m3_sys_color_light_inverse_surface = 0x7f060260;
    public static int m3_sys_color_light_on_background = 0x7f060261;
    public static int m3_sys_color_light_on_error = 0x7f060262;
    public static int m3_sys_color_light_on_error_container = 0x7f060263;
    public static int m3_sys_color_light_on_primary = 0x7f060264;
    public static int m3_sys_color_light_on_primary_container = 0x7f060265;
    public static int m3_sys_color_light_on_secondary = 0x7f060266;
    public static int m3_sys_color_light_on_secondary_container = 0x7f060267;
    public static int m3_sys_color_light_on_surface = 0x7f060268;
    public static int m3_sys_color_light_on_surface_variant = 0x7f060269;
    public static int m3_sys_color_light_on_tertiary = 0x7f06026a;
    public static int m3_sys_color_light_on_tertiary_container = 0x7f06026b;
    public static int m3_sys_color_light_outline = 0x7f06026c;
    public static int m3_sys_color_light_outline_variant = 0x7f06026d;
    public static int m3_sys_color_light_primary = 0x7f06026e;
    public static int m3_sys_color_light_primary_container = 0x7f06026f;
    public static int m3_sys_color_light_secondary = 0x7f060270;
    public static int m3_sys_color_light_secondary_container = 0x7f060271;
    public static int m3_sys_color_light_surface = 0x7f060272;
    public static int m3_sys_color_light_surface_bright = 0x7f060273;
    public static int m3_sys_color_light_surface_container = 0x7f060274;
    public static int m3_sys_color_light_surface_container_high = 0x7f060275;
    public static int m3_sys_color_light_surface_container_highest = 0x7f060276;
    public static int m3_sys_color_light_surface_container_low = 0x7f060277;
    public static int m3_sys_color_light_surface_container_lowest = 0x7f060278;
    public static int m3_sys_color_light_surface_dim = 0x7f060279;
    public static int m3_sys_color_light_surface_variant = 0x7f06027a;
    public static int m3_sys_color_light_tertiary = 0x7f06027b;
    public static int m3_sys_color_light_tertiary_container = 0x7f06027c;
    /**
     * The non-dynamic fixed names repeat the twelve dynamic fixed suffixes at 0x27d through 0x288.
     * Within each color, fixed precedes fixed_dim as a prefix.
     */
    public static int m3_sys_color_on_primary_fixed = 0x7f06027d;
    public static int m3_sys_color_on_primary_fixed_variant = 0x7f06027e;
    public static int m3_sys_color_on_secondary_fixed = 0x7f06027f;
    public static int m3_sys_color_on_secondary_fixed_variant = 0x7f060280;
    public static int m3_sys_color_on_tertiary_fixed = 0x7f060281;
    public static int m3_sys_color_on_tertiary_fixed_variant = 0x7f060282;
    public static int m3_sys_color_primary_fixed = 0x7f060283;
    public static int m3_sys_color_primary_fixed_dim = 0x7f060284;
    public static int m3_sys_color_secondary_fixed = 0x7f060285;
    public static int m3_sys_color_secondary_fixed_dim = 0x7f060286;
    public static int m3_sys_color_tertiary_fixed = 0x7f060287;
    public static int m3_sys_color_tertiary_fixed_dim = 0x7f060288;
    /**
     * The m3_tabs_ entries pair each base name with a _secondary form directly after it, for
     * example icon_color at 0x289 and icon_color_secondary at 0x28a.
     */
    public static int m3_tabs_icon_color = 0x7f060289;
    public static int m3_tabs_icon_color_secondary = 0x7f06028a;
    public static int m3_tabs_ripple_color = 0x7f06028b;
    public static int m3_tabs_ripple_color_secondary = 0x7f06028c;
    public static int m3_tabs_text_color = 0x7f06028d;
    public static int m3_tabs_text_color_secondary = 0x7f06028e;
    public static int m3_text_button_background_color_selector = 0x7f06028f;
    public static int m3_text_button_foreground_color_selector = 0x7f060290;
    public static int m3_text_button_ripple_color_selector = 0x7f060291;
    public static int m3_textfield_filled_background_color = 0x7f060292;
    public static int m3_textfield_indicator_text_color = 0x7f060293;
    public static int m3_textfield_input_text_color = 0x7f060294;
    public static int m3_textfield_label_color = 0x7f060295;
    public static int m3_textfield_stroke_color = 0x7f060296;
    /**
     * The m3_timepicker_ names fill 0x297 through 0x2a0, ordered by the word after timepicker_:
     * button, clock, display, secondary, time.
     */
    public static int m3_timepicker_button_background_color = 0x7f060297;
    public static int m3_timepicker_button_ripple_color = 0x7f060298;
    public static int m3_timepicker_button_text_color = 0x7f060299;
    public static int m3_timepicker_clock_text_color = 0x7f06029a;
    public static int m3_timepicker_display_background_color = 0x7f06029b;
    public static int m3_timepicker_display_ripple_color = 0x7f06029c;
    public static int m3_timepicker_display_text_color = 0x7f06029d;
    public static int m3_timepicker_secondary_text_button_ripple_color = 0x7f06029e;
    public static int m3_timepicker_secondary_text_button_text_color = 0x7f06029f;
    public static int m3_timepicker_time_input_stroke_color = 0x7f0602a0;
    /**
     * m3_tonal_button_ripple_color_selector is 0x2a1, and material_blue_grey_800 is 0x2a3, so
     * index 0x2a2 has no field in this class.
     */
    public static int m3_tonal_button_ripple_color_selector = 0x7f0602a1;
    /**
     * The material_ names run from 0x2a3 through 0x346. The blue_grey steps 800, 900 and 950
     * happen to sort in numeric order here, because they all have three digits.
     */
    public static int material_blue_grey_800 = 0x7f0602a3;
    public static int material_blue_grey_900 = 0x7f0602a4;
    public static int material_blue_grey_950 = 0x7f0602a5;
    public static int material_cursor_color = 0x7f0602a6;
    public static int material_deep_teal_200 = 0x7f0602a7;
    public static int material_deep_teal_500 = 0x7f0602a8;
    public static int material_divider_color = 0x7f0602a9;
    /**
     * material_dynamic_color_* entries (0x2aa to 0x2b1) precede material_dynamic_neutral* because,
     * after material_dynamic_, 'c' is below 'n'. They run dark before light, and error before
     * on_error.
     */
    public static int material_dynamic_color_dark_error = 0x7f0602aa;
    public static int material_dynamic_color_dark_error_container = 0x7f0602ab;
    public static int material_dynamic_color_dark_on_error = 0x7f0602ac;
    public static int material_dynamic_color_dark_on_error_container = 0x7f0602ad;
    public static int material_dynamic_color_light_error = 0x7f0602ae;
    public static int material_dynamic_color_light_error_container = 0x7f0602af;
    public static int material_dynamic_color_light_on_error = 0x7f0602b0;
    public static int material_dynamic_color_light_on_error_container = 0x7f0602b1;
    /**
     * The material_dynamic palettes each have thirteen steps: neutral at 0x2b2 to 0x2be,
     * neutral_variant at 0x2bf to 0x2cb, primary at 0x2cc to 0x2d8, secondary at 0x2d9 to 0x2e5
     * and tertiary at 0x2e6 to 0x2f2.
     */
    public static int material_dynamic_neutral0 = 0x7f0602b2;
    public static int material_dynamic_neutral10 = 0x7f0602b3;
    public static int material_dynamic_neutral100 = 0x7f0602b4;
    public static int material_dynamic_neutral20 = 0x7f0602b5;
    public static int material_dynamic_neutral30 = 0x7f0602b6;
    public static int material_dynamic_neutral40 = 0x7f0602b7;
    public static int material_dynamic_neutral50 = 0x7f0602b8;
    public static int material_dynamic_neutral60 = 0x7f0602b9;
    public static int material_dynamic_neutral70 = 0x7f0602ba;
    public static int material_dynamic_neutral80 = 0x7f0602bb;
    public static int material_dynamic_neutral90 = 0x7f0602bc;
    public static int material_dynamic_neutral95 = 0x7f0602bd;
    public static int material_dynamic_neutral99 = 0x7f0602be;
    public static int material_dynamic_neutral_variant0 = 0x7f0602bf;
    public static int material_dynamic_neutral_variant10 = 0x7f0602c0;
    public static int material_dynamic_neutral_variant100 = 0x7f0602c1;
    public static int material_dynamic_neutral_variant20 = 0x7f0602c2;
    public static int material_dynamic_neutral_variant30 = 0x7f0602c3;
    public static int material_dynamic_neutral_variant40 = 0x7f0602c4;
    public static int material_dynamic_neutral_variant50 = 0x7f0602c5;
    public static int material_dynamic_neutral_variant60 = 0x7f0602c6;
    public static int material_dynamic_neutral_variant70 = 0x7f0602c7;
    public static int material_dynamic_neutral_variant80 = 0x7f0602c8;
    public static int material_dynamic_neutral_variant90 = 0x7f0602c9;
    public static int material_dynamic_neutral_variant95 = 0x7f0602ca;
    public static int material_dynamic_neutral_variant99 = 0x7f0602cb;
    public static int material_dynamic_primary0 = 0x7f0602cc;
    public static int material_dynamic_primary10 = 0x7f0602cd;
    public static int material_dynamic_primary100 = 0x7f0602ce;
    public static int material_dynamic_primary20 = 0x7f0602cf;
    public static int material_dynamic_primary30 = 0x7f0602d0;
    public static int material_dynamic_primary40 = 0x7f0602d1;
    public static int material_dynamic_primary50 = 0x7f0602d2;
    public static int material_dynamic_primary60 = 0x7f0602d3;
    public static int material_dynamic_primary70 = 0x7f0602d4;
    public static int material_dynamic_primary80 = 0x7f0602d5;
    public static int material_dynamic_primary90 = 0x7f0602d6;
    public static int material_dynamic_primary95 = 0x7f0602d7;
    public static int material_dynamic_primary99 = 0x7f0602d8;
    public static int material_dynamic_secondary0 = 0x7f0602d9;
    public static int material_dynamic_secondary10 = 0x7f0602da;
    public static int material_dynamic_secondary100 = 0x7f0602db;
    public static int material_dynamic_secondary20 = 0x7f0602dc;
    public static int material_dynamic_secondary30 = 0x7f0602dd;
    public static int material_dynamic_secondary40 = 0x7f0602de;
    public static int material_dynamic_secondary50 = 0x7f0602df;
    public static int material_dynamic_secondary60 = 0x7f0602e0;
    public static int material_dynamic_secondary70 = 0x7f0602e1;
    public static int material_dynamic_secondary80 = 0x7f0602e2;
    public static int material_dynamic_secondary90 = 0x7f0602e3;
    public static int material_dynamic_secondary95 = 0x7f0602e4;
    public static int material_dynamic_secondary99 = 0x7f0602e5;
    public static int material_dynamic_tertiary0 = 0x7f0602e6;
    public static int material_dynamic_tertiary10 = 0x7f0602e7;
    public static int material_dynamic_tertiary100 = 0x7f0602e8;
    public static int material_dynamic_tertiary20 = 0x7f0602e9;
    public static int material_dynamic_tertiary30 = 0x7f0602ea;
    public static int material_dynamic_tertiary40 = 0x7f0602eb;
    public static int material_dynamic_tertiary50 = 0x7f0602ec;
    public static int material_dynamic_tertiary60 = 0x7f0602ed;
    public static int material_dynamic_tertiary70 = 0x7f0602ee;
    public static int material_dynamic_tertiary80 = 0x7f0602ef;
    public static int material_dynamic_tertiary90 = 0x7f0602f0;
    public static int material_dynamic_tertiary95 = 0x7f0602f1;
    public static int material_dynamic_tertiary99 = 0x7f0602f2;
    /**
     * Text ordering puts material_grey_50 (0x2f5) after material_grey_300 (0x2f4) and before
     * material_grey_600 (0x2f6), because '3' is below '5' and '5' is below '6'. Likewise 800
     * (0x2f7) precedes 850 (0x2f8).
     */
    public static int material_grey_100 = 0x7f0602f3;
    public static int material_grey_300 = 0x7f0602f4;
    public static int material_grey_50 = 0x7f0602f5;
    public static int material_grey_600 = 0x7f0602f6;
    public static int material_grey_800 = 0x7f0602f7;
    public static int material_grey_850 = 0x7f0602f8;
    public static int material_grey_900 = 0x7f0602f9;
    public static int material_harmonized_color_error = 0x7f0602fa;
    public static int material_harmonized_color_error_container = 0x7f0602fb;
    public static int material_harmonized_color_on_error = 0x7f0602fc;
    public static int material_harmonized_color_on_error_container = 0x7f0602fd;
    /**
     * The material_on_* names are grouped by surface word, background, then primary, then surface.
     * Each group orders disabled, emphasis_high_type and emphasis_medium, filling 0x2fe through
     * 0x306.
     */
    public static int material_on_background_disabled = 0x7f0602fe;
    public static int material_on_background_emphasis_high_type = 0x7f0602ff;
    public static int material_on_background_emphasis_medium = 0x7f060300;
    public static int material_on_primary_disabled = 0x7f060301;
    public static int material_on_primary_emphasis_high_type = 0x7f060302;
    public static int material_on_primary_emphasis_medium = 0x7f060303;
    public static int material_on_surface_disabled = 0x7f060304;
    public static int material_on_surface_emphasis_high_type = 0x7f060305;
    public static int material_on_surface_emphasis_medium = 0x7f060306;
    public static int material_on_surface_stroke = 0x7f060307;
    /**
     * The double underscore in material_personalized__highlighted_text sorts it before every
     * material_personalized_color name, because '_' (0x5f) is below 'c' (0x63). This gives it
     * 0x308, with its _inverse form at 0x309.
     */
    public static int material_personalized__highlighted_text = 0x7f060308;
    public static int material_personalized__highlighted_text_inverse = 0x7f060309;
    /**
     * The material_personalized_color_* names run from 0x30a through 0x337. Suffixes like
     * on_surface, on_surface_inverse and on_surface_variant appear in prefix-then-letter order.
     */
    public static int material_personalized_color_background = 0x7f06030a;
    public static int material_personalized_color_control_activated = 0x7f06030b;
    public static int material_personalized_color_control_highlight = 0x7f06030c;
    public static int material_personalized_color_control_normal = 0x7f06030d;
    public static int material_personalized_color_error = 0x7f06030e;
    public static int material_personalized_color_error_container = 0x7f06030f;
    public static int material_personalized_color_on_background = 0x7f060310;
    public static int material_personalized_color_on_error = 0x7f060311;
    public static int material_personalized_color_on_error_container = 0x7f060312;
    public static int material_personalized_color_on_primary = 0x7f060313;
    public static int material_personalized_color_on_primary_container = 0x7f060314;
    public static int material_personalized_color_on_secondary = 0x7f060315;
    public static int material_personalized_color_on_secondary_container = 0x7f060316;
    public static int material_personalized_color_on_surface = 0x7f060317;
    public static int material_personalized_color_on_surface_inverse = 0x7f060318;
    public static int material_personalized_color_on_surface_variant = 0x7f060319;
    public static int material_personalized_color_on_tertiary = 0x7f06031a;
    public static int material_personalized_color_on_tertiary_container = 0x7f06031b;
    public static int material_personalized_color_outline = 0x7f06031c;
    public static int material_personalized_color_outline_variant = 0x7f06031d;
    public static int material_personalized_color_primary = 0x7f06031e;
    public static int material_personalized_color_primary_container = 0x7f06031f;
    public static int material_personalized_color_primary_inverse = 0x7f060320;
    public static int material_personalized_color_primary_text = 0x7f060321;
    public static int material_personalized_color_primary_text_inverse = 0x7f060322;
    public static int material_personalized_color_secondary = 0x7f060323;
    public static int material_personalized_color_secondary_container = 0x7f060324;
    public static int material_personalized_color_secondary_text = 0x7f060325;
    public static int material_personalized_color_secondary_text_inverse = 0x7f060326;
    public static int material_personalized_color_surface = 0x7f060327;
    public static int material_personalized_color_surface_bright = 0x7f060328;
    public static int material_personalized_color_surface_container = 0x7f060329;
    public static int material_personalized_color_surface_container_high = 0x7f06032a;
    public static int material_personalized_color_surface_container_highest = 0x7f06032b;
    public static int material_personalized_color_surface_container_low = 0x7f06032c;
    public static int material_personalized_color_surface_container_lowest = 0x7f06032d;
    public static int material_personalized_color_surface_dim = 0x7f06032e;
    public static int material_personalized_color_surface_inverse = 0x7f06032f;
    public static int material_personalized_color_surface_variant = 0x7f060330;
    public static int material_personalized_color_tertiary = 0x7f060331;
    public static int material_personalized_color_tertiary_container = 0x7f060332;
    public static int material_personalized_color_text_hint_foreground_inverse = 0x7f060333;
    public static int material_personalized_color_text_primary_inverse = 0x7f060334;
    public static int material_personalized_color_text_primary_inverse_disable_only = 0x7f060335;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f060336;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f060337;
    /**
     * The material_personalized names without the color_ segment come after all color_ ones:
     * hint_foreground, hint_foreground_inverse, primary_inverse_text_disable_only, then
     * primary_text_disable_only at 0x338 through 0x33b.
     */
    public static int material_personalized_hint_foreground = 0x7f060338;
    public static int material_personalized_hint_foreground_inverse = 0x7f060339;
    public static int material_personalized_primary_inverse_text_disable_only = 0x7f06033a;
    public static int material_personalized_primary_text_disable_only = 0x7f06033b;
    /**
     * The material_slider_ names order active before halo before inactive before thumb. Within
     * active and inactive, tick_marks precedes track, giving 0x33c through 0x341.
     */
    public static int material_slider_active_tick_marks_color = 0x7f06033c;
    public static int material_slider_active_track_color = 0x7f06033d;
    public static int material_slider_halo_color = 0x7f06033e;
    public static int material_slider_inactive_tick_marks_color = 0x7f06033f;
    public static int material_slider_inactive_track_color = 0x7f060340;
    public static int material_slider_thumb_color = 0x7f060341;
    public static int material_timepicker_button_background = 0x7f060342;
    public static int material_timepicker_button_stroke = 0x7f060343;
    public static int material_timepicker_clock_text_color = 0x7f060344;
    public static int material_timepicker_clockface = 0x7f060345;
    public static int material_timepicker_modebutton_tint = 0x7f060346;
    /**
     * The ms_ entries take 0x347 through 0x34c. The reward_video names sit between download and
     * sub because 'r' falls between 'd' and 's'.
     */
    public static int ms_download_button_color = 0x7f060347;
    public static int ms_reward_video_bar = 0x7f060348;
    public static int ms_reward_video_button_text_color = 0x7f060349;
    public static int ms_reward_video_desc_text_color = 0x7f06034a;
    public static int ms_reward_video_title_text_color = 0x7f06034b;
    public static int ms_sub_text_color = 0x7f06034c;
    /**
     * The mtrl_ names fill 0x34d through 0x383. mtrl_btn_* names come first and mtrl_textinput_*
     * names last, following the words after mtrl_.
     */
    public static int mtrl_btn_bg_color_selector = 0x7f06034d;
    public static int mtrl_btn_ripple_color = 0x7f06034e;
    public static int mtrl_btn_stroke_color_selector = 0x7f06034f;
    public static int mtrl_btn_text_btn_bg_color_selector = 0x7f060350;
    public static int mtrl_btn_text_btn_ripple_color = 0x7f060351;
    public static int mtrl_btn_text_color_disabled = 0x7f060352;
    public static int mtrl_btn_text_color_selector = 0x7f060353;
    public static int mtrl_btn_transparent_bg_color = 0x7f060354;
    public static int mtrl_calendar_item_stroke_color = 0x7f060355;
    public static int mtrl_calendar_selected_range = 0x7f060356;
    public static int mtrl_card_view_foreground = 0x7f060357;
    public static int mtrl_card_view_ripple = 0x7f060358;
    public static int mtrl_chip_background_color = 0x7f060359;
    public static int mtrl_chip_close_icon_tint = 0x7f06035a;
    public static int mtrl_chip_surface_color = 0x7f06035b;
    public static int mtrl_chip_text_color = 0x7f06035c;
    public static int mtrl_choice_chip_background_color = 0x7f06035d;
    public static int mtrl_choice_chip_ripple_color = 0x7f06035e;
    public static int mtrl_choice_chip_text_color = 0x7f06035f;
    public static int mtrl_error = 0x7f060360;
    public static int mtrl_fab_bg_color_selector = 0x7f060361;
    public static int mtrl_fab_icon_text_color_selector = 0x7f060362;
    public static int mtrl_fab_ripple_color = 0x7f060363;
    public static int mtrl_filled_background_color = 0x7f060364;
    public static int mtrl_filled_icon_tint = 0x7f060365;
    public static int mtrl_filled_stroke_color = 0x7f060366;
    public static int mtrl_indicator_text_color = 0x7f060367;
    public static int mtrl_navigation_bar_colored_item_tint = 0x7f060368;
    public static int mtrl_navigation_bar_colored_ripple_color = 0x7f060369;
    public static int mtrl_navigation_bar_item_tint = 0x7f06036a;
    public static int mtrl_navigation_bar_ripple_color = 0x7f06036b;
    public static int mtrl_navigation_item_background_color = 0x7f06036c;
    public static int mtrl_navigation_item_icon_tint = 0x7f06036d;
    public static int mtrl_navigation_item_text_color = 0x7f06036e;
    /**
     * mtrl_on_primary_text_btn_text_color_selector (0x36f) precedes mtrl_on_surface_ripple_color
     * (0x370), because, after mtrl_on_, 'p' is below 's'.
     */
    public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f06036f;
    public static int mtrl_on_surface_ripple_color = 0x7f060370;
    public static int mtrl_outlined_icon_tint = 0x7f060371;
    public static int mtrl_outlined_stroke_color = 0x7f060372;
    public static int mtrl_popupmenu_overlay_color = 0x7f060373;
    public static int mtrl_scrim_color = 0x7f060374;
    public static int mtrl_switch_thumb_icon_tint = 0x7f060375;
    public static int mtrl_switch_thumb_tint = 0x7f060376;
    public static int mtrl_switch_track_decoration_tint = 0x7f060377;
    public static int mtrl_switch_track_tint = 0x7f060378;
    public static int mtrl_tabs_colored_ripple_color = 0x7f060379;
    public static int mtrl_tabs_icon_color_selector = 0x7f06037a;
    public static int mtrl_tabs_icon_color_selector_colored = 0x7f06037b;
    public static int mtrl_tabs_legacy_text_color_selector = 0x7f06037c;
    public static int mtrl_tabs_ripple_color = 0x7f06037d;
    public static int mtrl_text_btn_text_color_selector = 0x7f06037e;
    public static int mtrl_textinput_default_box_stroke_color = 0x7f06037f;
    public static int mtrl_textinput_disabled_color = 0x7f060380;
    public static int mtrl_textinput_filled_box_default_background_color = 0x7f060381;
    public static int mtrl_textinput_focused_box_stroke_color = 0x7f060382;
    public static int mtrl_textinput_hovered_box_stroke_color = 0x7f060383;
    /**
     * The nm_ pair takes 0x384 and 0x385, black before white. "nm" sorts below "notification"
     * because 'm' is below 'o'.
     */
    public static int nm_black = 0x7f060384;
    public static int nm_white = 0x7f060385;
    public static int notification_action_color_filter = 0x7f060386;
    public static int notification_icon_bg_color = 0x7f060387;
    public static int notification_material_background_media_default_color = 0x7f060388;
    public static int oct_text_selector = 0x7f060389;
    /**
     * Upper-case letters sort below the underscore, so pickerview_bgColor_default (0x38a) and
     * pickerview_bgColor_overlay (0x38b) precede pickerview_bg_topbar (0x38c). 'C' is 0x43 and '_'
     * is 0x5f.
     */
    public static int pickerview_bgColor_default = 0x7f06038a;
    public static int pickerview_bgColor_overlay = 0x7f06038b;
    public static int pickerview_bg_topbar = 0x7f06038c;
    public static int pickerview_timebtn_nor = 0x7f06038d;
    public static int pickerview_timebtn_pre = 0x7f06038e;
    public static int pickerview_topbar_title = 0x7f06038f;
    public static int pickerview_wheelview_textcolor_center = 0x7f060390;
    public static int pickerview_wheelview_textcolor_divider = 0x7f060391;
    public static int pickerview_wheelview_textcolor_out = 0x7f060392;
    /**
     * pickerview_wheelview_textcolor_out is 0x392, and primary_dark_material_dark is 0x394, so
     * index 0x393 has no field in this class.
     */
    public static int primary_dark_material_dark = 0x7f060394;
    public static int primary_dark_material_light = 0x7f060395;
    public static int primary_material_dark = 0x7f060396;
    public static int primary_material_light = 0x7f060397;
    public static int primary_text_default_material_dark = 0x7f060398;
    public static int primary_text_default_material_light = 0x7f060399;
    public static int primary_text_disabled_material_dark = 0x7f06039a;
    public static int primary_text_disabled_material_light = 0x7f06039b;
    /**
     * progres_color (0x39c) precedes progress_bg_color (0x39d) because, after progres, '_' (0x5f)
     * is below 's' (0x73). The spelling of each name has to be kept exactly when either is
     * referenced.
     */
    public static int progres_color = 0x7f06039c;
    public static int progress_bg_color = 0x7f06039d;
    /**
     * The ps_color_ names run from 0x39e to 0x3c8. ps_color_20 (0x39f) precedes ps_color_20c064
     * (0x3a0) because it is a prefix, and both follow ps_color_0077F6 because '0' is below '2'.
     */
    public static int ps_color_0077F6 = 0x7f06039e;
    public static int ps_color_20 = 0x7f06039f;
    public static int ps_color_20c064 = 0x7f0603a0;
    public static int ps_color_33 = 0x7f0603a1;
    public static int ps_color_394a3e = 0x7f0603a2;
    public static int ps_color_4d = 0x7f0603a3;
    public static int ps_color_4e4d4e = 0x7f0603a4;
    public static int ps_color_529BeA = 0x7f0603a5;
    public static int ps_color_53575e = 0x7f0603a6;
    public static int ps_color_66 = 0x7f0603a7;
    public static int ps_color_70 = 0x7f0603a8;
    public static int ps_color_80 = 0x7f0603a9;
    public static int ps_color_8D57FC = 0x7f0603aa;
    public static int ps_color_99_black = 0x7f0603ab;
    public static int ps_color_9b = 0x7f0603ac;
    /**
     * The ordering is case-sensitive: ps_color_E4E4E4 (0x3ad) comes before ps_color_a83 (0x3ae).
     * 'E' is 0x45 and 'a' is 0x61, so every upper-case-led suffix sorts ahead of the lower-case
     * ones.
     */
    public static int ps_color_E4E4E4 = 0x7f0603ad;
    public static int ps_color_a83 = 0x7f0603ae;
    public static int ps_color_aab2bd = 0x7f0603af;
    public static int ps_color_ba3 = 0x7f0603b0;
    public static int ps_color_bd = 0x7f0603b1;
    public static int ps_color_bfe85d = 0x7f0603b2;
    public static int ps_color_black = 0x7f0603b3;
    public static int ps_color_blue = 0x7f0603b4;
    /**
     * ps_color_e (0x3b5) precedes ps_color_e0ff6100 (0x3b6) as its prefix. Both precede
     * ps_color_eb and ps_color_ec because '0' is below 'b'.
     */
    public static int ps_color_e = 0x7f0603b5;
    public static int ps_color_e0ff6100 = 0x7f0603b6;
    public static int ps_color_eb = 0x7f0603b7;
    public static int ps_color_ec = 0x7f0603b8;
    public static int ps_color_f0 = 0x7f0603b9;
    public static int ps_color_f2 = 0x7f0603ba;
    public static int ps_color_fa = 0x7f0603bb;
    public static int ps_color_fa632d = 0x7f0603bc;
    public static int ps_color_ff572e = 0x7f0603bd;
    public static int ps_color_ffd042 = 0x7f0603be;
    public static int ps_color_ffe85d = 0x7f0603bf;
    public static int ps_color_grey = 0x7f0603c0;
    public static int ps_color_grey_3e = 0x7f0603c1;
    public static int ps_color_half_grey = 0x7f0603c2;
    public static int ps_color_half_white = 0x7f0603c3;
    public static int ps_color_light_grey = 0x7f0603c4;
    public static int ps_color_transparent = 0x7f0603c5;
    public static int ps_color_transparent_e0db = 0x7f0603c6;
    public static int ps_color_transparent_white = 0x7f0603c7;
    public static int ps_color_white = 0x7f0603c8;
    /**
     * pureBlack (0x3c9) and pureWhite (0x3ca) sort before purple_200 because, after pur, 'e' is
     * below 'p'. Their relative order comes from 'B' being below 'W'.
     */
    public static int pureBlack = 0x7f0603c9;
    public static int pureWhite = 0x7f0603ca;
    public static int purple_200 = 0x7f0603cb;
    public static int purple_500 = 0x7f0603cc;
    public static int purple_700 = 0x7f0603cd;
    public static int red = 0x7f0603ce;
    /**
     * The ripple_material pair sits at 0x3cf and 0x3d0, dark before light, between red and
     * sa_alliance_transparent.
     */
    public static int ripple_material_dark = 0x7f0603cf;
    public static int ripple_material_light = 0x7f0603d0;
    public static int sa_alliance_transparent = 0x7f0603d1;
    public static int search_color_selected = 0x7f0603d2;
    public static int secondary_text_default_material_dark = 0x7f0603d3;
    public static int secondary_text_default_material_light = 0x7f0603d4;
    public static int secondary_text_disabled_material_dark = 0x7f0603d5;
    public static int secondary_text_disabled_material_light = 0x7f0603d6;
    public static int selector_grey = 0x7f0603d7;
    public static int shimmer_color = 0x7f0603d8;
    /**
     * The switch_thumb names go disabled, plain, then normal, because after switch_thumb_ the
     * characters 'd' and 'm' and 'n' rise in that order. Each is paired dark then light, across
     * 0x3d9 through 0x3de.
     */
    public static int switch_thumb_disabled_material_dark = 0x7f0603d9;
    public static int switch_thumb_disabled_material_light = 0x7f0603da;
    public static int switch_thumb_material_dark = 0x7f0603db;
    public static int switch_thumb_material_light = 0x7f0603dc;
    public static int switch_thumb_normal_material_dark = 0x7f0603dd;
    public static int switch_thumb_normal_material_light = 0x7f0603de;
    /**
     * tBlue (0x3df) precedes teal_200 (0x3e0) because, after t, 'B' (0x42) is below 'e' (0x65). tm
     * (0x3e2) follows teal_700 because 'm' is above 'e'.
     */
    public static int tBlue = 0x7f0603df;
    public static int teal_200 = 0x7f0603e0;
    public static int teal_700 = 0x7f0603e1;
    public static int tm = 0x7f0603e2;
    public static int tooltip_background_dark = 0x7f0603e3;
    public static int tooltip_background_light = 0x7f0603e4;
    /**
     * transparent (0x3e5) precedes every tt_ name because, after t, 'r' (0x72) is below 't'
     * (0x74).
     */
    public static int transparent = 0x7f0603e5;
    /**
     * The tt_ names run from 0x3e6 to 0x42e. tt_adx_logo_des_bg precedes tt_adx_logo_desc, because
     * after des the '_' (0x5f) is below 'c' (0x63).
     */
    public static int tt_adx_logo_des_bg = 0x7f0603e6;
    public static int tt_adx_logo_desc = 0x7f0603e7;
    public static int tt_app_detail_line_bg = 0x7f0603e8;
    public static int tt_app_detail_privacy_text_bg = 0x7f0603e9;
    public static int tt_app_detail_stroke_bg = 0x7f0603ea;
    public static int tt_app_tag_background = 0x7f0603eb;
    public static int tt_app_tag_text_color = 0x7f0603ec;
    public static int tt_appdownloader_notification_material_background_color = 0x7f0603ed;
    public static int tt_appdownloader_notification_title_color = 0x7f0603ee;
    /**
     * Numeric suffixes sort as text, giving the order tt_appdownloader_s1, s13, s18, s4, s8 at
     * 0x3ef through 0x3f3, not numeric order.
     */
    public static int tt_appdownloader_s1 = 0x7f0603ef;
    public static int tt_appdownloader_s13 = 0x7f0603f0;
    public static int tt_appdownloader_s18 = 0x7f0603f1;
    public static int tt_appdownloader_s4 = 0x7f0603f2;
    public static int tt_appdownloader_s8 = 0x7f0603f3;
    public static int tt_cancle_bg = 0x7f0603f4;
    public static int tt_dislike_dialog_background = 0x7f0603f5;
    public static int tt_dislike_transparent = 0x7f0603f6;
    public static int tt_divider = 0x7f0603f7;
    public static int tt_download_app_name = 0x7f0603f8;
    public static int tt_download_bar_background = 0x7f0603f9;
    public static int tt_download_bar_background_new = 0x7f0603fa;
    public static int tt_download_text_background = 0x7f0603fb;
    public static int tt_draw_btn_back = 0x7f0603fc;
    public static int tt_full_background = 0x7f0603fd;
    public static int tt_full_interaction_bar_background = 0x7f0603fe;
    public static int tt_full_interaction_dialog_background = 0x7f0603ff;
    public static int tt_full_screen_skip_bg = 0x7f060400;
    public static int tt_full_status_bar_color = 0x7f060401;
    public static int tt_header_font = 0x7f060402;
    public static int tt_heise3 = 0x7f060403;
    public static int tt_listview = 0x7f060404;
    public static int tt_listview_press = 0x7f060405;
    public static int tt_mediation_transparent = 0x7f060406;
    public static int tt_rating_comment = 0x7f060407;
    public static int tt_rating_comment_vertical = 0x7f060408;
    public static int tt_rating_star = 0x7f060409;
    public static int tt_reward_live_dialog_bg = 0x7f06040a;
    public static int tt_reward_slide_up_bg = 0x7f06040b;
    public static int tt_skip_red = 0x7f06040c;
    public static int tt_splash_click_bar_text_shadow = 0x7f06040d;
    /**
     * The tt_ssxin names are used as they stand. Their trailing numbers also sort as text, so
     * tt_ssxinmian1, 11, 15, 6, 7 and 8 take 0x412 through 0x417 in that order.
     */
    public static int tt_ssxinbaise4 = 0x7f06040e;
    public static int tt_ssxinbaise4_press = 0x7f06040f;
    public static int tt_ssxinheihui3 = 0x7f060410;
    public static int tt_ssxinhongse1 = 0x7f060411;
    public static int tt_ssxinmian1 = 0x7f060412;
    public static int tt_ssxinmian11 = 0x7f060413;
    public static int tt_ssxinmian15 = 0x7f060414;
    public static int tt_ssxinmian6 = 0x7f060415;
    public static int tt_ssxinmian7 = 0x7f060416;
    public static int tt_ssxinmian8 = 0x7f060417;
    public static int tt_ssxinxian11 = 0x7f060418;
    /**
     * tt_ssxinxian11_selected (0x419) follows tt_ssxinxian11 (0x418) as an extension of it, and
     * both precede tt_ssxinxian3 because '1' is below '3'.
     */
    public static int tt_ssxinxian11_selected = 0x7f060419;
    public static int tt_ssxinxian3 = 0x7f06041a;
    public static int tt_ssxinxian3_press = 0x7f06041b;
    public static int tt_ssxinzi12 = 0x7f06041c;
    public static int tt_ssxinzi15 = 0x7f06041d;
    public static int tt_ssxinzi4 = 0x7f06041e;
    public static int tt_ssxinzi9 = 0x7f06041f;
    public static int tt_text_font = 0x7f060420;
    public static int tt_titlebar_background_dark = 0x7f060421;
    public static int tt_titlebar_background_ffffff = 0x7f060422;
    public static int tt_titlebar_background_light = 0x7f060423;
    public static int tt_trans_black = 0x7f060424;
    public static int tt_trans_half_black = 0x7f060425;
    public static int tt_transparent = 0x7f060426;
    public static int tt_video_player_text = 0x7f060427;
    public static int tt_video_player_text_withoutnight = 0x7f060428;
    public static int tt_video_shadow_color = 0x7f060429;
    /**
     * tt_video_shaoow_color_fullscreen is spelled shaoow. It sorts after tt_video_shadow_color
     * (0x429) because 'o' is above 'd' at the fifth letter, giving 0x42a.
     */
    public static int tt_video_shaoow_color_fullscreen = 0x7f06042a;
    public static int tt_video_time_color = 0x7f06042b;
    public static int tt_video_traffic_tip_background_color = 0x7f06042c;
    public static int tt_video_transparent = 0x7f06042d;
    public static int tt_white = 0x7f06042e;
    /**
     * ttdownloader_transparent (0x42f) follows every tt_ name, because at the third character '_'
     * (0x5f) is below 'd' (0x64).
     */
    public static int ttdownloader_transparent = 0x7f06042f;
    /**
     * The upsdk_ entries take 0x430 through 0x432. upsdk_blue_text_007dff is only a name; its
     * value is a resource ID.
     */
    public static int upsdk_blue_text_007dff = 0x7f060430;
    public static int upsdk_category_button_select_pressed = 0x7f060431;
    public static int upsdk_white = 0x7f060432;
    public static int vector_tint_color = 0x7f060433;
    public static int vector_tint_theme_color = 0x7f060434;
    public static int view_divider_bg = 0x7f060435;
    /**
     * white holds the highest index in the table, 0x436. Across 0x05 to 0x436, the gaps at 0x6c,
     * 0x7f, 0x81, 0xc3 to 0xcd, 0x2a2 and 0x393 have no field here, so the field count is smaller
     * than the span.
     */
    public static int white = 0x7f060436;

    /**
     * Private and empty, so no code outside this class can create an instance. No code inside
     * needs one either, since every member is static.
     */
    private R$color() {
    }
}
