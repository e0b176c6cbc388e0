/*
 * Copies four string extras from the launch intent of a ReleaseWorkerCardActivity into its fields,
 * reading each by key and using the field's current value as the fallback.
 */
package com.zendelia.main.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

class `ReleaseWorkerCardActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getInstance().getService(
            SerializationService::class.java)
        // If target is null or any other type, this cast throws ClassCastException and no field is
        // set.
        val substitute: ReleaseWorkerCardActivity = target as ReleaseWorkerCardActivity
        // Without extras the current values are kept
        substitute.scene = substitute.intent.extras?.getString("scene", substitute.scene) ?: substitute.scene
        substitute.groupId = substitute.intent.extras?.getString("groupId", substitute.groupId) ?: substitute.groupId
        substitute.imChatUserId = substitute.intent.extras?.getString("imChatUserId", substitute.imChatUserId) ?: substitute.imChatUserId
        // The publishData extra goes into remark, so the key and the field name differ here.
        substitute.remark = substitute.intent.extras?.getString("publishData", substitute.remark) ?: substitute.remark
    }
}
