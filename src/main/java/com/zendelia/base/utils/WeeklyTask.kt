/*
 * Starts the onExecute callback when forced, or when the time passes the allowedDays and
 * allowedHours checks and is not yet in executedTimes. Each start records the time, increments
 * currentTaskId and passes the new id to the callback in a coroutine. The lateinit fields must be
 * assigned before the first tryRun, otherwise an exception is thrown.
 */
package com.zendelia.base.utils

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.HashSet

@StabilityInferred(parameters = 0)
open class WeeklyTask(
) : Task() {

    // 允许开始执行的星期几
    lateinit var allowedDays: HashSet<Int>

    // 允许开始执行的小时
    lateinit var allowedHours: HashSet<Int>

    // 记录执行过的时间
    lateinit var executedTimes: Lazy<ArrayList<Long>>
        // 便携式获取已执行时间记录
        private val getExecutedTimes: ArrayList<Long> get() = executedTimes.value

    /**
     * A task that is already complete returns true, and both the run path and the skip path return
     * false, so the scheduler keeps the task.
     */
    override fun tryRun(
        scope: CoroutineScope,
        time: Long,
        force: Boolean,
    ): Boolean {
        // 已完成的任务直接返回
        if (isComplete) return true
        // 强制执行，或者时间符合条件且尚未执行过
        if (force ||
            (isAllowedDay(time, allowedDays) &&
                    isAllowedHour(time, allowedHours) &&
                    !isExecuted(
                time, getExecutedTimes,
            ))
        ) {
            // 记录已执行过的时间
            getExecutedTimes.add(time)
            // 执行次数加一
            currentTaskId = currentTaskId + 1
            // The callback runs in the given scope on getDispatcher, so tryRun returns without
            // waiting for it.
            scope.launch(getDispatcher()) {
                onExecute?.invoke(currentTaskId)
            }
            return false
        }

        return false
    }
}
