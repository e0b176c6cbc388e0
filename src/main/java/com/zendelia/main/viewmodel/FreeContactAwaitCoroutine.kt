/*
 * Exposes the view model's suspending isShowFreeContact check as an invocable suspend function.
 */
package com.zendelia.main.viewmodel

class FreeContactAwaitCoroutine(
    private val model: JobGroupViewModel,
) {
    suspend operator fun invoke(): Boolean = model.isShowFreeContact()
}
