/*
 * Shows one featured playlet as a full-screen player with Compose overlays for following, sharing,
 * opening the collection and jumping to the next episode. Playback follows the lifecycle and
 * network state: onResume and a reconnect call fetchPlayerData, which refreshes the view model and
 * then builds a new player through startPlayer, which always releases the previous one first.
 * isPaused is the flag that PlayerEventListener reads to decide whether to release the player,
 * open the play page or show an ad. onPause, onResume, the activity-scoped list view model and the
 * listener itself all write it. initView seeds the view model's bean for the overlays and
 * registers the network listener that onDestroyView removes.
 */
package com.zendelia.main.playlet.fragment

import android.app.Activity
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.NetworkUtils
import com.zendelia.main.ui.dialog.ShareDialog
import com.zendelia.base.ui.BaseFragment
import com.zendelia.main.R
import com.zendelia.main.databinding.FragmentHandpickBinding
import com.zendelia.main.playlet.activity.PlayLetPlayActivity
import com.zendelia.main.playlet.entities.PlayLetItemBean
import unnamed.AchieveContract
import unnamed.AdType
import app.core.CenterText
import unnamed.DrawableImage
import unnamed.DramaPlayerManager
import unnamed.LoadRequest
import unnamed.NoDataView
import unnamed.NoNetworkEffect
import unnamed.throttleClick

/**
 * startIndex is compared with the list view model's totalLiveData, and any other value marks this
 * page paused.
 */
