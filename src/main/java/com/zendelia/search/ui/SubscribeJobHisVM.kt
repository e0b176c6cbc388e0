/*
 * ViewModel for a paged list of subscribed-job history, filtered by the selected job types and
 * areas. loadFirstPage resets to page 1 and turns the selections into comma-joined id strings. It
 * fetches the page and, for a logged-in user, the contact right in parallel, then posts the page
 * to jobList. loadNextHistoryPage posts later pages to pagedJobs and reuses the contact right from
 * the last first-page load, so the first page should load before later pages. Both loaders share
 * searchJob, so starting one cancels the request still running. API clients come lazily from a
 * shared service-locator table.
 */
package com.zendelia.search.ui

import app.adapter.ext.LoadMoreStatus
import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zendelia.base.api.CommonApi
import com.zendelia.base.api.ILoginData
import com.zendelia.base.bean.Areas
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.bean.SubscribePushCountBean
import com.zendelia.base.http.CallFeedBack
import com.zendelia.base.http.Paging
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.search.api.SearchApi
import com.zendelia.search.entites.Job
import locator.getHashtable
import app.http.ApiException
import app.http.HttpClientFactory
import kotlinx.coroutines.async
import locator.ServiceLocator

@StabilityInferred(parameters = 0)
class SubscribeJobHisVM : BaseViewModel() {
    companion object {
        /**
         * Number of real jobs between ad placeholders in mergeJobsWithAds and insertAds: with 5, a
         * placeholder follows the 5th, 10th and later jobs.
         */
        const val AD_INTERVAL = 5

        /**
         * 提供 SearchApi 接口实例
         */
        private fun provideSearchApi(): SearchApi {
            // On a miss in the shared table, creates a Retrofit proxy and stores it there, so
            // later calls and other instances reuse that one client.
            return with(ServiceLocator.getHashtable()) {
                (this[SearchApi::class.java] ?: HttpClientFactory.getRetrofit()
                    .create(SearchApi::class.java).also { this[SearchApi::class.java] = it }) as SearchApi
            }
        }

        /**
         * 提供 CommonApi 接口实例
         */
        private fun provideCommonApi(): CommonApi {
            // Same lookup-or-create caching as provideSearchApi, keyed by the CommonApi class.
            return with(ServiceLocator.getHashtable()) {
                (this[CommonApi::class.java] ?: HttpClientFactory.getRetrofit()
                    .create(CommonApi::class.java).also { this[CommonApi::class.java] = it }) as CommonApi
            }
        }

        /**
         * 提供回访 API
         */
        private fun provideCallFeedBack(): CallFeedBack {
            // Same lookup-or-create caching, keyed by the CallFeedBack class.
            return with(ServiceLocator.getHashtable()) {
                (this[CallFeedBack::class.java] ?: HttpClientFactory.getRetrofit()
                    .create(CallFeedBack::class.java).also { this[CallFeedBack::class.java] = it }) as CallFeedBack
            }
        }

        /**
         * 提供登录信息提供者
         */
        private fun provideLoginData(): ILoginData? {
            // On a miss, asks ServiceLocator for the service and caches the result; the safe cast
            // gives null when no ILoginData is found, so callers must handle null.
            return (getHashtable()[ILoginData::class.java] ?: ServiceLocator.getInstance()
                .getService(ILoginData::class.java).also {
                    getHashtable()[ILoginData::class.java] = it
                }) as? ILoginData
        }
    }

    /**
     * 检查用户是否登录
     */
    private fun isLoggedIn(): Boolean {
        // A null login provider counts as logged out.
        return loginData?.isLogin() == true
    }

    /**
     * EACH after a non-empty page, END after an empty page or a failed first page, FAIL after a
     * failed next page.
     */
    val loadState: MutableLiveData<LoadMoreStatus> = MutableLiveData()

    /**
     * Only ever posted true, and only while no value has been set yet.
     */
    val initialized: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Receives only pages after the first; jobList receives the first page, which replaces the
     * list.
     */
    val pagedJobs: MutableLiveData<List<Job>> = MutableLiveData()

    val jobList: MutableLiveData<List<Job>> = MutableLiveData()

    val footerVisible: MutableLiveData<Boolean> = MutableLiveData()

