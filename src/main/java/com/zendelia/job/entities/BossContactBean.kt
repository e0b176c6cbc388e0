/*
 * Kept data holder for a phone number and a numeric type.
 */
package com.zendelia.job.entities

import androidx.annotation.Keep

@Keep
data class BossContactBean(
        var phone: String? = "",
        var type: Int? = 0
)
