/*
 * Holds the int resource IDs that Android code passes to Resources or ContextCompat to get a color
 * or color state list; the class has no methods. Each field is set once, when the class is first
 * initialized, and nothing in the class writes to it again. Callers read a field and hand it to a
 * lookup such as ContextCompat.getColor(context, id). The Context's configuration, for example
 * night mode, decides which color comes back. Every value starts with 0x7f06, and the fields are
 * declared non-final, which shapes how the Java compiler treats every read of them.
 */
package com.zendelia.api.main;

/**
 * Color resource IDs for the com.zendelia.api.main package, one public static int per named color. Each
 * value is a lookup handle for Resources, not a color, so it must be resolved through a Context
 * before it is drawn. The class is final and its constructor private, so it is only ever used
 * through its static fields.
 */
public final class R$color {
	/**
	 * The ID packs three parts, following the platform's resource ID layout: the top byte 0x7f is
	 * the application package, the next byte 0x06 is the resource type, and the low 16 bits are
	 * the entry index. Tracing 0x7f060005 gives package 0x7f, type 0x06 and entry 0x0005, which is
	 * 5. Every field here shares the 0x7f06 prefix, so only the low half tells them apart. The
	 * fields are not final, so they are not constant expressions: other classes load them at run
	 * time instead of inlining them, and a switch case label cannot use them.
	 */
	public static int _xpopup_content_color = 0x7f060005;
	public static int _xpopup_dark_color = 0x7f060006;
	public static int _xpopup_light_color = 0x7f060007;
	public static int _xpopup_list_dark_divider = 0x7f060008;
	public static int _xpopup_list_divider = 0x7f060009;
	public static int _xpopup_title_color = 0x7f06000a;
	public static int _xpopup_white_color = 0x7f06000b;
	/**
	 * The name is used as it stands. The value 0x7f06000c is one more than _xpopup_white_color's
	 * 0x7f06000b, because the two names sit next to each other in sorted order with no index
	 * between them. Later entries show that the step is not always one, so code must never derive
	 * one ID from another by adding to it.
	 */
	public static int aaa = 0x7f06000c;
	/**
	 * Many names from here on come in _dark and _light pairs, and each member of a pair has its
	 * own ID, 0x7f06000d and 0x7f06000e here. Nothing in this class picks one by theme, so the
	 * caller chooses the ID. Separately, the platform can resolve one ID to different colors
	 * through resource qualifiers, so the same field can give different colors in different
	 * configurations.
	 */
	public static int abc_background_cache_hint_selector_material_dark = 0x7f06000d;
	public static int abc_background_cache_hint_selector_material_light = 0x7f06000e;
	public static int abc_btn_colored_borderless_text_material = 0x7f06000f;
	public static int abc_btn_colored_text_material = 0x7f060010;
	public static int abc_color_highlight_material = 0x7f060011;
	public static int abc_decor_view_status_guard = 0x7f060012;
	public static int abc_decor_view_status_guard_light = 0x7f060013;
	public static int abc_hint_foreground_material_dark = 0x7f060014;
	public static int abc_hint_foreground_material_light = 0x7f060015;
	/**
	 * These two fields follow the pair rule above with consecutive IDs 0x7f060016 and 0x7f060017.
	 * Choosing the dark or light entry is the caller's job; nothing else here ties the two
	 * together.
	 */
	public static int abc_primary_text_disable_only_material_dark = 0x7f060016;
	public static int abc_primary_text_disable_only_material_light = 0x7f060017;
	public static int abc_primary_text_material_dark = 0x7f060018;
	public static int abc_primary_text_material_light = 0x7f060019;
	/**
	 * The four search_url_text fields have consecutive IDs 0x7f06001a through 0x7f06001d, in name
	 * order: the bare name first, then _normal, _pressed and _selected. Each resolves on its own
	 * through Resources, and nothing in the field values links the unsuffixed entry to the three
	 * suffixed ones.
	 */
	public static int abc_search_url_text = 0x7f06001a;
	public static int abc_search_url_text_normal = 0x7f06001b;
	public static int abc_search_url_text_pressed = 0x7f06001c;
	public static int abc_search_url_text_selected = 0x7f06001d;
	public static int abc_secondary_text_material_dark = 0x7f06001e;
	public static int abc_secondary_text_material_light = 0x7f06001f;
	/**
	 * Before applying one of these tint IDs to a view, resolve it through getColorStateList. That
	 * call accepts either a single color resource or a state list resource, so it works whichever
	 * kind the ID names. Passing the raw int to a method that expects a color paints the ID's own
	 * bits instead.
	 */
	public static int abc_tint_btn_checkable = 0x7f060020;
	public static int abc_tint_default = 0x7f060021;
	public static int abc_tint_edittext = 0x7f060022;
	public static int abc_tint_seek_thumb = 0x7f060023;
	public static int abc_tint_spinner = 0x7f060024;
	public static int abc_tint_switch_track = 0x7f060025;
	public static int accent_material_dark = 0x7f060026;
	public static int accent_material_light = 0x7f060027;
	/**
	 * This single entry sits at index 0x28, which is 40, between the accent pair and the
	 * androidx_core entries. Its ID follows the same 0x7f06 layout as every other field.
	 */
	public static int ad_appdownloader_notification_text = 0x7f060028;
	/**
	 * These two IDs, 0x7f060029 and 0x7f06002a, follow the same lookup rules as the rest. A caller
	 * must still resolve them through a Context; they are not ARGB values.
	 */
	public static int androidx_core_ripple_material_light = 0x7f060029;
	public static int androidx_core_secondary_text_default_material_light = 0x7f06002a;
	/**
	 * Many names in this group end in digits that look like color codes, but the field holds only
	 * a resource ID, for example 0x7f06002b for anythink_color_40000000. Handing the field
	 * straight to a method that takes an ARGB int, such as setBackgroundColor, would treat
	 * 0x7f06002b itself as the color: alpha 0x7f, red 0x06, green 0x00, blue 0x2b. Resolve it
	 * through getColor first.
	 */
	public static int anythink_color_40000000 = 0x7f06002b;
	public static int anythink_color_73000000 = 0x7f06002c;
	public static int anythink_color_99000000 = 0x7f06002d;
	public static int anythink_color_999999 = 0x7f06002e;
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
	 * These four confirm_dialog IDs, 0x7f060039 to 0x7f06003c, come straight after the
	 * anythink_color_ names. In sorted order "color" comes before "confirm" because 'l' is less
	 * than 'n'. The suffix digits are part of the name only, as in the group above.
	 */
	public static int anythink_confirm_dialog_0244e5 = 0x7f060039;
	public static int anythink_confirm_dialog_cccccc = 0x7f06003a;
	public static int anythink_confirm_dialog_d8d8d8 = 0x7f06003b;
	public static int anythink_confirm_dialog_d9000000 = 0x7f06003c;
	public static int anythink_dailog_background_color = 0x7f06003d;
	/**
	 * Names are ordered character by character, with digits and uppercase letters before
	 * lowercase. That is why anythink_debug_0042DF (0x7f06003e) leads this run and
	 * anythink_debug_FE3434 (0x7f06004f) ends it. The 18 debug entries take consecutive indices
	 * 0x3e to 0x4f, and the names give no numeric order beyond that text sort.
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
	public static int anythink_debug_F8F8F9 = 0x7f06004e;
	public static int anythink_debug_FE3434 = 0x7f06004f;
	/**
	 * The two splash entries, 0x7f060050 and 0x7f060051, close the anythink_ range. Sorting puts
	 * "splash" after "debug" and "dailog", and the index steps by one across that boundary.
	 */
	public static int anythink_splash_background_color = 0x7f060050;
	public static int anythink_splash_cta_color_single = 0x7f060051;
	/**
	 * The selected and unselected tab IDs, 0x7f060052 and 0x7f060053, are two independent lookups.
	 * Switching a tab's look means resolving whichever ID fits its state, unless a state list
	 * elsewhere does that.
	 */
	public static int appinfo_tab_selected_color = 0x7f060052;
	public static int appinfo_tab_unselected_color = 0x7f060053;
	/**
	 * Two dark/light pairs, four consecutive IDs from 0x7f060054 to 0x7f060057. The floating pair
	 * comes first because "background_f" sorts before "background_m".
	 */
	public static int background_floating_material_dark = 0x7f060054;
	public static int background_floating_material_light = 0x7f060055;
	public static int background_material_dark = 0x7f060056;
	public static int background_material_light = 0x7f060057;
	/**
	 * The base_color_ names mix digit suffixes with word suffixes; digits sort first, so
	 * base_color_1bcb9b is 0x7f060058 and the word names follow from 0x7f06005e. As elsewhere, a
	 * hex-like suffix is part of the name and does not tell the resolved color.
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
	public static int base_color_f7 = 0x7f060061;
	public static int base_color_primary = 0x7f060062;
	public static int base_color_text_black = 0x7f060063;
	public static int base_color_text_hit = 0x7f060064;
	public static int base_color_text_light = 0x7f060065;
	public static int base_color_text_primary = 0x7f060066;
	public static int base_color_text_secondary = 0x7f060067;
	public static int base_color_text_white = 0x7f060068;
	/**
	 * The two bbl_ IDs, 0x7f060069 and 0x7f06006a, follow the base_color_ run with no gap.
	 */
	public static int bbl_999999 = 0x7f060069;
	public static int bbl_ff0000 = 0x7f06006a;
	/**
	 * black is 0x7f06006b, but the next field is 0x7f06006d, so index 0x6c is skipped here. This
	 * shows that neighbours in the list do not always differ by one.
	 */
	public static int black = 0x7f06006b;
	public static int bright_foreground_disabled_material_dark = 0x7f06006d;
	public static int bright_foreground_disabled_material_light = 0x7f06006e;
	public static int bright_foreground_inverse_material_dark = 0x7f06006f;
	public static int bright_foreground_inverse_material_light = 0x7f060070;
	public static int bright_foreground_material_dark = 0x7f060071;
	public static int bright_foreground_material_light = 0x7f060072;
	/**
	 * Another dark/light pair, 0x7f060073 and 0x7f060074. button_text_selector follows at
	 * 0x7f060075, and its name suggests a state list, so getColorStateList is the lookup that
	 * handles either kind.
	 */
	public static int button_material_dark = 0x7f060073;
	public static int button_material_light = 0x7f060074;
	public static int button_text_selector = 0x7f060075;
	/**
	 * The answer and decline IDs are consecutive, 0x7f060076 and 0x7f060077, and each resolves
	 * separately.
	 */
	public static int call_notification_answer_color = 0x7f060076;
	public static int call_notification_decline_color = 0x7f060077;
	/**
	 * The cardview entries run from 0x7f060078 to 0x7f06007b. The shadow end color comes before
	 * the start color because "end" sorts before "start", so list order here is not drawing order.
	 */
	public static int cardview_dark_background = 0x7f060078;
	public static int cardview_light_background = 0x7f060079;
	public static int cardview_shadow_end_color = 0x7f06007a;
	public static int cardview_shadow_start_color = 0x7f06007b;
	public static int colorAccent = 0x7f06007c;
	public static int colorPrimary = 0x7f06007d;
	public static int colorPrimaryDark = 0x7f06007e;
	/**
	 * color_999999 is 0x7f060080 and color_FFA235 is 0x7f060082, so index 0x81 is skipped between
	 * them. Code that walks IDs by incrementing would miss this gap.
	 */
	public static int color_999999 = 0x7f060080;
	public static int color_FFA235 = 0x7f060082;
	/**
	 * The three com_color_ entries are consecutive, 0x7f060083 to 0x7f060085. Their names read as
	 * basic colors, but the values are still IDs to resolve.
	 */
	public static int com_color_black = 0x7f060083;
	public static int com_color_transparent = 0x7f060084;
	public static int com_color_white = 0x7f060085;
	public static int dark_transparent = 0x7f060086;
	/**
	 * The design_ group has two parallel sets, design_dark_default_color_ from 0x7f060089 and
	 * design_default_color_ from 0x7f060096. Both sets list the same suffixes in the same order,
	 * 13 entries each (0x96 - 0x89 = 13), so matching names differ by 13. That holds only inside
	 * these two runs.
	 */
	public static int design_bottom_navigation_shadow_color = 0x7f060087;
	public static int design_box_stroke_color = 0x7f060088;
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
	 * The FAB shadow and stroke entries sort by text, so end comes before mid and mid before
	 * start, from 0x7f0600a4 onward. List order says nothing about gradient order.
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
	 * Two pairs of foreground IDs, disabled first, 0x7f0600ad to 0x7f0600b0, each again a separate
	 * dark or light choice for the caller.
	 */
	public static int dim_foreground_disabled_material_dark = 0x7f0600ad;
	public static int dim_foreground_disabled_material_light = 0x7f0600ae;
	public static int dim_foreground_material_dark = 0x7f0600af;
	public static int dim_foreground_material_light = 0x7f0600b0;
	/**
	 * This single entry, 0x7f0600b1, sits between the dim_ and emui_ runs.
	 */
	public static int ec_store_window_background = 0x7f0600b1;
	/**
	 * Text sorting puts gray_1 at 0x7f0600b2, gray_10 at 0x7f0600b3 and gray_7 at 0x7f0600b4. The
	 * numbers in the names are not ordered numerically, so code must not assume gray_7 lies
	 * between gray_1 and gray_10 in ID.
	 */
	public static int emui_color_gray_1 = 0x7f0600b2;
	public static int emui_color_gray_10 = 0x7f0600b3;
	public static int emui_color_gray_7 = 0x7f0600b4;
	/**
	 * error_color_material_dark is 0x7f0600b5 and _light is 0x7f0600b6. The next field jumps to
	 * 0x7f0600bf.
	 */
	public static int error_color_material_dark = 0x7f0600b5;
	public static int error_color_material_light = 0x7f0600b6;
	/**
	 * The step from 0x7f0600b6 to 0x7f0600bf is nine, not one, and the next group jumps again
	 * after 0x7f0600c2. These gaps are why IDs must be read from the named field and never
	 * computed.
	 */
	public static int foreground_material_dark = 0x7f0600bf;
	public static int foreground_material_light = 0x7f0600c0;
	public static int highlighted_text_material_dark = 0x7f0600c1;
	public static int highlighted_text_material_light = 0x7f0600c2;
	/**
	 * The ksad_ run starts at 0x7f0600ce, after a jump from 0x7f0600c2. Names with a number after
	 * the prefix, such as ksad_88_white, sort before the letter names because digits come before
	 * letters.
	 */
	public static int ksad_88_white = 0x7f0600ce;
	public static int ksad_99_black = 0x7f0600cf;
	public static int ksad_99_white = 0x7f0600d0;
	public static int ksad_black_6c = 0x7f0600d1;
	/**
	 * The alpha series sorts by text: alpha100 (0x7f0600d2) comes before alpha20 (0x7f0600d3),
	 * alpha35 and alpha50. The number in each name is not what the list is ordered by.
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
	/**
	 * Each ksad_ entry resolves on its own; the shared prefix does not group them at run time.
	 * These IDs continue without gaps up to ksad_white_alpha_20 at 0x7f0600f0.
	 */
	public static int ksad_jinniu_end_origin_color = 0x7f0600db;
	public static int ksad_no_title_common_dialog_negativebtn_color = 0x7f0600dc;
	public static int ksad_no_title_common_dialog_positivebtn_color = 0x7f0600dd;
	public static int ksad_play_again_horizontal_bg = 0x7f0600de;
	public static int ksad_play_again_horizontal_bg_light = 0x7f0600df;
	public static int ksad_playable_pre_tips_icon_bg = 0x7f0600e0;
	public static int ksad_reward_main_color = 0x7f0600e1;
	public static int ksad_reward_original_price = 0x7f0600e2;
	public static int ksad_reward_undone_color = 0x7f0600e3;
	public static int ksad_secondary_btn_color = 0x7f0600e4;
	public static int ksad_shake_icon_bg_start_color = 0x7f0600e5;
	/**
	 * The seven splash_endcard_ IDs run from 0x7f0600e6 to 0x7f0600ec in name order, appdesc first
	 * and title last. Code that styles the end card must look each one up by name.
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
	 * light_transparent (0x7f0600f1) sorts after every ksad_ name and before m3_, and its ID
	 * follows on directly.
	 */
	public static int light_transparent = 0x7f0600f1;
	/**
	 * The m3_ run starts here at 0x7f0600f2 and stays unbroken to 0x7f0602a1. Many of its names
	 * end in _selector or _tint; when unsure whether an entry is a single color or a state list,
	 * getColorStateList handles both.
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
	 * The plain, dynamic and dark text entries are separate IDs, for example
	 * m3_dark_default_color_primary_text at 0x7f060107 and m3_dynamic_default_color_primary_text
	 * at 0x7f060113. Which one applies is chosen by whatever references it, not by this class.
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
	 * The ref_palette tones sort as text, so neutral0, neutral10 and neutral100 take 0x7f060130 to
	 * 0x7f060132, and neutral12 follows at 0x7f060133. To reach a tone, use its named field; an
	 * index-based loop would visit tones out of numeric order.
	 */
	public static int m3_ref_palette_black = 0x7f06012f;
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
	 * The neutral_variant tones repeat the same suffix list as the neutral tones, 24 entries each:
	 * 0x7f060148 - 0x7f060130 = 0x18 = 24. The dynamic primary set below has only 13 tones, so
	 * that offset does not carry over to other palettes.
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
	 * The dynamic primary, secondary and tertiary palettes each hold 13 tones, so matching tones
	 * are 13 apart: primary0 at 0x7f060160, secondary0 at 0x7f06016d, tertiary0 at 0x7f06017a.
	 * This holds for these three runs only.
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
	 * The error palette holds 13 tones, error0 at 0x7f060187 through error99 at 0x7f060193 (0x193
	 * - 0x187 + 1 = 13). It uses the same text-sorted suffixes, with 100 right after 10.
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
	 * The non-dynamic neutral_variant set has 13 tones, from 0x7f0601ac to 0x7f0601b8, unlike the
	 * 24 of its dynamic counterpart above. Suffix lists differ between palettes, so offsets found
	 * in one do not apply to another.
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
	 * The sys_color entries form four parallel sets: dark, dynamic_dark, dynamic_light and light.
	 * Each has 34 entries, so dark_background 0x7f0601e9 plus 0x22 (34) gives
	 * dynamic_dark_background 0x7f06020b. Light does not follow that step: twelve fixed entries
	 * sit between dynamic_light and light, so light_background is 0x7f06022d plus 46, which is
	 * 0x7f06025b.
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
	 * These twelve dynamic fixed entries, 0x7f06024f to 0x7f06025a, fill the space between the
	 * dynamic_light and light sets. Because of them, a 34-entry step from dynamic_light_background
	 * lands here instead of on light_background.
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
	 * The non-dynamic fixed entries, 0x7f06027d to 0x7f060288, list the same twelve suffixes in
	 * the same order as the dynamic ones above. Matching names are 0x2e (46) apart, for example
	 * 0x24f and 0x27d.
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
	 * Each tab entry has a _secondary partner on the very next ID, for example 0x7f060289 and
	 * 0x7f06028a. Which one a tab uses depends on how the calling code or layout looks it up.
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
	/**
	 * The textfield entries, 0x7f060292 to 0x7f060296, are separate lookups for background,
	 * indicator, input text, label and stroke. Changing one does not affect the others.
	 */
	public static int m3_textfield_filled_background_color = 0x7f060292;
	public static int m3_textfield_indicator_text_color = 0x7f060293;
	public static int m3_textfield_input_text_color = 0x7f060294;
	public static int m3_textfield_label_color = 0x7f060295;
	public static int m3_textfield_stroke_color = 0x7f060296;
	/**
	 * The ten timepicker entries sort by text, from button_background at 0x7f060297 to
	 * time_input_stroke at 0x7f0602a0, so list order is alphabetical rather than by their place on
	 * screen.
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
	public static int m3_tonal_button_ripple_color_selector = 0x7f0602a1;
	/**
	 * The material_ run starts at 0x7f0602a3, one index past the last m3_ entry at 0x7f0602a1. The
	 * blue_grey shades here also sort by text, with 800, 900 and 950 in that order.
	 */
	public static int material_blue_grey_800 = 0x7f0602a3;
	public static int material_blue_grey_900 = 0x7f0602a4;
	public static int material_blue_grey_950 = 0x7f0602a5;
	public static int material_cursor_color = 0x7f0602a6;
	public static int material_deep_teal_200 = 0x7f0602a7;
	public static int material_deep_teal_500 = 0x7f0602a8;
	public static int material_divider_color = 0x7f0602a9;
	public static int material_dynamic_color_dark_error = 0x7f0602aa;
	public static int material_dynamic_color_dark_error_container = 0x7f0602ab;
	public static int material_dynamic_color_dark_on_error = 0x7f0602ac;
	public static int material_dynamic_color_dark_on_error_container = 0x7f0602ad;
	public static int material_dynamic_color_light_error = 0x7f0602ae;
	public static int material_dynamic_color_light_error_container = 0x7f0602af;
	public static int material_dynamic_color_light_on_error = 0x7f0602b0;
	public static int material_dynamic_color_light_on_error_container = 0x7f0602b1;
	/**
	 * The material_dynamic palettes each list 13 tones, so neutral0 at 0x7f0602b2 and
	 * neutral_variant0 at 0x7f0602bf are 13 apart. That spacing matches the m3_ dynamic primary
	 * palettes but not the 24-tone m3_ neutral ones.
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
	 * Text sorting puts grey_50 (0x7f0602f5) after grey_300 (0x7f0602f4) and before grey_600. Code
	 * choosing a shade by number must use the named field, not list position.
	 */
	public static int material_grey_100 = 0x7f0602f3;
	public static int material_grey_300 = 0x7f0602f4;
	public static int material_grey_50 = 0x7f0602f5;
	public static int material_grey_600 = 0x7f0602f6;
	public static int material_grey_800 = 0x7f0602f7;
	public static int material_grey_850 = 0x7f0602f8;
	public static int material_grey_900 = 0x7f0602f9;
	/**
	 * The four harmonized entries, 0x7f0602fa to 0x7f0602fd, share suffixes with the
	 * material_dynamic_color_ error entries but are separate IDs and resolve on their own.
	 */
	public static int material_harmonized_color_error = 0x7f0602fa;
	public static int material_harmonized_color_error_container = 0x7f0602fb;
	public static int material_harmonized_color_on_error = 0x7f0602fc;
	public static int material_harmonized_color_on_error_container = 0x7f0602fd;
	/**
	 * These emphasis and disabled entries come in threes per surface: background, primary and
	 * surface, from 0x7f0602fe. Each is looked up by its own field, and the lookup can return a
	 * color with an alpha channel, which is up to the resource.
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
	 * The personalized_ run goes from 0x7f060308 to 0x7f06033b. A double underscore, as in
	 * material_personalized__highlighted_text, sorts before any letter because '_' is less than
	 * 'a', so those two names come first.
	 */
	public static int material_personalized__highlighted_text = 0x7f060308;
	public static int material_personalized__highlighted_text_inverse = 0x7f060309;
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
	public static int material_personalized_hint_foreground = 0x7f060338;
	public static int material_personalized_hint_foreground_inverse = 0x7f060339;
	public static int material_personalized_primary_inverse_text_disable_only = 0x7f06033a;
	public static int material_personalized_primary_text_disable_only = 0x7f06033b;
	/**
	 * The slider entries take 0x7f06033c to 0x7f060341, apart from the m3_slider_ entries at
	 * 0x7f0601e3 to 0x7f0601e6. A caller picks whichever set its slider style refers to.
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
	 * The ms_ IDs, 0x7f060347 to 0x7f06034c, resolve on their own like the rest. The reward_video_
	 * names sort after download_button_color and before sub_text_color.
	 */
	public static int ms_download_button_color = 0x7f060347;
	public static int ms_reward_video_bar = 0x7f060348;
	public static int ms_reward_video_button_text_color = 0x7f060349;
	public static int ms_reward_video_desc_text_color = 0x7f06034a;
	public static int ms_reward_video_title_text_color = 0x7f06034b;
	public static int ms_sub_text_color = 0x7f06034c;
	/**
	 * The mtrl_ run covers 0x7f06034d to 0x7f060383. Many entries end in _selector or _tint, which
	 * suggests state lists, so getColorStateList is the lookup to use when unsure of the kind.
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
	 * The two nm_ entries, 0x7f060384 and 0x7f060385, are IDs like the others; the words black and
	 * white in their names do not replace the lookup.
	 */
	public static int nm_black = 0x7f060384;
	public static int nm_white = 0x7f060385;
	/**
	 * These three notification_ entries are consecutive from 0x7f060386. Each resolves through the
	 * same Context as the view or notification that uses it.
	 */
	public static int notification_action_color_filter = 0x7f060386;
	public static int notification_icon_bg_color = 0x7f060387;
	public static int notification_material_background_media_default_color = 0x7f060388;
	public static int oct_text_selector = 0x7f060389;
	/**
	 * Uppercase sorts before '_', so pickerview_bgColor_default (0x7f06038a) and
	 * pickerview_bgColor_overlay come before pickerview_bg_topbar (0x7f06038c). The wheelview text
	 * entries for center, divider and out follow in text order.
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
	 * primary_dark_material_dark is 0x7f060394, two past pickerview_wheelview_textcolor_out at
	 * 0x7f060392, so index 0x393 is skipped here as well.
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
	 * Both names are used as they stand. progres_color (0x7f06039c) sorts before progress_bg_color
	 * (0x7f06039d) because '_' is less than 's'.
	 */
	public static int progres_color = 0x7f06039c;
	public static int progress_bg_color = 0x7f06039d;
	/**
	 * Digits sort before uppercase and uppercase before lowercase, so ps_color_8D57FC (0x7f0603aa)
	 * comes before ps_color_99_black, and ps_color_E4E4E4 (0x7f0603ad) sits between ps_color_9b
	 * and ps_color_a83. The suffixes are only names; the values are IDs to resolve.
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
	public static int ps_color_E4E4E4 = 0x7f0603ad;
	public static int ps_color_a83 = 0x7f0603ae;
	public static int ps_color_aab2bd = 0x7f0603af;
	public static int ps_color_ba3 = 0x7f0603b0;
	public static int ps_color_bd = 0x7f0603b1;
	public static int ps_color_bfe85d = 0x7f0603b2;
	public static int ps_color_black = 0x7f0603b3;
	public static int ps_color_blue = 0x7f0603b4;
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
	/**
	 * The grey and transparent variants of ps_color_ are separate IDs from 0x7f0603c0 to
	 * 0x7f0603c7. If one of them resolves to a color with alpha, getColor returns that alpha in
	 * the top byte of the result.
	 */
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
	 * pureBlack and pureWhite are 0x7f0603c9 and 0x7f0603ca, after every ps_color_ name because
	 * 'u' sorts after 's'.
	 */
	public static int pureBlack = 0x7f0603c9;
	public static int pureWhite = 0x7f0603ca;
	/**
	 * The purple_ and teal_ shades carry numbers, but their IDs follow text order only:
	 * purple_200, purple_500 and purple_700 take 0x7f0603cb to 0x7f0603cd.
	 */
	public static int purple_200 = 0x7f0603cb;
	public static int purple_500 = 0x7f0603cc;
	public static int purple_700 = 0x7f0603cd;
	public static int red = 0x7f0603ce;
	/**
	 * This pair continues the dark/light rule: two IDs, 0x7f0603cf and 0x7f0603d0, chosen by the
	 * caller.
	 */
	public static int ripple_material_dark = 0x7f0603cf;
	public static int ripple_material_light = 0x7f0603d0;
	/**
	 * sa_alliance_transparent at 0x7f0603d1 and search_color_selected at 0x7f0603d2 are unrelated
	 * neighbours, next to each other only through sort order.
	 */
	public static int sa_alliance_transparent = 0x7f0603d1;
	public static int search_color_selected = 0x7f0603d2;
	/**
	 * Four secondary_text IDs, 0x7f0603d3 to 0x7f0603d6: default before disabled, dark before
	 * light within each.
	 */
	public static int secondary_text_default_material_dark = 0x7f0603d3;
	public static int secondary_text_default_material_light = 0x7f0603d4;
	public static int secondary_text_disabled_material_dark = 0x7f0603d5;
	public static int secondary_text_disabled_material_light = 0x7f0603d6;
	public static int selector_grey = 0x7f0603d7;
	public static int shimmer_color = 0x7f0603d8;
	/**
	 * Six switch_thumb IDs in three dark/light pairs, from 0x7f0603d9 to 0x7f0603de, with
	 * disabled, plain and normal sorted as text.
	 */
	public static int switch_thumb_disabled_material_dark = 0x7f0603d9;
	public static int switch_thumb_disabled_material_light = 0x7f0603da;
	public static int switch_thumb_material_dark = 0x7f0603db;
	public static int switch_thumb_material_light = 0x7f0603dc;
	public static int switch_thumb_normal_material_dark = 0x7f0603dd;
	public static int switch_thumb_normal_material_light = 0x7f0603de;
	/**
	 * tBlue (0x7f0603df) comes before teal_200 because 'B' (0x42) is less than 'e' (0x65). The
	 * name is used as it stands.
	 */
	public static int tBlue = 0x7f0603df;
	public static int teal_200 = 0x7f0603e0;
	public static int teal_700 = 0x7f0603e1;
	/**
	 * The name is used as it stands; the field holds 0x7f0603e2 and nothing else here describes
	 * it.
	 */
	public static int tm = 0x7f0603e2;
	public static int tooltip_background_dark = 0x7f0603e3;
	public static int tooltip_background_light = 0x7f0603e4;
	/**
	 * transparent (0x7f0603e5) is its own entry, separate from the many *_transparent names such
	 * as tt_transparent at 0x7f060426. Each resolves independently.
	 */
	public static int transparent = 0x7f0603e5;
	/**
	 * The tt_ run covers 0x7f0603e6 to 0x7f06042e, the largest single-prefix block after m3_ and
	 * material_. All of it follows the same lookup rules: resolve through a Context before
	 * drawing.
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
	 * Text sorting puts s1, s13, s18, s4 and s8 in that order, 0x7f0603ef to 0x7f0603f3. The
	 * numbers in the names do not match the order of their IDs.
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
	/**
	 * The names here are used as they stand. The value is 0x7f060403, which sits between
	 * tt_header_font and tt_listview in sort order.
	 */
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
	 * This ss-prefixed block runs from 0x7f06040e to 0x7f06041f. Several names have a _press or
	 * _selected partner on the next ID, for example 0x7f06040e and 0x7f06040f, and a caller picks
	 * between them unless a state list elsewhere does.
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
	 * The name is used exactly as spelled; it is a different entry from tt_video_shadow_color at
	 * 0x7f060429. Code must refer to this field by this spelling.
	 */
	public static int tt_video_shaoow_color_fullscreen = 0x7f06042a;
	public static int tt_video_time_color = 0x7f06042b;
	public static int tt_video_traffic_tip_background_color = 0x7f06042c;
	public static int tt_video_transparent = 0x7f06042d;
	public static int tt_white = 0x7f06042e;
	public static int ttdownloader_transparent = 0x7f06042f;
	/**
	 * The upsdk_ IDs are 0x7f060430 to 0x7f060432, and the name suffix blue_text_007dff is only a
	 * name, not the resolved value.
	 */
	public static int upsdk_blue_text_007dff = 0x7f060430;
	public static int upsdk_category_button_select_pressed = 0x7f060431;
	public static int upsdk_white = 0x7f060432;
	/**
	 * These two tint IDs, 0x7f060433 and 0x7f060434, are usually applied as tints after resolving
	 * with getColorStateList, which accepts a plain color as well as a state list.
	 */
	public static int vector_tint_color = 0x7f060433;
	public static int vector_tint_theme_color = 0x7f060434;
	public static int view_divider_bg = 0x7f060435;
	/**
	 * white is the last field and has the highest ID, 0x7f060436, whose entry index is 0x436,
	 * which is 1078. It is separate from com_color_white, nm_white, ps_color_white, pureWhite,
	 * tt_white and upsdk_white, each of which resolves on its own.
	 */
	public static int white = 0x7f060436;

	/**
	 * The private constructor means no code outside this class can call new R$color(), and nothing
	 * inside creates one. Every use therefore goes through the static fields, which the class sets
	 * when it is first initialized.
	 */
	private R$color() {
	}
}
