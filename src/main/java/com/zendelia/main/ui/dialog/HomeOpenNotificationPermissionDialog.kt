/*
 * A full-width, bottom-anchored dialog that asks the user to turn on notifications. initView
 * records in KvStore that the dialog has been shown, highlights part of the description, starts
 * the button's pulse and wires both clicks. onViewCreated then sets the bottom window animation.
 * The open button launches the system notification settings and dismisses; close only dismisses.
 */
package com.zendelia.main.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View

import com.blankj.utilcode.util.Utils
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.utils.pulseScale
import com.zendelia.main.R
import com.zendelia.main.databinding.DialogHomeOpenNotificationPermissionBinding

import app.core.DeviceInfo
import app.storage.KvStore
import app.storage.StorageKeys

class HomeOpenNotificationPermissionDialog : BaseDialog<DialogHomeOpenNotificationPermissionBinding>() {

    init {
        matchWidthOnShow()
        setGravityOnShow(Gravity.BOTTOM)
    }

    private fun onOpenClick(v: View) {
        DeviceInfo.openNotificationSettings(Utils.getApp())
        dismiss()
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    override fun inflateBinding(): DialogHomeOpenNotificationPermissionBinding {
        return DialogHomeOpenNotificationPermissionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Unlike the constructor setup, this makes a tap outside the dialog dismiss it as well.
        dialog?.setCanceledOnTouchOutside(true)
        // The shown flag is written when the view is set up, before the user picks either button.
        KvStore.putBoolean(StorageKeys.getHomeOpenNotificationPermissionDialogKey(), true)
        val text = "开启消息通知的找活时间比未开启快2-4天"
        val targetText = "快2-4天"
        // The target starts at index 15 of the 20-character text, so the span covers 15 to 20,
        // which is the end of the string. The target must stay inside text for these indices to be
        // valid.
        val spannableString = SpannableString(text)
        // Highlight the five characters of the target text
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF5835")),
            text.indexOf(targetText),
            text.indexOf(targetText) + 5,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvDescription.text = spannableString
        binding.sbtJump.pulseScale(0.8f, 1f)
        binding.sbtJump.setOnClickListener(::onOpenClick)
        binding.ivClose.setOnClickListener(::onCloseClick)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after super.onViewCreated, when the dialog's window is available, so the dialog
        // slides in with the bottom animation style.
        dialog?.window?.attributes?.windowAnimations = R.style.base_dialog_bottom_animation
    }
}
