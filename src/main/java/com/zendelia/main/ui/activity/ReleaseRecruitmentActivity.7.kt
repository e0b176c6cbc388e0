package com.zendelia.main.ui.activity

import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zendelia.base.ui.BaseActivityCompose
import locator.ServiceLocator
import app.outbound.RecruitHelper
import app.storage.KvStore
import app.storage.StorageKeys
import app.core.BuryTracker
import app.core.CallTarget
import app.core.RechargeTracker
import app.core.RetentionType

/** 发招工信息界面。 */
@Route(path = "/main/release_recruitment")
class ReleaseRecruitmentActivity : BaseActivityCompose() {
    private val releaseViewModel: ReleaseRecruitmentViewModel by viewModels()
    private val selectJobViewModel: SelectJobViewModel by viewModels()
    private val contentEdit by lazy { createContentEditText(this) }
    @JvmField
    var jobTitle: String? = null
    @JvmField
    var jobContent: String? = null
    @JvmField
    var contactName: String? = null
    @JvmField
    var jobAddress: String? = null
    @JvmField
    var hasDraft = false

    @Composable
    private fun createTitleBar(scroll: ScrollState) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (scroll.value == 0) Color.Transparent else Color.White),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "发招工信息",
                modifier = Modifier.padding(top = 20.dp),
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                color = Color(0xFF222222),
            )
            Text(
                text = "取消",
                modifier = Modifier
                    .padding(top = 20.dp, end = 15.dp, start = 15.dp, bottom = 10.dp)
                    .clickable(remember { MutableInteractionSource() }, null) { onCloseClick(this@ReleaseRecruitmentActivity) }
                    .padding(horizontal = 5.dp, vertical = 2.dp)
                    .align(Alignment.CenterEnd),
                fontSize = 14.sp,
                color = Color(0xFF555555),
            )
        }
    }

    /** 页面主体：可滚动的编辑区与底栏，顶部叠加标题栏。 */
    @Composable
    private fun createContentUi() {
        val selected = selectJobViewModel.selectedList()
        val selectedTypeCount = JobTypeUtils.distinctByClassification(selected).size
        // This is keyed on the number of distinct classifications. It rebinds only when that count
        // changes, not on every change inside one classification.
        LaunchedEffect(selectedTypeCount) {
            releaseViewModel.bindSelectJob(selectJobViewModel)
        }
        Box(Modifier, contentAlignment = Alignment.TopStart) {
            val scrollState = rememberScrollState()
            Column(Modifier.fillMaxSize()) {
                // The weight lets the edit area take all leftover height, which keeps the bottom
                // bar at the bottom.
                Column(Modifier.fillMaxWidth().weight(1f)) {
                    createEditContent(scrollState)
                }
                renderBottomBar()
            }
            // The title bar is declared last so it draws over the scrolling content.
            Column(Modifier.align(Alignment.TopCenter)) {
                createTitleBar(scrollState)
            }
        }
    }

    @Composable
    private fun createEditContent(scroll: ScrollState) {
    }

    @Composable
    private fun renderBottomBar() {
    }

    override fun onResume() {
        super.onResume()
        // This refreshes on every resume, not only on the first show.
        getUserStateVM().refresh()
        RechargeTracker.reportPageResume(this, RetentionType.PUBLISH_EDIT_RECRUIT)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        ServiceLocator.component().register(this)
        setContent { MaterialTheme { createContentUi() } }
        initData()
        // Back goes through the same close path as the cancel button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onCloseClick(this@ReleaseRecruitmentActivity)
            }
        })
        KeyboardUtils.c(this)
        releaseViewModel.pickAddress(this) { bean -> onAddressSelected(this, bean) }
        // Loading is shown before the job types load. Their callback runs onPublishClicked.
        showLoading()
        selectJobViewModel.loadJobTypes { onPublishClicked(this) }
        // The fields are passed as they are at this moment, so later changes to them are not
        // forwarded.
        releaseViewModel.setup(
            jobTitle = jobTitle,
            jobDesc = jobContent,
            contact = contactName,
            address = jobAddress,
        )
        loadDraft()
        BuryTracker.reportEvent("182001")
        RechargeTracker.reportPageShowByCode(this, CallTarget.PUBLISH_EDIT_RECRUIT)
    }

    fun loadDraft() {
        // A draft is restored only when hasDraft is set and a cached value exists.
        if (hasDraft) {
            val cache = KvStore.getString(StorageKeys.cachedSelectedWorkerTypeKey(), null)
            if (cache != null) {
                val typeToken = object : TypeToken<java.util.ArrayList<JobTypeGroup>>() {}.type
                // Only fields marked with Expose are filled from the cache.
                val adapter = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                val jobTypeGroupCache = adapter.fromJson<java.util.ArrayList<JobTypeGroup>>(cache, typeToken)
                // The list is cleared first, so the cached groups replace the current selection
                // instead of being appended.
                selectJobViewModel.selectedList().clear()
                selectJobViewModel.selectedList().addAll(jobTypeGroupCache)
            }
        }
    }

    private fun saveDraft() {
        KvStore.putString(StorageKeys.cachedSelectedWorkerTypeKey(), null)
    }

    companion object {
        private fun showLoadingDialog(activity: ReleaseRecruitmentActivity) {
            activity.showLoading()
        }

        internal fun publishAndFinish(activity: ReleaseRecruitmentActivity) {
            // 发招工信息
            RecruitHelper.publish(
                activity.selectJobViewModel.selectedList(),
                activity.releaseViewModel.selectedAddress(),
                activity.releaseViewModel.contactContent(),
            )
            activity.finish()
        }

        private fun openPageFromCallback(activity: ReleaseRecruitmentActivity) {
            activity.dismissLoading()
        }

        private fun openPageFromClick(activity: ReleaseRecruitmentActivity) {
            activity.dismissLoading()
        }

        /** 创建正文编辑框：设限 200 字、带提示样式。 */
        private fun createContentEditText(activity: ReleaseRecruitmentActivity): AppCompatEditText {
            val editText = AppCompatEditText(activity).apply {
                // Input is capped at 200 characters, and longer pasted text is cut to fit.
                filters = arrayOf(InputFilter.LengthFilter(200))
                textSize = 15f
                // A null LiveData value shows as empty text.
                setText(activity.releaseViewModel.contentLiveData().value as String? ?: "")
                gravity = Gravity.TOP or Gravity.LEFT
                setBackgroundDrawable(null)
                setPadding(0, 0, 0, 0)
                includeFontPadding = false
                setTextColor(android.graphics.Color.parseColor("#FF333333"))
                addTextChangedListener(InputTextWatcher(activity))
                setHintTextColor(android.graphics.Color.parseColor("#FF999999"))

                val spannableStringBuilder = SpannableStringBuilder().apply {
                    // 主提示
                    val absoluteSizeSpan = AbsoluteSizeSpan(15, true)
                    // The start is captured before each append, so every span covers only the text
                    // just added. The hint is 15 dip for the first line and 12 dip for the rest.
                    val start = length
                    append("\u66f4\u8be6\u7ec6\u7684\u63cf\u8ff0\u804c\u4f4d\u53ef\u4ee5\u5438\u5f15\u66f4\u591a\u6c42\u804c\u8005~")
                    setSpan(absoluteSizeSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    // 空行间隔
                    val absoluteSizeSpan1 = AbsoluteSizeSpan(12, true)
                    val start1 = length
                    append("  \n\n")
                    setSpan(absoluteSizeSpan1, start1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val absoluteSizeSpan2 = AbsoluteSizeSpan(12, true)
                    val start2 = length
                    append("1.\u5de5\u4f5c\u5185\u5bb9\n2.\u5c97\u4f4d\u8981\u6c42\n3.\u5de5\u4f5c\u65f6\u95f4\n4.\u85aa\u8d44\u660e\u7ec6")
                    setSpan(absoluteSizeSpan2, start2, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                // The hint is an immutable copy of the builder, so later edits to the builder do
                // not change it.
                hint = SpannedString(spannableStringBuilder)
                // This observer is tied to the activity lifecycle. Each value replaces the whole
                // text but keeps the caret.
                activity.releaseViewModel.spannedHintLiveData()
                    .observe(activity) { setTextKeepSelection(this, it) }
            }
            return editText
        }

        /** 点击带注解的文案，跳转到招工信息发布规范。 */
        private fun onAnnotationClick(
            annot: AnnotatedString, tag: String,
            activity: ReleaseRecruitmentActivity, offset: Int,
        ) {
            // Only annotations with this tag that cover the tapped offset are returned. A tap
            // outside any of them gives null, so the tag check below also filters that out.
            val hitEvent = annot.getStringAnnotations(tag, offset, offset).firstOrNull()
            if (hitEvent?.tag == tag) {
                activity.showWebView("\u62db\u5de5\u4fe1\u606f\u53d1\u5e03\u89c4\u8303", "workerText")
            }
        }

        /** 把被富文本重置的编辑框内容，光标也再对齐回去。 */
        private fun setTextKeepSelection(editText: AppCompatEditText, text: SpannedString) {
            val selection = editText.selectionStart
            editText.setText(text)
            // The saved caret is clamped to the new length, because the replacement text can be
            // shorter. A caret at 10 over a 6-character text lands at 6.
            editText.setSelection(minOf(selection, editText.text?.length ?: 0))
        }
    }
}
