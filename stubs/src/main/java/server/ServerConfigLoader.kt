// Stand-in for the package-config reader (extra key/values a channel-packing tool writes into the signed APK; not
// served): reads them from the manifest's <meta-data> entries, so "server" comes from <meta-data android:name="server">.
package server

import android.content.Context
import android.content.pm.PackageManager

object ServerConfigLoader {
    fun load(context: Context): Map<String, String>? = try {
        val meta = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        meta?.keySet()?.associateWith { meta.get(it)?.toString().orEmpty() }
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
