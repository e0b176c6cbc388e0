/*
 * Shows a screen where the user picks between looking for work and hiring, and is reached through
 * the router path declared on the class. initView posts a Start status event, sets the Compose
 * content and sends the system back gesture to exitIdentitySelect; the skip text goes there too,
 * with interception enabled. Skip and back never finish directly: they only raise the view model's
 * popup flag, and the intercept dialog then either reloads the popup through onStartFlow or runs
 * the view model's popup flow, which gets onExitConfirmed as its callback. A KvStore counter under
 * the identity-count key sets the first-visit flag sent with tracking calls, and the exit and work
 * paths increment it.
 */
package com.zendelia.main.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.dialog.AppServiceUpgradeDialog
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.postEvent
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import app.core.BuryTracker
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import dialog.SkipIdentitySelectInterceptDialog
import annotation.IdentityFlowStatus
import app.storage.KvStore
import app.storage.StorageKeys
import theme.ThemeColors.textPrimary
import theme.ThemeColors.textSecondary
import theme.ThemeColors.textHint

/**
 * The router path is how other code opens this activity, so changing it breaks any navigation that
 * uses the old path.
 */
@Route(path = "/main/identity_select")
class IdentitySelectActivity : BaseActivityCompose() {

    /**
     * viewModels() creates this lazily on first access and keeps it across configuration changes.
     * The popup flag and the identity choice are read from it rather than kept in activity fields.
     */
    val viewModel: IdentitySelectViewModel by viewModels()
    
