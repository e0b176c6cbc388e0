package app.http

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The Retrofit that API services are created with once the app registers a base URL other than
 * H5Config.baseUrl; ServiceLocator uses it instead of HttpClientFactory.retrofit from then on.
 */
object BaseUrlRegistry {
    @Volatile
    var retrofit: Retrofit? = null
        private set

    fun register(client: OkHttpClient, baseUrl: String) {
        retrofit = HttpClientFactory.newRetrofitBuilder(client).baseUrl(baseUrl).build()
    }
}
