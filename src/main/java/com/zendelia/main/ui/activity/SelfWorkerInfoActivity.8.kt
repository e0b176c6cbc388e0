package com.zendelia.main.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors
import app.core.BuryTracker
import app.core.ComposeButton
import app.core.CreatePage
import app.core.PageTracker
import app.core.ResumePage

@Route(path = "/main/self_worker_info")
class SelfWorkerInfoActivity : BaseActivityCompose() {
    val selfWorkerInfoViewModel: SelfWorkerInfoViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        PageTracker.onPageResumed(this, ResumePage.PUBLISH_EDIT_WORKER_CARD)
        // Runs on every resume, not only the first, so the card data is reloaded after returning
        // from another screen.
        selfWorkerInfoViewModel.refreshData()
    }

    /** Bottom bar offering to refresh the worker card for a cost in beans. */
    @Composable
    fun BottomRefreshView(modifier: Modifier = Modifier, onRefresh: () -> Unit = {}) {
        Box(modifier = modifier.background(color = Color(0xFFEDFBF7))) {
            Text(text = buildAnnotatedString {
                withStyle(style = SpanStyle()) {
                    append("让更多老板联系您！\n")
                }
                withStyle(style = SpanStyle(color = ThemeColors.highlightColor())) {
                    // Falls back to 0 while refreshCostConfig or its paramValue is null, so the
                    // bar shows a cost of 0 until the config is available.
                    append("消耗${selfWorkerInfoViewModel.refreshCostConfig?.paramValue ?: 0}开工豆")
                }
                withStyle(style = SpanStyle()) {
                    append("即可刷新找活名片（无上限）")
                }
            }, modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 10.dp), color = ThemeColors.textColor(), fontSize = 12.sp)

            ComposeButton(text = "去刷新", modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 19.dp)
                .size(77.dp, 29.dp)
                .background(
                    brush = Brush.horizontalGradient(listOf(Color(0xFFFCBB08), Color(0xFFFE8413))),
                    shape = RoundedCornerShape(4.dp)
                )
                .clickableNoRipple(onClick = { onRefresh() }), fontSize = 13.sp)
        }
    }

    override fun initView(bundle: Bundle?) {
        setContent {
            createContentUI()
            ShowDialog()
        }
        selfWorkerInfoViewModel.initData()
        BuryTracker.trackEvent("10214")
        PageTracker.onPageCreated(this, CreatePage.PUBLISH_EDIT_WORKER_CARD)
        // The observer is bound to this activity's lifecycle and is removed when it is destroyed.
        contactBossViewModel.contactBossResult.observe(this) { onContactBossChanged(it) }
    }

    companion object
}
