/*
 * Looks for any adapter job whose dataSource is 1 and, if one exists, switches to the main
 * dispatcher to trigger the fast-tag refresh; null or empty adapter data triggers nothing.
 */
package com.zendelia.search.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun findFastTagJobSuspend(fragment: SearchJobFragment) {
    val fastTagJob = fragment.jobAdapter.data?.firstOrNull { it.dataSource == 1 }
    if (fastTagJob != null) {
        withContext(Dispatchers.Main) {
            refreshFastTagSuspend(fragment)
        }
    }
}
