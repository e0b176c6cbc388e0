/*
 * Reports a fixed page id through BuryTracker when trackEvent is called.
 */
package com.zendelia.main.ui.activity

import app.core.BuryTracker

internal inline fun trackEvent() {
    BuryTracker.reportPage("10432")
}
