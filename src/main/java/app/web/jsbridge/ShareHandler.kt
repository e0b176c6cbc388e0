/*
 * Serves the web page's share requests. "shareTo" shares a webpage through WxShareHelper to the
 * session or timeline target chosen by params.to, and "inviteSharePanel" opens an invite dialog.
 * The sharing and dialog work is posted to a main-looper Handler that is created on first use, so
 * handle returns before that work runs. The companion's functions hold no state, so
 * showInviteDialog takes the handler as a parameter to reach its fragment.
 */
package app.web.jsbridge

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.core.WxShareHelper
import com.blankj.utilcode.util.GsonUtils
import com.zendelia.base.dialog.InviteFriendShareDialog
import com.zendelia.web.entities.JsProtocol
import com.zendelia.web.entities.ShareParams
import com.zendelia.web.ui.WebViewFragment
import toast.ToastUtils

class ShareHandler(fragment: WebViewFragment) : BridgeHandler(fragment) {

    /**
     * Default lazy is synchronized, so only one Handler is built even if handle runs on several
     * threads.
     */
    private val mainHandlerLazy = lazy { createMainHandler() }

    private fun getMainHandler(): Handler = mainHandlerLazy.value

    override fun handle(protocol: JsProtocol): Boolean {
        return when (protocol.methodName) {
            "shareTo" -> {
                val params = GsonUtils.fromJson(protocol.params, ShareParams::class.java)
                // Target 0 shares to the session and 1 to the timeline. Any other value returns
                // false even though the method name matched.
                when (params.to) {
                    0 -> {
                        // With no fragment or no context, nothing happens and no toast is shown,
                        // yet the call still counts as handled.
                        fragment?.context?.let { context ->
                            if (WxShareHelper.isWechatInstalled()) {
                                getMainHandler().post {
                                    shareToSession(context, params)
                                }
                            } else {
                                // Shown when the share helper reports its app is not installed,
                                // and nothing is posted.
                                ToastUtils.show("检查到您手机没有安装微信，请安装后使用该功能")
                            }
                        }
                        true
                    }
                    1 -> {
                        fragment?.context?.let { context ->
                            if (WxShareHelper.isWechatInstalled()) {
                                getMainHandler().post {
                                    shareToTimeline(context, params)
                                }
                            } else {
                                ToastUtils.show("检查到您手机没有安装微信，请安装后使用该功能")
                            }
                        }
                        true
                    }
                    else -> false
                }
            }
            "inviteSharePanel" -> {
                // Only pageSource from these params reaches the dialog. Its title, description and
                // cover text are fixed strings.
                val params = GsonUtils.fromJson(protocol.params, ShareParams::class.java)
                getMainHandler().post {
                    showInviteDialog(this, params)
                }
                true
            }
            else -> false
        }
    }

    companion object {
        private fun createMainHandler(): Handler = Handler(Looper.getMainLooper())

        private fun shareToSession(context: Context, params: ShareParams) {
            // The final argument mirrors the target value 0 from shareTo, and shareToTimeline
            // passes 1 the same way.
            WxShareHelper.shareWebpage(
                context,
                params.url,
                params.title,
                params.content,
                0
            )
        }

        private fun shareToTimeline(context: Context, params: ShareParams) {
            WxShareHelper.shareWebpage(
                context,
                params.url,
                params.title,
                params.content,
                1
            )
        }

        private fun showInviteDialog(handler: ShareHandler, params: ShareParams) {
            // Without a fragment or its child fragment manager, the posted work does nothing.
            handler.fragment?.childFragmentManager?.let { fragmentManager ->
                val dialog = InviteFriendShareDialog(
                    showAward = false,
                    pageSource = params.pageSource.toString(),
                    shareTitle = "这里好活多!你也来看看~立即查看>>>>>",
                    shareDescription = "附近好活都在这里，百万招工信息实时更新",
                    shareCover = "附近好活都在这里，百万招工信息实时更新，快来易聘找活发现新工作"
                )
                dialog.addOrShow(fragmentManager)
            }
        }
    }
}
