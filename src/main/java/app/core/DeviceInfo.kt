/*
 * Gathers app, device, ad SDK and push facts into one debug text. It resolves the channel with a
 * fixed fallback and wraps the push SDK calls for notification status, the notification settings
 * screen and message feedback. No member keeps state, so each call reads its values fresh.
 * PushHelper calls isNotificationEnabled before it registers push.
 */
package app.core

import android.content.Context
import android.os.Build
import app.http.H5Config
import channel.ChannelReader
import com.anythink.core.api.ATSDK
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.igexin.sdk.PushManager
import com.kwad.sdk.api.KsAdSDK
import com.qq.e.comm.managers.status.SDKStatus
import config.AppConfig
import deviceid.DeviceIdentifier

/**
 * 统一读取的设备及终端信息（如渠道号、包名、推送 CID 等）。
 */
object DeviceInfo {
    /**
     * 渠道标识。
     */
    fun getChannel():String{
        // When the channel reader yields null, the fixed value "youpai" is returned, so callers
        // never receive null.
        return ChannelReader.getChannel(Utils.getApp(),"youpai")?: "youpai"
    }

    /**
     * 调试信息描述。
     */
    fun buildDebugInfo(): String = try {
        // Lines are appended in a fixed order, one label per line. An exception from any lookup or
        // SDK call aborts the whole text, and the catch returns the fixed failure string instead
        // of a partial report.
        StringBuilder().apply {
            append("渠道：" + getChannel())
            append("\nchannelCode:").append(AppInfoStore.getChannel())
            append("\nversionName:" + AppUtils.getAppVersionName())
            append("\nversionCode:" + AppUtils.getAppVersionCode())
            append("\n系统版本:Android  " + Build.VERSION.RELEASE + "  API:" + Build.VERSION.SDK_INT)

            append("\n地址:" + H5Config.getBaseUrl()   + "\n")
            append("\nApplicationID:" + AppUtils.getAppPackageName())
            append("\nAndroidId:").append(DeviceIdentifier.getAndroidId())
            append("\nOAID:").append(DeviceIdentifier.getOaid())
            append("\n手机厂商:").append(Build.BRAND  )
            append("\n手机型号:").append(Build.MODEL)
            append("\nTopOn版本：").append(ATSDK.getSDKVersionName())
            // The ad manager may be null; the safe call then passes null to append, which writes
            // the text "null" instead of throwing.
            append("\n穿山甲版本:").append(TTAdSdk.getAdManager()?.getSDKVersion())
            append("\n广点通版本:").append(SDKStatus.getIntegrationSDKVersion())
            append("\n快手版本:").append(KsAdSDK.getSDKVersion())
            // Goes through PushHelper's cache, so building this text may query the push SDK for
            // the CID and store it there.
            append("\npushId:").append(PushHelper.getClientId(Utils.getApp()))
            append("\nclickId:").append(AppConfig.token)
            append("\n是否审核面:").append(AppConfig.auditMode.toString())
        }.toString()
    } catch (e: Exception) {
        "获取异常"
    }

    /**
     * 通知权限是否已开启。
     */
    fun isNotificationEnabled(context: Context): Boolean {
        return PushManager.getInstance().areNotificationsEnabled(context)
    }

    /**
     * 打开系统通知设置界面。
     */
    fun openNotificationSettings(context: Context) {
        PushManager.getInstance().openNotification(context)
    }

    /**
     * 向推送服务回执消息。
     */
    fun sendFeedback(context: Context, taskId: String, messageId: String, actionId: Int): Boolean {
        return PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, actionId)
    }
}
