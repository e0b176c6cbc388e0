/*
 * Fills one job card from each JobItemData: contact label, title, area, relative publish time, a
 * nested tag list and salary. Card taps go to an optional callback set through
 * setItemClickListener.
 */
package com.zendelia.job.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.TimeFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.base.adapter.TagsAdapter
import com.zendelia.job.R
import com.zendelia.job.entities.JobItemData

class DetailJobItemAdapter : BaseQuickAdapter<JobItemData, BaseViewHolder>(R.layout.job_layout_detail_job_item) {
    private var itemClickListener: ((JobItemData) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: JobItemData) {

        // Only an explicit true shows the free-contact label. False or null falls back to the
        // contact-boss label.
        holder.setText(R.id.tv_contact, if (item.isShowFreeContact == true) "免费联系" else "联系老板")
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_location, item.areaName)

        holder.setText(R.id.tv_time, TimeFormatter.formatRelativeTimeFromString(item.publishTime))

        //分类：有多个分类
        val recyclerView = holder.getView<RecyclerView>(R.id.tv_category)
        // A new TagsAdapter is built on every bind, so a recycled card never keeps another job's
        // tags. A null tag list shows no tags.
        val tagsAdapter = TagsAdapter()
        tagsAdapter.setList(item.workTypeNameList ?: arrayListOf())
        recyclerView.adapter = tagsAdapter

        //每日薪资
        val tvPerDiem = holder.getView<TextView>(R.id.tv_per_diem)
        // A null or empty salary shows the negotiable placeholder instead of a blank field.
        if (item.salary == null || item.salary?.length == 0) {
            tvPerDiem.text = "面议"
        } else {
            tvPerDiem.text = item.salary.toString()
        }

        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(item)
        }
    }

    fun setItemClickListener(itemClickListener: ((JobItemData) -> Unit)?) {
        this.itemClickListener = itemClickListener
    }
}
