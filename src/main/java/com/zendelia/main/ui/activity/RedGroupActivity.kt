/*
 * Shows a red-packet group chat screen in Compose, with RedGroupViewModel holding the messages and
 * screen flags and IMViewModel handling the chat login. The first onResume calls
 * refreshRedGroupState; later resumes call syncLoginState. observeLiveData wires bus events (login
 * and logout, reward-ad results, packet-opened notices) that either change MessageBean items in
 * place or hand work to the view model. Opening a packet has a required order:
 * openUnopenedRedPacket calls buildRedPacketJson, which stores redPacketNo and processNode in
 * fields before the reward ad starts. The ad-finished observer later reads those fields to find
 * the message and open RedDetailActivity. The companion object exposes private members to the
 * screen's separate handler classes.
 */
package com.zendelia.main.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendelia.api.web.IWebView
import com.zendelia.base.advert.AdAwardsResultBean
import com.zendelia.base.api.ILoginData
import com.zendelia.base.dialog.InviteFriendShareDialog
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.AdUtils
import com.zendelia.main.R
import com.zendelia.main.entities.MessageBean
import com.zendelia.main.entities.RedPackageBean
import com.zendelia.main.entities.RecentWithdrawListBean
import com.zendelia.main.message.viewmodel.IMViewModel
import com.zendelia.main.message.viewmodel.MessageHandler
import com.zendelia.main.ui.dialog.FirstInRedPackageDialog
import com.zendelia.main.ui.dialog.SecondRedPackageDialog
import com.zendelia.main.ui.dialog.WithDrawDialog
import com.zendelia.main.viewmodel.RedGroupViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ContinueRedPacketPushView
import com.zendelia.base.utils.CommonUtils
import unnamed.EventLogger
import config.AppConfig
import app.storage.KvStore
import annotation.LoginEvent
import com.jeremyliao.liveeventbus.LiveEventBus as LoginEventBus
import unnamed.ColorPrimary
import unnamed.QiActivityBottomView2
import locator.ServiceLocator
import unnamed.ResImage
import unnamed.AppText
import app.storage.StorageKeys
import unnamed.SpKeys
import toast.ToastUtils
import unnamed.WithdrawGuideDialog
import unnamed.WithdrawUnlockDialog
import unnamed.click
import androidx.compose.runtime.MutableState
import java.util.ArrayList

/**
 * Registered under an ARouter path. The private fields redPacketNo and processNode carry the
 * packet chosen for the current reward ad until the ad result arrives. logoutPending and
 * lastRefreshTime gate the reloads done in syncLoginState.
 */
@Route(path = "/main/red_group_page")
class RedGroupActivity : BaseActivityCompose() {

    //IM登录的ViewModel
    private val imViewModel: IMViewModel by viewModels()

    //红包ViewModel
    private val redGroupViewModel: RedGroupViewModel by viewModels()

    //登录管理
    private val loginData = ServiceLocator.getInstance().navigation(ILoginData::class.java)

    //红包编号
    private var redPacketNo = ""

    //流程节点
    private var processNode = 0

    //退出登录标志位
    private var logoutPending = false

    //上次刷新时间
    private var lastRefreshTime = 0L

    //提现弹窗
    private var withDrawDialog: WithDrawDialog? = null

