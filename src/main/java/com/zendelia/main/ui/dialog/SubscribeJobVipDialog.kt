/*
 * Shows a promotional image dialog that spans the screen width, drawing a fixed-size picture with
 * two tappable image areas in Compose inside the shared base dialog layout. The init block sets it
 * to be non-cancelable and full width before it is shown, and initView puts the Compose content
 * into the layout. Tapping the close image only dismisses, while tapping the open image runs the
 * optional callback and then dismisses.
 */
package com.zendelia.main.ui.dialog

import android.view.ViewGroup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.core.ComposeLocalImage

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R

class SubscribeJobVipDialog(private val imageRes: Int, private val onSubscribe: (() -> Unit)?) : BaseDialog<DialogBaseLayoutBinding>() {

    init {
        // With cancel-on-show turned off, closing depends on the two tappable images in the
        // content.
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }


    override fun initView() {
        super.initView()

        binding.composeView.setContent { CreateContentUI() }
    }

    @Composable
    private fun CreateContentUI() {

        // The outer box takes the full dialog width that init sets, and the 337x287 card is
        // centered inside it.
        Box(modifier = Modifier.fillMaxWidth(),contentAlignment = Alignment.TopStart) {
            Box(modifier = Modifier
                .width(337.dp)
                .height(287.dp)
                .align(Alignment.Center)) {

                ComposeLocalImage(modifier = Modifier.fillMaxSize(), imageRes = imageRes)

                // The padding comes before size, so the 38dp inset sits outside the 19dp square
                // and only the icon itself is clickable.
                ComposeLocalImage(modifier = Modifier.align(Alignment.TopEnd)
                    .padding(top = 38.dp,end = 38.dp)
                    .size(19.dp)
                    .clickableNoRipple {
                        dismiss()
                    }, imageRes = R.drawable.subscribe_job_vip_dialog_close)

                ComposeLocalImage(modifier = Modifier.align(Alignment.BottomCenter)
                    .padding(bottom = 43.dp)
                    .size(width = 254.dp, height = 43.dp)
                    .clickableNoRipple {
                        // The callback runs before dismiss, and when onSubscribe is null the tap
                        // just closes the dialog.
                        onSubscribe?.invoke()
                        dismiss()
                    }, imageRes = R.drawable.subscribe_job_vip_dialog_open)
            }
        }
    }
}
