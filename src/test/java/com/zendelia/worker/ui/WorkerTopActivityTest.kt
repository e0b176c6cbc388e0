package com.zendelia.worker.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.http.H5Config
import app.http.HttpClientFactory
import app.storage.KvStore
import com.zendelia.login.api.LoginApi
import com.zendelia.worker.api.WorkerApi
import config.AppConfig
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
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

/** R9: a boss tops his job post for one day from /worker/top; the server stand-in charges the beans. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class WorkerTopActivityTest {
    private val stub = ServerStub().start()

    @After
    fun stop() = stub.shutdown()

    @Test
    fun topsTheJobPostForOneDay() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        com.blankj.utilcode.util.Utils.init(app)
        com.alibaba.android.arouter.launcher.ARouter.init(app)
        KvStore.init(app)
        H5Config.domain = stub.baseUrl()
        val retrofit = HttpClientFactory.newRetrofitBuilder(HttpClientFactory.httpClient).build()
        ServiceLocator.services[LoginApi::class.java] = retrofit.create(LoginApi::class.java)
        val workerApi = retrofit.create(WorkerApi::class.java)
        ServiceLocator.services[WorkerApi::class.java] = workerApi
        val login = ServiceLocator.services[LoginApi::class.java] as LoginApi
        val token = runBlocking {
            login.getCode("13800000001").failThrowException()
            login.smsLogin("13800000001", stub.smsCode("13800000001"), AppConfig.appVersion).failThrowException().data.token
        }
        KvStore.getMmkv().encode("LOGIN_TOKEN_USER", token)

        // The boss's first seeded post (a city-level area, 10 beans a day; he holds 20).
        val intent = Intent(app, WorkerTopActivity::class.java).putExtra("jobID", "5001").putExtra("workerType", "job_top")
        val activity = Robolectric.buildActivity(WorkerTopActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("北京市", activity.findViewById<android.widget.TextView>(com.zendelia.worker.R.id.tv_range).text.toString())
        activity.findViewById<android.view.View>(com.zendelia.worker.R.id.tv_submit).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertTrue(activity.isFinishing)
        assertEquals("10", runBlocking { workerApi.getTopConfig(0).failThrowException().data.workerBean })
    }
}
