/*
 * Checks for a new app version on request and publishes the result, or null, through LiveData.
 */
package com.zendelia.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zendelia.base.bean.Version
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.user.api.MineApi
import locator.ServiceLocator

class SettingViewModel : BaseViewModel() {

    val versionLiveData = MutableLiveData<Version?>(null)

    fun checkNewVersion() {
        launchRequest({
            // Reuses the cached service instance, creating and caching it on first use
            var api = ServiceLocator.services[MineApi::class.java]
            if (api == null) {
                api = ServiceLocator.retrofit.create(MineApi::class.java)
                ServiceLocator.services[MineApi::class.java] = api
            }
            val newVersionBean = (api as MineApi).checkAndGetNewVersion().failThrowException().data
            // postValue is used because the request block may run off the main thread. A null data
            // field gives observers the same null that a failed request does.
            versionLiveData.postValue(newVersionBean)
        }, onError = {
            versionLiveData.postValue(null)
        })
    }
}
