/*
 * Shows a non-cancelable trial membership offer drawn in Compose, with its headline and prices
 * built from the constructor values. initView installs the UI, increments a persisted counter and
 * sends page-show tracking. The close and open-now images each log an event and then dismiss the
 * dialog; open-now first routes to the VIP center. On resume, if the global
 * AppConfig.scrollEnabled flag is set, the dialog clears it and shows a loading dialog built
 * lazily on the top activity. It then waits, asks the activity-scoped ContactBossViewModel for pay
 * info and closes itself.
 */
package com.zendelia.base.dialog

import android.app.Activity
import androidx.compose.foundation.background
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
import app.storage.KvStore
import app.storage.StorageKeys
import app.common.buildPostcard
import config.AppConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.dialog.PayLoadingDialog
import theme.ThemeColors
import app.core.BuryTracker
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.DecimalUtils
import app.core.HeightSpacer
import app.core.PreferentialCountDownView
import app.core.RechargeTracker
import widget.BottomHint

/**
 * The dialog shows price and trialDays in its text, and automaticRenewalPrompt is rendered
 * verbatim under the price card.
 */
class ContactBossTrialVipDialog(private val price : Double,
                                private val trialDays : Int,
                                private val originalPrice : Double,
                                private val automaticRenewalPrompt : String) : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Scoped to the host activity, so requestPayInfo() runs on the instance the activity and its
     * other fragments share.
     */
    private val viewModel: ContactBossViewModel by activityViewModels()

    init {
        matchWidthOnShow()
    }

    @Composable
    private fun CreateUi() {
        Box(modifier = Modifier .width(375.dp), contentAlignment = Alignment.TopCenter) {
            ComposeLocalImage(modifier = Modifier .fillMaxWidth() .height(420.dp),
                imageId = R.drawable.ic_trail_vip_dialog_bg)
            Column(modifier = Modifier .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally) {
                HeightSpacer(height = 28.dp)
                ComposeLocalImage(modifier = Modifier .padding(end = 30.dp) .size(20.dp)
                    .align(Alignment.End) .clickableNoRipple{ onCloseClick() },
                    imageId = R.mipmap.main_ic_close)
                HeightSpacer(height = 103.dp)
                Box (modifier = Modifier .align(Alignment.Start) .padding(start = 55.dp) ){
                    // Highlight bar drawn under the title text
                    Box(modifier = Modifier .padding(start = 27.dp)
                        .size(width = 57.dp, height = 8.dp) .align(Alignment.BottomStart)
                        .background(color = Color(0xFF72F8D8))
                    )
                    // price is a Double joined with plain string concatenation, so Kotlin's Double
                    // formatting applies: a price of 9.0 shows as "9.0", not "9".
                    Text(text = "仅需" + price + "元 抢求职会员" + trialDays + "天",
                        fontFamily = FontFamily(
                            Font(
                                resId = R.font.shuheiti, weight = FontWeight.Bold
                            )
                        ),
                        fontSize = 19.sp , color = ThemeColors. mainColor())
                }

                HeightSpacer(height = 3.dp)
                Box {
                    ComposeLocalImage(modifier = Modifier .width(266.dp),
                        imageId = R.drawable.ic_trail_vip_price_bg)
                    // Regular price with a strike-through line
                    Box(modifier = Modifier .padding(start = 21.dp, top = 36.dp) , contentAlignment = Alignment.Center) {
                        // The struck-through list price is always price plus a fixed 12.0, so a
                        // price of 9.9 is passed as 21.9 with 2 as the precision argument.
                        Text(text = "日常价¥"+ DecimalUtils.formatDouble(price + 12.0,2),
                            color = Color.White,
                            fontSize = 11.sp )
                        Box(modifier = Modifier .padding(horizontal = 6.dp) .size(width = 53.dp, height = 1.dp)
                            .background(Color.White)
                        )
                    }
                    // Like the headline, this uses the raw Double text rather than the
                    // DecimalUtils formatting used for the list price.
                    Text(text = "¥" + price,
                        modifier = Modifier .padding(end = 43.dp) .align(alignment = Alignment.CenterEnd),
                        fontFamily = FontFamily(
                            Font(
                                resId = R.font.shuheiti, weight = FontWeight.Bold
                            )
                        ),
                        fontSize = 30.sp ,
                        color = Color(0xFFFFFAEF)
                        )
                }
                Text(text = automaticRenewalPrompt , fontSize = 12.sp , color = Color(0xFF333333),
                    modifier = Modifier .padding(end = 60.dp) .align(alignment = Alignment.End))
                HeightSpacer(height = 3.dp)
                PreferentialCountDownView(textColor = ThemeColors. mainColor() ,
                    bgColor = Color.Red.copy(alpha = 0.1f))
                HeightSpacer(height = 2.dp)
                // The scale is read again whenever this composition runs, so the size follows
                // whatever getAnimaValue returns at that moment.
                ComposeLocalImage(modifier = Modifier .width(254.dp) .scale(getAnimaValue())
                    .clickableNoRipple{ onOpenNowClick() },
                    imageId = R.drawable.ic_btn_open_trail_vip )

                BottomHint(Color(0xFFB3B3B3))
            }
        }
    }

    private fun onCloseClick() {
        BuryTracker.trackEvent("CONTACT_NEW_CUSTOMER_POPUP_CLOSE_CLICK")
        dismiss()
    }

    private fun onOpenNowClick() {
        BuryTracker.trackEvent("CONTACT_NEW_CUSTOMER_POPUP_OPEN_NOW_CLICK")
        // Route to the VIP center before dismissing, so navigation starts while this fragment is
        // still attached.
        buildPostcard("/user/vip_center").navigation()
        dismiss()
    }

    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding. inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // With cancel turned off, back presses and outside taps do nothing, so the dialog closes
        // only through the close image, the open-now image or the markResumed flow.
        isCancelable = false
        binding. composeView .setContent { CreateUi() }

        // Count how many times this dialog has been shown
        val key = StorageKeys.getContactBossCloseVipDialogKey()
        // A key that was never written reads as 0, so the first show stores 1 and each later show
        // adds one.
        val value = KvStore.getInt(key, 0)
        KvStore.putInt(key , value + 1)
        BuryTracker.trackPage("10403")
        RechargeTracker.reportPageShowByCode( activity,
            CallTarget.CONTACT_BOSS_TRIAL_VIP_DIALOG , true)
    }

    override fun markResumed() {
        super.markResumed()
        // Because the global flag is cleared before the coroutine starts, only the first resume
        // that sees it true runs the flow; later resumes, of this or any other dialog reading the
        // flag, skip it.
        if (AppConfig.scrollEnabled) {
            AppConfig.scrollEnabled = false
            tipDialog.show()
            // Keep the loading dialog up briefly, then continue and close both dialogs
            lifecycleScope.launch {
                // The loading dialog stays up for 2000 ms before the view model call, and both
                // dialogs close only after requestPayInfo() returns. If this dialog is destroyed
                // meanwhile, only the loading dialog is closed.
                try {
                    delay(2000)
                    viewModel.requestPayInfo()
                } finally {
                    // Running this in finally closes the loading dialog even when the coroutine is
                    // cancelled or requestPayInfo throws.
                    tipDialog.dismiss()
                }
                // This runs only if the try block finished without throwing, so a cancelled or
                // failed request leaves this dialog open.
                dismiss()
            }
        }
    }

    /**
     * The loading dialog is built on first access, which is in markResumed, so it attaches to
     * whichever activity is on top at that moment.
     */
    private val tipDialog: PayLoadingDialog by lazy { createTipDialog() }

    private fun createTipDialog (): PayLoadingDialog{
        // The top activity is taken from ActivityUtils rather than from this fragment's own host,
        // so it may be a different activity if another one has since come to the front.
        val currentActivity: Activity = ActivityUtils.getTopActivity()
        return PayLoadingDialog(currentActivity)
    }
}
