/*
 * Pairs a countdown value with an AdvertCodeBean, defaulting to 0 and a new instance.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import com.zendelia.base.advert.AdvertCodeBean

@Keep
data class SplashBean(
    val countDownSecond: Int? = 0,
    val appCodeSeat: AdvertCodeBean? =  AdvertCodeBean()

)
