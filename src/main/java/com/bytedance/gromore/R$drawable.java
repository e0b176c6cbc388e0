/*
 * Holds int identifiers for drawable names as public static fields, one number per name, which
 * other code reads by field reference. The class has no behaviour of its own: a private
 * constructor blocks instances, and every member is a static field read through the class name.
 * Because the fields are not final, each read fetches the current value from the class at run time
 * instead of having it inlined into the caller. Any code in the process may also assign a new
 * value, and every later reader then sees it.
 */
package com.bytedance.gromore;

/**
 * 资源值
 */
public final class R$drawable
{
    /**
     * Being private, this constructor can only be called from inside the class, and nothing here
     * calls it, so no instance is ever made.
     */
    private R$drawable()
    {

    }

    /**
     * In this first block each field is one greater than the one before, running from 2131230760
     * here to 2131230838 at abc_vector_test, apart from the skipped numbers noted below. Since the
     * field is not final, it cannot be used as a switch case label; compare it with if/else
     * instead.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;

    public static int abc_action_bar_item_background_material = 2131230761;

    public static int abc_btn_borderless_material = 2131230762;

    /**
     * The next field jumps from 2131230763 to 2131230765, so 2131230764 belongs to no field in
     * this class; code must not compute one identifier by adding an offset to a neighbour.
     */
    public static int abc_btn_check_material = 2131230763;

    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;

    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;

    public static int abc_btn_colored_material = 2131230767;

    public static int abc_btn_default_mtrl_shape = 2131230768;

    /**
     * The same kind of gap follows: 2131230769 here, then 2131230771, so 2131230770 has no name in
     * this class.
     */
    public static int abc_btn_radio_material = 2131230769;

    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;

    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;

    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;

    public static int abc_cab_background_internal_bg = 2131230775;

    public static int abc_cab_background_top_material = 2131230776;

    public static int abc_cab_background_top_mtrl_alpha = 2131230777;

    /**
     * Each value appears on exactly one field in the class, so mapping a number back to its name
     * gives one answer, as long as no field has been reassigned.
     */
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

    /**
     * Reading this field yields 2131230802 unless some code has stored a different number in it; a
     * reassignment is seen by every reader afterward, because the field is shared static state.
     */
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

    /**
     * Two numbers are skipped after this one: 2131230822 is followed by 2131230825, leaving
     * 2131230823 and 2131230824 without a field.
     */
    public static int abc_spinner_textfield_background_material = 2131230822;

    public static int abc_switch_thumb_material = 2131230825;

    public static int abc_switch_track_mtrl_alpha = 2131230826;

    public static int abc_tab_indicator_material = 2131230827;

    public static int abc_tab_indicator_mtrl_alpha = 2131230828;

    /**
     * Three numbers are skipped here: 2131230829 is followed by 2131230833, leaving 2131230830
     * through 2131230832 unnamed.
     */
    public static int abc_text_cursor_material = 2131230829;

    public static int abc_textfield_activated_mtrl_alpha = 2131230833;

    public static int abc_textfield_default_mtrl_alpha = 2131230834;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;

    public static int abc_textfield_search_default_mtrl_alpha = 2131230836;

    public static int abc_textfield_search_material = 2131230837;

    /**
     * This is the highest value of the first run. The next field, 2131232153, is 1315 greater, so
     * the numbers between them have no field, except the two at the end of the class.
     */
    public static int abc_vector_test = 2131230838;

    /**
     * A short run of two consecutive values, 2131232153 and 2131232154, starts here.
     */
    public static int live_loading_anim = 2131232153;

    public static int live_loading_background = 2131232154;

    /**
     * After 2131232154 the numbering resumes at 2131232408, 254 higher, and then climbs by one
     * through notification_icon_background at 2131232415.
     */
    public static int notification_action_background = 2131232408;

    public static int notification_bg = 2131232409;

    public static int notification_bg_low = 2131232410;

    public static int notification_bg_low_normal = 2131232411;

    public static int notification_bg_low_pressed = 2131232412;

    public static int notification_bg_normal = 2131232413;

    public static int notification_bg_normal_pressed = 2131232414;

    public static int notification_icon_background = 2131232415;

    /**
     * 2131232416 is skipped: the field above holds 2131232415 and this one 2131232417. Consecutive
     * numbering then continues to 2131232420.
     */
    public static int notification_template_icon_bg = 2131232417;

    public static int notification_template_icon_low_bg = 2131232418;

    public static int notification_tile_bg = 2131232419;

    public static int notify_panel_notification_icon_bg = 2131232420;

    /**
     * Another jump, from 2131232420 to 2131232649, starts a pair of consecutive values that ends
     * at 2131232650.
     */
    public static int tooltip_frame_dark = 2131232649;

    public static int tooltip_frame_light = 2131232650;

    /**
     * From here to ttdownloader_icon_yes the values climb by exactly one per field, from
     * 2131232653 to 2131232804. That is 152 fields with no skipped numbers, and 2131232651 and
     * 2131232652 are the only numbers left out just before it.
     */
    public static int tt_ad_download_progress_bar_horizontal = 2131232653;

