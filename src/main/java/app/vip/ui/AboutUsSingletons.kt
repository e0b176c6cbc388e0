/*
 * Keeps one stored composable lambda that shows the text from DeviceInfo.buildDebugInfo() as
 * small, horizontally padded text.
 */
package app.vip.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.DeviceInfo

object AboutUsSingletons {
    /**
     * The debug text is built again each time this lambda composes, not once when the object is
     * created.
     */
    val `lambda-1`: @Composable() () -> Unit = {
        Text(
            text = DeviceInfo.buildDebugInfo(),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Color(4282269246),
            fontSize = 12.sp,
            lineHeight = 20.sp
        )
    }
}
