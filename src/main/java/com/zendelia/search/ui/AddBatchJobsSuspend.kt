/*
 * Passes a complete job list to the fragment's job adapter through setAdapterData.
 */
package com.zendelia.search.ui

import app.adapter.ext.setAdapterData
import com.zendelia.search.entites.Job

internal suspend fun addBatchJobsSuspend(fragment: SearchJobFragment, jobList: List<Job>) {
    fragment.jobAdapter.setAdapterData(jobList)
}
