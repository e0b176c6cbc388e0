/*
 * Serializable phone string and integer result, defaulting to empty and zero.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WorkerPhoneData(
    val phone: String? = "",
    val result: Int? = 0
) : Serializable
