/*
 * Holds 1,247 named int identifiers as public static fields of a class that cannot be
 * instantiated, so callers read them as R$id.name without creating any object. The values run from
 * 0x7f0a0705 to 0x7f0a0be3 and rise by one with each field in listing order. That listing order
 * follows case-sensitive character codes, so digits and uppercase letters sort ahead of
 * underscores and lowercase letters. Nothing here computes or looks anything up: the class only
 * supplies numbers, and any behaviour tied to an id lives in the code that reads it.
 */
package com.zendelia.jobs;

/** 控件(id)资源类 */
public final class R$id {
  /**
   * Lowest value in the class, 0x7f0a0705, which is 2131363589 in decimal; a field k places
   * further down holds 0x7f0a0705 + k. Because the field is static but not final, it is not a
   * constant expression, so it cannot appear as a case label in a Java switch, and any id dispatch
   * has to use if/else comparisons instead.
   */
  public static int ksad_video_fail_tip = 0x7f0a0705;

  /**
   * The first read of any field in R$id triggers class initialisation, so a reader sees 0x7f0a0706
   * here and never the default int value 0.
   */
  public static int ksad_video_first_frame = 0x7f0a0706;

  /**
   * The shorter name ksad_video_first_frame (0x7f0a0706) sorts ahead of this _container variant
   * (0x7f0a0707) because it is a prefix of it. The same prefix-first order holds for
   * ksad_video_immerse_text and its container, at 0x0709 and 0x070a.
   */
  public static int ksad_video_first_frame_container = 0x7f0a0707;

  public static int ksad_video_h5_tail_frame = 0x7f0a0708;

  public static int ksad_video_immerse_text = 0x7f0a0709;

  public static int ksad_video_immerse_text_container = 0x7f0a070a;

  public static int ksad_video_network_unavailable = 0x7f0a070b;

  /**
   * The three play-bar fields hold 0x7f0a070c, 0x7f0a070d and 0x7f0a070e and cannot stand in for
   * each other. Code choosing among them must pass the matching field, because a lookup with a
   * sibling's value finds a different view or nothing.
   */
  public static int ksad_video_play_bar_app_landscape = 0x7f0a070c;

  public static int ksad_video_play_bar_app_portrait = 0x7f0a070d;

  public static int ksad_video_play_bar_h5 = 0x7f0a070e;

  public static int ksad_video_player = 0x7f0a070f;

  public static int ksad_video_progress = 0x7f0a0710;

  public static int ksad_video_root_container = 0x7f0a0711;

  public static int ksad_video_sound_switch = 0x7f0a0712;

  public static int ksad_video_tail_frame = 0x7f0a0713;

  public static int ksad_video_tail_frame_container = 0x7f0a0714;

  /**
   * The five ksad_video_text_below fields take the consecutive values 0x0715 to 0x0719 in their
   * low half, with the bare name first and the action_bar, action_icon, action_icon_layout and
   * action_title variants following in character order.
   */
  public static int ksad_video_text_below = 0x7f0a0715;

  public static int ksad_video_text_below_action_bar = 0x7f0a0716;

  public static int ksad_video_text_below_action_icon = 0x7f0a0717;

  public static int ksad_video_text_below_action_icon_layout = 0x7f0a0718;

  public static int ksad_video_text_below_action_title = 0x7f0a0719;

  public static int ksad_video_tf_logo = 0x7f0a071a;

  /**
   * ksad_video_thumb_image (0x7f0a071c) and ksad_video_thumb_img (0x7f0a071d) are two separate ids
   * despite the near-identical names. The left, mid and right thumb fields follow at 0x071e to
   * 0x0720.
   */
  public static int ksad_video_thumb_container = 0x7f0a071b;

  public static int ksad_video_thumb_image = 0x7f0a071c;

  public static int ksad_video_thumb_img = 0x7f0a071d;

  public static int ksad_video_thumb_left = 0x7f0a071e;

  public static int ksad_video_thumb_mid = 0x7f0a071f;

  public static int ksad_video_thumb_right = 0x7f0a0720;

  /**
   * Java identifiers are case-sensitive, so ksad_video_webView (0x7f0a0721) and ksad_video_webview
   * on the next field (0x7f0a0722) are distinct fields with distinct values. Swapping one for the
   * other still compiles but yields the other id.
   */
  public static int ksad_video_webView = 0x7f0a0721;

  public static int ksad_video_webview = 0x7f0a0722;

  /**
   * The ksad_web_ group spans fifteen ids, 0x7f0a0723 to 0x7f0a0731. It contains three separate
   * web-view ids: bottom_card_webView 0x0723, card_webView 0x0726 and default_bottom_card_webView
   * 0x0727.
   */
  public static int ksad_web_bottom_card_webView = 0x7f0a0723;

  public static int ksad_web_card_container = 0x7f0a0724;

  public static int ksad_web_card_frame = 0x7f0a0725;

  public static int ksad_web_card_webView = 0x7f0a0726;

  public static int ksad_web_default_bottom_card_webView = 0x7f0a0727;

  public static int ksad_web_download_container = 0x7f0a0728;

  public static int ksad_web_download_progress = 0x7f0a0729;

  /**
   * The negative and positive button ids differ by exactly one (0x072a and 0x072b), because 'n'
   * sorts before 'p'. Their numeric order therefore comes only from spelling and carries no
   * meaning.
   */
  public static int ksad_web_exit_intercept_negative_btn = 0x7f0a072a;

  public static int ksad_web_exit_intercept_positive_btn = 0x7f0a072b;

  public static int ksad_web_reward_task_layout = 0x7f0a072c;

  public static int ksad_web_reward_task_text = 0x7f0a072d;

  public static int ksad_web_tip_bar = 0x7f0a072e;

  public static int ksad_web_tip_bar_textview = 0x7f0a072f;

  public static int ksad_web_tip_close_btn = 0x7f0a0730;

  public static int ksad_web_video_seek_bar = 0x7f0a0731;

  /**
   * The two kwad_ fields come right after the whole ksad_ run because 'w' sorts after 's', which
   * places them at 0x7f0a0732 and 0x7f0a0733.
   */
  public static int kwad_actionbar_des_text = 0x7f0a0732;

  public static int kwad_actionbar_title = 0x7f0a0733;

  /**
   * labeled is 0x7f0a0734, while unlabeled sits far away at 0x7f0a0b85. Names that read as
   * opposites are not placed near each other by value.
   */
  public static int labeled = 0x7f0a0734;

  public static int latest_select_job_type = 0x7f0a0735;

  public static int lav_boss_publish = 0x7f0a0736;

  public static int lav_message = 0x7f0a0737;

  public static int layout = 0x7f0a0738;

  /**
   * The six layout_native_splash_ ids occupy 0x0739 to 0x073e. The similarly named
   * ms_layout_native_splash_ fields further down, at 0x0841 to 0x0847, are a separate set and do
   * not share values with these.
   */
  public static int layout_native_splash_desc = 0x7f0a0739;

  public static int layout_native_splash_icon = 0x7f0a073a;

  public static int layout_native_splash_imageview = 0x7f0a073b;

  public static int layout_native_splash_score = 0x7f0a073c;

  public static int layout_native_splash_shake_img = 0x7f0a073d;

  public static int layout_native_splash_title = 0x7f0a073e;

  public static int layout_nm_reward_video_control = 0x7f0a073f;

  public static int layout_nm_stream_check_info = 0x7f0a0740;

  /**
   * The left family runs 0x7f0a0741 to 0x7f0a0749. leftBottom precedes left_icon because 'B'
   * (0x42) sorts before '_' (0x5f). Each of the first eight left names has a right counterpart
   * exactly 0x214 = 532 entries later; for example, leftBottomCrop 0x0743 pairs with
   * rightBottomCrop 0x0957.
   */
  public static int left = 0x7f0a0741;

  public static int leftBottom = 0x7f0a0742;

  public static int leftBottomCrop = 0x7f0a0743;

  public static int leftCenter = 0x7f0a0744;

  public static int leftCenterCrop = 0x7f0a0745;

  public static int leftToRight = 0x7f0a0746;

  public static int leftTop = 0x7f0a0747;

  public static int leftTopCrop = 0x7f0a0748;

  public static int left_icon = 0x7f0a0749;

  public static int legacy = 0x7f0a074a;

  /**
   * line, line1, line2 and line3 take 0x074b to 0x074e. linear follows at 0x074f because 'a'
   * (0x61) sorts after '3' (0x33).
   */
  public static int line = 0x7f0a074b;

  public static int line1 = 0x7f0a074c;

  public static int line2 = 0x7f0a074d;

  public static int line3 = 0x7f0a074e;

  public static int linear = 0x7f0a074f;

  public static int listMode = 0x7f0a0750;

  public static int list_item = 0x7f0a0751;

  public static int live_progress_cancel = 0x7f0a0752;

  /**
   * The ll_ prefix covers 29 consecutive ids, from ll_bottom_share 0x7f0a0753 through ll_welfare
   * 0x7f0a076f.
   */
  public static int ll_bottom_share = 0x7f0a0753;

  public static int ll_bt3 = 0x7f0a0754;

  public static int ll_category = 0x7f0a0755;

  public static int ll_complain = 0x7f0a0756;

  public static int ll_comprehensive = 0x7f0a0757;

  public static int ll_contact = 0x7f0a0758;

  public static int ll_container = 0x7f0a0759;

  public static int ll_download = 0x7f0a075a;

  public static int ll_label = 0x7f0a075b;

  public static int ll_layout = 0x7f0a075c;

  public static int ll_location = 0x7f0a075d;

  public static int ll_near_location = 0x7f0a075e;

  public static int ll_newcomer_number = 0x7f0a075f;

  /**
   * The six ll_nm_reward_video_ ids span 0x0760 to 0x0765. ending_shake (0x0762) comes before
   * ending_view_landscape (0x0763) because 's' sorts before 'v'.
   */
  public static int ll_nm_reward_video_bottom_bar = 0x7f0a0760;

  public static int ll_nm_reward_video_bottom_shake = 0x7f0a0761;

  public static int ll_nm_reward_video_ending_shake = 0x7f0a0762;

  public static int ll_nm_reward_video_ending_view_landscape = 0x7f0a0763;

  public static int ll_nm_reward_video_landscape_ending_cover = 0x7f0a0764;

  public static int ll_nm_reward_video_shake_container = 0x7f0a0765;

  public static int ll_no_data_newcomer = 0x7f0a0766;

  public static int ll_play_menu = 0x7f0a0767;

  public static int ll_share = 0x7f0a0768;

  /**
   * ll_sign_in_contains_video (0x0769) precedes ll_sign_in_video (0x076a) because 'c' sorts before
   * 'v'. The longer name gets the lower value.
   */
  public static int ll_sign_in_contains_video = 0x7f0a0769;

