package com.zendelia.jobs;

/**
 * Holds one int view id per name, in strict byte-wise name order, with values rising by one per
 * entry and no gaps. The first is 0x7F0A0885 and the last is 0x7F0A0A2F, so 0x1AA + 1 = 427 ids.
 * Every value shares the 0x7F0A prefix and only the low 16 bits change. In the Android resource id
 * layout, the top byte is the package, the next byte is the resource type and the low 16 bits are
 * the entry index. The fields are not final, so javac does not inline them as compile-time
 * constants. Each read fetches the current field value at run time, and none of them can be used
 * as a case label in a switch.
 */
public final class R$id {
  /**
   * Lookups by id, such as findViewById or getResources calls, only match when this value equals
   * the id compiled into the resource table. Reassigning the field at run time changes what every
   * later reader sees. Code elsewhere should name the field, never copy the number as a literal.
   */
  public static int ms_video_volume_mute = 0x7F0A0885;
  /**
   * This field and the next are two separate ids, 0x7F0A0886 and 0x7F0A0887, despite the similar
   * names. A view tagged with one is not found by the other. Name order puts 'V' (0x56) before '_'
   * (0x5F), which is why ms_webView comes first.
   */
  public static int ms_webView = 0x7F0A0886;
  public static int ms_web_view = 0x7F0A0887;
  public static int msg = 0x7F0A0888;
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
  public static int mtrl_picker_text_input_date = 0x7F0A089B;
  public static int mtrl_picker_text_input_range_end = 0x7F0A089C;
  public static int mtrl_picker_text_input_range_start = 0x7F0A089D;
  public static int mtrl_picker_title_text = 0x7F0A089E;
  public static int mtrl_view_tag_bottom_padding = 0x7F0A089F;
  /**
   * Ids like multiply, never, none, on and off sit in the same table and type as layout view ids.
   * Nothing here separates them, so each is an ordinary int.
   */
  public static int multiply = 0x7F0A08A0;
  public static int music_seek_bar = 0x7F0A08A1;
  public static int name_layout = 0x7F0A08A2;
  public static int name_textview = 0x7F0A08A3;
  public static int native_ad_close = 0x7F0A08A4;
  public static int native_ad_content_image_area = 0x7F0A08A5;
  public static int native_ad_desc = 0x7F0A08A6;
  public static int native_ad_from = 0x7F0A08A7;
  public static int native_ad_install_btn = 0x7F0A08A8;
  public static int native_ad_logo = 0x7F0A08A9;
  public static int native_ad_logo_container = 0x7F0A08AA;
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
  public static int navigation_bar_item_active_indicator_view = 0x7F0A08C6;
  public static int navigation_bar_item_icon_container = 0x7F0A08C7;
  public static int navigation_bar_item_icon_view = 0x7F0A08C8;
  public static int navigation_bar_item_labels_group = 0x7F0A08C9;
  public static int navigation_bar_item_large_label_view = 0x7F0A08CA;
  public static int navigation_bar_item_small_label_view = 0x7F0A08CB;
  public static int navigation_header_container = 0x7F0A08CC;
  public static int near_label = 0x7F0A08CD;
  public static int near_title = 0x7F0A08CE;
  public static int never = 0x7F0A08CF;
  public static int neverCompleteToEnd = 0x7F0A08D0;
  public static int neverCompleteToStart = 0x7F0A08D1;
  public static int nmssp_video_surface_view = 0x7F0A08D2;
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
  public static int off = 0x7F0A08E1;
  public static int on = 0x7F0A08E2;
  public static int onAttachStateChangeListener = 0x7F0A08E3;
  public static int onDateChanged = 0x7F0A08E4;
  public static int onInterceptTouchReturnSwipe = 0x7F0A08E5;
  public static int one = 0x7F0A08E6;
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
   * The low word carries from 0x08FF (parallax) to 0x0900 (parent), with no gap or jump at the
   * boundary.
   */
  public static int parent = 0x7F0A0900;
  public static int parentPanel = 0x7F0A0901;
  public static int parentRelative = 0x7F0A0902;
  public static int parent_matrix = 0x7F0A0903;
  public static int password_toggle = 0x7F0A0904;
  public static int path = 0x7F0A0905;
  public static int pathRelative = 0x7F0A0906;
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
  public static int progress = 0x7F0A0922;
  /**
   * progress, progressBar and progress_bar are three distinct ids: 0x7F0A0922, 0x7F0A0923 and
   * 0x7F0A0924. Renaming or merging one does not redirect lookups made with the others.
   */
  public static int progressBar = 0x7F0A0923;
  public static int progress_bar = 0x7F0A0924;
  public static int progress_circular = 0x7F0A0925;
  public static int progress_horizontal = 0x7F0A0926;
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
  public static int ra_btn_cancel = 0x7F0A0938;
  public static int ra_btn_ok = 0x7F0A0939;
  public static int ra_pic = 0x7F0A093A;
  public static int ra_title = 0x7F0A093B;
  public static int radial = 0x7F0A093C;
  public static int radio = 0x7F0A093D;
  public static int random = 0x7F0A093E;
  public static int ratio = 0x7F0A093F;
  /**
   * Uppercase sorts before lowercase here. 'W' (0x57) is below 'a' (0x61), so rb_WeChat gets
   * 0x7F0A0940 and rb_alipay gets 0x7F0A0941.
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
   * recycler, recyclerView and the two suffixed recyclerView ids are four separate values from
   * 0x7F0A0948 to 0x7F0A094B. A shorter name that is a prefix of a longer one always sorts first.
   */
  public static int recycler = 0x7F0A0948;
  public static int recyclerView = 0x7F0A0949;
  public static int recyclerView_newcomer = 0x7F0A094A;
  public static int recyclerView_sign_in = 0x7F0A094B;
  public static int redPackageBar = 0x7F0A094C;
  public static int refreshLayout = 0x7F0A094D;
  public static int repeat = 0x7F0A094E;
  public static int report_drawn = 0x7F0A094F;
  public static int restart = 0x7F0A0950;
  public static int reveal = 0x7F0A0951;
  public static int reverse = 0x7F0A0952;
  public static int reverseSawtooth = 0x7F0A0953;
  public static int rg_pay_method = 0x7F0A0954;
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
   * root, rootContainer, rootView and rootViewBg are distinct ids, 0x7F0A096F to 0x7F0A0972.
   * Finding a view by one of them says nothing about the others.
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
  public static int row = 0x7F0A0979;
  public static int row_index_key = 0x7F0A097A;
  public static int row_reverse = 0x7F0A097B;
  /**
   * rv is a two-letter name used as it stands. Its value, 0x7F0A097C, follows row_reverse by one.
   */
  public static int rv = 0x7F0A097C;
  public static int rv_choose = 0x7F0A097D;
  public static int rv_city = 0x7F0A097E;
  public static int rv_days = 0x7F0A097F;
  public static int rv_district = 0x7F0A0980;
  public static int rv_jobs = 0x7F0A0981;
  public static int rv_money = 0x7F0A0982;
  public static int rv_province = 0x7F0A0983;
  public static int sa_alliance_container_view = 0x7F0A0984;
  public static int sans = 0x7F0A0985;
  public static int save_non_transition_alpha = 0x7F0A0986;
  public static int save_overlay_view = 0x7F0A0987;
  public static int sawtooth = 0x7F0A0988;
  public static int sbt_agree = 0x7F0A0989;
  public static int sbt_cancel = 0x7F0A098A;
  public static int sbt_exchange = 0x7F0A098B;
  public static int sbt_goto_vip = 0x7F0A098C;
  public static int sbt_jump = 0x7F0A098D;
  public static int sbt_submit = 0x7F0A098E;
  public static int scale = 0x7F0A098F;
  public static int scl_sign_in = 0x7F0A0990;
  public static int screen = 0x7F0A0991;
  public static int scroll = 0x7F0A0992;
  public static int scrollIndicatorDown = 0x7F0A0993;
  public static int scrollIndicatorUp = 0x7F0A0994;
  /**
   * scrollView, scroll_view and scrollview are three different ids: 0x7F0A0995, 0x7F0A0998 and
   * 0x7F0A099C. They differ only in case or underscores, so picking the wrong spelling silently
   * returns no view rather than failing to compile.
   */
  public static int scrollView = 0x7F0A0995;
  public static int scroll_container = 0x7F0A0996;
  public static int scroll_layout = 0x7F0A0997;
  public static int scroll_view = 0x7F0A0998;
  public static int scrollable = 0x7F0A0999;
  public static int scrollbar = 0x7F0A099A;
  public static int scrollbar_container = 0x7F0A099B;
  public static int scrollview = 0x7F0A099C;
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
  public static int shapeTextView = 0x7F0A09C7;
  public static int shapeTextView3 = 0x7F0A09C8;
  public static int sharedValueSet = 0x7F0A09C9;
  public static int sharedValueUnset = 0x7F0A09CA;
  public static int shortcut = 0x7F0A09CB;
  public static int showCustom = 0x7F0A09CC;
  public static int showHome = 0x7F0A09CD;
  public static int showTitle = 0x7F0A09CE;
  /**
   * sig_adInfo_text precedes sig_ad_close because 'I' (0x49) sorts below '_' (0x5F). Sorting is
   * byte-wise and ignores word boundaries.
   */
  public static int sig_adInfo_text = 0x7F0A09CF;
  public static int sig_ad_close = 0x7F0A09D0;
  public static int sig_ad_container = 0x7F0A09D1;
  public static int sig_ad_desc = 0x7F0A09D2;
  public static int sig_ad_header = 0x7F0A09D3;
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
  public static int sig_download_notification_button = 0x7F0A09F1;
  public static int sig_download_notification_icon = 0x7F0A09F2;
  public static int sig_download_notification_progressBar = 0x7F0A09F3;
  public static int sig_download_notification_speed = 0x7F0A09F4;
  public static int sig_download_notification_status = 0x7F0A09F5;
  public static int sig_download_notification_title = 0x7F0A09F6;
  public static int sig_endCard_image = 0x7F0A09F7;
  public static int sig_flow_sl = 0x7F0A09F8;
  public static int sig_native_video_app_container = 0x7F0A09F9;
  public static int sig_native_video_back = 0x7F0A09FA;
  public static int sig_native_video_back_rl = 0x7F0A09FB;
  public static int sig_native_video_big_replay = 0x7F0A09FC;
  public static int sig_native_video_blurImageView = 0x7F0A09FD;
  public static int sig_native_video_bottom_progress = 0x7F0A09FE;
  public static int sig_native_video_fullscreen_btn = 0x7F0A09FF;
  /**
   * The low word carries again here, from 0x09FF (sig_native_video_fullscreen_btn) to 0x0A00. Any
   * code that keeps a range check over these ids has to span the carry rather than stop at 0x09FF.
   */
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
  public static int sig_shakeDescView = 0x7F0A0A0D;
  public static int sig_shakeImageView = 0x7F0A0A0E;
  public static int sig_shakeTitleView = 0x7F0A0A0F;
  public static int sig_shake_view = 0x7F0A0A10;
  public static int sig_splash_template_ad_container = 0x7F0A0A11;
  public static int sig_suggest_et = 0x7F0A0A12;
  public static int sin = 0x7F0A0A13;
  /**
   * size_layout (0x7F0A0A14) follows sin (0x7F0A0A13) because 'n' (0x6E) sorts below 'z' (0x7A) at
   * the third character.
   */
  public static int size_layout = 0x7F0A0A14;
  public static int skipCollapsed = 0x7F0A0A15;
  public static int skipped = 0x7F0A0A16;
  public static int slide = 0x7F0A0A17;
  public static int sll_goto_vip = 0x7F0A0A18;
  public static int sll_jump = 0x7F0A0A19;
  public static int sll_layout = 0x7F0A0A1A;
  public static int sll_newcomer_share = 0x7F0A0A1B;
  public static int sll_no_tasks = 0x7F0A0A1C;
  public static int sll_tasks = 0x7F0A0A1D;
  public static int slogan = 0x7F0A0A1E;
  public static int slogan2 = 0x7F0A0A1F;
  public static int snackbar_action = 0x7F0A0A20;
  public static int snackbar_text = 0x7F0A0A21;
  public static int snap = 0x7F0A0A22;
  /**
   * snapMargins follows snap by one, at 0x7F0A0A23. A name extended with more characters is placed
   * directly after its prefix when no other name falls in between.
   */
  public static int snapMargins = 0x7F0A0A23;
  public static int software = 0x7F0A0A24;
  public static int south = 0x7F0A0A25;
  public static int space = 0x7F0A0A26;
  public static int space_around = 0x7F0A0A27;
  public static int space_between = 0x7F0A0A28;
  public static int space_evenly = 0x7F0A0A29;
  public static int spacer = 0x7F0A0A2A;
  public static int special_effects_controller_view_tag = 0x7F0A0A2B;
  public static int spherical_gl_surface_view = 0x7F0A0A2C;
  public static int splash_container = 0x7F0A0A2D;
  public static int splash_end_card_view = 0x7F0A0A2E;
  /**
   * This is the last entry of the table, at 0x7F0A0A2F. Any id added after it in name order would
   * take the next value, 0x7F0A0A30, only if the table is regenerated with no other changes.
   */
  public static int splash_full_tk_play_card_view = 0x7F0A0A2F;
}
