/*
 * Draws one card per day of the sign-in reward calendar. The item's type picks which gold amount
 * is shown, and its status picks the card background, three text colors, the label text, whether
 * the check mark shows, and the label's shape colors. Every status branch sets all of these, so a
 * recycled holder never carries the previous day's look.
 */
package com.zendelia.main.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.zendelia.main.R
import com.zendelia.main.entities.RewardsConfigListData
import app.common.dipToPx
import app.common.rpxToPx

class WelfareSingInAdapter : BaseQuickAdapter<RewardsConfigListData, BaseViewHolder>(R.layout.item_welfare_sign_in) {

    override fun convert(holder: BaseViewHolder, item: RewardsConfigListData) {
        val checkedInView by lazy {
            holder.getView<ImageView>(R.id.iv_checked_in)
        }
        val backgroundView by lazy {
            holder.getView<ImageView>(R.id.iv_sing_in_background)
        }
        val coinsView by lazy {
            holder.getView<TextView>(R.id.tv_number_gold_coins)
        }
        val descriptionView by lazy {
            holder.getView<TextView>(R.id.tv_description)
        }
        val signInView by lazy {
            holder.getView<ShapeTextView>(R.id.stv_sing_in)
        }
        descriptionView.text = item.week
        // Only type 2 shows videoGold. Types 1 and 3, and any other value, show signInGold.
        coinsView.text = when(item.type) {
            1 -> item.signInGold.toString()
            2 -> item.videoGold.toString()
            3 -> item.signInGold.toString()
            else -> item.signInGold.toString()
        }
        // Statuses 1, 2, 3, 4 and 6 have their own branches. Any other value, 5 included, falls to
        // the else styling.
        when(item.status) {
            1 -> {
                backgroundView.load(R.drawable.bg_welfare_sign_in_1)
                coinsView.setTextColor(Color.parseColor("#FF8264"))
                descriptionView.setTextColor(Color.parseColor("#D38A56"))
                signInView.setTextColor(Color.parseColor("#D38A56"))
                signInView.text = "已补签"
                checkedInView.visibility = View.GONE
                // The shape chain is the same in every branch: rpxToPx(1) and dipToPx(9f) never
                // change, and only the two color arguments differ. Here they are white and the
                // brown label color.
                signInView.shapeDrawableBuilder.m(Color.parseColor("#FFFFFF")).q(rpxToPx(1)).p(Color.parseColor("#D38A56")).k(dipToPx(9f)).e()
            }
            2 -> {
                backgroundView.load(R.drawable.bg_welfare_sign_in_2)
                coinsView.setTextColor(Color.parseColor("#999999"))
                descriptionView.setTextColor(Color.parseColor("#FFFFFF"))
                signInView.setTextColor(Color.parseColor("#999999"))
                signInView.text = "未签到"
                checkedInView.visibility = View.GONE
                signInView.shapeDrawableBuilder.m(Color.parseColor("#FFFFFF")).q(rpxToPx(1)).p(Color.parseColor("#999999")).k(dipToPx(9f)).e()
            }
            // Status 3 is the only branch that shows the check-mark image. It clears the label
            // text, though it keeps the brown styling of status 1.
            3 -> {
                backgroundView.load(R.drawable.bg_welfare_sign_in_1)
                coinsView.setTextColor(Color.parseColor("#FF8264"))
                descriptionView.setTextColor(Color.parseColor("#D38A56"))
                signInView.setTextColor(Color.parseColor("#D38A56"))
                signInView.text = ""
                checkedInView.visibility = View.VISIBLE
                signInView.shapeDrawableBuilder.m(Color.parseColor("#FFFFFF")).q(rpxToPx(1)).p(Color.parseColor("#D38A56")).k(dipToPx(9f)).e()
            }
            4 -> {
                // A null isSelect counts as unselected. Selected cards get the bg_4 background and
                // the deeper #FD6324 coin color; others get bg_3 and #FF8264.
                if (item.isSelect == true) {
                    backgroundView.load(R.drawable.bg_welfare_sign_in_4)
                    coinsView.setTextColor(Color.parseColor("#FD6324"))
                } else {
                    backgroundView.load(R.drawable.bg_welfare_sign_in_3)
                    coinsView.setTextColor(Color.parseColor("#FF8264"))
                }
                descriptionView.setTextColor(Color.parseColor("#FFFFFF"))
                signInView.setTextColor(Color.parseColor("#FFFFFF"))
                signInView.text = "签到"
                checkedInView.visibility = View.GONE
                signInView.shapeDrawableBuilder.m(Color.parseColor("#FD6324")).q(rpxToPx(1)).p(Color.parseColor("#FD6324")).k(dipToPx(9f)).e()
            }
            // This branch matches status 4 in everything except the label text.
            6 -> {
                if (item.isSelect == true) {
                    backgroundView.load(R.drawable.bg_welfare_sign_in_4)
                    coinsView.setTextColor(Color.parseColor("#FD6324"))
                } else {
                    backgroundView.load(R.drawable.bg_welfare_sign_in_3)
                    coinsView.setTextColor(Color.parseColor("#FF8264"))
                }
                descriptionView.setTextColor(Color.parseColor("#FFFFFF"))
                signInView.setTextColor(Color.parseColor("#FFFFFF"))
                signInView.text = "可补签"
                checkedInView.visibility = View.GONE
                signInView.shapeDrawableBuilder.m(Color.parseColor("#FD6324")).q(rpxToPx(1)).p(Color.parseColor("#FD6324")).k(dipToPx(9f)).e()
            }
            else -> {
                backgroundView.load(R.drawable.bg_welfare_sign_in_1)
                coinsView.setTextColor(Color.parseColor("#FF8264"))
                descriptionView.setTextColor(Color.parseColor("#D38A56"))
                // Unlike status 1, the label color here matches the coin color, #FF8264, and the
                // same color goes to the shape chain.
                signInView.setTextColor(Color.parseColor("#FF8264"))
                signInView.text = "待签到"
                checkedInView.visibility = View.GONE
                signInView.shapeDrawableBuilder.m(Color.parseColor("#FFFFFF")).q(rpxToPx(1)).p(Color.parseColor("#FF8264")).k(dipToPx(9f)).e()
            }
        }
    }

}
