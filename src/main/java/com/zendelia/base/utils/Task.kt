package com.zendelia.base.utils

import kotlinx.coroutines.CoroutineScope

/** A job TaskScheduler runs on its clock; [tryRun] returns true once the task is done. */
abstract class Task {
    @Volatile
    var isComplete: Boolean = false

    abstract fun tryRun(scope: CoroutineScope, time: Long, force: Boolean): Boolean
}
