/*
 * Shows a full-screen reward dialog: the amount on a background image, a button that logs an
 * event, opens another page and closes the dialog, a close icon, an optional ad slot and a looping
 * finger animation. The caller sets amount before the content is composed, and initView passes it
 * into the Compose tree. The ad container is built lazily, so it is created and starts loading an
 * ad only when the ad slot is first composed.
 */
package com.zendelia.main.ui.dialog

import android.widget.FrameLayout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.utils.AdUtils
import com.zendelia.main.R

import unnamed.AdConfig
import app.core.DensityUtils
import unnamed.EventLogger
import unnamed.ResImage
import unnamed.RouterUtils
import unnamed.clickEffect
import unnamed.getRMBStr
import unnamed.toPx

class UnDefineUserReceiveCoinsDialog : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Read when the content is composed, not observed as Compose state, so later changes do not
     * redraw the dialog. Null, zero or negative values all show the fallback message instead of an
     * amount.
     */
    var amount: Float? = null

    init {
        applyDialogStyle()
        setDialogWidth(-1)
    }

    /**
     * Built on first access, which happens only inside the AndroidView factory, so no ad loads
     * when ads are disabled. requireContext() needs the fragment to be attached, so it must not be
     * touched earlier. The lazy value is cached, so recompositions reuse the same container and
     * the ad is requested once per dialog instance.
     */
    private val adContainer by lazy {
        FrameLayout(requireContext()).apply {
            // The width fills the parent and the height follows whatever ad view is added later.
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // 加载信息流广告，加载成功后放入容器
            AdUtils.loadInfoFlowAdvert(context, 303, DensityUtils.dp2px(262f)) { view ->
                view?.show(this, lifecycle)
            }
        }
    }

    /**
     * Composes the UI into the binding's composeView, and hands over the amount as it stands at
     * this moment.
     */
    override fun initView() {
        super.initView()
        viewBinding.run {
            composeView.setContent {
                CreateContentUI(amount = amount)
            }
        }
    }

    @Preview
    @Composable
    private fun CreateContentUI(amount: Float? = null) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Box {
                ResImage(
                    Modifier.size(width = 360.dp, height = 401.dp),
                    R.drawable.un_define_user_dialog_bg
                )
                Column(
                    modifier = Modifier
                        .padding(top = 183.dp)
                        .align(Alignment.TopCenter),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The fixed 51dp height keeps the button and everything below it in the same
                    // place, whether the amount or the longer message is shown.
                    Box(modifier = Modifier.height(51.dp)) {
                        Text(
                            text = if ((amount ?: 0f) > 0f) buildAnnotatedString {
                                withStyle(style = SpanStyle()) { append((amount?.getRMBStr()).toString()) }
                                withStyle(style = SpanStyle(fontSize = 19.sp)) { append("元") }
                            } else buildAnnotatedString {
                                withStyle(style = SpanStyle(fontSize = 19.sp)) { append("手速太慢红包抢完了") }
                            },
                            modifier = Modifier.align(Alignment.Center),
                            color = Color(0xFFFFFFDD),
                            fontSize = 38.sp,
                            fontWeight = FontWeight(1000),
                            style = TextStyle(
                                shadow = Shadow(
                                    color = Color(0x33000000),
                                    offset = Offset(0f, 1.toPx()),
                                    blurRadius = 3.toPx()
                                )
                            )
                        )
                    }
                    // The click steps run in order: log the event, navigate, then dismiss.
                    ResImage(
                        Modifier
                            .padding(top = 11.dp)
                            .size(width = 224.dp, height = 57.dp)
                            .clickEffect {
                                EventLogger.onEvent("INVALID_USER_REDPACKET_CLICK_MORE")
                                RouterUtils.build("/main/red_group_page").navigation()
                                dismiss()
                            },
                        R.drawable.un_define_user_dialog_receive
                    )
                    Text(
                        text = "现金红包已存放至余额",
                        modifier = Modifier.padding(top = 2.dp),
                        color = Color(0xFFFFFFDD),
                        fontSize = 12.sp
                    )
                    // The close icon only dismisses the dialog, with no event logged and no
                    // navigation.
                    ResImage(
                        Modifier
                            .padding(top = 22.dp)
                            .size(20.dp)
                            .clickEffect {
                                dismiss()
                            },
                        R.mipmap.main_ic_close,
                        alpha = 0.8f
                    )
                    // Checked during composition. When it is false, adContainer is never touched
                    // and no ad request is made.
                    if (AdConfig.isAdEnabled()) {
                        // The update lambda is empty, so the container is never changed after the
                        // factory creates it. The ad callback fills it on its own.
                        AndroidView(
                            factory = { adContainer },
                            modifier = Modifier
                                .width(262.dp)
                                .padding(top = 19.dp),
                            update = {}
                        )
                    }
                }
                // 手指引导动画
                val composition by rememberLottieComposition(
                    LottieCompositionSpec.Asset("un_define_user_finger/data.json"),
                    imageAssetsFolder = "un_define_user_finger/images"
                )
                // An iteration count of Int.MAX_VALUE keeps the animation looping for as long as
                // the dialog is shown.
                val progress by animateLottieCompositionAsState(
                    composition = composition,
                    iterations = Int.MAX_VALUE
                )
                // Declared after the Column inside the same Box, so it draws on top of the
                // content, offset from the top-end corner of the background image.
                LottieAnimation(
                    composition = composition,
                    progress = { progress },
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .padding(top = 274.dp, end = 59.dp)
                        .size(width = 52.dp, height = 53.dp)
                        .align(Alignment.TopEnd)
                )
            }
        }
    }

    /**
     * Supplies the binding that initView reads through viewBinding.
     */
    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

}
