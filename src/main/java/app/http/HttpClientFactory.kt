/*
 * Holds the shared OkHttpClient and Retrofit instance, each created lazily on first use and reused
 * afterwards. newClientBuilder adds the H5Config interceptors and timeouts and installs a TLS
 * socket factory backed by the platform's default trust manager. createOkHttpClient then changes
 * the dispatcher limits, and newRetrofitBuilder binds H5Config.baseUrl and a Gson converter to
 * whichever client it is given. The builder functions are public, so callers can derive
 * differently configured clients from the same defaults.
 */
package app.http

import json.GsonHolder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object HttpClientFactory {

    /**
     * OkHttp.
     */
    @get:JvmName("httpClientValue")
    val httpClient: OkHttpClient by lazy {
        createOkHttpClient()
    }

    fun getHttpClient(): OkHttpClient = httpClient

    @Synchronized
    fun newClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder().apply {
        // Interceptors are added in the order H5Config lists them, and OkHttp runs them in that
        // order.
        H5Config.interceptors.forEach { interceptor -> addInterceptor(interceptor) }
        readTimeout(H5Config.readTimeout, TimeUnit.SECONDS)
        writeTimeout(H5Config.writeTimeout, TimeUnit.SECONDS)
        connectTimeout(H5Config.connectTimeout, TimeUnit.SECONDS)

        val sslConfig = createSslConfig()
        sslSocketFactory(sslConfig.socketFactory, sslConfig.trustManager)
    }

    /**
     * 创建OkHttpClient.
     */
    private fun createOkHttpClient(): OkHttpClient =
        newClientBuilder().build().apply {
            // Per-host concurrency rises from OkHttp's default of 5 to 20; the overall cap of 64
            // equals OkHttp's default.
            dispatcher.maxRequestsPerHost = 20
            dispatcher.maxRequests = 64
        }

    @Synchronized
    fun newRetrofitBuilder(httpClient: OkHttpClient): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(H5Config.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonHolder.getGson()))
            .client(httpClient)

    /** Retrofit. */
    @get:JvmName("retrofitValue")
    val retrofit: Retrofit by lazy {
        createRetrofit()
    }

    fun getRetrofit(): Retrofit = retrofit

    private fun createRetrofit(): Retrofit {
        // Retrofit is built on the shared lazy client, so first access to retrofit also creates
        // httpClient.
        val httpClient = httpClient
        return newRetrofitBuilder(httpClient).build()
    }

    class SslConfig(
        val socketFactory: SSLSocketFactory,
        val trustManager: X509TrustManager
    )

    fun createSslConfig(): SslConfig {
        val trustManager = createTrustManager()
        val sslContext = SSLContext.getInstance("TLS").apply {
            // Key managers and the random source are left to the provider defaults; only the trust
            // manager is supplied.
            init(null, arrayOf<TrustManager>(trustManager), null)
        }
        return SslConfig(sslContext.socketFactory, trustManager)
    }

    /** 系统默认的证书校验 */
    private fun createTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the default factory returns no
        // X509TrustManager.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

}