    /**
     * Builds the page scaffold. The Box stacks the floating widgets after the message column, so
     * they draw on top of it; each helper emits nothing when its condition is false.
     */
    @Composable
    private fun initView() {
        // 是否展示popupMenu
        var showOption by remember {
            mutableStateOf(false)
        }
        // Falls back to a fixed group title while the IM user has not been loaded.
        val title = redGroupViewModel.getImUser()?.groupName ?: "全国同城红包群"
        QiActivityBottomView2(
            title = title,
            showBack = true,
            onBack = { finish() },
            actions = {
                AppText(
                    "···", modifier = Modifier
                        .padding(end = 10.dp)
                        .click {
                            showOption = true
                        })
            }
        ) {
            Box(
                modifier = Modifier.padding(it)
            ) {
                // The popup is only composed while showOption is true, and any dismissal path
                // resets the flag.
                optionPopUpView(open = showOption) {
                    showOption = false
                }
                Column {
                    // weight(1f) gives the list all the height left above the bottom banner image.
                    messageListView(
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .background(color = Color(0XFFEDEDED))
                            .padding(horizontal = 10.dp)
                    )
                    //红包浮窗
                    Box(modifier = Modifier.fillMaxWidth()) {
                        ResImage(
                            resId = R.drawable.ic_red_group_bottom,
                            modifier = Modifier.fillMaxWidth()
                        )
                        AppText(
                            "开红包", modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(10.dp)
                                .size(width = 77.dp, height = 31.dp)
                                .background(color = Color.Red, shape = CircleShape)
                                .click {
                                    openRedDetailPage()
                                })
                    }
                }
                // Both BottomEnd widgets share the alignment but use different bottom padding
                // (94dp for the share button, 185dp for the job switch), so they stack vertically
                // instead of overlapping. The TopEnd pair does the same with top padding of 30dp
                // and 120dp.
                shareRedPacketButton(Modifier.align(Alignment.BottomEnd))
                handleJobSwitch(Modifier.align(Alignment.BottomEnd))
                handleRebateIn(Modifier.align(Alignment.TopEnd))
                handleWithdrawEnter(Modifier.align(Alignment.TopEnd))
                // These two take no modifier: they only open dialogs or the push view, driven by
                // view-model flags read during composition.
                handleWithdrawDialog()
                handlePushView()
            }
        }
    }

