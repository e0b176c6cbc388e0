package com.zendelia.user.ui

import androidx.compose.runtime.Composable

class ContentComposable(private val activity: VipCenterActivity2) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        activity.CreateContentUi()
    }
}
