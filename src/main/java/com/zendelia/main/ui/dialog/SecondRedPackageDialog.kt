/*
 * Shows a second red packet prompt whose headline is picked from two flags, with isWorkGroup
 * taking priority over isOldFriend. The generic daily title appears only when both flags are
 * false, and the open image runs a breathing animation while the dialog is shown.
 */
package com.zendelia.main.ui.dialog

import com.zendelia.base.ui.BaseDialog
import com.zendelia.main.databinding.DialogSecondRedPackageBinding
import com.zendelia.base.utils.startBreathAnimation

class SecondRedPackageDialog(
    private val isOldFriend: Boolean = true,
    private val isWorkGroup: Boolean = false
) :
    BaseDialog<DialogSecondRedPackageBinding>() {
    init {
        setNotCancelableOnShow()
    }

    override fun createBinding(): DialogSecondRedPackageBinding {
        return DialogSecondRedPackageBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        setCancelButton(viewBinding.ivClose)
        // With the default arguments (true, false), the old-friend title is the one shown.
        viewBinding.tvOne.text = when {
            isWorkGroup -> "工种群专属红包"
            isOldFriend -> "老朋友专属红包"
            else -> "今日专属红包"
        }

        viewBinding.ivOpen.startBreathAnimation()
        setConfirmButton(viewBinding.viewOpen) { }
    }
}