    /**
     * Called once from initView(Bundle); every observer is bound to this activity's lifecycle.
     */
    fun observeLiveData() {
        //获取到群用户信息后，已登录则登录IM
        redGroupViewModel.getImUserLiveData().observe(this) {
            // Only logged-in users are logged into IM when the group user arrives; guests just get
            // the no-login messages elsewhere.
            if (isLogin()) {
                showLoading()
                // The trailing lambda calls the private dismissLoading, which hides the loader
                // after a one-second delay.
                imViewModel.login(OnImLoginSuccessHandler(this)) {
                    dismissLoading()
                }
            }
        }
        LoginEventBus.get<LoginEvent>("LOGIN_KEY_LOGIN").observe(this) { loginEvent ->
            when (loginEvent) {
                // After login, the view model is flagged to show the red dialog, and its state is
                // reset.
                LoginEvent.LOGIN -> {
                    redGroupViewModel.setShowRedDialogPending(true)
                    redGroupViewModel.resetState()
                }

                // After logout, the state and the message list are cleared, and logoutPending
                // makes the next syncLoginState load the guest messages once.
                LoginEvent.LOGOUT -> {
                    //退出登录后，需要修改标志位，重新刷新用户信息
                    logoutPending = true
                    redGroupViewModel.resetState()
                    redGroupViewModel.clearMessages()
                }

                else -> {}

            }
        }
        //激励视频播放结束后的消息
        val adLiveData = LiveEventBus.get("video_advert_finished", Any::class.java)
        adLiveData.observe(this) {
            // Payloads made only of digits are ignored; any other payload is parsed as an
            // AdAwardsResultBean JSON string.
            if (!TextUtils.isDigitsOnly(it.toString())) {
                val advertData =
                    Gson().fromJson(it.toString(), AdAwardsResultBean::class.java)
                // Handles only results whose play type matches the 100013 passed to showRewardAd
                // and loadAd in this class.
                if (advertData.adPlayType == 100013) {
                    if (advertData.sendRedEnvelopeSuccess == true) {
                        // Uses the redPacketNo stored by buildRedPacketJson when the ad started.
                        // If no message matches, red is null and the in-place updates are skipped,
                        // but the detail page can still open.
                        val red = redGroupViewModel.getMessages()
                            .firstOrNull { item -> (item.extend?.extMessageType == "RED" && item.extend?.redPacketNo == redPacketNo) }
                        val amount = advertData.redGroupDetail?.amount ?: 0.0
                        red?.amount = amount
                        red?.redOpen = true
                        // A missing redGroupDetail counts as 0.0. For example, with processNode 4
                        // and no detail, amount is 0.0, so a toast shows instead of the detail
                        // page; with processNode 2 and 0.0, the detail page still opens.
                        if ((processNode == 1 || processNode == 4) && amount == 0.0) {
                            LogUtils.d("专属红包金额为0")
                            ToastUtils.show("红包已失效，请尝试开启其它红包", 0)
                        } else {
                            openRedDetailPage()
                        }
                        // Flips the process between 5 and 6 after each successful ad; other nodes
                        // are left unchanged.
                        if (processNode == 5) {
                            redGroupViewModel.setRedProcess(6)
                        } else if (processNode == 6) {
                            redGroupViewModel.setRedProcess(5)
                        }
                    } else {
                        ToastUtils.show("观看视频失败，需完整观看激励视频领取奖励", 0)
                    }
                }
            }
        }
        //进群提示弹窗
        redGroupViewModel.redDialogLiveData.observe(this) {
            // The key is the stored user id string followed by the popup type, so each type is
            // remembered per user. For example, "42" plus "RED_ACTIVITY_UNLOCK" gives
            // "42RED_ACTIVITY_UNLOCK".
            val key = KvStore.getString("userIdKey", "") + it.popUpType
            //同类弹窗弹过则不再弹出
            if (KvStore.getBoolean(key, false)) {
                return@observe
            }
            // Each known type cancels the red job before its dialog appears. An unknown type shows
            // nothing, but its key is still written as shown below.
            when (it.popUpType) {
                "RED_GROUP_NOT_NEW_LOCK" -> {
                    redGroupViewModel.cancelRedJob()
                    SecondRedPackageDialog(false).setOnConfirmClickListener(
                        //打开下一个红包
                        SecondPackageCloseHandler(this)
                    ).setOnCancelClickListener(SecondPackageRefreshHandler(this)
                    ).showDialog(supportFragmentManager)
                }
                "RED_ACTIVITY_UNLOCK" -> {
                    redGroupViewModel.cancelRedJob()
                    FirstInRedPackageDialog().setOnConfirmClickListener(PopupAdClickHandler(this)
                    ).setOnCancelClickListener(FirstPackageRefreshHandler(this)
                    ).showDialog(supportFragmentManager)
                }
                "RED_GROUP_NOT_NEW_UNLOCK" -> {
                    redGroupViewModel.cancelRedJob()
                    SecondRedPackageDialog(true).setOnConfirmClickListener(SecondPackageOpenHandler(this)
                    ).setOnCancelClickListener(SecondPackageRetryHandler(this)
                    ).showDialog(supportFragmentManager)
                }
            }

            //每种弹窗只弹一次
            KvStore.putBoolean(key, true)
        }
        //红包打开成功
        val openRedLiveData =
            LiveEventBus.get("NOTIFY_RED_OPEN", RedPackageBean::class.java)
        // A packet-opened notice updates the matching RED message by packet number in place; if
        // there is no match, the view model adds it through onRedPacketOpened.
        openRedLiveData.observe(this) {
            val existItem: MessageBean? = redGroupViewModel.getMessages().find { item ->
                item.extend?.redPacketNo == it.redPacketNo && item.extend?.extMessageType == "RED"
            }
            if (existItem != null) {
                existItem.redOpen = true
                existItem.amount = it.amount
            } else {
                redGroupViewModel.onRedPacketOpened(it)
            }
        }
        //拦截红包打开成功
        val openInterceptedRedLiveData =
            LiveEventBus.get("NOTIFY_INTERCEPT_OPEN", RedPackageBean::class.java)
        openInterceptedRedLiveData.observe(this) {
            // The intercepted case cannot match by packet number. It takes the first RED message
            // owned by the current IM user at AppConfig's current process node, then rewrites that
            // message's packet number to the opened one.
            val existItem: MessageBean? = redGroupViewModel.getMessages().find { item ->
                item.extend?.extMessageType == "RED" && item.extend?.userId == redGroupViewModel.getImUser()?.userId && item.extend?.processNode == AppConfig.getProcessNode()
            }
            if (existItem != null) {
                existItem.redOpen = true
                existItem.extend?.redPacketNo = it.redPacketNo
                existItem.amount = it.amount
            } else {
                redGroupViewModel.onRedPacketOpened(it)
            }
        }
        //触发打开未开的红包
        val notifyRedTriggerLiveData = LiveEventBus.get("NotifyRedTrigger", Any::class.java)
        // Each trigger launches a coroutine in lifecycleScope that tries to open the first
        // unopened packet.
        notifyRedTriggerLiveData.observe(this) {
            lifecycleScope.launch {
                openUnopenedRedPacket()
            }
        }
    }

