package com.zendelia.login.ui

import android.app.Application
import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.login.LoginManager
import com.zendelia.login.api.LoginApi
import config.AppConfig
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.idleSteps
import testsupport.click
import testsupport.toastText
import testsupport.type

/** L3: after WeChat login, a phone + SMS code binds the WeChat account and logs in; a wrong code shows the server's message. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class BindPhoneActivityTest {
    @get:Rule
    val server = StubbedServer()

    private fun idle() = idleSteps(15)

    @Test
    fun smsCodeBindsTheWechatAccountAndLogsIn() {
        val intent = Intent(server.app, BindPhoneActivity::class.java).putExtra("wxCode", "wx-auth-9")
        val root = Robolectric.buildActivity(BindPhoneActivity::class.java, intent).setup().get().window.decorView
        val phone = "13800000009"
        type(root, phone, 0) { idle() }
        click(root, "获取验证码") { idle() }
        val code = server.stub.smsCode(phone)!!

        type(root, if (code == "1111") "2222" else "1111", 1) { idle() }
        click(root, "绑定手机号") { idle() }
        assertEquals("验证码错误", toastText())
        assertEquals("", LoginManager.getLoginToken())

        type(root, code, 1) { idle() }
        click(root, "绑定手机号") { idle() }
        server.waitFor { LoginManager.getLoginToken().isNotEmpty() }
        assertEquals("绑定成功", toastText())
        val api = ServiceLocator.services[LoginApi::class.java] as LoginApi
        val again = runBlocking { api.wxLogin("wx-auth-9", AppConfig.appVersion) }.data
        assertTrue("the bound WeChat account now logs in by itself", again.token.isNotEmpty() && again.needBindPhone != true)
    }
}
