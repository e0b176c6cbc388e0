package com.zendelia.main.ui.activity

/**
 * Does the same as RefreshChatAction: both call refreshChat.
 */
class RefreshChatAction2(
    private val activity: JobGroupActivity,
) : () -> Unit {

    override fun invoke() {
        // Delegates to the same refreshChat entry point as RefreshChatAction.
        JobGroupActivity.refreshChat(activity)
    }
}
