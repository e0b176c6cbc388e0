/*
 * Observes a Boolean value and logs event 157003 through EventLogger each time a false value
 * arrives; true values log nothing.
 */
package com.zendelia.search.ui

import androidx.lifecycle.Observer
import unnamed.EventLogger

internal class NegativeResultObserver : Observer<Boolean> {
    @JvmName("trackNegativeResult")
    fun Boolean.trackNegativeResult(){
        if (!this) {
            EventLogger.trackEvent("157003")
        }
    }

    override fun onChanged(isNegative: Boolean) {
        isNegative.trackNegativeResult()
    }
}
