package com.zendelia.main.ui.activity

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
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

import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.api.IWebView
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.ui.dialog.SelectedJobTypeDialog
import com.zendelia.main.viewmodel.ReleaseRecruitmentViewModel

import locator.getHashtable
import app.core.ComposeLocalImage
import app.core.HeightSpacer

@Route(path = "/main/release_recruitment2")
class ReleaseRecruitmentActivity2 : BaseActivityCompose() {
    val releaseRecruitmentViewModel: ReleaseRecruitmentViewModel by viewModels()
    val selectJobViewModel: SelectJobViewModel by viewModels()

    fun requestData() {
        releaseRecruitmentViewModel.pickArea(this, selectJobViewModel)
    }

    /**
     * Opens a web page through the IWebView service, which is looked up once and then cached.
     */
    fun openWebView(url: String?, title: String?) {
        // The service is cached by its interface class, so later calls skip the lookup and reuse
        // the stored instance.
        var service = getHashtable().get(IWebView::class.java)
        if (service == null) {
            service = q0.a_2.c().g(IWebView::class.java)
            getHashtable().put(IWebView::class.java, service)
        }
        // A safe cast: if the stored object is not an IWebView, nothing opens and no error is
        // raised.
        val webviewService = service as? IWebView
        // Null url or title are passed on as empty strings, never as null.
        webviewService?.openUrlWithTitle(url ?: "", title ?: "")
    }

    @Composable
    fun CreateEditContent(state: ScrollState) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF8F8F8))
                .verticalScroll(state)
        ) {
            TopView(releaseRecruitmentViewModel.getSelectedAddress())

            renderInputView(state)

            HeightSpacer(10.dp)
        }
    }

    @Composable
    fun CreateTitleBar(state: ScrollState) {
        // derivedStateOf makes the bar recompose only when the computed fraction changes, not on
        // every scrolled pixel.
        val alpha by remember {
            derivedStateOf { scrollFraction(state) }
        }
        // The same alpha drives the background, title colour and divider, so the whole bar fades
        // in together as content scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White.copy(alpha = alpha))
        ) {
            // statusBarsPadding comes before height, so the 44dp row sits below the status bar
            // rather than being shared with it.
            Box(
                Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .height(44.dp)
            ) {
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(15.dp)
                        .clickableNoRipple { onBackFromDialog(this@ReleaseRecruitmentActivity2) },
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
        // maxSelectCount = 1 limits the dialog to a single job type.
        SelectedJobTypeDialog.show(
            context = this,
            sltJobTypeIds = ArrayList<Int>().also {
                // Entries with a null id are passed to the dialog as 0.
                it.addAll(selectJobViewModel.getSelectedList().map { i -> i.id ?: 0 })
            }, maxSelectCount = 1,
            launcherDialog = {
                onJobTypesSelected(
                    activity = this,
                    selectedJobTypeList = it
                )
            }
        )
    }
}
