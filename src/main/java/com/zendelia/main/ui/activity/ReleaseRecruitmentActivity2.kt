/*
 * Runs a Compose screen where the user picks a project address and a job type, enters a contact
 * phone (plus an SMS code when it differs from the verified phone) and a free-text description,
 * then publishes it through ReleaseRecruitmentViewModel. The activity's Composables draw the form
 * and send clicks to companion-object handlers, which take the activity and forward to
 * releaseRecruitmentViewModel and selectJobViewModel; those two ViewModels are the shared state
 * the UI reads and the handlers change. initView must run first: it sets the content, subscribes
 * to the address event, installs back handling, registers the address picker callback and shows
 * loading until job types arrive. Leaving goes through exitWithResult or finishIdentityFlow, which
 * report through live events or RecruitHelper before finish, while the chosen job types are
 * mirrored into KvStore by saveJobList and removed by clearSavedJobs.
 */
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
import app.ui.workerdialog.SkipPublishJobInterceptDialog
import android.content.Context
import android.text.InputFilter
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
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
import toast.ToastUtils
import annotation.IdentityFlowStatus
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.dialog.ApplyLocationPermissionDialog
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.ui.dialog.ReleaseRecruitmentAuthDialog
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zendelia.base.api.IWebView
import com.zendelia.main.R
import com.zendelia.main.ui.dialog.SelectedJobTypeDialog
import locator.getHashtable
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import config.JobIconResources
import theme.ThemeColors
import app.core.WidthSpacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.viewinterop.AndroidView
import com.blankj.utilcode.util.KeyboardUtils
import com.zendelia.common.util.keyboardIsOpen
import app.core.ComposeViewExt
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.rotate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.ui.graphics.ColorFilter
import theme.ColorTextHint
import theme.ColorTextPrimary
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.google.gson.GsonBuilder
import app.storage.StorageKeys
import app.storage.KvStore
import app.core.CallTarget
import app.core.RechargeTracker
import app.core.RetentionType
import app.common.requestLocationPermission
import com.zendelia.base.utils.openAddressMap
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 发布招工信息
 */
@Route(path = "/main/release_recruitment2")
class ReleaseRecruitmentActivity2 : BaseActivityCompose() {

