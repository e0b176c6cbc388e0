/*
 * Acts as a plain (List<BannerListData>) -> Unit, so it can be handed to any callback that
 * delivers banner entries.
 */
package com.zendelia.main.playlet.fragment

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.main.playlet.entities.BannerListData
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

/**
 * Sets the banner data, then plays the visible videos.
 */
class BannerDataSetter(
    private val banner: Banner<BannerListData, BannerAdapter<BannerListData, BaseViewHolder>>,
    private val fragment: RecommendFragment
) : (List<BannerListData>) -> Unit {
    override fun invoke(list: List<BannerListData>) {
        banner.setDatas(list)
        // This runs only after setDatas, so playback starts once the banner holds the new list.
        RecommendFragment.playVisibleVideosOf(fragment)
    }
}
