package com.zendelia.main.ui.activity

import android.os.Bundle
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.compose.SignItemUtils
import app.compose.SignView
import app.core.ComposeLocalImage
import theme.ThemeColors

import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivityCompose

/**
 * ARouter resolves this screen by this exact path string, so callers navigating here must use the
 * same value.
 */
@Route(path = "/main/zero_buy_vip_sign_detail")
class ZeroBuyVipSignDetailActivity : BaseActivityCompose() {

    companion object

    /**
     * Scoped to this activity by viewModels(), so whether the tip has been shown survives
     * configuration changes such as rotation.
     */
    val signTipViewModel: SignTipVM by viewModels()


    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }




    @Composable
    fun SignTable(){
        // The whole card is drawn only while signInfo is non-null; it recomposes from nothing once
        // it arrives.
        viewModel.signInfo?.let {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 0.dp)
                    .background(Color.White, RoundedCornerShape(8.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                /*************************签到天数区********************************/
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(35.dp)
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = listOf(
                                    Color(0xFFFEE7F0),
                                    Color(0xFFFFF9E1)
                                )
                            ),
                            shape = RoundedCornerShape(
                                topStart = 8.dp,
                                topEnd = 8.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp,
                            )
                        )
                        .padding(horizontal = 8.dp, vertical = 0.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Counts the entries whose status is 0. A null list gives 0, not null, through
                    // the elvis below.
                    val signedInList = viewModel.signInfo?.userSignInList?.filter { it.status == 0 }
                    val signedInDay = signedInList?.size ?: 0

                    val userSignInList = viewModel.signInfo?.userSignInList
                    // A null list counts as 0 entries, so both counts are 0 and the difference is
                    // 0.
                    val ssgGrdSize = if(userSignInList != null) userSignInList.size else 0

                    // Total entries minus status-0 entries. For example, 30 entries with 12 at
                    // status 0 gives 18.
                    val needSignDays =  ssgGrdSize - signedInDay
                    Text(
                        text = buildAnnotatedString {
                            append("再签")
                            withStyle(SpanStyle(color = Color(0xFFEB494C))) {
                                append("$signedInDay")
                            }
                            append("天，求职月卡会员全额退")
                        },
                        modifier = Modifier.weight(1f),
                        color = Color(0xFF402017),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                    )

                    /**
                     * 已累计签到x天
                     */
                    Text(
                        text = buildAnnotatedString {
                            append("已累计签到")
                            withStyle(SpanStyle(color = Color(0xFFEB494C))) {
                                append("$needSignDays")
                            }
                            append("天")
                        },
                        color = Color(0xFF999999),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                    )

                }

                /**************************签到表格区***********************************/
                val userSignInList = it.userSignInList
                // The grid and the replacement-card badge are skipped entirely when the list is
                // null. The banner logic below still runs.
                if (userSignInList != null) {
                    Box(modifier = Modifier
                        .padding(start = 10.dp, top = 10.dp, end = 10.dp)
                        .fillMaxWidth()) {
                        SignView.createSignTable(
                            userSignInList,
                            supportFragmentManager
                        )
                        // Box stacks its children, so this badge is drawn over the bottom-right
                        // corner of the grid rather than below it.
                        Box(modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .size(101.dp, 59.dp)
                            .background(
                                color = Color(0xFFFFF2F2),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(horizontal = 10.dp, vertical = 0.dp)) {
                            ComposeLocalImage(
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .size(25.dp, 30.dp),
                                resId = com.zendelia.main.R.drawable.zero_buy_vip_sign_copy
                            )
                            Column(
                                modifier = Modifier
                                    .align(Alignment.CenterEnd),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Shows 0 when replacementCardNum is absent.
                                Text(text = "${viewModel.signInfo?.replacementCardNum ?: 0}",
                                    style = TextStyle(
                                        brush = Brush.verticalGradient(
                                            colors = listOf(
                                                Color(0xFFFF4242),
                                                Color(0xFFFF9F10)
                                            )
                                        ),
                                        fontSize = 19.sp,
                                        fontWeight = FontWeight.Bold
                                    ))
                                Text(text = "补签卡(张)",
                                    modifier = Modifier
                                        .padding(top = 1.dp),
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Bold,
                                    color = Color(0xFFE99244)
                                )
                            }

                        }
                    }
                }

                // The checks run in a fixed order: a finished task wins, then "no current record",
                // then today versus an earlier record. Reordering changes which banner appears.
                if (SignItemUtils.isTaskOver(it.userSignInList)) {
                    renderTaskOverBanner()
                } else {
                    val signRecord = SignItemUtils.getCurrentRecord(it.userSignInList)
                    // With no current record, the open-sign tip takes priority until
                    // signTipViewModel reports it shown. Only after that is the "starts tomorrow"
                    // state drawn.
                    if (signRecord == null) {

                        /***********************打开签到遮挡***********************/

                        if(!signTipViewModel.isTipShown.value){
                            drawOpenSignTip()
                        }else{

                            renderTomorrowStartSign()

                        }

                    } else {
                        val isToday = SignItemUtils.isTodayRecord(
                            signRecord,
                            it.userSignInList
                        )
                        // Today's record and an earlier record branch the same way on status. Only
                        // the action differs: lastDaySign versus dailySign.
                        if (isToday) {
                            // A non-zero status shows the tip first, then the wait-for-tomorrow
                            // state. Status 0 is the only case that offers a sign action.
                            if (signRecord.status != 0) {


                                /***********************打开签到遮挡***********************/

                                if(!signTipViewModel.isTipShown.value){
                                    drawOpenSignTip()
                                }else{
                                    hasSignWaitTomorrow()
                                }

                            } else {

                                lastDaySign(signRecord)
                            }
                        } else {
                            if (signRecord.status != 0) {
                                /***********************打开签到遮挡***********************/

                                if(!signTipViewModel.isTipShown.value){
                                    drawOpenSignTip()

                                }else{

                                    hasSignWaitTomorrow()

                                }
                            } else {

                                dailySign(signRecord)
                            }
                        }
                    }
                }

                viewModel.signInfo?.signEndTime?.let { signEndTime ->
                    // signEndTime 格式为 yyyyMMdd
                    val signEndTimeStr = signEndTime.toInt().toString()
                    if (signEndTimeStr.length == 8) {
                        // Positions follow yyyyMMdd: characters 4–5 are the month and 6–7 the day,
                        // kept as strings so leading zeros such as "03" stay.
                        val month = signEndTimeStr.substring(4, 6)
                        val day = signEndTimeStr.substring(6, 8)
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 0.dp, vertical = 10.dp)
                        ) {
                            Text(
                                text = "签到任务将于" + month + "月" + day + "日结束",
                                modifier = Modifier.align(Alignment.Center),
                                color = ThemeColors.secondaryText(),
                                fontSize = 12.sp
                            )
                        }
                    }
                }
            }
        }

    }




}
