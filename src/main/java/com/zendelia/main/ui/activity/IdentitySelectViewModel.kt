/*
 * Backs the identity selection screen: it records the chosen identity on the server and then
 * publishes it to an app-wide user state, and it fetches the home popups. The popup API is looked
 * up in ServiceLocator.apis and created through Retrofit on first use, and every method that needs
 * it follows the same rule. popupVisible is Compose state that the screen reads and writes through
 * the two accessors.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.core.BuryTracker
import locator.ServiceLocator
import app.http.HttpClientFactory
import app.storage.KvStore
import app.storage.StorageKeys
import viewmodel.AppViewModelStores
import com.blankj.utilcode.util.Utils
import com.zendelia.base.api.PopupApi
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.base.vm.UserStateVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IdentitySelectViewModel : BaseViewModel() {
    /**
     * Built from the app-wide store and the application factory rather than this view model's own
     * scope, so setting the identity updates the shared UserStateVM that other screens observe.
     */
    private val userStateVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(UserStateVM::class, { AppViewModelStores.getStore() }, { factory }).value
        }
    }

    private val popupApi: PopupApi

    val popupVisible = mutableStateOf(false)

    /**
     * Fills the ServiceLocator cache on the first construction, so later lookups in this class
     * find the same instance.
     */
    init {
        // Reuse the cached API instance, creating and caching it on first use
        var cached = ServiceLocator.apis[PopupApi::class.java]
        if (cached == null) {
            cached = HttpClientFactory.retrofit.create(PopupApi::class.java)
            ServiceLocator.apis[PopupApi::class.java] = cached
        }
        popupApi = cached as PopupApi
    }

    fun loadPopup() {
        // The popup response is not used here; the call only makes the request.
        CommonUtils.launch(block = {
            var cached = ServiceLocator.apis[PopupApi::class.java]
            if (cached == null) {
                cached = HttpClientFactory.retrofit.create(PopupApi::class.java)
                ServiceLocator.apis[PopupApi::class.java] = cached
            }
            val api = cached as PopupApi
            api.getHomePop("", "", null, 1)
        })
    }

    /**
     * The identity is published and completion runs only in onSuccess, so a failed request leaves
     * the shared state and the caller's flow unchanged.
     */
    fun chooseIdentity(identity: Int, completion: () -> Unit = {}) {
        launch(
            block = {
                popupApi.chooseIdentity(identity)
            },
            onSuccess = {
                userStateVM.identityLiveData.value = identity
                completion()
            }
        )
    }

    fun isPopupVisible(): Boolean = popupVisible.value

    fun setPopupVisible(value: Boolean) {
        popupVisible.value = value
    }

    /**
     * completion runs on both paths, on the main thread after the popups are handled or from
     * onError, so the caller always continues.
     */
    fun runPopupFlow(completion: () -> Unit) {
        launchAndReturn(
            block = {
                var cached = ServiceLocator.apis[PopupApi::class.java]
                if (cached == null) {
                    cached = HttpClientFactory.retrofit.create(PopupApi::class.java)
                    ServiceLocator.apis[PopupApi::class.java] = cached
                }
                val api = cached as PopupApi
                val popupResponse = api.getHomePop("", "", null, 1).failThrowException()
                JobMatchAnimateActivity.handleDialogsBean(popupResponse.data)
                withContext(Dispatchers.Main) {
                    completion()
                }
            },
            onError = {
                completion()
            }
        )
    }

    /**
     * Reports the channel bind event at most once per stored flag: the first call reports and then
     * sets the flag, and every later call sees true and does nothing.
     */
    fun bindChannelIfNeeded() {
        val hasPointReceptPopup = KvStore.getBoolean(StorageKeys.getHasPointReceptPopupKey(), false)
        if (!hasPointReceptPopup) {
            //数据上报
            BuryTracker.reportBusiness("RECEPT_POPUP_CHANNEL_BIND_BURY")
            KvStore.putBoolean(StorageKeys.getHasPointReceptPopupKey(), true)
        }
    }
}
