/*
 * Provides the login service registered under the ARouter route /login/data_service. A non-blank
 * token from LoginManager counts as logged in. AppConfig.currentIndex picks the flow used by init,
 * clearLoginState and refreshToken: 0 uses OneKeyLoginHelper, 1 uses OneKeyLogin, and any other
 * value opens the plain login screen through LoginNavigator. onLoginSuccess releases both one-key
 * flows. The silent login call goes through a LoginApi instance shared via ServiceLocator.
 */
package com.zendelia.login.provider

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.base.api.ILoginData
import com.zendelia.login.api.LoginApi

import login.OneKeyLoginHelper

import annotation.LoginEvent

import app.common.flowOnIo
import app.common.getEvent
import kotlinx.coroutines.flow.onStart
import common.toResultFlow

import app.dialog.PayLoadingDialog

import app.http.HttpClientFactory
import locator.ServiceLocator

import app.login.LoginManager

import config.AppConfig

import login.repo.LoginRepository

import login2.OneKeyLogin

import navigator.LoginNavigator

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Route(path = "/login/data_service")
class LoginDataImpl : ILoginData {

    // 先从缓存取接口实例，没有再创建并放入缓存
    private val loginApi by lazy {
        // Reuses an instance another caller already registered; otherwise the new Retrofit proxy
        // is stored so later lookups share it.
        var api = ServiceLocator.services[LoginApi::class.java]
        if (api == null) {
            api = HttpClientFactory.retrofit.create(LoginApi::class.java)
            ServiceLocator.services[LoginApi::class.java] = api
        }
        api as LoginApi
    }

    override fun logout() {
        // Errors from the logout request are printed and swallowed, and the collected values are
        // not used.
        MainScope().launch {
            LoginRepository()
                .logout()
                .toResultFlow()
                .onStart {}
                .catch { it.printStackTrace() }
                .flowOnIo()
                .collect()
        }
    }

    override fun clearLoginState() {
        when (AppConfig.currentIndex) {
            0 -> {
                OneKeyLoginHelper.startOneKeyLogin(1) {}
            }

            1 -> {
                OneKeyLogin.startLogin(1) {}
            }

            else -> {
                LoginNavigator.showLogin()
            }
        }
    }

    override fun getUserToken(): String {
        return LoginManager.getLoginToken()
    }

    override fun init(context: Context) {
        super.init(context)
    }

    override fun refreshToken() {
        // The dialog is closed in each branch: at once when already logged in or on the fallback
        // page, otherwise in the one-key flow's callback.
        val dialog = PayLoadingDialog(ActivityUtils.getTopActivity())
        dialog.show()
        LogUtils.d("点击登录拦截 " + AppConfig.currentIndex)
        //已登录则不拉起一键登录和验证码界面 直接返回
        if (isLogin()) {
            dialog.dismiss()
            // When already logged in, listeners on LOGIN_KEY_LOGIN receive LOGIN and no login
            // screen is shown.
            getEvent<LoginEvent>("LOGIN_KEY_LOGIN").post(LoginEvent.LOGIN)
        } else {
            when (AppConfig.currentIndex) {
                0 -> {
                    OneKeyLoginHelper.startOneKeyLogin(1) {
                        dialog.dismiss()
                    }
                }

                1 -> {
                    OneKeyLogin.startLogin(1) {
                        dialog.dismiss()
                    }
                }

                else -> {
                    dialog.dismiss()
                    LoginNavigator.showLogin()
                }
            }
        }
    }


    override fun onLoginSuccess() {
        OneKeyLoginHelper.releaseAuthPage()
        OneKeyLogin.cleanup()
    }

    override suspend fun silenceLogin(): Any {
        return loginApi.silenceLogin()
    }

    /**
     * Unlike refreshToken, indexes 0 and 1 only set up their SDKs here.
     */
    override fun init() {
        when (AppConfig.currentIndex) {
            0 -> {
                OneKeyLoginHelper.initSdk()
            }

            1 -> {
                OneKeyLogin.initSdk()
            }

            else -> {
                LoginNavigator.showLogin()
            }
        }
    }

    override fun isLogin(): Boolean {
        // A token of only spaces counts as logged out.
        return !LoginManager.getLoginToken().isBlank()
    }
}
