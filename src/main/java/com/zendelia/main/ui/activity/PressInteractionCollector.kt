/*
 * Collects interactions and reacts to each press release by notifying the view model, then logging
 * TEXT_INPUT_BOX_CLICK.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EventLogger

class PressInteractionCollector(
    private val activity: JobGroupActivity,
) : FlowCollector<Interaction> {

    override suspend fun emit(value: Interaction) {
        // Press and Cancel events are ignored, so a cancelled press triggers nothing.
        if (value is PressInteraction.Release) {
            JobGroupActivity.getViewModel(activity).onInputBoxClick()
            EventLogger.onEvent("TEXT_INPUT_BOX_CLICK")
        }
    }
}
