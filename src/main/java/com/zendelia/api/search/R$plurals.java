/*
 * Holds one plurals resource ID, to be passed with a count to a quantity-string lookup.
 */
package com.zendelia.api.search;

public final class R$plurals {
    public static int mtrl_badge_content_description = 0x7f110002;

    private R$plurals() {
    }
}
