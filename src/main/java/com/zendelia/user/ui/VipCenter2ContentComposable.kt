/*
 * A function object whose composable invoke draws VipCenterActivity2 through its createContentUi.
 */
package com.zendelia.user.ui

import androidx.compose.runtime.Composable

class VipCenter2ContentComposable(private val activity: VipCenterActivity2) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        activity.createContentUi()
    }
}
