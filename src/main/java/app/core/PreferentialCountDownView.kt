/*
 * Shows the time left today from three remembered string states that start at "00". One coroutine
 * passes the remaining milliseconds and its own scope to HoursCountdownEmitter, which emits to a
 * CountdownCollector holding those states, and each state change recomposes the Text.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Calendar

/**
 * 限时优惠倒计时（时:分:秒），倒数到当天结束；由 HoursCountdownEmitter 每秒发出剩余毫秒，CountdownCollector 拆成三段
 */
@Composable
fun PreferentialCountDownView(textColor: Color = Color(0xFFFF0000), bgColor: Color = Color(0x1AFF0000)) {
    val hours = remember { mutableStateOf("00") }
    val minutes = remember { mutableStateOf("00") }
    val seconds = remember { mutableStateOf("00") }
    // Keyed on Unit, so it starts once when the view enters composition and is cancelled when the
    // view leaves, which stops the countdown.
    LaunchedEffect(Unit) {
        // Milliseconds are not set and keep the current value. At 22:00:00.500 the end is
        // 23:59:59.500, which leaves about 7,199,000 ms.
        val end = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59)
        }.timeInMillis
        HoursCountdownEmitter(end - System.currentTimeMillis(), this)
            .emitTo(CountdownCollector(hours, minutes, seconds))
    }
    Text(
        text = "${hours.value}:${minutes.value}:${seconds.value}",
        color = textColor,
        fontSize = 13.sp,
        modifier = Modifier
            .background(bgColor, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp)
    )
}
