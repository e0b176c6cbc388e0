/*
 * Draws RealNameAuthActivity's centred top bar with the title 实名认证, the theme's primary colour and
 * a white title. The screen body is drawn by activity.ContentView with the bar's padding.
 */
package com.zendelia.job.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import topappbar.TopAppBarCenter
import theme.ThemeColors

internal class RealNameAuthTopBarLambda(
    private val activity: RealNameAuthActivity
) {

    @Composable
    internal fun renderTopBar() {
        TopAppBarCenter(title = "实名认证", onBackClick = {
            onBackClick(activity)
        },
            barColor = ThemeColors.primary(),
            titleColor = Color.White,
            content = { paddingValues ->
                activity.ContentView(paddingValues)
            })
    }

    private companion object {

        /**
         * Pressing back finishes the activity it was given.
         */
        fun onBackClick(activity: RealNameAuthActivity) {
            activity.finish()
        }
    }
}
