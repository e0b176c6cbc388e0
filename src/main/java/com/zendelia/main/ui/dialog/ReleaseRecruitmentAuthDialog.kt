/*
 * Shows a dialog, drawn with Compose inside the base dialog layout, telling the user that identity
 * verification is needed before posting recruitment information. initView does the setup in order:
 * it makes the dialog non-cancelable, sets the Compose content, reports a page event, and
 * subscribes to the closeAuthDialog event. The close icon dismisses the dialog. The button reports
 * a click and routes to the verification page but does not dismiss, so the dialog stays open until
 * that event arrives or the user taps close.
 */
package com.zendelia.main.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.buildPostcard
import app.common.getEvent
import app.core.BuryTracker
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.CreateDialog
import app.core.HeightSpacer
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import theme.ThemeColors

class ReleaseRecruitmentAuthDialog : BaseDialog<DialogBaseLayoutBinding>() {

    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    @Composable
    private fun CreateUi() {
        CreateDialog(width = 302.dp, title = "温馨提示") {
            // Children stack top-down and start-aligned by default; the close icon and the button
            // override alignment on their own modifiers.
            Column(
                modifier = Modifier.padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The close icon sits at the end edge, tinted with the primary colour at half
                // alpha, and tapping it dismisses without a ripple.
                ComposeLocalImage(
                    res = R.mipmap.main_ic_close,
                    modifier = Modifier.clickableNoRipple { dismiss() }.align(Alignment.End),
                    colorFilter = ColorFilter.tint(ThemeColors.primary().copy(0.5f))
                )
                HeightSpacer(10.dp)
                Text(text = "尊敬的用户：", color = Color.Black, fontSize = 17.sp)
                HeightSpacer(5.dp)
                Text(
                    text = "您好！根据《中华人民共和国网络安全法》，使用网络服务需要完成实名认证，请您完成实名认证后继续操作！未完成认证则无法发布招工信息。",
                    color = ThemeColors.secondary(),
                    fontSize = 13.sp,
                    letterSpacing = 1.sp
                )
                // This image stretches to the column's width, with 15dp of padding above and
                // below.
                ComposeLocalImage(
                    res = R.drawable.ic_equity,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 15.dp),
                )
                // The button is a fixed 183x43dp pill, centred, with a horizontal gradient that
                // starts from the theme primary colour. Background comes before clickable, so the
                // tap area matches the painted pill.
                ComposeButton(
                    text = "去认证",
                    modifier = Modifier
                        .size(183.dp, 43.dp)
                        .align(Alignment.CenterHorizontally)
                        .background(
                            brush = Brush.horizontalGradient(
                                listOf(
                                    ThemeColors.primary(),
                                    Color(0xFF17BD90)
                                )
                            ),
                            shape = CircleShape
                        )
                        .clickableNoRipple {
                            // The tap is reported first, then the app routes to the verification
                            // page with the page and button codes passed as string extras.
                            BuryTracker.reportButton("RECRUIT_IDENTITY_AUTH_CLICK")
                            buildPostcard("/job/real_name_auth")
                                .withString("pageCode", "10305")
                                .withString("buttonCode", "RECRUIT_IDENTITY_AUTH_SUBMIT_CLICK")
                                .withString("page", "1")
                                .navigation()
                        }
                )
            }

        }
    }

    override fun initView() {
        super.initView()
        // With isCancelable false, back presses and outside taps do not dismiss, so the close icon
        // and closeAuthDialog are the dismiss paths here.
        this.isCancelable = false
        binding.composeView.setContent { CreateUi() }
        BuryTracker.reportPage("10301")
        // The dialog itself is the observer owner, and any closeAuthDialog event dismisses it
        // whatever the payload.
        getEvent("closeAuthDialog").observe(this) {
            dismiss()
        }
    }
}
