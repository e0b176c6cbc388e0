/*
 * Logs one of two event ids chosen by index: 0 gives "14731", any other value gives "14732".
 */
package com.zendelia.main.ui.activity

import unnamed.EventLogger

fun TrackEventCoroutine(index: Int) {
    val eventId = if (index == 0) "14731" else "14732"
    EventLogger.logEventId(eventId)
}
