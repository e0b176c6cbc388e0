package com.zendelia.user.ui

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.lifecycleScope
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.api.CommonApi
import com.zendelia.base.http.AdService
import com.zendelia.user.api.VipCenterApi
import com.zendelia.user.ui.dialog.VipBackNotVipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.junit.Rule
import testsupport.StubbedServer
import testsupport.semanticsNodes

/**
 * The VIP centre lists the stand-in's packages; paying through the Alipay stand-in leaves the user non-VIP, and paying
 * again after that asks the server, which has the page keep a never-member with its retain offer (2).
 */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class VipCenterActivityTest {
    @get:Rule
    val server = StubbedServer(VipCenterApi::class.java, CommonApi::class.java, AdService::class.java)

    @Test
    fun listsPackagesAndAnUnpaidOrderLeavesTheUserNonVip() {
        server.signIn("13800000003")

        val activity = Robolectric.buildActivity(VipCenterActivity::class.java).create().start().resume().get() // not attached: endless pulse animations never let the looper idle
        val vm = activity.viewModel
        server.waitFor { vm.vipCenterBean != null }
        val packages = vm.vipCenterBean!!.memberConfigList.orEmpty()
        assertTrue(packages.isNotEmpty())
        assertEquals(false, vm.vipCenterBean!!.memberFlag)

        vm.requestPayInfo(packages.first().id ?: 0, 2, 1, null, null) { vm.launchPay(activity, 2, it) }
        server.waitFor { vm.loadingLiveData.value != null }
        assertEquals(false, vm.loadingLiveData.value)
        val before = vm.vipCenterBean
        vm.reload()
        server.waitFor { vm.vipCenterBean !== before }
        assertEquals(false, vm.vipCenterBean!!.memberFlag)

        vm.selectedConfig = packages.first()
        var retain: Int? = null
        vm.loadRechargeConfig { retain = it }
        server.waitFor { retain != null }
        assertEquals(2, retain)
    }

    @Test
    fun retainOfferShowsThePackagesOriginalPriceAsItsDailyPrice() {
        server.signIn("13800000003")
        ShadowChoreographer.setPaused(true) // the offers pulse without end: frames run only as the clock moves
        val activity = Robolectric.buildActivity(VipCenterActivity::class.java).setup().get()
        // The page selects the first package: 19.9, was 39.9.
        server.waitFor { activity.viewModel.selectedConfig?.originalPrice == "39.9" && activity.discount > 0.0 }

        // An order left unpaid (the Alipay stand-in cancels): paying again, a never-member gets the retain offer (2).
        val vm = activity.viewModel
        vm.requestPayInfo(vm.selectedConfig!!.id ?: 0, 2, 1, null, null) { vm.launchPay(activity, 2, it) }
        server.waitFor { vm.loadingLiveData.value != null }
        activity.startPay({}, activity.lifecycleScope)
        val texts = { activity.supportFragmentManager.fragments.filterIsInstance<VipBackNotVipDialog>().flatMap { d ->
            d.dialog?.window?.decorView?.let { v -> semanticsNodes(v).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }.orEmpty()
        } }
        server.waitFor { texts().any { it.startsWith("日常价") } }
        assertEquals(listOf("日常价¥39.9"), texts().filter { it.startsWith("日常价") })
    }
}
