/*
 * Asks AdUtils to check and show the ad for slot 501 on the fragment's activity, with needAd set
 * to true.
 */
package com.zendelia.main.playlet.fragment

import com.zendelia.base.utils.AdUtils

/** 再次请求 501 位广告 */
class ShowRewardAdAction(private val fragment: PlayLetPlayFragment) : () -> Unit {
    override fun invoke() {
        AdUtils.checkAndShowAd(
            fragment.activity,
            501,
            needAd = true
        )
    }
}
