/*
 * Drives a real-name verification screen. Compose state fields hold the photo path, name, ID
 * number, phone and SMS code, and the input methods write them. On the phone side, verifyPhone
 * either marks the phone verified or requests a code and starts a 60-second button countdown,
 * while sendSmsCode and changePhone handle rebinding. submitRealNameAuth chains an ID check, a
 * photo upload and the auth request in that order, and publishes the response through
 * resultLiveData. Retrofit services are looked up in the shared ServiceLocator map by interface
 * class, and are created and stored there on first use.
 */
package com.zendelia.job.viewmodel

import androidx.collection.ArrayMap
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendelia.base.http.AdService
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.job.api.ComplainApi
import com.zendelia.job.api.RealNameApi
import complain.ComplainRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.http.HttpClientFactory
import locator.ServiceLocator
import toast.showToast

class RealNameAuthViewModel : BaseViewModel() {

    private val commonHelper = ComplainRepository()

    // Reuse the cached service instance or create and cache a new one
    private val realNameApi: RealNameApi = run {
        // Later lookups for the same class key get this instance, and the cast below relies on the
        // entry under that key being a RealNameApi.
        var service = ServiceLocator.services[RealNameApi::class.java]
        if (service == null) {
            service = HttpClientFactory.retrofit.create(RealNameApi::class.java)
            ServiceLocator.services[RealNameApi::class.java] = service
        }
        service as RealNameApi
    }
    private val adService: AdService = run {
        var service = ServiceLocator.services[AdService::class.java]
        if (service == null) {
            service = HttpClientFactory.retrofit.create(AdService::class.java)
            ServiceLocator.services[AdService::class.java] = service
        }
        service as AdService
    }

    /**
     * Each countdown tick assigns a new instance, so Compose sees a changed value even when the
     * fields repeat.
     */
    class CountdownButtonState(
        val enabled: Boolean = true,
        val text: String = "点击获取"
    )

    /**
     * Set only when realNameAuth reports success, and set with postValue from inside the request
     * block.
     */
    val resultLiveData = MutableLiveData<com.zendelia.job.entities.RealNameResultBean?>()

    var imagePath by mutableStateOf("")
    var realName by mutableStateOf("")
    var idCard by mutableStateOf("")
    /**
     * phone and smsCode have private setters, so outside code changes them only through inputPhone
     * and inputSmsCode.
     */
    var phone by mutableStateOf("")
        private set
    var smsCode by mutableStateOf("")
        private set
    /**
     * When non-empty, canSubmit skips the phone and code check, and submitRealNameAuth leaves out
     * mobileNo and smsCode.
     */
    var boundPhone by mutableStateOf("")
    var countdownState by mutableStateOf(CountdownButtonState())
    var phoneVerified by mutableStateOf(false)
    var codeSent by mutableStateOf(false)
    var phoneChanged by mutableStateOf(false)
    var loading by mutableStateOf(false)

    fun inputIdCard(input: String) {
        idCard = input
    }

    fun inputRealName(input: String) {
        realName = input
    }

    fun inputPhone(input: String) {
        phone = input
    }

    fun inputSmsCode(input: String) {
        smsCode = input
    }

    fun inputImagePath(path: String) {
        imagePath = path
    }

    private fun showLoading() {
        loading = true
    }

    private fun hideLoading() {
        loading = false
    }

    fun changePhone(code: String) {
        launch(block = {
            adService.changePhoneBind(phone, code)
        }, onSuccess = {
            resetCodeSent()
            phoneChanged = true
            boundPhone = phone
        }, onError = {
            showToast(it)
        })
    }

    fun canSubmit(): Boolean {
        // An 18-character ID passes the length check and a 14-character one fails. With boundPhone
        // empty, an 11-character phone and a 4-character code are also required.
        return imagePath.isNotEmpty() && realName.isNotEmpty() && idCard.length >= 15
                && (boundPhone.isNotEmpty() || (phone.length == 11 && smsCode.length == 4))
    }

    fun resetPhoneChanged() {
        phoneChanged = false
    }

    fun resetPhoneVerified() {
        phoneVerified = false
    }

    fun resetCodeSent() {
        codeSent = false
    }

    fun verifyPhone() {
        // Any phone that is not exactly 11 characters is rejected before the service is called.
        if (phone.length != 11) {
            showToast("请输入正确的手机号码")
            return
        }
        launch(block = {
            adService.verifyPhone(phone)
        }, onSuccess = {
            if (it == true) {
                phoneVerified = true
            } else {
                requestVerifyCode()
            }
        }, onError = {
            showToast(it)
        })
    }

    fun submitRealNameAuth(page: String) {
        // hideLoading is called on each failing branch below and in onError.
        showLoading()
        launchAndReturn(block = {
            val checkRet = realNameApi.checkIdCard(idCard)
            if (checkRet.isSuccess()) {
                var cachedComplainApi = ServiceLocator.services[ComplainApi::class.java]
                if (cachedComplainApi == null) {
                    cachedComplainApi = HttpClientFactory.retrofit.create(ComplainApi::class.java)
                    ServiceLocator.services[ComplainApi::class.java] = cachedComplainApi
                }
                val complainApi = cachedComplainApi as ComplainApi
                // Only imagePath is uploaded, so element 0 of the returned data is taken as its
                // URL.
                val img = buildImageParts(mutableListOf(imagePath))
                val imgRet = complainApi.uploadMultiImg(img)
                if (imgRet.isSuccess()) {
                    val args = ArrayMap<String, Any>()
                    args["url"] = imgRet.data[0]
                    args["idCard"] = idCard
                    args["name"] = realName
                    args["page"] = page
                    // Mirrors canSubmit: mobile and code are sent only when no bound phone exists.
                    if (boundPhone.isEmpty()) {
                        args["mobileNo"] = phone
                        args["smsCode"] = smsCode
                    }
                    val ret = realNameApi.realNameAuth(args)
                    if (ret.isSuccess()) {
                        resultLiveData.postValue(ret.data)
                    } else {
                        showToast(ret.message)
                        hideLoading()
                    }
                } else {
                    showToast(imgRet.message)
                    hideLoading()
                }
            } else {
                showToast(checkRet.message)
                hideLoading()
            }
        }, onError = {
            showToast(it)
            hideLoading()
        })
    }

    fun sendSmsCode() {
        launch(block = {
            adService.getCode(phone, 6)
        }, onSuccess = {
            resetPhoneVerified()
            codeSent = true
        }, onError = {
            showToast(it)
        })
    }

    fun requestVerifyCode() {
        launch(block = {
            adService.getCode(phone, 5)
        }, onSuccess = {
            viewModelScope.launch {
                flow {
                    // Emits 61 values, from 60 down to 0, one per second. For example, 60 shows
                    // "60s" with the button disabled, and only 0 re-enables it with the default
                    // label.
                    for (i in 60 downTo 0) {
                        emit(i)
                        delay(1000)
                    }
                }.collect {
                    countdownState = CountdownButtonState(it == 0, if (it == 0) "点击获取" else "${it}s")
                }
            }
        }, onError = {
            showToast(it)
        })
    }

    fun loadRealNamePhone() {
        launchRequest({
            realNameApi.getRealNamePhone()
        }, {
            // A null response becomes an empty string, which makes canSubmit require the phone and
            // code again.
            boundPhone = it ?: ""
        })
    }

}
