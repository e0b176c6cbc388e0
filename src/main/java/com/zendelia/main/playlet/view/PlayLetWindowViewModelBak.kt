/*
 * For a logged-in user, waits a configured number of seconds and then publishes fetched playlet
 * items through LiveData. startCutDownShowDialog cancels any wait already running before it starts
 * a new one, and cancelCutDown stops the wait so that nothing gets posted.
 */
package com.zendelia.main.playlet.view

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData

import com.zendelia.base.api.ILoginData
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.playlet.entities.PlayLetItemBean

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

import locator.ServiceLocator
import unnamed.AppConfigHolder
import com.zendelia.main.api.PlayLetApi
import unnamed.PrefKeys
import unnamed.PrefsStore
import unnamed.RouterLauncher

@StabilityInferred(parameters = 0)
class PlayLetWindowViewModelBak : BaseViewModel() {
    private var cutDownJob: Job? = null

    private val api: PlayLetApi = ServiceLocator.retrofit().create(PlayLetApi::class.java)

    private val loginData: ILoginData? = RouterLauncher.getInstance().navigation(ILoginData::class.java)

    val playLetItems: MutableLiveData<List<PlayLetItemBean>> = MutableLiveData()

    val isLoggedIn: Boolean
        get() = loginData?.isLogin() == true

    fun startCutDownShowDialog() {
        // Cancelling first means repeated calls leave at most one pending wait, and a call while
        // logged out still stops an earlier one.
        cutDownJob?.cancel()
        if (isLoggedIn) {
            // Skip the countdown when the stored flag is already set
            if (PrefsStore.getBoolean(PrefKeys.playletVipAlready(), false)) return
            cutDownJob = launch({
                // Wait for the configured number of seconds, then load the list
                delay(AppConfigHolder.appConfig.cutDownSeconds() * 1_000L)
                // postValue can be called from any thread; when data is null, null is posted
                // rather than an empty list.
                playLetItems.postValue(api.fetchPlayLetItems().data?.toMutableList())
            })
        }
    }

    fun cancelCutDown() {
        cutDownJob?.cancel()
    }
}
