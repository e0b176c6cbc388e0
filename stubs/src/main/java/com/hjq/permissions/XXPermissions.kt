// Stand-in for XXPermissions (com.hjq.permissions, jitpack-only, not served). request() asks Android
// for the permissions not yet granted (the system dialog, through a headless fragment on the current
// activity) and reports granted ones, then denied ones, to the callback.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils

class XXPermissions private constructor(private val context: Context) {
    private val permissions = mutableListOf<String>()

    fun permission(permissions: Array<String>): XXPermissions = apply { this.permissions.addAll(permissions) }

    @JvmName("permissionOf")
    fun permission(vararg permissions: String): XXPermissions = apply { this.permissions.addAll(permissions) }

    /**
     * Every permission goes to the ordinary runtime-permission dialog, so special ones such as
     * SYSTEM_ALERT_WINDOW or MANAGE_EXTERNAL_STORAGE, which XXPermissions handles by opening their
     * settings page, come back denied here.
     */
    fun request(callback: OnPermissionCallback) {
        val missing = permissions.filter { !isGranted(context, arrayOf(it)) }
        if (missing.isEmpty()) {
            callback.onGranted(permissions.toMutableList(), true)
            return
        }
        val activity = findActivity(context) ?: ActivityUtils.getTopActivity() as? FragmentActivity
            ?: throw IllegalStateException("XXPermissions: no FragmentActivity to ask from")
        val fragment = RequestFragment().apply { this.permissions = this@XXPermissions.permissions.toList(); this.callback = callback }
        activity.supportFragmentManager.beginTransaction().add(fragment, RequestFragment::class.java.name).commitAllowingStateLoss()
    }

    class RequestFragment : Fragment() {
        var permissions: List<String> = emptyList()
        var callback: OnPermissionCallback? = null
        private var asked = false
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = permissions.filter { result[it] == true || isGranted(requireContext(), arrayOf(it)) }
            val denied = permissions - granted.toSet()
            val cb = callback
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (granted.isNotEmpty()) cb?.onGranted(granted.toMutableList(), denied.isEmpty())
            if (denied.isNotEmpty()) {
                cb?.onDenied(denied.toMutableList(), denied.any { !shouldShowRequestPermissionRationale(it) })
            }
        }

        override fun onStart() {
            super.onStart()
            if (asked) return
            asked = true
            if (callback == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            launcher.launch(permissions.toTypedArray())
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context): XXPermissions = XXPermissions(context)

        @JvmStatic
        fun isGranted(context: Context, permissions: Array<out String>): Boolean =
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

        private fun findActivity(context: Context): FragmentActivity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is FragmentActivity) return c
                if (c is Activity) return null
                c = c.baseContext
            }
            return null
        }
    }
}
