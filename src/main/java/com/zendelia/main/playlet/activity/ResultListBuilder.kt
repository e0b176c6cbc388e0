/*
 * Fills a lazy list for the search results screen with one recommendation header item, then a card
 * per result, then loading or end footers chosen from the activity's view model. Each card stacks
 * a cover image, a numbered badge and text, and tapping a card passes its bean to onItemSelected.
 * The builder is a function over LazyListScope, so it reads the view model flags each time the
 * column's content is built.
 */
package com.zendelia.main.playlet.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendelia.main.R
import com.zendelia.main.playlet.entities.PlayLetItemBean

import unnamed.AppColors
import unnamed.CommonViews
import unnamed.ListFooters
import unnamed.throttleClick

private class ResultListBuilder(
    private val list: List<PlayLetItemBean>,
    private val activity: PlayLetSearchActivity,
    private val recommendList: List<PlayLetItemBean>,
    private val onItemSelected: (PlayLetItemBean) -> Unit,
    private val index: Int
) : Function1<LazyListScope, Unit> {
    /**
     * Items are added in this order: the header at position 0, the results after it, and the
     * footers last. Both footers appear if both flags are true.
     */
    override fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.item {
            RecommendItemContent(activity, recommendList, onItemSelected)(this)
        }

        // This index is the result's position in list, starting at 0, and does not count the
        // header.
        LazyColumn.itemsIndexed(list) { index, bean ->
            SearchItemContent(bean = bean, index = index)
        }
        if (activity.activityViewModel.isLoadingMore()) {
            LazyColumn.item(content = ListFooters.loadingMoreFooter())
        }

        if (activity.activityViewModel.isNoMoreData()) {
            LazyColumn.item(content = ListFooters.noMoreDataFooter())
        }
    }

    @Composable
    private fun LazyItemScope.SearchItemContent(bean: PlayLetItemBean, index: Int) {
        // The outer padding leaves a margin outside the white rounded card, and the inner 10dp
        // padding sits inside it. A tap on the card reports this bean.
        Box(
            Modifier
                .padding(start = 8.dp, end = 8.dp, bottom = 10.dp)
                .fillMaxWidth()
                .background(Color.White, shape = RoundedCornerShape(8.dp))
                .padding(10.dp)
                .throttleClick {
                    onItemSelected(bean)
                }
        ) {
            CommonViews.NetImage(
                bean.playletCover, Modifier
                    .size(75.dp, 103.dp)
                    .clip(RoundedCornerShape(8.dp)),
            )
            // Box children stack, so this badge is drawn over the top-left corner of the cover,
            // with the number centered on top of the tag image.
            Box(Modifier.padding(start = 3.dp)) {
                CommonViews.ResImage(
                    Modifier.size(29.dp, 26.dp),
                    R.drawable.ic_playlet_search_tag_four
                )
                // Numbering starts at 4, so index 0 shows 4 and index 6 shows 10.
                val count = index + 4
                // Larger numbers get smaller text: 4 gives 13sp, 10 gives 12sp, 99 gives 10sp, and
                // 999 or more gives 7sp.
                val size = when {
                    count < 10 -> 13.sp
                    count < 99 -> 12.sp
                    count < 999 -> 10.sp
                    else -> 7.sp
                }
                Text(
                    text = count.toString(),
                    Modifier.align(Alignment.TopCenter),
                    color = Color.White,
                    fontSize = size,
                    fontWeight = FontWeight.Bold,
                )
            }
            // The 85dp start inset is the 75dp cover width plus a 10dp gap.
            Row(
                Modifier
                    .padding(start = 85.dp, top = 3.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null name or view string shows as empty text. The name is capped at 120dp, and
                // the view text takes the remaining width, aligned to the bottom of the row.
                Text(
                    text = bean.playletName ?: "",
                    modifier = Modifier.widthIn(max = 120.dp),
                    color = AppColors.primaryTextColor(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = bean.lookViewStr ?: "",
                    Modifier
                        .padding(start = 4.dp)
                        .weight(1f)
                        .align(Alignment.Bottom),
                    color = AppColors.secondaryTextColor(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // The intro starts 27dp down, below the title row, and is cut with an ellipsis after
            // four lines.
            Text(
                text = bean.briefIntroduction ?: "",
                Modifier
                    .padding(start = 85.dp, top = 27.dp)
                    .align(Alignment.TopStart),
                color = AppColors.primaryTextColor(),
                fontSize = 12.sp,
                lineHeight = 19.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
            )
        }
    }

}
