/*
 * Drives a job search list, in which applyFilter rebuilds the shared jobParam query from a filter
 * and loads the first page, and loadNextJobPage then advances it one page at a time. Cursor fields
 * returned with each page are copied back into jobParam by fillJobParamFromPaging, so later pages
 * depend on what earlier ones returned and applyFilter has to run first. The first load also
 * fetches, in parallel, the user's contact rights and an optional highlighted-jobs block. Every
 * loaded job is stamped with the free-contact flag, and a random few are marked online. Results
 * reach the UI through LiveData, and loadPerfectInfo and showSubscribeHint run as separate,
 * cancellable side requests.
 */
package com.zendelia.search.viewmodel

import android.annotation.SuppressLint
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zendelia.base.api.CommonApi
import com.zendelia.base.api.ILoginData
import com.zendelia.base.bean.JobFilter
import com.zendelia.base.http.CallFeedBack
import com.zendelia.base.http.Paging
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.common.ext.toMap
import com.zendelia.search.api.SearchApi
import com.zendelia.search.entites.HighJob
import com.zendelia.search.entites.Job
import com.zendelia.search.entites.JobParam
import com.zendelia.search.entites.PerfectItem
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.adapter.ext.LoadMoreStatus
import locator.ServiceLocator
import repository.JobRepository
import app.storage.KvStore
import app.storage.StorageKeys
import kotlin.random.Random
import kotlinx.coroutines.Job as CoroutineJob

@SuppressLint("NullSafeMutableLiveData")
@StabilityInferred(parameters = 0)
class SearchJobViewModel : BaseViewModel() {

    companion object {
        /**
         * Ten minutes in milliseconds (600,000), the minimum gap between two subscribe tips.
         */
        private const val SUBSCRIBE_TIP_INTERVAL_MS = 10 * 60 * 1000L
    }

    /**
     * Cleared at the start of each applyFilter and then replaced by that run's result; it stays
     * null when the feature is disabled or the user is logged out.
     */
    var highJob: HighJob? = null
    /**
     * Set only by applyFilter from the user's contact rights, and copied onto every job;
     * loadNextJobPage reuses the last value, which is false before any filter has run.
     */
    var showFreeContact = false
        private set
    var perfectItems: List<PerfectItem>? = null
    /**
     * Each handle keeps the running request of its kind so that a new call can cancel the old one.
     */
    private var perfectJob: CoroutineJob? = null
    private var subscribeJob: CoroutineJob? = null
    private var filterJob: CoroutineJob? = null

    private val searchApi: SearchApi by lazy { createSearchApi() }
    private val commonApi: CommonApi by lazy { createCommonApi() }
    private val callFeedBack: CallFeedBack by lazy { createCallFeedBack() }
    val jobRepository: JobRepository by lazy { createJobRepository() }
    /**
     * Mutable query state shared by both loaders, holding area, work types, sort, page number and
     * the server's paging cursor.
     */
    val jobParam: JobParam by lazy { createDefaultJobParam() }
    private val loginData: ILoginData? by lazy { createLoginData() }

    val topLive = MutableLiveData<Any>()
    val loadStatusLive = MutableLiveData<LoadMoreStatus>()
    /**
     * Stays null until the first load attempt finishes; markLoadingStarted sets it to true only
     * once.
     */
    val firstLoadLive = MutableLiveData<Boolean?>()
    val filterResultLive = MutableLiveData<List<*>?>()
    val pagingListLive = MutableLiveData<List<*>?>()
    val loadingLive = MutableLiveData<Boolean?>()
    val vipHintLive = UnPeekLiveData<Int>()

    /**
     * EACH means more pages may follow; a null paging, null data or empty list all count as END,
     * because the null-safe comparison is only false for a non-empty list.
     */
    private fun updateLoadStatus(paging: Paging<List<Job>>?) {
        if (paging?.data?.isNullOrEmpty() == false) {
            loadStatusLive.value = LoadMoreStatus.EACH
        } else {
            loadStatusLive.value = LoadMoreStatus.END
        }
    }

