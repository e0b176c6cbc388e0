/*
 * Checks free-call availability through a FreeCallApi service from the service locator's Retrofit
 * instance and returns the wrapped Boolean result.
 */
package com.zendelia.main.viewmodel

import com.zendelia.base.http.Data
import unnamed.AppContext
import unnamed.FreeCallApi
import locator.ServiceLocator

class CheckFreeCallCoroutine {
    suspend operator fun invoke(): Data<Boolean> = AppContext.let {
        // The argument passed is 0 on every call.
        ServiceLocator.retrofit().getService(FreeCallApi::class.java).checkFreeCall(0)
    }
}
