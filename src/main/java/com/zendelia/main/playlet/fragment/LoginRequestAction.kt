/*
 * Runs the ad check for its context when invoked, as the onDone step after the pause ad. The
 * context must be an Activity.
 */
package com.zendelia.main.playlet.fragment

import android.app.Activity
import android.content.Context
import com.zendelia.base.utils.AdUtils

class LoginRequestAction(private val context: Context) : Function0<Unit> {
    override operator fun invoke() {
        AdUtils.checkAndShowAd(
            context as Activity,
            501,
            needAd = true
        )
    }
}
