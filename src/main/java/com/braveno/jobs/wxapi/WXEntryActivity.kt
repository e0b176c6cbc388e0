package com.braveno.jobs.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_SENDAUTH
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.common.getEvent

/**
 * WeChat answers WxShareHelper.sendAuthRequest here (<package>.wxapi.WXEntryActivity); a granted
 * login hands its code to the "wx_login" observers (LoginActivity, MainActivity, WebViewFragment).
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    val api: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID") }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        LogUtils.d("onReq", req.transaction)
    }

    override fun onResp(resp: BaseResp) {
        LogUtils.d("onResp", resp.errStr)
        // Only a granted login (errCode 0) carries a code; a refusal or cancel just closes.
        if (resp.type == COMMAND_SENDAUTH && resp.errCode == 0) {
            getEvent<String>("wx_login").post((resp as SendAuth.Resp).code)
        }
        finish()
    }
}
