package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

/**
 * The dialog that asks a playlet viewer leaving the theatre to stay: [onDismiss] when it is
 * dismissed, [onLeave] for leaving anyway, [onWatchAd] for watching a video to get a coupon.
 */
@Composable
fun BackRetainDialog(onDismiss: () -> Unit, onLeave: () -> Unit, onWatchAd: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Column(
            Modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text("看个视频，领一张观影券再走吧", fontSize = 16.sp, color = Color.Black)
            Button(onClick = onWatchAd) { Text("看视频领券") }
            TextButton(onClick = onLeave) { Text("残忍离开", color = Color.Gray) }
        }
    }
}
