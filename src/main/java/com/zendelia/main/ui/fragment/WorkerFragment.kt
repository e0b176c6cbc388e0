/*
 * Renders a worker-search screen as Compose content inside a fragment. A gradient banner header
 * slides away as the list scrolls, a search and filter strip is hosted as a child fragment, and a
 * pull-to-refresh list of worker cards has loading, paging, back-to-top and empty states. Choices
 * from the search view are written into workerViewModel.workerParam and followed by a reload.
 * initObserver wires LiveData from the worker, user-state and shared filter view models to
 * reloads, exposure reports and prioritised dialogs, and onContentLoaded registers those observers
 * before starting the first loads. Dialog-host interface calls are forwarded unchanged to two
 * delegate objects.
 */
package com.zendelia.main.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult

import com.zendelia.base.bean.BannerDataBean
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R

import app.core.BuryTracker
import app.core.ComposeViewExt

import kotlinx.coroutines.launch

import android.content.Intent
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import cn.hx.prioritydialog.WarpFragmentManager
import com.zendelia.api.search.ISearchView
import com.zendelia.api.worker.IWorkerView
import com.zendelia.base.bean.Worker
import com.zendelia.base.dialog.ContactWorkerVm
import com.zendelia.base.ktx.observeWithDisplayStatus
import com.zendelia.base.ui.BaseFragmentCompose
import com.blankj.utilcode.util.BusUtils
import com.zendelia.base.utils.compose.Banner
import unnamed.NetImage
import com.zendelia.base.vm.UserStateVM
import com.zendelia.base.vm.WorkerFilterShareViewModel
import unnamed.singleClick
import app.common.buildPostcard
import unnamed.NetworkImage
import com.zendelia.main.ui.activity.WorkerDetailActivity
import com.zendelia.main.ui.dialog.HasNotPublishSuccessJobInfoDialog
import com.zendelia.main.ui.dialog.RefreshJobDialog
import com.zendelia.main.ui.dialog.TopDialog
import com.zendelia.main.ui.dialog.WorkerRecommendWeXinDialog
import unnamed.ResImage
import app.core.CenterText
import unnamed.VerticalSpace
import app.core.WxShareHelper
import unnamed.isScrolledToEnd
import config.AppConfig
import app.common.getEvent
import annotation.LoginEvent
import com.blankj.utilcode.util.SizeUtils.dp2px
import locator.serviceCache
import app.ui.workerdialog.ShowRefreshSuccessTopDialog
import app.ui.workerdialog.ShowRefreshDialog
import app.ui.workerdialog.ShowRefreshSuccessNoTopDialog
import dialog.b_2
import dialog.c_2
import dialog.d_2
import dialog.e
import dialog.j_2
import dialog.l_2
import dialog.n_2
import kotlin.math.roundToInt
import app.util.DialogState
import app.dialog.PriorityType
import unnamed.PullRefreshLayout
import app.storage.StorageKeys
import app.storage.KvStore
import theme.ThemeColors
import locator.ServiceLocator
import toast.showToast
import widget.BasicInfoView
import widget.PerfectDurationView
import widget.PerfectSalaryView
import widget.PerfectSettlementView
import widget.PerfectStaffSizeView

/**
 * worker Fragment.
 */
class WorkerFragment : BaseFragmentCompose(), b_2, d_2 {

    /**
     * Scoped to the activity, so the parameters, list and flags held here outlive this fragment's
     * view and are shared with other fragments of the same activity.
     */
    private val workerViewModel: WorkerViewModel by activityViewModels()

    /**
     * Stacks the header and the list in one Box. The header is shifted by scrollOffset, and the
     * column reserves headerHeight + scrollOffset pixels, so the list always starts just under the
     * visible part of the header. Example: a 300px header scrolled to -120 is drawn at y = -120,
     * and the spacer is 180px.
     */
    @Composable
    fun SelectLocationView() {
        // Ranges from -headerHeight (header fully hidden) to 0 (header fully shown), in pixels.
        val scrollOffset = remember { mutableFloatStateOf(0f) }
        Box(modifier = Modifier.fillMaxSize()) {
            // Filled in by onSizeChanged and 0 until the header is first measured; while it is 0,
            // coerceIn(-0f, 0f) pins the offset, so no header scrolling happens.
            var headerHeight by remember { mutableFloatStateOf(0f) }

            // Moves the header up with the list until it is fully hidden
            val nestScroll = object : NestedScrollConnection {
                // Runs before the list scrolls and consumes only the part of the drag that moves
                // the header; the list gets the remainder. Example with a 200px header: at offset
                // -150 a drag of -80 clamps to -200, consumes -50 and leaves -30 for the list. A
                // downward drag (positive y) reopens the header first, before the list scrolls
                // back.
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    val target = (scrollOffset.floatValue + available.y).coerceIn(-headerHeight, 0f)
                    val consumed = target - scrollOffset.floatValue
                    scrollOffset.floatValue = target
                    return Offset(0f, consumed)
                }
            }

            // The offset lambda is applied at placement, and the measured height feeds
            // headerHeight for the clamp in nestScroll.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .offset { IntOffset(0, scrollOffset.floatValue.roundToInt()) }
                    .background(gradientBrush)
                    .onSizeChanged { headerHeight = it.height.toFloat() }
            ) {
                // Calls the parameterless BannerView overload, which reads
                // workerViewModel.filterTypes; when that is empty, the header measures 0 high and
                // cannot be scrolled away.
                BannerView()
            }

