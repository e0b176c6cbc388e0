/*
 * Drives one session through the login service the locator hands out: after signIn, isLogin is
 * true and silenceLogin returns code 0. SplashViewModel's renewSession then swaps the stored
 * token, and silenceLogin still returns 0. After logout, a silenceLogin that comes back with 401
 * raises TOKEN_EXPIRE exactly once. The steps share process-wide login state, so they only hold in
 * this order.
 */
package com.zendelia.login.provider

import androidx.lifecycle.Observer
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.common.getEvent
import app.login.LoginManager
import com.zendelia.base.api.CommonApi
import com.zendelia.base.api.ILoginData
import com.zendelia.base.http.Data
import com.zendelia.main.viewmodel.SplashViewModel
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.StubbedServer

/** The session through the app's own classes: login state, silent login, token refresh, logout, and expiry. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class LoginDataImplTest {
    @get:Rule
    val server = StubbedServer(CommonApi::class.java)

    @Test
    fun silentLoginRefreshLogoutAndExpiry() {
        val login = ServiceLocator.getInstance().getService(ILoginData::class.java) as ILoginData
        assertTrue(login is LoginDataImpl)
        assertFalse(login.isLogin())
        val first = server.signIn()
        assertTrue(login.isLogin())
        assertEquals(first, login.getUserToken())
        assertEquals(0, (runBlocking { login.silenceLogin() } as Data<*>).code)

        SplashViewModel().renewSession()
        // The renewed token is read only after polling shows the stored token has changed from the
        // first one.
        server.waitFor { LoginManager.getLoginToken() != first }
        val renewed = LoginManager.getLoginToken()
        assertNotEquals(first, renewed)
        assertEquals(0, (runBlocking { login.silenceLogin() } as Data<*>).code)

        var expired = 0
        // Registered before logout, so any TOKEN_EXPIRE raised by the later 401 is counted.
        getEvent<Any>("TOKEN_EXPIRE").observeForever(Observer { expired++ })
        login.logout()
        server.waitFor { (runBlocking { login.silenceLogin() } as Data<*>).code == 401 }
        server.waitFor { expired > 0 }
        assertEquals("the server's 401 on a stored token tells the app the session expired", 1, expired)
    }
}
