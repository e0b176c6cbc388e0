/*
 * A Compose form for publishing a recruitment post: the user picks a project address and job
 * types, enters a contact phone (verified by code when changed), edits a description of up to 200
 * characters and taps publish. The activity holds two activity-scoped view models:
 * ReleaseRecruitmentViewModel for address, phone, code and content, and SelectJobViewModel, whose
 * selectedList holds the chosen job types. The composables read both, while static helpers in the
 * companion route clicks and callbacks into them. Publishing runs submit, then checkRealName, then
 * either confirmAndSubmitWithLoading or an auth dialog. Exits go through confirmExit, which either
 * shows a dialog or calls RecruitHelper.launchUploadFailInfo and finishes.
 */
package com.zendelia.main.ui.activity

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import locator.getHashtable
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.api.IWebView
import com.zendelia.base.bean.SelectedAddressBean
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.vm.UserStateVM
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.viewmodel.ReleaseRecruitmentViewModel
import locator.ServiceLocator
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import app.core.ComposeButton
import app.core.WidthSpacer
import theme.ThemeColors
import com.zendelia.main.ui.dialog.SelectedJobTypeDialog
import config.JobIconResources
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
import com.blankj.utilcode.util.ActivityUtils
import com.zendelia.common.util.keyboardIsOpen
import app.core.ComposeEditText
import android.content.Context
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import theme.ColorTextHint
import theme.ColorTextPrimary
import android.Manifest
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.State
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.zendelia.base.dialog.ApplyLocationPermissionDialog
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.utils.openAddressMap
import com.zendelia.main.ui.dialog.ConfirmDialog
import com.zendelia.main.ui.dialog.ReleaseRecruitmentAuthDialog
import annotation.IdentityFlowStatus
import app.common.getEvent
import app.common.requestLocationPermission
import app.core.BuryTracker
import app.outbound.RecruitHelper
import permission.PermissionHelper
import toast.ToastUtils
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import app.storage.KvStore
import app.storage.StorageKeys
import app.core.CallTarget
import app.core.RechargeTracker
import app.core.RetentionType

@Route(path = "/main/release_recruitment")
class ReleaseRecruitmentActivity : BaseActivityCompose() {
    @JvmField
    var hasDraft = false
    // 获取ViewModel
    private val releaseViewModel by viewModels<ReleaseRecruitmentViewModel>()
    /**
     * A public alias of releaseViewModel. The companion helpers use both names, and both always
     * reach the same instance.
     */
    val viewModel get() = releaseViewModel
    /**
     * Its selectedList holds the chosen job types. That list is handed to the release view model
     * on submit, binding, exit and every launchUploadFailInfo call.
     */
    private val selectJobViewModel by viewModels<SelectJobViewModel>()

    /**
     * jobTitle, jobContent, contactName and jobAddress are read once, by releaseViewModel.setup in
     * onCreateContent. They only take effect if they are set before that call.
     */
    @JvmField
    var jobTitle: String? = null
    @JvmField
    var jobContent: String? = null

    @JvmField
    var contactName: String? = null
    @JvmField
    var jobAddress: String? = null
    /**
     * The app-wide UserStateVM, taken on first access, not when the activity is built.
     */
    private val userStateVM by lazy {
        androidx.lifecycle.ViewModelProvider(viewmodel.DefaultViewModelOwner)[UserStateVM::class.java]
    }
    /**
     * Built on first read. createInputView hands this same instance to AndroidView, so the typed
     * text, the 200-character filter and the LiveData observer survive recomposition. The observer
     * is bound to this activity's lifecycle.
     */
    val contentEditText by lazy {
        createContentEditText(this)
    }

