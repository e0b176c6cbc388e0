package com.zendelia.main.ui.activity

import android.Manifest
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.dialog.ApplyLocationPermissionDialog
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.ui.dialog.ConfirmDialog
import com.zendelia.main.ui.dialog.ReleaseRecruitmentAuthDialog
import com.zendelia.main.viewmodel.ReleaseRecruitmentViewModel

import annotation.IdentityFlowStatus
import app.common.getEvent
import app.common.requestPermissions
import app.core.BuryTracker
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.outbound.RecruitHelper

import permission.PermissionHelper

import theme.ThemeColors

import toast.ToastUtils2

@Route(path = "/main/release_recruitment")
class ReleaseRecruitmentActivity : BaseActivityCompose() {

    @JvmField
    var jobContent: String? = null

    @JvmField
    val binding: Lazy<*>


    /**
     * 初始化数据并注册事件监听
     */
    private fun initData() {
        // 观察地址变更
        getEvent("addressMap").observe(this) {
            // Each address event from the picker is fed through the same input-change handling as
            // manual edits.
            onInputChanged(this, it)
        }

        viewModel.loadHotTypes()

        viewModel.loadDefaultPhone(1)
    }


    /**
     * 显示确认退出对话框
     */
    private fun confirmExit() {

        // When this check passes, the dialog offers to finish publishing instead, and the activity
        // is not closed here.
        if (viewModel.hasAddress(selectJobViewModel)) {
            ConfirmDialog(
                "温馨提示",
                "您的招聘信息还未发布\n建议您填写完整信息可直接发布",
                "关闭",
                "立即填写发布",
                92f,
                123f,
                14.dp,
                { publishAndFinish(this) }
            ).showDialog(supportFragmentManager)
            // Returning keeps the page open. Leaving from this branch happens only through the
            // dialog's actions.
            return
        }

        // The selected jobs, address and phone are read before finish(), while the activity still
        // holds them.
        RecruitHelper.launchUploadFailInfo(selectJobViewModel.getSelectedList(), viewModel.getSelectedAddress(), viewModel.getPhone())
        finish()
    }



    @Composable
    private fun renderBottomBar() {


        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy((-7).dp),
            horizontalAlignment = Alignment.Start
        ) {
            val recruitCount by viewModel.getRecruitCount().observeAsState()

            // Compared with true because the observed value is nullable: both null (not loaded
            // yet) and false hide the banner.
            if (recruitCount == true) {


                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Color(0xFFF8F8F8).copy(alpha = 0.80f)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    ComposeLocalImage(
                        Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth(),
                        R.drawable.main_release_recruitment_activity_surprise_icon
                    )
                }

            }



            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // 提交按钮
                ComposeButton(
                    "发布招聘",
                    Modifier
                        .padding(vertical = 10.dp, horizontal = 14.dp)
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .height(47.dp)
                        .background(Color(0xFF1BCB9B), shape = RoundedCornerShape(23.dp))
                        .clickableNoRipple {
                            onPublishClick(this@ReleaseRecruitmentActivity)
                        },
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )

                // 文本内容
                val ruleText = buildAnnotatedString {
                    withStyle(SpanStyle(color = Color.Black)) {
                        append("发布招聘信息即表示遵守")
                    }
                    // The annotation spans only the bracketed title, so a click on the leading
                    // sentence finds no "rule" tag at that offset. The tag passed to
                    // onAnnotationClick must match this one.
                    pushStringAnnotation("rule", "")
                    withStyle(SpanStyle(color = ThemeColors.primary())) {
                        append("《信息发布规范》")
                    }
                    // pop() must come right after the title, or the annotation range would extend
                    // over anything appended later.
                    pop()
                }
                ClickableText(
                    text = ruleText,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = TextStyle(fontSize = 12.sp),
                    onClick = { offset ->
                        onAnnotationClick(
                            ruleText,
                            "rule",
                            this@ReleaseRecruitmentActivity,
                            offset
                        )
                    }
                )

