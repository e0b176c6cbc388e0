/*
 * Handles rightText by setting up the toolbar's right text from the page's params. It sets the
 * label, a click action that sends the params' path back under the original callback id, the
 * visibility and a badge from bubbleNub.
 */
package app.web.jsbridge

import android.view.View
import com.zendelia.base.utils.addBadge
import com.zendelia.common.ext.getGson
import com.zendelia.web.databinding.WebFragmentWebviewBinding
import com.zendelia.web.entities.JsProtocol
import com.zendelia.web.entities.RightTextData
import com.zendelia.web.ui.WebViewFragment

class RightTextHandler(fragment: WebViewFragment) : BridgeHandler(fragment) {

    companion object {

        private fun onRightTextClick(
            fragment: WebViewFragment,
            protocol: JsProtocol, data: RightTextData,
            it: View?
        ) {
            // A missing path is sent as an empty string.
            fragment.dispatchToWeb(
                protocol.methodName,
                data.path ?: "",
                protocol.callbackId
            )
        }

    }


    override fun handle(protocol: JsProtocol): Boolean {

        if (protocol.methodName == "rightText") {

            val data: RightTextData = getGson().fromJson(protocol.params, RightTextData::class.java)

            fragment?.run {
                // Requires the fragment's binding to be a WebFragmentWebviewBinding.
                val binding = binding as WebFragmentWebviewBinding
                binding.toolbar.showRightText(data.text) {
                    onRightTextClick(this, protocol, data, it)
                }
                // When isShow is false the view is GONE, so it takes no room in the toolbar.
                binding.toolbar.rightText.visibility = if (data.isShow) View.VISIBLE else View.GONE

                binding.toolbar.rightText.addBadge(data.bubbleNub)
            }
            return true
        }
        return false
    }
}
