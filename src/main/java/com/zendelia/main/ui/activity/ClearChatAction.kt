/*
 * Stores false under the job-group preference key, then asks JobGroupActivity to clear the chat.
 */
package com.zendelia.main.ui.activity

import unnamed.PreferenceKeys
import unnamed.PreferenceStore

class ClearChatAction(
    private val activity: JobGroupActivity,
) : () -> Unit {

    override fun invoke() {
        PreferenceStore.put(PreferenceKeys.jobGroupKey(), false)
        JobGroupActivity.clearChat(activity)
    }
}
