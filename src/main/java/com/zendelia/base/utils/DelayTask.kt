/*
 * Fires once time reaches delayMillis, raising the count and returning true.
 */
package com.zendelia.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class DelayTask : Task() {
    var delayMillis:Long = 0
    override fun trigger( scope:CoroutineScope, time: Long, force:Boolean): Boolean {
        if (completed) {
            return true
        }

        var result = false
        // With the default delay of 0, any nonnegative time fires, and each such call raises the
        // count again.
        if (time >= delayMillis) {
            updateTriggerTimes(triggerTimes + 1)
            scope.launch(context) { action?.invoke(triggerTimes) }
            result = true
        }else  {
            if (force) {
                scope.launch(context) { action?.invoke(triggerTimes) }
            }
        }
        return result
    }
}
