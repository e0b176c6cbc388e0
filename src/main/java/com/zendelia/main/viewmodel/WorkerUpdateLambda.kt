/*
 * Shows the message as a tip through the IWorkerView service and posts it as an update_job event,
 * but only when the scene is empty. The callback runs in every case.
 */
package com.zendelia.main.viewmodel

import locator.getHashtable
import com.zendelia.api.worker.IWorkerView
import com.zendelia.base.utils.CommonUtils
import locator.ServiceLocator

internal fun ReleaseRecruitmentViewModel.`WorkerUpdateLambda`(message: String?, callback: () -> Unit) {
    if (getScene().isEmpty()) {
        // Reuse the cached service instance, resolving and caching it on first use
        var service: Any? = getHashtable()[IWorkerView::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().getService(IWorkerView::class.java)
            getHashtable()[IWorkerView::class.java] = service
        }
        (service as? IWorkerView)?.showTip(message.orEmpty())
        CommonUtils.postLiveEvent("update_job", message)
    }
    callback()
}
