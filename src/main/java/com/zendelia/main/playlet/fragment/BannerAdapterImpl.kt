/*
 * Shows each banner page with Compose. Every page holder wraps a ComposeView sized to MATCH_PARENT
 * in both directions, so it fills the banner page. Binding sets that view's content to the
 * fragment's ItemView for the entry's playletInfoDTO.
 */
package com.zendelia.main.playlet.fragment

import android.content.Context
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.main.playlet.entities.BannerListData
import com.youth.banner.adapter.BannerAdapter

class BannerAdapterImpl(
    private val context: Context,
    private val fragment: RecommendFragment,
    list: List<BannerListData>
) : BannerAdapter<BannerListData, BaseViewHolder>(list) {
    override fun onBindView(
        holder: BaseViewHolder?,
        data: BannerListData?,
        position: Int,
        size: Int
    ) {
        (holder?.itemView as? ComposeView)?.setContent {
            // A null entry, or an entry without playletInfoDTO, still gets setContent, but with
            // empty content. A holder whose view is not a ComposeView is left unchanged.
            val playletInfo = data?.playletInfoDTO
            if (playletInfo != null) {
                fragment.ItemView(playletInfo)
            }
        }
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val compose = ComposeView(context)
        compose.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BaseViewHolder(compose)
    }
}
