/*
 * Renders each BaseGroup as a ContactItems.GroupItem inside the ComposeView of the shared row
 * layout. The second argument is always false.
 */
package com.zendelia.main.message.adapter

import androidx.compose.ui.platform.ComposeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.main.R
import com.zendelia.base.bean.BaseGroup
import unnamed.ContactItems

/**
 * 群聊列表
 */
class GroupAdapter :
    BaseQuickAdapter<BaseGroup, BaseViewHolder>(R.layout.dialog_base_layout) {
    override fun convert(holder: BaseViewHolder, item: BaseGroup) {
        holder.getView<ComposeView>(R.id.rootView).setContent {
            ContactItems.GroupItem(item, false)
        }
    }
}
