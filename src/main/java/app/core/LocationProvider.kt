/*
 * Gets the device location once through the Tencent location SDK, hands the result to every caller
 * waiting for it, and caches it for later calls. requestLocation either answers at once from
 * lastLocation or queues the callback. It then starts the single consumer loop and starts a
 * request unless one is already in flight. Both the SDK callback and the early permission and
 * service check end in publishLocation, which stores the result, clears locating and feeds
 * locationQueue. The loop then calls the queued callbacks on the main thread with that result.
 */
package app.core

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.utils.LocationBean
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import permission.PermissionHelper

/**
 *@description :定位工具类
 */
@SuppressLint("MissingPermission")
object LocationProvider {

    //缓存经纬度
    var latitude: Double? = null
    var longitude: Double? = null
    /**
     * These are set only from a successful fix, at the same time as the bean's fields.
     */
    var cityCode = ""
    var province = ""
    var provinceCode = ""

    //当前是否正在定位，如果之前在定位中，又请求定位，需要把之前等待回调的相关回调方法移出，然后返回相同数据
    private var locating = false

    //上次定位结果数据对象，如果当前有效，则不需要进行定位
    var lastLocation: LocationBean? = null
        /**
         * This is written only by publishLocation, which also stores failed results, so
         * requestLocation treats a longitude of 0.0 as no usable fix.
         */
        private set

    /**
     * Callbacks waiting for the next published location, drained by the loop in startQueueLoop.
     */
    private val callbackQueue by lazy { LinkedBlockingQueue<((LocationBean) -> Unit)>() }

    /**
     * Published results; the loop blocks on take() here until one arrives.
     */
    private val locationQueue by lazy { LinkedBlockingQueue<LocationBean>() }

    private val mainLooper by lazy { Looper.getMainLooper() }

    /**
     * This is set once and never cleared, so at most one consumer loop is launched.
     */
    private var monitoring = false

    /**
     * Runs on the IO dispatcher. Without location service or permission it publishes an empty bean
     * at once, so waiting callbacks are still answered.
     */
    private fun startLocationRequest() {
        CommonUtils.launchSafely({
            withContext(Dispatchers.IO) {
                if (!isLocationServiceEnabled(Utils.getApp()) || !hasLocationPermission(Utils.getApp())) {
                    publishLocation(LocationBean())
                    return@withContext
                }
                val tencentLocationManager =
                    TencentLocationManager.getInstance(Utils.getApp())
                //创建请求对象
                val request =
                    TencentLocationRequest.create()
                //设置gps，控制是否返回GPS定位结果
                request.allowGPS = false
                //允许返回缓存的定位结果
                request.allowCache = true
                request.locMode = 11
                //开始定位
                tencentLocationManager.requestSingleFreshLocation(request, object :
                    TencentLocationListener {
                    // Delivered on mainLooper. A fix counts only with ERROR_OK and non-null city,
                    // province and district plus a non-empty cityCode; otherwise an empty
                    // LocationBean is published.
                    override fun onLocationChanged(
                        location: TencentLocation?,
                        error: Int,
                        reason: String?
                    ) {
                        LogUtils.d(location.toString())
                        val cityCode = location?.cityCode
                        //对返回结果进行解析
                        val locationData =
                            if (error == TencentLocation.ERROR_OK && location != null && location.city != null && location.province != null && location.district != null && cityCode.isNullOrEmpty().not()) {
                                // Outside apply these names are the object's cached coordinates;
                                // inside apply the same names are the bean's fields.
                                latitude = location.latitude
                                longitude = location.longitude
                                LocationBean().apply {
                                    latitude = location.latitude
                                    longitude = location.longitude
                                    province = location.province
                                    city = location.city
                                    district = location.district
                                    districtCode = location.cityCode
                                    //市级编码：第5、6位置为00
                                    this.cityCode =
                                        cityCode!!.replaceRange(4..5, "00")
                                    this@LocationProvider.cityCode = this.cityCode
                                    // Inside apply, province resolves to the bean's field set
                                    // above.
                                    this@LocationProvider.province = province
                                    //省级编码：第3至6位置为0000
                                    this@LocationProvider.provinceCode =
                                        cityCode.replaceRange(2..5, "0000")
                                    provinceCodeA = this@LocationProvider.provinceCode
                                    name = location.name
                                }
                            } else {
                                LocationBean()
                            }
                        // This runs on success and on failure, so locating is cleared either way.
                        publishLocation(locationData)
                    }

                    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

                    }
                }, mainLooper)
            }
        })
    }

    /**
     * Takes one location, then calls every queued callback with it, and blocks for the next
     * location once callbackQueue is empty. Each callback runs on the main thread, and an
     * exception from it is printed rather than ending the loop.
     */
    private fun startQueueLoop() {
        if (monitoring.not()) {
            monitoring = true
            CommonUtils.launchSafely({
                launch(Dispatchers.IO) {
                    if (!isActive) return@launch
                    var data = locationQueue.take()
                    while (true) {
                        if (!isActive) {
                            break
                        }
                        val poll = callbackQueue.poll()
                        if (poll != null) {
                            withContext(Dispatchers.Main) {
                                try {
                                    poll.invoke(data)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // Re-checking the queue gives every callback queued before the next
                            // take() the same data.
                            continue
                        }
                        if (!isActive) {
                            break
                        }
                        data = locationQueue.take()
                    }
                }
            })
        }
    }

    /**
     * 请求获取位置信息数据
     * @param needLocationChanged 是否需要重新定位，会清除上次定位结果，耗时会更久
     * @param l 返回定位结果到当前回调，可以是手动定位结果也可以是上次定位结果
     */
    @Synchronized
    fun requestLocation(needLocationChanged: Boolean = false, l: (LocationBean) -> Unit) {
        // Clearing the cache forces the queued path below.
        if (needLocationChanged) {
            lastLocation = null
        }
        if (lastLocation != null && lastLocation!!.longitude != 0.0) {
            return l.invoke(lastLocation ?: LocationBean())
        }
        // The callback is queued before the request starts, so it is waiting when the result is
        // published.
        callbackQueue.offer(l)
        startQueueLoop()
        // A request already in flight is shared, and the new callback waits in the queue for its
        // result.
        if (locating.not()) {
            locating = true
            startLocationRequest()
        }
    }

    /** [requestLocation] under the name some callers use. */
    fun locate(needLocationChanged: Boolean = false, l: (LocationBean) -> Unit) = requestLocation(needLocationChanged, l)

    /**
     * Suspends until the callback fires; if the coroutine was cancelled first, the result is
     * ignored when it arrives.
     */
    suspend fun requestLocationSuspend(needLocationChanged: Boolean = false) =
        suspendCancellableCoroutine<LocationBean> { continuation ->
            requestLocation(needLocationChanged) {
                if (continuation.isActive) {
                    continuation.resume(it)
                }
            }
        }

    /**
     * 是否有定位权限
     */
    private fun hasLocationPermission(context: Context): Boolean {
        return PermissionHelper.hasPermissions(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }


    /**
     * 判断定位服务是否开启
     */
    private fun isLocationServiceEnabled(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either the GPS or the network provider being enabled counts as location service on.
        return (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || (locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER)))
    }

    /**
     * This holds the same object lock as requestLocation, so updates to lastLocation and locating
     * do not interleave with its checks.
     */
    @Synchronized
    private fun publishLocation(locationData: LocationBean) {
        lastLocation = locationData
        locating = false
        // offer on this unbounded queue does not block the SDK callback.
        locationQueue.offer(locationData)
    }
}
