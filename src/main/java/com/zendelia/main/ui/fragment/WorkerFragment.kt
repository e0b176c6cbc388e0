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

import org.koin.android.ext.android.inject

/**
 * worker Fragment.
 */
class WorkerFragment : Fragment() {

    private val workerViewModel: HomeWorkerViewModel by activityViewModels()
    private val filterViewModel: WorkerFilterViewModel by activityViewModels()
    private val accountManager: AccountManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeViewExt.compose(this) {
        SelectLocationView()
    }

    @Composable
    private fun SelectLocationView() {
        LifecycleOwnerComposeTheme {
            // Holds the state object itself so that ListView reads and saves the same offset the
            // scroll connection writes.
            var offset = remember { mutableFloatStateOf(0f) }
            // Starts as the dp number of 40.dp and is replaced by whatever height ListView reports
            // on its first size change.
            var mMaxOffset by remember { mutableFloatStateOf(40.dp.value) }
            // Moves the header with the list until it is fully shown (0) or fully hidden (-mMaxOffset)
            val nestScroll = remember {
                object : NestedScrollConnection {
                    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                        // Worked example with mMaxOffset 40: offset -10 and a drag of -50 give
                        // -60, which is clamped to -40, so -30 is consumed and the other -20
                        // reaches the list. Offset -10 and a drag of +25 give +15, which is
                        // clamped to 0, so only +10 is consumed.
                        var newOffset = offset.floatValue + available.y
                        var consumedY = available.y
                        // The header offset always stays within [-mMaxOffset, 0]. Only the part of
                        // the drag that moves the header is consumed, so scrolls in either
                        // direction pass through once the header hits a bound.
                        if (newOffset >= 0f) {
                            consumedY = 0 - offset.floatValue
                            newOffset = 0f
                        } else if (newOffset <= -mMaxOffset) {
                            newOffset = -mMaxOffset
                            consumedY = -mMaxOffset - offset.floatValue
                        }
                        offset.floatValue = newOffset
                        return Offset(0f, consumedY)
                    }
                }
            }
            val listState = rememberLazyListState()

            val banners = workerViewModel.banner.observeAsState().value.orEmpty()

            // This runs in the composition body, so every recomposition checks it again.
            // setFirstResume(true) comes before refresh so that later passes see firstResume and
            // skip the refresh.
            if (filterViewModel.filterPageSize.observeAsState().value == 1 && !filterViewModel.firstResume) {
                filterViewModel.setFirstResume(true)
                accountManager.refresh()
            }

            // An empty banner list shows the empty-record screen instead, with no filter menu,
            // list or nested scrolling.
            if (banners.isNotEmpty()) {
                Column(modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(nestScroll)) {
                    Box(modifier = Modifier.background(Color.White)) {
                        Image(
                            painter = painterResource(R.drawable.icon_worker_header),
                            contentDescription = "",
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.FillWidth
                        )
                        BannerView(banners)
                    }
                    WorkerFilterMenu()
                    // The list's measured height becomes the limit for how far the header may
                    // scroll away.
                    ListView(listState, offset) { height ->
                        mMaxOffset = height.toFloat()
                    }
                }
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0xFFF4F6FF))
                ) {
                    Image(
                        painter = painterResource(R.drawable.icon_worker_header),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopCenter),
                        contentScale = ContentScale.FillWidth
                    )
                    ComposeViewExt.EmptyRecommendData(
                        R.mipmap.icon_no_recrod,
                        stringResource(id = R.string.no_record)
                    )

                }
            }
        }
    }

    @Composable
    private fun BannerView(banners: List<BannerDataBean?>) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .padding(top = 72.dp)
                    .fillMaxWidth(0.9f)
            ) {
                BannerCarousel(
                    data = banners,
                    bannerItem = { index ->
                        val bean = banners[index]
                        if (bean != null) {
                            // Each banner item writes its own index here whenever it composes.
                            // Null beans leave the previous selection in place.
                            workerViewModel.selectedBanner.value = Pair(index, bean)
                        }
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .clickableNoRipple {
                                    // A null bean jumps with empty name and address and is tracked
                                    // with id -1.
                                    CommonUtils.handleJump(bean?.name ?: "", bean?.jumpAddress ?: "")
                                    BuryTracker.track(
                                        "FIND_THE_WORKER_TO_CLICK_ON_THE_TOP_BANNER",
                                        (bean?.id ?: -1).toString()
                                    )
                                }
                        ) {
                            Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                                ComposeViewExt.HeightSpacer(8.dp)
                                ComposeViewExt.NetworkImage(
                                    bean?.imgUrl,
                                    Modifier
                                        .fillMaxWidth()
                                        .clip(RoundedCornerShape(8.dp))
                                        .height(58.dp),
                                    ContentScale.FillBounds
                                )
                            }
                            if (bean != null) {
                                // Only bannerType 2 gets the shadowed text overlay, placed at 52%
                                // of the item's height from centre toward the bottom.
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

    @OptIn(ExperimentalMaterial3Api::class)
    @SuppressLint("CoroutineCreationDuringComposition")
    @Composable
    private fun ListView(
        listState: LazyListState,
        offset: MutableFloatState,
        onHeightChanged: (Int) -> Unit,
    ) {
        // Starts at Int.MAX_VALUE so the first measured height always differs from it and is
        // reported.
        val maxHeight = remember { mutableIntStateOf(Int.MAX_VALUE) }
        val refreshState =
            rememberPullToRefreshState()
        val coroutineScope = rememberCoroutineScope()
        val workers = filterViewModel.workerList.observeAsState().value.orEmpty()

        // This is read during composition, and each pass that sees a non-null event launches a
        // scroll. Both scroll types jump to the first item.
        filterViewModel.scrollEvent.observeAsState().value?.let { type ->
            when (type) {
                WorkerFilterViewModel.ScrollType.SCROLL_TO_TOP -> coroutineScope.launch {
                    listState.scrollToItem(0)
                }

                WorkerFilterViewModel.ScrollType.SCROLL_TO_START -> coroutineScope.launch {
                    listState.scrollToItem(0)
                }
            }
        }

        ComposeViewExt.ReloadWrapper({
            // Retrying refreshes the account and sends APPLY_ORDER with an empty bundle to the
            // fragment result listener.
            triggerAccountManager()
        }) {
            ComposeViewExt.RefreshWrapper({
                // A pull-to-refresh only posts the flag; the view model does the reload.
                filterViewModel.refreshed
                    .postValue(true)
            }, refreshState) {
                val isScrolling by remember(listState) {
                    derivedStateOf { listState.isScrollInProgress }
                }
                // Keyed on the scrolling flag, so it runs only when scrolling starts or stops. The
                // header offset is saved only when scrolling stops.
                LaunchedEffect(isScrolling) {
                    if (!isScrolling) {
                        filterViewModel.setScrollY(offset.floatValue)
                    }

                }
                LazyColumn(
                    modifier = Modifier
                        .background(Color(0xFFF4F6FF))
                        .fillMaxHeight()
                        .onSizeChanged { size ->
                            if (maxHeight.intValue != size.height) {
                                maxHeight.intValue = size.height
                                onHeightChanged(size.height)
                            }
                        },
                    state = listState
                ) {
                    itemsIndexed(workers) { index, item ->
                        if (index != 0 && index % 5 == 0) {
                            ComposeViewExt.HeightSpacer(12.dp, Color(0xFFF4F6FF))
                        }

                        // Null entries keep their slot in the list and show a placeholder row.
                        if (item != null) {
                            WorkerItem(uiItem = item)
                        } else {
                            WorkItemPlaceHolder()
                        }
                    }
                    item {
                        ComposeViewExt.HeightSpacer(12.dp, Color(0xFFF4F6FF))
                    }
                    item {
                        val value =
                            filterViewModel.loadMoreState.observeAsState().value
                        // Only a loadMoreState of exactly 1 shows the worker-recommend footer.
                        // Null and every other value show the plain no-more footer.
                        if (
                            value == null || value != 1
                        ) {
                            ComposeViewExt.LoadNoMore()
                        } else {
                            ComposeViewExt.LoadNoMoreWorkerRecommend()
                        }
                    }
                    item {
                        // Adds 107dp of room at the end while footerVisible is true.
                        if (workerViewModel.footerVisible.observeAsState().value == true) {
                            ComposeViewExt.HeightSpacer(107.dp)
                        }
                    }
                }
            }
        }
    }


    private fun triggerAccountManager() {
        accountManager.refresh()
        setFragmentResult(RequestKey.APPLY_ORDER, Bundle.EMPTY)
    }
}
