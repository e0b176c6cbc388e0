/*
 * Wraps ContextCompat.checkSelfPermission for one or several permissions, and hands out
 * XXPermissions request builders for an activity or a context.
 */
package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Checks of runtime permissions already granted. */
object PermissionHelper {
    /**
     * Any result other than PERMISSION_GRANTED, such as PERMISSION_DENIED, gives false.
     */
    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean = isGranted(context, permission)

    /**
     * all() on an empty list is true, so a call with no permissions returns true. Otherwise it
     * stops at the first permission not granted.
     */
    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { isGranted(context, it) }

    @JvmStatic
    fun hasAllPermissions(context: Context, vararg permissions: String): Boolean =
        hasPermissions(context, *permissions)

    // start
    /** A permission request asked from [activity] (XXPermissions). */
    @JvmStatic
    fun forActivity(activity: android.app.Activity): com.hjq.permissions.XXPermissions =
        com.hjq.permissions.XXPermissions.with(activity)

    // core
    /** A permission request asked from [context] (XXPermissions). */
    @JvmStatic
    fun with(context: Context): com.hjq.permissions.XXPermissions = com.hjq.permissions.XXPermissions.with(context)
}
