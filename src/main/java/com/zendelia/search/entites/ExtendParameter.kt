/*
 * Holds three mutable text settings, each empty until a caller assigns it.
 */
package com.zendelia.search.entites

import androidx.annotation.Keep

@Keep
data class ExtendParameter(
    var minExpectSalary: String = "",
    var numberTeams: String = "",
    var pricingMethod: String = "",
)
