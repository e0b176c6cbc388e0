// Stand-in for an obfuscated name the app imports for XXPermissions' callback (com.hjq.permissions.OnPermissionCallback):
// onResult hears the granted permissions (isSuccess: all of them were), onDenied the refused ones.
package l9

import com.hjq.permissions.OnPermissionCallback

interface PermissionCallback : OnPermissionCallback {
    fun onResult(permissions: MutableList<String>, isSuccess: Boolean)

    override fun onGranted(permissions: List<String>, all: Boolean) = onResult(permissions.toMutableList(), all)
}
