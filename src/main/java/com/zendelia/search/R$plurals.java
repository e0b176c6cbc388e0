/*
 * Maps a single name to the int ID 0x7f110002 in a holder class that cannot be instantiated.
 */
package com.zendelia.search;

public final class R$plurals {
    public static int mtrl_badge_content_description = 0x7f110002;

    private R$plurals() {
    }
}
