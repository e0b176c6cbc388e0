/*
 * Click handler that passes its area to the view model's selectAreaByParent and may then leave the
 * screen.
 */
package com.zendelia.main.ui.activity

import com.zendelia.base.bean.Areas

internal class ClearSelectionAction(
    private val activity: LocationSelectActivity,
    private val areas: Areas,
) : (() -> Unit) {
    override fun invoke() {
        clearSelection()
    }

    fun clearSelection() {
        activity.getViewModel().selectAreaByParent(areas)
        // A null id counts as 0, so the screen stays open; an id of -1 goes back.
        if ((areas.id ?: 0) < 0)
            activity.onBackPressedDispatcher.onBackPressed()
    }
}
