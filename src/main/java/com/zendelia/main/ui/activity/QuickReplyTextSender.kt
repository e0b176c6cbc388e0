/*
 * Sends the picked text as a QUICK_RECRUITMENT quick message addressed to the sender, so "Li" and
 * "Hi" give "@Li Hi". A null name is written as "null".
 */
package com.zendelia.main.ui.activity

import com.zendelia.main.viewmodel.QuickMessageBean
import unnamed.QuickMessageType

class QuickReplyTextSender(
    private val activity: JobGroupActivity,
    private val senderName: String?
) : Function1<String, Unit> {

    override fun invoke(text: String) {
        activity.contactBossViewModel.sendQuickMessage(
            QuickMessageBean(
                QuickMessageType.QUICK_RECRUITMENT,
                "@$senderName $text",
                1
            )
        )
    }

}
