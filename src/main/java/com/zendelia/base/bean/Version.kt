/*
 * Holds a version's description, link and update mode; setUpdate defaults to 1, so isForce returns
 * true unless another value is set.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
class Version(
    val description: String?,
    val version: String?,
    var setUpdate: Int = 1,
    val linkUrl: String?,
    val rewardUpdates: Boolean? = false
) {
    fun isForce(): Boolean {
        return setUpdate == 1
    }
}
