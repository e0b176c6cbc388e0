/*
 * No-argument callback that disables chat for the held activity through JobGroupActivity.
 */
package com.zendelia.main.ui.activity

class DisableChatAction(
    private val activity: JobGroupActivity,
) : () -> Unit {

    override fun invoke() {
        JobGroupActivity.disableChat(activity)
    }
}
