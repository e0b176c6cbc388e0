/*
 * Collects every interaction from the given source and hands each one to SearchBoxPressCollector.
 * The call suspends until the flow ends or the coroutine is cancelled.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope

internal class InteractionCollector(private val source: MutableInteractionSource) {
    suspend operator fun invoke(scope: CoroutineScope) {
        source.interactions.collect(SearchBoxPressCollector)
    }
}
