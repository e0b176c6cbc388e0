/*
 * Wraps the login HTTP API. Each method looks up a LoginApi in the service locator's cache, builds
 * it with the shared Retrofit client on first use, then makes one call. requestCode and login are
 * suspend functions that return the response directly, while codeFlow and logout return cold flows
 * that make the request and emit its single result when collected.
 */
package login.repo

import address.BaseRepository
import app.http.HttpClientFactory
import locator.ServiceLocator
import com.zendelia.base.bean.Token
import com.zendelia.base.http.Data
import com.zendelia.login.api.LoginApi
import config.AppConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginRepository : BaseRepository() {

    // The API service instance is created once and then reused from the shared cache
    suspend fun requestCode(phone: String?): Data<Any> {
        var service: Any? = ServiceLocator.hashtable.get(LoginApi::class.java)
        if (service == null) {
            service = HttpClientFactory.retrofit.create(LoginApi::class.java)
            ServiceLocator.hashtable.put(LoginApi::class.java, service)
        }
        // The cast relies on whatever is stored under the LoginApi class key being a LoginApi
        // instance.
        val loginApi = service as LoginApi
        return loginApi.getCode(phone)
    }

    /**
     * Nothing runs until the flow is collected, and each new collector repeats the lookup and
     * sends a fresh code request.
     */
    fun codeFlow(phone: String): Flow<Data<Any>> = flow<Data<Any>> {
        var service: Any? = ServiceLocator.hashtable.get(LoginApi::class.java)
        if (service == null) {
            service = HttpClientFactory.retrofit.create(LoginApi::class.java)
            ServiceLocator.hashtable.put(LoginApi::class.java, service)
        }
        val loginApi = service as LoginApi
        val result = (loginApi.getCode(phone))
        this.emit(result)
    }

    suspend fun login(phone: String?): Data<Token> {
        var service: Any? = ServiceLocator.hashtable.get(LoginApi::class.java)
        if (service == null) {
            service = HttpClientFactory.retrofit.create(LoginApi::class.java)
            ServiceLocator.hashtable.put(LoginApi::class.java, service)
        }
        val loginApi = service as LoginApi
        // The app version from AppConfig is sent along with the phone number.
        return loginApi.login(phone, AppConfig.appVersion)
    }

     /**
      * Collecting this flow triggers the logout call and emits exactly one response, the same way
      * codeFlow does.
      */
     fun logout(): Flow<Data<Any>> = flow<Data<Any>> {
         var service: Any? = ServiceLocator.hashtable.get(LoginApi::class.java)
         if (service == null) {
             service = HttpClientFactory.retrofit.create(LoginApi::class.java)
             ServiceLocator.hashtable.put(LoginApi::class.java, service)
         }
         val loginApi = service as LoginApi
         val result = (loginApi.logout())
         this.emit(result)
    }
}