  public static int ll_sign_in_video = 0x7f0a076a;

  public static int ll_time = 0x7f0a076b;

  public static int ll_tip = 0x7f0a076c;

  public static int ll_top_content = 0x7f0a076d;

  public static int ll_vip = 0x7f0a076e;

  public static int ll_welfare = 0x7f0a076f;

  /**
   * loadProgress takes 0x7f0a0770, ahead of every load_more_ field, because 'P' (0x50) sorts
   * before '_' (0x5f).
   */
  public static int loadProgress = 0x7f0a0770;

  /**
   * The four load_more_ ids, complete 0x0771, end 0x0772, fail 0x0773 and loading 0x0774, are
   * separate values. Code that shows one of these views by id has to pass the exact field for that
   * state.
   */
  public static int load_more_load_complete_view = 0x7f0a0771;

  public static int load_more_load_end_view = 0x7f0a0772;

  public static int load_more_load_fail_view = 0x7f0a0773;

  public static int load_more_loading_view = 0x7f0a0774;

  /**
   * loading, loading_progress, loading_text and loadview take 0x0775 to 0x0778. tv_loading, at
   * 0x7f0a0b1c, is a further unrelated id with a similar name.
   */
  public static int loading = 0x7f0a0775;

  public static int loading_progress = 0x7f0a0776;

  public static int loading_text = 0x7f0a0777;

  public static int loadview = 0x7f0a0778;

  public static int login_bg = 0x7f0a0779;

  public static int logo = 0x7f0a077a;

  /**
   * lottiePopup (0x077b) sorts before lottie_layer_name (0x077c) because the capital 'P' comes
   * ahead of the underscore.
   */
  public static int lottiePopup = 0x7f0a077b;

  public static int lottie_layer_name = 0x7f0a077c;

  public static int lottie_welfare = 0x7f0a077d;

  /**
   * m3_side_sheet (0x077e) sorts ahead of magicIndicator (0x077f) because the digit '3' (0x33)
   * precedes 'a' (0x61).
   */
  public static int m3_side_sheet = 0x7f0a077e;

  public static int magicIndicator = 0x7f0a077f;

  public static int magical = 0x7f0a0780;

  public static int main = 0x7f0a0781;

  /**
   * The nine map_location_ ids run 0x0782 to 0x078a, ending with map_location_v. The gj_time and
   * jc_time pair sit at 0x0782 and 0x0783.
   */
  public static int map_location_gj_time = 0x7f0a0782;

  public static int map_location_jc_time = 0x7f0a0783;

  public static int map_location_line = 0x7f0a0784;

  public static int map_location_map = 0x7f0a0785;

  public static int map_location_name = 0x7f0a0786;

  public static int map_location_number = 0x7f0a0787;

  public static int map_location_precise = 0x7f0a0788;

  public static int map_location_submit = 0x7f0a0789;

  public static int map_location_v = 0x7f0a078a;

  public static int marquee = 0x7f0a078b;

  public static int masked = 0x7f0a078c;

  public static int match_constraint = 0x7f0a078d;

  public static int match_parent = 0x7f0a078e;

  /**
   * The material_ prefix holds twenty ids from 0x7f0a078f to 0x7f0a07a2. The clock-related ones
   * lead the group, followed by the text-input and time-picker ones.
   */
  public static int material_clock_display = 0x7f0a078f;

  public static int material_clock_display_and_toggle = 0x7f0a0790;

  public static int material_clock_face = 0x7f0a0791;

  public static int material_clock_hand = 0x7f0a0792;

  public static int material_clock_level = 0x7f0a0793;

  /**
   * The am and pm button ids are 0x0794 and 0x0795, with the period toggle at 0x0796. The time
   * picker's cancel button (0x079d) and ok button (0x07a0) are three apart because container and
   * mode_button sort between them.
   */
  public static int material_clock_period_am_button = 0x7f0a0794;

  public static int material_clock_period_pm_button = 0x7f0a0795;

  public static int material_clock_period_toggle = 0x7f0a0796;

  public static int material_hour_text_input = 0x7f0a0797;

  public static int material_hour_tv = 0x7f0a0798;

  public static int material_label = 0x7f0a0799;

  public static int material_minute_text_input = 0x7f0a079a;

  public static int material_minute_tv = 0x7f0a079b;

  public static int material_textinput_timepicker = 0x7f0a079c;

  public static int material_timepicker_cancel_button = 0x7f0a079d;

  public static int material_timepicker_container = 0x7f0a079e;

  public static int material_timepicker_mode_button = 0x7f0a079f;

  public static int material_timepicker_ok_button = 0x7f0a07a0;

  public static int material_timepicker_view = 0x7f0a07a1;

  public static int material_value_index = 0x7f0a07a2;

  public static int matrix = 0x7f0a07a3;

  public static int mcb_city = 0x7f0a07a4;

  public static int media_actions = 0x7f0a07a5;

  public static int media_controller_compat_view_tag = 0x7f0a07a6;

  /**
   * message 0x07a7, message_tv 0x07a8, msg 0x0888, tv_message 0x0b21 and tv_msg 0x0b24 are five
   * distinct ids, so finding a message view depends on naming exactly the right one.
   */
  public static int message = 0x7f0a07a7;

  public static int message_tv = 0x7f0a07a8;

  public static int middle = 0x7f0a07a9;

  public static int min = 0x7f0a07aa;

  public static int mini = 0x7f0a07ab;

  public static int mirror = 0x7f0a07ac;

  public static int monospace = 0x7f0a07ad;

  /**
   * The month group spans 0x07ae to 0x07b4. month_navigation_next (0x07b2) comes before
   * month_navigation_previous (0x07b3) only by spelling.
   */
  public static int month = 0x7f0a07ae;

  public static int month_grid = 0x7f0a07af;

  public static int month_navigation_bar = 0x7f0a07b0;

  public static int month_navigation_fragment_toggle = 0x7f0a07b1;

  public static int month_navigation_next = 0x7f0a07b2;

  public static int month_navigation_previous = 0x7f0a07b3;

  public static int month_title = 0x7f0a07b4;

  public static int motion_base = 0x7f0a07b5;

  public static int movein = 0x7f0a07b6;

  /**
   * ms_SwipeViewParent starts the ms_ run, which is 209 ids long (0x7f0a07b7 to 0x7f0a0887). It
   * comes before ms_action_shakeImage because 'S' (0x53) sorts ahead of 'a' (0x61).
   */
  public static int ms_SwipeViewParent = 0x7f0a07b7;

  public static int ms_action_shakeImage = 0x7f0a07b8;

  public static int ms_activity_reward_video_touch_ad_container = 0x7f0a07b9;

  /**
   * The seventeen ms_activity_sdk_interstitial_ ids run 0x07ba to 0x07ca. adLogo (0x07ba),
   * adLogoLL (0x07bb) and logo (0x07c4) are three distinct ids, as are containerRL (0x07bf) and
   * rl_container (0x07c6).
   */
  public static int ms_activity_sdk_interstitial_adLogo = 0x7f0a07ba;

  public static int ms_activity_sdk_interstitial_adLogoLL = 0x7f0a07bb;

  public static int ms_activity_sdk_interstitial_btn = 0x7f0a07bc;

  public static int ms_activity_sdk_interstitial_cacel = 0x7f0a07bd;

  public static int ms_activity_sdk_interstitial_cardview = 0x7f0a07be;

  public static int ms_activity_sdk_interstitial_containerRL = 0x7f0a07bf;

  public static int ms_activity_sdk_interstitial_desc = 0x7f0a07c0;

  public static int ms_activity_sdk_interstitial_icon = 0x7f0a07c1;

  public static int ms_activity_sdk_interstitial_imageBg = 0x7f0a07c2;

  public static int ms_activity_sdk_interstitial_imageview = 0x7f0a07c3;

  public static int ms_activity_sdk_interstitial_logo = 0x7f0a07c4;

  public static int ms_activity_sdk_interstitial_mediaContainer = 0x7f0a07c5;

  public static int ms_activity_sdk_interstitial_rl_container = 0x7f0a07c6;

  public static int ms_activity_sdk_interstitial_rootView = 0x7f0a07c7;

  public static int ms_activity_sdk_interstitial_score = 0x7f0a07c8;

  public static int ms_activity_sdk_interstitial_title = 0x7f0a07c9;

  public static int ms_activity_sdk_interstitial_touchAdContainer = 0x7f0a07ca;

  public static int ms_ad_container_class_recycler = 0x7f0a07cb;

  public static int ms_ad_container_tag_recycler = 0x7f0a07cc;

  public static int ms_ad_info_container = 0x7f0a07cd;

  public static int ms_any_move_iv = 0x7f0a07ce;

  /**
   * The fourteen ms_app_ ids span 0x07cf to 0x07dc. ms_app_Permiss_ll sorts first because the
   * capital 'P' precedes 'f', while ms_app_permiss_tv, in lowercase, lands at 0x07d6.
   */
  public static int ms_app_Permiss_ll = 0x7f0a07cf;

  public static int ms_app_feature = 0x7f0a07d0;

  public static int ms_app_feature_ll = 0x7f0a07d1;

  public static int ms_app_intro = 0x7f0a07d2;

  public static int ms_app_intro_ll = 0x7f0a07d3;

  public static int ms_app_name = 0x7f0a07d4;

  public static int ms_app_name_ll = 0x7f0a07d5;

  public static int ms_app_permiss_tv = 0x7f0a07d6;

  public static int ms_app_private_agrement_ll = 0x7f0a07d7;

  public static int ms_app_private_agrement_tv = 0x7f0a07d8;

  public static int ms_app_size = 0x7f0a07d9;

  public static int ms_app_size_ll = 0x7f0a07da;

  public static int ms_app_ver = 0x7f0a07db;

  public static int ms_app_ver_ll = 0x7f0a07dc;

  /**
   * ms_banner_close_button (0x07dd) and ms_btn_close (0x07df) are unrelated values, so a close
   * handler bound to one id does not fire for the other.
   */
  public static int ms_banner_close_button = 0x7f0a07dd;

  public static int ms_banner_image = 0x7f0a07de;

  public static int ms_btn_close = 0x7f0a07df;

  /**
   * At least four download-button ids exist: ms_btn_download 0x07e0, ms_button_download 0x07e1,
   * ms_download_button 0x07f4 and ms_video_playing_download_button 0x087f.
   */
  public static int ms_btn_download = 0x7f0a07e0;

  public static int ms_button_download = 0x7f0a07e1;

  public static int ms_center_play_button = 0x7f0a07e2;

  public static int ms_click_eye_close = 0x7f0a07e3;

  public static int ms_control = 0x7f0a07e4;

