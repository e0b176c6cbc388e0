/*
 * Shows a full-width dialog that cannot be cancelled and whose whole body is Compose content
 * placed into the inflated base layout. createBinding inflates that layout, and onBindData sets
 * the content of its composeView. The content is a dark rounded card holding a two-line message,
 * an image circled by a looping progress ring, a gradient button, a countdown label, a side label
 * and a close icon. Tapping the button, tapping the close icon or letting the countdown reach zero
 * all call dismiss.
 */
package com.zendelia.base.dialog

import android.view.WindowManager

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple

import app.core.ComposeLocalImage
import app.core.HeightSpacer

import kotlinx.coroutines.delay

/**
 * Uses the shared base dialog layout only as a host for Compose; none of its other views are
 * touched here.
 */
class ShortVideoInspiritSpeedDialog2 : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Registers show-time settings on the base dialog; MATCH_PARENT lets the window span the
     * screen width so the fixed-width card can sit centred.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(WindowManager.LayoutParams.MATCH_PARENT)
    }

    /**
     * Builds the entire dialog UI; its only caller is the setContent block in onBindData.
     */
    @Composable
    private fun createContentUI() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The card has a fixed 248x261 dp size and 0xCC-alpha black. Its children are stacked
            // in declaration order, so the side labels and close icon declared later are drawn
            // over the main column.
            Box(
                modifier = Modifier
                    .size(248.dp, 261.dp)
                    .background(
                        color = Color(0xCC000000),
                        shape = RoundedCornerShape(15.dp)
                    )
                    .padding(top = 10.dp, bottom = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {

                    // The same yellow value is used again for the progress ring and the side
                    // label.
                    val highlightColor = Color(0xFFFCD26E)

                    // The first line takes the Text's white colour, and the span overrides only
                    // the second line with the highlight colour.
                    val content = buildAnnotatedString {
                        append("加速成功\n")
                        withStyle(style = SpanStyle(color = highlightColor)) {
                            append("红包发放速度X2")
                        }
                    }

                    Text(
                        text = content,
                        fontSize = 17.sp,
                        fontWeight = FontWeight(700),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp,
                    )

                    // A 100x100 dp box in which the image and the ring share the same bounds.
                    Box(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .size(100.dp, 100.dp),
                        contentAlignment = Alignment.TopStart
                    ){
                        // Animates from 0 to 1 over 1500 ms; RepeatMode.Restart snaps back to 0,
                        // so the ring fills, resets and fills again for as long as it is shown.
                        val infiniteTransition = rememberInfiniteTransition("")
                        val progressAnim by infiniteTransition.animateFloat(
                            initialValue = 0f,
                            targetValue = 1f,
                            animationSpec = infiniteRepeatable(
                                animation = tween(
                                    durationMillis = 1500,
                                    easing = FastOutSlowInEasing
                                ),
                                repeatMode = RepeatMode.Restart
                            ),
                            label = ""
                        )

                        // Drawn before the indicator, so the ring lies on top of the image.
                        ComposeLocalImage(
                            modifier = Modifier
                                .fillMaxSize(),
                            ison = R.drawable.create_short_video_inspirit_first_dialog_bg2
                        )

                        // Uses the determinate overload, so the sweep follows progressAnim rather
                        // than spinning on its own.
                        CircularProgressIndicator(
                            progress = progressAnim,
                            modifier = Modifier
                                .fillMaxSize(),
                            color = Color(0xFFFCD26E),
                            strokeWidth = 3.dp
                        )
                    }

                    // Tapping the 192x43 dp button dismisses the dialog at once, without waiting
                    // for the countdown.
                    Box(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .size(192.dp, 43.dp)
                            .background(
                                brush = Brush.horizontalGradient(
                                    colors = listOf(
                                        Color(0xFFFE5D0B),
                                        Color(0xFFFF9F10)
                                    )
                                ),
                                shape = RoundedCornerShape(26.dp)
                            )
                            .clickableNoRipple {
                                dismiss()
                            },
                        contentAlignment = Alignment.TopStart
                    ){
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = "立即收下",
                            fontSize = 17.sp,
                            fontFamily = FontFamily(Font(R.font.shuheiti, FontWeight.Bold)),
                            color = Color.White
                        )
                    }

                    // remember keeps the count across recompositions, and reading it in the label
                    // below makes that label recompose on every tick.
                    var countdownSeconds by remember { mutableIntStateOf(5) }

                    Text(
                        modifier = Modifier.padding(top = 8.dp),
                        text = "${countdownSeconds}秒后自动生效",
                        fontSize = 12.sp,
                        color = Color.White
                    )
                    // Ticks once per second and closes the dialog when the countdown reaches zero
                    LaunchedEffect(countdownSeconds) {
                        // Each decrement changes the effect key, which cancels this block and
                        // launches it again; this guard stops the launch at zero from waiting and
                        // decrementing once more.
                        if (countdownSeconds <= 0) {
                            return@LaunchedEffect
                        }
                        // If the dialog is closed earlier, the content leaves composition and this
                        // delay is cancelled, so no later decrement or dismiss runs. Trace: 5,
                        // then after 1 s it is 4, and so on until the fifth tick brings it to 0,
                        // about 5 s in total.
                        delay(1000L)
                        countdownSeconds--
                        if (countdownSeconds <= 0) {
                            // Only the launch that brings the count to zero reaches this call.
                            dismiss()
                        }
                    }
                }

                // Aligned to the card's top end and pushed 100 dp down, so the labels sit to the
                // right of the ring.
                Column(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 100.dp, end = 12.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = "X2倍速",
                        fontSize = 15.sp,
                        color = Color(0xFFFCD26E),
                        fontWeight = FontWeight(700)
                    )
                    HeightSpacer(height = 3.dp)
                    Text(
                        text = "5分钟有效",
                        fontSize = 12.sp,
                        color = Color.White
                    )
                }

                // Declared last, so the 19 dp icon is drawn above everything else at the card's
                // top-right corner, 10 dp in from the edge.
                ComposeLocalImage(
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(19.dp, 19.dp)
                        .clickableNoRipple {
                            dismiss()
                        }
                        .align(Alignment.TopEnd),
                    ison = R.drawable.create_short_video_inspirit_first_dialog_close
                )

            }
        }
    }

    /**
     * Inflates with the dialog's own layoutInflater, without a parent.
     */
    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Calls super first, then puts the Compose tree into the binding's composeView; the binding
     * must already have been created by createBinding.
     */
    override fun onBindData() {
        super.onBindData()
        binding.composeView.setContent {
            createContentUI()
        }

    }
}
