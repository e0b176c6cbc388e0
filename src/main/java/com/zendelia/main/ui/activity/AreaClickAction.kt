package com.zendelia.main.ui.activity

import com.zendelia.base.bean.Areas
import app.storage.KvStore
import app.storage.StorageKeys
import app.core.BuryTracker

internal class AreaClickAction(
    private val activity: LocationSelectActivity,
    private val areas: Areas,
) : () -> Unit {
    override fun invoke() {
        selectArea()
    }

    private fun selectArea() {
        // The event is sent before the selection changes.
        BuryTracker.reportEvent(
            type = "RECRUIT_SELECTOR_AREA_SEARCH_CLICK",
            isFirst = KvStore.getInt(StorageKeys.inLocationSelectCountKey, 0) <= 0,
        )
        // A null id or level is passed as 0.
        activity.viewModeled.selectArea(areas.id ?: 0, areas.areaLevel ?: 0)
        activity.viewModeled.commitSelection()
        val selected = activity.viewModeled.selectedArea
        // The callback runs only when a committed area exists and blockLiveData holds one.
        if (selected != null) {
            @Suppress("UNCHECKED_CAST")
            (activity.viewModeled.blockLiveData.value as ((Boolean, Areas?) -> Unit)?)
                ?.invoke(true, selected)
        }
        // Closing comes last, after the callback has received the selection.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