    /**
     * 红包群聊界面
     */
    @Composable
    private fun messageListView(modifier: Modifier) {
        // Remembered so the scroll position survives recompositions.
        val lazyColumnState = rememberLazyListState()
        LazyColumn(
            modifier = modifier, state = lazyColumnState,
            verticalArrangement = Arrangement.spacedBy(15.dp)
        ) {
            item {
                Spacer(modifier = Modifier.height(10.dp))
            }
            // The list is read at composition time, and items are addressed by index into that
            // snapshot.
            val messageList = redGroupViewModel.getMessages()
            items(messageList.size) { index ->
                RedGroupItemContent(messageList, this@RedGroupActivity, this, index)
            }
            item {
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
        // Keyed on the message count, so every add or clear scrolls back to item 0, the leading
        // spacer.
        LaunchedEffect(redGroupViewModel.getMessages().size) {
            lazyColumnState.scrollToItem(0)
        }
    }

    /**
     * Returns early and emits nothing while closed, which removes the Popup from composition.
     */
    @Composable
    fun optionPopUpView(open: Boolean, onDismissRequest: () -> Unit) {
        if (!open) {
            return
        }
        Popup(
            alignment = Alignment.TopEnd,
            offset = IntOffset(
                with(LocalDensity.current) { (-5).dp.toPx() }.toInt(),
                with(LocalDensity.current) { (-10).dp.toPx() }.toInt()
            ),
            onDismissRequest = { onDismissRequest() }
        ) {
            Box(modifier = Modifier.size(width = 79.dp, height = 86.dp)) {
                ResImage(
                    resId = R.drawable.ic_im_redgroup_option_bg,
                    modifier = Modifier.fillMaxSize()
                )
                Column(modifier = Modifier.align(Alignment.CenterStart)) {
                    // Closes the popup before opening the invite dialog.
                    AppText(text = "更多群", modifier = Modifier
                        .size(width = 79.dp, height = 19.dp)
                        .click {
                            onDismissRequest()
                            showInviteDialog()
                        }, fontSize = 13.sp)
                    Spacer(
                        modifier = Modifier
                            .padding(vertical = 9.dp)
                            .padding(horizontal = 12.dp)
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(color = Color(0XFF555555))
                    )
                    // The initial value is read from KvStore under a per-group mute key, which
                    // uses an empty group id when no IM user is loaded; remember keeps it while
                    // the popup stays composed.
                    var notifyOpen by remember {
                        mutableStateOf(
                            KvStore.getBoolean(
                                SpKeys.muteKey(
                                    redGroupViewModel.getImUser()?.groupId ?: ""
                                ), false
                            )
                        )
                    }
                    AppText(
                        text = if (notifyOpen) "开启通知" else "关闭通知",
                        modifier = Modifier
                            .size(width = 79.dp, height = 19.dp)
                            .click {
                                // Toggles the value, persists it under the same key, then closes
                                // the popup.
                                notifyOpen = !notifyOpen
                                KvStore.putBoolean(
                                    SpKeys.muteKey(
                                        redGroupViewModel.getImUser()?.groupId ?: ""
                                    ), notifyOpen
                                )
                                onDismissRequest()
                            }, fontSize = 13.sp)
                }
            }
        }
    }

    /**
     * 分享红包按钮
     */

    @Composable
    fun shareRedPacketButton(modifier: Modifier) {
        // The caller's alignment modifier comes first; its padding lifts the button 94dp from the
        // bottom and 10dp from the end.
        ResImage(
            modifier = Modifier
                .then(
                    modifier.padding(
                        0.dp, 0.dp, 10.dp, 94.dp
                    )
                )
                .size(width = 66.dp, height = 63.dp)
                .click {
                    showInviteDialog()
                }, resId = R.drawable.share_get_red_packet
        )
    }

    /**
     * 返回工种群
     */
    @Composable
    private fun handleJobSwitch(modifier: Modifier) {
        // 同时有红包群和工种群时才显示
        if ((redGroupViewModel.getGroupInfo()?.redGroupNum ?: 0) > 0 && (redGroupViewModel.getGroupInfo()?.workGroupNum ?: 0) > 0) {
            // Shown only when both the red group count and the work group count are above zero;
            // missing group info counts as zero.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .then(
                        modifier
                            .padding(0.dp, 0.dp, 10.dp, 185.dp)
                    )
                    .click {
                        // Opens the job group screen and then finishes this activity.
                        startActivityForResult(
                            Intent(
                                this@RedGroupActivity,
                                JobGroupDistributionActivity::class.java
                            ), -1, null
                        )
                        finish()
                    }
            ) {
                ResImage(
                    modifier = Modifier.width(58.dp),
                    resId = R.drawable.ic_job_guide
                )
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text = "回到工种群",
                    modifier = Modifier
                        .background(color = Color(0XFFFFFFFF), shape = CircleShape)
                        .padding(horizontal = 4.dp),
                    color = ColorPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     * 继续开红包推送
     */
    @Composable
    private fun handlePushView() {
        // Shown while the view model's red-dialog flag is set and the user is logged in. The show
        // event is sent on every composition pass that reaches this branch.
        if (redGroupViewModel.isRedDialogVisible() && isLogin()) {
            EventLogger.trackShow("10112")
            // The first callback only hides the view; the second opens the next unopened packet
            // and logs the click.
            ContinueRedPacketPushView(redGroupViewModel.getRedCount(), {
                redGroupViewModel.hideRedDialog()
            }, {
                openUnopenedRedPacket()
                EventLogger.trackClick("CONTINUE_RED_PACKET_GROUP_PUSH_CLICK")
            })
        }
    }

    /**
     * 入账记录入口
     */
    @Composable
    private fun handleRebateIn(modifier: Modifier) {
        // The rebate record entry appears only for logged-in users with a red count above zero,
        // and it opens a web page through IWebView.
        if (redGroupViewModel.getRedCount() > 0 && isLogin()) {
            ResImage(
                modifier = Modifier.then(modifier.padding(0.dp, 30.dp, 0.dp, 0.dp))
                    .width(24.dp)
                    .click {
                        openWebView("入账记录", "activity/rebate/obtain")
                    }, resId = R.drawable.ic_recording
            )
        }
    }

    /**
     * 提现处理，确定弹不弹窗
     */
    @Composable
    private fun handleWithdrawDialog() {
        // While the fixed-red flag stays set, each composition pass cancels the red job and calls
        // showWithdrawDialog, which builds a dialog only if none is showing. Once the flag clears,
        // any existing dialog is dismissed.
        if (redGroupViewModel.isFixedRedRunning()) {
            redGroupViewModel.cancelRedJob()
            showWithdrawDialog()
        } else {
            withDrawDialog?.dismiss()
        }
        if (redGroupViewModel.isWithdrawing()) {
            // Either choice clears the withdrawing flag. The second also posts changeHomeIndex
            // with 3 and clears the fixed-red flag.
            WithdrawGuideDialog({
                redGroupViewModel.stopWithdrawing()
            }, {
                CommonUtils.post("changeHomeIndex", 3)
                redGroupViewModel.stopWithdrawing()
                redGroupViewModel.stopFixedRedRunning()
            })
        }

        // The unlock dialog gets the total needed and the remaining count. For example, 3 opened
        // today and 2 more needed gives 5 and 2, and missing info gives 0 and 0.
        if (redGroupViewModel.isRedLoading()) {
            val nextUnlockCount =
                redGroupViewModel.getWithDrawInfo()?.openCountGetNextWithdraw ?: 0
            val todayCount =
                redGroupViewModel.getWithDrawInfo()?.userTodayRecordCount ?: 0
            // Confirming clears both flags and opens the next unopened packet; cancelling only
            // clears the loading flag.
            WithdrawUnlockDialog(todayCount + nextUnlockCount, nextUnlockCount, {
                redGroupViewModel.stopFixedRedRunning()
                redGroupViewModel.stopRedLoading()
                //打开下一个红包
                openUnopenedRedPacket()
            }, {
                redGroupViewModel.stopRedLoading()
            })
        }
    }

    /**
     * 可提现红包进入
     */
    @Composable
    private fun handleWithdrawEnter(modifier: Modifier) {
        // Shown only when the balance is positive and the user is logged in. The click calls the
        // view model's showWithdrawDialog, not this activity's method of the same name.
        if (redGroupViewModel.getBalance() > 0 && isLogin()) {
            Box(
                modifier = Modifier.then(modifier.padding(0.dp, 120.dp, 10.dp, 0.dp))
                    .click {
                        redGroupViewModel.showWithdrawDialog()
                    }
            ) {
                ResImage(
                    modifier = Modifier.width(120.dp),
                    resId = R.drawable.ic_withdraw_float
                )
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(color = Color(0XFFFCEFA6), fontSize = 17.sp)) {
                            // Prints the balance with Double.toString, for example 1.5 as "1.5",
                            // followed by the smaller white currency unit.
                            append(redGroupViewModel.getBalance().toString())
                        }
                        withStyle(SpanStyle(color = Color.White, fontSize = 12.sp)) {
                            append("元")
                        }
                    },
                    modifier = Modifier
                        .padding(start = 10.dp, bottom = 7.dp)
                        .align(Alignment.BottomStart)
                )
            }
        }
    }

