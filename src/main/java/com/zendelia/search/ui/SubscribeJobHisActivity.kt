/*
 * Shows a paged list of subscribed jobs that the user filters by job type and work area, and sends
 * taps to job detail, contact, location permission or the real-name dialog. The filter choices
 * live in SubscribeJobHisVM LiveData. Each change to selectedJobTypes or selectedAreas updates a
 * header label and calls loadFirstPage. The first-page result arrives through jobList and replaces
 * the adapter contents with ads inserted, while pagedJobs appends later pages. JobExposeViewModel
 * queues jobs as they are shown and uploads them when scrolling stops or a new page is set. Login,
 * job-detail and main services are read from the shared service map; when a service is absent, it
 * is fetched from ARouter and stored there.
 */
package com.zendelia.search.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendelia.base.api.ILoginData
import com.zendelia.base.api.IMain
import com.zendelia.base.bean.Areas
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.bean.SubscribePushCountBean
import com.zendelia.base.dialog.RealNameAuthTipsDialog
import com.zendelia.base.ktx.observeWithDisplayStatus
import com.zendelia.base.ui.BaseActivity
import com.zendelia.base.ui.IJobView
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.viewmodel.ContactBossViewModel
import com.zendelia.common.widget.GridSpacingItemDecoration
import com.zendelia.search.R
import com.zendelia.search.adapter.SearchJobAdapter
import com.zendelia.search.databinding.ActivitySubscribeJobHisBinding
import com.zendelia.search.viewmodel.JobExposeViewModel
import app.storage.KvStore
import app.storage.StorageKeys
import app.common.getEvent
import locator.getServiceMap
import app.common.requestLocationPermission
import app.common.rpxToPx
import app.common.setDebouncedClickListener
import config.AppConfig
import kotlin.properties.Delegates
import app.adapter.ext.setAdapterData
import app.adapter.ext.setLoadMoreStatus
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import androidx.lifecycle.MutableLiveData
import com.zendelia.search.entites.Job
import app.core.BuryTracker
import app.core.CallTarget
import app.core.RechargeTracker

@Route(path = "/subscribe/job_his")
class SubscribeJobHisActivity : BaseActivity<ActivitySubscribeJobHisBinding>() {

    /**
     * Both view models are scoped to this activity, so they survive configuration changes together
     * with subscribeVm.
     */
    private val contactBossVm: ContactBossViewModel by viewModels()
    private val jobExposeVm: JobExposeViewModel by viewModels()

    // Cached service instance, otherwise resolved through ARouter and cached
    private val loginData: ILoginData? = run {
        var service = getServiceMap()[ILoginData::class.java]
        if (service == null) {
            service = ARouter.getInstance().navigation(ILoginData::class.java)
            getServiceMap()[ILoginData::class.java] = service
        }
        // Evaluates to null when neither the map nor ARouter gives an ILoginData, so every login
        // call below is null-safe and checkLogin then returns false.
        service as? ILoginData
    }

    /**
     * ARouter.inject in initView fills this field from the route extra, and it holds a JSON array
     * of JobTypeBean. While it is non-empty, a workTypeList result does not overwrite the job-type
     * selection.
     */
    @JvmField
    @Autowired(name = "curChoiceJobTypeBean")
    var curChoiceJobType: String? = null
    private val subscribeVm: SubscribeJobHisVM by viewModels()

    /**
     * Assigned in initView after the adapter is set up. Reading it earlier throws
     * IllegalStateException from Delegates.notNull.
     */
    private var skeleton: RecyclerViewSkeletonScreen by Delegates.notNull()
    /**
     * The adapter receives the shown-job LiveData, which this activity observes to queue
     * exposures.
     */
    private val jobAdapter: SearchJobAdapter by lazy {
        SearchJobAdapter(jobExposeVm.shownJobLiveData)
    }

    /**
     * Position of the last tapped contact button. The video_advert_finished observer reads it to
     * pick the job to contact, so it must still point at that row when the event arrives.
     */
    private var selectedIndex: Int = 0

