/*
 * A stateless function over a banner. It asks the banner's parent and its ancestors not to
 * intercept touch events, so those views do not take over touches on the banner.
 */
package com.zendelia.main.playlet.fragment

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.main.playlet.entities.BannerListData
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

object BannerDisallowIntercept : (Banner<BannerListData, BannerAdapter<BannerListData, BaseViewHolder>>) -> Unit {
    override fun invoke(banner: Banner<BannerListData, BannerAdapter<BannerListData, BaseViewHolder>>) {
        banner.parent.requestDisallowInterceptTouchEvent(true)
    }
}
