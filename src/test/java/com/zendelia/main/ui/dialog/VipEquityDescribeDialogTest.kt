package com.zendelia.main.ui.dialog

import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.http.HttpClientFactory
import com.zendelia.base.api.PopupApi
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.click
import testsupport.clickableHolding

/** The member-rights notice (home popup MEMBER_RIGHTS_ADJUST): confirming it once its countdown ends tells the server, and the notice closes. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class VipEquityDescribeDialogTest {
    @get:Rule
    val server = StubbedServer()

    @Test
    fun confirmingReachesTheServerThoughTheNoticeCloses() {
        server.signIn("13800000003")
        // A real server is further away than the stand-in: the request leaves 300 ms after the tap.
        val slow = HttpClientFactory.httpClient.newBuilder().addInterceptor { Thread.sleep(300); it.proceed(it.request()) }.build()
        ServiceLocator.services[PopupApi::class.java] = HttpClientFactory.newRetrofitBuilder(slow).build().create(PopupApi::class.java)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val notice = VipEquityDescribeDialog()
        notice.show(host.supportFragmentManager)
        server.waitFor { notice.dialog?.window?.decorView?.let { clickableHolding(it, "已阅读并确认") } != null }
        click(notice.requireDialog().window!!.decorView, "已阅读并确认")
        assertEquals(false, notice.isAdded)
        server.waitFor { server.stub.count("adjustRights") > 0 }
        assertEquals(1, server.stub.count("adjustRights"))
    }
}
