/*
 * Walks through the settings screens starting from the Mine tab's 系统设置 grid entry, using the
 * activity each tap starts. open() taps a text, checks which activity the resulting intent targets
 * and builds that activity from the intent. Later steps rely on pages built earlier, so the order
 * matters. Dialog steps work on top(), the newest window. The test first changes the phone number
 * through the SMS-code dialogs, then deregisters. The server is checked after each of these two
 * steps.
 */
package com.zendelia.user.ui

import android.app.Activity
import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.api.CommonApi
import com.zendelia.base.dialog.ConfirmDialog
import com.zendelia.base.http.AdService
import com.zendelia.base.http.CallFeedBack
import com.zendelia.user.api.MineApi
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.click
import testsupport.semanticsNodes
import testsupport.type

/** Mine's 系统设置 entry opens the settings; privacy, notifications, about us / licence, change phone by SMS code and deregistering each do their work. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class SystemSettingActivityTest {
    @get:Rule
    val server = StubbedServer(MineApi::class.java, AdService::class.java, CommonApi::class.java, CallFeedBack::class.java)

    /**
     * A getter, so every call goes through the MineApi currently registered in ServiceLocator.
     */
    private val api get() = ServiceLocator.services[MineApi::class.java] as MineApi
    /**
     * Matches only a whole text entry equal to the given string, in any semantics node under root.
     */
    private fun shows(root: View, text: String) = semanticsNodes(root).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
    /**
     * Takes the root of the last name in viewRootNames, treated as the frontmost window. This lets
     * clicks and typing reach a dialog once it opens.
     */
    private fun top(): View = WindowManagerGlobal.getInstance().let { it.getRootView(it.viewRootNames.last()) }
    /**
     * nextStartedActivity takes the intent off the shadow's queue, so each open() consumes the one
     * intent its tap started.
     */
    private fun <T : Activity> open(from: Activity, text: String, cls: Class<T>): T {
        click(from.window.decorView, text)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun settingsPagesWork() {
        server.signIn("13800000001")
        // One block exists before the privacy page is checked for 1/200.
        runBlocking { api.removeBlack(1002) } // the stand-in toggles: this blocks user 1002
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        // the Mine page's 设置与帮助 entries come from the stand-in's shop windows; tap 系统设置 as its grid cell does
        server.waitFor { mine.mineViewModel.advertListLiveData.value?.getOrNull(3)?.isNotEmpty() == true }
        // Index 3 is the fourth group of entries; the tap goes through handleAdvertClick, as the
        // grid cell's tap does, rather than through the view.
        mine.handleAdvertClick(mine.mineViewModel.advertListLiveData.value!![3]!!.first { it?.name == "系统设置" })
        // Takes the intent that handleAdvertClick started on the host, so SystemSettingActivity
        // opens with the extras it was sent.
        val settings = Robolectric.buildActivity(SystemSettingActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        val privacy = open(settings, "隐私设置", PrivacySettingsActivity::class.java)
        server.waitFor { shows(privacy.window.decorView, "1/200") }
        assertEquals(true, shows(privacy.window.decorView, "1/200"))
        assertEquals(true, shows(open(settings, "消息通知", MessageNotificationSettingActivity::class.java).window.decorView, "接收所有消息提醒"))
        // The licence page is reached from the about-us page, so that page's started intent is
        // used rather than the settings page's.
        val licence = open(open(settings, "关于我们", AboutUsPreActivity::class.java), "营业执照", BusinessLicenseActivity::class.java)
        assertEquals(true, shows(licence.window.decorView, "营业执照"))

        // change phone to a number another account holds: warning, SMS code, success; that account loses it
        val account = open(settings, "账号与安全", AccountManagerActivity::class.java)
        // Waits until the current number has loaded before opening the binding dialog.
        server.waitFor { shows(account.window.decorView, "13800000001") }
        click(account.window.decorView, "手机号绑定")
        type(top(), "13800000003")
        click(top(), "获取验证码")
        server.waitFor { shows(top(), "确认换绑") }
        click(top(), "确认换绑")
        // The code can be typed only after the server has issued one for the new number and the
        // submit step is showing.
        server.waitFor { server.stub.smsCode("13800000003") != null && shows(top(), "提交") }
        type(top(), server.stub.smsCode("13800000003")!!)
        click(top(), "提交")
        server.waitFor { shows(top(), "您已成功换绑，绑定手机为：") }
        // Reading the profile again shows the new number was saved on the server, not just shown
        // in the dialog.
        assertEquals("13800000003", runBlocking { api.getUserInfo().data?.mobileNo })

        // deregister: confirming signs the account out on the server
        click(top(), "完成")
        click(account.window.decorView, "注销账号")
        // single() requires exactly one ConfirmDialog to be open; its confirm button is clicked
        // directly.
        account.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single().binding.tvConfirm.performClick()
        // A null profile after confirming shows the server no longer has the account signed in.
        server.waitFor { runBlocking { api.getUserInfo().data } == null }
        assertNull(runBlocking { api.getUserInfo().data })
    }
}
