/*
 * Shows a full-width promotional membership dialog built in Compose on top of the base dialog
 * binding, and starts a purchase from it. The view model's memberConfigState is read both while
 * composing, to show a per-day price, and in the purchase handler, to get the item id. onBindData
 * must install the Compose content and start observing successLiveData before any purchase. A tap
 * on the purchase button shows a loading dialog and calls requestPay. The Boolean that later
 * arrives on successLiveData either opens the VIP center route and closes this dialog, or shows a
 * failure toast.
 */
package com.zendelia.main.ui.dialog

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.common.buildPostcard
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.formatFloat
import app.dialog.PayLoadingDialog
import toast.ToastUtils
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.common.util.getAnimaValue
import com.zendelia.main.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeRecommendForBTestDialog : BaseDialog<DialogBaseLayoutBinding>() {
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * viewModels() scopes the view model to this dialog fragment. The composable reads and the
     * click handlers therefore work on the same instance, and it outlives configuration changes.
     */
    val viewModel by viewModels<HomeRecommendForBTestViewModel>()

    @Composable
    private fun createContentUI() {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The box has a fixed 327 by 291 dp size, and its children stack in order. The
            // background image is drawn first, so the close icon and the content column are drawn
            // over it.
            Box(modifier = Modifier.size(327.dp, 291.dp)) {
                ComposeLocalImage(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.TopCenter),
                    res = R.drawable.home_recommend_ror_b_test_dialog_bg
                )
                //关闭，左上角
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(29.dp)
                        .size(19.dp)
                        .clickableNoRipple(onClick = ::onCloseClick),
                    res = R.drawable.home_recommend_ror_b_test_dialog_close
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The fixed spacer heights set where the price row, the button and the
                    // agreement hit area land over the background image. Moving any of them shifts
                    // everything below.
                    HeightSpacer(height = 58.dp)

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "现在开通，低至",
                            color = Color(0xFF7B2A05),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 1.dp)
                                .background(
                                    Color.Red,
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 2.dp)
                        ) {
                            // A null config gives a duration of 0. A price that is missing or not
                            // numeric becomes 0f.
                            val memberConfig = viewModel.memberConfigState.value
                            val duration = memberConfig?.duration ?: 0
                            val price = memberConfig?.price?.toFloatOrNull() ?: 0f
                            // This check prevents a division by zero. With no config or a zero
                            // duration, the red box is drawn with only its padding and no text.
                            // For example, a price of "30" over a duration of 30 passes 1.0 to
                            // formatFloat.
                            if (duration != 0)
                                Text(
                                    text = "${formatFloat(price / duration)}元",
                                    modifier = Modifier.align(Alignment.Center),
                                    color = Color.White,
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center
                                )
                        }
                        Text(
                            text = "/天",
                            color = Color(0xFF7B2A05),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    HeightSpacer(height = 107.dp)
                    // The animated value is read during composition and applied as the button's
                    // scale.
                    val scaleValue = getAnimaValue()
                    Box(
                        modifier = Modifier
                            .size(222.dp, 48.dp)
                            .background(
                                Brush.horizontalGradient(
                                    listOf(
                                        Color(0xFFFE5D0B),
                                        Color(0xFFFF9F10)
                                    )
                                ), RoundedCornerShape(26.dp)
                            )
                            .scale(scaleValue)
                            .clickableNoRipple(onClick = ::onRechargeClick)
                    ) {
                        Text(
                            text = "立即开通", modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = 21.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    HeightSpacer(height = 8.dp)
                    // The hit area has no visible content and is placed only by fixed offsets from
                    // the end of this full-width box: 90 dp of end padding and a 64 by 17 dp size.
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // 会员协议的透明点击区域
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(end = 90.dp)
                                .size(64.dp, 17.dp)
                                .clickableNoRipple(onClick = ::showVipAgreement)
                        )
                    }
                }
            }
        }
    }

    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun onBindData() {
        super.onBindData()
        // Until this runs, the composeView has no content.
        binding.composeView.setContent { createContentUI() }
        // The dialog is the lifecycle owner, so results are only delivered while it is active.
        // Every call to onBindData adds another observer.
        viewModel.successLiveData.observe(this) { onPayResult(it) }
    }

    private fun showVipAgreement() {
        CommonUtils.openWebView("会员协议", "vipAgreement")
    }

    /**
     * lazy creates the dialog at most once. If activity is null on first access, the cached value
     * stays null for the life of this dialog, and every show and dismiss call is skipped.
     */
    private val loadingDialog by lazy { createLoadingDialog() }
    private fun onRechargeClick() {
        val memberItem = viewModel.memberConfigState.value
        // Without a loaded config, a tap does nothing: no loading dialog and no request.
        if (memberItem != null) {
            loadingDialog?.show()
            // The payment outcome comes back through successLiveData, handled in onPayResult. It
            // does not depend on the 2000 ms timer below.
            viewModel.requestPay(memberItem.id, 1, 2, "30", 1)
            // The loading dialog closes after 2000 ms whatever the payment outcome is. This is
            // tied to this dialog's lifecycleScope, so if the dialog is destroyed first the delay
            // is cancelled and the loading dialog closes then.
            lifecycleScope.launch {
                try {
                    delay(2000)
                } finally {
                    loadingDialog?.dismiss()
                }
            }
        }
    }

    private fun onCloseClick() {
        dismiss()
    }

    /**
     * On success it navigates first and then dismisses. On failure this dialog stays open, so the
     * user can tap the button again.
     */
    private fun onPayResult(result: Boolean) {
        if (result) {
            buildPostcard("/user/vip_center_vip").navigation()
            dismiss()
        } else {
            ToastUtils.showToast("支付失败")
        }
    }

    /**
     * This returns null when the fragment is not attached to an activity, which is why callers use
     * safe calls on loadingDialog.
     */
    private fun createLoadingDialog(): PayLoadingDialog? {
        return activity?.let { PayLoadingDialog(it) }
    }
}