class HandpickFragment(
    val playletBean: PlayLetItemBean? = null, private val startIndex: Int =0
): BaseFragment<FragmentHandpickBinding>()  {

    /**
     * Handle to the current player. It is null before the first startPlayer, after releasePlayer,
     * and when the player manager returns nothing.
     */
    private var achieveContract: AchieveContract? = null

    /**
     * Starts true, so no playback-driven action fires before the first onResume.
     * PlayerEventListener reads it on play, completion and block checks, and in resumeAfterPause.
     */
    var isPaused: Boolean = true

    val handpickViewModel: HandpickViewModel by viewModels()

    /**
     * Scoped to the host activity rather than to this fragment.
     */
    private val handpickListViewModel: HandpickListViewModel by activityViewModels()

    /**
     * Registered in initView and removed in onDestroyView. A reconnect builds a fresh player
     * through fetchPlayerData; a disconnect only pauses the player and keeps the handle.
     */
    private val networkListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onConnected(networkType: NetworkUtils.NetworkType) {
            handpickViewModel.setNoNetwork(false)
            fetchPlayerData()
        }

        override fun onDisconnected() {
            handpickViewModel.setNoNetwork(true)
            achieveContract?.pauseVideo()
        }
    }

    override fun createBinding(): FragmentHandpickBinding {
        return FragmentHandpickBinding.inflate(layoutInflater)
    }

    /**
     * Pauses, releases against the view lifecycle and drops the handle, so a second call finds
     * null and does nothing. It needs a created view, because viewLifecycleOwner throws otherwise.
     * PlayerEventListener calls it when play starts while isPaused is true.
     */
    fun releasePlayer() {
        achieveContract?.pauseVideo()
        achieveContract?.release(this.viewLifecycleOwner)
        achieveContract = null
    }

    /**
     * Does nothing while offline; the network listener retries on reconnect. A missing playlet
     * asks the view model for id 0. The callback ignores its info argument and rebuilds the player
     * from the view model's bean as it stands when the refresh completes.
     */
    private fun fetchPlayerData() {
        if (!NetworkUtils.isConnected()) {
            return
        }
        handpickViewModel.refreshData(playletBean?.playletInfoId ?: 0L
        ) { info ->
            startPlayer(handpickViewModel.bean)
            // Acts on the player that startPlayer just created. If startPlayer returned early, the
            // handle is null and nothing plays.
            achieveContract?.play()
        }
    }

    /**
     * Releasing first keeps at most one player per fragment. A null entity shows the no-data view
     * and leaves no player. A detached fragment (null context) also ends with no player, but with
     * the no-data flag already cleared.
     */
    private fun startPlayer(entity: PlayLetItemBean?) {
        this.releasePlayer()
        if(entity ==null){
            handpickViewModel.setNoData(true)
        }
        entity ?: return

        handpickViewModel.setNoData(false)
        // Missing fields fall back to defaults: id 0, an empty third id, viewIndex 1 and viewTime
        // 0.
        val request = LoadRequest(context?:return).apply{
            setPlayletInfoId(entity.playletInfoId ?:0L)
            setThirdPlayletId(entity.thirdPlayletId ?:"")
            setViewIndex(entity.viewIndex?:1)
            setViewTime(entity.viewTime?:0L)
            setPlatform(AdType.ChuanShanJia.code())
        }

        // If getInstance returns null, achieveContract stays null. A non-null result that is not
        // an AchieveContract makes the cast throw.
        achieveContract = DramaPlayerManager.getInstance()?.createPlayer(
            this.viewLifecycleOwner,
            request, PlayerEventListener(this, entity,
                this.childFragmentManager,
                binding.frameLayout)
        ) as AchieveContract?
    }


    /**
     * Removes the listener added in initView, so it no longer calls into a fragment without a
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
    }

    /**
     * isPaused is set before pauseVideo, so the delayed resumeAfterPause scheduled by the pause
     * callback sees a paused fragment and shows no ad.
     */
    override fun onPause() {
        isPaused = true
        super.onPause()
        Log.d("video===>", "isOnPause=> $isPaused===${handpickViewModel.bean?.playletName}")
        achieveContract?.pauseVideo()
    }

    /**
     * Every resume refetches and builds a new player. isPaused is cleared first, so the new
     * player's onVideoPlay does not release it straight away.
     */
    override fun onResume() {
        super.onResume()
        isPaused = false
        Log.d("video===>", "isOnPause=> $isPaused===${handpickViewModel.bean?.playletName}")
        fetchPlayerData()
    }

    override fun initView() {
        super.initView()

        // The overlays and the player callbacks read the bean from the view model rather than from
        // playletBean, so it is seeded here before the content is set.
        handpickViewModel.bean = playletBean

        binding.composeView.setContent {
            CreateContentUI()
            // The no-data and no-network views are drawn on top of the content inside the same
            // compose view, not in place of it.
            if (handpickViewModel.isNoData()) {
                NoDataView(showButton = false)
            }
            if (handpickViewModel.isNoNetwork()) {
                NoNetworkEffect(NotifyTheaterAction)
            }
        }

        val isActivity = (context is Activity)

        NetworkUtils.registerNetworkStatusChangedListener(networkListener)

        // This only ever sets isPaused to true. Returning to this page does not clear it; onResume
        // does.
        handpickListViewModel.totalLiveData.observe(viewLifecycleOwner, {
            if (startIndex != it) {
                isPaused = true
            }
        })
    }

    @Composable
    private fun CreateContentUI() {
        // hasLike seeds the follow state, and the LaunchedEffect copies it again whenever the
        // bean's value changes. A tap sets the local state without waiting for the bean.
        val isCollect = handpickViewModel.bean?.hasLike ?: false
        val isCollectState = remember { mutableStateOf(false) }
        LaunchedEffect(isCollect) {
            isCollectState.value = isCollect
        }

        Box(modifier = Modifier
            .statusBarsPadding()
            .fillMaxSize(),
            contentAlignment = Alignment.TopStart) {
            Column(modifier = Modifier
                .padding(end = 13.dp, bottom = 255.dp)
                .align(Alignment.BottomEnd)
                .throttleClick {
                    // Following is one-way: once followed, further taps are ignored, so there is
                    // no unfollow path. The state flips right after addFavorite is called, without
                    // waiting for its result.
                    if(isCollectState.value)return@throttleClick
                    handpickViewModel.addFavorite()
                    isCollectState.value = !isCollectState.value
                },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top) {
                DrawableImage(modifier = Modifier.size(36.dp),
                    if(isCollectState.value) R.drawable.ic_playlet_play_collect_add else R.drawable.ic_playlet_play_collect)

                Text(text = if(isCollectState.value)"已追" else "追剧",
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold)
            }

            Column(modifier = Modifier
                .padding(end = 13.dp, bottom = 182.dp)
                .align(Alignment.BottomEnd)
                .throttleClick {
                    // The callback holds this fragment and acts on the share type the dialog
                    // reports.
                    ShareDialog(
                        ShareTypeCallback(this@HandpickFragment)
                    ).showDialog(this@HandpickFragment.childFragmentManager)
                },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top) {
                DrawableImage(modifier = Modifier.size(36.dp),
                    R.drawable.ic_playlet_play_share
                )

                Text(text = "分享",
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold)
            }
            Column(modifier = Modifier
                .padding(start = 8.dp, bottom = 11.dp)
                .align(Alignment.BottomStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Row(verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start) {
                    DrawableImage(modifier = Modifier.size(21.dp, 21.dp),
                        R.drawable.ic_playlet_play_hj_white
                    )
                    // weight(1f) gives the title the row's remaining width, so a long name ends in
                    // an ellipsis on a single line.
                    Text(
                        text = handpickViewModel.bean?.playletName ?:"",
                        modifier = Modifier.padding(start = 4.dp).weight(1f),
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1)
                }
                Row(modifier = Modifier.padding(top = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start) {
                    // A missing viewIndex or episodes value shows as 0.
                    Text(
                        text = "第${handpickViewModel.bean?.viewIndex ?:0}集｜",
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold)
                    Text(
                        text = "更新至${handpickViewModel.bean?.episodes ?:0}集",
                        color = Color(0xFF9FB0BD),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold)
                }
                Row(modifier = Modifier.padding(top = 5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start) {
                    CenterText(
                        "查看合集",
                        Modifier
                            .size(73.dp, 25.dp)
                            .background(
                                color = Color(0x4Dffffff),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .throttleClick {
                                // A detached fragment ignores the tap. A missing playlet opens the
                                // play page with id 0.
                                val fragmentContext =
                                    this@HandpickFragment.context ?: return@throttleClick
                                val infoId = handpickViewModel
                                    .bean
                                    ?.playletInfoId ?: 0L

                                PlayLetPlayActivity.startPlayLet(
                                    fragmentContext,
                                    infoId
                                )
                            },
                        Color.White,
                        13.sp
                    )
                    CenterText(
                        "下一集",
                        Modifier
                            .padding(start = 10.dp)
                            .size(73.dp, 25.dp)
                            .background(
                                color = Color(0x4Dffffff),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .throttleClick {
                                val fragmentContext =
                                    this@HandpickFragment.context ?: return@throttleClick
                                val infoId = handpickViewModel
                                    .bean
                                    ?.playletInfoId ?: 0L

                                // Same as the collection button except for the extra true
                                // argument.
                                PlayLetPlayActivity.startPlayLet(
                                    fragmentContext,
                                    infoId,
                                    true
                                )
                            },
                        Color.White,
                        13.sp
                    )
                }

            }
        }
    }

}
