/*
 * Binds a task row with its title, its reward, its description, the logo, and a status button
 * whose text comes from taskStatusText and whose colors come from actualTaskStatus. Rows with
 * taskRuleType 4 also show a horizontal strip of time-period chips, rebuilt from
 * threeMeaLsDetailList on every bind.
 */
package com.zendelia.main.ui.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeTextView
import com.zendelia.main.R
import com.zendelia.main.entities.TaskItem
import app.common.rpxToPxFloat

class WelfareTasksAdapter : BaseQuickAdapter<TaskItem, BaseViewHolder>(R.layout.item_welfare_tasks) {

    override fun convert(holder: BaseViewHolder, item: TaskItem) {
        val iconView by lazy {
            holder.getView<ImageView>(R.id.iv_tasks)
        }
        val titleView by lazy {
            holder.getView<TextView>(R.id.tv_tasks_title)
        }
        val goldView by lazy {
            holder.getView<TextView>(R.id.tv_tasks_gold_coins)
        }
        val descriptionView by lazy {
            holder.getView<TextView>(R.id.tv_tasks_description)
        }
        val jumpView by lazy {
            holder.getView<ShapeButton>(R.id.sbt_jump)
        }
        val timeBoxView by lazy {
            holder.getView<LinearLayout>(R.id.ll_time)
        }
        // With progress, the title is the name followed directly by current/target. For example,
        // taskName "Read", currentValue 2 and targetValue 5 give "Read2/5", with no separator.
        if (item.currentValue == null ) {
            titleView.text = item.taskName
        } else {
            titleView.text = "${item.taskName}${item.currentValue}/${item.targetValue}"
        }
        goldView.text = "+${item.rewardNumber}"
        descriptionView.text = item.taskDescription.toString()
        jumpView.text = item.taskStatusText
        iconView.load(item.taskLogo)
        // Status 0 gets orange text on a faint orange fill (alpha 0x1F), status 1 gets white text
        // on solid orange, and status 2 gets translucent grey on a faint grey fill.
        when(item.actualTaskStatus) {
            0 -> {
                jumpView.setTextColor(Color.parseColor("#FD6324"))
                jumpView.shapeDrawableBuilder.m(Color.parseColor("#1FFD6324")).e()

            }
            1 -> {
                jumpView.setTextColor(Color.parseColor("#FFFFFF"))
                jumpView.shapeDrawableBuilder.m(Color.parseColor("#FD6324")).e()
            }
            2 -> {
                jumpView.setTextColor(Color.parseColor("#B3999999"))
                jumpView.shapeDrawableBuilder.m(Color.parseColor("#1F999999")).e()
            }
        }
        // The strip is hidden for every other rule type, so a reused holder cannot show chips from
        // another task.
        timeBoxView.visibility = if (item.taskRuleType == 4) View.VISIBLE else View.GONE
        // Clearing comes first because the holder is reused. Without it, chips from earlier binds
        // would pile up in the strip.
        timeBoxView.removeAllViews()
        if (item.taskRuleType == 4) {
            val threeMeaLsDetailList = item.threeMeaLsDetailList
            // A null list leaves the strip visible but empty for rule type 4.
            if (threeMeaLsDetailList != null) {
                for (threeMeaLsDetail in threeMeaLsDetailList) {
                    val shapeTextView = ShapeTextView(context).apply {
                        // Each chip's width, height and end margin come from the dp_62, dp_24 and
                        // dp_10 dimension resources, read as pixel sizes.
                        layoutParams = LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.dp_62), resources.getDimensionPixelSize(R.dimen.dp_24)).apply {
                            marginEnd = resources.getDimensionPixelSize(R.dimen.dp_10)
                        }
                        gravity = Gravity.CENTER
                        text = threeMeaLsDetail?.timePeriod
                        // A null entry, or one whose isChecked is not true, gets the
                        // half-transparent orange (alpha 0x80).
                        setTextColor(if (threeMeaLsDetail?.isChecked == true) Color.parseColor("#FD6324") else Color.parseColor("#80FD6324"))
                        // Dimension resource is in px; convert back to sp for setTextSize
                        textSize = resources.getDimension(R.dimen.sp_12) / resources.displayMetrics.scaledDensity
                        shapeDrawableBuilder.m(Color.parseColor("#1FFD6324")).k(rpxToPxFloat(4)).e()
                    }
                    timeBoxView.addView(shapeTextView)
                }
            }
        }
    }

}
