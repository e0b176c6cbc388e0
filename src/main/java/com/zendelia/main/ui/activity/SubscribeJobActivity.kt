/*
 * Builds the job-subscription screen in Compose and wires its taps and data to SubscribeJobVM.
 * initView sets the content and creates one scroll state. CreateContent and CreateTitleBar share
 * that state: the content scrolls, the title bar fades in, and the bottom bar shifts. Every
 * composable reads subscribeDetailLiveData, pushCountLiveData or viewModel.workTypeList and
 * redraws when they emit. Taps go to handler methods, which either call a view-model mutation or
 * open a dialog; most of these branch on the detail's vipFlag, and non-VIP users hitting a limit
 * get a VIP dialog or the VIP center. initView also registers observers for the view model's
 * one-off events and the display status, and onResume and onStop acquire and release dialog
 * priority 5, the same priority several dialogs here are shown with.
 */
package com.zendelia.main.ui.activity

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.common.lkeEventObserveForever
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.shape.view.ShapeTextView
import com.zendelia.base.bean.Areas
import com.zendelia.base.bean.SubscribeJobDetailBean
import com.zendelia.base.bean.SubscribePushCountBean
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.viewmodel.SubscribeJobVM
import app.core.BuryTracker
import androidx.compose.ui.platform.LocalDensity
import app.core.WidthSpacer
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.main.ui.dialog.SubscribeJobVipDialog
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.RechargeTracker
import app.common.buildPostcard
import app.common.joinMapped
import toast.showToast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.font.FontStyle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zendelia.base.ui.BaseDialog
import com.zendelia.main.ui.dialog.SelectedCityDialog2
import com.zendelia.main.ui.dialog.SingleConfirmDialog
import app.storage.StorageKeys
import app.storage.KvStore
import app.core.DeviceInfo
import annotation.convertAreaList
import theme.ThemeColors
import kotlinx.coroutines.delay
import com.zendelia.main.ui.dialog.SelectedJobTypeDialog
import com.zendelia.base.utils.PriorityDialogManager
import com.zendelia.main.ui.dialog.ConfirmDialog
import com.zendelia.main.ui.dialog.SubscribeGuideAnimaDialog
import app.core.RetentionType
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.Brush
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Observer
import com.zendelia.base.ktx.observeWithDisplayStatus
import com.zendelia.main.ui.dialog.SubscribeJobLimitDialog
import app.common.getEvent
import app.util.DialogState
import androidx.compose.runtime.State
import com.zendelia.base.bean.LocationsBean
import annotation.convertLocationsBeanList
import com.zendelia.main.entities.SubscribeChangeData
import com.zendelia.main.ui.dialog.SubscribeJobChangeDialog
import com.zendelia.main.ui.dialog.SubscribeJobLimit2Dialog
import com.zendelia.main.ui.dialog.SubscribePushTimeSettingDialog

/**
 * Registers the screen under the same path as PATH_MAIN_SUBSCRIBE_JOB, so navigation by either the
 * literal or the constant reaches this activity.
 */
@Route(path = "/main/subscribe_Job")
class SubscribeJobActivity : BaseActivityCompose() {
    /**
     * Scoped to this activity and created on first access, so every composable and click handler
     * below reads and mutates the same view-model instance.
     */
    private val viewModel: SubscribeJobVM by viewModels()
    /**
     * Frame counter for startTrialAnimation; it is reset to 0 on each start and only ever grows,
     * and the frame shown is status modulo maxCount + 1.
     */
    private var status = 0 // 体验中动画的计数
    private var isVip: Boolean = false
    /**
     * With maxCount 3, status % 4 gives four frames: zero, one, two and three dots.
     */
    private val maxCount:Int = 3;
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    companion object {
        // Height in dp of both bottom buttons; being internal, it is visible to the rest of this
        // module.
        internal const val ADD_BUTTON_HEIGHT = 48

        // Upper bound on work types for VIP users in onAddClick; with five types already saved, a
        // sixth tap shows the limit toast instead of the picker.
        private const val MAX_EXPECTED_JOB_COUNT = 5

        // Sent as the createLifeOrderPageSource extra each time openVipCenter navigates to the VIP
        // center.
        private const val VIP_CENTER_CREATE_LIFE_SOURCE = "15"

        const val SCREEN_ID = "subscribe_dialog";

        // Same value as the @Route path on this class.
        const val PATH_MAIN_SUBSCRIBE_JOB = "/main/subscribe_Job"
    }

    /**
     * Draws the title bar over the scrolling content, with a background that turns from
     * transparent to white as the page scrolls. 45.dp.value is the plain number 45, so the alpha
     * is the scroll offset in pixels divided by 45, capped at 1. For example, 22.5 px of scroll
     * gives alpha 0.5, and 45 px or more gives opaque white.
     */
    @Composable
    private fun CreateTitleBar(scrollState: ScrollState) {
        // Starts as null, so the history link stays hidden until the first detail arrives.
        val currentData: SubscribeJobDetailBean? by viewModel.subscribeDetailLiveData.observeAsState(null)
        // Wrapping the ratio in derivedStateOf means the title bar only recomposes when the alpha
        // value itself changes. Once the alpha has capped at 1, further scrolling triggers no
        // recomposition.
        val offsetFloat = remember {
            derivedStateOf {
                (scrollState.value.toFloat()/(45.dp.value)).coerceAtMost(1f)
            }
        }
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(Color.White.copy(alpha = offsetFloat.value))
        ) {
            // statusBarsPadding puts the 45dp row below the status bar; the content column in
            // CreateContent uses the same padding plus a 45dp top offset, so it starts just under
            // this row.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .height(45.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // A 45dp square tap area around the back icon; a tap finishes the activity without
                // a ripple.
                Box(
                    modifier = Modifier
                        .size(45.dp)
                        .align(Alignment.CenterStart)
                        .clickableNoRipple { finish() }, contentAlignment = Alignment.TopStart
                ){
                    Image(
                        modifier = Modifier.padding(15.dp),
                        painter = painterResource(id = R.drawable.back),
                        contentDescription = "back",
                        colorFilter = ColorFilter.tint(Color.Black)
                    )
                }
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = "工作订阅",
                    fontSize = 18.sp,
                    color = Color(0xFF333333),
                    fontWeight = FontWeight.Bold,
                )
                // The history link exists only while the subscription switch is on
                // (subscribeSwitch == 1). It opens the history screen with every currently
                // selected work type.
                currentData?.let { data->
                    if (data.subscribeSwitch == 1) {
                        Text(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(end = 10.dp)
                                .clickableNoRipple { getWorkType() },
                            text = "历史记录",
                            fontSize = 14.sp,
                            color = Color(0xFF666666),
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
            // A 1dp divider under the bar, fading in with the same alpha as the background.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFFF7F7F7).copy(alpha = offsetFloat.value))
            )
        }

    }

