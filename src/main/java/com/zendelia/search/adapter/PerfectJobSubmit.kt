/*
 * Sends edited job details to the search API. The parameter object is turned into a map with the
 * extension object attached as a JSON string. The response leads either to a success toast and the
 * callback, or to error handling. The API call suspends, so submit must be called from a
 * coroutine.
 */
package com.zendelia.search.adapter

import com.zendelia.common.ext.toJsonString
import com.zendelia.common.ext.toMap
import com.zendelia.search.api.SearchApi
import com.zendelia.search.entites.ExtendParameter
import com.zendelia.search.entites.PerfectJobParam
import app.core.BanNotifier
import app.http.HttpClientFactory
import locator.ServiceLocator
import toast.ToastUtils

/**
 * 提交完善后的职位资料，成功时回调 [onSuccess]。
 */
class PerfectJobSubmit(
    private val param: PerfectJobParam,
    private val parameter: ExtendParameter,
    private val onSuccess: () -> Unit,
) {
    suspend fun submit() {

            val requestJson = param.toMap() as MutableMap<String, Any>
            // extendParameter is sent as one JSON string, not as a nested map.
            requestJson["extendParameter"] = parameter.toJsonString()

            // 复用已缓存的接口实例，没有时再创建
            val api = ServiceLocator.getHashtable()
                .getOrPut(SearchApi::class.java) {
                    HttpClientFactory.getRetrofit()
                        .create(SearchApi::class.java)
                } as SearchApi
        val data = api.editJobCard(requestJson)
        if (data.isSuccess()) {
            ToastUtils.show("完善成功")
            onSuccess()
        } else {
            // The ban notifier handles the failure first. The server message is shown as a toast
            // only when showBanIfNeeded returns false.
            if (!BanNotifier.INSTANCE.showBanIfNeeded(data.code, data.message)) {
                ToastUtils.show(data.message)
            }
        }
    }
}
