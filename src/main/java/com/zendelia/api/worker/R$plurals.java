/*
 * Holds the identifier of the one plurals resource, with type byte 0x11, which is read through
 * Resources.getQuantityString.
 */
package com.zendelia.api.worker;

public final class R$plurals {
  public static int mtrl_badge_content_description = 0x7f110002;

  private R$plurals() {
  }
}
