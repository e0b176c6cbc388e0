/*
 * Shows a real-name verification prompt as a dialog whose body is Compose content hosted in the
 * binding's composeView. initView renders the UI, reports a page view and subscribes to a
 * "closeAuthDialog" event that dismisses the dialog. The cancelable flag only selects the message
 * and its font size. The close icon, the cancel button and that event each dismiss the dialog,
 * while the confirm button reports a click and navigates without dismissing.
 */
package com.zendelia.base.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.core.BuryTracker
import app.core.CreateDialog
import app.common.buildPostcard
import app.common.getEvent
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple

/**
 * 实名认证提示弹窗
 */
class RealNameAuthDialog(private val cancelable: Boolean = true) :
    BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Inflates the shared base dialog layout, whose composeView receives CreateUi in initView.
     */
    override fun createBinding() = DialogBaseLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // Called unconditionally, so back presses and outside taps never close the dialog,
        // whatever cancelable holds.
        setCancelable(false)
        binding.composeView.setContent {
            CreateUi()
        }
        BuryTracker.reportPage("10303")
        // Lets other code close the prompt by posting this event, since the confirm button does
        // not dismiss on its own.
        getEvent("closeAuthDialog").observe(this) { dismiss() }
    }

    @Composable
    private fun CreateUi() {
        CreateDialog(302.dp, "温馨提示") {
            Box(contentAlignment = Alignment.TopCenter) {
                // Close icon aligned to the Box's top-end corner and tinted, and a tap dismisses
                // without a ripple.
                Image(
                    painterResource(R.mipmap.main_ic_close),
                    contentDescription = "close",
                    modifier = Modifier
                        .clickableNoRipple { dismiss() }
                        .align(Alignment.TopEnd)
                        .padding(10.dp),
                    colorFilter = ColorFilter.tint(Color(0xFF8DE5CD))
                )
                ConstraintLayout(modifier = Modifier.padding(bottom = 15.dp)) {
                    val (title, cancel, confirm) = createRefs()
                    // With cancelable true, the frequent-operation message shows at 15sp. With
                    // false, the two-line rejection message shows at 17sp.
                    Text(
                        text = if (cancelable) "您操作的次数过于频繁，需完成实名认证并且通过后才能继续查看" else "您的实名未通过\n请重新完成实名认证",
                        modifier = Modifier.padding(horizontal = 20.dp)
                            .constrainAs(title) {
                                top.linkTo(parent.top, margin = 63.dp)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            },
                        color = Color.Black,
                        fontSize = if (cancelable) 15.sp else 17.sp,
                        textAlign = TextAlign.Center
                    )
                    Box(
                        modifier = Modifier.size(115.dp, 44.dp)
                            .border(2.dp, Color(0xFF1BCB9B), CircleShape)
                            .constrainAs(cancel) {
                                // Cancel sits 30dp under the title and 30dp from the start edge,
                                // and its end links to confirm's start so the two buttons form a
                                // horizontal pair.
                                top.linkTo(title.bottom, margin = 30.dp)
                                start.linkTo(parent.start, 30.dp)
                                end.linkTo(confirm.start)
                            }
                            .clickableNoRipple { dismiss() },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "取消",
                            color = Color(0xFF1BCB9B),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    Box(
                        modifier = Modifier.size(115.dp, 44.dp)
                            .constrainAs(confirm) {
                                // Confirm starts 14dp after cancel and shares its top and bottom,
                                // so both buttons sit on one row at the same height, with a 30dp
                                // gap from the end edge.
                                start.linkTo(cancel.end, 14.dp)
                                top.linkTo(cancel.top)
                                bottom.linkTo(cancel.bottom)
                                end.linkTo(parent.end, 30.dp)
                            }
                            .background(Color(0xFF1BCB9B), CircleShape)
                            .clickableNoRipple {
                                //埋点
                                BuryTracker.reportClick("RISK_IDENTITY_AUTH_CLICK")
                                // The dialog stays open after navigation until the close icon, the
                                // cancel button or the closeAuthDialog event dismisses it.
                                buildPostcard("/job/real_name_auth").navigation()
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "去认证",
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
        }
    }
}
