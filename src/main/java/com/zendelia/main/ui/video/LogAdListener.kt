/*
 * Ad callback that writes the map of each ad-show event to the debug log.
 */
package com.zendelia.main.ui.video

import android.util.Log
import com.bytedance.sdk.dp.IDPAdListener

class LogAdListener : IDPAdListener() {
    override fun onDPAdShow(map: Map<String, Any>) {
        Log.d("IDPWidget=>", "onDPAdShow map = $map")
    }
}
