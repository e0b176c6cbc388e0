package com.zendelia.base.dialog

import android.app.Application
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.storage.KvStore
import app.storage.StorageKeys
import com.zendelia.main.ui.LaunchActivity
import com.zendelia.main.ui.MainActivity
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import java.time.Duration

/** The splash ad seat on an agreed user's cold start and on the return from the background. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class SplashAdTest {
    @get:Rule
    val server = StubbedServer()

    /**
     * The server names a splash seat and the ad SDK stand-in has no ad: the splash dialog over the home closes and
     * records its time. After the server's interval in the background, coming back opens the launch screen again.
     */
    @Test
    fun noAdLeavesTheHomeAndReturnFromBackgroundOpensLaunchScreen() {
        val launch = server.startAgreed()
        val main = server.waitForStarted { MainActivity::class.java.name in it && launch.get().isFinishing }[MainActivity::class.java.name]
        val home = Robolectric.buildActivity(MainActivity::class.java, main).setup()
        launch.pause().stop().destroy()
        server.waitFor { KvStore.getLong(StorageKeys.getLastDisplayTimeKeyValue(), 0L) > 0L && !AppConfig.autoRefresh }
        assertFalse(home.get().supportFragmentManager.fragments.any { it is SplashAdDialog })
        assertTrue(KvStore.getLong(StorageKeys.getLastDisplayTimeKeyValue(), 0L) > 0L)

        home.pause().stop()
        // The interval is counted in wall-clock time (System.currentTimeMillis), which Robolectric's clock doesn't move:
        // the dialog's close time goes back by the server's interval, as if the app had been away that long.
        val closed = KvStore.getLong(StorageKeys.getLastDisplayTimeKeyValue(), 0L)
        KvStore.putLong(StorageKeys.getLastDisplayTimeKeyValue(), closed - AppConfig.sessionStart)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConfig.sessionStart))
        home.restart().resume()
        val relaunch = generateSequence { shadowOf(server.app).nextStartedActivity }.firstOrNull { it.component?.className == LaunchActivity::class.java.name }
        assertEquals(true, relaunch?.getBooleanExtra("fromBackground", false))
    }
}
