/*
 * Adapts optional per-event lambdas into a TaskListener, so callers supply only the events they
 * care about. Each override invokes its lambda when it is non-null. The required onTerminal runs
 * after the cancel, success, finished and error callbacks, and never after start, retry, progress
 * or skip.
 */
package app.task

import app.event.AdEvent
import app.listener.TaskListener
import app.request.Request2

internal abstract class TaskListenerFactory {

    companion object {
        /**
         * Only onTerminal must be given; every other callback defaults to null and that event is
         * then ignored.
         */
        fun createTaskListener(
            onStart: ((task: Request2) -> Unit)? = null,
            onRetry: ((task: Request2, retryCount: Int, current: Long, total: Long) -> Unit)? = null,
            onProgress: ((task: Request2, current: Long, total: Long) -> Unit)? = null,
            onCancelled: ((task: Request2) -> Unit)? = null,
            onSuccess: ((task: Request2) -> Unit)? = null,
            onFinished: ((task: Request2) -> Unit)? = null,
            onSkipped: ((task: Request2, cause: AdEvent) -> Unit)? = null,
            onError: ((task: Request2, error: java.lang.Exception) -> Unit)? = null,
            onTerminal: () -> Unit,
        ): TaskListener {
            return object : TaskListener {
                override fun onStart(task: Request2) {
                    onStart?.invoke(task)
                }

                override fun onRetry(task: Request2, retryCount: Int, current: Long, total: Long) {
                    onRetry?.invoke(task, retryCount, current, total)

                }

                override fun onProgress(task: Request2, current: Long, total: Long) {
                    onProgress?.invoke(task, current, total)
                }

                override fun onCancelled(task: Request2) {
                    onCancelled?.invoke(task)
                    // onTerminal runs after the caller's own handler, so terminal cleanup happens
                    // after that handler's work.
                    onTerminal()
                }

                override fun onSuccess(task: Request2) {
                    onSuccess?.invoke(task)
                    onTerminal()
                }

                override fun onFinished(task: Request2) {
                    onFinished?.invoke(task)
                    // onTerminal fires once per terminal call, so a task reported as both
                    // successful and finished triggers it twice.
                    onTerminal()
                }

                override fun onSkipped(task: Request2, cause: AdEvent) {
                    onSkipped?.invoke(task, cause)
                }

                override fun onError(task: Request2, error: Exception) {
                    onError?.invoke(task, error)
                    onTerminal()
                }


            }
        }
    }
}
