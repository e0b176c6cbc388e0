package com.zendelia.main.ui.activity

/**
 * Wraps refreshChat so it can be passed as a no-argument callback.
 */
class RefreshChatAction(
    private val activity: JobGroupActivity,
) : () -> Unit {

    override fun invoke() {
        // Delegates to JobGroupActivity.refreshChat, the chat refresh entry point.
        JobGroupActivity.refreshChat(activity)
    }
}
