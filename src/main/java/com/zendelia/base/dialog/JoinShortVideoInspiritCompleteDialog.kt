/*
 * Shows a reward-complete popup whose content is drawn with Compose inside the base dialog layout.
 * initView hosts CreateContentUI in the binding's composeView, and that binding comes from
 * createBinding. The content is a dark rounded card with the reward message, an image with an
 * accept button over its lower edge, a countdown line and a close icon. Tapping the button or the
 * icon dismisses the dialog, and so does the countdown reaching zero.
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
import unnamed.formatAmount
import unnamed.ResImage
import unnamed.singleClick

/**
 * reward is only shown in the message; when it is null the amount text is empty.
 */
class JoinShortVideoInspiritCompleteDialog(val reward: Float?) : BaseDialog<DialogBaseLayoutBinding>() {

    init {
        // These are set in init, so they are in place before the dialog is shown.
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)

    }

    override fun initView() {
        super.initView()
        // composeView belongs to the binding that createBinding inflates.
        getBinding().composeView.setContent {
            CreateContentUI()
        }
    }

    @Composable
    fun CreateContentUI() {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // The card has a fixed size of 248 by 261 dp. Its 10 dp top padding and 8 dp bottom
            // padding apply to both the text column and the close icon.
            Box(modifier = Modifier
                .size(248.dp,261.dp)
                .background(Color.Black.copy(alpha = 0.8f),
                    RoundedCornerShape(15.dp)
                )
                .padding(0.dp,10.dp,0.dp,8.dp), contentAlignment = Alignment.TopStart) {
                Column(modifier = Modifier.fillMaxSize() , verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        buildAnnotatedString {
                            append("已看")
                            withStyle(style = SpanStyle(Color(0xFFFCD26E))) {
                                append("5分钟")
                            }
                            append("视频\n")
                            append("恭喜获得")
                            withStyle(style = SpanStyle(Color(0xFFFCD26E))) {
                                // A null reward makes the safe call yield null, which orEmpty
                                // turns into an empty amount before 元.
                                append("${reward?.formatAmount().orEmpty()}元")
                            }
                            append("现金红包")
                        }, color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, lineHeight = 24.sp)

                    Box(modifier = Modifier.padding(top = 10.dp), contentAlignment = Alignment.TopStart) {
                        ResImage(Modifier.size(176.dp, 148.dp).align(Alignment.TopCenter), R.drawable.create_short_video_inspirit_first_dialog_bg)
                        // The 119 dp top padding places the 43 dp button over the 148 dp image. It
                        // overlaps the image's bottom 29 dp and extends 14 dp below it.
                        Box(modifier = Modifier
                            .padding(top = 119.dp)
                            .size(192.dp, 43.dp)
                            .align(Alignment.TopCenter)
                            .background(
                                Brush.horizontalGradient(listOf(Color(0xFFFE5D0B), Color(0xFFFF9F10))),
                                RoundedCornerShape(26.dp)
                            ), contentAlignment = Alignment.TopStart) {
                            val fontFamily = FontFamily(Font(R.font.shuheiti, weight = FontWeight.Bold))
                            // singleClick wraps the handler, and the handler only dismisses the
                            // dialog.
                            Text("立即收下", modifier = Modifier.align(Alignment.Center).singleClick {
                                dismiss()
                            }, color = Color.White, fontSize = 17.sp, fontFamily = fontFamily)
                        }
                    }
                    // remember keeps the count across recompositions, so each tick starts from the
                    // last value instead of 5.
                    var countdown by remember {
                        mutableIntStateOf(5)
                    }
                    Text("${countdown}秒后自动收下", modifier = Modifier.padding(top = 8.dp), color = Color.White, fontSize = 12.sp)
                    // Keying on countdown cancels and restarts the effect after every decrement,
                    // so each launch waits one tick. Trace: 5→4→3→2→1→0 takes about five seconds,
                    // and dismiss is called when the count hits 0. The launch keyed on 0 returns
                    // at once, so it does not call dismiss a second time.
                    LaunchedEffect(key1 = countdown) {
                        if (countdown <= 0) {
                            return@LaunchedEffect
                        }
                        delay(1000)
                        countdown = countdown.minus(1)
                        if (countdown <= 0) {
                            dismiss()
                        }
                    }

                }
                // The close icon sits at the card's top end, inset 10 dp from the right edge. It
                // dismisses the dialog exactly as the accept button does.
                ResImage(Modifier.padding(end = 10.dp).size(19.dp).singleClick {
                    dismiss()
                }.align(Alignment.TopEnd), R.drawable.create_short_video_inspirit_first_dialog_close)
            }
        }
    }

    /**
     * The base layout inflated here supplies the composeView that initView fills.
     */
    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

}