  /**
   * The pause and play control-bar buttons are adjacent at 0x07e5 and 0x07e6, pause first because
   * 'a' sorts before 'l'.
   */
  public static int ms_controlbar_video_pause_button = 0x7f0a07e5;

  public static int ms_controlbar_video_play_button = 0x7f0a07e6;

  public static int ms_custom_container = 0x7f0a07e7;

  public static int ms_developer = 0x7f0a07e8;

  public static int ms_developer_ll = 0x7f0a07e9;

  public static int ms_dialog_layout = 0x7f0a07ea;

  /**
   * The nine ms_dialog_meishu_download_ ids take 0x07eb to 0x07f3, from appdetail through version,
   * in character order.
   */
  public static int ms_dialog_meishu_download_appdetail = 0x7f0a07eb;

  public static int ms_dialog_meishu_download_cancel = 0x7f0a07ec;

  public static int ms_dialog_meishu_download_divider = 0x7f0a07ed;

  public static int ms_dialog_meishu_download_downloadBtn = 0x7f0a07ee;

  public static int ms_dialog_meishu_download_imageview = 0x7f0a07ef;

  public static int ms_dialog_meishu_download_owner = 0x7f0a07f0;

  public static int ms_dialog_meishu_download_privacy = 0x7f0a07f1;

  public static int ms_dialog_meishu_download_title = 0x7f0a07f2;

  public static int ms_dialog_meishu_download_version = 0x7f0a07f3;

  public static int ms_download_button = 0x7f0a07f4;

  /**
   * The nine ms_download_layer_ ids run 0x07f5 to 0x07fd. root_view is 0x07fc and textview 0x07fd,
   * so the root id is not the lowest in its set.
   */
  public static int ms_download_layer_app_introduce = 0x7f0a07f5;

  public static int ms_download_layer_app_name = 0x7f0a07f6;

  public static int ms_download_layer_app_owner = 0x7f0a07f7;

  public static int ms_download_layer_app_permission = 0x7f0a07f8;

  public static int ms_download_layer_app_privacy = 0x7f0a07f9;

  public static int ms_download_layer_app_size = 0x7f0a07fa;

  public static int ms_download_layer_app_version = 0x7f0a07fb;

  public static int ms_download_layer_root_view = 0x7f0a07fc;

  public static int ms_download_layer_textview = 0x7f0a07fd;

  /**
   * The seven ms_draw_ ids span 0x07fe to 0x0804. The low half crosses from 0x07ff to 0x0800
   * between detail_desc and detail_logo with no gap.
   */
  public static int ms_draw_ad_detail_btn = 0x7f0a07fe;

  public static int ms_draw_ad_detail_desc = 0x7f0a07ff;

  public static int ms_draw_ad_detail_logo = 0x7f0a0800;

  public static int ms_draw_ad_image = 0x7f0a0801;

  public static int ms_draw_ad_video = 0x7f0a0802;

  public static int ms_draw_close_button = 0x7f0a0803;

  public static int ms_draw_rootView = 0x7f0a0804;

  public static int ms_fullscreen_clickable_range = 0x7f0a0805;

  public static int ms_gdt_media_view = 0x7f0a0806;

  public static int ms_ic_back = 0x7f0a0807;

  /**
   * ms_img_1, ms_img_2 and ms_img_3 (0x0808 to 0x080a) sort ahead of ms_img_background (0x080b)
   * because digits precede lowercase letters.
   */
  public static int ms_img_1 = 0x7f0a0808;

  public static int ms_img_2 = 0x7f0a0809;

  public static int ms_img_3 = 0x7f0a080a;

  public static int ms_img_background = 0x7f0a080b;

  public static int ms_img_close = 0x7f0a080c;

  public static int ms_img_icon = 0x7f0a080d;

  public static int ms_img_logo = 0x7f0a080e;

  public static int ms_img_meishu_ad_tag = 0x7f0a080f;

  public static int ms_img_poster = 0x7f0a0810;

  public static int ms_img_share = 0x7f0a0811;

  public static int ms_include_ad_tag = 0x7f0a0812;

  public static int ms_include_ad_tag_end = 0x7f0a0813;

  /**
   * The seven ms_instream_ ids run 0x0814 to 0x081a, with ad_container first and why_this_ad last.
   */
  public static int ms_instream_ad_container = 0x7f0a0814;

  public static int ms_instream_ad_flag = 0x7f0a0815;

  public static int ms_instream_call_to_action = 0x7f0a0816;

  public static int ms_instream_count_down = 0x7f0a0817;

  public static int ms_instream_skip = 0x7f0a0818;

  public static int ms_instream_view = 0x7f0a0819;

  public static int ms_instream_why_this_ad = 0x7f0a081a;

  public static int ms_item_list_desc = 0x7f0a081b;

  public static int ms_item_list_name = 0x7f0a081c;

  /**
   * ms_item_pre_render_ spans thirty ids, 0x081d to 0x083a, covering large, small and three-image
   * layouts. Each layout has its own close id: large 0x081d, small 0x082a and three-image 0x0833.
   */
  public static int ms_item_pre_render_large_iamge_close = 0x7f0a081d;

  public static int ms_item_pre_render_large_iamge_container = 0x7f0a081e;

  public static int ms_item_pre_render_large_iamge_content = 0x7f0a081f;

  public static int ms_item_pre_render_large_iamge_fromtext = 0x7f0a0820;

  public static int ms_item_pre_render_large_iamge_imagebg = 0x7f0a0821;

  public static int ms_item_pre_render_large_iamge_imageview = 0x7f0a0822;

  public static int ms_item_pre_render_large_iamge_logo = 0x7f0a0823;

  public static int ms_item_pre_render_large_iamge_rootview = 0x7f0a0824;

  public static int ms_item_pre_render_large_iamge_shake_text = 0x7f0a0825;

  public static int ms_item_pre_render_large_iamge_title = 0x7f0a0826;

  public static int ms_item_pre_render_large_iamge_videocontainer = 0x7f0a0827;

  public static int ms_item_pre_render_large_shake_image = 0x7f0a0828;

  public static int ms_item_pre_render_small_iamge_imagebg = 0x7f0a0829;

  public static int ms_item_pre_render_smallimage_close = 0x7f0a082a;

  public static int ms_item_pre_render_smallimage_content = 0x7f0a082b;

  public static int ms_item_pre_render_smallimage_fromtext = 0x7f0a082c;

  public static int ms_item_pre_render_smallimage_imageview = 0x7f0a082d;

  public static int ms_item_pre_render_smallimage_logo = 0x7f0a082e;

  /**
   * The small layout's rootView (0x082f) and the large layout's rootview (0x0824) differ in the
   * case of one letter. Both are real fields with separate values.
   */
  public static int ms_item_pre_render_smallimage_rootView = 0x7f0a082f;

  public static int ms_item_pre_render_smallimage_shake_image = 0x7f0a0830;

  public static int ms_item_pre_render_smallimage_title = 0x7f0a0831;

  public static int ms_item_pre_render_smallimage_videoContainer = 0x7f0a0832;

  /**
   * The three-image ids occupy 0x0833 to 0x0839, and ms_item_pre_render_three_shake_image follows
   * at 0x083a, closing the group.
   */
  public static int ms_item_pre_render_three_img_close = 0x7f0a0833;

  public static int ms_item_pre_render_three_img_container = 0x7f0a0834;

  public static int ms_item_pre_render_three_img_containerll = 0x7f0a0835;

  public static int ms_item_pre_render_three_img_fromtext = 0x7f0a0836;

  public static int ms_item_pre_render_three_img_logo = 0x7f0a0837;

  public static int ms_item_pre_render_three_img_title = 0x7f0a0838;

  public static int ms_item_pre_render_three_img_type = 0x7f0a0839;

  public static int ms_item_pre_render_three_shake_image = 0x7f0a083a;

  public static int ms_jump_btn = 0x7f0a083b;

  public static int ms_layout_app_detail = 0x7f0a083c;

  public static int ms_layout_app_detail_info = 0x7f0a083d;

  public static int ms_layout_desc = 0x7f0a083e;

  public static int ms_layout_native_interstitial_cid = 0x7f0a083f;

  public static int ms_layout_native_interstitial_ll = 0x7f0a0840;

  /**
   * The seven ms_layout_native_splash_ ids run 0x0841 to 0x0847. cardView (0x0842) sorts before
   * cid (0x0843) because 'a' precedes 'i'.
   */
  public static int ms_layout_native_splash_bg = 0x7f0a0841;

  public static int ms_layout_native_splash_cardView = 0x7f0a0842;

  public static int ms_layout_native_splash_cid = 0x7f0a0843;

  public static int ms_layout_native_splash_ll = 0x7f0a0844;

  public static int ms_layout_native_splash_logo = 0x7f0a0845;

  public static int ms_layout_native_splash_logo_ll = 0x7f0a0846;

  public static int ms_layout_native_splash_shake_img = 0x7f0a0847;

  public static int ms_listView = 0x7f0a0848;

  public static int ms_media_video = 0x7f0a0849;

  /**
   * ms_native_3img (0x084a) leads the ms_native_ run because '3' sorts before letters.
   * ms_native_splash_ad_container closes it at 0x084f.
   */
  public static int ms_native_3img = 0x7f0a084a;

  public static int ms_native_3img_ad_container = 0x7f0a084b;

  public static int ms_native_3img_desc = 0x7f0a084c;

  public static int ms_native_3img_title = 0x7f0a084d;

  public static int ms_native_ad_container = 0x7f0a084e;

  public static int ms_native_splash_ad_container = 0x7f0a084f;

  /**
   * The six ms_notification_ ids span 0x0850 to 0x0855 and are separate from the plain
   * notification_ ids at 0x08db to 0x08df.
   */
  public static int ms_notification_cancel = 0x7f0a0850;

  public static int ms_notification_pause = 0x7f0a0851;

  public static int ms_notification_pregressBar = 0x7f0a0852;

  public static int ms_notification_progressText = 0x7f0a0853;

  public static int ms_notification_rootView = 0x7f0a0854;

  public static int ms_notification_title = 0x7f0a0855;

  public static int ms_oppo_media_view = 0x7f0a0856;

  public static int ms_payment_types = 0x7f0a0857;

  public static int ms_payment_types_ll = 0x7f0a0858;

  public static int ms_process_bar = 0x7f0a0859;

  public static int ms_progressBarRL = 0x7f0a085a;

  public static int ms_progress_loading = 0x7f0a085b;

  /**
   * The nine ms_reward_ ids run 0x085c to 0x0864. close_button (0x0861) and close_button_parent
   * (0x0862) are different ids, so a click bound to one does not cover the other.
   */
  public static int ms_reward_ad_content = 0x7f0a085c;

  public static int ms_reward_ad_icon = 0x7f0a085d;

