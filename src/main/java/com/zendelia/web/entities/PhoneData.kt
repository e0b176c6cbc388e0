/*
 * Carries one phone number string, empty by default, and @Keep preserves it.
 */
package com.zendelia.web.entities

import androidx.annotation.Keep

@Keep
data class PhoneData(
    var phoneNumber: String = ""
)
