/*
 * Builds tab titles on each call, gated by the same config flags in the same order as
 * FragmentTabsProvider, so with both flags on it returns four titles.
 */
package com.zendelia.main.ui.fragment

import unnamed.AppConfigHolder

internal object TabTitlesProvider : Function0<ArrayList<String>> {
    override operator fun invoke(): ArrayList<String> =
        ArrayList<String>().apply {
            add("热门")
            val config = AppConfigHolder.AppConfig
            if (config.notificationEnabled) {
                add("短视频")
            }
            add("聊天")
            if (config.imageEnabled) {
                add("看短剧")
            }
        }
}
