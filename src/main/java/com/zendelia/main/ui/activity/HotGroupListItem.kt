/*
 * Builds two card-style items for a lazy list in JobGroupDistributionActivity, each a white
 * rounded Column under a small icon header row. Both read the job group list bean from the
 * activity's discover view model while composing, and both pass each group row to callGroupItem,
 * so row layout and clicks live in the activity. renderItem draws the hot-groups card with one row
 * for each entry of baseGroupList, with dividers between them. composeItem draws the red packet
 * card with the single redGroupInfo row. As LazyItemScope extensions, they can only be called
 * inside a lazy list item block.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.main.R
import kotlin.random.Random
import unnamed.DrawableImage
import unnamed.HorizontalSpacer
import unnamed.ColorTextDark
import unnamed.ColorTimeText
import unnamed.ColorDivider
import com.zendelia.base.bean.JobGroupListBean
import unnamed.HorizontalSpace
import unnamed.TextPrimary

class HotGroupListItem(private val activity: JobGroupDistributionActivity) {
    @Composable
    fun LazyItemScope.renderItem() {
        // The first padding comes before the background, so it acts as an 8dp outer margin; the
        // later padding insets the content inside the white card, with none at the bottom so the
        // last row reaches the card edge.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .background(
                Color.White, shape = RoundedCornerShape(8.dp)
            )
            .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 0.dp)
            , verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                DrawableImage(Modifier.size(16.dp), R.drawable.ic_small_hot)
                HorizontalSpacer(4.dp)
                // The trailing spaces keep a gap before the join-time text.
                Text(text = "热门圈子  ", color = ColorTextDark, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                // nextInt(3, 20) gives a value from 3 to 19 and draws again each time this
                // composable runs, so the shown minutes can change on recomposition.
                Text(text = Random.nextInt(3, 20).toString() + "分钟前有人加入", color = ColorTimeText, fontSize = 12.sp)
            }

            // A null bean or a null list draws no rows, leaving only the header.
            val baseGroupList = JobGroupDistributionActivity.discoverViewModelOf(activity).getJobGroupListBean()?.baseGroupList
            baseGroupList?.forEachIndexed { index, group ->
                Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    JobGroupDistributionActivity.callGroupItem(activity, group)
                    // No divider after the last group
                    if (index != baseGroupList.size - 1) {
                        // For three groups, dividers follow indexes 0 and 1 only.
                        Divider(color = ColorDivider)
                    }
                }
            }

        }
    }

    @Composable
    fun LazyItemScope.composeItem() {
        // Unlike renderItem, this card has no vertical outer margin, only 8dp at the sides, and
        // its 10dp inner padding covers all four edges.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 8.dp,
                    vertical = 0.dp
                )
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DrawableImage(Modifier.size(16.dp), R.drawable.ic_small_red)
                HorizontalSpace(4.dp)
                Text(
                    text = "红包群",
                    color = TextPrimary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // The bean may be null; the group row then draws a null redGroupInfo without picture, name or tags.
            val bean: JobGroupListBean? = JobGroupDistributionActivity.discoverViewModelOf(activity).getJobGroupListBean()
            JobGroupDistributionActivity.callGroupItem(activity, bean?.redGroupInfo)
        }
    }

}
