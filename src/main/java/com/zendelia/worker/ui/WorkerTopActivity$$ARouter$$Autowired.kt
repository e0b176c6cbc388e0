package com.zendelia.worker.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Copies the /worker/top route's extras into WorkerTopActivity's fields.
 */
class `WorkerTopActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as WorkerTopActivity
        // A missing extra keeps the field's current value.
        val extras = substitute.intent.extras ?: return
        substitute.jobId = extras.getString("jobID", substitute.jobId)
        substitute.workerType = extras.getString("workerType", substitute.workerType)
        substitute.pageSource = extras.getString("pageSouse", substitute.pageSource)
        substitute.scene = extras.getString("scene", substitute.scene)
    }
}
