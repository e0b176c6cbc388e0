/*
 * No-argument callback that sets chat enabled to true for the held activity.
 */
package com.zendelia.main.ui.activity

class EnableChatAction(
    private val activity: JobGroupActivity,
) : () -> Unit {

    override fun invoke() {
        JobGroupActivity.setChatEnabled(activity, true)
    }
}
