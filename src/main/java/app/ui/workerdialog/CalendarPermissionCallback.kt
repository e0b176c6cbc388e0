/*
 * Runs call only when every requested permission is granted. A partial grant or a denial shows a
 * failure toast instead.
 */
package app.ui.workerdialog

import com.hjq.permissions.OnPermissionCallback
import toast.ToastUtils

class CalendarPermissionCallback(private val call: () -> Unit) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // allGranted is false when only some permissions were approved, and that case is treated
        // as a failure.
        if (!allGranted) {
            ToastUtils.show("开启失败")
            return
        }
        call()
    }

    override fun onDenied(permissions: List<String>, allGranted: Boolean) {
        super.onDenied(permissions, allGranted)
        ToastUtils.show("开启失败")
    }
}
