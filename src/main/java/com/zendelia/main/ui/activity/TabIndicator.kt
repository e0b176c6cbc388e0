/*
 * Draws the tab-row underline for a pager: it reads the current page, finds that tab's position,
 * and animates a narrow 2dp accent bar to sit centred under it. Width and offset are animated
 * separately over 250ms with the same easing, so the bar slides and resizes together when the page
 * changes.
 */
package com.zendelia.main.ui.activity

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlin.jvm.functions.Function3

import unnamed.ColorAccent

class TabIndicator(private val pagerState: PagerState) : @Composable (List<TabPosition>) -> Unit {

    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        // pagerState.currentPage indexes tabPositions directly, so the pager must not have more
        // pages than there are tabs.
        val currentTabPosition = tabPositions[pagerState.currentPage]
        // The indicator is a quarter of the tab width, centred under the current tab.
        val targetWidth = currentTabPosition.width / 4
        val indicatorWidth = animateDpAsState(
            targetValue = targetWidth,
            animationSpec = tween(
                durationMillis = 250,
                easing = FastOutSlowInEasing
            ), label = ""
        )
        // The centring uses the animated width rather than the target width. For a tab at left
        // 100dp and 120dp wide, the width settles at 30dp and the offset at 100 + 60 - 15 = 145dp.
        val indicatorOffset = animateDpAsState(
            targetValue = currentTabPosition.left + (currentTabPosition.width / 2 - indicatorWidth.value / 2),
            animationSpec = tween(
                durationMillis = 250,
                easing = FastOutSlowInEasing
            ), label = ""
        )

        // wrapContentSize(BottomStart) pins the bar to the bottom-left of the full-width area, so
        // the offset is measured from the row's left edge.
        TabRowDefaults.Indicator(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.BottomStart)
                .offset(x = indicatorOffset.value)
                .width(indicatorWidth.value),
            height = 2.dp,
            color = ColorAccent,
        )
    }


}
