/*
 * Reports one fixed button event to BuryTracker each time it is invoked.
 */
package com.zendelia.job.ui

import app.core.BuryTracker

class ExposureTrackLambda {
    public operator fun invoke() {
        BuryTracker.reportButton("181005")
    }
}
