/*
 * Seeds the server state through the AdService and RedDetailApi clients taken from ServiceLocator.
 * The first step of the red progress list gives the packet number and node, and fetching that
 * packet's detail gives its amount. The Compose screen is then built and searched through its
 * semantics tree for a clickable node holding the 已领取 label with that amount. Invoking its OnClick
 * opens RedPackageOpenDialog, whose amount text and go-detail intent are checked against the same
 * packet.
 */
package com.zendelia.main.ui.activity

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.http.AdService
import com.zendelia.main.api.RedDetailApi
import com.zendelia.main.api.RedGroupApi
import com.zendelia.main.ui.dialog.RedPackageOpenDialog
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.idleSteps
import testsupport.clickableHolding
import testsupport.semanticsNodes

/** On the screen: the red-packet group lists the user's opened packet; tapping it shows its amount and opens its detail page. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RedGroupActivityTest {
    @get:Rule
    val server = StubbedServer(RedGroupApi::class.java, AdService::class.java, RedDetailApi::class.java)

    /**
     * Wraps idleSteps(10) from testsupport for the wait that follows the click.
     */
    private fun idle() = idleSteps(10)

    @Test
    fun openedPacketOpensToItsDetail() {
        server.signIn()
        // The user opened the first step's packet on the server (as its detail page does).
        val first = runBlocking { (ServiceLocator.services[AdService::class.java] as AdService).getRedProgressNode("0", "0") }
            .data!!.processNodeList!![0]!!
        // The detail call's amount feeds both the expected label and the dialog text check. The !!
        // calls fail the test at once if the server returns no list, node or detail.
        val amount = runBlocking {
            (ServiceLocator.services[RedDetailApi::class.java] as RedDetailApi).getDetail(first.redPacketNo, first.processNode!!)
        }.data!!.amount

        val activity = Robolectric.buildActivity(RedGroupActivity::class.java).setup().get()
        val root = activity.window.decorView
        // Worked example: an amount that prints as 0.5 gives the label 已领取 0.5元. The match
        // therefore depends on the amount's toString matching how the screen formats it.
        val label = "已领取 ${amount}元"
        server.waitFor { clickableHolding(root, label) != null }
        // The bar counts the packet opened today.
        fun shows(text: String) = semanticsNodes(root).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        server.waitFor { shows("今日已开1个红包，继续开红包") }
        assertTrue(shows("今日已开1个红包，继续开红包"))
        // Invoking the semantics OnClick action runs the node's click handler directly, with no
        // touch event. The idle afterwards lets the dialog fragment attach.
        clickableHolding(root, label)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()

        // single() fails if the click opened no RedPackageOpenDialog, or more than one.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<RedPackageOpenDialog>().single()
        assertEquals("$amount", dialog.viewBinding.tvNumber.text.toString())
        dialog.viewBinding.tvGoDetail.performClick()
        // nextStartedActivity gives the intent the go-detail tap started. Its extras must carry
        // the same packet number and node, with -1 as the default when the node is missing.
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(RedDetailActivity::class.java.name, detail.component?.className)
        assertEquals(first.redPacketNo, detail.getStringExtra("redPacketNo"))
        assertEquals(first.processNode, detail.getIntExtra("processNode", -1))
    }
}
