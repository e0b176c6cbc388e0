package com.zendelia.main.ui.activity

import android.content.Intent
import app.core.PageRoute
import app.core.RechargeTracker
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.zendelia.base.api.CommonApi
import com.zendelia.base.http.AdService
import com.zendelia.main.api.VipCenterApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.toastText

/** /main/zero_buy_vip offers the stand-in's 0元购 package to a user who hasn't joined; 立即开通 by Alipay ends unpaid (取消支付) and the offer stays. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ZeroBuyVipActivityTest {
    @get:Rule
    val server = StubbedServer(VipCenterApi::class.java, AdService::class.java, CommonApi::class.java)

    @Test
    fun unpaidJoinKeepsTheOffer() {
        server.signIn("13800000003")
        val card = ARouter.getInstance().build("/main/zero_buy_vip")
        LogisticsCenter.completion(card)
        // Not made visible: the pulsing 立即开通 button's endless animation keeps Robolectric's main looper busy.
        val activity = Robolectric.buildActivity(ZeroBuyVipActivity::class.java, Intent(server.app, card.destination)).create().start().resume().get()
        val vm = activity.vipViewModel
        server.waitFor { vm.rechargeConfig.value != null && activity.enterVM.messageEvent.value != null }
        assertEquals(2, vm.rechargeConfig.value?.type)
        assertEquals(1, activity.enterVM.messageEvent.value) // not joined yet: the offer stays

        // what 立即开通 does with 支付宝支付 selected (opened from Mine, the page has no recharge scene)
        var paid = false
        vm.setSelectedTab(2)
        vm.requestWxPay(vm.rechargeConfig.value?.id, vm.selectedTab.value, rechargeCountScene = RechargeTracker.getSceneName(activity), rechargeCountPayPage = PageRoute.JOB_ZERO_BUY.code) {
            vm.observePay(activity, vm.selectedTab.value, it) { paid = true }
        }
        server.waitFor { toastText() != null }
        assertEquals("取消支付", toastText()) // the Alipay stand-in's unpaid answer
        assertFalse(paid)
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
