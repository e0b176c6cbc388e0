package com.zendelia.main.ui.activity

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.CommonUtils
import annotation.IdentityFlowStatus
import app.outbound.RecruitHelper
import config.JobIconResources
import theme.ThemeColors
import app.core.ComposeLocalImage
import app.core.WidthSpacer

@Route(path = "/main/release_recruitment2")
class ReleaseRecruitmentActivity2 : BaseActivityCompose() {

    /**
     * The field holds the Lazy itself, so callers read `.value`; the delegate is built on that
     * first read, not during construction.
     */
    val activityDelegate = lazy { ReleaseRecruitmentActivityDelegate(this) }

    var hasContinueLink = false

    @Composable
    fun editTitle(title: String) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            Box(
                Modifier
                    .size(2.dp, 12.dp)
                    .background(Color(0xFF1BCB9B), RoundedCornerShape(2.dp))
            )
            WidthSpacer(3.dp)
            Text(
                title,
                color = ThemeColors.primaryTextColor(),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    fun finishIdentityFlow(hasSuccess: Boolean) {
        getReleaseRecruitmentViewModel().clearLocalData()
        if (hasSuccess) {
            CommonUtils.postLiveEvent("identityFlowStatus", IdentityFlowStatus.Complete)
        } else {
            // On an interrupted flow the current selection and ids are saved before the Interrupt
            // status is posted.
            RecruitHelper.saveSkillSelection(
                getSelectJobViewModel().getSelectedList(),
                getReleaseRecruitmentViewModel().getCommChildId(),
                getReleaseRecruitmentViewModel().getCommParentId()
            )
            CommonUtils.postLiveEvent("identityFlowStatus", IdentityFlowStatus.Interrupt)
        }
        CommonUtils.postLiveEvent("changeHomeIndex", 1)
        // RESULT_OK is set only when hasContinueLink is true; otherwise the caller gets the
        // default result.
        if (hasContinueLink) {
            setResult(Activity.RESULT_OK)
        }
        // continueLink is reset to empty on both the success and the interrupted path.
        CommonUtils.postLiveEvent("continueLink", "")
        finish()
    }

    @Composable
    fun findJobCarousel() {
        val carouselState = rememberLazyListState()
        val eventList: LazyListScope.() -> Unit = {
            buildLazyContent(this@ReleaseRecruitmentActivity2,this)
        }
        // The 21dp height shows about one line at a time. User scrolling is off, so the list moves
        // only through carouselState.
        LazyColumn(
            modifier = Modifier
                .height(21.dp)
                .background(Color(0x1A73DEBF), RoundedCornerShape(12.dp)),
            state = carouselState,
            userScrollEnabled = false,
            content = eventList
        )
        // Keyed on Unit, the auto-scroll starts once when the carousel enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            AutoScrollTask(
                carouselState
            )
        }
    }

    // One carousel line: an avatar, a surname and a random "seconds ago" value.
    @Composable
    fun findJobCarouselItem() {
        val res = JobIconResources.iconIds(1).first()
        val name = JobIconResources.surnames(1).first()
        // `1 until 61` gives 1 to 60 inclusive. The value is not remembered, so a new one is drawn
        // whenever this item recomposes.
        val delaySecond =
            (1 until 61).random()
        Row(
            modifier = Modifier.padding(horizontal = 5.dp, vertical = 3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(15.dp)
                    .background(color = Color.White, shape = CircleShape)
            ) {
                ComposeLocalImage(
                    Modifier
                        .align(Alignment.Center)
                        .size(14.dp),
                    res
                )
            }
            WidthSpacer(3.dp)
            Text(
                text = "${name}先生${delaySecond}秒前正在找工作",
                color = Color(0xFF727272),
                fontSize = 12.sp
            )
        }
    }
}
