/*
 * Binds each RechargeBean to a tier row. The row at selectedPosition gets the checked background
 * and, if it has a non-empty tag, its tag badge. The original price is drawn struck through and
 * hidden when empty. The adapter only stores the selection; callers trigger the redraw.
 */
package com.zendelia.pay

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.pay.bean.RechargeBean

class RechargeAdapter(layoutResId: Int) :
    BaseQuickAdapter<RechargeBean, BaseViewHolder>(layoutResId) {
    /**
     * Compared against each holder's layoutPosition during binding.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: RechargeBean) {
        // A beanNumber of 60 shows as "60开工豆"; a null one prints "null".
        holder.setText(R.id.arrive_amount, "${item.beanNumber}开工豆")
            .setText(R.id.origin_price, item.price)
            .setVisible(
                R.id.tv_reduce, !(item.tag.isNullOrEmpty())
                        && selectedPosition == holder.layoutPosition
            )
            .setText(R.id.tv_reduce, item.tag)
            .setBackgroundResource(
                R.id.bg,
                if (selectedPosition == holder.layoutPosition) R.drawable.pay_check_bg else R.drawable.pay_uncheck_bg
            )


        val tvOriginalPrice: TextView = holder.getView(R.id.pay_amount)
        SpanUtils.with(tvOriginalPrice)
            .append("原价：")
            .append("¥${item.originalPrice}")
            .setFontSize(13, true)
            .apply {
                // In SpanUtils' chaining, the font size and strikethrough apply to the last
                // appended segment, the price, not the label.
                setStrikethrough()
            }
            .create()

        // INVISIBLE keeps the view's space, so rows with and without an original price keep the
        // same layout.
        tvOriginalPrice.visibility = if (item.originalPrice.isNullOrEmpty()) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

    }

    /**
     * Does not notify the adapter; PayDialog either calls notifyDataSetChanged or sets a new list
     * afterwards.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }
}
