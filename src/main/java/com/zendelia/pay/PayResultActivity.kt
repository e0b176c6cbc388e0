/*
 * Shows the number of beans gained and a caller-supplied button label, both injected from the
 * route extras; the button just finishes the activity.
 */
package com.zendelia.pay

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zendelia.base.ui.BaseActivity
import com.zendelia.pay.databinding.PayResultActivityBinding

@Route(path = "/pay/result/activity")
class PayResultActivity : BaseActivity<PayResultActivityBinding>() {

    /**
     * ARouter's injection writes the field directly, so it must be a public JVM field rather than
     * a Kotlin property.
     */
    @JvmField
    @Autowired(name = "recharge_amount")
    var rechargeAmount: String = ""

    @JvmField
    @Autowired(name = "btnText")
    var buttonText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the fields are filled before the rest of
        // creation reads them.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun createViewBinding(): PayResultActivityBinding {
        return PayResultActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        viewBinding.tvGet.text = "恭喜获得${rechargeAmount}个开工豆"
        viewBinding.tvAction.text = buttonText
        viewBinding.tvAction.setOnClickListener {
            finish()
        }
    }

}