    // 新的Activity Result API
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // 处理Activity返回结果
        if (result.resultCode == RESULT_OK) {
            // Only RESULT_OK closes this screen; a cancelled or other result leaves the identity
            // choice on screen.
            finish() // 关闭当前页面
        }
    }
    /**
     * Builds the whole screen: a full-width background with the skip text pinned top-end, two
     * headings, two tappable cards with a looping hand animation layered over them, and then the
     * intercept dialog whenever the view model reports it visible.
     */
    @Composable
    private fun CreateContentUI() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFFFFFFF)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //跳过按钮和背景
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ){

                ComposeLocalImage(
                    modifier = Modifier.fillMaxWidth(),
                    resId = R.drawable.ic_identity_select_bg
                )
                Text(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(start = 0.dp, top = 52.dp, end = 23.dp, bottom = 0.dp)
                        .clickableNoRipple {
                        // Skip goes through exitIdentitySelect(true), which only shows the
                        // intercept dialog and does not finish.
                        onSkipClick()
                        },
                    text = "跳过",
                    color = textHint(),
                    fontSize = 13.sp,
                )
            }
            //欢迎使用
                Text(
                    text = "欢迎使用优派找活",
                    color = textPrimary(),
                    fontSize = 23.sp,
                    fontWeight = FontWeight.Bold
                )
            HeightSpacer(12.dp)
                Text(
                    text = "-请问您是招人还是找工作-",
                    color = textPrimary(),
                    fontSize = 13.sp,
                )


            Box (
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ){
                Column (
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.Start
                ){
                    // The icon sets the card height: 23dp top padding + 65dp icon + 23dp bottom =
                    // 111dp. The text column starts at 98dp, which clears the icon's right edge at
                    // 23 + 65 = 88dp by 10dp.
                    Box (
                        modifier = Modifier
                        .padding(start = 19.dp, top = 82.dp, end = 19.dp)
                        .fillMaxWidth()
                        .background(Color(0xFFF5F5F5), RoundedCornerShape(15.dp))
                        .clickableNoRipple {
                            // Job-seeker path: records identity 0 and hands off to
                            // WorkInfoSelectActivity.
                            onWorkClick()
                        },
                        contentAlignment = Alignment.TopStart
                    ){
                        ComposeLocalImage(
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(start = 23.dp, top = 23.dp, bottom = 23.dp)
                                .size(65.dp),
                            resId = R.drawable.ic_identity_select_icon1
                        )
                        Column (
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(start = 98.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                modifier = Modifier.padding(bottom = 3.dp),
                                text = "我想找工作",
                                color = textPrimary(),
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            Text(
                                text = "免费联系老板，最快当天上岗",
                                color = textSecondary(),
                                fontSize = 13.sp,
                            )
                        }
                    }
                    // Same layout as the first card, but with a smaller 29dp gap above it.
                    Box (
                        modifier = Modifier
                            .padding(start = 19.dp, top = 29.dp, end = 19.dp)
                            .fillMaxWidth()
                            .background(Color(0xFFF5F5F5), RoundedCornerShape(15.dp))
                            .clickableNoRipple {
                                // The hiring path only shows AppServiceUpgradeDialog; it records
                                // no identity and leaves the identity counter unchanged.
                                onWorkerClick()
                            },
                        contentAlignment = Alignment.TopStart
                    ){
                        ComposeLocalImage(
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(start = 23.dp, top = 23.dp, bottom = 23.dp)
                                .size(65.dp),
                            resId = R.drawable.ic_identity_select_icon2
                        )
                        Column (
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(start = 98.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                modifier = Modifier.padding(bottom = 3.dp),
                                text = "我想招工人",
                                color = textPrimary(),
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            Text(
                                text = "千万工人在线挑选，无新手",
                                color = textSecondary(),
                                fontSize = 13.sp,
                            )
                        }
                    }
                }
                // The composition is null until the asset finishes loading, and LottieAnimation
                // draws nothing until then.
                val composition by rememberLottieComposition(
                    LottieCompositionSpec.Asset("identity_hand/data.json"),
                    imageAssetsFolder = "identity_hand/images"
                )
                // Int.MAX_VALUE iterations is the value Lottie uses to repeat forever, so the hand
                // keeps animating while the screen is shown.
                val progress by animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)
                // It is drawn after the card Column inside the same Box, so it overlays the cards.
                // The 75dp top padding places it 7dp above the first card's 82dp offset.
                LottieAnimation(composition, { progress }, modifier = Modifier
                    .padding(top = 75.dp, end = 20.dp)
                    .height(250.dp),
                    contentScale = ContentScale.Crop)
            }
        }

        // Checked on each composition. exitIdentitySelect sets this flag, and onStartFlow and
        // onExitConfirmed clear it.
        if (viewModel.isPopupVisible()){
            // ensureClick hides the dialog and reloads the popup. continueClick runs the view
            // model's popup flow and passes onExitConfirmed as its callback.
            SkipIdentitySelectInterceptDialog(
                ensureClick = {
                    onStartFlow()
                },
                continueClick = {
                    onPopupFlow()
                }
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        postEvent("identityFlowStatus", IdentityFlowStatus.Start)
        //显示UI
        setContent {
            CreateContentUI()
        }
        // With the callback enabled, system back never finishes the activity by itself; it always
        // goes to exitIdentitySelect(false).
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitIdentitySelect(false)
            }
        })
            // The first-visit flag is true while the identity counter is still 0 (0 <= 0 on the
            // first open). Once an exit or a work choice has raised the counter to 1, the flag is
            // false.
            BuryTracker.trackEvent( "10200",
                isDataToDo = KvStore.getInt(StorageKeys.getInIdentityCountKey(),0) <=0)

    }

    private fun onSkipClick() {
        BuryTracker.trackClick("IDENTITY_SELECTOR_SKIP_CLICK", isDataToDo = KvStore.getInt(StorageKeys.getInIdentityCountKey(),0) <=0)
        exitIdentitySelect(true)
        }

    /**
     * This screen stays open until the view model invokes the callback that leads to
     * onExitConfirmed.
     */
    private fun onPopupFlow() {
        viewModel.runPopupFlow {
            onExitConfirmed()
        }
    }

    /**
     * Posts Interrupt and an empty continueLink, raises the identity counter so later tracking
     * reports the first-visit flag as false, hides the dialog and then finishes.
     */
    private fun onExitConfirmed() {
        postEvent("identityFlowStatus", IdentityFlowStatus.Interrupt)
        postEvent("continueLink", "")
        KvStore.putInt(StorageKeys.getInIdentityCountKey(), KvStore.getInt(StorageKeys.getInIdentityCountKey(),0)+1)
        viewModel.setPopupVisible(false)
        finish()
    }

    private fun onWorkClick() {
        BuryTracker.trackClick("IDENTITY_SELECTOR_WORK_CLICK", isDataToDo = KvStore.getInt(StorageKeys.getInIdentityCountKey(), 0) <= 0)
        viewModel.chooseIdentity(0)
        // finish is passed as a callback instead of being called here, so this screen stays open
        // until the start helper invokes it.
        WorkInfoSelectActivity.start(this,true){
            finish()
        }
        // The counter is incremented right after the start call returns, whether or not the finish
        // callback has run yet.
        KvStore.putInt(StorageKeys.getInIdentityCountKey(), KvStore.getInt(StorageKeys.getInIdentityCountKey(),0)+1)
    }

    private fun onWorkerClick() {
        BuryTracker.trackClick("IDENTITY_SELECTOR_WORKER_CLICK", isDataToDo = KvStore.getInt(StorageKeys.getInIdentityCountKey(), 0) <= 0)
        AppServiceUpgradeDialog().showDialog(supportFragmentManager)
    }

    /**
     * Hides the dialog first, then asks the view model to load the popup again.
     */
    private fun onStartFlow() {
        viewModel.setPopupVisible(false)
        viewModel.loadPopup()
    }

    /**
     * canIntercept true comes from the skip text and only tracks 10431. False comes from back: it
     * tracks 10201 against the separate work-select counter and increments that counter instead of
     * the identity one. Both branches end by showing the intercept dialog, so neither finishes the
     * activity.
     */
    fun exitIdentitySelect(canIntercept:Boolean){
        if (canIntercept) BuryTracker.trackEvent("10431")
        else{
            BuryTracker.trackEvent("10201",isDataToDo = KvStore.getInt(StorageKeys.getInWorkSelectCountKey(), 0)<=0)
            KvStore.putInt(StorageKeys.getInWorkSelectCountKey(), KvStore.getInt(StorageKeys.getInWorkSelectCountKey(), 0) + 1)
        }
        viewModel.setPopupVisible(true)
    }

    companion object

}
