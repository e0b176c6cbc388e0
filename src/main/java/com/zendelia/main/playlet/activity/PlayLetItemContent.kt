/*
 * Draws one card of a lazy list for the PlayLetItemBean at a given index: a cover image on the
 * left, with the title, view text, brief introduction, a watch badge and a collect button beside
 * it. invoke looks up the bean by index, sends card clicks to onItemClick and collect clicks to
 * onCollect. A remembered boolean mirrors the bean's hasLike flag and is set locally after a
 * collect, so the button shows its collected look at once.
 */
package com.zendelia.main.playlet.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.main.R
import com.zendelia.main.playlet.entities.PlayLetItemBean
import unnamed.ResourceImage
import unnamed.NetworkImage
import unnamed.click
import unnamed.AppColors.primaryTextColor
import unnamed.AppColors.secondaryTextColor

internal class PlayLetItemContent(
    private val list: List<PlayLetItemBean>,
    private val onItemClick: (PlayLetItemBean) -> Unit,
    private val onCollect: (PlayLetItemBean) -> Unit,
) {

    @Composable
    fun invoke(item: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException when index is outside list, so the lazy list's item
        // count must match this list.
        val data = list[index]
        // Children are stacked in a top-start Box, so each text block and button is placed by its
        // own start padding rather than laid out in a Row beside the image.
        Box(
            modifier = Modifier
                .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 10.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp)
                .click { onItemClick(data) },
            contentAlignment = Alignment.TopStart) {
            // The cover is 75dp wide and the later children start at 85dp, which leaves 85 - 75 =
            // 10dp between image and text.
            NetworkImage(
                data.playletCover,
                Modifier
                    .size(75.dp, 103.dp)
                    .clip(RoundedCornerShape(8.dp)),
            )
            Row(
                modifier = Modifier
                    .padding(start = 85.dp, top = 3.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A null name shows as empty text, and the 120dp cap keeps a long title to one
                // ellipsized line so the view text still has room.
                Text(
                    text = data.playletName ?: "", modifier = Modifier.widthIn(max = 120.dp),
                    color = primaryTextColor(), fontSize = 15.sp, fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis, maxLines = 1
                )
                // weight(1f) gives this text the width the title leaves over, and bottom alignment
                // lines it up with the larger title's baseline area.
                Text(
                    text = data.lookViewStr ?: "",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .weight(1f)
                        .align(Alignment.Bottom),
                    color = secondaryTextColor(), fontSize = 12.sp, fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis, maxLines = 1
                )
            }
            // The 27dp top padding places the introduction below the title row, and the 36dp
            // height cap ellipsizes any longer text.
            Text(
                text = data.briefIntroduction ?: "",
                modifier = Modifier
                    .padding(start = 85.dp, top = 27.dp)
                    .heightIn(max = 36.dp)
                    .align(Alignment.TopStart),
                color = primaryTextColor(),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis
            )
            Row(
                modifier = Modifier
                    .padding(start = 85.dp, bottom = 3.dp)
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                Color(0XFFF1A139),
                                Color(0XFFED712E)
                            )
                        ),
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 9.dp, vertical = 3.dp)
                    .align(Alignment.BottomStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ResourceImage(
                    Modifier
                        .padding(top = 1.dp, end = 4.dp)
                        .size(14.dp),
                    R.drawable.ic_playlet_play,
                )
                Text(
                    text = "立即观看",
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // A null hasLike and a false one both count as not collected.
            val hasLike = data.hasLike == true
            // Starts false on first composition and is corrected only by the effect below or
            // changed by a collect click.
            var state by remember { mutableStateOf(false) }
            // Keep the collected state in step with the bean's like flag
            LaunchedEffect(hasLike) {
                // Runs on first composition and whenever hasLike changes; if the flag stays the
                // same after a collect, the locally set true is kept.
                if (hasLike != state) {
                    state = hasLike
                }
            }
            // The 174dp start offset puts this button to the right of the watch badge on the same
            // bottom line.
            val collectModifier = Modifier.padding(start = 174.dp, bottom = 3.dp)
            // When collected the button is a filled grey pill; otherwise it is an outlined one
            // with the same padding and click lambda.
            Row(
                modifier = (if (state) {
                    collectModifier.background(Color(0XFFCCCCCC), RoundedCornerShape(12.dp))
                } else {
                    collectModifier.border(1.dp, Color(0XFFF09636), RoundedCornerShape(12.dp))
                })
                    .padding(horizontal = 9.dp, vertical = 3.dp)
                    .align(Alignment.BottomStart)
                    .click {
                        // Already collected items ignore further clicks
                        if (state) return@click
                        // The callback runs before the local change, so the button turns collected
                        // whether or not the caller updates the bean.
                        onCollect(data)
                        // The early return means state is false here, so this always sets it to
                        // true; no click ever sets it back to false.
                        state = !state
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ResourceImage(
                    Modifier
                        .padding(end = 4.dp)
                        .size(14.dp, 14.dp),
                    if (state) R.drawable.ic_playlet_collect_success else R.drawable.ic_playlet_add_collect
                )
                Text(
                    text = if (state) "已追" else "追剧",
                    color = if (state) Color.White else Color(0XFFF09636),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

}
