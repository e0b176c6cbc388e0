/*
 * Shows a non-cancelable, full-width dialog whose Compose content promotes the VIP plan. It reads
 * VIP center data from the view model's LiveData and picks the member config of type 1 to 4 with
 * the lowest price per duration unit. From that config it derives the daily price and contact
 * count shown in the headline. Page view and recharge exposure are reported when the view is set
 * up. The dialog closes on the close icon, on the open button after navigating to the VIP center
 * route, or on a "buyVipSuccessNotify" event.
 */
package com.zendelia.user.ui.dialog

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import app.common.buildPostcard
import app.common.getEvent
import app.core.BuryTracker
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.DecimalUtils
import app.core.RechargeTracker
import com.zendelia.base.bean.RechargeConfig
import com.zendelia.base.bean.VipCenterBean
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.user.R

/**
 * @desc： 开通vip弹窗引导 -》 每天联系老板
 */
class OpenVipEveryDayLeadDialog : BaseDialog<DialogBaseLayoutBinding>() {

    init {
        // 不能取消
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * viewModels() scopes the view model to this dialog fragment, so its data lives as long as the
     * dialog does.
     */
    private val viewModel: OpenVipEveryDayLeadVm by viewModels()

    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        BuryTracker.reportPageView("167001") // 页面上报
        binding.composeView.setContent {
            CreateUi()
        }
        RechargeTracker.reportPageShowByCode(
            activity,
            CallTarget.OPEN_VIP_EVERY_DAY_LEAD_DIALOG,
            true
        ) // 充值页面曝光|展示上报

        // Observed with the dialog as lifecycle owner; any emission dismisses the dialog, so a
        // purchase completed elsewhere closes it.
        getEvent<Unit>("buyVipSuccessNotify").observe(this) {
            dismiss()
        }
    }

    @Composable
    private fun CreateUi() {
        // observeAsState starts at null before the LiveData delivers, so until data arrives the
        // chain below yields a null config, a daily price of 0.0 and a contact count of 0.
        val vipCenterBeanResult = viewModel.vipCenterInfo.observeAsState()
        // derivedStateOf recomputes only when the states it reads change, and remember keeps each
        // derived state across recompositions, so the list scan is not repeated on every frame.
        val cheapestConfig = remember { derivedStateOf { vipCenterBeanResult.findCheapestConfig() } }
        val dailyPrice = remember { derivedStateOf { cheapestConfig.getDailyPrice() } }
        val contactCount = remember { derivedStateOf { cheapestConfig.getBeanNumber() } }
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(modifier = Modifier
                .width(322.dp)
                .height(339.dp), contentAlignment = Alignment.TopStart) {
                ComposeLocalImage(modifier = Modifier.fillMaxSize(), resId = R.drawable.min_open_vip_every_day_lead_dialog_bg)

                ComposeLocalImage(modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 53.dp, end = 36.dp)
                    .size(19.dp, 19.dp).clickableNoRipple {
                        BuryTracker.reportEvent("MINE_DAY_BUY_VIP_LEAD_DIALOG_CLOSE_CLICK")
                        dismiss()
                    }, resId = R.drawable.min_open_vip_every_day_lead_dialog_close)

                // Example: a config with price "30" and duration 30 shows a daily price of 1.0,
                // formatted by formatDouble with 2 as its second argument; beanNumber supplies the
                // contact count.
                Text(text = "每天免费联系${contactCount.getContactCount()}次老板 低至${DecimalUtils.formatDouble(dailyPrice.getAveragePrice(), 2)}元/天", modifier = Modifier.align(
                    Alignment.TopCenter).padding(start = 26.dp, end = 26.dp, top=118.dp),
                    color = Color(0xFF5A3C19), fontSize = 13.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)

                ComposeLocalImage(modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 21.dp)
                    .size(width = 242.dp, height = 47.dp).clickableNoRipple {
                        // Reports the click, opens the VIP center route, then closes the dialog.
                        BuryTracker.reportEvent("MINE_DAY_BUY_VIP_LEAD_DIALOG_OPEN_CLICK")
                        buildPostcard("/user/vip_center").navigation()
                        dismiss()
                    }, resId = R.drawable.min_open_vip_every_day_lead_dialog_ljty)
            }
        }
    }

    // 会员类型 1~4 中日均价格最低的配置
    private fun State<VipCenterBean?>.findCheapestConfig(): RechargeConfig? {
        // Entries with a null or out-of-range type are dropped by the filter. A duration of 0 or
        // less ranks with cost 1.0, and an unparsable price counts as 0.0. Example: "60" over 30
        // (2.0) and "100" over 100 (1.0) selects the second. An empty list or missing bean returns
        // null.
        return getVipCenterBean()?.memberConfigList?.filter { it?.type in arrayOf(1,2,3,4) }?.minByOrNull {
            val price = it?.price?.toDoubleOrNull() ?: 0.0
            val duration = it?.duration ?: 0
            if (duration <= 0) 1.0 else price / duration
        }
    }

    private fun State<RechargeConfig?>.getRechargeConfig(): RechargeConfig? {
        return this.value
    }

    /**
     * Same ratio as the ranking, but when duration is 0 or less the raw price is returned, not the
     * 1.0 used for ranking, so the shown price can differ from the ranking value.
     */
    private fun State<RechargeConfig?>.getDailyPrice(): Double {
        val duration = this.getRechargeConfig()?.duration ?: 0
        val price = this.getRechargeConfig()?.price?.toDoubleOrNull() ?: 0.0
        return price / (if (duration <= 0) 1 else duration)
    }

    /**
     * beanNumber is used as the daily contact count in the headline; it falls back to 0 when there
     * is no config.
     */
    private fun State<RechargeConfig?>.getBeanNumber(): Int {
        return this.getRechargeConfig()?.beanNumber ?: 0
    }

    private fun State<VipCenterBean?>.getVipCenterBean(): VipCenterBean? {
        return this.value
    }

    private fun State<Int>.getContactCount(): Int {
        return this.value
    }

    private fun State<Double>.getAveragePrice(): Double {
        return this.value
    }

}
