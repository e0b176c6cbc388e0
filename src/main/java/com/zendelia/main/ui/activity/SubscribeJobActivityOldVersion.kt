/*
 * Draws the job-subscription screen from the view model's subscription detail, push count, local
 * address and job lists, banners and VIP texts. initView composes a content column, the title bar
 * and a bottom column, and passes all three one remembered ScrollState, so both scrolling columns
 * keep the same scroll position. Which cards appear depends on subscribeSwitch and on whether the
 * local address and job lists are empty. createContent and bottomView test the same conditions and
 * show matching halves of each state. Taps lead to other activities, dialogs or view-model calls
 * such as addSubscribeJobs, openJob and getSubscribeInfo, and the REFRESH_SUBSCRIBE_DATA event
 * calls getSubscribeInfo.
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

/**
 * ARouter path that routing opens this screen by. Callers name this string rather than the class,
 * so it must stay in step with them.
 */
@Route(path = "/main/subscribe_Job")

/**
 * Members of another version of this screen: their view model kept the subscription as local lists
 * (subScribeJobList, subscribeAddressLocal, bannerList, vipMessageStyleData, …) that neither this tree's
 * SubscribeJobVM nor the server has. Nothing in the build calls them; kept out of the build (see excluded-sources.txt).
 */
class SubscribeJobActivity : BaseActivityCompose() {
    /**
     * Nothing is loaded here. In this class the detail is fetched by the REFRESH_SUBSCRIBE_DATA
     * observer in createContent and by getSubscribeInfo calls from taps.
     */
    override fun initData() {

    }
    @Composable
    override fun initView() {
        // Remembered so the scroll position survives recomposition. The same instance goes to both
        // scrolling columns and to the title bar.
        val scrollState = rememberScrollState();
        createContent(scrollState)
        CreateTitleBar(scrollState)
        bottomView(scrollState)
    }
    override fun initListener() {
        // The observer is tied to this activity's lifecycle. Every push-refresh event calls
        // showSubscribeGuideIfNeeded, and nothing else is reloaded by it.
        LiveEventBus.get(LiveDataBusKey.EVENT_SUBSCRIBE_JOB_PUSH_REFRESH).observe(this) {
            showSubscribeGuideIfNeeded()
        }
    }

