package app.http

import okhttp3.Interceptor

/**
 * Where the app's HTTP calls go. IAppImpl.release() sets [domain] at start; Retrofit is built
 * against [baseUrl] on first use. The H5 (web) address is kept apart in [webUrl].
 */
object H5Config {
    /** API domain, e.g. "https://api-v2.jobhub.example/"; endpoint paths start with "major/". */
    @JvmStatic
    var domain: String = ""

    @get:JvmName("baseUrlValue")
    val baseUrl: String
        get() = domain

    /** Requests whose URL starts with this are encrypted and signed by EncryptInterceptor. */
    val encryKey: String
        get() = domain

    /** Interceptors that every client from HttpClientFactory.newClientBuilder gets. */
    val interceptors: MutableList<Interceptor> =
        mutableListOf(HeaderInterceptor(), EncryptInterceptor(), SessionInterceptor(), DateSyncInterceptor())

    /** Timeouts in seconds. */
    var readTimeout: Long = 30
    var writeTimeout: Long = 30
    var connectTimeout: Long = 15

    /** Address of the web pages, as last given by the server or the package config. */
    @Volatile
    var webUrl: String = ""
        private set

    @JvmStatic
    fun getBaseUrl(): String = baseUrl

    @JvmStatic
    fun saveUrl(url: String) {
        webUrl = url
    }
}
