/*
 * Shows the find-job quick-reply dialog, with the first option replying to the message's sender.
 */
package com.zendelia.main.ui.activity

import com.zendelia.main.entities.MessageBean
import com.zendelia.main.ui.dialog.QuickReplyFindJobDialog

class QuickReplyFindJobAction(
    private val message: MessageBean,
    private val activity: JobGroupActivity
) : Function0<Unit> {

    override fun invoke() {
        // Removes every occurrence of the fixed text from the nickname, and a null extend or
        // nickname leaves sender null.
        val sender = message.extend?.sendUserNickName?.replace("用户", "")
        QuickReplyFindJobDialog(
            oneClick = QuickReplyTextSender(activity, sender),
            twoClick = QuickReplyDismissCallback(activity)
        ).show(activity)
    }

}
