/*
 * Starts an automatic refresh on the fragment's jobRefresh view when called.
 */
package com.zendelia.search.ui

internal suspend fun refreshFastTagSuspend(fragment: SearchJobFragment) {
    fragment.binding.jobRefresh.autoRefresh()
}
