package com.zendelia.main.ui.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.ui.dialog.JobMatchSkipInterceptDialog

/**
 * 跳过拦截按钮
 *
 * 点击“我先看看”时显示跳过拦截对话框
 *
 * @param activity 求职微信绿码界面的 Activity 实例，用于显示对话框和更新状态
 */
class SkipInterceptButton(private val activity: JobMatchWxGreenActivity) {
    //顶栏“我先看看”按钮
    @Composable
    fun drawTopAppBarAction(scope: RowScope) {
        Text(
            text = "我先看看",
            modifier = Modifier.clickableNoRipple {
                // Each tap builds and shows a new dialog instance.
                showSkipDialog(activity)
            },
            color = Color.White,
            fontSize = 13.sp,
        )
    }

    companion object {
        private fun showSkipDialog(activity: JobMatchWxGreenActivity) {
            // As on the sister match pages: paying starts payment without the accept-click event, and
            // giving up leaves the page through its exit path.
            val dialog = JobMatchSkipInterceptDialog(
                { onPayClicked(activity) },
                { onGiveUp(activity) },
                2
            )
            // The dialog is hosted by the activity's supportFragmentManager, so it is tied to that
            // activity's lifecycle.
            dialog.showDialog(activity.supportFragmentManager)
        }

        private fun onPayClicked(activity: JobMatchWxGreenActivity) {
            JobMatchWxGreenActivity.payNow(activity, false)
        }

        private fun onGiveUp(activity: JobMatchWxGreenActivity) {
            JobMatchWxGreenActivity.exitPage(activity, true)
        }
    }
}
