package com.zendelia.search.ui

import com.zendelia.search.entites.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showJobsSuspend(fragment: SearchJobFragment, jobList: List<Job>) {
    fragment.applyJobList(jobList)
    // Unlike showBatchJobsSuspend, no global header is inserted and jobAdapter.loadLoginState() is not called.
    val newJobList = fragment.buildJobListFor(jobList, insertGlobalHeader = false)

    withContext(Dispatchers.Main) {
        addJobsSuspend(fragment, newJobList)
    }
}
