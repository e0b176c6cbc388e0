package com.zendelia.jobs;

/**
 * Generated table of view ids for this package. Each value has the form 0xPPTTEEEE: the high byte
 * 0x7f is the app's own package, the next byte 0x0a is the type shared by every entry here, and
 * the low 16 bits are the entry index. For example, 0x7f0a0a30 splits into 0x7f, 0x0a and entry
 * 0x0a30 (2608). The entries run consecutively in name order, so adding or removing one id can
 * renumber every later one on the next build. None of these numbers should be stored or compared
 * across builds.
 */
public final class R$id {
  /**
   * The fields are static but not final, so Java does not fold them into callers as compile-time
   * constants. Every use reads the field at run time, and none of them can serve as a switch case
   * label. The same number is also compiled into the layouts that declare the id. A value edited
   * by hand here would no longer match those layouts, and a lookup with it would return nothing.
   */
  public static int splash_play_card_view = 0x7f0a0a30;

  public static int splash_tk_play_card_view = 0x7f0a0a31;

  public static int spline = 0x7f0a0a32;

  public static int split_action_bar = 0x7f0a0a33;

  public static int spread = 0x7f0a0a34;

  public static int spread_inside = 0x7f0a0a35;

  public static int spring = 0x7f0a0a36;

  public static int square = 0x7f0a0a37;

  public static int src_atop = 0x7f0a0a38;

  public static int src_in = 0x7f0a0a39;

  public static int src_over = 0x7f0a0a3a;

  public static int srl_classics_arrow = 0x7f0a0a3b;

  public static int srl_classics_center = 0x7f0a0a3c;

  public static int srl_classics_progress = 0x7f0a0a3d;

  public static int srl_classics_title = 0x7f0a0a3e;

  public static int srl_classics_update = 0x7f0a0a3f;

  public static int srl_tag = 0x7f0a0a40;

  public static int standard = 0x7f0a0a41;

  public static int start = 0x7f0a0a42;

  public static int startHorizontal = 0x7f0a0a43;

  public static int startInside = 0x7f0a0a44;

  public static int startToEnd = 0x7f0a0a45;

  public static int startVertical = 0x7f0a0a46;

  public static int staticLayout = 0x7f0a0a47;

  public static int staticPostLayout = 0x7f0a0a48;

  /**
   * statusBar, status_bar and statusbar are three separate ids (0x...0a49, 0x...0a4a and
   * 0x...0a4c). A view declared with one is never found by looking up another. Their order follows
   * character codes: 'B' (0x42) sorts before '_' (0x5F), which sorts before 'b' (0x62).
   */
  public static int statusBar = 0x7f0a0a49;

  public static int status_bar = 0x7f0a0a4a;

  public static int status_bar_latest_event_content = 0x7f0a0a4b;

  public static int statusbar = 0x7f0a0a4c;

  public static int stop = 0x7f0a0a4d;

  public static int stretch = 0x7f0a0a4e;

  public static int stv_about = 0x7f0a0a4f;

  public static int stv_experience = 0x7f0a0a50;

  public static int stv_millis = 0x7f0a0a51;

  public static int stv_minus = 0x7f0a0a52;

  public static int stv_minutes = 0x7f0a0a53;

  public static int stv_plus = 0x7f0a0a54;

  public static int stv_replenishment_sign_in_video = 0x7f0a0a55;

  public static int stv_rules = 0x7f0a0a56;

  public static int stv_seconds = 0x7f0a0a57;

  public static int stv_sign_in = 0x7f0a0a58;

  public static int stv_sign_in1 = 0x7f0a0a59;

  public static int stv_sign_in2 = 0x7f0a0a5a;

  public static int stv_sing_in = 0x7f0a0a5b;

  public static int stv_upload_flag = 0x7f0a0a5c;

  public static int stv_video_gold_coins = 0x7f0a0a5d;

  /**
   * Uppercase letters sort before lowercase ones. That is why subJob and subText take lower
   * entries than submenuarrow.
   */
  public static int subJob = 0x7f0a0a5e;

  public static int subText = 0x7f0a0a5f;

  public static int submenuarrow = 0x7f0a0a60;

