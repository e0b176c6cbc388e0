/*
 * Binds each newcomer slot to a single image view with 15 dp rounded corners. A slot with no user,
 * or with a null or empty headImg, shows the add placeholder drawable instead.
 */
package com.zendelia.main.ui.adapter

import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.main.R
import com.zendelia.main.entities.HeadImg
import app.common.dipToPx

class WelfareNewcomerAdapter : BaseQuickAdapter<HeadImg?, BaseViewHolder>(R.layout.item_welfare_newcomer) {

    override fun convert(holder: BaseViewHolder, item: HeadImg?) {
        // The early return keeps the empty-slot path from also issuing a load for headImg.
        if (item == null  || item.headImg.isNullOrEmpty()) {
            holder.getView<ImageView>(R.id.iv_newcomer).load(R.drawable.icon_welfare_newcomer_add) {
                transformations(RoundedCornersTransformation(dipToPx(15f)))
            }
            return
        }
        // Coil replaces any request still pending on this recycled view, so a late placeholder
        // load cannot overwrite the avatar.
        holder.getView<ImageView>(R.id.iv_newcomer).load(item.headImg) {
            transformations(RoundedCornersTransformation(dipToPx(15f)))
        }
    }
}
