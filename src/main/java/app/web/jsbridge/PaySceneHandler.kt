/*
 * Passes recharge-tracking calls from the web page to RechargeTracker, always with the host
 * fragment's activity. Most branches parse params into LinkBuryParams inside a coroutine on the
 * fragment's lifecycleScope on the main dispatcher, so handle returns true before the parse and
 * tracking run. That work does not run once the lifecycle has ended. resetPaySceneEnum pushes a
 * scene and closeForDialogPayScene pops one, so the page is expected to pair them, while
 * getCurrentPayScene reads the current scene synchronously.
 */
package app.web.jsbridge

import androidx.lifecycle.lifecycleScope
import app.core.RechargeTracker
import com.blankj.utilcode.util.GsonUtils
import com.zendelia.web.entities.JsProtocol
import com.zendelia.web.parser.LinkBuryParams
import com.zendelia.web.ui.WebViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaySceneHandler(private val webViewFragment: WebViewFragment) : BridgeHandler(webViewFragment) {

    override fun handle(protocol: JsProtocol): Boolean {
        val param = webViewFragment
        when (protocol.methodName) {
            // 重置充值场景
            "resetPaySceneEnum" -> {
                param.lifecycleScope.launch(Dispatchers.Main) {
                    // LinkBuryParams.code plays a different role in each branch: the scene here,
                    // the pay page in buryPayPage and buryPayPageButton, and the page source in
                    // buryPayTrigger.
                    val linkBury = GsonUtils.fromJson(
                        protocol.params,
                        LinkBuryParams::class.java,
                    )
                    RechargeTracker.pushScene(
                        activity = param.activity,
                        scene = linkBury.code,
                        payPage = linkBury.alias,
                    )
                }
                return true
            }

            // 获取当前充值场景
            "getCurrentPayScene" -> {
                // A null scene name is sent as an empty string.
                fragment?.dispatchToWeb(
                    protocol.methodName,
                    RechargeTracker.getSceneName(param.activity).orEmpty(),
                    protocol.callbackId,
                )
                return true
            }

            // 充值页面曝光
            "buryPayPage" -> {
                param.lifecycleScope.launch(Dispatchers.Main) {
                    val linkBury = GsonUtils.fromJson(
                        protocol.params,
                        LinkBuryParams::class.java,
                    )
                    RechargeTracker.postRechargePageShow(
                        activity = param.activity,
                        payPage = linkBury.code,
                        description = linkBury.alias,
                    )
                }
                return true
            }

            // 开始充值(触发充值)
            "buryPayTrigger" -> {
                param.lifecycleScope.launch(Dispatchers.Main) {
                    val linkBury = GsonUtils.fromJson(
                        protocol.params,
                        LinkBuryParams::class.java,
                    )
                    // This branch calls postPageShow, with code as the page source.
                    RechargeTracker.postPageShow(
                        activity = param.activity,
                        pageSource = linkBury.code,
                        description = linkBury.alias,
                    )
                }
                return true
            }

            // 退出一个充值对话框
            "closeForDialogPayScene" -> {
                param.lifecycleScope.launch(Dispatchers.Main) {
                    // No params are read, and the pop runs on the main thread after handle has
                    // returned.
                    RechargeTracker.popScene(param.activity)
                }
                return true
            }

            // 充值页面按钮点击
            "buryPayPageButton" -> {
                param.lifecycleScope.launch(Dispatchers.Main) {
                    val linkBury = GsonUtils.fromJson(
                        protocol.params,
                        LinkBuryParams::class.java,
                    )
                    // Here buttonCode, not code, supplies pageSource.
                    RechargeTracker.postPayButtonClick(
                        activity = param.activity,
                        payPage = linkBury.code,
                        pageSource = linkBury.buttonCode,
                        description = linkBury.alias,
                    )
                }
                return true
            }

            else -> {
                return false
            }
        }
    }
}
