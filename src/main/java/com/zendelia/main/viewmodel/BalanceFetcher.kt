/*
 * Fetches the current balance by getting a BalanceApi service from the service locator's Retrofit
 * instance and calling getBalance.
 */
package com.zendelia.main.viewmodel

import com.zendelia.base.http.Data
import unnamed.AppContext
import unnamed.BalanceApi
import locator.ServiceLocator

class BalanceFetcher {
    suspend fun fetch(): Data<String> = AppContext.let {
        ServiceLocator.retrofit().getService(BalanceApi::class.java).getBalance()
    }
}
