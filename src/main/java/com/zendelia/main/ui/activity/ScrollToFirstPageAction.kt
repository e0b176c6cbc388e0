/*
 * Scrolls a pager back to page 0 with animation, run as a coroutine in the given scope.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ScrollToFirstPageAction( private val scope: CoroutineScope, private val pagerState: PagerState) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // animateScrollToPage suspends, so it has to run inside a launched coroutine.
        scope.launch { pagerState.animateScrollToPage(0) }
    }
}
