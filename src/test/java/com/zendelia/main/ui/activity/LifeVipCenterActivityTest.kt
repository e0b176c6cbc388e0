package com.zendelia.main.ui.activity

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.http.H5Config
import app.http.HttpClientFactory
import app.storage.KvStore
import com.zendelia.base.http.AdService
import com.zendelia.login.api.LoginApi
import com.zendelia.main.api.LifeVipApi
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

/** V9: the life VIP centre lists the stand-in's playlet VIP tiers; paying the chosen tier with the stand-ins leaves it unpaid. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class LifeVipCenterActivityTest {
    private val stub = ServerStub().start()

    @After
    fun stop() = stub.shutdown()

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) { if (done()) return; Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    @Test
    fun listsTiersAndAnUnpaidOrderGivesNoMembership() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        com.blankj.utilcode.util.Utils.init(app)
        com.alibaba.android.arouter.launcher.ARouter.init(app)
        KvStore.init(app)
        H5Config.domain = stub.baseUrl()
        val retrofit = HttpClientFactory.newRetrofitBuilder(HttpClientFactory.httpClient).build()
        for (api in listOf(LoginApi::class.java, LifeVipApi::class.java, AdService::class.java))
            ServiceLocator.services[api] = retrofit.create(api)
        val phone = "13800000003"
        KvStore.putString("LOGIN_TOKEN_USER", runBlocking {
            LoginRepository().codeFlow(phone).toResultFlow().single()
            (ServiceLocator.services[LoginApi::class.java] as LoginApi)
                .smsLogin(phone, stub.smsCode(phone), AppConfig.appVersion).failThrowException().data.token
        })

        val activity = Robolectric.buildActivity(LifeVipCenterActivity::class.java).create().start().resume().get()
        val vm = activity.viewModel
        waitFor { !vm.vipBean.value?.memberConfigList.isNullOrEmpty() }
        assertEquals(false, vm.vipBean.value!!.memberFlag)

        vm.pay(0, 2)
        waitFor { vm.payResult.value != null }
        assertEquals(false, vm.payResult.value)
        assertTrue(!vm.isPaySuccess.value)
    }
}
