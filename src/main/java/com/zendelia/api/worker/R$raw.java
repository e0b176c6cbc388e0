/*
 * Holds identifiers for raw resources with type byte 0x12, which are opened as streams through
 * Resources.openRawResource. The last two fields have lower values than several fields listed
 * above them.
 */
package com.zendelia.api.worker;

public final class R$raw {
  public static int coin_into = 0x7f120003;

  public static int keep = 0x7f120004;

  public static int pay_loading = 0x7f120006;

  public static int ps_click_music = 0x7f120007;

  public static int reward_waiting = 0x7f120008;

  public static int zeus_keep_res_live = 0x7f12000a;

  public static int ms_new_shake = 0x7f120005;

  public static int sig_keep = 0x7f120009;

  private R$raw() {
  }
}
