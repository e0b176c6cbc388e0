/*
 * Holds the screen state for a worker's detail page. It reads the worker id from saved navigation
 * arguments. Once a location fix arrives, it fetches that worker's card and, if personalised
 * recommendation is on, a list of nearby workers in the same area. Results go into Compose state
 * fields that the UI observes, while side calls record browsing history, visit points and
 * complaint status.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.SavedStateHandle

import app.core.LocationProvider
import app.http.HttpClientFactory
import locator.ServiceLocator
import app.storage.KvStore

import com.zendelia.base.api.CommonApi
import com.zendelia.base.bean.Worker
import com.zendelia.base.bean.WorkerParam
import com.zendelia.base.bean.WorkerParent
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.utils.LocationBean
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.common.ext.toMap
import com.zendelia.main.api.WorkerApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import toast.ToastUtils

class WorkerDetailViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Each API instance is looked up in the shared ServiceLocator cache and created from the
     * Retrofit client only on a miss, then stored there so later users reuse the same instance.
     */
    val workerApi =
        (ServiceLocator.apiCache[WorkerApi::class.java] ?: HttpClientFactory.retrofit.create(WorkerApi::class.java)
            .also { ServiceLocator.apiCache[WorkerApi::class.java] = it }) as WorkerApi
    val commonApi =
        (ServiceLocator.apiCache[CommonApi::class.java] ?: HttpClientFactory.retrofit.create(CommonApi::class.java)
            .also { ServiceLocator.apiCache[CommonApi::class.java] = it }) as CommonApi
    /**
     * The id may arrive as a Long, or as a String from an H5 route; a non-numeric string yields
     * null.
     */
    var workerId: Long? = savedStateHandle.get<Long>("workerVisitingCardBaseId") ?: savedStateHandle.get<String>("workerVisitingCardBaseIdFromH5")?.toLongOrNull()

    var loading by mutableStateOf(false)
    var complained by mutableStateOf(false)
    var worker: Worker? by mutableStateOf(null)
        private set

    var workers: SnapshotStateList<Worker> = ArrayList<Worker>().toMutableStateList()
    var recommendEnabled = true
        private set

    init {
        // Read once at construction, so later changes to the stored flag do not affect this
        // instance.
        recommendEnabled = KvStore.getBoolean("personalise_recommend", true)
    }

    fun saveBrowseHistory() {
        val params = mutableMapOf<String, Any>().apply {
            // When workerId is null the request is sent with only the type entry.
            workerId?.let { put("recruitWorkId", it) }
            put("type", 2)
        }
        launch({ workerApi.browseHistorySave(params) })
    }

    fun refreshWithLocation() {
        // The detail load and the nearby search each request their own location fix, so they run
        // independently and may finish in either order.
        LocationProvider.requestLocation { loadWorkerDetail(it) }
        loadNearbyWorkers()
    }

    fun loadNearbyWorkers() {
        if (!recommendEnabled) return
        LocationProvider.requestLocation { searchWorkersAt(it) }
    }

    fun checkComplaint(success: () -> Unit) {
        request({
            // A missing id is sent as 0.
            workerApi.hasComplaint(workerId ?: 0L)
        }, {
            handleComplaintResult(it, success)
        }, {
            showToast(it)
        })
    }

    fun recordVisit(visitId: Long?) {
        CommonUtils.launch {
            commonApi.visitWorkCardPoint(visitId, "WATCH_DETAIL")
        }
    }

    private fun loadWorkerDetail(location: LocationBean) {
        launchRequest({ workerApi.workerVisitingCardDetail(workerId ?: 0L, location.longitude, location.latitude) }, {
            applyWorker(it)
        })
    }

    private fun applyWorker(worker: Worker) {
        this.worker = worker
    }

    private fun searchWorkersAt(location: LocationBean) {
        // areas may be null, in which case areaId and areaLevel become the string "null" through
        // toString.
        val areas = LocationAreaMapper.toAreasFromCity(location)
        launch({
            withContext(Dispatchers.IO) {
                val param = WorkerParam(
                    areaId = areas?.id.toString(),
                    areaLevel = areas?.areaLevel.toString(),
                    longitude = location.longitude,
                    latitude = location.latitude,
                )
                // 将 WorkerParam 转换为 Map
                val params = param.toMap() as Map<String, Any>
                // failThrowException raises on a failed response, which skips the update below and
                // leaves the current list untouched.
                val result = workerApi.searchWorker(params).failThrowException().data() as WorkerParent?
                result?.list?.forEach { it.convertWorkerUiType() }
                // Every entry is converted first, then those whose UI type is 2 are dropped.
                val filtered = result?.list?.filter { it.workerUiType != 2 }
                withContext(Dispatchers.Main) {
                    // The list is replaced on the main thread because Compose observes this
                    // SnapshotStateList; a null result just empties it.
                    workers.clear()
                    if (filtered != null) workers.addAll(filtered)
                }
            }
        })
    }

    private fun handleComplaintResult(data: Boolean?, success: () -> Unit) {
        // A true result marks complained and skips the callback, while false or null runs success.
        if (data == true) {
            complained = true
        } else {
            success()
        }
    }

    private fun showToast(message: String) {
        ToastUtils.show(message)
    }
}
