/*
 * Reports a successful client-side bid to an ATBiddingListener, turning the bid price string into
 * a number priced in RMB cents and wrapping the SAAllianceAd in a YtCustomSDKBiddingNotice.
 */
package com.zendelia.module.ad.adn

import com.alliance.ssp.ad.api.SAAllianceAd
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATBiddingListener
import com.anythink.core.api.ATBiddingResult
import com.anythink.core.api.BaseAd
import java.util.UUID

/**
 * desc   : 返回优推竞价结果价格及结果记录类
 */
object YtBiddingResultUtils {

    @JvmStatic
    fun notifyATLoadSuccess(
        price: String?,
        listener: ATBiddingListener?,
        saAllianceAd: SAAllianceAd,
        adObject: BaseAd? = null
    ) {
        // Does nothing when listener is null. Each call gets a new random UUID as the result
        // token.
        listener?.onC2SBiddingResultWithCache(
            ATBiddingResult.success(
                convert(
                    price
                ),
                UUID.randomUUID().toString(),
                YtCustomSDKBiddingNotice(saAllianceAd), ATAdConst.CURRENCY.RMB_CENT
            ),
            adObject
        )
    }


    /**
     * Null or unparsable input gives 0.0 instead of throwing, so "12.5" yields 12.5 and "abc"
     * yields 0.0.
     */
    private fun convert(value: String?): Double {
        if (value == null) return 0.0
        return try {
            value.toDouble()
        } catch (e: Exception) {
            0.0
        }
    }
}
