/*
 * Assigns 26 names their int IDs in the 0x7f10 band, one public static non-final field each,
 * contiguous from 0x7f100000 to 0x7f100019 in alphabetical order of name. Because nothing is
 * final, callers read the values from these fields at run time and cannot use them as switch case
 * labels.
 */
package com.zendelia.search;

public final class R$mipmap {
    public static int ad_close = 0x7f100000;
    public static int beizi_bg_reward_video_interaction = 0x7f100001;
    public static int beizi_icon_arrow_fold = 0x7f100002;
    public static int beizi_icon_arrow_unfold = 0x7f100003;
    public static int beizi_icon_close = 0x7f100004;
    public static int beizi_icon_download = 0x7f100005;
    public static int beizi_icon_reward_gift = 0x7f100006;
    public static int beizi_icon_video_replay = 0x7f100007;
    public static int beizi_interaction_icon_arrow_down = 0x7f100008;
    public static int beizi_interaction_icon_arrow_left = 0x7f100009;
    public static int beizi_interaction_icon_arrow_right = 0x7f10000a;
    public static int beizi_interaction_icon_arrow_up = 0x7f10000b;
    public static int beizi_interaction_icon_close = 0x7f10000c;
    public static int beizi_interaction_icon_euler_angle = 0x7f10000d;
    public static int beizi_interaction_icon_shake = 0x7f10000e;
    /**
     * Position and value match across this list: ic_close is the 16th field, at index 15, and
     * holds 0x7f10000f, since 15 is 0x0f.
     */
    public static int ic_close = 0x7f10000f;
    public static int ic_close_circle = 0x7f100010;
    public static int ic_default_head = 0x7f100011;
    public static int ic_finger = 0x7f100012;
    public static int ic_launcher = 0x7f100013;
    public static int icon_reward_bg = 0x7f100014;
    public static int iv_loading2 = 0x7f100015;
    public static int live_loading = 0x7f100016;
    public static int live_loading_cancel = 0x7f100017;
    public static int main_ic_close = 0x7f100018;
    public static int ms_ic_launcher = 0x7f100019;

    private R$mipmap() {
    }
}
