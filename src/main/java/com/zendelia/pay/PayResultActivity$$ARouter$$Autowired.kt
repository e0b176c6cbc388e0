package com.zendelia.pay

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Copies the /pay/result/activity route's extras into PayResultActivity's fields.
 */
class `PayResultActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as PayResultActivity
        // A missing extra keeps the field's current value.
        val extras = substitute.intent.extras ?: return
        substitute.rechargeAmount = extras.getString("recharge_amount", substitute.rechargeAmount)
        substitute.buttonText = extras.getString("btnText", substitute.buttonText)
    }
}
