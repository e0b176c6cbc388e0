/*
 * Handles the page's chooseImage and previewImg calls and returns false for any other method.
 * chooseImage asks for picture permission through the fragment and records the method name and
 * callback id in companion fields, so they outlive this handler instance. previewImg opens a
 * preview of the given image list at a start position.
 */
package app.web.jsbridge

import toast.ToastUtils
import com.google.gson.Gson
import com.zendelia.common.ext.getGson
import com.zendelia.web.entities.JsProtocol
import com.zendelia.web.entities.PreviewImg
import com.zendelia.web.entities.UploadImageData
import com.zendelia.web.ui.WebViewFragment
import picture.PictureHelper

class ImageHandler(fragment: WebViewFragment) : BridgeHandler(fragment) {

    companion object {

        @JvmField
        var chooseImageMethod = ""

        @JvmField
        var chooseImageCallbackId = 0

        private fun onPermissionDenied() {
            ToastUtils.show("权限拒绝")
        }
    }

    override fun handle(protocol: JsProtocol): Boolean {

        when (protocol.methodName) {

            "chooseImage" -> {
                val fromJson: UploadImageData = Gson().fromJson(protocol.params, UploadImageData::class.java)
                // Only a positive count with source album or camera goes on; anything else does
                // nothing, yet true is still returned.
                if (fromJson.count > 0 &&
                    (fromJson.sourceType == "album" || fromJson.sourceType == "camera")
                ) {
                    fragment?.run {
                        PictureHelper.requestPermission(
                            this, fromJson.count, 2
                        ) { onPermissionDenied() }
                    }
                    // Recorded even when the fragment is gone and no permission request was made.
                    chooseImageMethod = protocol.methodName
                    chooseImageCallbackId = protocol.callbackId
                }
            }


            "previewImg" -> {
                val img = getGson().fromJson(protocol.params, PreviewImg::class.java)
                fragment?.run {
                    activity?.let {
                        PictureHelper.openPreview(
                            it,
                            img.curPos ?: 0,
                            img.data ?: mutableListOf()
                        )
                    }
                }
            }

            else -> return false
        }

        return true
    }
}
