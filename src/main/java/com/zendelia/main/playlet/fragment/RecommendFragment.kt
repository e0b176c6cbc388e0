/*
 * Shows a recommendation feed as a Compose LazyColumn inside a fragment, grouping the play list
 * into white rounded cards, with a View-based banner carousel at the top when banner data exists.
 * RecommendViewModel supplies the play list, banner list, paging flags and the card controllers,
 * while the activity-scoped TheaterViewModel relays raw touch events that are checked against the
 * banner's bounds. Whenever scrolling goes idle, updateVideoPlayback walks the card controllers
 * and starts at most one video whose container lies inside the visible band, pausing the rest.
 * onPause and onResume toggle a flag that forces every video to pause. onContentLoaded registers
 * the observers before the first refreshData, and onDestroyView releases the cards against the
 * view lifecycle owner.
 */
package com.zendelia.main.playlet.fragment

import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.base.ui.BaseFragmentCompose
import com.zendelia.main.R
import com.zendelia.main.playlet.activity.PlayLetPlayActivity
import com.zendelia.main.playlet.entities.BannerListData
import com.zendelia.main.playlet.entities.PlayLetItemBean
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

import unnamed.LoadingView
import unnamed.NetworkImage
import unnamed.PullRefreshLayout
import unnamed.ResImage
import unnamed.TextPrimary
import unnamed.TextSecondary
import unnamed.click
import unnamed.dpToPx
import unnamed.statusBarHeight

class RecommendFragment : BaseFragmentCompose() {
    private val theaterViewModel by activityViewModels<TheaterViewModel>()
    private val recommendViewModel by viewModels<RecommendViewModel>()
    /**
     * Set true in onPause and false in onResume; while true, updateVideoPlayback only pauses and
     * never starts a video.
     */
    private var paused = false

