package com.zendelia.main.ui.fragment

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.http.H5Config
import app.http.HttpClientFactory
import app.storage.KvStore
import com.zendelia.login.api.LoginApi
import com.zendelia.main.api.WelfareApi
import common.toResultFlow
import config.AppConfig
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import login.repo.LoginRepository
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.ServerStub
import java.time.Duration

/** V8: the welfare tab shows the stand-in's task tabs and the user's coin balance. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class WelfareFragmentTest {
    private val stub = ServerStub().start()

    @After
    fun stop() = stub.shutdown()

    @Test
    fun listsTaskTabsAndCoins() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        com.blankj.utilcode.util.Utils.init(app)
        com.alibaba.android.arouter.launcher.ARouter.init(app)
        KvStore.init(app)
        H5Config.domain = stub.baseUrl()
        val retrofit = HttpClientFactory.newRetrofitBuilder(HttpClientFactory.httpClient).build()
        ServiceLocator.services[LoginApi::class.java] = retrofit.create(LoginApi::class.java)
        ServiceLocator.services[WelfareApi::class.java] = retrofit.create(WelfareApi::class.java)
        val phone = "13800000003"
        KvStore.putString("LOGIN_TOKEN_USER", runBlocking {
            LoginRepository().codeFlow(phone).toResultFlow().single()
            (ServiceLocator.services[LoginApi::class.java] as LoginApi)
                .smsLogin(phone, stub.smsCode(phone), AppConfig.appVersion).failThrowException().data.token
        })

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get() // not attached: endless pulse animations never let the looper idle
        val fragment = WelfareFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        for (i in 0 until 100) {
            if (fragment.binding.viewPager2.adapter != null && fragment.binding.tvCoinsNumber.text.isNotEmpty()) break
            Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue((fragment.binding.viewPager2.adapter?.itemCount ?: 0) > 0)
        assertTrue(fragment.binding.tvCoinsNumber.text.toString().toIntOrNull() != null)
    }
}
