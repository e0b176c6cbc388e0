/*
 * Fires when a tick falls in the same minute as targetTime, comparing the two formatted to minute
 * precision.
 */
package com.zendelia.base.utils

import dateutil.formatTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Date

open class DateTimeTask : Task() {
    lateinit  var targetTime:Date
    override fun trigger( scope:CoroutineScope, time: Long, force:Boolean): Boolean {
        if (completed) {
            return true
        }

        var result = false
        // Seconds are dropped, so 10:30:05 and 10:30:59 both match a target of 10:30.
        if (formatTime(time , "yyyy-MM-dd HH:mm") == formatTime(targetTime.time , "yyyy-MM-dd HH:mm")) {
            updateTriggerTimes(triggerTimes + 1)
            scope.launch(context) { action?.invoke(triggerTimes) }
            result = true
        }else  {
            // A forced call outside that minute runs the action with the unchanged count and still
            // returns false.
            if (force) {
                scope.launch(context) { action?.invoke(triggerTimes) }
            }
        }
        return result
    }
}
