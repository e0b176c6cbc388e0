/*
 * Adds incoming messages to the view model, dropping only the user's own messages whose extend
 * code is 407.
 */
package com.zendelia.main.ui.activity

import com.zendelia.main.entities.MessageBean

class MessageForwardHandler(
    private val activity: JobGroupActivity,
) : Function1<MessageBean, Unit> {
    override fun invoke(message: MessageBean) {
        // 如果为自己的消息且消息code为407时不做处理
        if (!(message.isSelf && message.extend?.selfMsgCode == 407)) {
            activity.viewModel.addMessage(message)
        }
    }

}