    val selectedTab: UnPeekLiveData<Int> = UnPeekLiveData<Int>(0)
    val workTypeList: UnPeekLiveData<ArrayList<JobTypeBean>> = UnPeekLiveData()
    val areaList: UnPeekLiveData<ArrayList<Areas>> = UnPeekLiveData()
    /**
     * These two selections are read by buildSearchParams; null or empty means an empty id string
     * for that filter.
     */
    val selectedJobTypes: UnPeekLiveData<ArrayList<JobTypeBean>> = UnPeekLiveData()
    val selectedAreas: UnPeekLiveData<ArrayList<Areas>> = UnPeekLiveData()

    val loading: UnPeekLiveData<Boolean> = UnPeekLiveData(false)

    /**
     * Treats a first-page failure like an empty page: END state, footer shown and spinner cleared,
     * with jobList left as it was.
     */
    private fun onFirstPageError(it: ApiException) {
        updateLoadState(null)
        showFooter()
        loading.postValue(false)
    }

    /**
     * Posting null makes isPushQuotaExhausted return false for observers.
     */
    private fun onPushCountError(it: ApiException) {
        pushCountLiveData.postValue(null)
    }

    private fun onLoadFailed(it: ApiException) {
        loadState.postValue(LoadMoreStatus.FAIL)
    }

    private val commonApi: CommonApi by lazy {
        provideCommonApi()
    }

    val searchApi: SearchApi by lazy {
        provideSearchApi()
    }
    /**
     * Shared by both page loaders, so a newer request cancels the older one before it can post a
     * page.
     */
    private var searchJob: kotlinx.coroutines.Job? = null
    /**
     * Last page loaded; reset to 1 by loadFirstPage and raised only when a next-page call returns
     * without an error.
     */
    private var pageNumber = 1

    fun updateLoadState(paging: Paging<List<Job>>?) {
        // A null paging object and a null data list both count as empty, giving END.
        if (paging?.data.orEmpty().isNotEmpty()) {
            loadState.postValue(LoadMoreStatus.EACH)
        } else {
            loadState.postValue(LoadMoreStatus.END)
        }
    }

    fun showFooter() {
        footerVisible.postValue(true)
        if (initialized.value == null) {
            initialized.postValue(true)
        }
    }

    fun loadFirstPage() {
        searchJob?.cancel()
        // The contact right is awaited before the job page and stored in hasContactRight, so every
        // job on this page, and later pages, is stamped with it.
        searchJob = launchRequest(block = {
            pageNumber = 1
            val (typeIds, areaIds) = buildSearchParams()
            loading.postValue(true)
            val jobDeferred = async { searchApi.getSubJobHis(pageNumber, 20, typeIds, areaIds).failThrowException().data }
            val contactDeferred = async {
                if (isLoggedIn()) {
                    // True only when contactCountTotal is above zero; null data gives false.
                    callFeedBack.userSimpleRightsMsg(1).data?.contactCountTotal?.let { it > 0 } ?: false
                } else false
            }

            hasContactRight = contactDeferred.await()
            val jobPage = jobDeferred.await()

            jobPage?.data?.forEach { job ->
                job.isShowFreeContact = hasContactRight
            }
            jobList.postValue((jobPage?.data ?: mutableListOf()) as List<Job>)
            updateLoadState(jobPage)
            showFooter()
            loading.postValue(false)
        }, onError = { onFirstPageError(it) })
    }

    val vipFlagLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * No onError handler is passed, so failures go to launchRequest's default handling.
     */
    fun loadJobDetail() {
        launchRequest(block = {
            searchApi.getSubscribeJobDetail(false)
                .failThrowException().data.apply {
                    // Inside apply, the bare names refer to the response fields, so the
                    // ViewModel's LiveData of the same name needs the qualified this.
                    this@SubscribeJobHisVM.workTypeList.postValue(workTypeList)
                    this@SubscribeJobHisVM.areaList.postValue(areaList)
                    vipFlagLiveData.postValue(vipFlag)
                }
        })
    }

    private val loginData: ILoginData? by lazy {
        provideLoginData()
    }
    private val callFeedBack: CallFeedBack by lazy {
        provideCallFeedBack()
    }

