// Stand-in for the Shanyan one-key login SDK internals that LoginApp starts (not served by any registry): the carrier check is unavailable here, so init is never allowed and nothing is fetched.
package logging

import android.util.Log

object ShanYanLog {
    @JvmStatic
    fun logProcess(tag: String, vararg parts: Any?) {
        if (shanyan.SdkState.debug) Log.d(tag, parts.joinToString(" "))
    }

    @JvmStatic
    fun logException(tag: String, vararg parts: Any?) {
        Log.w(tag, parts.joinToString(" "))
    }
}
