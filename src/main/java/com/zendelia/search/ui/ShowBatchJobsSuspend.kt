/*
 * Applies a loaded job list to the fragment, refreshes the adapter's login state, builds the
 * display list with a global header, hands it to the adapter on the main dispatcher, then uploads
 * pending jobs.
 */
package com.zendelia.search.ui

import com.zendelia.search.entites.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showBatchJobsSuspend(fragment: SearchJobFragment, jobList: List<Job>) {
    fragment.applyJobList(jobList)

    fragment.jobAdapter.loadLoginState()
    val newJobList = fragment.buildJobListFor(jobList, insertGlobalHeader = true)

    withContext(Dispatchers.Main) {
        addBatchJobsSuspend(fragment, newJobList)
    }

    // Runs only after the withContext block returns, so the upload always follows the adapter
    // update.
    fragment.exposeModel.uploadPendingJobs("RECRUIT_HONE_SHOW_BATCH")
}
