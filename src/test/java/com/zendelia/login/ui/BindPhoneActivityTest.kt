package com.zendelia.login.ui

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.login.LoginManager
import com.braveno.jobs.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import testsupport.StubbedServer
import testsupport.idleSteps
import testsupport.click
import testsupport.toastText
import testsupport.type

/**
 * After WeChat login (WeChat answers WXEntryActivity; the account is new to the server), a phone + SMS code binds
 * the WeChat account, logs in and closes the page; a wrong code shows the server's message; a phone already bound to another WeChat
 * account is rebound only after the page asks.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class BindPhoneActivityTest {
    @get:Rule
    val server = StubbedServer()

    private fun idle() = idleSteps(15)

    @Test
    fun smsCodeBindsTheWechatAccountAndLogsIn() {
        ShadowChoreographer.setPaused(true) // LoginActivity's loading spinner would spin idleFor forever
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        idle()
        // WeChat grants the login and answers <package>.wxapi.WXEntryActivity through its SDK's own channel
        val answer = Bundle().also { SendAuth.Resp().apply { errCode = 0; code = "wx-auth-9" }.toBundle(it) }
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(server.app, MMessageActV2.Args().apply { targetPkgName = server.app.packageName; content = "weixin://sendresp"; bundle = answer })
        val started = shadowOf(server.app)
        val wx = started.nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, wx.component?.className)
        Robolectric.buildActivity(WXEntryActivity::class.java, wx).setup() // hands the code to LoginActivity
        server.waitFor { started.peekNextStartedActivity() != null } // the stand-in knows no such WeChat account
        val intent = started.nextStartedActivity
        assertEquals(BindPhoneActivity::class.java.name, intent.component?.className)
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java, intent).setup().get()
        val root = bind.window.decorView
        idle()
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
        assertTrue("the login closes the bind page (LoginActivity's login event)", bind.isFinishing)
        val api = ServiceLocator.services[LoginApi::class.java] as LoginApi
        val again = runBlocking { api.wxLogin("wx-auth-9", AppConfig.appVersion) }.data
        assertTrue("the bound WeChat account now logs in by itself", again.token.isNotEmpty() && again.needBindPhone != true)

        // another WeChat account given the same phone: the page asks before moving the phone to it
        val rebind = Intent(server.app, BindPhoneActivity::class.java).putExtra("wxCode", "wx-auth-10") // as LoginViewModel opens it
        val page = Robolectric.buildActivity(BindPhoneActivity::class.java, rebind).setup().get().window.decorView
        idle()
        type(page, phone, 0) { idle() }
        click(page, "获取验证码") { idle() }
        server.waitFor { server.stub.smsCode(phone) != null }
        type(page, server.stub.smsCode(phone)!!, 1) { idle() }
        val before = LoginManager.getLoginToken()
        click(page, "绑定手机号") { idle() }
        click(ShadowDialog.getLatestDialog().window!!.decorView, "确认换绑") { idle() }
        server.waitFor { LoginManager.getLoginToken() != before }
        val moved = runBlocking { api.wxLogin("wx-auth-10", AppConfig.appVersion) }.data
        assertTrue("the phone now belongs to the new WeChat account", moved.token.isNotEmpty() && moved.needBindPhone != true)
    }
}
