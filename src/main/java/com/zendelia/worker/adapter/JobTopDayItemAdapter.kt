/*
 * Shows integer day counts as "N天" chips in worker_item_day rows. The row at selectedPosition gets
 * a filled background and white text; other rows are outlined.
 */
package com.zendelia.worker.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.worker.R

class JobTopDayItemAdapter :BaseQuickAdapter<Int, BaseViewHolder>(R.layout.worker_item_day, null){
    /**
     * -1 highlights no row; changing this does not notify the adapter, so callers must refresh
     * rows.
     */
    var selectedPosition: Int = -1

    override fun convert(holder: BaseViewHolder, item: Int) {
        bindDay(holder, item)
    }

    private fun bindDay(holder: BaseViewHolder, it: Int) {
        holder.setText(R.id.tv_day, "${it}天")
        // Compares layoutPosition, so with selectedPosition 2 the third row, for example item 3,
        // shows "3天" filled.
        holder.setBackgroundResource(R.id.tv_day, if(selectedPosition == holder.layoutPosition) R.drawable.base_shape_primary_corner_8 else R.drawable.base_shape_primary_outline_corner_5)
        holder.setTextColorRes(R.id.tv_day, if(selectedPosition == holder.layoutPosition) R.color.white else R.color.worker_color_1BCB9B)
    }
}
