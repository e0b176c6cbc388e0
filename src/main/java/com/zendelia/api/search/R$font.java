/*
 * Holds the single font resource ID, 0x7f090001, for font-loading calls.
 */
package com.zendelia.api.search;

public final class R$font {
    public static int shuheiti = 0x7f090001;

    private R$font() {
    }
}