  public static int submit_area = 0x7f0a0a61;

  public static int supportScrollUp = 0x7f0a0a62;

  public static int support_container = 0x7f0a0a63;

  public static int surface_view = 0x7f0a0a64;

  public static int sv_nm_land_page_video = 0x7f0a0a65;

  public static int sv_nm_stream_ad = 0x7f0a0a66;

  public static int sweep = 0x7f0a0a67;

  public static int tabMode = 0x7f0a0a68;

  public static int tab_ext_custom = 0x7f0a0a69;

  public static int tab_job = 0x7f0a0a6a;

  public static int tab_user = 0x7f0a0a6b;

  public static int tab_welfare = 0x7f0a0a6c;

  public static int tab_worker = 0x7f0a0a6d;

  /**
   * The tag_ entries are ordinary ids of the same form. View.setTag(int, Object) accepts only keys
   * of this resource-id form, and these values qualify.
   */
  public static int tag_accessibility_actions = 0x7f0a0a6e;

  public static int tag_accessibility_clickable_spans = 0x7f0a0a6f;

  public static int tag_accessibility_heading = 0x7f0a0a70;

  public static int tag_accessibility_pane_title = 0x7f0a0a71;

  public static int tag_last_click_time = 0x7f0a0a72;

  public static int tag_on_apply_window_listener = 0x7f0a0a73;

  public static int tag_on_receive_content_listener = 0x7f0a0a74;

  public static int tag_on_receive_content_mime_types = 0x7f0a0a75;

  public static int tag_screen_reader_focusable = 0x7f0a0a76;

  public static int tag_state_description = 0x7f0a0a77;

  public static int tag_transition_group = 0x7f0a0a78;

  public static int tag_unhandled_key_event_manager = 0x7f0a0a79;

  public static int tag_unhandled_key_listeners = 0x7f0a0a7a;

  public static int tag_window_insets_animation_callback = 0x7f0a0a7b;

  public static int tb_title = 0x7f0a0a7c;

  public static int text = 0x7f0a0a7d;

  public static int text2 = 0x7f0a0a7e;

  public static int textEnd = 0x7f0a0a7f;

  public static int textSpacerNoButtons = 0x7f0a0a80;

  public static int textSpacerNoTitle = 0x7f0a0a81;

  public static int textStart = 0x7f0a0a82;

  public static int textTop = 0x7f0a0a83;

  public static int textWatcher = 0x7f0a0a84;

  public static int text_input_end_icon = 0x7f0a0a85;

  public static int text_input_error_icon = 0x7f0a0a86;

  public static int text_input_start_icon = 0x7f0a0a87;

  public static int text_tip = 0x7f0a0a88;

  public static int textinput_counter = 0x7f0a0a89;

  public static int textinput_error = 0x7f0a0a8a;

  public static int textinput_helper_text = 0x7f0a0a8b;

  public static int textinput_placeholder = 0x7f0a0a8c;

  public static int textinput_prefix_text = 0x7f0a0a8d;

  public static int textinput_suffix_text = 0x7f0a0a8e;

  public static int texture_view = 0x7f0a0a8f;

  public static int third_app_dl_progress_text = 0x7f0a0a90;

  public static int third_app_dl_progressbar = 0x7f0a0a91;

  public static int third_app_warn_text = 0x7f0a0a92;

  public static int three = 0x7f0a0a93;

  public static int time = 0x7f0a0a94;

  public static int timepicker = 0x7f0a0a95;

  public static int tip_textview = 0x7f0a0a96;

  public static int title = 0x7f0a0a97;

  public static int titleDividerNoCustom = 0x7f0a0a98;

  public static int title_bar = 0x7f0a0a99;

  public static int title_bar_line = 0x7f0a0a9a;

  public static int title_container = 0x7f0a0a9b;

  public static int title_template = 0x7f0a0a9c;

  public static int toggle = 0x7f0a0a9d;

  public static int toolbar = 0x7f0a0a9e;

  public static int top = 0x7f0a0a9f;

  public static int topPanel = 0x7f0a0aa0;

  public static int top_bar = 0x7f0a0aa1;

  public static int top_bg = 0x7f0a0aa2;

