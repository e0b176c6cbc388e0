/*
 * Styles the tag badge's TextView on each AndroidView update: the config's tag, or empty text when
 * config or tag is null, shown as white, 12 sp, single-line, centered text over a drawable
 * background.
 */
package com.zendelia.main.ui.activity

import android.view.Gravity
import android.widget.TextView
import com.zendelia.base.bean.RechargeConfig
import com.zendelia.base.utils.setTextColorRes
import com.zendelia.main.R

class TagTextBinder(private val config: RechargeConfig?) : Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        view.text = config?.tag ?: ""
        view.setTextColorRes(R.color.white)
        view.textSize = 12f
        view.setBackgroundResource(R.drawable.ic_selected_tips)
        view.isSingleLine = true
        view.gravity = Gravity.CENTER
    }
}
