/*
 * Draw listener for the follow feed that overrides no callbacks.
 */
package com.zendelia.main.ui.fragment.video

import com.bytedance.sdk.dp.IDPDrawListener

class FollowDrawListener : IDPDrawListener() {
}
