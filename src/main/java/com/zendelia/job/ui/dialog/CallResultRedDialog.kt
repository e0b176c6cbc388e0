/*
 * Shows a dialog that back presses and outside taps cannot dismiss, telling the user a red packet
 * has arrived. It has close and OK buttons, and its message uses SpanUtils to place the red-packet
 * icon inline between two text segments.
 */
package com.zendelia.job.ui.dialog

import com.blankj.utilcode.util.SpanUtils
import com.zendelia.base.ui.BaseDialog
import com.zendelia.job.R
import com.zendelia.job.databinding.DialogCallResultBinding

class CallResultRedDialog : BaseDialog<DialogCallResultBinding>() {

    override fun createBinding() = DialogCallResultBinding.inflate(layoutInflater)

    override fun onBindData() {
        super.onBindData()
        setCancelable(false)
        setCancelButton(binding.ivClose)
        setConfirmButton(binding.tvOk) {
        }
        SpanUtils.with(binding.tv1)
            .append("开工  ")
            .appendImage(R.drawable.ic_red_package_normal, 2)
            .append("  已到账，稍后可在首页下方“领红包”内进行查询，示例求职祝您早日找到心仪工作")
            .create()
    }
}
