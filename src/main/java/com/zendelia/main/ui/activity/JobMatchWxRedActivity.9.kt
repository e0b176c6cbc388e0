package com.zendelia.main.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.e
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.ui.dialog.JobMatchSkipInterceptDialog
import annotation.Keep2
import app.core.BuryTracker
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.PageRoute
import app.core.RechargeTracker

// 匹配岗位 微信红包
@Keep2
class JobMatchWxRedActivity : BaseActivityCompose() {

    /**
     * Lazy from viewModels(): the view model is created on first access, scoped to this activity,
     * and kept across configuration changes.
     */
    @JvmField
    val jobViewModelLazy: Lazy<JobMatchViewModel> = viewModels()

    override fun onCreateContent(savedInstanceState: Bundle?) {
        RechargeTracker.enterPage(this, PageRoute.MATCHING_JOB_WX_RED)

        e.h(this, false)

        setContent {
            Box(
                Modifier
                .fillMaxSize()
                .background(Color(0xFFE83A42)),
                contentAlignment = Alignment.TopStart
            ) {
                // 可滚动界面
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                    // weight(1f) makes the scrolling column take only the height left over, so
                    // renderPanelThree below stays pinned at the bottom and never scrolls away.
                    Column(
                        Modifier
                            .verticalScroll(rememberScrollState())
                            .fillMaxWidth()
                            .weight(1f)
                    ) {
                        // 背景
                        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                            ComposeLocalImage(
                                Modifier.fillMaxWidth(),
                                R.drawable.job_match_red_bg
                            )

                            // 顶部具体
                            Column(
                                Modifier.statusBarsPadding(), Arrangement.Top, Alignment.Start
                            ) {
                                5.dp.HeightSpacer()
                                renderScreen()
                                9.dp.HeightSpacer()
                                renderWorkViewStatic()
                                10f.dp.HeightSpacer()
                                renderPanelTwo()
                                10f.dp.HeightSpacer()
                                renderPanelFour()
                                10f.dp.HeightSpacer()
                                renderPanelOne()
                                14.dp.HeightSpacer()
                            }

                            // The Box stacks its children, so this layer starts 178dp down and is
                            // drawn over the background image rather than below it.
                            Box(
                                 Modifier
                                     .fillMaxWidth()
                                     .padding(top = 178.dp),
                                contentAlignment = Alignment.TopStart
                            ) {

                                renderContent()
                            }
                        }
                    }

                    renderPanelThree()
                }
                // This is a child of the outer Box, declared after the Column, so it is drawn on
                // top and stays fixed at the top end while the content scrolls.
                Text(
                    "我先看看",
                    color = Color.White,
                    fontSize = 13.sp,
                    style = TextStyle(textAlign = TextAlign.Center),
                    modifier = Modifier
                        .statusBarsPadding()
                        .align(Alignment.TopEnd)
                        .padding(top = 11.dp, end = 10.dp)
                        .clickableNoRipple {
                            JobMatchSkipInterceptDialog({ setBooleanFlag(false) }, {
                               setPayFlag(true)
                            }, 1).show(supportFragmentManager)
                        },
                )
            }
        }

        // 调用dispatcher的addCallback方法
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                // The callback is always enabled, so the default back handling, which would finish
                // the activity, is replaced by this handler.
                override fun handleOnBackPressed() {
                    setPayFlag(false)
                }
            }
        )

        // The observer is bound to this activity's lifecycle, so pay results are delivered only
        // while it is started and stop once it is destroyed.
        getJobViewModel().payResultLiveData.observe(this@JobMatchWxRedActivity, ::handlePayResult)

        getJobViewModel().loadJobs()

        getJobViewModel().loadVipInfoWithDefaults()

        getJobViewModel().restartCountdown()

        RechargeTracker.exitPage(this, CallTarget.MATCHING_JOB_WX_RED)
        BuryTracker.buriedEvent("10417")
    }
}
