package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.bean.Worker
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors
import app.core.HeightSpacer
import app.core.WidthSpacer

@Route(path = "/main/self_worker_info")
class SelfWorkerInfoActivity : BaseActivityCompose() {

    companion object

    /**
     * 优质工种模块
     */
    @Composable
    fun HotJobType(worker: Worker?) {
        val workerVisitingCardOtherVO = worker?.workerVisitingCardOtherVO

        // The whole card is skipped when the worker, its visiting-card data or the map is null, or
        // when the map is empty.
        workerVisitingCardOtherVO?.specialTypesOfWork?.let { specialTypesOfWork ->
            if (specialTypesOfWork.isNotEmpty()) {
                // The first padding is an 8dp outer top margin above the white card. The padding
                // after the background is the 10dp inner spacing.
                Column(
                    Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .background(
                            Color.White,
                            RoundedCornerShape(8.dp)
                        )
                        .padding(10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Padding comes before size, so the 6dp gap lies outside the 2x12dp bar
                        // and the accent colour fills only the bar.
                        Spacer(
                            modifier = Modifier
                                .padding(end = 6.dp)
                                .size(width = 2.dp, height = 12.dp)
                                .background(ThemeColors.accentColor())
                        )

                        Text(
                            text = "我的优质工种",
                            color = ThemeColors.primaryTextColor(),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )

                        WidthSpacer(4.dp)

                        Text(
                            text = "优质工作信息越完善，入职概率越大",
                            color = ThemeColors.secondaryTextColor(),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }

                    HeightSpacer(10.dp)

                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Rows follow the map's own iteration order, one per entry. The key is
                        // both the label and the argument passed on tap.
                        specialTypesOfWork.forEach { entry ->

                            val key = entry.key
                            val value = entry.value
                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .height(35.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Weight 1f lets the label box take whatever width remains after
                                // the fixed 63dp button and the 8dp gap.
                                Box(
                                    modifier = Modifier
                                        .weight(1f)
                                        .fillMaxHeight()
                                        .background(Color(0xFFF7F7F7), RoundedCornerShape(8.dp))
                                        .padding(start = 8.dp, end = 8.dp),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // Kept to one ellipsized line so a long key cannot grow the
                                    // fixed 35dp row.
                                    Text(
                                        text = key,
                                        modifier = Modifier
                                            .align(Alignment.CenterStart),
                                        color = ThemeColors.primaryTextColor(),
                                        fontSize = 13.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                }

                                WidthSpacer(8.dp)

                                Box(
                                    modifier = if (value != true) {
                                        Modifier
                                            .width(63.dp)
                                            .fillMaxHeight()
                                            .background(
                                                Color(0xFF1BCB9B),
                                                RoundedCornerShape(8.dp)
                                            )
                                            .clickableNoRipple(onClick = {
                                                openExtraUserInfo(key)
                                            })
                                    } else {
                                        Modifier
                                            .width(63.dp)
                                            .fillMaxHeight()
                                            .border(
                                                1.dp,
                                                Color(0xFF1BCB9B),
                                                RoundedCornerShape(8.dp)
                                            )
                                            .background(Color.White, RoundedCornerShape(8.dp))
                                            .clickableNoRipple(onClick = {
                                                openExtraUserInfo(key)
                                            })
                                    },
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    Text(
                                        text = if (value != true) "去完善" else "去修改",
                                        modifier = Modifier
                                            .align(Alignment.Center),
                                        color = if (value != true) Color.White else Color(
                                            0xFF1BCB9B
                                        ),
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Bold,
                                    )
                                }

                            }
                        }
                    }
                }
            }
        }

    }

}
