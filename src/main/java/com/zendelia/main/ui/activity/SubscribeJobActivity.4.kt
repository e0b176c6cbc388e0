package com.zendelia.main.ui.activity

import android.os.Handler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.ui.BaseDialog
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.ui.dialog.SelectedCityDialog2
import com.zendelia.main.ui.dialog.SingleConfirmDialog
import app.storage.StorageKeys
import app.storage.KvStore
import app.core.ComposeLocalImage
import app.core.DeviceInfo
import app.core.HeightSpacer
import annotation.convertAreaList
import theme.ThemeColors
import kotlinx.coroutines.delay

@Route(path = "/main/subscribe_Job")
class SubscribeJobActivity : BaseActivityCompose() {
    companion object

    var status: Int = 0

    val handler = Handler()


    @Composable
    fun DotsAnimationView(isSubscribe: Boolean) {
        var descriptionState by remember {
            mutableStateOf("")
        }
        if (isSubscribe) {
            Text(text = descriptionState, color = Color(0xFF3A76E4), fontSize = 15.sp, fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)

        } else {
            Text(text = descriptionState, color = ThemeColors.inactiveTextColor(), fontSize = 15.sp, fontWeight = FontWeight.Bold)
        }
        // Keyed on the text itself, so each update relaunches this effect and the loop continues.
        // Every 500 ms it goes "" → "." → ".." → "..." → "", a full cycle of 2 s.
        LaunchedEffect(key1 = descriptionState) {
            // Cycles the trailing dots of the text
            delay(500)
            descriptionState = if (descriptionState.length >= 3) "" else "$descriptionState."
        }

    }

    @Composable
    fun NoSubscribeHeadView() {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            ComposeLocalImage(modifier = Modifier
                .padding(top = 51.dp)
                .size(44.dp, 48.dp), resId = R.drawable.job_sub_xuanzhuan_icon2)
            HeightSpacer(height = 3.dp)
            Text(
                text = "已关闭订阅",
                modifier = Modifier
                    .wrapContentHeight(align = Alignment.CenterVertically)
                    .background(Color(0xFFCCCCCC), RoundedCornerShape(13.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            HeightSpacer(height = 51.dp)
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(horizontal = 10.dp)
                    .padding(bottom = 10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ComposeLocalImage(modifier = Modifier.size(144.dp, 31.dp), resId = R.drawable.subscribe_job_no_top_icon)
                ComposeLocalImage(modifier = Modifier
                    .padding(top = 13.dp)
                    .size(241.dp, 19.dp), resId = R.drawable.subscribe_job_no_content_icon)
                // The composition loads asynchronously and is null until ready, so nothing is
                // drawn until then.
                val newResult by rememberLottieComposition(
                    spec = LottieCompositionSpec.Asset("subscribe_open_buttton/data.json"),
                    imageAssetsFolder = "subscribe_open_buttton/images"
                )
                // Int.MAX_VALUE iterations keep the button animation looping for as long as it is
                // shown.
                val animationState = animateLottieCompositionAsState(newResult, iterations = Int.MAX_VALUE)

                // Progress is passed as a lambda so each frame reads the current value.
                LottieAnimation(newResult, progress = { animationState.progress }, modifier = Modifier
                    .padding(top = 14.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .clickableNoRipple { onDetailOpenClick() },
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }

    /**
     * 推送Tip
     */
    fun showNotificationTip() {
        //系统通知是否开启
        val isEnabled = DeviceInfo.isNotificationEnabled(this)
        // The flag is saved before the dialog is shown, so the tip appears at most once per stored
        // flag. When notifications are already on, the flag stays unset, so the tip can still show
        // later if they are turned off.
        if (!isEnabled && !KvStore.getBoolean(StorageKeys.tipSubJobNotifyKey(), false)) {
            KvStore.putBoolean(StorageKeys.tipSubJobNotifyKey(), true)
            SingleConfirmDialog(
                title = "温馨提示",
                msg = "当前未开启系统通知\n将无法收到工作邀请",
                confirm = { openPushSettings() }
            ).showDialogWithParams(supportFragmentManager, 5, 9997)
        }
    }

    /**
     * 展示城市列表弹窗
     */
    fun showSelectedCityDialog(isUpdate: Boolean) {
        // A missing detail or area list starts the dialog with no cities selected.
        val selectedCitys = viewModel.subscribeJobDetail().value?.areaList?.convertAreaList() ?: arrayListOf()
        // VIP users may pick up to 5 cities, others 1. A missing detail counts as non-VIP.
        val number = if (viewModel.subscribeJobDetail().value?.vipFlag == true) 5 else 1
        // Declared before assignment so both callbacks can capture it. They read it only when
        // invoked, by which time it holds the value returned by showDialog.
        var cityDialog: BaseDialog? = null
        cityDialog = SelectedCityDialog2(
            selectedCitys, number, { showCityMoreVipDialog(cityDialog) }, { checkCityVip(cityDialog) }
        ) { citys -> onCitiesSelected(isUpdate, citys) }.showDialog(supportFragmentManager)
    }

}
