/*
 * Draws the body of the unfinished-job-seeking-info prompt: a close icon, a title, an explanation
 * and a row of two pill buttons. Each tap first reports its own tracking key through BuryTracker
 * and then runs the owner's callbacks. All three handlers call onDefaultAction. Only the skip
 * handler also posts IdentityFlowStatus.Interrupt on the "identityFlowStatus" live event and then
 * calls onDefaultSkip. The class keeps no state, so Content can be called on any instance built
 * with the same callbacks.
 */
package app.ui.workerdialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import app.core.BuryTracker
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import com.zendelia.base.utils.CommonUtils
import theme.ThemeColors
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import annotation.IdentityFlowStatus

/**
 * onDefaultAction runs after every tap, whether close, skip or submit. onDefaultSkip runs only
 * after skip, and always after onDefaultAction.
 */
class SkipFindJobDialogContent(
    private val onDefaultAction: () -> Unit,
    private val onDefaultSkip: () -> Unit,
) {
    // 弹窗布局
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Column centres its children, so align(Alignment.End) moves only this icon to the
            // right edge. The icon is tinted with the primary colour at half opacity.
            ComposeLocalImage(resId = R.mipmap.main_ic_close,
                modifier = Modifier
                    .size(20.dp)
                    .clickableNoRipple { onCloseClick() }
                    .align(Alignment.End),
                colorFilter = ColorFilter.tint(color = ThemeColors.primary.copy(alpha = 0.5f)))
            Spacer(modifier = Modifier.height(13.dp))

            Text(
                text = "当前未完善找活信息",
                textAlign = TextAlign.Center,
                color = Color.Black,
                fontSize = 17.sp
            )
            HeightSpacer(6.dp)

            Text(
                text = "完善找活信息将大大提高找活成功率\n请您慎重选择",
                textAlign = TextAlign.Center,
                color = ThemeColors.secondary,
                fontSize = 13.sp
            )
            Spacer(modifier = Modifier.height(18.dp))

            Row(
                modifier = Modifier.padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons use weight(1f), so each takes half of the row width that remains
                // after the 14dp spacer. The border is added before the click handler, so the
                // whole outlined pill responds to taps.
                ComposeButton(
                    "我要跳过",
                    modifier = Modifier
                        .weight(1f)
                        .height(43.dp)
                        .border(2.dp, ThemeColors.primary, CircleShape)
                        .clickableNoRipple { onSkipClick() },
                    textColor = ThemeColors.primary
                )
                Spacer(modifier = Modifier.width(14.dp))
                // This is the filled button: the background is used in place of a border. Its tap
                // only reports the event and runs onDefaultAction, so whatever follows a submit is
                // left to the caller.
                ComposeButton(
                    "立即完善",
                    modifier = Modifier
                        .weight(1f)
                        .height(43.dp)
                        .background(ThemeColors.primary, CircleShape)
                        .clickableNoRipple { onSubmitClick() },
                )
            }
            Spacer(modifier = Modifier.height(5.dp))
        }
    }

    // 顶部关闭
    private fun onCloseClick() {
        BuryTracker.reportButton("FIND_JOB_POP_UP_SKIP_CLOSE_CLICK")
        onDefaultAction()
    }

    // 我要跳过
    private fun onSkipClick() {
        BuryTracker.reportButton("FIND_JOB_POP_UP_SKIP_CLICK")
        // This is the only handler here that changes the flow status. Close and submit leave
        // "identityFlowStatus" untouched, so observers see Interrupt only when the user skips.
        CommonUtils.postLiveEvent("identityFlowStatus", IdentityFlowStatus.Interrupt)
        onDefaultAction()
        // This runs after onDefaultAction, so the caller's skip logic sees the state that the
        // default action has already set.
        onDefaultSkip()
    }

    // 立即完善
    private fun onSubmitClick() {
        BuryTracker.reportButton("FIND_JOB_POP_UP_SUBMIT_CLICK")
        onDefaultAction()
    }
}
