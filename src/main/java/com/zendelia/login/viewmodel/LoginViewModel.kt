/*
 * Drives the login screen: isLoading is a Compose state the UI reads, flashLoading raises it
 * around a one-second pause and the WxShareHelper auth request, and loginWithWxCode later
 * exchanges the returned code for a token. The result splits three ways: a token flagged
 * needBindPhone opens the bind-phone route with the code, any other token goes to
 * LoginManager.onLogin and posts true, and an ApiException posts false plus a ban notice or toast.
 */
package com.zendelia.login.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import app.common.buildPostcard
import app.core.BanNotifier
import app.core.WxShareHelper
import app.http.ApiException
import app.http.HttpClientFactory
import locator.ServiceLocator
import app.login.LoginManager
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.login.api.LoginApi
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds
import toast.ToastUtils

/**
 * 登录页 ViewModel。
 * 使用 [mutableStateOf] 驱动加载态，通过 [WxShareHelper] 触发微信授权，
 * 并在回调中更新 [loadingLiveData] 供上层导航响应。
 */
class LoginViewModel : BaseViewModel() {

    /**
     * The setter is private, so inside this class only showLoading, hideLoading and flashLoading
     * change it.
     */
    var isLoading by mutableStateOf(false)
        private set

    /** 登录结果通过此 LiveData 回传，供上层导航响应。 */
    val loadingLiveData = MutableLiveData<Boolean>()


    /** 显示加载指示器。 */
    fun showLoading() {
        isLoading = true
    }

    /** 隐藏加载指示器。 */
    fun hideLoading() {
        isLoading = false
    }

    /**
     * 唤起微信登录授权。
     * 先显示加载态，延迟 1 秒后唤起微信授权，最后隐藏加载态。
     */
    fun flashLoading() {
        // The delay runs before sendAuthRequest, so the indicator stays up for at least one
        // second.
        launchWithJob(block = {
            isLoading = true
            delay(1.seconds)
            WxShareHelper.sendAuthRequest()
            isLoading = false
        })
    }

    /**
     * 使用微信授权码向后端换取 Token。
     * 需要绑定手机号时跳转绑定页；否则交由 [LoginManager.onLogin] 处理，
     * 然后通知 [loadingLiveData] 触发 UI 跳转。
     */
    fun loginWithWxCode(code: String) {
        // The LoginApi proxy is created once and cached in ServiceLocator.services, so later
        // logins reuse it.
        launchWithJob(block = {
            // 优先复用已创建的接口实例
            var service = ServiceLocator.services[LoginApi::class.java]
            if (service == null) {
                service = HttpClientFactory.retrofit.create(LoginApi::class.java)
                ServiceLocator.services[LoginApi::class.java] = service
            }
            val loginApi = service as LoginApi
            val token = loginApi.wxLogin(code, AppConfig.appVersion).failThrowException().data
            withContext(Dispatchers.Main) {
                // A null token does not count as needing a bind, so it reaches
                // LoginManager.onLogin as null.
                if (token?.needBindPhone == true) {
                    // Posting false tells observers the login is not finished, while the bind page
                    // receives the same code as wxCode.
                    loadingLiveData.value = false
                    "/login/login_bind_phone".buildPostcard().withString("wxCode", code).navigation()
                } else {
                    LoginManager.onLogin(token)
                    loadingLiveData.value = true
                }
            }
        }, onError = { e: ApiException ->
            loadingLiveData.value = false
            if (!BanNotifier.INSTANCE.showBanIfNeeded(e.code, e.msg))
                ToastUtils.show(e.msg)
        })
    }
}
