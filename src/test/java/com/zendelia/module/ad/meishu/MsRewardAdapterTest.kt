/*
 * Checks that a failed MsRewardAdapter load reaches the mediation listener exactly once and never
 * as a success. The anonymous subclass's listener counts both success callbacks in loaded and
 * records each error as a code and message pair. One test idles the main looper after loading and
 * expects one "-1" error, no loads, no ready ad and the placement id taken from the "id" extra.
 * The other leaves out "id" and expects the empty-id error without idling.
 */
package com.zendelia.module.ad.meishu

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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MsRewardAdapterTest {

    private val errors = mutableListOf<Pair<String, String>>()
    /**
     * Both onAdDataLoaded and onAdCacheLoaded add to this, so 0 means neither success path ran.
     */
    private var loaded = 0

    private val adapter = object : MsRewardAdapter() {
        init {
            mLoadListener = object : ATCustomLoadListener {
                override fun onAdDataLoaded() { loaded++ }
                override fun onAdCacheLoaded(vararg ads: BaseAd?) { loaded++ }
                override fun onAdLoadError(errorCode: String, errorMsg: String) { errors += errorCode to errorMsg }
            }
        }
    }

    // The mediation loads a Meishu reward video; Meishu init runs, the SDK finds no ad, and
    // the failure reaches TopOn's listener, so the flow goes on without a reward.
    @Test
    fun noAdFromMeishuReachesTheLoadListenerWithoutAReward() {
        adapter.loadCustomNetworkAd(ApplicationProvider.getApplicationContext(), mapOf("appid" to "app1", "id" to "slot1"), null)
        shadowOf(Looper.getMainLooper()).idle()

        // Comparing the whole list checks both that the code and message match and that exactly
        // one error was reported.
        assertEquals(listOf("-1" to "加载失败"), errors)
        assertEquals(0, loaded)
        assertFalse(adapter.isAdReady)
        // The placement id comes from the "id" entry of the extras map and stays set even though
        // the load failed.
        assertEquals("slot1", adapter.networkPlacementId)
    }

    @Test
    fun missingSlotIdFailsAtOnceWithoutLoading() {
        // No looper idle follows, so this error must be reported synchronously inside
        // loadCustomNetworkAd.
        adapter.loadCustomNetworkAd(ApplicationProvider.getApplicationContext(), mapOf("appid" to "app1"), null)

        assertEquals(listOf("" to "app_id or slot_id is empty!"), errors)
    }
}
