/*
 * Holds a single named int ID, 0x7f090001, in a class whose only constructor is private.
 */
package com.zendelia.search;

public final class R$font {
    public static int shuheiti = 0x7f090001;

    private R$font() {
    }
}
