/*
 * Shows a full-width reward dialog whose Compose content announces an amount, offers a claim
 * button and a close icon, and counts down from five seconds. The init block sets the show
 * options; initView then puts CreateContentUI into the binding's composeView. The claim button,
 * the close icon and the countdown reaching zero each call dismiss(), so those are the only exits
 * the content itself provides. The countdown lives in remembered Compose state and drives itself
 * through a LaunchedEffect keyed on its own value.
 */
package com.zendelia.base.dialog

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import kotlinx.coroutines.delay
import unnamed.ResourceImage
import unnamed.scaleTextSize
import unnamed.click
import unnamed.formatAmount

/**
 * amount may be null; the highlighted span then shows only the unit character with no number in
 * front.
 */
class ShortVideoInspiritSpeedDialog(
    private val amount: Float?
) : BaseDialog<DialogBaseLayoutBinding>() {
    /**
     * These calls only set options for when the dialog is shown. Being not cancelable means
     * leaving depends on the dismiss() calls inside the content.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * initView reads composeView back through getBinding() from the binding built here.
     */
    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        getBinding().composeView.setContent {
            CreateContentUI()
        }
    }

    @Composable
    fun CreateContentUI() {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // A Box stacks its children in the order they are written. The close icon, placed
            // after the Column, is therefore drawn over the card's top-right corner. The card
            // keeps a fixed 248 by 261 dp size whatever the text length.
            Box(
                modifier = Modifier
                    .size(248.dp, 261.dp)
                    .background(
                        color = Color.Black.copy(0.8f),
                        shape = RoundedCornerShape(15.dp)
                    )
                    .padding(top = 10.dp, bottom = 8.dp),
                contentAlignment = Alignment.TopStart,
            ) {

                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The first line ends with an explicit newline, so the title sits on its own
                    // line. Only the formatted amount and its unit get the accent colour. For
                    // example, a null amount yields a coloured span holding just the unit.
                    val text = buildAnnotatedString {
                        append("加速成功\n")
                        append("立即到账")
                        withStyle(SpanStyle(color = Color(0xFFFCD26E))) {
                            append("${amount?.formatAmount() ?: ""}元")
                        }
                        append("红包")
                    }

                    Text(
                        text = text,
                        color = Color.White,
                        fontSize = scaleTextSize(17f).sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp
                    )

                    // The image is 148 dp tall and the button starts 119 dp from the top. The
                    // button therefore overlaps the image's bottom 29 dp, and because it is
                    // declared later it is drawn on top.
                    Box(
                        modifier = Modifier.padding(top = 10.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        ResourceImage(
                            modifier = Modifier
                                .size(176.dp, 148.dp)
                                .align(Alignment.TopCenter),
                            id = R.drawable.create_short_video_inspirit_first_dialog_bg
                        )

                        // The claim label uses this bold custom font resource; the other texts use
                        // the default family.
                        val mFonts = FontFamily(
                            Font(R.font.shuheiti, FontWeight.Bold)
                        )
                        Box(
                            modifier = Modifier
                                .padding(top = 119.dp)
                                .size(192.dp, 43.dp)
                                .background(
                                    brush = Brush.horizontalGradient(
                                        listOf(
                                            Color(0xFFFE5D0B),
                                            Color(0xFFFF9F10)
                                        )
                                    ),
                                    shape = RoundedCornerShape(26.dp)
                                )
                                .align(Alignment.TopCenter)
                                .click {
                                    dismiss()
                                },
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Text(
                                text = "立即收下",
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.White,
                                fontSize = scaleTextSize(17f).sp,
                                fontFamily = mFonts,
                            )
                        }
                    }

                    // remember keeps the value across recompositions. Without it, each
                    // recomposition would reset the counter to 5 and the countdown would never
                    // advance.
                    var countdown by remember { mutableIntStateOf(5) }

                    Text(
                        text = "${countdown}秒后自动收下",
                        modifier = Modifier.padding(top = 8.dp),
                        color = Color.White,
                        fontSize = scaleTextSize(12f).sp,
                    )

                    // Each decrement changes the key, which cancels this effect and starts a fresh
                    // one, forming a one-second loop. Traced: 5 becomes 4, then 3, 2, 1 and 0. At
                    // 0 dismiss() runs, and any relaunch with 0 skips the body, so dismiss is not
                    // repeated by this effect.
                    LaunchedEffect(key1 = countdown) {
                        if (countdown > 0) {
                            delay(1000L) // 延迟1秒
                            countdown -= 1
                            if (countdown <= 0) {
                                dismiss()
                            }
                        }
                    }
                }

                // The end padding is applied before size, which insets the 19 dp icon 10 dp from
                // the card's right edge. The card's own top padding already offsets it 10 dp
                // downward.
                ResourceImage(
                    id = R.drawable.create_short_video_inspirit_first_dialog_close,
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(19.dp, 19.dp)
                        .click {
                            dismiss()
                        }
                        .align(Alignment.TopEnd)
                )
            }
        }
    }
}
