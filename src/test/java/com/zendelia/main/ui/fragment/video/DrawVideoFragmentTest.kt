package com.zendelia.main.ui.fragment.video

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.api.CommonApi
import com.zendelia.base.http.AdService
import com.zendelia.base.widget.VideoRedPackgeVM
import com.zendelia.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import java.time.Duration

/** The draw feed page shows its red packet with the server's balance; watching fills the packet's countdown, which holds while paused and, when full, is reported and the balance read again. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class DrawVideoFragmentTest {
    @get:Rule
    val server = StubbedServer(CommonApi::class.java, AdService::class.java)

    private fun play(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun redPacketCountdownRunsWhilePlayingAndIsReportedWhenFull() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DrawVideoFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val vm = ViewModelProvider(activity)[VideoRedPackgeVM::class.java]

        // The content SDK stand-in never starts: the page shows its error line; the packet shows the server's balance.
        server.waitFor { vm.redPacketAmount.floatValue == 0f }
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.initError).visibility)
        assertTrue(vm.isShowing.value)
        assertEquals(0f, vm.redPacketAmount.floatValue)

        // The feed's play callback runs the countdown; pause holds it.
        vm.onVideoPlay()
        play(5)
        assertEquals(5000L, vm.elapsedMillis.longValue)
        vm.onVideoPause()
        play(10)
        assertEquals(5000L, vm.elapsedMillis.longValue)

        // Full after 20 s of watching: the packet is reported, the balance read again, the countdown starts over.
        vm.redPacketAmount.floatValue = 1f
        vm.onVideoPlay()
        play(15)
        server.waitFor { vm.redPacketAmount.floatValue == 0f }
        assertEquals(0f, vm.redPacketAmount.floatValue)
        assertTrue(vm.elapsedMillis.longValue < 20000L)
    }
}
