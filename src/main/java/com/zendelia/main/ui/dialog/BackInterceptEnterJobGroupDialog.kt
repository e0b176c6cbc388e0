/*
 * Back-intercept dialog that invites the user into a job group. initView wires the close button to
 * onClose plus dismiss, lets both the background and the animated continue button open the group,
 * loads an info-flow ad only when isRequestPermission holds, and reports the page show.
 * openJobGroup logs the click, starts JobGroupActivity, then runs onClose and dismisses.
 */
package com.zendelia.main.ui.dialog

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.utils.AdUtils
import com.zendelia.main.databinding.DialogBackInterceptGoinJobBinding
import com.zendelia.base.bean.BaseGroup
import com.zendelia.main.ui.activity.JobGroupActivity
import unnamed.EventLogger
import unnamed.dpToPx
import unnamed.isRequestPermission
import unnamed.singleClick
import unnamed.startZoomAnimation

/**
 * 作用：招募群
 */
class BackInterceptEnterJobGroupDialog(
    private val group: BaseGroup? = null,
    private val onClose: () -> Unit = {}
) :
    BaseDialog<DialogBackInterceptGoinJobBinding>() {

    init {
        initDialogStyle()
        setDialogWidth(dpToPx(289))
    }

    override fun createViewBinding(): DialogBackInterceptGoinJobBinding {
        return DialogBackInterceptGoinJobBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        viewBinding.ivClose.singleClick {
            onClose()
            dismiss()
        }
        viewBinding.ivContinue.startZoomAnimation()
        viewBinding.viewBg.singleClick {
            openJobGroup()
        }

        viewBinding.ivContinue.singleClick {
            openJobGroup()
        }
        if (isRequestPermission) {
            val root = viewBinding.flowAd.root
            // The loaded ad may be null, in which case nothing is attached. Otherwise it is bound
            // to this dialog's lifecycle.
            AdUtils.loadInfoFlowAdvert(
                requireContext(),
                304,
                dpToPx(289.0f)
            ) { flowAd ->
                flowAd?.attachTo(
                    root,
                    this@BackInterceptEnterJobGroupDialog.lifecycle
                )
            }
        }
        EventLogger.reportPageShow("14412")

    }


    private fun openJobGroup() {
        EventLogger.reportEvent("EXIT_APP_INTERCEPT_POPUP_RECRUIT_GROUP_CLICK")
        // A null group or a null groupId falls back to an empty id.
        JobGroupActivity.start(requireContext(), group?.groupId ?: "", "true")
        onClose()
        dismiss()
    }
}
