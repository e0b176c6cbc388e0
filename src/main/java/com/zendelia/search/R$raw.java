/*
 * Maps eight names to the int IDs 0x7f120003 through 0x7f12000a, which are consecutive and follow
 * the alphabetical order of the names, held in static fields of a class that cannot be
 * instantiated.
 */
package com.zendelia.search;

public final class R$raw {
    public static int coin_into = 0x7f120003;
    public static int keep = 0x7f120004;
    public static int ms_new_shake = 0x7f120005;
    public static int pay_loading = 0x7f120006;
    public static int ps_click_music = 0x7f120007;
    public static int reward_waiting = 0x7f120008;
    public static int sig_keep = 0x7f120009;
    public static int zeus_keep_res_live = 0x7f12000a;

    private R$raw() {
    }
}
