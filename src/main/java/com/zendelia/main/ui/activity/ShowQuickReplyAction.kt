/*
 * Shows QuickReplyRecruitmentDialog on the activity with two callbacks: one sends the picked text
 * addressed to the message's sender, the other refreshes the message list.
 */
package com.zendelia.main.ui.activity

import com.zendelia.main.entities.MessageBean
import com.zendelia.main.ui.dialog.QuickReplyRecruitmentDialog

/**
 * 弹出快速回复弹窗，回复对象的昵称会去掉其中的“用户”字样。
 */
internal class ShowQuickReplyAction(
    private val bean: MessageBean,
    private val activity: JobGroupActivity,
) : () -> Unit {
    override fun invoke(): Unit = perform()
    fun perform() {
        // If extend or its nickname is null, the callback gets null; otherwise every "用户" is
        // removed, so "用户A" becomes "A".
        QuickReplyRecruitmentDialog(QuickReplyTextCallback(activity, bean.extend?.sendUserNickName?.replace("用户", "")),
            QuickReplyDismissCallback(activity)).show(activity)
    }
}
