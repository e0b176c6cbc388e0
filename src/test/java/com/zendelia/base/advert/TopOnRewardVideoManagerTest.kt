/*
 * Asks for a rewarded video from a freshly set-up activity, drains the main looper until the load
 * callback answers, then checks that the callback reports false and that the failure is also
 * posted once on the video_advert_failed bus channel.
 */
package com.zendelia.base.advert

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendelia.base.http.AdService
import com.zendelia.base.utils.AdUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.junit.Rule
import testsupport.StubbedServer

/** A rewarded video asked for by a page, with the ad SDK stand-in having no ad, ends on the no-ad path. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class TopOnRewardVideoManagerTest {
    @get:Rule
    val server = StubbedServer(AdService::class.java)

    @Test
    fun rewardedVideoWithNoAdReportsLoadFailureToTheCaller() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val failed = mutableListOf<Any?>()
        // observeForever needs no lifecycle owner, so every event on this channel is recorded for
        // the rest of the test.
        LiveEventBus.get<Any>("video_advert_failed").observeForever { failed += it }
        var loaded: Boolean? = null

        // Unlock-contacts style request: play type 7 in reward scene 110.
        AdUtils.loadAdvert(activity, 7, 110) { loaded = it }
        // Waits at most 10 s of wall time, draining the main looper between short sleeps; if no
        // answer comes, loaded stays null and the first assertion fails.
        val end = System.currentTimeMillis() + 10_000
        while (loaded == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A last drain delivers any bus event posted after the callback.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, loaded)
        // Exactly one failure event, carrying the play type 7 passed above.
        assertEquals(listOf<Any?>(7), failed)
    }
}
