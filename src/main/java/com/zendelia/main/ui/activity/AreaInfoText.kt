/*
 * Renders one line of 12sp text inside a Column: a fixed label followed by the worker's work areas
 * joined with slashes. The caller builds it with a Worker, then invokes it like a composable and
 * passes the enclosing ColumnScope.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.bean.Worker
import unnamed.AppColors

class AreaInfoText(private val workerData: com.zendelia.base.bean.Worker) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Text(
            text = buildAnnotatedString {
                // The label and the value use separate span colors, a darker one for the label and
                // a lighter one for the areas.
                withStyle(style = SpanStyle(color = Color(0xFF333333))) {
                    append("地区: ")
                }
                withStyle(style = SpanStyle(color = Color(0xFF999999))) {
                    // A null area list gives an empty string, so only the label shows. For
                    // example, ["A", "B", "C"] becomes "A/B/C", and text longer than one line is
                    // cut with an ellipsis.
                    val areaText = workerData.workArea?.joinToString("/") ?: ""
                    append(areaText)
                }
            },
            fontSize = 12.sp,
            color = AppColors.primaryTextColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.padding(top = 10.dp)
        )
    }
}
