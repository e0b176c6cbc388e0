/*
 * Shows a pull-to-refresh list of groups from LifeCircleViewModel, with a Compose header holding a
 * horizontal strip of hot short plays and a Compose footer that hosts a banner view. initView sets
 * up the adapter, the refresh listener, the banner and the header and footer views. initObserver
 * then loads groups into the adapter, ends the refresh when hotList arrives, and refreshes again
 * when the app-wide tab reselect signal carries 2. State is shared with the hosting activity
 * through activity-scoped ViewModels, and bannerView links initView to the footer's composition.
 */
package com.zendelia.main.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.zendelia.base.ui.BaseFragment
import com.zendelia.base.ui.databinding.LayoutBaseNestListBinding
import com.zendelia.base.vm.UserStateVM
import com.zendelia.base.widget.ShortVideoBannerView
import com.zendelia.base.widget.ShortVideoInspiritVM
import com.zendelia.common.widget.GridSpacingItemDecoration
import com.zendelia.main.R
import com.zendelia.main.playlet.activity.PlayLetMainActivity
import com.zendelia.main.playlet.activity.PlayLetPlayActivity
import com.zendelia.main.playlet.entities.PlayLetItemBean
import com.zendelia.main.ui.adapter.LifeCircleHotAdapter
import com.zendelia.main.viewmodel.LifeCircleViewModel
import unnamed.AppConfigHolder
import unnamed.DrawableImage
import unnamed.HorizontalSpace
import app.util.DialogState
import unnamed.TextColors
import unnamed.VerticalSpace
import viewmodel.appViewModelStore
import unnamed.click
import unnamed.dpToPx

class LifeCircleHotFragment : BaseFragment<LayoutBaseNestListBinding>() {
    private val frameViewModel: LifeCircleFrameVM by activityViewModels()
    /**
     * Scoped to the hosting activity, so any other fragment in the same activity that asks for
     * this type gets this same instance and its groups and hotList.
     */
    private val lifeCircleViewModel: LifeCircleViewModel by activityViewModels()

