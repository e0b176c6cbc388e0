/*
 * Given an index, first hides the fragment's overlay and then hands the index to the ad helper, if
 * present.
 */
package com.zendelia.main.playlet.fragment

/** 隐藏浮层并设置集数索引 */
class PlayIndexAction(private val fragment: PlayLetPlayFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.hideOverlay()
        fragment.getAdHelper()?.setIndex(index)
    }
}
