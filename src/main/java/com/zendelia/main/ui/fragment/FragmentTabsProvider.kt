/*
 * Builds a new tab fragment list on each call: hot and chat are always present, and the short
 * video and short plays pages are added when their config flags are set.
 */
package com.zendelia.main.ui.fragment

import androidx.fragment.app.Fragment
import com.zendelia.main.ui.fragment.video.StaggeredGridFragment
import unnamed.AppConfigHolder

internal object FragmentTabsProvider : Function0<ArrayList<Fragment>> {
    override operator fun invoke(): ArrayList<Fragment> =
        ArrayList<Fragment>().apply {
            add(LifeCircleHotFragment())
            // TabTitlesProvider applies the same flags in the same order, so with both flags off
            // each returns two entries, and with both on, four.
            val config = AppConfigHolder.AppConfig
            if (config.notificationEnabled) {
                add(StaggeredGridFragment())
            }
            add(LifeCircleChatFragment())
            if (config.imageEnabled) {
                add(LifeCircleWatchShortPlaysFragment())
            }
        }
}
