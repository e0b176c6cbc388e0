/*
 * Opens the discounted-VIP screen with a RechargeConfig extra and takes its view model. It chains
 * requestPayInfo into startPay inside the order callback, so payment starts only once an order
 * exists. Two local variables record each step. After waiting, the test checks that an order came
 * back, that the pay callback never ran, and that the rights service still reports no membership.
 */
package com.zendelia.main.ui.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.api.CommonApi
import com.zendelia.base.bean.RechargeConfig
import com.zendelia.base.bean.WxPay
import com.zendelia.base.http.AdService
import com.zendelia.base.http.CallFeedBack
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testsupport.StubbedServer

/** Buying the discounted VIP makes an order, and the payment ends unpaid (the pay stand-ins never pay). */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class RandomReductionActivityTest {
    @get:Rule
    val server = StubbedServer(AdService::class.java, CommonApi::class.java, CallFeedBack::class.java)

    @Test
    fun purchaseEndsUnpaid() {
        server.signIn("13800000001")
        val intent = Intent(server.app, RandomReductionActivity::class.java).putExtra("config", RechargeConfig(id = 1))
        val activity = Robolectric.buildActivity(RandomReductionActivity::class.java, intent).create().start().resume().get()
        val vm = ViewModelProvider(activity)[RandomReductionVM::class.java]

        var order: WxPay? = null
        var paid = false
        // The 2, the empty string and the type key are passed as they stand. The order callback is
        // the only place startPay is reached.
        vm.requestPayInfo(2, "", "JOB_BUY_VIP_REDUCTION") { pay ->
            order = pay
            vm.startPay(activity, 2, pay) { paid = true }
        }
        server.waitFor { order != null }
        server.waitFor { paid }

        assertNotNull(order)
        assertFalse(paid)
        // userSimpleRightsMsg(1) is read straight from the services map under runBlocking. A null
        // data or a null memberFlag also passes, since only an explicit true fails the check.
        val rights = runBlocking { (ServiceLocator.services[CallFeedBack::class.java] as CallFeedBack).userSimpleRightsMsg(1).data }
        assertFalse(rights?.memberFlag == true)
    }
}
