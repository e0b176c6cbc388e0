package tracker

import app.common.buildPostcard

/**
 * Opens the top screen (/worker/top) for a job post or worker card: [id] goes in as jobID, [type]
 * as workerType (job_top, worker_top, worker_top_from_web, post_success) and [source] as pageSouse.
 */
object WorkerTracker {
    fun trackEvent(id: String, type: String, source: Int = -1) {
        buildPostcard("/worker/top")
            .withString("jobID", id)
            .withString("workerType", type)
            .withString("pageSouse", source.toString())
            .navigation()
    }
}
