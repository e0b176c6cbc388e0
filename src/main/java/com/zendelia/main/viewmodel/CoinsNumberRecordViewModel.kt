/*
 * Loads the user's gold info and a paged list of gold log records filtered by type. Both requests
 * go through launchRequest and publish results to LiveData. onPageChanged builds the request from
 * pageBean's index and size plus the current type.
 */
package com.zendelia.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.WelfareApi
import com.zendelia.main.entities.GoldUserInfoData
import locator.ServiceLocator
import app.http.HttpClientFactory
import toast.ToastUtils

class CoinsNumberRecordViewModel : BaseViewModel() {
    val welfareApi: WelfareApi

    init {
        // 优先复用已缓存的接口实例
        var api = ServiceLocator.getServices()[WelfareApi::class.java]
        if (api == null) {
            api = HttpClientFactory.getRetrofit().create(WelfareApi::class.java)
            ServiceLocator.getServices()[WelfareApi::class.java] = api
        }
        welfareApi = api as WelfareApi
    }

    val goldUserInfo = MutableLiveData<GoldUserInfoData>()
    val recordPage = MutableLiveData<Any>()
    /**
     * Defaults to 0 and is read with !! in onPageChanged, so setting it to null would make the
     * next page load throw.
     */
    val type = MutableLiveData(0)

    fun loadGoldUserInfo() {
        launchRequest(
            { welfareApi.getGoldUserInfo().failThrowException() },
            { goldUserInfo.value = it },
            {  ToastUtils.show(it)
            }
        )
    }

    override fun onPageChanged() {
        // super runs before pageBean is read to build the query.
        super.onPageChanged()
        val params = mapOf(
            "currentPage" to pageBean.pageIndex,
            "pageSize" to pageBean.pageSize,
            "type" to type.value!!
        )
        launchRequest(
            {
                welfareApi.getGoldUserLogList(
                    params
                ).failThrowException()
            },
            { recordPage.value = it.data },
            { recordPage.value = null }
        )
    }
}
