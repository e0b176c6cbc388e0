package com.zendelia.main.ui.activity

import android.text.SpannedString
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.bean.SelectedAddressBean
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.vm.UserStateVM
import com.zendelia.main.viewmodel.ReleaseRecruitmentViewModel
import kotlin.math.min
import workerdialog.SkipPublishJobInterceptDialog

@Route(path = "/main/release_recruitment2")
class ReleaseRecruitmentActivity2 : BaseActivityCompose() {

    val releaseRecruitmentViewModel: ReleaseRecruitmentViewModel by viewModels()
    val selectJobViewModel: SelectJobViewModel by viewModels()
    /**
     * Built on the first getUserStateVm call, not when the activity is created.
     */
    private val userStateVmLazy: Lazy<UserStateVM> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserStateVM() }
    private val activityDelegate: AppCompatEditText by lazy { createEditText(this) }
    var hasContinueLink: Boolean = false

    @Composable
    private fun createContentUi() {
        // Counts jobs after collapsing ones with the same classification, so picking two jobs of
        // one classification counts as 1.
        val selectedJobNum = JobTypeUtils.distinctByClassification(selectJobViewModel.getSelectedList()).size
        // Reruns only when that count changes; swapping one job for another of a different
        // classification keeps the count and does not refresh the address text.
        LaunchedEffect(selectedJobNum) {
            releaseRecruitmentViewModel.updateAddressText(selectJobViewModel)
        }
        Box(Modifier) {
            // Created here so the edit content and the title bar read the same scroll position.
            val scrollState = rememberScrollState()
            Column(Modifier.fillMaxSize()) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    createEditContent(scrollState)
                }
                BottomBar()
            }
            // Declared after the content column, so the Box draws the title bar over the content.
            Column(Modifier.align(Alignment.TopCenter)) {
                createTitleBar(scrollState)
            }

        }
        // Submitting the dialog clears isChecked, the only condition that keeps it in the
        // composition.
        if (releaseRecruitmentViewModel.isChecked) {
            LaunchedEffect(Unit) {
            }

            SkipPublishJobInterceptDialog(onSubmit = {
              clearPendingState(this)
            }, onDismiss = {
               dismissAddressPicker(this)
            })
        }

    }

    private fun getUserStateVm(): UserStateVM = userStateVmLazy.value

    companion object {

        // Replaces the text and keeps the cursor where it was, clamped to the new length
        private fun setTextKeepingSelection(text: AppCompatEditText, string: SpannedString) {
            val selectionStart = text.selectionStart
            text.setText(string)
            text.setSelection(min(selectionStart, text.text?.length ?: 0))
        }

        private fun dismissAddressPicker(activity: ReleaseRecruitmentActivity2) {
            activity.finishIdentityFlow(false)
        }

        fun clearPendingState(activity: ReleaseRecruitmentActivity2) {
            activity.releaseRecruitmentViewModel.isChecked = false
        }

        private fun onTextChanged(activity: ReleaseRecruitmentActivity2, s: Any) {
            activity.releaseRecruitmentViewModel.selectAddressFromJson(
                activity.selectJobViewModel,
                s.toString()
            )
        }

        private fun onAddressSelected(activity: ReleaseRecruitmentActivity2, it: SelectedAddressBean) {
            activity.releaseRecruitmentViewModel.selectRegeocodeAddress(
                activity.selectJobViewModel,
                it
            )
        }

        private fun onSubmitClick(activity: ReleaseRecruitmentActivity2) {
            activity.dismissLoading()
            activity.releaseRecruitmentViewModel.fillFromAiMsg(
                activity.selectJobViewModel
            )
        }

        private fun scrollFraction(state: ScrollState): Float {
            // Maps the scroll offset in pixels to a 0..1 fraction over the first 120 px: 60 px
            // gives 0.5, and anything at or beyond 120 px gives 1.
            return (state.value / 120f).let {
                when {
                    it <= 0f -> 0f
                    it >= 1f -> 1f
                    else -> it
                }
            }
        }
    }

}
