/*
 * Styles a TextView as a tier badge with white 12sp single-line centered text on the selected-tips
 * background.
 */
package com.zendelia.main.ui.activity

import android.view.Gravity
import android.widget.TextView
import com.zendelia.main.entities.RechargeConfig
import unnamed.ViewUtil

class TierTagBinder(
    private val config: RechargeConfig?,
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        // A null config or a null tag shows empty text.
        it.text = config?.tag ?: ""
        ViewUtil.setTextColorRes(it, com.zendelia.main.R.color.white)
        it.textSize = 12f
        it.setBackgroundResource(com.zendelia.main.R.drawable.ic_selected_tips)
        it.isSingleLine = true
        it.gravity = Gravity.CENTER
    }
}
