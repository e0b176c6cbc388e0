/*
 * Registers a listener for the current group's messages that passes each one to
 * MessageForwardHandler.
 */
package com.zendelia.main.ui.activity

import com.zendelia.main.message.viewmodel.MessageHandler

class GroupMessageSubscriber(
    private val activity: JobGroupActivity,
) : () -> Unit {
    override fun invoke() {
        // The group id is read when invoked, so the subscription uses whatever id the view model
        // holds at that moment.
        val groupId = activity.viewModel.groupId.value

        MessageHandler.addMessageListener(activity, groupId, MessageForwardHandler(activity))
    }

}
