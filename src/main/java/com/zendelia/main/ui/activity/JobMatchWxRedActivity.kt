package com.zendelia.main.ui.activity

import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import annotation.Keep2
import annotation.PayFlowStatus
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.CommonUtils
import com.zendelia.main.R
import kotlin.random.Random

@Keep2
class JobMatchWxRedActivity : BaseActivityCompose() {

    private val viewModel: JobMatchViewModel by viewModels()

    private val bullets by lazy { dpSizeList() }
    private val itemAdapter by lazy { createLoadingDialog(this@JobMatchWxRedActivity) }
    
    // 弹幕头像图片
    private val items = arrayListOf(
        R.drawable.ic_job_head1,
        R.drawable.ic_job_head2,
        R.drawable.ic_job_head3,
        R.drawable.ic_job_head4,
        R.drawable.ic_job_head5,
        R.drawable.ic_job_head6,
        R.drawable.ic_job_head7,
        R.drawable.ic_job_head8
    )

    // 岗位内容视图
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun renderWorkView() {
        // The page count is read through a lambda, so the pager follows later changes in the size
        // of viewModel.jobList.
        val pagerState = rememberPagerState(pageCount = { viewModel.jobList.size })

        // This re-runs whenever the settled page changes, so currentJob tracks the visible job.
        // The emptiness guard matters because an empty pager still reports page 0, and indexing
        // would throw.
        LaunchedEffect(pagerState.currentPage) {
            viewModel.jobList.let {
                if (it.isNotEmpty()) {
                    viewModel.currentJob = it[pagerState.currentPage]
                }
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = 15.dp),
                pageSpacing = 8.dp
            ) { page ->
                viewModel.jobList.let {
                    jobItemView(it[page])
                }
            }
        }
    }

    // 回调中标记支付流程中断并关闭页面
    private fun interruptPayFlow(flag: Boolean) {
        viewModel.interruptPay {
            // The interrupt status is posted before finish() so listeners learn the flow stopped
            // even as this page closes.
            CommonUtils.post("payFlowStatus", PayFlowStatus.Interrupt)
            finish()
        }
    }

    // 随机生成弹幕数据
    private fun buildBulletList(): ArrayList<BulletBean> {
        val list = arrayListOf<BulletBean>()
        // 弹幕内容随机化
        for (i in 0 until 10) {
            // Each entry gets a random avatar, a four-digit tail number from 1000 to 9998 and a
            // minute count from 1 to 19, as in "尾号4821用户7分钟前开通会员找到工作".
            val temp = BulletBean(
                items[Random.nextInt(0, 7)],
                "尾号" + Random.nextInt(1000, 9999) + "用户" + Random.nextInt(1, 20) + "分钟前开通会员找到工作"
            )
            list.add(temp)
        }
        return list
    }

}
