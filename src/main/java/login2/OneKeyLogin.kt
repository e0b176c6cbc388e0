/*
 * Holds the process-wide one-key login state. initSdk() creates the helper with a listener that
 * preloads the page on a success code or turns one-key login off on failure. startLogin() either
 * goes straight to the fallback login route or configures AuthPageConfig, installs
 * LoginTokenListener and requests a token with a 5000 ms timeout. A successful token is exchanged
 * through LoginRepository for an app Token, and failures go to handleLoginResult(), which picks a
 * screen from the stored loginType. cleanup() quits the page and detaches the listener, and many
 * exit paths here and in AuthPageConfig call it.
 */
package login2

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.zendelia.base.bean.Token
import com.zendelia.base.utils.CommonUtils
import annotation.LoginEvent
import app.common.buildPostcard
import app.common.getEvent
import app.core.BanNotifier
import app.login.LoginManager
import login.LoginBackInterceptDialog
import login.OneKeyLoginHelper
import login.repo.LoginRepository
import navigator.LoginNavigator

/**
 * <pre>
 *     desc   : 一键登录
 * </pre>
 */
object OneKeyLogin {
    /**
     * Null until initSdk() runs. If it is still null while oneKeyEnabled is true, startLogin only
     * invokes the caller's callback: no page and no fallback.
     */
    private var authHelper: PhoneNumberAuthHelper? = null
    private var pageConfig: AuthPageConfig? = null
    private var loginTokenListener: TokenResultListener? = null
    private var tokenListener: TokenResultListener? = null
    /**
     * Holds -1 until startLogin sets it; handleLoginResult acts only on 1 or 2, and any other
     * value just cleans up.
     */
    private var loginType = -1
    /**
     * Starts true and is only ever set to false, by a failed environment check. Nothing here sets
     * it back, so one failure disables one-key login for the rest of the process.
     */
    private var oneKeyEnabled = true

    /**
     * 初始化一键登录 SDK 并检查环境
     */
    fun initSdk() {
        // This listener receives the checkEnvAvailable result; startLogin later swaps it out
        // through setAuthListener.
        tokenListener = AccelerateTokenListener()
        authHelper =
            PhoneNumberAuthHelper.getInstance(Utils.getApp(), tokenListener)
        authHelper?.reporter?.setLoggerEnable(false)
        authHelper?.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET")
        authHelper?.checkEnvAvailable(2)
    }

    /**
     * Quits the page and clears the listener, so callbacks from the closed page reach no listener;
     * a repeated call just repeats both steps.
     */
    fun cleanup() {
        authHelper?.let {
            it.quitLoginPage()
            it.setAuthListener(null)
        }
    }

    class AccelerateTokenListener : TokenResultListener {
        override fun onTokenSuccess(s: String?) {
            // 返回码 600024 时预加载授权页
            if ("600024" == TokenRet.fromJson(s).code) {
                authHelper?.accelerateLoginPage(5000, PreLoginListener())
            }
        }

        override fun onTokenFailed(msg: String?) {
            // Any failure here makes later startLogin calls go straight to handleLoginResult.
            oneKeyEnabled = false
        }

        class PreLoginListener : PreLoginResultListener {
            override fun onTokenSuccess(s: String?) {
            }

            override fun onTokenFailed(s: String?, s1: String?) {
            }

        }
    }

    /**
     * type 1:跳转登录页 2:通过 LoginNavigator 登录
     * 一键登录不可用时直接按 type 处理
     */
    fun startLogin(type: Int, result: () -> Unit){
        // The callback runs before the enabled check, so the caller is notified whether the SDK
        // page or the fallback screen follows.
        result.invoke()
        loginType = type
        LogUtils.d("Ali： ${loginType}   ${oneKeyEnabled}")
        if (!oneKeyEnabled){
            handleLoginResult()
            return
        }
        // A fresh AuthPageConfig per login; its configure() removes earlier registrations before
        // adding its own.
        pageConfig = authHelper?.let { AuthPageConfig(Utils.getApp(), it) }
        pageConfig?.configure()
        // cleanup() sets the listener to null, so each login must install a new one before
        // getLoginToken.
        loginTokenListener = LoginTokenListener()
        authHelper?.setAuthListener(loginTokenListener)
        authHelper?.userControlAuthPageCancel()
        authHelper?.setAuthPageUseDayLight(false)
        authHelper?.keepAuthPageLandscapeFullSreen(true)
        authHelper?.expandAuthPageCheckedScope(true)
        authHelper?.getLoginToken(Utils.getApp(), 5000)
        LogUtils.d( "Ali： 正在唤起授权页" )
    }


    class LoginTokenListener : TokenResultListener{

        override fun onTokenSuccess(s: String?) {
            authHelper?.hideLoginLoading()
            try {
                val tokenRet = TokenRet.fromJson(s)
                // Code 600001 and any unlisted code leave the page open with no action.
                when(tokenRet.code){
                    "600001"->{

                    }
                    "600000"->{
                        LogUtils.d("one_key_login_failed_2")
                        // The SDK token is exchanged in a coroutine. On success the app logs in
                        // and then closes the page. On error the page closes, and the fallback
                        // screen opens unless BanNotifier shows a ban for the error code.
                        CommonUtils.launchWithScope(
                            block = {
                                val token = LoginRepository().requestCode(tokenRet.token)
                                    .failThrowException().data as Token
                                LoginManager.onLogin(token)
                                cleanup()
                            },
                            error = {
                                cleanup()
                                if (!BanNotifier.INSTANCE.showBanIfNeeded(it.code, it.message)){
                                    handleLoginResult()
                                }
                            }
                        )
                        // Runs right after the launch, before the exchange finishes, so further
                        // SDK token callbacks reach no listener while the request is in flight.
                        authHelper?.setAuthListener(null)
                    }
                }
            } catch (e: Exception) {
                // Parse or dispatch errors are only printed; the page is left as it is.
                e.printStackTrace()
            }
        }

        override fun onTokenFailed(s: String?) {
            authHelper?.hideLoginLoading()
            try {
                val fromJson = TokenRet.fromJson(s)
                when(fromJson.code){
                    "700000"->{
                        // Code 700000 offers either the phone login dialog or cancel. The cancel
                        // path cleans up before posting LoginEvent.CANCEL, the reverse order of
                        // the close button in AuthPageConfig.
                        val currentActivity = ActivityUtils.getTopActivity()
                        LoginBackInterceptDialog(currentActivity, {
                            // 唤醒手机登录
                            OneKeyLoginHelper.showLoginDialog()
                        }, {
                            // 取消登录
                            cleanup()
                            getEvent<LoginEvent>("LOGIN_KEY_LOGIN").post(LoginEvent.CANCEL)
                        }).show()
                    }
                    else->{
                        // Any other failure code falls back to the screen chosen by loginType.
                        handleLoginResult()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Type 1 navigates to the "/login/login" route and type 2 uses LoginNavigator with the top
     * activity. cleanup runs afterwards in every case, including when one-key login was disabled
     * and no page was opened.
     */
    private fun handleLoginResult() {
        if (loginType == 1) {
            "/login/login".buildPostcard().navigation()
        }else if (loginType == 2) {
            val currentActivity = ActivityUtils.getTopActivity()
            LoginNavigator.navigateLogin(currentActivity)
        }
        cleanup()
    }

}