  public static int ms_reward_ad_icon_end = 0x7f0a085e;

  public static int ms_reward_ad_image = 0x7f0a085f;

  public static int ms_reward_ad_title = 0x7f0a0860;

  public static int ms_reward_close_button = 0x7f0a0861;

  public static int ms_reward_close_button_parent = 0x7f0a0862;

  public static int ms_reward_skip_button = 0x7f0a0863;

  public static int ms_reward_voice_button = 0x7f0a0864;

  /**
   * ms_shakeRoot (0x0865) and ms_shake_root_view (0x0868) are distinct. shakeRoot sorts first
   * because 'R' (0x52) precedes '_' (0x5f).
   */
  public static int ms_shakeRoot = 0x7f0a0865;

  public static int ms_shake_img = 0x7f0a0866;

  public static int ms_shake_img_container = 0x7f0a0867;

  public static int ms_shake_root_view = 0x7f0a0868;

  public static int ms_shake_text = 0x7f0a0869;

  public static int ms_shake_text_bottom = 0x7f0a086a;

  /**
   * ms_skipView is 0x7f0a086b and unrelated to ms_instream_skip (0x0818) or ms_reward_skip_button
   * (0x0863).
   */
  public static int ms_skipView = 0x7f0a086b;

  public static int ms_splash_click_bg = 0x7f0a086c;

  public static int ms_splash_image = 0x7f0a086d;

  public static int ms_splash_image_bg = 0x7f0a086e;

  public static int ms_splash_video = 0x7f0a086f;

  public static int ms_task_center_rootview = 0x7f0a0870;

  public static int ms_task_center_webview = 0x7f0a0871;

  public static int ms_text_comments = 0x7f0a0872;

  public static int ms_text_content = 0x7f0a0873;

  public static int ms_text_desc = 0x7f0a0874;

  public static int ms_text_download_count = 0x7f0a0875;

  public static int ms_text_rank = 0x7f0a0876;

  public static int ms_text_title = 0x7f0a0877;

  /**
   * ms_texture_view (0x0878) and texture_view (0x0a8f) are two ids, 535 entries apart.
   */
  public static int ms_texture_view = 0x7f0a0878;

  public static int ms_up_move_container = 0x7f0a0879;

  public static int ms_up_move_iv = 0x7f0a087a;

  /**
   * The eleven ms_video_ ids span 0x087b to 0x0885. currentTime (0x087c) and endTime (0x087d) sit
   * next to each other only through character order.
   */
  public static int ms_video_cover = 0x7f0a087b;

  public static int ms_video_currentTime = 0x7f0a087c;

  public static int ms_video_endTime = 0x7f0a087d;

  public static int ms_video_playing_ad_info_container = 0x7f0a087e;

  public static int ms_video_playing_download_button = 0x7f0a087f;

  public static int ms_video_playing_reward_ad_content = 0x7f0a0880;

  public static int ms_video_playing_reward_ad_title = 0x7f0a0881;

  public static int ms_video_seekBar = 0x7f0a0882;

  public static int ms_video_view = 0x7f0a0883;

  public static int ms_video_volume = 0x7f0a0884;

  /**
   * The hex digits switch to uppercase from here. Java treats 0x7F0A0885 and 0x7f0a0885 as the
   * same literal, 2131363973 in decimal, so the case of the letters changes nothing.
   */
  public static int ms_video_volume_mute = 0x7F0A0885;

  /**
   * ms_webView (0x0886), ms_web_view (0x0887) and web_view (0x0bad) are three distinct ids, so
   * each spelling must be matched exactly.
   */
  public static int ms_webView = 0x7F0A0886;

  public static int ms_web_view = 0x7F0A0887;

  public static int msg = 0x7F0A0888;

  /**
   * The twenty-three mtrl_ ids span 0x0889 to 0x089f. mtrl_anchor_parent is first and
   * mtrl_view_tag_bottom_padding last.
   */
  public static int mtrl_anchor_parent = 0x7F0A0889;

  public static int mtrl_calendar_day_selector_frame = 0x7F0A088A;

  public static int mtrl_calendar_days_of_week = 0x7F0A088B;

  public static int mtrl_calendar_frame = 0x7F0A088C;

  public static int mtrl_calendar_main_pane = 0x7F0A088D;

  public static int mtrl_calendar_months = 0x7F0A088E;

  public static int mtrl_calendar_selection_frame = 0x7F0A088F;

  public static int mtrl_calendar_text_input_frame = 0x7F0A0890;

  public static int mtrl_calendar_year_selector_frame = 0x7F0A0891;

  public static int mtrl_card_checked_layer_id = 0x7F0A0892;

  public static int mtrl_child_content_container = 0x7F0A0893;

  public static int mtrl_internal_children_alpha_tag = 0x7F0A0894;

  public static int mtrl_motion_snapshot_view = 0x7F0A0895;

  public static int mtrl_picker_fullscreen = 0x7F0A0896;

  public static int mtrl_picker_header = 0x7F0A0897;

  public static int mtrl_picker_header_selection_text = 0x7F0A0898;

  public static int mtrl_picker_header_title_and_selection = 0x7F0A0899;

  public static int mtrl_picker_header_toggle = 0x7F0A089A;

  /**
   * mtrl_picker_text_input_range_end (0x089c) has a lower value than range_start (0x089d) because
   * 'e' sorts before 's'. No start-before-end rule can be read from these numbers.
   */
  public static int mtrl_picker_text_input_date = 0x7F0A089B;

  public static int mtrl_picker_text_input_range_end = 0x7F0A089C;

  public static int mtrl_picker_text_input_range_start = 0x7F0A089D;

  public static int mtrl_picker_title_text = 0x7F0A089E;

  public static int mtrl_view_tag_bottom_padding = 0x7F0A089F;

  public static int multiply = 0x7F0A08A0;

  public static int music_seek_bar = 0x7F0A08A1;

  /**
   * name_layout and name_textview (0x08a2, 0x08a3) follow the same pattern as version_layout and
   * version_textview (0x0b8c, 0x0b8d), but the two pairs share no values.
   */
  public static int name_layout = 0x7F0A08A2;

  public static int name_textview = 0x7F0A08A3;

  /**
   * The native_ad_ prefix covers thirty-two ids, from native_ad_close 0x08a4 to native_ad_view
   * 0x08c3.
   */
  public static int native_ad_close = 0x7F0A08A4;

  public static int native_ad_content_image_area = 0x7F0A08A5;

  public static int native_ad_desc = 0x7F0A08A6;

  public static int native_ad_from = 0x7F0A08A7;

  public static int native_ad_install_btn = 0x7F0A08A8;

  public static int native_ad_logo = 0x7F0A08A9;

  public static int native_ad_logo_container = 0x7F0A08AA;

  /**
   * The twelve native_ad_ltrg_ ids span 0x08ab to 0x08b6. Their go_iv, go_rl and go_tv trio sits
   * exactly 13 entries below the matching tpbt trio (0x08ae against 0x08bb).
   */
  public static int native_ad_ltrg_ad_text_iv = 0x7F0A08AB;

  public static int native_ad_ltrg_container_rl = 0x7F0A08AC;

  public static int native_ad_ltrg_content_rl = 0x7F0A08AD;

  public static int native_ad_ltrg_go_iv = 0x7F0A08AE;

  public static int native_ad_ltrg_go_rl = 0x7F0A08AF;

  public static int native_ad_ltrg_go_tv = 0x7F0A08B0;

  public static int native_ad_ltrg_image_iv = 0x7F0A08B1;

  public static int native_ad_ltrg_image_rl = 0x7F0A08B2;

  public static int native_ad_ltrg_subtitle_rl = 0x7F0A08B3;

  public static int native_ad_ltrg_subtitle_tv = 0x7F0A08B4;

  public static int native_ad_ltrg_title_ll = 0x7F0A08B5;

  public static int native_ad_ltrg_title_tv = 0x7F0A08B6;

  public static int native_ad_shake_view_container = 0x7F0A08B7;

  public static int native_ad_title = 0x7F0A08B8;

  /**
   * The ten native_ad_tpbt_ ids run 0x08b9 to 0x08c2. img_container_fl (0x08bf) sorts after
   * image_iv (0x08be) because 'g' (0x67) follows 'a' (0x61).
   */
  public static int native_ad_tpbt_container_ll = 0x7F0A08B9;

  public static int native_ad_tpbt_content_ll = 0x7F0A08BA;

  public static int native_ad_tpbt_go_iv = 0x7F0A08BB;

  public static int native_ad_tpbt_go_rl = 0x7F0A08BC;

  public static int native_ad_tpbt_go_tv = 0x7F0A08BD;

  public static int native_ad_tpbt_image_iv = 0x7F0A08BE;

  public static int native_ad_tpbt_img_container_fl = 0x7F0A08BF;

  public static int native_ad_tpbt_subtitle_tv = 0x7F0A08C0;

  public static int native_ad_tpbt_title_ll = 0x7F0A08C1;

  public static int native_ad_tpbt_title_tv = 0x7F0A08C2;

  public static int native_ad_view = 0x7F0A08C3;

  public static int native_selfrender_view = 0x7F0A08C4;

  public static int nav_bottom = 0x7F0A08C5;

  /**
   * The six navigation_bar_item_ ids run 0x08c6 to 0x08cb, with active_indicator_view first and
   * small_label_view last.
   */
  public static int navigation_bar_item_active_indicator_view = 0x7F0A08C6;

  public static int navigation_bar_item_icon_container = 0x7F0A08C7;

  public static int navigation_bar_item_icon_view = 0x7F0A08C8;

  public static int navigation_bar_item_labels_group = 0x7F0A08C9;

  public static int navigation_bar_item_large_label_view = 0x7F0A08CA;

  public static int navigation_bar_item_small_label_view = 0x7F0A08CB;

  public static int navigation_header_container = 0x7F0A08CC;

  public static int near_label = 0x7F0A08CD;

  public static int near_title = 0x7F0A08CE;

  /**
   * never, neverCompleteToEnd and neverCompleteToStart take 0x08cf to 0x08d1. The bare word comes
   * first as a prefix of the others.
   */
  public static int never = 0x7F0A08CF;

  public static int neverCompleteToEnd = 0x7F0A08D0;

  public static int neverCompleteToStart = 0x7F0A08D1;

  public static int nmssp_video_surface_view = 0x7F0A08D2;

  /**
   * noMore, noScroll and noState (0x08d3 to 0x08d5) precede no_location_permission (0x08d6)
   * because uppercase letters sort before '_'.
   */
  public static int noMore = 0x7F0A08D3;

  public static int noScroll = 0x7F0A08D4;

  public static int noState = 0x7F0A08D5;

  public static int no_location_permission = 0x7F0A08D6;

