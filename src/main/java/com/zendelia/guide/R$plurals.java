/*
 * Holds the single plurals resource id, used for count-dependent text lookups.
 */
package com.zendelia.guide;

public final class R$plurals {
    public static int mtrl_badge_content_description = 0x7f110002;

    private R$plurals() {}
}
