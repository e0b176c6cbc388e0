/*
 * Sends analytics events to a backend over Retrofit: page views, button clicks, business
 * behaviors, ad-stage events, id-based actions and batches. The page and button methods build a
 * parameter map and a BuryParams, then hand them to send, which serializes them with Gson and
 * posts them in a new MainScope coroutine whose errors are only printed. report picks page or
 * button from the form of the code, and the one-line aliases below all funnel into it. The
 * BuryService proxy is resolved once, when the object initializes, while the AdService proxy is
 * looked up on every ad report.
 */
package app.core

import com.zendelia.base.advert.AdvertCodeBean
import com.zendelia.base.http.AdService
import com.zendelia.base.http.BuryService
import com.zendelia.base.utils.BuryParams
import com.zendelia.common.ext.getGson
import app.http.HttpClientFactory
import locator.ServiceLocator
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

object BuryTracker {
    /**
     * Returns the object itself, so instance and BuryTracker name the same object.
     */
    val instance: BuryTracker get() = this


    // 上报开关，默认关闭
    var enabled: Boolean = false

    // --- 后端
    private val service: BuryService =
        (ServiceLocator.getHashtable().get(BuryService::class.java) ?: run {
            // The proxy is stored in the shared ServiceLocator table keyed by the interface class, so
            // later lookups reuse it instead of creating another.
            val proxy = HttpClientFactory.getRetrofit().create(BuryService::class.java)
            ServiceLocator.getHashtable()[BuryService::class.java] = proxy
            proxy
        }) as BuryService

    // 页面曝光
    fun reportPage(
        pageCode: String,
        pageSource: String = "-1",
        behavior: String = "visit",
        isForce: Boolean = false,
        extra: HashMap<String, String>? = null
    ) {
        // deviceType starts as "1" and extra is merged after it, so an extra entry keyed
        // deviceType overrides it. With a null extra the map holds only deviceType.
        val map = hashMapOf<String, String>("deviceType" to "1").apply {
            extra?.let { putAll(it) }
        }
        send(
            "page",
            BuryParams(
                behavior = behavior,
                page = pageCode,
                pageSource = pageSource,
                params = map,
                firstFlag = isForce
            )
        )
    }

    // 按钮曝光
    fun reportButton(
        buttonCode: String,
        pageSource: String = "-1",
        behavior: String = "click",
        isForce: Boolean = false,
        extra: HashMap<String, String>? = null
    ) {
        val map = hashMapOf<String, String>("deviceType" to "1").apply {
            extra?.let { putAll(it) }
        }
        send(
            "button",
            BuryParams(
                behavior = behavior,
                buttonCode = buttonCode,
                pageSource = pageSource,
                params = map,
                firstFlag = isForce
            )
        )
    }

    // 业务埋点
    fun reportBusiness(behavior: String) {
        send("business", BuryParams(behavior))
    }

    // 广告埋点（请求/响应阶段清空 ecpm 等字段）
    fun reportAdvert(advert: AdvertCodeBean?, behavior: String) {
        // The clearing mutates the caller's AdvertCodeBean in place, so the caller also sees these
        // four fields as null afterwards.
        if (advert != null && (behavior == "AD_REQUEST" || behavior == "AD_RESPONSE")) {
            advert.ecpmNum = null
            advert.jsonParam = null
            advert.subProvider = null
            advert.subCodeSeatNum = null
        }
        // behavior is written for every stage, not only the two cleared ones. A null advert skips
        // this step, and Gson then serializes it as the JSON literal null.
        advert?.behavior = behavior
        // Each call makes a fresh MainScope, so no caller's lifecycle cancels the job. A failure
        // is printed by ParentErrorHandler and never reaches the caller.
        MainScope().launch(ParentErrorHandler()) {
            // Uses the same lookup-or-create caching as service, but runs inside the coroutine on
            // each call, so the first ad report stores the AdService proxy for the later ones.
            val service = (ServiceLocator.getHashtable().get(AdService::class.java) ?: run {
                HttpClientFactory.getRetrofit().create(AdService::class.java).also { created ->
                    ServiceLocator.getHashtable()[AdService::class.java] = created
                }
            }) as AdService
            service.adPoint(getGson().toJson(advert)
                .toRequestBody("application/json; charset=utf-8".toMediaType()))
        }
    }

    // 按 id 上报
    fun reportById(behavior: String, id: String) {
        // Returns before the request runs, and a failure is only printed by ErrorHandler.
        MainScope().launch(ErrorHandler()) {
            service.callBury(behavior, id)
        }
    }

