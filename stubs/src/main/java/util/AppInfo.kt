// Stand-in for the Shanyan one-key login SDK internals that LoginApp starts (not served by any registry): the carrier check is unavailable here, so init is never allowed and nothing is fetched.
package util

import android.content.Context

object AppInfo {
    @JvmStatic
    fun getPackageName(context: Context): String = context.packageName

    /** The app's signing certificate as hex (empty when the package manager has none). */
    @JvmStatic
    fun getPackageSign(context: Context): String {
        @Suppress("DEPRECATION")
        val info = context.packageManager.getPackageInfo(context.packageName, android.content.pm.PackageManager.GET_SIGNATURES)
        @Suppress("DEPRECATION")
        return info.signatures?.firstOrNull()?.toByteArray()?.joinToString("") { "%02x".format(it) } ?: ""
    }
}
