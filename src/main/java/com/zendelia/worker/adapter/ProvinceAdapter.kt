/*
 * Shows province names from Citys items in worker_item_province rows. The row whose layout
 * position equals selectedPosition is coloured as selected.
 */
package com.zendelia.worker.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.worker.R
import com.zendelia.worker.entities.Citys

class ProvinceAdapter : BaseQuickAdapter<Citys, BaseViewHolder>
    (R.layout.worker_item_province, null) {

    /**
     * -1 marks no row; assigning this does not refresh rows by itself.
     */
    var selectedPosition: Int = -1

    override fun convert(holder: BaseViewHolder, item: Citys) {
        holder.setText(R.id.tv_province, item.name)
        holder.setTextColorRes(R.id.tv_province,
            if (selectedPosition == holder.layoutPosition)
                R.color.base_color_1bcb9b else R.color.base_color_3e3e3e)
    }
}
