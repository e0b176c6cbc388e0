package com.zendelia.main.ui.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import theme.ThemeColors
import app.core.ComposeLocalImage
import app.core.HeightSpacer

@Route(path = "/main/subscribe_Job")
class SubscribeJobActivity : BaseActivityCompose() {

    companion object {

        const val SCREEN_ID = "subscribe_dialog";
    }

    /**
     * 推送数量展示
     */
    @Composable
    fun PushCountItemView(
        modifier: Modifier,
        count: Int?,
        text: String,
        isOver: Boolean,
        pushTotal: Int?,
        type: Int
    ) {
        val num = count ?: 0
        // A null count shows as 0, and anything above 999 is capped: 1000 shows "999+", while 999
        // shows "999".
        val numStr = if (num > 999) "999+" else num.toString()
        Column(
            modifier = modifier
                .clickableNoRipple {
                    // The whole column is the tap target, with no ripple. pushTotal is passed as
                    // given, possibly null, and is not defaulted like count.
                    onPushTotalClick(type, isOver, pushTotal, this@SubscribeJobActivity)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Types other than 2 ignore isOver for the number.
            if (type != 2) {
                Text(
                    text = numStr,
                    color = ThemeColors.textPrimary(),
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold
                )

            } else {
                //职位数值颜色标红
                if (isOver) {
                    // With type 2 and isOver set, "99+" is shown whatever the count is, and never
                    // in red.
                    Text(
                        text = "99+",
                        color = ThemeColors.textPrimary(),
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold
                    )
                } else {
                    Text(
                        text = numStr,
                        color = if (num <= 0) {
                            // Only type 2 without isOver marks a zero or negative count red. Every
                            // other case uses the primary color.
                            Color.Red
                        } else {
                            ThemeColors.textPrimary()
                        },
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            HeightSpacer(2.dp)
            // The help icon follows the label only in the type 2, not-over case, the same case
            // that can show red.
            if (type == 2 && !isOver) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = text,
                        color = ThemeColors.textSecondary(),
                        fontSize = 13.sp,
                    )
                    ComposeLocalImage(
                        modifier = Modifier
                            .padding(start = 1.dp)
                            .size(15.dp, 15.dp),
                        id = R.drawable.subscribe_help_icon
                    )
                }
            } else {
                Text(
                    text = text,
                    color = ThemeColors.textSecondary(),
                    fontSize = 13.sp,
                )
            }
        }
    }

}
