package com.zendelia.search.ui

import androidx.lifecycle.Observer
import unnamed.EventLogger as BuryTracker

internal class NegativeResultObserver : Observer<Boolean> {
    @JvmName("trackNegativeResult")
    fun Boolean.trackNegativeResult(){
        // Tracks only on false; a true value records nothing.
        if (!this) {
            BuryTracker.trackEvent("157003")
        }
    }

    override fun onChanged(isNegative: Boolean) {
        isNegative.trackNegativeResult()
    }
}