    /**
     * Logged-in users get createAccount and guests get the no-login messages. The refresh flag is
     * cleared and the time is stamped, so syncLoginState's five-minute window counts from here.
     */
    fun refreshRedGroupState() {
        if (isLogin()) {
            redGroupViewModel.createAccount()
        } else {
            redGroupViewModel.loadNoLoginMessages()
        }
        //设置为false
        AppConfig.setRedGroupRefresh(false)
        lastRefreshTime = System.currentTimeMillis()
    }

    /**
     * Resets state for everyone; only logged-in users also reload counts, clear messages and
     * reload the red node.
     */
    private fun reloadRedGroup() {
        redGroupViewModel.resetState()
        if (isLogin()) {
            redGroupViewModel.loadOpenRedNub()
            redGroupViewModel.queryGroupNum()
            redGroupViewModel.clearMessages()
            redGroupViewModel.loadRedNode()
        }
    }

    /**
     * Sets the content before the observers are attached. The IM listener forwards a message only
     * for logged-in users, and only when its recipient equals the current group id.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setContent {
            initView()
        }
        observeLiveData()
        MessageHandler.addMessageListener(this) {
            if (isLogin() && redGroupViewModel.getImUserLiveData().value?.groupId == it.emMessage?.to) {
                redGroupViewModel.onNewMessage(it)
            }
        }
        //按登录状态上报统计
        if (isLogin()) {
            EventLogger.trackShow("10106")
        } else {
            EventLogger.trackShow("10128")
        }
        //记录已进入红包群
        KvStore.putBoolean(StorageKeys.getGoInRedGroupKey(), true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Cancels the view model's red job whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        redGroupViewModel.cancelRedJob()
    }

    /**
     * Logged-in users reload balance, group counts and open counts, and preload a reward ad with
     * the same two ids that showRewardAd uses later.
     */
    override fun onResume() {
        super.onResume()
        if (isLogin()) {
            redGroupViewModel.loadBalance()
            redGroupViewModel.queryGroupNum()
            //获取全部消息
            redGroupViewModel.loadOpenRedNub()
            //检测是否存在没打开的红包
            AdUtils.loadAd(
                this,
                100013,
                122,
                null, true
            )
        }
        // The first resume does the full refresh; later resumes only reconcile login changes.
        if (firstResume) {
            refreshRedGroupState()
            firstResume = false
        } else {
            syncLoginState()
        }
    }

