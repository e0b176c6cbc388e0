/*
 * Shows a non-cancelable dialog, 290 rpx wide once converted to pixels, with two view estimates
 * built from one random number. initView wires a confirm button with an empty action, a cancel
 * button and a debounced close icon. It then fills both labels and starts blinking the go button.
 * Only the close icon runs the caller's onClose callback.
 */
package com.zendelia.main.ui.dialog

import android.graphics.Color

import com.blankj.utilcode.util.SpanUtils
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.utils.CommonUtils
import com.zendelia.main.databinding.DialogWorkerTopInterceptBinding

import app.common.rpxToPx
import app.common.setDebouncedClickListener
import kotlin.random.Random

/**
 * 顶部拦截弹窗
 */
class WorkerTopInterceptDialog(
    private val onClose: () -> Unit = {}
) : BaseDialog<DialogWorkerTopInterceptBinding>() {

    init {
        setNotCancelableOnShow()
        val width = rpxToPx(290)
        setWidthOnShow(width)
    }

    override fun inflateBinding(): DialogWorkerTopInterceptBinding {
        return DialogWorkerTopInterceptBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        // 去查看按钮
        setConfirmButton(binding.tvGo) {}

        setCancelButton(binding.ivWatch)

        // 关闭按钮
        binding.ivClose.setDebouncedClickListener {
            onCloseIconClick()
        }

        // The upper bound is exclusive, so height is between 200 and 499.
        val height = Random.nextInt(200, 500)

        val leftTxt = "预计被${height}位老板查看"
        binding.tvLeft.text = leftTxt

        // The right label triples the value and rounds it to hundreds. For example, 347 gives 3.47
        // × 3 + 0.5 = 10.91, which becomes 10 and shows "1000+". The full range runs from 600 to
        // 1500 in steps of 100.
        SpanUtils.with(binding.tvRight)
            .append("预计被")
            .append("${(height / 100.0 * 3 + 0.5).toInt() * 100}+")
            .setForegroundColor(Color.RED)
            .append("位老板查看")
            .create()
        CommonUtils.startBlink(binding.tvGo)
    }

    private fun onCloseIconClick() {
        // The callback runs before dismiss. Its default is an empty lambda, so callers can leave
        // it out.
        onClose.invoke()
        dismiss()
    }
}
