/*
 * Holds the Compose-observable state for binding a phone number and runs the requests that move it
 * forward. checkPhone stores the number, then either marks it verified or sends a verification
 * code. submitBind sends the stored number with the user's code, then switches from code-sent to
 * bound. The UI reads the flags through the getters. sendCode and submitBind read the stored
 * number, so checkPhone or updatePhone must run first.
 */
package com.zendelia.user.ui

import androidx.compose.runtime.mutableStateOf
import com.zendelia.base.bean.UserInfoBean
import com.zendelia.base.http.AdService
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.user.api.MineApi
import locator.ServiceLocator
import toast.ToastUtils

class BindViewModel : BaseViewModel() {

    /**
     * Resolved when the view model is built, so the first instance creates the service and later
     * ones reuse the copy cached in ServiceLocator.
     */
    private val adService: AdService = getApi()

    private val verified = mutableStateOf(false)
    private val codeSent = mutableStateOf(false)
    private val phoneBound = mutableStateOf(false)
    private val submitted = mutableStateOf(false)
    private val phone = mutableStateOf("")
    private fun setPhone(value: String) { phone.value = value }
    private val userInfo = mutableStateOf<UserInfoBean?>(null)

    fun isVerified() = verified.value
    private fun setVerified(value: Boolean) { verified.value = value }

    fun isCodeSent() = codeSent.value
    private fun setCodeSent(value: Boolean) { codeSent.value = value }

    fun isPhoneBound() = phoneBound.value
    private fun setPhoneBound(value: Boolean) { phoneBound.value = value }

    fun isSubmitted() = submitted.value
    fun setSubmitted(value: Boolean) { submitted.value = value }

    fun getPhone() = phone.value
    fun updatePhone(phone: String) { setPhone(phone) }

    fun getUserInfo() = userInfo.value
    fun setUserInfo(value: UserInfoBean?) { userInfo.value = value }

    fun resetPhoneBound() { setPhoneBound(false) }
    fun resetSubmitted() { setSubmitted(false) }
    fun resetVerified() { setVerified(false) }
    fun resetCodeSent() { setCodeSent(false) }
    fun markSubmitted() { setSubmitted(true) }

    /** Returns the cached service instance, creating and caching it on first use. */
    private inline fun <reified T : Any> getApi(): T {
        // The service map is keyed by class object; on a miss, Retrofit builds an implementation
        // that is stored, so each API type is created at most once per map.
        val services = ServiceLocator.getServices()
        var service = services[T::class.java]
        if (service == null) {
            service = ServiceLocator.getRetrofit().create(T::class.java)
            services[T::class.java] = service
        }
        return service as T
    }

    /** 校验手机号是否可用 */
    fun checkPhone(phone: String) {
        // Stored before the request so that sendVerifyCode and later submitBind send this same
        // number.
        updatePhone(phone)
        request(block = {
            adService.verifyPhone(phone)
        }, success = {
            if (it == true) {
                // Only an exact true takes this branch; false or a null result falls to the else
                // and sends a code.
                setVerified(true)
                resetSubmitted()
            } else {
                sendVerifyCode()
            }
        }, error = {
            ToastUtils.show(it)
        })
    }

    /** 验证码 */
    fun sendCode() {
        // Unlike sendVerifyCode, success here clears the verified flag instead of the submitted
        // flag.
        request(block = {
            adService.getCode(getPhone(), 6)
        }, success = {
            setCodeSent(true)
            resetVerified()
        }, error = {
            ToastUtils.show(it)
        })
    }

    /** 验证码 */
    private fun sendVerifyCode() {
        request(block = {
            adService.getCode(getPhone(), 6)
        }, success = {
            setCodeSent(true)
            resetSubmitted()
        }, error = {
            ToastUtils.show(it)
        })
    }

    /** 获取用户信息 */
    fun loadUserInfo() {
        // No error callback is given, so a failure shows no toast and leaves the previous userInfo
        // in place.
        request(block = {
            getApi<MineApi>().getUserInfo()
        }, success = {
            setUserInfo(it)
        })
    }

    /** 绑定 */
    fun submitBind(code: String) {
        // The code comes from the caller, and the number comes from the stored phone state.
        request(block = {
            adService.changePhoneBind(getPhone(), code)
        }, success = {
            resetCodeSent()
            setPhoneBound(true)
        }, error = {
            ToastUtils.show(it)
        })
    }
}
