/*
 * Immutable data class holding an integer head and a text; @Keep protects it from code shrinking.
 */
package com.zendelia.main.ui.activity

import androidx.annotation.Keep

@Keep
data class BulletBean(
    val head:Int,
    val text:String
)