    /**
     * loadingLive is set on every call, but firstLoadLive flips only from null, so observers can
     * tell the very first load apart.
     */
    private fun markLoadingStarted() {
        loadingLive.value = true
        if (firstLoadLive.value == null) {
            firstLoadLive.value = true
        }
    }

    fun loadNextJobPage() {
        // The page is bumped before the request and rolled back in onError, so a retry asks for
        // the same page; for example, page 1 becomes 2, and on failure returns to 1.
        launch(
            block = {
                jobParam.apply { this.currentPage++ }
                val paging = when (jobParam.sortIndex) {
                    1 -> jobRepository.fetchLatestJobs(jobParam)
                    2 -> jobRepository.fetchNearbyJobs(jobParam)
                    else -> jobRepository.fetchJobsDefault(jobParam)
                }
                val list = paging.data?.data ?: ArrayList()
                val randomOnlineIndices = sampleIndices(list)
                paging.data?.data?.forEachIndexed { index, job ->
                    job.isShowFreeContact = showFreeContact
                    // The same freshly drawn index set decides which jobs are marked, and every
                    // job gets the current showFreeContact value.
                    if (randomOnlineIndices.contains(index)) {
                        job.online = true
                    }
                }
                paging
            }, onSuccess = { result ->
                @Suppress("UNCHECKED_CAST") val paging = result as Paging<List<Job>>?
                pagingListLive.value = paging?.data
                fillJobParamFromPaging(paging)
                updateLoadStatus(paging)
            },
            onError = {
                jobParam.apply { this.currentPage-- }
                loadStatusLive.value = LoadMoreStatus.FAIL
            })
    }

    fun recordSearchHistory(id: String) {
        // The second argument is passed as the literal 1.
        launch(block = { searchApi.recordHistory(id, 1) })
    }

