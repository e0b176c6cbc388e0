/*
 * Nullable, defaulted data holder for an ad reward claim's outcome; @Keep stops code shrinking
 * from removing or renaming it.
 */
package com.zendelia.base.advert

import androidx.annotation.Keep

@Keep
data class AdAwardsResultBean(
    /*是否领取红包*/
    var sendRedEnvelopeSuccess:Boolean? = true,
    var msg:String? = "",
    var amount:Double? = 0.00,
    var redGroupDetail: RedGroupRecordDetailVO? = RedGroupRecordDetailVO(),
    var adPlayType:Int? = -1,
    val redPacketNo: String? = ""
)
