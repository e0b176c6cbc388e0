/*
 * Maps string resource names to integer identifiers, one public static int field each, so code can
 * name a string by field rather than by number. Besides these fields the class has only a private
 * constructor, so it carries no state beyond the values themselves. The fields are not final,
 * which keeps them from being inlined as compile-time constants. Every reference reads the current
 * field value, and any code with access could reassign it. Values ascend strictly through the
 * file, so each name has its own identifier.
 */
package com.zendelia.extend;

public final class R$string {
  /**
   * The abc_ strings are consecutive from 2131951622 to 2131951648, twenty-seven fields with no
   * gaps.
   */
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

  /**
   * After the abc_ block the values jump to 2131952115 and then grow in uneven steps, so an
   * identifier cannot be derived from a neighbour's value.
   */
  public static int appbar_scrolling_view_behavior = 2131952115;

  public static int bottom_sheet_behavior = 2131952135;

  /**
   * The three character_counter_ strings and clear_text_end_icon_content_description run
   * consecutively from 2131952157 to 2131952160.
   */
  public static int character_counter_content_description = 2131952157;

  public static int character_counter_overflowed_content_description = 2131952158;

  public static int character_counter_pattern = 2131952159;

  public static int clear_text_end_icon_content_description = 2131952160;

  public static int error_icon_content_description = 2131952217;

  public static int exposed_dropdown_menu_content_description = 2131952270;

  /**
   * The two fab_transformation_ entries directly follow exposed_dropdown_menu_content_description,
   * giving the run 2131952270 to 2131952272.
   */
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

  /**
   * From here the mtrl_picker_ values skip 2131952476, 2131952478, 2131952485, 2131952490,
   * 2131952499 and 2131952506, so adjacent picker names differ by one or two.
   */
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

  /**
   * password_toggle_content_description and the four path_password_ strings are consecutive,
   * 2131952559 to 2131952563.
   */
  public static int password_toggle_content_description = 2131952559;

  public static int path_password_eye = 2131952560;

  public static int path_password_eye_mask_strike_through = 2131952561;

  public static int path_password_eye_mask_visible = 2131952562;

  public static int path_password_strike_through = 2131952563;

  public static int search_menu_title = 2131952663;

  /**
   * The last field holds the largest identifier in the class, 2131952725.
   */
  public static int status_bar_notification_info_overflow = 2131952725;

  /**
   * The private constructor stops instances being made; callers use the static fields directly.
   */
  private R$string() {}
}
