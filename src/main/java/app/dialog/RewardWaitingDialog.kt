/*
 * Shows a Lottie animation in a dialog that touches outside do not close, and closes it when the
 * animation ends. The end listener runs onClose before dismissing, and skips both when the
 * activity is finishing or destroyed.
 */
package app.dialog

import android.animation.Animator
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.airbnb.lottie.LottieAnimationView
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.zendelia.base.ui.R

class RewardWaitingDialog(private val activity: Activity, val onClose: () -> Unit) :
    Dialog(activity, R.style.BaseDialogTheme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_reward_waiting)
        setCanceledOnTouchOutside(false)
        // The listener is attached in onCreate, so it exists only once the dialog has been created
        // on its first show.
        findViewById<LottieAnimationView>(R.id.view_reward_waiting)
            .addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // Any exception from onClose or dismiss is caught and ignored, so neither can
                    // crash the animation callback.
                    try {
                        if (activity.isFinishing || activity.isDestroyed) {
                            return
                        }
                        onClose()
                        dismiss()
                    } catch (e: Throwable) {

                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
    }

    override fun show() {
        if (ActivityCompatHelper.isDestroy(activity)) return
        super.show()
    }


}
