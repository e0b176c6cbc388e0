/*
 * Ids of quantity-string resources, type byte 0x11; Resources.getQuantityString(id, count, args)
 * picks the form that matches count.
 */
package com.zendelia.main;

public final class R$plurals {

  public static int exo_controls_fastforward_by_amount_description = 0x7f110000;

  public static int exo_controls_rewind_by_amount_description = 0x7f110001;

  public static int mtrl_badge_content_description = 0x7f110002;

  private R$plurals() {}
}
