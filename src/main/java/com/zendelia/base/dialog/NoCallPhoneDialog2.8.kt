package com.zendelia.base.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.advert.AdvertCodeBean
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import app.core.BuryTracker
import app.core.ComposeLocalImage

/**
 * The three state holders are lateinit, so they must be assigned before any current*() accessor
 * reads them, or Kotlin throws UninitializedPropertyAccessException.
 */
class NoCallPhoneDialog2 : BaseDialog<DialogBaseLayoutBinding>() {
    lateinit var enabled: MutableState<Boolean>
    lateinit var callLimitState: MutableIntState
    lateinit var isMember: MutableState<Boolean>

    fun currentCallLimit(): Int {
        return callLimitState.intValue
    }

    fun currentIsMember(): Boolean {
        return isMember.value
    }

    fun currentEnabled(): Boolean {
        return enabled.value
    }

    override fun initView() {
        super.initView()
        // Back press and outside taps no longer close the dialog, so it only goes away through its
        // own actions, such as confirmPrimaryAndDismiss().
        this.isCancelable = false
        // The advert 106 show event is reported only when the free count is exactly 0 and
        // getHasBeans() is true; any other count reports nothing.
        if (getRemainingFreeTimes() == 0) {
            if (getHasBeans()) {
                BuryTracker.instance.reportAdvert(
                    AdvertCodeBean(advertId = 106),
                    "ACTIVITY_PAGE_SHOW"
                )
            }
        }
        binding.composeView.setContent {
            createUiDirect()
        }
    }
    
    @Composable
    fun SeeVideoForFreeContact(
        text: String = "观看视频免费联系", 
        width: Dp = 198.dp,
        isSelected: Boolean = false
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The 7dp top padding lets the 16dp-tall limit badge overlap the button's top edge by
            // 9dp.
            Row(
                modifier = Modifier
                    .padding(top = 7.dp)
                    .align(Alignment.TopCenter)
                    .size(
                        width = width,
                        height = 43.dp
                    )
                    .clickableNoRipple {
                        confirmPrimaryAndDismiss()
                    }
                    .then(
                        if (isSelected) {
                            Modifier.background(
                                color = Color(0xFF1BCB9B),
                                shape = RoundedCornerShape(25.dp)
                            )
                        } else {
                            Modifier.border(
                                width = 2.dp,
                                color = Color(0xFF1BCB9B),
                                shape = RoundedCornerShape(25.dp)
                            )
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                ComposeLocalImage(
                    modifier = Modifier.size(19.dp),
                    id = if (isSelected) R.drawable.no_call_phone_top_see_video_icon2 else R.drawable.no_call_phone_top_see_video_icon
                )

                Text(
                    text = text,
                    modifier = Modifier.padding(start = 2.dp),
                    color = if (isSelected) Color.White else Color(0xFF1BCB9B),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            // The badge is aligned to the full-width Box, not to the centered 198dp button, so
            // where it sits over the button depends on the dialog width.
            ComposeLocalImage(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 23.dp)
                    .size(
                        width = 61.dp,
                        height = 16.dp,
                    ),
                id = R.drawable.no_call_phone_top_limit_icon
            )
        }
    }

    @Composable
    fun OtherContactWayText(text: String = "您还可以通过以下方式联系老板") {
        Text(text = text, color = Color(0xFF330000), fontSize = 14.sp)
    }

    @Composable
    fun StrokeLine() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The dashed drawable is stretched to a 1dp-high strip across the full width.
            ComposeLocalImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                id = R.drawable.no_call_phone_top_see_video_dashed
            )
        }
    }

}
