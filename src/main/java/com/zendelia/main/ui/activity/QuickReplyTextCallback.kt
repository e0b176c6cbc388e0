/*
 * Sends a chosen quick-reply text as a QUICK_FIND_JOB message through the activity's
 * contactBossViewModel.
 */
package com.zendelia.main.ui.activity

import com.zendelia.main.viewmodel.QuickMessageBean
import unnamed.QuickMessageType

/**
 * 以“@昵称 文本”的形式发送选中的快速回复。
 */
class QuickReplyTextCallback(
    private val activity: JobGroupActivity,
    private val nickname: String?,
) : (String) -> Unit {
    override fun invoke(text: String) {
        // For example, nickname x and text hi give "@x hi"; a null nickname gives "@null hi".
        activity.contactBossViewModel.sendQuickMessage(QuickMessageBean(QuickMessageType.QUICK_FIND_JOB, "@$nickname ${text}", 2))
    }
}