    fun applyFilter(filter: JobFilter?) {
        // Cancelling the previous run keeps a slower, older response from overwriting results for
        // the newer filter.
        filterJob?.cancel()
        filterJob = launchAndReturn(
            block = {
                withContext(Dispatchers.Main) {
                    // Sort 2 takes its area from nearAddressBean, using the city id with level "1"
                    // when justCity is true and otherwise the area id with level "2"; an empty id
                    // leaves the level empty as well.
                    if (filter?.sort == 2) {
                        if (filter?.nearAddressBean?.justCity == true) {
                            jobParam.areaId = filter?.nearAddressBean?.cityId ?: ""
                            jobParam.areaLevel = if (jobParam.areaId.isEmpty()) "" else "1"
                        } else {
                            jobParam.areaId = filter?.nearAddressBean?.areaId ?: ""
                            jobParam.areaLevel = if (jobParam.areaId.isEmpty()) "" else "2"
                        }
                    } else {
                        // Other sorts take id and level from location, both becoming empty strings
                        // when absent.
                        jobParam.areaId = filter?.location?.id?.toString() ?: ""
                        jobParam.areaLevel = filter?.location?.level?.toString() ?: ""
                    }

                    // Cleared first so that work types from the previous filter do not pile up.
                    jobParam.secondLevelWorkTypeIds.clear()
                    jobParam.thirdLevelWorkTypeIds.clear()
                    jobParam.workTypeIds.clear()

                    filter?.types?.forEach { workType ->
                        val workTypeId = if (workType.id == -1) workType.parentId else workType.id
                        workTypeId?.toInt()?.let {
                            if (workType.workTypeLevel == 2) {
                                jobParam.secondLevelWorkTypeIds.add(it)
                            } else {
                                jobParam.thirdLevelWorkTypeIds.add(it)
                            }
                            jobParam.workTypeIds.add(it)
                        }
                        // Rewritten for each type, so the last type decides, and it is mirrored
                        // into the global AppConfig; with no types, the previous level stays.
                        jobParam.workTypeLevel = if (workType.id == -1) 1 else 0
                        AppConfig.workTypeLevel = jobParam.workTypeLevel
                    }

                    // Resets to page 1 and clears every cursor field so that the server starts a
                    // fresh result set instead of continuing the old one.
                    jobParam.sortIndex = filter?.sort ?: 0
                    jobParam.currentPage = 1
                    jobParam.ids = emptyList()
                    jobParam.topSearchType = null
                    jobParam.lastRefreshTimeStamp = null
                    jobParam.lastCreateTime = null
                    jobParam.lastTopTime = null
                    jobParam.lastAdminTopTime = null
                    jobParam.hasWorkTypeLevel = null
                    jobParam.lastAreaLevel = null
                    jobParam.lastTopLevel = null
                    jobParam.lastWorkTypeLevel = null
                    jobParam.linkEndFlag = null
                    jobParam.timeLevel = null
                    jobParam.dataSourceLevel = null
                    jobParam.hourLevel = null
                    jobParam.limit = null
                    highJob = null

                    val list = ArrayList<Job>()
                    // The page, rights and highlighted-jobs requests start together, and the page
                    // request reads jobParam after the reset above.
                    val pageDeferred = async {
                        when (jobParam.sortIndex) {
                            1 -> jobRepository.fetchLatestJobs(jobParam)
                            2 -> jobRepository.fetchNearbyJobs(jobParam)
                            else -> jobRepository.fetchJobsDefault(jobParam)
                        }
                    }
                    val contactDeferred = async {
                        // A logged-out user gets false; otherwise the result is true only when the
                        // total contact count is above zero, with missing rights counting as zero.
                        if (!isLogin()) return@async false
                        val rights = callFeedBack.userSimpleRightsMsg(1).data
                        (rights?.contactCountTotal ?: 0) > 0
                    }
                    val highJobDeferred = async {
                        // Returns null without any request when the feature is off or nobody is
                        // logged in.
                        if (AppConfig.highJobDisabled || !isLogin()) return@async null
                        val showLimitDeferred = async {
                            val param = arrayListOf("CONSTRUCT_AN_INFORMATION_SWITCH")
                            val data = commonApi.getSysParamList(param.toString()).data
                            val paramMap = data?.toMap() ?: HashMap<Any?, Any?>()
                            // A missing key turns into the string "null", which, like any
                            // non-number or value of zero or below, falls back to 4; for example,
                            // "6" gives 6 and "0" gives 4.
                            paramMap[param[0]].toString().toIntOrNull()?.takeIf { it > 0 } ?: 4
                        }
                        val fillDeferred = async {
                            // The request body is built from the work types and area just written
                            // into jobParam.
                            searchApi.searchFillJob(
                                hashMapOf<String, Any>(
                                    "workTypeIds" to jobParam.workTypeIds,
                                    "areaId" to jobParam.areaId,
                                    "areaLevel" to jobParam.areaLevel
                                )
                            )
                        }
                        val showLimit = showLimitDeferred.await()
                        val workList = fillDeferred.await().data
                        HighJob(showLimit, workList)
                    }

                    // Both are awaited before the page is processed because the marking below
                    // needs showFreeContact.
                    showFreeContact = contactDeferred.await()
                    highJob = highJobDeferred.await()

                    val paging = pageDeferred.await()
                    // When the page request fails, the list stays empty and highJob's jobs are
                    // left unmarked, though highJob itself keeps its value.
                    if (paging.isSuccess()) {
                        val randomHighList = highJob?.workList ?: ArrayList()
                        // The highlighted list and the page list each draw their own random index
                        // set.
                        val randomHighIndices = sampleIndices(randomHighList)
                        highJob?.workList?.forEachIndexed { index, job ->
                            job.isShowFreeContact = showFreeContact
                            if (randomHighIndices.contains(index)) {
                                job.online = true
                            }
                        }

                        val pagingList = paging.data?.data ?: ArrayList()
                        list.addAll(pagingList)
                        val randomListIndices = sampleIndices(list)
                        list.forEachIndexed { index, job ->
                            job.isShowFreeContact = showFreeContact
                            if (randomListIndices.contains(index)) {
                                job.online = true
                            }
                        }
                    }

                    // LiveData values are set on Main.
                    withContext(Dispatchers.Main) {
                        // Publishes an empty list when the page request failed.
                        filterResultLive.value = list
                    }

                    // Falls back to a page size of 10 and page 1 when the response has no paging
                    // data.
                    jobParam.pageSize = paging.data?.pageSize ?: 10
                    jobParam.currentPage = paging.data?.currentPage ?: 1

                    withContext(Dispatchers.Main) {
                        fillJobParamFromPaging(paging.data)
                        updateLoadStatus(paging.data)
                    }
                    withContext(Dispatchers.Main) {
                        // onError calls this too, so firstLoadLive becomes true whether the first
                        // load succeeds or fails.
                        markLoadingStarted()
                    }
                }
            }, onError = {
                markLoadingStarted()
            })
    }

