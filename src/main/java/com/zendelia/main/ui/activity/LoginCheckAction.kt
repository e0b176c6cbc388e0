/*
 * A logged-in user gets an unopened red packet opened; otherwise the activity's login data is
 * fetched and init is called, or nothing happens if that data is null.
 */
package com.zendelia.main.ui.activity

import com.zendelia.base.api.ILoginData

class LoginCheckAction(private val activity: RedGroupActivity) : () -> Unit {
    override fun invoke() {
        var loginData: ILoginData? = null
        if (RedGroupActivity.callIsLoggedIn(activity)) {
            RedGroupActivity.callOpenUnopenedRedPacket(activity)
        } else {
            loginData = RedGroupActivity.getLoginDataOf(activity)
            loginData?.init()
        }
    }
}