  public static int top_container = 0x7f0a0aa3;

  public static int top_line = 0x7f0a0aa4;

  public static int top_status_bar = 0x7f0a0aa5;

  public static int top_up_title = 0x7f0a0aa6;

  public static int touch_outside = 0x7f0a0aa7;

  public static int touch_view = 0x7f0a0aa8;

  public static int transitionToEnd = 0x7f0a0aa9;

  public static int transitionToStart = 0x7f0a0aaa;

  public static int transition_current_scene = 0x7f0a0aab;

  public static int transition_layout_save = 0x7f0a0aac;

  public static int transition_position = 0x7f0a0aad;

  public static int transition_scene_layoutid_cache = 0x7f0a0aae;

  public static int transition_transform = 0x7f0a0aaf;

  public static int triangle = 0x7f0a0ab0;

  public static int tt1 = 0x7f0a0ab1;

  public static int tt2 = 0x7f0a0ab2;

  public static int tt_appdownloader_action = 0x7f0a0ab3;

  public static int tt_appdownloader_desc = 0x7f0a0ab4;

  public static int tt_appdownloader_download_progress = 0x7f0a0ab5;

  public static int tt_appdownloader_download_progress_new = 0x7f0a0ab6;

  public static int tt_appdownloader_download_size = 0x7f0a0ab7;

  public static int tt_appdownloader_download_status = 0x7f0a0ab8;

  public static int tt_appdownloader_download_success = 0x7f0a0ab9;

  public static int tt_appdownloader_download_success_size = 0x7f0a0aba;

  public static int tt_appdownloader_download_success_status = 0x7f0a0abb;

  public static int tt_appdownloader_download_text = 0x7f0a0abc;

  public static int tt_appdownloader_icon = 0x7f0a0abd;

  public static int tt_appdownloader_root = 0x7f0a0abe;

  public static int tt_id_render_tag = 0x7f0a0abf;

  public static int tt_id_root_web_view = 0x7f0a0ac0;

  public static int tt_mediation_admob_developer_view_root_tag_key = 0x7f0a0ac1;

  public static int tt_mediation_admob_developer_view_tag_key = 0x7f0a0ac2;

  public static int tt_mediation_gdt_developer_view_logo_tag_key = 0x7f0a0ac3;

  public static int tt_mediation_gdt_developer_view_root_tag_key = 0x7f0a0ac4;

  public static int tt_mediation_gdt_developer_view_tag_key = 0x7f0a0ac5;

  public static int tt_mediation_mtg_ad_choice = 0x7f0a0ac6;

  public static int tt_shake_tag_key = 0x7f0a0ac7;

  /**
   * Ordering is by character, not by numeric suffix. So tv11 (entry 0x0aca) comes before tv2
   * (entry 0x0acb).
   */
  public static int tv = 0x7f0a0ac8;

  public static int tv1 = 0x7f0a0ac9;

  public static int tv11 = 0x7f0a0aca;

  public static int tv2 = 0x7f0a0acb;

  public static int tv3 = 0x7f0a0acc;

  public static int tv4 = 0x7f0a0acd;

  public static int tvCamera = 0x7f0a0ace;

  public static int tvCheck = 0x7f0a0acf;

  public static int tvTitle = 0x7f0a0ad0;

  public static int tv_action = 0x7f0a0ad1;

  public static int tv_ad_description = 0x7f0a0ad2;

  public static int tv_ad_title = 0x7f0a0ad3;

  public static int tv_address = 0x7f0a0ad4;

  public static int tv_agreement = 0x7f0a0ad5;

  public static int tv_app_detail = 0x7f0a0ad6;

  public static int tv_app_developer = 0x7f0a0ad7;

  public static int tv_app_function = 0x7f0a0ad8;

  public static int tv_app_name = 0x7f0a0ad9;

  public static int tv_app_permission = 0x7f0a0ada;

  public static int tv_app_privacy = 0x7f0a0adb;

  public static int tv_app_version = 0x7f0a0adc;

  public static int tv_audio_name = 0x7f0a0add;

  public static int tv_back = 0x7f0a0ade;

  public static int tv_button = 0x7f0a0adf;

