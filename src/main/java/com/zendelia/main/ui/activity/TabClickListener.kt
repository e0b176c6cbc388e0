/*
 * Handles a pager tab click: when the clicked page is not the one shown, it logs an event and
 * animates the pager to that page.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.EventLogger

class TabClickListener(private val pagerState: PagerState,
                       private val page: Int,
                       private val scope: CoroutineScope) :
    kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        // Clicking the page already shown does nothing, so no event is logged.
        if (pagerState.currentPage != page) {
            var eventId = "MY_RECRUIT_TAB_CLICK"
            // The id depends on the page being left: page 1 gives MY_WORKER_TAB_CLICK, any other
            // page gives MY_RECRUIT_TAB_CLICK.
            if (pagerState.currentPage == 1) {
                eventId = "MY_WORKER_TAB_CLICK"
            }
            EventLogger.logEvent(eventId)
            // animateScrollToPage suspends, so it runs in a coroutine launched in scope.
            scope.launch { pagerState.animateScrollToPage(page) }
        }
    }
}
