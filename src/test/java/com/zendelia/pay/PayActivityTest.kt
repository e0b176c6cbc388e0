package com.zendelia.pay

import android.content.Intent
import android.graphics.Rect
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
import testsupport.toastText

/**
 * /pay/charge_beans (Mine's 开工豆充值) opens the bean page; it shows the stand-in's bean packages; choosing Alipay
 * pays by the Alipay stand-in, which answers cancelled: unpaid, the balance unchanged.
 */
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
        val activity = Robolectric.buildActivity(PayActivity::class.java, Intent(server.app, card.destination)).setup().get()
        val b = activity.viewBinding
        val shown = { (0 until b.payRvAmount.childCount).count { b.payRvAmount.getChildAt(it).getGlobalVisibleRect(Rect()) } }
        server.waitFor { (b.payRvAmount.adapter?.itemCount ?: 0) > 0 && shown() > 0 && b.beansCount.text.isNotEmpty() }
        assertEquals(b.payRvAmount.adapter!!.itemCount, shown())
        // What the page lists (and orders) are bean packages, none of another kind.
        assertTrue((b.payRvAmount.adapter as RechargeAdapter).data.all { (it.beanNumber ?: 0) > 0 && it.typeStr == "工豆" })
        assertEquals("5", b.beansCount.text.toString())

        b.rbAlipay.performClick() // the user's tap, not RadioGroup.check: the group hears only its own buttons
        b.tvConfirmPay.performClick()
        val vm = ViewModelProvider(activity)[PayViewModel::class.java]
        server.waitFor { vm.getPayResult().value != null }
        assertEquals(false, vm.getPayResult().value)
        assertEquals("支付取消", toastText()) // the Alipay stand-in's answer; WeChat, not installed, would fail
        assertEquals("5", b.beansCount.text.toString())
    }
}
