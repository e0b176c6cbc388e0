/*
 * Binds classify titles into rows whose text colour, bold weight and indicator image follow each
 * item's isSelect flag. A row click makes that item the only selected one, rebinds every row and
 * then reports the position and item to onItemClickListener.
 */
package com.zendelia.main.playlet.view.theaterclassifyview

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.main.R
import com.zendelia.main.playlet.entities.PlayLetClassifyTitleBean

class ChoicenessTitleAdapter : BaseQuickAdapter<PlayLetClassifyTitleBean, BaseViewHolder>(
    R.layout.layout_playlet_choiceness_title_item
){

    var onItemClickListener: ((Int, PlayLetClassifyTitleBean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: PlayLetClassifyTitleBean) {
        val rankTv = holder.getView<TextView>(R.id.choiceness_title_item_tv)
        rankTv.text = item.typeName

        //选中态字体加粗 字体颜色变深
        val isChecked = item.isSelect
        if (isChecked) {
            rankTv.setTextColor(Color.parseColor("#FF333333"))
        } else {
            rankTv.setTextColor(Color.parseColor("#FF999999"))
        }
        // Fake bold is set on the paint each time a row binds, so a reused row is reset when its
        // item is not selected.
        rankTv.paint.isFakeBoldText = isChecked
        holder.setVisible(R.id.choiceness_title_item_iv, isChecked)
        holder.itemView.setOnClickListener {
            touch(item, holder)
        }
    }

    private fun touch(item: PlayLetClassifyTitleBean, holder: BaseViewHolder) {
        // Clearing every flag first leaves at most one item selected. notifyDataSetChanged then
        // rebinds all rows, so the previous selection loses its colour, bold and indicator.
        data.forEach { it.isSelect = false }
        item.isSelect = true
        notifyDataSetChanged()
        // layoutPosition is read when the click happens, so it matches the row's current place in
        // the list.
        onItemClickListener?.invoke(holder.layoutPosition, item)
    }
}
