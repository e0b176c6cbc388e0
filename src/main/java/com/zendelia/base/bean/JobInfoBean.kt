/*
 * Two nullable job flags, both defaulting to false when omitted.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class JobInfoBean(val isContactBoss: Boolean? = false, val recruitmentStatus: Boolean? = false)
