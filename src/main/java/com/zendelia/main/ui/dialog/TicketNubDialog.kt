/*
 * Shows a non-cancelable dialog whose content is built in Compose: a background image with a close
 * icon at the top end and a gradient button near the bottom. initView puts CreateContentUI into
 * the base layout's compose view, which inflateBinding supplies. The close icon dismisses the
 * dialog, and the button starts PlayLetMainActivity.
 */
package com.zendelia.main.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.main.R
import com.zendelia.main.playlet.activity.PlayLetMainActivity
import unnamed.ResImage
import unnamed.AppText
import unnamed.click

class TicketNubDialog : BaseDialog<DialogBaseLayoutBinding>() {

    init {
        // Runs at construction, before the dialog is shown, so the base class gets the width
        // setting in time.
        matchWidthOnShow()
    }

    override fun initView() {
        super.initView()

        // Back presses and outside taps will not close the dialog, so the close icon's dismiss
        // call is the way to close it.
        setCancelable(false)
        binding.composeView.setContent {
            CreateContentUI()
        }
    }

    @Preview
    @Composable
    fun CreateContentUI() {
        // The 360dp box sets the overall width, and the image fills it; the two controls are
        // placed on top of it by alignment.
        Box(modifier = Modifier.width(360.dp), contentAlignment = Alignment.TopStart) {
            ResImage(
                Modifier.fillMaxWidth(),
                R.drawable.ic_viewing_voucher_bg
            )
            ResImage(
                Modifier
                    .padding(top = 26.dp, end = 15.dp)
                    .size(20.dp)
                    .align(Alignment.TopEnd)
                    .click {
                        dismiss()
                    },
                R.mipmap.main_ic_close
            )
            // The 120dp bottom padding lifts the 167x35dp button above the box's bottom edge, over
            // the image.
            AppText(
                "前往观剧", Modifier
                    .padding(bottom = 120.dp)
                    .size(width = 167.dp, height = 35.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color(0xFFFF2D6C),
                                Color(0xFFFF4D1B)
                            )
                        ), shape = CircleShape
                    )
                    .align(Alignment.BottomCenter)
                    .click {
                        // If the dialog has no context, for example after it is detached, the
                        // click returns and does nothing. The dialog is not dismissed here, so it
                        // stays open behind the activity.
                        PlayLetMainActivity.start(context ?: return@click, true)
                    })
        }
    }

    override fun inflateBinding() =
        DialogBaseLayoutBinding.inflate(layoutInflater)
}
