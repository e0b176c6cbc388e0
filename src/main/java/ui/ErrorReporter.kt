package ui

import app.core.BuryTracker
import com.zendelia.base.utils.BuryParams

/** Reports a coded failure the user met (e.g. a detail the server did not send) to the tracker. */
object ErrorReporter {
    fun reportError(errCode: String) = BuryTracker.send("error", BuryParams(behavior = errCode))
}
