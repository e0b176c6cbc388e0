/*
 * Draws the title as a single Text with a fixed colour, bold weight and titleSize, which defaults
 * to 18sp.
 */
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Bold title line at the top of a Compose dialog. */
@Composable
fun CreateDialogTitle(
    title: String,
    titleSize: TextUnit = 18.sp,
    paddingValues: PaddingValues = PaddingValues(),
    modifier: Modifier = Modifier,
) {
    // Padding is appended after the caller's modifier, so a background or border set by the caller
    // also covers the padded area. The default PaddingValues() adds no padding.
    Text(title, modifier.padding(paddingValues), color = Color(0xFF333333), fontSize = titleSize, fontWeight = FontWeight.Bold)
}
