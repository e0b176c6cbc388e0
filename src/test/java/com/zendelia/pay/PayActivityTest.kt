package com.zendelia.pay

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.http.H5Config
import app.http.HttpClientFactory
import app.storage.KvStore
import com.zendelia.login.api.LoginApi
import com.zendelia.pay.api.PayApi
import com.zendelia.pay.viewmodel.PayViewModel
import common.toResultFlow
import config.AppConfig
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import login.repo.LoginRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.ServerStub
import java.time.Duration

/** V5: the bean page lists the stand-in's bean packages; paying one with the Alipay stand-in ends unpaid, the balance unchanged. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PayActivityTest {
    private val stub = ServerStub().start()

    @After
    fun stop() = stub.shutdown()

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) { if (done()) return; Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    @Test
    fun unpaidRechargeLeavesTheBalance() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        com.blankj.utilcode.util.Utils.init(app)
        com.alibaba.android.arouter.launcher.ARouter.init(app)
        KvStore.init(app)
        H5Config.domain = stub.baseUrl()
        val retrofit = HttpClientFactory.newRetrofitBuilder(HttpClientFactory.httpClient).build()
        ServiceLocator.services[LoginApi::class.java] = retrofit.create(LoginApi::class.java)
        ServiceLocator.services[PayApi::class.java] = retrofit.create(PayApi::class.java)
        val phone = "13800000003"
        KvStore.putString("LOGIN_TOKEN_USER", runBlocking {
            LoginRepository().codeFlow(phone).toResultFlow().single()
            (ServiceLocator.services[LoginApi::class.java] as LoginApi)
                .smsLogin(phone, stub.smsCode(phone), AppConfig.appVersion).failThrowException().data.token
        })

        val activity = Robolectric.buildActivity(PayActivity::class.java).create().start().resume().get()
        val b = activity.viewBinding
        waitFor { (b.payRvAmount.adapter?.itemCount ?: 0) > 0 && b.beansCount.text.isNotEmpty() }
        assertTrue(b.payRvAmount.adapter!!.itemCount > 0)
        assertEquals("5", b.beansCount.text.toString())

        b.rgPayMethod.check(R.id.rb_alipay)
        b.tvConfirmPay.performClick()
        val vm = ViewModelProvider(activity)[PayViewModel::class.java]
        waitFor { vm.getPayResult().value != null }
        assertEquals(false, vm.getPayResult().value)
        assertEquals("5", b.beansCount.text.toString())
    }
}