    public static int tt_ad_logo = 2131232654;

    public static int tt_ad_logo_backup = 2131232655;

    public static int tt_ad_logo_new = 2131232656;

    public static int tt_ad_logo_small = 2131232657;

    public static int tt_ad_skip_btn_bg = 2131232658;

    public static int tt_adapter_baidu_logo = 2131232659;

    public static int tt_adapter_gdt_logo = 2131232660;

    public static int tt_adapter_ks_logo = 2131232661;

    public static int tt_app_detail_back_btn = 2131232662;

    public static int tt_app_detail_black = 2131232663;

    public static int tt_app_detail_info = 2131232664;

    public static int tt_appdownloader_action_bg = 2131232665;

    public static int tt_appdownloader_action_new_bg = 2131232666;

    public static int tt_appdownloader_ad_detail_download_progress = 2131232667;

    public static int tt_appdownloader_detail_download_success_bg = 2131232668;

    public static int tt_appdownloader_download_progress_bar_horizontal = 2131232669;

    public static int tt_appdownloader_download_progress_bar_horizontal_new = 2131232670;

    public static int tt_appdownloader_download_progress_bar_horizontal_night = 2131232671;

    public static int tt_arrow_down = 2131232672;

    /**
     * Within the long run, a field's value equals 2131232653 plus its position counted from
     * tt_ad_download_progress_bar_horizontal; this one is 20 places on, giving 2131232673.
     */
    public static int tt_arrow_left = 2131232673;

    public static int tt_arrow_right = 2131232674;

    public static int tt_arrow_up = 2131232675;

    public static int tt_back_video = 2131232676;

    public static int tt_blue_hand = 2131232677;

    public static int tt_browser_progress_style = 2131232678;

    public static int tt_close_btn = 2131232679;

    public static int tt_close_move_details_normal = 2131232680;

    public static int tt_copy_privacy_url_btn = 2131232681;

    public static int tt_coupon_bg = 2131232682;

    public static int tt_dislike_icon = 2131232683;

    public static int tt_dislike_icon2 = 2131232684;

    public static int tt_dislike_icon_inter_night = 2131232685;

    public static int tt_dislike_icon_night = 2131232686;

    public static int tt_download_btn_bg = 2131232687;

    public static int tt_download_dialog_btn_bg = 2131232688;

    public static int tt_ecomm_page_backup_img = 2131232689;

    public static int tt_ecomm_page_btn_bg = 2131232690;

    public static int tt_ecomm_page_line = 2131232691;

    public static int tt_enlarge_video = 2131232692;

    public static int tt_forward_video = 2131232693;

    public static int tt_ic_back_light = 2131232694;

    public static int tt_ic_top_again_bg = 2131232695;

    public static int tt_ic_top_arrow_right = 2131232696;

    public static int tt_icon_live_video = 2131232697;

    public static int tt_im_fs_handle = 2131232698;

    public static int tt_im_fs_tip = 2131232699;

    public static int tt_live_ad_loading_btn_status = 2131232700;

    public static int tt_live_ad_status_icon = 2131232701;

    public static int tt_live_avatar_bg = 2131232702;

    public static int tt_live_feed_status_icon = 2131232703;

    public static int tt_live_icon_red = 2131232704;

    public static int tt_live_loading = 2131232705;

    public static int tt_live_video_loading_progress = 2131232706;

    public static int tt_lu_backup_img = 2131232707;

    /**
     * Every number here is a positive int below Integer.MAX_VALUE, 2147483647, so storing or
     * comparing one as int never overflows.
     */
    public static int tt_mute = 2131232708;

    public static int tt_new_pause_video = 2131232709;

    public static int tt_new_play_video = 2131232710;

    public static int tt_normalscreen_loading = 2131232711;

    public static int tt_open_app_detail_download_btn_bg = 2131232712;

    public static int tt_open_app_detail_list_item = 2131232713;

    public static int tt_play_movebar_textpage = 2131232714;

    public static int tt_playable_btn_bk = 2131232715;

    public static int tt_playable_game_icon = 2131232716;

    public static int tt_ratingbar_empty_star2 = 2131232717;

    public static int tt_ratingbar_full_star2 = 2131232718;

    public static int tt_refreshing_video_textpage = 2131232719;

    public static int tt_refreshing_video_textpage_normal = 2131232720;

    public static int tt_refreshing_video_textpage_pressed = 2131232721;

    public static int tt_retain_gift = 2131232722;

    public static int tt_reward_again_gift = 2131232723;

    public static int tt_reward_auth_gold_icon = 2131232724;

    public static int tt_reward_box_time_bg = 2131232725;

    public static int tt_reward_browse_multi_icon = 2131232726;

    public static int tt_reward_chest_box = 2131232727;

    public static int tt_reward_chest_btn_bg = 2131232728;

    public static int tt_reward_chest_gift2 = 2131232729;

    public static int tt_reward_chest_gift_open2 = 2131232730;

    public static int tt_reward_chest_tip = 2131232731;

    public static int tt_reward_coin = 2131232732;

    public static int tt_reward_dislike_icon = 2131232733;

    public static int tt_reward_full_feedback = 2131232734;

