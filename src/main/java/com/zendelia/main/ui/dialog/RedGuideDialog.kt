/*
 * Shows a dialog that plays the red guide view's animation once and closes itself when that
 * animation ends.
 */
package com.zendelia.main.ui.dialog

import android.animation.Animator
import com.zendelia.base.ui.BaseDialog
import com.zendelia.main.databinding.DialogRedGuideBinding

class RedGuideDialog : BaseDialog<DialogRedGuideBinding>() {

    init {
        matchWidthOnShow()
        matchHeightOnShow()
    }

    override fun createBinding(): DialogRedGuideBinding {
        return DialogRedGuideBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        binding.viewRedGuide.playAnimation()
        // The listener is added after playback starts, and its end callback still fires because it
        // is invoked when the animation finishes.
        binding.viewRedGuide.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                dismiss()
            }

            // Cancelling does not dismiss, so only a natural end closes the dialog.
            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }
}
