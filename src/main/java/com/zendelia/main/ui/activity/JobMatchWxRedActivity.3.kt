package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.bean.JobBean
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import app.core.ComposeButton
import app.core.HeightSpacer
import app.core.TimeFormatter
import app.core.WidthSpacer
import router.RouteNode
import theme.ThemeColors

@RouteNode
class JobMatchWxRedActivity : BaseActivityCompose() {

    private val itemAdapter: Lazy<Any> = lazy {
        Any()
    }

    private val items: ArrayList<Any> = ArrayList<Any>()

    /**
     * With the default null bean, the card still lays out, with empty texts and no tags. The
     * opt-in is needed for FlowRow.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun JobItemView(bean: JobBean? = null) {
        // The height is fixed at 184dp and clipToBounds follows the padding, so content beyond the
        // padded area is cut off, not grown. Because clickableNoRipple comes after padding, taps
        // in the 10dp margin do not reach onDismissRequest.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth()
                .height(184.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp)

                .clipToBounds()
                .clickableNoRipple(onClick = {
                    onDismissRequest()
                })
        ) {
            // Titles are cut to one line with an ellipsis, so the title never pushes the rows
            // below it downward.
            Text(
                text = bean?.title ?: "",
                color = ThemeColors.textPrimary(),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                )

            // Thin divider line between the title and the tags
            Surface(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 10.dp).height(1.dp),
                color = ThemeColors.divider()
            ) {}

            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                ComposeButton(
                    text = bean?.salary?:"面议",
                    modifier = Modifier
                        .background(Color.Red.copy(alpha = 0.1f), RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    color = Color.Red,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                )

                WidthSpacer(8.dp)

                ComposeButton(
                    text = "高接通率",
                    modifier = Modifier
                        .border(1.dp, ThemeColors.accent(), RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    color = ThemeColors.accent(),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                )
            }

            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 5.dp)
            ){
                Text(
                    text = "项目详情",
                    color = ThemeColors.textPrimary(),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )

                Text(
                    text = TimeFormatter.formatRelativeTimeFromString(bean?.publishTime ?: ""),
                    color = ThemeColors.textSecondary(),
                    fontSize = 13.sp,
                )
            }

            // The minimum height keeps at least 38dp for the detail text, even when it is empty,
            // so the tag row stays lower down.
            Text(
                modifier = Modifier
                    .defaultMinSize(minHeight = 38.dp),
                text = bean?.detail ?: "",
                color = ThemeColors.textSecondary(),
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            HeightSpacer(6.dp)

            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.Top,
                modifier = Modifier,
            ) {
                // A null list shows no tags. FlowRow wraps extra tags onto new rows, but rows that
                // pass the fixed card height are clipped.
                bean?.workTypeNameList?.forEach { text ->
                    ComposeButton(
                        text = text,
                        modifier = Modifier
                            .background(ThemeColors.tagBackground(), RoundedCornerShape(4.dp))
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        color = ThemeColors.accent(),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                    )
                }
            }
        }


    }

}
