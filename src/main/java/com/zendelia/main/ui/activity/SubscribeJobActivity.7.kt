package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import app.common.joinMapped
import theme.ThemeColors
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.WidthSpacer

/**
 * ARouter resolves this activity by the exact path string, so navigation calls must use this
 * constant rather than retyping the path, including the capital J.
 */
@Route(path = SubscribeJobActivity.PATH_MAIN_SUBSCRIBE_JOB)
class SubscribeJobActivity : BaseActivityCompose() {

    companion object {
        const val PATH_MAIN_SUBSCRIBE_JOB = "/main/subscribe_Job"
    }

    private var status: Int = 0

    // Settings card: subscription switch, SMS switch, expected work areas and expected work types
    @Composable
    fun SubscribeJobSettingView() {
        // The state is null until the LiveData first emits. Every read below uses ?. so each `==
        // 1` check is false while loading, and the switch, SMS and history controls stay hidden
        // until data arrives.
        val subscribeJobData = getViewModel().getSubscribeJobDetail().observeAsState(null)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFFFFFFF), RoundedCornerShape(8.dp))
                .padding(horizontal = 10.dp, vertical = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                //创建一个文本框
                Text(
                    text = "订阅设置",
                    color = ThemeColors.textPrimary(), fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                HeightSpacer(10.dp)
                // The subscription switch row is composed only when subscribeSwitch is exactly 1.
                // Zero, any other value or null hides it.
                if (subscribeJobData.value?.subscribeSwitch == 1) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color(0x14B4B4B4), RoundedCornerShape(8.dp))
                            .padding(horizontal = 10.dp, vertical = 10.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        //Column Start

                        Column(
                            modifier = Modifier.align(Alignment.CenterStart),
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.Top
                        ) { //创建一个文本框
                            Text(
                                text = "订阅开关",
                                color = ThemeColors.textPrimary(), fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                            HeightSpacer(6.dp)
                            Text(
                                text = subscribeJobData.value?.pushTimeMsg ?: "",
                                modifier = Modifier.clickableNoRipple {
                                    // The State holder is passed instead of its value, so the
                                    // dialog reads whatever detail is current when the tap
                                    // happens, not a snapshot from this composition.
                                    showPushTimeDialog(subscribeJobData, this@SubscribeJobActivity)
                                },
                                color = ThemeColors.textSecondary(), fontSize = 12.sp
                            )
                        }
                        //Colum End

                        ComposeLocalImage(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .size(43.dp, 20.dp)
                                .clickableNoRipple {
                                    onJobDetailRefresh(this@SubscribeJobActivity)
                                },
                            resId = if (subscribeJobData.value?.subscribeSwitch == 1)
                                R.drawable.main_sub_job_selected else R.drawable.main_sub_job_unselected
                        )
                    }
                    HeightSpacer(10.dp)
                }
                // The SMS row follows the same gate as the switch row above. It is shown only
                // while subscribeSwitch is 1.
                if (subscribeJobData.value?.subscribeSwitch == 1) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color(0x14B4B4B4), RoundedCornerShape(8.dp))
                            .padding(horizontal = 10.dp, vertical = 10.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Row(
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // weight(1f) gives the label texts all width left after the fixed
                            // 43x20 dp toggle, which keeps the toggle pinned at the end.
                            Row(
                                modifier = Modifier.weight(1f),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) { //创建一个文本框
                                Text(
                                    text = "短信通知",
                                    color = ThemeColors.textPrimary(), fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                Spacer(Modifier.width(10.dp))
                                Text(
                                    text = "开启短信通知，新工作不错过",
                                    color = ThemeColors.textSecondary(), fontSize = 12.sp
                                )
                            }



                            ComposeLocalImage(
                                modifier = Modifier
                                    .size(43.dp, 20.dp)
                                    .clickableNoRipple {
                                        // The icon shows selected only for smsSwitch == 1. Null or
                                        // any other value draws the unselected image.
                                        onSmsSwitchClick(this@SubscribeJobActivity)
                                    },
                                resId = if (subscribeJobData.value?.smsSwitch == 1)
                                    R.drawable.main_sub_job_selected else R.drawable.main_sub_job_unselected
                            )
                        }
                    }
                    HeightSpacer(10.dp)
                }
                // The click modifier sits on the whole row after padding, so a tap anywhere inside
                // the row, label or arrow, invokes onSubscribeToggle.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0x14B4B4B4), RoundedCornerShape(8.dp))
                        .padding(horizontal = 10.dp, vertical = 10.dp)
                        .clickableNoRipple { onSubscribeToggle(this@SubscribeJobActivity) },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) { //创建一个文本框
                    Text(
                        text = "期望工作地",
                        color = ThemeColors.textPrimary(), fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // This inner row takes the width left after the label. The area text then
                    // takes its own weight inside it, so the arrow icon stays at the far end.
                    Row(
                        modifier = Modifier.weight(1f).wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Each area is mapped through getAreaTitleOrDefault and the results are
                        // joined with "、". Two areas titled A and B give "A、B".
                        var areaStr = subscribeJobData.value?.areaList?.joinMapped("、") {
                            getAreaTitleOrDefault(it)
                        }
                        // This covers both a missing detail or area list (null) and a join that
                        // yields an empty string. Both fall back to the prompt text.
                        if (areaStr.isNullOrEmpty()) {
                            areaStr = "请添加期望工作地"
                        }
                        //创建一个文本框
                        Text(
                            text = areaStr ,
                            modifier = Modifier
                                .padding(end = 7.dp)
                                .weight(1f),
                            color = ThemeColors.textSecondary(), fontSize = 12.sp,
                            textAlign = TextAlign.Right
                        )

                        ComposeLocalImage(
                            modifier = Modifier.size(6.dp, 10.dp),
                            resId = R.drawable.main_sub_job_next_icon
                        )

                    }
                }

                HeightSpacer(10.dp)

                // CenterHorizontally affects only children narrower than the column, which here
                // means the add image at the bottom. The item columns fill the width.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0x14B4B4B4), RoundedCornerShape(8.dp))
                        .padding(horizontal = 10.dp, vertical = 10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "期望工种：",
                            color = ThemeColors.textPrimary(), fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // One block is drawn per entry from getJobTypeList(). The header and the add
                    // button are drawn even when the list is empty.
                    getViewModel().getJobTypeList().forEach { itemBean ->
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {


                            // The name row and the action row share one Box, aligned to
                            // CenterStart and CenterEnd. Long names and the buttons occupy the
                            // same horizontal space.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 10.dp, vertical = 10.dp),
                                contentAlignment = Alignment.TopStart

                            ) {

                                Row(
                                    modifier = Modifier
                                        .align(Alignment.CenterStart),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start
                                ) { //创建一个文本框
                                    ComposeLocalImage(
                                        modifier = Modifier.size(15.dp, 15.dp),
                                        resId = R.drawable.main_sub_job_name_icon
                                    )
                                    Text(
                                        text = itemBean.classification.toString(),
                                        modifier = Modifier.padding(start = 5.dp),
                                        color = ThemeColors.textPrimary(), fontSize = 12.sp
                                    )
                                }

                                // The history button depends on the subscription switch, while
                                // delete is always offered. The 10 dp spacer stays in both cases.
                                Row(
                                    modifier = Modifier.align(Alignment.CenterEnd),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start
                                ) { //创建一个文本框
                                    if (subscribeJobData.value?.subscribeSwitch == 1) {
                                        Text(
                                            text = "历史记录",
                                            modifier = Modifier
                                                .wrapContentHeight(Alignment.CenterVertically)
                                                .background(
                                                    Color(0xFFFFFFFF),
                                                    RoundedCornerShape(10.dp)
                                                )
                                                .border(
                                                    width = 1.dp,
                                                    color = Color(0xFF1BCB9B),
                                                    RoundedCornerShape(10.dp)
                                                )
                                                .padding(horizontal = 10.dp, vertical = 2.dp)
                                                .clickableNoRipple {
                                                    // As with the push-time dialog, the State holder is
                                                    // passed along with the tapped item, so the callee
                                                    // sees the detail as it is at click time.
                                                    navigateToJobHistoryByType(
                                                        subscribeJobData,
                                                        itemBean
                                                    )
                                                },
                                            color = Color(0xFF1BCB9B), fontSize = 12.sp
                                        )
                                    }

                                    WidthSpacer(10.dp)

                                    Text(
                                        text = "删除",
                                        modifier = Modifier
                                            .wrapContentHeight(Alignment.CenterVertically)
                                            .background(
                                                Color(0xFFFFFFFF),
                                                RoundedCornerShape(10.dp)
                                            )
                                            .border(
                                                width = 1.dp,
                                                color = Color(0xFFFF0000),
                                                RoundedCornerShape(10.dp)
                                            )
                                            .padding(horizontal = 10.dp, vertical = 2.dp)
                                            .clickableNoRipple {
                                                // Delete is keyed by the item object captured for
                                                // this iteration of forEach, not by a position.
                                                onDeleteWorkType(this@SubscribeJobActivity, itemBean)
                                            },
                                        color = Color(0xFFFF5835), fontSize = 12.sp
                                    )
                                }

                            }

                            // A 1 dp divider follows every entry, including the last one above the
                            // add button.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .background(Color(0xFFF1F1F1))
                            )

                        }
                    }

                    // The 10 dp top padding sits outside the click modifier, so only the 70x20 dp
                    // image area responds to taps.
                    ComposeLocalImage(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .size(70.dp, 20.dp)
                            .clickableNoRipple {
                                onAddWorkTypeClick(this@SubscribeJobActivity)
                            },
                        resId = R.drawable.main_sub_job_add_icon
                    )

                }
            }
        }
    }
}
