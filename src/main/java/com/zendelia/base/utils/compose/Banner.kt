/*
 * Shows pages in a horizontal pager and, when there are at least two, moves to the next page on a
 * timer. A coroutine started inside a DisposableEffect waits, then on each tick advances the
 * shared pager state, wrapping to the first page.
 */
package com.zendelia.base.utils.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.util.DialogState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Horizontal pager that auto-scrolls to the next page while [displayStatus] is RESUME.
 */
@Composable
internal fun Banner(
    modifier: Modifier = Modifier,
    pageCount: Int,
    initialDelayMillis: Long = 3000L,
    intervalMillis: Long = 3000L,
    displayStatus: LiveData<DialogState>,
    pageContent: @Composable (Int) -> Unit
) {
    // A count of zero or less shows nothing, so the modulo below never divides by zero.
    if (pageCount <= 0) return

    val pagerState = rememberPagerState { pageCount }

    if (pageCount > 1) {
        val scope = rememberCoroutineScope()
        // Keyed on pageCount, so a new count cancels the old loop and starts one using the new
        // count.
        DisposableEffect(pageCount) {
            val job = scope.launch(Dispatchers.Default) {
                delay(initialDelayMillis)
                while (isActive) {
                    withContext(Dispatchers.Main) {
                        // The status is read on every tick, so any other state only skips that
                        // scroll and the loop keeps running.
                        if (displayStatus.value == DialogState.RESUME) {
                            // With 3 pages, page 2 moves to (2 + 1) % 3 = 0.
                            pagerState.animateScrollToPage(
                                (pagerState.currentPage + 1) % pageCount
                            )
                        }
                    }
                    delay(intervalMillis)
                }
            }
            onDispose {
                // Stops the timer loop when the effect leaves composition.
                job.cancel()
            }
        }
    } else {
        LaunchedEffect(Unit) {
            pagerState.scrollToPage(pagerState.currentPage)
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(modifier),
        pageSpacing = 1.dp,
        userScrollEnabled = pageCount > 1
    ) { page ->
        pageContent(page)
    }
}
