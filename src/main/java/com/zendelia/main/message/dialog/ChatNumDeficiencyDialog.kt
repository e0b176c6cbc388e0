/*
 * Shows a dialog whose Compose content is a background card image with a tappable submit image
 * laid over its bottom edge, plus a white-tinted close icon below the card. initView inflates
 * nothing new; it fills the binding's composeView with this content and turns off cancelling. Each
 * tap first reports through the BaseDialog notify callbacks, then dismisses.
 */
package com.zendelia.main.message.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp

import app.core.ComposeLocalImage

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R

class ChatNumDeficiencyDialog: BaseDialog<DialogBaseLayoutBinding>() {

    @Composable
    private fun CreateUi() {
        // The column stacks the close icon under the card, centred horizontally.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                ComposeLocalImage(
                    Modifier.size(337.dp,281.dp),
                        R.drawable.ic_im_chat_num_bg,)
                // Drawn after the background so it sits on top; the 43dp bottom padding lifts it
                // above the card's lower edge.
                ComposeLocalImage(

                    Modifier
                        .padding(bottom = 43.dp)
                        .size(235.dp, 49.dp)
                        .align(Alignment.BottomCenter)
                        .clickableNoRipple { onSubmitClick() },
                    R.drawable.ic_im_chat_num_submit_bg,
                )
            }
            ComposeLocalImage(
                Modifier
                    .padding(top = 5.dp)
                    .size(19.dp)
                    .clickableNoRipple { onCloseClick() },
                R.drawable.ic_fragment_worker_dialog_close,
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
    }

    private fun onSubmitClick() {
        // Listeners hear the confirm first, and only then is the dialog closed.
        notifyConfirmClick()
        dismiss()
    }

    private fun onCloseClick() {
        // Mirrors the submit path, but reports a cancel instead.
        notifyCancelClick()
        dismiss()
    }

    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Disables cancelling, so the submit and close taps are the dismiss paths set up here.
        isCancelable = false
        binding.composeView.setContent{ CreateUi() }
    }

}
