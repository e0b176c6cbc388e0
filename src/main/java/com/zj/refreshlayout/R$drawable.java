/*
 * Holds integer resource identifiers for drawables, one public static field per drawable name,
 * which callers pass to Android resource APIs to load images, shapes, selectors and animated
 * vectors. The class has no behaviour and no instance state: every member is a static int read
 * directly by name. Fields appear in alphabetical order of name and their values rise in that same
 * order. Reading a field by name is the only dependable way to get an ID, because the spacing
 * between values varies from group to group.
 */
package com.zj.refreshlayout;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated and
 * serves purely as a namespace for the constants below.
 */
public final class R$drawable {
    /**
     * Private and empty, so no code outside this class can create an instance, and nothing in this
     * class calls it either.
     */
    private R$drawable() {
    }

    /**
     * Every field is static but not final, so none is a compile-time constant: they cannot be used
     * as case labels in a switch, and callers read them at run time rather than having the value
     * inlined. Because they are mutable, an assignment anywhere would change what every later
     * reader of that field gets.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
    public static int abc_action_bar_item_background_material = 2131230761;
    public static int abc_btn_borderless_material = 2131230762;
    public static int abc_btn_check_material = 2131230763;
    public static int abc_btn_check_material_anim = 2131230764;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;
    public static int abc_btn_colored_material = 2131230767;
    public static int abc_btn_default_mtrl_shape = 2131230768;
    public static int abc_btn_radio_material = 2131230769;
    public static int abc_btn_radio_material_anim = 2131230770;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;
    public static int abc_cab_background_internal_bg = 2131230775;
    public static int abc_cab_background_top_material = 2131230776;
    public static int abc_cab_background_top_mtrl_alpha = 2131230777;
    public static int abc_control_background_material = 2131230778;
    public static int abc_dialog_material_background = 2131230779;
    public static int abc_edit_text_material = 2131230780;
    public static int abc_ic_ab_back_material = 2131230781;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;
    public static int abc_ic_clear_material = 2131230783;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;
    public static int abc_ic_go_search_api_material = 2131230785;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;
    public static int abc_ic_menu_overflow_material = 2131230788;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230791;
    public static int abc_ic_search_api_material = 2131230792;
    public static int abc_ic_voice_search_api_material = 2131230793;
    public static int abc_item_background_holo_dark = 2131230794;
    public static int abc_item_background_holo_light = 2131230795;
    public static int abc_list_divider_material = 2131230796;
    public static int abc_list_divider_mtrl_alpha = 2131230797;
    public static int abc_list_focused_holo = 2131230798;
    public static int abc_list_longpressed_holo = 2131230799;
    public static int abc_list_pressed_holo_dark = 2131230800;
    public static int abc_list_pressed_holo_light = 2131230801;
    public static int abc_list_selector_background_transition_holo_dark = 2131230802;
    public static int abc_list_selector_background_transition_holo_light = 2131230803;
    public static int abc_list_selector_disabled_holo_dark = 2131230804;
    public static int abc_list_selector_disabled_holo_light = 2131230805;
    public static int abc_list_selector_holo_dark = 2131230806;
    public static int abc_list_selector_holo_light = 2131230807;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;
    public static int abc_popup_background_mtrl_mult = 2131230809;
    public static int abc_ratingbar_indicator_material = 2131230810;
    public static int abc_ratingbar_material = 2131230811;
    public static int abc_ratingbar_small_material = 2131230812;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230816;
    public static int abc_scrubber_track_mtrl_alpha = 2131230817;
    public static int abc_seekbar_thumb_material = 2131230818;
    public static int abc_seekbar_tick_mark_material = 2131230819;
    public static int abc_seekbar_track_material = 2131230820;
    public static int abc_spinner_mtrl_am_alpha = 2131230821;
    public static int abc_spinner_textfield_background_material = 2131230822;
    public static int abc_star_black_48dp = 2131230823;
    public static int abc_star_half_black_48dp = 2131230824;
    public static int abc_switch_thumb_material = 2131230825;
    public static int abc_switch_track_mtrl_alpha = 2131230826;
    public static int abc_tab_indicator_material = 2131230827;
    public static int abc_tab_indicator_mtrl_alpha = 2131230828;
    public static int abc_text_cursor_material = 2131230829;
    public static int abc_text_select_handle_left_mtrl = 2131230830;
    public static int abc_text_select_handle_middle_mtrl = 2131230831;
    public static int abc_text_select_handle_right_mtrl = 2131230832;
    public static int abc_textfield_activated_mtrl_alpha = 2131230833;
    public static int abc_textfield_default_mtrl_alpha = 2131230834;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230836;
    public static int abc_textfield_search_material = 2131230837;
    /**
     * Closes the run that starts at abc_ab_share_pack_mtrl_alpha. The 79 fields up to here step up
     * by exactly one each, from 2131230760 to 2131230838, but the next value jumps to 2131231068,
     * so the one-step pattern holds only within this run.
     */
    public static int abc_vector_test = 2131230838;
    public static int avd_hide_password = 2131231068;
    public static int avd_show_password = 2131231069;
    public static int btn_checkbox_checked_mtrl = 2131231269;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231270;
    public static int btn_checkbox_unchecked_mtrl = 2131231271;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231272;
    /**
     * IDs are not contiguous across groups. btn_checkbox_unchecked_to_checked_mtrl_animation is
     * 2131231272, but btn_radio_off_mtrl is 2131231274 rather than 2131231273. Adding an offset to
     * one field's value to reach a neighbour can therefore produce a number that no field here
     * holds.
     */
    public static int btn_radio_off_mtrl = 2131231274;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231275;
    public static int btn_radio_on_mtrl = 2131231276;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231277;
    /**
     * The five design entries are consecutive, from 2131231296 through 2131231300, and are the
     * only values between the btn group and the ic group.
     */
    public static int design_fab_background = 2131231296;
    public static int design_ic_visibility = 2131231297;
    public static int design_ic_visibility_off = 2131231298;
    public static int design_password_eye = 2131231299;
    public static int design_snackbar_background = 2131231300;
    /**
     * Entries in the ic group are far apart: 2131231488, then 2131231580, then 2131231604 through
     * 2131231607. Their positions follow the alphabetical order of the names, not any grouping by
     * purpose.
     */
    public static int ic_clock_black_24dp = 2131231488;
    public static int ic_keyboard_black_24dp = 2131231580;
    public static int ic_mtrl_checked_circle = 2131231604;
    public static int ic_mtrl_chip_checked_black = 2131231605;
    public static int ic_mtrl_chip_checked_circle = 2131231606;
    public static int ic_mtrl_chip_close_circle = 2131231607;
    public static int material_cursor_drawable = 2131232237;
    public static int material_ic_calendar_black_24dp = 2131232238;
    public static int material_ic_clear_black_24dp = 2131232239;
    public static int material_ic_edit_black_24dp = 2131232240;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131232241;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131232242;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232243;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131232244;
    public static int material_ic_menu_arrow_down_black_24dp = 2131232245;
    public static int material_ic_menu_arrow_up_black_24dp = 2131232246;
    /**
     * The mtrl values run from 2131232316 to 2131232341 with several gaps. For example,
     * mtrl_ic_cancel is 2131232320 and mtrl_ic_error is 2131232324, and mtrl_popupmenu_background
     * at 2131232327 is followed directly by mtrl_tabs_default_indicator at 2131232341.
     */
    public static int mtrl_dialog_background = 2131232316;
    public static int mtrl_dropdown_arrow = 2131232317;
    public static int mtrl_ic_arrow_drop_down = 2131232318;
    public static int mtrl_ic_arrow_drop_up = 2131232319;
    public static int mtrl_ic_cancel = 2131232320;
    public static int mtrl_ic_error = 2131232324;
    public static int mtrl_navigation_bar_item_background = 2131232326;
    public static int mtrl_popupmenu_background = 2131232327;
    public static int mtrl_tabs_default_indicator = 2131232341;
    public static int navigation_empty_icon = 2131232342;
    /**
     * The notification backgrounds are mostly consecutive from 2131232408. The one break falls
     * between notification_icon_background at 2131232415 and notification_template_icon_bg at
     * 2131232417, which skips a value.
     */
    public static int notification_action_background = 2131232408;
    public static int notification_bg = 2131232409;
    public static int notification_bg_low = 2131232410;
    public static int notification_bg_low_normal = 2131232411;
    public static int notification_bg_low_pressed = 2131232412;
    public static int notification_bg_normal = 2131232413;
    public static int notification_bg_normal_pressed = 2131232414;
    public static int notification_icon_background = 2131232415;
    public static int notification_template_icon_bg = 2131232417;
    public static int notification_template_icon_low_bg = 2131232418;
    public static int notification_tile_bg = 2131232419;
    public static int notify_panel_notification_icon_bg = 2131232420;
    /**
     * The two tooltip frames end the list with the highest values, 2131232649 and 2131232650. A
     * field is only useful while its value matches the ID that the resource system assigns to its
     * name. If a value is edited or drifts out of step, lookups through that field resolve to a
     * different drawable or to none at all.
     */
    public static int tooltip_frame_dark = 2131232649;
    public static int tooltip_frame_light = 2131232650;
}
