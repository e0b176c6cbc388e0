/*
 * Observes dialog state and, the first time it reports RESUME, asks the activity to load the work
 * list for the stored text; later RESUME emissions do nothing.
 */
package com.zendelia.main.ui.activity

import androidx.lifecycle.Observer
import app.util.DialogState

internal class WorkInfoSelectSubmitObserver(
    private val activity: WorkInfoSelectActivity,
    private val text: String
) : Observer<DialogState> {
    // 标记是否已处理过状态，避免重复触发
    private var isNavigationHandled: Boolean = false

    override fun onChanged(value: DialogState) {
        if (value == DialogState.RESUME && !isNavigationHandled) {
            // Set before loading, so a RESUME delivered again while loadWorkList runs cannot start
            // a second load.
            isNavigationHandled = true
            activity.loadWorkList(text)
        }
    }
}
