package com.zendelia.main.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.GsonBuilder
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import app.storage.StorageKeys
import app.storage.KvStore
import annotation.IdentityFlowStatus
import app.outbound.RecruitHelper
import app.core.BuryTracker
import app.core.ComposeViewExt
import app.core.CreateScene
import app.core.PopupScheduler
import app.core.ResumeScene
import theme.ThemeColors
import q0.a_2
import com.zendelia.base.utils.CommonUtils

/*
 * Release-recruitment screen: resume and back handling, the bottom bar with the publish button
 * and the rule text, and the saved-job helpers.
 */
@Route(path = "/main/release_recruitment2")
class ReleaseRecruitmentActivity2 : BaseActivityCompose() {

    /**
     * Exposed as a plain field for Java callers. When false, exitWithResult clears the cached
     * continue link.
     */
    @JvmField
    var hasContinueLink = false

    /**
     * User state is refreshed on every resume, not just at creation, so returning from another
     * screen picks up changes.
     */
    override fun onResume() {
        super.onResume()
        getUserStateVm().refreshUserState()
        PopupScheduler.onPageResumed(this, ResumeScene.RETENTION)
    }

    @Composable
    fun BottomBar() {
        // The negative spacing pulls the white bar 7dp up under the surprise banner so the two
        // overlap.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy((-7).dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Before the LiveData first emits, the observed value is null, which counts as hidden.
            if (getReleaseRecruitmentViewModel().surpriseTipVisible()
                    .observeAsState().value == true
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFF8F8F8).copy(alpha = 0.8f)),
                    contentAlignment = Alignment.TopStart
                ) {
                    ComposeViewExt.ResImage(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth(),
                        resId = R.drawable.main_release_recruitment_activity_surprise_icon
                    )
                }
            }

            //底部提示
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //底部发布按钮
                ComposeViewExt.AppText(
                    text = "发布招工",
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .padding(horizontal = 14.dp)
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .height(47.dp)
                        .background(color = Color(0xFF1BCB9B), shape = RoundedCornerShape(23.dp))
                        .clickableNoRipple { onPublishClick(this@ReleaseRecruitmentActivity2) },
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
                val hintText = buildAnnotatedString {
                    pushStyle(SpanStyle(color = Color.Black))
                    append("发布招工信息即表示遵守")
                    pop()
                    // The "rule" annotation spans only the bracketed title, so offsets in the
                    // leading black text carry no "rule" tag. The two pops below close the colour
                    // style first, then this annotation.
                    pushStringAnnotation(
                        tag = "rule",
                        annotation = "",
                    )
                    pushStyle(
                        SpanStyle(
                            color = ThemeColors.mainColor(),
                        )
                    )
                    append("《信息发布规范》")
                    pop()
                    pop()
                }


                ClickableText(
                    text = hintText,
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                    style = TextStyle(fontSize = 12.sp),
                ) { offset ->
                    onAnnotationClick(hintText, "rule", this@ReleaseRecruitmentActivity2, offset)
                }
                ComposeViewExt.VerticalSpace(10.dp)


            }
        }
    }

    fun exitWithResult() {
        // Without a continue link, the cached link is blanked and the identity flow is marked
        // interrupted. Both are written before the result is sent and the screen finishes.
        if (!hasContinueLink) {
            CommonUtils.saveCache("continueLink", "")
            CommonUtils.saveCache("identityFlowStatus", IdentityFlowStatus.Interrupt)
        }
        RecruitHelper.notifyReleaseResult(
            getSelectJobViewModel().selectedJobs(),
            getReleaseRecruitmentViewModel().releaseData(),
            getReleaseRecruitmentViewModel().releaseState(),
        )
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        a_2.c().e(this)
        BuryTracker.onPageEvent("182002")
        setContent {
            MaterialTheme() {
               InitViewContent()
            }
        }
        // 初始化数据
        initData()

        // 处理系统返回手势或按钮
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back presses go to onRetryLambda instead of finishing directly. The callback
                    // is enabled from creation and is removed when this activity's lifecycle ends.
                    onRetryLambda(this@ReleaseRecruitmentActivity2)
                }
            }
        )
        KeyboardUtils.c(this)
        // The handler is bound to this activity's lifecycle, so selections arrive only while it is
        // alive.
        getReleaseRecruitmentViewModel().observeSelectedAddress(this) {
            onAddressSelected(this@ReleaseRecruitmentActivity2, it)
        }

        // Loading is shown before the job types are fetched; onSubmitClick runs only from the
        // completion callback.
        showLoading()
        getSelectJobViewModel().loadJobTypes {
            onSubmitClick(this@ReleaseRecruitmentActivity2)
        }
        PopupScheduler.onPageCreated(this, CreateScene.RETENTION)
    }
    fun saveJobList() {
        // An empty or null job list is stored as null rather than an empty JSON array. Only fields
        // marked with @Expose are serialized.
        if (getSelectJobViewModel().selectedJobs()?.isNotEmpty() == true) {
            KvStore.put(
                StorageKeys.selectedJobsKey(),
                GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create()
                    .toJson(getSelectJobViewModel().selectedJobs())
            )
        } else {
            KvStore.put(
                StorageKeys.selectedJobsKey(),
                null
            )
        }
    }

    /**
     * Has the same effect as saveJobList with no selected jobs.
     */
    fun clearSavedJobs() {
        KvStore.put(StorageKeys.selectedJobsKey(), null)
    }
}
