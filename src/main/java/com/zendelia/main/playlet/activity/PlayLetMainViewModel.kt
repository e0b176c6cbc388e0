/*
 * Holds the exit state for PlayLetMainActivity: titleState drives the Compose retain dialog, and
 * flagLiveData tells the activity to finish. onBackProgress asks the API whether to keep the user
 * on the screen, and getCoupon sends the ticket request after the rewarded ad.
 */
package com.zendelia.main.playlet.activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zendelia.base.viewmodel.BaseViewModel
import locator.ServiceLocator
import com.zendelia.main.api.PlayLetApi

class PlayLetMainViewModel(handle: SavedStateHandle) : BaseViewModel() {
    // 状态管理
    private val api: PlayLetApi =
        ServiceLocator.getInstance().create(PlayLetApi::class.java)
    private val flagLiveData = MutableLiveData<Boolean>()
    /**
     * Restored from saved state under the isShowTitle key, and false when that key is absent.
     */
    val titleLiveData: MutableLiveData<Boolean> by savedStateLiveData("isShowTitle", handle, false)
    /**
     * Compose state rather than LiveData, so the activity's setContent block recomposes when it
     * changes.
     */
    private val titleState: MutableState<Boolean> = mutableStateOf(false)
    fun getFlagLiveData(): MutableLiveData<Boolean> = flagLiveData
    fun getCoupon() {
        launchRequest({ api.receiveMovieTickets() })
    }
    fun isTitleShown(): Boolean = titleState.value
    /**
     * Only a true result shows the dialog. A false or null result, or a failed request, sets the
     * flag, so the activity closes.
     */
    fun onBackProgress() {
        launchRequest({ api.retainThePopUp() },

            { result ->
                setTitleShown(result == true)
                if (result != true) {
                    flagLiveData.value = true // 触发finish
                }
            },
            {
                flagLiveData.value = true // 错误时触发finish
            })
    }

    fun setTitleShown(isShow: Boolean) {
        titleState.value = isShow
    }
}
