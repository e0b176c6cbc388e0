/*
 * Maps string resource names to the integer ids that Android text lookups such as
 * Context.getString accept, one public static int per string. No method or instance exists, and
 * callers only read the fields. Names are sorted alphabetically and the ids rise with them under
 * the shared 0x7f13 prefix, from 0x7f130006 to 0x7f130455, with many unused values in between. The
 * fields are not final, so they are not compile-time constants: they cannot be case labels in a
 * switch, and any code can reassign them, which changes what every later lookup returns.
 */
package com.zendelia.guide;

public final class R$string {
    /**
     * The first run is dense, with each entry one higher than the last, from 0x7f130006 through
     * 0x7f130020.
     */
    public static int abc_action_bar_home_description = 0x7f130006;
    public static int abc_action_bar_up_description = 0x7f130007;
    public static int abc_action_menu_overflow_description = 0x7f130008;
    public static int abc_action_mode_done = 0x7f130009;
    public static int abc_activity_chooser_view_see_all = 0x7f13000a;
    public static int abc_activitychooserview_choose_application = 0x7f13000b;
    public static int abc_capital_off = 0x7f13000c;
    public static int abc_capital_on = 0x7f13000d;
    public static int abc_menu_alt_shortcut_label = 0x7f13000e;
    public static int abc_menu_ctrl_shortcut_label = 0x7f13000f;
    public static int abc_menu_delete_shortcut_label = 0x7f130010;
    public static int abc_menu_enter_shortcut_label = 0x7f130011;
    public static int abc_menu_function_shortcut_label = 0x7f130012;
    public static int abc_menu_meta_shortcut_label = 0x7f130013;
    public static int abc_menu_shift_shortcut_label = 0x7f130014;
    public static int abc_menu_space_shortcut_label = 0x7f130015;
    public static int abc_menu_sym_shortcut_label = 0x7f130016;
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
     * The ids jump from 0x7f130020 to 0x7f1301f3 here, so string ids are not contiguous and none
     * can be worked out from a neighbour by arithmetic.
     */
    public static int appbar_scrolling_view_behavior = 0x7f1301f3;
    public static int bottom_sheet_behavior = 0x7f130207;
    /**
     * These three are consecutive, at 0x7f13021d, 0x7f13021e and 0x7f13021f. The next entry is
     * 0x7f130220, and error_icon_content_description then jumps to 0x7f130259.
     */
    public static int character_counter_content_description = 0x7f13021d;
    public static int character_counter_overflowed_content_description = 0x7f13021e;
    public static int character_counter_pattern = 0x7f13021f;
    public static int clear_text_end_icon_content_description = 0x7f130220;
    public static int error_icon_content_description = 0x7f130259;
    public static int exposed_dropdown_menu_content_description = 0x7f13028e;
    public static int fab_transformation_scrim_behavior = 0x7f13028f;
    public static int fab_transformation_sheet_behavior = 0x7f130290;
    public static int hide_bottom_view_on_scroll_behavior = 0x7f1302af;
    public static int icon_content_description = 0x7f1302d3;
    public static int item_view_role_description = 0x7f1302df;
    public static int material_slider_range_end = 0x7f13032e;
    public static int material_slider_range_start = 0x7f13032f;
    /**
     * Ids in this group skip values. For example, 0x7f13034c through 0x7f130356 are absent before
     * 0x7f130357, and 0x7f13035c, 0x7f13035e and 0x7f130365 are missing further down.
     */
    public static int mtrl_badge_numberless_content_description = 0x7f13034b;
    public static int mtrl_chip_close_icon_content_description = 0x7f130357;
    public static int mtrl_exceed_max_badge_number_content_description = 0x7f130358;
    public static int mtrl_exceed_max_badge_number_suffix = 0x7f130359;
    public static int mtrl_picker_a11y_next_month = 0x7f13035a;
    public static int mtrl_picker_a11y_prev_month = 0x7f13035b;
    public static int mtrl_picker_announce_current_selection = 0x7f13035d;
    public static int mtrl_picker_cancel = 0x7f13035f;
    public static int mtrl_picker_confirm = 0x7f130360;
    public static int mtrl_picker_date_header_selected = 0x7f130361;
    public static int mtrl_picker_date_header_title = 0x7f130362;
    public static int mtrl_picker_date_header_unselected = 0x7f130363;
    public static int mtrl_picker_day_of_week_column_header = 0x7f130364;
    /**
     * The three invalid_format entries sit at 0x7f130366, 0x7f130367 and 0x7f130368, so they are
     * adjacent in id order as well as by name.
     */
    public static int mtrl_picker_invalid_format = 0x7f130366;
    public static int mtrl_picker_invalid_format_example = 0x7f130367;
    public static int mtrl_picker_invalid_format_use = 0x7f130368;
    public static int mtrl_picker_invalid_range = 0x7f130369;
    public static int mtrl_picker_navigate_to_year_description = 0x7f13036b;
    public static int mtrl_picker_out_of_range = 0x7f13036c;
    public static int mtrl_picker_range_header_only_end_selected = 0x7f13036d;
    public static int mtrl_picker_range_header_only_start_selected = 0x7f13036e;
    public static int mtrl_picker_range_header_selected = 0x7f13036f;
    public static int mtrl_picker_range_header_title = 0x7f130370;
    public static int mtrl_picker_range_header_unselected = 0x7f130371;
    public static int mtrl_picker_save = 0x7f130372;
    public static int mtrl_picker_text_input_date_hint = 0x7f130374;
    public static int mtrl_picker_text_input_date_range_end_hint = 0x7f130375;
    public static int mtrl_picker_text_input_date_range_start_hint = 0x7f130376;
    public static int mtrl_picker_text_input_day_abbr = 0x7f130377;
    public static int mtrl_picker_text_input_month_abbr = 0x7f130378;
    public static int mtrl_picker_text_input_year_abbr = 0x7f130379;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f13037b;
    public static int mtrl_picker_toggle_to_day_selection = 0x7f13037c;
    public static int mtrl_picker_toggle_to_text_input_mode = 0x7f13037d;
    public static int mtrl_picker_toggle_to_year_selection = 0x7f13037e;
    /**
     * This is another jump, from 0x7f13037e to 0x7f1303af. The five entries from here through
     * path_password_strike_through are then consecutive, 0x7f1303af to 0x7f1303b3.
     */
    public static int password_toggle_content_description = 0x7f1303af;
    public static int path_password_eye = 0x7f1303b0;
    public static int path_password_eye_mask_strike_through = 0x7f1303b1;
    public static int path_password_eye_mask_visible = 0x7f1303b2;
    public static int path_password_strike_through = 0x7f1303b3;
    public static int search_menu_title = 0x7f130417;
    /**
     * This is the highest string id in the class. The set spans 0x7f130006 to 0x7f130455, but
     * because of the gaps a value inside that range is not necessarily one of these fields.
     */
    public static int status_bar_notification_info_overflow = 0x7f130455;

    /**
     * The private constructor stops the class from being instantiated, so the fields are read
     * statically as R$string.name.
     */
    private R$string() {}
}
