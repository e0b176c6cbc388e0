/*
 * Holds the Compose state and network flow for binding a phone number. sendSmsCode checks the
 * number, runs a 60-second countdown on the code button and requests a code. checkBindPhone asks
 * the server whether the number can bind directly, then either calls bindWeChat or shows the bind
 * dialog. bindWeChat posts the number, SMS code and auth code, then logs in with the returned
 * token.
 */
package com.zendelia.login.viewmodel

import androidx.collection.ArrayMap
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.core.BanNotifier
import app.http.HttpClientFactory
import locator.ServiceLocator
import app.login.LoginManager
import com.zendelia.base.http.AdService
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.login.api.LoginApi
import com.zendelia.login.entites.CheckBindBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils

class BindPhoneViewModel : BaseViewModel() {


    private val phoneNumber = mutableStateOf("")

    private val smsCode = mutableStateOf("")

    /**
     * Each change replaces the whole instance. Changing the vars of the current instance would not
     * notify Compose readers.
     */
    private val codeButtonState = mutableStateOf(CodeButtonState())

    private val bindDialogVisible = mutableStateOf(false)

    private var authCode:String = ""

    class CodeButtonState(
        var enabled:Boolean = true,
        var text:String = "获取验证码",
    )

    fun setAuthCode(code:String?){
        this.authCode = code?:""
    }

    fun getCodeButtonState() = codeButtonState.value

    fun getSmsCode() = smsCode.value

    fun getPhoneNumber() = phoneNumber.value

    fun getBindDialogVisible() = bindDialogVisible.value

    fun inputPhoneNumber(phone:String){
        setPhoneNumber(phone)
    }

    fun inputSmsCode(code:String){
        setSmsCode(code)
    }

    fun setCodeButtonState(state: CodeButtonState) {
        codeButtonState.value = state
    }

    fun setSmsCode(code: String) {
        smsCode.value = code
    }

    fun setPhoneNumber(phone: String) {
        phoneNumber.value = phone
    }

    private fun setBindDialogVisible(visible: Boolean){
        bindDialogVisible.value = visible
    }

    fun checkBindPhone(){
        launch({
            // The Retrofit service is created once per class, cached in the shared locator table
            // and reused by later calls.
            val loginApi:LoginApi = ServiceLocator.getHashtable()
                .getOrPut(LoginApi::class.java){
                    HttpClientFactory.retrofit.create(LoginApi::class.java)
                } as LoginApi
            loginApi.checkBindPhone(getPhoneNumber(),authCode)
        },{
            // A null result, a result that is not a CheckBindBean, or canDirectBind being false
            // all show the dialog.
            if((it as? CheckBindBean)?.canDirectBind == true){
                bindWeChat()
            } else {
                setBindDialogVisible(true)
            }
        },{
            ToastUtils.show(it)
        })
    }

    fun hideBindDialog(){
        setBindDialogVisible(false)
    }

    fun sendSmsCode(phone:String){
        // Only the length is checked. A 10-character input shows the toast and returns, without
        // starting the countdown or the request.
        if(phone.length != 11){
            ToastUtils.show("请输入正确的手机号码")
            return
        }
        viewModelScope.launch {
            flow {
                // Emits 60 down to 0, one second apart. The button shows 60s to 1s while disabled,
                // then re-enables with its default label at 0.
                for(i in 60 downTo 0){
                    emit(i)
                    delay(1000)
                }
            }.collect {
                setCodeButtonState(
                    CodeButtonState(it == 0,if(it == 0) "获取验证码" else "${it}s")
                )
            }
        }
        launch({
            val loginApi:AdService = ServiceLocator.getHashtable()
                .getOrPut(AdService::class.java){
                    HttpClientFactory.retrofit.create(AdService::class.java)
                } as AdService
            loginApi.getCode(phone,2)
        })
    }

    fun bindWeChat(){
        // The map is filled before launching, so it holds the values that are current when
        // bindWeChat is called.
        val map = ArrayMap<String,Any>()
        map["mobileNo"] = getPhoneNumber()
        map["smsCode"] = getSmsCode()
        map["authCode"] = authCode
        launchWithJob({
            val loginApi:LoginApi = ServiceLocator.getHashtable()
                .getOrPut(LoginApi::class.java){
                    HttpClientFactory.retrofit.create(LoginApi::class.java)
                } as LoginApi
            val token = loginApi.wxBindLogin(map).failThrowException().data
            // The success toast and LoginManager.onLogin both run on the main thread.
            withContext(Dispatchers.Main){
                ToastUtils.show("绑定成功")
                LoginManager.onLogin(token)
            }
        }, onError = {
            if(!BanNotifier.INSTANCE.showBanIfNeeded(it.code, it.msg)) {
                ToastUtils.show(it.msg)
            }
        })
    }

}