    override fun initView() {
        super.initView()
        RechargeTracker.reportPageShowByCode(this, CallTarget.SUBSCRIBE_HIS)
        // Injection must run before curChoiceJobType is read on the next line; without it the
        // field is still null and the route argument is ignored.
        ARouter.getInstance().inject(this)
        // A passed job-type JSON seeds the selection. The header then shows the count, or the
        // single classification, left after distinctByClassification.
        curChoiceJobType?.run {
            subscribeVm.selectedJobTypes.postValue(
                GsonUtils.fromJson<ArrayList<JobTypeBean>>(this, object : TypeToken<ArrayList<JobTypeBean>>() {}.type)
            )
        }
        // Each job the adapter reports as shown is queued as pending. The queue is flushed on
        // scroll idle and by scheduleSelfUpload.
        jobExposeVm.shownJobLiveData
            .observeWithDisplayStatus(lifecycleState, this) { job ->
                job?.let { jobExposeVm.addPendingJob(it) }
            }

        // On this event the list reloads from page one; a second observer of the same event
        // requests an exposure upload.
        getEvent("highlyAttractiveWorkFinished").observe(this) {
            subscribeVm.loadFirstPage()
        }
        getEvent("highlyAttractiveWorkFinished").observe(this) {
            // runCatching swallows any exception thrown by the scheduled upload, so the event
            // observer cannot crash the activity.
            runCatching {
                jobExposeVm.scheduleSelfUpload("RECRUIT_SUBSCRIBE_SHOW_BATCH")
            }
        }

        viewBinding.run {
            workPlaceChoiceLayout.choiNum.text = "期望工作地："
            workChoiceLayout.choiNum.text = "期望工种："

            back.setDebouncedClickListener {
                finish()
            }

            // One-column grid spacing puts rpxToPx(8) between cards.
            rvJobs.addItemDecoration(GridSpacingItemDecoration(1, rpxToPx(8)))
            rvJobs.adapter = jobAdapter
            rvJobs.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Uploads only when scrolling settles, so exposures go out once per stop
                    // rather than on every scroll state change.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        jobExposeVm.uploadPendingJobs("RECRUIT_SUBSCRIBE_SHOW_BATCH")
                    }
                }
            })
            jobAdapter.run {
                setEmptyView(layoutInflater.inflate(R.layout.search_layout_empty, null))
                // The next page arrives later through pagedJobs and loadState, which are observed
                // in initData.
                loadMoreModule.setOnLoadMoreListener {
                    subscribeVm.loadNextHistoryPage()
                }
                loadMoreModule.loadMoreView = SubscribeLoadMoreView()
                setOnItemClickListener { _, _, position ->
                    val item = getItem(position)
                    // Ad rows and rows with a non-empty perfectItemType ignore taps. isAd is
                    // compared with true because it is nullable.
                    if (item.isAd == true || item.perfectItemType != "") {
                        return@setOnItemClickListener
                    }
                    // A tap made while logged out only calls refreshToken; no page is opened and
                    // no event is reported.
                    if (!checkLogin()) {
                        loginData?.refreshToken()
                        return@setOnItemClickListener
                    }
                    markFirstJobClicked()
                    notifyItemChanged(0)
                    val jobId = item.id.toString()
                    // If neither the map nor ARouter gives an IJobView, the detail page is not
                    // opened, but the click events below are still reported.
                    var service = getServiceMap()[IJobView::class.java]
                    if (service == null) {
                        service = ARouter.getInstance().navigation(IJobView::class.java)
                        getServiceMap()[IJobView::class.java] = service
                    }
                    (service as? IJobView)?.toJobDetail(jobId)
                    BuryTracker.reportJobAction("click", jobId)
                    jobExposeVm.reportJobClick("RECRUIT_SUBSCRIBE_CLICK_BATCH", item)
                    BuryTracker
                        .reportEvent("SEEK_WORK_INFO", AppConfig.appVersion)
                }

                addChildClickViewIds(R.id.tv_contact, R.id.tv_location, R.id.tv_real_label)
                setOnItemChildClickListener { _, view, position ->
                    if (!checkLogin()) {
                        loginData?.refreshToken()
                        return@setOnItemChildClickListener
                    }
                    when (view.id) {
                        R.id.tv_contact -> {
                            // Stored before contacting so that the video_advert_finished observer
                            // can find the same row later.
                            selectedIndex = position
                            val job = getItem(selectedIndex)
                            BuryTracker.reportById("RECRUIT_PAGE_CONTACT_CLICK", job.id.toString())
                            jobExposeVm.reportJobClick("RECRUIT_SUBSCRIBE_CLICK_BATCH", job)
                            // The 100024 passed here is the same value that the
                            // video_advert_finished observer compares adType with, and that
                            // equality links the two flows.
                            contactBossVm.startJobContact(
                                job.id.toString(),
                                100024,
                                advertCode = 106
                            )
                        }

                        R.id.tv_location -> {
                            // Asks only when permission is missing. A grant rebinds every row, and
                            // a denial does nothing.
                            if (!CommonUtils.hasLocationPermission()) {
                                this@SubscribeJobHisActivity.requestLocationPermission({ _, _ ->
                                    notifyDataSetChanged()
                                }, { _, _ -> })
                            }
                        }

                        R.id.tv_real_label -> {
                            RealNameAuthTipsDialog().addOrShow(supportFragmentManager)
                        }
                    }
                }
            }
            // Placeholder rows cover rvJobs until subscribeVm.initialized emits, which hides them
            // in initData.
            skeleton = Skeleton.bind(rvJobs)
                .adapter(jobAdapter)
                .shimmer(false)
                .color(R.color.com_color_white)
                .load(R.layout.search_skeleton_item_job)
                .show()

            // Follows the view model's loading flag; dismissLoading is called with 0.
            subscribeVm.loading.observe(this@SubscribeJobHisActivity) { loading ->
                if (loading) {
                    showLoading()
                } else {
                    dismissLoading(0)
                }
            }
            // adType is compared by equality, so any other payload is ignored. selectedIndex
            // decides which row's job is contacted, using that row's dataSource.
            LiveEventBus.get("video_advert_finished", Any::class.java).observe(this@SubscribeJobHisActivity) { adType ->
                if (adType == 100024) {
                    val job = jobAdapter.getItem(selectedIndex)
                    val jobId = job.id.toString()
                    contactBossVm.requestContactJob(jobId, job.dataSource)
                }
            }
            // Pull-to-refresh reloads page one; the spinner stops when footerVisible emits.
            jobRefresh.setOnRefreshListener {
                subscribeVm.loadFirstPage()
            }

            subscribeVm.selectedJobTypes.observe(
                this@SubscribeJobHisActivity,
                object : Observer<ArrayList<JobTypeBean>> {
                    // Duplicates by classification are dropped for the label only, and a null
                    // result counts as empty. One remaining entry shows its classification;
                    // otherwise the count is shown, so three distinct types show 3 and none shows
                    // 0.
                    override fun onChanged(value: ArrayList<JobTypeBean>) {
                        var newList: ArrayList<JobTypeBean> =
                            with(subscribeVm) { value.distinctByClassification() } ?: arrayListOf()
                        workChoiceLayout.choiceNum.text =
                            when (newList.size) {
                                1 -> newList[0].classification
                                else -> "${newList.size}"
                            }.toString()
                        // Every change of job types restarts paging from page one.
                        subscribeVm.loadFirstPage()
                    }
                })
            subscribeVm.selectedAreas.observe(
                this@SubscribeJobHisActivity,
                object : Observer<ArrayList<Areas>> {
                    // One area shows its title; any other size shows the count, so an empty list
                    // shows 0. Every change reloads page one.
                    override fun onChanged(value: ArrayList<Areas>) {
                        workPlaceChoiceLayout.choiceNum.text =
                            when (value.size) {
                                1 -> value[0].title
                                else -> "${value.size}"
                            }.toString()
                        subscribeVm.loadFirstPage()
                    }
                })
            // postValue delivers on the main thread later. If several posts come before delivery,
            // only the last value reaches the observer.
            filterJobTypeView.setOnSelectedListener {
                subscribeVm.selectedJobTypes.postValue(it)
            }
            // Cancel sets selectedTab to 0, which deactivates both header indicators.
            filterJobTypeView.setOnCancel {
                subscribeVm.selectedTab.postValue(0)
            }
            // Opens the job-type panel with the options and the current choice, closes the area
            // panel and marks tab 1.
            workChoiceLayout.root.setDebouncedClickListener {
                filterJobTypeView.show(
                    subscribeVm.workTypeList.value,
                    subscribeVm.selectedJobTypes.value
                )
                filterAreaView.dismiss()
                subscribeVm.selectedTab.postValue(1)
            }
            filterAreaView.setOnSelectedListener {
                subscribeVm.selectedAreas.postValue(it)
            }
            filterAreaView.setOnCancel {
                subscribeVm.selectedTab.postValue(0)
            }
            // Same as the job-type header, with the panels swapped and tab 2.
            workPlaceChoiceLayout.root.setDebouncedClickListener {
                filterAreaView.show(
                    subscribeVm.areaList.value,
                    subscribeVm.selectedAreas.value
                )
                filterJobTypeView.dismiss()
                subscribeVm.selectedTab.postValue(2)
            }
        }
        // Requests the filter options. A workTypeList result becomes the job-type selection only
        // when no route argument was given, while an areaList result always replaces the area
        // selection.
        subscribeVm.loadJobDetail()
        subscribeVm.workTypeList.observe(this) { details ->
            if (curChoiceJobType.isNullOrEmpty()) {
                subscribeVm.selectedJobTypes.postValue(details)
            }
        }
        subscribeVm.areaList.observe(this) { details ->
            subscribeVm.selectedAreas.postValue(details)
        }
        // 1 activates the job-type indicator and 2 the area indicator; any other value clears
        // both.
        subscribeVm.selectedTab.observe(this) { value ->
            when (value) {
                1 -> {
                    viewBinding.workChoiceLayout.choiceStateFlagImg.isActivated = true
                    viewBinding.workPlaceChoiceLayout.choiceStateFlagImg.isActivated = false
                }

                2 -> {
                    viewBinding.workChoiceLayout.choiceStateFlagImg.isActivated = false
                    viewBinding.workPlaceChoiceLayout.choiceStateFlagImg.isActivated = true
                }

                else -> {
                    viewBinding.workChoiceLayout.choiceStateFlagImg.isActivated = false
                    viewBinding.workPlaceChoiceLayout.choiceStateFlagImg.isActivated = false
                }
            }
        }
        // Reports one of two button codes, depending on the VIP flag.
        subscribeVm.vipFlagLiveData.observeWithDisplayStatus(
            lifecycleState,
            this
        ) { value ->
            if (value) {
                BuryTracker.reportButton("163002")
            } else {
                BuryTracker.reportButton("163001")
            }
        }
    }


    override fun initData() {
        super.initData()

        // Handles a fresh first page: the ad cache is cleared before insertAds, the login state is
        // refreshed, the list is replaced and an exposure upload is scheduled.
        subscribeVm.jobList.observe(this) { details ->
            jobAdapter.clearAdvertCache()
            val jobs = subscribeVm.insertAds(details)
            jobAdapter.refreshLoginState()
            jobAdapter.setAdapterData(jobs)
            jobExposeVm.scheduleSelfUpload("RECRUIT_SUBSCRIBE_SHOW_BATCH")
        }
        // Used only to stop the pull-to-refresh animation; the emitted value is not read.
        subscribeVm.footerVisible.observe(this) { visible ->
            viewBinding.jobRefresh.finishRefresh()
        }
        // Later pages are merged against the rows already in the adapter, then appended. A null or
        // empty page adds nothing.
        subscribeVm.pagedJobs.observe(this) { value ->
            value?.run {
                if (isNotEmpty()) {
                    subscribeVm.mergeJobsWithAds(value, jobAdapter.data)
                        .run {
                            jobAdapter.addData(this)
                        }
                }
            }
        }
        // Maps the view model's load-more state onto the adapter footer.
        subscribeVm.loadState.observe(this) { loadMoreStatus ->
            jobAdapter.setLoadMoreStatus(loadMoreStatus)
        }
        // Any emission hides the skeleton; the value itself is not read.
        subscribeVm.initialized.observe(this) {
            skeleton.hide()
        }
        // diaShow belongs to this observer object, so it allows at most one dialog per activity
        // instance. The stored count caps showings at three across sessions: a stored 2 shows once
        // more and writes 3, after which the dialog no longer shows.
        subscribeVm.pushCountLiveData.observe(this, object : Observer<SubscribePushCountBean?> {
            var diaShow = false
            override fun onChanged(bean: SubscribePushCountBean?) {
                // 机会耗尽且本次会话尚未展示过弹窗，检查缓存次数（不超过3次）
                if (subscribeVm.isPushQuotaExhausted(bean) && !diaShow) {
                    val acc = KvStore
                    val kvs = StorageKeys
                    val shownCount = acc.getInt(kvs.getShowSubscribeJobLimitDialogKey(), 0)
                    if (shownCount < 3) {
                        acc.putInt(kvs.getShowSubscribeJobLimitDialogKey(), shownCount + 1)
                        // If IMain cannot be resolved, the count is still incremented and diaShow
                        // is set even though no dialog appears.
                        var service = getServiceMap()[IMain::class.java]
                        if (service == null) {
                            service = ARouter.getInstance().navigation(IMain::class.java)
                            getServiceMap()[IMain::class.java] = service
                        }
                        (service as? IMain)?.createDialogForType(bean?.freeDayPushMaxCount)
                            ?.addOrShow(supportFragmentManager)
                        diaShow = true
                    }
                }
            }
        })

        // Requests the push count each time lifecycleState emits through observeWithDisplayStatus.
        lifecycleState.observeWithDisplayStatus(
            lifecycleState,
            this
        ) {
            subscribeVm.loadPushCount()
        }
    }

    /**
     * False both when loginData is null and when the user is logged out.
     */
    private fun checkLogin() = loginData?.isLogin() == true

    /**
     * Supplies a custom load-more layout. Each state view is looked up by id inside that layout,
     * so those ids must exist there.
     */
    private class SubscribeLoadMoreView : BaseLoadMoreView() {
        override fun getRootView(parent: ViewGroup): View {
            return parent.getItemView(R.layout.brvah_quick_view_load_more_diy)
        }

        override fun getLoadComplete(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_load_complete_view)
        }

        override fun getLoadEndView(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_load_end_view)
        }

        override fun getLoadFailView(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_load_fail_view)
        }

        override fun getLoadingView(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_loading_view)
        }
    }

    /**
     * Inflates the screen's binding with the activity's layoutInflater.
     */
    override fun createBinding(): ActivitySubscribeJobHisBinding {
        return ActivitySubscribeJobHisBinding.inflate(layoutInflater)
    }
}