  public static int tv_cancel = 0x7f0a0ae0;

  public static int tv_category = 0x7f0a0ae1;

  public static int tv_city = 0x7f0a0ae2;

  public static int tv_city_direction = 0x7f0a0ae3;

  public static int tv_close = 0x7f0a0ae4;

  public static int tv_close_action = 0x7f0a0ae5;

  public static int tv_coins_number = 0x7f0a0ae6;

  public static int tv_comprehensive = 0x7f0a0ae7;

  public static int tv_confirm = 0x7f0a0ae8;

  public static int tv_confirm_pay = 0x7f0a0ae9;

  public static int tv_consume = 0x7f0a0aea;

  public static int tv_contact = 0x7f0a0aeb;

  public static int tv_content = 0x7f0a0aec;

  public static int tv_continue = 0x7f0a0aed;

  public static int tv_continue_publish = 0x7f0a0aee;

  public static int tv_countdown = 0x7f0a0aef;

  public static int tv_cumulativec_coins = 0x7f0a0af0;

  public static int tv_current_data_time = 0x7f0a0af1;

  public static int tv_current_location = 0x7f0a0af2;

  public static int tv_current_lt = 0x7f0a0af3;

  public static int tv_current_time = 0x7f0a0af4;

  public static int tv_data_empty = 0x7f0a0af5;

  public static int tv_day = 0x7f0a0af6;

  public static int tv_day_hint = 0x7f0a0af7;

  public static int tv_desc = 0x7f0a0af8;

  public static int tv_description = 0x7f0a0af9;

  public static int tv_detail_title = 0x7f0a0afa;

  public static int tv_dialog_cancel = 0x7f0a0afb;

  public static int tv_dialog_content = 0x7f0a0afc;

  public static int tv_dialog_ok = 0x7f0a0afd;

  public static int tv_dialog_title = 0x7f0a0afe;

  public static int tv_download_app_name = 0x7f0a0aff;

  public static int tv_download_cancel = 0x7f0a0b00;

  public static int tv_download_control = 0x7f0a0b01;

  public static int tv_download_file_name = 0x7f0a0b02;

  public static int tv_download_progress_value = 0x7f0a0b03;

  public static int tv_download_size = 0x7f0a0b04;

  public static int tv_duration = 0x7f0a0b05;

  public static int tv_duration_label = 0x7f0a0b06;

  public static int tv_empty = 0x7f0a0b07;

  public static int tv_empty_text = 0x7f0a0b08;

  public static int tv_error = 0x7f0a0b09;

  public static int tv_exchange_des = 0x7f0a0b0a;

  public static int tv_exit = 0x7f0a0b0b;

  public static int tv_expire_time = 0x7f0a0b0c;

  public static int tv_folder_name = 0x7f0a0b0d;

  public static int tv_fraction = 0x7f0a0b0e;

  public static int tv_get = 0x7f0a0b0f;

  public static int tv_give_up = 0x7f0a0b10;

  public static int tv_go = 0x7f0a0b11;

  public static int tv_gold_coins_number = 0x7f0a0b12;

  public static int tv_gologin = 0x7f0a0b13;

  public static int tv_guize = 0x7f0a0b14;

  public static int tv_high_connect = 0x7f0a0b15;

  public static int tv_hint = 0x7f0a0b16;

  public static int tv_hour = 0x7f0a0b17;

  public static int tv_job = 0x7f0a0b18;

  public static int tv_jobs = 0x7f0a0b19;

  public static int tv_latest = 0x7f0a0b1a;

  public static int tv_left = 0x7f0a0b1b;

  public static int tv_loading = 0x7f0a0b1c;

  public static int tv_location = 0x7f0a0b1d;

  public static int tv_login_go = 0x7f0a0b1e;

  public static int tv_login_title = 0x7f0a0b1f;

  public static int tv_media_tag = 0x7f0a0b20;

  public static int tv_message = 0x7f0a0b21;

  public static int tv_minute = 0x7f0a0b22;

  public static int tv_more_time = 0x7f0a0b23;

  public static int tv_msg = 0x7f0a0b24;

  public static int tv_name = 0x7f0a0b25;

  public static int tv_near_address = 0x7f0a0b26;

