package com.zendelia.user.ui

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.RechargeTracker
import app.core.RetentionType
import app.storage.KvStore
import app.storage.StorageKeys
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.api.CommonApi
import com.zendelia.base.http.AdService
import com.zendelia.user.api.MineApi
import com.zendelia.user.api.VipCenterApi
import com.zendelia.user.viewmodel.BossVipBuyCoreViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import testsupport.StubbedServer
import testsupport.semanticsNodes
import testsupport.subtree

/** The boss VIP buy screen shows the stand-in's boss package; paying for it ends unpaid and the boss stays non-VIP. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class BossVipBuyActivityTest {
    @get:Rule
    val server = StubbedServer(VipCenterApi::class.java, AdService::class.java, MineApi::class.java, CommonApi::class.java)

    private fun texts(root: View) = semanticsNodes(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    private fun click(root: View, text: String) = semanticsNodes(root).first { n ->
        n.config.contains(SemanticsActions.OnClick) && subtree(n).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    // utilcode's toast carries its text in its own view
    private fun text(v: View?): String? = if (v is TextView) v.text.toString() else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { text(g.getChildAt(it)) } }

    @Test
    fun showsPackagesAndPurchaseStaysUnpaid() {
        server.signIn()
        // A later visit: the first one also opens the job-type dialogs over the page.
        KvStore.putBoolean(StorageKeys.getHasEnterBossVipBuyActivityKey(), true)
        // As in the app: the tracker follows activities, and the Mine tab's entry opens the boss-VIP scene the order names.
        RechargeTracker.registerLifecycle()
        RechargeTracker.pushSceneByCode(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), RetentionType.MINE_BOSS_VIP)
        ShadowChoreographer.setPaused(true) // the pay button pulses without end: frames run only as the clock moves
        val activity = Robolectric.buildActivity(BossVipBuyActivity::class.java).setup().get()
        val root = activity.window.decorView
        val vm = ViewModelProvider(activity)[BossVipBuyCoreViewModel::class.java]
        // The seed's one boss package (category 6): 99 for 30 days, was 199.
        server.waitFor { "¥99" in texts(root) }
        assertTrue(texts(root).containsAll(listOf("¥99", "30天", "原价：199")))
        val center = vm.vipCenterData.value!!
        assertFalse(center.memberFlag!!)

        // Paid by Alipay: the order is made, the pay stand-in answers
        // cancelled, so payment ends (2) with the page's failure message.
        click(root, "支付宝支付")
        server.waitFor { vm.payWay == 2 }
        click(root, "立即支付")
        server.waitFor { vm.buyStatusData.value == 2 }
        assertEquals(2, vm.buyStatusData.value)
        assertEquals("支付失败", text(ShadowToast.getLatestToast()?.view))
        assertFalse(activity.isFinishing)

        vm.loadVipCenter()
        server.waitFor { vm.vipCenterData.value !== center }
        assertFalse(vm.vipCenterData.value!!.memberFlag!!)
    }
}
