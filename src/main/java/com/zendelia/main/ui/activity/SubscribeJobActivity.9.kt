package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.bean.SubscribeJobDetailBean
import com.zendelia.base.ui.BaseActivityCompose
import theme.ThemeColors

/**
 * Navigation must use this exact path string, including the capital J.
 */
@Route(path = "/main/subscribe_Job")
class SubscribeJobActivity: BaseActivityCompose() {
    companion object

    @JvmField
    var status: Int = 0


    /**
     * 显示订阅推送记录的统计信息
     */
    @Composable
    fun SubscribePushCountView(
        data: SubscribeJobDetailBean?
    ) {
        // observeAsState() without an initial value yields null until the LiveData first emits, so
        // every read below goes through ?. and "== true"; on the first frame counts are null and
        // the badge is hidden.
        val pushCount = viewModel.getPushCountLiveData().observeAsState().value
        
        // The outer top padding comes before background, so that 8dp gap stays unpainted. Three
        // gradient colours sit at 0, 0.5 and 1, so the blue fades to white by mid-height and the
        // lower half is plain white.
        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFFDDE8FF),
                            Color.White,
                            Color.White,
                        )),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 订阅推送记录标签 - 显示在左上角
            Text(
                modifier = Modifier.padding(start = 10.dp),
                text = "订阅推送记录",
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                color = ThemeColors.textPrimary()
            )
            
            // 统计项横向显示
            Box(
                modifier = Modifier
                    .height(67.dp)
                    .fillMaxWidth()
            ) {
                // 左边：历史推送工作
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // vipFlag is reduced with "== true", so a null flag counts as non-VIP. All
                    // three items receive the same freeDayPushMaxCount and differ only by value,
                    // label and the trailing position index 0, 1 or 2; weight(1f) gives each a
                    // third of the width left after the two 1dp dividers.
                    pushCountItemView(
                        Modifier.weight(1f),
                        pushCount?.historyPushCount,
                        "历史推送工作", pushCount?.vipFlag== true, pushCount?.freeDayPushMaxCount, 0
                    )
                    
                    // 分隔线
                    Box(
                        modifier = Modifier
                            .height(23.dp)
                            .width(1.dp)
                            .background(
                                color = Color(0xFFEEEEEE)
                            )
                    )
                    
                    // 中间：今日推送工作
                    pushCountItemView(
                        Modifier.weight(1f),
                        pushCount?.todayPushCount,
                        "今日推送工作", pushCount?.vipFlag== true, pushCount?.freeDayPushMaxCount, 1
                    )
                    
                    // 分隔线
                    Box(
                        modifier = Modifier
                            .height(23.dp)
                            .width(1.dp)
                            .background(
                                color = Color(0xFFEEEEEE)
                            )
                    )
                    
                    // 右边：今日可推送
                    pushCountItemView(
                        Modifier.weight(1f),
                        pushCount?.remainingCanPushCount,
                        "今日可推送", pushCount?.vipFlag== true, pushCount?.freeDayPushMaxCount, 2
                    )
                }
                
                // 新工作红点 - 放在左上方
                if (pushCount?.notReadFlag == true) {
                    // Declared after the Row inside the same Box, so it draws on top of the
                    // counters. It is anchored at TopStart and pushed 65dp right. Three rounded
                    // corners with a square bottomStart give a tag shape.
                    Box(
                        modifier = Modifier
                            .padding(start = 65.dp, top = 2.dp)
                            .align(Alignment.TopStart)
                            .background(
                                color = Color.Red,
                                shape = RoundedCornerShape(
                                    topStart = 9.dp,
                                    topEnd = 9.dp,
                                    bottomEnd = 9.dp
                                )
                            )
                            .padding(horizontal = 1.dp, vertical = 2.dp)
                    ) {
                        Text(
                            modifier = Modifier
                                .align(Alignment.Center),
                            text = "新工作",
                            color = Color.White,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
            
            // 查看推送记录按钮 - 放在记录区域下方
            Box(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(
                        color = Color(0xFF194FFF),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clickable(onClick = { onPushRangeLimitClick(data,this@SubscribeJobActivity,pushCount)})
            ) {
                // The VIP check here reads data?.vipFlag, not pushCount?.vipFlag as the counters
                // do, so the two can disagree. With data null or non-VIP, the label depends on
                // isPushLimitReached(pushCount) alone.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = if (data?.vipFlag == true || !viewModel.isPushLimitReached(pushCount)) "查看订阅推送记录" else "订阅通知达上限，开通VIP解锁",
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.White
                )
            }
        }
    }


}