    // Bottom bar with the buttons for adding a work place and a work type,
    // shifted vertically by a value derived from the scroll state.
    @Composable
    fun BottomView(modifier: Modifier, state: ScrollState) {
        // Reads the scroll position in pixels through derivedStateOf; this state object is what
        // the offset below reads.
        val readState = remember {
            derivedStateOf {
                state.value
            }
        }
        // The Row's vertical offset equals the scroll distance, converted to dp with the current
        // density. On a 3x screen, 300 px of scroll becomes 100.dp, so the bar moves down by the
        // same amount the content has scrolled.
        Row(
            modifier
                .offset(y = with(LocalDensity.current) { readState.value.toDp() })
                .background(Color.White)
                .padding(horizontal = 8.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weights 115 and 222 split the width left after the 8dp spacer and the 16dp
            // horizontal padding, so the work-type button is nearly twice as wide as the
            // work-place button.
            Box(Modifier
                .height(ADD_BUTTON_HEIGHT.dp)
                .weight(115f)
                .background(
                    Color(0xFF1BCB9B),
                    shape = RoundedCornerShape(8.dp)
                )
                .clickableNoRipple {
                    // Opens the city picker with isUpdate false; the saved areas are preselected
                    // inside showSelectedCityDialog.
                    showSelectedCityDialog(false)
                }, contentAlignment = Alignment.TopStart) {
                Text(
                    "添加工作地",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            WidthSpacer(8.dp)

            Box(Modifier
                .height(ADD_BUTTON_HEIGHT.dp)
                .weight(222f)
                .background(
                    Color(0xFF3A76E4),
                    shape = RoundedCornerShape(8.dp)
                )
                .clickableNoRipple {
                    // Whether this opens the picker, shows a toast or shows a VIP dialog is
                    // decided by onAddClick from the VIP flag and the current work-type count.
                    onAddClick()

                }, contentAlignment = Alignment.TopStart) {
                Text(
                    "添加工种",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }

        }
    }

    /**
     * Stacks the scrollable page and the bottom bar in one Box. The scroll state is created in
     * initView and shared with CreateTitleBar, so all three react to the same position.
     */
    @Composable
    fun CreateContent(state: ScrollState) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(state),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The background image and the content column share this Box, so the cards are
                // drawn over the top image and scroll together with it.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    ComposeLocalImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopCenter),
                        resId = R.drawable.main_sub_job_top_bg
                    )

                    // The 45dp top padding matches the title bar height. The 100dp bottom padding
                    // is more than the bottom bar's 48dp button plus its 20dp of vertical padding,
                    // so the last card can scroll clear of the bar.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .statusBarsPadding()
                            .padding(
                                start = 0.dp,
                                top = 45.dp,
                                end = 0.dp,
                                bottom = 100.dp
                            )
                            .padding(horizontal = 10.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        CreateHeadView()
                        SubscribeJobSettingView()
                        HeightSpacer(10.dp)
                    }
                }
            }

            // Declared after the scrolling column, so it is drawn above it and stays aligned to
            // the bottom of the Box.
            BottomView(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                state = state
            )
        }
    }

    /**
     * Picks the header from the detail state. If there is no detail yet, or the subscription
     * switch is not 1, NoSubscribeHeadView is shown. If it is on, the push-count card is shown,
     * followed by the VIP rights card for VIP users or a plain-text summary for everyone else.
     */
    @Composable
    fun CreateHeadView() {
        val detail = viewModel.subscribeDetailLiveData.observeAsState(null).value
        // This has no initial value, so it is null until the first push-count emission; every read
        // below has a fallback for that case.
        val pushCountBean = viewModel.pushCountLiveData.observeAsState().value
        if (detail != null && detail.subscribeSwitch == 1) {
            SubscribePushCountView(detail)
            HeightSpacer(10.dp)
            if (detail.vipFlag) {
                VipRightsIsVipView()
            } else {
                // A null push count reads as 0. For example, freeDayPushMaxCount 3 produces the
                // line saying three job notifications are pushed each day.
                val freeDayPushMaxCount = pushCountBean?.freeDayPushMaxCount ?: 0
                val pushLine = "每日推送${freeDayPushMaxCount}个工作通知"

                //地点
                val areaList = viewModel.subscribeDetailLiveData.observeAsState().value?.areaList
                // A null area list leaves areaLine null; orEmpty() keeps the text at three lines with
                // an empty middle line.
                val areaLine = areaList?.joinMapped("、") { area ->
                    getAreaTitle(area as Areas)
                }
                //工种
                val workTypeLine = viewModel.workTypeList.joinToString("、") { it.classification.orEmpty() }

                // Hosts a platform TextView. The factory runs once; update runs again when the
                // three captured lines change, rewriting the three-line text and replacing the
                // click listener, which opens the VIP center.
                AndroidView(
                    factory = { context ->
                        TextView(context)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    update = { textView ->
                        textView.text = "$pushLine\n${areaLine.orEmpty()}\n$workTypeLine"
                        textView.setOnClickListener { openVipCenter() }
                    }
                )
            }
        } else {
            // The closed-subscription header, whose animated button turns the subscription on.
            NoSubscribeHeadView()
        }
        HeightSpacer(10.dp)
    }

    /**
     * Enforces the work-type limits: VIP users may hold up to MAX_EXPECTED_JOB_COUNT, and everyone
     * else only one. A null detail counts as non-VIP. For example, a non-VIP user with 0 types
     * gets the picker, with 1 type gets the VIP dialog, and a VIP user with 5 types gets the
     * toast.
     */
    fun onAddClick() {
        val workTypeCount = viewModel.workTypeList.size
        val detail = viewModel.subscribeDetailLiveData.value
        if (detail?.vipFlag == true) {
            if (workTypeCount >= MAX_EXPECTED_JOB_COUNT) {
                showToast("最多订阅${MAX_EXPECTED_JOB_COUNT}个工种哦~")
            } else {
                showJobTypeDialog()
            }
        } else {
            if (workTypeCount >= 1) {
                // The tracking event and the page-show report are both sent before the VIP dialog
                // is built, so they are recorded even if the dialog never appears.
                BuryTracker.track("151008")
                RechargeTracker.reportPageShowByCode(this, CallTarget.SUBSCRIBE_ADD_MORE_JOB_TYPE_DIALOG)

                SubscribeJobVipDialog(
                    imageRes = R.drawable.subscribe_job_vip_dialog_work_bg,
                    onSubscribe = {
                        openVipCenter()
                    }
                ).showDialog(supportFragmentManager)
            } else {
                showJobTypeDialog()
            }
        }
    }

    /**
     * Navigates to the VIP center route with this page's source extra. It is shared by every VIP
     * upsell on this screen and by the non-VIP summary text.
     */
    fun openVipCenter() {
        buildPostcard("/user/vip_center")
            .withString("createLifeOrderPageSource", VIP_CENTER_CREATE_LIFE_SOURCE)
            .navigation()
    }

    /**
     * Backs the delete button on each work-type row, passing the tapped bean to the view model's
     * selectWorkTypeClassification.
     */
    fun removeJobType(bean: JobTypeBean) {
        viewModel.selectWorkTypeClassification(bean)
    }

    /**
     * Main-thread handler for the trial-text animation. stopTrialAnimation clears all its
     * callbacks and messages, so anything else posted here would be dropped too.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Renders a trailing run of dots that grows every 500 ms. The LaunchedEffect is keyed on the
     * text, so each change cancels the old effect and starts a new one. The effect stops when the
     * composable leaves composition. isSubscribe only chooses the colour and the italic style.
     */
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
        LaunchedEffect(key1 = descriptionState) {
            // Cycles the trailing dots of the text
            delay(500)
            // Cycles the text from empty to one, two and three dots, then back to empty. The text
            // is empty at length 3, so it never holds more than three dots.
            descriptionState = if (descriptionState.length >= 3) "" else "$descriptionState."
        }

    }

    /**
     * Shown while the subscription is off or there is no detail yet. The looping Lottie button
     * calls handleSubscribeSwitchClick, which takes its enabling branch because the switch is not
     * 1.
     */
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
                // Loads the animation from the app's assets, with its images from the matching
                // folder. The composition is null until loading finishes, and LottieAnimation
                // draws nothing meanwhile.
                val newResult by rememberLottieComposition(
                    spec = LottieCompositionSpec.Asset("subscribe_open_buttton/data.json"),
                    imageAssetsFolder = "subscribe_open_buttton/images"
                )
                // Int.MAX_VALUE iterations keeps the button animation repeating while it stays on
                // screen.
                val animationState = animateLottieCompositionAsState(newResult, iterations = Int.MAX_VALUE)

                LottieAnimation(newResult, progress = { animationState.progress }, modifier = Modifier
                    .padding(top = 14.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .clickableNoRipple { handleSubscribeSwitchClick() },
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
        // The tip appears only when system notifications are off and the stored flag is still
        // false. The flag is written before the dialog is shown, so the tip is offered once per
        // stored key, even if notifications are disabled again later.
        if (!isEnabled && !KvStore.getBoolean(StorageKeys.getTipSubJobNotifyKey(), false)) {
            KvStore.putBoolean(StorageKeys.getTipSubJobNotifyKey(), true)
            // Shown with the same priority 5 the activity acquires in onResume; the confirm action
            // opens the system notification settings.
            SingleConfirmDialog(
                title = "温馨提示",
                content = "当前未开启系统通知\n将无法收到工作邀请",
                confirmCallback = { DeviceInfo.openNotificationSettings(this) }
            ).showDialog(supportFragmentManager, 5, 9997)
        }
    }

    /**
     * 展示城市列表弹窗
     */
    fun showSelectedCityDialog(isUpdate: Boolean) {
        // Preselects the areas saved in the detail, converted for the city dialog; with no detail
        // or no area list, the picker starts empty.
        val selectedCitys = viewModel.subscribeDetailLiveData.value?.areaList?.convertAreaList()?.toMutableList() ?: arrayListOf()
        // The city limit mirrors the work-type limit: 5 for VIP users, 1 otherwise.
        val number = if (viewModel.subscribeDetailLiveData.value?.vipFlag == true) 5 else 1
        // Declared first as a nullable var so the two lambdas can capture it. They read it only
        // when the dialog calls them, after showDialog has returned and the assignment has
        // happened.
        var cityDialog: BaseDialog<*>? = null
        // The third argument handles a non-VIP user hitting the limit, the fourth answers the VIP
        // check, and the trailing lambda receives the chosen cities.
        cityDialog = SelectedCityDialog2(
            selectedCitys, number, { showCityMoreVipDialog(cityDialog) }, { checkCityVip(cityDialog) }
        ) { citys -> onCitiesSelected(isUpdate, citys) }.showDialog(supportFragmentManager)
    }

    /**
     * 推送数量展示
     */
    @Composable
    fun PushCountItemView(
        modifier: Modifier,
        count: Int?,
        text: String,
        isOver: Boolean,
        pushTotal: Int?,
        type: Int
    ) {
        // A null count shows as 0, and anything above 999 is capped in the text. For example, 1200
        // becomes "999+", while 999 stays "999".
        val num = count ?: 0
        val numStr = if (num > 999) "999+" else num.toString()
        Column(
            modifier = modifier
                .clickableNoRipple {
                    // The whole cell is tappable; onPushTotalClick chooses between the limit
                    // explanation dialog and the history screen.
                    onPushTotalClick(type, isOver, pushTotal)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // type 0, 1 and 2 are the history, today and remaining cells. Only the remaining cell
            // has special rendering. Callers pass the push-count vipFlag as isOver, so for VIP
            // users that cell reads "99+", and otherwise it turns red at 0 or below.
            if (type != 2) {
                Text(
                    text = numStr,
                    color = ThemeColors.textPrimary(),
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold
                )

            } else {
                //职位数值颜色标红
                if (isOver) {
                    Text(
                        text = "99+",
                        color = ThemeColors.textPrimary(),
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold
                    )
                } else {
                    Text(
                        text = numStr,
                        color = if (num <= 0) {
                            Color.Red
                        } else {
                            ThemeColors.textPrimary()
                        },
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            HeightSpacer(2.dp)
            // The help icon appears only on the remaining cell for non-VIP users, the same case
            // where a tap opens the limit explanation dialog.
            if (type == 2 && !isOver) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = text,
                        color = ThemeColors.textSecondary(),
                        fontSize = 13.sp,
                    )
                    ComposeLocalImage(
                        modifier = Modifier
                            .padding(start = 1.dp)
                            .size(15.dp, 15.dp),
                        id = R.drawable.subscribe_help_icon
                    )
                }
            } else {
                Text(
                    text = text,
                    color = ThemeColors.textSecondary(),
                    fontSize = 13.sp,
                )
            }
        }
    }

    var isAnimation = false

    /**
     * Two single-line summary rows, for subscribed areas and work types. Long values are
     * ellipsized. Areas come from the observed detail, and types from viewModel.workTypeList.
     */
    @Composable
    fun SubscribeBriefView() {
        val mSubscribeJobDetailBean by viewModel.subscribeDetailLiveData
            .observeAsState()
        Column(horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                val areaList = mSubscribeJobDetailBean?.areaList
                // A null area list leaves the names null, and orEmpty below turns that into a
                // blank value next to the label.
                val areaListNames = areaList?.joinMapped("、") { getAreaTitle(it as Areas) }
                Text(
                    text = "订阅地点：",
                    fontSize = 12.sp,
                    color = ThemeColors.labelColor(),
                    textAlign = TextAlign.Center
                )
                Text(
                    text = areaListNames.orEmpty(),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    color = ThemeColors.contentColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                val mSelectedJobs = viewModel.workTypeList

                Text(
                    text = "订阅工种：", fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    color = ThemeColors.labelColor()
                )
                val jobNames = mSelectedJobs.joinToString(separator = "、") { it.classification.orEmpty() }
                Text(
                    text = jobNames, fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    color = ThemeColors.contentColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }

    /**
     * 打开工种选择弹窗
     */
    fun showJobTypeDialog() {
        // Opens the work-type picker with an empty initial list and the number 1. The picked
        // result is copied into a new ArrayList before it is handed to updateWorkTypes.
        SelectedJobTypeDialog.show(
            this,
            ArrayList(),
            1
        ) { viewModel.updateWorkTypes(ArrayList(it)) }
    }

    // Settings card: subscription switch, SMS switch, expected work areas and expected work types
    @Composable
    fun SubscribeJobSettingView() {
        // The State object itself, not its value, is passed to showPushTimeDialog and
        // navigateToJobHistoryByType. That way each click handler reads the detail current at tap
        // time, not the one captured at composition.
        val subscribeJobData = viewModel.subscribeDetailLiveData.observeAsState(null)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFFFFFFF), RoundedCornerShape(8.dp))
                .padding(horizontal = 10.dp, vertical = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                //创建一个文本框
                Text(
                    text = "订阅设置",
                    color = ThemeColors.textPrimary(), fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                HeightSpacer(10.dp)
                // The switch row and the SMS row exist only while the subscription is on. When it
                // is off, the subscription is re-enabled from the animated button in the header.
                if (subscribeJobData.value?.subscribeSwitch == 1) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color(0x14B4B4B4), RoundedCornerShape(8.dp))
                            .padding(horizontal = 10.dp, vertical = 10.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        //Column Start

                        Column(
                            modifier = Modifier.align(Alignment.CenterStart),
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.Top
                        ) { //创建一个文本框
                            Text(
                                text = "订阅开关",
                                color = ThemeColors.textPrimary(), fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                            HeightSpacer(6.dp)
                            // The push-time message doubles as the entry point to the push-time
                            // dialog; a null message shows an empty string.
                            Text(
                                text = subscribeJobData.value?.pushTimeMsg ?: "",
                                modifier = Modifier.clickableNoRipple {
                                    showPushTimeDialog(subscribeJobData)
                                },
                                color = ThemeColors.textSecondary(), fontSize = 12.sp
                            )
                        }
                        //Colum End

                        ComposeLocalImage(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .size(43.dp, 20.dp)
                                .clickableNoRipple {
                                    // This row is only composed when subscribeSwitch is 1, so the
                                    // image condition below always resolves to the selected
                                    // drawable here. A tap leads to the confirm-and-close path.
                                    handleSubscribeSwitchClick()
                                },
                            resId = if (subscribeJobData.value?.subscribeSwitch == 1)
                                R.drawable.main_sub_job_selected else R.drawable.main_sub_job_unselected
                        )
                    }
                    HeightSpacer(10.dp)
                }
                if (subscribeJobData.value?.subscribeSwitch == 1) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color(0x14B4B4B4), RoundedCornerShape(8.dp))
                            .padding(horizontal = 10.dp, vertical = 10.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Row(
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Row(
                                modifier = Modifier.weight(1f),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) { //创建一个文本框
                                Text(
                                    text = "短信通知",
                                    color = ThemeColors.textPrimary(), fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                Spacer(Modifier.width(10.dp))
                                Text(
                                    text = "开启短信通知，新工作不错过",
                                    color = ThemeColors.textSecondary(), fontSize = 12.sp
                                )
                            }



                            ComposeLocalImage(
                                modifier = Modifier
                                    .size(43.dp, 20.dp)
                                    .clickableNoRipple {
                                        // Non-VIP users can turn SMS off but not on;
                                        // handleSmsSwitchClick sends them to a VIP dialog instead.
                                        handleSmsSwitchClick()
                                    },
                                resId = if (subscribeJobData.value?.smsSwitch == 1)
                                    R.drawable.main_sub_job_selected else R.drawable.main_sub_job_unselected
                            )
                        }
                    }
                    HeightSpacer(10.dp)
                }
                // The whole row opens the city picker with isUpdate true, while the bottom bar
                // opens it with false; both paths end in onCitiesSelected.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0x14B4B4B4), RoundedCornerShape(8.dp))
                        .padding(horizontal = 10.dp, vertical = 10.dp)
                        .clickableNoRipple { showSelectedCityDialog(true) },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) { //创建一个文本框
                    Text(
                        text = "期望工作地",
                        color = ThemeColors.textPrimary(), fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Row(
                        modifier = Modifier.weight(1f).wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        var areaStr = subscribeJobData.value?.areaList?.joinMapped("、") {
                            getAreaTitle(it as Areas)
                        }
                        // A null or empty joined string falls back to the prompt asking the user
                        // to add an expected work place.
                        if (areaStr.isNullOrEmpty()) {
                            areaStr = "请添加期望工作地"
                        }
                        //创建一个文本框
                        Text(
                            text = areaStr ,
                            modifier = Modifier
                                .padding(end = 7.dp)
                                .weight(1f),
                            color = ThemeColors.textSecondary(), fontSize = 12.sp,
                            textAlign = TextAlign.Right
                        )

                        ComposeLocalImage(
                            modifier = Modifier.size(6.dp, 10.dp),
                            resId = R.drawable.main_sub_job_next_icon
                        )

                    }
                }

                HeightSpacer(10.dp)

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0x14B4B4B4), RoundedCornerShape(8.dp))
                        .padding(horizontal = 10.dp, vertical = 10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "期望工种：",
                            color = ThemeColors.textPrimary(), fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // One row per selected work type, each with a delete button and, while
                    // subscribed, a history button filtered to that type.
                    viewModel.workTypeList.forEach { itemBean ->
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {


                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 10.dp, vertical = 10.dp),
                                contentAlignment = Alignment.TopStart

                            ) {

                                Row(
                                    modifier = Modifier
                                        .align(Alignment.CenterStart),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start
                                ) { //创建一个文本框
                                    ComposeLocalImage(
                                        modifier = Modifier.size(15.dp, 15.dp),
                                        resId = R.drawable.main_sub_job_name_icon
                                    )
                                    Text(
                                        text = itemBean.classification.toString(),
                                        modifier = Modifier.padding(start = 5.dp),
                                        color = ThemeColors.textPrimary(), fontSize = 12.sp
                                    )
                                }

                                Row(
                                    modifier = Modifier.align(Alignment.CenterEnd),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start
                                ) { //创建一个文本框
                                    if (subscribeJobData.value?.subscribeSwitch == 1) {
                                        Text(
                                            text = "历史记录",
                                            modifier = Modifier
                                                .wrapContentHeight(Alignment.CenterVertically)
                                                .background(
                                                    Color(0xFFFFFFFF),
                                                    RoundedCornerShape(10.dp)
                                                )
                                                .border(
                                                    width = 1.dp,
                                                    color = Color(0xFF1BCB9B),
                                                    RoundedCornerShape(10.dp)
                                                )
                                                .padding(horizontal = 10.dp, vertical = 2.dp)
                                                .clickableNoRipple {
                                                    // Passes the State so the filter runs against the
                                                    // latest detail at tap time.
                                                    navigateToJobHistoryByType(
                                                        subscribeJobData,
                                                        itemBean
                                                    )
                                                },
                                            color = Color(0xFF1BCB9B), fontSize = 12.sp
                                        )
                                    }

                                    WidthSpacer(10.dp)

                                    Text(
                                        text = "删除",
                                        modifier = Modifier
                                            .wrapContentHeight(Alignment.CenterVertically)
                                            .background(
                                                Color(0xFFFFFFFF),
                                                RoundedCornerShape(10.dp)
                                            )
                                            .border(
                                                width = 1.dp,
                                                color = Color(0xFFFF0000),
                                                RoundedCornerShape(10.dp)
                                            )
                                            .padding(horizontal = 10.dp, vertical = 2.dp)
                                            .clickableNoRipple {
                                                // Deletes through removeJobType with the bean for
                                                // this row.
                                                removeJobType(itemBean)
                                            },
                                        color = Color(0xFFFF5835), fontSize = 12.sp
                                    )
                                }

                            }

                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .background(Color(0xFFF1F1F1))
                            )

                        }
                    }

                    // This add icon runs the same onAddClick as the bottom bar button, so both
                    // obey the same VIP and count limits.
                    ComposeLocalImage(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .size(70.dp, 20.dp)
                            .clickableNoRipple {
                                onAddClick()
                            },
                        resId = R.drawable.main_sub_job_add_icon
                    )

                }
            }
        }
    }

    /**
     * Shows the guide animation dialog once per stored flag. The flag is written before showing,
     * so it is not offered again even if that dialog does not appear.
     */
    fun showSubscribeGuideIfNeeded() {
        if (!KvStore.getBoolean(StorageKeys.getShowSubscribeJobGuideDialogKey(), false)) {
            KvStore.putBoolean(StorageKeys.getShowSubscribeJobGuideDialogKey(), true)
            val dialog = SubscribeGuideAnimaDialog()
            dialog.showDialog(
                supportFragmentManager,
                5,
                9999
            )
        }
    }

    /**
     * Guards the self-reposting runnable; once it is false, the next run returns without posting
     * itself again.
     */
    private var animating = false

    /**
     * Writes a "trying" label with a dot frame into the given TextView every 500 ms. The first
     * frame runs on the next main-loop turn. Each frame pads to three characters so the text
     * length stays constant. For example, status 5 gives 5 % 4 = 1, which is one dot and two
     * spaces.
     */
    fun startTrialAnimation(tvJob: TextView) {
        animating = true
        status = 0

        val runnable = object : Runnable {
            override fun run() {
                if (!animating){
                    return
                }
                val dots = (status % (maxCount + 1)).let { dotCount ->
                    when (dotCount) {
                        0 -> "   "
                        1 -> ".  "
                        2 -> ".. "
                        else -> "..."
                    }
                }

                tvJob.text = "体验中" + dots
                // Incremented after drawing, so frames go 0, 1, 2, 3 and then repeat through the
                // modulo.
                status++

                handler.postDelayed(this, 500)
            }
        }

        handler.post(runnable)
    }

    /**
     * Clears the flag and then removes every callback and message on the handler, since passing
     * null as the token matches all of them.
     */
    fun stopTrialAnimation() {
        animating = false
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Stopping here keeps the reposting runnable from touching the TextView after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTrialAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Claims dialog priority 5 while the page is in front; onStop releases the same level.
        PriorityDialogManager.acquirePriority(5)
        // Pushes the subscribe retention scene each time the page resumes.
        RechargeTracker.pushSceneByCode(this, RetentionType.SUBSCRIBE)
    }

    override fun onStop() {
        super.onStop()
        PriorityDialogManager.releasePriority(5)
    }

    /**
     * VIP users can toggle SMS either way, and non-VIP users can only switch it off. Turning it on
     * as a non-VIP sends a tracking event and a page-show report, then shows the SMS-themed VIP
     * dialog. A null detail counts as non-VIP.
     */
    fun handleSmsSwitchClick() {
        if (viewModel.subscribeDetailLiveData.value?.vipFlag == true) {
            viewModel.toggleSmsSwitch()
        } else {
            if (viewModel.subscribeDetailLiveData.value?.smsSwitch == 1) {
                viewModel.toggleSmsSwitch()
            } else {
                BuryTracker.track("151005")
                RechargeTracker.reportPageShowByCode(this@SubscribeJobActivity, CallTarget.SUBSCRIBE_ADD_MSG_TIP_DIALOG)
                SubscribeJobVipDialog(R.drawable.subscribe_job_vip_dialog_sms_bg){ openVipCenter() }.showDialog(supportFragmentManager)
            }
        }
    }

    /**
     * Turning the subscription off needs confirmation before switchSubscribeSwitch(false) runs.
     * Turning it on requires both the detail's workTypeList and areaList to be non-empty. If
     * either is null or empty, areaPromptLiveData is posted instead.
     */
    fun handleSubscribeSwitchClick() {
        if (viewModel.subscribeDetailLiveData.value?.subscribeSwitch == 1) {
            ConfirmDialog(
                "温馨提示",
                "关闭后将无法收到最新工作通知"
            ) {
                viewModel.switchSubscribeSwitch(false)
            }.showDialog(supportFragmentManager)
        } else {
            if (viewModel.subscribeDetailLiveData.value?.workTypeList.isNullOrEmpty() || viewModel.subscribeDetailLiveData.value?.areaList.isNullOrEmpty()) {
                // postValue delivers on the main thread; initView maps this to the toast asking
                // for a work place and a work type.
                viewModel.areaPromptLiveData.postValue(Unit)
            } else {
                viewModel.switchSubscribeSwitch(true)
            }
        }
    }

    /**
     * 显示订阅推送记录的统计信息
     */
    @Composable
    fun SubscribePushCountView(
        data: SubscribeJobDetailBean?
    ) {
        // Until push counts arrive this is null, and every cell gets a null count, which
        // PushCountItemView renders as 0.
        val pushCount = viewModel.pushCountLiveData.observeAsState().value
        
        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFFDDE8FF),
                            Color.White,
                            Color.White,
                        )),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 订阅推送记录标签 - 显示在左上角
            Text(
                modifier = Modifier.padding(start = 10.dp),
                text = "订阅推送记录",
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                color = ThemeColors.textPrimary()
            )
            
            // 统计项横向显示
            Box(
                modifier = Modifier
                    .height(67.dp)
                    .fillMaxWidth()
            ) {
                // 左边：历史推送工作
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The three cells use types 0, 1 and 2 in that order. Each receives the
                    // push-count vipFlag as isOver and freeDayPushMaxCount as the total.
                    PushCountItemView(
                        Modifier.weight(1f),
                        pushCount?.historyPushCount,
                        "历史推送工作", pushCount?.vipFlag== true, pushCount?.freeDayPushMaxCount, 0
                    )
                    
                    // 分隔线
                    Box(
                        modifier = Modifier
                            .height(23.dp)
                            .width(1.dp)
                            .background(
                                color = Color(0xFFEEEEEE)
                            )
                    )
                    
                    // 中间：今日推送工作
                    PushCountItemView(
                        Modifier.weight(1f),
                        pushCount?.todayPushCount,
                        "今日推送工作", pushCount?.vipFlag== true, pushCount?.freeDayPushMaxCount, 1
                    )
                    
                    // 分隔线
                    Box(
                        modifier = Modifier
                            .height(23.dp)
                            .width(1.dp)
                            .background(
                                color = Color(0xFFEEEEEE)
                            )
                    )
                    
                    // 右边：今日可推送
                    PushCountItemView(
                        Modifier.weight(1f),
                        pushCount?.remainingCanPushCount,
                        "今日可推送", pushCount?.vipFlag== true, pushCount?.freeDayPushMaxCount, 2
                    )
                }
                
                // 新工作红点 - 放在左上方
                if (pushCount?.notReadFlag == true) {
                    // When notReadFlag is true, a red "new job" badge is drawn over the stats at a
                    // fixed 65dp start offset. Its bottom-start corner is square.
                    Box(
                        modifier = Modifier
                            .padding(start = 65.dp, top = 2.dp)
                            .align(Alignment.TopStart)
                            .background(
                                color = Color.Red,
                                shape = RoundedCornerShape(
                                    topStart = 9.dp,
                                    topEnd = 9.dp,
                                    bottomEnd = 9.dp
                                )
                            )
                            .padding(horizontal = 1.dp, vertical = 2.dp)
                    ) {
                        Text(
                            modifier = Modifier
                                .align(Alignment.Center),
                            text = "新工作",
                            color = Color.White,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
            
            // 查看推送记录按钮 - 放在记录区域下方
            Box(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(
                        color = Color(0xFF194FFF),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clickable(onClick = { onPushRangeLimitClick(data, pushCount)})
            ) {
                // The label and the click share one condition. If the detail is VIP or the push
                // limit is not reached, the button shows the record text and opens history.
                // Otherwise it offers VIP, and onPushRangeLimitClick opens the VIP center.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = if (data?.vipFlag == true || !viewModel.isPushLimitReached(pushCount)) "查看订阅推送记录" else "订阅通知达上限，开通VIP解锁",
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.White
                )
            }
        }
    }

    /**
     * Reports the page show, sets the Compose content, registers the view-model and display-status
     * observers, then loads the detail. The detail is loaded after the detail observers are
     * registered.
     */
    override fun initView(savedInstanceState: Bundle?) {
        RechargeTracker.reportPageShowByCode(this, CallTarget.SUBSCRIBE)
        setContent {
            Box(modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF7F7F7)), contentAlignment = Alignment.TopStart) {
                // Created once inside setContent and passed to both children. CreateTitleBar is
                // drawn after the content so it sits on top of it.
                val scrollState = rememberScrollState()

                CreateContent(scrollState)

                CreateTitleBar(scrollState)
            }
        }
        // Maps the missing-info prompt to a toast.
        viewModel.areaPromptLiveData.observe(this, Observer { showCompleteInfoDialog(it) })
        // A successful subscription shows a toast and may offer the notification tip.
        viewModel.successLiveData.observe(this, Observer { showSubscribeSuccessToast(it) })
        // Push counts are refetched only when the switch becomes open.
        viewModel.switchLiveData.observe(this, Observer { onToggleChanged(it) })
        // Delivered through observeWithDisplayStatus on lifecycleState with a 50 ms delay; each
        // emission shows the work VIP dialog.
        viewModel.vipPromptLiveData.observeWithDisplayStatus(lifecycleState, this, delayed = true, delayMillis = 50L, observer = Observer { reloadSubscribeJobs(it) })
        // After a VIP purchase the detail is reloaded with the no-argument call, unlike the
        // initial load, which passes true.
        getEvent<Unit>("buyVipSuccessNotify").observe(this, { viewModel.fetchSubscribeDetail() })
        viewModel.subscribeDetailLiveData.observe(this, SubscribeJobDetailObserver())
        viewModel.subscribeDetailLiveData.observe(this, object : Observer<SubscribeJobDetailBean?> {
            override fun onChanged(value: SubscribeJobDetailBean?) {
            }
        })
        // The limit dialog appears at most once per observer, which is once per activity instance,
        // and at most three times in total by the stored counter. For example, with a stored count
        // of 2 it shows and stores 3, and on a later visit a count of 3 skips it.
        viewModel.pushCountLiveData.observeWithDisplayStatus(lifecycleState, this, delayed = true, delayMillis = 50L, observer = object :
            Observer<SubscribePushCountBean?> {
            // 同页面仅展示1次
            var dialogShown = false
            override fun onChanged(t: SubscribePushCountBean?) {
                if (this@SubscribeJobActivity.viewModel.isPushLimitReached(t)) {
                    if (!dialogShown) {
                        val showDialogCount = KvStore.getInt(StorageKeys.getShowSubscribeJobLimitDialogKey(), 0)
                        if (showDialogCount < 3) { // 最多弹窗3次
                            // The counter is saved before the dialog is shown, so a dialog that
                            // fails to appear still uses up one of the three showings.
                            KvStore.putInt(StorageKeys.getShowSubscribeJobLimitDialogKey(), showDialogCount + 1)
                            val dialog = SubscribeJobLimitDialog(t?.freeDayPushMaxCount)
                            dialog.showDialog(this@SubscribeJobActivity.supportFragmentManager, 5, 9995)
                            dialogShown = true
                        }
                    }
                }
            }
        })
        // Push counts are refetched on each RESUME status from the display-status stream.
        lifecycleState.observeWithDisplayStatus(lifecycleState, this, delayed = true, delayMillis = 20L, observer = Observer { onDisplayStatusChanged(it) })
        // The initial detail load, with true as its argument.
        viewModel.fetchSubscribeDetail(true)

        // Only the first display-status emission calls refreshRechargeWindow; the refreshed flag
        // ignores every later one for this activity instance.
        lifecycleState.observeWithDisplayStatus(lifecycleState, this, delayed = true, delayMillis = 20L, observer = object : Observer<DialogState> {
            var refreshed = false
            override fun onChanged(value: DialogState) {
                if (!refreshed) {
                    refreshed = true
                    this@SubscribeJobActivity.refreshSubscribe()
                }
            }
        })

        // Sends this page's tracking event once per initView.
        BuryTracker.send("151002")

        // Subscription-change data goes through the same delayed display-status delivery, and
        // showSubscribeChangeDialog filters it on showFlag.
        viewModel.subscribeChangeLiveData.observeWithDisplayStatus(lifecycleState, this, delayed = true, delayMillis = 50L, observer = Observer { showSubscribeChangeDialog(it) })
    }

    /**
     * The VIP header: a light card with an icon at the end, a title followed by the animated dots,
     * and the area and work-type summary below.
     */
    @Composable
    fun VipRightsIsVipView(){
        Box(modifier = Modifier
            .fillMaxWidth()
            .background(
                Color(0xFFDDEEFF),
                RoundedCornerShape(8.dp)
            ), contentAlignment = Alignment.TopStart){
            ComposeLocalImage(modifier = Modifier
                .size(79.dp, 79.dp)
                .align(Alignment.CenterEnd),
                R.drawable.subscribe_vip_rights_icon
            )
            Column(modifier = Modifier.padding(10.dp, 10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "VIP订阅推送中", color = Color(0xFF3A77E4), fontSize = 15.sp,fontStyle = FontStyle.Italic, fontWeight = FontWeight.Bold)
                    DotsAnimationView(isSubscribe = true)
                }
                HeightSpacer(height = 8.dp)
                SubscribeBriefView()
            }
        }
    }

    /**
     * A null area title maps to an empty string, so joined lists keep their separators but show a
     * blank entry.
     */
    private fun getAreaTitle(area: Areas): String = area.title.orEmpty()

    // 订阅推送记录：带上当前订阅的工种
    private fun getWorkType() = navigateToJobHistory(viewModel.workTypeList.toList())

    /**
     * Keeps the detail's work types whose classification equals the tapped one. Only a null detail
     * or a null list falls back to the tapped item alone. A list with no match yields an empty
     * list.
     */
    private fun navigateToJobHistoryByType(state: State<SubscribeJobDetailBean?>, item: JobTypeBean) =
        navigateToJobHistory(state.value?.workTypeList?.filter { it.classification == item.classification } ?: listOf(item))

    /**
     * Opens the history route with the chosen types serialized into one JSON string extra.
     */
    private fun navigateToJobHistory(types: List<JobTypeBean>) {
        buildPostcard("/subscribe/job_his")
            // Only the @Expose fields, as the app stores types elsewhere: Gson can't read back the Compose state behind `selected`.
            .withString("curChoiceJobTypeBean", KvStore.getGson(true).toJson(types))
            .navigation()
    }

    // 非VIP选满城市后引导开通VIP
    private fun showCityMoreVipDialog(dialog: BaseDialog<*>?) {
        // Only non-VIP users see this. Confirming dismisses the city dialog first and then opens
        // the VIP center.
        if (viewModel.subscribeDetailLiveData.value?.vipFlag != true) {
            SubscribeJobVipDialog(R.drawable.subscribe_job_vip_dialog_work_bg) {
                dialog?.dismiss()
                openVipCenter()
            }.showDialog(supportFragmentManager)
        }
    }

    /**
     * Answers the city dialog's VIP check from the current detail; a null detail reads as non-VIP.
     */
    private fun checkCityVip(dialog: BaseDialog<*>?): Boolean =
        viewModel.subscribeDetailLiveData.value?.vipFlag == true

    private fun onCitiesSelected(isUpdate: Boolean, citys: List<LocationsBean>) {
        // The adding and editing paths both end here: the picked cities are converted to the area
        // type and passed to updateAreas.
        viewModel.updateAreas(citys.convertLocationsBeanList())
    }

    private fun onPushTotalClick(type: Int, isOver: Boolean, pushTotal: Int?) {
        // For non-VIP users, a tap on the remaining cell explains the daily limit using the total
        // passed in. Every other cell, and the remaining cell for VIP users, opens the history
        // screen.
        if (type == 2 && !isOver) {
            SubscribeJobLimit2Dialog(pushTotal).showDialog(supportFragmentManager)
        } else {
            getWorkType()
        }
    }

    private fun showPushTimeDialog(state: State<SubscribeJobDetailBean?>) {
        // The dialog opens on the saved push-time value. A null code from the dialog leaves the
        // setting unchanged.
        SubscribePushTimeSettingDialog(state.value?.pushTimeEnum) { code ->
            code?.let { viewModel.updateSubscribePushTime(it) }
        }.showDialog(supportFragmentManager)
    }

    private fun onPushRangeLimitClick(data: SubscribeJobDetailBean?, pushCount: SubscribePushCountBean?) {
        // Same test as the button label. A null detail with a reached limit takes the VIP branch,
        // which reports the limit page show before opening the VIP center.
        if (data?.vipFlag == true || !viewModel.isPushLimitReached(pushCount)) {
            getWorkType()
        } else {
            RechargeTracker.reportPageShowByCode(this, CallTarget.SUBSCRIBE_JOB_LIMIT)
            openVipCenter()
        }
    }

    // 开启订阅前缺少工作地或工种
    private fun showCompleteInfoDialog(unit: Unit?) {
        // The event payload is ignored; every emission shows the same toast.
        showToast("请先添加期望工作地和期望工种")
    }

    private fun showSubscribeSuccessToast(unit: Unit?) {
        showToast("订阅成功")
        // After the toast, showNotificationTip decides on its own whether the notification dialog
        // appears.
        showNotificationTip()
    }

    private fun onToggleChanged(isOpen: Boolean) {
        // Closing the subscription fetches nothing; only opening it refreshes the counts.
        if (isOpen) viewModel.fetchPushCount()
    }

    // 老订阅用户（非VIP）回到页面时的开通VIP提醒
    private fun reloadSubscribeJobs(unit: Unit?) {
        // Each emission builds a new dialog, so two emissions would show two dialogs.
        SubscribeJobVipDialog(R.drawable.subscribe_job_vip_dialog_work_bg) { openVipCenter() }
            .showDialog(supportFragmentManager)
    }

    private fun onDisplayStatusChanged(state: DialogState) {
        // Every other display status is ignored.
        if (state == DialogState.RESUME) viewModel.fetchPushCount()
    }

    private fun refreshSubscribe() = viewModel.refreshRechargeWindow()

    private fun showSubscribeChangeDialog(data: SubscribeChangeData) {
        // A null or false showFlag skips the dialog entirely.
        if (data.showFlag != true) return
        val dialog = SubscribeJobChangeDialog()
        // Configures the already-created dialog with the type names and area titles; null lists
        // become empty, and null names become empty strings.
        SubscribeJobChangeDialog.newInstance(
            dialog,
            ArrayList(data.workTypeList.orEmpty().map { it.classification.orEmpty() }),
            ArrayList(data.areaList.orEmpty().map { getAreaTitle(it) })
        )
        // Dismissing the dialog in any way syncs the change through the view model.
        dialog.setDismissCallback { viewModel.syncSubscribeChange() }
        // The guide flag is stored before the dialog is shown.
        StorageKeys.setSubInfoChangeGuideShown(true)
        dialog.showDialog(supportFragmentManager)
    }
}
