/*
 * Works out the distance and estimated driving time between the device position and a target
 * place, exposing each result as LiveData for observers. searchLocationByName geocodes a place
 * name within a city and posts the first hit as the target. requestLocation obtains the device
 * position after location permissions are granted and then calls updateDistance, which posts the
 * distance and calls fetchRoute to post formatted durations from the HTTP API. Missing coordinates
 * fall back to 0.0, so the target should be set before requestLocation runs. searchNearbyRegion
 * separately posts the district and city of the first place found near a point.
 */
package com.zendelia.job.viewmodel

import android.Manifest
import android.app.Application
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.ExploreParam
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.result.ExploreResultObject
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.map.geolocation.TencentLocationUtils
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.job.api.HomeApi
import app.core.LocationProvider
import app.http.HttpClientFactory
import locator.ServiceLocator
import com.hjq.permissions.OnPermissionCallback as PermissionCallback
import com.hjq.permissions.XXPermissions as PermissionHelper
import app.core.TimeFormatter

@StabilityInferred(parameters = 0)
class MapViewModel : BaseViewModel() {
    /**
     * Null until the first location fix; once set it is never cleared here, so later
     * requestLocation calls skip the permission request.
     */
    private var location: LatLng? = null

    /**
     * 接口类
     */
    private val homeApi: HomeApi by lazy {
        createHomeApi()
    }
    private val tag = "MapViewModel"
    /**
     * Only this field is written with value rather than postValue, so updateDistance must run on
     * the main thread.
     */
    private val distanceData = MutableLiveData<Float>()
    private val targetLocation = MutableLiveData<LatLng>()
    private val durationText = MutableLiveData<String>()
    private val extendedDurationText = MutableLiveData<String>()
    private val regionData = MutableLiveData<Pair<String?, String?>>()

    /**
     * 获取日志标识
     */
    fun getTag(): String {
        return tag
    }

    /**
     * 获取目标位置
     */
    fun getTargetLocation(): MutableLiveData<LatLng> {
        return this.targetLocation
    }

    /**
     * 获取行驶时长
     */
    fun getDurationText(): MutableLiveData<String> {
        return this.durationText
    }

    /**
     * 获取延长后的行驶时长
     */
    fun getExtendedDurationText(): MutableLiveData<String> {
        return this.extendedDurationText
    }

    /**
     * 获取距离
     */
    fun getDistanceData(): MutableLiveData<Float> {
        return this.distanceData
    }

    /**
     * 获取区县与城市
     */
    fun getRegionData(): MutableLiveData<Pair<String?, String?>> {
        return this.regionData
    }

    /**
     * 获取行驶路线
     */
    fun fetchRoute(context: Context) {
        launchAndReturn({
            // Builds "lat,lng" strings; an unknown position or target becomes "0.0,0.0" and is
            // still sent to the API.
            val start = (location?.latitude ?: 0.0).toString() + "," + (location?.longitude
                ?: 0.0).toString()
            val end = (targetLocation.value?.latitude ?: 0.0).toString() + "," + (targetLocation.value?.longitude
                ?: 0.0).toString()
            homeApi
                .queryMapRouteInfo(start, end)
                .failThrowException()
                .data
                ?.let {
                    // A null duration becomes 0; otherwise it is multiplied by 60 before
                    // formatting, e.g. 20 becomes 1200.
                    val duration = (it.duration ?: 0L) * 60
                    durationText.postValue(TimeFormatter.formatDuration(duration))
                    // The extended time is 1.5 times the base, multiplied before dividing so
                    // integer division keeps precision: 1200 * 150 / 100 = 1800.
                    extendedDurationText.postValue(TimeFormatter.formatDuration(duration * 150 / 100))
                }
        })
    }