    /**
     * The opt-in covers basicMarquee on the expiry line further down.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun bottomView(scrollState: ScrollState) {
        // Null until the LiveData has a value. Every detail-driven card below sits inside
        // currentData?.let, so before the first detail arrives only the head view and the history
        // grid can show.
        val currentData: SubscribeJobDetailBean? by viewModel.subscribeDetailLiveData.observeAsState(null)
        // Animates between 0 and 1 over 500 ms whenever isOpenJobSubscribeLimitedTimeTiral
        // changes. It is used as the alpha of the free-trial pill, so that pill fades in and out
        // instead of switching at once.
        val openVipFloat:Float by animateFloatAsState(if (viewModel.isOpenJobSubscribeLimitedTimeTiral) 1f else 0f, animationSpec = tween(500), label = "")
        // Uses the same scroll state and the same 62.dp top padding as createContent's column. The
        // extra 100.dp at the bottom leaves space below the last card.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(top = 62.dp, bottom = 100.dp)) {
            // The head view is drawn first in every state.
            createHeadView()
            // The history grid is shown only when there are no subscribed jobs. BuryTracker.report
            // is sent once each time this branch enters composition.
            if (viewModel.subScribeJobList.isEmpty()) {
                //当前没有任何订阅，所以可以添加之前的记录
                LaunchedEffect(Unit) {
                    BuryTracker.report("SUBSCRIBE_HISTORY_MAIN_SHOW")
                }
                // Fixed at 118.dp tall. It holds one card per entry of assembleLocalHistory,
                // followed by the add card.
                HorizontalGrid(modifier = Modifier
                    .padding(bottom = 10.dp)
                    .height(118.dp)
                    .fillMaxWidth(),
                    columns = GridCells.Adaptive(118.dp),
                    horizontalItemSpacing = 10.dp
                ) {
                    // assembleLocalHistory is called again on every recomposition of this grid.
                    items(viewModel.assembleLocalHistory()) { item->
                        Box(modifier = Modifier
                            .fillMaxHeight()
                            .padding(end = 10.dp)
                            .width(100.dp)
                            .background(Color.White, RoundedCornerShape(3.dp))
                            .border(0.5.dp, Color(0xffdedee7), RoundedCornerShape(3.dp))
                            .clickableNoRipple {
                                // The tap does nothing until a detail has arrived. A
                                // subscribeSwitch of 0 opens the new-user subscription screen with
                                // the clipped address and job ids. Any other value adds the jobs
                                // directly through addSubscribeJobs, passing the job id and the
                                // address value.
                                currentData?.let {
                                    if (it.subscribeSwitch == 0) {
                                        LaunchWorkSubscriptionNewUserActivity.startActivity(activity = this@SubscribeJobActivity,address=viewModel.subscribeAddressClippingData?.id?:"",jobs=viewModel.subscribeJobsClippingData?.id?:"")
                                    }else {
                                        viewModel.addSubscribeJobs(viewModel.subscribeJobsClippingData?.id?:"",viewModel.subscribeAddressClippingData?.value?:"")
                                    }
                                }
                            }
                            .padding(15.dp)) {
                            Column {
                                // A null address or job type is shown as an empty line, and both
                                // lines are cut to one line with an ellipsis.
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
                    // The add card always follows the history entries, even when there are none,
                    // and passes its tap to onAddClick.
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
            // Shown for any subscribeSwitch other than 1. The report call in this branch sits in
            // the composable body rather than in a LaunchedEffect, so it runs on each
            // recomposition of the branch, unlike the history report above.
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
                        Box(modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .aspectRatio(5.8f, true), contentAlignment = Alignment.Center) {
                            // Only the yellow image takes the tap. It calls refreshSubscribe, the
                            // same call the visitor card's send-home button and the visitor
                            // block's open button make.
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
            // With the switch on, an empty local address list or job list gives the visitor card;
            // when both have entries, the full subscription card is shown. createContent tests the
            // same pair to choose its own card.
            currentData?.let { data->
                if (data.subscribeSwitch == 1) {
                    if (viewModel.subscribeAddressLocal.isEmpty() || viewModel.subScribeJobList.isEmpty()) {
                        //当前订阅不完整，显示游客样式
                        BuryTracker.report("SUBSCRIBE_VISITORS_PAGE_SHOW")
                        Box(modifier = Modifier
                            .wrapContentSize()
                            .padding(bottom = 20.dp, start = 10.dp, end = 10.dp)) {
                            // factory runs once per view and update runs on each recomposition, so
                            // the texts are set in both and the two must be changed together. The
                            // send-home listener is set only in factory.
                            AndroidView(modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(2.48f)
                                .offset(y = 10.dp)
                                .wrapContentHeight(), factory = { context->
                                LayoutInflater.from(context).inflate(R.layout.layout_subscribe_visitors,null,false).apply {
                                    val tvPushNumber = this.findViewById<TextView>(R.id.tv_push_number)
                                    val tvJobs = this.findViewById<TextView>(R.id.tv_jobs)
                                    val tvAddress = this.findViewById<TextView>(R.id.tv_address)
                                    // Address titles are joined with "  |  ", and a null title
                                    // becomes an empty segment: titles A, null, B give "A  |    |
                                    // B". Job types are listed one per line.
                                    tvAddress.text = data.subscribeLocationList?.joinToString ("  |  ") { areas -> areas.title ?: ""}?:""
                                    tvJobs.text = data.subscribeJobsList?.joinToString ("\n") { jobs -> jobs.jobType ?: ""}?:""
                                    val tvPushCount = data.pushCount
                                    val tvSendHome = this.findViewById<TextView>(R.id.tv_send_home)
                                    tvSendHome.setOnClickListener {
                                        BuryTracker.report("SUBSCRIBE_VISITORS_PAGE_TO_OPEN_SUBSCRIBE")
                                        refreshSubscribe()
                                    }
                                    // Only a push count at level 0 shows its total; level 0 with
                                    // totalCount 12 gives "12条". Any other level, or no push
                                    // count, gives "0条".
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
                            // The pill is laid out only while costPrice, once trimmed, parses to a
                            // number above 0. toFloat throws on text that is not a number, so
                            // costPrice must always hold one. The pill's opacity is driven
                            // separately by openVipFloat.
                            androidx.compose.animation.AnimatedVisibility(visible = viewModel.costPrice.trim().toFloat() > 0f, modifier = Modifier.align(
                                Alignment.BottomEnd)) {
                                Row(modifier = Modifier
                                    .padding(end = 20.dp, bottom = 20.dp)
                                    .wrapContentSize()
                                    .alpha(openVipFloat)
                                    .background(Color(0xFF15161A), shape = RoundedCornerShape(20.dp))
                                    .padding(start = 15.dp, end = 8.dp, top = 8.dp, bottom = 8.dp).clickableNoRipple {
                                        // The tap is reported first, then openJob runs with
                                        // refreshSubscribe as its callback. When that callback
                                        // fires is up to openJob.
                                        BuryTracker.report("SUBSCRIBE_VISITORS_PAGE_TO_START_TRIAL")
                                            viewModel.openJob {
                                                refreshSubscribe()
                                            }
                                    }, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                                    // jobWithHoldingTime is shown before the "免费开启" label inside
                                    // the pill.
                                    Text(text = viewModel.jobWithHoldingTime, fontSize = 12.sp, color = Color.White, fontWeight = FontWeight.Medium)
                                    Spacer(modifier = Modifier.width(5.dp))
                                    Text(text = "免费开启", fontSize = 15.sp, color = Color.White, fontWeight = FontWeight.Bold)
                                } 
                            }
                        }
                    } else {
                        //当前已有订阅，显示正常样式
                        BuryTracker.report("SUBSCRIBE_SUBSCRIBE_NORMAL_SHOW")
                        // x and y hold the card's position in root coordinates, in pixels, written
                        // by onGloballyPositioned below. Because they are state, each change
                        // recomposes the rows that read them.
                        val x = remember { mutableFloatStateOf(0f) }
                        val y = remember { mutableFloatStateOf(0f) }
                        // The renew pill further down is aligned to the bottom end of this outer
                        // box, over the inner card.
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
                                    // The card lives in the scrolling column, so its root position
                                    // changes as the page scrolls. x and y, and with them the row
                                    // offsets, follow the scroll.
                                    x.value = localPosition.x
                                    y.value = localPosition.y
                                }.padding(15.dp)) {
                                Column {
                                    Row {
                                        Row(modifier = Modifier.weight(1f),
                                            verticalAlignment = Alignment.CenterVertically) {
                                            // Address rows are shifted by (x/3, y/7) and job rows
                                            // by (x/2, −y/7), with the pixel values used directly
                                            // as dp. For x = 30 and y = 700 that gives (10.dp,
                                            // 100.dp) for addresses and (15.dp, −100.dp) for jobs,
                                            // so the two columns move in opposite vertical
                                            // directions.
                                            createFlowRowList(viewModel.subscribeAddressLocal,modifier= Modifier
                                                .offset((x.value/3f).dp, (y.value/7f).dp),x.value,0)
                                        }
                                        Spacer(modifier = Modifier.width(5.dp))
                                        Row(modifier = Modifier.weight(1f),
                                            verticalAlignment = Alignment.CenterVertically) {
                                            // Type 1 marks this list as jobs, which get numbered
                                            // entries and no tap action; the address list above
                                            // passes 0.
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
                                    // The card counts as expired for a level-0 push count or an
                                    // endTime of "-1". The isExpired test comes first, so "-1"
                                    // never reaches substring(0, 10), which throws for an endTime
                                    // shorter than 10 characters. A null endTime gives an empty
                                    // date.
                                    val isExpired = data.pushCount?.level == 0 || data.endTime == "-1"
                                    val dateOfExpiration = if (isExpired) "已失效" else (data.endTime?.substring(0, 10) ?: "")


                                    // Both color and textColor switch with isExpired, so the
                                    // banner changes look when the subscription expires.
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
                                        // developSwitch picks both the drawable and the box's
                                        // aspect ratio (5.6 or 3.375), so the two must stay
                                        // paired.
                                        val vipRightsIsVip = if (developSwitch)R.drawable.subscribe_vip_rights_is_vip_develop else R.drawable.subscribe_vip_rights_is_vip
                                        // A tap anywhere on the rights box opens the push settings
                                        // with the current detail's sortInfo, which may be null.
                                        VipRightsIsVipView(vipRightsIsVip) {
                                            LaunchPushSettingActivity.startActivity(this@SubscribeJobActivity, viewModel.subscribeDetailLiveData.value?.sortInfo)
                                        }
                                        // When expired, the time-out image is drawn over the
                                        // rights view.
                                        if (isExpired) {
                                            Image(painter = painterResource(id = R.drawable.subscribe_vip_rights_is_vip_time_out), contentDescription = "", contentScale = ContentScale.FillBounds)
                                        }
                                    }

                                    // Takes the card's leftover height, pushing the count row and
                                    // the expiry line to the bottom of the fixed-ratio card.
                                    Spacer(Modifier.weight(1f))
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                    ) {
                                        // Shows "还剩0条" when there is no push count.
                                        Text(
                                            text = "还剩${data.pushCount?.totalCount ?: 0}条",
                                            fontSize = 18.sp,
                                            fontWeight = FontWeight.Bold,
                                            color = if (isExpired) Color.Black else Color.White,
                                            fontFamily = FontFamily(Font(R.font.pingfang_sc_semibold))
                                        )
                                        StrokeText(
                                            modifier = Modifier.padding(horizontal = 5.dp).aspectRatio(1.625f).clickableNoRipple {
                                                // The tap reloads the detail first and reads
                                                // sortInfo from the reloaded value; with no
                                                // sortInfo, nothing opens. isExpired is the value
                                                // captured when this lambda was composed, not
                                                // recomputed after the reload. If expired, it opens
                                                // the push settings; otherwise it opens the rules
                                                // page.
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

                                    // Scrolls the line as a marquee, pausing 2000 ms between runs.
                                    // When expired it reads "(有效期至已失效)".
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

                            // The renew pill shows only for a level-0 push count, the same level
                            // that marks the card as expired. Its tap passes that push count to
                            // buyVipToJobLimit.
                            val show = data.pushCount?.level==0
                            androidx.compose.animation.AnimatedVisibility(visible = show, modifier = Modifier.align(
                                Alignment.BottomEnd)) {
                                Row(modifier = Modifier
                                    .padding(end = 20.dp)
                                    .wrapContentSize()
                                    .background(Color(0xFF15161A), shape = RoundedCornerShape(20.dp))
                                    .padding(start = 13.dp, end = 8.dp, top = 8.dp, bottom = 8.dp).clickableNoRipple {
                                        data.pushCount?.let {
                                            viewModel.buyVipToJobLimit(it)
                                        }
                                    }, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                                    StrokeText(text = "续费VIP提升上限", fontSize = 10.sp, color = Color(0xFFBAA5EB), textColor = Color.White)
                                    Spacer(modifier = Modifier.width(20.dp))
                                    // The holding time appears only when it is not empty.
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
     * The whole area is the tap target. vipUrgeDay is drawn at the bottom centre over the image,
     * in a 120.dp-wide block with an 8.sp line height.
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

    /**
     * The observer is registered from inside composition, so whether it is added once or on every
     * recomposition depends on lkeEventObserveForever. Each event calls getSubscribeInfo.
     */
    @Composable
    private fun createContent(scrollState: ScrollState) {
        lkeEventObserveForever<Any>(LiveDataBusKey.REFRESH_SUBSCRIBE_DATA,false) {
            viewModel.getSubscribeInfo()
        }
        // Both values are null until their LiveData emit. The not-VIP and visitor branches read
        // the push count from here, while bottomView reads it from the detail's pushCount.
        val currentData: SubscribeJobDetailBean? by viewModel.subscribeDetailLiveData.observeAsState(null)
        val pushCount: SubscribePushCountBean? by viewModel.subscribePushCountLiveData.observeAsState(null)
        Column(modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(vertical = 62.dp, horizontal = 10.dp)) {
            // Three cases, matching bottomView. Switch on with both local lists filled gives the
            // VIP card. Switch on with either list empty gives the not-VIP view. Any other switch
            // value gives the visitor block.
            currentData?.let { data->
                if (data.subscribeSwitch == 1) {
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
                                        // Drawn at alpha 0 so they still take up their lines'
                                        // height, keeping the middle left text level with the
                                        // right column's middle text.
                                        Text(modifier = Modifier.fillMaxWidth().alpha(0f),text = viewModel.vipMessageStyleData.leftOneText, fontSize = 12.sp, color = Color(0xFF373B41), fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.pingfang_sc_regular)), textAlign = TextAlign.Start)
                                        Text(text = viewModel.vipMessageStyleData.leftTwoText, fontSize = 18.sp, color = Color(0xFF000000), fontWeight = FontWeight.SemiBold, fontFamily = FontFamily(Font(R.font.pingfang_sc_semibold)), textAlign = TextAlign.Start)
                                        Spacer(modifier = Modifier.height(10.dp))
                                        Text(modifier = Modifier.fillMaxWidth().alpha(0f),text = viewModel.vipMessageStyleData.leftThreeText, fontSize = 12.sp, color = Color(0xFF373B41), fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.pingfang_sc_regular)), textAlign = TextAlign.Start)
                                    }
                                    Column(modifier = Modifier.weight(1f)) {
                                        Text(text = viewModel.vipMessageStyleData.rightOneText, fontSize = 12.sp, color = Color(0xFF373B41), fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.pingfang_sc_regular)), textAlign = TextAlign.Start)
                                        Text(text = viewModel.vipMessageStyleData.rightTwoText, fontSize = 18.sp, color = Color(0xFF000000), fontWeight = FontWeight.SemiBold, fontFamily = FontFamily(Font(R.font.pingfang_sc_semibold)), textAlign = TextAlign.Start)
                                        Spacer(modifier = Modifier.height(10.dp))
                                        // take(10) cuts endTime to its first 10 characters and
                                        // does not throw when it is shorter. A null endTime prints
                                        // as "至null", because String.plus writes null as "null".
                                        Text(text = "至"+data.endTime?.take(10), fontSize = 12.sp, color = Color(0xFF373B41), fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.pingfang_sc_regular)), textAlign = TextAlign.Start)
                                    }
                                }
                                // The 13.dp width with a 13.sp line height stacks renewalStatus
                                // about one character per line down the right edge of the card.
                                Text(modifier = Modifier.align(Alignment.CenterEnd).background(Color(0xFFE7C067),
                                    RoundedCornerShape(topStart = 6.dp, bottomStart = 6.dp),).padding(vertical = 5.dp).width(13.dp),text = viewModel.vipMessageStyleData.renewalStatus, fontSize = 12.sp, color = Color(0xFF373B41), fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.pingfang_sc_medium)), textAlign = TextAlign.Center, lineHeight = 13.sp)
                            }
                            Spacer(modifier = Modifier.height(20.dp))
                            Text(text = viewModel.vipMessageStyleData.bottomTwoText, fontSize = 12.sp, color = Color(0xFFC39B4E), fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.pingfang_sc_regular)),lineHeight = 16.sp,)

                        }
                        // The work-status card shows only when workStatusInfo exists and its id is
                        // −1. A districtId that does not parse as an Int becomes −1.
                        val work = currentData?.workStatusInfo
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
                        // These values are recomputed on every recomposition and fed to both
                        // factory and update. A level-0 push count with totalCount 5 shows "5条";
                        // any other level, or a null count, shows "0条".
                        val pushNumber = if (pushCountBean != null && pushCountBean.level == 0) "${pushCountBean.totalCount}条" else "0条"
                        val address = data.subscribeLocationList?.joinToString ("  |  ") { areas -> areas.title ?: ""} ?: ""
                        val jobs = data.subscribeJobsList?.joinToString ("\n") { jobs -> jobs.jobType ?: ""} ?: ""
                        Column(modifier = Modifier
                            .background(Color.White, RoundedCornerShape(6.dp))
                            .padding(15.dp)
                            .wrapContentHeight()
                            .fillMaxWidth()) {
                            // The factory wires the open-VIP tap and the experience view once.
                            // update only refreshes the upper-limit flag and the three texts, so
                            // anything else set in factory stays as it was first set.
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
                                    // The tap is reported before openVipCenter runs.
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
                        // The banner here is the second entry of bannerList (index 1), which is
                        // null when there are fewer than two; the head view and the banner box use
                        // the first. "Get more" opens GuideDialog when there is no detail, no push
                        // count or a level-0 count, and opens the VIP page otherwise.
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


                        // The same VIP text card as in the first branch, with three differences.
                        // The left column's first and third texts are visible, the right column
                        // ends with rightThreeText rather than the end date, and there is no
                        // renewal tab.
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
            // Top padding is 12.dp only when there are banners. The box keeps its 5:1 ratio and
            // draws both corner icons even without a banner.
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
                if (viewModel.bannerList.isNotEmpty()) {
                    Box(modifier = Modifier
                        .absolutePadding(left = 5.dp, right = 5.dp)
                        .fillMaxSize(), contentAlignment = Alignment.Center) {
                        // Shows the first banner, at the same 5:1 ratio as the box.
                        AsyncLoadImage(
                            Modifier
                                .fillMaxWidth()
                                .aspectRatio(5f),
                            0.dp,
                            viewModel.bannerList.first().coverUrl
                        )
                    }
                }
                Image(modifier = Modifier.align(Alignment.TopEnd), painter = painterResource(id = R.drawable.icon_banner_right_top), contentDescription = "icon172")
                Icon(modifier = Modifier.align(Alignment.BottomStart),painter = painterResource(id = R.drawable.icon_banner_left_bottom), contentDescription = "icon2", tint = Color.Red)
            }
            // The fixed explanation block: a title and subtitle passed as elementText, followed by
            // three bullet rows.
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
                    // A 10.dp blue circle drawn by an empty Column serves as the bullet; the other
                    // two rows repeat it.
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

    /**
     * Draws the yellow pill with the daily-push line. When bannerList has entries, it then shows
     * the first banner with rounded corners.
     */
    @Composable
    private fun createHeadView(){
        val pushCount = viewModel.subscribePushCountLiveData.observeAsState(null)

        Column(modifier = Modifier
            .padding(bottom = 20.dp, start = 10.dp, end = 10.dp)
            .fillMaxWidth()) {
            // The pill is 40.dp tall and only as wide as its icon and text.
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

    /**
     * Type 0 is addresses and type 1 is jobs. An empty list shows only an add button. Otherwise
     * each entry is drawn, with jobs numbered from 1 ("1. title"), and an add button follows while
     * the list is shorter than maxCount. Tapping an address reopens the dialog with that entry;
     * tapping a job does nothing.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun createFlowRowList(dataSource:MutableList<Areas>,modifier: Modifier,x:Float,type:Int) {
        // For an empty list, a single add button is shown. Its tap reports the fill click and
        // opens the add dialog for this type.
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
                // Null titles are handled differently: addresses fall back to "", while jobs go
                // through the string template, which writes "null". Each entry is offset by x/30
                // on both axes, so x = 60 gives Offset(2f, 2f).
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
                // "size in 1 until maxCount" means 1 to maxCount − 1 entries. With maxCount 3, for
                // example, the add button follows one or two entries but not three. The empty case
                // never reaches this point.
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

}
