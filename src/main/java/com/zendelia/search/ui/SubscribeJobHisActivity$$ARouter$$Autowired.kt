package com.zendelia.search.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Copies the /subscribe/job_his route's extra into SubscribeJobHisActivity's field.
 */
class `SubscribeJobHisActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as SubscribeJobHisActivity
        // A missing extra keeps the field's current value.
        val extras = substitute.intent.extras ?: return
        substitute.curChoiceJobType = extras.getString("curChoiceJobTypeBean", substitute.curChoiceJobType)
    }
}
