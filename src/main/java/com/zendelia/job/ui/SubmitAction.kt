/*
 * Click handler that submits the text currently held in the shared state through
 * ComplainActivity.submit.
 */
package com.zendelia.job.ui

import androidx.compose.runtime.MutableState

class SubmitAction(private val activity: ComplainActivity, private val state: MutableState<String>) :
    Function0<Unit> {
    override fun invoke() {
        submit()
    }

    private fun submit() {
        activity.submit(state.value)
    }
}
