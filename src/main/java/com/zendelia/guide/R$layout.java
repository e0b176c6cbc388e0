/*
 * Maps layout resource names to the integer ids that Android layout lookups such as
 * LayoutInflater.inflate or setContentView take, one public static int per layout. The class holds
 * no logic and no instances, and callers only read its fields. Names are in alphabetical order and
 * the ids rise in the same order under the shared 0x7f0d prefix, so a name's place in the list
 * matches its place in id order. The fields are not final, so they are not compile-time constants:
 * they cannot be case labels in a switch, and any code can reassign them, which changes every
 * later lookup.
 */
package com.zendelia.guide;

public final class R$layout {
    /**
     * Ids start at 0x7f0d0014 and rise by one per name through 0x7f0d002f. The lower values of the
     * 0x7f0d range do not appear in this class.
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
    public static int abc_tooltip = 0x7f0d002f;
    /**
     * The id jumps from 0x7f0d002f to 0x7f0d00e7 here, and later gaps occur too, such as
     * 0x7f0d00ec to 0x7f0d00ee. Ids are therefore not contiguous, and no id should be derived by
     * adding an offset to another.
     */
    public static int custom_dialog = 0x7f0d00e7;
    public static int design_bottom_navigation_item = 0x7f0d00e9;
    public static int design_bottom_sheet_dialog = 0x7f0d00ea;
    public static int design_layout_snackbar = 0x7f0d00eb;
    public static int design_layout_snackbar_include = 0x7f0d00ec;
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
     * This is another large jump, from 0x7f0d00f8 to 0x7f0d026b. Within this group single values
     * are also skipped, such as 0x7f0d0271 between mtrl_alert_select_dialog_singlechoice and
     * mtrl_calendar_day.
     */
    public static int mtrl_alert_dialog = 0x7f0d026b;
    public static int mtrl_alert_dialog_actions = 0x7f0d026c;
    public static int mtrl_alert_dialog_title = 0x7f0d026d;
    public static int mtrl_alert_select_dialog_item = 0x7f0d026e;
    public static int mtrl_alert_select_dialog_multichoice = 0x7f0d026f;
    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d0270;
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
    /**
     * The notification entries skip ranges as well: 0x7f0d028e is followed by 0x7f0d0299, and
     * 0x7f0d029a by 0x7f0d029e.
     */
    public static int notification_action = 0x7f0d028d;
    public static int notification_action_tombstone = 0x7f0d028e;
    public static int notification_template_custom_big = 0x7f0d0299;
    public static int notification_template_icon_group = 0x7f0d029a;
    public static int notification_template_part_chronometer = 0x7f0d029e;
    public static int notification_template_part_time = 0x7f0d029f;
    public static int select_dialog_item_material = 0x7f0d02dc;
    public static int select_dialog_multichoice_material = 0x7f0d02dd;
    public static int select_dialog_singlechoice_material = 0x7f0d02de;
    /**
     * This is the highest layout id in the class. Every id here lies between 0x7f0d0014 and
     * 0x7f0d02f2, but because of the gaps a value in that range is not necessarily one of these
     * fields.
     */
    public static int support_simple_spinner_dropdown_item = 0x7f0d02f2;

    /**
     * The private constructor stops the class from being instantiated, so the fields are reached
     * statically as R$layout.name.
     */
    private R$layout() {}
}
