/*
 * Fires the callback at most once per interval while the tick time lies between startTime and
 * endTime and fewer than maxCount firings have happened; a forced tick fires at once without
 * counting or moving lastTriggerTime.
 */
package com.zendelia.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 区间重复
 */
open class IntervalTask : Task() {
    var startTime = 0L
    var endTime = 0L
    var maxCount = 0L
    var interval = 0L   // 重复间隔

    var lastTriggerTime = 0L

    override fun runTick(scope: CoroutineScope, millis: Long, force: Boolean): Boolean {
        if (isExhausted) return true
        if (force) {
            scope.launch(executeScope) {
                executeCallback?.invoke(runningCount)
            }
            return false
        }

        if (millis > endTime || millis < startTime || runningCount >= maxCount) {
            return true
        }
        // With interval 5000, a first tick at 6000 fires and sets lastTriggerTime, so the next
        // firing needs a tick at 11000 or later.
        if (millis >= lastTriggerTime + interval) {
            lastTriggerTime = millis
            runningCount++
            val count = runningCount
            scope.launch(executeScope) {
                executeCallback?.invoke(count)
            }
        }
        return false
    }
}
