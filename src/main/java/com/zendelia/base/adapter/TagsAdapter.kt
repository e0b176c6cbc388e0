/*
 * Shows a list of strings, binding each one to the tv_content text view in item_job_typs. setItems
 * replaces the adapter's data through setNewInstance.
 */
package com.zendelia.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.base.ui.R

class TagsAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_job_typs) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_content, item)
    }

    fun setItems(items: MutableList<String>) {
        setNewInstance(items)
    }
}
