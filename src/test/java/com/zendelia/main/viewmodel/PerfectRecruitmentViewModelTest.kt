package com.zendelia.main.viewmodel

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.http.H5Config
import app.http.HttpClientFactory
import app.storage.KvStore
import com.zendelia.base.api.PopupApi
import com.zendelia.login.api.LoginApi
import com.zendelia.main.api.JobApi
import config.AppConfig
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.ServerStub
import java.time.Duration

/** R2: a boss completes his latest job post (salary range, weekly pay); the server stand-in keeps the new fields. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PerfectRecruitmentViewModelTest {
    private val stub = ServerStub().start()

    @After
    fun stop() = stub.shutdown()

    @Test
    fun completesTheJobPost() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        com.blankj.utilcode.util.Utils.init(app)
        com.alibaba.android.arouter.launcher.ARouter.init(app)
        KvStore.init(app)
        H5Config.domain = stub.baseUrl()
        val retrofit = HttpClientFactory.newRetrofitBuilder(HttpClientFactory.httpClient).build()
        val login = retrofit.create(LoginApi::class.java)
        ServiceLocator.services[JobApi::class.java] = retrofit.create(JobApi::class.java)
        val popupApi = retrofit.create(PopupApi::class.java)
        val token = runBlocking {
            login.getCode("13800000001").failThrowException()
            login.smsLogin("13800000001", stub.smsCode("13800000001"), AppConfig.appVersion).failThrowException().data.token
        }
        KvStore.getMmkv().encode("LOGIN_TOKEN_USER", token)
        val postId = runBlocking { popupApi.getJobCard().failThrowException().data.id }.toString()

        val vm = PerfectRecruitmentViewModel()
        vm.updateSalaryType(0)
        vm.updateMinSalary("300")
        vm.updateMaxSalary("450")
        vm.updateSettlementMethodIndex(1)
        var done = false
        vm.perfectJob(postId) { done = true }
        for (i in 0 until 50) { if (done) break; Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

        assertTrue(done)
        val post = runBlocking { popupApi.getJobCard().failThrowException().data }
        assertEquals("WEEK", post.settlementMethod)
        assertEquals(300.0, post.minSalary.toString().toDouble(), 0.0)
    }
}