    /**
     * Built once per fragment instance, on first access from BannerView's factory or the touch
     * observer. It reads context and viewLifecycleOwner at that moment, so first access must
     * happen while the fragment view exists.
     */
    private val banner by lazy {
        val fragmentContext = context
        Banner<BannerListData, BannerAdapter<BannerListData, BaseViewHolder>>(
            fragmentContext
        ).apply {
            // -1 is MATCH_PARENT for the width; the 103dp height is converted to pixels.
            layoutParams =
                    ViewGroup.LayoutParams(-1, dpToPx(103))
            // With a null context no adapter is set, so the banner has nothing to render pages
            // with.
            if (fragmentContext != null) {
                setAdapter(object : BannerAdapter<BannerListData, BaseViewHolder>(ArrayList()) {
                    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
                        BaseViewHolder(ComposeView(fragmentContext).apply {
                            layoutParams = ViewGroup.LayoutParams(-1, -1)
                        })

                    override fun onBindView(
                        holder: BaseViewHolder,
                        data: BannerListData,
                        position: Int,
                        size: Int
                    ) {
                        (holder.itemView as ComposeView).setContent {
                            NetworkImage(data.playletInfoDTO?.playletCover, Modifier.fillMaxSize())
                        }
                    }
                })
            }
            // Registers the banner with the fragment lifecycle so the library can manage its
            // looping as the fragment starts and stops.
            addBannerLifecycleObserver(this@RecommendFragment)
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // The selected page index is stored in the view model, and BannerView reads it
                    // to highlight the matching indicator dot.
                    recommendViewModel.setPage(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // Each banner emission replaces the pages; observation is bound to the view lifecycle,
            // not the fragment.
            recommendViewModel.getBannerLiveData().observe(viewLifecycleOwner) {
                setDatas(it)
            }
            // The carousel advances every 5000 ms.
            setLoopTime(5000L)
        }
    }

    @Composable
    fun ReCommendContentView(
        list: List<PlayLetItemBean> = ArrayList(),
        onRetry: () -> Unit = {},
        itemContent: @Composable (Int) -> Unit = {},
    ) {
        // Remembered so scroll position survives recomposition; the derived states below read it.
        val state = rememberLazyListState()
        LazyColumn(state = state) {
            // When hasMore() is true, the whole list is replaced by one full-size clickable box
            // that calls onRetry, and nothing below is shown.
            if (recommendViewModel.hasMore()) {
                item {
                    Box(Modifier.fillParentMaxSize().clickable(onClick = onRetry))
                }
            } else if (list.isEmpty()) {
                item {
                    Spacer(Modifier.fillParentMaxSize())
                }
            } else {
                // The banner row appears only when the banner list is non-null and non-empty.
                if (!recommendViewModel.getBannerList().isNullOrEmpty()) {
                    item {
                        BannerView()
                    }
                }

                // The first card holds up to six entries: with 4 items it is subList(0, 4); with
                // 20 items it holds indices 0 to 5.
                val contentList = list.subList(0, minOf(6, list.size))
                if (contentList.isNotEmpty()) {
                    item {
                        BaseBgView {
                            contentList.forEach { ItemView(it) }
                        }
                    }
                }

                // Index 6 gets a card of its own; getOrNull returns null when the list has six or
                // fewer items, so the card is skipped.
                val overlayPlayletInfo = list.getOrNull(6)
                if (overlayPlayletInfo != null) {
                    item {
                        BaseBgView {
                            ItemView(overlayPlayletInfo)
                        }
                    }
                }

                // The third card covers list[7..12].
                if (list.size > 7) {
                    // For example, with 10 items this is subList(7, 10), a card with three
                    // entries.
                    val sublist = list.subList(7, minOf(13, list.size))
                    item {
                        BaseBgView {
                            sublist.forEach { ItemView(it) }
                        }
                    }
                }

                if (list.size > 13) {
                    // From index 13 on, each entry becomes a separate lazy item wrapped in its own
                    // card.
                    val v4List = list.subList(13, list.size)
                    items(v4List) { item ->
                        BaseBgView {
                            ItemView(item)
                        }
                    }
                }

                // The loading indicator is appended after all cards while a fetch is running.
                if (recommendViewModel.isFetching()) {
                    item { LoadingView() }
                }
                // Once the view model reports the end, a 10dp spacer closes the list.
                if (recommendViewModel.isEnded()) {
                    item { Spacer(Modifier.height(10.dp)) }
                }
            }
        }
        // derivedStateOf recomputes only when scroll or layout info changes. It is true when
        // scrolling has stopped and the last visible index equals the final item index: with 12
        // items, a visible last index of 11.
        val scrollAtEnd by remember {
            derivedStateOf {
                !state.isScrollInProgress && state.layoutInfo.visibleItemsInfo.lastOrNull()?.index == state.layoutInfo.totalItemsCount - 1
            }
        }
        // refresh runs directly in the composable body, so it repeats on each recomposition of
        // this scope while scrollAtEnd stays true.
        if (scrollAtEnd) {
            recommendViewModel.refresh()
        }
        val scrollIdle by remember {
            derivedStateOf { !state.isScrollInProgress }
        }
        // Playback is re-evaluated from the composable body each time this scope recomposes while
        // scrolling is idle.
        if (scrollIdle) {
            updateVideoPlayback()
        }
    }

    /**
     * Pauses every registered controller, whether it is visible or not.
     */
    private fun pauseAllVideos() {
        recommendViewModel.getCardControllers().values.forEach {
            it.cardController.pauseVideo()
        }
    }

    private fun updateVideoPlayback() {
        if (paused) {
            pauseAllVideos()
            return
        }
        // isStart makes only the first qualifying card, in the map's iteration order, start
        // playing; every later card is paused even if it is fully visible.
        var isStart = false
        recommendViewModel.getCardControllers().values.forEach {
            val parentView = it.parentView
            val location = IntArray(2)
            // Window coordinates; location[1] is the top edge of the card container.
            parentView.getLocationInWindow(location)
            // A card qualifies if its bottom is above the fragment view's height, its top lies
            // more than the status bar plus 90dp below the window top, and its x is positive. At
            // density 3 with an 80px status bar, the top must exceed 350px. If the view is null,
            // the height bound is 0 and no card qualifies.
            if (!isStart && location[1] + parentView.height < (view?.height ?: 0) && location[1] - statusBarHeight() - dpToPx(
                    90
                ) > 0 && location[0] > 0
            ) {
                LogUtils.d(
                    "RecommendVideoShow====>item===${it.playLetItemBean.playletName}====${location[1] - statusBarHeight() - dpToPx(
                        90
                    )}==${it.cardController.isPlaying}==${location[1] + parentView.height}==${view?.height ?: 0}==${location[0]}"
                )
                it.cardController.startPlay(true)
                isStart = true
            } else {
                LogUtils.d(
                    "RecommendVideo====>item===${it.playLetItemBean.playletName}====${location[1] - statusBarHeight() - dpToPx(
                        90
                    )}==${it.cardController.isPlaying}==${location[1] + parentView.height}==${view?.height ?: 0}==${location[0]}"
                )
                it.cardController.pauseVideo()
            }
        }
        println("RecommendVideo-----------------------------------------------------------------")
    }

    @Composable
    override fun renderContent() {
        // While refreshing, a full-screen loader replaces everything, so the pull layout below is
        // only composed when isRefreshing() was false at this check.
        if (recommendViewModel.isRefreshing()) {
            LoadingView()
            return
        }
        // The indicator lambda draws nothing, so pull feedback comes only from the layout itself.
        PullRefreshLayout(
            recommendViewModel.isRefreshing(),
            onRefresh = { recommendViewModel.refreshData(viewLifecycleOwner) },
            indicator = { _, _ -> }
        ) {
            ReCommendContentView(
                recommendViewModel.getPlayList() ?: ArrayList(),
                { recommendViewModel.refreshData(viewLifecycleOwner) }
            ) { index ->
                recommendViewModel.getPlayList()?.getOrNull(index)?.let {
                    BaseBgView { ItemView(it) }
                }
            }
        }
    }

    private fun observeViewModels() {
        // When the value is true, only controllers that are currently playing are unmuted; any
        // other controller, or any false value, is muted.
        recommendViewModel.getLoginLiveData().observe(viewLifecycleOwner) { isOpen ->
            recommendViewModel.getCardControllers().values.forEach {
                if (isOpen && it.cardController.isPlaying) {
                    it.cardController.setMute(false)
                } else {
                    it.cardController.setMute(true)
                }
            }
        }
        theaterViewModel.getTouchEvent().observe(
            viewLifecycleOwner
        ) { motionEvent ->
            when (motionEvent?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The non-null assertion holds because a null event gives a null action, which
                    // matches no branch.
                    val x = motionEvent!!.rawX
                    val y = motionEvent.rawY
                    val location = IntArray(2)
                    // Reading banner here builds it if BannerView has not done so yet.
                    banner.getLocationInWindow(location)
                    val bannerX: Int = location[0]
                    val bannerY: Int = location[1]
                    // The event uses raw screen coordinates and the banner uses window
                    // coordinates, with strict bounds. For example, a banner at (0, 300) that is
                    // 309px tall accepts a press at y = 400. A press inside sets the VIP flag to
                    // false; any up or cancel event restores it to true.
                    if (x > bannerX && x < bannerX + banner.width && y > bannerY && y < bannerY + banner.height) {
                        theaterViewModel.getVipLiveData().value = false
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    theaterViewModel.getVipLiveData().value = true
                }
            }

        }
    }

    /**
     * Observers are registered before the first refresh so that no emission is missed.
     */
    override fun onContentLoaded() {
        observeViewModels()
        recommendViewModel.refreshData(viewLifecycleOwner)
    }

    override fun onDestroyView() {
        // Cards are released before super.onDestroyView, while viewLifecycleOwner is still
        // available.
        recommendViewModel.releaseCards(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The flag is set before pausing so any later updateVideoPlayback call keeps the videos
        // paused until onResume.
        paused = true
        pauseAllVideos()
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // Recomputes which card should play now that the flag has been cleared.
        updateVideoPlayback()
    }

    @Composable
    fun BannerView() {
        BaseBgView {
            // The factory hands back the same lazily built banner instance, and the empty update
            // means Compose never pushes state into it; page data arrives only through the
            // LiveData observer.
            AndroidView(
                factory = { banner },
                update = {})
            Row(
                Modifier
                    .align(Alignment.CenterHorizontally)
            ) {
                // One 8dp dot per banner entry: the current page is solid orange and the others
                // are translucent.
                recommendViewModel.getBannerList()?.forEachIndexed { index, _ ->
                    Spacer(
                        Modifier
                            .padding(start = 4.dp, top = 10.dp, end = 4.dp)
                            .size(8.dp, 8.dp)
                            .background(
                                if (recommendViewModel.getPage() == index) Color(0xFFED712E) else Color(
                                    0x33F1A139
                                ), CircleShape
                            )
                    )
                }
            }
        }
    }

    @Composable
    fun BaseBgView(block: @Composable ColumnScope.() -> Unit) {
        // Modifier order matters here: the first padding acts as an outer margin, the background
        // is drawn inside it, and the final 10dp padding insets the content.
        Column(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp, bottom = 10.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            block()
        }
    }

    @Composable
    fun ItemView(bean: PlayLetItemBean = PlayLetItemBean()) {
        // Tapping anywhere on the row opens the player with the item's id, or 0 if the id is null.
        // The tap does nothing when the fragment has no context.
        Box(modifier = Modifier
            .fillMaxWidth()
            .click {
                val ctx = context ?: return@click
                PlayLetPlayActivity.startPlayLet(
                    ctx,
                    bean.playletInfoId ?: 0L
                )
            }) {
            NetworkImage(
                bean.playletCover,
                Modifier
                    .size(75.dp, 103.dp)
                    .clip(RoundedCornerShape(8.dp))
            )
            // The 85dp start offset is the 75dp cover plus a 10dp gap; every text column below
            // uses the same offset.
            Row(
                Modifier
                    .padding(start = 85.dp, top = 3.dp)
                    .fillMaxWidth()
            ) {
                Text(
                    bean.playletName ?: "",
                    modifier = Modifier.widthIn(max = 120.dp),
                    color = TextPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // weight(1f) gives the view count whatever width the capped title leaves, and it
                // is aligned to the title's bottom.
                Text(
                    bean.lookViewStr ?: "",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .weight(1f)
                        .align(Alignment.Bottom),
                    color = TextSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            Text(
                bean.briefIntroduction ?: "",
                modifier = Modifier
                    .padding(start = 85.dp, top = 27.dp)
                    .heightIn(max = 36.dp)
                    .align(Alignment.TopStart),
                color = TextPrimary,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis
            )
            // A decorative play badge pinned to the bottom-left of the text column; it has no
            // click handler of its own, so taps fall through to the row's click.
            Row(
                Modifier
                    .padding(start = 85.dp, bottom = 3.dp)
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                Color(
                                    0xFFF1A139
                                ), Color(0xFFED712E)
                            )
                        ), RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 9.dp, vertical = 3.dp)
                    .align(Alignment.BottomStart),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ResImage(
                    Modifier
                        .padding(top = 1.dp, end = 4.dp)
                        .size(14.dp, 14.dp),
                    R.drawable.ic_playlet_play
                )
                Text(
                    "\u7acb\u5373\u89c2\u770b",
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            val hasLike = bean.hasLike == true
            // Local state lets the button switch immediately after a tap without waiting for new
            // server data.
            var collected by remember { mutableStateOf(false) }
            // Keep the local follow state in sync with the server value
            LaunchedEffect(hasLike) {
                collected = hasLike
            }
            // The 174dp offset places the follow button to the right of the play badge.
            val followModifier = Modifier.padding(start = 174.dp, bottom = 3.dp)
            Row(
                modifier = (if (collected) followModifier.background(
                    Color(0xFFCCCCCC),
                    RoundedCornerShape(12.dp)
                ) else followModifier.border(1.dp, Color(0xFFF09636), RoundedCornerShape(12.dp)))
                    .padding(horizontal = 9.dp, vertical = 3.dp)
                    .align(Alignment.BottomStart)
                    .click {
                        // Once collected, further taps are ignored, so following happens only in
                        // one direction from this screen.
                        if (collected) {
                            return@click
                        }
                        recommendViewModel.follow(bean.playletInfoId ?: 0L)
                        // The state flips right after follow is requested, without waiting for its
                        // result; since this line runs only when collected is false, it always
                        // sets it to true.
                        collected = !collected
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both the icon and the label colour switch on the local collected state.
                ResImage(
                    Modifier
                        .padding(end = 4.dp)
                        .size(14.dp, 14.dp),
                    if (collected) R.drawable.ic_playlet_collect_success else R.drawable.ic_playlet_add_collect
                )
                Text(
                    if (collected) "\u5df2\u8ffd" else "\u8ffd\u5267",
                    color = if (collected) Color.White else Color(0xFFF09636),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
