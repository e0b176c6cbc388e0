/*
 * Ad callback for the staggered grid whose ad-show handler does nothing.
 */
package com.zendelia.main.ui.fragment.video

import com.bytedance.sdk.dp.IDPAdListener

class StaggeredGridAdListener : IDPAdListener() {
    override fun onDPAdShow(map: Map<String, Any>) {
    }
}
