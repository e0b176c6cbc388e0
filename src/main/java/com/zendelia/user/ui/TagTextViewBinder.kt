/*
 * Styles a TextView as a single-line, centered, white 12sp tag that shows the config's tag over
 * the selected-tips background.
 */
package com.zendelia.user.ui

import android.widget.TextView
import com.zendelia.base.bean.RechargeConfig
import com.zendelia.base.utils.CommonUtils
import com.zendelia.user.R

internal class TagTextViewBinder(
    private val config: RechargeConfig?,
) : (TextView) -> Unit {

    override fun invoke(textView: TextView) {
        // A null config or a null tag shows empty text.
        textView.text = config?.tag ?: ""
        CommonUtils.setTextColorRes(textView, R.color.white)
        textView.textSize = 12f
        textView.setBackgroundResource(R.drawable.ic_selected_tips)
        textView.isSingleLine = true
        textView.gravity = android.view.Gravity.CENTER
    }
}
