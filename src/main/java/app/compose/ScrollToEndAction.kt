/*
 * Suspends while jumping to the end; Int.MAX_VALUE is clamped to the maximum scroll offset.
 */
package app.compose

import androidx.compose.foundation.ScrollState

suspend fun ScrollToEndAction(state: ScrollState) {
    state.scrollTo(Int.MAX_VALUE)
}
