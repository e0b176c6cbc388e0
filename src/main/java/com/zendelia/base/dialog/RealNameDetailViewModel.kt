/*
 * Loads the real-name verification detail through the base view model's launchRequest and turns
 * the result into a Compose-observable visibility flag. On success a null bean reports error code
 * 10304 and hides the content, and any non-null bean shows it.
 */
package com.zendelia.base.dialog

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.zendelia.base.bean.RealNameDetailBean
import com.zendelia.base.http.AdService
import com.zendelia.base.viewmodel.BaseViewModel
import locator.ServiceLocator
import com.zendelia.base.http.Data
import ui.ErrorReporter

/**
 * 实名认证详情页ViewModel
 */
class RealNameDetailViewModel : BaseViewModel() {
    /**
     * Held in Compose state so readers recompose when it changes; it starts true, so content is
     * shown before loadDetail returns anything.
     */
    private var _visible by mutableStateOf(true)
    var visible: Boolean
        get() = _visible
        set(value) {
            _visible = value
        }

    fun loadDetail() {
        launchRequest(request = {
            fetchRealNameDetail()
        }, onSuccess = {
            onDetailLoaded(it)
        })
    }

    private fun onDetailLoaded(bean: RealNameDetailBean?) {
        if (bean == null) {
            ErrorReporter.reportError(errCode = "10304")
            visible = false
        } else {
            visible = true
        }
    }

    private suspend fun fetchRealNameDetail(): Data<RealNameDetailBean> {
        // Reuse the cached service instance, creating and caching it on first use
        val services = ServiceLocator.getServiceMap()
        // The map is keyed by the service interface class, so every caller asking for AdService
        // gets the same instance.
        var service = services[AdService::class.java]
        if (service == null) {
            service = ServiceLocator.getRetrofit().create(AdService::class.java)
            services[AdService::class.java] = service
        }
        return (service as AdService).getRealNameDetail()
    }
}
