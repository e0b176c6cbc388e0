package com.zendelia.main.playlet.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills ShareJobGroupActivity's @Autowired share ids from the launch extras (what ARouter's processor makes). */
class `ShareJobGroupActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        with(target as ShareJobGroupActivity) {
            // A missing extra keeps the field's current value.
            val extras = intent.extras
            playLetInfoId = extras?.getString("playLetInfoId", playLetInfoId) ?: playLetInfoId
            recruitId = extras?.getString("recruitId", recruitId) ?: recruitId
            workerVisitingCardBaseId = extras?.getString("workerVisitingCardBaseId", workerVisitingCardBaseId) ?: workerVisitingCardBaseId
        }
    }
}
