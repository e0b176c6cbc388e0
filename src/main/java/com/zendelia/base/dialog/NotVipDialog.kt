/*
 * A dialog for users without VIP that draws its content with Compose inside a view-binding layout.
 * The activation button opens the VIP center route and then closes the dialog, and a small close
 * icon below only closes it. When data is bound, it reports a page show, turns off back-key
 * dismissal, sets the Compose content and stores a flag saying the dialog has been shown.
 */
package com.zendelia.base.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.common.buildPostcard
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.RechargeTracker
import app.storage.KvStore
import app.storage.StorageKeys

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple

// 未开通vip弹窗
class NotVipDialog : BaseDialog<DialogBaseLayoutBinding>() {

    init {
        // Called at construction, so the width setting is in place before the dialog is first
        // shown.
        matchWidthOnShow()
    }

    override fun inflateBinding() = DialogBaseLayoutBinding.inflate(layoutInflater)

    @Composable
    private fun CreateUi() {

        // Stacks the card, a 5dp gap and the close icon from the top, all centered horizontally.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Box(contentAlignment = Alignment.TopStart) {

                // 使用底部图片 决定 整个容器的高度，上边的图片 直接摆下边图片上边即可
                ComposeLocalImage(
                    modifier = Modifier.fillMaxWidth(),
                    resId = R.drawable.ic_not_vip_dialog_bg,
                )


                // 激活按钮
                ComposeLocalImage(
                    modifier = Modifier
                        .padding(bottom = 36.dp)
                        .width(247.dp)
                        .align(alignment = Alignment.BottomCenter)
                        .clickableNoRipple {
                            // The dialog closes only after navigation to the VIP center has been
                            // requested.
                            buildPostcard("/user/vip_center").navigation()
                            dismiss()
                        },
                    resId = R.drawable.ic_activation_vip_btn,
                )

            }

            Spacer(modifier = Modifier.height(5.dp))

            ComposeLocalImage(

                modifier = Modifier
                    .clickableNoRipple {
                        // Because onBindData turns off cancel, this icon and the activation button
                        // are the only ways to close the dialog from inside it.
                        dismiss()
                    }
                    .size(20.dp),

                resId = R.mipmap.main_ic_close,
            )

        }
    }

    override fun onBindData() {
        super.onBindData()

        RechargeTracker.reportPageShowByCode(activity, CallTarget.CONTACT_BOSS_AFTER_NOT_VIP_DIALOG, true)
        // 点了返回键不允许关闭
        setCancelable(false)

        // The composeView comes from the inflated base layout and hosts the whole Compose UI.
        binding.composeView.setContent {
            CreateUi()
        }

        // 弹出过一次了
        KvStore.putBoolean(StorageKeys.getNoVipDialogKey(), true)
    }

}
