// Stand-in for the click-id token the device-security SDK (not served) hands out once SdkInit.activate ran:
// the stand-in SDK makes none, so the app sends an empty clickId.
package app.token

import android.app.Application
import app.sdk.SdkInit

object TokenHelper {
    fun fetch(app: Application): String {
        check(SdkInit.activated) { "SdkInit.activate must run first" }
        return ""
    }
}
