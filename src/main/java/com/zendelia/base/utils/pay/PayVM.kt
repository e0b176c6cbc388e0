/*
 * Starts an Alipay or WeChat payment for a WxPay order and reports the outcome through the
 * caller's success, cancel and error callbacks and through payStatusLiveData. pay first handles
 * the signing-link case and a missing WeChat app, then launches a coroutine that runs payByAlipay
 * or payByWechat on the IO dispatcher. Each callback is wrapped so that it also calls release,
 * which cancels the job and drops the callbacks. Alipay answers synchronously from PayTask, while
 * WeChat answers later through the shared resultLiveData. Because this is a singleton,
 * resultObserver and both LiveData are shared by every payment in the process.
 */
package com.zendelia.base.utils.pay

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.tencent.mm.opensdk.modelpay.PayReq
import com.zendelia.base.bean.WxPay
import com.zendelia.base.ktx.observeForeverUntilDestroy
import app.pay.PayChannel
import app.pay.PayParams
import app.pay.PayResult
import config.AppConfig
import toast.ToastUtils
import app.core.WeChatApiHolder
import app.core.WxShareHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 支付业务实现类
 */
object PayVM {

    // 微信支付发起后，需要观察微信返回的数据，所以这里保存观察者对象，在合适的时候移除观察
    private var resultObserver: Observer<PayResult?>? = null

    /**
     * Receives the PayParams for each outcome the pay callbacks get, plus an ERROR from the
     * coroutine exception handler, which does not call any callback.
     */
    val payStatusLiveData = UnPeekLiveData<PayParams>()

    // 这里需要记录微信支付的结果，因为微信支付结果回调是全局的，用通用的livedata来传递
    val resultLiveData = UnPeekLiveData<PayResult?>()

    private var payObserver: Observer<Lifecycle.Event>? = null

    /**
     * 支付订单
     *
     * @param payParamsData 请求支付的参数
     * @param onSuccess  支付成功
     * @param onCancel  用户取消支付
     * @param onError   发生错误
     */
    fun pay(
        lifecycleOwner: LifecycleOwner,
        payParamsData: PayParams,
        onSuccess: ((PayParams) -> Unit)?,
        onCancel: ((PayParams) -> Unit)?,
        onError: ((PayParams) -> Unit)?
    ) {
        // Only these two cases return early; every other combination falls through to the
        // coroutine below.
        when {
            // When isSign is true, payType is ignored and alipayTransParam is opened as a VIEW
            // URI. If startActivity succeeds, no callback fires here. If it throws, for example
            // because no app handles the URI, the user sees a toast and onError gets an ERROR
            // result.
            payParamsData.wxPay?.isSign == true ->{
                try {
                    ActivityUtils.getTopActivity().startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse(payParamsData.wxPay.alipayTransParam))
                    )
                    AppConfig.autoRefresh = true
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.d("未检测到支付宝客户端，请安装后重试")
                    onError?.invoke(PayParams(payParamsData.wxPay, payParamsData.payType, PayResult.ERROR))
                }
                return
            }

