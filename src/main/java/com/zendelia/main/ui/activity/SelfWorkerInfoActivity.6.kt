package com.zendelia.main.ui.activity

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple

import dialog.CompleteInfoHintDialog
import dialog.NoticeDialog
import dialog.PublishWorkerDialog
import dialog.RechargeTipDialog
import dialog.TopWorkDialog
import storage.KvKeys
import app.storage.KvStore
import theme.ColorBackgroundGray
import theme.ColorPrimary
import theme.ColorTextDark
import unnamed.CommonText
import widget.ScrollBarBox

@Route(path = "/main/self_worker_info")
class SelfWorkerInfoActivity : BaseActivityCompose() {
    private val selfWorkerViewModel: SelfWorkerInfoViewModel by viewModels()

    companion object

    @Composable
    fun SelfInfoView(
        content: String = "",
        onRefresh: () -> Unit = { }
    ) {
        // The padding before the background is an outer top margin. The padding after it is inner
        // spacing.
        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Spacer(
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .size(width = 2.dp, height = 12.dp)
                        .background(color = ColorPrimary)
                )
                Text(
                    text = "自我介绍",
                    color = ColorTextDark,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // The same state drives the Text's scrolling and the ScrollBarBox, so the bar follows
            // the text's position. Text longer than 114dp scrolls.
            val scrollState = rememberScrollState()
            // Intro text box with a fixed maximum height, scrollable when longer
            ScrollBarBox(
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .fillMaxWidth()
                    .background(ColorBackgroundGray, RoundedCornerShape(8.dp))
                    .padding(8.dp),
                maxHeight = 114.dp,
                scrollState = scrollState
            ) {
                Text(
                    text = content,
                    modifier = Modifier.verticalScroll(scrollState)
                )
            }
            // The label changes only with empty or non-empty content. Both labels call onRefresh.
            CommonText(
                text = if (content.isEmpty()) "去添加自我介绍" else "去修改",
                modifier = Modifier
                    .size(width = 117.dp, height = 31.dp)
                    .background(ColorPrimary, RoundedCornerShape(4.dp))
                    .align(Alignment.CenterHorizontally)
                    .clickableNoRipple { onRefresh.invoke() },
                color = Color.White,
                fontSize = 13.sp
            )
        }
    }

    @Composable
    fun ShowDialog() {
        // Shows whenever the recommend flag is off and the rate is not exactly the string "100%",
        // including when worker is null. The check is a plain string comparison, so any other
        // spelling of a full rate still shows the hint.
        if (!selfWorkerViewModel.isShowRecommend && selfWorkerViewModel.worker?.integrityRate != "100%") {
            CompleteInfoHintDialog(
                { showEditLoading() },
                { openEditInfo() }
            )
            // Runs on every recomposition while the hint shows, not once, so the day flag stays
            // set for as long as the dialog is composed.
            KvStore.putBoolean(KvKeys.currentDaySelfInfoHintKey, true)
        }

        if (selfWorkerViewModel.isShowNeedLogin)
            RechargeTipDialog(
                { hideRechargeDialog() },
                { openRechargePay() }
            )

        if (selfWorkerViewModel.isShowNotice)
            // A null sysBean or paramValue shows an empty notice rather than skipping the dialog.
            NoticeDialog(
                selfWorkerViewModel.sysBean?.paramValue ?: "",
                { dismissPublishDialog() },
                { loadVisitingCardDetail() }
            )

        if (selfWorkerViewModel.isShowTop)
            TopWorkDialog(
                { dismissTopDialog() },
                { publishWorkToTop() }
            )

        // Each flag is checked on its own, so several dialogs can be composed at once, in this
        // order.
        if (selfWorkerViewModel.isShowNormal) {
            PublishWorkerDialog(
                { dismissWorkerDialog() },
                { switchToHomeTab() }
            )
        }
    }
}