  public static int no_login = 0x7F0A08D7;

  public static int none = 0x7F0A08D8;

  public static int normal = 0x7F0A08D9;

  public static int north = 0x7F0A08DA;

  public static int notification_background = 0x7F0A08DB;

  public static int notification_container = 0x7F0A08DC;

  public static int notification_main_column = 0x7F0A08DD;

  public static int notification_main_column_container = 0x7F0A08DE;

  public static int notification_title = 0x7F0A08DF;

  public static int nowrap = 0x7F0A08E0;

  /**
   * off is 0x08e1 and on 0x08e2. onAttachStateChangeListener (0x08e3) and onDateChanged (0x08e4)
   * follow on because they extend that prefix.
   */
  public static int off = 0x7F0A08E1;

  public static int on = 0x7F0A08E2;

  public static int onAttachStateChangeListener = 0x7F0A08E3;

  public static int onDateChanged = 0x7F0A08E4;

  public static int onInterceptTouchReturnSwipe = 0x7F0A08E5;

  public static int one = 0x7F0A08E6;

  /**
   * The fourteen open_search_ ids span 0x08e7 to 0x08f4 and do not overlap the search_ ids at
   * 0x099d to 0x09a7.
   */
  public static int open_search_bar_text_view = 0x7F0A08E7;

  public static int open_search_view_background = 0x7F0A08E8;

  public static int open_search_view_clear_button = 0x7F0A08E9;

  public static int open_search_view_content_container = 0x7F0A08EA;

  public static int open_search_view_divider = 0x7F0A08EB;

  public static int open_search_view_dummy_toolbar = 0x7F0A08EC;

  public static int open_search_view_edit_text = 0x7F0A08ED;

  public static int open_search_view_header_container = 0x7F0A08EE;

  public static int open_search_view_root = 0x7F0A08EF;

  public static int open_search_view_scrim = 0x7F0A08F0;

  public static int open_search_view_search_prefix = 0x7F0A08F1;

  public static int open_search_view_status_bar_spacer = 0x7F0A08F2;

  public static int open_search_view_toolbar = 0x7F0A08F3;

  public static int open_search_view_toolbar_container = 0x7F0A08F4;

  /**
   * options1, options2 and options3 are consecutive at 0x08f5 to 0x08f7. A value minus 0x7f0a08f4
   * gives the digit in the name, a relation that holds for these three alone.
   */
  public static int options1 = 0x7F0A08F5;

  public static int options2 = 0x7F0A08F6;

  public static int options3 = 0x7F0A08F7;

  public static int origin_price = 0x7F0A08F8;

  public static int outline = 0x7F0A08F9;

  public static int outward = 0x7F0A08FA;

  public static int oval = 0x7F0A08FB;

  public static int overshoot = 0x7F0A08FC;

  public static int packed = 0x7F0A08FD;

  public static int pager = 0x7F0A08FE;

  public static int parallax = 0x7F0A08FF;

  /**
   * parent 0x0900, parentPanel 0x0901, parentRelative 0x0902 and parent_matrix 0x0903. The
   * camel-case names come before the underscored one.
   */
  public static int parent = 0x7F0A0900;

  public static int parentPanel = 0x7F0A0901;

  public static int parentRelative = 0x7F0A0902;

  public static int parent_matrix = 0x7F0A0903;

  public static int password_toggle = 0x7F0A0904;

  public static int path = 0x7F0A0905;

  public static int pathRelative = 0x7F0A0906;

  /**
   * The six pay_ ids run 0x0907 to 0x090c, from pay_amount to pay_rv_amount.
   */
  public static int pay_amount = 0x7F0A0907;

  public static int pay_back = 0x7F0A0908;

  public static int pay_bg = 0x7F0A0909;

  public static int pay_dialog_title = 0x7F0A090A;

  public static int pay_result_toolbar = 0x7F0A090B;

  public static int pay_rv_amount = 0x7F0A090C;

  public static int pb_download_progressbar = 0x7F0A090D;

  public static int peekHeight = 0x7F0A090E;

  public static int percent = 0x7F0A090F;

  public static int permission_list = 0x7F0A0910;

  public static int photoViewContainer = 0x7F0A0911;

  public static int pin = 0x7F0A0912;

  public static int placeholderView = 0x7F0A0913;

  /**
   * The five pns_ ids span 0x0914 to 0x0918, with the nav ids ahead of the protocol ids.
   */
  public static int pns_nav_return = 0x7F0A0914;

  public static int pns_nav_title = 0x7F0A0915;

  public static int pns_optional_layer_container = 0x7F0A0916;

  public static int pns_protocol_checkbox = 0x7F0A0917;

  public static int pns_protocol_textview = 0x7F0A0918;

  public static int pooling_container_listener_holder_tag = 0x7F0A0919;

  public static int popup_root = 0x7F0A091A;

  public static int position = 0x7F0A091B;

  public static int positionPopupContainer = 0x7F0A091C;

  public static int postLayout = 0x7F0A091D;

  public static int preloadWebView = 0x7F0A091E;

  public static int pressed = 0x7F0A091F;

  public static int preview_image = 0x7F0A0920;

  public static int privacy_webview = 0x7F0A0921;

  /**
   * progress 0x0922, progressBar 0x0923 and progress_bar 0x0924 are three separate ids, and
   * progress_circular and progress_horizontal follow at 0x0925 and 0x0926.
   */
  public static int progress = 0x7F0A0922;

  public static int progressBar = 0x7F0A0923;

  public static int progress_bar = 0x7F0A0924;

  public static int progress_circular = 0x7F0A0925;

  public static int progress_horizontal = 0x7F0A0926;

  /**
   * The sixteen ps_ ids span 0x0927 to 0x0936. The iv ids come first, then rl, then the twelve tv
   * ids.
   */
  public static int ps_complete_select = 0x7F0A0927;

  public static int ps_iv_arrow = 0x7F0A0928;

  public static int ps_iv_delete = 0x7F0A0929;

  public static int ps_iv_left_back = 0x7F0A092A;

  public static int ps_rl_album_bg = 0x7F0A092B;

  public static int ps_rl_album_click = 0x7F0A092C;

  public static int ps_tv_cancel = 0x7F0A092D;

  public static int ps_tv_complete = 0x7F0A092E;

  public static int ps_tv_editor = 0x7F0A092F;

  public static int ps_tv_photo = 0x7F0A0930;

  public static int ps_tv_preview = 0x7F0A0931;

  public static int ps_tv_select_num = 0x7F0A0932;

  public static int ps_tv_selected = 0x7F0A0933;

  public static int ps_tv_selected_word = 0x7F0A0934;

  public static int ps_tv_title = 0x7F0A0935;

  public static int ps_tv_video = 0x7F0A0936;

  public static int push = 0x7F0A0937;

  /**
   * The four ra_ ids are consecutive at 0x0938 to 0x093b: btn_cancel, btn_ok, pic and title.
   */
  public static int ra_btn_cancel = 0x7F0A0938;

  public static int ra_btn_ok = 0x7F0A0939;

  public static int ra_pic = 0x7F0A093A;

  public static int ra_title = 0x7F0A093B;

  public static int radial = 0x7F0A093C;

  public static int radio = 0x7F0A093D;

  public static int random = 0x7F0A093E;

  public static int ratio = 0x7F0A093F;

  /**
   * The two rb_ fields are 0x0940 and 0x0941. The one with a capital letter right after the
   * underscore sorts first because uppercase precedes lowercase.
   */
  public static int rb_WeChat = 0x7F0A0940;

  public static int rb_alipay = 0x7F0A0941;

  public static int receive = 0x7F0A0942;

  public static int recordMagicIndicator = 0x7F0A0943;

  public static int recordRect = 0x7F0A0944;

  public static int recordViewPager2 = 0x7F0A0945;

  public static int rectangle = 0x7F0A0946;

  public static int rectangles = 0x7F0A0947;

  /**
   * recycler 0x0948, recyclerView 0x0949, recyclerView_newcomer 0x094a and recyclerView_sign_in
   * 0x094b are four distinct ids.
   */
  public static int recycler = 0x7F0A0948;

  public static int recyclerView = 0x7F0A0949;

  public static int recyclerView_newcomer = 0x7F0A094A;

  public static int recyclerView_sign_in = 0x7F0A094B;

  public static int redPackageBar = 0x7F0A094C;

  public static int refreshLayout = 0x7F0A094D;

  /**
   * repeat, restart, reverse and reverseSawtooth occupy 0x094e and 0x0950 to 0x0953, with
   * report_drawn at 0x094f. sawtooth lands at 0x0988.
   */
  public static int repeat = 0x7F0A094E;

  public static int report_drawn = 0x7F0A094F;

  public static int restart = 0x7F0A0950;

  public static int reveal = 0x7F0A0951;

  public static int reverse = 0x7F0A0952;

  public static int reverseSawtooth = 0x7F0A0953;

  public static int rg_pay_method = 0x7F0A0954;

  /**
   * In the right family the fixed 0x214 offset from the left names holds up to rightTopCrop.
   * right_icon (0x095e) is 0x215 past left_icon (0x0749) because right_btn sits between them.
   */
  public static int right = 0x7F0A0955;

  public static int rightBottom = 0x7F0A0956;

  public static int rightBottomCrop = 0x7F0A0957;

  public static int rightCenter = 0x7F0A0958;

  public static int rightCenterCrop = 0x7F0A0959;

  public static int rightToLeft = 0x7F0A095A;

  public static int rightTop = 0x7F0A095B;

  public static int rightTopCrop = 0x7F0A095C;

  public static int right_btn = 0x7F0A095D;

  public static int right_icon = 0x7F0A095E;

  public static int right_side = 0x7F0A095F;

  public static int ring = 0x7F0A0960;

  /**
   * The fourteen rl_ ids span 0x0961 to 0x096e. rl_tip, rl_tip_countdown and rl_tip_start are
   * consecutive at 0x096b to 0x096d.
   */
  public static int rl_action = 0x7F0A0961;

  public static int rl_anim_container = 0x7F0A0962;

  public static int rl_bg_container = 0x7F0A0963;

  public static int rl_center = 0x7F0A0964;

  public static int rl_close = 0x7F0A0965;

  public static int rl_container = 0x7F0A0966;

  public static int rl_content = 0x7F0A0967;

  public static int rl_download_progress_container = 0x7F0A0968;

  public static int rl_reward_shake_ad = 0x7F0A0969;

  public static int rl_slide_down_container = 0x7F0A096A;

  public static int rl_tip = 0x7F0A096B;

  public static int rl_tip_countdown = 0x7F0A096C;

  public static int rl_tip_start = 0x7F0A096D;

  public static int rl_title_bar = 0x7F0A096E;

