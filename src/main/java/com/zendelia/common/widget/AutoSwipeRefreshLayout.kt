/*
 * A SwipeRefreshLayout that starts refreshing on its own after construction. The superclass is
 * given one fixed delegate, and setOnRefreshListener only changes the delegate's target. Because
 * the first refresh is posted to run later, a listener set right after construction still receives
 * it.
 */
package com.zendelia.common.widget

import android.content.Context
import android.util.AttributeSet

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class AutoSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    @JvmField
    val refreshListener = RefreshListenerDelegate()

    init {
        super.setOnRefreshListener(refreshListener)
        // Start a refresh automatically once the view is attached
        post {
            // Setting isRefreshing in code does not notify the listener, so onRefresh is called
            // explicitly.
            isRefreshing = true
            refreshListener.onRefresh()
        }
    }

    override fun setOnRefreshListener(listener: OnRefreshListener?) {
        // Passing null clears the target, and later refreshes then reach no listener.
        refreshListener.listener = listener
    }

    class RefreshListenerDelegate : OnRefreshListener {
        @JvmField
        var listener: OnRefreshListener? = null

        override fun onRefresh() {
            listener?.onRefresh()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
