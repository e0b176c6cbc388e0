/*
 * Attaches a fixed set of client, device and user-state headers to each request passing through
 * this OkHttp interceptor, unless the request carries a non-empty no_intercept header. intercept
 * copies the request, and addHeaders fills the copy from getHeaderMap, which reads lazily computed
 * fields. Several of those fields (user agent, emulator flag, brand, model) are kept in KvStore,
 * so later launches reuse the first value stored. The companion's a1–a6 values come from
 * YocHelper: five are cached once per process and xl0p is read on every call.
 */
package app.http

import android.os.Build
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import deviceid.DeviceIdentifier
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.zendelia.base.api.IApp
import com.zendelia.base.utils.YocHelper
import com.zendelia.base.vm.UserStateVM
import app.storage.KvStore
import viewmodel.DefaultViewModelOwner
import config.AppConfig
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import locator.ServiceLocator
import app.core.AppInfoStore
import app.core.CipherConfig
import app.core.DeviceInfo
import app.core.PushHelper
import java.net.URLEncoder

class HeaderInterceptor : Interceptor {

    /**
     * 应用信息服务
     */
    private val appService by lazy {
        // The shared ServiceLocator is checked first, so the locator lookup runs only when nothing
        // is cached yet. The result is stored either way.
        var service = ServiceLocator.getCache()[IApp::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().getService(IApp::class.java)
            ServiceLocator.getCache()[IApp::class.java] = service
        }
        // The safe cast gives null when the located service is not an IApp, so appService is
        // nullable.
        service as? IApp
    }

