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

/**
 * ARouter finds this screen by this path string, so callers navigating by path must change
 * together with it.
 */
@Route(path = "/main/subscribe_Job")
class SubscribeJobActivity : BaseActivityCompose() {
    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes.
     */
    private val viewModel: SubscribeJobVM by viewModels()
    private var status = 0 // 体验中动画的计数
    private var isVip: Boolean = false
    /**
     * This is the cap on entries per flow list. Once a list reaches it, createFlowRowList stops
     * offering the add tile.
     */
    private val maxCount:Int = 3;
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    companion object {
        /**
         * Height in dp shared by both buttons. With the bar's 10dp top and bottom padding, the bar
         * is 48 + 20 = 68dp tall.
         */
        internal const val ADD_BUTTON_HEIGHT = 48

        private const val MAX_EXPECTED_JOB_COUNT = 5

        /**
         * Passed to the VIP center as createLifeOrderPageSource.
         */
        private const val VIP_CENTER_CREATE_LIFE_SOURCE = "15"

        const val SCREEN_ID = "subscribe_dialog";

        const val PATH_MAIN_SUBSCRIBE_JOB = "/main/subscribe_Job"
    }

    override fun initData() {

    }
    @Composable
    override fun initView() {
        // The same ScrollState drives both scrolling columns and the title bar. The columns
        // therefore scroll together, and the bar's fade follows the same offset.
        val scrollState = rememberScrollState();
        createContent(scrollState)
        CreateTitleBar(scrollState)
        bottomView(scrollState)
    }
    override fun initListener() {
        // The observer is bound to this activity's lifecycle, so refresh events show the subscribe
        // guide only while the screen is alive.
        LiveEventBus.get(LiveDataBusKey.EVENT_SUBSCRIBE_JOB_PUSH_REFRESH).observe(this) {
            showSubscribeGuideIfNeeded()
        }
    }

