/*
 * Shows a real-name verification prompt as a Compose screen hosted in the base dialog layout,
 * offering a close icon, an optional skip button and a button that opens the verification page.
 * initView makes the dialog non-cancelable, installs CreateUi into the binding's compose view,
 * reports a page view and subscribes to the "closeAuthDialog" event. The verify button reports a
 * click and navigates without dismissing, so the dialog stays up until the close icon, skip or
 * that event closes it.
 */
package com.zendelia.main.ui.dialog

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

import app.common.buildPostcard
import app.common.getEvent

import app.core.BuryTracker
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.CreateDialog
import app.core.HeightSpacer
import app.core.WidthSpacer

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R

import theme.ThemeColors

/**
 * When allowSkip is false the action row holds only the verify button; the close icon still
 * dismisses the dialog.
 */
class ReleaseWorkerAuthDialog(private val allowSkip: Boolean = true) :
    BaseDialog<DialogBaseLayoutBinding>() {

    @Composable
    private fun CreateUi() {
        // Fixed 302dp dialog width, with the title passed to the shared dialog frame.
        CreateDialog(302.dp, tittle = "实名认证") {
            Column(
                modifier = Modifier.padding(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                //关闭
                ComposeLocalImage(
                    modifier = Modifier
                        .clickableNoRipple { dismiss() }
                        .align(Alignment.End),
                    resId = R.mipmap.main_ic_close,
                    colorFilter = ColorFilter.tint(ThemeColors.mainColor().copy(alpha = 0.5f))
                )

                HeightSpacer(dp = 14.dp)

                //提示
                Text(
                    text = "完成实名认证，能更快被老板看到您的找活信息哦，同时您也将获得以下权益！",
                    color = Color.Black,
                    textAlign = TextAlign.Center,
                    fontSize = 17.sp
                )

                //权益
                ComposeLocalImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 15.dp),
                    resId = R.drawable.ic_equity,
                )

                //操作按钮
                Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                    // The skip button and its trailing spacer are left out together, so a lone
                    // verify button sits at the row's start with no gap before it.
                    if (allowSkip) {
                        ComposeButton(
                            text = "跳过",
                            modifier = Modifier
                                .size(115.dp, 43.dp)
                                .border(2.dp, ThemeColors.mainColor(), CircleShape)
                                .clickableNoRipple {
                                    // The cancel callback runs first, while the dialog is still
                                    // showing, and the dismissal follows.
                                    notifyCancelClick()
                                    dismiss()
                                },
                            textColor = ThemeColors.mainColor()
                        )
                        WidthSpacer(dp = 28.dp)
                    }
                    ComposeButton(
                        text = "去认证",
                        modifier = Modifier
                            .size(115.dp, 43.dp)
                            .background(ThemeColors.mainColor(), CircleShape)
                            .clickableNoRipple {
                                // This tap neither dismisses nor notifies a listener; the dialog
                                // remains behind the opened page.
                                BuryTracker.reportEvent("WORKER_IDENTITY_AUTH_CLICK")
                                // The route receives three string extras, a page code, a button
                                // code and a page value, all fixed literals here.
                                buildPostcard("/job/real_name_auth")
                                    .withString("pageCode", "10306")
                                    .withString(
                                        "buttonCode",
                                        "WORKER_IDENTITY_AUTH_SUBMIT_CLICK"
                                    )
                                    .withString(
                                        "page",
                                        "2"
                                    )
                                    .navigation()
                            }
                    )
                }

                HeightSpacer(dp = 10.dp)
            }
        }
    }

    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Back presses and outside taps cannot close the dialog, so it is closed only through the
        // controls above or the observed event.
        setCancelable(false)
        viewBinding.composeView.setContent {
            CreateUi()
        }
        BuryTracker.reportPage("10302")
        // Observed with the dialog as lifecycle owner; any emission dismisses it and the emitted
        // value is ignored.
        getEvent("closeAuthDialog").observe(this) {
            dismiss()
        }
    }
}
