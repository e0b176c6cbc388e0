/*
 * Draws the expected-work picker: a title with a multi-select hint, then a bordered, tappable row
 * holding either a placeholder or wrapping job-type tags, followed by a right arrow. Tapping the
 * row runs action, and each tag's close icon hands that tag's JobTypeBean to jobTypeAction. The
 * class keeps no selection state, so the tags shown are whatever jobTypes list it was built with.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendelia.base.bean.JobTypeBean
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R

import theme.ThemeColors

import unnamed.ResourceImage

/**
 * A null jobTypes and an empty jobTypes are handled differently in renderContent, so callers
 * should choose between them deliberately.
 */
class SelectWorkViewContent(private val action: () -> Unit,
                            private val jobTypes: List<JobTypeBean>?,
                            private val jobTypeAction: (jobType: JobTypeBean) -> Unit) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun ColumnScope.renderContent() {
        Text(
            text = buildAnnotatedString {
                append("期望工作")
                withStyle(SpanStyle(color = ThemeColors.secondaryTextColor())) { append("（可多选）") }
            }, color = ThemeColors.titleColor(), fontSize = 15.sp
        )
        // Modifier order sets the spacing: the top padding lies outside the border, and the
        // horizontal padding lies inside it.
        Row(modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .defaultMinSize(minHeight = 53.dp)
            .border(
                1.dp,
                color = Color(0xFFCCCCCC),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 10.dp)
            .clickableNoRipple { action() }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // Only a non-null empty list shows the placeholder. A null list takes the else branch,
            // where forEach on null draws no tags, so the row shows only the arrow.
            if (jobTypes != null && jobTypes.isEmpty()) {
            Text(
                text = "请选择您的工种",
                modifier = Modifier.width(0.dp).weight(1f),
                color = ThemeColors.placeholderColor(), fontSize = 17.sp
            )
            } else {
                // width(0.dp) with weight(1f) lets the tags fill the width left beside the arrow
                // and wrap onto new lines instead of pushing the arrow out.
                FlowRow(modifier = Modifier
                    .width(0.dp)
                    .padding(bottom = 5.dp)
                    .weight(1f)) {
                    jobTypes?.forEach {
                        Box(modifier = Modifier
                            .padding(top = 3.dp, end = 3.dp)
                        ) {
                            // Multi-level classifications are shortened to their first segment
                            var jobName = it.classification.orEmpty().let {
                                // For "A-B/C", the split on '-' gives 2 parts, so the text becomes
                                // "A...". For "X/Y", the '/' split gives 2 parts and the '-' part
                                // "X/Y" is cut at '/', giving "X...". A null classification
                                // becomes "" and shows empty.
                                if (it.split("-").size.coerceAtLeast(it.split("/").size) > 1) {
                                    "${it.split("-").firstOrNull()?.split("/")?.firstOrNull()}..."
                                } else it
                            }
                            // Bottom-start alignment here pairs with the close icon's top-end
                            // alignment, which puts the icon at the upper-right of the tag's Box.
                            Text(
                                text = jobName,
                                color = Color.White,
                                fontSize = 15.sp,
                                modifier = Modifier
                                    .padding(end = 8.dp)
                                    .background(
                                        color = ThemeColors.tagColor(),
                                        shape = RoundedCornerShape(4.dp)
                                    )
                                    .height(23.dp)
                                    .padding(start = 8.dp, top = 1.dp, end = 8.dp, bottom = 1.dp)
                                    .align(Alignment.BottomStart)
                            )
                            // The icon only reports the tag through jobTypeAction. This class
                            // never changes jobTypes itself, so removal must come from the caller
                            // rebuilding it.
                            ResourceImage(
                                Modifier.padding(bottom = 14.dp).size(15.dp, 15.dp).align(Alignment.TopEnd).clickableNoRipple { jobTypeAction(it) },
                                R.drawable.ic_work_info_close
                            )
                        }
                    }
                }
            }
            // The arrow is drawn after the weighted content, which keeps it at the row's end.
            ResourceImage(
                Modifier.width(9.dp),
                R.drawable.right,
                colorFilter = ColorFilter.tint(color = Color(0xFF6E6E6E))
            )
        }
    }
}
