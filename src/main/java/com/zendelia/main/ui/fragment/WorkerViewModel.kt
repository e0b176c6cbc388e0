/*
 * Backs a worker-list screen: it holds Compose state and LiveData for the UI and fills them from
 * Retrofit APIs that are cached in the shared ServiceLocator. refreshAll calls loadCurrentWorker,
 * loadSysParam, loadWorkers(true), loadIncompleteMsg and loadBanner in that order, and most loads
 * return early when isLoggedIn is false. loadWorkers treats workerParam as a paging cursor: a
 * forced load clears the cursor fields, and each response writes its cursor values back so the
 * next non-forced call continues from there. mergedLiveData combines the tab index, the result of
 * checkWhiteWorkType and a flag from an app-wide UserStateVM into one boolean.
 */
package com.zendelia.main.ui.fragment

import androidx.collection.ArrayMap
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import config.AppConfig
import app.core.BanNotifier.INSTANCE as BanNotifier
import app.core.BuryTracker
import app.core.LocationProvider
import app.http.HttpClientFactory
import locator.ServiceLocator
import viewmodel.AppViewModelStores
import toast.ToastUtils
import com.blankj.utilcode.util.Utils
import com.zendelia.base.api.CommonApi
import com.zendelia.base.api.ILoginData
import com.zendelia.base.api.PopupApi
import com.zendelia.base.bean.BannerDataBean
import com.zendelia.base.bean.BossLoginInfo
import com.zendelia.base.bean.SysBean
import com.zendelia.base.bean.Worker
import com.zendelia.base.bean.WorkerParam
import com.zendelia.base.dialog.BeanDeficiencyDialog
import com.zendelia.base.http.AdService
import com.zendelia.base.http.CallFeedBack
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.utils.livedata.EventMutableLiveData
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.base.vm.UserStateVM
import com.zendelia.common.ext.toMap
import com.zendelia.main.api.JobApi
import com.zendelia.main.api.WorkerApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkerViewModel : BaseViewModel() {

    // -- Compose UI 状态 (使用 mutableStateOf, 支持 Compose 响应式订阅) --
    var isTopWorker by mutableStateOf(false)
    var isRecommended by mutableStateOf(false)
    /**
     * Set by refreshAll from its argument and cleared by refreshAll itself, so other callers can
     * only read it.
     */
    var isLoading by mutableStateOf(false)
        private set
    var isFirstLoad by mutableStateOf(false)

    var sysBean by mutableStateOf<SysBean?>(null)
    /**
     * One mutable request object shared by every worker search; it carries the filter fields that
     * reportBehavior reads and the paging fields that loadWorkers resets and rewrites.
     */
    val workerParam = WorkerParam()
    var currentWorker by mutableStateOf<Worker?>(null)
    /**
     * A forced load replaces this with a new list; later pages are appended to the existing list
     * with addAll.
     */
    var workerList by mutableStateOf<MutableList<Worker>?>(null)
    /**
     * Holds codes 1 to 4, one for each recruitment field that loadIncompleteMsg finds missing.
     */
    var incompleteItems: SnapshotStateList<Int> = ArrayList<Int>().toMutableStateList()
        private set
    var recruitId by mutableStateOf<String?>(null)
    var hasMore by mutableStateOf(true)
    var filterTypes by mutableStateOf<List<BannerDataBean>?>(emptyList())

    /**
     * Job of the latest loadWorkers request; the next call cancels it if it is still active, so at
     * most one page request runs at a time.
     */
    var refreshJob: Job? = null
        private set

    private var isRefreshing by mutableStateOf(false)
    var isListLoading by mutableStateOf(false)
    /**
     * Becomes true when a non-forced page comes back empty or null, which blocks further
     * non-forced loads until a forced load clears it.
     */
    var isEmptyList by mutableStateOf(false)
    var showSysTipDialog by mutableStateOf(false)

    // -- UI事件 --
    val oldUserLiveData = MutableLiveData<BossLoginInfo>()
    val newUserLiveData = MutableLiveData<BossLoginInfo>()

    /**
     * Each API is created once and kept in the shared ServiceLocator, so other view models reuse the
     * same instance.
     */
    val popupApi: PopupApi by lazy {
        var api = ServiceLocator.apis[PopupApi::class.java]
        if (api == null) {
            api = HttpClientFactory.retrofit.create(PopupApi::class.java)
            ServiceLocator.apis[PopupApi::class.java] = api
        }
        api as PopupApi
    }
    /**
     * Pair of banner id and banner bean, read by reportBannerExposure.
     */
    val bannerData = MutableLiveData(Pair<Int?, BannerDataBean?>(null, null))
    // 曝光记录：存放已上报的 bannerId
    val shownBannerIds = arrayListOf<Int>()

    private val jobApi: JobApi by lazy {
        var api = ServiceLocator.apis[JobApi::class.java]
        if (api == null) {
            api = HttpClientFactory.retrofit.create(JobApi::class.java)
            ServiceLocator.apis[JobApi::class.java] = api
        }
        api as JobApi
    }
    val workerApi: WorkerApi by lazy {
        var api = ServiceLocator.apis[WorkerApi::class.java]
        if (api == null) {
            api = HttpClientFactory.retrofit.create(WorkerApi::class.java)
            ServiceLocator.apis[WorkerApi::class.java] = api
        }
        api as WorkerApi
    }
    private val callFeedBack: CallFeedBack by lazy {
        var api = ServiceLocator.apis[CallFeedBack::class.java]
        if (api == null) {
            api = HttpClientFactory.retrofit.create(CallFeedBack::class.java)
            ServiceLocator.apis[CallFeedBack::class.java] = api
        }
        api as CallFeedBack
    }
    /**
     * The cache is checked first and the located service is stored back; the safe cast yields null
     * when nothing matching is found, which makes isLoggedIn false.
     */
    private val loginData: ILoginData? by lazy {
        var service = ServiceLocator.services()[ILoginData::class.java]
        if (service == null) {
            service = ServiceLocator.get().find(ILoginData::class.java)
            ServiceLocator.services()[ILoginData::class.java] = service
        }
        service as? ILoginData
    }
    private val commonApi: CommonApi by lazy {
        var api = ServiceLocator.apis[CommonApi::class.java]
        if (api == null) {
            api = HttpClientFactory.retrofit.create(CommonApi::class.java)
            ServiceLocator.apis[CommonApi::class.java] = api
        }
        api as CommonApi
    }
    /**
     * Taken from the app-wide store rather than from this view model's owner, so every screen sees
     * the same UserStateVM and whiteAccount value.
     */
    private val userStateVM: UserStateVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(UserStateVM::class, { AppViewModelStores.viewModelStore() }, { factory }).value
        }
    }
    val tabIndexEvent = EventMutableLiveData<Int>(0)
    private var loadJob: Job? = null
    private val refreshEvent = EventMutableLiveData<Boolean>(false)
    private var searchMode: Int = 0

    /**
     * 仅当当前 tab 为 0、refreshEvent 为 true、
     * 用户状态标记不为 true 且 AppConfig 未要求跳过时为 true
     */
    val mergedLiveData = MediatorLiveData(false).apply {
        // Recomputes from the current value of all three sources whenever any one of them emits,
        // so the order of emissions does not change the result.
        fun update() {
            val tabIndex = tabIndexEvent.value
            val masterUserRefresh = refreshEvent.value == true
            value = (tabIndex == 0
                    && masterUserRefresh
                    && userStateVM.whiteAccount.value != true
                    && !AppConfig.auditMode
                    )
        }
        addSource(refreshEvent) { update() }
        addSource(tabIndexEvent) { update() }

        addSource(userStateVM.whiteAccount) { update() }

    }

    /**
     * 检查是否有免费通话
     */
    private suspend fun checkCallFreeStatus(): Boolean {
        // When free calls are switched off, this returns false without a network call.
        if (!CommonUtils.isFreeCallOpen()) return false
        val freeCalllStatus = callFeedBack.getFreeCall(0).failThrowException().data()
        // A null data value counts as no free call.
        return freeCalllStatus == true
    }

    fun loadBanner() {
        request({
            // AdService is looked up and cached on first use in the same way as the lazy API
            // fields; the returned banner list becomes filterTypes.
            var service = ServiceLocator.apis[AdService::class.java]
            if (service == null) {
                service = HttpClientFactory.retrofit.create(AdService::class.java)
                ServiceLocator.apis[AdService::class.java] = service
            }
            (service as AdService).getBanner(1, LocationProvider.province)
        }, { banner -> filterTypes = banner })
    }

    /**
     *  Banner 曝光上报，每个 bannerId 只上报一次
     */
    fun reportBannerExposure() {
        runCatching {
            // These returns leave the whole function, and runCatching discards any exception, so a
            // failed report is dropped silently.
            val info = bannerData.value ?: return
            val bannerId = info.first ?: return
            val bean = info.second ?: return
            if (!shownBannerIds.contains(bannerId)) {
                // The reported value is bean.id, or -1 when it is null, while the check uses the
                // pair's first element; for bannerData (5, bean with id 9) it reports "9" once and
                // records 5.
                BuryTracker.reportPage("165001", (bean.id ?: -1).toString())
                shownBannerIds.add(bannerId)
            }
        }
    }

    /**
     * 查询老板登录信息，并按是否新用户分发
     */
    fun checkBossLogin() {
        // Runs only for identity 1 with a logged-in user; in every other case nothing is
        // requested.
        if (userStateVM.identityLiveData.value == 1) {
            if (isLoggedIn) {
                request({
                    workerApi.queryBossLoginInfo().failThrowException()
                }, { loginInfo ->
                    // 根据 newUserFlag 分发事件
                    if (loginInfo?.newUserFlag == true) {
                        newUserLiveData.value = loginInfo
                    } else {
                        oldUserLiveData.value = loginInfo
                    }
                })
            }
        }
    }

    /**
     * 请求未完善的需求数据，记录缺失的字段
     */
    fun loadIncompleteMsg() {
        request({
            popupApi.incompleteMsg()
        }, {
            // Cleared before anything else so that codes from an earlier response never remain,
            // even when this response yields none.
            incompleteItems.clear()
            recruitId = it?.recruitInfo?.id
            // Codes are gathered only when incompleteCount is exactly 1; a count of 2 leaves the
            // list empty. If only salaryUnit and duration are null, the list becomes [1, 4].
            if (it?.incompleteCount == 1) {
                if (it.recruitInfo?.salaryUnit == null) {
                    incompleteItems.add(1)
                }
                if (it.recruitInfo?.settlementMethod == null) {
                    incompleteItems.add(2)
                }
                if (it.recruitInfo?.staffSize == null) {
                    incompleteItems.add(3)
                }
                if (it.recruitInfo?.duration == null) {
                    incompleteItems.add(4)
                }
            }
        })
    }


    fun refreshAll(isShowLoading: Boolean = false) {
        // When logged out, this returns before isLoading is touched.
        if (!isLoggedIn) return

        isLoading = isShowLoading
        viewModelScope.launch {
            loadCurrentWorker()
            loadSysParam()
            loadWorkers(true)
            loadIncompleteMsg()
            loadBanner()
            // The load functions are not suspending, so they do not hold up this coroutine, and
            // isLoading clears one second after they start rather than when they finish.
            delay(1000L)
            isLoading = false
        }
    }

    fun checkWhiteWorkType(workTypeIdList: List<Any>) {
        launchWithJob({
            val whiteWorkType =
                workerApi.checkWhiteWorkType(mutableMapOf("workTypeList" to workTypeIdList) as Map<String, List<Int>>).failThrowException().data()
            // A null result counts as false, and errors also post false, which keeps
            // mergedLiveData false.
            refreshEvent.postValue(whiteWorkType ?: false)
        }, onError = {
            refreshEvent.postValue(false)
        })
    }

    fun loadWorkers(force: Boolean) {
        refreshJob?.takeIf { it.isActive }?.cancel()

        // A forced load nulls every paging field, so the server gets a request with no cursor
        // values.
        if (force) {
            isEmptyList = false
            isListLoading = false
            workerParam.lastTopFlag = null
            workerParam.searchStamp = null
            workerParam.freshTime = null
            workerParam.createStamp = null
            workerParam.timeLevel = null
            workerParam.pageNumber = null
        } else {
            // Non-forced calls continue from the cursor stored by the previous response.
            if (isEmptyList) {
                // 已经是空状态了，直接返回，不再请求
                return
            }
            isListLoading = true
        }
        refreshJob = launchWithJob({
            // Tab 1 uses the recommend endpoint; any other tab, or a null tab, which counts as 0,
            // uses the plain search.
            searchMode = tabIndexEvent.value ?: 0
            // The location is awaited before each request and overwrites the coordinates in
            // workerParam.
            val location = LocationProvider.requestLocationSuspend()
            workerParam.longitude = location.longitude
            workerParam.latitude = location.latitude

            withContext(Dispatchers.IO) {
                val parent = if (searchMode != 1) {
                    workerApi.searchWorker(workerParam.toMap() as Map<String, Any>).failThrowException().data()
                } else {
                    workerApi.searchWorkerRecommend(workerParam.toMap() as Map<String, Any>).failThrowException().data()
                }
                // 更新分页参数
                workerParam.lastTopFlag = parent?.lastTopFlag
                workerParam.searchStamp = parent?.searchTime
                workerParam.freshTime = parent?.freshTime
                workerParam.createStamp = parent?.createTime
                workerParam.timeLevel = parent?.timeLevel
                workerParam.pageNumber = parent?.pageNumber

                // Workers are prepared for display on the IO dispatcher before the list reaches
                // the UI state.
                parent?.list?.forEach {
                    it.convertWorkerUiType()
                    it.convertHighWorkTypeAnnotatedString()
                }

                // State writes switch to the Main dispatcher.
                withContext(Dispatchers.Main) {
                    if (force) {
                        workerList = parent?.list?.toMutableList()
                        hasMore = false
                    } else {
                        isListLoading = false
                        parent?.list?.let { workerList?.addAll(it) }
                        // An empty or null page stops later non-forced loads.
                        if (parent?.list.isNullOrEmpty()) {
                            isEmptyList = true
                        }
                    }
                }
            }
        }, onError = {
            if (force) {
                // A failed forced load shows an empty list instead of null; a failed page only
                // clears the loading flag.
                workerList = ArrayList()
                hasMore = false
            } else {
                isListLoading = false
            }
        })
    }


    private fun loadSysParam() {
        request({
            // The result stored in sysBean is requested with the key "WORKER_REFRESH".
            workerApi.getSysParam("WORKER_REFRESH")
        }, {
            sysBean = it
        })
    }

    /** 定位成功后提交完善信息 */
    fun loadLocationThen(paramsBlock: (MutableMap<String, Any?>) -> Unit, success: () -> Unit) {
        // The map holds id (only when recruitId is known), longitude and latitude before
        // paramsBlock runs, so the caller can add or overwrite keys. success runs on Main only
        // after perfectJob succeeds.
        LocationProvider.requestLocation { location ->
            val paramsMap = mutableMapOf<String, Any?>()
            recruitId?.let { paramsMap["id"] = it }
            paramsMap["longitude"] = location.longitude
            paramsMap["latitude"] = location.latitude
            paramsBlock.invoke(paramsMap)
            launchWithJob({
                jobApi.perfectJob(paramsMap).failThrowException()
                withContext(Dispatchers.Main) {
                    ToastUtils.show("完善成功")
                    success.invoke()
                }
            }, onError = {
                if (!BanNotifier.showBanIfNeeded(it.code, it.message)) {
                    ToastUtils.show(it.message)
                }
            })
        }
    }

    /**
     * 刷新工人信息
     */
    fun loadWorkerDetail(workerId: Long) {
        launchAndReturn({
            val res = workerApi.refreshWorker(workerId, 0)
            // On success, isTopWorker is set when the current worker is on top; otherwise
            // isRecommended is set.
            if (res.isSuccess()) {
                if (currentWorker?.isTop == true) {
                    isTopWorker = true
                } else {
                    isRecommended = true
                }
            } else if (res.code() == 666) {
                val freeCalllStatus = checkCallFreeStatus()
                withContext(Dispatchers.Main) {
                    CommonUtils.topActivity?.let { activity ->
                        BeanDeficiencyDialog(workerId, freeCalllStatus)
                            .showDialog(activity.supportFragmentManager)
                    }
                }
            } else {
                ToastUtils.show(res.message)
            }
        }, onError = {
            ToastUtils.show(it)
        })
    }

    fun reportBehavior(behavior: String) {
        val map = ArrayMap<String, Any?>()
        map["behavior"] = behavior
        map["areaId"] = workerParam.areaId
        map["areaLevel"] = workerParam.areaLevel

        // "CHOOSE_WORK" is not sent when no work types are selected; other behaviors are then sent
        // with only area data. When work types exist, the level and ids are added.
        if (workerParam.workTypeIdList.isNullOrEmpty()) {
            if (behavior == "CHOOSE_WORK") {
                return
            }
        } else {
            map["workTypeLevel"] = workerParam.workTypeLevel
            map["workTypeIds"] = workerParam.workTypeIdList
        }

        request({
            var service = ServiceLocator.apis[AdService::class.java]
            if (service == null) {
                service = HttpClientFactory.retrofit.create(AdService::class.java)
                ServiceLocator.apis[AdService::class.java] = service
            }
            (service as AdService).saveTag(map)
        })
    }

    fun loadCurrentWorker() {
        // The previous load is cancelled before the login check, so a call made while logged out
        // still stops a pending load.
        loadJob?.cancel()
        if (!isLoggedIn) return

        loadJob = launchWithJob({
            val cardRes = workerApi.getWorkerCard().failThrowException().data

            // 统一更新UI
            withContext(Dispatchers.Main) {
                currentWorker = cardRes
            }
        })
    }

    /**
     * False when the login service is missing or isLogin() returns false.
     */
    private val isLoggedIn: Boolean get() = loginData?.isLogin() == true
}
