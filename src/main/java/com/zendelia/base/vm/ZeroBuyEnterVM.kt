/*
 * ViewModel behind a VIP purchase entry screen: it loads a sign list, checks whether a VIP buy
 * banner should show, and emits a numeric message code. Callback-style launchRequest calls are
 * wrapped as suspend functions and run inside launch. buyVipVisible recombines vipStatus and
 * buyStatus whenever either changes.
 */
package com.zendelia.base.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.http.HttpClientFactory
import locator.ServiceLocator
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zendelia.base.api.CommonApi
import com.zendelia.base.viewmodel.BaseViewModel
import kotlinx.coroutines.suspendCancellableCoroutine

class ZeroBuyEnterVM : BaseViewModel() {

    // Reuses a cached CommonApi instance, creating and caching one on first use
    private val commonApi: CommonApi by lazy {
        (ServiceLocator.getHashtable()
            .get(CommonApi::class.java)
            ?: HttpClientFactory.getRetrofit()
                .create(CommonApi::class.java).also {
                    ServiceLocator.getHashtable()[CommonApi::class.java] = it
                }) as CommonApi
    }

    /**
     * Written only by postVipStatus, from the banner check result.
     */
    private val vipStatus = MutableLiveData<Boolean>()
    /**
     * Set by outside code; true hides the banner whatever vipStatus holds.
     */
    val buyStatus = MutableLiveData<Boolean>()
    /**
     * Both sources ignore the value they receive and recompute from the current values of both, so
     * vip=true then buy=true gives true then false.
     */
    val buyVipVisible = MediatorLiveData<Boolean>().apply {
        addSource(vipStatus) { updateBuyVisibleFromVip(this, it) }
        addSource(buyStatus) { updateBuyVisibleFromBuy(this, it) }
    }

    val signList = MutableLiveData<ArrayList<*>?>()

    val messageEvent = UnPeekLiveData<Int>()

    private fun updateBuyVisibleFromVip(
        data: MediatorLiveData<Boolean>,
        vipStatus: Boolean?
    ) {
        refreshBuyVisible(data)
    }

    private fun updateBuyVisibleFromBuy(
        data: MediatorLiveData<Boolean>,
        buyStatus: Boolean?
    ) {
        refreshBuyVisible(data)
    }

    // Visible only while vipStatus is true and buyStatus is not true
    private fun refreshBuyVisible(
        data: MediatorLiveData<Boolean>
    ) {
        // Null counts as false for both: vip=true with buy still null gives true, and vip=null
        // gives false.
        data.value = vipStatus.value == true && buyStatus.value != true
    }

    fun postVipStatus() {
        launch({
            val vip = awaitShowBuyVip()
            vipStatus.postValue(vip)
        })
    }

    private suspend fun awaitShowBuyVip(): Boolean {
        // Suspends until a callback resumes it; a null result and a failed request both become
        // false, so callers cannot tell failure from "hide".
        return suspendCancellableCoroutine { cont ->
            launchRequest({
                commonApi.checkShowBuyVipBanner()
            }, { result ->
                cont.resume(result ?: false, null)
            }, {
                cont.resume(false, null)
            })
        }
    }

    // Posts 2 when a sign list exists, otherwise 1 or 0 depending on the VIP banner check
    fun checkBuyState() {
        launch({
            val signList = awaitSignList()
            // Any non-null list, even an empty one, yields 2; a failed request gives null and
            // falls through to the banner check.
            if (signList != null) {
                messageEvent.postValue(2)
                return@launch
            }

            val showBuyVip = awaitShowBuyVip()
            if (showBuyVip) {
                messageEvent.postValue(1)
            } else {
                messageEvent.postValue(0)
            }
        })
    }

    fun loadSignList() {
        launch({
            val res = awaitSignList()
            // A failure posts null, replacing any list posted earlier.
            signList.postValue(res)
        })
    }

    private suspend fun awaitSignList(): ArrayList<*>? {
        return suspendCancellableCoroutine { cont ->
            launchRequest({
                commonApi.getSignList()
            }, { result ->
                cont.resume(result, null)
            }, {
                cont.resume(null, null)
            })
        }
    }

}