            // nestedScroll on the column makes drags from ListView's LazyColumn pass through
            // nestScroll first.
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .nestedScroll(nestScroll)
                    .fillMaxSize()
            ) {
                // Converts the visible header height from pixels to dp, so the spacer shrinks as
                // the header slides up.
                VerticalSpace(px2Dp(headerHeight + scrollOffset.value))

                // Hosts the search strip in a 40dp FrameLayout with a fixed id. update can run on
                // every recomposition, so the findFragmentById check adds the search fragment only
                // while the container is still empty. commitAllowingStateLoss lets the add go
                // through even after the fragment's state has been saved, and nothing is added
                // when searchView or context is null.
                AndroidView(
                    factory = { context -> FrameLayout(context) },
                    update = { frameLayout ->
                        frameLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(40f))
                        frameLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                        frameLayout.id = R.id.worker_frame_layout
                        context?.let { ctx ->
                            searchView?.takeIf { childFragmentManager.findFragmentById(R.id.worker_frame_layout) == null }
                                ?.createResultFragment(ctx)?.let { searchFragment ->
                                childFragmentManager.beginTransaction()
                                    .add(R.id.worker_frame_layout, searchFragment)
                                    .commitAllowingStateLoss()
                            }
                        }
                    }
                )

                // The full-size FrameLayout that follows is drawn after ListView in this Box, so
                // whatever the search view binds into it sits on top of the list.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0xFFF7F7F7))
                ) {
                    // ListView is drawn first in this Box, so the filter overlay below covers it.
                    ListView()

                    // The bindView callback receives area id, area level, job types and sort
                    // index, writes them into workerParam, mirrors the area into
                    // filterShareViewModel, and then starts a reload.
                    AndroidView(
                        factory = { context -> FrameLayout(context) },
                        modifier = Modifier.fillMaxSize(),
                        update = { frameLayout ->
                            frameLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            frameLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                            searchView?.bindView(frameLayout) { areaId, areaLevel, jobTypes, sortIndex ->
                                workerViewModel.workerParam.areaId = (areaId ?: "").toString()
                                // A null area id becomes an empty string in workerParam, while
                                // filterType keeps the raw value, null included.
                                filterShareViewModel.filterType = areaId
                                // The level is stored as text here; filterStatus gets it parsed,
                                // and is null when it is missing or not a number, e.g. "2" → 2,
                                // "x" → null.
                                workerViewModel.workerParam.areaLevel = (areaLevel ?: "").toString()
                                filterShareViewModel.filterStatus = areaLevel?.toIntOrNull()
                                // The filter hands on type ids. A null jobTypes list leaves
                                // the id and name lists empty.
                                val typeIdList = jobTypes?.toMutableList()
                                // toMutableList gives workerParam its own copy of the incoming
                                // ids; a null list becomes a new empty list.
                                workerViewModel.workerParam.workTypeIdList = typeIdList ?: mutableListOf()
                                // The name list is reset on every filter change, so names from an
                                // earlier selection don't linger.
                                workerViewModel.workerParam.workTypeNameList = emptyList() // the filter hands on type ids only
                                // Gets the same id list as workerParam, or an empty list when
                                // jobTypes is null.
                                workerViewModel.checkWhiteWorkType(typeIdList.orEmpty())
                                // Level is 1 only when the first id is -1, e.g. [-1, 7] → 1, [7] →
                                // 0; an empty or null list gives 0.
                                workerViewModel.workerParam.workTypeLevel = if (jobTypes?.firstOrNull() == -1) 1 else 0
                                // sortIndex is the last parameter written before the reload below.
                                workerViewModel.workerParam.sortIndex = sortIndex
                                // Issued after every parameter is written, so the reload goes out
                                // with the complete selection.
                                workerViewModel.loadWorkers(true)
                                // The pending flags are one-shot: each is cleared before its
                                // report, so one CHOOSE_WORK or CHOOSE_AREA report is sent per
                                // time the flag was set, however often this callback runs.
                                AppConfig.apply {
                                    if (chooseWorkPending) {
                                        chooseWorkPending = false
                                        workerViewModel.reportBehavior("CHOOSE_WORK")
                                    }
                                    if (chooseAreaPending) {
                                        chooseAreaPending = false
                                        workerViewModel.reportBehavior("CHOOSE_AREA")
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Pages through the given banners. Each page that composes writes its index and bean into
     * workerViewModel.bannerData, and a click opens a web view with the bean's name and address
     * and tracks its id. A null bean still gets a page: the click passes empty strings and tracks
     * -1, and no bannerData write happens.
     */
    @Composable
    private fun BannerView(banners: List<BannerDataBean?>) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .padding(top = 72.dp)
                    .fillMaxWidth(0.9f)
            ) {
                Banner(
                    pageCount = banners.size,
                    displayStatus = lifecycleEvents,
                    pageContent = { index ->
                        val bean = banners[index]
                        if (bean != null) {
                            // Runs during composition of the page, so every page shown feeds
                            // bannerData; the bannerData observer in initObserver then calls
                            // reportBannerExposure.
                            workerViewModel.bannerData.value = Pair(index, bean)
                        }
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .clickableNoRipple {
                                    // Name and address fall back to empty strings when the bean is
                                    // null.
                                    CommonUtils.openWebView(bean?.name ?: "", bean?.jumpAddress ?: "")
                                    BuryTracker.track(
                                        "FIND_THE_WORKER_TO_CLICK_ON_THE_TOP_BANNER",
                                        (bean?.id ?: -1).toString()
                                    )
                                }
                        ) {
                            // The image sits at the bottom of the page Box with an 8dp gap above
                            // it.
                            Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                                ComposeViewExt.HeightSpacer(8.dp)
                                NetworkImage(
                                    bean?.imgUrl,
                                    Modifier
                                        .fillMaxWidth()
                                        .clip(RoundedCornerShape(8.dp))
                                        .height(58.dp),
                                    ContentScale.FillBounds
                                )
                            }
                            if (bean != null) {
                                // Only bannerType 2 gets overlaid text; BiasAlignment(-1f, 0.52f)
                                // puts it at the left edge, slightly below the vertical centre,
                                // with 54dp start padding.
                                if (bean.bannerType == 2) {
                                    Text(
                                        text = bean.specialBannerText.toString(),
                                        modifier = Modifier
                                            .padding(start = 54.dp)
                                            .align(BiasAlignment(-1f, 0.52f)),
                                        color = Color.White,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Bold,
                                        style = TextStyle(
                                            shadow = Shadow(
                                                color = Color(0x4DCC0101),
                                                offset = Offset(2f, 1f),
                                                blurRadius = 2f
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Receives most of the dialog-host calls forwarded by the overrides at the end of the class.
     */
    private val dialogDelegate = c_2()

    /**
     * Receives only getQueue2 among the forwarded calls.
     */
    private val priorityDialogDelegate = e()

    /**
     * Activity-scoped and shared with the search and filter side; jumpLiveData here decides which
     * empty state is shown.
     */
    private val filterShareViewModel: WorkerFilterShareViewModel by activityViewModels()

    /**
     * Scoped to this fragment, unlike the activity-scoped models above.
     */
    private val contactWorkerViewModel: ContactWorkerVm by viewModels()

    /**
     * Resolved once. The shared service cache is checked first, then ServiceLocator, and a found
     * service is stored back into the cache. If neither has one, the property stays null for this
     * fragment's life, and the search strip and filter overlay show nothing.
     */
    val searchView: ISearchView? by lazy {
        val key = ISearchView::class.java
        var view = serviceCache()[key]
        if (view == null) {
            view = ServiceLocator.getInstance().getService(key)
            if (view != null) serviceCache()[key] = view // a Hashtable takes no null
        }
        view as? ISearchView
    }

    /**
     * Built directly rather than through a ViewModelProvider, so each fragment instance gets its
     * own UserStateVM; the synchronized lazy creates it once.
     */
    private val userStateViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserStateVM() }

    /**
     * Background of the sliding header, running between the two blue stops from left to right.
     */
    internal val gradientBrush = Brush.horizontalGradient(listOf(Color(0xFF1572FF), Color(0xFF83D3FF)))

    /**
     * Shows the filterTypes images as a 66dp banner pager; with a null or empty list it draws
     * nothing at all.
     */
    @Composable
    fun BannerView() {
        val banners = workerViewModel.filterTypes ?: mutableListOf()
        if (banners.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .height(66.dp)
            ) {
                Banner(
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    banners.size,
                    displayStatus = lifecycleEvents,
                ) { page ->
                    val bean = banners.getOrNull(page)
                    NetImage(
                        modifier = Modifier
                            .fillMaxSize(),
                        url = bean?.imgUrl,
                    )
                }
            }
        }
    }

    /**
     * Chooses one of three states: placeholder cards on first load, the worker list, or an empty
     * state. Pull-to-refresh runs the same loadWorkers(true) as a filter change, and the refresh
     * indicator follows isLoading.
     */
    @Composable
    fun ListView() {
        PullRefreshLayout(
            refreshing = workerViewModel.isLoading,
            onRefresh = {
                workerViewModel.loadWorkers(true)
            },
            indicator = { _, _ ->
                CircularProgressIndicator(color = ThemeColors.primary())
            }
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                val workers = workerViewModel.workerList
                // The first load shows three blank 120dp white cards with a spinner centred over
                // them, instead of an empty state.
                if (workerViewModel.isFirstLoad) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 8.dp)
                            .padding(top = 2.dp),
                    ) {
                        items(3) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 10.dp)
                                    .height(120.dp)
                                    .background(color = Color.White, shape = RoundedCornerShape(8.dp))
                            )
                        }
                    }

                    Box(
                        modifier = Modifier
                            .size(80.dp)
                            .background(color = Color.White, shape = RoundedCornerShape(10.dp))
                            .align(Alignment.Center),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(color = ThemeColors.primary())
                    }
                } else if (!workers.isNullOrEmpty()) {
                    // Remembered inside this branch only; when the list empties and the branch
                    // leaves composition, the scroll position is discarded.
                    val lazyListState = rememberLazyListState()
                    val coroutineScope = rememberCoroutineScope()
                    // LaunchedEffect keyed on Unit starts each time this if-block enters
                    // composition, i.e. each time isLoading turns true while the list is shown,
                    // and scrolls back to the first row.
                    if (workerViewModel.isLoading) {
                        LaunchedEffect(Unit) {
                            lazyListState.scrollToItem(0)
                        }
                    }
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 8.dp)
                            .padding(top = 2.dp),
                        state = lazyListState,
                    ) {
                        // Re-reads the list for the item count; each row's content comes from
                        // WorkerListItemContent, applied to the item scope and index.
                        val data = workerViewModel.workerList ?: mutableListOf()
                        items(data.size) { index ->
                            WorkerListItemContent(data, this@WorkerFragment)(this, index)
                        }

                        // Footer spinner shown while more rows are being fetched.
                        if (workerViewModel.isListLoading) {
                            item {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 10.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    CircularProgressIndicator(modifier = Modifier.size(20.dp))
                                }
                            }
                        }

                        // When isEmptyList is set, the list ends with the guide image, which opens
                        // the mini program.
                        if (workerViewModel.isEmptyList) {
                            item {
                                ResImage(
                                    Modifier
                                        .fillMaxWidth()
                                        .singleClick { openRecommendMiniProgram() },
                                    R.drawable.ic_bottom_worker_recommend_guide
                                )
                            }
                        }

                        // Leaves 60dp under the last row, where the bottom guide image and the
                        // back-to-top button are drawn.
                        item {
                            VerticalSpace(60.dp)
                        }
                    }

                    // When mergedLiveData is true, the same guide image is pinned over the bottom
                    // of the list, outside the scrolling content.
                    if (workerViewModel.mergedLiveData.observeAsState().value == true) {
                        ResImage(
                            Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter)
                                .singleClick { openRecommendMiniProgram() },
                            R.drawable.ic_bottom_worker_recommend_guide
                        )
                    }

                    // derivedStateOf makes reads of reachedBottom change only when isScrolledToEnd
                    // flips. The load-more check runs during composition, so any recomposition
                    // while at the end calls loadWorkers(false) again once refreshJob is null or
                    // no longer active.
                    val reachedBottom by remember { derivedStateOf { lazyListState.isScrolledToEnd() } }
                    if (reachedBottom) {
                        val job = workerViewModel.refreshJob
                        if (job == null || !job.isActive) {
                            workerViewModel.loadWorkers(false)
                        }
                    }

                    // Appears once the seventh row (index 6) is the first visible one; index 5
                    // keeps it hidden. A tap reports the click and animates back to row 0.
                    val showBackTop by remember { derivedStateOf { lazyListState.firstVisibleItemIndex >= 6 } }
                    AnimatedVisibility(
                        visible = showBackTop,
                        modifier = Modifier
                            .padding(end = 20.dp, bottom = 30.dp)
                            .align(Alignment.BottomEnd)
                            .singleClick {
                                BuryTracker.report("HOME_BACK_TO_TOP")
                                coroutineScope.launch {
                                    lazyListState.animateScrollToItem(0)
                                }
                            }
                    ) {
                        Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null)
                    }
                } else {
                    // An empty result shows the recommendation empty state only when jumpLiveData
                    // holds 1; null or any other value shows the no-match state.
                    val workerType = filterShareViewModel.jumpLiveData.observeAsState().value
                    if (workerType == null || workerType != 1) {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            VerticalSpace(105.dp)
                            Box(modifier = Modifier.size(230.dp, 173.dp)) {
                                ResImage(
                                    Modifier
                                        .fillMaxSize()
                                        .align(Alignment.TopCenter),
                                    R.drawable.work_fragment_empty_icon
                                )
                                Text(
                                    "当前工作地暂无所选工种",
                                    modifier = Modifier
                                        .align(Alignment.BottomCenter)
                                        .padding(bottom = 19.dp),
                                    color = Color(0xFF1BCB9B),
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                            // The tap only shows a toast from this code.
                            Text(
                                "我要加急",
                                modifier = Modifier
                                    .background(Color(0xFF1BCB9B), RoundedCornerShape(17.dp))
                                    .singleClick { showToast("加急成功，平台将尽快上架相关工作") }
                                    .padding(horizontal = 24.dp, vertical = 8.dp),
                                color = Color.White,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    } else {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            VerticalSpace(60.dp)
                            // Empty state for jumpLiveData 1: an image with centred grey text,
                            // 10dp up from the bottom edge, and a contact button below.
                            Box(modifier = Modifier.size(234.dp, 217.dp)) {
                                ResImage(
                                    Modifier
                                        .fillMaxSize()
                                        .height(197.dp)
                                        .align(Alignment.TopCenter),
                                    R.drawable.ic_worker_recommend_empty
                                )
                                Box(
                                    modifier = Modifier
                                        .offset(y = (-10).dp)
                                        .align(Alignment.BottomCenter),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        "正在努力匹配合适的匹配内容\n如有疑问请及时与客户经理沟通",
                                        color = Color(0xFF999999),
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Normal,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                            // Opens the same mini program as the guide images.
                            Box(
                                modifier = Modifier
                                    .padding(top = 9.dp)
                                    .size(125.dp, 35.dp)
                                    .background(Color(0xFF1BCB9B), RoundedCornerShape(20.dp))
                                    .singleClick { openRecommendMiniProgram() },
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    "马上联系",
                                    color = Color.White,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a perfect-info card after every 7th item, cycling through the pending info types.
     */
    @Composable
    fun PerfectInfoView(position: Int = 0) {
        // A card is considered only at positions 7, 14, 21 and so on; position 0 is excluded,
        // although 0 % 7 == 0.
        if (position == 0 || position % 7 != 0) return
        // The pending info types; closing or completing a card removes its type, which shrinks
        // size and shifts which type later positions show.
        val size = workerViewModel.incompleteItems.size
        // Returning on an empty list also keeps the modulo below from dividing by zero.
        if (size == 0) return
        // Positions cycle through the pending types every size × 7 rows. With 3 types: 7 → index 7
        // → type 0, 14 → type 1, 21 → index 0 → last type, and 28 → index 7 → type 0 again. With a
        // single type, index is always 0, so that type shows at every seventh position.
        val index = position % (size * 7)
        // For a given index at most one i matches, so at most one card is drawn per position.
        workerViewModel.incompleteItems.forEachIndexed { i, type ->
            if (index == (i + 1) * 7 || (index == 0 && i == size - 1)) {
                // Reported from composition, so each recomposition of a shown card reports the
                // exposure again.
                BuryTracker.reportExposure("10213")
                // Codes 1–4 pick the card; other codes draw nothing. Each card's first lambda
                // drops the type when the card is dismissed. The second lambda reports the submit
                // and calls loadLocationThen with a lambda that adds only non-null values to
                // params; its trailing lambda removes the type.
                when (type) {
                    1 -> PerfectSalaryView(
                        { workerViewModel.incompleteItems.remove(type) },
                        { salaryUnit, minSalary, maxSalary ->
                            BuryTracker.report("RECRUIT_PERFECT__WORK_CARD")
                            workerViewModel.loadLocationThen({ params ->
                                if (salaryUnit != null) params["salaryUnit"] = salaryUnit
                                if (minSalary != null) params["minSalary"] = minSalary
                                if (maxSalary != null) params["maxSalary"] = maxSalary
                            }) { workerViewModel.incompleteItems.remove(type) }
                        }
                    )

                    2 -> PerfectSettlementView(
                        { workerViewModel.incompleteItems.remove(type) },
                        { settlementMethod ->
                            BuryTracker.report("RECRUIT_PERFECT__WORK_CARD")
                            workerViewModel.loadLocationThen({ params ->
                                if (settlementMethod != null) params["settlementMethod"] = settlementMethod
                            }) { workerViewModel.incompleteItems.remove(type) }
                        }
                    )

                    3 -> PerfectStaffSizeView(
                        { workerViewModel.incompleteItems.remove(type) },
                        { staffSize ->
                            BuryTracker.report("RECRUIT_PERFECT__WORK_CARD")
                            workerViewModel.loadLocationThen({ params ->
                                if (staffSize != null) params["staffSize"] = staffSize
                            }) { workerViewModel.incompleteItems.remove(type) }
                        }
                    )

                    4 -> PerfectDurationView(
                        { workerViewModel.incompleteItems.remove(type) },
                        { duration ->
                            BuryTracker.report("RECRUIT_PERFECT__WORK_CARD")
                            workerViewModel.loadLocationThen({ params ->
                                if (duration != null) params["duration"] = duration
                            }) { workerViewModel.incompleteItems.remove(type) }
                        }
                    )

                    else -> {}
                }
            }
        }
    }

    @Composable
    fun WorkerItemView(position: Int = 0, worker: Worker? = null, isRecommend: Boolean = false) {
        val tagList = mutableListOf<String>()
        worker?.tagList?.forEach {
            tagList.add(it.value)
        }
        // The top badge applies only to a worker flagged isTop in position 0 or 1.
        val isTop = worker?.isTop == true && position < 2
        Box(modifier = Modifier.fillMaxWidth()) {
            // Joined with "·", leaving out empty parts. Example: age "30" and empty nation give
            // the sex text + "·30岁". The sex falls back to a fixed default when null.
            val basicInfo = (worker?.sexStr ?: "男") +
                (if (worker?.age.isNullOrEmpty()) "" else "·${worker?.age}岁") +
                (if (worker?.nation.isNullOrEmpty()) "" else "·${worker?.nation}")
            // Empty when salary is null; otherwise the value follows a fixed label.
            val salary = if (worker?.salary == null) "" else "期望工资：${worker?.salary}"
            // Null fields fall back to a default name, an empty avatar and introduction, and no
            // work types. A tap reports WORKER_CLICK and opens the detail activity with the card
            // id, or 0 when it is null, only while a context is attached.
            BasicInfoView(
                worker?.userNameStr ?: "先生",
                worker?.headImg ?: "",
                worker?.certificationFlag == true,
                info = basicInfo,
                salary = salary,
                workTypes = worker?.workTypeAnnotatedString ?: ArrayList(),
                introduction = worker?.selfIntroduction ?: "",
                isTop = isTop,
                isRecommend = isRecommend,
                tags = tagList,
                onClick = {
                    BuryTracker.report("WORKER_CLICK")
                    context?.let { WorkerDetailActivity.startActivity(it, worker?.workerVisitingCardBaseId ?: 0L) }
                },
                contentPadding = 0.dp,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Label and value in two colours. The areas are joined with "/", e.g. ["A",
                    // "B"] → "A/B", and become empty when workArea is null.
                    val area = buildAnnotatedString {
                        withStyle(SpanStyle(color = Color(0xFF333333))) {
                            append("地区: ")
                        }
                        withStyle(SpanStyle(color = Color(0xFF999999))) {
                            append(worker?.workArea?.joinToString("/") ?: "")
                        }
                    }
                    Text(
                        area,
                        modifier = Modifier
                            .padding(start = 2.dp, end = 5.dp)
                            .weight(1f),
                        color = ThemeColors.textColor(),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // Reports the tap, then passes the card id (possibly null) and the child
                    // fragment manager to checkAndShowDialog.
                    Row(
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .background(ThemeColors.primary(), RoundedCornerShape(14.dp))
                            .padding(horizontal = 10.dp, vertical = 5.dp)
                            .singleClick {
                                BuryTracker.report("WORKER_CONTACT")
                                contactWorkerViewModel.checkAndShowDialog(worker?.workerVisitingCardBaseId, childFragmentManager)
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ResImage(resId = R.drawable.ic_fragment_worker_phone)
                        // relationshipFlag takes precedence; otherwise workerUiType 2 or 3 picks
                        // the exclusive label, and any other value, null included, picks the
                        // default.
                        val contactText = if (worker?.relationshipFlag == true) {
                            "再次联系"
                        } else {
                            when (worker?.workerUiType) {
                                2, 3 -> "专属联系"
                                else -> "立即联系"
                            }
                        }
                        Text(
                            contactText,
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }

            // With no currentWorker, the badge opens the release-card route, but only while the
            // fragment is added. Otherwise it resolves IWorkerView through the cache and
            // ServiceLocator, as searchView does, and calls updateStatus with the current card id
            // as text and -1.
            if (isTop) {
                CenterText(
                    "我要置顶",
                    Modifier
                        .padding(top = 25.dp)
                        .background(color = Color(0x99FF0000), shape = RoundedCornerShape(topStart = 96.dp, bottomStart = 96.dp))
                        .size(65.dp, 28.dp)
                        .align(Alignment.TopEnd)
                        .singleClick {
                            if (workerViewModel.currentWorker == null) {
                                if (isAdded) {
                                    buildPostcard("/main/release_worker_card").navigation(context)
                                }
                            } else {
                                BuryTracker.report("PUBLISH_WORK_TOP")
                                val key = IWorkerView::class.java
                                var service = serviceCache()[key]
                                if (service == null) {
                                    service = ServiceLocator.getInstance().getService(key)
                                    if (service != null) serviceCache()[key] = service
                                }
                                (service as? IWorkerView)?.updateStatus(
                                    workerViewModel.currentWorker?.workerVisitingCardBaseId.toString(),
                                    -1
                                )
                            }
                        },
                    Color.White,
                    12.sp,
                    FontWeight.Bold,
                )
            }
        }
    }

    /**
     * Divides by the current screen density, e.g. 300px at density 2.5 → 120dp.
     */
    @Composable
    fun px2Dp(px: Float): Dp = with(LocalDensity.current) { px.toDp() }

    /**
     * Opens the mini program at the given path, then reports the click; shared by both guide
     * images and the contact button.
     */
    fun openRecommendMiniProgram() {
        WxShareHelper.launchMiniProgram("YOUR_MINI_PROGRAM_ID", "/subPackages/addAccountManager/index")
        BuryTracker.report("EXCLUSIVE_RECOMMENDATION_BUSINESS_QR_CODE_CLICK")
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so each is removed when the view is destroyed
     * and registered again when onContentLoaded runs for a new view.
     */
    fun initObserver() {
        // Shows RefreshJobDialog at most once per install. The stored flag is checked first and
        // set only after a dialog is actually shown, which needs a positive recruitCount, non-null
        // recruitInfo and an attached activity. Missing counts default to 1, 0 and 1.
        workerViewModel.oldUserLiveData.observeWithDisplayStatus(
            lifecycleEvents, viewLifecycleOwner, delayed = true, delayMillis = 1000L
        ) { info ->
            if (info != null && (info.recruitCount ?: 0) > 0 &&
                !KvStore.getBoolean(StorageKeys.getRefreshJobInfoDialogKey(), false)
            ) {
                val recruitInfo = info.recruitInfo
                if (recruitInfo != null && activity != null) {
                    RefreshJobDialog(
                        recruitInfo,
                        info.refreshRecruitWorkBeanNum ?: 1,
                        info.ownWorkBean ?: 0,
                        info.recruitCount ?: 1
                    ).showDialog(childFragmentManager, 1, PriorityType.WORKER_REFRESH_HIRING_INFO.priority)
                    KvStore.put(StorageKeys.getRefreshJobInfoDialogKey(), true)
                }
            }
        }

        // Acts only on the first login (loginCount 1). With no recruit posts, the not-published
        // dialog shows only if a selected worker type was cached. With posts and topFlag not true,
        // the top dialog shows after an exposure report. No flag is stored, so each delivery
        // meeting these conditions shows the dialog again.
        workerViewModel.newUserLiveData.observeWithDisplayStatus(
            lifecycleEvents, viewLifecycleOwner, delayed = true, delayMillis = 1000L
        ) { info ->
            if (info != null && info.loginCount == 1) {
                if ((info.recruitCount ?: 0) <= 0) {
                    if (!KvStore.getString(StorageKeys.cachedSelectedWorkerTypeKey(), null).isNullOrEmpty()) {
                        activity?.let {
                            HasNotPublishSuccessJobInfoDialog(it)
                                .showDialog(childFragmentManager, 1, PriorityType.WORKER_REFRESH_HIRING_INFO.priority)
                        }
                    }
                } else if (info.topFlag != true && activity != null) {
                    BuryTracker.reportExposure("152007")
                    TopDialog(info.recruitInfo?.id)
                        .showDialog(childFragmentManager, 1, PriorityType.WORKER_REFRESH_HIRING_INFO.priority)
                }
            }
        }

        // A true refresh event reloads everything; false or null is ignored.
        userStateViewModel.refreshEvent.observeWithDisplayStatus(
            lifecycleEvents, viewLifecycleOwner, delayed = true, delayMillis = 500L
        ) {
            if (it == true) {
                workerViewModel.refreshAll()
            }
        }

        // Only LOGIN refreshes the VIP state; other login events are ignored.
        getEvent<LoginEvent>("LOGIN_KEY_LOGIN").observe(viewLifecycleOwner) { state ->
            if (state == LoginEvent.LOGIN) {
                userStateViewModel.refreshVipState()
            }
        }

        // Reloads when identity becomes 1, but only while resumed and with no load already
        // running.
        userStateViewModel.identityLiveData.observe(viewLifecycleOwner) {
            if (lifecycleEvents.value == DialogState.RESUME && it != null && it == 1 && !workerViewModel.isLoading) {
                workerViewModel.loadWorkers(true)
            }
        }

        // shownBannerIds is emptied on each pause, and banner exposure is reported again on each
        // resume.
        lifecycleEvents.observe(viewLifecycleOwner) {
            if (it == DialogState.PAUSE) {
                workerViewModel.shownBannerIds.clear()
            }
            if (it == DialogState.RESUME) {
                workerViewModel.reportBannerExposure()
            }
        }

        // Fires when a banner page writes bannerData and reports banner exposure.
        workerViewModel.bannerData.observeWithDisplayStatus(
            lifecycleEvents, viewLifecycleOwner, direct = true, delayMillis = 50L
        ) {
            workerViewModel.reportBannerExposure()
        }

        // A true login request opens the WeChat recommendation dialog.
        filterShareViewModel.loginRequestLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                WorkerRecommendWeXinDialog().showDialog(childFragmentManager)
            }
        }

        filterShareViewModel.jumpLiveData.observe(viewLifecycleOwner) {
            // Only a changed value is forwarded, because each change of workerViewModel.tabIndexEvent
            // triggers a full reload below.
            if (workerViewModel.tabIndexEvent.value != it) {
                // postValue hands the value to the main thread asynchronously, so
                // tabIndexEvent.value keeps the old value until it is dispatched.
                workerViewModel.tabIndexEvent.postValue(it!!)
            }
        }

        // Every dispatched tab index triggers loadWorkers(true), whatever the value.
        workerViewModel.tabIndexEvent.observeWithDisplayStatus(
            lifecycleEvents, viewLifecycleOwner, delayed = true, delayMillis = 50L
        ) {
            workerViewModel.loadWorkers(true)
        }

        // Reloads only when the login state turns true.
        userStateViewModel.loggedIn.observeWithDisplayStatus(
            lifecycleEvents, viewLifecycleOwner, delayed = true, delayMillis = 50L
        ) {
            if (it) {
                workerViewModel.loadWorkers(true)
            }
        }

        // The value already held when observing starts is skipped, so the reset isn't replayed
        // when a new view lifecycle starts observing.
        var skipHeldValue = userStateViewModel.loggedIn.value != null
        userStateViewModel.loggedIn.observe(viewLifecycleOwner) {
            if (skipHeldValue) {
                skipHeldValue = false
                return@observe
            }
            // Posting 0 resets the jump value; it reaches tabIndexEvent, and so a reload, only if
            // that differs from the current tab index.
            if (it) {
                filterShareViewModel.jumpLiveData.postValue(0)
            }
        }

        // Unlike the loggedIn observer above, this one does not skip the value held at
        // registration, so an already selected identity posts 0 immediately.
        userStateViewModel.selectedIdentity.observe(viewLifecycleOwner) {
            filterShareViewModel.jumpLiveData.postValue(0)
        }
    }

    /**
     * Observers are registered first, and then the initial full refresh, the boss-login check and
     * the identity load are started.
     */
    override fun onContentLoaded() {
        initObserver()

        workerViewModel.refreshAll(true)
        workerViewModel.checkBossLogin()

        userStateViewModel.loadSelectIdentity()
    }

    @Composable
    override fun renderContent() {
        // The screen is composed first and the flag-driven dialogs after it.
        SelectLocationView()
        ShowDialog()
    }

    @Composable
    fun ShowDialog() {
        // Both buttons clear showSysTipDialog, which removes the dialog on the next recomposition;
        // the confirm also loads the current worker's detail, using id 0 when there is none.
        if (workerViewModel.showSysTipDialog) {
            ShowRefreshDialog(workerViewModel.sysBean?.paramValue ?: "",
                {
                    workerViewModel.showSysTipDialog = false
                },
                {
                    workerViewModel.showSysTipDialog = false
                    val workBean = workerViewModel.currentWorker?.workerVisitingCardBaseId ?: 0L
                    workerViewModel.loadWorkerDetail(workBean)
                })
        }

        // Both actions clear isTopWorker; the confirm also posts changeHomeIndex with 0 on
        // BusUtils.
        if (workerViewModel.isTopWorker) {
            ShowRefreshSuccessTopDialog({
                workerViewModel.isTopWorker = false
            },
                {
                    workerViewModel.isTopWorker = false
                    BusUtils.post("changeHomeIndex", 0)
                })
        }

        // Both actions clear isRecommended. The confirm reports the click, resolves IWorkerView
        // the same way as the top badge, and calls updateStatus with the current card id as text
        // and -1.
        if (workerViewModel.isRecommended) {
            ShowRefreshSuccessNoTopDialog({
                workerViewModel.isRecommended = false
            },
                {
                    BuryTracker.report("PUBLISH_WORK_TOP")
                    workerViewModel.isRecommended = false
                    val key = IWorkerView::class.java
                    var service = serviceCache()[key]
                    if (service == null) {
                        service = ServiceLocator.getInstance().getService(key)
                        if (service != null) serviceCache()[key] = service
                    }
                    (service as? IWorkerView)?.updateStatus(
                        workerViewModel.currentWorker?.workerVisitingCardBaseId.toString(),
                        -1
                    )
                })
        }
    }

    /**
     * This and the following dialog-host overrides pass their arguments and results straight
     * through to dialogDelegate; only getQueue2 goes to priorityDialogDelegate.
     */
    override fun getPrimaryFragmentManager(): WarpFragmentManager {
        return dialogDelegate.getPrimaryFragmentManager()
    }

    override fun getSecondaryFragmentManager(): WarpFragmentManager {
        return dialogDelegate.getSecondaryFragmentManager()
    }

    override fun getQueue(): l_2 {
        return dialogDelegate.getQueue()
    }

    override fun getQueue2(): n_2 {
        return priorityDialogDelegate.getQueue2()
    }

    override fun getDialogKey(): String {
        return dialogDelegate.getDialogKey()
    }

    override fun onDialogShown(dialog: j_2) {
        dialogDelegate.onDialogShown(dialog)
    }

    override fun onDialogEvent(dialog: j_2, event: Any) {
        dialogDelegate.onDialogEvent(dialog, event)
    }

    override fun tryDismiss(
        dialog: j_2,
        persist: Boolean
    ): Boolean {
        return dialogDelegate.tryDismiss(dialog, persist)
    }

    override fun onDialogHidden(dialog: j_2) {
        dialogDelegate.onDialogHidden(dialog)
    }
}
