/*
 * Serializable bundle of optional pay data, a payment channel and a result status.
 */
package app.pay

import com.zendelia.base.bean.WxPay
import java.io.Serializable

data class PayParams(
    val wxPay: WxPay?,
    val payType: PayChannel,
    val payStatus: PayResult,
) : Serializable
