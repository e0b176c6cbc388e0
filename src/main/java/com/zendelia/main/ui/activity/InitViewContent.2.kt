package com.zendelia.main.ui.activity

import androidx.compose.runtime.Composable

/** Root composable content set up in initView. */
class InitViewContent(private val activity: ReleaseRecruitmentActivity) {
    /**
     * All drawing is done by the activity's renderInitView.
     */
    @Composable fun invoke() = activity.renderInitView()
}
