package com.zendelia.user.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Alignment
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendelia.base.ktx.withDisplayStatus
import com.zendelia.base.ui.BaseFragmentCompose
import com.zendelia.common.util.clickWithLoginIntercept
import components.PageSceneManager
import components.PageType
import components.SceneType
import components.WidgetSpacerHeight
import refresh.PullRefreshLayout
import theme.ColorPageBackground
import theme.ColorTextSecondary

@Route(path = "/user/mine_center")
class MineFragment : BaseFragmentCompose() {

    val zeroBuyEnterVmLazy: Lazy<UserStateVM> = lazyActivityViewModel()

    @Composable
    override fun InitView() {
        val mPageData by mineViewModel.mPageData.observeAsState(null)
        // Until the login state has a value this counts as logged out, so TopInfo can show briefly
        // before that value arrives.
        val isLogin = mineViewModel.isLogin.observeAsState().value ?: false

        PullRefreshLayout(
            mineViewModel.refreshing,
            { onPageRefresh(this) },
            indicator = { MineRefreshIndicator() }
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize().background(color = ColorPageBackground)) {
                item {
                    TopTitleBar()
                }
                // The TopInfo row exists only for logged-out users, so the item count changes when
                // the login state flips.
                if(!isLogin) {
                    item {
                        TopInfo()
                    }
                }
                item {
                    PowerfulFunctionView()
                }

                // With no page data yet, only the fixed rows above and below are shown, and the
                // footer rows always stay in place.
                mPageData?.let { list ->
                    items(list.size, contentType = {list[it].sectionType?.name ?: ""}
                    ) { index ->
                        val itemViewBean = list[index]
                        val cacheType = itemViewBean.sectionType
                        // Section types not listed here take no space in the list instead of
                        // failing.
                        when (cacheType) {
                            SectionType.QuickEntryFunction -> {
                                QuickEntryFunctionView(itemViewBean)
                            }

                            SectionType.BalanceTab -> {
                                BalanceTabView(itemViewBean)
                            }

                            SectionType.ToolRecommendLand -> {
                                ToolRecommendLandView(itemViewBean)
                            }
                            SectionType.TaoDuoDuoGiftPack -> {
                                TaoDuoDuoGiftPackView(itemViewBean)
                            }
                            else -> {

                            }
                        }
                    }
                }

                item {
                    QuickEntryFunctionOther()
                }
                item {
                    ButlerAssistantViewNew()
                }
                item {
                    AboveFooterTitle()
                }
                item {
                    MineRecommendLand()
                }
                item {
                    FooterTitle()
                }
            }
        }

        // These calls sit outside the refresh layout, so they run on every composition of
        // InitView.
        initLaunched()

        LifecycleEffects()
    }

    @Composable
    fun IdentityNoneView() {
        // Because the 8dp horizontal padding comes before the click and background modifiers, that
        // margin is neither clickable nor white. The 10dp padding comes after the background, so
        // it insets the text inside the card.
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .clickWithLoginIntercept { onIdentityCardClick(this) }
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "无身份",
                color = Color(0xFF3E3E3E),
                fontSize = 13.sp,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = "当前暂无身份信息，无法为您精准匹配招工找",
                fontSize = 13.sp,
                modifier = Modifier.padding(top = 20.dp),
                color = ColorTextSecondary,
            )

            WidgetSpacerHeight(height = 20.dp)
            Box(Modifier.fillMaxWidth().height(1.dp).background(Color(0xFFF1F1F1)))

            WidgetSpacerHeight(height = 10.dp)
            // This button has its own click handler, separate from the one on the whole card.
            Text(
                text = "选择身份",
                color = Color(0xFF1BCB9B),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .clickWithLoginIntercept { onSelectIdentityClick(this) }
                    .background(Color.White, RoundedCornerShape(4.dp))
                    .border(1.dp, Color(0xFF1BCB9B), RoundedCornerShape(4.dp))
                    .padding(horizontal = 79.dp, vertical = 4.dp)
            )
        }
    }

    override fun onContentLoaded() {
        // This observer is tied to the fragment itself rather than to viewLifecycleOwner, so it
        // outlives any one view of the fragment.
        LiveEventBus.get("video_advert_finished", Any::class.java).observe(this) {
            onVideoAdvertFinished(it)
        }
        zeroBuyVm.stateLiveData.withDisplayStatus(lifecycleEvents, viewLifecycleOwner) {
            handleUserState(this, it)
        }
        lifecycleEvents.withDisplayStatus(lifecycleEvents, viewLifecycleOwner) {
            onLifecycleEventShown(this, it)
        }
        zeroBuyVm.stateEvent.observe(viewLifecycleOwner) {
            handleUserStateEvent(this, it)
        }
        lifecycleEvents.withDisplayStatus(lifecycleEvents, viewLifecycleOwner) {
            onLifecycleEventRefresh(this, it)
        }
        lifecycleEvents.observe(viewLifecycleOwner) {
            onLifecycleEvent(this, it)
        }
        // These four registrations pass the same true, false, 50L arguments. The earlier ones use
        // the defaults.
        mineViewModel.waitCashFee.withDisplayStatus(lifecycleEvents, viewLifecycleOwner, true, false, 50L) {
            onWaitCashFeeChanged(this, it)
        }
        mineViewModel.accumulateCashFee.withDisplayStatus(lifecycleEvents, viewLifecycleOwner, true, false, 50L) {
            onAccumulateCashFeeChanged(this, it)
        }
        mineViewModel.mPartnerListLiveData.withDisplayStatus(lifecycleEvents, viewLifecycleOwner, true, false, 50L) {
            onPartnerListChanged(this, it)
        }
        mineViewModel.mPartnerLiveData.withDisplayStatus(lifecycleEvents, viewLifecycleOwner, true, false, 50L) {
            onPartnerChanged(this, it)
        }
        lifecycleEvents.withDisplayStatus(lifecycleEvents, viewLifecycleOwner, true, false, 50L) {
            onLifecycleEventDelayed(this, it)
        }
    }

    /**
     * This runs on every resume, not only on first display. It reports the scene before the page.
     */
    override fun dispatchResume() {
        super.dispatchResume()
        PageSceneManager.onSceneShow(activity, SceneType.MINE_OTHER)
        PageSceneManager.onPageShow(activity, PageType.MINE)
    }
}
