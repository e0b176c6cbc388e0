/*
 * Wraps three server calls in BaseViewModel's launchRequest. Each call first fetches its Retrofit
 * service from ServiceLocator.apiMap, keyed by the interface class. loadWorkerCard turns the
 * outcome into a boolean for its caller. closeAiPush sends the AI message's work types, area,
 * identity and group as a parameter map. sendAiNotPush sends a bare request and handles no result.
 */
package com.zendelia.main.ui.dialog

import androidx.collection.ArrayMap
import com.zendelia.base.api.PopupApi
import com.zendelia.base.bean.WorkerCard
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.JobApi
import com.zendelia.main.message.bean.AiMsgBean
import app.http.HttpClientFactory
import locator.ServiceLocator

class AIViewModel : BaseViewModel() {

    /**
     * Calls success with true when no worker card comes back or the request fails, and with false
     * only when a non-null card arrives.
     */
    fun loadWorkerCard(success: (Boolean) -> Unit) {
        launchRequest<WorkerCard?>(request = {
            // Retrofit services are cached and created on first use
            var api = ServiceLocator.apiMap[PopupApi::class.java]
            if (api == null) {
                api = HttpClientFactory.retrofit.create(PopupApi::class.java)
                ServiceLocator.apiMap[PopupApi::class.java] = api
            }
            (api as PopupApi).getWorkerCard()
        }, onSuccess = {
            success.invoke(it == null)
        }, onError = {
            success.invoke(true)
        })
    }

    fun closeAiPush(bean: AiMsgBean?,groupId:String?){
        // Missing area and identity values are sent as 0, so a null bean still gives a full map;
        // workTypeIds and groupId are put as null when absent.
        val linkParams = ArrayMap<String,Any?>().apply {
            put("workTypeIds",bean?.workTypeIds)
            put("provinceId",bean?.area?.provinceId ?: 0L)
            put("cityId",bean?.area?.cityId ?: 0L)
            put("areaId",bean?.area?.areaId ?: 0L)
            put("areaLevel",bean?.area?.areaLevel ?: 0)
            put("identity",bean?.identity ?: 0)
            put("groupId",groupId)
        }
        launchRequest<String>(request = {
            var api = ServiceLocator.apiMap[JobApi::class.java]
            if (api == null) {
                api = HttpClientFactory.retrofit.create(JobApi::class.java)
                ServiceLocator.apiMap[JobApi::class.java] = api
            }
            (api as JobApi).aiClosePush(linkParams)
        }, onSuccess = {

        })
    }

    fun sendAiNotPush(){
        launchRequest<Any>(request = {
            var api = ServiceLocator.apiMap[JobApi::class.java]
            if (api == null) {
                api = HttpClientFactory.retrofit.create(JobApi::class.java)
                ServiceLocator.apiMap[JobApi::class.java] = api
            }
            (api as JobApi).aiNotPush()
        })
    }

}
