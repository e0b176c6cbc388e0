/*
 * Click action that closes the given PhoneLoginActivity by calling finish on it.
 */
package com.zendelia.login.ui

class FinishActivityAction(private val activity: PhoneLoginActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