  /**
   * root 0x096f, rootContainer 0x0970, rootView 0x0971 and rootViewBg 0x0972 are four separate
   * ids.
   */
  public static int root = 0x7F0A096F;

  public static int rootContainer = 0x7F0A0970;

  public static int rootView = 0x7F0A0971;

  public static int rootViewBg = 0x7F0A0972;

  public static int rotate_alpha_phone = 0x7F0A0973;

  public static int rotate_bg = 0x7F0A0974;

  public static int rotate_line = 0x7F0A0975;

  public static int rotate_phone = 0x7F0A0976;

  public static int round_group = 0x7F0A0977;

  public static int rounded = 0x7F0A0978;

  /**
   * row, row_index_key and row_reverse take 0x0979 to 0x097b, with the bare word first.
   */
  public static int row = 0x7F0A0979;

  public static int row_index_key = 0x7F0A097A;

  public static int row_reverse = 0x7F0A097B;

  public static int rv = 0x7F0A097C;

  /**
   * The rv_ ids with suffixes run 0x097d to 0x0983 in character order: city 0x097e, district
   * 0x0980 and province 0x0983. Their values say nothing about nesting.
   */
  public static int rv_choose = 0x7F0A097D;

  public static int rv_city = 0x7F0A097E;

  public static int rv_days = 0x7F0A097F;

  public static int rv_district = 0x7F0A0980;

  public static int rv_jobs = 0x7F0A0981;

  public static int rv_money = 0x7F0A0982;

  public static int rv_province = 0x7F0A0983;

  public static int sa_alliance_container_view = 0x7F0A0984;

  /**
   * sans (0x0985), serif (0x09ad) and monospace (0x07ad) are spread far apart by spelling, not
   * grouped by kind.
   */
  public static int sans = 0x7F0A0985;

  public static int save_non_transition_alpha = 0x7F0A0986;

  public static int save_overlay_view = 0x7F0A0987;

  public static int sawtooth = 0x7F0A0988;

  /**
   * The six sbt_ ids run 0x0989 to 0x098e. sbt_goto_vip (0x098c) and sll_goto_vip (0x0a18) are
   * different ids.
   */
  public static int sbt_agree = 0x7F0A0989;

  public static int sbt_cancel = 0x7F0A098A;

  public static int sbt_exchange = 0x7F0A098B;

  public static int sbt_goto_vip = 0x7F0A098C;

  public static int sbt_jump = 0x7F0A098D;

  public static int sbt_submit = 0x7F0A098E;

  public static int scale = 0x7F0A098F;

  public static int scl_sign_in = 0x7F0A0990;

  public static int screen = 0x7F0A0991;

  /**
   * scroll 0x0992 through scrollview 0x099c. scrollView 0x0995, scroll_view 0x0998 and scrollview
   * 0x099c differ only in case or underscore, yet each is a separate id.
   */
  public static int scroll = 0x7F0A0992;

  public static int scrollIndicatorDown = 0x7F0A0993;

  public static int scrollIndicatorUp = 0x7F0A0994;

  public static int scrollView = 0x7F0A0995;

  public static int scroll_container = 0x7F0A0996;

  public static int scroll_layout = 0x7F0A0997;

  public static int scroll_view = 0x7F0A0998;

  public static int scrollable = 0x7F0A0999;

  public static int scrollbar = 0x7F0A099A;

  public static int scrollbar_container = 0x7F0A099B;

  public static int scrollview = 0x7F0A099C;

  /**
   * The eleven search_ ids run 0x099d to 0x09a7, from search_badge to search_voice_btn.
   */
  public static int search_badge = 0x7F0A099D;

  public static int search_bar = 0x7F0A099E;

  public static int search_button = 0x7F0A099F;

  public static int search_close_btn = 0x7F0A09A0;

  public static int search_container = 0x7F0A09A1;

  public static int search_edit_frame = 0x7F0A09A2;

  public static int search_go_btn = 0x7F0A09A3;

  public static int search_mag_icon = 0x7F0A09A4;

  public static int search_plate = 0x7F0A09A5;

  public static int search_src_text = 0x7F0A09A6;

  public static int search_voice_btn = 0x7F0A09A7;

  public static int second = 0x7F0A09A8;

  public static int select_click_area = 0x7F0A09A9;

  public static int select_dialog_listview = 0x7F0A09AA;

  public static int selected = 0x7F0A09AB;

  public static int selection_type = 0x7F0A09AC;

  public static int serif = 0x7F0A09AD;

  public static int set_number = 0x7F0A09AE;

  public static int shake_speed = 0x7F0A09AF;

  /**
   * The twenty-three shanyan_view_ ids span 0x09b0 to 0x09c6, with authority_finish first and
   * tv_per_code last.
   */
  public static int shanyan_view_authority_finish = 0x7F0A09B0;

  public static int shanyan_view_baseweb_webview = 0x7F0A09B1;

  public static int shanyan_view_bt_one_key_login = 0x7F0A09B2;

  public static int shanyan_view_identify_tv = 0x7F0A09B3;

  public static int shanyan_view_loading = 0x7F0A09B4;

  public static int shanyan_view_loading_parent = 0x7F0A09B5;

  public static int shanyan_view_log_image = 0x7F0A09B6;

  public static int shanyan_view_login_boby = 0x7F0A09B7;

  public static int shanyan_view_login_layout = 0x7F0A09B8;

  public static int shanyan_view_navigationbar_back = 0x7F0A09B9;

  public static int shanyan_view_navigationbar_back_root = 0x7F0A09BA;

  public static int shanyan_view_navigationbar_include = 0x7F0A09BB;

  public static int shanyan_view_navigationbar_title = 0x7F0A09BC;

  public static int shanyan_view_onkeylogin_loading = 0x7F0A09BD;

  public static int shanyan_view_privacy_checkbox = 0x7F0A09BE;

  public static int shanyan_view_privacy_checkbox_rootlayout = 0x7F0A09BF;

  public static int shanyan_view_privacy_include = 0x7F0A09C0;

  public static int shanyan_view_privacy_layout = 0x7F0A09C1;

  public static int shanyan_view_privacy_text = 0x7F0A09C2;

  public static int shanyan_view_shanyan_navigationbar_root = 0x7F0A09C3;

  public static int shanyan_view_shanyan_privacy_rootlayout = 0x7F0A09C4;

  public static int shanyan_view_slogan = 0x7F0A09C5;

  public static int shanyan_view_tv_per_code = 0x7F0A09C6;

  /**
   * shapeTextView (0x09c7) and shapeTextView3 (0x09c8) are adjacent. There is no shapeTextView2
   * between them.
   */
  public static int shapeTextView = 0x7F0A09C7;

  public static int shapeTextView3 = 0x7F0A09C8;

  /**
   * sharedValueSet (0x09c9) and sharedValueUnset (0x09ca) are adjacent because 'S' precedes 'U'.
   */
  public static int sharedValueSet = 0x7F0A09C9;

  public static int sharedValueUnset = 0x7F0A09CA;

  public static int shortcut = 0x7F0A09CB;

  public static int showCustom = 0x7F0A09CC;

  public static int showHome = 0x7F0A09CD;

  public static int showTitle = 0x7F0A09CE;

  /**
   * The sig_ prefix holds sixty-eight ids, 0x09cf to 0x0a12. sig_adInfo_text is first because 'I'
   * (0x49) sorts before the '_' of sig_ad_close.
   */
  public static int sig_adInfo_text = 0x7F0A09CF;

  public static int sig_ad_close = 0x7F0A09D0;

  public static int sig_ad_container = 0x7F0A09D1;

  public static int sig_ad_desc = 0x7F0A09D2;

  public static int sig_ad_header = 0x7F0A09D3;

  /**
   * The eight sig_ad_privacy_ ids run 0x09d4 to 0x09db. sig_ad_rl, sig_ad_rl_1, sig_ad_rl_close
   * and sig_ad_rl_root follow at 0x09dc to 0x09df.
   */
  public static int sig_ad_privacy_ad_logo = 0x7F0A09D4;

  public static int sig_ad_privacy_ad_text = 0x7F0A09D5;

  public static int sig_ad_privacy_info = 0x7F0A09D6;

  public static int sig_ad_privacy_ll = 0x7F0A09D7;

  public static int sig_ad_privacy_name = 0x7F0A09D8;

  public static int sig_ad_privacy_permission = 0x7F0A09D9;

  public static int sig_ad_privacy_version = 0x7F0A09DA;

  public static int sig_ad_privacy_view = 0x7F0A09DB;

  public static int sig_ad_rl = 0x7F0A09DC;

  public static int sig_ad_rl_1 = 0x7F0A09DD;

  public static int sig_ad_rl_close = 0x7F0A09DE;

  public static int sig_ad_rl_root = 0x7F0A09DF;

  public static int sig_ad_sound = 0x7F0A09E0;

  public static int sig_ad_timer = 0x7F0A09E1;

  public static int sig_ad_title = 0x7F0A09E2;

  /**
   * sig_app_info (0x09e5) is both an id itself and the prefix of seven more ids, sig_app_info_dev
   * through sig_app_info_ver_rl (0x09e6 to 0x09ec).
   */
  public static int sig_app_cta = 0x7F0A09E3;

  public static int sig_app_icon = 0x7F0A09E4;

  public static int sig_app_info = 0x7F0A09E5;

  public static int sig_app_info_dev = 0x7F0A09E6;

  public static int sig_app_info_name = 0x7F0A09E7;

  public static int sig_app_info_permissions = 0x7F0A09E8;

  public static int sig_app_info_privacy = 0x7F0A09E9;

  public static int sig_app_info_product = 0x7F0A09EA;

  public static int sig_app_info_ver = 0x7F0A09EB;

  public static int sig_app_info_ver_rl = 0x7F0A09EC;

  public static int sig_app_name = 0x7F0A09ED;

  public static int sig_commit_sl = 0x7F0A09EE;

  public static int sig_cta_button = 0x7F0A09EF;

  public static int sig_dislike_tv = 0x7F0A09F0;

  /**
   * The six sig_download_notification_ ids span 0x09f1 to 0x09f6, from button to title.
   */
  public static int sig_download_notification_button = 0x7F0A09F1;

  public static int sig_download_notification_icon = 0x7F0A09F2;

  public static int sig_download_notification_progressBar = 0x7F0A09F3;

  public static int sig_download_notification_speed = 0x7F0A09F4;

  public static int sig_download_notification_status = 0x7F0A09F5;

  public static int sig_download_notification_title = 0x7F0A09F6;

  public static int sig_endCard_image = 0x7F0A09F7;

  public static int sig_flow_sl = 0x7F0A09F8;

  /**
   * The eighteen sig_native_video_ ids run 0x09f9 to 0x0a0a. Each *_btn has a *_rl sibling one
   * higher, for example replay_btn 0x0a03 and replay_rl 0x0a04.
   */
  public static int sig_native_video_app_container = 0x7F0A09F9;

