/*
 * Holds a single plurals resource identifier; its private constructor blocks instantiation.
 */
package com.zendelia.extend;

public final class R$plurals {
  public static int mtrl_badge_content_description = 2131820546;

  private R$plurals() {}
}
