/*
 * Plays a full-screen Lottie animation with a headline drawn over it, then, once playback reaches
 * its end, opens the worker match screen for certain type values and closes itself. Launch data
 * comes from intent extras, and the back button is swallowed so the screen cannot be left early.
 * On setup it posts a pay-flow start event and reports a page view.
 */
package com.zendelia.main.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import annotation.SkipSplash
import annotation.PayFlowStatus
import app.core.BuryTracker
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.blankj.utilcode.util.BarUtils
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.CommonUtils
import theme.ThemeColors

@SkipSplash
class WorkerMatchAnimateActivity : BaseActivityCompose() {
    override fun initView(savedInstanceState: Bundle?) {
        // Posted first, before the content or back handling is set up.
        CommonUtils.postLiveEvent("payFlowStatus", PayFlowStatus.Start)
        BarUtils.setStatusBarLightMode(this, false)

        val workerId = intent?.getStringExtra("workerId")
        // type falls back to 10 when the extra or the intent is missing, and 10 is in the
        // launching set below; workerId may stay null and is sent as an empty string.
        val type = intent?.getIntExtra("type", 10) ?: 10
        setContent {
            // The composition loads from assets and is null until ready; the image folder resolves
            // the animation's bitmap references.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.Asset("job_mate_animate/data.json"),
                imageAssetsFolder = "job_mate_animate/images"
            )
            // Plays once by default, so progress rises from 0 to 1 and stays at 1 after the last
            // frame, which drives the check below.
            val progress by animateLottieCompositionAsState(composition)
            LottieAnimation(
                composition = composition,
                progress = {
                    // Once the animation has played through, open the match page for these types and leave
                    if (progress == 1f && !this@WorkerMatchAnimateActivity.isFinishing) {
                        when (type) {
                            // Example: type 11 matches no branch, so nothing is launched but the
                            // activity still finishes.
                            10, 12, 13, 14, 15, 16, 17, 18 ->
                                WorkerMatchActivity.launcher.start(this@WorkerMatchAnimateActivity, workerId ?: "")
                        }
                        // The isFinishing guard stops later reads of progress 1 from launching the
                        // match screen a second time.
                        this@WorkerMatchAnimateActivity.finish()
                    }
                    progress
                },
                modifier = Modifier.fillMaxSize().background(Color.Black),
                contentScale = ContentScale.FillBounds
            )
            // Emitted after the animation in the same content root, so it is drawn on top of it,
            // 100 dp below the top edge.
            Text(
                text = "发布成功，正为您匹配工友",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp, 100.dp, 0.dp, 0.dp),
                color = Color.White,
                fontSize = 27.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    shadow = Shadow(
                        color = ThemeColors.shadowColor(),
                        offset = Offset(0f, 0f),
                        blurRadius = 15f
                    )
                )
            )
        }

        // An enabled callback with an empty body consumes every back press, so only the end of the
        // animation closes this screen.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // 禁止返回
                }
            })
        // Reported once per initView call, after the content and back handling are in place.
        BuryTracker.reportPage("153015")
    }
}
