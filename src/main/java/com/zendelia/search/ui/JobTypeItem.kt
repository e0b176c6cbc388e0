/*
 * Renders one job-category label for a lazy list and turns a tap on it into a change of the
 * fragment's filterModel.selectedCategory. The entry key is both the visible text and the value
 * compared with selected, firstItemId and lastItemId, so keys must be unique for the padding and
 * highlight to land on a single item. The selected label gets larger text, the selected theme
 * color and a short bar beneath it, and the "极速招" key also carries a corner badge image.
 */
package com.zendelia.search.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.search.R
import theme.ThemeColors

/**
 * 职位类型item
 *
 * @param fragment 所属的fragment
 * @param entry 职位类型
 * @param firstItemId 第一个item id
 * @param lastItemId 最后一个item id
 * @param selected 选中的类型
 */
class JobTypeItem(
    private val fragment: SearchJobFragment,
    private val entry: Map.Entry<String, *>,
    private val firstItemId: String?,
    private val lastItemId: String?,
    private val selected: String?,
) {
    @Composable
    fun buildItem(item: LazyItemScope) {

        val key = entry.key
        // 首尾item留出边距
        val modifier: Modifier = when (key) {
            // The when checks firstItemId before lastItemId, so in a one-item list whose key
            // matches both, the item gets only the 10dp start padding and not the 80dp end
            // padding.
            firstItemId -> Modifier.padding(start = 10.dp)
            lastItemId -> Modifier.padding(end = 80.dp)
            else -> Modifier
        }
        // 是否选中
        val isSelected = selected == key
        // 文字修饰
        val generalModifier = modifier.clickableNoRipple {
            // 选中职业类型
            JobTypeItem.selectJobType(fragment, entry)
        }

        // 文字
        Box(
            modifier = generalModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // The inner box wraps only the text, so the badge's TopEnd alignment anchors to the
            // label's corner, and its offset then moves it 24dp right and 12dp up past that
            // corner.
            Box(contentAlignment = Alignment.TopStart) {
                Text(
                    text = key,
                    color = if (isSelected) ThemeColors.selectedTextColor() else ThemeColors.normalTextColor(),
                    fontSize = if (isSelected) 17.sp else 15.sp,
                    fontWeight = FontWeight.Bold
                )
                if (key == "极速招") {
                    Image(
                        painter = painterResource(R.drawable.ic_fast_tag),
                        contentDescription = "快招角标",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(28.dp, 14.dp)
                            .offset(x = 24.dp, y = (-12).dp)
                    )
                }
            }

            // The 19x3dp bar aligns to the bottom center of the outer box and is pushed 4dp lower,
            // so it sits just under the selected label.
            if (isSelected) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .offset(y = 4.dp)
                        .size(19.dp, 3.dp)
                        .background(Color(0xFF1BCB9B), RoundedCornerShape(2.dp))
                )
            }
        }
    }

    companion object {
        /**
         * Writes the key only when it differs from the current value, so tapping the already
         * selected label never calls setValue again.
         */
        fun selectJobType(fragment: SearchJobFragment, entry: Map.Entry<String, *>) {
            val value = fragment.filterModel.selectedCategory.value
            if (value != entry.key) {
                fragment.filterModel.selectedCategory.setValue(entry.key)
            }
        }
    }
}
