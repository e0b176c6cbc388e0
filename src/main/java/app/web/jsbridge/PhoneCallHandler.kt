/*
 * Handles makePhoneCall by opening the dialer with the phoneNumber param. An empty or missing
 * number is logged and skipped, yet the call still counts as handled.
 */
package app.web.jsbridge

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PhoneUtils
import com.google.gson.Gson
import com.zendelia.web.entities.JsProtocol
import com.zendelia.web.entities.PhoneData

class PhoneCallHandler : JsHandler {

    override fun handle(protocol: JsProtocol): Boolean {
        if (protocol.methodName == "makePhoneCall") {

            val phoneNumber = Gson().fromJson(protocol.params, PhoneData::class.java).phoneNumber

            if (TextUtils.isEmpty(phoneNumber)) {
                LogUtils.e("JS参数异常")
                return true
            }

            PhoneUtils.dial(phoneNumber)
            return true
        }
        return false
    }
}
