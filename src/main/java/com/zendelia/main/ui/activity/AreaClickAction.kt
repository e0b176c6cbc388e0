/*
 * Handles a click on an area: it selects the area in the screen's view model by id and level,
 * reads the resulting selected area back, hands it with true to the view model's selectBlock
 * callback, and then triggers back navigation. An instance built with a LocationSelectActivity2
 * goes through selectArea2. Otherwise selectArea runs, which also reports a tracking event.
 * Selection must happen before selectedArea is read, since the callback receives the freshly
 * selected value.
 */
package com.zendelia.main.ui.activity

import com.zendelia.base.bean.Areas
import app.storage.KvStore
import app.storage.StorageKeys
import app.core.BuryTracker

internal class AreaClickAction(
    private val activity: LocationSelectActivity?,
    private val areas: Areas,
    private val activity2: LocationSelectActivity2? = null,
) : () -> Unit {
    /** The same click on a search result of [LocationSelectActivity2]. */
    constructor(activity2: LocationSelectActivity2, areas: Areas) : this(null, areas, activity2)

    /**
     * When both activities are set, the activity2 path wins; the secondary constructor passes null
     * for the first one.
     */
    override fun invoke() {
        if (activity2 != null) selectArea2(activity2) else selectArea()
    }

    private fun selectArea2(activity: LocationSelectActivity2) {
        // A null id or level is passed as 0. The area is selected before it is read back for the
        // callback.
        LocationSelectActivity2.viewModelOf(activity).selectByIdAndLevel(areas.id ?: 0, areas.areaLevel ?: 0)
        val selectedArea = LocationSelectActivity2.viewModelOf(activity).selectedArea
        if (selectedArea != null) {
            LocationSelectActivity2.viewModelOf(activity).selectBlock.value?.invoke(true, selectedArea)
        }
        activity.onBackPressedDispatcher.onBackPressed()
    }

    private fun selectArea() {
        // With neither activity set, a click does nothing.
        val activity = activity ?: return
        BuryTracker.reportEvent(
            type = "RECRUIT_SELECTOR_AREA_SEARCH_CLICK",
            isFirst = KvStore.getInt(StorageKeys.getInLocationSelectCountKey(), 0) <= 0,
        )
        // As in selectArea2, a null id or level is passed as 0, so id null and level 2 becomes
        // selectArea(0, 2).
        activity.getViewModel().selectArea(areas.id ?: 0, areas.areaLevel ?: 0)
        val selected = activity.getViewModel().selectedArea
        if (selected != null) {
            // selectBlock may hold no callback; the safe call then skips it.
            @Suppress("UNCHECKED_CAST")
            (activity.getViewModel().selectBlock.value as ((Boolean, Areas?) -> Unit)?)
                ?.invoke(true, selected)
        }
        // Back navigation happens even when nothing ended up selected.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
