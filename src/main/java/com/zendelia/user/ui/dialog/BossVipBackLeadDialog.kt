/*
 * A full-width dialog draws a Compose image layout with reject, pay and close hotspots, and it
 * reports tracking events when shown and on each tap. onBindData sends the page-show reports and
 * mounts CreateUi into the base layout's composeView. Each tap handler sends its own event and
 * then dismisses the dialog. The pay tap picks a route from the type of the hosting activity and
 * asks the activity-scoped view model for pay info before dismissing.
 */
package com.zendelia.user.ui.dialog

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels

import app.core.BuryTracker
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.PageRoute
import app.core.RechargeTracker

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.user.R
import com.zendelia.user.ui.BossVipBuyActivity
import com.zendelia.user.ui.BossVipBuyRenewalActivity
import com.zendelia.user.viewmodel.BossVipBuyCoreViewModel

class BossVipBackLeadDialog : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Shared with the hosting activity, so the pay request goes to the activity's instance, which
     * outlives this dialog's dismiss.
     */
    private val viewModel by activityViewModels<BossVipBuyCoreViewModel>()

    /**
     * Applied at construction, so both settings are in place before the dialog is first shown.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @Composable
    private fun CreateUi() {
        Column(
            Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val imageModifier = Modifier.fillMaxSize()
            // Fixed 337x306 dp box with the background image filling it; the two buttons are
            // pinned to its bottom corners with 43 dp insets, so they overlay parts of that image.
            Box(Modifier.width(337.dp).height(306.dp), contentAlignment = Alignment.TopStart) {
                ComposeLocalImage(imageModifier, R.drawable.ic_boss_vip_back_lead)

                // Reject hotspot, 100x47 dp, at the bottom-left corner.
                ComposeLocalImage(
                    Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 43.dp, bottom = 43.dp)
                        .size(100.dp, 47.dp)
                        .clickableNoRipple { onRejectClick() },
                    R.drawable.ic_boss_vip_cancel
                )

                // Pay hotspot, 143x47 dp, at the bottom-right corner.
                ComposeLocalImage(
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 43.dp, bottom = 43.dp)
                        .size(143.dp, 47.dp)
                        .clickableNoRipple { onPayClick() },
                    R.drawable.ic_boss_vip_pay
                )
            }

            // The close icon sits in the column below the image box
            ComposeLocalImage(
                Modifier
                    .size(20.dp)
                    .offset(x = -(10).dp)
                    .clickableNoRipple { onCloseClick() },
                R.drawable.ic_boss_vip_close
            )
        }

    }

    private fun onRejectClick() {
        BuryTracker.sendEvent("RECRUIT_MEMBER_TO_RETURN_TO_INTERCEPT_POP_UP_WINDOW_CRUEL_REJECTION_BUTTON_CLICK")
        dismiss()
    }

    private fun onPayClick() {
        // If the host is neither activity type, no pay request is made, but the event below is
        // still sent and the dialog still dismisses.
        when (activity) {
            is BossVipBuyActivity -> {
                // For a purchase host, the click is reported under the intercept route, while pay
                // info is requested with the purchase route's code.
                RechargeTracker.postPayButtonClickByCode(activity, PageRoute.RECRUIT_VIP_INTERCEPT)
                viewModel.requestPayInfo(
                    viewLifecycleOwner,
                    RechargeTracker.getSceneName(activity),
                    PageRoute.RECRUIT_BUY_VIP.code
                )
            }
            is BossVipBuyRenewalActivity -> {
                // For a renewal host, one route serves both the click report and the pay request.
                val route = PageRoute.RECRUIT_RENEWAL_VIP
                RechargeTracker.postPayButtonClickByCode(activity, route)
                viewModel.requestPayInfo(
                    viewLifecycleOwner,
                    RechargeTracker.getSceneName(activity),
                    route.code
                )
            }
        }
        BuryTracker.sendEvent("THE_RECRUITING_MEMBER_RETURNS_TO_THE_INTERCEPTION_POP_UP_WINDOW_TO_CONFIRM_THE_PAYMENT_BUTTON_AND_CLICKS")
        // Dismissal follows the request in every branch, so the dialog never waits for pay info.
        dismiss()
    }

    private fun onCloseClick() {
        BuryTracker.sendEvent("RECRUIT_MEMBERS_TO_RETURN_TO_THE_INTERCEPTION_POP_UP_WINDOW_AND_CLICK_THE_CLOSE_BUTTON")
        dismiss()
    }

    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun onBindData() {
        super.onBindData()
        // Both show reports pass the intercept target before the content is mounted.
        RechargeTracker.reportPageShowByCode(
            activity,
            CallTarget.RECRUIT_VIP_INTERCEPT,
            true
        )
        RechargeTracker.reportRechargePageShowByCode(
            activity,
            PageRoute.RECRUIT_VIP_INTERCEPT,
            true
        )
        // The UI is attached here rather than at inflation, after the base class has bound its
        // data.
        binding.composeView.setContent { CreateUi() }

        BuryTracker.send("170008")
    }



}
