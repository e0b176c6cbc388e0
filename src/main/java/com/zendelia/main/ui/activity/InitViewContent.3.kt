package com.zendelia.main.ui.activity

import androidx.compose.runtime.Composable

internal class InitViewContent(private val activity: ReleaseRecruitmentActivity2) {
    @Composable
    fun renderContent() {
        // Delegates all content to the activity's renderContentLambda and holds no state itself.
        activity.renderContentLambda()
    }
}
