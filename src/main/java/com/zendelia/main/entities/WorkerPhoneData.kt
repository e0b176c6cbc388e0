/*
 * Pairs a phone string with an integer result, defaulting to empty and zero.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WorkerPhoneData(
    val phone: String? = "",
    val result: Int? = 0,
) : Serializable
