package com.zendelia.main.viewmodel

import com.zendelia.base.http.AdService
import app.http.HttpClientFactory
import locator.ServiceLocator

/**
 * Returns the getRealNameDetail result, since run yields its last expression.
 */
suspend fun realNameDetailLambda() = run {
    // Services are cached per interface and created on first use.
    var service = ServiceLocator.getHashtable()[AdService::class.java]
    if (service == null) {
        // Created once here; later calls reuse the cached instance.
        service = HttpClientFactory.retrofit.create(AdService::class.java)
        ServiceLocator.getHashtable()[AdService::class.java] = service
    }
    (service as AdService).getRealNameDetail()
}
