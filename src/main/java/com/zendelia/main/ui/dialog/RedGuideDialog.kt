package com.zendelia.main.ui.dialog

import android.animation.Animator
import com.zendelia.base.ui.BaseDialog
import com.zendelia.main.databinding.DialogRedGuideBinding

class RedGuideDialog : BaseDialog<DialogRedGuideBinding>() {

    init {
        setFullWidth()
        setFullHeight()
    }

    override fun createBinding(): DialogRedGuideBinding {
        return DialogRedGuideBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        requireBinding().viewRedGuide.playAnimation()
        // The listener is added after playback starts, but the end callback still arrives later.
        requireBinding().viewRedGuide.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            // The dialog closes itself when the animation ends.
            override fun onAnimationEnd(animation: Animator) {
                dismiss()
            }

            // A cancel does not dismiss the dialog.
            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }
}
