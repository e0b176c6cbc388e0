/*
 * Fetches a worker's visiting-card detail through WorkerApi for the id given at construction.
 */
package com.zendelia.main.viewmodel

import com.zendelia.base.bean.Worker
import com.zendelia.base.http.Data
import locator.ServiceLocator
import com.zendelia.main.api.WorkerApi

class WorkerDetailFetcher(
    private val id: String,
) {
    suspend fun fetch(): Data<Worker> = run {
        // An id of "123" is sent as 123L, while a non-numeric id such as "abc" falls back to 0L.
        // Both coordinates are always 0.0.
        ServiceLocator.retrofit().getService(WorkerApi::class.java)
            .workerVisitingCardDetail(id.toLongOrNull() ?: 0L, 0.0, 0.0)
    }
}