  public static int tv_newcomer_number = 0x7f0a0b27;

  public static int tv_newcomer_title = 0x7f0a0b28;

  public static int tv_nm_banner_ad_title = 0x7f0a0b29;

  public static int tv_nm_banner_feed_ad_desc = 0x7f0a0b2a;

  public static int tv_nm_land_page_title = 0x7f0a0b2b;

  public static int tv_nm_reward_video_appname = 0x7f0a0b2c;

  public static int tv_nm_reward_video_appname_ending_landscape = 0x7f0a0b2d;

  public static int tv_nm_reward_video_appname_ending_protrait = 0x7f0a0b2e;

  public static int tv_nm_reward_video_apptitle = 0x7f0a0b2f;

  public static int tv_nm_reward_video_apptitle_ending_landscape = 0x7f0a0b30;

  public static int tv_nm_reward_video_apptitle_ending_protrait = 0x7f0a0b31;

  public static int tv_nm_reward_video_close = 0x7f0a0b32;

  public static int tv_nm_reward_video_count_down = 0x7f0a0b33;

  public static int tv_nm_reward_video_ending = 0x7f0a0b34;

  public static int tv_nm_reward_video_tip = 0x7f0a0b35;

  public static int tv_nm_splash_count_down = 0x7f0a0b36;

  public static int tv_nm_stream_count_down = 0x7f0a0b37;

  public static int tv_number = 0x7f0a0b38;

  public static int tv_number_contacts = 0x7f0a0b39;

  public static int tv_number_gold_coins = 0x7f0a0b3a;

  public static int tv_ok = 0x7f0a0b3b;

  public static int tv_open_location = 0x7f0a0b3c;

  public static int tv_pager_indicator = 0x7f0a0b3d;

  public static int tv_per_1 = 0x7f0a0b3e;

  public static int tv_per_2 = 0x7f0a0b3f;

  public static int tv_per_diem = 0x7f0a0b40;

  public static int tv_permission_description = 0x7f0a0b41;

  public static int tv_permission_title = 0x7f0a0b42;

  public static int tv_play_video_text = 0x7f0a0b43;

  public static int tv_point = 0x7f0a0b44;

  public static int tv_position = 0x7f0a0b45;

  public static int tv_post_title = 0x7f0a0b46;

  public static int tv_progress = 0x7f0a0b47;

  public static int tv_prompt = 0x7f0a0b48;

  public static int tv_province = 0x7f0a0b49;

  public static int tv_publish_time = 0x7f0a0b4a;

  public static int tv_push_number = 0x7f0a0b4b;

  public static int tv_quit = 0x7f0a0b4c;

  public static int tv_range = 0x7f0a0b4d;

  public static int tv_real_label = 0x7f0a0b4e;

  public static int tv_recharge_agreement = 0x7f0a0b4f;

  public static int tv_record = 0x7f0a0b50;

  public static int tv_recruitment = 0x7f0a0b51;

  public static int tv_reduce = 0x7f0a0b52;

  public static int tv_refresh_location = 0x7f0a0b53;

  public static int tv_reply = 0x7f0a0b54;

  public static int tv_residue = 0x7f0a0b55;

  public static int tv_rich_text = 0x7f0a0b56;

  public static int tv_right = 0x7f0a0b57;

  public static int tv_rule_content = 0x7f0a0b58;

  public static int tv_salary = 0x7f0a0b59;

  public static int tv_salary_label = 0x7f0a0b5a;

  public static int tv_save = 0x7f0a0b5b;

  public static int tv_search = 0x7f0a0b5c;

  public static int tv_second = 0x7f0a0b5d;

  public static int tv_see = 0x7f0a0b5e;

  public static int tv_select_tag = 0x7f0a0b5f;

  public static int tv_settlement = 0x7f0a0b60;

  public static int tv_slide_down_title = 0x7f0a0b61;

  public static int tv_sort = 0x7f0a0b62;

  public static int tv_staff_size = 0x7f0a0b63;

  public static int tv_start_location = 0x7f0a0b64;

  public static int tv_status = 0x7f0a0b65;

  public static int tv_sub_empty_text = 0x7f0a0b66;

