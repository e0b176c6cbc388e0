/*
 * Holds the Compose state for a worker's own info screen: the loaded worker card, a system
 * parameter, a job list, and flags that turn hints or dialogs on. Loading the card can start a
 * chain. When personalised recommendation is on, it asks for a location, maps the city to an area,
 * and then queries jobs by that area, the worker's work types and the card id. Most calls pass a
 * network block and a callback to the inherited request. refreshWorker instead uses launchSafely
 * and picks which flag to raise from the result. Updating work status reloads the card, which
 * starts the chain again.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.core.LocationProvider
import app.http.HttpClientFactory
import locator.ServiceLocator
import app.storage.KvStore
import app.storage.StorageKeys
import com.zendelia.base.bean.SysBean
import com.zendelia.base.bean.Worker
import com.zendelia.base.utils.LocationBean
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.JobApi
import com.zendelia.main.entities.JobItemData
import androidx.lifecycle.viewModelScope
import com.zendelia.base.utils.launchSafely
import com.zendelia.main.api.WorkerApi
import toast.ToastUtils

class SelfWorkerInfoViewModel : BaseViewModel() {
    /**
     * Starts from the boolean stored under the key that StorageKeys returns, or false if none is
     * stored. setShowRecommend later changes only this in-memory state, not the store.
     */
    private val showRecommend = mutableStateOf(
        KvStore.getBoolean(StorageKeys.getCurrentDaySelfInfoHintKey(), false)
    )
    private val showTop = mutableStateOf(false)
    private val showNormal = mutableStateOf(false)
    private val showNeedLogin = mutableStateOf(false)
    private val showNotice = mutableStateOf(false)

    // 复用缓存的接口实例，没有时创建并放入缓存
    private val workerApi: WorkerApi =
        (ServiceLocator.getHashtable()[WorkerApi::class.java]
            ?: HttpClientFactory.getRetrofit().create(WorkerApi::class.java).also {
                ServiceLocator.getHashtable()[WorkerApi::class.java] = it
            }) as WorkerApi
    val jobApi: JobApi =
        (ServiceLocator.getHashtable()[JobApi::class.java]
            ?: HttpClientFactory.getRetrofit().create(JobApi::class.java).also {
                ServiceLocator.getHashtable()[JobApi::class.java] = it
            }) as JobApi

    private val worker = mutableStateOf<Worker?>(null)
    private val sysBean = mutableStateOf<SysBean?>(null)
    val jobList: SnapshotStateList<JobItemData> = mutableStateListOf()

    /**
     * Read once when the view model is created, defaulting to true. It decides whether
     * onWorkerLoaded requests a location and loads jobs.
     */
    var personaliseRecommend = KvStore.getBoolean("personalise_recommend", true)
        private set

    /**
     * 请求工作
     * @param areaId [Int]?
     * @param areaLevel [Int]?
     * @param workTypeIds [List]<[Int]>?
     */
    fun loadJobs(areaId: Int?, areaLevel: Int?, workTypeIds: List<Long>?, workerId: Long?) {
        val params = LinkedHashMap<String, Any>()
        areaId?.let {
            params["areaId"] = it
        }
        areaLevel?.let {
            params["areaLevel"] = it
        }
        workTypeIds?.let {
            params["workTypeIds"] = it
        }
        workerId?.let {
            params["recruitInfoId"] = it
        }
        request(
            { jobApi.getJobListAsync(params) },
            ::onJobListLoaded
        )
    }

    /**
     * 工作列表
     * @param list [List]?
     */
    private fun onJobListLoaded(list: List<JobItemData>?) {
        // A null result leaves the current list as it is. A non-null result replaces the list in
        // full, even when it is empty.
        list?.let {
            jobList.clear()
            jobList.addAll(it)
        }
    }

    fun getWorkerApi() =
        workerApi

    fun getWorker() =
        worker.value

    fun loadWorkerCard() {
        request(
            { workerApi.getWorkerCard() },
            ::onWorkerLoaded
        )
    }

    fun getSysBean() =
        sysBean.value

    fun loadSysParam() {
        request(
            { workerApi.getSysParam("WORKER_REFRESH") },
            ::onSysBeanLoaded
        )
    }

    fun isShowNeedLogin() =
        showNeedLogin.value

    fun isShowRecommend() =
        showRecommend.value

    fun isShowNotice() =
        showNotice.value

    fun isShowNormal() =
        showNormal.value

    fun isShowTop() =
        showTop.value

    /**
     * Calls refresh with recId and 0. On success it shows the top hint if the current worker is
     * top, and the normal hint otherwise; a null worker counts as not top. Code 666 raises the
     * need-login flag. Any other failure, or an error caught by launchSafely, shows a toast.
     */
    fun refreshWorker(recId: Long) {
        viewModelScope.launchSafely({
            val data = workerApi.refreshWorker(recId, 0)
            if (data.isSuccess()) {
                if (getWorker()?.isTop == true) {
                    // 推荐
                    setShowTop(true)
                } else {
                    // 普通
                    setShowNormal(true)
                }
            } else {
                if (data.code() == 666) {
                    setShowNeedLogin(true)
                } else {
                    showToast(data.message)
                }
            }
        }) {
            showToast(it.msg)
        }
    }

    private fun onWorkerLoaded(worker: Worker?) {
        this.setWorker(worker)
        // When personalisation is off, no location is requested and the job list keeps its
        // previous contents.
        if (personaliseRecommend) {
            LocationProvider.requestLocation {
                onLocationLoaded(it)
            }
        }
    }

    private fun onLocationLoaded(location: LocationBean) {
        // A null area leaves areaId and areaLevel null, so loadJobs leaves those keys out of the
        // query.
        val area = LocationAreaMapper.toAreasFromCity(location)
        val areaId = area?.id
        val areaLevel = area?.areaLevel
        val workTypeIds = getWorker()?.workTypeIdList
        // The worker is read from state again here, so the query uses the card set most recently,
        // which may not be the one that started the location request.
        loadJobs(areaId, areaLevel, workTypeIds, getWorker()?.workerVisitingCardBaseId)
    }

    fun setWorker(value: Worker?) {
        worker.value = value
    }

    fun setShowNeedLogin(show: Boolean) {
        showNeedLogin.value = show
    }

    fun setShowRecommend(show: Boolean) {
        showRecommend.value = show
    }

    fun setShowNotice(show: Boolean) {
        showNotice.value = show
    }

    fun setShowNormal(value: Boolean) {
        showNormal.value = value
    }

    fun setShowTop(value: Boolean) {
        showTop.value = value
    }

    fun setSysBean(value: SysBean?) {
        sysBean.value = value
    }

    fun updateWorkStatus(workStatus: String) {
        val params = LinkedHashMap<String, Any>()
        params["workStatus"] = workStatus
        // Unlike the other loads, this passes showError as a failure callback. On success the
        // returned string is ignored and the card is reloaded, which also refreshes location and
        // jobs when personalisation is on.
        request(
            { workerApi.updWorkStatus(params) },
            ::reloadWorker,
            ::showError
        )
    }

    private fun reloadWorker(unit: String) {
        loadWorkerCard()
    }

    private fun onSysBeanLoaded(sysBean: SysBean?) {
        setSysBean(sysBean)
    }

    private fun showToast(message: String?) {
        ToastUtils.show(message)
    }

    private fun showError(message: String?) {
        ToastUtils.show(message)
    }
}
