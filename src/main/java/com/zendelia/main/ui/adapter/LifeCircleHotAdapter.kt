/*
 * Binds each BaseGroup row of a BaseQuickAdapter list through Compose, so convert finds the row's
 * ComposeView and shows the item with GroupContent.show.
 */
package com.zendelia.main.ui.adapter

import androidx.compose.ui.platform.ComposeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.main.R
import com.zendelia.base.bean.BaseGroup
import com.zendelia.main.ui.fragment.GroupContent

//热门圈子
class LifeCircleHotAdapter :
    BaseQuickAdapter<BaseGroup, BaseViewHolder>(R.layout.dialog_base_layout) {
    /**
     * The dialog_base_layout row must contain a ComposeView with id compose_view.
     */
    override fun convert(holder: BaseViewHolder, item: BaseGroup) = holder.run {
        // Calling setContent again on a recycled row replaces the composition it held, so the row
        // shows only the item now bound.
        getView<ComposeView>(R.id.compose_view).setContent {
            GroupContent.show(item)
        }
    }
}
