/*
 * Draws work types as chips that wrap onto new lines.
 */
package component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A worker's work types as a row of chips; each keeps the styling its AnnotatedString carries. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun JobTypeView(workTypes: List<AnnotatedString>, modifier: Modifier = Modifier) {
    // FlowRow moves a chip to the next line when the current one is full, with 6dp gaps on both
    // axes.
    FlowRow(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        workTypes.forEach {
            // The background is applied before the padding, so the grey rounded fill covers it.
            // The colour and 12sp size apply wherever the AnnotatedString's spans set none.
            Text(
                it,
                Modifier
                    .background(Color(0xFFF2F4F7), RoundedCornerShape(4.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                color = Color(0xFF333333), fontSize = 12.sp
            )
        }
    }
}
