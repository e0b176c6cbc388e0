/*
 * Backs the phone-number login screen: sendCode checks the number, runs a 60-to-0 countdown into
 * uiState and asks LoginRepository for a code at the same time. login checks number and code,
 * exchanges them for a token through the cached LoginApi and hands it to LoginManager. Input and
 * error messages go to the inherited liveData, while resultLiveData reports the login outcome as
 * true or false.
 */
package com.zendelia.login.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.flowOnIo
import common.toResultFlow
import app.core.BanNotifier
import app.http.ApiException
import app.http.HttpClientFactory
import locator.ServiceLocator
import app.login.LoginManager
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.login.api.LoginApi
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import login.repo.LoginRepository

class PhoneViewModel : BaseViewModel() {

    private val repository = LoginRepository()

    val resultLiveData = MutableLiveData<Boolean>()

    /** 发送验证码按钮的可用状态与文本 */
    var uiState by mutableStateOf(UiState())

    /**
     * 发送验证码
     */
    fun sendCode(phone: CharSequence?) {
        // isNullOrBlank rejects null, empty and whitespace-only input before any countdown or
        // request starts.
        if (phone.isNullOrBlank()) {
            liveData.value = "请输入号码"
            return
        }
        viewModelScope.launch {
            flow {
                // Emits 61 values, 60 down to 0, one second apart; the flow ends about one second
                // after 0 is shown.
                for (i in 60 downTo 0) {
                    emit(i)
                    delay(1000)
                }
            }.collect {
                // A new UiState is assigned on every tick, because Compose sees only assignments
                // to uiState. For example, 45 gives a disabled button reading "45s", and 0
                // restores the enabled default text.
                uiState = UiState(
                    enabled = it == 0,
                    text = if (it == 0) "获取验证码" else "${it}s"
                )
            }
        }
        // This runs in its own coroutine, so the request runs alongside the countdown, and a
        // failed request does not stop the countdown.
        viewModelScope.launch {
            // collect() with no action only drives the flow; catch turns any upstream exception
            // into one fixed message.
            repository.codeFlow(phone.toString()).toResultFlow()
                .flowOnIo()
                .catch { liveData.value = "获取验证码失败" }
                .collect()
        }
    }


    fun login(phone: CharSequence?, codeText: CharSequence?) {
        if (phone.isNullOrBlank()) {
            liveData.value = "请输入号码"
            return
        }
        if (codeText.isNullOrBlank()) {
            liveData.value = "请输入验证"
            return
        }
        launchWithJob(block = {
            // 优先复用已创建的接口实例
            var service = ServiceLocator.services[LoginApi::class.java]
            if (service == null) {
                service = HttpClientFactory.retrofit.create(LoginApi::class.java)
                ServiceLocator.services[LoginApi::class.java] = service
            }
            val loginApi = service as LoginApi
            val token = loginApi.smsLogin(phone.toString(), codeText.toString(), AppConfig.appVersion).failThrowException().data
            withContext(Dispatchers.Main) {
                // This flow has no bind-phone branch: any token, including null, goes to onLogin
                // and true is posted.
                LoginManager.onLogin(token)
                resultLiveData.value = true
            }
        }, onError = { e: ApiException ->
            if (!BanNotifier.INSTANCE.showBanIfNeeded(e.code, e.msg)) liveData.value = e.msg
            resultLiveData.value = false
        })
    }

    /**
     * Its fields are var, but the code above replaces the whole object rather than changing them,
     * which is what triggers recomposition.
     */
    class UiState(
        var enabled: Boolean = true,
        var text: String = "获取验证码"
    )
}
