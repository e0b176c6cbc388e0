/*
 * Keeps Compose state for one playlet page: the loaded bean, collected and subscribed flags, and
 * the empty and offline overlays. refreshData waits one second, fetches the playlet info and
 * stores it in bean. addFavorite and addViewRecord read bean's playletInfoId and send 0 while bean
 * is still null, so they depend on refreshData having finished first. bury first requests the
 * episode's unlock type, then posts a JSON behavior event. updateSuccessView and addViewRecord
 * send their calls in MainScope coroutines whose errors are only printed.
 */
package com.zendelia.main.playlet.fragment

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.zendelia.base.viewmodel.BaseViewModel
import json.GsonHolder.gson
import com.zendelia.main.playlet.entities.PlayLetItemBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import locator.ServiceLocator
import com.zendelia.main.api.PlayLetApi
import toast.ToastUtils

class HandpickViewModel : BaseViewModel() {

    private val api = ServiceLocator.instance.retrofit().create(PlayLetApi::class.java)
    var bean by mutableStateOf<PlayLetItemBean?>(null)
    var collected by mutableStateOf(false)

    var subscribed by mutableStateOf(false)

    fun addFavorite() {
        launchRequest({
            // Sends 0 as the id if bean has not been loaded yet.
            api.addRecord(bean?.playletInfoId ?: 0)
        }, {
            ToastUtils.show("追剧成功")
        })
    }

    fun bury(playletId: Long, episode: Int) {
        launchRequest({
            // The returned unlock status becomes playletStatus, with 0 when it is null. For
            // example, bury(5, 3) with a null status posts thirdPlayletId 5, playletStatus 0 and
            // playletEpisode 3.
            api.getPlayLetUnlockType(playletId, episode)
        }, { status ->
            val bodyMap = mutableMapOf<String, Any>(
                "behavior" to "PLAYLET_VIDEO_REQUEST_SUCCESS",
                "thirdPlayletId" to playletId,
                "playletStatus" to (status ?: 0),
                "playletEpisode" to episode
            )
            MainScope().launch(CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
            }) {
                // The map is serialized with gson and sent as an application/json body. Any
                // failure here only prints its stack trace and does not reach launchRequest's
                // handling.
                val jsonString = gson.toJson(bodyMap)
                val requestBody = jsonString.toRequestBody("application/json; charset=utf-8".toMediaType())
                api.bury(requestBody)
            }
        })
    }

    fun refreshData(playletId: Long, success: (PlayLetItemBean?) -> Unit) {
        launchRequest({
            // Every refresh waits one second before the request is sent.
            delay(1000)
            api.playLetInfo(playletId)
        }, {
            bean = it
            success(it)
        })
    }

    fun updateSuccessView(playletId: Long, episode: Int) {
        MainScope().launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }){
            api.updateSuccessView(playletId, episode)
        }
    }

    fun addViewRecord(viewIndex: Int, viewTime: Long) {
        val params = mutableMapOf<String, Any>()
        // Uses 0L when bean is null, so the record is then sent without a real playlet id.
        params["playletInfoId"] = bean?.playletInfoId ?: 0L
        params["viewIndex"] = viewIndex
        params["viewTime"] = viewTime
        MainScope().launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }){
            api.viewAddRecord(params)
        }
    }

    // The page's empty and offline overlays (HandpickFragment sets and reads them).
    private val noData = mutableStateOf(false)
    /**
     * Both flags are Compose state, so changing them through the setters below recomposes whatever
     * reads them.
     */
    private val noNetwork = mutableStateOf(false)
    fun setNoData(b: Boolean) { noData.value = b }
    fun isNoData() = noData.value
    fun setNoNetwork(b: Boolean) { noNetwork.value = b }
    fun isNoNetwork() = noNetwork.value
}
