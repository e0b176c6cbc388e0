/*
 * Lists Citys items in worker_item_choose_range rows, showing only each name in tv_location with
 * no selection state.
 */
package com.zendelia.worker.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.worker.R
import com.zendelia.worker.entities.Citys

class CitySelectedAdapter :
    BaseQuickAdapter<Citys, BaseViewHolder>(R.layout.worker_item_choose_range, null) {
    override fun convert(holder: BaseViewHolder, item: Citys) {
        holder.setText(R.id.tv_location, item.name)
    }
}
