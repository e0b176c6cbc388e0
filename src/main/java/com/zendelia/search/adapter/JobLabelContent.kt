/*
 * Draws the label area of a job list item in Compose. The first line shows the salary and, for
 * online jobs, a status dot with a label. Below it is a horizontally scrolling tag row that puts
 * the urgent and certification tags first, then text tags gathered from the job's fields, without
 * duplicates. A tap anywhere in the area is passed on to the holder's item view, so the adapter's
 * item click handling still applies.
 */
package com.zendelia.search.adapter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.search.entites.Job
import app.core.HeightSpacer
import app.core.WidthSpacer
import theme.ThemeColors
import app.search.ui.HomeSearchJobComposables

class JobLabelContent(
    private val holder: BaseViewHolder,
    private val job: Job,
    private val adapter: HomeSearchJobAdapter,
) {
    @Composable
    fun renderLabelRow() {
        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp)
            .clickableNoRipple { holder.itemView.performClick() }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = job.salary?.takeIf { it.isNotEmpty() } ?: "面议",
                    modifier = Modifier.padding(end = 10.dp),
                    color = ThemeColors.salaryText(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
                // online is nullable, so only an explicit true shows the dot and label. Null or
                // false hides both.
                if (job.online == true) {
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .background(
                                color = Color(0xFF5FDE63),
                                shape = CircleShape,
                            )
                    )
                    WidthSpacer(width = 5.dp)
                    Text(
                        text = "在线",
                        color = Color(0xFF5FDE63),
                        fontSize = 13.sp,
                    )
                }
            }
            HeightSpacer(height = 10.dp)
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
            ) {
                buildJobTagsRow(job, adapter)
            }
        }
    }

    private fun LazyListScope.buildJobTagsRow(
        job: Job,
        adapter: HomeSearchJobAdapter,
    ) {
        if (job.urgentJob) {
            item(content = HomeSearchJobComposables.instance.getUrgentTagLambda())
        }

        // Like online, a null certificationFlag counts as not certified.
        if (job.certificationFlag == true) {
            item {
                CertificationTagContent(adapter).invoke(this)
            }
        }
        // A set drops repeated labels and keeps insertion order. For example, a welfare entry
        // equal to restTime appears only once, at the earlier position.
        val list = mutableSetOf<String>()
        job.settlementMethodStr?.let { list.add(it) }
        list.addAll(job.workTypeNameList ?: mutableListOf())
        // Comma-separated fields become separate tags. Splitting "a,,b" yields "a", "", "b", and
        // the empty entry is cleared below.
        job.welfareBenefits?.split(",")?.let {
            list.addAll(it)
        }
        job.restTime?.let { list.add(it) }
        job.recruitmentQuotaTag?.let { list.add(it) }
        job.staffSizeStr?.let { list.add(it) }
        job.experienceRequirementsTag?.let {
            list.addAll(it.split(","))
        }
        // Only a sourceType of exactly 0 adds this fixed extra tag.
        if (job.sourceType == 0) {
            list.add("高接通率")
        }
        job.durationStr?.let { list.add(it) }
        // The filtering runs after every field has been added, so empty strings and the literal
        // text "null" never show as tags, whatever field they came from.
        list.removeAll { it == "" }
        list.removeAll { it == "null" }

        // The set is copied to a list so each lazy item can look up its tag by index.
        val liest = list.toList()

        items(liest.size) { index ->
            TagItemContent(liest).invoke(this, index)
        }
    }
}