    @Composable
    private fun CreateTitleBar(scrollState: ScrollState) {
        val currentData: SubscribeJobDetailBean? by viewModel.subscribeDetailLiveData.observeAsState(null)
        // The title bar's opacity is scroll pixels divided by the plain number 45 (45.dp.value,
        // not converted to pixels), capped at 1. For example, 0 px gives 0 (transparent), 22.5 px
        // gives 0.5, and anything from 45 px on gives 1. Once the value is capped, further
        // scrolling no longer changes it, so the title bar stops recomposing.
        val offsetFloat = remember {
            derivedStateOf {
                (scrollState.value.toFloat()/(45.dp.value)).coerceAtMost(1f)
            }
        }
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(Color.White.copy(alpha = offsetFloat.value))
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .height(45.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Box(
                    modifier = Modifier
                        .size(45.dp)
                        .align(Alignment.CenterStart)
                        .clickableNoRipple { closeActivity() }, contentAlignment = Alignment.TopStart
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
                // History is offered only when the switch is 1. Nothing is shown while the detail
                // data is still null.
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
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFFF7F7F7).copy(alpha = offsetFloat.value))
            )
        }

    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun bottomView(scrollState: ScrollState) {
        val currentData: SubscribeJobDetailBean? by viewModel.subscribeDetailLiveData.observeAsState(null)
        // This fades the trial button's alpha between 0 and 1 over 500 ms whenever the
        // limited-trial flag changes between compositions.
        val openVipFloat:Float by animateFloatAsState(if (viewModel.isOpenJobSubscribeLimitedTimeTiral) 1f else 0f, animationSpec = tween(500), label = "")
        // The 62dp top padding clears the title bar, and 100dp at the bottom leaves room under the
        // last card.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(top = 62.dp, bottom = 100.dp)) {
            createHeadView()
            // The history grid is shown only when there are no subscribed jobs. BuryTracker.report
            // runs during composition, so it is sent again each time this branch recomposes.
            if (viewModel.subScribeJobList.isEmpty()) {
                //当前没有任何订阅，所以可以添加之前的记录
                BuryTracker.report("SUBSCRIBE_HISTORY_MAIN_SHOW")
                HorizontalGrid(modifier = Modifier
                    .padding(bottom = 10.dp)
                    .height(118.dp)
                    .fillMaxWidth(),
                    columns = GridCells.Adaptive(118.dp),
                    horizontalItemSpacing = 10.dp
                ) {
                    items(viewModel.assembleLocalHistory()) { item->
                        Box(modifier = Modifier
                            .fillMaxHeight()
                            .padding(end = 10.dp)
                            .width(100.dp)
                            .background(Color.White, RoundedCornerShape(3.dp))
                            .border(0.5.dp, Color(0xffdedee7), RoundedCornerShape(3.dp))
                            .clickableNoRipple {
                                // Taps do nothing until the detail data has loaded.
                                currentData?.let {
                                    // A switch value of 0 opens the new-user flow with the address
                                    // id and jobs id. Any other value adds the subscription
                                    // directly, passing the jobs id and the address value. Missing
                                    // data falls back to "".
                                    if (it.subscribeSwitch == 0) {
                                        LaunchWorkSubscriptionNewUserActivity.startActivity(activity = this@SubscribeJobActivity,address=viewModel.subscribeAddressClippingData?.id?:"",jobs=viewModel.subscribeJobsClippingData?.id?:"")
                                    }else {
                                        viewModel.addSubscribeJobs(viewModel.subscribeJobsClippingData?.id?:"",viewModel.subscribeAddressClippingData?.value?:"")
                                    }
                                }
                            }
                            .padding(15.dp)) {
                            Column {
                                Text(text = item.address ?: "",
                                    fontSize = 16.sp,
                                    color = Color(0xFF15161A),
                                    fontWeight = FontWeight.Bold,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis)
                                Spacer(modifier = Modifier.height(10.dp))
                                StrokeText(text = item.jobType ?: "",
                                    width = 2.5f,
                                    color = Color(0xFF15161A),
                                    textColor = Color(0xFFDFAB05),
                                    fontSize = 15.sp,
                                    bold = true,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis)
                            }
                        }
                    }
                    // The add tile is always appended after the history items, so the grid is
                    // never empty even when the local history is.
                    item {
                        Box(modifier = Modifier
                            .height(80.dp)
                            .padding(top = 10.dp, end = 10.dp)
                            .width(100.dp)
                            .background(Color.White, RoundedCornerShape(3.dp))
                            .border(0.5.dp, Color(0xffdedee7), RoundedCornerShape(3.dp))
                            .clickableNoRipple { onAddClick() },
                            contentAlignment = Alignment.Center) {
                            Image(modifier = Modifier.size(20.dp),
                                painter = painterResource(id = R.drawable.icon_home_subscribe_add),
                                contentDescription = "")
                        }
                    }
                }
            }
            // Any switch value other than 1, not only 0, shows the guide card. This matches the
            // non-subscribed branch in createContent.
            currentData?.let { data->
                if (data.subscribeSwitch != 1) {
                    //当前没有订阅，显示开启订阅
                    BuryTracker.report("SUBSCRIBE_SUBSCRIBE_GUIDE_SHOW")
                    Column(modifier = Modifier
                        .padding(bottom = 20.dp, start = 10.dp, end = 10.dp)
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(6.dp))
                        .border(0.5.dp, Color(0xffdedee7), RoundedCornerShape(6.dp))
                        .padding(15.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            text = "地址瞬息万变, 岗位日新月异 ",
                            fontSize = 18.sp,
                            color = Color(0xFF15161A),
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            modifier = Modifier.padding(vertical = 10.dp),
                            text = "您的专属工作订阅助理, 让各类工厂、岗位时刻与您相随 ",
                            fontSize = 14.sp,
                            color = Color(0xFF7D8081),
                            fontWeight = FontWeight.Medium
                        )
                        // The height is fixed at 40dp, and the ratio is tried from the height
                        // first: 40 × 5.8 = 232dp wide, when the width constraint allows it.
                        Box(modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .aspectRatio(5.8f, true), contentAlignment = Alignment.Center) {
                            // The image fills the button and holds the click. The text above it
                            // has no click handler, so taps on the label reach the image.
                            Image(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(
                                        color = Color.Transparent,
                                        shape = RoundedCornerShape(3.dp)
                                    )
                                    .clickableNoRipple { refreshSubscribe() },
                                painter = painterResource(id = R.drawable.fillet_yellow),
                                contentDescription = "",
                                contentScale = ContentScale.FillBounds
                            )
                            Text(text = "开始订阅",
                                fontSize = 16.sp,
                                color = Color(0xFF15161A),
                                fontWeight = FontWeight.Bold)
                        }
                    }
                }
            }
            currentData?.let { data->
                if (data.subscribeSwitch == 1) {
                    // The switch is on, but an address or job list is empty, so the incomplete
                    // visitor card is shown. This is the exact inverse of the
                    // complete-subscription test in createContent.
                    if (viewModel.subscribeAddressLocal.isEmpty() || viewModel.subScribeJobList.isEmpty()) {
                        //当前订阅不完整，显示游客样式
                        BuryTracker.report("SUBSCRIBE_VISITORS_PAGE_SHOW")
                        Box(modifier = Modifier
                            .wrapContentSize()
                            .padding(bottom = 20.dp, start = 10.dp, end = 10.dp)) {
                            // factory runs once, when the view is first created; update runs on
                            // later recompositions with the current data. The text setup therefore
                            // appears in both places and must be kept in step. The click listener
                            // is attached only in factory.
                            AndroidView(modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(2.48f)
                                .offset(y = 10.dp)
                                .wrapContentHeight(), factory = { context->
                                LayoutInflater.from(context).inflate(R.layout.layout_subscribe_visitors,null,false).apply {
                                    val tvPushNumber = this.findViewById<TextView>(R.id.tv_push_number)
                                    val tvJobs = this.findViewById<TextView>(R.id.tv_jobs)
                                    val tvAddress = this.findViewById<TextView>(R.id.tv_address)
                                    // Area titles are joined with "  |  ", so ["A", "B"] becomes
                                    // "A  |  B". A null title contributes an empty piece, and a
                                    // null list gives "".
                                    tvAddress.text = data.subscribeLocationList?.joinToString ("  |  ") { areas -> areas.title ?: ""}?:""
                                    // Job types are shown one per line. A null list gives "".
                                    tvJobs.text = data.subscribeJobsList?.joinToString ("\n") { jobs -> jobs.jobType ?: ""}?:""
                                    val tvPushCount = data.pushCount
                                    val tvSendHome = this.findViewById<TextView>(R.id.tv_send_home)
                                    tvSendHome.setOnClickListener {
                                        BuryTracker.report("SUBSCRIBE_VISITORS_PAGE_TO_OPEN_SUBSCRIBE")
                                        refreshSubscribe()
                                    }
                                    // The remaining count is shown only when pushCount exists and
                                    // its level is 0. Any other level, or a missing pushCount,
                                    // shows "0条". For example, level 0 with totalCount 12 shows
                                    // "12条".
                                    if (tvPushCount != null && tvPushCount.level==0) {
                                        tvPushNumber.text = "${tvPushCount.totalCount}条"
                                    }else{
                                        tvPushNumber.text = "0条"
                                    }
                                }
                            }, update = {
                                val tvPushCount = data.pushCount
                                val tvPushNumber = it.findViewById<TextView>(R.id.tv_push_number)
                                val tvJobs = it.findViewById<TextView>(R.id.tv_jobs)
                                val tvAddress = it.findViewById<TextView>(R.id.tv_address)
                                tvAddress.text = data.subscribeLocationList?.joinToString ("  |  ") { areas -> areas.title ?: ""} ?: ""
                                tvJobs.text = data.subscribeJobsList?.joinToString ("\n") { jobs -> jobs.jobType ?: ""} ?: ""
                                if (tvPushCount != null && tvPushCount.level==0) {
                                    tvPushNumber.text = "${tvPushCount.totalCount}条"
                                }else{
                                    tvPushNumber.text = "0条"
                                }
                            })
                            // The trial button appears only when costPrice, trimmed, parses to
                            // more than zero. Its alpha follows openVipFloat separately.
                            androidx.compose.animation.AnimatedVisibility(visible = viewModel.costPrice.trim().toFloat() > 0f, modifier = Modifier.align(
                                Alignment.BottomEnd)) {
                                Row(modifier = Modifier
                                    .padding(end = 20.dp, bottom = 20.dp)
                                    .wrapContentSize()
                                    .alpha(openVipFloat)
                                    .background(Color(0xFF15161A), shape = RoundedCornerShape(20.dp))
                                    .padding(start = 15.dp, end = 8.dp, top = 8.dp, bottom = 8.dp).clickableNoRipple {
                                        BuryTracker.report("SUBSCRIBE_VISITORS_PAGE_TO_START_TRIAL")
                                            // After the trial opens, refreshSubscribe runs from
                                            // the callback, so the page reloads only once openJob
                                            // reports back.
                                            viewModel.openJob {
                                                refreshSubscribe()
                                            }
                                    }, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                                    Text(text = viewModel.jobWithHoldingTime, fontSize = 12.sp, color = Color.White, fontWeight = FontWeight.Medium)
                                    Spacer(modifier = Modifier.width(5.dp))
                                    Text(text = "免费开启", fontSize = 15.sp, color = Color.White, fontWeight = FontWeight.Bold)
                                } 
                            }
                        }
                    } else {
                        //当前已有订阅，显示正常样式
                        BuryTracker.report("SUBSCRIBE_SUBSCRIBE_NORMAL_SHOW")
                        // x and y are state, so each new position written from the layout callback
                        // recomposes the card and moves both flow rows. Offsetting the children
                        // does not move the card, so this does not feed back into its own
                        // position.
                        val x = remember { mutableFloatStateOf(0f) }
                        val y = remember { mutableFloatStateOf(0f) }
                        Box(modifier = Modifier
                            .aspectRatio(1.13f)
                            .padding(bottom = 20.dp, start = 10.dp, end = 10.dp)) {
                            Box(modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1.11f)
                                .padding(bottom = 10.dp)
                                .border(
                                    0.3.dp,
                                    Color(0xffdedee7),
                                    RoundedCornerShape(6.dp)
                                )
                                .clip(RoundedCornerShape(6.dp))
                                .background(Color.White, RoundedCornerShape(6.dp))
                                .onGloballyPositioned { coordinates ->
                                    val localPosition = coordinates.localToRoot(Offset(0f, 0f))
                                    x.value = localPosition.x
                                    y.value = localPosition.y
                                }.padding(15.dp)) {
                                Column {
                                    Row {
                                        Row(modifier = Modifier.weight(1f),
                                            verticalAlignment = Alignment.CenterVertically) {
                                            // Both lists are offset by the card's root position
                                            // from onGloballyPositioned, with raw pixel values
                                            // used as dp numbers. A card at x = 30, y = 700 moves
                                            // the address list by (10dp, 100dp) using x/3 and y/7,
                                            // and the job list by (15dp, -100dp) using x/2 and
                                            // -y/7. The same x also sets each FillText offset to
                                            // x/30, which is 1 here.
                                            createFlowRowList(viewModel.subscribeAddressLocal,modifier= Modifier
                                                .offset((x.value/3f).dp, (y.value/7f).dp),x.value,0)
                                        }
                                        Spacer(modifier = Modifier.width(5.dp))
                                        Row(modifier = Modifier.weight(1f),
                                            verticalAlignment = Alignment.CenterVertically) {
                                            createFlowRowList(viewModel.subScribeJobList,modifier= Modifier
                                                .offset((x.value/2f).dp, (-y.value/7f).dp),x.value,1)
                                        }
                                    }
                                    Box(
                                        Modifier
                                            .padding(0.dp, 10.dp)
                                            .fillMaxWidth()
                                            .height(0.35.dp)
                                            .background(Color(0xFF3A4254))
                                    )/*分割线*/
                                    // A subscription counts as expired when the push level is 0 or
                                    // endTime is "-1". The "-1" check comes before the substring
                                    // below, so the sentinel is never cut to ten characters.
                                    val isExpired = data.pushCount?.level == 0 || data.endTime == "-1"
                                    // When not expired, only the first ten characters of endTime
                                    // are shown, which is the date part of a "yyyy-MM-dd ..."
                                    // value. A null endTime shows an empty date.
                                    val dateOfExpiration = if (isExpired) "已失效" else (data.endTime?.substring(0, 10) ?: "")


                                    StrokeText(
                                        modifier = Modifier.aspectRatio(4.66f),
                                        background = "大佬得到工作的概率提升20%",
                                        width = 4f,
                                        color = if (!isExpired) Color(0xFFA975DB) else Color(0xffB23441),
                                        textColor = if (!isExpired) Color.White else Color.Black,
                                        fontSize = 8.sp,
                                        radius = 10.dp,
                                        bold = true
                                    )
                                    Text(text = "", modifier = Modifier
                                        .padding(top = 5.dp)
                                        .fillMaxWidth(), textAlign = TextAlign.Start, fontSize = 14.sp, color = if (isExpired) Color.Black else Color.White)
                                    //会员newVIP

                                    Box(modifier = Modifier
                                        .padding(top = if (isExpired) 0.dp else 20.dp)
                                        .fillMaxWidth()
                                        .aspectRatio(if (developSwitch) 5.6f else 3.375f)) {
                                        // The drawable and the box's aspect ratio above both
                                        // depend on developSwitch and must stay paired.
                                        val vipRightsIsVip = if (developSwitch)R.drawable.subscribe_vip_rights_is_vip_develop else R.drawable.subscribe_vip_rights_is_vip
                                        // A tap anywhere on the rights image opens push settings
                                        // with the current sortInfo, which may be null.
                                        VipRightsIsVipView(vipRightsIsVip) {
                                            LaunchPushSettingActivity.startActivity(this@SubscribeJobActivity, viewModel.subscribeDetailLiveData.value?.sortInfo)
                                        }
                                        // This overlay is drawn after the rights view, so it
                                        // covers it when expired.
                                        if (isExpired) {
                                            Image(painter = painterResource(id = R.drawable.subscribe_vip_rights_is_vip_time_out), contentDescription = "", contentScale = ContentScale.FillBounds)
                                        }
                                    }

                                    // The weighted spacer pushes the count row and the expiry line
                                    // to the bottom of the fixed-ratio card.
                                    Spacer(Modifier.weight(1f))
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                    ) {
                                        Text(
                                            text = "还剩${data.pushCount?.totalCount}条",
                                            fontSize = 18.sp,
                                            fontWeight = FontWeight.Bold,
                                            color = if (isExpired) Color.Black else Color.White,
                                            fontFamily = FontFamily(Font(R.font.pingfang_sc_semibold))
                                        )
                                        StrokeText(
                                            modifier = Modifier.padding(horizontal = 5.dp).aspectRatio(1.625f).clickableNoRipple {
                                                // Subscription info is reloaded first and the
                                                // navigation happens in the callback. isExpired is
                                                // the value captured at composition. If sortInfo is
                                                // still null after the reload, neither screen opens.
                                                viewModel.getSubscribeInfo {
                                                    viewModel.subscribeDetailLiveData.value?.sortInfo?.let {
                                                        if (isExpired)
                                                            LaunchPushSettingActivity.startActivity(this@SubscribeJobActivity, it)
                                                        else {
                                                            LaunchSubScriptionRuleActivity2.startActivity(this@SubscribeJobActivity)
                                                        }
                                                    }
                                                }
                                            },
                                            background = if (isExpired) "续费" else "使用规则",
                                            width = 2f,
                                            color = if (isExpired) Color(0xFFDECB5C) else Color.White,
                                            textColor = Color.Black,
                                            fontSize = 10.sp,
                                        )
                                    }

                                    // The expiry line scrolls when it is wider than the card,
                                    // pausing 2 seconds between loops.
                                    Text(
                                        modifier = Modifier.fillMaxWidth().basicMarquee(repeatDelayMillis = 2000),
                                        text = "(有效期至$dateOfExpiration)",
                                        fontSize = 12.sp,
                                        color = if (isExpired) Color(0xFF7A7E85) else Color.White,
                                        maxLines = 2,
                                        overflow = TextOverflow.Ellipsis,
                                    )
                                }
                            }

                            // The renewal button uses the push-level-0 half of the expiry test, so
                            // it is not shown when only endTime is "-1".
                            val show = data.pushCount?.level==0
                            androidx.compose.animation.AnimatedVisibility(visible = show, modifier = Modifier.align(
                                Alignment.BottomEnd)) {
                                Row(modifier = Modifier
                                    .padding(end = 20.dp)
                                    .wrapContentSize()
                                    .background(Color(0xFF15161A), shape = RoundedCornerShape(20.dp))
                                    .padding(start = 13.dp, end = 8.dp, top = 8.dp, bottom = 8.dp).clickableNoRipple {
                                        data.pushCount?.let {
                                            // A tap does nothing when pushCount is null.
                                            viewModel.buyVipToJobLimit(it)
                                        }
                                    }, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                                    StrokeText(text = "续费VIP提升上限", fontSize = 10.sp, color = Color(0xFFBAA5EB), textColor = Color.White)
                                    Spacer(modifier = Modifier.width(20.dp))
                                    // The countdown text takes space only while it is non-empty.
                                    androidx.compose.animation.AnimatedVisibility(visible = viewModel.jobRealTimeHoldingTime.isNotEmpty()) {
                                        Text(text = viewModel.jobRealTimeHoldingTime, fontSize = 9.sp, color = Color.White, fontWeight = FontWeight.Medium)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The whole rights area is one click target. The vipUrgeDay text sits at the bottom centre in
     * a 120dp column over the image.
     */
    @Composable
    private fun VipRightsIsVipView(drawable:Int,click:()->Unit) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickableNoRipple {
                    click()
                },
            contentAlignment = Alignment.BottomCenter
        ) {
            Image(painter = painterResource(id = drawable), contentDescription = "", contentScale = ContentScale.FillBounds)
            Text(
                text = viewModel.vipUrgeDay,
                fontSize = 8.sp,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.unifont)),
                textAlign = TextAlign.Center,
                modifier = Modifier.width(120.dp),
                lineHeight = 8.sp
            )
        }
    }

    @Composable
    private fun createContent(scrollState: ScrollState) {
        // Every REFRESH_SUBSCRIBE_DATA event reloads the subscription info.
        lkeEventObserveForever<Any>(LiveDataBusKey.REFRESH_SUBSCRIBE_DATA,false) {
            viewModel.getSubscribeInfo()
        }
        val currentData: SubscribeJobDetailBean? by viewModel.subscribeDetailLiveData.observeAsState(null)
        val pushCount: SubscribePushCountBean? by viewModel.subscribePushCountLiveData.observeAsState(null)
        // This column uses the same ScrollState and the same 62dp top padding as bottomView, so
        // its content stays lined up with the other column while both scroll.
        Column(modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(vertical = 62.dp, horizontal = 10.dp)) {
            currentData?.let { data->
                if (data.subscribeSwitch == 1) {
                    // Only a switch value of 1 together with both lists non-empty counts as a
                    // complete subscription. Any other combination with the switch on falls to the
                    // layout_subscribe_vip_not card.
                    if (viewModel.subscribeAddressLocal.isNotEmpty() && viewModel.subScribeJobList.isNotEmpty()) {
                        Column(modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White, RoundedCornerShape(10.dp))
                            .padding(15.dp)) {
                            Text(text = viewModel.vipMessageStyleData.titleText, fontSize = 16.sp, color = Color(0xFF000000), fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.pingfang_sc_semibold)))
                            Spacer(modifier = Modifier.height(15.dp))
                            Text(text = viewModel.vipMessageStyleData.subtitleText, fontSize = 12.sp, color = Color(0xFF373B41), fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.pingfang_sc_regular)))
                            Spacer(modifier = Modifier.height(28.dp))
                            Box(modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(4.07f)
                                .clip(RoundedCornerShape(6.dp))
                                .background(Color(0xFFF7F7F7), RoundedCornerShape(6.dp))
                                .padding(horizontal = 15.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Row(modifier = Modifier.fillMaxWidth().background(Color.Transparent, RoundedCornerShape(6.dp)), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                                    Column(modifier = Modifier.weight(1f)) {
                                        // This line and leftThreeText are drawn with alpha 0. They
                                        // keep their height so leftTwoText lines up with
                                        // rightTwoText, but they are not visible.
                                        Text(modifier = Modifier.fillMaxWidth().alpha(0f),text = viewModel.vipMessageStyleData.leftOneText, fontSize = 12.sp, color = Color(0xFF373B41), fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.pingfang_sc_regular)), textAlign = TextAlign.Start)
                                        Text(text = viewModel.vipMessageStyleData.leftTwoText, fontSize = 18.sp, color = Color(0xFF000000), fontWeight = FontWeight.SemiBold, fontFamily = FontFamily(Font(R.font.pingfang_sc_semibold)), textAlign = TextAlign.Start)
                                        Spacer(modifier = Modifier.height(10.dp))
                                        Text(modifier = Modifier.fillMaxWidth().alpha(0f),text = viewModel.vipMessageStyleData.leftThreeText, fontSize = 12.sp, color = Color(0xFF373B41), fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.pingfang_sc_regular)), textAlign = TextAlign.Start)
                                    }
                                    Column(modifier = Modifier.weight(1f)) {
                                        Text(text = viewModel.vipMessageStyleData.rightOneText, fontSize = 12.sp, color = Color(0xFF373B41), fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.pingfang_sc_regular)), textAlign = TextAlign.Start)
                                        Text(text = viewModel.vipMessageStyleData.rightTwoText, fontSize = 18.sp, color = Color(0xFF000000), fontWeight = FontWeight.SemiBold, fontFamily = FontFamily(Font(R.font.pingfang_sc_semibold)), textAlign = TextAlign.Start)
                                        Spacer(modifier = Modifier.height(10.dp))
                                        // This uses the first ten characters of endTime, the same
                                        // cut used for the expiry line in bottomView.
                                        Text(text = "至"+data.endTime?.substring(0, 10), fontSize = 12.sp, color = Color(0xFF373B41), fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.pingfang_sc_regular)), textAlign = TextAlign.Start)
                                    }
                                }
                                // The 13dp width with a 13sp line height makes renewalStatus wrap
                                // to about one character per line, forming a vertical tab on the
                                // right edge.
                                Text(modifier = Modifier.align(Alignment.CenterEnd).background(Color(0xFFE7C067),
                                    RoundedCornerShape(topStart = 6.dp, bottomStart = 6.dp),).padding(vertical = 5.dp).width(13.dp),text = viewModel.vipMessageStyleData.renewalStatus, fontSize = 12.sp, color = Color(0xFF373B41), fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.pingfang_sc_medium)), textAlign = TextAlign.Center, lineHeight = 13.sp)
                            }
                            Spacer(modifier = Modifier.height(20.dp))
                            Text(text = viewModel.vipMessageStyleData.bottomTwoText, fontSize = 12.sp, color = Color(0xFFC39B4E), fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.pingfang_sc_regular)),lineHeight = 16.sp,)

                        }
                        val work = currentData?.workStatusInfo
                        // The work status card appears only when workStatusInfo has id -1. A
                        // missing or non-numeric districtId is passed as -1.
                        if (work != null && work.id == -1){
                            Spacer(Modifier.height(10.dp))
                            WorkStatusCardCompose(
                                viewModel.subscribeAddressClippingData?.value?:"",
                                work.districtId?.toIntOrNull() ?:-1,
                                activity = this@SubscribeJobActivity
                            )
                        }


                    }else{
                        // Texts are built once and handed to the inflated view
                        val pushCountBean = pushCount
                        // This card reads subscribePushCountLiveData. The visitor card in
                        // bottomView reads data.pushCount instead. Both show the total only at
                        // level 0 and "0条" otherwise.
                        val pushNumber = if (pushCountBean != null && pushCountBean.level == 0) "${pushCountBean.totalCount}条" else "0条"
                        val address = data.subscribeLocationList?.joinToString ("  |  ") { areas -> areas.title ?: ""} ?: ""
                        val jobs = data.subscribeJobsList?.joinToString ("\n") { jobs -> jobs.jobType ?: ""} ?: ""
                        Column(modifier = Modifier
                            .background(Color.White, RoundedCornerShape(6.dp))
                            .padding(15.dp)
                            .wrapContentHeight()
                            .fillMaxWidth()) {
                            // factory fills the texts, sets the upper-limit visibility and
                            // attaches the listeners. update repeats only the texts and the
                            // visibility. The two visibility expressions are written inverted but
                            // give the same result.
                            AndroidView(modifier = Modifier.fillMaxWidth().aspectRatio(2.48f).wrapContentHeight(), factory = { context->
                                val view = LayoutInflater.from(context).inflate(R.layout.layout_subscribe_vip_not,null,false)
                                val tvUpperLimit = view.findViewById<TextView>(R.id.tv_upper_limit)
                                val tvAddress = view.findViewById<TextView>(R.id.tv_address)
                                val tvJobs = view.findViewById<TextView>(R.id.tv_jobs)
                                val stvExperience = view.findViewById<ShapeTextView>(R.id.stv_experience)
                                val tvPushNumber = view.findViewById<TextView>(R.id.tv_push_number)
                                val ivOpenVip = view.findViewById<ImageView>(R.id.iv_open_vip)
                                tvPushNumber.text = pushNumber
                                tvAddress.text = address
                                tvJobs.text = jobs
                                tvUpperLimit.visibility = if (!viewModel.isUpperLimit(pushCountBean)) View.GONE else View.VISIBLE
                                ivOpenVip.setOnClickListener {
                                    BuryTracker.report("WORK_SUBSCRIBE_PAY_TO_CLICK")
                                    openVipCenter()
                                }
                                initExperienceView(stvExperience)
                                view
                            },update = { view->
                                view.findViewById<TextView>(R.id.tv_upper_limit).visibility = if (viewModel.isUpperLimit(pushCountBean)) View.VISIBLE else View.GONE
                                view.findViewById<TextView>(R.id.tv_address).text = address
                                view.findViewById<TextView>(R.id.tv_jobs).text = jobs
                                view.findViewById<TextView>(R.id.tv_push_number).text = pushNumber
                            })
                        }
                    }
                } else {
                    Log.e("tag","+++++++++++++++++++++++++++++8")
                    Column(modifier = Modifier
                        .background(Color.White, RoundedCornerShape(6.dp))
                        .padding(15.dp)
                        .wrapContentHeight()
                        .fillMaxWidth()) {
                        //游客///////添加钻石icon
                        val pointList = listOf(
                            StaticElementStyle("精准推送", rightIc = R.drawable.icon_subscribe_diamond),
                            StaticElementStyle("紧急提醒", rightIc = R.drawable.icon_subscribe_diamond),
                            StaticElementStyle("急招必现", rightIc = R.drawable.icon_subscribe_diamond),
                            StaticElementStyle("自主提升推送", rightIc = R.drawable.icon_subscribe_diamond),
                            StaticElementStyle("介绍请查看说明闪烁"),
                            StaticElementStyle("全天候岗位推送"),
                            StaticElementStyle("多功能筛选"),
                            StaticElementStyle("无需时刻关注微信"),
                        )
                        // The visitor banner takes the second banner entry and gets null when
                        // there are fewer than two. "Get more" shows the guide dialog when the
                        // detail data, the push count or a non-zero level is missing. Otherwise it
                        // opens the VIP page.
                        createVisitorPointer(
                            pointList = pointList,
                            background = "苹果/小米",
                            banner = viewModel.bannerList.getOrNull(1)?.coverUrl,
                            openClick = {
                                refreshSubscribe()
                            },
                            getMoreClick = {
                                BuryTracker.report("VISITORS_GET_MORE_BUTTON_CLICK")
                                val msgBean = pushCount
                                if (currentData== null || msgBean == null || msgBean.level == 0) {
                                    GuideDialog("https://app.example/download",this@SubscribeJobActivity).show()
                                }else {
                                    BuryTracker.report("OPEN_VIP_PAGE_VISITORS_GET_MORE_BUTTON")
                                    VipActivity.startActivity()
                                }
                            }
                        )


                        Column(modifier = Modifier.padding(5.dp)) {
                            Spacer(modifier = Modifier.height(10.dp))
                            Text(text = viewModel.vipMessageStyleData.titleText, fontSize = 16.sp, color = Color(0xFF000000), fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.pingfang_sc_semibold)))
                            Spacer(modifier = Modifier.height(15.dp))
                            Text(text = viewModel.vipMessageStyleData.subtitleText, fontSize = 12.sp, color = Color(0xFF373B41), fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.pingfang_sc_regular)))
                            Spacer(modifier = Modifier.height(28.dp))
                            Box(modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(4.07f)
                                .clip(RoundedCornerShape(6.dp))
                                .background(Color(0xFFF7F7F7), RoundedCornerShape(6.dp))
                                .padding(horizontal = 15.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                                    Column(modifier = Modifier.weight(1f)) {
                                        Text(text = viewModel.vipMessageStyleData.leftOneText, fontSize = 12.sp, color = Color(0xFF373B41), fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.pingfang_sc_regular)), textAlign = TextAlign.Start)
                                        Text(text = viewModel.vipMessageStyleData.leftTwoText, fontSize = 18.sp, color = Color(0xFF000000), fontWeight = FontWeight.SemiBold, fontFamily = FontFamily(Font(R.font.pingfang_sc_semibold)), textAlign = TextAlign.Start)
                                        Spacer(modifier = Modifier.height(10.dp))
                                        Text(text = viewModel.vipMessageStyleData.leftThreeText, fontSize = 12.sp, color = Color(0xFF373B41), fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.pingfang_sc_regular)), textAlign = TextAlign.Start)
                                    }
                                    Column(modifier = Modifier.weight(1f)) {
                                        Text(text = viewModel.vipMessageStyleData.rightOneText, fontSize = 12.sp, color = Color(0xFF373B41), fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.pingfang_sc_regular)), textAlign = TextAlign.Start)
                                        Text(text = viewModel.vipMessageStyleData.rightTwoText, fontSize = 18.sp, color = Color(0xFF000000), fontWeight = FontWeight.SemiBold, fontFamily = FontFamily(Font(R.font.pingfang_sc_semibold)), textAlign = TextAlign.Start)
                                        Spacer(modifier = Modifier.height(10.dp))
                                        Text(text = viewModel.vipMessageStyleData.rightThreeText, fontSize = 12.sp, color = Color(0xFF373B41), fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.pingfang_sc_regular)), textAlign = TextAlign.Start)
                                    }
                                }
                            }
                            Spacer(modifier = Modifier.height(20.dp))
                            Text(text = viewModel.vipMessageStyleData.bottomTwoText, fontSize = 12.sp, color = Color(0xFFC39B4E), fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.pingfang_sc_regular)),lineHeight = 16.sp,)
                        }
                    }
                }
            }
            // Top spacing is 12dp only when banners exist. The 5:1 box is reserved even with no
            // banners, so the corner icons are always drawn.
            Box(
                modifier = Modifier
                    .padding(
                        bottom = 20.dp,
                        top = if (viewModel.bannerList.isNullOrEmpty()) { 0.dp } else {12.dp},
                    )
                    .wrapContentSize()
                    .fillMaxWidth()
                    .aspectRatio(5f)
            ) {
                // The first banner is the one shown here.
                if (viewModel.bannerList.isNotEmpty()) {
                    Box(modifier = Modifier
                        .absolutePadding(left = 5.dp, right = 5.dp)
                        .fillMaxSize(), contentAlignment = Alignment.Center) {
                        AsyncLoadImage(
                            Modifier
                                .fillMaxWidth()
                                .aspectRatio(5f),
                            0.dp,
                            viewModel.bannerList.first().coverUrl
                        )
                    }
                }
                // The corner icons are drawn after the banner, so they sit on top of it.
                Image(modifier = Modifier.align(Alignment.TopEnd), painter = painterResource(id = R.drawable.icon_banner_right_top), contentDescription = "icon172")
                Icon(modifier = Modifier.align(Alignment.BottomStart),painter = painterResource(id = R.drawable.icon_banner_left_bottom), contentDescription = "icon2", tint = Color.Red)
            }
            StaticElementStyle(
                elementText = {
                    Column {
                        Text(
                            text = "工作推送",
                            color = Color(0xFF15161A),
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Medium
                        )
                        Spacer(modifier = Modifier.height(5.dp))
                        Text(
                            text = "智能算法匹配，年度千人推荐，上万人次反馈 ",
                            color = Color(0xff7d8081),
                            fontSize = 10.sp,
                        )
                        Spacer(modifier = Modifier.height(15.dp))
                    }
                }
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(
                        modifier = Modifier
                            .padding(end = 5.dp)
                            .size(10.dp)
                            .background(Color(0xff0180ff), CircleShape)
                    ) {}
                    Text(text = "岗位工资: ", fontSize = 14.sp, color = Color(0xff35394c))
                    Text(
                        text = "数值反应岗位月薪, 选一个中意的, 精准匹配",
                        fontSize = 14.sp,
                        color = Color(0xff1d2033)
                    )
                }
                Spacer(modifier = Modifier.height(15.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(
                        modifier = Modifier
                            .padding(end = 5.dp)
                            .size(10.dp)
                            .background(Color(0xff0180ff), CircleShape)
                    ) {}
                    Text(text = "岗位可住: ", fontSize = 14.sp, color = Color(0xff35394c))
                    Text(
                        text = "有住工作的岗位, 保证工作地点, 无忧无虑住进工厂",
                        fontSize = 14.sp,
                        color = Color(0xff1d2033)
                    )
                }
                Spacer(modifier = Modifier.height(15.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(
                        modifier = Modifier
                            .padding(end = 5.dp)
                            .size(10.dp)
                            .background(Color(0xff0180ff), CircleShape)
                    ) {}
                    Text(text = "派单指标: ", fontSize = 14.sp, color = Color(0xff35394c))
                    Text(
                        text = "解决派单断单, 卡单风险, 直接超前点击浅蓝ICON",
                        fontSize = 14.sp,
                        color = Color(0xff1d2033)
                    )
                }
            }

        }
    }

    @Composable
    private fun createHeadView(){
        val pushCount = viewModel.subscribePushCountLiveData.observeAsState(null)

        Column(modifier = Modifier
            .padding(bottom = 20.dp, start = 10.dp, end = 10.dp)
            .fillMaxWidth()) {
            Box(modifier = Modifier
                .padding(vertical = 10.dp)
                .height(40.dp)
                .wrapContentWidth()
                .background(color = Color(0xfff5c94c), shape = CircleShape)
                .padding(start = 15.dp, end = 10.dp, top = 8.dp, bottom = 8.dp),
                contentAlignment = Alignment.Center) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(painter = painterResource(id = R.drawable.icon_subscribe_title_page), contentDescription = "")
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(text = "每天推送，每周滚动，年度岗位海选", fontSize = 15.sp, color = Color(0xff15161A),fontWeight = FontWeight.Bold)
                }
            }
            // The header shows the first banner as well, clipped to rounded 5:1 bounds.
            if (viewModel.bannerList.isNotEmpty()) {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(5f)
                    .clip(RoundedCornerShape(8.dp)), contentAlignment = Alignment.Center) {
                    AsyncLoadImage(
                        Modifier
                            .fillMaxSize(),
                        0.dp,
                        viewModel.bannerList.first().coverUrl
                    )
                }
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun createFlowRowList(dataSource:MutableList<Areas>,modifier: Modifier,x:Float,type:Int) {
        // An empty list shows a single add placeholder in place of the FlowRow, so the card never
        // has a blank half.
        if (dataSource.isEmpty()) {
            Column(modifier = Modifier.fillMaxHeight()) {
                val clicks: () -> Unit = {
                    BuryTracker.report("CREATE_FLOW_ROW_LIST_FILL_CLICK")
                    showAddJobsAreaDialog(type)
                }
                FillText(
                    modifier = Modifier
                        .weight(1f, false)
                        .fillMaxWidth(),
                    text = "+  添加${if (type==0) "地址" else "岗位"}",
                    width = 1.5f,
                    color = Color(0xFFA0A0A0),
                    textColor = Color.White,
                    fontSize = 14.sp,
                    bold = true,
                    offset = Offset(0f, 0f),
                    onClick = clicks
                )
            }
        }else{
            FlowRow(modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Job entries are numbered from 1 ("1. ", "2. ", ...), while addresses show only
                // their title. Only address entries react to a tap, opening the dialog with the
                // tapped entry so it can be edited.
                dataSource.forEachIndexed {index,value ->
                    FillText(modifier = Modifier.weight(1f, false),
                        text = if (type==1){
                            "${index+1}. ${value.title}"
                        }else{
                            value.title?:""
                        },
                        width = 1.5f,
                        color = RoleRes.JOB_BORDER_COLOR,
                        textColor = Color.White,
                        fontSize = 14.sp,
                        bold = true,
                        offset = Offset(x / 30f, x / 30f),
                        onClick = {
                            if (type == 0) {showAddJobsAreaDialog(type,value)}
                        }
                    )
                }
                // The add tile appears only while the list holds between 1 and maxCount - 1
                // entries. With maxCount 3, it shows for 1 or 2 entries and disappears at 3 or
                // more. An empty list uses the placeholder branch above instead.
                if (dataSource.size in 1 until maxCount) {
                    val clicks: () -> Unit = {
                        BuryTracker.report("CREATE_FLOW_ROW_LIST_FILL_CLICK_1")
                        showAddJobsAreaDialog(type)
                    }
                    FillText(
                        modifier = Modifier.weight(1f, false),
                        text = "+  添加${if (type==0) "地址" else "岗位"}",
                        width = 1.5f,
                        color = Color(0xFFA0A0A0),
                        textColor = Color.White,
                        fontSize = 14.sp,
                        bold = true,
                        onClick = clicks
                    )
                }
            }
        }
    }

    // Bottom bar with the buttons for adding a work place and a work type,
    // shifted vertically by a value derived from the scroll state.
    @Composable
    fun BottomView(modifier: Modifier, state: ScrollState) {
        // Built once and kept across recompositions. The Row only recomposes when the derived
        // result changes, not on every scroll pixel.
        val readState = remember {
            derivedStateOf {
                scrollValue(state)
            }
        }
        Row(
            modifier
                .offset(y = with(LocalDensity.current) { readInt(readState).toDp() })
                .background(Color.White)
                .padding(horizontal = 8.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weights split the width left after padding and the 8dp spacer 115:222. This
            // button gets 115/337 of it and the next gets 222/337.
            Box(Modifier
                .height(ADD_BUTTON_HEIGHT.dp)
                .weight(115f)
                .background(
                    Color(0xFF1BCB9B),
                    shape = RoundedCornerShape(8.dp)
                )
                .clickableNoRipple {
                    // Qualified `this` passes the activity instead of the Row or Box scope
                    // receiver.
                    onReplaceWorkPlaceClick(this@SubscribeJobActivity)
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
                    onReplaceWorkTypeClick(this@SubscribeJobActivity)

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

                    // The 100dp bottom padding lets the last content scroll clear of the bottom
                    // view drawn over this column.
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
                        subscribeJobSettingView()
                        HeightSpacer(10.dp)
                    }
                }
            }

            // This is declared after the scrolling column, so it is drawn on top of it, pinned to
            // the bottom.
            bottomView(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                state = state
            )
        }
    }

    @Composable
    fun CreateHeadView() {
        val detail = viewModel.subscribeDetailLiveData.observeAsState(null).value
        val pushCountBean = viewModel.pushCountLiveData.observeAsState().value
        // While the detail is still null, or the subscription switch is anything but 1, the
        // no-subscription header is shown.
        if (detail != null && detail.subscribeSwitch == 1) {
            subscribePushCountView(detail)
            HeightSpacer(10.dp)
            if (detail.vipFlag) {
                VipRightsIsVipView()
            } else {
                // If the push count has not loaded, the text shows 0.
                val freeDayPushMaxCount = pushCountBean?.freeDayPushMaxCount ?: 0
                val str = "每日推送${freeDayPushMaxCount}个工作通知"

                //地点
                val areaList = viewModel.subscribeDetailLiveData.observeAsState().value?.areaList
                // A null area list leaves str2 null; orEmpty() keeps the text at three lines with
                // an empty middle line.
                val str2 = areaList?.joinMapped("、") { area ->
                    getAreaTitle(area)
                }
                //工种
                val str3 = viewModel.workTypeList2.joinToString("、") { it.classification }

                // update runs again on every recomposition, resetting the text and the click
                // listener that opens the VIP center.
                AndroidView(
                    factory = { context ->
                        TextView(context)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    update = { textView ->
                        textView.text = "$str\n${str2.orEmpty()}\n$str3"
                        textView.setOnClickListener { openVipCenter() }
                    }
                )
            }
        } else {
            noSubscribeHeadView()
        }
        HeightSpacer(10.dp)
    }

    fun onAddClick() {
        val workTypeCount = viewModel.workTypeList2.size
        // This reads the current LiveData value, so before the detail loads it is null and the
        // user is treated as non-VIP.
        val detail = viewModel.subscribeDetailLiveData.value
        if (detail?.vipFlag == true) {
            // VIP users may subscribe up to MAX_EXPECTED_JOB_COUNT job types; at the cap only a
            // toast is shown.
            if (workTypeCount >= MAX_EXPECTED_JOB_COUNT) {
                showToast("最多订阅${MAX_EXPECTED_JOB_COUNT}个工种哦~")
            } else {
                showJobTypeDialog()
            }
        } else {
            // Without VIP only one job type is allowed, so adding a second records both tracking
            // events and offers the VIP dialog instead of the picker.
            if (workTypeCount >= 1) {
                BuryTracker.track("151008")
                RechargeTracker.track(this, CallTarget.SUBSCRIBE_ADD_MORE_JOB_TYPE_DIALOG)

                SubscribeJobVipDialog(
                    bgId = R.drawable.subscribe_job_vip_dialog_work_bg,
                    onOpenClick = {
                        onMoreExpectedTypesOpenClick(this)
                    }
                ).showDialog(supportFragmentManager)
            } else {
                showJobTypeDialog()
            }
        }
    }

    fun openVipCenter() {
        buildPostcard("/user/vip_center")
            .withString("createLifeOrderPageSource", VIP_CENTER_CREATE_LIFE_SOURCE)
            .navigation()
    }

    fun removeJobType(bean: JobTypeBean) {
        viewModel.selectWorkTypeClassification(bean)
    }

    private val handler = Handler(Looper.getMainLooper())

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
        val num = count ?: 0
        // A null count shows as 0, and anything above 999 is capped: 1000 shows "999+", while 999
        // shows "999".
        val numStr = if (num > 999) "999+" else num.toString()
        Column(
            modifier = modifier
                .clickableNoRipple {
                    // The whole column is the tap target, with no ripple. pushTotal is passed as
                    // given, possibly null, and is not defaulted like count.
                    onPushTotalClick(type, isOver, pushTotal, this@SubscribeJobActivity)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Types other than 2 ignore isOver for the number.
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
                    // With type 2 and isOver set, "99+" is shown whatever the count is, and never
                    // in red.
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
                            // Only type 2 without isOver marks a zero or negative count red. Every
                            // other case uses the primary color.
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
            // The help icon follows the label only in the type 2, not-over case, the same case
            // that can show red.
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

    @Composable
    fun SubscribeBriefView() {
        // Until the LiveData first emits, this state is null, so the area row shows only its
        // label.
        val mSubscribeJobDetailBean by getViewModel().getSubscribeDetail()
            .observeAsState()
        Column(horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                val areaList = mSubscribeJobDetailBean?.areaList
                // A null bean or areaList leaves areaListNames null; orEmpty below turns that into
                // an empty string.
                val areaListNames = areaList?.joinMapped("、") { getAreaTitleOrEmpty(it) }
                Text(
                    text = "订阅地点：",
                    fontSize = 12.sp,
                    color = ThemeColors.labelColor(),
                    textAlign = TextAlign.Center
                )
                // One line with an ellipsis keeps a long area list from growing the row's height.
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
                // This is read directly on each composition rather than through observeAsState.
                val mSelectedJobs = getViewModel().getSelectedJobTypes()

                Text(
                    text = "订阅工种：", fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    color = ThemeColors.labelColor()
                )
                // An empty selection gives an empty string, leaving only the label visible.
                val jobNames = mSelectedJobs.joinToString(separator = "、") { it.classification }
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
        // The dialog's result is passed to onAreaListChanged.
        SelectedJobTypeDialog.show(
            this,
            ArrayList(),
            1
        ) { onAreaListChanged(it) }
    }

    // Settings card: subscription switch, SMS switch, expected work areas and expected work types
    @Composable
    fun SubscribeJobSettingView() {
        // The state is null until the LiveData first emits. Every read below uses ?. so each `==
        // 1` check is false while loading, and the switch, SMS and history controls stay hidden
        // until data arrives.
        val subscribeJobData = getViewModel().getSubscribeJobDetail().observeAsState(null)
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
                // The subscription switch row is composed only when subscribeSwitch is exactly 1.
                // Zero, any other value or null hides it.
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
                            Text(
                                text = subscribeJobData.value?.pushTimeMsg ?: "",
                                modifier = Modifier.clickableNoRipple {
                                    // The State holder is passed instead of its value, so the
                                    // dialog reads whatever detail is current when the tap
                                    // happens, not a snapshot from this composition.
                                    showPushTimeDialog(subscribeJobData, this@SubscribeJobActivity)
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
                                    onJobDetailRefresh(this@SubscribeJobActivity)
                                },
                            resId = if (subscribeJobData.value?.subscribeSwitch == 1)
                                R.drawable.main_sub_job_selected else R.drawable.main_sub_job_unselected
                        )
                    }
                    HeightSpacer(10.dp)
                }
                // The SMS row follows the same gate as the switch row above. It is shown only
                // while subscribeSwitch is 1.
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
                            // weight(1f) gives the label texts all width left after the fixed
                            // 43x20 dp toggle, which keeps the toggle pinned at the end.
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
                                        // The icon shows selected only for smsSwitch == 1. Null or
                                        // any other value draws the unselected image.
                                        onSmsSwitchClick(this@SubscribeJobActivity)
                                    },
                                resId = if (subscribeJobData.value?.smsSwitch == 1)
                                    R.drawable.main_sub_job_selected else R.drawable.main_sub_job_unselected
                            )
                        }
                    }
                    HeightSpacer(10.dp)
                }
                // The click modifier sits on the whole row after padding, so a tap anywhere inside
                // the row, label or arrow, invokes onSubscribeToggle.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0x14B4B4B4), RoundedCornerShape(8.dp))
                        .padding(horizontal = 10.dp, vertical = 10.dp)
                        .clickableNoRipple { onSubscribeToggle(this@SubscribeJobActivity) },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) { //创建一个文本框
                    Text(
                        text = "期望工作地",
                        color = ThemeColors.textPrimary(), fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // This inner row takes the width left after the label. The area text then
                    // takes its own weight inside it, so the arrow icon stays at the far end.
                    Row(
                        modifier = Modifier.weight(1f).wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Each area is mapped through getAreaTitleOrDefault and the results are
                        // joined with "、". Two areas titled A and B give "A、B".
                        var areaStr = subscribeJobData.value?.areaList?.joinMapped("、") {
                            getAreaTitleOrDefault(it)
                        }
                        // This covers both a missing detail or area list (null) and a join that
                        // yields an empty string. Both fall back to the prompt text.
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

                // CenterHorizontally affects only children narrower than the column, which here
                // means the add image at the bottom. The item columns fill the width.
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
                    // One block is drawn per entry from getJobTypeList(). The header and the add
                    // button are drawn even when the list is empty.
                    getViewModel().getJobTypeList().forEach { itemBean ->
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {


                            // The name row and the action row share one Box, aligned to
                            // CenterStart and CenterEnd. Long names and the buttons occupy the
                            // same horizontal space.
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

                                // The history button depends on the subscription switch, while
                                // delete is always offered. The 10 dp spacer stays in both cases.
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
                                                    // As with the push-time dialog, the State holder is
                                                    // passed along with the tapped item, so the callee
                                                    // sees the detail as it is at click time.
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
                                                // Delete is keyed by the item object captured for
                                                // this iteration of forEach, not by a position.
                                                onDeleteWorkType(this@SubscribeJobActivity, itemBean)
                                            },
                                        color = Color(0xFFFF5835), fontSize = 12.sp
                                    )
                                }

                            }

                            // A 1 dp divider follows every entry, including the last one above the
                            // add button.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .background(Color(0xFFF1F1F1))
                            )

                        }
                    }

                    // The 10 dp top padding sits outside the click modifier, so only the 70x20 dp
                    // image area responds to taps.
                    ComposeLocalImage(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .size(70.dp, 20.dp)
                            .clickableNoRipple {
                                onAddWorkTypeClick(this@SubscribeJobActivity)
                            },
                        resId = R.drawable.main_sub_job_add_icon
                    )

                }
            }
        }
    }

    fun showSubscribeGuideIfNeeded() {
        // The flag is set before showing, so the guide appears at most once even if showing fails.
        if (!KvStore.getBoolean(StorageKeys.showSubscribeJobGuideDialogKey, false)) {
            KvStore.putBoolean(StorageKeys.showSubscribeJobGuideDialogKey, true)
            val dialog = SubscribeGuideAnimaDialog()
            dialog.showDialog(
                supportFragmentManager,
                5,
                9999
            )
        }
    }

    private var animating = false

    fun startTrialAnimation(tvJob: TextView) {
        animating = true
        status = 0

        val runnable = object : Runnable {
            override fun run() {
                // This flag ends the loop even if a pending post is still queued when stopping.
                if (!animating){
                    return
                }
                // The dot count cycles from 0 to maxCount; every count above 2 shows three dots,
                // and each string is padded to three characters so the label width stays fixed.
                val dots = (status % (maxCount + 1)).let { dotCount ->
                    when (dotCount) {
                        0 -> "   "
                        1 -> ".  "
                        2 -> ".. "
                        else -> "..."
                    }
                }

                tvJob.text = "体验中" + dots
                status++

                handler.postDelayed(this, 500)
            }
        }

        handler.post(runnable)
    }

    fun stopTrialAnimation() {
        animating = false
        // The null token clears every callback and message on this handler, not only the
        // animation.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTrialAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Priority 5 matches the value passed to the guide dialog; keep these in sync.
        PriorityDialogManager.acquirePriority(5)
        RechargeTracker.trackRetention(this, RetentionType.SUBSCRIBE)
    }

    override fun onStop() {
        super.onStop()
        PriorityDialogManager.releasePriority(5)
    }

    fun handleSmsSwitchClick() {
        // VIP users may toggle SMS freely; others may only switch it off, and switching it on
        // shows the VIP dialog.
        if (vm.detailData().value?.vipFlag == true) {
            vm.switchSms()
        } else {
            if (vm.detailData().value?.smsSwitch == 1) {
                vm.switchSms()
            } else {
                BuryTracker.trackEvent("151005")
                RechargeTracker.trackCall(this@SubscribeJobActivity, CallTarget.SUBSCRIBE_ADD_MSG_TIP_DIALOG)
                SubscribeJobVipDialog(R.drawable.subscribe_job_vip_dialog_sms_bg){ onSmsVipPopClick() }.display(supportFragmentManager)
            }
        }
    }

    fun handleSubscribeSwitchClick() {
        if (vm.detailData().value?.subscribeSwitch == 1) {
            ConfirmDialog(
                "温馨提示",
                "关闭后将无法收到最新工作通知"
            ) {
                disableSubscribe()
            }.display(supportFragmentManager)
        } else {
            // Missing detail data counts as empty and also raises the condition event.
            if (vm.detailData().value?.workTypeList.isNullOrEmpty() || vm.detailData().value?.areaList.isNullOrEmpty()) {
                vm.conditionEmptyEvent().postValue(Unit)
            } else {
                vm.switchSubscribe(true)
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
        // observeAsState() without an initial value yields null until the LiveData first emits, so
        // every read below goes through ?. and "== true"; on the first frame counts are null and
        // the badge is hidden.
        val pushCount = viewModel.getPushCountLiveData().observeAsState().value
        
        // The outer top padding comes before background, so that 8dp gap stays unpainted. Three
        // gradient colours sit at 0, 0.5 and 1, so the blue fades to white by mid-height and the
        // lower half is plain white.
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
                    // vipFlag is reduced with "== true", so a null flag counts as non-VIP. All
                    // three items receive the same freeDayPushMaxCount and differ only by value,
                    // label and the trailing position index 0, 1 or 2; weight(1f) gives each a
                    // third of the width left after the two 1dp dividers.
                    pushCountItemView(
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
                    pushCountItemView(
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
                    pushCountItemView(
                        Modifier.weight(1f),
                        pushCount?.remainingCanPushCount,
                        "今日可推送", pushCount?.vipFlag== true, pushCount?.freeDayPushMaxCount, 2
                    )
                }
                
                // 新工作红点 - 放在左上方
                if (pushCount?.notReadFlag == true) {
                    // Declared after the Row inside the same Box, so it draws on top of the
                    // counters. It is anchored at TopStart and pushed 65dp right. Three rounded
                    // corners with a square bottomStart give a tag shape.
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
                    .clickable(onClick = { onPushRangeLimitClick(data,this@SubscribeJobActivity,pushCount)})
            ) {
                // The VIP check here reads data?.vipFlag, not pushCount?.vipFlag as the counters
                // do, so the two can disagree. With data null or non-VIP, the label depends on
                // isPushLimitReached(pushCount) alone.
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

    override fun initView(savedInstanceState: Bundle?) {
        RechargeTracker.track(this, CallTarget.SUBSCRIBE)
        setContent {
            Box(modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF7F7F7)), contentAlignment = Alignment.TopStart) {
                val scrollState = rememberScrollState()

                invokeContentWithScroll(scrollState)

                // Box draws later children above earlier ones, so the title bar is added after the
                // content to overlay it. Both share one scroll state, so the bar can react to the
                // content's scroll position.
                invokeCreateTitleBar(scrollState)
            }
        }
        viewModel.completeInfoEvent().observe(this, Observer { showCompleteInfoDialog(it) })
        viewModel.subscribeSuccessEvent().observe(this, Observer { showSubscribeSuccessToast(it) })
        viewModel.toggleEvent().observe(this, Observer { onToggleChanged(it) })
        viewModel.reloadEvent().observeWithDisplayStatus(lifecycleState, this, sticky = true, delay = 50L, observer = Observer { reloadSubscribeJobs(it) })
        getEvent<Unit>("buyVipSuccessNotify").observe(this, { dismissLoading(it) })
        viewModel.subscribeDetail().observe(this, Observer { trackSubscribeSwitchCheck(it) })
        viewModel.subscribeDetail().observe(this, object : Observer<SubscribeJobDetailBean> {
            override fun onChanged(value: SubscribeJobDetailBean) {
            }
        })
        viewModel.pushCount().observeWithDisplayStatus(lifecycleState, this, sticky = true, delay = 50L, observer = object :
            Observer<SubscribePushCountBean> {
            // 同页面仅展示1次
            var n = false
            override fun onChanged(t: SubscribePushCountBean?) {
                // The limit is checked on every emission, but the dialog path below runs at most
                // once per page.
                if (this@SubscribeJobActivity.viewModel.isPushLimitReached(t)) {
                    if (!n) {
                        // The shown-count lives in KvStore, so the cap of three holds across page
                        // instances and restarts. It is raised before the dialog is shown, so a
                        // dialog that fails to show still uses up one of the three.
                        val showDialogCount = KvStore.getInt(StorageKeys.subscribeLimitCountKey(), 0)
                        if (showDialogCount < 3) { // 最多弹窗3次
                            KvStore.putInt(StorageKeys.subscribeLimitCountKey(), showDialogCount + 1)
                            val dialog = SubscribeJobLimitDialog(t?.freeDayPushMaxCount)
                            dialog.showDialog(this@SubscribeJobActivity.supportFragmentManager, 5, 9995)
                            // The flag is set only when a dialog was actually shown. Once the
                            // stored count reaches 3, later limit emissions do nothing.
                            n = true
                        }
                    }
                }
            }
        })
        lifecycleState.observeWithDisplayStatus(lifecycleState, this, true, delay = 20L, observer = Observer { onDisplayStatusChanged(it) })
        viewModel.loadData(true)

        // This observer keeps its own flag, so refreshSubscribe runs only on the first
        // display-status emission for this page. The observer at 88 still sees every emission.
        lifecycleState.observeWithDisplayStatus(lifecycleState, this, true, delay = 20L, observer = object : Observer<DialogState> {
            var n = false
            override fun onChanged(value: DialogState) {
                if (!n) {
                    n = true
                    this@SubscribeJobActivity.refreshSubscribe()
                }
            }
        })

        BuryTracker.send("151002")

        viewModel.subscribeChangeEvent().observeWithDisplayStatus(lifecycleState, this, sticky = true, delay = 50L, observer = Observer { showSubscribeChangeDialog(it) })
    }

    @Composable
    fun VipRightsIsVipView(){
        Box(modifier = Modifier
            .fillMaxWidth()
            .background(
                Color(0xFFDDEEFF),
                RoundedCornerShape(8.dp)
            ), contentAlignment = Alignment.TopStart){
            // The icon is drawn before the Column, so the text sits on top where the two overlap
            // at the right edge.
            ComposeLocalImage(modifier = Modifier
                .size(79.dp, 79.dp)
                .align(Alignment.CenterEnd),
                R.drawable.subscribe_vip_rights_icon
            )
            Column(modifier = Modifier.padding(10.dp, 10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "VIP订阅推送中", color = Color(0xFF3A77E4), fontSize = 15.sp,fontStyle = FontStyle.Italic, fontWeight = FontWeight.Bold)
                    dotsAnimationView(isVip = true)
                }
                HeightSpacer(height = 8.dp)
                SubscribeBriefView()
            }
        }
    }
}