    public static int tt_reward_full_mute = 2131232735;

    public static int tt_reward_full_unmute = 2131232736;

    public static int tt_right_arrow = 2131232737;

    /**
     * The run has no holes here either: 2131232737 above, this field at 2131232738, and 2131232739
     * below.
     */
    public static int tt_saas_close = 2131232738;

    public static int tt_shadow_fullscreen_top = 2131232739;

    public static int tt_shop_page_red_bag = 2131232740;

    public static int tt_shop_page_return = 2131232741;

    public static int tt_shrink_fullscreen = 2131232742;

    public static int tt_shrink_video = 2131232743;

    public static int tt_skip_btn = 2131232744;

    public static int tt_splash_ad_backup_bg = 2131232745;

    public static int tt_splash_ad_backup_btn_bg = 2131232746;

    public static int tt_splash_arrow = 2131232747;

    public static int tt_splash_card_btn_bg = 2131232748;

    public static int tt_splash_card_close = 2131232749;

    public static int tt_splash_card_feedback_bg = 2131232750;

    public static int tt_splash_card_shake = 2131232751;

    public static int tt_splash_click_bar_go = 2131232752;

    public static int tt_splash_hand = 2131232753;

    public static int tt_splash_hand2 = 2131232754;

    public static int tt_splash_hand3 = 2131232755;

    public static int tt_splash_mute = 2131232756;

    public static int tt_splash_rock = 2131232757;

    public static int tt_splash_shake_hand = 2131232758;

    public static int tt_splash_slide_right_bg = 2131232759;

    public static int tt_splash_slide_right_circle = 2131232760;

    public static int tt_splash_slide_up_10 = 2131232761;

    public static int tt_splash_slide_up_arrow = 2131232762;

    public static int tt_splash_slide_up_bg = 2131232763;

    public static int tt_splash_slide_up_circle = 2131232764;

    public static int tt_splash_slide_up_finger = 2131232765;

    public static int tt_splash_twist = 2131232766;

    public static int tt_splash_unlock_btn_bg = 2131232767;

    public static int tt_splash_unlock_icon_empty = 2131232768;

    public static int tt_splash_unlock_image_arrow = 2131232769;

    public static int tt_splash_unlock_image_go = 2131232770;

    public static int tt_splash_unmute = 2131232771;

    /**
     * Consecutive numbering continues in this part of the run: tt_splash_unmute holds 2131232771,
     * this field 2131232772, and tt_star_empty_bg 2131232773.
     */
    public static int tt_star = 2131232772;

    public static int tt_star_empty_bg = 2131232773;

    public static int tt_star_full_bg = 2131232774;

    public static int tt_star_thick = 2131232775;

    public static int tt_stop_movebar_textpage = 2131232776;

    public static int tt_suggestion_logo = 2131232777;

    public static int tt_tooltip_people = 2131232778;

    public static int tt_ugen_back = 2131232779;

    public static int tt_ugen_close = 2131232780;

    public static int tt_ugen_logo = 2131232781;

    public static int tt_ugen_muted = 2131232782;

    public static int tt_ugen_rating_star = 2131232783;

    public static int tt_ugen_unmuted = 2131232784;

    public static int tt_unmute = 2131232785;

    public static int tt_user = 2131232786;

    public static int tt_video_close_drawable = 2131232787;

    public static int tt_video_loading_progress_bar = 2131232788;

    public static int tt_white_hand = 2131232789;

    public static int tt_white_righterbackicon_titlebar = 2131232790;

    public static int tt_white_slide_up = 2131232791;

    public static int tt_wriggle_union = 2131232792;

    public static int tt_wriggle_union_white = 2131232793;

    /**
     * A new prefix starts here but the numbering does not restart: 2131232794 follows straight on
     * from 2131232793 above.
     */
    public static int ttdownloader_bg_appinfo_btn = 2131232794;

    public static int ttdownloader_bg_appinfo_dialog = 2131232795;

    public static int ttdownloader_bg_button_blue_corner = 2131232796;

    public static int ttdownloader_bg_kllk_btn1 = 2131232797;

    public static int ttdownloader_bg_kllk_btn2 = 2131232798;

    public static int ttdownloader_bg_transparent = 2131232799;

    public static int ttdownloader_bg_white_corner = 2131232800;

    public static int ttdownloader_dash_line = 2131232801;

    public static int ttdownloader_icon_back_arrow = 2131232802;

    public static int ttdownloader_icon_download = 2131232803;

    /**
     * This is the highest number in the class, 2131232804, and it closes the long run.
     */
    public static int ttdownloader_icon_yes = 2131232804;

    /**
     * Declaration order stops matching numeric order here. 2131231244 is lower than the 2131232804
     * above and falls in the unnamed gap between 2131230838 and 2131232153. Code that assumes the
     * fields are sorted by value, for example a binary search over them in declared order, will
     * not find this field or the next.
     */
    public static int bg_round_blue = 2131231244;

    /**
     * This field is one above the previous field, 2131231245, so the final two fields form a small
     * run of their own.
     */
    public static int bg_round_white = 2131231245;
}
