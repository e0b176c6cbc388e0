package com.zendelia.main.ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.http.H5Config
import app.storage.KvStore
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.zendelia.job.ui.JobFragment
import com.zendelia.main.ui.fragment.MainFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.ServerStub
import java.time.Duration

/** The home shell: MainActivity starts on its first tab, the job-seeker home, which holds the job list. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MainActivityTest {
    private val stub = ServerStub().start()

    @After
    fun stop() = stub.shutdown()

    @Test
    fun startsOnTheJobSeekerHome() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        ARouter.init(app)
        KvStore.init(app)
        H5Config.domain = stub.baseUrl()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val home = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        assertTrue(home.isAdded && !home.isHidden)
        assertTrue(home.childFragmentManager.fragments.any { it is JobFragment && it.isAdded })
    }
}
