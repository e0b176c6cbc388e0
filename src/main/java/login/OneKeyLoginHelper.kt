/*
 * Runs a one-key phone login through OneKeyLoginManager. initSdk initialises the SDK and can
 * pre-fetch phone info, startOneKeyLogin opens the auth page and wires its callbacks, and a
 * successful token is exchanged for a session through LoginRepository and LoginManager. The shared
 * loginType, set by startOneKeyLogin, decides which fallback screen gotoNotPhone opens when the
 * one-key path cannot finish.
 */
package login

import app.login.LoginManager
import annotation.LoginEvent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.google.gson.Gson
import com.zendelia.base.bean.Token
import com.zendelia.base.utils.launchWithScope
import app.common.buildPostcard
import app.common.getEvent
import config.AppConfig
import app.core.BanNotifier
import app.core.BuryTracker
import app.http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigator.LoginNavigator
import login.repo.LoginRepository

object OneKeyLoginHelper {

    /**
     * Stays -1 until startOneKeyLogin sets it, and only 1 and 2 pick a fallback screen.
     */
    private var loginType = -1

    fun gotoNotPhone(){
        // Type 1 routes to "/login/login" and type 2 starts LoginNavigator; any other value
        // navigates nowhere but still releases the auth page.
        if(loginType == 1){
            "/login/login".buildPostcard().navigation()
        }else if(loginType == 2){
            LoginNavigator.start(ActivityUtils.getTopActivity())
        }
        releaseAuthPage()
    }

    //关闭授权页面
    fun releaseAuthPage(){
        // removeAllListener also drops the callbacks set in startOneKeyLogin, so the next attempt
        // must call startOneKeyLogin again.
        if(OneKeyLoginManager.getInstance()!=null) {
            OneKeyLoginManager.getInstance().finishAuthActivity()
            OneKeyLoginManager.getInstance().removeAllListener()
        }
    }

    fun initSdk(fetch: Boolean = true){
        OneKeyLoginManager.getInstance().setDebug(true)
        // Passes the fetch flag to initListener, so initSdk(false) initialises without requesting
        // phone info.
        OneKeyLoginManager.getInstance().init(Utils.getApp(), "YOUR_APP_ID") { code, result -> initListener(fetch, code, result) }
    }

    private fun initListener(fetchPhone: Boolean, code: Int, result: String) {
        //预取号成功
        when (code) {
            // Only 1022 goes on to getPhoneInfo; every other code returns silently.
            1022 -> {
                LogUtils.d( "OneKey 预取号成功: $code")
                if (fetchPhone) OneKeyLoginManager.getInstance().getPhoneInfo { resultCode, resultMsg ->  phoneInfoListener(resultCode, resultMsg) }
            }
            else -> {
                //预取号失败
                return
            }
        }
    }

    private fun phoneInfoListener(code: Int, result: String?) {
    }


    //弹框点击回调
    private fun dialogClickListener(cancel: Boolean) {
        // Cancel does nothing, leaving the auth page open.
        if (cancel) {
            return
        }
        // Ticks the agreement checkbox before simulating the login tap, so the SDK proceeds as if
        // the user agreed.
        OneKeyLoginManager.getInstance().setCheckBoxValue(true)
        OneKeyLoginManager.getInstance().performLoginClick()
    }

    fun showLoginDialog(){
        // The first callback passes true (cancel) and the second false (confirm).
        val dialog = LoginInterceptDialog(ActivityUtils.getTopActivity(),true,{ dialogClickListener(true) },{ dialogClickListener(false) })
        dialog.show()
    }

    fun startOneKeyLogin(type: Int, success: () -> Unit){
        loginType = type
        OneKeyLoginManager.getInstance().setAuthThemeConfig(LoginConfigFactory.buildUiConfig(Utils.getApp()), null)
        // The first callback reports whether the auth page opened; the second carries the login
        // outcome.
        OneKeyLoginManager.getInstance().openLoginAuth(false , { result, msg -> checkLoginResult(success, result, msg) }, { code, msg -> openListener(code, msg) })
        OneKeyLoginManager.getInstance().setActionListener{ type, code, msg -> eventListener(type, code, msg) }
    }

    private fun checkLoginResult(success: () -> Unit, result: Int, msg: String) {
        LogUtils.d("one_key_login_code=$result----msg=$msg")
        //这是唤起授权页面的回调
        if (result != 1000) {
            //一键登录页面没有拉起
            BuryTracker.reportButton("ONE_KEY_LOGIN_NOT_GET_TEL")
            gotoNotPhone()
        } else {
            BuryTracker.reportButton("155002", AppConfig.appVersion)
        }
        // Called in both branches, so the caller is notified even when the page did not open.
        success()
    }

    private fun openListener(code: Int, result: String) {
        when (code) {
            1000 -> {
                // On 1000 the result string is the JSON that loginByToken parses.
                loginByToken(result)
            }
            1011 -> {
                //打开自定义的二次弹框，询问用户是否放弃登录
                LoginBackInterceptDialog(ActivityUtils.getTopActivity(),{ getIdeaLogin() }, { backLoginPage() }).show()
            }
            else -> {
                gotoNotPhone()
                LogUtils.d( "one_key_login_failed_2")
            }
        }
    }

    private fun getIdeaLogin() {
        showLoginDialog()

    }

    private fun backLoginPage() {
        releaseAuthPage()
        // Releases first, then posts CANCEL on the "LOGIN_KEY_LOGIN" event.
        getEvent<LoginEvent>("LOGIN_KEY_LOGIN").post(LoginEvent.CANCEL)

    }

    private fun eventListener(type: Int, code: Int, result: String) {
        // Type 3 is reported for every code, but only code 0 opens the confirm dialog.
        if (type == 3){
            BuryTracker.reportButton("ONE_KEY_LOGIN")
        }
        //点击登录按钮
        if (type == 3 && code == 0) {
            showLoginDialog()
        }

        if (type == 2) {
            // For example, code 1 enables crash reporting and code 0 disables it.
            AppConfig.crashReportEnabled = (code == 1)
        }
    }

    private fun tokenVerifyError(it: ApiException) {
        OneKeyLoginManager.getInstance().setLoadingVisibility(false)
        // When a ban dialog is shown, the fallback screen is skipped.
        if (!BanNotifier.INSTANCE.showBanIfNeeded(it.code, it.msg)) {
            gotoNotPhone()
        }
    }

    fun loginByToken(raw: String){
        launchWithScope({
            val tel = Gson().fromJson(raw, Token::class.java).token
            // failThrowException turns a failed response into an exception, which goes to
            // tokenVerifyError.
            val data = LoginRepository().login(tel).failThrowException().data
            LoginManager.onLogin(data)
            // The SDK UI calls are made on the Main dispatcher.
            withContext(Dispatchers.Main) {
                OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                releaseAuthPage()
            }
        }, { tokenVerifyError(it) })
    }


}
