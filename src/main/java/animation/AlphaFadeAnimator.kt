/*
 * Builds one 300 ms linear animator that fades a view's alpha from the given start value (default
 * 0, fully transparent) up to 1.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class AlphaFadeAnimator(
    private val alpha: Float = 0f
) : AnimatorFactory {

    override fun createAnimators(view: View): Array<Animator> {
        val animator = ObjectAnimator.ofFloat(view, "alpha", alpha, 1f)
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        return arrayOf(animator)
    }

    companion object
}
