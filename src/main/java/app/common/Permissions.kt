/*
 * Wraps runtime permission checks and requests for Android contexts and fragments. The generic
 * requestPermissions only reads the current grant state and reports it through callbacks without
 * prompting the user. The location helpers go through requestPermissionsInternal, which does
 * request through XXPermissions. The fragment variants forward via requireContext, so they need an
 * attached fragment.
 */
package app.common

import android.Manifest
import android.content.Context
import android.location.LocationManager
import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus

fun Fragment.requestPermissionsFromFragment(
    permissions: Array<String>,
    onGranted: ((List<String>, Boolean) -> Unit)? = null,
    onDenied: ((List<String>, Boolean) -> Unit)? = null,
    onAllGranted: (() -> Unit)? = null,
    onFinished: (() -> Unit)? = null
) {
    requireContext().requestPermissions(permissions, onGranted, onDenied, onAllGranted, onFinished)
}

fun Context.requestPermissions(
    permissions: Array<String>,
    onGranted: ((List<String>, Boolean) -> Unit)? = null,
    onDenied: ((List<String>, Boolean) -> Unit)? = null,
    onAllGranted: (() -> Unit)? = null,
    onFinished: (() -> Unit)? = null
) {
    val granted = mutableListOf<String>()
    val denied = mutableListOf<String>()

    for (perm in permissions) {
        if (hasPermissions(perm)) {
            granted.add(perm)
        } else {
            denied.add(perm)
        }
    }

    // When everything is already granted, onGranted gets the full list with true and then
    // onAllGranted runs; an empty array also lands here, since 0 equals 0.
    if (granted.size == permissions.size) {
        onGranted?.invoke(permissions.toList(), true)
        onAllGranted?.invoke()
        onFinished?.invoke()
        return
    }

    // With two permissions and one granted, onGranted and onDenied each get a one-item list
    // flagged false before onFinished.
    if (granted.isNotEmpty()) onGranted?.invoke(granted, false)
    if (denied.isNotEmpty()) onDenied?.invoke(denied, false)
    onFinished?.invoke()
}

fun Context.hasPermissions(vararg permissions: String): Boolean {
    return XXPermissions.isGranted(this, permissions)
}

fun Fragment.requestLocationPermissionFromFragment(
    onGranted: ((List<String>, Boolean) -> Unit)? = null,
    onDenied: ((List<String>, Boolean) -> Unit)? = null,
    onAllGranted: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null
) {
    requireContext().requestLocationPermission(onGranted, onDenied, onAllGranted, onComplete)
}

fun Context.requestLocationPermission(
    onGranted: ((List<String>, Boolean) -> Unit)? = null,
    onDenied: ((List<String>, Boolean) -> Unit)? = null,
    onAllGranted: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null
) {
    //定位权限: 需要同时请求这两个权限
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    // The success event on requestLocationSuccess is posted after the caller's onGranted,
    // including partial grants, because those also reach onGranted.
    requestPermissionsInternal(
        this,
        locationPermissions,
        onGranted = { list, all ->
            onGranted?.invoke(list, all)
            LiveEventBus.get("requestLocationSuccess", Any::class.java).post("")
        },
        onDenied = { list, never ->
            onDenied?.invoke(list, never)
        },
        onGrantedAll = {
            onAllGranted?.invoke()
        },
        onFinished = {
            onComplete?.invoke()
        }
    )
}

fun isLocationEnabled(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    // Either provider being on counts as enabled, so network-only location returns true.
    return isGpsEnabled || isNetworkEnabled
}

// 通用函数：封装权限请求逻辑
fun requestPermissionsInternal(
    context: Context,
    permissions: Array<String>,
    onGranted: ((List<String>, Boolean) -> Unit)?,
    onDenied: ((List<String>, Boolean) -> Unit)?,
    onGrantedAll: (() -> Unit)?,
    onFinished: (() -> Unit)?
) {
    // isFinished records that one callback already ran, so that when results split between granted
    // and denied, onFinished fires on the second callback.
    val callback = object : OnPermissionCallback {
        // 第二次回调时一定结束（部分授予、部分拒绝时会回调两次）
        var isFinished = false

        override fun onGranted(_permissions: MutableList<String>, _all: Boolean) {
            onGranted?.invoke(_permissions, _all)
            if (_all) {
                onGrantedAll?.invoke()
            }
            // With one of two permissions granted, onGranted skips onFinished and leaves it to the
            // later onDenied call.
            if (_permissions.size == permissions.size || isFinished) {
                onFinished?.invoke()
            }
            isFinished = true

        }

        override fun onDenied(_permissions: MutableList<String>, _never: Boolean) {
            onDenied?.invoke(_permissions, _never)
            if (_permissions.size == permissions.size || isFinished) {
                onFinished?.invoke()
            }
            isFinished = true
        }
    }

    XXPermissions.with(context)
        .permission(permissions)
        .request(callback)
}