    val pushCountLiveData: MutableLiveData<SubscribePushCountBean?> = MutableLiveData()

    fun loadPushCount() {
        launchRequest(block = {
            pushCountLiveData.postValue(
                searchApi.checkPushCountInfo()
                    .failThrowException().data
            )
        }, onError = { onPushCountError(it) })
    }

    /**
     * Written only by loadFirstPage; it stays false until that load completes.
     */
    private var hasContactRight = false

    /**
     * A VIP never counts as exhausted. Otherwise a null remaining count is read as 0: remaining 0
     * or null gives true, and remaining 3 gives false.
     */
    fun isPushQuotaExhausted(bean: SubscribePushCountBean?): Boolean {
        return when (bean) {
            null -> false
            else -> bean.vipFlag != true && (bean.remainingCanPushCount ?: 0) <= 0
        }
    }

    /**
     * Selected type ids 3 and 7 with no areas give ("3,7", "").
     */
    fun buildSearchParams(): Pair<String, String> {
        val typeIds = StringBuilder().apply {
            var index = 0
            selectedJobTypes.value?.forEach {
                append(it.id.toString())
                // index++ compares the old index, so no comma follows the last id.
                if (index++ != selectedJobTypes.value!!.size - 1) {
                    append(",")
                }
            }
        }.toString()
        val areaIds = StringBuilder().apply {
            var index = 0
            selectedAreas.value?.forEach {
                append(it.id.toString())
                if (index++ != selectedAreas.value!!.size - 1) {
                    append(",")
                }
            }

        }.toString()
        return Pair(typeIds, areaIds)
    }

    /**
     * 按分类去重
     */
    fun ArrayList<JobTypeBean>?.distinctByClassification(): ArrayList<JobTypeBean>? {
        if (this == null) return null;
        val filtered = ArrayList<JobTypeBean>()
        val byClassification = HashMap<String, JobTypeBean>()
        this.forEach { byClassification[it.classification ?: ""] = it }
        byClassification.values.forEach { filtered.add(it) }
        return filtered
    }

    /**
     * 按已有非广告条数累计位置，每 AD_INTERVAL 条插入一个广告占位项
     */
    fun mergeJobsWithAds(pageList: List<Job>?, cachedJobs: List<Job>): MutableList<Job> {
        val combinedList = mutableListOf<Job>()
        val previousJobs: List<Job> = cachedJobs.filter { it.isAd == false }
        val accumulatedSize = previousJobs.size

        pageList?.filter { it.isAd == false }?.forEachIndexed { index, job ->
            combinedList.add(job)
            val position = index + accumulatedSize
            if (position != 0 && (position + 1) % AD_INTERVAL == 0) {
                Log.e(SubscribeJobHisVM::class.java.simpleName, "插入广告--->")
                combinedList.add(Job(isAd = true))
            }
        }
        return combinedList
    }

    /**
     * 遍历输入列表，每 AD_INTERVAL（5）条数据后插入一个广告占位项，并返回新的列表。
     */
    fun insertAds(dataList: List<Job>?): List<Job> {
        val resultList = mutableListOf<Job>()

        dataList?.forEachIndexed { index, job ->
            resultList.add(job)
            Log.e(SubscribeJobHisVM::class.java.simpleName, "插入广告--->")
            if ((index + 1) % AD_INTERVAL == 0) {
                resultList.add(Job(isAd = true))
            }
        }

        return resultList
    }

    /**
     * Requests page pageNumber+1 with the current selections and posts it to pagedJobs; loading is
     * cleared up front, not set.
     */
    fun loadNextHistoryPage(){
        searchJob?.cancel()
        loading.postValue(false)
        searchJob = launchRequest(block = {
            val (typeIds, areaIds) = buildSearchParams()
            with(searchApi.getSubJobHis(pageNumber + 1, 20, typeIds, areaIds)
                .failThrowException().data) {
                this?.run {
                    data.forEach { job ->
                        job.isShowFreeContact = hasContactRight
                    }
                }
                // The page number advances even when the response body is null, and that case
                // posts an empty list and END.
                pageNumber += 1
                pagedJobs.postValue((this?.data ?: mutableListOf()) as List<Job>)
                updateLoadState(this);
            }
        }, onError = { onLoadFailed(it) })
    }

}
