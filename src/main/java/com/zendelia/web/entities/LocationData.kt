/*
 * Carries one update flag, false unless set, kept from shrinking by @Keep.
 */
package com.zendelia.web.entities

import androidx.annotation.Keep

@Keep
data class LocationData(
    var update: Boolean = false
)
