package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.core.CenterText

// The views the message pages (DiscoveryFragment) draw with.

/** A network image (a group's picture). */
@Composable
fun ImageView(imgUrl: String, modifier: Modifier = Modifier) = NetImage(imgUrl, modifier)

/** A centred text; white by default, as on the coloured buttons. */
@Composable
fun TextView(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = Color.White,
    textSize: TextUnit = 14.sp,
    fontWeight: FontWeight? = null
) = CenterText(text, modifier, textColor, textSize, fontWeight)
