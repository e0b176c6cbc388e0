/*
 * Works as a (Context) -> Banner factory over the one banner the fragment owns. The context
 * argument is ignored, and every call returns the same instance.
 */
package com.zendelia.main.playlet.fragment

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.main.playlet.entities.BannerListData
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

/**
 * Returns the fragment's banner view, detached from any previous parent.
 */
class BannerViewCreator(
    private val fragment: RecommendFragment
) : (Context) -> Banner<BannerListData, BannerAdapter<BannerListData, BaseViewHolder>> {
    override fun invoke(context: Context): Banner<BannerListData, BannerAdapter<BannerListData, BaseViewHolder>> {
        val bannerRef = RecommendFragment.bannerOf(fragment)
        val parent = bannerRef.parent
        // A view can have only one parent, and Android throws when adding a view that already has
        // one. Removing it here lets the caller attach the banner again.
        if (parent is ViewGroup) {
            parent.removeView(bannerRef)
        }
        return bannerRef
    }
}