  public static int tv_submit = 0x7f0a0b67;

  public static int tv_success_tips = 0x7f0a0b68;

  public static int tv_tasks_description = 0x7f0a0b69;

  public static int tv_tasks_gold_coins = 0x7f0a0b6a;

  public static int tv_tasks_title = 0x7f0a0b6b;

  public static int tv_text = 0x7f0a0b6c;

  public static int tv_time = 0x7f0a0b6d;

  public static int tv_tip = 0x7f0a0b6e;

  public static int tv_tip1 = 0x7f0a0b6f;

  public static int tv_tip_end = 0x7f0a0b70;

  public static int tv_tip_left = 0x7f0a0b71;

  public static int tv_tip_right = 0x7f0a0b72;

  public static int tv_tip_time = 0x7f0a0b73;

  public static int tv_tips = 0x7f0a0b74;

  public static int tv_title = 0x7f0a0b75;

  public static int tv_title2 = 0x7f0a0b76;

  public static int tv_today_coins = 0x7f0a0b77;

  public static int tv_tomorrow_gold_coins_number = 0x7f0a0b78;

  public static int tv_top_range_title = 0x7f0a0b79;

  public static int tv_total_duration = 0x7f0a0b7a;

  public static int tv_unred_num = 0x7f0a0b7b;

  public static int tv_upper_limit = 0x7f0a0b7c;

  public static int tv_version = 0x7f0a0b7d;

  public static int tv_video_gold = 0x7f0a0b7e;

  public static int tv_wait = 0x7f0a0b7f;

  public static int tv_week = 0x7f0a0b80;

  public static int twist_right_first_image = 0x7f0a0b81;

  public static int two = 0x7f0a0b82;

  public static int unchecked = 0x7f0a0b83;

  public static int uniform = 0x7f0a0b84;

  public static int unlabeled = 0x7f0a0b85;

  public static int up = 0x7f0a0b86;

  public static int useLogo = 0x7f0a0b87;

  public static int utvBottomIconView = 0x7f0a0b88;

  public static int utvLeftIconView = 0x7f0a0b89;

  public static int utvRightIconView = 0x7f0a0b8a;

  public static int utvTopIconView = 0x7f0a0b8b;

  public static int version_layout = 0x7f0a0b8c;

  public static int version_textview = 0x7f0a0b8d;

  public static int version_update_point = 0x7f0a0b8e;

  public static int vertical = 0x7f0a0b8f;

  public static int vertical_only = 0x7f0a0b90;

  public static int videoInspiritBar = 0x7f0a0b91;

  public static int video_cover = 0x7f0a0b92;

  public static int video_decoder_gl_surface_view = 0x7f0a0b93;

  public static int video_line = 0x7f0a0b94;

  public static int view = 0x7f0a0b95;

  public static int viewBorder = 0x7f0a0b96;

  public static int viewPager2 = 0x7f0a0b97;

  public static int view_bg = 0x7f0a0b98;

  public static int view_id_compliance_agreement_view = 0x7f0a0b99;

  public static int view_id_compliance_element_view = 0x7f0a0b9a;

  public static int view_main = 0x7f0a0b9b;

  public static int view_offset_helper = 0x7f0a0b9c;

  public static int view_pager = 0x7f0a0b9d;

  public static int view_pager_home = 0x7f0a0b9e;

  public static int view_reward_waiting = 0x7f0a0b9f;

  public static int view_stub_action_bar = 0x7f0a0ba0;

  public static int view_stub_action_bar_landscape = 0x7f0a0ba1;

  public static int view_tag_compliance_btn_ad_data = 0x7f0a0ba2;

  public static int view_tag_register_view = 0x7f0a0ba3;

  public static int view_transition = 0x7f0a0ba4;

  public static int view_tree_lifecycle_owner = 0x7f0a0ba5;

  public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0ba6;

  public static int view_tree_saved_state_registry_owner = 0x7f0a0ba7;

  public static int view_tree_view_model_store_owner = 0x7f0a0ba8;

  public static int visible = 0x7f0a0ba9;

  public static int visible_removing_fragment_view_tag = 0x7f0a0baa;

