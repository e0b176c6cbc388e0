/*
 * Checks that ServiceLocator builds a Retrofit service against H5Config.domain and hands back one
 * object through getService, getInstance().create and its hashtable.
 */
package locator

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.http.H5Config
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.http.GET

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ServiceLocatorTest {

    interface PingApi {
        @GET("major/system/ping_test")
        fun ping(): Call<ResponseBody>
    }

    @Test
    fun createsOneRetrofitServicePerInterfaceAgainstTheConfiguredDomain() {
        H5Config.domain = "https://api.test.example/"
        val api = ServiceLocator.getService(PingApi::class.java)
        // A second request for PingApi returns the cached service rather than a new one.
        assertSame(api, ServiceLocator.getInstance().create(PingApi::class.java))
        assertSame(api, getHashtable()[PingApi::class.java])
        // The GET path is joined onto the domain, whose trailing slash it relies on.
        assertEquals("https://api.test.example/major/system/ping_test", api.ping().request().url.toString())
    }
}