    /**
     * Starts true and is cleared after the first onResume; as a property, it is initialised at
     * construction even though it is declared below onResume.
     */
    private var firstResume = true

    /**
     * Returns null when no unopened RED message exists. Otherwise it returns the JSON for the
     * first such message and, through buildRedPacketJson, overwrites the redPacketNo and
     * processNode fields.
     */
    fun findUnopenedRedPacketInfo(): String? {
        val redPacketMsg = redGroupViewModel.getMessages().firstOrNull {
            if (it.extend?.extMessageType == "RED" && !it.redOpen) {
                return@firstOrNull true
            }
            return@firstOrNull false
        }
        redPacketMsg ?: return null
        return buildRedPacketJson(redPacketMsg)
    }

    /**
     * The fields are set before the ownership check, so they hold the chosen packet even when the
     * user does not own it.
     */
    private fun buildRedPacketJson(messageBean: MessageBean): String {
        this.redPacketNo = messageBean.extend?.redPacketNo ?: ""
        this.processNode = messageBean.extend?.processNode ?: 0
        val isOwner = messageBean.extend?.userId == redGroupViewModel.getImUser()?.userId
        val processStatus =
            if (isOwner
                && messageBean.extend?.isProcessRed == true
            ) 1 else 0
        // The right-hand processNode is the field set above, because the local is not in scope
        // inside its own initializer. For example, an owner's process packet at node 5 gives
        // "processStatus":1 and "processNode":5, while anyone else gets 0 and the JSON literal
        // null.
        val processNode = if (isOwner
            && messageBean.extend?.isProcessRed == true
        ) processNode else null
        // A missing packet number becomes an empty quoted string. ownerId is inserted unquoted, so
        // a null userId appears as null.
        return """{"processStatus":$processStatus,"processNode":$processNode,"redPacketNo":"$redPacketNo","ownerId":${messageBean.extend?.userId}}"""
    }

