package login.repo

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.http.ApiException
import app.http.H5Config
import app.http.HttpClientFactory
import com.zendelia.login.api.LoginApi
import common.toResultFlow
import config.AppConfig
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stub.server.ServerStub

/** L2: phone + SMS code login against the server stand-in, through the app's LoginRepository and LoginApi. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class LoginRepositoryTest {
    private val stub = ServerStub().start()

    @After
    fun stop() = stub.shutdown()

    @Test
    fun sentCodeLogsInAndWrongCodeGivesTheServersMessage() = runBlocking {
        com.blankj.utilcode.util.Utils.init(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()) // as App.onCreate does, before any request
        com.alibaba.android.arouter.launcher.ARouter.init(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
        app.storage.KvStore.init(androidx.test.core.app.ApplicationProvider.getApplicationContext())

        H5Config.domain = stub.baseUrl()
        // HttpClientFactory.retrofit is built once per test JVM; the cache the app reads takes a service against the stand-in.
        ServiceLocator.services[LoginApi::class.java] =
            HttpClientFactory.newRetrofitBuilder(HttpClientFactory.httpClient).build().create(LoginApi::class.java)
        val phone = "13800000001"
        LoginRepository().codeFlow(phone).toResultFlow().single()
        val api = ServiceLocator.services[LoginApi::class.java] as LoginApi
        try {
            api.smsLogin(phone, "0000" + stub.smsCode(phone), AppConfig.appVersion).failThrowException()
            fail("a wrong code logged in")
        } catch (e: ApiException) {
            assertEquals(1003, e.code)
            assertFalse(e.msg.isNullOrBlank())
        }
        val token = api.smsLogin(phone, stub.smsCode(phone), AppConfig.appVersion).failThrowException().data
        assertFalse(token.token.isNullOrBlank())
    }
}
