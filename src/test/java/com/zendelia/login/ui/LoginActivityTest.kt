package com.zendelia.login.ui

import android.app.Application
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.login.R
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import testsupport.StubbedServer
import testsupport.idleSteps
import testsupport.click
import testsupport.toastText

/**
 * Phone login when the one-key SDK (stand-in) is unavailable; WeChat login asks for the agreement, then says so
 * when WeChat is not installed (WeChat's answer and the phone binding after it: BindPhoneActivityTest); back asks
 * before leaving.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class LoginActivityTest {
    @get:Rule
    val server = StubbedServer()

    private fun idle() = idleSteps(15)

    @Test
    fun oneKeyFallsBackToPhoneAndWechatLoginNeedsWechatInstalled() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the loading spinner would spin idleFor forever
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val root = activity.window.decorView
        idle()
        val started = shadowOf(server.app)
        AppConfig.currentIndex = 0 // the server's ONE_CLICK_LOGIN_TYPE: the one-key SDK first
        click(root, "手机号登录") { idle() }
        val phone = started.nextStartedActivity
        assertEquals(PhoneLoginActivity::class.java.name, phone.component?.className)
        assertFalse(phone.getBooleanExtra("oneKeySuccess", true))

        click(root, "微信登录") { idle() } // the unticked agreement asks first; agreeing sends WeChat's auth request
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask is login.LoginInterceptDialog)
        assertEquals("用户协议及隐私政策", ask.findViewById<TextView>(R.id.title).text.toString())
        assertNotNull(ask.findViewById<ImageView>(R.id.tv_cancel).drawable) // the cancel button shows
        ask.findViewById<View>(R.id.tv_confirm).performClick()
        server.waitFor { toastText() != null } // a second on, the request finds no WeChat on the device
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", toastText())
        assertNull(started.peekNextStartedActivity())

        activity.onBackPressedDispatcher.onBackPressed() // back asks first (LoginBackInterceptDialog); "仍然退出" leaves
        val back = ShadowDialog.getLatestDialog()
        assertTrue(back is login.LoginBackInterceptDialog)
        idle()
        assertTrue(back.findViewById<TextView>(R.id.text).text.isNotEmpty())
        assertEquals("继续登录", back.findViewById<TextView>(R.id.tv_gologin).text.toString())
        assertEquals("仍然退出", back.findViewById<TextView>(R.id.tv_see).text.toString())
        assertNotNull(back.findViewById<ImageView>(R.id.iv_close).drawable)
        assertTrue(back.findViewById<View>(R.id.tv_see).getGlobalVisibleRect(Rect()))
        back.findViewById<View>(R.id.tv_see).performClick()
        assertTrue(activity.isFinishing)
    }

    /** With no one-key SDK named (the index's default), phone login opens the phone page and leaves no spinner behind. */
    @Test
    fun phoneLoginWithoutOneKeyLeavesNoSpinner() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        AppConfig.currentIndex = -1
        click(activity.window.decorView, "手机号登录") { idle() }
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(server.app).nextStartedActivity.component?.className)
        assertFalse(ViewModelProvider(activity)[com.zendelia.login.viewmodel.LoginViewModel::class.java].isLoading)
    }
}
