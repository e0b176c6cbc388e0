/*
 * Adapts PermissionHelper's request callback to two lambdas: onGranted runs when all permissions
 * are granted, and otherwise onDenied learns whether the denial is permanent.
 */
package app.util

import com.hjq.permissions.OnPermissionCallback as PermissionCallback
import permission.PermissionHelper

fun PermissionHelper.requestPermission(onGranted: () -> Unit, onDenied: ((isPermanent: Boolean) -> Unit)?) {
    request(object : PermissionCallback {
        override fun onPermissionResult(permissions: MutableList<*>, allGranted: Boolean) {
            if (allGranted) {
                onGranted()
            } else {
                // A partial grant is reported as a non-permanent denial.
                onDenied?.invoke(false)
            }
        }

        override fun onPermissionDenied(permissions: MutableList<*>, permanentDenied: Boolean) {
            super.onPermissionDenied(permissions, permanentDenied)
            onDenied?.invoke(permanentDenied)
        }
    })
}