  public static int vv_divider = 0x7f0a0bab;

  public static int vw = 0x7f0a0bac;

  public static int web_view = 0x7f0a0bad;

  public static int west = 0x7f0a0bae;

  public static int when_playing = 0x7f0a0baf;

  public static int withText = 0x7f0a0bb0;

  public static int with_icon = 0x7f0a0bb1;

  public static int withinBounds = 0x7f0a0bb2;

  public static int work_choice_layout = 0x7f0a0bb3;

  public static int work_place_choice_layout = 0x7f0a0bb4;

  public static int worker_filter_group = 0x7f0a0bb5;

  public static int worker_frame_layout = 0x7f0a0bb6;

  public static int worker_recommend = 0x7f0a0bb7;

  public static int wrap = 0x7f0a0bb8;

  public static int wrap_content = 0x7f0a0bb9;

  public static int wrap_content_constrained = 0x7f0a0bba;

  public static int wrap_reverse = 0x7f0a0bbb;

  public static int wrapped_composition_tag = 0x7f0a0bbc;

  public static int wv_content = 0x7f0a0bbd;

  public static int wv_nm_land_page_web = 0x7f0a0bbe;

  public static int x_left = 0x7f0a0bbf;

  public static int x_right = 0x7f0a0bc0;

  public static int xml_banner_fl_six_element_container = 0x7f0a0bc1;

  public static int xml_interstitial_fl_app_info = 0x7f0a0bc2;

  public static int xml_interstitial_fl_cover = 0x7f0a0bc3;

  public static int xml_interstitial_fl_shake_container = 0x7f0a0bc4;

  public static int xml_interstitial_fl_show_container = 0x7f0a0bc5;

  public static int xml_interstitial_fl_six_element_container = 0x7f0a0bc6;

  public static int xml_interstitial_iv_app_icon = 0x7f0a0bc7;

  public static int xml_interstitial_iv_audio_switch = 0x7f0a0bc8;

  public static int xml_interstitial_iv_gif_content = 0x7f0a0bc9;

  public static int xml_interstitial_iv_logo = 0x7f0a0bca;

  public static int xml_interstitial_iv_video_end = 0x7f0a0bcb;

  public static int xml_interstitial_ll_right = 0x7f0a0bcc;

  public static int xml_interstitial_rl_show_container = 0x7f0a0bcd;

  public static int xml_interstitial_tv_app_intro = 0x7f0a0bce;

  public static int xml_interstitial_tv_app_name = 0x7f0a0bcf;

  public static int xml_interstitial_tv_close_cd = 0x7f0a0bd0;

  public static int xml_interstitial_video_content = 0x7f0a0bd1;

  public static int xml_reward_fl_shake_container = 0x7f0a0bd2;

  public static int xml_reward_fl_six_element_container = 0x7f0a0bd3;

  public static int xml_shake_iv_background = 0x7f0a0bd4;

  public static int xml_shake_iv_body = 0x7f0a0bd5;

  public static int xml_shake_iv_text = 0x7f0a0bd6;

  public static int xml_shake_iv_toast = 0x7f0a0bd7;

  public static int xml_six_element_fl_background = 0x7f0a0bd8;

  public static int xml_six_element_tv_text = 0x7f0a0bd9;

  public static int xml_splash_fl_download = 0x7f0a0bda;

  public static int xml_splash_fl_shake_container = 0x7f0a0bdb;

  public static int xml_splash_six_element_container = 0x7f0a0bdc;

  public static int xml_splash_tv_shake_download_tittle = 0x7f0a0bdd;

  public static int xpopup_divider = 0x7f0a0bde;

  public static int xpopup_divider1 = 0x7f0a0bdf;

  public static int xpopup_divider2 = 0x7f0a0be0;

  public static int year = 0x7f0a0be1;

  public static int zoom = 0x7f0a0be2;

  /**
   * This is the last entry. The table covers entries 0x0a30 through 0x0be3, which is 0x0be3 −
   * 0x0a30 + 1 = 436 ids, one per field.
   */
  public static int zoomIcon = 0x7f0a0be3;

  /**
   * The class only carries static fields and is never instantiated.
   */
  private R$id() {}
}
