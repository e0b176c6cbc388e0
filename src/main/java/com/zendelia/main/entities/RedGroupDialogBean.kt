/*
 * Immutable pop-up flags record whose nullable properties default to false or an empty string.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep

@Keep
data class RedGroupDialogBean(
    val firstJoinFlag: Boolean? = false,
    val newUser: Boolean? = false,
    val popUpType: String? = "",
    val unlockRedGroupFlag: Boolean? = false
)
