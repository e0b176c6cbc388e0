package com.zendelia.main.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.bean.SubscribeJobDetailBean
import com.zendelia.base.bean.SubscribePushCountBean
import com.zendelia.base.ktx.observeWithDisplayStatus
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.main.R
import com.zendelia.main.ui.dialog.SubscribeJobLimitDialog
import app.storage.KvStore
import app.storage.StorageKeys
import event.getEvent
import app.util.DialogState
import app.core.BuryTracker
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.RechargeTracker

@Route(path = "/main/subscribe_Job")
class SubscribeJobActivity : BaseActivityCompose() {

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

    companion object

}
