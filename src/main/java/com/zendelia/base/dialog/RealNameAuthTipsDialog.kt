/*
 * Shows a fixed-width Compose dialog telling the viewer that a user is real-name verified, hosted
 * in the base dialog layout's composeView. initView marks the dialog non-cancelable, sets CreateUi
 * as content, asks the view model to load details and dismisses whenever the "closeAuthDialog"
 * event fires. CreateUi reads viewModel.visible to decide whether a second button leading to the
 * verification page is shown.
 */
package com.zendelia.base.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels

import app.common.buildPostcard
import app.common.getEvent
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.BuryTracker
import app.core.CreateDialog
import app.core.HeightSpacer
import app.core.WidthSpacer

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple

import theme.ThemeColors

/**
 * describe：实名认证弹窗
 */
class RealNameAuthTipsDialog : BaseDialog<DialogBaseLayoutBinding>() {
    /**
     * Scoped to this dialog fragment; its visible flag hides or shows the verify button in
     * CreateUi.
     */
    private val viewModel: RealNameDetailViewModel by viewModels()
    /**
     * initView draws everything through this binding's composeView, so the layout needs no other
     * views.
     */
    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    @Composable
    private fun CreateUi() {
        // A 302dp card with the tips title; its content stacks close icon, message, image and
        // buttons, centred horizontally.
        CreateDialog(302.dp, "温馨提示") {
            Column(
                modifier = Modifier.padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Aligned to the end and tinted at half the primary alpha; it only dismisses,
                // whereas the acknowledge button also calls notifyCancelClick.
                ComposeLocalImage(
                    modifier = Modifier
                        .clickableNoRipple { dismiss() }
                        .align(Alignment.End),
                    resId = R.mipmap.main_ic_close,
                    colorFilter = ColorFilter.tint(ThemeColors.primary().copy(alpha = 0.5f))
                )
                HeightSpacer(14.dp)
                Text(
                    text = "该用户为平台已实名认证用户，可放心进行联系！",
                    color = Color.Black,
                    fontSize = 17.sp,
                    textAlign = TextAlign.Center
                )
                ComposeLocalImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 15.dp),
                    resId = R.drawable.ic_equity
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // notifyCancelClick runs before dismiss so listeners hear of the click while
                    // the dialog still exists.
                    ComposeButton(
                        "我知道了",
                        textColor = ThemeColors.primary(),
                        modifier = Modifier
                            .size(115.dp, 43.dp)
                            .border(2.dp, ThemeColors.primary(), shape = CircleShape)
                            .clickableNoRipple {
                                notifyCancelClick()
                                dismiss()
                            }
                    )
                    // Both spacer and button sit inside this branch, so when visible is true the
                    // acknowledge button stands alone without a trailing 28dp gap.
                    if (!viewModel.visible) {
                        WidthSpacer(28.dp)
                        ComposeButton(
                            text = "我也去认证",
                            modifier = Modifier
                                .size(115.dp, 43.dp)
                                .background(ThemeColors.primary(), CircleShape)
                                .clickableNoRipple {
                                    // The click is tracked before routing; the dialog stays open
                                    // and later closes through the close icon, the acknowledge
                                    // button or the closeAuthDialog event.
                                    BuryTracker.onEvent("FLAG_IDENTITY_AUTH_CLICK")
                                    buildPostcard("/job/real_name_auth").navigation()
                                }
                        )
                    }
                }
                HeightSpacer(10.dp)
            }
        }
    }

    override fun initView() {
        super.initView()
        // Back presses and outside taps then leave the dialog open, so it closes only through the
        // dismiss calls in this class.
        isCancelable = false
        binding.composeView.setContent {
            CreateUi()
        }
        // Called after setContent, so the first composition reads visible before any load result
        // arrives.
        viewModel.loadDetail()

        // Bound to this dialog's lifecycle; every emission dismisses it, whatever the payload.
        getEvent("closeAuthDialog").observe(this) {
            dismiss()
        }
    }
}
