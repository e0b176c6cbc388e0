package com.zendelia.base.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import theme.ThemeColors
import app.core.ComposeViewExt

class NoCallPhoneDialog2(
    private val onCallPhone: () -> Unit, // 拨打
    private val onBuyBeans: () -> Unit, // 购买开工豆
    private val onCloseCallback:() -> Unit
) : BaseDialog<DialogBaseLayoutBinding>() {

    // --- UI 渲染逻辑 ---
    @Composable
    fun contentText(text: String) {
        // Shared body style: 13sp text on a 19sp line height, with the colour read from the theme.
        Text(
            text = text,
            color = ThemeColors.contentTextColor(),
            fontSize = 13.sp,
            lineHeight = 19.sp
        )
    }

    /**
     * VIP A 面：今日联系次数已用完、有开工豆、可查看视频
     */
    @Composable
    fun hasBeansCanSeeVideo() {
        // Title, count text, rebuildLayout and showHintText match the other two layouts. Only the
        // button section at the end differs.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 1. 标题（联系老板需消耗 N 开工豆）
            titleText("联系老板需消耗", getBeanCost().toString(), "开工豆")

            ComposeViewExt.HeightSpacer(6.dp)

            // 2. 提示文字
            contentText("今日找活会员联系次数（" + remainingCallCount()
                    + "次）已用完")
            // All three layouts call rebuildLayout and then showHintText at this point, between
            // the count text and the buttons.
            rebuildLayout()

            showHintText()

            ComposeViewExt.HeightSpacer(10.dp)

            // 拨打电话
            callButton(1)

            ComposeViewExt.HeightSpacer(10.dp)

            renderButton()
        }
    }

    /**
     * VIP A 面：今日联系次数已用完、有开工豆、不可查看视频
     */
    @Composable
    fun hasBeansCantSeeVideo() {
        // Same layout as hasBeansCanSeeVideo, except it ends at the call button. There is no
        // trailing spacer or renderButton.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 1. 标题（联系老板需消耗 N 开工豆）
            titleText("联系老板需消耗", getBeanCost().toString(), "开工豆")

            ComposeViewExt.HeightSpacer(6.dp)

            // 2. 提示文字
            contentText("今日找活会员联系次数（" + remainingCallCount()
                    + "次）已用完")

            rebuildLayout()

            showHintText()

            ComposeViewExt.HeightSpacer(10.dp)

            // 拨打电话
            callButton(1)
        }
    }

    /**
     * VIP A 面：今日联系次数已用完、无开工豆、可查看视频
     */
    @Composable
    fun noBeansCanSeeVideo() {
        // Uses call button mode 2 with a buy-and-call label instead of mode 1, then ends with the
        // same spacer and renderButton as hasBeansCanSeeVideo.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 1. 标题（联系老板需消耗 N 开工豆）
            titleText("联系老板需消耗", getBeanCost().toString(), "开工豆")

            ComposeViewExt.HeightSpacer(6.dp)

            // 2. 提示文字
            contentText("今日找活会员联系次数（" + remainingCallCount()
                    + "次）已用完")
            rebuildLayout()

            showHintText()

            ComposeViewExt.HeightSpacer(10.dp)

            // 购买开工豆并拨打
            callButton(2, "购买开工豆拨打")

            ComposeViewExt.HeightSpacer(10.dp)

            renderButton()
        }
    }
}
