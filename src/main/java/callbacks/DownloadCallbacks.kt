package callbacks

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist

/**
 * Starts [task] and reports its progress (bytes so far, total bytes), its completion, or its
 * failure (any end other than COMPLETED, with the cause when the downloader gives one).
 */
fun runWithCallbacks(
    task: DownloadTask,
    onDownloadProgressChanged: (DownloadTask, Long, Long) -> Unit,
    onSuccess: (DownloadTask) -> Unit,
    onFailure: (DownloadTask, Exception) -> Unit,
) {
    task.enqueue(object : DownloadListener1() {
        override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {}
        override fun retry(task: DownloadTask, cause: ResumeFailedCause) {}
        override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {}
        override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) =
            onDownloadProgressChanged(task, currentOffset, totalLength)

        override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model) {
            if (cause == EndCause.COMPLETED) onSuccess(task) else onFailure(task, realCause ?: Exception(cause.name))
        }
    })
}
