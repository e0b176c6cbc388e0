/*
 * Holds one nullable channel launch type; @Keep stops shrinkers renaming it.
 */
package com.zendelia.web.parser

import androidx.annotation.Keep

@Keep
data class JobMatchParams(
    val channelLaunchType:Int?
)
