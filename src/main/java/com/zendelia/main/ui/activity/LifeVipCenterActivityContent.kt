/*
 * Composable wrapper that draws the screen through the activity's static LifeVipContent.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.Composable

class LifeVipCenterActivityContent(
    private val activity: LifeVipCenterActivity,
) {
    @Composable
    fun Content() {
        LifeVipCenterActivity.LifeVipContent(activity)
    }
}
