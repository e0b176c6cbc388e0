package com.zendelia.search.ui

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * SearchJobFragment: loadJobs
 * Rebuilds the job list from the adapter's data and applies it on the main thread.
 */
internal suspend fun CoroutineScope.loadJobs(receiver: SearchJobFragment) {
    // Reset runs before the list is rebuilt, so buildJobListFor starts from a cleared perfect
    // index.
    SearchJobFragment.resetPerfectIndexStatic(receiver)

    // Built before the switch to Dispatchers.Main, so only the adapter calls run there.
    val baseListSearch = SearchJobFragment.buildJobListFor(receiver, SearchJobFragment.getJobAdapterStatic(receiver).data, true)

    withContext(Dispatchers.Main) {
        // keep the load-more end state after the list is replaced
        val state = SearchJobFragment.getJobAdapterStatic(receiver).loadMoreModule.loadMoreStatus
        SearchJobFragment.getJobAdapterStatic(receiver).setList(baseListSearch)
        if (state == LoadMoreStatus.End) {
            SearchJobFragment.getJobAdapterStatic(receiver).loadMoreModule.loadMoreEnd(true)
        }
    }
}
