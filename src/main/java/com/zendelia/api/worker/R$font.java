/*
 * Holds the identifier of the one font resource, with type byte 0x09.
 */
package com.zendelia.api.worker;

public final class R$font {
  public static int shuheiti = 0x7f090001;

  private R$font() {
  }
}
