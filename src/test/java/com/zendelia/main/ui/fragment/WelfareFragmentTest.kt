package com.zendelia.main.ui.fragment

import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.main.api.WelfareApi
import com.zendelia.main.ui.adapter.WelfareSingInAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.junit.Rule
import testsupport.StubbedServer
import testsupport.toastText

/** V8: the welfare tab shows the stand-in's task tabs and the user's coin balance; its sign-in signs today and adds the day's coins. */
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

    @Test
    fun signInSignsTodayAndAddsItsCoins() {
        server.signIn("13800000004")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        val fragment = WelfareFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val b = fragment.binding
        server.waitFor { b.tvCoinsNumber.text.toString() == "0" && b.stvSignIn1.text.toString() == "签到 +10金币" }
        assertEquals("签到 +10金币", b.stvSignIn1.text.toString())

        b.stvSignIn1.performClick()
        server.waitFor { b.tvCoinsNumber.text.toString() == "10" }
        assertEquals("10", b.tvCoinsNumber.text.toString())
        // Today is signed now (status 3) and no answer failed to parse.
        fun today() = (b.recyclerViewSignIn.adapter as WelfareSingInAdapter).data.single { it.isCurrent == 1 }
        server.waitFor { today().status == 3 }
        assertEquals(3, today().status)
        assertFalse(toastText().orEmpty().contains("数据解析错误"))
    }
}
