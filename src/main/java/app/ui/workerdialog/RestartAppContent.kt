/*
 * Shows a centered prompt saying the version update is finished, followed by a round
 * primary-colored button that restarts the app when tapped. The tap calls relaunchApp, which hands
 * the restart to AppUtils. The layout is a top-aligned, horizontally centered column whose spacers
 * set the vertical gaps above the text and between the text and the button.
 */
package app.ui.workerdialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.blankj.utilcode.util.AppUtils
import com.zendelia.common.util.clickableNoRipple

import theme.ThemeColors

import app.core.ComposeButton

object RestartAppContent {
    private fun relaunchApp() {//重启
        // The true argument asks for the current process to be killed as part of the relaunch.
        AppUtils.relaunchApp(true)
    }

    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(45.dp))
            // The embedded newline splits the message into two lines, each centered by
            // TextAlign.Center.
            Text(
                text = "版本已更新完毕\n立即重新启动",
                color = Color.Black,
                fontSize = 15.sp,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(23.dp))

            // CircleShape on a 148 by 43 dp box draws a pill with fully rounded ends, and
            // clickableNoRipple attaches the tap without a ripple.
            ComposeButton(
                btnText = "重新启动",
                modifier = Modifier
                    .size(148.dp, 43.dp)
                    .background(ThemeColors.primaryColor(), CircleShape)
                    .clickableNoRipple {
                        relaunchApp()
                    }
            )
        }
    }
}
