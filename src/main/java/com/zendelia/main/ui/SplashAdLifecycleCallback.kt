/*
 * Waits until b is called with a SplashAdActivity, then unregisters itself and refreshes the login
 * token.
 */
package com.zendelia.main.ui

import android.app.Activity
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ActivityUtils
import com.zendelia.main.ui.dialog.SplashAdActivity

private class SplashAdLifecycleCallback(private val mainActivity: MainActivity) : Utils.ActivityLifecycleCallbacks() {
    override fun b(activity: Activity) {
        super.b(activity)
        if (activity is SplashAdActivity) {
            // Removing itself first limits the refresh to the first such activity; a null login
            // data skips it.
            ActivityUtils.removeActivityLifecycleCallbacks(this)
            mainActivity.getLoginData()?.refreshToken()
        }
    }
}