    /**
     * When paging or its extraData is null, every cursor field becomes null and ids an empty list,
     * so the next request carries no cursor.
     */
    fun fillJobParamFromPaging(paging: Paging<List<Job>>?) {
        jobParam.apply {
            this.ids = paging?.extraData?.ids ?: ArrayList()
            this.topSearchType = paging?.extraData?.topSearchType
            this.lastRefreshTimeStamp = paging?.extraData?.refreshTime
            this.lastCreateTime = paging?.extraData?.createTime
            this.lastTopTime = paging?.extraData?.topTime
            this.lastAdminTopTime = paging?.extraData?.lastAdminTopTime
            this.hasWorkTypeLevel = paging?.extraData?.hasWorkTypeLevel
            this.lastAreaLevel = paging?.extraData?.lastAreaLevel
            this.lastTopLevel = paging?.extraData?.lastTopLevel
            this.lastWorkTypeLevel = paging?.extraData?.lastWorkTypeLevel
            this.linkEndFlag = paging?.extraData?.linkEndFlag
            this.timeLevel = paging?.extraData?.timeLevel
            this.dataSourceLevel = paging?.extraData?.dataSourceLevel
            this.hourLevel = paging?.extraData?.hourLevel
            this.limit = paging?.extraData?.limit
        }
    }

    /**
     * Clears perfectItems up front; failThrowException sends a failed response to onError, which
     * clears them again.
     */
    fun loadPerfectInfo() {
        perfectJob?.cancel()
        perfectJob = launchAndReturn(
            block = {
                perfectItems = null
                val data = searchApi.getPerfectInfo().failThrowException().data
                if (data != null && data.isNotEmpty()) {
                    val items = ArrayList<PerfectItem>()
                    data.forEach { item ->
                        val bean = PerfectItem.valueOfOrNull(item)
                        if (bean != null) {
                            items.add(bean)
                        }
                    }
                    this@SearchJobViewModel.perfectItems = items
                }
            }, onError = {
                perfectItems = null
            })
    }

