package ad.tableplaque

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.core.AppInfoStore
import app.http.H5Config
import app.http.HttpClientFactory
import app.storage.KvStore
import com.zendelia.base.http.AdService
import com.zendelia.base.utils.AdUtils
import locator.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.ServerStub

/** A3 (interstitial): with the privacy pact agreed and no ad from the SDK, the caller waiting on the ad is released once. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class TopOnTablePlaqueManagerTest {
    private val stub = ServerStub().start()

    @After
    fun stop() = stub.shutdown()

    @Test
    fun interstitialWithNoAdReleasesTheCaller() {
        com.blankj.utilcode.util.Utils.init(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()) // as App.onCreate does, before any request

        KvStore.init(ApplicationProvider.getApplicationContext())
        AppInfoStore.setMainKeyPact(false, null)
        H5Config.domain = stub.baseUrl()
        ServiceLocator.services[AdService::class.java] =
            HttpClientFactory.newRetrofitBuilder(HttpClientFactory.httpClient).build().create(AdService::class.java)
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