                HeightSpacer(10.dp)
            }

        }
    }

    companion object {
        /**
         * 检查定位权限
         */
        private fun checkLocationPermission(activity: ReleaseRecruitmentActivity) {
            // Both coarse and fine location must already be granted to skip the permission dialog.
            if (PermissionHelper.hasPermissions(
                    activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                CommonUtils.resetRecruitState()
                BuryTracker.track("RECRUIT_AREA_SELECT")
                return
            }

            // The first dialog action goes back to submitRecruitment; the second asks the system
            // for the permissions.
            ApplyLocationPermissionDialog(
                { retryLocationPermission(activity) },
                { requestLocationPermissions(activity) }
            ).showDialog(activity.supportFragmentManager)
        }

        private fun retryLocationPermission(activity: ReleaseRecruitmentActivity) =
            activity.submitRecruitment()

        private fun requestLocationPermissions(activity: ReleaseRecruitmentActivity) {
            activity.requestPermissions(
                { permissions, allGranted -> onLocationPermissionGranted(permissions, allGranted) },
                { permissions, permanently ->
                    onLocationPermissionDenied(
                        activity,
                        permissions,
                        permanently
                    )
                }
            )
        }

        /**
         * Both arguments are ignored: any grant callback runs the same steps as the
         * already-granted path above. Keep the two in step.
         */
        private fun onLocationPermissionGranted(permissions: List<String>, allGranted: Boolean) {
            CommonUtils.resetRecruitState()
            BuryTracker.track("RECRUIT_AREA_SELECT")
        }

        private fun onLocationPermissionDenied(
            activity: ReleaseRecruitmentActivity,
            permissions: List<String>,
            permanently: Boolean
        ) {

            // After a permanent denial the user only gets a toast. Any other denial returns to
            // submitRecruitment.
            if (permanently) {
                ToastUtils2.showToast("被永久拒绝授权，请手动授予定位权限")
            } else {
                activity.submitRecruitment()
            }
        }

        /**
         * 获取职位分类列表
         */
        private fun getJobClassifications(activity: ReleaseRecruitmentActivity): List<String?> {
            // Duplicates by classification are removed first, so each classification appears once.
            // Entries may still map to null.
            val uniqueJobs = JobTypeUtils.distinctByClassification(
                activity.selectJobViewModel.getSelectedList()
            )
            return uniqueJobs.map { it.classification }
        }

        /**
         * 解析列表状态
         */
        private fun unwrapListState(state: State<List<String?>>): List<String?> {
            return state.value
        }

        private fun onPermissionSettingsResult(activity: ReleaseRecruitmentActivity) =
            activity.showJobTypePicker()

        @Composable
        private fun renderContent(activity: ReleaseRecruitmentActivity) {
            activity.createContentUi()
        }

        @Composable
        private fun renderTopArea(activity: ReleaseRecruitmentActivity) {
            activity.findJobCarouselItem()
        }

        private fun onCloseClick(activity: ReleaseRecruitmentActivity) = activity.confirmExit()

        private fun onPublishClick(activity: ReleaseRecruitmentActivity) {
            // Tracked before submit, so every tap is counted, whether or not submit calls back.
            BuryTracker.track("PUBLISH_JOB_INSIDE_PUBLISH_CLICK")
            activity.viewModel.submit(activity.selectJobViewModel) {
                publishJob(activity)
            }
        }

        private fun getAddressEditText(activity: ReleaseRecruitmentActivity): AppCompatEditText =
            activity.editText

        private fun publishJob(activity: ReleaseRecruitmentActivity) {
            // The loading shown here is dismissed on the unauthenticated branch below, before the
            // auth dialog appears.
            activity.showLoading()
            activity.viewModel.checkRealName(
                { isAuthenticated ->
                    onAuthCheckResult(activity, isAuthenticated)
                }
            ) {
                openPageFromClick(activity)
            }
        }

        private fun getSelectJobViewModel(activity: ReleaseRecruitmentActivity): SelectJobViewModel =
            activity.selectJobViewModel

        private fun onAuthCheckResult(activity: ReleaseRecruitmentActivity, isAuthenticated: Boolean) {

            // Only an authenticated user goes on to the confirmed submit. Its three callbacks
            // handle completion, showing loading and opening a page.
            if (isAuthenticated) {
                activity.viewModel.confirmAndSubmitWithLoading(
                    false,
                    activity.selectJobViewModel,
                    activity.supportFragmentManager,
                    {
                        onIdentityComplete(activity)
                    },
                    {
                        showLoadingDialog(activity)
                    },
                    {
                        openPageFromCallback(activity)
                    }
                )
            } else {

                // Unauthenticated publishing records the unfinished selections the same way
                // confirmExit does.
                RecruitHelper.launchUploadFailInfo(activity.selectJobViewModel.getSelectedList(), activity.viewModel.getSelectedAddress(), activity.viewModel.getPhone())


                activity.dismissLoadingDialog()
                ReleaseRecruitmentAuthDialog().showDialog(activity.supportFragmentManager)
            }
        }

        private fun getReleaseViewModel(activity: ReleaseRecruitmentActivity): ReleaseRecruitmentViewModel =
            activity.viewModel

        private fun onIdentityComplete(activity: ReleaseRecruitmentActivity) {
            // The draft is saved and the identity status posted before leaving. finish() comes
            // last, so showWebView still runs on a live activity.
            activity.saveDraft()
            CommonUtils.postLiveEvent(
                "identityFlowStatus",
                IdentityFlowStatus.Complete
            )
            activity.userStateVM.refreshUserState()
            activity.showWebView("我的招工", "worker")
            activity.finish()
        }
    }
}
