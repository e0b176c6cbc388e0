/*
 * Checks how a YtCustomerInterstitial reports a failed interstitial load to its mediation
 * listener. Each test gives an anonymous subclass a listener that records only load errors, calls
 * loadCustomNetworkAd with an appid and id, then runs the main looper before checking what was
 * recorded. With a real Activity the SDK answers "-1" and no ad becomes ready; with the
 * application context the load ends with the params error type instead.
 */
package com.zendelia.module.ad.adn

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.anythink.core.api.ATCustomLoadListener
import com.anythink.core.api.BaseAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class YtCustomerInterstitialTest {

    /**
     * JUnit makes a new test-class instance for each test method, so this list starts empty in
     * every test and holds errors in the order they were reported.
     */
    private val errors = mutableListOf<Pair<String, String>>()

    private val adapter = object : YtCustomerInterstitial() {
        init {
            // Set in init so the listener is in place before any load starts; the two success
            // callbacks do nothing, so only failures can be observed.
            mLoadListener = object : ATCustomLoadListener {
                override fun onAdDataLoaded() {}
                override fun onAdCacheLoaded(vararg ads: BaseAd?) {}
                override fun onAdLoadError(errorCode: String, errorMsg: String) { errors += errorCode to errorMsg }
            }
        }
    }

    // An interstitial requested on a screen gets the SDK's "no ad"; the failure reaches the
    // mediation and no ad is ready to show, so the screen goes on.
    @Test
    fun noInterstitialFromTheSdkReachesTheLoadListener() {
        // setup() takes the Activity through its lifecycle, giving the load the Activity context
        // that the second test leaves out.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        adapter.loadCustomNetworkAd(activity, mapOf("appid" to "app1", "id" to "slot1"), null)
        // Runs whatever the load posted to the main thread, so callbacks delivered there are
        // recorded before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, errors.size)
        assertEquals("-1", errors[0].first)
        assertFalse(adapter.isAdReady)
    }

    @Test
    fun aNonActivityContextEndsTheLoadWithAParameterError() {
        adapter.loadCustomNetworkAd(ApplicationProvider.getApplicationContext(), mapOf("appid" to "app1", "id" to "slot1"), null)
        shadowOf(Looper.getMainLooper()).idle()

        // single() also fails if a second error arrives, so the params failure must be the only
        // callback.
        assertEquals(YtErrorType.ERROR_TYPE_PARAMS.toString(), errors.single().first)
    }
}
