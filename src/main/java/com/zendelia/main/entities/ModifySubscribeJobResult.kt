package com.zendelia.main.entities

import androidx.annotation.Keep

/**
 * Holds a single nullable Boolean flag that has no default value.
 */
@Keep
data class ModifySubscribeJobResult(
    val openFlag: Boolean?
)
