package com.zendelia.user.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import com.zendelia.base.bean.JobDetail
import com.zendelia.base.ui.BaseFragmentCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.user.R
import theme.ThemeColors
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.WidthSpacer

@Route(path = "/user/mine_center")
class MineFragment : BaseFragmentCompose() {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun IdentityBossView(isBoss: Boolean, detail: JobDetail?) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickableNoRipple {
                    onJobRecruitmentClick(detail)
                },
            contentAlignment = Alignment.TopStart
        ) {

            // The first padding sits outside the white background and acts as an 8dp side margin.
            // The second padding sits inside it and gives 10dp of content inset.
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .padding(10.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    Row(
                        modifier = Modifier.align(Alignment.CenterStart),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = if (isBoss) {
                                "老板身份"
                            } else {
                                "无身份"
                            }, fontWeight = FontWeight.Bold,
                            color = Color(0xFF3E3E3E), fontSize = 13.sp
                        )
                        WidthSpacer(8.dp)
                        switchIdentityButtonForBoss(isBoss)
                    }

                    // No status row is drawn when detail or recruitmentStatus is null. This row
                    // and the identity row share one Box at opposite ends, so long text on either
                    // side can overlap.
                    detail?.recruitmentStatus?.let { status ->
                        // status 0: still recruiting, anything else: positions filled
                        val (statusText, color, bg2) = if (status.toInt() == 0) {
                            Triple("正在招", ThemeColors.textPrimary, Color(0xFF1BCB9B))
                        } else {
                            // When filled, the dot and the text share the hint colour. The accent
                            // green is kept for the recruiting state.
                            Triple("已招满", ThemeColors.textHint, ThemeColors.textHint)
                        }
                        Row(
                            modifier = Modifier.align(Alignment.CenterEnd),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(6.dp)
                                    .background(bg2, CircleShape)
                            )
                            Text(
                                text = statusText,
                                modifier = Modifier.padding(start = 4.dp),
                                color = color,
                                fontSize = 12.sp
                            )
                        }
                    }
                }

                HeightSpacer(6.dp)
                Row(Modifier, verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "招聘地点：", color = ThemeColors.textSecondary, fontSize = 13.sp)
                    Text(
                        text = if (detail != null) {
                            // Once a detail exists, a null areaName shows as blank, not the "not
                            // yet published" text. That text appears only when detail itself is
                            // null.
                            detail.areaName ?: ""
                        } else {
                            "暂未发布"
                        },
                        color = ThemeColors.textPrimary,
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                HeightSpacer(5.dp)
                Row(Modifier, verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "招聘工种：", color = ThemeColors.textSecondary, fontSize = 13.sp)
                    if (detail == null) {
                        Text(
                            text = "暂未发布",
                            color = ThemeColors.textPrimary,
                            fontSize = 13.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    } else {

                        FlowRow(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            // A null or empty workTypeNameList leaves an empty FlowRow, so only
                            // the label is shown.
                            detail.workTypeNameList?.forEach { name ->
                                Text(
                                    text = name,
                                    color = ThemeColors.textSecondary,
                                    fontSize = 12.sp,
                                    modifier = Modifier
                                        .background(
                                            Color(0xFFF7F7F7),
                                            RoundedCornerShape(4.dp)
                                        )
                                        .padding(horizontal = 6.dp, vertical = 2.dp)
                                )
                            }

                        }
                    }
                }

                HeightSpacer(10.dp)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color(0xFFF1F1F1))
                )
                HeightSpacer(10.dp)
                // With no detail there is a single centred publish button. With a detail there are
                // two buttons pinned to opposite edges of the same Box.
                Box(modifier = Modifier.fillMaxWidth()) {
                    if (detail == null) {
                        Text(
                            text = "发布招工",
                            color = Color(0xFF1BCB9B),
                            fontWeight = FontWeight.Bold, fontSize = 13.sp,
                            modifier = Modifier
                                .background(Color.White, RoundedCornerShape(4.dp))
                                .clickableNoRipple {
                                    // Clickable comes after background but before border and
                                    // padding, so the tappable area covers the 79dp horizontal
                                    // padding. The button is effectively full width, not just its
                                    // label.
                                    onPublishJobClick2()
                                }
                                .border(
                                    1.dp,
                                    Color(0xFF1BCB9B),
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 79.dp, vertical = 4.dp)
                                .align(Alignment.Center)
                        )
                    } else {
                        Text(
                            text = "我的招工",
                            color = Color(0xFF1BCB9B),
                            fontWeight = FontWeight.Bold, fontSize = 13.sp,
                            modifier = Modifier
                                .padding(start = 18.dp)
                                .clickableNoRipple {
                                    // padding(start = 18.dp) comes before clickable, so the 18dp
                                    // gap to the card edge does not respond to taps. The 30dp
                                    // inner padding after it does.
                                    onMyJobRecruitmentClick()
                                }
                                .background(Color.White, RoundedCornerShape(4.dp))
                                .border(
                                    1.dp,
                                    Color(0xFF1BCB9B),
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 30.dp, vertical = 4.dp)
                                .align(Alignment.CenterStart)
                        )

                        Text(
                            text = "置顶招工",
                            color = Color(0xFF1BCB9B),
                            fontWeight = FontWeight.Bold, fontSize = 13.sp,
                            modifier = Modifier
                                .padding(end = 18.dp)
                                .clickableNoRipple {
                                    // Same order as the left button: the 18dp end gap is outside
                                    // the tap area, and the inner padding is inside it.
                                    onTopJobRecruitmentClick()
                                }
                                .background(Color.White, RoundedCornerShape(4.dp))
                                .border(
                                    1.dp,
                                    Color(0xFF1BCB9B),
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 30.dp, vertical = 4.dp)
                                .align(Alignment.CenterEnd)
                        )
                    }
                }
            }
            // This is drawn after the Column, so the badge sits on top of the card. It is anchored
            // to the card's bottom end. bottom = 34.dp lifts it off the bottom edge, and end =
            // 3.dp places it inside the card's 8dp side margin.
            detail?.let {
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 3.dp, bottom = 34.dp)
                        .size(width = 54.dp, height = 18.dp),
                    resId = R.drawable.mine_center_fast_boss
                )
            }

        }
    }


}
