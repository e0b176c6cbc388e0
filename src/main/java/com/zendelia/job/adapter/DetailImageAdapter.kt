/*
 * Binds each image URL into a grid cell through the Glide engine and passes taps, with the cell's
 * position and URL, to an optional callback.
 */
package com.zendelia.job.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.job.R
import picture.GlideImageEngine

class DetailImageAdapter() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.job_layout_image_item) {

    private var itemClickListener: ((Int, String) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        //加载图片
        GlideImageEngine.getInstance()?.loadGridImage(context, item, holder.getView(R.id.iv_image))

        holder.itemView.setOnClickListener {
            // The position is read when the cell is tapped, not when it is bound. If no listener
            // is set, taps do nothing.
            itemClickListener?.invoke(holder.layoutPosition, item)
        }
    }
    fun setItemClickListener(itemClickListener: ((Int, String) -> Unit)?) {
        this.itemClickListener = itemClickListener
    }
}
