/*
 * Shows a promotional dialog that offers contact credits at a price and reports tracking events
 * when it is shown and when its buttons are clicked. initView hosts CreateUi inside the binding's
 * composeView and makes the dialog non-cancelable. The close icon, the open-now image and the
 * resume flow are the only paths in this code that dismiss it. When AppConfig.scrollEnabled is set
 * on resume, the flag is cleared and a loading dialog is shown. After a delay, the activity-scoped
 * ContactBossViewModel is asked for pay info, and then both dialogs are closed.
 */
package com.zendelia.base.dialog

import androidx.compose.foundation.background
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.viewmodel.ContactBossViewModel
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.common.util.getAnimaValue
import app.dialog.PayLoadingDialog
import config.AppConfig
import app.core.BuryTracker
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.DecimalUtils
import app.core.HeightSpacer
import app.core.PreferentialCountDownView
import app.core.RechargeTracker
import theme.ThemeColors
import widget.BottomHint
import app.common.buildPostcard
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The headline and the large sale price show price, and the headline's count is the product of
 * multiplier and quota. automaticRenewalPrompt is displayed verbatim under the price.
 */
class ContactBossNubVipDialog(
    private val price: Double,
    private val quota: Int,
    private val multiplier: Int,
    private val discount: Double,
    private val automaticRenewalPrompt: String,
) : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * The view model is scoped to the hosting activity, so the requestPayInfo call acts on an
     * instance that outlives this dialog.
     */
    private val viewModel: ContactBossViewModel by activityViewModels()
    /**
     * Lazy, so the PayLoadingDialog is built on first access in markResumed. The same instance is
     * then both shown and dismissed.
     */
    private val activityHelper by lazy { createActivityHelper() }

    init {
        matchWidthOnShow()
    }

    @Composable
    private fun CreateUi() {
        // Box stacks its children in order, so the 420 dp background art is drawn first and the
        // Column is laid over it.
        Box(modifier = Modifier.width(375.dp), contentAlignment = Alignment.TopCenter) {
            ComposeLocalImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(420.dp),
                res = R.drawable.ic_trail_vip_dialog_bg,
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                HeightSpacer(28.dp)
                // Aligned to the end of the full-width column, with a click handler that shows no
                // ripple.
                ComposeLocalImage(
                    modifier = Modifier
                        .padding(end = 30.dp)
                        .size(20.dp)
                        .align(Alignment.End)
                        .clickableNoRipple(onClick = { onCloseClick() }),
                    res = R.mipmap.main_ic_close
                )
                // Pushes the headline down below the decorative top of the background art.
                HeightSpacer(103.dp)
                Box(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(start = 55.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Declared before the Text, so this 57×8 dp bar is drawn beneath the
                    // headline's bottom-left as a highlight.
                    Box(
                        modifier = Modifier
                            .padding(start = 27.dp)
                            .size(width = 57.dp, height = 8.dp)
                            .align(Alignment.BottomStart)
                            .background(Color(0xFF72F8D8)),
                    )
                    // With price 9.9, quota 5 and multiplier 2, this reads "仅需9.9元 抢联系次数10次".
                    // Price uses the Double's default string form, so 10.0 prints as "10.0".
                    Text(
                        text = "仅需${price}元 抢联系次数${multiplier * quota}次",
                        color = ThemeColors.primaryColor(),
                        fontSize = 19.sp,
                        fontFamily = FontFamily(
                            Font(
                                resId = R.font.shuheiti,
                                weight = FontWeight.Bold,
                            )
                        )
                    )
                }
                HeightSpacer(4.dp)
                Box(contentAlignment = Alignment.TopStart) {
                    ComposeLocalImage(
                        modifier = Modifier.width(260.dp),
                        res = R.drawable.ic_nub_vip_price_bg,
                    )
                    Box(
                        modifier = Modifier.padding(start = 24.dp, top = 38.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The regular price is always price plus 12, formatted by DecimalUtils to
                        // 2 places. For example, a price of 9.9 is shown from 21.9.
                        Text(
                            text = "日常价¥" + DecimalUtils.formatDouble(price + 12, 2),
                            color = ThemeColors.secondaryTextColor(),
                            fontSize = 11.sp,
                        )
                        // Strike-through line over the regular price
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 6.dp)
                                .size(width = 53.dp, height = 1.dp)
                                .background(Color.Red),
                        )
                    }
                    // Unlike the regular price above, the sale price is not passed through
                    // DecimalUtils.
                    Text(
                        text = "¥$price",
                        modifier = Modifier
                            .padding(end = 46.dp)
                            .align(Alignment.CenterEnd),
                        color = Color(0xFFFF3F42),
                        fontSize = 30.sp,
                        fontFamily = FontFamily(
                            Font(
                                resId = R.font.shuheiti,
                                weight = FontWeight.Bold,
                            )
                        ),
                    )
                }
                HeightSpacer(2.dp)
                Text(
                    text = automaticRenewalPrompt,
                    modifier = Modifier
                        .padding(end = 60.dp)
                        .align(Alignment.End),
                    color = Color(0xFF333333),
                    fontSize = 12.sp
                )
                HeightSpacer(2.dp)
                PreferentialCountDownView(
                    textColor = ThemeColors.primaryColor(),
                    bgColor = Color.Red.copy(alpha = 0.1f),
                )
                HeightSpacer(2.dp)
                // The scale comes from getAnimaValue on each recomposition. Tapping calls
                // onOpenNowClick.
                ComposeLocalImage(
                    modifier = Modifier
                        .width(254.dp)
                        .scale(getAnimaValue())
                        .clickableNoRipple(onClick = { onOpenNowClick() }),
                    res = R.drawable.ic_btn_open_trail_vip
                )
                BottomHint(Color(0xFFB3B3B3))
            }
        }
    }

    /**
     * The tracking event is reported before the dialog closes.
     */
    private fun onCloseClick() {
        BuryTracker.reportButton("JOB_LIST_NEW_CUSTOMER_POPUP_CLOSE_CLICK")
        this.dismiss()
    }

    /**
     * Navigation to the vip center route starts before this dialog is dismissed.
     */
    private fun onOpenNowClick() {
        BuryTracker.reportButton("JOB_LIST_NEW_CUSTOMER_OPEN_NOW_CLICK")
        buildPostcard("/user/vip_center").navigation()
        dismiss()
    }

    /**
     * Built on the activity that is on top when first accessed, not necessarily the one this
     * dialog is attached to.
     */
    private fun createActivityHelper(): PayLoadingDialog {
        val topActivity = ActivityUtils.getTopActivity()
        return PayLoadingDialog(topActivity)
    }

    override fun createViewBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Back presses and outside touches do not close the dialog.
        isCancelable = false
        binding.composeView.setContent {
            CreateUi()
        }
        // The show event and the recharge page-show report fire once each time initView runs.
        BuryTracker.reportEvent("10404")
        RechargeTracker.reportPageShowByCode(
            activity,
            CallTarget.CONTACT_BOSS_NUB_VIP_DIALOG,
            true
        )
    }

    /**
     * Runs the one-time loading flow on resume, gated by a global flag.
     */
    override fun markResumed() {
        super.markResumed()
        // One-time flow: show a loading dialog, then start contacting after a short delay
        if (AppConfig.scrollEnabled) {
            // The flag is cleared before anything else, so later resumes skip this block. One such
            // case is returning to this dialog from the vip center.
            AppConfig.scrollEnabled = false
            activityHelper.show()
            // This coroutine is tied to this dialog's lifecycle. If the dialog is destroyed during
            // the 2000 ms delay, the coroutine is cancelled and only the loading dialog is closed.
            lifecycleScope.launch {
                // The finally block dismisses the loading dialog whether the delay finishes, the
                // coroutine is cancelled, or requestPayInfo throws.
                try {
                    delay(2000)
                    // The renewal payment is asked for first. After that the loading dialog is closed, and then this
                    // dialog.
                    viewModel.requestPayInfo()
                } finally {
                    activityHelper.dismiss()
                }
                // Reached only when the try block completes normally. After cancellation or an
                // exception, the coroutine ends once the finally block has run.
                dismiss()
            }
        }
    }

}
