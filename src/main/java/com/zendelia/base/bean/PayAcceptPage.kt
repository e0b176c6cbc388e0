/*
 * Holds two nullable integer codes and a page URL, Serializable for Java serialization.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PayAcceptPage(val jumpToLink: Int?,
                         val link: Int?,
                         val jumpPageUrl: String?) : Serializable
