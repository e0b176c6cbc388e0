/*
 * Implements the IWorkerView service that ARouter registers under /worker/view_service. Each
 * override passes its id, a fixed event name and, where one is given, an integer to
 * WorkerTracker.trackEvent, and keeps no state of its own.
 */
package com.zendelia.worker.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.api.worker.IWorkerView
import tracker.WorkerTracker

@Route(path = "/worker/view_service")
class WorkerViewImpl : IWorkerView {

    /**
     * Only delegates to the interface's default init and adds nothing.
     */
    override fun init(context: Context) {
        super.init(context)
    }

    override fun showMessage(workerId: String) {
        // Each method opens the top screen for the given id, with the entry it stands for.
        WorkerTracker.trackEvent(workerId, "worker_top_from_web")
    }

    override fun updateStatus(workerId: String, status: Int) {
        WorkerTracker.trackEvent(workerId, "worker_top", status)
    }

    /**
     * Passes the jobId and num parameters through unchanged, under the "job_top" event name.
     */
    override fun updateCount(jobId: String, num: Int) {
        WorkerTracker.trackEvent(jobId, "job_top", num)
    }

    override fun showTip(jobId: String) {
        WorkerTracker.trackEvent(jobId, "post_success")
    }

}
