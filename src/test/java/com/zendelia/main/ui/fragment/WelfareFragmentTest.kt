package com.zendelia.main.ui.fragment

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.airbnb.lottie.LottieAnimationView
import com.zendelia.main.R
import com.zendelia.main.api.WelfareApi
import com.zendelia.main.entities.TaskItem
import com.zendelia.main.entities.ThreeMeaLsDetail
import com.zendelia.main.ui.adapter.WelfareTasksAdapter
import com.zendelia.main.ui.adapter.WelfareSingInAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.junit.Rule
import testsupport.StubbedServer
import testsupport.idleSteps
import testsupport.toastText

/** The welfare tab shows the stand-in's task tabs and the user's coin balance, its sign-in days and the task rows of the open tab; its sign-in signs today and adds the day's coins. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class WelfareFragmentTest {
    @get:Rule
    val server = StubbedServer(WelfareApi::class.java)

    /** Rows the list has laid out inside the window. */
    private fun shownRows(list: RecyclerView?) = list?.let { l -> (0 until l.childCount).count { l.getChildAt(it).getGlobalVisibleRect(Rect()) } } ?: 0

    @Test
    fun listsTaskTabsCoinsSignInDaysAndTasks() {
        server.signIn("13800000003")

        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the page's endless pulse animations would keep the looper busy
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WelfareFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val tasks = { fragment.childFragmentManager.fragments.filterIsInstance<WelfareTasksFragment>().firstOrNull { it.isResumed }?.binding?.recyclerView }
        val signIn = fragment.binding.recyclerViewSignIn
        server.waitFor { fragment.binding.tvCoinsNumber.text.isNotEmpty() && (signIn.adapter?.itemCount ?: 0) > 0 && shownRows(signIn) > 0 && shownRows(tasks()) > 0 }
        assertTrue((fragment.binding.viewPager2.adapter?.itemCount ?: 0) > 0)
        assertTrue(fragment.binding.tvCoinsNumber.text.toString().toIntOrNull() != null)
        assertEquals(signIn.adapter!!.itemCount, shownRows(signIn))
        assertTrue(shownRows(tasks()) > 0)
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

    /** The claim popup's animation, in the popup's window. */
    private fun popupAnimation(): LottieAnimationView? {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return roots.firstNotNullOfOrNull { (it as? View)?.findViewById<LottieAnimationView>(R.id.lottiePopup) }
    }

    @Test
    fun claimingAFinishedTaskAddsItsCoins() {
        server.signIn("13800000001") // the seeded boss is verified: 完成实名认证 (100 coins) waits under 常规任务
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WelfareFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val b = fragment.binding
        server.waitFor { b.tvCoinsNumber.text.toString() == "0" && b.viewPager2.adapter?.itemCount == 2 }
        fun claim() = fragment.childFragmentManager.fragments.filterIsInstance<WelfareTasksFragment>().firstOrNull { it.isResumed }?.binding?.recyclerView
            ?.let { l -> (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(R.id.sbt_jump) }.firstOrNull { it.text.toString() == "领取" } }
        server.waitFor { b.viewPager2.setCurrentItem(1, false); claim() != null } // 常规任务 (again: each task list load renews the tabs)

        idleSteps(10) // the list takes a tap once a second of the clock, which starts at 0.1 s
        claim()!!.performClick() // the claim popup's animation plays, then the reward is taken
        server.waitFor { popupAnimation()?.composition != null }
        popupAnimation()!!.drawable.setVisible(true, false) // as a shown window makes it: Robolectric reports no popup window visible
        server.waitFor { b.tvCoinsNumber.text.toString() == "100" }
        assertEquals("100", b.tvCoinsNumber.text.toString())
    }

    /** A task list shown again binds its rows again: a three-meals task keeps one chip per period. */
    @Test
    fun aMealsTaskShownAgainKeepsOneChipPerPeriod() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tasks = WelfareTasksAdapter()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); itemAnimator = null; adapter = tasks }
        activity.setContentView(list)
        val meals = TaskItem(taskRuleType = 4, threeMeaLsDetailList = listOf("早餐", "午餐", "晚餐").map { ThreeMeaLsDetail(timePeriod = it) })
        tasks.setList(listOf(meals))
        idleSteps(1)
        tasks.setList(listOf(meals))
        idleSteps(1)
        assertEquals(3, list.getChildAt(0).findViewById<LinearLayout>(R.id.ll_time).childCount)
    }
}
