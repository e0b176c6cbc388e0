package com.zendelia.base.dialog

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.HeightSpacer
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple

class NoCallPhoneDialog2 : BaseDialog<DialogBaseLayoutBinding>() {

    /** 获取更多次数 */
    @Composable
    fun renderGetMoreContactTimes() {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .size(198.dp, 43.dp)
                    .clickableNoRipple {
                        navigateToVipCenter()
                    }
                    .border(2.dp, Color(0xFF1BCB9B), RoundedCornerShape(25.dp)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "获取更多次数",
                    modifier = Modifier.padding(start = 2.dp),
                    color = Color(0xFF1BCB9B),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     *
     *「
     *
     * 联系老板需消耗
     *
     * 开工豆
     *
     * 今日找活会员联系次数（0次）已用完
     *
     * [购买开工豆拨打]」
     *
     **/
    @Composable
    fun renderVipASideNoContactTimesNoBeansCantSeeVideo() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            titleText(title = "联系老板需消耗", value = "${getBeanCost()}", unit = "开工豆")
            HeightSpacer(6.dp)
            // The count is filled in from getVipContactTimes(), so 0 renders as "（0次）".
            contentText(text = "今日找活会员联系次数（${getVipContactTimes()}次）已用完")
            renderVipPromptLine()
            optionalText()
            HeightSpacer(10.dp)
            // This layout uses call type 2 with purchase wording, while the free-times layout uses
            // type 1 with its default text.
            callButton(
                type = 2,
                text = "购买开工豆拨打"
            )
        }
    }

    /**
     * 「
     *
     * 联系老板次数剩0次
     *
     * 联系老板将消耗1次免费联系老板次数
     *
     * [获取更多次数]			」
     **/
    @Composable
    fun renderNotVipASideHasContactTimes() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The remaining free count is shown, while the line below states one use is consumed
            // per call.
            titleText(title = "联系老板次数剩", value = "${getRemainingFreeTimes()}", unit = "次")
            HeightSpacer(6.dp)
            contentText(text = "联系老板将消耗1次免费联系老板次数")
            renderVipPromptLine()
            callButton(
                type = 1
            )
            // The gap keeps the call button and the outlined "get more" button from touching.
            HeightSpacer(10.dp)
            renderGetMoreContactTimes()
        }
    }

}
