package com.zendelia.main.ui.activity

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.api.worker.IWorkerView
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.ui.IJobView
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.viewmodel.ContactBossViewModel
import com.zendelia.main.ui.dialog.ShowNormalSelectDialog
import common.getHashtable
import app.core.BuryTracker
import app.core.LabelOptions
import router.ServiceLocator
import theme.ThemeColors
import topappbar.topAppBar

/**
 * ARouter resolves this screen by the path string, so callers that navigate by path break if it
 * changes.
 */
@Route(path = "/main/self_worker_info")
class SelfWorkerInfoActivity constructor() : BaseActivityCompose() {

    companion object

    private val selfWorkerViewModel: SelfWorkerInfoViewModel by viewModels()
    private val contactBossViewModel: ContactBossViewModel by viewModels()

    @Composable
    override fun CreateContentUI() {
        // The content column keeps 73dp of bottom padding so the 63dp bar aligned to the bottom of
        // the Box, which is drawn after the column and so on top of it, does not hide the last
        // items.
        topAppBar(
            title = "我的找活名片",
            backImageColor = ThemeColors.primaryColor(),
            onBackClick = { finish() },
            backgroundColor = Color.White
        ) { paddingValues ->
            Box(
                Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                //主要内容
                Column(
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp, bottom = 73.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    //头部
                    headView(
                        integrity = selfWorkerViewModel.getWorker()?.integrityRate ?: "0%",
                        jobSeeker = selfWorkerViewModel.getWorker()?.readNum ?: 0,
                        isTop = selfWorkerViewModel.getWorker()?.isTop() == true,
                        onAddClick = {
                            val worker = selfWorkerViewModel.getWorker()
                            if (worker?.integrityRate == "100%") {
                                // The match is on the exact string "100%". A complete card
                                // switches the home screen to index 0 instead of opening the
                                // editor. When the worker is null, neither branch runs and the
                                // click does nothing.
                                CommonUtils.postLiveEvent("changeHomeIndex", 0)
                            } else if (selfWorkerViewModel.getWorker() != null) {
                                // The worker is known to be non-null here, so 0 is passed only
                                // when its card id is null.
                                UpdSelfInfoActivity.start(
                                    this@SelfWorkerInfoActivity,
                                    selfWorkerViewModel.getWorker()?.workerVisitingCardBaseId ?: 0
                                )
                            }
                        },
                        onTopClick = {
                            BuryTracker.track("PUBLISH_WORK_TOP")

                            // Cached service lookup, falling back to the router
                            var service = getHashtable()[IWorkerView::class.java]
                            if (service == null) {
                                // The first click fills the shared lookup table with the service,
                                // and later clicks skip the router. The as? cast below turns a
                                // missing or mismatched service into a silent no-op.
                                service = ServiceLocator.getInstance().getService(IWorkerView::class.java)
                                // The table is keyed by the interface class, so every screen that
                                // caches IWorkerView the same way shares this entry.
                                getHashtable()[IWorkerView::class.java] = service
                            }
                            val iWorkerView = service as? IWorkerView
                            iWorkerView?.updateStatus(
                                selfWorkerViewModel.getWorker()?.workerVisitingCardBaseId.toString(),
                                -1
                            )
                        }
                    )

                    //基础信息
                    basicInfoView(
                        title = LabelOptions.getJobSearchStatuses()
                            .find { it.value == selfWorkerViewModel.getWorker()?.workStatus.toString() }
                            ?.title ?: "",
                        userName = selfWorkerViewModel.getWorker()?.userName ?: "",
                        headImg = selfWorkerViewModel.getWorker()?.headImg ?: "",
                        certificationFlag = selfWorkerViewModel.getWorker()?.certificationFlag == true,
                        formType = selfWorkerViewModel.getWorker()?.workerFormType?.toString(),
                        baseInfo = (
                                (selfWorkerViewModel.getWorker()?.sexStr ?: "男") +
                                        (if (selfWorkerViewModel.getWorker()?.age.isNullOrEmpty()) "" else "-${selfWorkerViewModel.getWorker()?.age}岁") +
                                        (if (selfWorkerViewModel.getWorker()?.nation.isNullOrEmpty()) "" else "-${selfWorkerViewModel.getWorker()?.nation}")
                                ),
                        tagList = selfWorkerViewModel.getWorker()?.strTagList ?: arrayListOf(),
                        onStatusClick = {
                            ShowNormalSelectDialog(
                                data = LabelOptions.getJobSearchStatuses(),
                                listener = {
                                    selfWorkerViewModel.updateWorkStatus(it)
                                }
                            ).showDialog(supportFragmentManager)
                        },
                        onEditClick = {
                            if (selfWorkerViewModel.getWorker() != null) {
                                // This is the same guard as the add button: a null worker never
                                // opens the editor, and a null card id falls back to 0.
                                UpdSelfInfoActivity.start(
                                    this@SelfWorkerInfoActivity,
                                    selfWorkerViewModel.getWorker()?.workerVisitingCardBaseId ?: 0
                                )
                            }
                        }
                    )

                    //从业信息
                    selfWorkerViewModel.getWorker().let {
                        // This uses let without ?., so the view is always composed and receives
                        // null while no worker is loaded.
                        SelfWorkerInfoView(basicInfo = it)
                    }

                    //自我介绍
                    selfWorkerViewModel.getWorker().let {
                        // A missing worker and a missing introduction both show as an empty
                        // string.
                        val selfIntroduction = it?.selfIntroduction ?: ""
                        // The completion callback is empty, so any refresh after editing depends
                        // on the view model reloading the data itself.
                        SelfInfoView(
                            selfIntroduction = selfIntroduction,
                            onSelfEditClick = {
                                SelfInfoActivity.start(
                                    this@SelfWorkerInfoActivity,
                                    selfWorkerViewModel.getWorker()?.workerVisitingCardBaseId ?: 0,
                                    selfWorkerViewModel.getWorker()?.selfIntroduction ?: ""
                                ) {

                                }
                            }
                        )
                    }

                    //推荐工作
                    if (selfWorkerViewModel.isPersonaliseRecommend()) {
                        // The recommendation list and its contact actions appear only while
                        // personalised recommendation is on.
                        RecommendJob(
                            list = selfWorkerViewModel.getJobList(),
                            onItemClick = { jobItem ->
                                // Cached service lookup, falling back to the router
                                var service = getHashtable()[IJobView::class.java]
                                if (service == null) {
                                    // This uses the same cache-then-router lookup as the top
                                    // button, so the first resolved IJobView is reused for every
                                    // item click.
                                    service = ServiceLocator.getInstance().getService(IJobView::class.java)
                                    getHashtable()[IJobView::class.java] = service
                                }
                                val iJobView = service as? IJobView

                                iJobView?.toJobDetail(
                                    jobId = jobItem.id.toString()
                                )
                            },
                            onContactClick = { jobItem ->
                                contactBossViewModel.contactBoss(
                                    jobId = jobItem.id.toString(),
                                    cardSourceType = 100018
                                )
                            }
                        )
                    }
                }

                //向下
                bottomRefreshView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(63.dp)
                        .align(Alignment.BottomCenter),
                    onClick = {
                        selfWorkerViewModel.setShowNotice(true)
                    }
                )
            }

        }
    }

}
