/*
 * Maps layout names to integer resource identifiers, one public static int field per layout, so
 * other code can refer to a layout by field name instead of a raw number. The class has no
 * behaviour: its only members are these fields and a private constructor. The fields are not
 * final, so they are not compile-time constants. Each use therefore reads the field at run time,
 * and any code that can reach a field could reassign it. Values rise strictly from the first field
 * to the last, so no two layouts share an identifier.
 */
package com.zendelia.extend;

public final class R$layout {
  /**
   * The abc_ entries take consecutive values from 2131558420 to 2131558447, one step per field,
   * covering twenty-eight layouts with no gaps.
   */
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

  /**
   * custom_dialog stands alone after a jump from 2131558447 to 2131558631; no field here uses the
   * skipped values, so code must not assume the identifiers are dense.
   */
  public static int custom_dialog = 2131558631;

  /**
   * The design_ entries run without gaps from 2131558633 to 2131558648, sixteen fields;
   * 2131558632, between custom_dialog and this block, is used by no field.
   */
  public static int design_bottom_navigation_item = 2131558633;

  public static int design_bottom_sheet_dialog = 2131558634;

  public static int design_layout_snackbar = 2131558635;

  public static int design_layout_snackbar_include = 2131558636;

  public static int design_layout_tab_ext_custom = 2131558637;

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

  /**
   * The mtrl_ entries span 2131559019 to 2131559048 but skip 2131559025 and 2131559038, so
   * neighbouring names do not always differ by one.
   */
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

  /**
   * The notification_ layouts form three consecutive pairs, 2131559053–2131559054,
   * 2131559065–2131559066 and 2131559070–2131559071, with the values between them unassigned here.
   */
  public static int notification_action = 2131559053;

  public static int notification_action_tombstone = 2131559054;

  public static int notification_template_custom_big = 2131559065;

  public static int notification_template_icon_group = 2131559066;

  public static int notification_template_part_chronometer = 2131559070;

  public static int notification_template_part_time = 2131559071;

  /**
   * The three select_dialog_ layouts are consecutive, 2131559132 to 2131559134.
   */
  public static int select_dialog_item_material = 2131559132;

  public static int select_dialog_multichoice_material = 2131559133;

  public static int select_dialog_singlechoice_material = 2131559134;

  public static int support_simple_spinner_dropdown_item = 2131559154;

  /**
   * The private constructor prevents instantiation, so all access goes through the static fields.
   */
  private R$layout() {}
}
