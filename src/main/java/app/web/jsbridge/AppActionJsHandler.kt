/*
 * Handles web page requests for app-level actions: posting an app event, showing a toast, or
 * opening the service upgrade dialog. handle returns true for these three method names and false
 * for any other.
 */
package app.web.jsbridge

import app.common.getEvent
import toast.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.base.dialog.AppServiceUpgradeDialog
import com.zendelia.common.ext.getGson
import com.zendelia.web.entities.JsProtocol
import com.zendelia.web.entities.NotifyBean
import com.zendelia.web.entities.ToastData
import com.zendelia.web.ui.WebViewFragment

/** 处理应用级交互（Toast、App 通知等） */
internal class AppActionJsHandler(
    private val fragment: WebViewFragment,
) : JsHandler {

    override fun handle(protocol: JsProtocol): Boolean {
        when (protocol.methodName) {
            "notifyApp" -> {
                LogUtils.d("event---->${protocol.params}")
                val bean = getGson().fromJson(protocol.params, NotifyBean::class.java)
                // The parsed key picks the event through getEvent, and value is posted as its
                // payload.
                bean.key.getEvent().post(bean.value)
            }

            "showToast" -> {
                getGson().fromJson(protocol.params, ToastData::class.java).let {
                    ToastUtils.show(it.title)
                }
            }

            "showAppServiceUpgradeDialog" -> {
                // The fragment's child manager makes the dialog belong to the web page fragment.
                AppServiceUpgradeDialog().showDialog(
                    fragment.childFragmentManager,
                )
            }

            else -> return false
        }

        return true
    }
}
