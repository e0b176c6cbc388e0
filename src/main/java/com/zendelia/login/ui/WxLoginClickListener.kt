/*
 * Click handler that reports the LOGIN_PAGE_WX_LOGIN_CLICK event and then calls
 * invokeOnGetCodeClick with the activity.
 */
package com.zendelia.login.ui

import app.core.BuryTracker

class WxLoginClickListener(private val activity: PhoneLoginActivity) : () -> Unit {
    override fun invoke() {
        BuryTracker.reportButton("LOGIN_PAGE_WX_LOGIN_CLICK")
        PhoneLoginActivity.invokeOnGetCodeClick(activity)
    }
}
