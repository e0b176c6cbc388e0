/*
 * Back-intercept dialog that invites the user into the red packet group. It shows a capped claim
 * count from peopleCount (9000 by default), loads an info-flow ad only when isRequestPermission
 * holds, and reports the page show. Tapping the background or the animated continue button opens
 * RedGroupActivity. The close button and both open paths end by running onClose and dismissing.
 */
package com.zendelia.main.ui.dialog

import android.content.Intent
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.utils.AdUtils
import com.zendelia.main.databinding.DialogBackInterceptGoinRedBinding
import com.zendelia.main.ui.activity.RedGroupActivity
import unnamed.EventLogger
import unnamed.dpToPx
import unnamed.isRequestPermission
import unnamed.singleClick
import unnamed.startZoomAnimation

/**
 * 作用：红包群
 */
class BackInterceptEnterRedGroupDialog(
    private val peopleCount: Int = 9000,
    private val onClose: () -> Unit = {}
) :
    BaseDialog<DialogBackInterceptGoinRedBinding>() {
    init {
        initDialogStyle()
        setDialogWidth(dpToPx(289))
    }

    override fun createViewBinding(): DialogBackInterceptGoinRedBinding {
        return DialogBackInterceptGoinRedBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        viewBinding.ivClose.singleClick {
            onClose()
            dismiss()
        }
        viewBinding.tv2Text.text =
            if (peopleCount > 9999999) "9999999+人已领取" else "${peopleCount}人已领取"
        viewBinding.ivContinue.startZoomAnimation()
        viewBinding.viewBg.singleClick {
            openRedGroup()
        }
        viewBinding.ivContinue.singleClick {
            openRedGroup()
        }
        if (isRequestPermission) {
            val root = viewBinding.flowAd.root
            AdUtils.loadInfoFlowAdvert(
                requireContext(),
                304,
                dpToPx(289.0f)
            ) { flowAd ->
                flowAd?.attachTo(
                    root,
                    this@BackInterceptEnterRedGroupDialog.lifecycle
                )
            }
        }
        EventLogger.reportPageShow("14411")
    }


    private fun openRedGroup() {
        EventLogger.reportEvent("EXIT_APP_POPUP_RED_GROUP_CLICK")
        // Fragment.startActivityForResult throws when the fragment is not attached, hence the
        // isAdded check. A negative request code delivers no result, so this acts like a plain
        // start. onClose and dismiss still run when the fragment is not attached.
        if (isAdded) startActivityForResult(
            Intent(context, RedGroupActivity::class.java),
            -1,
            null
        )
        onClose()
        dismiss()
    }
}
