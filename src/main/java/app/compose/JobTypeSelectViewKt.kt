/*
 * Builds a job-type picker. A white top card holds a first-level list on the left and, on the
 * right, the children of whichever first-level bean is marked selected; each child row gets a
 * content lambda that draws a two-column grid of the list it is given. Below the card, a bottom
 * panel shows the chosen beans with a counter, a clear button and a confirm button. None of these
 * views keeps selection state: they only read the passed lists and the `selected` flags and
 * forward every tap through the callbacks, so the caller must supply new lists for the UI to
 * change.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors
import app.core.ComposeViewExt
import widget.VerticalScrollBar

/**
 ** description: 选择工种
 */
@Composable
fun JobTypeSelectView(
    modifier: Modifier = Modifier,
    list: List<JobTypeBean> = arrayListOf(),
    maxCount: Int = 5,
    selectedList: List<JobTypeBean> = arrayListOf(),
    onFirstClick: (JobTypeBean) -> Unit = {},
    onSecondClick: (JobTypeBean) -> Unit = {},
    onThirdClick: (JobTypeBean) -> Unit = {},
    onFourthClick: (JobTypeBean) -> Unit = {},
    onClear: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    // The negative 10dp spacing pulls the bottom panel up over the last 10dp of the card, which is
    // the card's bottom padding, so the panel's shadow strip overlaps the card.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy((-10).dp),
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the card all the height the bottom panel leaves over, so the caller's
        // modifier must give this view a bounded height.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth()
                .weight(1f)
                .background(
                    Color.White,
                    RoundedCornerShape(8.dp)
                )
                .padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // width(0.dp) with weights 1 and 2 splits the row so the first list gets one third of
            // the width and the second list gets two thirds.
            FirstJobTypeView(
                modifier = Modifier
                    .width(0.dp)
                    .fillMaxHeight()
                    .weight(1f),
                list = list,
                onClick = onFirstClick
            )
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .background(ThemeColors.lineColor)
                    .fillMaxHeight()
            )
            // Only the first bean with selected set supplies the second column. If no bean is
            // selected, the fallback empty list makes SecondJobTypeView draw nothing.
            SecondJobTypeView(
                modifier = Modifier
                    .width(0.dp)
                    .fillMaxHeight()
                    .weight(2f),
                list = list.find { it.selected }?.childList ?: arrayListOf(),
                onClick = onSecondClick,
                content = {
                    ThreeJobTypeView(it.filterNotNull(), onThirdClick)
                }
            )
        }
        // onFourthClick becomes the bottom panel's onSelect, so taps on the already chosen items
        // are reported through it.
        BottomView(maxCount, selectedList, onFourthClick, onClear, onConfirm)
    }
}

/**
 ** description: 二级岗位代表的详细工种
 */
@Composable
fun ThreeJobTypeView(
    list: List<JobTypeBean> = arrayListOf(),
    onClick: (JobTypeBean) -> Unit = {},
) {
    // An empty list returns before any grid is emitted, so no empty fixed-height block is
    // reserved.
    if (list.isEmpty()) {
        return
    }
    val itemSize = 33
    // The grid gets an explicit height computed from its row count instead of measuring itself.
    // Two columns give (size-1)/2+1 rows. For example, 5 items give 3 rows and 3*33 + 2*8 = 115
    // dp, where 8 matches the spacing set below.
    val lines = (list.size - 1) / 2 + 1
    val height = lines * itemSize + (lines - 1) * 8
    LazyVerticalGrid(
        modifier = Modifier
            .padding(start = 10.dp, end = 10.dp, bottom = 3.dp)
            .fillMaxWidth()
            .height(height.dp),
        columns = GridCells.Fixed(2),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // JobTypeGridItem returns a lambda that is called with the grid item scope and the index.
        // It receives a fresh mutable copy of the list for every item.
        items(list.size) {
            JobTypeGridItem(
                list = list.toMutableList(),
                height = itemSize,
                onClick = onClick
            )(this, it)
        }
    }
}

/**
 ** description: 第一个工种列表
 */
