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
import registry.getHashtable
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

// Part 1 of 7 of ReleaseRecruitmentActivity. This part holds the fields, the view-model and
// user-state wiring, the edit content and title bar composables, and a few static callbacks.
// Members used here but declared in other parts:
//   @Composable private fun renderInputView(state: ScrollState)
//   @Composable private fun TopView(bean: SelectedAddressBean)
//   private fun confirmExit()
//   companion: fun createContentEditText(activity: ReleaseRecruitmentActivity): AppCompatEditText
@Route(path = "/main/release_recruitment")
class ReleaseRecruitmentActivity : BaseActivityCompose() {
    var hasDraft = false
    private val releaseViewModel by viewModels<ReleaseRecruitmentViewModel>()
    private val selectJobViewModel by viewModels<SelectJobViewModel>()

    var jobTitle = ""
    var jobContent = ""

    var contactName: String = ""
    var jobAddress: String = ""
    /**
     * Resolved from the locator on first access, not when the activity is built.
     */
    private val userStateVM by lazy {
        ServiceLocator.instance().resolve(UserStateVM::class.java)
    }
    val contentEditText by lazy {
        createContentEditText(this)
    }

    @Composable
    private fun createEditContent(state: ScrollState) {
        // The same ScrollState drives this column's scrolling and the title bar alpha, so both
        // must receive one shared instance.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF8F8F8))
                .verticalScroll(state),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopView(releaseViewModel.selectedAddress)
            renderInputView(state)
            HeightSpacer(10.dp)
        }
    }

    @Composable
    private fun createTitleBar(scrollState: ScrollState) {
        // derivedStateOf still recomputes on every scroll change, but readers recompose only when
        // the alpha itself changes, so scrolling past 120px causes no more recomposition.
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
            Box(
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .height(44.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The back icon takes no alpha, so it stays visible over the content while the bar
                // is still transparent.
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(15.dp)
                        .clickableNoRipple {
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
            // The 1dp divider fades with the bar, so no line shows at the top before scrolling.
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
     * Both activity-scoped view models go together, because the release view model works against
     * the job-selection state.
     */
    private fun submitRecruitment() {
        releaseViewModel.pickArea(this, selectJobViewModel)
    }

    /**
     * These callbacks receive the activity explicitly because the companion has no instance. They
     * can still reach its private view models.
     */
    companion object {
        fun onInputChanged(activity: ReleaseRecruitmentActivity, msg: Any) {
            // The message is passed on as text through toString, whatever its runtime type.
            activity.releaseViewModel
                .selectAddressFromJson(activity.selectJobViewModel, msg.toString())
        }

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

        fun onPublishClicked(activity: ReleaseRecruitmentActivity) {
            activity.dismissLoading()
            activity.releaseViewModel.fillFromAiMsg(activity.selectJobViewModel)
        }

        // Fades the title bar in over the first 120px of scrolling.
        private fun getScrollAlpha(scrollState: ScrollState): Float {
            val scrollOffset = scrollState.value.toFloat()
            val maxScroll = 120f

            // Clamps the offset to 0..1 of the 120px range, so 60px gives 0.5, 150px gives 1 and a
            // zero or negative offset gives 0.
            val alpha = if (scrollOffset >= maxScroll) {
                1f
            } else if (scrollOffset <= 0f) {
                0f
            } else {
                scrollOffset / maxScroll
            }
            return alpha
        }
    }

    /**
     * Resolves IWebView once and caches it in the shared hashtable, so later calls reuse that
     * instance. If the entry is not an IWebView, nothing is opened. A null link or title is passed
     * on as an empty string.
     */
    private fun showWebView(link: String?, title: String?) {
        (getHashtable()[IWebView::class.java]
            ?: ServiceLocator.instance().resolve(IWebView::class.java)
                .also { getHashtable()[IWebView::class.java] = it })?.run {
            (this as? IWebView)?.openUrlWithTitle(link?:"", title?:"")
        }
    }
}
