package com.zendelia.main.ui.activity

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.http.H5Config
import app.http.HttpClientFactory
import app.storage.KvStore
import com.zendelia.base.http.AdService
import com.zendelia.login.api.LoginApi
import com.zendelia.main.api.WelfareApi
import config.AppConfig
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.ServerStub

/** V8 bind phone (/welfare/bind_phone): a signed-in user gets a code for a new phone and binds it; a wrong code binds nothing. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class BindPhoneActivityTest {
    private val stub = ServerStub().start()

    @After
    fun stop() = stub.shutdown()

    private fun waitFor(times: Int = 100, done: () -> Boolean) {
        repeat(times) { if (done()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }

    @Test
    fun codeSentToTheNewPhoneBindsIt() {
        H5Config.domain = stub.baseUrl()
        KvStore.init(ApplicationProvider.getApplicationContext())
        // HttpClientFactory.retrofit is built once per test JVM; the cache the app reads takes services against the stand-in.
        val retrofit = HttpClientFactory.newRetrofitBuilder(HttpClientFactory.httpClient).build()
        ServiceLocator.services[WelfareApi::class.java] = retrofit.create(WelfareApi::class.java)
        ServiceLocator.services[AdService::class.java] = retrofit.create(AdService::class.java)
        val login = retrofit.create(LoginApi::class.java)
        val token = runBlocking {
            login.getCode("13800000001")
            login.smsLogin("13800000001", stub.smsCode("13800000001"), AppConfig.appVersion).failThrowException().data.token
        }
        KvStore.putString("LOGIN_TOKEN_USER", token)

        val activity = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        val b = activity.viewBinding
        val phone = "13900000002"
        b.etPhoneNumber.setText(phone)
        b.btnGetCode.performClick()
        waitFor { stub.smsCode(phone) != null && !b.btnGetCode.isEnabled }
        val code = stub.smsCode(phone)!!
        assertFalse("countdown runs once the code is sent", b.btnGetCode.isEnabled)

        b.etCode.setText(if (code == "000000") "111111" else "000000")
        b.sbtJump.performClick()
        waitFor(20) { false }
        assertFalse(activity.isFinishing)
        assertEquals("a wrong code leaves the code unused", code, stub.smsCode(phone))

        b.etCode.setText(code)
        b.sbtJump.performClick()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertNull("the server took the code", stub.smsCode(phone))
    }
}
