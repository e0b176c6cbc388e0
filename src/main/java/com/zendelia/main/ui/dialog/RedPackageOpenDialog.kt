/*
 * Shows the result of opening a red packet: a positive amount reveals the amount group and a
 * congratulation title. Zero or less, including the default 0.0, hides the amount and shows the
 * message that the packets are all given out.
 */
package com.zendelia.main.ui.dialog

import androidx.core.view.isVisible
import com.zendelia.base.ui.BaseDialog
import com.zendelia.main.databinding.DialogOpenRedPackageBinding

class RedPackageOpenDialog(
    private val amount: Double = 0.0
) :
    BaseDialog<DialogOpenRedPackageBinding>() {
    init {
        setNotCancelableOnShow()
    }

    override fun createBinding(): DialogOpenRedPackageBinding {
        return DialogOpenRedPackageBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        setCancelButton(viewBinding.ivClose)
        viewBinding.amountGroup.isVisible = amount > 0
        // Uses Double's string form, so an amount of 5 shows as "5.0".
        viewBinding.tvNumber.text = "$amount"
        viewBinding.tvTitle.text = if (amount > 0) "恭喜发财，大吉大利" else "手慢了，红包派发完了"
        setConfirmButton(viewBinding.tvGoDetail) {

        }
    }
}
