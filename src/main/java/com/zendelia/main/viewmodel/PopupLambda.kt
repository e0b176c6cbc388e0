package com.zendelia.main.viewmodel

import com.zendelia.base.api.PopupApi
import app.http.HttpClientFactory
import locator.ServiceLocator as JsonUtils

suspend fun popupLambda() {
    // Services are cached per interface and created on first use.
    var service = JsonUtils.getHashtable()[PopupApi::class.java]
    if (service == null) {
        service = HttpClientFactory.getInstance().create(PopupApi::class.java)
        JsonUtils.getHashtable()[PopupApi::class.java] = service
    }
    val popupApi = service as PopupApi
    // Popup type 2 is requested, and the result is not returned to the caller.
    popupApi.getPopup(popupType = 2)
}
