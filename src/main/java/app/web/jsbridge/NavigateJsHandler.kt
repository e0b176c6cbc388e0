package app.web.jsbridge

import android.net.Uri
import android.text.TextUtils
import android.webkit.URLUtil
import locator.ServiceLocator
import app.webcache.RedGroupNavigator
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.zendelia.web.entities.JsProtocol
import com.zendelia.web.entities.UrlData

/** 统一处理 H5 触发的跳转动作 */
internal class NavigateJsHandler : JsHandler {

    override fun handle(protocol: JsProtocol): Boolean {
        when (protocol.methodName) {
            "navigateTo" -> {
                val url: UrlData = Gson().fromJson(protocol.params, UrlData::class.java)
                // An empty or missing url is only logged, and the request still counts as handled.
                if (TextUtils.isEmpty(url.url)) {
                    LogUtils.e("JS参数异常")
                } else {
                    // isNetworkUrl accepts http and https URLs; everything else is treated as an
                    // app link.
                    if (URLUtil.isNetworkUrl(url.url)) {
                        RedGroupNavigator.navigateTo(url.title, url.url)
                    } else {
                        val navUrl = url.url
                        LogUtils.d("navUrl--->$navUrl")
                        // Parsing or routing errors are caught and logged here, so they do not
                        // reach the bridge.
                        runCatching {
                            val uri = Uri.parse(navUrl)
                            if (uri.scheme == "yoc" && uri.host == "jobs") {
                                val path = uri.path
                                val postcard = ServiceLocator.router().build(path)
                                val keys = uri.queryParameterNames
                                for (key in keys) {
                                    postcard.withString(key, uri.getQueryParameter(key))
                                }
                                postcard.navigation()
                            }
                        }.onFailure {
                            LogUtils.d("navUrl--->$navUrl $it")
                            LogUtils.e("JS参数异常")
                        }
                    }
                }
                return true
            }

            else -> return false
        }
    }

}
