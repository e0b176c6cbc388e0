/*
 * Draws two variants of a job-subscription toggle in Compose, each pairing label text with a local
 * image that acts as a switch. Both are stateless: the caller owns isSubscribe, gets the negated
 * value through onCheckChanged, and must pass it back for the image to switch between selected and
 * unselected. The dialog variant is a fixed-height row, while the card variant puts a title above
 * a description and also logs each toggle to BuryTracker.
 */
package base.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.BuryTracker
import app.core.ComposeLocalImage
import com.zendelia.base.ui.R
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors

/**
 * Dialog variant with no background and no tracking; clicks only forward the new state.
 */
@Composable
fun WorkDialogSubscribeState(
    isSubscribe: Boolean = false,
    modifier: Modifier = Modifier,
    onCheckChanged: (Boolean) -> Unit = {},
) {
    // The caller's modifier comes before the 50dp height, so any padding passed in sits outside
    // that height instead of shrinking it.
    Box(
        modifier
            .height(50.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The labels and the switch image are separate Box children pinned to opposite ends, not
        // items of one Row.
        Row(Modifier.align(Alignment.CenterStart), verticalAlignment = Alignment.Top) {
            Text(
                text = "工作订阅", color = Color(0xFFCCCCCC), fontSize = 15.sp
            )
            Spacer(modifier = Modifier.width(15.dp))
            Text(
                text = "自动匹配合适工作",
                color = ThemeColors.secondaryText,
                fontSize = 15.sp
            )
        }
        ComposeLocalImage(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(start = 8.dp)
                .size(
                    width = 36.dp, height = 19.dp
                )
                .clickableNoRipple {
                    // Sends the opposite of the current flag: with isSubscribe false the callback
                    // gets true. The image only changes once the caller recomposes with the new
                    // value.
                    onCheckChanged.invoke(!isSubscribe)
                },
            imageRes = if (isSubscribe) R.drawable.main_sub_job_selected else R.drawable.main_sub_job_unselected
        )
    }
}

@Composable
fun WorkSubscribeState(
    isSubscribe: Boolean = false,
    modifier: Modifier = Modifier,
    onCheckChanged: (Boolean) -> Unit = {},
) {
    // The white rounded background is applied before the caller's modifier, so padding passed in
    // lands inside the card instead of around it.
    Box(
        Modifier
            .fillMaxWidth()
            .background(color = Color(0xFFFFFFFF), shape = RoundedCornerShape(8.dp))
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = "工作订阅",
                color = Color(0xFF333333),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal
            )
            // The top padding spaces the description from the title, and this inner Box lets the
            // switch align to its end on the same line.
            Box(Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)) {
                Text(
                    text = "开启后将自动为您匹配合适的工作",
                    color = Color(0xFF333333),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(start = 8.dp)
                        .size(
                            width = 36.dp, height = 19.dp
                        )
                        .clickableNoRipple {
                            // Computed once so the callback and the tracking event carry the same
                            // value; the callback runs before the event is logged.
                            val newState = !isSubscribe
                            onCheckChanged.invoke(newState)
                            // reports the new state: "1" when turned on, "2" when turned off
                            BuryTracker.onEvent("SUBSCRIBE_TOGGLE_BUTTON_CLICK", if (newState) "1" else "2")
                        },
                    imageRes = if (isSubscribe) R.drawable.main_sub_job_selected else R.drawable.main_sub_job_unselected
                )
            }
        }
    }
}
