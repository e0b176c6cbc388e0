/*
 * Fires the action when forced, or when isTimeMatched accepts the time against triggeredSet and
 * isRecorded does not find it yet; each firing records the time and raises the count.
 */
package com.zendelia.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class DailyTask : Task() {

    private var records:Lazy<ArrayList<Long>> = lazy { arrayListOf<Long>() }
    private val recordSet:ArrayList<Long> get() = records.value
    /**
     * Must be assigned before the first unforced trigger, or the lateinit read throws.
     */
    lateinit var triggeredSet : HashSet<Long>
    override fun trigger(scope:CoroutineScope, time: Long, force:Boolean): Boolean {
        if (completed) {
            return true
        }
        // Fire when forced, or at a configured time that has not been recorded yet
        val needTrigger = force || isTimeMatched(time , triggeredSet) && !isRecorded(time, recordSet)
        if (needTrigger) {
            recordSet.add(time)
            updateTriggerTimes(triggerTimes + 1)
            scope.launch(context) { action?.invoke(triggerTimes) }
        }
        // Returns true only when completed is already set; a firing still returns false.
        return false
    }
}
