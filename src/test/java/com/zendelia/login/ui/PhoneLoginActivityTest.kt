package com.zendelia.login.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
import org.robolectric.shadows.ShadowToast
import org.junit.Rule
import testsupport.StubbedServer
import java.time.Duration
import testsupport.semanticsNodes
import testsupport.subtree

/** L2 on the screen: empty phone shows the page's message, get code sends an SMS, a wrong code shows the server's message, the right one logs in and closes the page. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class PhoneLoginActivityTest {
    @get:Rule
    val server = StubbedServer()

    private fun idle() = repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    private fun click(root: View, text: String) = semanticsNodes(root).first { n ->
        n.config.contains(SemanticsActions.OnClick) && subtree(n).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
    }.config[SemanticsActions.OnClick].action!!.invoke().also { idle() }
    private fun type(root: View, index: Int, text: String) =
        semanticsNodes(root).filter { it.config.contains(SemanticsActions.SetText) }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)).also { idle() }

    // utilcode's toast carries its text in its own view
    private fun text(v: View?): String? = if (v is TextView) v.text.toString() else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { text(g.getChildAt(it)) } }
    private fun toast() = text(ShadowToast.getLatestToast()?.view)

    @Test
    fun phoneAndSmsCodeLogIn() {
        val activity = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        val root = activity.window.decorView
        idle()
        click(root, "立即登录")
        assertEquals("请输入手机号", toast())

        PhoneLoginActivity.getAgreementState(activity).value = true
        val phone = "13800000002"
        type(root, 0, phone)
        click(root, "获取验证码")
        val code = server.stub.smsCode(phone)
        assertFalse(code.isNullOrBlank())

        type(root, 1, if (code == "0000") "1111" else "0000")
        click(root, "立即登录")
        assertFalse(activity.isFinishing)
        assertNotEquals("请输入手机号", toast())
        assertFalse(toast().isNullOrBlank())
        type(root, 1, code)
        click(root, "立即登录")
        assertTrue(activity.isFinishing)
    }
}
