package com.zendelia.pay

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.pay.api.PayApi
import com.zendelia.pay.viewmodel.PayViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.junit.Rule
import testsupport.StubbedServer

/** V5: /pay/charge_beans (Mine's 开工豆充值) opens the bean page; it lists the stand-in's bean packages; paying one with the Alipay stand-in ends unpaid, the balance unchanged. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PayActivityTest {
    @get:Rule
    val server = StubbedServer(PayApi::class.java)

    @Test
    fun unpaidRechargeLeavesTheBalance() {
        server.signIn("13800000003")

        val card = ARouter.getInstance().build("/pay/charge_beans")
        LogisticsCenter.completion(card)
        val activity = Robolectric.buildActivity(PayActivity::class.java, Intent(server.app, card.destination)).create().start().resume().get()
        val b = activity.viewBinding
        server.waitFor { (b.payRvAmount.adapter?.itemCount ?: 0) > 0 && b.beansCount.text.isNotEmpty() }
        assertTrue(b.payRvAmount.adapter!!.itemCount > 0)
        // What the page lists (and orders) are bean packages, none of another kind.
        assertTrue((b.payRvAmount.adapter as RechargeAdapter).data.all { (it.beanNumber ?: 0) > 0 && it.typeStr == "工豆" })
        assertEquals("5", b.beansCount.text.toString())

        b.rgPayMethod.check(R.id.rb_alipay)
        b.tvConfirmPay.performClick()
        val vm = ViewModelProvider(activity)[PayViewModel::class.java]
        server.waitFor { vm.getPayResult().value != null }
        assertEquals(false, vm.getPayResult().value)
        assertEquals("5", b.beansCount.text.toString())
    }
}
