/*
 * No-argument callback that reloads the held activity's messages through JobGroupActivity.
 */
package com.zendelia.main.ui.activity

class ReloadMessagesAction(
    private val activity: JobGroupActivity,
) : () -> Unit {

    override fun invoke() {
        JobGroupActivity.reloadMessages(activity)
    }
}
