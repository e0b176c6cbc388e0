/*
 * Shows a dialog whose content is drawn with Compose inside the base dialog's binding. initView
 * makes the dialog non-cancelable, sets the Compose content and stores a true flag in KvStore
 * under a key from StorageKeys. The content stacks a background image with a recharge button drawn
 * over its bottom, followed by a small close icon. The recharge button opens the VIP center route,
 * and both tappable images dismiss the dialog.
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
import app.core.ComposeLocalImage
import app.storage.KvStore
import app.storage.StorageKeys

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple

class VipNoCountDialog: BaseDialog<DialogBaseLayoutBinding>() {

    init {
        matchWidthOnShow()
    }

    override fun createBinding() = DialogBaseLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()

        // 设置弹窗不可取消
        setCancelable(false)

        binding.composeView.setContent {
            CreateUi()
        }

        // This write happens on every initView call, so the flag is true once the dialog has been
        // initialized at least once.
        KvStore.putBoolean(StorageKeys.getVipNoCountDialogKey(), true)
    }

    @Composable
    private fun CreateUi() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Box layers its children: the full-width background image sets the size, and the
            // recharge image is drawn over it, anchored bottom-center and lifted 36dp.
            Box(
                contentAlignment = Alignment.TopStart
            ) {

                ComposeLocalImage(
                    modifier = Modifier.fillMaxWidth(),
                    R.drawable.ic_vip_no_count_dialog_bg
                )

                ComposeLocalImage(
                    modifier = Modifier
                        .padding(bottom = 36.dp)
                        .width(247.dp)
                        .align(Alignment.BottomCenter)
                        .clickableNoRipple {
                            openVipCenter()
                        },
                    R.drawable.ic_vip_recharge_btn
                )
            }

            // The 5dp spacer separates the image block from the close icon below it.
            Spacer(modifier = Modifier.height(5.dp))

            // clickableNoRipple is placed before size, so the tap area matches the 20dp icon.
            ComposeLocalImage(
                modifier = Modifier
                    .clickableNoRipple {
                        dismissDialog()
                    }
                    .size(20.dp),
                R.mipmap.main_ic_close
            )
        }
    }

    private fun openVipCenter() {
        // Navigation is requested before dismiss, so the dialog closes only after the route
        // request has been issued.
        buildPostcard("/user/vip_center").navigation()
        dismiss()
    }

    private fun dismissDialog() {
        dismiss()
    }

}
