/*
 * Loads the administrative region list into a tree for the regions LiveData, and wraps a one-shot
 * Tencent location request as a suspend call. loadRegions runs a flow in viewModelScope and sends
 * its result to RegionsCollector. The collector prepends a nationwide root, builds the tree with
 * buildCitysTree and posts it on regions. requestLocation suspends until SingleLocationListener
 * resumes it with a success flag and a LocationBean, or with false and null. Exceptions that reach
 * the launched coroutine's handler are only printed.
 */
package com.zendelia.worker.viewmodel

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import address.AddressLoader
import common.safeFlow
import com.blankj.utilcode.util.Utils
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.zendelia.base.bean.LocationsBean
import com.zendelia.base.utils.LocationBean
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.worker.entities.Citys
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class LocationRangeViewModel : BaseViewModel() {
    val locationManager: TencentLocationManager = TencentLocationManager.getInstance(Utils.getApp())
    /**
     * The listener passed to requestSingleFreshLocation is called back on this looper.
     */
    val mainLooper: Looper = Looper.getMainLooper()

    val regions = MutableLiveData<List<Citys>>()

    /**
     * 构建行政地址树
     */
    private fun buildCitysTree(source: List<LocationsBean>): List<Citys> {
        // Works depth-first: each source entry becomes a node whose children are an optional "全"
        // entry followed by its converted childList.
        return mutableListOf<Citys>().apply {
            source.forEach {
                Citys(it.id, it.areaLevel, it.title, it.parentId).apply {
                    add(this)
                    val size = it.childList.size
                    // Only nodes with two or more children get a leading entry that reuses the
                    // parent's own id, level and parentId, so choosing it selects the whole parent
                    // area.
                    if (size > 1) {
                        children.add(Citys(it.id, it.areaLevel, "全${it.title}", it.parentId))
                    }
                    // A level-0 node with exactly one child gets no such entry. Instead it gives
                    // that child its own id and level, which changes the source bean, so picking
                    // the child stands for the parent.
                    if (size == 1 && it.areaLevel == 0) {
                        it.childList[0].id = it.id
                        it.childList[0].areaLevel = it.areaLevel
                    }
                    children.addAll(buildCitysTree(it.childList))
                }
            }
        }
    }

    /**
     * 获取地址信息
     */
    fun loadRegions() {
        // The handler catches uncaught failures of this root coroutine, so they are printed
        // instead of going to the thread's default handler.
        viewModelScope.launch(CoroutineErrorHandler()) {
            flow {
                AddressLoader().loadAddresses()
                val address = AddressLoader().loadAddresses()
                emit(address)
            }.safeFlow().collect(RegionsCollector(this@LocationRangeViewModel))
        }
    }

    /**
     * 查询定位
     */
    suspend fun requestLocation() = suspendCancellableCoroutine<Pair<Boolean, LocationBean?>> { coroutine ->
        // 发起定位请求
        locationManager.requestSingleFreshLocation(null, SingleLocationListener(coroutine), mainLooper)
    }

    /**
     * 定位回调
     */
    private class SingleLocationListener(
        private val coroutine: CancellableContinuation<Pair<Boolean, LocationBean?>>
    ) : TencentLocationListener {

        /**
         * Both branches resume the suspended requestLocation caller. A code other than ERROR_OK or
         * a null location gives (false, null).
         */
        override fun onLocationChanged(location: TencentLocation?, code: Int, msg: String?) {
            if (code != TencentLocation.ERROR_OK || location == null) {
                coroutine.resume(Pair(false, null), null)
                return
            }

            // 定位成功
            val locationBean = LocationBean()
            locationBean.latitude = location.latitude
            locationBean.longitude = location.longitude
            // Missing names become empty strings, so a successful result never holds null for
            // these three fields.
            locationBean.province = location.province ?: ""
            locationBean.city = location.city ?: ""
            locationBean.district = location.district ?: ""
            coroutine.resume(Pair(true, locationBean), null)
        }

        /**
         * Status changes are ignored, and only onLocationChanged ends the wait.
         */
        override fun onStatusUpdate(msg: String?, code: Int, desc: String?) {
        }

    }

    /**
     * 地区列表收集器
     */
    private class RegionsCollector(private val model: LocationRangeViewModel) : FlowCollector<ArrayList<LocationsBean>> {
        override suspend fun emit(value: ArrayList<LocationsBean>) {
            // 构建绑定的地址树
            val source = arrayListOf<LocationsBean>().apply {
                // Nationwide root with one child of the same id, placed ahead of the loaded
                // regions.
                add(LocationsBean(0, "全国", 0, -1, arrayListOf(LocationsBean(0, "全国", 0, -1, arrayListOf()))))
                addAll(value)
            }
            // This runs in the viewModelScope coroutine, which uses the main dispatcher as setting
            // value requires.
            model.regions.value = model.buildCitysTree(source)
        }
    }

    /**
     * 协程异常捕获处理
     */
    private class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

}
