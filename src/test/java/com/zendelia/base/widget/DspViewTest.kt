package com.zendelia.base.widget

import android.os.Looper
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import adkit.AdManager
import app.core.AdState
import app.core.AppInfoStore
import com.zendelia.base.advert.flowad.InfoFlowAdvertView
import com.zendelia.base.api.IWebView
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.junit.Rule
import testsupport.StubbedServer
import dc.AdvertListener
import java.lang.reflect.Proxy

/** DSP: a job-list DSP slot shows the first unclicked ad; a tap opens its page (a scroll starting on it does not) and the slot moves on to the next ad. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class DspViewTest {
    @get:Rule
    val server = StubbedServer()

    @Test
    fun tappedDspAdOpensItsPageAndGivesWayToTheNext() {
        // the shows and clicks are reported to the stand-in
        val opened = mutableListOf<String>()
        ServiceLocator.services[IWebView::class.java] = Proxy.newProxyInstance(
            IWebView::class.java.classLoader, arrayOf(IWebView::class.java)
        ) { _, m, args -> if (m.name == "openUrlWithTitle") opened += args[1] as String; null }
        fun ad(id: Int, sort: Int) = DspAdBean(113, 1, "https://dsp.example/$id", null, id, "113", 0f, sort)
        AdManager.dspAdVm.adsByScene[113] = arrayListOf(ad(2, 2), ad(1, 1)).apply { sortBy { it.sort } }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val slot = DspView(activity)
        activity.setContentView(slot)
        val holder = slot.loadAd(113, activity, 300, { slot.attachAdView(it, activity.lifecycle) }) {}
        assertEquals(AdState.SUCCESS, holder.state)
        assertEquals(1, AdManager.dspAdVm.selectedAds[113]?.id)

        val first = slot.getChildAt(0)
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1f, 1f, 0)) // a list scroll that starts on the ad
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), opened)
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("https://dsp.example/1"), opened)
        assertEquals(2, AdManager.dspAdVm.selectedAds[113]?.id)
        assertNotSame(first, slot.getChildAt(0))
    }

    /** With no DSP ad for its scene the slot takes the ad SDK's info-flow ad; the SDK (stand-in) has none, so the slot hears the load failed. */
    @Test
    fun slotWithoutDspAdFallsBackToTheInfoFlowAd() {
        AppInfoStore.setMainKeyPact(false, null) // ads load only once the privacy terms are agreed
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val slot = DspView(activity)
        activity.setContentView(slot)
        var failed = false
        slot.loadAd(114, activity, 300, { view ->
            (view as InfoFlowAdvertView).advertListener = object : AdvertListener {
                override fun onAdLoaded() {}
                override fun onAdLoadFailed(errorCode: String, errorInfo: String) { failed = true }
                override fun onAdShown() {}
                override fun onAdShowFailed(errorCode: String, errorInfo: String) {}
                override fun onAdClicked() {}
                override fun close() {}
            }
            slot.attachAdView(view, activity.lifecycle)
        }) {}
        server.waitFor { failed }
        assertTrue(failed)
    }
}
