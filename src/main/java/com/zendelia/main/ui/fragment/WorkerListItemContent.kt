/*
 * Renders one row of a lazy worker list, choosing its layout from the worker's workerUiType and
 * drawing it through helper composables on the owning WorkerFragment. The class holds the full
 * list and the fragment, and each call looks up the worker by index, so the index must be valid
 * for the list. Type 1 overlays a gradient strip under the normal card, type 2 draws a locked
 * card, type 3 and all other values draw the card alone. Every branch is followed by the
 * fragment's PerfectInfoView for the same index and an 8dp gap.
 */
package com.zendelia.main.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.zendelia.base.bean.Worker
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import component.JobTypeView
import theme.ThemeColors
import app.core.ComposeLocalImage
import app.core.HeightSpacer

/**
 * Keeps the list and fragment so that the lazy list can call it as a function with just the item
 * scope and an index.
 */
internal class WorkerListItemContent(val list: List<Worker>, val fragment: WorkerFragment) {

    @Composable
    operator fun invoke(content: LazyItemScope, index: Int) {
        // The LazyItemScope becomes the receiver for the whole body.
        with(content) {
            // list[index] throws when the index is outside the list, so the caller's item count
            // must match this list.
            val worker = list[index]
            when (worker.workerUiType) {
                1 -> {
                    // The negative spacing of -28dp pulls the strip up under the card. With a 63dp
                    // strip, only its lower 35dp shows below the card.
                    Column(
                        verticalArrangement = Arrangement.spacedBy((-28).dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // zIndex 1 draws the card above the strip, which has zIndex 0, where the
                        // two overlap.
                        Box(
                            modifier = Modifier.zIndex(1f), contentAlignment = Alignment.TopStart
                        ) {
                            fragment.WorkerItemView(index, worker, true)
                        }
                        // Only the bottom corners are rounded, because the top of the strip is
                        // hidden under the card.
                        Box(
                            modifier = Modifier
                                .zIndex(0f)
                                .fillMaxWidth()
                                .height(63.dp)
                                .background(
                                    fragment.gradientBrush,
                                    RoundedCornerShape(
                                        topStart = 0.dp,
                                        topEnd = 0.dp,
                                        bottomEnd = 8.dp,
                                        bottomStart = 8.dp
                                    )
                                ),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The row sits at the bottom of the strip with 10dp padding, so it
                            // falls in the visible lower part. Tapping the row opens the same
                            // target as the type 2 lock image.
                            Row(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = 10.dp)
                                    .clickableNoRipple(onClick = { fragment.openRecommendMiniProgram() }),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                Text(
                                    text = "已为您解锁本条专属推荐名片，999+条待解锁",
                                    modifier = Modifier,
                                    color = Color.White,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                                // The same drawable appears twice side by side, with only the
                                // first one offset 3dp from the text.
                                ComposeLocalImage(
                                    modifier = Modifier
                                        .padding(start = 3.dp)
                                        .size(7.dp, 12.dp),
                                    resId = R.drawable.ic_recommend_flag_more
                                )
                                ComposeLocalImage(
                                    modifier = Modifier.size(7.dp, 12.dp),
                                    resId = R.drawable.ic_recommend_flag_more
                                )
                            }

                        }
                    }
                }

                2 -> {
                    // The lock image fills the width and sets the card's size. The column is
                    // centred on top of the image, and the image takes the clicks.
                    Box(
                        contentAlignment = Alignment.TopStart
                    ) {
                        ComposeLocalImage(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .clickableNoRipple(onClick = { fragment.openRecommendMiniProgram() }),
                            resId = R.drawable.ic_recommend_worker_lock
                        )
                        Column(
                            modifier = Modifier
                                .padding(horizontal = 10.dp)
                                .align(Alignment.Center),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            ComposeLocalImage(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                resId = R.drawable.ic_recommend_worker_lock_title
                            )
                            Spacer(modifier = Modifier.height(13.dp))
                            // A null workTypeAnnotatedString becomes an empty list, so the view
                            // still renders.
                            JobTypeView(
                                worker.workTypeAnnotatedString ?: arrayListOf(),
                            )
                            // The area parts are joined with "/". For example, ["A","B"] gives
                            // "A/B", and a null workArea gives "", which leaves only the label.
                            val area = worker.workArea?.joinToString("/") ?: ""
                            // The label and the value get different span colours. These span
                            // colours take precedence over the Text's own color argument.
                            val address = buildAnnotatedString {
                                withStyle(style = SpanStyle(color = Color(0xFF333333))) {
                                    append("地区: ")
                                }
                                withStyle(style = SpanStyle(color = Color(0xFF999999))) {
                                    append(area)
                                }
                            }
                            // The padding is applied twice: 10dp above, outside the alignment,
                            // then 4dp by 2dp inside it. Long areas are cut to one line with an
                            // ellipsis.
                            Text(
                                text = address,
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .align(Alignment.CenterHorizontally)
                                    .padding(horizontal = 4.dp, vertical = 2.dp),
                                color = ThemeColors.textColor(),
                                fontSize = 12.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                            // A fixed 115 by 33dp pill drawn with the fragment's gradient. It has
                            // no click handler of its own.
                            Box(
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .background(
                                        fragment.gradientBrush,
                                        RoundedCornerShape(16.dp)
                                    )
                                    .align(Alignment.CenterHorizontally)
                                    .height(33.dp)
                                    .width(115.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = "联系客户经理",
                                    color = Color.White,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    }
                }

                3 -> {
                    // Type 3 draws the card with the same third argument as type 1, but without
                    // the strip below it.
                    fragment.WorkerItemView(index, worker, true)
                }

                else -> {
                    // Any other type, including 0 or unknown values, uses the card call without
                    // the third argument.
                    fragment.WorkerItemView(index, worker)
                }
            }
            // Runs after every branch, so each row gets this view for its index whatever its type.
            fragment.PerfectInfoView(index)
            // Adds 8dp of space below every row.
            HeightSpacer(8.dp)
        }
    }

}
