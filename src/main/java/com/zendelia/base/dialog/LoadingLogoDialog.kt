/*
 * Loading dialog that pulses a logo on a transparent window and is not closed by a tap outside it.
 */
package com.zendelia.base.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogLoadingLogoBinding

class LoadingLogoDialog : BaseDialog<DialogLoadingLogoBinding>() {

    override fun inflateBinding(): DialogLoadingLogoBinding {
        return DialogLoadingLogoBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ColorDrawable(0) replaces the window background with a transparent one; both calls are
        // skipped if no dialog exists yet.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.setCanceledOnTouchOutside(false)
        // Alpha rises from 0.2 to 1.0 over 2000 ms, then restarts, looping for as long as the view
        // shows.
        val alphaAnimation = AlphaAnimation(0.2f, 1.0f)
        alphaAnimation.duration = 2000
        alphaAnimation.repeatCount = AlphaAnimation.INFINITE
        binding.ivLogo.startAnimation(alphaAnimation)

    }
}
