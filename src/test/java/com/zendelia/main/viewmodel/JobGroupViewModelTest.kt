package com.zendelia.main.viewmodel

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.http.H5Config
import app.http.HttpClientFactory
import app.storage.KvStore
import com.hyphenate.chat.EMClient
import com.zendelia.login.api.LoginApi
import com.zendelia.main.api.JobGroupApi
import com.zendelia.main.ui.activity.JobGroupActivity
import config.AppConfig
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.ServerStub
import java.time.Duration

/** M5: a signed-in user who opens a group they are not in joins it, on the server and in the IM client. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class JobGroupViewModelTest {
    private val stub = ServerStub().start()

    @After
    fun stop() = stub.shutdown()

    @Test
    fun openingAGroupJoinsIt() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        com.blankj.utilcode.util.Utils.init(app)
        com.alibaba.android.arouter.launcher.ARouter.init(app)
        KvStore.init(app)
        H5Config.domain = stub.baseUrl()
        val retrofit = HttpClientFactory.newRetrofitBuilder(HttpClientFactory.httpClient).build()
        ServiceLocator.services[JobGroupApi::class.java] = retrofit.create(JobGroupApi::class.java)
        val login = retrofit.create(LoginApi::class.java)
        val phone = "13800000002"
        val token = runBlocking {
            login.getCode(phone)
            login.smsLogin(phone, stub.smsCode(phone), AppConfig.appVersion).failThrowException().data.token
        }
        KvStore.getMmkv().encode("LOGIN_TOKEN_USER", token)

        val intent = Intent(app, JobGroupActivity::class.java).putExtra("imGroupId", "g-gz-201").putExtra("isGroup", "true")
        val activity = Robolectric.buildActivity(JobGroupActivity::class.java, intent).setup().get()
        repeat(50) {
            if (EMClient.getInstance().groupManager().getGroup("g-gz-201") == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }
        assertEquals("广州普工群", EMClient.getInstance().groupManager().getGroup("g-gz-201").groupName)
        assertEquals("广州普工群", activity.viewModel.groupName.value)
        assertEquals(1, runBlocking { ServiceLocator.create(JobGroupApi::class.java).queryGroupNub().data.workGroupNum })
    }
}
