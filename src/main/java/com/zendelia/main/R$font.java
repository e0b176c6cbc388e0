/*
 * Identifiers for font resources, type byte 0x09, loaded with ResourcesCompat.getFont.
 */
package com.zendelia.main;

public final class R$font {

  public static int roboto_medium_numbers = 0x7f090000;

  public static int shuheiti = 0x7f090001;

  private R$font() {}
}
