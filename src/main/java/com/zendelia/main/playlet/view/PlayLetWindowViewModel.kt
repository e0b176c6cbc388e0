/*
 * Runs a countdown for logged-in users and then emits showDialogEvent. Each start cancels the
 * previous job, so only one countdown runs at a time.
 */
package com.zendelia.main.playlet.view

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zendelia.base.api.ILoginData
import com.zendelia.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import unnamed.AppConfigHolder
import locator.ServiceLocator
import unnamed.StoreKeys
import app.storage.KvStore
class PlayLetWindowViewModel: BaseViewModel() {

    private val loginData: ILoginData? = ServiceLocator.getInstance().navigation(ILoginData::class.java)

    private var countdownJob: Job? = null
    var showDialogEvent: UnPeekLiveData<Unit> = UnPeekLiveData()
        private set

    fun isLoggedIn(): Boolean {
        return loginData?.isLogin() == true
    }

    /** 开始倒计时，结束后发出显示弹窗的事件 **/
    fun startCutDownShowDialog() {
        countdownJob?.cancel()
        // When the user is logged out or the flag is set, no countdown starts, though any earlier
        // one has been cancelled.
        if (isLoggedIn() && !KvStore.getBoolean(StoreKeys.IS_SHOW_PLAY_LET_WINDOW, false)) {
            countdownJob = launch({
                // Configured seconds become milliseconds: 5 gives delay(5000).
                delay(AppConfigHolder.getCountdownSeconds() * 1000L)
                showDialogEvent.postValue(Unit)
            })
        }
    }

    /** 取消倒计时 **/
    fun cancelCountdown() {
        countdownJob?.cancel()
    }
}
