package com.zendelia.main.viewmodel

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.http.H5Config
import app.http.HttpClientFactory
import com.zendelia.base.api.PopupApi
import com.zendelia.base.http.AdService
import config.AppConfig
import locator.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.ServerStub

/** Home start: MustInitVM.init() (as MainActivity calls it) loads the server's system parameters into AppConfig. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class MustInitVMTest {
    private val stub = ServerStub().start()

    @After
    fun stop() = stub.shutdown()

    @Test
    fun initLoadsSystemParamsFromServer() {
        H5Config.domain = stub.baseUrl()
        val retrofit = HttpClientFactory.newRetrofitBuilder(HttpClientFactory.httpClient).build()
        ServiceLocator.services[PopupApi::class.java] = retrofit.create(PopupApi::class.java)
        ServiceLocator.services[AdService::class.java] = retrofit.create(AdService::class.java)
        AppConfig.servicePhone = ""
        MustInitVM().init()
        // INVALID_USER_MAX_LIMIT_AFTER_LOGGING (30 in the stand-in's seed; 40 when missing).
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (AppConfig.iconSize == 30) break
            Thread.sleep(50)
        }
        assertEquals(30, AppConfig.iconSize)
        assertEquals("4001234567", AppConfig.servicePhone)
    }
}
