/*
 * When ARouter injects the activity, this sets its hasContinueLink field from the launching
 * intent.
 */
package com.zendelia.main.ui.activity

import locator.ServiceLocator
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter resolves this class by its generated name, so it must keep it.
class `ReleaseRecruitmentActivity2$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ServiceLocator.getInstance()
            .find(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other object.
        val target = `object` as ReleaseRecruitmentActivity2
        // Passing the field's current value as the default leaves it unchanged when the intent has
        // no identitySelect extra.
        target.hasContinueLink = target.intent.getBooleanExtra(
            "identitySelect",
            target.hasContinueLink
        )
    }
}
