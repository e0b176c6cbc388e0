package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter

/** The images the chat screens show: a person's photo from a URL, and icons from res. */
object Images {
    @Composable
    fun avatar(url: Any?, modifier: Modifier = Modifier) = NetImage(url, modifier)

    @Composable
    fun icon(modifier: Modifier, resId: Int, colorFilter: ColorFilter? = null) = ResImage(modifier, resId, colorFilter)
}
