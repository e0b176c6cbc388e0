/*
 * Carries one ad's fields as a serializable value and derives a per-ad storage key from a shared
 * prefix and the ad's id.
 */
package com.zendelia.base.widget

import androidx.annotation.Keep
import app.storage.StorageKeys
import java.io.Serializable

@Keep
data class DspAdBean(
    var scene: Int?,
    val adProviderId: Int?,
    val requestUrl: String?,
    val imageUrl: String?,
    val id: Int?,
    val usageScene: String?,
    val estimatedEarnings: Float?,
    val sort: Int?
) : Serializable {

    /**
     * The key is the prefix, an underscore and the id, so a null id yields a "_null" suffix.
     */
    fun hasClickDspAdKey(): String {
        return "${StorageKeys.getHasClickDspAdKey()}_$id"
    }

}
