package com.zendelia.main.ui.activity

/**
 * Wraps refreshChat so it can be passed as a no-argument callback.
 */
class RefreshChatAction(
    private val activity: JobGroupActivity,
) : () -> Unit {

    override fun invoke() {
        // Delegates to the same refreshChat entry point as RefreshChatAction2.
        JobGroupActivity.refreshChat(activity)
    }
}