    // Shared across the app: store from the global ViewModelStore, factory created eagerly
    private val userStateViewModel: UserStateVM by ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp()).let { factory ->
        ViewModelLazy(UserStateVM::class, { appViewModelStore() }, { factory })
    }
    /**
     * Built on first access and then kept for the life of this fragment instance.
     */
    private val adapter: LifeCircleHotAdapter by lazy {
        LifeCircleHotAdapter()
    }

    /**
     * Passed into the banner view, and its stepLiveData decides whether the footer shows that
     * banner.
     */
    private val inspiritViewModel: ShortVideoInspiritVM by activityViewModels()
    /**
     * Stays null until initView runs with a context; while it is null, HotShortVideo shows an
     * empty column.
     */
    var bannerView: ShortVideoBannerView? = null


    /**
     * One tile, 75dp wide, with the cover on top and the name below it, cut to a single line with
     * an ellipsis.
     */
    @Composable
    fun HotItemView(bean: PlayLetItemBean?) {
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .width(75.dp)
                .click {
                    // A null bean or a null id starts the player with id 0.
                    PlayLetPlayActivity.startPlayLet(context, bean?.playletInfoId ?: 0)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HotItemCover(bean)
            VerticalSpace(10.dp)
            Text(
                text = bean?.playletName ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = TextColors.primary(),
                fontSize = 13.sp, textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

    /**
     * Draws a card: a title row with a "more" link, then a horizontal row of tiles; a null list
     * gives an empty row.
     */
    @Composable
    fun HotPage(list: List<PlayLetItemBean>?) {

        // The order of modifiers matters: the 8dp horizontal padding comes before background, so
        // the card is inset from the screen edges, while the 10dp padding comes after it, so the
        // content sits 10dp inside the gradient.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 0.dp, horizontal = 8.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFFFFE9C6),
                            Color(0xFFFFFFFF)
                        )
                    ),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                DrawableImage(modifier = Modifier.size(12.dp), resId = R.drawable.ic_yoc_tv)
                HorizontalSpace(4.dp)
                Text(text = "热门短剧", color = TextColors.primary(), fontSize = 13.sp)

                // Takes up the leftover width, which pushes the "more" text and the arrow to the
                // right edge.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = "更多",
                    modifier = Modifier.click {
                        // Uses the fragment's context, so a tap while the fragment is detached
                        // does nothing.
                        context?.let { PlayLetMainActivity.start(it, true) }
                    }, color = TextColors.secondary(), fontSize = 13.sp
                )

                HorizontalSpace(4.dp)
                DrawableImage(resId = R.drawable.user_right_arrow_icon)

            }

            VerticalSpace(8.dp)
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(list ?: mutableListOf()) {
                    HotItemView(it)
                }
            }
        }
    }

    /**
     * Recomposes on every stepLiveData change; the banner shows only for steps 0 and 1, and a null
     * value (before the first emission) or any other step hides it.
     */
    @Composable
    fun HotShortVideo() {
        val showState = inspiritViewModel.stepLiveData.observeAsState()
        if (showState.value == 0 || showState.value == 1) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 0.dp, horizontal = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The factory hands back the banner created in initView instead of building a new
                // view.
                bannerView?.let { view ->
                    AndroidView(
                        modifier = Modifier.fillMaxWidth(),
                        factory = { view })
                }
            }
        }

    }

    override fun initObserver() {
        super.initObserver()


        lifeCircleViewModel.groups.observe(this) {
            context?.let {
                val headerView = ComposeView(it)
                headerView.setContent {
                }
                adapter.addHeaderView(headerView)
            }

            // Replaces the adapter's rows with the emitted groups; header and footer views are not
            // part of this list.
            adapter.setList(it)
        }

        // Any hotList emission counts as the end of a refresh; scrolling to position 0 brings the
        // hot-play header back into view.
        lifeCircleViewModel.hotList.observe(this) {
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.recyclerView.scrollToPosition(0)
        }
        // Refreshes only when the fragment is resumed and the value is exactly 2, so a reselect
        // while another screen is on top is ignored.
        userStateViewModel.reselectTab.observe(viewLifecycleOwner) {
            if (lifecycleEvents.value == DialogState.RESUME && it == 2) {
                viewBinding.refreshLayout.autoRefresh()
            }
        }
    }

    override fun initView() {
        super.initView()
        LogUtils.d("initView")
        context?.let {

            // Tied to the view lifecycle owner; it must be created before the footer below first
            // composes, because HotShortVideo reads bannerView.
            bannerView = ShortVideoBannerView(
                it,
                viewLifecycleOwner,
                1,
                inspiritViewModel
            )
        }
        viewBinding.recyclerView.adapter = adapter
        // Only pull-to-refresh is enabled; the list has no paging.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        // Pulling down asks the ViewModel to reload, and the hotList observer ends the refresh
        // animation.
        viewBinding.refreshLayout.setOnRefreshListener {
            lifeCircleViewModel.refresh()
        }
        // Adds 10dp of spacing between rows, converted to pixels here.
        viewBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                dpToPx(10),
                false
            )
        )

        adapter.addFooterView(
            ComposeView(
                viewBinding.recyclerView.context
            ).apply {
                // showBanner is read once, when the view is built; if it is false, the footer is
                // an empty ComposeView and later config changes do not add the banner.
                if (AppConfigHolder.AppConfig.showBanner) {
                    setContent {
                        HotShortVideo()
                    }
                }
            }
        )


        adapter.addHeaderView(
            ComposeView(
                viewBinding.recyclerView.context
            ).apply {
                setContent {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Observed inside the composition, so the header appears, updates or
                        // disappears whenever hotList changes.
                        val hotList = lifeCircleViewModel.hotList.observeAsState()
                        // The strip shows only when the list has at least one item and the config
                        // allows it; otherwise the header takes up no height.
                        if (hotList.value?.isNotEmpty() == true && AppConfigHolder.AppConfig.showHotList()) {
                            HotPage(hotList.value)
                            VerticalSpace(10.dp)
                        }
                    }
                }
            }
        )
    }

    /**
     * Inflated without a parent, using the fragment's own layoutInflater.
     */
    override fun createViewBinding(): LayoutBaseNestListBinding {
        return LayoutBaseNestListBinding.inflate(layoutInflater)
    }


}
