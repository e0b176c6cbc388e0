/*
 * Shows a full-width, bottom-anchored dialog that sends the user to a WeChat mini program home
 * page. While it is visible, the shared "ADIsShow" event holds true: it is posted on view creation
 * and reset to false by the dismiss listener. Callers set jumpAction and cancelAction before
 * showing, and each button dismisses the dialog before running its callback.
 */
package com.zendelia.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.common.getEvent
import app.core.BuryTracker
import app.core.DeviceInfo
import app.core.WxShareHelper
import app.storage.KvStore
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogAppServiceUpgradeBinding

/**
 * 服务升级弹窗
 */
class AppServiceUpgradeDialog : BaseDialog<DialogAppServiceUpgradeBinding>() {

    init {
        matchWidthOnShow()
        setGravityOnShow(Gravity.BOTTOM)

        // Both buttons call dismiss(), so this listener resets the flag on either path.
        setOnDismissListener {
            getEvent<Boolean>("ADIsShow").post(false)
        }
    }

    override fun createBinding() = DialogAppServiceUpgradeBinding.inflate(LayoutInflater.from(context))
    override fun onBindData() {
        super.onBindData()

        binding.apply {
            sbtJump.setOnClickListener {
                dismiss()
                BuryTracker.reportButton("RECRUIT_MINI_B_BUTTON_APP_JUMP_CLICK")
                // 打开小程序首页，附带登录 token 与渠道号
                WxShareHelper.launchMiniProgram(
                    "YOUR_MINI_PROGRAM_ID",
                    "pages/home/index?sourceType=Android&token=" + KvStore.getString("LOGIN_TOKEN_USER", "") +
                        "&channel=" + DeviceInfo.getChannel()
                )
                jumpAction?.invoke()
            }
            tvCancel.setOnClickListener {
                dismiss()
                cancelAction?.invoke()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here because the dialog's window exists only once the view has been created.
        dialog?.window?.attributes?.windowAnimations = R.style.base_dialog_bottom_animation

        getEvent<Boolean>("ADIsShow").post(true)
    }

    //取消事件
    var cancelAction: (() -> Unit)? = null

    //跳转页面事件
    var jumpAction: (() -> Unit)? = null
}
