/*
 * Identifiers for array resources, type byte 0x03, read through Resources array getters.
 */
package com.zendelia.main;

public final class R$array {

  public static int exo_playback_speeds = 0x7f030000;

  public static int exo_speed_multiplied_by_100 = 0x7f030001;

  private R$array() {}
}
