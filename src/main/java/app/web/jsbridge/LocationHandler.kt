/*
 * Serves the web page's location calls: handle matches the method name, and each branch either
 * answers at once or starts a UI flow that answers later through a reply helper using the
 * protocol's method name and callback id. The city picker goes through an IMain service taken from
 * serviceCache, or from ServiceLocator when the cache has none. getLocation shows
 * LocPermissionDialog and checks the location service before asking for permission, while
 * requestPermission asks for permission directly.
 */
package app.web.jsbridge

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.common.isLocationEnabled
import app.common.requestLocationPermission
import locator.serviceCache
import app.core.LocationProvider
import locator.ServiceLocator
import toast.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.liulishuo.okdownload.OkDownloadProvider
import com.zendelia.base.api.IMain
import com.zendelia.base.bean.Areas
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.utils.LocationBean
import com.zendelia.web.entities.CurrentCityData
import com.zendelia.web.entities.JsProtocol
import com.zendelia.web.ui.LocPermissionDialog
import com.zendelia.web.ui.WebViewFragment
import kotlin.math.abs

class LocationHandler(fragment: WebViewFragment) : BridgeHandler(fragment) {

    /**
     * 确保定位服务已开启，然后检查定位权限
     */
    private fun Activity.ensureLocationEnabled(protocol: JsProtocol, dialog: BaseDialog<*>) {
        // When the service is off, the user is sent to the system location settings and the
        // function returns with no permission request and no reply to the web, so the page must
        // call again.
        val enabled = isLocationEnabled(OkDownloadProvider.context)
        if (!enabled) {
            ToastUtils.showToast("请开启定位服务")
            startActivity(
                Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
            return
        }
        // ✅ 服务已开启后，才检查权限
        requestLocationPermission(
            onDenied = ::onLocationPermissionDenied,
            onAllGranted = { replyTrueAfterLocationDialog(protocol) },
        )
    }

    /**
     * Both arguments are ignored: the user always gets a toast and the app's detail settings, and
     * the web receives no callback on this path.
     */
    private fun onLocationPermissionDenied(deniedList: List<String>, allGranted: Boolean) {
        ToastUtils.showToast("请打开定位权限")
        com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings()
    }

    /**
     * 弹窗执行完成后，向 Web 发送通知
     */
    private fun replyTrueAfterLocationDialog(protocol: JsProtocol) {
        // Reached only through onAllGranted in ensureLocationEnabled, so "true" here means the
        // service was on and all permissions were granted.
        fragment?.dispatchToWeb(
            func = protocol.methodName,
            value = "true",
            callbackId = protocol.callbackId,
        )
    }

    /**
     * Used only by requestPermission; the reply is always "false", whatever deniedList and
     * allGranted hold.
     */
    private fun replyPermissionDenied(
        protocol: JsProtocol,
        deniedList: List<String>,
        allGranted: Boolean,
    ) {
        fragment?.dispatchToWeb(
            func = protocol.methodName,
            value = "false",
            callbackId = protocol.callbackId,
        )
    }

    /** 通用：成功时回调 true */
    private fun replyTrue(protocol: JsProtocol) {
        this.fragment?.dispatchToWeb(
            func = protocol.methodName,
            value = "true",
            callbackId = protocol.callbackId,
        )
    }

    /**
     * The LocationBean is serialized with GsonUtils, so the page receives its fields as a JSON
     * string.
     */
    private fun replyLocation(protocol: JsProtocol, location: LocationBean) {
        fragment?.dispatchToWeb(
            func = protocol.methodName,
            value = GsonUtils.toJson(location),
            callbackId = protocol.callbackId,
        )
    }

    private fun replyCityArea(protocol: JsProtocol, isSelectForAll: Boolean, area: Areas) {
        // An area without an id produces no reply, so that selection never reaches the web.
        val areaId = area.id ?: return
        // The id's sign picks the level: a positive id keeps areaLevel (0 if null), and zero or a
        // negative id reports areaLevel minus 1 (0 if null). For example, id -3101 with areaLevel
        // 2 gives code 3101 and level 1, and id 3101 with areaLevel 2 gives code 3101 and level 2.
        val absId = abs(areaId)
        val areaLevel = area.areaLevel
        val level = if (areaId > 0) {
            (areaLevel ?: 0)
        } else {
            (areaLevel ?: 1) - 1
        }
        val jsonData = CurrentCityData(
            code = absId,
            level = level,
            name = area.title ?: "",
        )
        fragment?.dispatchToWeb(
            func = protocol.methodName,
            value = Gson().toJson(jsonData),
            callbackId = protocol.callbackId,
        )
    }

    /**
     * Returns true for the five names below even when their work fails or finishes later, and
     * false for any other name.
     */
    override fun handle(protocol: JsProtocol): Boolean {
        when (protocol.methodName) {
            /**
             * 打开城市选择面板。
             *
             * - **参数**：[CurrentCityData]
             * - **回调**：选择结果通过 [replyCityArea] 回传 `{code, level, name}`。
             */
            "openCityChoose" -> {
                // Exceptions inside are swallowed, such as a context that is not an
                // AppCompatActivity or params that fail to parse, and the branch still returns
                // true with no reply. The picker callback replies only for an Areas item and
                // treats a null isSelectForAll as false.
                runCatching {
                    val context = fragment?.context as AppCompatActivity
                    val currentCityData =
                        Gson().fromJson(protocol.params, CurrentCityData::class.java)
                    var service = serviceCache()[IMain::class.java]
                    if (service == null) {
                        service = ServiceLocator.getInstance().navigation(IMain::class.java)
                        serviceCache()[IMain::class.java] = service
                    }
                    (service as? IMain)?.startJobListActivity(
                        activity = context,
                        mCategoryId = currentCityData.code,
                        mSourceType = currentCityData.level,
                        mIsWeChat = currentCityData.containAll,
                        onItemClick = { isSelectForAll, areaBean ->
                            (areaBean as? Areas)?.let { replyCityArea(protocol, isSelectForAll == true, it) }
                        },
                    )
                }
                return true
            }

            /**
             * 检查当前 App 是否持有定位权限。
             *
             * - **关联 API**：[CommonUtils.hasLocationPermission]
             * - **返回**：`true` 已授权，`false` 未授权。
             */
            "hasLocationPermission" -> {
                // Answered at once with "true" or "false"; the location service switch is not
                // checked.
                fragment?.dispatchToWeb(
                    func = protocol.methodName,
                    value = CommonUtils.hasLocationPermission().toString(),
                    callbackId = protocol.callbackId,
                )
                return true
            }

            /**
             * 触发定位授权流程（定位服务开关检查 + 权限请求）。
             *
             * - **关联 API**：[requestLocationPermission] +
             *   [Activity.ensureLocationEnabled]
             * - 服务已开启且已授权时直接返回 `true`，
             *   否则先通过 [LocPermissionDialog] 向用户说明，再请求权限。
             */
            "getLocation" -> {
                // When the service is on and permission is held, "true" is sent at once; otherwise
                // the dialog comes first, and ensureLocationEnabled runs on the top activity only
                // after the user confirms.
                if (isLocationEnabled(OkDownloadProvider.context) && CommonUtils.hasLocationPermission()) {
                    this.fragment?.dispatchToWeb(
                        func = protocol.methodName,
                        value = true.toString(),
                        callbackId = protocol.callbackId,
                    )
                } else {
                    // With no fragment, no dialog is shown and the web gets no reply.
                    fragment?.let {
                        val activity = ActivityUtils.getTopActivity()
                        LocPermissionDialog().setOnConfirmClickListener { dialog ->
                            activity.ensureLocationEnabled(protocol, dialog)
                        }.showDialog(it.childFragmentManager)
                    }
                }
                return true
            }

            /**
             * 获取定位信息。
             *
             * - **关联 API**：[LocationProvider.requestLocation]
             * - **返回**：[LocationBean] 的 JSON。
             */
            "getLatLng" -> {
                // The reply is sent from inside the callback, so it goes out each time
                // LocationProvider delivers a location.
                LocationProvider.requestLocation(true) { location ->
                    replyLocation(protocol, location)
                }
                return true
            }

            /**
             * 请求定位权限。
             *
             * - **关联 API**：[requestLocationPermission]
             * - 与 [getLocation] 的区别：本方法只请求权限，
             *   不检查定位服务是否开启。
             */
            "requestPermission" -> {
                // Skips the service check and the dialog; the !! throws if there is no top
                // activity, and a denial is answered with "false".
                val activity = ActivityUtils.getTopActivity()!!
                activity.requestLocationPermission(
                    onDenied = { deniedList, allGranted ->
                        replyPermissionDenied(protocol, deniedList, allGranted)
                    },
                    onAllGranted = { replyTrue(protocol) },
                )
                return true
            }

            else -> {
                return false
            }
        }
    }
}
