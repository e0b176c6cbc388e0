/*
 * Forwards banner page events to the fragment. A selected page index goes to the recommend view
 * model's setPage, and every scroll-state change runs visible-video playback again. Scroll offsets
 * are ignored.
 */
package com.zendelia.main.playlet.fragment

import com.youth.banner.listener.OnPageChangeListener

class BannerPageChangeListener(
    private val fragment: RecommendFragment
) : OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // no-op
    }

    override fun onPageSelected(position: Int) {
        RecommendFragment.recommendViewModelOf(fragment).setPage(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        RecommendFragment.playVisibleVideosOf(fragment)
    }
}
