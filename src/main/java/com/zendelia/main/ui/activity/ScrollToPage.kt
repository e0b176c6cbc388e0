/*
 * Wraps an animated pager scroll to a fixed page as a suspending call.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.pager.PagerState

class ScrollToPage(private val state: PagerState, private val page: Int) {
    suspend operator fun invoke() = state.animateScrollToPage(page)
}
