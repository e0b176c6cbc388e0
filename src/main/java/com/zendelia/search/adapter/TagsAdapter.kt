/*
 * Adapter that shows each string in its data as the text of the tv_content view in its item
 * layout.
 */
package com.zendelia.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.search.R

class TagsAdapter() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_job_typs) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_content, item)
    }
}
