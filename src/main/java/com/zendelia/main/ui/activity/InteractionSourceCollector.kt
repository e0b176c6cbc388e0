/*
 * Suspending block that passes every interaction from the source to a PressInteractionCollector
 * for the activity.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope

class InteractionSourceCollector(
    private val source: MutableInteractionSource,
    private val activity: JobGroupActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends here for as long as the interactions flow keeps emitting.
        source.interactions.collect(PressInteractionCollector(activity))
    }
}
