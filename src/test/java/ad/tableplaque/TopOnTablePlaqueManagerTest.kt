package ad.tableplaque

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.core.AppInfoStore
import com.zendelia.base.http.AdService
import com.zendelia.base.utils.AdUtils
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StubbedServer

/** Interstitial: with the privacy pact agreed and no ad from the SDK, the caller waiting on the ad is released once. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class TopOnTablePlaqueManagerTest {
    @get:Rule
    val server = StubbedServer(AdService::class.java)

    @Test
    fun interstitialWithNoAdReleasesTheCaller() {
        AppInfoStore.setMainKeyPact(false, null)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var done = 0

        AdUtils.checkAndShowAd(activity, 502, needAd = true) { done++ }
        val end = System.currentTimeMillis() + 10_000
        while (done == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, done)
    }
}
