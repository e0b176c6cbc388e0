package com.zendelia.main.playlet.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.ViewRootForTest
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.main.api.PlayLetApi
import com.zendelia.main.playlet.dialog.ShowPayDialog
import com.zendelia.pay.api.PayApi
import com.zendelia.main.playlet.fragment.PlayLetPlayFragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.clickableHolding
import testsupport.idleSteps
import testsupport.semanticsNodes

/**
 * A signed-in user opens a playlet; its free episode plays, a locked one stays held behind the server's unlock check,
 * which offers the rewarded-ad unlock dialog (the ad stand-in has none) or, for a playlet sold only, the buy dialog (the pay
 * stand-in answers unpaid). The player and its controls (追剧, 分享, the episode row) fill the page; a tap on the row
 * slides the episode panel up from below the page.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PlayLetPlayActivityTest {
    @get:Rule
    val server = StubbedServer(PlayLetApi::class.java, PayApi::class.java)

    @Test
    fun freeEpisodePlaysAndLockedOneIsHeld() {
        val (activity, fragment) = open("13800000003", 1L)
        fun playing() = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        val vm = fragment.getViewModel()
        val state = { "item=${vm.getCurrentItem()?.playletName} index=${vm.getViewIndex()} liked=${vm.getLikeLiveData().value} player=${fragment.getAdHelper() != null} pending=${vm.isUnlockPending()} buy=${vm.isBuyDialogShown()} coupon=${vm.isCouponDialogShown()}" }

        // Episode 1 of "归乡" is free: the server lets it play and the player starts it.
        server.waitFor { vm.getCurrentItem()?.playletName == "归乡" && playing() }
        assertTrue("not playing: " + state(), playing())
        assertEquals(1, vm.getViewIndex())

        val page = fragment.viewBinding
        val window = activity.window.decorView
        fun shown(text: String) = semanticsNodes(window).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .boundsInWindow.let { it.height > 0 && it.top >= 0 && it.bottom <= window.height }
        assertEquals(page.root.height, page.frameLayout.height)
        assertTrue(shown("追剧") && shown("分享") && shown("更新至12集")) // the episode row (its title alone measures 0 px wide here: no CJK font)
        assertTrue(page.bottomView.top >= page.root.height)
        clickableHolding(window, "归乡")!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val panel = page.bottomView
        assertTrue("panel at ${panel.y}, ${panel.height} px high", panel.height > 0 && panel.y + panel.height <= page.root.height + 1)
        fragment.hideOverlay()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        // Episode 5 is past the 3 free ones and the user has no tickets: it is selected but not played.
        fragment.getAdHelper()!!.playEpisode(5)
        server.waitFor { vm.getViewIndex() == 5 && !playing() }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertEquals(5, vm.getViewIndex())
        assertFalse("plays a locked episode: " + state(), playing())
        server.waitFor { vm.isCouponDialogShown() || vm.isBuyDialogShown() }
        assertTrue("no ad unlock offered: " + state(), vm.isCouponDialogShown() && !vm.isBuyDialogShown())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the ad unlock dialog is not drawn", semanticsNodes(window).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "看广告解锁" } })
        assertFalse(playing())
    }

    @Test
    fun lockedEpisodeOfASoldPlayletOffersTheBuyDialogAndStaysLockedUnpaid() {
        val (activity, fragment) = open("13800000004", 3L)
        fun playing() = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        val vm = fragment.getViewModel()
        server.waitFor { vm.getCurrentItem()?.playletName == "逆袭人生" && playing() && vm.getRechargeBean() != null }
        // The episode panel's "¥… 解锁全集" takes the auto-renewing playlet package's price.
        assertEquals("19.9", vm.getRechargeBean()?.price)

        fragment.getAdHelper()!!.playEpisode(5)
        server.waitFor { vm.isBuyDialogShown() }
        assertTrue(vm.isBuyDialogShown() && !vm.isCouponDialogShown())
        assertEquals("29.9", vm.getDefaultRecharge()?.price)

        // Buying the whole playlet makes an order the pay stand-in leaves unpaid: the episode stays locked.
        var order: String? = null
        vm.allBuyPay(2) { order = it.outTradeNo }
        server.waitFor { order != null }
        assertTrue(order!!.isNotEmpty())
        var reloaded = false
        vm.refreshUserInfo { reloaded = true }
        server.waitFor { reloaded }
        assertEquals(3, vm.getUnLockIndex())
        assertFalse(playing())
    }

    @Test
    fun losingAndRegainingTheNetworkKeepsTheCollectState() {
        val (activity, fragment) = open("13800000003", 1L)
        val vm = fragment.getViewModel()
        server.waitFor { vm.getCurrentItem()?.playletName == "归乡" }
        idleSteps(20) // the page asks for the playlet twice (initView, initData): both answers are in
        val manager = activity.getSystemService(ConnectivityManager::class.java)
        val online = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        fun network(info: NetworkInfo?) {
            connectivity.setActiveNetworkInfo(info)
            activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        }
        // 归乡 isn't collected: offline, the page pauses and the button still reads 追剧.
        network(null)
        assertFalse("offline shows the playlet as collected", vm.getHasLike())
        network(online)
        // Collected (追剧 → 已追), it stays so when the network goes and comes back.
        vm.add()
        server.waitFor { vm.getHasLike() }
        network(null)
        network(online)
        assertTrue("reconnecting cleared the collect state", vm.getHasLike())
    }

    @Test
    fun payDialogShowsItsHintAboveTheTitleCard() {
        val (_, fragment) = open("13800000003", 1L)
        server.waitFor { fragment.getViewModel().getCurrentItem()?.playletName == "归乡" }
        fragment.showRechargeDialog()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<ShowPayDialog>().single().dialog!!.window!!.decorView
        val title = semanticsNodes(sheet).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "《归乡》" } }.boundsInWindow
        // The hint banner (163 x 43 dp) is a picture without semantics: it is found among the layout nodes.
        fun composeRoot(v: View): View? = if (v is ViewRootForTest) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }
        @Suppress("UNCHECKED_CAST")
        fun nodes(n: LayoutInfo): List<LayoutInfo> = listOf(n) + (n.javaClass.getMethod("getChildren\$ui_release").invoke(n) as List<LayoutInfo>).flatMap { nodes(it) }
        val root = composeRoot(sheet)!!.let { it.javaClass.getMethod("getRoot").invoke(it) as LayoutInfo }
        val dp = sheet.resources.displayMetrics.density
        val banner = nodes(root).single { it.width == Math.round(163 * dp) && it.height == Math.round(43 * dp) }
        val top = banner.coordinates.positionInWindow().y
        // The sheet keeps 50 dp above its title card (whose text is padded 14 dp): the banner sits in that gap.
        assertTrue("banner at $top..${top + banner.height}, title at ${title.top}", top + banner.height <= title.top && top >= title.top - 64 * dp - 1)
    }

    /** Signs in as [phone] and opens playlet [playLetId] on the play page: the page and its player fragment. */
    private fun open(phone: String, playLetId: Long): Pair<PlayLetPlayActivity, PlayLetPlayFragment> {
        server.signIn(phone)
        val intent = Intent(server.app, PlayLetPlayActivity::class.java).putExtra("playLetId", playLetId)
        val activity = Robolectric.buildActivity(PlayLetPlayActivity::class.java, intent).setup().get()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<PlayLetPlayFragment>().single()
    }
}
