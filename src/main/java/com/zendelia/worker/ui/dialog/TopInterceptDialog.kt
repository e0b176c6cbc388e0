/*
 * Dialog that cannot be cancelled and is 290 rpx wide. Exit and close each run their constructor
 * callback and then dismiss the dialog, while go only uses the base confirm handling with an empty
 * action. Its two lines show a randomly drawn viewer count and a larger figure derived from it.
 */
package com.zendelia.worker.ui.dialog

import app.common.rpxToPx
import app.common.setDebouncedClickListener
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.utils.bindNoDelayClick
import com.zendelia.worker.databinding.DialogTopInterceptBinding
import kotlin.random.Random

/**
 * 挽留弹窗
 */
class TopInterceptDialog(val onClose: () -> Unit = {}, val onExit: () -> Unit = {}) : BaseDialog<DialogTopInterceptBinding>() {

    init {
        setNotCancelableOnShow()
        setWidthOnShow(rpxToPx(290))
    }

    override fun createViewBinding() = DialogTopInterceptBinding.inflate(layoutInflater)

    override fun onBindData() {
        super.onBindData()
        setConfirmButton(binding.tvGo) { }

        binding.tvExit.setDebouncedClickListener {
            onExit()
            dismiss()
        }

        binding.ivClose.setDebouncedClickListener {
            onClose()
            dismiss()
        }

        // The upper bound of nextInt is exclusive, so the count falls in 200..499.
        val workerCount = Random.nextInt(200, 500)
        binding.tvLeft.text = "预计被${workerCount}位工友查看"

        // Triples the count and rounds it to the nearest hundred: 250 gives 2.5*3+0.5=8.0, so
        // "800+", and 499 gives 15.47, so "1500+".
        SpanUtils.with(binding.tvRight).append("预计被")
            .append("${((workerCount / 100.0 * 3 + 0.5).toInt() * 100)}+").setForegroundColor(0xFFFF0000.toInt())
            .append("位工友查看")
            .create()

        binding.tvGo.bindNoDelayClick()
    }
}
