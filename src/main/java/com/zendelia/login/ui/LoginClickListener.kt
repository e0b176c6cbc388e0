/*
 * Handles the login tap. It reports the click event, reads the current phone and code text from
 * their states, and passes both to invokeSubmitLogin with the activity.
 */
package com.zendelia.login.ui

import androidx.compose.runtime.MutableState
import app.core.BuryTracker

class LoginClickListener(
    private val activity: PhoneLoginActivity,
    private val phoneState: MutableState<String>,
    private val codeState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        BuryTracker.reportButton("TEL_LOGIN_PAGE_LOGIN_CLICK")
        PhoneLoginActivity.invokeSubmitLogin(
            activity,
            PhoneLoginActivity.readPhoneText(phoneState),
            PhoneLoginActivity.readCodeText(codeState)
        )
    }
}
