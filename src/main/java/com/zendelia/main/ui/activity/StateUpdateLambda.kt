/*
 * Suspend lambda that reads two stored boolean flags and sets whether the group chat entry is
 * visible.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.storage.KvStore
import app.storage.StorageKeys

class StateUpdateLambda(
    private val groupChatConversationVisible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both reads default to false, so when nothing is stored the result is hidden.
        val hasContactWithUser = KvStore.getBoolean(StorageKeys.getWorkerDetailContactKey(), false)
        val hasGroupRequestSent = KvStore.getBoolean(StorageKeys.getWorkerDetailGotoGroupKey(), false)

        // Visible only when the first flag is set and the second one is not
        val shouldShowGroupChat = !hasGroupRequestSent && hasContactWithUser

        // Writing this MutableState recomposes anything that reads it; the CoroutineScope argument
        // is not read.
        groupChatConversationVisible.value = shouldShowGroupChat
    }
}
