/*
 * Binds Citys items into worker_item_city rows, showing each name and enabling the mcb_city button
 * only for items whose check flag is set.
 */
package com.zendelia.worker.adapter

import android.widget.Button
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.worker.R
import com.zendelia.worker.entities.Citys

class CityAdapter :
    BaseQuickAdapter<Citys, BaseViewHolder>(R.layout.worker_item_city, null) {
    override fun convert(holder: BaseViewHolder, item: Citys) {
        val button = holder.getView<Button>(R.id.mcb_city)

        holder.setText(R.id.tv_name, item.name)
        // check is nullable; both null and false disable the button.
        button.isEnabled = item.check == true
    }
}
