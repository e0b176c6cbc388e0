/*
 * Sends an SMS code for a phone through LoginRepository, then logs in through LoginApi, first with
 * a wrong code and then with the code the server issued.
 */
package login.repo

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.http.ApiException
import com.zendelia.login.api.LoginApi
import common.toResultFlow
import config.AppConfig
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.StubbedServer

/** Phone + SMS code login against the server stand-in, through the app's LoginRepository and LoginApi. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class LoginRepositoryTest {
    @get:Rule
    val server = StubbedServer()
    private val stub get() = server.stub

    @Test
    fun sentCodeLogsInAndWrongCodeGivesTheServersMessage() = runBlocking {
        val phone = "13800000001"
        LoginRepository().codeFlow(phone).toResultFlow().single()
        val api = ServiceLocator.services[LoginApi::class.java] as LoginApi
        try {
            // Prefixing 0000 gives a code that can't equal the issued one; failThrowException
            // turns the failed response into an ApiException.
            api.smsLogin(phone, "0000" + stub.smsCode(phone), AppConfig.appVersion).failThrowException()
            fail("a wrong code logged in")
        } catch (e: ApiException) {
            // The server's error code for the wrong code is 1003, and it comes with a non-blank
            // message.
            assertEquals(1003, e.code)
            assertFalse(e.msg.isNullOrBlank())
        }
        // The issued code, read back from the server, still logs in after the failed try and
        // yields a token.
        val token = api.smsLogin(phone, stub.smsCode(phone), AppConfig.appVersion).failThrowException().data
        assertFalse(token.token.isNullOrBlank())
    }
}
