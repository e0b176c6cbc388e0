/*
 * Turns the page's loadAD call into native ad loading, with the JSON params' adType picking the
 * path. Type 1 loads an info-flow ad in the fragment. Type 3 loads an advert and sends the play
 * type back under the callback id once it has played. Type 6 stores the callback id in a shared
 * field before loading. Any other type does nothing, yet true is still returned.
 */
package app.web.jsbridge

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.zendelia.base.utils.AdUtils
import com.zendelia.web.entities.JsProtocol
import com.zendelia.web.entities.LoadAdParam
import com.zendelia.web.ui.WebViewFragment

// 处理广告相关协议
class AdHandler(fragment: WebViewFragment) : BridgeHandler(fragment) {

    companion object {

        /**
         * Shared by all instances and overwritten by each type-6 request; it stays -1 until the
         * first one.
         */
        var adCallbackId = -1

        private fun onAdPlayed(handler: AdHandler, protocol: JsProtocol, param: LoadAdParam) {
            handler.fragment?.dispatchToWeb(
                protocol.methodName, param.adPlayType.toString(),
                protocol.callbackId
            )
        }
    }


    override fun handle(protocol: JsProtocol): Boolean {

        if (protocol.methodName == "loadAD") {

            val param = Gson().fromJson(protocol.params, LoadAdParam::class.java)

            when (param.adType) {

                1 -> {
                    fragment?.loadInfoFlowAd(param.infoAdIsShow ?: false, param.scene)
                }

                3 -> {
                    fragment?.activity?.let { act ->
                        AdUtils.loadAdvert(
                            act as AppCompatActivity, param.adPlayType, param.scene, "", param.preLoad ?: false
                        ) {
                            onAdPlayed(this@AdHandler, protocol, param)
                        }
                    }
                }

                6 -> {
                    adCallbackId = protocol.callbackId
                    AdUtils.loadAd(fragment?.activity, param.adPlayType, param.scene, param.extendParam, param.preLoad)
                }
            }

            return true
        }
        return false
    }
}
