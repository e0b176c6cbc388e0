/*
 * Shows the quit dialog by calling invokeShowQuitDialog on the activity.
 */
package com.zendelia.login.ui

class ToggleStateAction(private val activity: PhoneLoginActivity) : () -> Unit {
    override fun invoke() {
        PhoneLoginActivity.invokeShowQuitDialog(activity)
    }
}
