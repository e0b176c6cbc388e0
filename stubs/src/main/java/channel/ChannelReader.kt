// Stand-in for the APK channel reader (the channel a channel-packing tool writes into the signed APK; not served):
// reads the channel from the manifest's <meta-data android:name="CHANNEL">, else the default.
package channel

import android.content.Context
import android.content.pm.PackageManager

object ChannelReader {
    @JvmStatic
    fun getChannel(context: Context, defaultChannel: String?): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL") ?: defaultChannel
    } catch (e: PackageManager.NameNotFoundException) {
        defaultChannel
    }
}
