/*
 * Receives interactions one at a time and, only on a press release, reports the
 * RECRUIT_SELECTOR_AREA_SEARCH_BOX_CLICK event. Its first-visit flag is true while the stored
 * location-select count is zero, negative or missing.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector
import app.storage.KvStore
import app.storage.StorageKeys
import app.core.BuryTracker

internal object SearchBoxPressCollector : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) = onInteraction(value)

    suspend fun onInteraction(interaction: Interaction) {
        // Press and cancel interactions, and every other type, report nothing, so one tap reports
        // once.
        when (interaction) {
            is PressInteraction.Release -> BuryTracker.reportEvent(
                type = "RECRUIT_SELECTOR_AREA_SEARCH_BOX_CLICK",
                isFirst = KvStore.getInt(StorageKeys.getInLocationSelectCountKey(), 0) <= 0,
            )
        }
    }
}
