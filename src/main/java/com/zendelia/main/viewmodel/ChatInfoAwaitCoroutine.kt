/*
 * Wraps the view model's suspending fetchChatInfo call as an invocable suspend function.
 */
package com.zendelia.main.viewmodel

class ChatInfoAwaitCoroutine(
    private val model: JobGroupViewModel,
) {
    suspend operator fun invoke(): Boolean = model.fetchChatInfo()
}
