/*
 * Supplies the top app bar's centre text, and a tap on it opens the skip-intercept dialog through
 * the activity's fragment manager. The dialog's close action reports a dismissal with false, and
 * its confirm action runs the activity's back handling with true.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.ui.dialog.JobMatchSkipInterceptDialog

internal class TopAppBarCenterContent(
    private val activity: JobMatchActivity,
) {
    @Composable
    fun RowScope.composeCenter() {
        Text(
            text = "我先看看",
            modifier = Modifier.clickableNoRipple {
                this@TopAppBarCenterContent.showSkipDialog(this@TopAppBarCenterContent.activity)
            },
            color = Color.White, fontSize = 13.sp,
        )
    }

    /**
     * Both callbacks capture the activity passed in, so the dialog reports back to the activity
     * that opened it.
     */
    private fun showSkipDialog(activity: JobMatchActivity) {
        JobMatchSkipInterceptDialog(
            onCloseClick = {
                this.closeSkipPrompt(activity)
            },
            onConfirmClick = {
                this.confirmSkip(activity)
            },
        ).showDialog(activity.supportFragmentManager)
    }

    private fun closeSkipPrompt(activity: JobMatchActivity) {
        JobMatchActivity.onSkipInterceptDismissed(activity, false)
    }

    private fun confirmSkip(activity: JobMatchActivity) {
        JobMatchActivity.handleBackPressed(activity, true)
    }
}
