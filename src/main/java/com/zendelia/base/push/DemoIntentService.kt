/*
 * Handles push events from the GeTui SDK. A pass-through message's payload is read as UTF-8 JSON,
 * and its "data" string is parsed as a URI and sent to the app's launcher activity. A notification
 * click is rebuilt as a pass-through message so it takes the same path. The client ID is handed to
 * PushHelper.
 */
package com.zendelia.base.push

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.core.PushHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.zendelia.common.ext.getGson

class DemoIntentService : GTIntentService() {
    // 取 payload 中的 data 字段作为链接，交给启动页处理
    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {
        super.onReceiveMessageData(context, msg)
        // A null message or payload becomes an empty string, so the JSON lookup below never sees
        // null input.
        val data = String(msg?.payload ?: byteArrayOf(), Charsets.UTF_8)
        LogUtils.d("个推消息：${getGson()!!.toJson(msg)}")
        val url = JsonUtils.getString(data, "data")
        val action = Intent().apply {
            // The launcher activity is looked up on each message, so the link always lands on the
            // current entry screen, which reads the intent's data.
            component = ComponentName(packageName, ActivityUtils.getLauncherActivity())
            this.data = Uri.parse(url)
            // NEW_TASK is needed because the activity is started from a service, not from an
            // activity. CLEAR_TOP reuses a launcher instance already in the stack.
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(action)
    }

    override fun onNotificationMessageArrived(
        context: Context?,
        msg: GTNotificationMessage?
    ) {
        super.onNotificationMessageArrived(context, msg)
        LogUtils.d("个推消息送到：${getGson()!!.toJson(msg)}")
    }

    // 通知点击时转成透传消息处理
    override fun onNotificationMessageClicked(
        context: Context?,
        msg: GTNotificationMessage?
    ) {
        super.onNotificationMessageClicked(context, msg)
        LogUtils.d("个推点击")
        // A null message carries nothing to forward, so no activity is started.
        msg ?: return
        val action = GTTransmitMessage()
        action.apply {
            messageId = msg.messageId
            payloadId = msg.payload
            taskId = msg.taskId
            // The payload string is encoded back as UTF-8 so the decode at the top gives the same
            // text.
            payload = msg.payload?.toByteArray(Charsets.UTF_8)
        }
        onReceiveMessageData(context, action)
    }

    override fun onReceiveClientId(context: Context?, clientid: String?) {
        super.onReceiveClientId(context, clientid)
        // The ID is stored first; the log line only records it.
        PushHelper.setClientId(clientid)
        Log.e("intentSer", "onReceiveClientId -> clientid = $clientid")
    }
}
