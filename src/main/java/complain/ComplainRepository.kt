/*
 * Sends complaint requests through a ComplainApi client. Each method first looks the client up in
 * the ServiceLocator.apis cache. If it is absent, the client is built from the shared Retrofit
 * instance and stored there, so both methods share one instance.
 */
package complain

import address.BaseRepository
import locator.ServiceLocator
import app.http.HttpClientFactory
import com.blankj.utilcode.util.GsonUtils
import com.zendelia.job.api.ComplainApi

class ComplainRepository : BaseRepository() {

    // Reuses the cached service instance, creating and caching it on first use.
    suspend fun checkComplainPermission(orderId: String) =
        (ServiceLocator.apis.getOrPut(ComplainApi::class.java) {
            HttpClientFactory.retrofit.create(ComplainApi::class.java)
        } as ComplainApi).checkComplainPermission(orderId)

    suspend fun complain(
        workerOrderId: String, typeId: String, imageArray: List<String>?,
        others: String, content: String
    ) = (ServiceLocator.apis.getOrPut(ComplainApi::class.java) {
        HttpClientFactory.retrofit.create(ComplainApi::class.java)
    } as ComplainApi).complain(workerOrderId, typeId, GsonUtils.toJson(imageArray), others, content)

}
