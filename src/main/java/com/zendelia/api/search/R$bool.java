/*
 * Holds the IDs, prefixed 0x7f05, of boolean resources; the true or false value itself comes from
 * resolving the ID.
 */
package com.zendelia.api.search;

public final class R$bool {
    public static int abc_action_bar_embed_tabs = 0x7f050000;
    public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static int mtrl_btn_textappearance_all_caps = 0x7f050002;

    private R$bool() {
    }
}
