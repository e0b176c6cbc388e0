package com.zendelia.main.ui.fragment

import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.main.api.WelfareApi
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.junit.Rule
import testsupport.StubbedServer

/** V8: the welfare tab shows the stand-in's task tabs and the user's coin balance. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class WelfareFragmentTest {
    @get:Rule
    val server = StubbedServer(WelfareApi::class.java)

    @Test
    fun listsTaskTabsAndCoins() {
        server.signIn("13800000003")

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get() // not attached: endless pulse animations never let the looper idle
        val fragment = WelfareFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        server.waitFor { fragment.binding.viewPager2.adapter != null && fragment.binding.tvCoinsNumber.text.isNotEmpty() }
        assertTrue((fragment.binding.viewPager2.adapter?.itemCount ?: 0) > 0)
        assertTrue(fragment.binding.tvCoinsNumber.text.toString().toIntOrNull() != null)
    }
}
