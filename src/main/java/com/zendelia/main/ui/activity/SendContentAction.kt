/*
 * Forwards text and an optional image path to the view model's sendMessage and always tags the
 * send source as CLOSE_CHAT_LIMIT_POPUP.
 */
package com.zendelia.main.ui.activity

import unnamed.SendSource

class SendContentAction(
    private val activity: JobGroupActivity,
) : (String, String?) -> Unit {

    override fun invoke(content: String, imagePath: String?) {
        JobGroupActivity.getViewModel(activity).sendMessage(content, imagePath, SendSource.CLOSE_CHAT_LIMIT_POPUP)
    }
}