    /**
     * For logged-in users, a false "imIsLogin" flag leads to createAccount; otherwise only the
     * open counts are reloaded.
     */
    fun syncLoginState() {
        if (isLogin()) {
            if (!KvStore.getBoolean("imIsLogin", false)) {
                redGroupViewModel.createAccount()
            } else {
                redGroupViewModel.loadOpenRedNub()
            }
            // A set refresh flag is always cleared, but a reload happens only after more than
            // 300000 ms. For example, a flag set four minutes after the last refresh is cleared
            // without a reload.
            val isRedGroupRefresh = AppConfig.isRedGroupRefresh()
            //清除刷新标记，5分钟内不重复刷新
            if (isRedGroupRefresh) {
                AppConfig.setRedGroupRefresh(false)
                val current = System.currentTimeMillis()
                val lastTime = current - lastRefreshTime
                if ((lastTime > 5 * 60 * 1000)) {
                    lastRefreshTime = current
                    reloadRedGroup()
                }
            }
        } else {
            //退出登录后，需要修改标志位，重新刷新用户信息
            if (logoutPending) {
                // Runs once after a logout, because the flag is cleared straight after loading the
                // guest messages.
                redGroupViewModel.loadNoLoginMessages()
                logoutPending = false
            }
        }
    }

    private fun isLogin(): Boolean {
        // A missing login service counts as logged out.
        return loginData?.isLogin() == true
    }

    private fun showInviteDialog() {
        val newInstance = InviteFriendShareDialog(
            false,
            pageSource = "23",
            shareTitle = "这里好活多!你也来看看~立即查看>>>>>",
            shareDescription = "附近好活都在这里，百万招工信息实时更新，快来示例平台找活发现新工作"
        )
        // Each call builds a new invite dialog and shows it.
        newInstance.showDialog(supportFragmentManager)
    }

    /**
     * Waits 1000 ms in lifecycleScope, then calls the base class's dismissLoading(0); the wait is
     * cancelled if the lifecycle is destroyed first.
     */
    private fun dismissLoading() {
        //延迟1秒隐藏加载中
        lifecycleScope.launch {
            delay(1000)
            dismissLoading(0)
        }
    }

