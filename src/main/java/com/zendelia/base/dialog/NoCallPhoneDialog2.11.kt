package com.zendelia.base.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.RechargeTracker
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple

class NoCallPhoneDialog2 : BaseDialog<DialogBaseLayoutBinding>() {

    @Composable
    fun BSideUI() {
        if (isBUser()) {
            when {
                getRemainingFreeTimes() > 0 -> vipBSideHasContactTimes()
                // The bean option needs a positive count that also covers the cost. With 3 and a
                // cost of 5 it falls through to the no-beans view.
                getTotalFreeTimes() > 0 && getTotalFreeTimes() >= getBeanCost() -> vipBSideNoContactTimesHasBeans()
                else -> {
                    // LaunchedEffect(Unit) reports once when this branch enters composition, not
                    // on every recomposition. For B users only the no-beans view is reported.
                    LaunchedEffect(Unit) {
                        RechargeTracker.reportPageShowByCode(activity, CallTarget.CONTACT_BOSS, true)
                    }
                    vipBSideNoContactTimesNoBeans()
                }
            }
        } else {
            // Non-B users report the page show before branching, so every view in this group is
            // tracked.
            LaunchedEffect(Unit) {
                RechargeTracker.reportPageShowByCode(activity, CallTarget.CONTACT_BOSS, true)
            }
            when {
                getRemainingFreeTimes() > 0 -> notVipBSideHasContactTimes()
                // An unexpired VIP is checked before beans, so it wins even when beans would cover
                // the cost.
                isVipUnOverdue() -> showNotVipHasFreeTimes()
                getTotalFreeTimes() > 0 && getTotalFreeTimes() >= getBeanCost() -> showNotVipNoFreeTimesHasBeans()
                else -> showNotVipNoFreeTimesNoBeans()
            }
        }
    }

    @Composable
    fun TestBVipUnOverdue() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            titleText("联系老板需消耗", getBeanCost().toString(), "开工豆")
            HeightSpacer(6.dp)
            contentText("今日找活会员联系次数（${getUsedContactTimes()}次）已用完")
            footerButtons()
            hintText()
            HeightSpacer(10.dp)
            CallButton(2, "购买开工豆拨打")
        }
    }

    // A filled button uses a solid background, otherwise only a border is drawn.
    @Composable
    fun CallButton(
        type: Int,
        text: String = "立即拨打",
        width: Dp = 198.dp,
        filled: Boolean = true
    ) {
        // A 22.dp corner on a 43.dp height is more than half the height (21.5), so both ends are
        // fully rounded.
        val modifier = Modifier.size(width, 43.dp)
            .then(
                if (filled) Modifier.background(
                    Color(0xFF1BCB9B),
                    RoundedCornerShape(22.dp)
                )
                else Modifier.border(
                    width = 2.dp,
                    color = Color(0xFF1BCB9B),
                    shape = RoundedCornerShape(22.dp)
                )
            )
            .clickableNoRipple {
                // The type goes to handleButtonClick together with this dialog; the test layout
                // passes 2.
                handleButtonClick(type, this@NoCallPhoneDialog2)
            }

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and text colour swap with filled so they contrast with the solid or
            // outlined background.
            ComposeLocalImage(
                modifier = Modifier.size(19.dp),
                resId = if (filled) R.drawable.no_call_phone_top_call_icon else R.drawable.no_call_phone_top_call_icon2
            )

            Text(
                text = text,
                modifier = Modifier.padding(start = 2.dp),
                color = if (filled) Color.White else Color(0xFF1BCB9B),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
