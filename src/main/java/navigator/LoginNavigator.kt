package navigator

import android.content.Context
import app.common.buildPostcard
import app.login.LoginManager

/**
 * Opens the login pages: /login/login (one-key and WeChat entry) and /login/phone (phone number +
 * SMS code). oneKeySuccess travels to the phone page as its "oneKeySuccess" extra.
 */
object LoginNavigator {

    /**
     * The login step without a one-key SDK: the login module's init at each start, refreshToken and
     * clearLoginState call it. As refreshToken does, a signed-in user is left where he is.
     */
    fun showLogin() {
        if (LoginManager.getLoginToken().isBlank()) "/login/login".buildPostcard().navigation()
    }

    /** One-key login could not be used: continue with the phone login page. */
    fun navigateLogin(context: Context?) {
        navigateToPhoneLogin(context, false)
    }

    fun start(context: Context?) {
        navigateToPhoneLogin(context, false)
    }

    fun navigateToPhoneLogin(context: Context?, oneKeySuccess: Boolean) {
        "/login/phone".buildPostcard().withBoolean("oneKeySuccess", oneKeySuccess).navigation(context)
    }

    fun navigateToLogin(context: Context?, oneKeySuccess: Boolean) {
        navigateToPhoneLogin(context, oneKeySuccess)
    }

    fun navigateToOtherPhoneLogin(context: Context?, oneKeySuccess: Boolean) {
        navigateToPhoneLogin(context, oneKeySuccess)
    }
}
