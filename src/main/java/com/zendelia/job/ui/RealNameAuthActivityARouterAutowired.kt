/*
 * Fills RealNameAuthActivity's authType, pageId and submitClickEvent from the string extras
 * "page", "pageCode" and "buttonCode".
 */
package com.zendelia.job.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

public class `RealNameAuthActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ServiceLocator.registry().getService(SerializationService::class.java)
    target as RealNameAuthActivity
    // If the extra or the extras bundle is missing, the field keeps its current value as the
    // default.
    target.authType = target.intent.extras?.getString("page", target.authType) ?: target.authType
    target.pageId = target.intent.extras?.getString("pageCode", target.pageId) ?: target.pageId
    target.submitClickEvent = target.intent.extras?.getString("buttonCode", target.submitClickEvent) ?: target.submitClickEvent
  }
}
