package com.zendelia.base.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import app.core.HeightSpacer

/**
 * Compose layouts for a non-VIP user who cannot call directly: one offering a free trial, one
 * paying with beans, one with no beans left.
 */
class NoCallPhoneDialog2 : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * These properties are Compose state, so a layout reading them recomposes when they are
     * assigned.
     */
    private var callCountState by mutableIntStateOf(0)

    // Shown as the number of remaining contact times
    private var remainingSecondsState by mutableIntStateOf(0)

    private var hasBeans by mutableStateOf(false)

    //联系伙伴 需要消耗的开工豆
    private var beanCost by mutableIntStateOf(0)

    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    @Composable
    fun NotVipBSideHasFreeExperienceTimes() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The count is fixed at "0" because this layout is only for when today's contacts are
            // used up.
            titleText("联系老板次数还剩", "0", "次")
            6.dp.HeightSpacer()
            contentText("今日联系老板次数已用完")
            showCallHint()
            hintText("您可以通过以下方式获得额外联系次数")


            10.dp.HeightSpacer()

            openVipCallByTag(228.dp, enabled = true)
            10.dp.HeightSpacer()

            callButton(3, "免费体验（限1次）", 228.dp, false)


        }
    }


    @Composable
    private fun NotVipBSideNoFreeExperienceTimesHasBeans() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title shows beanCost, which stays 0 until assigned before display.
            titleText("联系老板需要消耗", beanCost.toString(), "开工豆")
            6.dp.HeightSpacer()

            contentText("当前无免费联系次数")
            showCallHint()
            hintText()
            10.dp.HeightSpacer()
            callButton(1, width = 228.dp)
            10.dp.HeightSpacer()
            openVipCall(228.dp)
        }

    }

    @Composable
    private fun NotVipBSideNoFreeExperienceTimesNoBeans() {


        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title uses remainingSecondsState, not beanCost, because the user has no beans to
            // spend.
            titleText("联系老板次数剩", remainingSecondsState.toString(), "次")
            6.dp.HeightSpacer()

            contentText("当前无免费联系次数")
            showCallHint()
            hintText()
            10.dp.HeightSpacer()

            openVipCall(228.dp, true)
            10.dp.HeightSpacer()

            callButton(2, "购买开工豆拨打", 228.dp, false)
        }
    }
}
