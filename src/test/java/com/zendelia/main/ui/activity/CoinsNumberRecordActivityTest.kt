/*
 * Drives the coin record screen with WelfareApi registered on StubbedServer. Each test signs in,
 * claims one task through the API so that a 100-coin income record exists, and only then builds
 * the activity. A record page is read by walking the views inside the RecyclerView of the
 * WelfareRecordListFragment whose type matches. The pager is moved to index 1 to reach the
 * spending page. The exchange test goes through the balance, the WelfareExchangeDialog and its
 * button, then checks the new balance and the spending page.
 */
package com.zendelia.main.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.main.api.WelfareApi
import com.zendelia.main.ui.dialog.WelfareExchangeDialog
import com.zendelia.main.ui.fragment.WelfareRecordListFragment
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testsupport.StubbedServer

/** The coin records list the coins earned under 金币收入 and those spent under 金币支出; 金币兑换 takes coins for 开工豆. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class CoinsNumberRecordActivityTest {
    @get:Rule
    val server = StubbedServer(WelfareApi::class.java)

    /** The seeded boss is verified, so his 完成实名认证 task (100 coins) is claimed first: one coin record. */
    private fun open(): CoinsNumberRecordActivity {
        server.signIn("13800000001")
        // The claim finishes before the activity is built, so the page's first load already sees
        // the record and the balance of 100.
        runBlocking { (ServiceLocator.services[WelfareApi::class.java] as WelfareApi).receiveTask(mapOf("configId" to 3)).failThrowException() }
        return Robolectric.buildActivity(CoinsNumberRecordActivity::class.java).setup().get()
    }

    /**
     * Walks the views depth-first: a TextView gives its text, a ViewGroup gives its children's
     * texts in child order, and anything else, null included, gives nothing.
     */
    private fun texts(v: View?): List<String> = if (v is TextView) listOf(v.text.toString()) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    /** The texts of the record page [type] (0 income, 1 spending) as laid out. */
    private fun page(activity: CoinsNumberRecordActivity, type: Int) =
        texts(activity.supportFragmentManager.fragments.filterIsInstance<WelfareRecordListFragment>().firstOrNull { it.type == type }?.binding?.recyclerView)

    @Test
    fun incomeListsTheClaimedCoinsWithTheirTitleAndSpendingNone() {
        val activity = open()
        server.waitFor { "+100" in page(activity, 0) }
        // The filter keeps only the amount and the title, so comparing with the exact list checks
        // that each appears once and that the amount comes first.
        assertEquals(listOf("+100", "完成实名认证"), page(activity, 0).filter { it == "+100" || it == "完成实名认证" })

        activity.viewBinding.recordViewPager2.currentItem = 1
        server.waitFor { "您还未用金币兑换过开工豆" in page(activity, 1) }
        assertTrue(page(activity, 1).toString(), "您还未用金币兑换过开工豆" in page(activity, 1))
    }

    @Test
    fun exchangeTakesCoinsForBeansAndListsTheSpend() {
        val activity = open()
        val b = activity.viewBinding
        server.waitFor { b.tvCoinsNumber.text.toString() == "100" }
        b.sbtExchange.performClick()
        lateinit var dialog: WelfareExchangeDialog
        server.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<WelfareExchangeDialog>().firstOrNull()?.also { dialog = it }?.isResumed == true }
        val button = dialog.binding.sllJump
        assertEquals(listOf("立即兑换"), texts(button))
        assertTrue(button.height > 0)

        button.performClick() // 1 开工豆, the most 100 coins buy
        // 100 coins buy 1 bean, so the balance drops from 100 to 0.
        server.waitFor { b.tvCoinsNumber.text.toString() == "0" }
        assertEquals("0", b.tvCoinsNumber.text.toString())
        b.recordViewPager2.currentItem = 1
        server.waitFor { "-100" in page(activity, 1) }
        assertTrue(page(activity, 1).toString(), "-100" in page(activity, 1))
    }
}
