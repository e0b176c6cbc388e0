/*
 * Fires the callback on ticks that pass the allowedWeekdays and allowedDate checks and whose time
 * containsTime does not find in triggeredTimes; a forced tick skips these checks but is still
 * recorded and counted.
 */
package com.zendelia.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 按月重复
 */
open class MonthlyTask : Task() {
    /**
     * Both sets are lateinit, so they must be assigned before the first non-forced tick reads
     * them.
     */
    lateinit var allowedDates: HashSet<Int>
    lateinit var allowedWeekdays: HashSet<Int>

    private val triggeredTimes by lazy {
        arrayListOf<Long>()
    }

    override fun runTick(scope: CoroutineScope, millis: Long, force: Boolean): Boolean {
        if (isExhausted) return true
        if (force
            || (allowedWeekdays(millis, allowedWeekdays)
                    && allowedDate(millis, allowedDates)
                    && !containsTime(millis, triggeredTimes)
                    )
        ) {
            triggeredTimes.add(millis)
            runningCount++
            scope.launch(executeScope) {
                executeCallback?.invoke(runningCount)
            }
        }

        return false
    }
}
