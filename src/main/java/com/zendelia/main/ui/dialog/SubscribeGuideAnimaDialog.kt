/*
 * Shows a full-screen, non-cancelable dialog that plays a Lottie guide animation loaded from
 * bundled assets. Once playback reaches 70%, it adds an invisible tap area near the bottom.
 * initView reports a page event and sets the Compose content on the binding's compose view. A tap
 * reports a business event, runs the caller's callback, then dismisses the dialog.
 */
package com.zendelia.main.ui.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple

import app.core.BuryTracker

/**
 * @description: 求职引导动效弹窗
 */
class SubscribeGuideAnimaDialog(
    private val knowBtnClick: () -> Unit = {}
) : BaseDialog<DialogBaseLayoutBinding>() {

    init {
        setNotCancelableOnShow()
        matchHeightOnShow()
        matchWidthOnShow()
    }

    @Composable
    private fun CreateContentUI() {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Starts false and is only ever set to true, so once the tap area appears it stays for
            // the life of this composition.
            var isButtonVisible by remember { mutableStateOf(false) }
            val composition by rememberLottieComposition(
                LottieCompositionSpec.Asset("subscribe_guide/data.json"),
                imageAssetsFolder = "subscribe_guide/images"
            )
            // With default arguments this plays once, from 0 to 1. Progress stays at 0 while the
            // composition is still loading.
            val progress by animateLottieCompositionAsState(composition)
            LottieAnimation(
                composition = composition,
                progress = {
                    // 动画播放到 70% 后显示按钮点击区域
                    if (progress >= 0.7f) {
                        // Writing state from the draw-time progress lambda triggers a
                        // recomposition that adds the tap area. For example, at progress 0.72 the
                        // flag flips to true, and later writes of true change nothing.
                        isButtonVisible = true
                    }
                    progress
                },
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )
            if (isButtonVisible) {
                // The Box has no content, so it is an invisible 110×40 dp hit area placed 40 dp
                // above the bottom edge.
                Box(
                    Modifier
                        .padding(bottom = 40.dp)
                        .size(width = 110.dp, height = 40.dp)
                        .align(alignment = Alignment.BottomCenter)
                        .clickableNoRipple {
                            BuryTracker.reportBusiness("SUB_JOB_LEAD_DIALOG_COMPLETE_CLICK")
                            // The event is reported before the callback runs, and the dialog is
                            // dismissed only after the callback returns.
                            knowBtnClick.invoke()
                            dismiss()
                        }
                )
            }
        }


    }

    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        BuryTracker.reportPage("155005")
        // The compose view comes from the binding returned by inflateBinding.
        binding.composeView.setContent {
            CreateContentUI()
        }
    }

}
