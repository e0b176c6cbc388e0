package callbacks

import request.Request2
import task.taskListener

typealias NoOpAction = () -> Unit

/**
 * Enqueues this request with a task listener built from the given callbacks.
 * Every callback is optional; [onTerminal] defaults to a no-op.
 */
fun Request2.runWithCallbacks(
  onStart: ((Any?) -> Unit)? = null,
  onProgress: ((Any?, Any?, Any?, Any?) -> Unit)? = null,
  onRetry: ((Any?, Any?, Any?) -> Unit)? = null,
  onSuccess: ((Any?) -> Unit)? = null,
  onError: ((Any?) -> Unit)? = null,
  onCancel: ((Any?) -> Unit)? = null,
  onPartial: ((Any?, Any?) -> Unit)? = null,
  onFinish: ((Any?, Any?) -> Unit)? = null,
  onTerminal: NoOpAction = {},
) {
  // Null callbacks are passed on unchanged, so taskListener decides what a missing stage does.
  // onTerminal is never null and defaults to an empty block.
  val l = taskListener(
    onStart = onStart,
    onProgress = onProgress,
    onRetry = onRetry,
    onSuccess = onSuccess,
    onError = onError,
    onCancel = onCancel,
    onPartial = onPartial,
    onFinish = onFinish,
    onTerminal = onTerminal,
  )

  enqueue(l)
}
