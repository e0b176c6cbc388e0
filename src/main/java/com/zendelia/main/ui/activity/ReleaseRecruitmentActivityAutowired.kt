/*
 * Copies route parameters from the activity's intent extras into its fields, as ARouter's ISyringe
 * injection hook. inject looks up the SerializationService first and then casts the target, so
 * passing any other object throws ClassCastException.
 */
package com.zendelia.main.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

/** Fills the activity's route parameters from the intent extras. */
class `ReleaseRecruitmentActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService::class.java) as SerializationService?
    val substitute = target as com.zendelia.main.ui.activity.ReleaseRecruitmentActivity
    // Each field keeps its current value when the extras are absent or lack the key, and keys such
    // as "scene" differ from the field names.
    substitute.jobTitle = substitute.intent.extras?.getString("scene", substitute.jobTitle) ?: substitute.jobTitle
    substitute.jobContent = substitute.intent.extras?.getString("groupId", substitute.jobContent) ?: substitute.jobContent
    substitute.contactName = substitute.intent.extras?.getString("imChatUserId", substitute.contactName) ?: substitute.contactName
    substitute.jobAddress = substitute.intent.extras?.getString("publishData", substitute.jobAddress) ?: substitute.jobAddress
    substitute.hasDraft = substitute.intent.getBooleanExtra("canReadCacheWorkerType", substitute.hasDraft)
  }
}