@Composable
fun FirstJobTypeView(
    modifier: Modifier = Modifier,
    list: List<JobTypeBean> = arrayListOf(),
    onClick: (JobTypeBean) -> Unit = {},
) {
    // As with the other views, an empty list emits nothing, not even the LazyColumn.
    if (list.isEmpty()) {
        return
    }
    LazyColumn(
        modifier = modifier,
    ) {
        // Only the tapped bean is forwarded.
        jobTypeItem(list) { data ->
            onClick(data)
        }
    }
}

/**
 ** description: 已选工种
 */
@Composable
private fun BottomView(
    maxCount: Int = 5,
    selectedList: List<JobTypeBean> = arrayListOf(),
    onSelect: (JobTypeBean) -> Unit = {},
    onClear: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // The panel is wrapped in RoundedCornerShadowVie, which adds the gradient strip on top. The
    // negative spacing above overlaps that strip with the card.
    RoundedCornerShadowVie {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(top = 8.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = "已选工种（${selectedList.size}/${maxCount}）",
                fontSize = 13.sp,
                color = ThemeColors.textColor
            )
            val scrollState = rememberScrollState()
            // The effect is keyed on the selected count, so every add or remove restarts it and
            // scrolls to the current maxValue. This keeps the end of the list in view.
            LaunchedEffect(key1 = selectedList.size) {
                scrollState.scrollTo(scrollState.maxValue)
            }
            // The chosen items scroll inside a box capped at 54dp. The scroll state is shared with
            // the content so the bar and the effect above track the same position.
            VerticalScrollBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, end = 8.dp),
                maxHeight = 54.dp,
                scrollState = scrollState
            ) {
                JobTypeListContent(scrollState, selectedList, onSelect)()
            }
            Divider(modifier = Modifier.padding(vertical = 10.dp), thickness = 1.dp, color = ThemeColors.dividerColor)
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                val color = ThemeColors.primaryColor
                ComposeViewExt.ComposeButton(
                    text = "清除",
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .border(1.dp, color, RoundedCornerShape(22.dp))
                        .size(96.dp, 43.dp)
                        .clickableNoRipple(interval = 0L) { onClear() },
                    textColor = color,
                    textSize = 17.sp,
                    )
                ComposeViewExt.ComposeButton(
                    text = if (maxCount> 1) "确认（可多选）" else "确定",
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .weight(1f)
                        .background(ThemeColors.primaryColor, RoundedCornerShape(22.dp))
                        .height(43.dp)
                        .clickableNoRipple { onConfirm() },
                    textColor = Color.White,
                    textSize = 17.sp,
                )
            }
        }
    }
}

/**
 ** description: 顶部阴影样式
 */
@Composable
private fun RoundedCornerShadowVie(
    modifier: Modifier = Modifier,
    content: @Composable  ColumnScope.() -> Unit,
) {
    // A plain top-aligned Column that stacks the strip and then the caller's content, which runs
    // in this ColumnScope.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A 5dp vertical gradient strip drawn in an 8dp rounded shape gives the panel its top-edge
        // shading.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(5.dp)
                .background(
                    Brush.verticalGradient(listOf(Color(0x00000000), Color(0x0D000000))),
                    RoundedCornerShape(8.dp)
                )
        )
        content()
    }
}

/**
 ** description: 二级岗位
 */
@Composable
private fun SecondJobTypeView(
    modifier: Modifier = Modifier,
    list: List<JobTypeBean> = arrayListOf(),
    onClick: (JobTypeBean) -> Unit = {},
    content: @Composable  ColumnScope.(List<JobTypeBean?>) -> Unit
) {
    // When the selected first-level bean has no children, the second column stays blank.
    if (list.isEmpty()) {
        return
    }
    LazyColumn(
        modifier = modifier,
    ) {
        items(
            list.size
        ) {
            // Like the grid items, SecondJobTypeItemContent returns a lambda that takes the item
            // scope and the index. Each call receives a copy of the list and the caller's content
            // lambda, which draws the third-level grid.
            SecondJobTypeItemContent(
                list = list.toMutableList(),
                onClick = { data -> onClick(data) },
                content = content
            )(this, it)
        }
    }
}