    /**
     * 用户状态 ViewModel
     */
    private val userStateVM: UserStateVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Locking on the UserStateVM class object, on top of the synchronized lazy, also
        // serialises this creation with any code that locks the same class.
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            // The ViewModel comes from DefaultViewModelOwner's store rather than an activity, so
            // interceptors sharing that store read the same UserStateVM.
            ViewModelLazy(
                UserStateVM::class,
                { DefaultViewModelOwner.viewModelStore },
                { factory }
            ).value
        }
    }

    /**
     * User-Agent.
     */
    private val userAgent: String by lazy {
        val keys = "USER_AGENT_KEY"
        val userAgentFromKv = KvStore.getString(keys, null)
        // An empty stored value counts as missing. In that case the WebView default user agent is
        // fetched and persisted, and later reads, including after a restart, return the stored
        // string.
        val ua = if (userAgentFromKv.isNullOrEmpty()) {
            val ua = WebSettings.getDefaultUserAgent(Utils.getApp())
            KvStore.putString(
                keys, ua
            )
            ua
        } else userAgentFromKv
        // 含有中文需要替换掉
        ua.replace("[^\\x00-\\x7F]".toRegex(), "")
    }

    /**
     * IS_EMULATOR.
     */
    private val emulatorFlag: String by lazy {
        val key = "IS_EMULATOR"
        val stored = KvStore.getString(key, null)
        // The emulator check runs only while KvStore holds no non-empty value. Its Boolean is kept
        // as the text "true" or "false" and is reused afterwards.
        if (stored.isNullOrEmpty()) {
            val isEmulator = DeviceUtils.isEmulator().toString()
            KvStore.putString(
                key, isEmulator
            )
            isEmulator
        } else {
            stored
        }
    }

    /**
     * VALID_UA_BRAND.
     */
    private val brand: String by lazy {
        val key = "VALID_UA_BRAND"
        val stored = KvStore.getString(key, null)
        if (stored.isNullOrEmpty()) {
            // Build.BRAND is passed through CipherConfig.escape before storing, so the persisted
            // and sent value is the escaped form, not the raw brand.
            val brand = CipherConfig.escape(Build.BRAND)
            KvStore.putString(key, brand)
            brand
        } else {
            stored
        }
    }

    /**
     * VALID_UA_MODEL.
     */
    private val model: String by lazy {
        val key = "VALID_UA_MODEL"
        val stored = KvStore.getString(key, null)
        if (stored.isNullOrEmpty()) {
            // As with brand, the stored and sent model is the escaped form of Build.MODEL.
            val model = CipherConfig.escape(Build.MODEL)
            KvStore.putString(key, model)
            model
        } else {
            stored
        }
    }

    /**
     * api版本
     */
    private val apiVersion: String by lazy {
        // Taken from the installed app's version name, not from an API constant.
        AppUtils.getAppVersionName()
    }

    /**
     * siteId.
     */
    private val siteId: String by lazy {
        "YOUR_SITE_ID"
    }

    /**
     * osVersion.
     */
    private val osVersion: String by lazy {
        "2"
    }

    /**
     * platform.
     */
    private val platform: String by lazy {
        // Resolved once per interceptor instance. channelCode, by contrast, reads AppInfoStore on
        // every call.
        DeviceInfo.getChannel()
    }

    /**
     * deviceId. 序列化前的格式：{"oaid":"aa","imei":"bb","android":"cc"}
     */
    private val deviceId: String by lazy {
        createDeviceId()
    }

    /**
     * city.
     */
    private val city: String by lazy {
        ""
    }

    companion object {
        /**
         * Each value is computed by YocHelper on first access and then held for the life of the
         * process, shared by every interceptor instance.
         */
        private val fd2: Int by lazy {
            YocHelper.INSTANCE.fd2()
        }

        private val uv: Int by lazy {
            YocHelper.INSTANCE.uv()
        }

        private val plda: Int by lazy {
            YocHelper.INSTANCE.plda()
        }

        private val lk3: Int by lazy {
            YocHelper.INSTANCE.lk3()
        }

        private val lp091: Int by lazy {
            YocHelper.INSTANCE.lp091()
        }

        /** a1 - a6 请求头的取值 */
        val fd2Value: Int
            get() = fd2
        val uvValue: Int
            get() = uv
        val pldaValue: Int
            get() = plda
        val lk3Value: Int
            get() = lk3
        /**
         * Unlike the other five, xl0p is not cached, so YocHelper.INSTANCE.xl0p() runs each time
         * a5 is built.
         */
        val xl0pValue: Int
            get() = YocHelper.INSTANCE.xl0p()
        val lp091Value: Int
            get() = lp091
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Any non-empty no_intercept value sends the original request unchanged. The marker header
        // is not removed here.
        val bypassConfig = request.header("no_intercept")
        if (!bypassConfig.isNullOrEmpty()) {
            return chain.proceed(request)
        }

        val url = request.url.toUrl().toExternalForm()
        val newRequestBuilder = request.newBuilder()

        // addHeader appends rather than replaces, so a header of the same name already on the
        // request is sent twice.
        newRequestBuilder.addHeaders(url)

        return chain.proceed(newRequestBuilder.build())
    }

    /**
     * Builds a new map on each call. stamp therefore holds the current epoch milliseconds, and the
     * AppInfoStore, push, user-state and KvStore values are re-read for every request, while the
     * lazy fields stay fixed after first use. The caller owns the returned mutable map.
     */
    fun getHeaderMap(): MutableMap<String, String> {
        val headersMap = mutableMapOf<String, String>()
        headersMap["identity"] = "0"
        headersMap["siteId"] = siteId
        headersMap["osVersion"] = osVersion
        headersMap["stamp"] = System.currentTimeMillis().toString()
        headersMap["apiVersion"] = apiVersion
        headersMap["platform"] = platform
        // city, cityCode, mac and browser all take the value of the city field.
        headersMap["city"] = city
        headersMap["cityCode"] = city
        headersMap["deviceId"] = deviceId
        headersMap["mac"] = city
        headersMap["browser"] = city
        headersMap["user-Agent"] = userAgent
        headersMap["phoneBrand"] = brand
        headersMap["phoneModel"] = model
        headersMap["channelCode"] = AppInfoStore.getChannel()
        headersMap["ideaid"] = AppInfoStore.getIdeaId()
        headersMap["did"] = AppInfoStore.getDid()
        // aid
        headersMap["aid"] = AppInfoStore.getAid()
        // isEmulator 是否模拟器
        headersMap["isEmulator"] = emulatorFlag

        // 添加pushId
        headersMap["pushId"] = PushHelper.getClientId(Utils.getApp())
        // testBelong true is sent as "1" and false as "0".
        headersMap["testBelong"] = if (userStateVM.testBelong) {
            "1"
        } else "0"
        // A null testType becomes "0", so the header is always present.
        headersMap["testType"] = userStateVM.testType?.toString() ?: "0"
        headersMap["clickId"] = AppConfig.token
        headersMap["openInstallCode"] = KvStore.getString("openInstallCode", "") ?: ""
        // The value is URL-encoded as UTF-8; for example, a stored "a=b&c" is sent as "a%3Db%26c".
        // openInstallCode above is sent as stored.
        headersMap["openInstallParam"] =
            URLEncoder.encode(KvStore.getString("openInstallParam", "") ?: "", "UTF-8")
        // The a1–a6 header names map, in order, to the companion values fd2, uv, plda, lk3, xl0p
        // and lp091.
        headersMap["a1"] = fd2Value.toString()
        headersMap["a2"] = uvValue.toString()
        headersMap["a3"] = pldaValue.toString()
        headersMap["a4"] = lk3Value.toString()
        headersMap["a5"] = xl0pValue.toString()
        headersMap["a6"] = lp091Value.toString()
        return headersMap
    }

    private fun Request.Builder.addHeaders(
        url: String
    ) {
        getHeaderMap().forEach { (name, value) ->
            this.addHeader(name, value)
        }
    }

    /**
     * 生成 deviceId JSON.
     */
    private fun createDeviceId(): String {
        // Each identifier is read once, when deviceId is first accessed.
        val oaid = DeviceIdentifier.getOaid()
        val imei = DeviceIdentifier.getImei()
        val andriod = DeviceIdentifier.getAndroidId()
        // mapOf keeps insertion order, so the JSON keys come out as oaid, imei, android, matching
        // the format noted on deviceId.
        val deviceMap = mapOf("oaid" to oaid, "imei" to imei, "android" to andriod)
        return GsonUtils.toJson(deviceMap)
    }
}
