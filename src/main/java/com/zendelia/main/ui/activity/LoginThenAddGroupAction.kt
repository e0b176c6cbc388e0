/*
 * Runs as a callback. A logged-in user opens JobGroupDistributionActivity and the event is logged;
 * otherwise the activity's login data, if any, is initialised. onDone runs after either branch.
 */
package com.zendelia.main.ui.activity

import android.content.Intent

import unnamed.EventLogger

private class LoginThenAddGroupAction(
    private val activity: RedGroupActivity,
    private val onDone: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        if (RedGroupActivity.isLoggedIn(activity)) {
            activity.startActivityForResult(Intent(activity, JobGroupDistributionActivity::class.java), -1, null)
            EventLogger.logEvent("ADD_ANOTHER_WORK_GROUP")
        } else {
            val loginData = RedGroupActivity.getLoginDataOf(activity)
            loginData?.init()
        }
        onDone()
    }
}