    /**
     * Screen ViewModel that holds the address, phone, code, description content and publish logic;
     * most handlers below go through it.
     */
    val releaseRecruitmentViewModel: ReleaseRecruitmentViewModel by viewModels()
    /**
     * Holds the selected job types in selectedList; it is passed as an argument to most
     * releaseRecruitmentViewModel calls.
     */
    val selectJobViewModel: SelectJobViewModel by viewModels()
    /**
     * UserStateVM comes from a ViewModelProvider built on viewmodel.DefaultViewModelOwner rather
     * than on this activity, so it lives in that owner's store and is not cleared with this
     * activity; SYNCHRONIZED makes the first creation happen once even across threads.
     */
    private val userStateVmLazy: Lazy<UserStateVM> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        androidx.lifecycle.ViewModelProvider(viewmodel.DefaultViewModelOwner)[UserStateVM::class.java]
    }
    @JvmField
    var hasContinueLink = false

    /**
     * Root layout of the screen, reached from setContent in initView and from both companion
     * wrappers ActivityContent and ActivityMainContent.
     */
    @Composable
    private fun createContentUi() {
        // Counts the selection after distinctByClassification; the LaunchedEffect is keyed on this
        // count, so updateAddressText runs on first composition and again only when the count
        // changes, not when one job is swapped for another and the count stays the same.
        val selectedJobNum = selectJobViewModel.selectedList.distinctByClassification().size
        LaunchedEffect(selectedJobNum) {
            releaseRecruitmentViewModel.updateAddressText(selectJobViewModel)
        }
        // The title bar comes after the content column in the same Box, so it draws on top of the
        // scrolling form; both share scrollState, which is what lets the bar fade in as the form
        // scrolls.
        Box(Modifier) {
            val scrollState = rememberScrollState()
            Column(Modifier.fillMaxSize()) {
                // weight(1f) gives the scrolling form all height left over after BottomBar is
                // measured, so the publish button stays pinned at the bottom.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    CreateEditContent(scrollState)
                }
                BottomBar()
            }
            Column(Modifier.align(Alignment.TopCenter)) {
                CreateTitleBar(scrollState)
            }

        }
        // While isChecked is true the intercept dialog is shown: its default action sets isChecked
        // back to false through clearPendingState, and its skip action ends the flow as
        // unsuccessful through dismissAddressPicker.
        if (releaseRecruitmentViewModel.isChecked) {
            LaunchedEffect(Unit) {
            }

            SkipPublishJobInterceptDialog(onDefaultAction = {
              clearPendingState(this)
            }, onDefaultSkip = {
               dismissAddressPicker(this)
            })
        }

    }

    /**
     * Going through the Lazy delays creating UserStateVM until the first refreshVipState call, in
     * onResume or after a successful publish.
     */
    private fun getUserStateVm(): UserStateVM = userStateVmLazy.value

    /**
     * Handlers that get the activity as a parameter; the Composables call these instead of
     * reaching into the ViewModels themselves.
     */
    companion object {

        // Replaces the text and keeps the cursor where it was, clamped to the new length
        private fun setTextKeepingSelection(text: AppCompatEditText, string: SpannedString) {
            // Example: cursor at 10 and new text 6 characters long, so min(10, 6) puts the cursor
            // at 6; a null text counts as length 0. The start is read before setText so the old
            // position is not lost.
            val selectionStart = text.selectionStart
            text.setText(string)
            text.setSelection(min(selectionStart, text.text?.length ?: 0))
        }

        /**
         * Ends the flow as not successful: finishIdentityFlow(false) uploads the fail info, posts
         * Interrupt and finishes.
         */
        private fun dismissAddressPicker(activity: ReleaseRecruitmentActivity2) {
            activity.finishIdentityFlow(false)
        }

        /**
         * Clearing isChecked drops the intercept dialog from createContentUi on the next
         * recomposition that reads the flag.
         */
        fun clearPendingState(activity: ReleaseRecruitmentActivity2) {
            activity.releaseRecruitmentViewModel.isChecked = false
        }

        /**
         * Receives the payload of the "addressMap" event subscribed in initView and passes its
         * toString() form, together with the job selection, to selectAddressFromJson.
         */
        private fun onTextChanged(activity: ReleaseRecruitmentActivity2, s: Any) {
            activity.releaseRecruitmentViewModel.selectAddressFromJson(
                activity.selectJobViewModel,
                s.toString()
            )
        }

        /**
         * Callback target of pickAddress in initView; hands the picked SelectedAddressBean and the
         * job selection to selectRegeocodeAddress.
         */
        private fun onAddressSelected(activity: ReleaseRecruitmentActivity2, it: SelectedAddressBean) {
            activity.releaseRecruitmentViewModel.selectRegeocodeAddress(
                activity.selectJobViewModel,
                it
            )
        }

        /**
         * Runs when loadJobTypes calls back in initView: it dismisses the loading shown just
         * before that call, then asks the ViewModel to fill the form through fillFromAiMsg with
         * the job selection.
         */
        private fun onSubmitClick(activity: ReleaseRecruitmentActivity2) {
            activity.dismissLoading(300)
            activity.releaseRecruitmentViewModel.fillFromAiMsg(
                activity.selectJobViewModel
            )
        }

        /**
         * Maps the scroll offset in pixels to title-bar opacity over the first 120 pixels, clamped
         * to 0..1. Example: 0 gives 0 (fully transparent), 60 gives 0.5, and 300 gives 2.5, which
         * clamps to 1.
         */
        private fun scrollFraction(state: ScrollState): Float {
            return (state.value / 120f).let {
                when {
                    it <= 0f -> 0f
                    it >= 1f -> 1f
                    else -> it
                }
            }
        }

        /**
         * Toolbar back path; it ends the same way as the system back callback and dispatchBack.
         */
        @JvmStatic
        fun onBackClick(activity: ReleaseRecruitmentActivity2) {
            activity.exitWithResult()
        }

        /**
         * Applies the picker result to the selection, then persists it with saveJobList, so the
         * cache holds the new choice or is emptied when the list is empty.
         */
        @JvmStatic
        fun onJobTypesSelected(activity: ReleaseRecruitmentActivity2, list: List<JobTypeBean>) {
            activity.releaseRecruitmentViewModel.setSelectedJobs(activity.selectJobViewModel, list)
            activity.saveJobList()
        }

        /**
         * Gives the ticker an Int.MAX_VALUE-item list whose items all render findJobCarouselItem
         * and ignore the index; the list is lazy, so only rows near the viewport are composed and
         * scrolling has practically no end.
         */
        @JvmStatic
        fun buildScrollList(activity: ReleaseRecruitmentActivity2, scope: LazyListScope) {
            scope.items(Int.MAX_VALUE) { index -> activity.findJobCarouselItem() }
        }

        /**
         * Forwards the raw phone text; its length is capped by the field's maxLength of 11.
         */
        @JvmStatic
        fun onPhoneChanged(activity: ReleaseRecruitmentActivity2, it: String) {
            activity.releaseRecruitmentViewModel.updatePhone(it)
        }

        /**
         * Forwards the raw code text; its length is capped by the field's maxLength of 4.
         */
        @JvmStatic
        fun onSmsCodeChanged(activity: ReleaseRecruitmentActivity2, it: String) {
            activity.releaseRecruitmentViewModel.updateSmsCode(it)
        }

        /**
         * Requests a code for the phone currently held by the ViewModel, with the second argument
         * passed as true.
         */
        @JvmStatic
        fun onGetCodeClick(activity: ReleaseRecruitmentActivity2) {
            activity.releaseRecruitmentViewModel.getEmailSmsCode(activity.releaseRecruitmentViewModel.phone, true)
        }

        /**
         * AndroidView factory: it ignores the given context and returns the activity's single
         * lazily built editText, so the view keeps its text, watcher and observer across
         * recompositions.
         */
        @JvmStatic
        fun createEditTextView(activity: ReleaseRecruitmentActivity2, context: Context): AppCompatEditText {
            return activity.editText
        }

        @JvmStatic
        fun updateEditTextView(view: AppCompatEditText) {
            // The EditText keeps its own state; nothing to update on recomposition.
        }

        /**
         * With both location permissions granted, the address map opens at once and the click is
         * reported; otherwise ApplyLocationPermissionDialog is shown, whose first callback falls
         * back to requestData and whose second starts the permission request.
         */
        @JvmStatic
        fun onLocateClick(activity: ReleaseRecruitmentActivity2) {
            if (activity.hasPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
                openAddressMap()
                BuryTracker.reportButton("RECRUIT_AREA_SELECT")
            } else {
                ApplyLocationPermissionDialog(
                    { activity.requestData() },
                    {
                        // When granted, this takes the same path as the already-permitted case;
                        // when denied, a permanent refusal only shows a toast, while a plain
                        // refusal falls back to requestData, just as the dialog's first callback
                        // does.
                        activity.requestLocationPermission(
                            { _, _ ->
                                openAddressMap()
                                BuryTracker.reportButton("RECRUIT_AREA_SELECT")
                            },
                            { _, neverAskAgain ->
                                if (neverAskAgain) {
                                    ToastUtils.show("\u88ab\u6c38\u4e45\u62d2\u7edd\u6388\u6743\uff0c\u8bf7\u624b\u52a8\u6388\u4e88\u5b9a\u4f4d\u6743\u9650")
                                } else {
                                    activity.requestData()
                                }
                            }
                        )
                    }
                ).showDialog(activity.supportFragmentManager)
            }
        }

        /**
         * Lists the classification of each selected job in selection order, keeping duplicates;
         * TopView reads it inside derivedStateOf for the job-type text and for
         * IntelligentAnalytics.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun selectedClassifications(activity: ReleaseRecruitmentActivity2) =
            (activity.selectJobViewModel.selectedList as Iterable<JobTypeBean>).map { it.classification }

        @JvmStatic
        fun onJobTypeClick(activity: ReleaseRecruitmentActivity2) {
            activity.showJobTypeDialog()
        }

        /**
         * Same body as ActivityMainContent: both just compose createContentUi for the given
         * activity.
         */
        @Composable
        @JvmStatic
        fun ActivityContent(activity: ReleaseRecruitmentActivity2) {
            activity.createContentUi()
        }

        /**
         * Publish flow: after the click is reported, the lambda passed to submit shows loading and
         * checks real-name status. A true result goes to confirmAndSubmitWithLoading with
         * cityAgent = true, whose success callback clears the cached jobs, posts Complete,
         * refreshes VIP state and ends the flow as successful. A false result uploads the fail
         * info, hides loading and opens ReleaseRecruitmentAuthDialog, and onFail only hides
         * loading.
         */
        @JvmStatic
        fun onPublishClick(activity: ReleaseRecruitmentActivity2) {
            BuryTracker.reportButton("PUBLISH_JOB_LIUZI_PUBLISH_CLICK")
            activity.releaseRecruitmentViewModel.submit(activity.selectJobViewModel) {
                activity.showLoading()
                activity.releaseRecruitmentViewModel.checkRealName(
                    result = {
                        if (it) {
                            // showLoading and hideLoading let confirmAndSubmitWithLoading switch
                            // this activity's loading on and off around its own steps; hideLoading
                            // uses the same dismissLoading(300) as the other paths.
                            activity.releaseRecruitmentViewModel.confirmAndSubmitWithLoading(
                                cityAgent = true,
                                selectJobViewModel = activity.selectJobViewModel,
                                childFragmentManager = activity.supportFragmentManager,
                                publishSuccess = {
                                    activity.clearSavedJobs()
                                    CommonUtils.postLiveEvent("identityFlowStatus", IdentityFlowStatus.Complete)
                                    activity.getUserStateVm().refreshVipState()
                                    activity.finishIdentityFlow(true)
                                },
                                showLoading = {
                                    activity.showLoading()
                                },
                                hideLoading = {
                                    activity.dismissLoading(300)
                                }
                            )
                        } else {
                            // Unlike the success path, this branch does not finish the activity;
                            // the user stays on the form with the auth dialog on top.
                            RecruitHelper.launchUploadFailInfo(
                                activity.selectJobViewModel.selectedList,
                                activity.releaseRecruitmentViewModel.selectedAddress,
                                activity.releaseRecruitmentViewModel.phone
                            )
                            activity.dismissLoading(300)
                            ReleaseRecruitmentAuthDialog().showDialog(activity.supportFragmentManager)
                        }
                    },
                    onFail = {
                        activity.dismissLoading(300)
                    }
                )
            }
        }

        @Composable
        @JvmStatic
        fun ActivityMainContent(activity: ReleaseRecruitmentActivity2) {
            activity.createContentUi()
        }

        @JvmStatic
        fun dispatchBack(activity: ReleaseRecruitmentActivity2) {
            activity.exitWithResult()
        }

        /**
         * These accessors hand out the activity's shared instances; provideEditText returns the
         * same lazily built field that createEditTextView gives the AndroidView.
         */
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

        /**
         * Looks up annotations with the given tag that cover the tapped offset; a tap outside the
         * tagged span finds none and does nothing. Example: in BottomBar only the bracketed rule
         * text carries "rule", so tapping the leading plain text opens nothing.
         */
        @JvmStatic
        fun onAgreementTextClick(string: AnnotatedString, tag: String, activity: ReleaseRecruitmentActivity2, offset: Int) {
            val range = string.getStringAnnotations(tag, offset, offset).firstOrNull()
            if (range != null && range.tag == tag) {
                // Opens the rules page through openWebView, passing these two literal arguments as
                // url and title in that order.
                activity.openWebView("\u62db\u5de5\u4fe1\u606f\u53d1\u5e03\u89c4\u8303", "workerText")
            }
        }

        /**
         * Builds the native multi-line description field that editText keeps: 200-character cap,
         * 15sp text, top-left gravity, no background or padding, and starting text taken from
         * content. Edits go to InputTextWatcher, and each value pushed through spannedHintLiveData
         * replaces the field's text while keeping the cursor.
         */
        @JvmStatic
        fun createEditText(activity: ReleaseRecruitmentActivity2): AppCompatEditText {
            val text = AppCompatEditText(activity)
            // LengthFilter(200) matches the "/200" counter shown under the field in
            // renderInputView.
            text.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
            text.textSize = 15.0f
            val value = activity.releaseRecruitmentViewModel.content.value
            // content may still be null when the field is first built; an empty string is used in
            // that case.
            text.setText(value ?: "")
            text.gravity = Gravity.TOP or Gravity.LEFT
            text.setBackgroundDrawable(null)
            text.setPadding(0, 0, 0, 0)
            text.includeFontPadding = false
            text.setTextColor(android.graphics.Color.parseColor("#FF333333"))
            text.addTextChangedListener(InputTextWatcher(activity))
            text.setHintTextColor(android.graphics.Color.parseColor("#FF999999"))
            // The hint has three spans: the first line at 15, then a spacer and a numbered list at
            // 12; the true flag of AbsoluteSizeSpan makes these sizes dp rather than pixels.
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
            // With the activity as LifecycleOwner, updates arrive only while it is at least
            // started and the observer is removed on destroy; each emission replaces the text
            // through setTextKeepingSelection.
            activity.releaseRecruitmentViewModel.spannedHintLiveData().observe(activity) { string ->
                setTextKeepingSelection(text, string)
            }
            return text
        }
    }

    /**
     * Lazy, so the EditText with its filter, watcher and observer is created once on first access
     * and the same instance is reused afterwards.
     */
    val editText: AppCompatEditText by lazy { createEditText(this) }

    /**
     * The look follows codeButtonState: enabled gives a 0.6-alpha green background with white
     * text, disabled gives a 0.1-alpha background with green text, and state.text supplies the
     * label.
     */
    @Composable
    private fun GetCodeButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
        val state = releaseRecruitmentViewModel.codeButtonState()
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

    /**
     * Called from initView after setContent: the "addressMap" event is observed with this
     * activity's lifecycle and routed to onTextChanged, then hot types and the default phone
     * (argument 1) are loaded.
     */
    private fun initData() {
        getEvent<Any>("addressMap").observe(this) { onTextChanged(this, it) }
        releaseRecruitmentViewModel.loadHotTypes()
        releaseRecruitmentViewModel.loadDefaultPhone(1)
    }

    /**
     * Area-picking entry used by both permission-dialog fallbacks in onLocateClick.
     */
    fun requestData() {
        releaseRecruitmentViewModel.pickArea(this, selectJobViewModel)
    }

    /**
     * Opens a web page through the IWebView service, which is looked up once and then cached.
     */
    fun openWebView(url: String?, title: String?) {
        // The cache is keyed by the IWebView class, and on a miss the service fetched through
        // ARouter is stored for later calls. A result that is not an IWebView is skipped without
        // error, and a null url or title becomes an empty string.
        var service = getHashtable().get(IWebView::class.java)
        if (service == null) {
            service = ARouter.getInstance().navigation(IWebView::class.java)
            getHashtable().put(IWebView::class.java, service)
        }
        val webviewService = service as? IWebView
        webviewService?.openUrlWithTitle(url ?: "", title ?: "")
    }

    /**
     * Scrollable form body: the header with the selected address, then the contact and details
     * sections, then a 10dp bottom gap. The scroll state is owned by createContentUi so the title
     * bar can read the same offset.
     */
    @Composable
    fun CreateEditContent(state: ScrollState) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF8F8F8))
                .verticalScroll(state)
        ) {
            TopView(releaseRecruitmentViewModel.selectedAddress)

            renderInputView(state)

            HeightSpacer(10.dp)
        }
    }

    /**
     * Overlay title bar whose white background, title text and divider all share one alpha from
     * scrollFraction; derivedStateOf recomposes only when that clamped value changes, so scrolling
     * further past 120 pixels causes no recomposition.
     */
    @Composable
    fun CreateTitleBar(state: ScrollState) {
        val alpha by remember {
            derivedStateOf { scrollFraction(state) }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White.copy(alpha = alpha))
        ) {
            Box(
                Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .height(44.dp)
            ) {
                // The back arrow uses the same exitWithResult as system back.
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(15.dp)
                        .clickableNoRipple { exitWithResult() },
                    drawableId = R.drawable.back
                )
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = "发布招工",
                    color = Color.Black.copy(alpha),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
            // Draw a divide line between topbar and content
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFFF7F7F7).copy(alpha))
            )
        }
    }

    /**
     * Selected the job type
     */
    fun showJobTypeDialog() {
        // Opens the job type picker preselected with the current ids (a null id is passed as 0)
        // and capped at one choice; the result goes to onJobTypesSelected, which updates both the
        // selection and the cache.
        SelectedJobTypeDialog.show(
            context = this,
            selectPrams = ArrayList<Int>().also {
                it.addAll(selectJobViewModel.selectedList.map { i -> i.id ?: 0 })
            }, maxCount = 1,
            selectBlock = {
                onJobTypesSelected(
                    activity = this,
                    list = it
                )
            }
        )
    }

    /**
     * Section heading: a 2x12dp green bar, a 3dp gap, then the bold 13sp title.
     */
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

    /**
     * Ends the publishing flow. It clears the cached job selection first, then reports either
     * Complete or, on failure, the fail info plus Interrupt. Both paths post changeHomeIndex 1 and
     * an empty continueLink; RESULT_OK is set only when hasContinueLink is true, and otherwise the
     * result is left as it was.
     */
    fun finishIdentityFlow(hasSuccess: Boolean) {
        clearSavedJobs()
        if (hasSuccess) {
            CommonUtils.postLiveEvent("identityFlowStatus", IdentityFlowStatus.Complete)
        } else {
            RecruitHelper.launchUploadFailInfo(
                selectJobViewModel.selectedList,
                releaseRecruitmentViewModel.selectedAddress,
                releaseRecruitmentViewModel.phone
            )
            CommonUtils.postLiveEvent("identityFlowStatus", IdentityFlowStatus.Interrupt)
        }
        CommonUtils.postLiveEvent("changeHomeIndex", 1)
        if (hasContinueLink) {
            // setResult has to happen before finish() for the caller to receive it.
            setResult(Activity.RESULT_OK)
        }
        CommonUtils.postLiveEvent("continueLink", "")
        finish()
    }

    /**
     * Single-row ticker: the LazyColumn is 21dp tall, user scrolling is turned off, and only
     * AutoScroll, started once when this enters composition, moves carouselState.
     */
    @Composable
    fun findJobCarousel() {
        val carouselState = rememberLazyListState()
        val eventList: LazyListScope.() -> Unit = {
            buildScrollList(this@ReleaseRecruitmentActivity2,this)
        }
        LazyColumn(
            modifier = Modifier
                .height(21.dp)
                .background(Color(0x1A73DEBF), RoundedCornerShape(12.dp)),
            state = carouselState,
            userScrollEnabled = false,
            content = eventList
        )
        LaunchedEffect(Unit) {
            AutoScroll(
                carouselState
            )
        }
    }

    // One carousel line: an avatar, a surname and a random "seconds ago" value.
    @Composable
    fun findJobCarouselItem() {
        // The avatar and name come from the first entry for argument 1, so every row shows the
        // same person; only the seconds value varies, drawn from 1..60 without remember, so each
        // composition of a row draws a new one.
        val res = JobIconResources.getIconResId(1).first()
        val name = JobIconResources.getIconName(1).first()
        val delaySecond =
            (1 until 61).random()
        Row(
            modifier = Modifier.padding(horizontal = 5.dp, vertical = 3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 15dp white circle behind a 14dp centred icon leaves a thin white ring around the
            // avatar.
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

        /**
         * Contact and details sections. The phone field is always shown, while the code row
         * appears only as long as the entered phone differs from getVerifiedPhone. The details box
         * hosts the native EditText through AndroidView, shows a length counter once content is
         * non-empty, and shows a red warning row while jobList is non-empty.
         */
        @Composable
        fun renderInputView(scrollState: ScrollState) {
            ComposeViewExt.HeightSpacer(height = 10.dp)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier
                        .padding(start = 10.dp, top = 14.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    editTitle("联系电话")
                }
                val textStyle = TextStyle(
                    color = ThemeColors.primaryText(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                val hintStyle = TextStyle(
                    color = ThemeColors.secondaryText(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal
                )
                val keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next
                )
                // Phone field: phone keyboard, Next action and at most 11 characters; each change
                // goes through onPhoneChanged to updatePhone.
                ComposeViewExt.ComposeEditText(
                    valueText =
                        releaseRecruitmentViewModel.contactPhone(),
                    textStyle = textStyle,
                    modifier = Modifier
                        .padding(horizontal = 14.dp)
                        .fillMaxWidth()
                        .height(50.dp),
                    hint = "请输入您的联系电话",
                    hintStyle = hintStyle,
                    keyboardOptions = keyboardOptions,
                    maxLength = 11,
                    onValueChange = { onPhoneChanged(this@ReleaseRecruitmentActivity2, it) },
                )
                // A phone number other than the verified one needs a verification code
                if (releaseRecruitmentViewModel.getVerifiedPhone() != releaseRecruitmentViewModel.contactPhone()) {
                    //Divider
                    Box(
                        Modifier
                            .padding(horizontal = 14.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(Color(0xFFEEEEEE))
                    )
                    //标题
                    Row(
                        modifier = Modifier
                            .padding(start = 10.dp, top = 14.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        editTitle("验证码")
                    }

                    // The code row is 50dp tall; the input takes weight(1f), so the fixed 80x28dp
                    // GetCodeButton stays at the right end.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 14.dp)
                            .height(50.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        val textStyle = TextStyle(
                            color = ThemeColors.primaryText(),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                        val hintStyle = TextStyle(
                            color = ThemeColors.secondaryText(),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal
                        )
                        val keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number
                        )

                        // Number keyboard and at most 4 characters; each change goes through
                        // onSmsCodeChanged to updateSmsCode.
                        ComposeViewExt.ComposeEditText(
                            valueText = releaseRecruitmentViewModel.verifyCode(),
                            textStyle = textStyle,
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight(),
                            hint = "请输入验证码",
                            hintStyle = hintStyle,
                            keyboardOptions = keyboardOptions,
                            maxLength = 4,
                            onValueChange = { onSmsCodeChanged(this@ReleaseRecruitmentActivity2, it) },
                        )
                        GetCodeButton {
                            onGetCodeClick(this@ReleaseRecruitmentActivity2)
                        }
                    }
                }
            }
            ComposeViewExt.HeightSpacer(height = 10.dp)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier
                        .padding(start = 10.dp, top = 14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    editTitle("招工详情")
                    Text(
                        text = "（点击下方输入框可以修改详情）",
                        color = ThemeColors.secondaryText(),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                ComposeViewExt.HeightSpacer(height = 14.dp)
                Column(
                    modifier = Modifier
                        .padding(horizontal = 14.dp)
                        .fillMaxWidth()
                        .background(
                            Color(0xFFF3F3F3),
                            RoundedCornerShape(8.dp)
                        )
                        .padding(10.dp)
                ) {
                    // Both LiveData values are read as Compose state, so the counter and the
                    // warning row recompose when content or jobList emits.
                    val mSensitiveContent = releaseRecruitmentViewModel.jobList.observeAsState()
                    val mJobDetails = releaseRecruitmentViewModel.content.observeAsState()
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 96.dp)
                    ) {
                        // update does nothing, so Compose never pushes state into the EditText;
                        // its text changes only by typing or through the spannedHintLiveData
                        // observer.
                        AndroidView(
                            factory = { context -> createEditTextView(this@ReleaseRecruitmentActivity2, context) },
                            modifier = Modifier
                                .fillMaxWidth(),
                            update = { view -> updateEditTextView(view) }
                        )

                        // Keyed on keyboard visibility: when the keyboard closes while the
                        // EditText still has focus and this activity is on top, the soft input is
                        // hidden explicitly and the form is scrolled.
                        val isKeyboardOpen = LocalView.current.keyboardIsOpen()
                        LaunchedEffect(isKeyboardOpen) {
                            if (editText.isFocused && !isKeyboardOpen) {
                                if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() == this@ReleaseRecruitmentActivity2) {
                                    KeyboardUtils.hideSoftInput(
                                        editText
                                    )
                                    // Scrolls to maxValue, the end of the form.
                                    scrollState.animateScrollTo(scrollState.maxValue)
                                }
                            }
                        }
                        if (!mJobDetails.value.isNullOrEmpty()) {
                            // The counter compares the current content length with the 200 cap, so
                            // 37 characters shows "37/200"; it reads content.value directly, while
                            // mJobDetails is what triggers the recomposition.
                            var len = (releaseRecruitmentViewModel.content.value?.length ?: 0).toString() + "/200"
                            Text(text = len, color = ThemeColors.secondaryText(), fontSize = 10.sp, modifier = Modifier.align(Alignment.BottomEnd))
                        }
                    }
                    if (!mSensitiveContent.value.isNullOrEmpty()) {
                        Row(
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .fillMaxWidth()
                                .height(44.dp)
                                .background(
                                    Color(0xFFFFE6E6),
                                    RoundedCornerShape(8.dp)
                                )
                                .padding(horizontal = 14.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {

                            ComposeViewExt.ComposeLocalImage(
                                modifier = Modifier.size(15.dp),
                                img = R.drawable.main_release_recruitment_activity_jinggao_icon
                            )
                            ComposeViewExt.WidthSpacer(width = 10.dp)
                            Text(
                                text = "您发布的内容里含敏感词\n" +
                                        "建议修改后发布，敏感词部分将不会被展示",
                                color = Color.Red,
                                fontSize = 12.sp,
                                lineHeight = 16.sp
                            )
                        }
                    }
                }
                ComposeViewExt.HeightSpacer(height = 14.dp)
            }
        }

    /**
     * A second delegate for the same ViewModel class on the same activity; viewModels() with the
     * default key returns the instance already in this activity's store, so this and
     * releaseRecruitmentViewModel are the same object.
     */
    private val viewModel by viewModels<ReleaseRecruitmentViewModel>()

    /**
     * Shown only while posList is non-empty: for the first 2 seconds a spinning icon with animated
     * dots, then an estimated exposure total. Because hasIntellect is remembered inside the if, an
     * empty posList discards it, and the next non-empty list starts again from the loading state.
     */
    @Composable
    fun IntelligentAnalytics(posList: List<String?>) {
        if (posList.isNotEmpty()) {
            val hasIntellect = remember { mutableStateOf(true) }

            val selectedAddressBean = viewModel.selectedAddress

            // The effect below is keyed on posList and the address; a restart runs the 2-second
            // delay again but can only set hasIntellect to false, so the loading state does not
            // return while the list stays non-empty.
            val intellectFACommand = remember<suspend CoroutineScope.() -> Unit> {
                {
                    delay(2000)
                    hasIntellect.value = false
                }
            }

            LaunchedEffect(posList, selectedAddressBean, intellectFACommand)

            // Estimated exposure per region and job, re-rolled once an entry is older than tempLookCount ms
            val jobLookMap = remember { hashMapOf<String, Pair<Long, Int>>() }
            // 300000 ms is five minutes; entries older than that are rolled again the next time
            // this branch recomposes.
            val tempLookCount = remember { 300000 }
            // A pill at least 188dp wide and 19dp tall with a light green background, holding the
            // 59x19dp label image and then either the loader or the total.
            val intellectBg = Modifier
                .widthIn(min = 188.dp)
            val intellectAnalyticsModifier = intellectBg
                .height(19.dp)
                .background(
                    color = Color(0x1A1BCB9B),
                    shape = RoundedCornerShape(10.dp)
                )

            Row(
                modifier = intellectAnalyticsModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                ComposeLocalImage(
                    modifier = Modifier.size(59.dp, 19.dp),
                    id = R.drawable.main_release_recruitment_activity_top_znfx
                )
                if (hasIntellect.value) {
                    val dotsLText = remember { mutableStateOf("") }
                    // Cycles the suffix through "", ".", "..", "..." every 500ms, then back to "";
                    // keyed on Unit, it starts with the loading branch and is cancelled when that
                    // branch leaves composition.
                    val dotsAnimationTask = remember<suspend CoroutineScope.() -> Unit> {
                        {
                            while (true) {
                                dotsLText.value = if (dotsLText.value.length >= 3) "" else dotsLText.value + "."
                                delay(500)
                            }
                        }
                    }
                    LaunchedEffect(
                        Unit,
                        dotsAnimationTask
                    )

                    IntelligentAnalyticsAnimator(dotsLText.value)
                } else {
                    // The region key joins the province, city and area ids with no separator, with
                    // 0 for a missing part. Example: province 11, city 1101 and no area give
                    // "1111010".
                    val cityId =
                        "${(viewModel.selectedAddress?.provinceId) ?: 0}${(viewModel.selectedAddress?.cityId) ?: 0}${
                            (viewModel.selectedAddress?.areaId) ?: 0
                        }"
                    var lookCount = 0
                    // Adds up a cached random count for each non-null job in this region: a new
                    // roll is 500..2999 when no area is chosen (areaId null or empty) and 100..599
                    // otherwise. Example: two jobs rolled at 800 and 1200 show 2000, and null
                    // entries in posList are skipped.
                    posList.forEach { job ->
                        job?.let {
                            val key = "$cityId$it"
                            var lookInit = jobLookMap[key]
                            // The age check only runs during recomposition, so an expired entry
                            // keeps its old value until something recomposes this branch.
                            if (lookInit == null || System.currentTimeMillis() - lookInit.first > tempLookCount) {
                                lookInit = Pair(
                                    System.currentTimeMillis(),
                                    if (viewModel.selectedAddress?.areaId.isNullOrEmpty()) (500 until 3000).random()
                                    else (100 until 600).random()
                                )
                                jobLookMap[key] = lookInit
                            }
                            lookCount += lookInit.second
                        }
                    }

                    Text(
                        "以下岗位预计${lookCount}次曝光",
                        modifier = Modifier.padding(start = 1.dp, end = 4.dp),
                        color = Color(0xFF1BCB9B),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }

    /**
     * Loading indicator: the icon turns a full 360 degrees every 500ms with linear easing,
     * repeating for as long as it is composed, followed by the waiting text with the current dots
     * suffix.
     */
    @Composable
    fun IntelligentAnalyticsAnimator(dotsLText: String) {
        val rotateAnim = rememberInfiniteTransition(label = "")
        val angle by rotateAnim.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(500, easing = LinearEasing)
            ),
            label = ""
        )

        ComposeLocalImage(
            modifier = Modifier
                .padding(start = 4.dp, end = 4.dp)
                .size(13.dp)
                .rotate(angle),
            id = R.drawable.main_release_recruitment_activity_top_loading
        )

        Text(
            "正在查询请稍后$dotsLText",
            modifier = Modifier.padding(start = 1.dp, end = 4.dp),
            color = Color(0xFF1BCB9B),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    // Header of the release screen: background and title images, the address row and the job type rows.
    // Negative spacing lets the sections overlap each other.
    @Composable
    fun TopView(bean: SelectedAddressBean?=null) {

        Column(modifier=Modifier.fillMaxWidth()) {
            // The -46dp spacing pulls the second section 46dp up, so it overlaps the bottom of the
            // banner box above it.
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy((-46).dp)) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    ComposeLocalImage(
                        modifier = Modifier
                            .fillMaxWidth().align(Alignment.TopCenter),
                        R.drawable.main_release_recruitment_activity_top_bg
                    )
                    Column(
                        modifier = Modifier
                            .statusBarsPadding()
                            .padding(top = 10.dp)
                            .fillMaxWidth()
                    ) {

                        Box(modifier = Modifier.fillMaxWidth()) {
                            Column(
                                modifier = Modifier
                                    .align(Alignment.TopStart)
                                    .padding(start = 19.dp, top = 25.dp, end = 23.dp)
                            ) {
                                ComposeLocalImage(
                                    Modifier.size(165.dp, 34.dp),
                                    R.drawable.main_release_recruitment_activity_top_title
                                )
                                Column(modifier = Modifier.padding(top = 6.dp)) {

                                    // The ticker sits 6dp under the title image, on the left side
                                    // of the banner.
                                    findJobCarousel()
                                }
                            }
                            ComposeLocalImage(
                                Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(top = 7.dp, end = 23.dp)
                                    .size(117.dp, 117.dp),
                                R.drawable.main_release_recruitment_activity_top_icon1
                            )
                        }
                    }
                }
                // The -25dp spacing lets the white address card overlap the lower 25dp of the 75dp
                // heading box.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy((-25).dp)
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(75.dp)
                    ) {
                        ComposeLocalImage(
                            modifier = Modifier
                                .fillMaxSize()
                                .align(Alignment.TopCenter),
                            R.drawable.main_release_recruitment_activity_top_maoboli
                        )
                        Row(
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(top = 31.dp, start = 10.dp)
                        ) {
                            editTitle("项目地址")
                        }
                    }
                    Column(modifier = Modifier.fillMaxWidth() .background(Color.White),) {
                        // The placeholder is used only when the name is null; colour and weight
                        // test isNullOrEmpty, so an empty name renders as blank text in hint
                        // style.
                        val aName=bean?.name?:"请选择您的项目地址"
                        val aSize=15.sp
                        val aColor=if(bean?.name.isNullOrEmpty())ColorTextHint else ColorTextPrimary
                        val aWeight=if(bean?.name.isNullOrEmpty())FontWeight.Normal else FontWeight.Bold
                        // Tapping the address row runs onLocateClick, so the permission check
                        // happens before the map opens.
                        Row(
                            modifier = Modifier.heightIn(min=50.dp).fillMaxWidth().padding( 14.dp).clickableNoRipple(onClick= {
                                onLocateClick(this@ReleaseRecruitmentActivity2)
                            }),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                                Text(
                                    text = aName,
                                    modifier = Modifier.weight(1f),
                                    color = aColor,
                                    fontSize = aSize,
                                    fontWeight = aWeight
                                )
                            ComposeLocalImage(
                                Modifier.size(6.dp, 10.dp),
                                R.drawable.ic_arrow_end,
                                colorFilter =  ColorFilter.tint(ColorTextPrimary)
                            )
                        }
                        Box(modifier = Modifier.padding(horizontal = 14.dp).fillMaxWidth().height(1.dp).background( Color(0xFFEEEEEE)))
                        // remember plus derivedStateOf keeps the classification list from being
                        // rebuilt on every recomposition; it updates when snapshot state read
                        // inside selectedClassifications changes.
                        val state= remember{derivedStateOf { selectedClassifications(this@ReleaseRecruitmentActivity2) }}
                        Row( modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 10.dp, top = 14.dp, end = 14.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
                            editTitle("职位类型")
                            // IntelligentAnalytics gets the classification list as posList, so the
                            // exposure estimate is built per selected classification.
                            IntelligentAnalytics(state.value)
                        }
                        Row( modifier =Modifier.heightIn(min=50.dp).fillMaxWidth().padding( 14.dp).clickableNoRipple { onJobTypeClick(this@ReleaseRecruitmentActivity2) }, verticalAlignment = Alignment.CenterVertically){
                            // Selected classifications are joined with "、", so entries A and B
                            // display as "A、B"; an empty list shows the placeholder in hint style.
                            val name=if(state.value.isEmpty())"请选择您需要发布的职位" else state.value.joinToString("、")
                            val color=if(state.value.isEmpty())ColorTextHint else ColorTextPrimary
                            val weight=if(state.value.isEmpty())FontWeight.Normal else FontWeight.Bold
                            Text(text = name, modifier = Modifier.weight(1f),color=color, fontSize = 15.sp, fontWeight =weight)
                            ComposeLocalImage(
                                Modifier.size(6.dp, 10.dp),
                                R.drawable.ic_arrow_end,
                                colorFilter =  ColorFilter.tint(ColorTextPrimary)
                            )
                        }
                    }
                }
            }

        }
    }

    /**
     * VIP state is refreshed, and a retention scene is pushed, each time the screen comes back to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        getUserStateVm().refreshVipState()
        RechargeTracker.pushSceneByCode(this, RetentionType.RETENTION)
    }

    /**
     * Bottom area: an optional banner image on top, then the publish button and the rules line;
     * the -7dp spacing makes the banner overlap the white panel slightly.
     */
    @Composable
    fun BottomBar() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy((-7).dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The banner appears only when getRecruitCount emits true; null or false hides it.
            if (releaseRecruitmentViewModel.getRecruitCount()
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
                AppText(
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
                // The "rule" annotation wraps only the bracketed text, with each style and the
                // annotation pushed and popped in pairs; its value is empty because
                // onAgreementTextClick checks only the tag.
                val hintText = buildAnnotatedString {
                    pushStyle(SpanStyle(color = Color.Black))
                    append("发布招工信息即表示遵守")
                    pop()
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


                // Each tap passes its character offset to onAgreementTextClick, which opens the
                // rules page only for offsets inside the annotated span.
                ClickableText(
                    text = hintText,
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                    style = TextStyle(fontSize = 12.sp),
                ) { offset ->
                    onAgreementTextClick(hintText, "rule", this@ReleaseRecruitmentActivity2, offset)
                }
                ComposeViewExt.HeightSpacer(10.dp)


            }
        }
    }

    /**
     * Leaving without publishing: when hasContinueLink is false, an empty continueLink and
     * Interrupt are posted; in every case the fail info with the current selection, address and
     * phone is uploaded before finish.
     */
    fun exitWithResult() {
        if (!hasContinueLink) {
            CommonUtils.postLiveEvent("continueLink", "")
            CommonUtils.postLiveEvent("identityFlowStatus", IdentityFlowStatus.Interrupt)
        }
        RecruitHelper.launchUploadFailInfo(
            selectJobViewModel.selectedList,
            releaseRecruitmentViewModel.selectedAddress,
            releaseRecruitmentViewModel.phone,
        )
        finish()
    }

    /**
     * Setup order: route injection and the page event, then the Compose content, then the event
     * subscription and data loading, back handling, the keyboard helper, the address picker
     * callback, and last the loading overlay that stays up until loadJobTypes calls onSubmitClick.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        BuryTracker.onPageEvent("182002")
        setContent {
            MaterialTheme() {
               createContentUi()
            }
        }
        // 初始化数据
        initData()

        // 处理系统返回手势或按钮
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // System back and gestures take the same exit as the toolbar arrow, so the
                // interrupt events and fail info are reported on this path too.
                override fun handleOnBackPressed() {
                    exitWithResult()
                }
            }
        )
        KeyboardUtils.fixAndroidBug5497(this)
        releaseRecruitmentViewModel.pickAddress(this) {
            onAddressSelected(this@ReleaseRecruitmentActivity2, it)
        }

        // Paired with the dismissLoading call in onSubmitClick, which runs from the loadJobTypes
        // callback just below.
        showLoading()
        selectJobViewModel.loadJobTypes {
            onSubmitClick(this@ReleaseRecruitmentActivity2)
        }
        RechargeTracker.reportPageShowByCode(this, CallTarget.RETENTION)
    }

    fun saveJobList() {
        if (selectJobViewModel.selectedList?.isNotEmpty() == true) {
            KvStore.putString(
                StorageKeys.getCachedSelectedWorkerTypeKey(),
                GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create()
                    .toJson(selectJobViewModel.selectedList)
            )
        } else {
            KvStore.putString(
                StorageKeys.getCachedSelectedWorkerTypeKey(),
                null
            )
        }
    }

    /**
     * Called from finishIdentityFlow and from the publish success callback, so every ending that
     * goes through them leaves no cached selection behind.
     */
    fun clearSavedJobs() {
        KvStore.putString(StorageKeys.getCachedSelectedWorkerTypeKey(), null)
    }

}
