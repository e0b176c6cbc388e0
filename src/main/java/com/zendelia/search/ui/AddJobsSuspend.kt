/*
 * Passes jobs to the fragment's adapter through addData; showJobsSuspend calls it on the main
 * dispatcher.
 */
package com.zendelia.search.ui

import com.zendelia.search.entites.Job

internal suspend fun addJobsSuspend(fragment: SearchJobFragment, jobList: List<Job>) {
    fragment.jobAdapter.addData(jobList)
}