    // 批量上报，失败时抛出异常
    suspend fun batchReport(json: String) {
        // Unlike the other reports, this suspends in the caller's coroutine, so an exception from
        // the call or from failThrowException propagates to the caller. The first argument is
        // always "recruit".
        service.batchBury("recruit", json.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .failThrowException()
    }

    fun send(type: String, params: BuryParams) {
        // type is passed as the first argument to bury and is "page", "button" or "business" from
        // the methods above. params goes as a UTF-8 JSON body, and failures are printed by
        // SendErrorHandler.
        MainScope().launch(SendErrorHandler()) {
            service.bury(type, getGson().toJson(params)
                .toRequestBody("application/json; charset=utf-8".toMediaType()))
        }
    }

    // ---- Error handlers
    private class ParentErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler { override fun handleException(context: CoroutineContext, exception: Throwable) { exception.printStackTrace() } }

    /**
     * Like the other two handlers, this only prints the stack trace, so the exception ends in the
     * log.
     */
    private class ErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler { override fun handleException(context: CoroutineContext, exception: Throwable) { exception.printStackTrace() } }

    private class SendErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler { override fun handleException(context: CoroutineContext, exception: Throwable) { exception.printStackTrace() } }

    // core: the one-code forms callers report by. A code of digits is a page code (a page or popup
    // was shown), any other a button code (something was clicked); isForce marks a first-time event.
    fun report(code: String, pageSource: String = "-1", isForce: Boolean = false) {
        // "1001" goes to reportPage, while "btn_ok" and "12a" go to reportButton. The empty string
        // also goes to reportButton, because all would be true for it and the isNotEmpty check
        // rules that out. isDigit also accepts non-ASCII Unicode digits.
        if (code.isNotEmpty() && code.all { it.isDigit() }) {
            reportPage(code, pageSource, isForce = isForce)
        } else {
            reportButton(code, pageSource, isForce = isForce)
        }
    }

    fun reportEvent(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun reportEventWithValue(code: String, pageSource: String) = report(code, pageSource)
    fun onEvent(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun onPageEvent(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun track(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun sendEvent(code: String, pageSource: String = "-1") = report(code, pageSource)
    /**
     * The second argument's type tells this apart from send(type, params): a String, or no second
     * argument, routes here to report, and a BuryParams routes to the network send.
     */
    fun send(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun buriedEvent(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun reportCode(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun reportClick(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun reportButtonClick(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun click(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun reportExposure(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun reportShow(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun sendShow(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun trackShow(code: String, pageSource: String = "-1") = report(code, pageSource)
    /**
     * isFirstPanel becomes report's isForce, so trackExposure(code, src, true) sends firstFlag
     * true.
     */
    fun trackExposure(code: String, pageSource: String = "-1", isFirstPanel: Boolean = false) =
        report(code, pageSource, isFirstPanel)
    fun trackPage(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun trackPageView(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun trackPageShow(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun reportPageView(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun reportPageShow(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun trackEvent(code: String, pageSource: String = "-1", isDataToDo: Boolean = false) =
        report(code, pageSource, isDataToDo)
    /**
     * isFirstPanel defaults to isDataToDo, so trackClick(code, src, true) forces too. Passing
     * isFirstPanel explicitly overrides isDataToDo.
     */
    fun trackClick(code: String, pageSource: String = "-1", isDataToDo: Boolean = false, isFirstPanel: Boolean = isDataToDo) =
        report(code, pageSource, isFirstPanel)
    fun emitEvent(code: String, pageSource: String = "-1", isFirst: Boolean = false) = report(code, pageSource, isFirst)
    fun emitButton(code: String, pageSource: String = "-1", isFirst: Boolean = false) = report(code, pageSource, isFirst)

    fun reportBusinessCode(businessCode: String) = reportBusiness(businessCode)
    fun reportJobAction(behavior: String, id: String) = reportById(behavior, id)
    suspend fun uploadRecruitBatch(json: String) = batchReport(json)
    fun isEnabled() = enabled
    /**
     * A positional Boolean third argument selects this overload, because the third parameter of
     * the main reportButton is the String behavior. isFirst has no default, so reportButton("a")
     * still resolves to the main one.
     */
    fun reportButton(buttonCode: String, pageSource: String = "-1", isFirst: Boolean) =
        reportButton(buttonCode, pageSource, isForce = isFirst)
    fun reportPage(pageCode: String, pageSource: String = "-1", isFirst: Boolean) =
        reportPage(pageCode, pageSource, isForce = isFirst)
    fun reportEvent(type: String, pageSource: String = "-1", isFirst: Boolean) = report(type, pageSource, isFirst)
}
