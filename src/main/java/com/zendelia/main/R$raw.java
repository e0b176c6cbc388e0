/*
 * Ids of raw resources, type byte 0x12, whose bytes are read unchanged through
 * Resources.openRawResource(id); that returns an InputStream, which the caller must close.
 */
package com.zendelia.main;

public final class R$raw {

  public static int ad_adn_keep = 0x7f120000;

  public static int ad_csj_neirong_keep = 0x7f120001;

  public static int ad_topon_keep = 0x7f120002;

  public static int coin_into = 0x7f120003;

  public static int keep = 0x7f120004;

  public static int ms_new_shake = 0x7f120005;

  public static int pay_loading = 0x7f120006;

  public static int ps_click_music = 0x7f120007;

  public static int reward_waiting = 0x7f120008;

  public static int sig_keep = 0x7f120009;

  public static int zeus_keep_res_live = 0x7f12000a;

  private R$raw() {}
}