    /**
     * The scrollable form body. Its ScrollState is the same one createTitleBar reads, so the title
     * bar fades with this column's offset.
     */
    @Composable
    private fun createEditContent(state: ScrollState) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF8F8F8))
                .verticalScroll(state),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The address and job type sections come first; InputView then adds the phone, code
            // and description sections below them.
            TopView(releaseViewModel.selectedAddress)
            InputView(state)
            HeightSpacer(10.dp)
        }
    }

    /**
     * A title bar drawn over the form. The white background, the title text and the divider share
     * scrollAlpha, while the back icon stays fully visible. Because the alpha is a derivedStateOf,
     * scrolling only recomposes the bar when the alpha value changes: past 120px it stays 1, so
     * further scrolling causes no recomposition.
     */
    @Composable
    private fun createTitleBar(scrollState: ScrollState) {
        val scrollAlpha by remember {
            derivedStateOf { getScrollAlpha(scrollState = scrollState) }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White.copy(alpha = scrollAlpha)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // statusBarsPadding pushes the 44dp bar below the status bar, so the Box grows by the
            // height of that inset.
            Box(
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .height(44.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(15.dp)
                        .clickableNoRipple {
                            // The back icon takes the same path as the system back button; both
                            // end in confirmExit.
                            onBackClicked(this@ReleaseRecruitmentActivity)
                        },
                    imgResId = R.drawable.back,
                )
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = "发布招工",
                    color = Color.Black.copy(alpha = scrollAlpha),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(
                        Color(0xFFF7F7F7).copy(alpha = scrollAlpha)
                    )
            )
        }
    }

    /**
     * Calls pickArea with the job view model. It is reached from the location dialog's retry
     * callback and after a non-permanent permission denial.
     */
    private fun submitRecruitment() {
        releaseViewModel.pickArea(this, selectJobViewModel)
    }

    /**
     * Static helpers that take the activity as an explicit argument. Because they sit inside the
     * class, they can reach its private view models and methods. Compose click handlers and view
     * model lambdas are routed through them.
     */
    companion object {
        /**
         * Receives the payload of the "addressMap" event registered in initData. Whatever type it
         * arrives as, the payload is turned into a string and parsed by selectAddressFromJson.
         */
        fun onInputChanged(activity: ReleaseRecruitmentActivity, msg: Any) {
            activity.releaseViewModel
                .selectAddressFromJson(activity.selectJobViewModel, msg.toString())
        }

        /**
         * The callback passed to releaseViewModel.pickAddress in onCreateContent; the picked bean
         * is applied together with the job view model.
         */
        fun onAddressSelected(
            activity: ReleaseRecruitmentActivity,
            it: SelectedAddressBean
        ) {
            activity.releaseViewModel
                .selectRegeocodeAddress(activity.selectJobViewModel, it)
        }

        fun onBackClicked(activity: ReleaseRecruitmentActivity) {
            activity.confirmExit()
        }

        /**
         * Runs when selectJobViewModel.loadJobTypes calls back. It closes the loading that
         * onCreateContent shows just before that call, then fills the form through fillFromAiMsg.
         */
        fun onPublishClicked(activity: ReleaseRecruitmentActivity) {
            activity.dismissLoading(300)
            activity.releaseViewModel.fillFromAiMsg(activity.selectJobViewModel)
        }

        // Fades the title bar in over the first 120px of scrolling.
        private fun getScrollAlpha(scrollState: ScrollState): Float {
            val scrollOffset = scrollState.value.toFloat()
            val maxScroll = 120f

            // Examples: an offset of 0 gives 0, an offset of 60 gives 60 / 120 = 0.5, and an
            // offset of 200 is clamped to 1. A ScrollState value is never negative, so the lower
            // branch only catches exactly 0.
            val alpha = if (scrollOffset >= maxScroll) {
                1f
            } else if (scrollOffset <= 0f) {
                0f
            } else {
                scrollOffset / maxScroll
            }
            return alpha
        }

        /**
         * 检查定位权限
         */
        private fun checkLocationPermission(activity: ReleaseRecruitmentActivity) {
            // Both location permissions are checked by PermissionHelper.hasPermissions. On true,
            // the map opens at once and the area-select event is tracked, with no dialog shown.
            if (PermissionHelper.hasPermissions(
                    activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                openAddressMap()
                BuryTracker.track("RECRUIT_AREA_SELECT")
                return
            }

            // Otherwise an explanation dialog is shown. Its first callback goes back through
            // submitRecruitment, and its second starts the system permission request.
            ApplyLocationPermissionDialog(
                { retryLocationPermission(activity) },
                { requestLocationPermissions(activity) }
            ).showDialog(activity.supportFragmentManager)
        }

        private fun retryLocationPermission(activity: ReleaseRecruitmentActivity) =
            activity.submitRecruitment()

        /**
         * The result is split into two callbacks: a grant opens the map, and a denial is handled
         * according to whether it was permanent.
         */
        private fun requestLocationPermissions(activity: ReleaseRecruitmentActivity) {
            activity.requestLocationPermission(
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
         * Mirrors the already-granted branch of checkLocationPermission. Neither permissions nor
         * allGranted is read, so even a partial grant opens the map.
         */
        private fun onLocationPermissionGranted(permissions: List<String>, allGranted: Boolean) {
            openAddressMap()
            BuryTracker.track("RECRUIT_AREA_SELECT")
        }

        private fun onLocationPermissionDenied(
            activity: ReleaseRecruitmentActivity,
            permissions: List<String>,
            permanently: Boolean
        ) {

            // A permanent denial can only be reversed in system settings, so only a toast is
            // shown. An ordinary denial goes back through submitRecruitment instead.
            if (permanently) {
                ToastUtils.showToast("被永久拒绝授权，请手动授予定位权限")
            } else {
                activity.submitRecruitment()
            }
        }

        /**
         * 获取职位分类列表
         */
        private fun getJobClassifications(activity: ReleaseRecruitmentActivity): List<String?> {
            // distinctByClassification removes repeats before mapping, so two selected jobs that
            // share one classification produce a single entry in the row text and in the exposure
            // sum.
            val uniqueJobs = activity.selectJobViewModel.selectedList.distinctByClassification()
            return uniqueJobs.map { it.classification }
        }

        /**
         * 解析列表状态
         */
        private fun unwrapListState(state: State<List<String?>>): List<String?> {
            return state.value
        }

        /**
         * Called from the job type row's click; all it does is open the job type picker.
         */
        private fun onPermissionSettingsResult(activity: ReleaseRecruitmentActivity) =
            activity.showJobTypePicker()

        @Composable
        private fun renderContent(activity: ReleaseRecruitmentActivity) {
            activity.createContentUi()
        }

        @Composable
        private fun renderTopArea(activity: ReleaseRecruitmentActivity) {
            activity.FindJobCarouselItem()
        }

        private fun onCloseClick(activity: ReleaseRecruitmentActivity) = activity.confirmExit()

        /**
         * The publish chain: track the click, then call viewModel.submit with the selected jobs.
         * Its callback runs publishJob, which calls checkRealName, whose result goes to
         * onAuthCheckResult.
         */
        private fun onPublishClick(activity: ReleaseRecruitmentActivity) {
            BuryTracker.track("PUBLISH_JOB_INSIDE_PUBLISH_CLICK")
            activity.viewModel.submit(activity.selectJobViewModel) {
                publishJob(activity)
            }
        }

        private fun getAddressEditText(activity: ReleaseRecruitmentActivity): AppCompatEditText =
            activity.contentEditText

        private fun publishJob(activity: ReleaseRecruitmentActivity) {
            // Loading is shown before the real-name check. The second lambda of checkRealName and
            // the unauthenticated branch both close it with dismissLoading(300).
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

        /**
         * On true, the submit goes to confirmAndSubmitWithLoading with false and three callbacks:
         * onIdentityComplete, showing loading, and dismissing it. On false, the current jobs,
         * address and phone go to launchUploadFailInfo, loading is dismissed, and the real-name
         * auth dialog is shown.
         */
        private fun onAuthCheckResult(activity: ReleaseRecruitmentActivity, isAuthenticated: Boolean) {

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

                RecruitHelper.launchUploadFailInfo(activity.selectJobViewModel.selectedList, activity.viewModel.selectedAddress, activity.viewModel.phone)


                activity.dismissLoading(300)
                ReleaseRecruitmentAuthDialog().showDialog(activity.supportFragmentManager)
            }
        }

        private fun getReleaseViewModel(activity: ReleaseRecruitmentActivity): ReleaseRecruitmentViewModel =
            activity.viewModel

        /**
         * Runs in this order: saveDraft writes the draft key, the Complete identity flow status is
         * posted as a live event, VIP state is refreshed, the web view is opened, and only then
         * does the activity finish.
         */
        private fun onIdentityComplete(activity: ReleaseRecruitmentActivity) {
            activity.saveDraft()
            CommonUtils.postLiveEvent(
                "identityFlowStatus",
                IdentityFlowStatus.Complete
            )
            activity.userStateVM.refreshVipState()
            activity.showWebView("我的招工", "worker")
            activity.finish()
        }

        private fun showLoadingDialog(activity: ReleaseRecruitmentActivity) {
            activity.showLoading()
        }

        /**
         * The action of the dialog in confirmExit. Unlike the other launchUploadFailInfo calls in
         * this class, it passes contactContent() rather than phone, and then finishes the
         * activity.
         */
        internal fun publishAndFinish(activity: ReleaseRecruitmentActivity) {
            // 发招工信息
            RecruitHelper.launchUploadFailInfo(
                activity.selectJobViewModel.selectedList,
                activity.releaseViewModel.selectedAddress,
                activity.releaseViewModel.contactContent(),
            )
            activity.finish()
        }

        /**
         * Both this and openPageFromClick only close the loading with dismissLoading(300).
         */
        private fun openPageFromCallback(activity: ReleaseRecruitmentActivity) {
            activity.dismissLoading(300)
        }

        private fun openPageFromClick(activity: ReleaseRecruitmentActivity) {
            activity.dismissLoading(300)
        }

        /** 创建正文编辑框：设限 200 字、带提示样式。 */
        private fun createContentEditText(activity: ReleaseRecruitmentActivity): AppCompatEditText {
            val editText = AppCompatEditText(activity).apply {
                // LengthFilter caps the text at 200 characters, the same 200 shown by the counter
                // under the field. Pasted text longer than that is cut off by the filter.
                filters = arrayOf(InputFilter.LengthFilter(200))
                textSize = 15f
                // Starts from the view model's current content, or from an empty string when the
                // LiveData has no value yet.
                setText(activity.releaseViewModel.contentLiveData().value ?: "")
                gravity = Gravity.TOP or Gravity.LEFT
                setBackgroundDrawable(null)
                setPadding(0, 0, 0, 0)
                includeFontPadding = false
                setTextColor(android.graphics.Color.parseColor("#FF333333"))
                addTextChangedListener(InputTextWatcher(activity))
                setHintTextColor(android.graphics.Color.parseColor("#FF999999"))

                // The hint is built from three spans: the first escaped string at 15dp, then a gap
                // of two spaces and a blank line at 12dp, then the numbered list at 12dp. The true
                // flag makes each AbsoluteSizeSpan size dip, and each span runs from the start
                // recorded before its append to the length after it.
                val spannableStringBuilder = SpannableStringBuilder().apply {
                    // 主提示
                    val absoluteSizeSpan = AbsoluteSizeSpan(15, true)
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

                // SpannedString copies the builder into a fixed value before it is set as the
                // hint.
                hint = SpannedString(spannableStringBuilder)
                // Each spannedHintLiveData emission replaces the field's text, not its hint,
                // through setTextKeepSelection. The observer stops when this activity's lifecycle
                // ends.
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
            // Calling getStringAnnotations with start and end both at offset returns the
            // annotations that cover that character. The only one in ruleText is "rule" on the
            // bracketed title, so a click on the leading sentence finds nothing and opens nothing.
            val hitEvent = annot.getStringAnnotations(tag, offset, offset).firstOrNull()
            if (hitEvent?.tag == tag) {
                activity.showWebView("\u62db\u5de5\u4fe1\u606f\u53d1\u5e03\u89c4\u8303", "workerText")
            }
        }

        /** 把被富文本重置的编辑框内容，光标也再对齐回去。 */
        private fun setTextKeepSelection(editText: AppCompatEditText, text: SpannedString) {
            // The old cursor position is clamped to the new length. Example: a cursor at 50 with
            // new text of 30 characters moves to 30; with 80 characters it stays at 50.
            val selection = editText.selectionStart
            editText.setText(text)
            editText.setSelection(minOf(selection, editText.text?.length ?: 0))
        }
    }

    /**
     * Looks up an IWebView in getHashtable(). On a miss, it resolves one through ServiceLocator
     * and stores it in the table for later calls. The result is cast, and openUrlWithTitle
     * receives link and title, with null mapped to an empty string.
     */
    private fun showWebView(link: String?, title: String?) {
        (getHashtable()[IWebView::class.java]
            ?: ServiceLocator.instance().resolve(IWebView::class.java)
                .also { getHashtable()[IWebView::class.java] = it })?.run {
            (this as? IWebView)?.openUrlWithTitle(link?:"", title?:"")
        }
    }

    lateinit var text: String

    lateinit var label: String

    lateinit var value: String

    // region 视图区

    @Composable
    private fun EditTitle(title: String) {
        // A section label: a 2x12dp green bar with rounded corners, a 3dp gap, then bold 13sp text
        // in the theme's primary text color.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(2.dp, 12.dp)
                    .background(Color(0xFF1BCB9B), RoundedCornerShape(2.dp))
            )
            WidthSpacer(3.dp)
            Text(
                text = title,
                color = ThemeColors.textPrimary(),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * The current selection is turned into a list of ids, with null ids mapped to 0. The dialog
     * allows at most one pick, and its result is passed to syncJobTypes along with the job view
     * model.
     */
    private fun showJobTypePicker() {
        val selectedIds = ArrayList<Int>().apply {
            addAll(selectJobViewModel.selectedList.map { it.id ?: 0 })
        }
        SelectedJobTypeDialog.show(this, selectedIds, maxCount = 1) { selectedItems ->
            releaseViewModel.syncJobTypes(selectJobViewModel, selectedItems)
        }
    }

    /**
     * A 21dp-tall list declared with Int.MAX_VALUE rows, so scrolling never reaches an end.
     * LazyColumn only composes rows near the viewport. AutoScroll receives the list state once, on
     * first composition.
     */
    @Composable
    private fun FindJobCarousel() {
        val listState = rememberLazyListState()
        val infiniteListSize = Int.MAX_VALUE
        LazyColumn(
            modifier = Modifier
                .height(21.dp)
                .background(Color(0x1A73DEBF), RoundedCornerShape(12.dp)),
            state = listState,
        ) {
            items(infiniteListSize) {
                FindJobCarouselItem()
            }
        }

        LaunchedEffect(Unit) {
            AutoScroll(listState)
        }
    }

    /**
     * Each composition draws a new random value from 1 to 60 for the seconds, so a row shows a
     * different number when it is recomposed or scrolled back into view. The icon and name are the
     * first entries returned for argument 1.
     */
    @Composable
    internal fun FindJobCarouselItem() {
        val icon = JobIconResources.getIconResId(1).first()
        val name = JobIconResources.getIconName(1).first()
        val time = (1..60).random()
        Row(
            modifier = Modifier.padding(5.dp,3.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier
                .size(15.dp)
                .background(Color.White, CircleShape)
            , contentAlignment = Alignment.TopStart){
                ComposeLocalImage(Modifier.align(Alignment.Center).size(14.dp), icon)
            }
            WidthSpacer(3.dp)
            Text(
                text = "${name}先生${time}秒前正在找工作",
                color = Color(0xFF727272),
                fontSize = 12.sp
            )
        }
    }

    // endregion

    @Composable
    private fun GetCodeButton(modifier: Modifier = Modifier, function: () -> Unit) {
        // state.text and state.enabled come from getVerifyState. While the button is disabled, it
        // turns light gray and clicks are dropped instead of calling function. The caller's
        // modifier is applied before the fixed 80x28dp size.
        val state = releaseViewModel.getVerifyState()
        ComposeButton(
            text = state.text,
            fontSize = 13.sp,
            color = Color.White,
            modifier = Modifier.then(modifier)
                .size(80.dp, 28.dp)
                .background(
                    color = if (state.enabled) {
                        ThemeColors.primary()
                    } else {
                        Color.LightGray
                    }, RoundedCornerShape(4.dp)
                )
                .clickableNoRipple {
                    if (state.enabled){
                        function()
                    }
                },
        )
    }

    /**
     * Two white cards separated by 10dp gaps: one for the phone and optional code, one for the
     * description.
     */
    @Composable
    private fun InputView(scrollState: ScrollState) {
        HeightSpacer(10.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFFFFFFF)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(top = 14.dp, start = 10.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) { EditTitle("联系电话") }
            // The phone field uses a phone keyboard with a Next action and holds at most 11
            // characters. Each change goes to onTitleChanged, which stores it with updatePhone.
            ComposeEditText(
                text = releaseViewModel.phone,
                textStyle = TextStyle(
                    color = ThemeColors.textPrimary(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                ),
                modifier = Modifier
                    .padding(start = 14.dp, end = 14.dp)
                    .fillMaxWidth()
                    .height(50.dp),
                hintText = "请输入您的联系电话",
                hintTextStyle = TextStyle(
                    color = ThemeColors.textSecondary(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next
                ),
                maxLength = 11
            ) { onTitleChanged(it) }

            // A changed phone number has to be verified with a code
            if (releaseViewModel.savedPhone != releaseViewModel.phone) {
                // This block appears as soon as the edited phone differs from savedPhone, and
                // disappears again if the user types the saved number back.
                Box(
                    modifier = Modifier
                        .padding(14.dp, 0.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color(0xFFEEEEEE))
                )
                Row(
                    modifier = Modifier.padding(start = 10.dp, top = 14.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) { EditTitle("验证码") }
                Row(
                    modifier = Modifier
                        .padding(horizontal = 14.dp)
                        .height(50.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // A numeric code field of at most 4 characters. Each change goes to
                    // onContentChanged, which calls updateSmsCode.
                    ComposeEditText(
                        text = releaseViewModel.verifyCode,
                        textStyle = TextStyle(
                            color = ThemeColors.textPrimary(),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        hintText = "请输入验证码",
                        hintTextStyle = TextStyle(
                            color = ThemeColors.textSecondary(),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                        ),
                        maxLength = 4
                    ) { onContentChanged(it) }

                    // Requests a code for the phone currently in the field, through
                    // sendVerifyCode(phone, true).
                    GetCodeButton {
                        onSubmitClicked()
                    }
                }
            }
        }
        HeightSpacer(10.dp)
        // 招聘详情
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFFFFFFF)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(start = 10.dp, top = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                EditTitle("招聘详情")
                Text(
                    text = "（点击下方输入框可以修改详情）",
                    color = ThemeColors.textSecondary(),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            HeightSpacer(14.dp)
            Column(
                modifier = Modifier
                    .padding(horizontal = 14.dp)
                    .fillMaxWidth()
                    .background(Color(0xFFF3F3F3), RoundedCornerShape(8.dp))
                    .padding(all = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // observeAsState makes this card recompose whenever jobList or content emit a new
                // value.
                val jobList = releaseViewModel.jobList.observeAsState()
                val content = releaseViewModel.content.observeAsState()
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 96.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The factory returns the shared contentEditText, so the same view and its
                    // text are reused rather than a new editor being built.
                    AndroidView(
                        factory = { context ->
                            createInputView(context)
                        },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        onInputViewCreated(it)
                    }
                    val isOpen = LocalView.current.keyboardIsOpen()
                    // When the keyboard closes while the input is focused, scroll the form to the end
                    LaunchedEffect(isOpen) {
                        if (getAddressEditText(this@ReleaseRecruitmentActivity).isFocused) {
                            // Runs only when the address input has focus, the keyboard has just
                            // closed, and ActivityUtils.getTopActivity() is this activity. Keying the effect on isOpen
                            // restarts it on every keyboard change and once on first composition.
                            if (!isOpen && ActivityUtils.getTopActivity() == this@ReleaseRecruitmentActivity) {
                                KeyboardUtils.hideSoftInput(getAddressEditText(this@ReleaseRecruitmentActivity))
                                // The target is maxValue, the end of the scroll range.
                                scrollState.animateScrollTo(scrollState.maxValue)
                            }
                        }
                    }
                    // The counter only shows for non-empty content; 37 characters, for example,
                    // read 37/200. The condition uses the observed state, while the number is read
                    // straight from content.value.
                    if (content.value.isNullOrEmpty().not()) {
                        Text(
                            text = "${releaseViewModel.content.value?.length ?: 0}/200",
                            modifier = Modifier.align(Alignment.BottomEnd),
                            color = ThemeColors.textSecondary(),
                            fontSize = 10.sp,
                        )
                    }
                }
                // The red notice is shown whenever jobList has at least one entry, and hidden when
                // it is null or empty.
                if (jobList.value.isNullOrEmpty().not()) {
                    Row(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .fillMaxWidth()
                            .height(44.dp)
                            .background(Color(0xFFFFE6E6), RoundedCornerShape(8.dp))
                            .padding(horizontal = 14.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        ComposeLocalImage(
                            modifier = Modifier.size(15.dp),
                            localResId = R.drawable.main_release_recruitment_activity_jinggao_icon
                        )
                        WidthSpacer(width = 10.dp)
                        Text(
                            text = "您发布的内容里含敏感词\n建议修改后发布，敏感词部分将不会被展示",
                            color = Color.Red,
                            fontSize = 12.sp,
                            lineHeight = 16.sp
                        )
                    }
                }
            }
            HeightSpacer(14.dp)
        }
    }

    /**
     * Receives the phone field's text and stores it with updatePhone.
     */
    private fun onTitleChanged(text: String) {
        releaseViewModel.updatePhone(text)
    }

    private fun onContentChanged(text: String) {
        releaseViewModel.updateSmsCode(text)
    }

    private fun onSubmitClicked() {
        releaseViewModel.sendVerifyCode(releaseViewModel.phone, true)
    }

    /**
     * Nothing is drawn for an empty list. isQueryingAnalysis starts true and is handed to
     * BlinkToggle; that effect restarts whenever the list or the selected address changes.
     */
    @Composable
    private fun IntelligentAnalytics(list: List<String?>) {
        if (list.isNotEmpty()) {
            val isQueryingAnalysis = remember { mutableStateOf(true) } // 默认显示查询中
            val bean = releaseViewModel.selectedAddress

            LaunchedEffect(list,bean) {
                BlinkToggle(isQueryingAnalysis)
            }
            // A cache, remembered for as long as this composable stays in composition, that maps a
            // key to the time a figure was drawn and the figure itself. timeInterval is 1000 * 60
            // * 5 = 300000 ms.
            val map = remember {
                hashMapOf<String, Pair<Long, Int>>()
            }
            val timeInterval = remember {
                1000 * 60 * 5
            }
            Row(
                modifier = Modifier
                    .widthIn(min = 188.dp)
                    .height(19.dp)
                    .background(Color(0x1A1BCB9B), shape = RoundedCornerShape(10.dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 顶部左侧的"智能分析"文字
                ComposeLocalImage(
                    modifier = Modifier.size(59.dp,19.dp),
                    img = R.drawable.main_release_recruitment_activity_top_znfx,
                )
                if (isQueryingAnalysis.value) {
                    val queryingText = remember { mutableStateOf("")}
                    LaunchedEffect(Unit) { DotsAnimation(queryingText) }

                    IntelligentAnalyticsAnimator(queryingText.value)
                } else {
                    // For each classification, the key joins provinceId, cityId and areaId (0 when
                    // absent) with the item. A missing entry, or one older than 300000 ms, gets a
                    // new random figure: 100..599 when areaId is set, otherwise 500..2999. The
                    // figures are summed; for example, two classifications drawn as 250 and 400
                    // give 650.
                    val exposeInfo = list.filterNotNull().sumOf { item ->
                        var code =   "${releaseViewModel.selectedAddress?.provinceId?:0}${releaseViewModel.selectedAddress?.cityId?:0}${releaseViewModel.selectedAddress?.areaId?:0}" + item
                        if (map[code] == null || (System.currentTimeMillis() - map[code]!!.first > timeInterval)){
                            var figure =  if (!releaseViewModel.selectedAddress?.areaId.isNullOrEmpty()) (100 until 600).random() else (500 until 3000).random()

                            map.put(
                                code,
                                Pair(
                                    System.currentTimeMillis(),
                                    figure
                                )
                            )
                        }
                        map[code]?.second?:0
                    }
                    val content = "以下岗位预计${exposeInfo}次曝光"
                    Text(
                        text =content ,
                        modifier = Modifier.padding(start = 1.dp, end = 4.dp),
                        color = Color(0xFF1BCB9B), fontSize = 12.sp, fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }

    /**
     * The loading icon turns a full 360 degrees every 500 ms, linearly and without end, next to
     * the querying text with queryingText appended to it.
     */
    @Composable
    private fun IntelligentAnalyticsAnimator(queryingText:String) {
        val infiniteTransition = rememberInfiniteTransition(label = "")
        val rotation by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(500, easing = LinearEasing)
            ),
            label = ""
        )

        ComposeLocalImage(
            modifier = Modifier.padding(start = 4.dp, end = 4.dp).size(13.dp).rotate(rotation),
            img = R.drawable.main_release_recruitment_activity_top_loading,
        )
        Text(
            text = "正在查询请稍后$queryingText",
            modifier = Modifier.padding(start = 1.dp, end = 4.dp),
            color = Color(0xFF1BCB9B), fontSize = 12.sp, fontWeight = FontWeight.Bold
        )
    }

    /**
     * Ignores context and always returns the shared contentEditText.
     */
    private fun createInputView(context: Context): AppCompatEditText {

        return contentEditText
    }

    private fun onInputViewCreated(contentInputView: AppCompatEditText) {
    }

    /**
     * A header image with the title, carousel and icon, then the white address and job type rows.
     * bean is the selected address, and its name fills the address row.
     */
    @Composable
    private fun TopView(bean: SelectedAddressBean? = null) {
        Column(Modifier.fillMaxWidth()) {
            // Negative spacing lets each following section overlap the one above it.
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy((-46).dp)
            ) {
                Box(
                    Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    ComposeLocalImage(
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopCenter),
                        R.drawable.main_release_recruitment_activity_top_bg
                    )

                    Column(
                        Modifier
                            .statusBarsPadding()
                            .padding(top = 10.dp)
                            .fillMaxWidth()
                    ) {
                        Box(
                            Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Column(
                                Modifier
                                    .align(Alignment.TopStart)
                                    .padding(start = 19.dp, end = 23.dp, top = 25.dp)
                            ) {
                                ComposeLocalImage(
                                    Modifier.size(165.dp, 34.dp),
                                    R.drawable.main_release_recruitment_activity_top_title
                                )
                                Column(
                                    Modifier.padding(top = 6.dp)
                                ) {
                                    FindJobCarousel()
                                }
                            }
                            ComposeLocalImage(
                                Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(end = 23.dp, top = 7.dp)
                                    .size(117.dp, 117.dp),
                                R.drawable.main_release_recruitment_activity_top_icon1
                            )
                        }
                    }
                }

                // spacedBy(-25dp) pulls the white rows 25dp up, under the bottom of the 75dp image
                // box.
                Column(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy((-25).dp)
                ) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(75.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        ComposeLocalImage(
                            Modifier
                                .fillMaxSize()
                                .align(Alignment.TopCenter),
                            R.drawable.main_release_recruitment_activity_top_maoboli
                        )


                        Row(
                            verticalAlignment = Alignment.Top,
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(top = 31.dp, start = 10.dp)
                        ) {

                            EditTitle("项目地址")
                        }
                    }
                    Column(Modifier.fillMaxWidth().background(Color.White)) {
                        Row(
                            Modifier
                                .heightIn(min = 50.dp)
                                .fillMaxWidth()
                                .padding(14.dp)
                                .clickableNoRipple {
                                    checkLocationPermission(this@ReleaseRecruitmentActivity)
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // Only null falls back to the placeholder. An empty name shows empty
                            // text, in the hint color and normal weight.
                            val replace = bean?.name
                            Text(
                                replace ?: "请选择您的项目地址",
                                Modifier.weight(1f),
                                color = if (replace.isNullOrEmpty()) ColorTextHint else ColorTextPrimary,
                                fontSize = 15.sp,
                                fontWeight = if (replace.isNullOrEmpty()) FontWeight.Normal else FontWeight.Bold,
                            )

                            ComposeLocalImage(
                                Modifier.size(6.dp, 10.dp),
                                R.drawable.ic_arrow_end,
                                colorFilter = ColorFilter.tint(ColorTextPrimary)
                            )
                        }
                        Box(
                            Modifier
                                .padding(horizontal = 14.dp)
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(
                                    Color(0xFFEEEEEE),
                                )
                        )
                        // derivedStateOf recomputes the distinct classification list when snapshot
                        // state read inside getJobClassifications changes. The same list drives
                        // both the analytics badge and the job type row.
                        val state = remember { derivedStateOf { getJobClassifications(this@ReleaseRecruitmentActivity) } }
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 14.dp, start = 10.dp, end = 14.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            EditTitle("职位类型")

                            IntelligentAnalytics(list = state.value)
                        }
                        Row(
                            Modifier
                                .heightIn(min = 50.dp)
                                .fillMaxWidth()
                                .padding(14.dp)
                                .clickableNoRipple{
                                    onPermissionSettingsResult(this@ReleaseRecruitmentActivity)
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // An empty selection shows the placeholder in hint style. Otherwise
                            // the names are joined with 、 into one bold line, so two
                            // classifications appear as two names separated by that mark.
                            Text(
                                if (state.value.isEmpty()) "请选择您需要发布的职位" else
                                    state.value.joinToString("、"),
                                color = if (state.value.isEmpty()) ColorTextHint else ColorTextPrimary,
                                fontSize = 15.sp,
                                fontWeight = if (state.value.isEmpty()) FontWeight.Normal else FontWeight.Bold,
                                modifier = Modifier.weight(1f)
                            )

                            ComposeLocalImage(
                                Modifier.size(6.dp, 10.dp),
                                R.drawable.ic_arrow_end,
                                colorFilter = ColorFilter.tint(ColorTextPrimary)
                            )

                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化数据并注册事件监听
     */
    private fun initData() {
        // 观察地址变更
        getEvent("addressMap").observe(this) {
            onInputChanged(this, it)
        }

        // Both loads start once per creation, right after the address event observer is registered
        // for this activity's lifecycle.
        viewModel.loadHotTypes()

        viewModel.loadDefaultPhone(1)
    }

    /**
     * 显示确认退出对话框
     */
    private fun confirmExit() {

        // When hasAddress returns true, the exit is held by a dialog whose action runs
        // publishAndFinish. Otherwise the current jobs, address and phone go to
        // launchUploadFailInfo, and the activity finishes at once.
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
            return
        }

        RecruitHelper.launchUploadFailInfo(selectJobViewModel.selectedList, viewModel.selectedAddress, viewModel.phone)
        finish()
    }

    /**
     * A publish bar fixed under the scrolling form, with an optional banner above the button and
     * the rules link below it.
     */
    @Composable
    private fun renderBottomBar() {


        // spacedBy(-7dp) lets the optional banner overlap the top of the white button column by
        // 7dp.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy((-7).dp),
            horizontalAlignment = Alignment.Start
        ) {
            val recruitCount by viewModel.getRecruitCount().observeAsState()

            // The banner shows only when getRecruitCount emits true; null and false both hide it.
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
                    // The "rule" annotation covers only the bracketed title. Its value is empty
                    // because onAnnotationClick only checks the tag, and pop closes the annotation
                    // opened here.
                    pushStringAnnotation("rule", "")
                    withStyle(SpanStyle(color = ThemeColors.primary())) {
                        append("《信息发布规范》")
                    }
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

    /**
     * A second lazily built editor from the same factory. It is created only if it is read, and
     * then carries its own spannedHintLiveData observer.
     */
    private val contentEdit by lazy { createContentEditText(this) }

    /** 页面主体：可滚动的编辑区与底栏，顶部叠加标题栏。 */
    @Composable
    private fun createContentUi() {
        // Reading selectedList here makes the count of distinct classifications an effect key.
        // bindSelectJob runs on first composition and again whenever that count changes.
        val selected = selectJobViewModel.selectedList
        val selectedTypeCount = selected.distinctByClassification().size
        LaunchedEffect(selectedTypeCount) {
            releaseViewModel.bindSelectJob(selectJobViewModel)
        }
        // The title bar column comes after the form inside the Box, so it draws on top of it,
        // aligned to the top center.
        Box(Modifier, contentAlignment = Alignment.TopStart) {
            val scrollState = rememberScrollState()
            Column(Modifier.fillMaxSize()) {
                // weight(1f) gives the scrolling form all the height left over after the bottom
                // bar is measured.
                Column(Modifier.fillMaxWidth().weight(1f)) {
                    createEditContent(scrollState)
                }
                renderBottomBar()
            }
            Column(Modifier.align(Alignment.TopCenter)) {
                createTitleBar(scrollState)
            }
        }
    }

    /**
     * Refreshes VIP state on every resume, and pushes the edit-recruit scene code to
     * RechargeTracker.
     */
    override fun onResume() {
        super.onResume()
        userStateVM.refreshVipState()
        RechargeTracker.pushSceneByCode(this, RetentionType.PUBLISH_EDIT_RECRUIT)
    }

    /**
     * Order of steps: register with the service component, set the Compose content, register the
     * event and start loads, take over back presses, apply the keyboard resize fix, hook up
     * address picking, show loading until loadJobTypes calls back, apply the passed-in fields
     * through setup, then restore the draft. loadDraft runs after setup, so restored job types are
     * the last thing this method writes into selectedList.
     */
    override fun onCreateContent(savedInstanceState: Bundle?) {
        ServiceLocator.component().register(this)
        setContent { MaterialTheme { createContentUi() } }
        initData()
        // An enabled callback replaces the default back behaviour, so system back goes through
        // confirmExit, just like the title bar icon.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onCloseClick(this@ReleaseRecruitmentActivity)
            }
        })
        // The blankj KeyboardUtils workaround for resize-with-keyboard in full-screen windows; it
        // is applied once, after the content is set.
        KeyboardUtils.fixAndroidBug5497(this)
        releaseViewModel.pickAddress(this) { bean -> onAddressSelected(this, bean) }
        showLoading()
        selectJobViewModel.loadJobTypes { onPublishClicked(this) }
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
        if (hasDraft) {
            val cache = KvStore.getString(StorageKeys.getCachedSelectedWorkerTypeKey(), null)
            if (cache != null) {
                val typeToken = object : TypeToken<java.util.ArrayList<com.zendelia.base.bean.JobTypeBean>>() {}.type
                val adapter = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                val jobTypeGroupCache = adapter.fromJson<java.util.ArrayList<com.zendelia.base.bean.JobTypeBean>>(cache, typeToken)
                selectJobViewModel.selectedList.clear()
                selectJobViewModel.selectedList.addAll(jobTypeGroupCache)
            }
        }
    }

    /**
     * Writes null under the key that loadDraft reads. It is called from onIdentityComplete, before
     * the activity finishes.
     */
    private fun saveDraft() {
        KvStore.putString(StorageKeys.getCachedSelectedWorkerTypeKey(), null)
    }
}
