package com.zendelia.main.ui.activity

import android.content.Context
import android.text.InputFilter
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import app.base.LoadingController
import app.common.getEvent
import app.common.hasPermissions
import app.common.requestPermissions
import unnamed.AppText
import app.core.BuryTracker
import app.outbound.RecruitHelper
import app.toast.ToastUtils2
import annotation.IdentityFlowStatus
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.dialog.ApplyLocationPermissionDialog
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.ui.dialog.ReleaseRecruitmentAuthDialog

/**
 * 发布招工信息
 */
@Route(path = "/main/release_recruitment2")
class ReleaseRecruitmentActivity2 : BaseActivityCompose() {

    var hasContinueLink: Boolean = false

    /**
     * A single EditText per activity, created on first access. createEditTextView and
     * provideEditText both return this instance, so recomposition never builds a second view or a
     * second watcher and observer.
     */
    val editText: AppCompatEditText by lazy { createEditText(this) }

    @Composable
    private fun GetCodeButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
        val state = releaseRecruitmentViewModel.codeButtonState
        // The button stays visible while disabled, only dimmed to 0.1 alpha. Taps on it are
        // ignored until state.enabled is true again.
        AppText(
            state.text,
            Modifier
                .then(modifier)
                .size(80.dp, 28.dp)
                .background(
                    Color(0xFF1BCB9B).copy(alpha = if (state.enabled) 0.6f else 0.1f),
                    RoundedCornerShape(4.dp)
                )
                .clickableNoRipple(onClick = {
                    // Only clickable while the countdown is not running
                    if (state.enabled) {
                        onClick()
                    }
                }),
            if (state.enabled) Color.White else Color(0xFF1BCB9B),
            13.sp,
            null
        )
    }

    private fun initData() {
        // The addressMap observer is bound to this activity's lifecycle. Page requests start at 1.
        getEvent<Any>("addressMap").observe(this) { onAddressMapChanged(this, it) }
        releaseRecruitmentViewModel.loadPageData()
        releaseRecruitmentViewModel.loadPage(1)
    }

    companion object {

        @JvmStatic
        fun onBackClick(activity: ReleaseRecruitmentActivity2) {
            activity.handleBack()
        }

        @JvmStatic
        fun onJobTypesSelected(activity: ReleaseRecruitmentActivity2, list: List<JobTypeBean>) {
            // The view model is updated before onJobTypesChanged, so that hook sees the new
            // selection.
            activity.releaseRecruitmentViewModel.setSelectedJobs(activity.selectJobViewModel, list)
            activity.onJobTypesChanged()
        }

        @JvmStatic
        fun buildScrollList(activity: ReleaseRecruitmentActivity2, scope: LazyListScope) {
            // Declares an effectively unbounded list of Int.MAX_VALUE items. LazyColumn composes
            // only the visible indices, so ScrollingItem must work for any index from 0 to
            // Int.MAX_VALUE - 1.
            scope.items(Int.MAX_VALUE) { index -> ScrollingItem(activity, index) }
        }

        @JvmStatic
        fun onPhoneChanged(activity: ReleaseRecruitmentActivity2, it: String) {
            activity.releaseRecruitmentViewModel.updatePhone(it)
        }

        @JvmStatic
        fun onSmsCodeChanged(activity: ReleaseRecruitmentActivity2, it: String) {
            activity.releaseRecruitmentViewModel.updateSmsCode(it)
        }

        @JvmStatic
        fun onGetCodeClick(activity: ReleaseRecruitmentActivity2) {
            // Sends the phone value held at click time, not the one in effect when the field was
            // last edited.
            activity.releaseRecruitmentViewModel.getEmailSmsCode(activity.releaseRecruitmentViewModel.phone, true)
        }

        @JvmStatic
        fun createEditTextView(activity: ReleaseRecruitmentActivity2, context: Context): AppCompatEditText {
            return activity.editText
        }

        @JvmStatic
        fun updateEditTextView(view: AppCompatEditText) {
            // The EditText keeps its own state; nothing to update on recomposition.
        }

        @JvmStatic
        fun onLocateClick(activity: ReleaseRecruitmentActivity2) {
            // Location starts only when both coarse and fine permissions are held. Otherwise the
            // explanation dialog offers manual selection or a permission request.
            if (hasPermissions(activity, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
                CommonUtils.startLocation()
                BuryTracker.reportButton("RECRUIT_AREA_SELECT")
            } else {
                ApplyLocationPermissionDialog(
                    { activity.selectAddressManually() },
                    {
                        requestPermissions(
                            activity,
                            { _, _ ->
                                CommonUtils.startLocation()
                                BuryTracker.reportButton("RECRUIT_AREA_SELECT")
                            },
                            { _, neverAskAgain ->
                                if (neverAskAgain) {
                                    ToastUtils2.show("\u88ab\u6c38\u4e45\u62d2\u7edd\u6388\u6743\uff0c\u8bf7\u624b\u52a8\u6388\u4e88\u5b9a\u4f4d\u6743\u9650")
                                } else {
                                    activity.selectAddressManually()
                                }
                            }
                        )
                    }
                ).showDialog(activity.supportFragmentManager)
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun selectedClassifications(activity: ReleaseRecruitmentActivity2) =
            (currentValue(activity.selectJobViewModel.selectedList) as Iterable<JobTypeBean>).map { it.classification }

        @JvmStatic
        fun onJobTypeClick(activity: ReleaseRecruitmentActivity2) {
            activity.showJobTypeDialog()
        }

        @Composable
        @JvmStatic
        fun ActivityContent(activity: ReleaseRecruitmentActivity2) {
            activity.PageContent()
        }

        @JvmStatic
        fun onPublishClick(activity: ReleaseRecruitmentActivity2) {
            BuryTracker.reportButton("PUBLISH_JOB_LIUZI_PUBLISH_CLICK")
            activity.releaseRecruitmentViewModel.getLayerBanner()
            // The block runs only if submit accepts the form. Loading is shown first, and every
            // outcome hides it: whenFail, the unverified branch, and onHideLoading in the confirm
            // flow.
            activity.releaseRecruitmentViewModel.submit(activity.selectJobViewModel) {
                activity.showLoading()
                activity.releaseRecruitmentViewModel.updateRecruitAddressEntity()
                activity.releaseRecruitmentViewModel.checkRealName(
                    fillContent = {
                        if (it) {
                            activity.releaseRecruitmentViewModel.confirmAndSubmitWithLoading(
                                needRealName = true,
                                selectJobViewModel = activity.selectJobViewModel,
                                fm = activity.supportFragmentManager,
                                callBack = {
                                    activity.clearSavedJobs()
                                    CommonUtils.putValue("identityFlowStatus", IdentityFlowStatus.Complete)
                                    activity.userStateVm.refreshUserInfo()
                                    activity.onPublishComplete(true)
                                },
                                onShowLoading = {
                                    activity.showLoading()
                                },
                                onHideLoading = {
                                    LoadingController.dismissLoading(activity)
                                }
                            )
                        } else {
                            // Without real-name status, the current selection, address and phone
                            // go to RecruitHelper before the auth dialog opens.
                            RecruitHelper.verifyAndPublish(
                                selectedList = activity.selectJobViewModel.selectedList,
                                recruitAddressEntity = activity.releaseRecruitmentViewModel.recruitAddress,
                                phone = activity.releaseRecruitmentViewModel.phone
                            )
                            LoadingController.dismissLoading(activity)
                            ReleaseRecruitmentAuthDialog().showDialog(activity.supportFragmentManager)
                        }
                    },
                    whenFail = {
                        LoadingController.dismissLoading(activity)
                    }
                )
            }
        }

        @Composable
        @JvmStatic
        fun ActivityMainContent(activity: ReleaseRecruitmentActivity2) {
            activity.MainContent()
        }

        @JvmStatic
        fun dispatchBack(activity: ReleaseRecruitmentActivity2) {
            activity.handleBack()
        }

        @JvmStatic
        fun provideEditText(activity: ReleaseRecruitmentActivity2): AppCompatEditText {
            return activity.editText
        }

        @JvmStatic
        fun provideSelectJobViewModel(activity: ReleaseRecruitmentActivity2): SelectJobViewModel {
            return activity.selectJobViewModel
        }

        @JvmStatic
        fun provideReleaseRecruitmentViewModel(activity: ReleaseRecruitmentActivity2) =
            activity.releaseRecruitmentViewModel

        @JvmStatic
        fun onAgreementTextClick(string: AnnotatedString, tag: String, activity: ReleaseRecruitmentActivity2, offset: Int) {
            // Passing offset as both start and end returns only annotations covering the tapped
            // character. Taps outside the tagged range open nothing.
            val range = string.getStringAnnotations(tag, offset, offset).firstOrNull()
            if (range != null && range.tag == tag) {
                activity.openAgreement("\u62db\u5de5\u4fe1\u606f\u53d1\u5e03\u89c4\u8303", "workerText")
            }
        }

        @JvmStatic
        fun createEditText(activity: ReleaseRecruitmentActivity2): AppCompatEditText {
            val text = AppCompatEditText(activity)
            // Caps the description at 200 characters. Typed or pasted text beyond that is cut off
            // by the filter.
            text.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
            text.textSize = 15.0f
            // Read once at creation. Later description changes reach the view only through the
            // descriptionSpan observer below. A null value becomes an empty field.
            val value = activity.releaseRecruitmentViewModel.description.value
            text.setText(value ?: "")
            text.gravity = Gravity.TOP or Gravity.LEFT
            // Clearing the background, padding and font padding makes the text start flush with
            // the view's bounds.
            text.setBackgroundDrawable(null)
            text.setPadding(0, 0, 0, 0)
            text.includeFontPadding = false
            text.setTextColor(android.graphics.Color.parseColor("#FF333333"))
            text.addTextChangedListener(DescriptionTextWatcher(activity))
            text.setHintTextColor(android.graphics.Color.parseColor("#FF999999"))
            // The hint uses two sizes: the first sentence at 15dp and the numbered outline at
            // 12dp. The true flag makes AbsoluteSizeSpan sizes density-independent.
            text.hint = buildSpannedString {
                inSpans(AbsoluteSizeSpan(15, true)) {
                    append("\u66f4\u8be6\u7ec6\u7684\u63cf\u8ff0\u804c\u4f4d\u53ef\u4ee5\u5438\u5f15\u66f4\u591a\u6c42\u804c\u8005~")
                }
                inSpans(AbsoluteSizeSpan(12, true)) {
                    append("  \n\n")
                }
                inSpans(AbsoluteSizeSpan(12, true)) {
                    append("1.\u5de5\u4f5c\u5185\u5bb9\n2.\u5c97\u4f4d\u8981\u6c42\n3.\u5de5\u4f5c\u65f6\u95f4\n4.\u85aa\u8d44\u660e\u7ec6")
                }
            }
            // Tied to the activity lifecycle, so updates stop once the activity is destroyed.
            activity.releaseRecruitmentViewModel.descriptionSpan.observe(activity) { string ->
                setDescriptionText(text, string)
            }
            return text
        }
    }
}
