/*
 * Nullable data holder for imUserId, userId and usingFlag, each with a default.
 */
package com.zendelia.main.message.bean

import androidx.annotation.Keep

@Keep
data class PublishAvailableBean(val imUserId: String? = "", val userId:Long?=0L,val usingFlag: Boolean? = false)
