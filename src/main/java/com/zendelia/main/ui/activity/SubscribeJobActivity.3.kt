package com.zendelia.main.ui.activity

import android.widget.TextView
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.main.R
import com.zendelia.main.ui.dialog.SubscribeJobVipDialog
import com.zendelia.main.viewmodel.SubscribeJobVM
import app.core.BuryTracker
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.RechargeTracker
import common.buildPostcard
import common.joinMapped
import utils.showToast

@Route(path = "/main/subscribe_Job")
class SubscribeJobActivity : BaseActivityCompose() {

    companion object {

        private const val MAX_EXPECTED_JOB_COUNT = 5

        /**
         * Passed to the VIP center as createLifeOrderPageSource.
         */
        private const val VIP_CENTER_CREATE_LIFE_SOURCE = "15"
    }

    val viewModel by vm(SubscribeJobVM::class.java, true)
    var status = -1

    @Composable
    fun CreateContent(state: ScrollState) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(state),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    ComposeLocalImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopCenter),
                        resId = R.drawable.main_sub_job_top_bg
                    )

                    // The 100dp bottom padding lets the last content scroll clear of the bottom
                    // view drawn over this column.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .statusBarsPadding()
                            .padding(
                                start = 0.dp,
                                top = 45.dp,
                                end = 0.dp,
                                bottom = 100.dp
                            )
                            .padding(horizontal = 10.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        CreateHeadView()
                        subscribeJobSettingView()
                        HeightSpacer(10.dp)
                    }
                }
            }

            // This is declared after the scrolling column, so it is drawn on top of it, pinned to
            // the bottom.
            bottomView(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                state = state
            )
        }
    }


    @Composable
    fun CreateHeadView() {
        val detail = viewModel.subscribeDetailLiveData.observeAsState(null).value
        val pushCountBean = viewModel.pushCountLiveData.observeAsState().value
        // While the detail is still null, or the subscription switch is anything but 1, the
        // no-subscription header is shown.
        if (detail != null && detail.subscribeSwitch == 1) {
            subscribePushCountView(detail)
            HeightSpacer(10.dp)
            if (detail.vipFlag) {
                VipRightsIsVipView()
            } else {
                // If the push count has not loaded, the text shows 0.
                val freeDayPushMaxCount = pushCountBean?.freeDayPushMaxCount ?: 0
                val str = "每日推送${freeDayPushMaxCount}个工作通知"

                //地点
                val areaList = viewModel.subscribeDetailLiveData.observeAsState().value?.areaList
                // A null area list leaves str2 null; orEmpty() keeps the text at three lines with
                // an empty middle line.
                val str2 = areaList?.joinMapped("、") { area ->
                    getAreaTitle(area)
                }
                //工种
                val str3 = viewModel.workTypeList2.joinToString("、") { it.classification }

                // update runs again on every recomposition, resetting the text and the click
                // listener that opens the VIP center.
                AndroidView(
                    factory = { context ->
                        TextView(context)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    update = { textView ->
                        textView.text = "$str\n${str2.orEmpty()}\n$str3"
                        textView.setOnClickListener { openVipCenter() }
                    }
                )
            }
        } else {
            noSubscribeHeadView()
        }
        HeightSpacer(10.dp)
    }

    fun onAddClick() {
        val workTypeCount = viewModel.workTypeList2.size
        // This reads the current LiveData value, so before the detail loads it is null and the
        // user is treated as non-VIP.
        val detail = viewModel.subscribeDetailLiveData.value
        if (detail?.vipFlag == true) {
            // VIP users may subscribe up to MAX_EXPECTED_JOB_COUNT job types; at the cap only a
            // toast is shown.
            if (workTypeCount >= MAX_EXPECTED_JOB_COUNT) {
                showToast("最多订阅${MAX_EXPECTED_JOB_COUNT}个工种哦~")
            } else {
                showJobTypeDialog()
            }
        } else {
            // Without VIP only one job type is allowed, so adding a second records both tracking
            // events and offers the VIP dialog instead of the picker.
            if (workTypeCount >= 1) {
                BuryTracker.track("151008")
                RechargeTracker.track(this, CallTarget.SUBSCRIBE_ADD_MORE_JOB_TYPE_DIALOG)

                SubscribeJobVipDialog(
                    bgId = R.drawable.subscribe_job_vip_dialog_work_bg,
                    onOpenClick = {
                        onMoreExpectedTypesOpenClick(this)
                    }
                ).showDialog(supportFragmentManager)
            } else {
                showJobTypeDialog()
            }
        }
    }

    fun openVipCenter() {
        buildPostcard("/user/vip_center")
            .withString("createLifeOrderPageSource", VIP_CENTER_CREATE_LIFE_SOURCE)
            .navigation()
    }

    fun removeJobType(bean: JobTypeBean) {
        viewModel.selectWorkTypeClassification(bean)
    }
}