  public static int sig_native_video_back = 0x7F0A09FA;

  public static int sig_native_video_back_rl = 0x7F0A09FB;

  public static int sig_native_video_big_replay = 0x7F0A09FC;

  public static int sig_native_video_blurImageView = 0x7F0A09FD;

  public static int sig_native_video_bottom_progress = 0x7F0A09FE;

  /**
   * The low half carries from 0x09ff to 0x0a00 between fullscreen_btn and fullscreen_rl. As plain
   * integers they still differ by exactly one.
   */
  public static int sig_native_video_fullscreen_btn = 0x7F0A09FF;

  public static int sig_native_video_fullscreen_rl = 0x7F0A0A00;

  public static int sig_native_video_layout_bottom = 0x7F0A0A01;

  public static int sig_native_video_layout_top = 0x7F0A0A02;

  public static int sig_native_video_replay_btn = 0x7F0A0A03;

  public static int sig_native_video_replay_rl = 0x7F0A0A04;

  public static int sig_native_video_sound_btn = 0x7F0A0A05;

  public static int sig_native_video_sound_rl = 0x7F0A0A06;

  public static int sig_native_video_start_btn = 0x7F0A0A07;

  public static int sig_native_video_start_rl = 0x7F0A0A08;

  public static int sig_native_video_surface_container = 0x7F0A0A09;

  public static int sig_native_video_thumb = 0x7F0A0A0A;

  public static int sig_not_close_tv = 0x7F0A0A0B;

  public static int sig_not_show_tv = 0x7F0A0A0C;

  /**
   * The four sig_shake ids run 0x0a0d to 0x0a10. The camel-case ones (DescView, ImageView,
   * TitleView) precede sig_shake_view because uppercase sorts before '_'.
   */
  public static int sig_shakeDescView = 0x7F0A0A0D;

  public static int sig_shakeImageView = 0x7F0A0A0E;

  public static int sig_shakeTitleView = 0x7F0A0A0F;

  public static int sig_shake_view = 0x7F0A0A10;

  public static int sig_splash_template_ad_container = 0x7F0A0A11;

  public static int sig_suggest_et = 0x7F0A0A12;

  public static int sin = 0x7F0A0A13;

  public static int size_layout = 0x7F0A0A14;

  public static int skipCollapsed = 0x7F0A0A15;

  public static int skipped = 0x7F0A0A16;

  public static int slide = 0x7F0A0A17;

  /**
   * The six sll_ ids span 0x0a18 to 0x0a1d. sll_no_tasks (0x0a1c) sits just below sll_tasks
   * (0x0a1d).
   */
  public static int sll_goto_vip = 0x7F0A0A18;

  public static int sll_jump = 0x7F0A0A19;

  public static int sll_layout = 0x7F0A0A1A;

  public static int sll_newcomer_share = 0x7F0A0A1B;

  public static int sll_no_tasks = 0x7F0A0A1C;

  public static int sll_tasks = 0x7F0A0A1D;

  public static int slogan = 0x7F0A0A1E;

  public static int slogan2 = 0x7F0A0A1F;

  /**
   * snackbar_action and snackbar_text are adjacent at 0x0a20 and 0x0a21.
   */
  public static int snackbar_action = 0x7F0A0A20;

  public static int snackbar_text = 0x7F0A0A21;

  public static int snap = 0x7F0A0A22;

  public static int snapMargins = 0x7F0A0A23;

  public static int software = 0x7F0A0A24;

  public static int south = 0x7F0A0A25;

  /**
   * space, space_around, space_between and space_evenly take 0x0a26 to 0x0a29, and spacer follows
   * at 0x0a2a because '_' sorts before 'r'.
   */
  public static int space = 0x7F0A0A26;

  public static int space_around = 0x7F0A0A27;

  public static int space_between = 0x7F0A0A28;

  public static int space_evenly = 0x7F0A0A29;

  public static int spacer = 0x7F0A0A2A;

  public static int special_effects_controller_view_tag = 0x7F0A0A2B;

  public static int spherical_gl_surface_view = 0x7F0A0A2C;

  /**
   * The five splash_ ids run 0x0a2d to 0x0a31 and are separate from ms_splash_ (0x086c to 0x086f)
   * and ms_native_splash_ad_container (0x084f).
   */
  public static int splash_container = 0x7F0A0A2D;

  public static int splash_end_card_view = 0x7F0A0A2E;

  public static int splash_full_tk_play_card_view = 0x7F0A0A2F;

  /**
   * The hex digits return to lowercase from here. 0x7f0a0a30 is still one more than the 0x7F0A0A2F
   * before it.
   */
  public static int splash_play_card_view = 0x7f0a0a30;

  public static int splash_tk_play_card_view = 0x7f0a0a31;

  public static int spline = 0x7f0a0a32;

  public static int split_action_bar = 0x7f0a0a33;

  public static int spread = 0x7f0a0a34;

  public static int spread_inside = 0x7f0a0a35;

  public static int spring = 0x7f0a0a36;

  public static int square = 0x7f0a0a37;

  /**
   * src_atop, src_in and src_over are consecutive at 0x0a38 to 0x0a3a.
   */
  public static int src_atop = 0x7f0a0a38;

  public static int src_in = 0x7f0a0a39;

  public static int src_over = 0x7f0a0a3a;

  /**
   * The six srl_ ids span 0x0a3b to 0x0a40. srl_tag closes the group after the five srl_classics_
   * ids.
   */
  public static int srl_classics_arrow = 0x7f0a0a3b;

  public static int srl_classics_center = 0x7f0a0a3c;

  public static int srl_classics_progress = 0x7f0a0a3d;

  public static int srl_classics_title = 0x7f0a0a3e;

  public static int srl_classics_update = 0x7f0a0a3f;

  public static int srl_tag = 0x7f0a0a40;

  public static int standard = 0x7f0a0a41;

  /**
   * start 0x0a42, startHorizontal 0x0a43, startInside 0x0a44, startToEnd 0x0a45 and startVertical
   * 0x0a46 are in character order, with the bare word first.
   */
  public static int start = 0x7f0a0a42;

  public static int startHorizontal = 0x7f0a0a43;

  public static int startInside = 0x7f0a0a44;

  public static int startToEnd = 0x7f0a0a45;

  public static int startVertical = 0x7f0a0a46;

  public static int staticLayout = 0x7f0a0a47;

  public static int staticPostLayout = 0x7f0a0a48;

  /**
   * statusBar 0x0a49, status_bar 0x0a4a and statusbar 0x0a4c are three ids separated only by case
   * and underscore. status_bar_latest_event_content sits between them at 0x0a4b.
   */
  public static int statusBar = 0x7f0a0a49;

  public static int status_bar = 0x7f0a0a4a;

  public static int status_bar_latest_event_content = 0x7f0a0a4b;

  public static int statusbar = 0x7f0a0a4c;

  public static int stop = 0x7f0a0a4d;

  public static int stretch = 0x7f0a0a4e;

  /**
   * The fifteen stv_ ids span 0x0a4f to 0x0a5d. stv_sign_in, stv_sign_in1, stv_sign_in2 and
   * stv_sing_in are four separate ids at 0x0a58 to 0x0a5b.
   */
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
   * subJob (0x0a5e) and subText (0x0a5f) sort before submenuarrow (0x0a60) because their capitals
   * precede 'm'.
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

  /**
   * tabMode (0x0a68) comes before the five tab_ ids (0x0a69 to 0x0a6d) because 'M' sorts ahead of
   * '_'.
   */
  public static int tabMode = 0x7f0a0a68;

  public static int tab_ext_custom = 0x7f0a0a69;

  public static int tab_job = 0x7f0a0a6a;

  public static int tab_user = 0x7f0a0a6b;

  public static int tab_welfare = 0x7f0a0a6c;

  public static int tab_worker = 0x7f0a0a6d;

  /**
   * The fourteen tag_ ids span 0x0a6e to 0x0a7b. If any of them keys View.setTag(int, Object), it
   * passes that method's check, which rejects keys whose top byte is below 0x02; every value here
   * has top byte 0x7f.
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

  /**
   * tb_title (0x0a7c), title (0x0a97), tvTitle (0x0ad0) and tv_title (0x0b75) are four distinct
   * ids.
   */
  public static int tb_title = 0x7f0a0a7c;

  /**
   * text 0x0a7d and text2 0x0a7e come first, then the camel-case text names up to textWatcher
   * 0x0a84, and then text_input_ at 0x0a85.
   */
  public static int text = 0x7f0a0a7d;

  public static int text2 = 0x7f0a0a7e;

  public static int textEnd = 0x7f0a0a7f;

  public static int textSpacerNoButtons = 0x7f0a0a80;

  public static int textSpacerNoTitle = 0x7f0a0a81;

  public static int textStart = 0x7f0a0a82;

  public static int textTop = 0x7f0a0a83;

  public static int textWatcher = 0x7f0a0a84;

  /**
   * The three text_input_ icon ids (0x0a85 to 0x0a87) and the six textinput_ ids (0x0a89 to
   * 0x0a8e) are separate groups. text_tip falls between them at 0x0a88.
   */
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

  /**
   * The three third_app_ ids run 0x0a90 to 0x0a92. dl_progress_text sorts before dl_progressbar
   * because '_' (0x5f) precedes 'b' (0x62).
   */
  public static int third_app_dl_progress_text = 0x7f0a0a90;

  public static int third_app_dl_progressbar = 0x7f0a0a91;

  public static int third_app_warn_text = 0x7f0a0a92;

  public static int three = 0x7f0a0a93;

  public static int time = 0x7f0a0a94;

  public static int timepicker = 0x7f0a0a95;

  public static int tip_textview = 0x7f0a0a96;

  /**
   * title 0x0a97, titleDividerNoCustom 0x0a98, title_bar 0x0a99, title_bar_line 0x0a9a,
   * title_container 0x0a9b and title_template 0x0a9c.
   */
  public static int title = 0x7f0a0a97;

  public static int titleDividerNoCustom = 0x7f0a0a98;

  public static int title_bar = 0x7f0a0a99;

  public static int title_bar_line = 0x7f0a0a9a;

  public static int title_container = 0x7f0a0a9b;

  public static int title_template = 0x7f0a0a9c;

  public static int toggle = 0x7f0a0a9d;

  public static int toolbar = 0x7f0a0a9e;

  /**
   * The top family runs 0x0a9f to 0x0aa6. topPanel (0x0aa0) precedes top_bar (0x0aa1) because 'P'
   * sorts before '_'.
   */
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

  /**
   * transitionToEnd and transitionToStart (0x0aa9, 0x0aaa) come before the five transition_ ids
   * (0x0aab to 0x0aaf).
   */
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

