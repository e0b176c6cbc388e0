/*
 * Records a successful login by storing the token and user id, setting AppConfig flags and
 * publishing the user's identity to userStateVM. It then picks a screen from the profile's state
 * and identity. One case suspends in fetchDialogs until the popup request ends. Last, a detached
 * coroutine broadcasts the login event after a short delay. The token lives under the
 * "LOGIN_TOKEN_USER" key, which saveLoginToken writes and getLoginToken reads.
 */
package app.login

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import annotation.LoginEvent
import app.common.buildPostcard
import app.common.getEvent
import locator.getHashtable
import app.http.HttpClientFactory
import app.storage.KvStore
import app.storage.StorageKeys
import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent
import com.zendelia.base.api.IMain
import com.zendelia.base.api.PopupApi
import com.zendelia.base.bean.DialogsParentBean
import com.zendelia.base.bean.Token
import com.zendelia.base.utils.launchWithScope
import com.zendelia.base.utils.postLiveEvent
import com.zendelia.base.utils.resumeIfActive
import com.zendelia.base.vm.UserStateVM
import config.AppConfig
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import locator.ServiceLocator
import viewmodel.DefaultViewModelOwner

public object LoginManager {

    /**
     * Built once on first read, from the application-wide AndroidViewModel factory against
     * DefaultViewModelOwner, so every read of this property returns the same instance.
     */
    val userStateVM: UserStateVM by lazy {
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(UserStateVM::class, DefaultViewModelOwner, { factory }).value
        }
    }

    /**
     * Falls back to an empty string when no token has been stored.
     */
    fun getLoginToken(): String = KvStore.getMmkv().decodeString("LOGIN_TOKEN_USER") ?: ""

    suspend fun onLogin(token: Token?) {
        // Each flag derived from the token reads as false when the token or the field is null, so
        // a null token turns tabs, the guide and push off.
        AppConfig.tabPagerEnabled = (token?.isRegisterIm == true)
        saveLoginToken(token?.token)
        KvStore.putString("userIdKey", token?.userId)
        MobclickAgent.onProfileSignIn(token?.userId)
        AppConfig.rewardEnabled = true
        AppConfig.cacheEnabled = false
        AppConfig.guideShown = token?.isFirstLogin ?: false
        AppConfig.pushEnabled = token?.isFirstLogin ?: false
        userStateVM.identityLiveData.postValue(token?.userImproveInformationVo?.identity)

        // The branches are tried in order: state 0 picks a selection screen by whether work info
        // exists, and state 1 picks one by identity. For example, state 2 with identity 0 reaches
        // the dialog fetch only while the continue-link flag is unset.
        token?.userImproveInformationVo?.let { info ->
            when {
                info.state == 0 -> {
                    if (AppConfig.hasWorkInfo()) {
                        "/main/workinfo_select".buildPostcard().navigation()
                        // IMain is cached in the hashtable and fetched from ServiceLocator only on
                        // a miss.
                        var mainService = getHashtable()[IMain::class.java]
                        if (mainService == null) {
                            mainService = ServiceLocator.getInstance().getService(IMain::class.java)
                            getHashtable().put(IMain::class.java, mainService)
                        }
                        (mainService as? IMain)?.setDialogStyle(0)
                    } else {
                        "/main/identity_select".buildPostcard().navigation()
                    }
                }
                info.state == 1 -> {
                    if (info.identity == 0) {
                        "/main/workinfo_select".buildPostcard().navigation()
                    } else {
                        "/main/release_recruitment2".buildPostcard().navigation()
                    }
                }
                info.identity == 0 && !KvStore.getBoolean(StorageKeys.getHasLoginAfterContinueLinkKey(), false) -> {
                    fetchDialogs()
                }
            }
            // Set after any branch, including the navigation ones, so the dialog fetch above is
            // skipped on every later login that carries profile info.
            KvStore.putBoolean(StorageKeys.getHasLoginAfterContinueLinkKey(), true)
        }

        // Launched without being awaited, so onLogin returns before the event is posted. The 100
        // ms delay lets the navigation above start first.
        MainScope().launch {
            delay(100L)
            getEvent<LoginEvent>("LOGIN_KEY_LOGIN").post(LoginEvent.LOGIN)
            // Only state 2 posts "continueLink", with an empty payload.
            if (token?.userImproveInformationVo?.state == 2) {
                postLiveEvent("continueLink", "")
            }
        }
    }

    suspend fun fetchDialogs() {
        // The caller stays suspended until one of the two blocks passed to launchWithScope resumes
        // the continuation. Both blocks resume it, so whichever runs ends the wait.
        suspendCancellableCoroutine<Unit> { cont ->
            launchWithScope({
                // The Retrofit PopupApi is created once and then reused from the ServiceLocator
                // cache.
                var apiService = ServiceLocator.getCache()[PopupApi::class.java]
                if (apiService == null) {
                    apiService = HttpClientFactory.retrofit.create(PopupApi::class.java)
                    ServiceLocator.getCache().put(PopupApi::class.java, apiService)
                }
                val api = apiService as PopupApi
                val data: DialogsParentBean? = api.getHomePop(null, null, null, null).failThrowException().data
                var mainService = getHashtable()[IMain::class.java]
                if (mainService == null) {
                    mainService = ServiceLocator.getInstance().getService(IMain::class.java)
                    getHashtable().put(IMain::class.java, mainService)
                }
                // Null data opens nothing, but the continuation is still resumed.
                if (data != null) (mainService as? IMain)?.toJobMatchAnimateActivity(data)
                cont.resumeIfActive(Unit)
            }, {
                cont.resumeIfActive(Unit)
            })
        }
    }

    fun saveLoginToken(token: String?) {
        KvStore.getMmkv().encode("LOGIN_TOKEN_USER", token)
    }
}
