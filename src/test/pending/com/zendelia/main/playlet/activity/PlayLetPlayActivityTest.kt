package com.zendelia.main.playlet.activity

import android.content.Intent
import android.os.Looper
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.http.H5Config
import app.http.HttpClientFactory
import app.storage.KvStore
import com.alibaba.android.arouter.launcher.ARouter
import com.zendelia.main.api.PlayLetApi
import com.zendelia.main.playlet.fragment.PlayLetPlayFragment
import config.AppConfig
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import com.zendelia.login.api.LoginApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.ServerStub

/** P2: a signed-in user opens a playlet; its free episode plays, a locked one stays held behind the server's unlock check. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PlayLetPlayActivityTest {
    private val stub = ServerStub().start()

    @After
    fun stop() = stub.shutdown()

    private fun waitFor(state: () -> String = { "" }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("timed out: " + state(), done())
    }

    @Test
    fun freeEpisodePlaysAndLockedOneIsHeld() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        com.blankj.utilcode.util.Utils.init(app)
        ARouter.init(app)
        KvStore.init(app)
        H5Config.domain = stub.baseUrl()
        val retrofit = HttpClientFactory.newRetrofitBuilder(HttpClientFactory.httpClient).build()
        ServiceLocator.services[PlayLetApi::class.java] = retrofit.create(PlayLetApi::class.java)
        val login = retrofit.create(LoginApi::class.java)
        val phone = "13800000003"
        runBlocking {
            login.getCode(phone)
            KvStore.put("LOGIN_TOKEN_USER", login.smsLogin(phone, stub.smsCode(phone), AppConfig.appVersion).failThrowException().data.token)
        }

        val intent = Intent(app, PlayLetPlayActivity::class.java).putExtra("playLetId", 1L)
        val activity = Robolectric.buildActivity(PlayLetPlayActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PlayLetPlayFragment>().single()
        fun playing() = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        val vm = fragment.getViewModel()
        val state = { "item=${vm.getCurrentItem()?.playletName} index=${vm.getViewIndex()} liked=${vm.getLikeLiveData().value} player=${fragment.getAdHelper() != null} pending=${vm.isUnlockPending()} buy=${vm.isBuyDialogShown()} coupon=${vm.isCouponDialogShown()}" }

        // Episode 1 of "归乡" is free: the server lets it play and the player starts it.
        waitFor(state) { fragment.getViewModel().getCurrentItem()?.playletName == "归乡" && playing() }
        assertEquals(1, fragment.getViewModel().getViewIndex())

        // Episode 5 is past the 3 free ones and the user has no tickets: it is selected but not played.
        fragment.getAdHelper()!!.playEpisode(5)
        waitFor(state) { fragment.getViewModel().getViewIndex() == 5 && !playing() }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertFalse(playing())
    }
}
