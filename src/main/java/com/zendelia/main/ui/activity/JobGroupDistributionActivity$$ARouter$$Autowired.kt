/*
 * When ARouter injects the activity, this fetches a SerializationService and then copies
 * defaultIndex from the launching intent's extras.
 */
package com.zendelia.main.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JobGroupDistributionActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        with(target as JobGroupDistributionActivity) {
            // If there are no extras or no "defaultIndex" string, the field keeps its current
            // value.
            defaultIndex = this.intent.extras?.getString("defaultIndex", defaultIndex) ?: defaultIndex
        }
    }
}