    fun showSubscribeHint(scene: Int) {
        // Only a still-active earlier request is cancelled.
        subscribeJob?.let {
            if (it.isActive) it.cancel()
        }
        if (!isLogin()) return
        val now = System.currentTimeMillis()
        // Gives up while fewer than 10 minutes have passed since the stored tip time; for example,
        // a tip 5 minutes ago gives 300,000 < 600,000 and returns.
        if (now - KvStore.getLong(StorageKeys.getLastSubscribeJobTipDialogTimeKey(), 0) < SUBSCRIBE_TIP_INTERVAL_MS) {
            return
        }
        // Scenes 0, 1 and 2 each return early once their stored flag is true, and any other scene
        // skips this flag check.
        when (scene) {
            0 -> {
                if (KvStore.getBoolean(StorageKeys.getShowSubscribeJobTipDialogForVipLoginKey(), false)) return
            }

            1 -> {
                if (KvStore.getBoolean(StorageKeys.getShowSubscribeJobTipDialogForUnVipPullIndexRefreshKey(), false)) return
            }

            2 -> {
                if (KvStore.getBoolean(StorageKeys.getShowSubscribeJobTipDialogForClickTabIndexKey(), false)) return
            }
        }
        // The interval is checked again after the response arrives, and a hint is posted only when
        // the server reports subscribeSwitch as 0.
        subscribeJob = launchAndReturn(block = {
            val data = searchApi.getSubscribeJobDetail(false).failThrowException().data
            val current = System.currentTimeMillis()
            if (current - KvStore.getLong(StorageKeys.getLastSubscribeJobTipDialogTimeKey(), 0) > SUBSCRIBE_TIP_INTERVAL_MS
                && data.subscribeSwitch == 0
            ) {
                // Scene 0 posts only for VIP users, scene 1 only for non-VIP users, and scene 2
                // for everyone.
                when (scene) {
                    0 -> if (data.vipFlag) vipHintLive.postValue(0)
                    1 -> if (!data.vipFlag) vipHintLive.postValue(1)
                    2 -> vipHintLive.postValue(2)
                }
            }
        }, onError = { })
    }

    /**
     * False when no login provider was found.
     */
    private fun isLogin(): Boolean = loginData?.isLogin() == true

    // Picks 4..7 distinct random indices; none when the list is shorter than that count.
    fun sampleIndices(list: List<*>): Set<Int> {
        val indices = LinkedHashSet<Int>()
        val target = Random.nextInt(4, 8)
        if (list.size < target) return indices
        // The size check guarantees that enough distinct indices exist, so the loop ends; for a
        // 10-item list and a target of 5, it keeps drawing from 0 to 9 until five different values
        // are collected, with repeats absorbed by the set.
        while (indices.size < target) {
            indices.add(Random.nextInt(list.size))
        }
        return indices
    }

    private fun createSearchApi(): SearchApi {
        // Reuses the instance cached in ServiceLocator.serviceMap, or creates it with Retrofit and
        // caches it for later callers.
        var service = ServiceLocator.serviceMap[SearchApi::class.java]
        if (service == null) {
            service = ServiceLocator.retrofit.create(SearchApi::class.java)
            ServiceLocator.serviceMap[SearchApi::class.java] = service
        }
        return service as SearchApi
    }

    private fun createCommonApi(): CommonApi {
        // Same cache-or-create lookup as createSearchApi.
        var service = ServiceLocator.serviceMap[CommonApi::class.java]
        if (service == null) {
            service = ServiceLocator.retrofit.create(CommonApi::class.java)
            ServiceLocator.serviceMap[CommonApi::class.java] = service
        }
        return service as CommonApi
    }

    private fun createCallFeedBack(): CallFeedBack {
        // Same cache-or-create lookup as createSearchApi.
        var service = ServiceLocator.serviceMap[CallFeedBack::class.java]
        if (service == null) {
            service = ServiceLocator.retrofit.create(CallFeedBack::class.java)
            ServiceLocator.serviceMap[CallFeedBack::class.java] = service
        }
        return service as CallFeedBack
    }

    private fun createJobRepository(): JobRepository = JobRepository()

    private fun createLoginData(): ILoginData? {
        // Looks in the services map first and otherwise resolves the provider through navigation
        // and stores it; the safe cast yields null for anything that is not an ILoginData.
        var provider = ServiceLocator.getServices()[ILoginData::class.java]
        if (provider == null) {
            provider = ServiceLocator.getInstance().navigation(ILoginData::class.java)
            ServiceLocator.getServices()[ILoginData::class.java] = provider
        }
        return provider as? ILoginData
    }

    private fun createDefaultJobParam(): JobParam = JobParam()
}
