/*
 * Carries one integer delta, which defaults to zero; @Keep guards against shrinking.
 */
package com.zendelia.web.entities

import androidx.annotation.Keep

@Keep
data class BackData(var delta: Int = 0)
