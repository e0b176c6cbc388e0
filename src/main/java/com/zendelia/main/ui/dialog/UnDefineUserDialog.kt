/*
 * A dialog that plays an intro Lottie animation in Compose and, once that animation is 80%
 * through, adds a tap area that starts a reward video, a close icon, an optional info-flow ad and
 * a looping finger animation. Reward results come back through LiveEventBus on
 * "video_advert_finished". For the handled play type, a verified reward sends its amount to
 * progressCallback and dismisses the dialog. The ad frame is built lazily, so its ad request
 * starts only when the Compose tree first asks for it.
 */
package com.zendelia.main.ui.dialog

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendelia.base.advert.AdAwardsResultBean
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.utils.AdUtils
import com.zendelia.main.R
import unnamed.AdvertConfig
import unnamed.AppConfigHolder
import app.core.DensityUtils
import unnamed.EventLogger
import unnamed.ResImage
import toast.ToastUtils
import unnamed.clickableWithInterval

class UnDefineUserDialog : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Lazy, so requireContext() runs only once the dialog is attached. The ad load starts inside
     * apply, and its callback places a non-null ad into this same frame, tied to the dialog's
     * lifecycle.
     */
    private val containerLazy = lazy {
        FrameLayout(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            AdUtils.loadInfoFlowAdvert(
                context,
                303,
                DensityUtils.dpToPx(262F)
                ) {
                it?.show(this, this@UnDefineUserDialog.lifecycle)
            }
        }
    }

    /**
     * Receives the reward amount, or 0f when the amount is null, just before the dialog dismisses.
     */
    var progressCallback: ((Float) -> Unit)? = null

    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    /**
     * The first read builds the frame and fires the ad load; later reads return that same frame.
     */
    private val container: FrameLayout get() = containerLazy.value

    init {
        setupDialogStyle()
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, so the window spans the full
        // width.
        setWindowWidth(-1)
    }

    override fun initView() {
        super.initView()
        EventLogger.trackCode("14410")
        binding.composeView.setContent {
            CreateContentUI()
        }
        // The observer is bound to this dialog's lifecycle. Payloads whose string form is all
        // digits are skipped, and any other payload is parsed as JSON into AdAwardsResultBean.
        LiveEventBus.get("video_advert_finished", Any::class.java).observe(this) {
            if (!TextUtils.isDigitsOnly(it.toString())) {
                val awardsResultBean =
                    Gson().fromJson(it.toString(), AdAwardsResultBean::class.java)
                // Only play type 100023 is handled, the same value the tap area passes to
                // playRewardVideo. Other types are ignored.
                when (awardsResultBean.adPlayType) {
                    100023 -> {
                        // An unverified reward shows a toast and returns early, so there is no
                        // callback and the dialog stays open.
                        if (!AppConfigHolder.AppConfig.isRewardVerified()) {
                            ToastUtils.show("未完整观看视频，奖励发放失败", 0)
                            return@observe
                        }
                        progressCallback?.invoke(awardsResultBean.amount?.toFloat() ?: 0f)
                        dismiss()
                    }
                }
            }
        }
    }

    @Composable
    fun CreateContentUI() {
        // Mirrors the intro animation's progress. It is written from the progress lambda, so
        // changes trigger recomposition of the gated controls.
        var process by remember { mutableStateOf(0f) }
        val columnModifier = Modifier.fillMaxWidth()

        Column(modifier = columnModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {

            Box(contentAlignment = Alignment.TopStart) {
                val composition1 by rememberLottieComposition(LottieCompositionSpec.Asset("un_define_user_dialog/data.json"), imageAssetsFolder = "un_define_user_dialog/images")
                // With default iterations the intro plays once and stops at its final frame.
                val progress1 by animateLottieCompositionAsState(composition1)
                LottieAnimation(
                    composition1,
                    {
                        // The dialog animation's progress decides when the buttons appear
                        process = progress1
                        progress1
                    },
                    modifier = Modifier.size(360.dp, 357.dp),
                    contentScale = ContentScale.FillBounds
                )

                // Controls appear from 80% of the intro onward; at 0.79 only the animation shows.
                if (process >= 0.8f) {
                    // The empty text is an invisible 224×52 dp tap target placed 250 dp below the
                    // top.
                    Text(
                        "",
                        modifier = Modifier
                            .padding(top = 250.dp)
                            .size(224.dp, 52.dp)
                            .align(Alignment.TopCenter)
                            .clickableWithInterval {
                                EventLogger.trackEvent("INVALID_USER_REDPACKET_CLICK_NOW")
                                AdUtils.playRewardVideo(activity, 100023, 130)
                            })

                    ResImage(
                        Modifier.padding(top = 350.dp).size(20.dp).align(Alignment.TopCenter).clickableWithInterval { dismiss() },
                        R.mipmap.main_ic_close, alpha = 0.8f)

                    // The factory hands over the shared lazy frame, so the info-flow ad loads only
                    // if this config check passes.
                    if (AdvertConfig.isInfoFlowEnabled()) AndroidView(
                        factory = {
                            container
                        },
                        modifier = Modifier.width(262.dp).padding(top = 388.dp).align(Alignment.TopCenter),
                        update = { }
                    )

                    val composition2 by rememberLottieComposition(LottieCompositionSpec.Asset("un_define_user_finger/data.json"), imageAssetsFolder = "un_define_user_finger/images")
                    // Int.MAX_VALUE iterations keep the finger animation looping for as long as it
                    // is shown.
                    val progress2 by animateLottieCompositionAsState(composition2, iterations = Int.MAX_VALUE)
                    LottieAnimation(
                        composition2,
                        { progress2 },
                        modifier = Modifier.padding(top = 274.dp, end = 59.dp).size(52.dp, 53.dp).align(Alignment.TopEnd),
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
        }
    }
}
