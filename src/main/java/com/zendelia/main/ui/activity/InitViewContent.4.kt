package com.zendelia.main.ui.activity

import androidx.compose.runtime.Composable

/**
 * Renders the held activity's PageContent and keeps a strong reference to that activity.
 */
class InitViewContent(private val activity: ReleaseWorkerCardActivity) {
    @Composable
    fun composeContent() {
        activity.PageContent()
    }

}
