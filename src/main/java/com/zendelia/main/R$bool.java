/*
 * Identifiers for boolean resources, type byte 0x05; Resources.getBoolean(id) returns the value
 * for the current configuration.
 */
package com.zendelia.main;

public final class R$bool {

  public static int abc_action_bar_embed_tabs = 0x7f050000;

  public static int abc_config_actionMenuItemAllCaps = 0x7f050001;

  public static int mtrl_btn_textappearance_all_caps = 0x7f050002;

  private R$bool() {}
}
