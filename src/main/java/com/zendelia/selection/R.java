package com.zendelia.selection;

public final class R {
    private R() {
    }

    public static final class string {
        public static int abc_action_bar_home_description = 2131951622;
        public static int abc_action_bar_up_description = 2131951623;
        public static int abc_action_menu_overflow_description = 2131951624;
        public static int abc_action_mode_done = 2131951625;
        public static int abc_activity_chooser_view_see_all = 2131951626;
        public static int abc_activitychooserview_choose_application = 2131951627;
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
        public static int appbar_scrolling_view_behavior = 2131952115;
        public static int bottom_sheet_behavior = 2131952135;
        public static int character_counter_content_description = 2131952157;
        public static int character_counter_overflowed_content_description = 2131952158;
        public static int character_counter_pattern = 2131952159;
        public static int clear_text_end_icon_content_description = 2131952160;
        public static int error_icon_content_description = 2131952217;
        public static int exposed_dropdown_menu_content_description = 2131952270;
        public static int fab_transformation_scrim_behavior = 2131952271;
        public static int fab_transformation_sheet_behavior = 2131952272;
        public static int hide_bottom_view_on_scroll_behavior = 2131952303;
        public static int icon_content_description = 2131952339;
        public static int item_view_role_description = 2131952351;
        public static int material_slider_range_end = 2131952430;
        public static int material_slider_range_start = 2131952431;
        public static int mtrl_badge_numberless_content_description = 2131952459;
        public static int mtrl_chip_close_icon_content_description = 2131952471;
        public static int mtrl_exceed_max_badge_number_content_description = 2131952472;
        public static int mtrl_exceed_max_badge_number_suffix = 2131952473;
        public static int mtrl_picker_a11y_next_month = 2131952474;
        public static int mtrl_picker_a11y_prev_month = 2131952475;
        public static int mtrl_picker_announce_current_selection = 2131952477;
        public static int mtrl_picker_cancel = 2131952479;
        public static int mtrl_picker_confirm = 2131952480;
        public static int mtrl_picker_date_header_selected = 2131952481;
        public static int mtrl_picker_date_header_title = 2131952482;
        public static int mtrl_picker_date_header_unselected = 2131952483;
        public static int mtrl_picker_day_of_week_column_header = 2131952484;
        public static int mtrl_picker_invalid_format = 2131952486;
        public static int mtrl_picker_invalid_format_example = 2131952487;
        public static int mtrl_picker_invalid_format_use = 2131952488;
        public static int mtrl_picker_invalid_range = 2131952489;
        public static int mtrl_picker_navigate_to_year_description = 2131952491;
        public static int mtrl_picker_out_of_range = 2131952492;
        public static int mtrl_picker_range_header_only_end_selected = 2131952493;
        public static int mtrl_picker_range_header_only_start_selected = 2131952494;
        public static int mtrl_picker_range_header_selected = 2131952495;
        public static int mtrl_picker_range_header_title = 2131952496;
        public static int mtrl_picker_range_header_unselected = 2131952497;
        public static int mtrl_picker_save = 2131952498;
        public static int mtrl_picker_text_input_date_hint = 2131952500;
        public static int mtrl_picker_text_input_date_range_end_hint = 2131952501;
        public static int mtrl_picker_text_input_date_range_start_hint = 2131952502;
        public static int mtrl_picker_text_input_day_abbr = 2131952503;
        public static int mtrl_picker_text_input_month_abbr = 2131952504;
        public static int mtrl_picker_text_input_year_abbr = 2131952505;
        public static int mtrl_picker_toggle_to_calendar_input_mode = 2131952507;
        public static int mtrl_picker_toggle_to_day_selection = 2131952508;
        public static int mtrl_picker_toggle_to_text_input_mode = 2131952509;
        public static int mtrl_picker_toggle_to_year_selection = 2131952510;
        public static int password_toggle_content_description = 2131952559;
        public static int path_password_eye = 2131952560;
        public static int path_password_eye_mask_strike_through = 2131952561;
        public static int path_password_eye_mask_visible = 2131952562;
        public static int path_password_strike_through = 2131952563;
        public static int search_menu_title = 2131952663;
        public static int status_bar_notification_info_overflow = 2131952725;

        private string() {
        }
    }

    public static final class plurals {
        public static int mtrl_badge_content_description = 2131820546;

        private plurals() {
        }
    }