  /**
   * The twelve tt_appdownloader_ ids span 0x0ab3 to 0x0abe. download_progress (0x0ab5) and
   * download_progress_new (0x0ab6) are separate ids.
   */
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

  /**
   * The six tt_mediation_ ids run 0x0ac1 to 0x0ac6. tt_shake_tag_key follows at 0x0ac7 and closes
   * the tt_ run.
   */
  public static int tt_mediation_admob_developer_view_root_tag_key = 0x7f0a0ac1;

  public static int tt_mediation_admob_developer_view_tag_key = 0x7f0a0ac2;

  public static int tt_mediation_gdt_developer_view_logo_tag_key = 0x7f0a0ac3;

  public static int tt_mediation_gdt_developer_view_root_tag_key = 0x7f0a0ac4;

  public static int tt_mediation_gdt_developer_view_tag_key = 0x7f0a0ac5;

  public static int tt_mediation_mtg_ad_choice = 0x7f0a0ac6;

  public static int tt_shake_tag_key = 0x7f0a0ac7;

  public static int tv = 0x7f0a0ac8;

  public static int tv1 = 0x7f0a0ac9;

  public static int tv11 = 0x7f0a0aca;

  public static int tv2 = 0x7f0a0acb;

  public static int tv3 = 0x7f0a0acc;

  public static int tv4 = 0x7f0a0acd;

  /**
   * tvCamera, tvCheck and tvTitle (0x0ace to 0x0ad0) come before every tv_ field. tvTitle and
   * tv_title (0x0b75) are 0xa5 = 165 entries apart.
   */
  public static int tvCamera = 0x7f0a0ace;

  public static int tvCheck = 0x7f0a0acf;

  public static int tvTitle = 0x7f0a0ad0;

  /**
   * tv_action opens the tv_ prefix, the largest group here at 176 ids, 0x0ad1 to 0x0b80.
   */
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

  /**
   * tv_cancel 0x0ae0, tv_dialog_cancel 0x0afb and tv_download_cancel 0x0b00 are three separate
   * cancel ids.
   */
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

  /**
   * tv_data_empty 0x0af5, tv_empty 0x0b07, tv_empty_text 0x0b08 and tv_sub_empty_text 0x0b66 are
   * four distinct ids.
   */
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

  /**
   * The six tv_download_ ids span 0x0aff to 0x0b04. The low half carries from 0x0aff to 0x0b00
   * between app_name and cancel.
   */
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

  /**
   * The fifteen tv_nm_ ids run 0x0b29 to 0x0b37, from banner_ad_title to stream_count_down.
   */
  public static int tv_nm_banner_ad_title = 0x7f0a0b29;

  public static int tv_nm_banner_feed_ad_desc = 0x7f0a0b2a;

  public static int tv_nm_land_page_title = 0x7f0a0b2b;

  /**
   * appname 0x0b2c and its two ending variants 0x0b2d and 0x0b2e are repeated by the apptitle trio
   * exactly three entries higher, at 0x0b2f to 0x0b31.
   */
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

  /**
   * tv_per_1 (0x0b3e) and tv_per_2 (0x0b3f) precede tv_per_diem (0x0b40) because digits sort ahead
   * of lowercase letters.
   */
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

  /**
   * tv_tip 0x0b6e, tv_tip1 0x0b6f and tv_tip_end through tv_tip_time 0x0b70 to 0x0b73 come first.
   * tv_tips lands last at 0x0b74 because 's' sorts after '_'.
   */
  public static int tv_tip = 0x7f0a0b6e;

  public static int tv_tip1 = 0x7f0a0b6f;

  public static int tv_tip_end = 0x7f0a0b70;

  public static int tv_tip_left = 0x7f0a0b71;

  public static int tv_tip_right = 0x7f0a0b72;

  public static int tv_tip_time = 0x7f0a0b73;

  public static int tv_tips = 0x7f0a0b74;

  /**
   * tv_title 0x0b75 and tv_title2 0x0b76 are adjacent, while the similar title and tb_title sit
   * elsewhere.
   */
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

  /**
   * unchecked 0x0b83, uniform 0x0b84 and unlabeled 0x0b85 follow two (0x0b82) in plain character
   * order.
   */
  public static int unchecked = 0x7f0a0b83;

  public static int uniform = 0x7f0a0b84;

  public static int unlabeled = 0x7f0a0b85;

  public static int up = 0x7f0a0b86;

  public static int useLogo = 0x7f0a0b87;

  /**
   * The four utv ids run 0x0b88 to 0x0b8b in the order Bottom, Left, Right, Top, which is
   * alphabetical and not positional.
   */
  public static int utvBottomIconView = 0x7f0a0b88;

  public static int utvLeftIconView = 0x7f0a0b89;

  public static int utvRightIconView = 0x7f0a0b8a;

  public static int utvTopIconView = 0x7f0a0b8b;

  /**
   * The three version_ ids take 0x0b8c to 0x0b8e. version_update_point sorts last because 'u'
   * follows 't'.
   */
  public static int version_layout = 0x7f0a0b8c;

  public static int version_textview = 0x7f0a0b8d;

  public static int version_update_point = 0x7f0a0b8e;

  public static int vertical = 0x7f0a0b8f;

  public static int vertical_only = 0x7f0a0b90;

  /**
   * videoInspiritBar (0x0b91) precedes video_cover (0x0b92) because 'I' sorts before '_'.
   */
  public static int videoInspiritBar = 0x7f0a0b91;

  public static int video_cover = 0x7f0a0b92;

  public static int video_decoder_gl_surface_view = 0x7f0a0b93;

  public static int video_line = 0x7f0a0b94;

  /**
   * view 0x0b95, viewBorder 0x0b96 and viewPager2 0x0b97 come first, and the underscored view_
   * names follow. view_pager (0x0b9d) and viewPager2 are separate ids.
   */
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

  /**
   * view_stub_action_bar (0x0ba0) and its _landscape variant (0x0ba1) are adjacent through the
   * prefix rule.
   */
  public static int view_stub_action_bar = 0x7f0a0ba0;

  public static int view_stub_action_bar_landscape = 0x7f0a0ba1;

  public static int view_tag_compliance_btn_ad_data = 0x7f0a0ba2;

  public static int view_tag_register_view = 0x7f0a0ba3;

  public static int view_transition = 0x7f0a0ba4;

  /**
   * The four view_tree_ ids run 0x0ba5 to 0x0ba8, from lifecycle_owner to view_model_store_owner.
   */
  public static int view_tree_lifecycle_owner = 0x7f0a0ba5;

  public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0ba6;

  public static int view_tree_saved_state_registry_owner = 0x7f0a0ba7;

  public static int view_tree_view_model_store_owner = 0x7f0a0ba8;

  /**
   * visible (0x0ba9) and visible_removing_fragment_view_tag (0x0baa) are adjacent, the bare word
   * first.
   */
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

  /**
   * work_choice_layout (0x0bb3) and work_place_choice_layout (0x0bb4) precede the three worker_
   * ids (0x0bb5 to 0x0bb7).
   */
  public static int work_choice_layout = 0x7f0a0bb3;

  public static int work_place_choice_layout = 0x7f0a0bb4;

  public static int worker_filter_group = 0x7f0a0bb5;

  public static int worker_frame_layout = 0x7f0a0bb6;

  public static int worker_recommend = 0x7f0a0bb7;

  /**
   * wrap 0x0bb8, wrap_content 0x0bb9, wrap_content_constrained 0x0bba and wrap_reverse 0x0bbb.
   */
  public static int wrap = 0x7f0a0bb8;

  public static int wrap_content = 0x7f0a0bb9;

  public static int wrap_content_constrained = 0x7f0a0bba;

  public static int wrap_reverse = 0x7f0a0bbb;

  public static int wrapped_composition_tag = 0x7f0a0bbc;

  public static int wv_content = 0x7f0a0bbd;

  public static int wv_nm_land_page_web = 0x7f0a0bbe;

  /**
   * x_left (0x0bbf) and x_right (0x0bc0) come before every xml_ field because '_' (0x5f) sorts
   * ahead of 'm'.
   */
  public static int x_left = 0x7f0a0bbf;

  public static int x_right = 0x7f0a0bc0;

  /**
   * The xml_ prefix holds twenty-nine ids, 0x0bc1 to 0x0bdd, opening with the banner six-element
   * container.
   */
  public static int xml_banner_fl_six_element_container = 0x7f0a0bc1;

  /**
   * The sixteen xml_interstitial_ ids run 0x0bc2 to 0x0bd1. fl_show_container (0x0bc5) and
   * rl_show_container (0x0bcd) are distinct ids.
   */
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

  /**
   * The reward pair (0x0bd2, 0x0bd3) and the four xml_shake_iv_ ids (0x0bd4 to 0x0bd7) are
   * consecutive and separate from the splash shake container at 0x0bdb.
   */
  public static int xml_reward_fl_shake_container = 0x7f0a0bd2;

  public static int xml_reward_fl_six_element_container = 0x7f0a0bd3;

  public static int xml_shake_iv_background = 0x7f0a0bd4;

  public static int xml_shake_iv_body = 0x7f0a0bd5;

  public static int xml_shake_iv_text = 0x7f0a0bd6;

  public static int xml_shake_iv_toast = 0x7f0a0bd7;

  /**
   * The two xml_six_element_ ids (0x0bd8, 0x0bd9) precede the four xml_splash_ ids (0x0bda to
   * 0x0bdd).
   */
  public static int xml_six_element_fl_background = 0x7f0a0bd8;

  public static int xml_six_element_tv_text = 0x7f0a0bd9;

  public static int xml_splash_fl_download = 0x7f0a0bda;

  public static int xml_splash_fl_shake_container = 0x7f0a0bdb;

  public static int xml_splash_six_element_container = 0x7f0a0bdc;

  public static int xml_splash_tv_shake_download_tittle = 0x7f0a0bdd;

  /**
   * xpopup_divider, xpopup_divider1 and xpopup_divider2 are consecutive at 0x0bde to 0x0be0.
   */
  public static int xpopup_divider = 0x7f0a0bde;

  public static int xpopup_divider1 = 0x7f0a0bdf;

  public static int xpopup_divider2 = 0x7f0a0be0;

  public static int year = 0x7f0a0be1;

  public static int zoom = 0x7f0a0be2;

  /**
   * Highest value in the class, 0x7f0a0be3, which is 2131364835 in decimal. It is still below
   * Integer.MAX_VALUE (2147483647), so every field here holds a positive int.
   */
  public static int zoomIcon = 0x7f0a0be3;

  /**
   * The private constructor together with the final class means R$id has no instances and no
   * subclasses. All use goes through its static fields.
   */
  private R$id() {}
}
