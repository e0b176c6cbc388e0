/*
 * Renders the top app bar for the first of two complaint steps, where back closes the activity.
 */
package com.zendelia.job.ui

import androidx.compose.runtime.Composable
import topappbar.topAppBar

class TopBar(private val activity: ComplainOneStepActivity) {

    @Composable
    operator fun invoke() {
        // The app bar's content lambda argument is passed through to Content along with the
        // activity.
        topAppBar(
            title = "投诉(1/2)",
            onBack = { activity.finish() },
            content = { Content(activity, it) }
        )
    }
}
