package com.zendelia.main.ui.activity

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.core.ComposeLocalImage
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import theme.ThemeColors

/**
 * ARouter finds this page by this path, so callers must use exactly the same string.
 */
@Route(path = "/main/zero_buy_vip_sign_detail")
class ZeroBuyVipSignDetailActivity : BaseActivityCompose() {

    /**
     * Plain numbers turned into dp where used; the button radius is half the button height, which
     * makes the ends fully round.
     */
    companion object {
        private const val TASK_CARD_HEIGHT = 57
        private const val TASK_CARD_ICON_SIZE = 37
        private const val TASK_BUTTON_WIDTH = 73
        private const val TASK_BUTTON_HEIGHT = 26
        private const val TASK_BUTTON_RADIUS = 13
    }

    /**
     * Scoped to this activity, so the same view model instance lasts across configuration changes.
     */
    private val viewModel: ZeroBuyVipSignDetailVM by viewModels()

    // Task panel: two video tasks with claim buttons, followed by an ad container
    @Composable
    fun TaskView() {
        // Modifier order matters here: the first two paddings act as outer margins, the background
        // fills what remains, and the bottom padding sits inside the white card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .padding(horizontal = 10.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 渐变标题栏
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(35.dp)
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(Color(0xFFFEE7F0), Color(0xFFFFF9E1))
                        ),
                        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                    )
                    .padding(start = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = "做任务立得更多好礼",
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = Color(0xFF402017),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // Height is set before the top padding, so the 57dp includes the 10dp gap and the
            // tinted card is 47dp tall; the 37dp icon, centered, leaves 5dp above and below.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(TASK_CARD_HEIGHT.dp)
                    .padding(start = 10.dp, top = 10.dp, end = 10.dp)
                    .background(Color(0xFFFFFBE9), RoundedCornerShape(8.dp))
                    .padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                ComposeLocalImage(
                    modifier = Modifier.size(TASK_CARD_ICON_SIZE.dp, TASK_CARD_ICON_SIZE.dp),
                    src = R.drawable.zero_buy_vip_sign_video
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "观看完整视频",
                        color = ThemeColors.textPrimary(),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = buildAnnotatedString {
                            append("奖励补签卡")
                            // Only the amount is colored red; the text before it keeps the theme
                            // color.
                            withStyle(style = SpanStyle(color = Color(0xFFEB494C))) {
                                append("1张")
                            }
                        },
                        modifier = Modifier.padding(top = 2.dp),
                        color = ThemeColors.textPrimary(),
                        fontSize = 12.sp
                    )
                }
                // Read again each time this row composes, so the button state follows whatever the
                // view model holds at that moment.
                val task = viewModel.getSignInfo()
                // A null sign info or a null count both fall back to 0, so the button then shows
                // the claimed label and the dimmed gradient.
                val isZbSign = (task?.replacementTaskAdNum ?: 0) > 0
                Box(
                    modifier = Modifier
                        .size(TASK_BUTTON_WIDTH.dp, TASK_BUTTON_HEIGHT.dp)
                        .background(
                            brush = if (isZbSign) {
                                Brush.horizontalGradient(listOf(Color(0xFFEA8945), Color(0xFFEB4F44)))
                            } else {
                                // The 0.6 alpha goes on each stop separately, giving the same
                                // gradient at reduced strength for the claimed state.
                                Brush.horizontalGradient(
                                    listOf(
                                        Color(0xFFEA8945).copy(alpha = 0.6f),
                                        Color(0xFFEB4F44).copy(alpha = 0.6f)
                                    )
                                )
                            },
                            shape = RoundedCornerShape(TASK_BUTTON_RADIUS.dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Only the text's own bounds take the tap, not the whole 73x26dp button.
                    Text(
                        text = if (isZbSign) {
                            "立即领取"
                        } else {
                            "已领取"
                        },
                        modifier = Modifier
                            .align(Alignment.Center)
                            .clickableNoRipple {
                                // The tap is handled in both states; the handler receives the flag
                                // and decides what a tap on an already-claimed task does.
                                onReSignatureCardClick(isZbSign, this@ZeroBuyVipSignDetailActivity)
                            },
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // Same layout as the first task row; only the icon, the reward text and the count
            // field differ.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(TASK_CARD_HEIGHT.dp)
                    .padding(start = 10.dp, top = 10.dp, end = 10.dp)
                    .background(Color(0xFFFFFBE9), RoundedCornerShape(8.dp))
                    .padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                ComposeLocalImage(
                    modifier = Modifier.size(TASK_CARD_ICON_SIZE.dp, TASK_CARD_ICON_SIZE.dp),
                    src = R.drawable.zero_buy_vip_sign_video2
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "观看完整视频",
                        color = ThemeColors.textPrimary(),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = buildAnnotatedString {
                            append("奖励最高")
                            // As in the first row, only the amount is red; the text on both sides
                            // keeps the theme color.
                            withStyle(style = SpanStyle(color = Color(0xFFEB494C))) {
                                append("2元")
                            }
                            append("红包")
                        },
                        modifier = Modifier.padding(top = 2.dp),
                        color = ThemeColors.textPrimary(),
                        fontSize = 12.sp
                    )
                }
                val task = viewModel.getSignInfo()
                // Same rule as the first row, keyed to redBagTaskAdNum: a null task or null count
                // counts as 0.
                val isTaskRed = (task?.redBagTaskAdNum ?: 0) > 0
                Box(
                    modifier = Modifier
                        .size(TASK_BUTTON_WIDTH.dp, TASK_BUTTON_HEIGHT.dp)
                        .background(
                            brush = if (isTaskRed) {
                                Brush.horizontalGradient(listOf(Color(0xFFEA8945), Color(0xFFEB4F44)))
                            } else {
                                Brush.horizontalGradient(
                                    listOf(
                                        Color(0xFFEA8945).copy(alpha = 0.6f),
                                        Color(0xFFEB4F44).copy(alpha = 0.6f)
                                    )
                                )
                            },
                            shape = RoundedCornerShape(TASK_BUTTON_RADIUS.dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = if (isTaskRed) {
                            "立即领取"
                        } else {
                            "已领取"
                        },
                        modifier = Modifier
                            .align(Alignment.Center)
                            .clickableNoRipple {
                                // Called in both states, with the flag telling the handler whether
                                // the task is still open.
                                onRedBagClick(isTaskRed, this@ZeroBuyVipSignDetailActivity)
                            },
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // The factory builds the view once; update runs after creation and again on later
            // recompositions, so work placed there can run more than once.
            AndroidView(
                factory = { context ->
                    createAdContainer(this@ZeroBuyVipSignDetailActivity, context)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = 10.dp, end = 10.dp),
                update = {
                    onAdContainerUpdated(it)
                }
            )
        }
    }
}
