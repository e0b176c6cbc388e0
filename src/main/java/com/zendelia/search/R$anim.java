/*
 * Holds a flat table of named int IDs, one public static field per entry, which other code reads
 * by name; no method here computes or changes them. Every value in this class starts with 0x7f01,
 * and the low part rises in the same order as the field names, so this class keeps its IDs in a
 * numeric band of its own. The fields are not final, so they are not compile-time constants. javac
 * does not inline them into callers, and they cannot be used as case labels in a switch statement,
 * so callers need if chains or map lookups instead.
 */
package com.zendelia.search;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated and is used only through its static fields.
 */
public final class R$anim {
    /**
     * Each field is a mutable static int. Nothing shown writes to it after class initialization,
     * but because it is not final any code with access could, and a copy taken earlier would then
     * differ from the field.
     */
    public static int abc_fade_in = 0x7f010000;
    public static int abc_fade_out = 0x7f010001;
    public static int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static int abc_popup_enter = 0x7f010003;
    public static int abc_popup_exit = 0x7f010004;
    public static int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static int abc_slide_in_bottom = 0x7f010006;
    public static int abc_slide_in_top = 0x7f010007;
    public static int abc_slide_out_bottom = 0x7f010008;
    public static int abc_slide_out_top = 0x7f010009;
    public static int abc_tooltip_enter = 0x7f01000a;
    public static int abc_tooltip_exit = 0x7f01000b;
    /**
     * The numbering skips a value here: abc_tooltip_exit is 0x7f01000b and this field is
     * 0x7f01000d. An ID therefore cannot be derived by counting a field's position up from
     * 0x7f010000.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000d;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000e;
    public static int btn_checkbox_to_checked_icon_null_animation = 0x7f01000f;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010010;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010011;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010012;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010013;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010014;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010015;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010016;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010017;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010018;
    public static int bullet_bottom_dialog_enter = 0x7f010019;
    public static int bullet_bottom_dialog_exit = 0x7f01001a;
    /**
     * Fields are sorted alphabetically by name, not grouped by feature, so entries sharing a
     * prefix such as cj_pay_ sit together only because of that ordering, and their IDs rise with
     * it.
     */
    public static int cj_pay_activity_add_in_animation = 0x7f01001b;
    public static int cj_pay_activity_fade_in_animation = 0x7f01001c;
    public static int cj_pay_activity_fade_out_animation = 0x7f01001d;
    public static int cj_pay_activity_remove_out_animation = 0x7f01001e;
    public static int cj_pay_expo_easeout_interpolator = 0x7f01001f;
    public static int cj_pay_fragment_down_out_animation = 0x7f010020;
    public static int cj_pay_fragment_up_in_animation = 0x7f010021;
    public static int cj_pay_quadratic_easein_interpolator = 0x7f010022;
    public static int cj_pay_slide_in_from_bottom_with_bezier = 0x7f010023;
    public static int cj_pay_slide_out_to_bottom_with_bezier = 0x7f010024;
    public static int cj_pay_slide_right_in = 0x7f010025;
    public static int design_bottom_sheet_slide_in = 0x7f010026;
    public static int design_bottom_sheet_slide_out = 0x7f010027;
    public static int design_snackbar_in = 0x7f010028;
    public static int design_snackbar_out = 0x7f010029;
    public static int download_confirm_dialog_slide_right_in = 0x7f01002a;
    public static int download_confirm_dialog_slide_up = 0x7f01002b;
    public static int ec_alpha_in = 0x7f01002c;
    public static int ec_alpha_out = 0x7f01002d;
    public static int ec_base_enter = 0x7f01002e;
    public static int ec_base_exit = 0x7f01002f;
    public static int ec_bottom_in = 0x7f010030;
    public static int ec_bottom_out = 0x7f010031;
    public static int ec_commerce_activity_in = 0x7f010032;
    public static int ec_commerce_activity_out = 0x7f010033;
    public static int ec_commerce_pre_out = 0x7f010034;
    public static int ec_pop_bottom_in = 0x7f010035;
    public static int ec_pop_bottom_out = 0x7f010036;
    public static int ec_pop_slide_in = 0x7f010037;
    public static int ec_pop_slide_out = 0x7f010038;
    public static int ec_slide_in = 0x7f010039;
    public static int ec_slide_out = 0x7f01003a;
    public static int ec_zoom_in = 0x7f01003b;
    public static int ec_zoom_out = 0x7f01003c;
    public static int fragment_fast_out_extra_slow_in = 0x7f01003d;
    /**
     * There is another skip here: fragment_fast_out_extra_slow_in is 0x7f01003d and this entry is
     * 0x7f01003f, so these two neighbours differ by two rather than one.
     */
    public static int linear_indeterminate_line1_head_interpolator = 0x7f01003f;
    public static int linear_indeterminate_line1_tail_interpolator = 0x7f010040;
    public static int linear_indeterminate_line2_head_interpolator = 0x7f010041;
    public static int linear_indeterminate_line2_tail_interpolator = 0x7f010042;
    public static int login_demo_bottom_in_anim = 0x7f010043;
    public static int login_demo_bottom_out_anim = 0x7f010044;
    public static int m3_bottom_sheet_slide_in = 0x7f010045;
    public static int m3_bottom_sheet_slide_out = 0x7f010046;
    public static int m3_motion_fade_enter = 0x7f010047;
    public static int m3_motion_fade_exit = 0x7f010048;
    public static int m3_side_sheet_enter_from_left = 0x7f010049;
    public static int m3_side_sheet_enter_from_right = 0x7f01004a;
    public static int m3_side_sheet_exit_to_left = 0x7f01004b;
    public static int m3_side_sheet_exit_to_right = 0x7f01004c;
    public static int main_out_anim = 0x7f01004d;
    public static int mtrl_bottom_sheet_slide_in = 0x7f01004e;
    public static int mtrl_bottom_sheet_slide_out = 0x7f01004f;
    public static int mtrl_card_lowers_interpolator = 0x7f010050;
    /**
     * The sequence jumps again around here, from 0x7f010050 to 0x7f010052 and then to 0x7f010054,
     * so a value should be taken from its field rather than worked out from its place in the list.
     */
    public static int pop_translate = 0x7f010052;
    public static int ps_anim_album_dismiss = 0x7f010054;
    public static int ps_anim_album_show = 0x7f010055;
    public static int ps_anim_alpha_enter = 0x7f010056;
    public static int ps_anim_alpha_exit = 0x7f010057;
    public static int ps_anim_anticipate_interpolator = 0x7f010058;
    public static int ps_anim_down_out = 0x7f010059;
    public static int ps_anim_enter = 0x7f01005a;
    public static int ps_anim_exit = 0x7f01005b;
    public static int ps_anim_fade_in = 0x7f01005c;
    public static int ps_anim_fade_out = 0x7f01005d;
    public static int ps_anim_fall_enter = 0x7f01005e;
    public static int ps_anim_layout_fall_enter = 0x7f01005f;
    public static int ps_anim_modal_in = 0x7f010060;
    public static int ps_anim_modal_out = 0x7f010061;
    public static int ps_anim_overshoot_interpolator = 0x7f010062;
    public static int ps_anim_up_in = 0x7f010063;
    public static int shopping_popup_fade_in = 0x7f010064;
    public static int shopping_popup_fade_out = 0x7f010065;
    public static int sig_dialog_slide_in_bottom = 0x7f010066;
    public static int sig_dialog_slide_out_bottom = 0x7f010067;
    public static int slide_right_in = 0x7f010068;
    public static int slide_up = 0x7f010069;
    public static int tt_text_animation_x_in = 0x7f01006a;
    public static int tt_text_animation_y_in = 0x7f01006b;
    /**
     * This is the last and highest entry. The 105 fields cover 0x7f010000 through 0x7f01006c, with
     * four values skipped: 0x0c, 0x3e, 0x51 and 0x53.
     */
    public static int tt_text_animation_y_out = 0x7f01006c;

    /**
     * This is the only constructor and it is private and empty, so code outside the class cannot
     * create instances.
     */
    private R$anim() {
    }
}
