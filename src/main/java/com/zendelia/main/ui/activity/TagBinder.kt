/*
 * Styles the TextView used as a recharge tag badge with white 12sp centred text on a drawable
 * background, kept to one line and ellipsised at the end. A null bean or tag shows empty text. It
 * runs as the AndroidView update each time the binder is applied.
 */
package com.zendelia.main.ui.activity

import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import com.zendelia.base.bean.RechargeBean
import com.zendelia.base.utils.CommonUtils
import com.zendelia.main.R

class TagBinder(
    private val bean: RechargeBean?
) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        val tag = bean?.tag ?: ""
        textView.text = tag
        CommonUtils.setTextColorRes(textView, R.color.white)
        textView.textSize = 12f
        textView.setBackgroundResource(R.drawable.ic_selected_tips)
        textView.setSingleLine(true)
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.gravity = Gravity.CENTER
    }
}
