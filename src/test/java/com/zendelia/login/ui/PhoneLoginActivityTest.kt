package com.zendelia.login.ui

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.zendelia.login.R
import org.junit.Rule
import testsupport.click
import testsupport.toastText
import testsupport.type
import testsupport.StubbedServer
import testsupport.idleSteps
import java.time.Duration

/** On the screen: empty phone shows the page's message, get code asks for the agreement first, then sends an SMS (a number the server refuses shows the page's message), a wrong code shows the server's message, the right one logs in and closes the page. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class PhoneLoginActivityTest {
    @get:Rule
    val server = StubbedServer()

    private fun idle() = idleSteps(20)
    @Test
    fun phoneAndSmsCodeLogIn() {
        val activity = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        val root = activity.window.decorView
        idle()
        click(root, "立即登录") { idle() }
        assertEquals("请输入手机号", toastText())

        type(root, "23800000021", 0) { idle() }
        click(root, "获取验证码") { idle() } // the unticked agreement asks first; agreeing sends the code
        assertTrue(ShadowDialog.getLatestDialog() is login.LoginInterceptDialog)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        server.waitFor { toastText() == "获取验证码失败" } // the server refuses the number (1001)
        assertEquals("获取验证码失败", toastText())

        val phone = "13800000002"
        type(root, phone, 0) { idle() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)) // the refused request's 60 s countdown too
        click(root, "获取验证码") { idle() }
        server.waitFor { server.stub.smsCode(phone) != null }
        val code = server.stub.smsCode(phone)
        assertFalse(code.isNullOrBlank())

        type(root, if (code == "0000") "1111" else "0000", 1) { idle() }
        click(root, "立即登录") { idle() }
        assertFalse(activity.isFinishing)
        assertNotEquals("请输入手机号", toastText())
        assertFalse(toastText().isNullOrBlank())
        type(root, code, 1) { idle() }
        click(root, "立即登录") { idle() }
        assertTrue(activity.isFinishing)
    }
}
