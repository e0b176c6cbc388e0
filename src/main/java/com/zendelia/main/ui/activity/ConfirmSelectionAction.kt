/*
 * Click handler that marks the area as selected, passes the view model's selectedArea to the
 * selectBlock callback, then closes the screen.
 */
package com.zendelia.main.ui.activity

import com.zendelia.base.bean.Areas

internal class ConfirmSelectionAction(
    private val activity: LocationSelectActivity,
    private val areas: Areas,
) : (() -> Unit) {
    override fun invoke() {
        confirmSelection()
    }

    fun confirmSelection() {
        activity.getViewModel().selectAreaItem(areas)
        // The callback runs only when selectedArea and the callback are both non-null, but the
        // back press always happens.
        activity.getViewModel().selectedArea?.let { selected ->
            activity.getViewModel().selectBlock.value?.invoke(true, selected)
        }
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
