package com.zendelia.jobs;

/** 控件(id)资源类 */
public final class R$id {
  /**
   * Each value splits into the package byte 0x7f, the type byte 0x0a shared by every field in this
   * class, and a 16-bit entry index. For example, 0x7f0a0705 has entry 0x0705 = 1797. Because the
   * top byte 0x7f is below 0x80, every value here is a positive int.
   */
  public static int ksad_video_fail_tip = 0x7f0a0705;

  public static int ksad_video_first_frame = 0x7f0a0706;

  public static int ksad_video_first_frame_container = 0x7f0a0707;

  public static int ksad_video_h5_tail_frame = 0x7f0a0708;

  public static int ksad_video_immerse_text = 0x7f0a0709;

  public static int ksad_video_immerse_text_container = 0x7f0a070a;

  public static int ksad_video_network_unavailable = 0x7f0a070b;

  public static int ksad_video_play_bar_app_landscape = 0x7f0a070c;

  public static int ksad_video_play_bar_app_portrait = 0x7f0a070d;

  public static int ksad_video_play_bar_h5 = 0x7f0a070e;

  public static int ksad_video_player = 0x7f0a070f;

  public static int ksad_video_progress = 0x7f0a0710;

  public static int ksad_video_root_container = 0x7f0a0711;

  public static int ksad_video_sound_switch = 0x7f0a0712;

  public static int ksad_video_tail_frame = 0x7f0a0713;

  public static int ksad_video_tail_frame_container = 0x7f0a0714;

  public static int ksad_video_text_below = 0x7f0a0715;

  public static int ksad_video_text_below_action_bar = 0x7f0a0716;

  public static int ksad_video_text_below_action_icon = 0x7f0a0717;

  public static int ksad_video_text_below_action_icon_layout = 0x7f0a0718;

  public static int ksad_video_text_below_action_title = 0x7f0a0719;

  public static int ksad_video_tf_logo = 0x7f0a071a;

  public static int ksad_video_thumb_container = 0x7f0a071b;

  /**
   * ksad_video_thumb_image (0x7f0a071c) and ksad_video_thumb_img (0x7f0a071d) are different ids,
   * and neither stands in for the other.
   */
  public static int ksad_video_thumb_image = 0x7f0a071c;

  public static int ksad_video_thumb_img = 0x7f0a071d;

  public static int ksad_video_thumb_left = 0x7f0a071e;

  public static int ksad_video_thumb_mid = 0x7f0a071f;

  public static int ksad_video_thumb_right = 0x7f0a0720;

  /**
   * ksad_video_webView and ksad_video_webview differ only in letter case. Java names are
   * case-sensitive, so these are two separate ids, 0x7f0a0721 and 0x7f0a0722. A lookup with one
   * never matches a view that carries the other.
   */
  public static int ksad_video_webView = 0x7f0a0721;

  public static int ksad_video_webview = 0x7f0a0722;

  public static int ksad_web_bottom_card_webView = 0x7f0a0723;

  public static int ksad_web_card_container = 0x7f0a0724;

  public static int ksad_web_card_frame = 0x7f0a0725;

  public static int ksad_web_card_webView = 0x7f0a0726;

  public static int ksad_web_default_bottom_card_webView = 0x7f0a0727;

  public static int ksad_web_download_container = 0x7f0a0728;

  public static int ksad_web_download_progress = 0x7f0a0729;

  public static int ksad_web_exit_intercept_negative_btn = 0x7f0a072a;

  public static int ksad_web_exit_intercept_positive_btn = 0x7f0a072b;

  public static int ksad_web_reward_task_layout = 0x7f0a072c;

  public static int ksad_web_reward_task_text = 0x7f0a072d;

  public static int ksad_web_tip_bar = 0x7f0a072e;

  public static int ksad_web_tip_bar_textview = 0x7f0a072f;

  public static int ksad_web_tip_close_btn = 0x7f0a0730;

  public static int ksad_web_video_seek_bar = 0x7f0a0731;

  public static int kwad_actionbar_des_text = 0x7f0a0732;

  public static int kwad_actionbar_title = 0x7f0a0733;

  public static int labeled = 0x7f0a0734;

  public static int latest_select_job_type = 0x7f0a0735;

  public static int lav_boss_publish = 0x7f0a0736;

  public static int lav_message = 0x7f0a0737;

  /**
   * Short generic names such as layout, line, main and message are ids in this class only. Other R
   * classes may hold resources under the same names with unrelated values.
   */
  public static int layout = 0x7f0a0738;

  public static int layout_native_splash_desc = 0x7f0a0739;

  public static int layout_native_splash_icon = 0x7f0a073a;

  public static int layout_native_splash_imageview = 0x7f0a073b;

  public static int layout_native_splash_score = 0x7f0a073c;

  public static int layout_native_splash_shake_img = 0x7f0a073d;

  public static int layout_native_splash_title = 0x7f0a073e;

  public static int layout_nm_reward_video_control = 0x7f0a073f;

  public static int layout_nm_stream_check_info = 0x7f0a0740;

  public static int left = 0x7f0a0741;

