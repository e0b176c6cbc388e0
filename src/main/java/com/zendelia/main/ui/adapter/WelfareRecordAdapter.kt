/*
 * Renders gold-coin log rows for a list that supports paged loading through LoadMoreModule. The
 * sign of each amount comes from the adapter-wide type, not from the item.
 */
package com.zendelia.main.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.main.R
import com.zendelia.main.entities.GoldUserLogListData
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * type is fixed for the adapter's lifetime. 0 marks every row as a gain, and any other value marks
 * every row as a spend.
 */
class WelfareRecordAdapter(private val type: Int) : BaseQuickAdapter<GoldUserLogListData, BaseViewHolder>(R.layout.item_welfare_record), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: GoldUserLogListData) {
        val titleView by lazy {
            holder.getView<TextView>(R.id.tv_title)
        }
        val timeView by lazy {
            holder.getView<TextView>(R.id.tv_time)
        }
        val numberView by lazy {
            holder.getView<TextView>(R.id.tv_number)
        }

        // For example, a changeNum of 20 shows "+20" in orange when type is 0 and "-20" in grey
        // otherwise. Both branches set the color so a reused holder never keeps the other style.
        if (type == 0) {
            numberView.setTextColor(Color.parseColor("#fffd6324"))
            numberView.text = "+${item.changeNum}"
        } else {
            numberView.setTextColor(Color.parseColor("#333333"))
            numberView.text = "-${item.changeNum}"
        }

        titleView.text = item.description
        timeView.text = item.createTime
    }
}
