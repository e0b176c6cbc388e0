/*
 * Holds one field name and its new value, both defaulting to empty.
 */
package com.zendelia.search.entites

import androidx.annotation.Keep

@Keep
data class PerfectJobParam(var editFileName: String = "", var editFileValue: String = "",)
