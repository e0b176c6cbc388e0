/*
 * Fetches the boss login info to keep the id of the boss's own work bean, and asks the server to
 * refresh a job. Both calls go through BaseViewModel.request with a suspend call, a success
 * handler and an error handler that shows a toast. The WorkerApi proxy comes lazily from a shared
 * ServiceLocator cache.
 */
package com.zendelia.main.ui.dialog

import com.zendelia.base.bean.BossLoginInfo
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.WorkerApi
import locator.ServiceLocator
import toast.showToast

class RefreshJobVM : BaseViewModel() {

    /**
     * Proxies are shared through ServiceLocator.cache, keyed by interface class.
     */
    private val api by lazy {
        // 从缓存取接口实例, 没有则创建并缓存
        var service = ServiceLocator.cache()[WorkerApi::class.java]
        // The proxy is created on first use and stored, so later lookups through the cache reuse
        // it.
        if (service == null) {
            service = ServiceLocator.retrofit.create(WorkerApi::class.java)
            ServiceLocator.cache()[WorkerApi::class.java] = service
        }
        service as WorkerApi
    }
    /**
     * This stays 0 when the response is null or has no ownWorkBean.
     */
    var workBeanId: Int = 0

    fun refreshLoginInfo() {
        request({
            api.queryBossLoginInfo()
        }, { info: BossLoginInfo? ->
            workBeanId = info?.ownWorkBean ?: 0
        }, {
            showToast(it)
        })
    }

    fun refreshJob(
        jobId: Long?,
        success: () -> Unit
    ) {
        request({
            // A null jobId is sent as 0. toInt keeps only the low 32 bits of the Long.
            api.refreshJob(
                (jobId ?: 0).toInt(),
                0
            )
        }, {
            showToast("刷新成功")
            // The caller's callback runs only after the request succeeds, right after the success
            // toast.
            success()
        }, {
            showToast(it)
        })
    }

}
