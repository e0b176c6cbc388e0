/*
 * Draws one bold Text in the primary text colour. The padding is chained after the caller's
 * modifier, so it sits inside any background or size the caller set.
 */
package support

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import theme.ThemeColors

/** A bold title [text] of [fontSize], set inside [padding]. */
@Composable
fun PaddedText(modifier: Modifier, text: String, fontSize: TextUnit, padding: PaddingValues) {
    // Callers cannot change the colour, since this Text has no colour parameter.
    Text(
        text = text,
        modifier = modifier.padding(padding),
        color = ThemeColors.textPrimary(),
        fontSize = fontSize,
        fontWeight = FontWeight.Bold
    )
}
