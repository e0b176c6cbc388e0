/*
 * Handles navigateBack: a delta of zero or less is logged as a parameter error, and any positive
 * delta shows a toast. Both cases return true; other methods return false.
 */
package app.web.jsbridge

import toast.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.zendelia.web.entities.BackData
import com.zendelia.web.entities.JsProtocol

class NavigateBackHandler : JsHandler {

    override fun handle(protocol: JsProtocol): Boolean {

        if (protocol.methodName == "navigateBack") {

            val data: BackData = Gson().fromJson(protocol.params, BackData::class.java)

            if (data.delta <= 0) {
                LogUtils.e("JS参数异常")
                return true
            }

            ToastUtils.show("开始后退")
            return true
        }
        return false
    }
}
