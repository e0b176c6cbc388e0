/*
 * Wraps the WeChat OpenSDK. A single IWXAPI is created and registered when the object initializes,
 * and it is then shared by login authorization, mini program sharing, mini program launching and
 * web page sharing. Each entry point builds an SDK request, fills in its message fields and passes
 * it to sendReq. Only authorization and mini program sharing pass on the sendReq result. A private
 * helper shrinks the default thumbnail by lowering the compression quality until it fits a size
 * limit.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zendelia.base.ui.R
import java.io.ByteArrayOutputStream
import toast.showToast

object WxShareHelper{
    private const val APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * Property initializers run before the init block, so registerApp always sees this value.
     */
    private val api: IWXAPI? = WXAPIFactory.createWXAPI(Utils.getApp(), APP_ID)

    init {
        // 将应用的AppId注册到微信
        api?.registerApp(APP_ID)
    }

    /**
     * 是否已安装微信
     */
    fun isWechatInstalled(): Boolean = api != null && api.isWXAppInstalled

    /**
     * 发送授权请求
     */
    fun sendAuthRequest(): Boolean {
        // Because api is a val, this early return lets the code below use it without further null
        // checks.
        api ?: return false
        // 检查用户手机是否安装微信
        if (!isWechatInstalled()) {
            showToast("检查到您手机没有安装微信，请安装后使用该功能")
            return false
        }

        // 发送授权请求
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "acme_job"
        // The returned Boolean is the sendReq result, which callers receive directly.
        return api.sendReq(req)
    }

    /**
     * 分享小程序
     */
    fun shareMiniProgram(
        context: Context,
        userName: String = "YOUR_MINI_PROGRAM_ORIGINAL_ID",
        path: String,
        title: String = "@所有人，日结活更新了十万条，免费报名！来抢单！",
        description: String = "示例零工助手",
        webpageUrl: String = "http://www.qq.com",
        thumbByteArray: ByteArray? = compressThumbnail(context, maxSizeKb = 128),
        shareSuccessResult: (isSuccess: Boolean) -> Unit,
    ) {
        // Unlike the other entry points, this one does not check whether WeChat is installed.
        if (api == null || userName.isEmpty()) {
            showToast("初始化失败，无法分享小程序")
            return
        }

        val miniProgramObj = WXMiniProgramObject().apply {
            this.webpageUrl = webpageUrl // 兼容低版本的网页链接
            this.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE // 正式版:0，测试版:1，体验版:2
            this.userName = userName // 小程序原始id
            // 小程序页面的路径
            this.path = path
        }

        val msg = WXMediaMessage(miniProgramObj).apply {
            this.title = title // 小程序消息title
            this.description = description // 小程序消息desc
            // When thumbByteArray is omitted, the default thumbnail is decoded and compressed on
            // every call, even if the call then stops at the api check.
            this.thumbData = thumbByteArray // 小程序消息封面图片，小于128k
        }

        val req = SendMessageToWX.Req().apply {
            this.message = msg
            // Only the single-chat scene is used here, so this path never posts to moments.
            this.scene = SendMessageToWX.Req.WXSceneSession  // 目前支持会话
        }
        val result = api.sendReq(req)
        // The callback runs synchronously with sendReq's Boolean. It is not called on the early
        // return above.
        shareSuccessResult(result)
    }
    /**
     * 启动小程序
     */
    fun launchMiniProgram(miniProgramId: String, path: String) {
        api ?: return
        // An empty id returns silently, without the toast that a missing WeChat install gets.
        if (miniProgramId.isEmpty()) return

        if (!isWechatInstalled()) {
            showToast("检查到您手机没有安装微信，请安装后使用该功能")
            return
        }

        val req = WXLaunchMiniProgram.Req().apply {
            this.userName = miniProgramId
            this.path = path
            this.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        }

        // The result of sendReq is discarded.
        api.sendReq(req)
    }

    /**
     * 压缩缩略图
     */
    private fun compressThumbnail(
        context: Context,
        bitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.share_small_program_default),
        maxSizeKb: Int,
        isPng: Boolean = false,
    ): ByteArray {
        // TODO bitmap 是否需要回收？
        val baos = ByteArrayOutputStream() // 将bitmap压缩成字节流输出，然后获得byte数组
        // With maxSizeKb 128 the limit is 131,072 bytes. Quality steps down 100, 90 and so on to
        // 10, and when it reaches 0 the loop stops and returns the quality-10 output even if that
        // is still too large.
        var quality = 100
        // Android ignores the quality setting for PNG, so with isPng every pass gives the same
        // size until the loop gives up.
        val format = if (isPng) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        bitmap.compress(format, quality, baos)
        // Sizes are compared in bytes, so any output over maxSizeKb kilobytes is compressed again.
        while (baos.size() > maxSizeKb * 1024) {  // 循环判断压缩后图片是否大于maxSizeKb,大于继续压缩
            quality -= 10  // 每次递减10%的压缩率
            if (quality <= 0) break // 如果压缩率小于等于0，则停止压缩
            baos.reset()  // 重置baos即清空baos
            bitmap.compress(format, quality, baos) // 这里继续压缩
        }
        return baos.toByteArray()
    }

    /**
     * 分享网页
     */
    fun shareWebpage(context: Context?, webpageUrl: String?, title: String?, description: String?, shareGroup: Int) {
        val webpageObj = WXWebpageObject().apply {
            this.webpageUrl = webpageUrl // 这里设置网页链接
        }

        val msg = WXMediaMessage(webpageObj).apply {
            this.title = title // 这里是显示指向的页面标题
            this.description = description // 这里是显示指向的页面内容
            this.setThumbImage(BitmapFactory.decodeResource(context?.resources, R.drawable.ic_share_logo)) // 这里是设置缩略图
        }

        val req = SendMessageToWX.Req()
        req.message = msg
        // A value of 0 sends to a single chat, and every other value, negative ones included,
        // sends to moments.
        req.scene = when (shareGroup) {
            0 -> SendMessageToWX.Req.WXSceneSession // 分享到好友
            else -> SendMessageToWX.Req.WXSceneTimeline // 分享到朋友圈
        }

        // If api is null, the request is built and then dropped with no message to the user.
        api?.sendReq(req)
    }
}