    /**
     * 获取本地位置
     */
    fun requestLocation(context: Context) {
        // With a known position only the distance and route are recomputed, with no new fix or
        // permission request.
        if (location != null) {
            updateDistance(context)
            return
        }
        // Any exception while building or issuing the permission request is only logged, leaving
        // location unchanged.
        try {
            PermissionHelper.with(ActivityUtils.getTopActivity()).permission(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
            ).request(object : PermissionCallback {
                override fun onGranted(permissions: List<String?>, never: Boolean) {
                    LocationProvider.requestLocation(true) {
                        location = LatLng(it.latitude, it.longitude)
                        updateDistance(context)
                    }
                    // Posted once permissions are granted, right after the location request is
                    // started, not from the fix callback.
                    CommonUtils.postLiveEvent("requestLocationSuccess", "")
                }

                // A denial is only logged; location stays null and no LiveData is updated.
                override fun onDenied(permissions: List<String?>, never: Boolean) {
                    super.onDenied(permissions, never)
                    LogUtils.d(
                        getTag(), "getLocalLocation==>onDenied==>permissions:" + permissions + "===never:" + never
                    )
                }
            })
        } catch (e: Exception) {
            LogUtils.d(tag, "getLocalLocation==>exception:$e")
        }
    }

    /**
     * 请求地名地址信息
     */
    fun searchLocationByName(locationName: String, locationCity: String) {
        var cityName = locationCity
        val application: Application = Utils.getApp()
        val search = TencentSearch(application)
        // Only the part after the last slash is used as the city, e.g. "A/B" becomes "B".
        if (cityName.indexOf("/") >= 0) {
            cityName = cityName.substring(cityName.lastIndexOf("/") + 1)
        }
        val region: SearchParam.Region = SearchParam.Region(cityName).autoExtend(false)
        search.search(SearchParam(locationName, region), object : HttpResponseListener<BaseObject> {
            // Failures are ignored, so targetLocation keeps its previous value.
            override fun onFailure(statusCode: Int, responseMessage: String?, throwable: Throwable?) {}
            override fun onSuccess(statusCode: Int, result: BaseObject?) {
                (result as? SearchResultObject?)?.let {
                    it.data?.let {
                        // Only the first search result is used; an empty or null list posts
                        // nothing.
                        it.firstOrNull()?.let {
                            it.latLng?.let {
                                targetLocation.postValue(LatLng(it.latitude, it.longitude))
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * 请求本地位置信息
     */
    fun searchNearbyRegion(latitude: Double, longitude: Double) {
        val application: Application = Utils.getApp()
        val search = TencentSearch(application)
        val param = ExploreParam(SearchParam.Nearby(LatLng(latitude, longitude), 50))
        param.policy(ExploreParam.Policy.DEFAULT)
        search.explore(param, object : HttpResponseListener<BaseObject> {
            override fun onFailure(statusCode: Int, responseMessage: String?, throwable: Throwable?) {}
            override fun onSuccess(statusCode: Int, result: BaseObject?) {
                (result as? ExploreResultObject?)?.let {
                    it.data?.let {
                        it.firstOrNull()?.let {
                            it.ad_info?.let {
                                // The pair holds the district first, then the city, and either may
                                // be null.
                                regionData.postValue(Pair(it.district, it.city))
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * 更新距离
     */
    fun updateDistance(context: Context) {
        val distance = TencentLocationUtils.distanceBetween(
            location?.latitude ?: 0.0,
            location?.longitude ?: 0.0,
            targetLocation?.value?.latitude ?: 0.0,
            targetLocation?.value?.longitude ?: 0.0,
        )
        // Treating the result as metres, 12345.6 becomes 1234 after dividing and truncating, then
        // 12.34, which is kilometres truncated to two decimals.
        distanceData.value = ((distance / 10).toInt() / 100f)
        // Every distance update also refreshes the driving durations through the API.
        fetchRoute(context)
    }

    /**
     * create接口实例
     * @return 接口实例
     */
    private fun createHomeApi(): HomeApi {
        // Uses the same hashtable key as JobViewModel, so both view models share one HomeApi
        // instance once it is created.
        var api: HomeApi? = ServiceLocator.getHashtable()[HomeApi::class.java] as HomeApi?
        if (api == null) {
            api = HttpClientFactory.getRetrofit().create(HomeApi::class.java)
            ServiceLocator.getHashtable()[HomeApi::class.java] = api
        }
        return api!!
    }
}
