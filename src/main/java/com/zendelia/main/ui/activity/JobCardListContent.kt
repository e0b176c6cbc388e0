/*
 * Adds one lazy-list item per JobCard, drawn as a white rounded card with its title, work-type
 * tags, a row of info tags and the publish time. Tapping a card hands its JobCard to
 * OpenJobAction.startActivity. The info tags come from salary, settlement method, staff size and
 * duration, in that order, and blank fields are left out. It extends LazyListScope, so it can only
 * be called inside a lazy list's content block.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendelia.base.bean.JobCard

import java.util.ArrayList

import unnamed.TagList
import unnamed.TextPrimary
import unnamed.TextSecondary
import unnamed.TimeUtil
import unnamed.singleClick

fun LazyListScope.JobCardListContent(list: List<JobCard>) {
    // No key is given, so items are tracked by position, and inserting or removing cards moves
    // per-item state onto neighbouring cards.
    items(list.size) { index ->
        val item = list[index]
        // The background comes before the padding, so the white rounded shape covers the 10dp
        // inset and the content sits inside it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp)
                .singleClick {
                    OpenJobAction.startActivity(data = item ?: JobCard())
                }
        ) {
            // A missing title shows as empty text, and long titles are cut to two lines with an
            // ellipsis.
            Text(
                text = item?.title ?: "",
                color = TextPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            val typeList = item?.workTypeNameList ?: ArrayList()
            TagList(typeList)
            // For example, if only salary "5000" and duration "3 days" are set, this becomes
            // ["5000", "3 days"].
            val infoList = ArrayList<String>()
            if (!item?.salary.isNullOrEmpty()) {
                infoList.add(item?.salary ?: "")
            }
            if (!item?.settlementMethodStr.isNullOrEmpty()) {
                infoList.add(item?.settlementMethodStr ?: "")
            }
            if (!item?.staffSizeStr.isNullOrEmpty()) {
                infoList.add(item?.staffSizeStr ?: "")
            }
            if (!item?.durationStr.isNullOrEmpty()) {
                infoList.add(item?.durationStr ?: "")
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With weight(1f), the tag box takes the width left after the time text, which
                // keeps the time at the row's right end.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    // The Box is still placed when there are no tags, so the time stays
                    // right-aligned.
                    if (infoList.isNotEmpty()) {
                        TagList(infoList, Color.Red.copy(alpha = 0.1f), Color.Red)
                    }
                }

                Text(
                    text = TimeUtil.formatTime(item?.publishTime),
                    color = TextSecondary,
                    fontSize = 12.sp
                )
            }
        }

    }
}
