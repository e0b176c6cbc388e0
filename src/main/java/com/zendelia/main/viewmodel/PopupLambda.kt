/*
 * Requests popup type 2, creating the PopupApi client on first use and caching it for later calls.
 */
package com.zendelia.main.viewmodel

import com.zendelia.base.api.PopupApi
import app.http.HttpClientFactory
import locator.ServiceLocator

suspend fun popupLambda() {
    // Services are cached per interface and created on first use.
    var service = ServiceLocator.getHashtable()[PopupApi::class.java]
    if (service == null) {
        service = HttpClientFactory.getInstance().create(PopupApi::class.java)
        ServiceLocator.getHashtable()[PopupApi::class.java] = service
    }
    // A cached object of another type would make this cast throw.
    val popupApi = service as PopupApi
    // The response is not returned, so callers only get completion or an exception.
    popupApi.getPopup(popupType = 2)
}
