package com.zendelia.main.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Copies the intent extras that HomeDialogManager hands on into the activity's fields
 * (ServiceLocator.register in initView runs it).
 */
class `PerfectRecruitmentActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as PerfectRecruitmentActivity
        // A missing key keeps the field's current value.
        substitute.recruitId = substitute.intent.extras?.getString("recruitId", substitute.recruitId) ?: substitute.recruitId
    }
}
