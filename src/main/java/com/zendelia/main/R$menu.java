/*
 * Id of the one menu resource, type byte 0x0f, for MenuInflater.inflate.
 */
package com.zendelia.main;

public final class R$menu {

  public static int main_menu_tab = 0x7f0f0000;

  private R$menu() {}
}