            // onError is invoked before the toast is shown, and no coroutine or lifecycle observer
            // is set up.
            payParamsData.payType == PayChannel.WEI_PAY && !WxShareHelper.isWechatInstalled() -> {
                onError?.invoke(PayParams(payParamsData.wxPay, payParamsData.payType, PayResult.ERROR))
                ToastUtils.d("检查到您手机没有安装微信，请安装后使用该功能")
                return
            }
        }

        // Mirrors each lifecycle event of the owner.
        val observer = MutableLiveData<Lifecycle.Event>()
        var job: Job? = null

        // The callbacks are copied into local vars so that release can null them, so a later
        // second outcome for this payment invokes nothing.
        var onSuccessInvoke: ((PayParams) -> Unit)? = onSuccess
        var onCancelInvoke: ((PayParams) -> Unit)? = onCancel
        var onErrorInvoke: ((PayParams) -> Unit)? = onError

        // Called after the business callback inside each wrapped callback, so the callback runs
        // first and the cleanup comes after it.
        fun release() {
            job?.cancel(CancellationException())
            onSuccessInvoke = null
            onCancelInvoke = null
            onErrorInvoke = null
            payObserver?.let { observer.removeObserver(it) }
            payObserver = null
        }

        // On ON_DESTROY, it removes every observer the owner holds on the three LiveData, so the
        // singleton stops delivering to a destroyed screen.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            observer.value = event
            if (event == Lifecycle.Event.ON_DESTROY) {
                observer.removeObservers(source)
                payStatusLiveData.removeObservers(source)
                resultLiveData.removeObservers(source)
            }
        })

        // If wxPay is null, nothing more happens and no callback fires, although the lifecycle
        // observer above is already registered.
        payParamsData.wxPay?.also {
            // 需要捕获到异常通知业务层，同时因为这是异步执行，又不能在外部catch到，所以要加异常处理器
            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
                payObserver?.let { observer.removeObserver(it) }
                payStatusLiveData.postValue(PayParams(it, payParamsData.payType, PayResult.ERROR))
            }
            // The job is kept so that release can cancel it. withContext moves the blocking SDK
            // work off the main thread.
            job = MainScope().launch(context = exceptionHandler) {
                withContext(Dispatchers.IO) {
                    // 回调业务层后释放本次支付持有的回调和任务
                    when (payParamsData.payType) {
                        PayChannel.ALI_PAY -> payByAlipay(it, { params ->
                            onSuccessInvoke?.invoke(params)
                            release()
                        }, { params ->
                            onCancelInvoke?.invoke(params)
                            release()
                        }, { params ->
                            onErrorInvoke?.invoke(params)
                            release()
                        })

                        PayChannel.WEI_PAY -> payByWechat(lifecycleOwner, it, { params ->
                            onSuccessInvoke?.invoke(params)
                            release()
                        }, { params ->
                            onCancelInvoke?.invoke(params)
                            release()
                        }, { params ->
                            onErrorInvoke?.invoke(params)
                            release()
                        })

                        else -> ToastUtils.d("不支持的支付方式")
                    }
                }
            }
            if (payParamsData.payType == PayChannel.WEI_PAY) {
                payObserver?.let { observer.observe(lifecycleOwner, it) }
            }
        }

    }

    private suspend fun payByAlipay(
        wxPay: WxPay,
        onPaySuccess: ((PayParams) -> Unit)?,
        onPayCancel: ((PayParams) -> Unit)?,
        onPayError: ((PayParams) -> Unit)?
    ) {

        // If there is no top activity, it returns silently, with no callback and no status posted.
        val activity = ActivityUtils.getTopActivity() ?: return
        val payTask = PayTask(activity)
        // payV2 blocks until the Alipay flow ends. A null parameter is sent as an empty string.
        val result = payTask.payV2(wxPay.alipayTransParam ?: "", true)

        // A missing resultStatus becomes "0" and lands in the else branch as ERROR. For example,
        // "6001" gives CANCEL, with the raw result map stored as JSON in wxPay.result.
        when (result["resultStatus"] ?: "0") {
            "9000" -> {
                // On success, wxPay.result is left unchanged.
                val payParams = PayParams(wxPay, PayChannel.ALI_PAY, PayResult.SUCCESS)
                payStatusLiveData.postValue(payParams)
                // postValue is used because this runs on IO. The callback itself is switched to
                // Main.
                withContext(Dispatchers.Main) { onPaySuccess?.invoke(payParams) }
            }
            "6001" -> {
                wxPay.result = GsonUtils.toJson(result)
                val payParams = PayParams(wxPay, PayChannel.ALI_PAY, PayResult.CANCEL)
                payStatusLiveData.postValue(payParams)
                withContext(Dispatchers.Main) { onPayCancel?.invoke(payParams) }
            }
            "5000" -> {
                //重复请求，不用处理
                return
            }
            else -> {
                //其它原因导致支付失败
                wxPay.result = GsonUtils.toJson(result)
                val payParams = PayParams(wxPay, PayChannel.ALI_PAY, PayResult.ERROR)
                payStatusLiveData.postValue(payParams)
                withContext(Dispatchers.Main) { onPayError?.invoke(payParams) }
            }

        }
    }

    private suspend fun payByWechat(
        lifecycleOwner: LifecycleOwner,
        wxPay: WxPay,
        onPaySuccess: ((PayParams) -> Unit)?,
        onPayCancel: ((PayParams) -> Unit)?,
        onPayError: ((PayParams) -> Unit)?
    ) {
        // When api is null, the installed check is skipped, and the sendReq at the end does
        // nothing.
        val api = WeChatApiHolder.wxApi
        if (api != null && !api.isWXAppInstalled) {
            withContext(Dispatchers.Main) {
                wxPay.result = "\"检查到您手机没有安装微信，请安装后使用该功能\""
                val payParams = PayParams(wxPay, PayChannel.WEI_PAY, PayResult.ERROR)
                onPayError?.invoke(payParams)
                // This is set on Main, after onPayError has run.
                payStatusLiveData.value = payParams
            }
            return
        }

        // 微信现在回调结果是全局的，所以这里要注册观察者，在收到支付结果时，分发给不同的业务层
        resultObserver?.let {
            // 如果注册过观察者，手动移除掉
            withContext(Dispatchers.Main) {
                resultLiveData.removeObserver(it)
                resultLiveData.postValue(null)
                resultObserver = null
            }
        }

        // Null values are ignored. A non-null result updates payStatusLiveData, then runs the
        // matching callback, then unregisters and resets resultLiveData to null.
        val observer = Observer<PayResult?> { result ->
            // 任何地方只要有找到这个结果，就明确要进行对应的处理的，所以处理了此结果，需要手动移除观察，回复liveData的默认值null
            result?.also {
                val payParams = PayParams(wxPay, PayChannel.WEI_PAY, it)
                payStatusLiveData.value = payParams

                when (it) {
                    PayResult.SUCCESS -> {
                        onPaySuccess?.invoke(payParams)
                    }
                    PayResult.CANCEL -> {
                        onPayCancel?.invoke(payParams)
                    }
                    PayResult.ERROR -> {
                        onPayError?.invoke(payParams)
                    }
                    else -> {}
                }
                // This reads the current resultObserver, which is this observer unless a newer
                // payment has replaced it.
                resultObserver?.let {
                    resultLiveData.removeObserver(it)
                    resultLiveData.value = null
                }
            }
        }
        resultObserver = observer

        withContext(Dispatchers.Main) {
            // Registration runs on Main, as LiveData requires when adding observers.
            resultLiveData.observeForeverUntilDestroy(lifecycleOwner, observer)
        }

        // 这里同步发起支付
        val req = PayReq()
        // The order fields are copied as they are; only timeStamp is converted to a String.
        req.appId = wxPay.appId
        req.partnerId = wxPay.partnerId
        req.prepayId = wxPay.prepayId
        req.packageValue = wxPay.packageValue
        req.nonceStr = wxPay.noncestr
        req.timeStamp = wxPay.timeStamp.toString()
        req.sign = wxPay.sign
        // Only the request is sent here; the outcome arrives when a value is set on
        // resultLiveData.
        api?.sendReq(req)
    }
}
