package com.zendelia.user.ui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.http.H5Config
import app.http.HttpClientFactory
import app.storage.KvStore
import com.zendelia.base.api.CommonApi
import com.zendelia.base.http.AdService
import com.zendelia.login.api.LoginApi
import com.zendelia.user.api.VipCenterApi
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

/** V3: the VIP centre lists the stand-in's packages; paying through the Alipay stand-in leaves the user non-VIP. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class VipCenterActivityTest {
    private val stub = ServerStub().start()

    @After
    fun stop() = stub.shutdown()

    private fun waitFor(done: () -> Boolean) {
        repeat(100) { if (done()) return; Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    @Test
    fun listsPackagesAndAnUnpaidOrderLeavesTheUserNonVip() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        com.blankj.utilcode.util.Utils.init(app)
        com.alibaba.android.arouter.launcher.ARouter.init(app)
        KvStore.init(app)
        H5Config.domain = stub.baseUrl()
        val retrofit = HttpClientFactory.newRetrofitBuilder(HttpClientFactory.httpClient).build()
        for (api in listOf(LoginApi::class.java, VipCenterApi::class.java, CommonApi::class.java, AdService::class.java))
            ServiceLocator.services[api] = retrofit.create(api)
        val phone = "13800000003"
        val token = runBlocking {
            LoginRepository().codeFlow(phone).toResultFlow().single()
            (ServiceLocator.services[LoginApi::class.java] as LoginApi)
                .smsLogin(phone, stub.smsCode(phone), AppConfig.appVersion).failThrowException().data.token
        }
        KvStore.putString("LOGIN_TOKEN_USER", token)

        val activity = Robolectric.buildActivity(VipCenterActivity::class.java).create().start().resume().get() // not attached: endless pulse animations never let the looper idle
        val vm = activity.viewModel
        waitFor { vm.vipCenterBean != null }
        val packages = vm.vipCenterBean!!.memberConfigList.orEmpty()
        assertTrue(packages.isNotEmpty())
        assertEquals(false, vm.vipCenterBean!!.memberFlag)

        vm.requestPayInfo(packages.first().id ?: 0, 2, 1, null, null) { vm.launchPay(activity, 2, it) }
        waitFor { vm.loadingLiveData.value != null }
        assertEquals(false, vm.loadingLiveData.value)
        val before = vm.vipCenterBean
        vm.reload()
        waitFor { vm.vipCenterBean !== before }
        assertEquals(false, vm.vipCenterBean!!.memberFlag)
    }
}
