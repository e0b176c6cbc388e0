package com.zendelia.base.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.createViewModelLazy
import com.zendelia.base.bean.UserSimpleRightsMsgBean
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.viewmodel.ContactBossViewModel
import config.AppConfig
import theme.ThemeColors
import app.core.ComposeViewExt

class NoCallPhoneDialog2(
    bean: UserSimpleRightsMsgBean? = null,
    callPhoneState: Boolean = false,
    private val watchAd: () -> Unit = { defaultWatchAd() },
    private val callPhone: () -> Unit = { defaultCallPhone() },
    private val buyBeans: () -> Unit = { defaultBuyBeans() },
    private val freeCallPhone: () -> Unit = { defaultFreeCallPhone() },
    private val buyVip: () -> Unit = { defaultBuyVip() },
) : BaseDialog<DialogBaseLayoutBinding>() {

    // Scoped to the hosting activity
    private val bossViewModel by createViewModelLazy(
        ContactBossViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )
    // The provider instance is fetched once, on first use, and the same value is reused for the
    // dialog's lifetime.
    private val stateViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserStateViewModelProvider.instance }

    // Each state falls back to false or 0 when no bean is passed, so the dialog can still be built
    // and shown without data.
    private val isMember = mutableStateOf(bean?.memberFlag ?: false)
    private val callCountState = mutableIntStateOf(bean?.contactCountTotal ?: 0)
    private val callLimitState = mutableIntStateOf(bean?.totalMemberCount ?: 0)
    private val remainingSecondsState = mutableIntStateOf(bean?.workBeans ?: 0)
    // Free watching is offered only when the bean allows it and ads are not disabled in AppConfig;
    // a null bean always gives false.
    private val canWatchFree = mutableStateOf((bean?.canWatchGetCount ?: false) && !AppConfig.isAdDisabled())
    private val beanCost = mutableIntStateOf(bean?.consumerWorkBeansNum ?: 0)

    // Held as Compose state so that changing it later recomposes whatever reads it; it starts from
    // the constructor flag.
    private val enabled = mutableStateOf(callPhoneState)

    @Composable
    fun TitleText(
        title: String,
        highlight: String,
        suffix: String
    ) {
        // All three parts share size and weight so only the middle badge stands out by colour.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = ThemeColors.textColor(),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            // Modifier order matters here: the first 2dp padding sits outside the background and
            // spaces the badge from its neighbours, while the 6dp padding after it sits inside and
            // widens the green badge around the text.
            Text(
                text = highlight,
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .background(Color(0xFF1BCB9B), RoundedCornerShape(3.dp))
                    .padding(horizontal = 6.dp),
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = suffix,
                color = ThemeColors.textColor(),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    @Composable
    fun VipASideHasContactTimes() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleText(
                title = "联系老板需消耗",
                highlight = "1",
                suffix = "次联系次数"
            )
            ComposeViewExt.HeightSpacer(6.dp)
            ContentText("尊敬的找活会员，您今日已获得${todayContactCount()}次联系机会")
            DetailContent()
            callButton(0)
        }
    }
}
