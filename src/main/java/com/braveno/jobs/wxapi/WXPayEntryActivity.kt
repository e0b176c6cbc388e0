/*
 * Handles WeChat SDK callbacks for a payment. Each intent, whether received at creation or
 * delivered again later, is passed to the IWXAPI, which calls back onReq or onResp. For a pay
 * response, onResp turns the error code into one outcome and sends it on two channels: as a string
 * on the "PAY_KEY_PAY" event and as a PayResult on PayVM's shared live data. The activity then
 * closes.
 */
package com.braveno.jobs.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_PAY_BY_WX
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zendelia.base.utils.pay.PayVM
import app.pay.PayResult
import app.common.getEvent

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    val api: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID") }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later calls to getIntent return this new one rather than
        // the intent the activity was created with.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        LogUtils.d("onReq", req.transaction)
    }

    override fun onResp(resp: BaseResp) {
        LogUtils.d("onResp", resp.errStr)
        when (resp.type) {
            COMMAND_PAY_BY_WX -> {
                // 0 maps to success, -2 to cancel and any other code to failure, and both channels
                // always receive the same outcome.
                when (resp.errCode) {
                    0 -> {
                        getEvent("PAY_KEY_PAY").post("success")
                        PayVM.resultLiveData.postValue(PayResult.SUCCESS)
                    }

                    -2 -> {
                        getEvent("PAY_KEY_PAY").post("cancel")
                        PayVM.resultLiveData.postValue(PayResult.CANCEL)
                    }

                    else -> {
                        getEvent("PAY_KEY_PAY").post("failure")
                        PayVM.resultLiveData.postValue(PayResult.ERROR)
                    }
                }

            }
        }
        // Runs for every response type, not only pay responses, so the activity closes after any
        // callback.
        finish()
    }
}