    public static final class layout {
        public static int abc_action_bar_title_item = 2131558420;
        public static int abc_action_bar_up_container = 2131558421;
        public static int abc_action_menu_item_layout = 2131558422;
        public static int abc_action_menu_layout = 2131558423;
        public static int abc_action_mode_bar = 2131558424;
        public static int abc_action_mode_close_item_material = 2131558425;
        public static int abc_activity_chooser_view = 2131558426;
        public static int abc_activity_chooser_view_list_item = 2131558427;
        public static int abc_alert_dialog_button_bar_material = 2131558428;
        public static int abc_alert_dialog_material = 2131558429;
        public static int abc_alert_dialog_title_material = 2131558430;
        public static int abc_cascading_menu_item_layout = 2131558431;
        public static int abc_dialog_title_material = 2131558432;
        public static int abc_expanded_menu_layout = 2131558433;
        public static int abc_list_menu_item_checkbox = 2131558434;
        public static int abc_list_menu_item_icon = 2131558435;
        public static int abc_list_menu_item_layout = 2131558436;
        public static int abc_list_menu_item_radio = 2131558437;
        public static int abc_popup_menu_header_item_layout = 2131558438;
        public static int abc_popup_menu_item_layout = 2131558439;
        public static int abc_screen_content_include = 2131558440;
        public static int abc_screen_simple = 2131558441;
        public static int abc_screen_simple_overlay_action_mode = 2131558442;
        public static int abc_screen_toolbar = 2131558443;
        public static int abc_search_dropdown_item_icons_2line = 2131558444;
        public static int abc_search_view = 2131558445;
        public static int abc_select_dialog_material = 2131558446;
        public static int abc_tooltip = 2131558447;
        public static int custom_dialog = 2131558631;
        public static int design_bottom_navigation_item = 2131558633;
        public static int design_bottom_sheet_dialog = 2131558634;
        public static int design_layout_snackbar = 2131558635;
        public static int design_layout_snackbar_include = 2131558636;
        public static int design_layout_tab_icon = 2131558638;
        public static int design_layout_tab_text = 2131558639;
        public static int design_menu_item_action_area = 2131558640;
        public static int design_navigation_item = 2131558641;
        public static int design_navigation_item_header = 2131558642;
        public static int design_navigation_item_separator = 2131558643;
        public static int design_navigation_item_subheader = 2131558644;
        public static int design_navigation_menu = 2131558645;
        public static int design_navigation_menu_item = 2131558646;
        public static int design_text_input_end_icon = 2131558647;
        public static int design_text_input_start_icon = 2131558648;
        public static int mtrl_alert_dialog = 2131559019;
        public static int mtrl_alert_dialog_actions = 2131559020;
        public static int mtrl_alert_dialog_title = 2131559021;
        public static int mtrl_alert_select_dialog_item = 2131559022;
        public static int mtrl_alert_select_dialog_multichoice = 2131559023;
        public static int mtrl_alert_select_dialog_singlechoice = 2131559024;
        public static int mtrl_calendar_day = 2131559026;
        public static int mtrl_calendar_day_of_week = 2131559027;
        public static int mtrl_calendar_days_of_week = 2131559028;
        public static int mtrl_calendar_horizontal = 2131559029;
        public static int mtrl_calendar_month = 2131559030;
        public static int mtrl_calendar_month_labeled = 2131559031;
        public static int mtrl_calendar_month_navigation = 2131559032;
        public static int mtrl_calendar_months = 2131559033;
        public static int mtrl_calendar_vertical = 2131559034;
        public static int mtrl_calendar_year = 2131559035;
        public static int mtrl_layout_snackbar = 2131559036;
        public static int mtrl_layout_snackbar_include = 2131559037;
        public static int mtrl_picker_actions = 2131559039;
        public static int mtrl_picker_dialog = 2131559040;
        public static int mtrl_picker_fullscreen = 2131559041;
        public static int mtrl_picker_header_dialog = 2131559042;
        public static int mtrl_picker_header_fullscreen = 2131559043;
        public static int mtrl_picker_header_selection_text = 2131559044;
        public static int mtrl_picker_header_title_text = 2131559045;
        public static int mtrl_picker_header_toggle = 2131559046;
        public static int mtrl_picker_text_input_date = 2131559047;
        public static int mtrl_picker_text_input_date_range = 2131559048;
        public static int notification_action = 2131559053;
        public static int notification_action_tombstone = 2131559054;
        public static int notification_template_custom_big = 2131559065;
        public static int notification_template_icon_group = 2131559066;
        public static int notification_template_part_chronometer = 2131559070;
        public static int notification_template_part_time = 2131559071;
        public static int select_dialog_item_material = 2131559132;
        public static int select_dialog_multichoice_material = 2131559133;
        public static int select_dialog_singlechoice_material = 2131559134;
        public static int support_simple_spinner_dropdown_item = 2131559154;

        private layout() {
        }
    }
}
