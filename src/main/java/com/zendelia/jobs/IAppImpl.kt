/*
 * Chooses an API base domain for the app and applies it to the web and HTTP configuration.
 * onAppCreate runs selectDomain on the IO dispatcher. That method downloads a Base64 domain list,
 * pings every entry concurrently, and records the fastest reachable one in selectedDomain,
 * previousDomain and KvStore. getAppId prefers previousDomain and otherwise falls back to the
 * stored or built-in default. release copies that value into H5Config, picks a WebViewImpl base
 * URL and may register the domain with BaseUrlRegistry, while the updating flag keeps selections
 * from overlapping.
 */
package com.zendelia.jobs

import android.content.Context
import android.util.Base64
import app.core.AppInfoStore
import app.env.EnvConfig
import app.http.H5Config
import app.http.HttpClientFactory
import locator.ServiceLocator
import app.http.ApiException
import app.http.BaseUrlRegistry
import app.storage.KvStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.zendelia.base.api.CommonApi
import com.zendelia.base.api.IApp
import com.zendelia.base.utils.CommonUtils
import com.zendelia.web.provider.WebViewImpl
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

@Route(path = "/app/app_service")
class IAppImpl : IApp {
    /**
     * Both lazies defer work until first use. The domain lazy reads KvStore only once, so a value
     * stored later by selectDomain is not seen by defaultDomain in this instance.
     */
    private val apiLazy = lazy { createCommonApi() }
    private val domainUrlLazy = lazy { defaultDomainUrl() }
    private var selectedDomain = ""
    private var previousDomain = ""
    /**
     * Set before launching and cleared on success or through onUpdateError, so an onAppCreate call
     * made while a selection is running returns at once.
     */
    private val updating = AtomicBoolean(false)

    private val commonApi: CommonApi
        get() = apiLazy.value

    private val defaultDomain: String
        get() = domainUrlLazy.value

    override fun getAppId(): String {
        // Example: after two selections that pick A and then B, previousDomain is A, so A is
        // returned. After only one selection, previousDomain is still empty and defaultDomain is
        // used.
        return if (previousDomain.isNotEmpty()) previousDomain else defaultDomain
    }

    override fun getAppVersion(): String {
        return selectedDomain
    }

    @Synchronized
    override fun onAppCreate() {
        if (updating.get()) {
            return
        }
        updating.set(true)
        CommonUtils.launchWithScope(
            {
                withContext(Dispatchers.IO) {
                    selectDomain()
                }
                updating.set(false)
            },
            ::onUpdateError
        )
    }

    override fun release() {
        H5Config.domain = getAppId()
        if (EnvConfig.isProduction) {
            WebViewImpl.baseUrl = "https://webview-v2.jobhub.example"
        } else if (H5Config.domain == "https://api-pre.jobhub.example/") {
            WebViewImpl.baseUrl = "https://webview-pre.jobhub-web.example"
        } else {
            WebViewImpl.baseUrl = "https://zptest-webview.testhost.example"
        }
        if (!AppInfoStore.isMainKeyPact()) {
            // The registered base adds "major/", the same prefix pingUrl probes.
            BaseUrlRegistry.register(HttpClientFactory.getHttpClient(), H5Config.domain + "major/")
        }
    }

    override fun init(context: Context) {
        super.init(context)
    }

    private fun onUpdateError(error: ApiException) {
        updating.set(false)
    }

    private fun createCommonApi(): CommonApi {
        // One CommonApi is shared through ServiceLocator.hashtable, so later callers reuse the
        // same Retrofit proxy instead of creating another.
        val cached = ServiceLocator.hashtable[CommonApi::class.java]
        if (cached != null) {
            return cached as CommonApi
        }
        val api = HttpClientFactory.getRetrofit().create(CommonApi::class.java)
        ServiceLocator.hashtable[CommonApi::class.java] = api
        return api
    }

    private fun defaultDomainUrl(): String {
        val value = KvStore.getString("HTTP_DOMAIN_URL", null)
        // A null or empty stored value yields the built-in default.
        return if (value.isNullOrEmpty()) "https://api-v2.jobhub.example/" else value
    }

    // Downloads the domain list, pings every entry and keeps the fastest reachable one.
    private suspend fun selectDomain() = coroutineScope {
        val domainText = commonApi.downloadDomainText("https://image-v2.jobhub.example/apiDomain/api_domain.txt")
        // Each comma-separated entry gets its own async ping. An empty entry becomes "/" after
        // normalizeUrl and simply fails.
        val domains = readDomainTextFile(domainText).split(",")
        val checks = domains.map { domain ->
            async { pingUrl(normalizeUrl(domain)) }
        }
        val results = checks.map { it.await() }
        // If no ping succeeded, the method returns without touching any state, so the earlier
        // choice and stored value remain. Otherwise the lowest takeTime wins: a 120 ms result
        // beats a 300 ms one.
        val fastest = results.filter { it.success }.minByOrNull { it.takeTime } ?: return@coroutineScope
        previousDomain = selectedDomain
        selectedDomain = fastest.url
        KvStore.putString("HTTP_DOMAIN_URL", fastest.url)
    }

    private fun normalizeUrl(value: String): String {
        val trimmed = value.trim()
        return if (trimmed.endsWith("/")) trimmed else "$trimmed/"
    }

    private fun pingUrl(url: String): PingResult {
        val started = System.currentTimeMillis()
        var success = false
        var connection: HttpURLConnection? = null
        try {
            val separator = if (url.endsWith("/")) "" else "/"
            connection = URL(url + separator + "major/system/ping_test").openConnection() as HttpURLConnection
            val code = connection.responseCode
            if (code == 200 || code == 206) {
                success = true
            }
        } catch (_: Exception) {
        } finally {
            connection?.let {
                try {
                    it.disconnect()
                } catch (_: Exception) {
                }
            }
        }
        return PingResult(url, success, System.currentTimeMillis() - started)
    }

    // The response body is a Base64 encoded, comma separated list of domains.
    private fun readDomainTextFile(body: ResponseBody): String {
        // Deleting and recreating the file keeps content from an earlier download from mixing with
        // the new body.
        val file = File(Utils.getApp().filesDir.absolutePath + "/domainText.txt")
        if (file.exists() && file.isFile) {
            file.delete()
        }
        file.createNewFile()
        body.byteStream().use { input ->
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(4096)
                while (true) {
                    val size = input.read(buffer)
                    if (size == -1) {
                        break
                    }
                    output.write(buffer, 0, size)
                }
                output.flush()
            }
        }
        val raw = buildString {
            BufferedReader(FileReader(file.absolutePath)).use { reader ->
                while (true) {
                    // Lines are joined without separators, so a list wrapped across several lines
                    // decodes as one Base64 string.
                    val line = reader.readLine() ?: break
                    append(line)
                }
            }
        }
        // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw out of selectDomain.
        return String(Base64.decode(raw, 0), Charsets.UTF_8)
    }

    data class PingResult(
        val url: String,
        val success: Boolean,
        val takeTime: Long,
    )
}