  /**
   * Names are ordered by character code, and the values follow that order. Capital letters sort
   * below '_', so leftBottom through leftTopCrop come before left_icon.
   */
  public static int leftBottom = 0x7f0a0742;

  public static int leftBottomCrop = 0x7f0a0743;

  public static int leftCenter = 0x7f0a0744;

  public static int leftCenterCrop = 0x7f0a0745;

  public static int leftToRight = 0x7f0a0746;

  public static int leftTop = 0x7f0a0747;

  public static int leftTopCrop = 0x7f0a0748;

  public static int left_icon = 0x7f0a0749;

  public static int legacy = 0x7f0a074a;

  public static int line = 0x7f0a074b;

  public static int line1 = 0x7f0a074c;

  public static int line2 = 0x7f0a074d;

  public static int line3 = 0x7f0a074e;

  public static int linear = 0x7f0a074f;

  public static int listMode = 0x7f0a0750;

  public static int list_item = 0x7f0a0751;

  public static int live_progress_cancel = 0x7f0a0752;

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

  public static int ll_nm_reward_video_bottom_bar = 0x7f0a0760;

  public static int ll_nm_reward_video_bottom_shake = 0x7f0a0761;

  public static int ll_nm_reward_video_ending_shake = 0x7f0a0762;

  public static int ll_nm_reward_video_ending_view_landscape = 0x7f0a0763;

  public static int ll_nm_reward_video_landscape_ending_cover = 0x7f0a0764;

  public static int ll_nm_reward_video_shake_container = 0x7f0a0765;

  public static int ll_no_data_newcomer = 0x7f0a0766;

  public static int ll_play_menu = 0x7f0a0767;

  public static int ll_share = 0x7f0a0768;

  public static int ll_sign_in_contains_video = 0x7f0a0769;

  public static int ll_sign_in_video = 0x7f0a076a;

  public static int ll_time = 0x7f0a076b;

  public static int ll_tip = 0x7f0a076c;

  public static int ll_top_content = 0x7f0a076d;

  public static int ll_vip = 0x7f0a076e;

  public static int ll_welfare = 0x7f0a076f;

  public static int loadProgress = 0x7f0a0770;

  public static int load_more_load_complete_view = 0x7f0a0771;

  public static int load_more_load_end_view = 0x7f0a0772;

  public static int load_more_load_fail_view = 0x7f0a0773;

  public static int load_more_loading_view = 0x7f0a0774;

  public static int loading = 0x7f0a0775;

  public static int loading_progress = 0x7f0a0776;

  public static int loading_text = 0x7f0a0777;

  public static int loadview = 0x7f0a0778;

  public static int login_bg = 0x7f0a0779;

  public static int logo = 0x7f0a077a;

  public static int lottiePopup = 0x7f0a077b;

  public static int lottie_layer_name = 0x7f0a077c;

  public static int lottie_welfare = 0x7f0a077d;

  public static int m3_side_sheet = 0x7f0a077e;

  public static int magicIndicator = 0x7f0a077f;

  public static int magical = 0x7f0a0780;

  public static int main = 0x7f0a0781;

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

  /**
   * This match_parent is a view id, 0x7f0a078e. It is not ViewGroup.LayoutParams.MATCH_PARENT,
   * which is -1, and the two are not interchangeable as a layout width or height.
   */
  public static int match_parent = 0x7f0a078e;

  public static int material_clock_display = 0x7f0a078f;

  public static int material_clock_display_and_toggle = 0x7f0a0790;

  public static int material_clock_face = 0x7f0a0791;

  public static int material_clock_hand = 0x7f0a0792;

  public static int material_clock_level = 0x7f0a0793;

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

  public static int message = 0x7f0a07a7;

  public static int message_tv = 0x7f0a07a8;

  public static int middle = 0x7f0a07a9;

  public static int min = 0x7f0a07aa;

  public static int mini = 0x7f0a07ab;

  public static int mirror = 0x7f0a07ac;

  public static int monospace = 0x7f0a07ad;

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
   * ms_SwipeViewParent sorts ahead of ms_action_shakeImage because capital S has a lower character
   * code than lowercase a. For the same reason, ms_app_Permiss_ll sits before ms_app_feature.
   */
  public static int ms_SwipeViewParent = 0x7f0a07b7;

  public static int ms_action_shakeImage = 0x7f0a07b8;

  public static int ms_activity_reward_video_touch_ad_container = 0x7f0a07b9;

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

  public static int ms_banner_close_button = 0x7f0a07dd;

  public static int ms_banner_image = 0x7f0a07de;

  public static int ms_btn_close = 0x7f0a07df;

  /**
   * ms_btn_download, ms_button_download and ms_download_button (0x7f0a07df, 0x7f0a07e1,
   * 0x7f0a07f4) are three distinct ids. findViewById with one of them returns null in a view tree
   * that uses only another.
   */
  public static int ms_btn_download = 0x7f0a07e0;

  public static int ms_button_download = 0x7f0a07e1;

  public static int ms_center_play_button = 0x7f0a07e2;

  public static int ms_click_eye_close = 0x7f0a07e3;

  public static int ms_control = 0x7f0a07e4;

