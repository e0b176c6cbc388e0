/*
 * Reports one fixed tracking event through BuryTracker when called from a coroutine.
 */
package com.zendelia.main.ui.activity

import app.core.BuryTracker

internal class TrackEventTask {
    suspend fun trackEvent() {
        BuryTracker.reportEvent("157004")
    }
}