    fun showWithdrawDialog() {
        // Builds a dialog only when none is showing, and returns without one when the withdraw
        // info is null.
        if (withDrawDialog?.dialog?.isShowing != true) {
            val showData =
                redGroupViewModel.getWithDrawInfo() ?: return
            withDrawDialog =
                WithDrawDialog(
                    showData,
                    redGroupViewModel.getRecentWithdrawList()?.toMutableList<RecentWithdrawListBean?>(),
                    redGroupViewModel.getBalance(),
                    WithdrawClickAction(showData, this),
                    {
                        // This callback opens the next unopened packet.
                        openUnopenedRedPacket()
                    },
                    {
                        // This callback clears the fixed-red flag and asks the view model to show
                        // the withdraw flow.
                        redGroupViewModel.stopFixedRedRunning()
                        redGroupViewModel.showWithdrawDialog()
                    }
                ).also { dialog ->
                    dialog.showDialog(supportFragmentManager)
                }
        }
    }

    private fun openWebView(title: String?, url: String?) {
        val mWebView = ServiceLocator.getInstance().navigation(IWebView::class.java)
        // Null title or url becomes an empty string; nothing happens if the web view service is
        // not found.
        mWebView?.loadUrlWithTitle(title ?: "", url ?: "")
    }

    /**
     * Passes the current packet number and node along with every unopened RED message, each
     * converted to a RedPackageBean whose first argument is false.
     */
    private fun openRedDetailPage() {
        val bundle = Bundle()
        bundle.putString("redPacketNo", redPacketNo)
        bundle.putInt("processNode", processNode)
        val arrayList = ArrayList<RedPackageBean>()
        redGroupViewModel.getMessages().forEach {
            if (it.extend?.extMessageType == "RED" && !it.redOpen) {
                arrayList.add(
                    RedPackageBean(
                        false,
                        it.extend?.isProcessRed,
                        it.extend?.processNode,
                        it.extend?.redPacketNo,
                        userId = it.extend?.userId
                    )
                )
            }
        }
        bundle.putSerializable("wait_open_red_list", arrayList)
        val intent = Intent(this@RedGroupActivity, RedDetailActivity::class.java)
        intent.putExtras(bundle)
        // A negative request code makes this behave like startActivity, so no result comes back to
        // this activity.
        startActivityForResult(intent, -1, null)
    }

    /**
     * Shows a toast when no unopened packet exists. Otherwise it starts the reward ad with the
     * packet JSON, and the outcome comes back through the video_advert_finished observer.
     */
    private fun openUnopenedRedPacket() {
        val content = findUnopenedRedPacketInfo()
        if (content == null) {
            ToastUtils.show("暂无老板发红包，请等等重试")
            return
        }
        AdUtils.showRewardAd(
            this,
            100013,
            122,
            content
        )
    }

    // The screen's click and dialog handlers (RedPacketClickAction, OnImLoginSuccessHandler, …) reach it through these.
    fun getRedGroupViewModelOf() = redGroupViewModel

    /**
     * Static accessors that let separate handler classes reach this activity's private members;
     * callIsLoggedIn and isLoggedIn return the same value.
     */
    companion object {
        fun getRedGroupViewModelOf(activity: RedGroupActivity) = activity.redGroupViewModel
        fun callIsLoggedIn(activity: RedGroupActivity) = activity.isLogin()
        fun isLoggedIn(activity: RedGroupActivity) = activity.isLogin()
        fun getLoginDataOf(activity: RedGroupActivity) = activity.loginData
        fun callOpenUnopenedRedPacket(activity: RedGroupActivity) = activity.openUnopenedRedPacket()
        fun callOpenRedDetailPage(activity: RedGroupActivity) = activity.openRedDetailPage()
        fun callOpenWebView(activity: RedGroupActivity, title: String?, url: String?) = activity.openWebView(title, url)
        fun callBuildRedPacketJson(activity: RedGroupActivity, message: MessageBean) = activity.buildRedPacketJson(message)
        fun callRefreshData(activity: RedGroupActivity) = activity.reloadRedGroup()
        fun callDismissLoading(activity: RedGroupActivity) = activity.dismissLoading()
        fun setRedPacketNo(activity: RedGroupActivity, redPacketNo: String) { activity.redPacketNo = redPacketNo }
        fun setProcessNode(activity: RedGroupActivity, processNode: Int) { activity.processNode = processNode }
        fun getProcessNodeOf(activity: RedGroupActivity) = activity.processNode
        /**
         * Only assigns the value to the given state.
         */
        fun writeStateSafe(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    }
}