  public static int ms_controlbar_video_pause_button = 0x7f0a07e5;

  public static int ms_controlbar_video_play_button = 0x7f0a07e6;

  public static int ms_custom_container = 0x7f0a07e7;

  public static int ms_developer = 0x7f0a07e8;

  public static int ms_developer_ll = 0x7f0a07e9;

  public static int ms_dialog_layout = 0x7f0a07ea;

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

  public static int ms_download_layer_app_introduce = 0x7f0a07f5;

  public static int ms_download_layer_app_name = 0x7f0a07f6;

  public static int ms_download_layer_app_owner = 0x7f0a07f7;

  public static int ms_download_layer_app_permission = 0x7f0a07f8;

  public static int ms_download_layer_app_privacy = 0x7f0a07f9;

  public static int ms_download_layer_app_size = 0x7f0a07fa;

  public static int ms_download_layer_app_version = 0x7f0a07fb;

  public static int ms_download_layer_root_view = 0x7f0a07fc;

  public static int ms_download_layer_textview = 0x7f0a07fd;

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
   * ms_img_1 to ms_img_3 take consecutive values 0x7f0a0808 to 0x7f0a080a, as do line1 to line3
   * (0x7f0a074c to 0x7f0a074e). That spacing follows from the name order, so code should still
   * name each field rather than add an offset to the first.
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
   * These eleven fields share the prefix ms_item_pre_render_large_iamge_, while their neighbour at
   * 0x7f0a0828 is named ms_item_pre_render_large_shake_image. A reference must copy each name
   * exactly as it stands here.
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

  /**
   * ms_item_pre_render_small_iamge_imagebg uses a different spelling from the
   * ms_item_pre_render_smallimage_ fields that follow it. Code that builds a name from a shared
   * prefix would miss this one.
   */
  public static int ms_item_pre_render_small_iamge_imagebg = 0x7f0a0829;

  public static int ms_item_pre_render_smallimage_close = 0x7f0a082a;

  public static int ms_item_pre_render_smallimage_content = 0x7f0a082b;

  public static int ms_item_pre_render_smallimage_fromtext = 0x7f0a082c;

  public static int ms_item_pre_render_smallimage_imageview = 0x7f0a082d;

  public static int ms_item_pre_render_smallimage_logo = 0x7f0a082e;

  public static int ms_item_pre_render_smallimage_rootView = 0x7f0a082f;

  public static int ms_item_pre_render_smallimage_shake_image = 0x7f0a0830;

  public static int ms_item_pre_render_smallimage_title = 0x7f0a0831;

  public static int ms_item_pre_render_smallimage_videoContainer = 0x7f0a0832;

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

  public static int ms_layout_native_splash_bg = 0x7f0a0841;

  public static int ms_layout_native_splash_cardView = 0x7f0a0842;

  public static int ms_layout_native_splash_cid = 0x7f0a0843;

  public static int ms_layout_native_splash_ll = 0x7f0a0844;

  public static int ms_layout_native_splash_logo = 0x7f0a0845;

  public static int ms_layout_native_splash_logo_ll = 0x7f0a0846;

  public static int ms_layout_native_splash_shake_img = 0x7f0a0847;

  public static int ms_listView = 0x7f0a0848;

  public static int ms_media_video = 0x7f0a0849;

  public static int ms_native_3img = 0x7f0a084a;

  public static int ms_native_3img_ad_container = 0x7f0a084b;

  public static int ms_native_3img_desc = 0x7f0a084c;

  public static int ms_native_3img_title = 0x7f0a084d;

  public static int ms_native_ad_container = 0x7f0a084e;

  public static int ms_native_splash_ad_container = 0x7f0a084f;

  public static int ms_notification_cancel = 0x7f0a0850;

  public static int ms_notification_pause = 0x7f0a0851;

  /**
   * ms_notification_pregressBar and ms_notification_progressText are spelled differently from each
   * other. Lookups by name, such as Resources.getIdentifier, need the exact spelling shown.
   */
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

  public static int ms_reward_ad_content = 0x7f0a085c;

  public static int ms_reward_ad_icon = 0x7f0a085d;

  public static int ms_reward_ad_icon_end = 0x7f0a085e;

  public static int ms_reward_ad_image = 0x7f0a085f;

  public static int ms_reward_ad_title = 0x7f0a0860;

  public static int ms_reward_close_button = 0x7f0a0861;

  public static int ms_reward_close_button_parent = 0x7f0a0862;

  public static int ms_reward_skip_button = 0x7f0a0863;

  public static int ms_reward_voice_button = 0x7f0a0864;

  public static int ms_shakeRoot = 0x7f0a0865;

  public static int ms_shake_img = 0x7f0a0866;

  public static int ms_shake_img_container = 0x7f0a0867;

  public static int ms_shake_root_view = 0x7f0a0868;

  public static int ms_shake_text = 0x7f0a0869;

  public static int ms_shake_text_bottom = 0x7f0a086a;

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

  public static int ms_texture_view = 0x7f0a0878;

  public static int ms_up_move_container = 0x7f0a0879;

  public static int ms_up_move_iv = 0x7f0a087a;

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
}
