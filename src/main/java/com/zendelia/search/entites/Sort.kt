/*
 * Holds a single sort index value and keeps no other state.
 */
package com.zendelia.search.entites

import androidx.annotation.Keep

@Keep
class Sort(
    val sortIndex: Int
)
