// Stand-in for accompanist-swiperefresh's SwipeRefreshState (relocated as swiperefresh.SwipeRefreshState,
// not served): whether a refresh runs, whether a swipe is in progress, and the indicator offset, as state.
package swiperefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class SwipeRefreshState(isRefreshing: Boolean) {
    private val animatedOffset = Animatable(0f)

    var isRefreshing: Boolean by mutableStateOf(isRefreshing)

    var isSwipeInProgress: Boolean by mutableStateOf(false)

    val offset: Float get() = animatedOffset.value

    suspend fun animateOffsetTo(offset: Float) {
        animatedOffset.animateTo(offset)
    }
}
