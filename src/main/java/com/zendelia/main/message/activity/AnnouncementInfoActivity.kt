/*
 * Shows one announcement in a scrollable white card, with an edit button pinned below it that only
 * shows a toast. The text arrives as the "announcement" intent extra set by start.
 * AnnouncementViewModel exposes it under the same key. CreateContentUI builds the layout and
 * initView installs it through setContent.
 */
package com.zendelia.main.message.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors
import toast.ToastUtils
import topappbar.topAppBar
import unnamed.CommonText
class AnnouncementInfoActivity : BaseActivityCompose() {

    companion object {
        /** Opens the announcement page; the text travels under "announcement", which the view model reads. */
        fun start(context: android.content.Context, announcement: String) {
            context.startActivity(android.content.Intent(context, AnnouncementInfoActivity::class.java).putExtra("announcement", announcement))
        }
    }

    /**
     * Scoped to this activity by viewModels, so the same instance and its saved-state handle are
     * kept across configuration changes such as rotation.
     */
    private val viewModel by viewModels<AnnouncementViewModel>()


    @Composable
    private fun CreateContentUI() {
        // The app bar's back action goes through the back-press dispatcher, so it behaves the same
        // as the system back button.
        topAppBar(title = "群公告", onBackPressed = {
            onBackPressedDispatcher.onBackPressed()
        }) { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .background(ThemeColors.pageBackground())
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives this column all the height left over after the button, so the
                // button stays at the bottom however long the text is.
                Column(
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp, top = 8.dp)
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Remembered across recompositions, so the scroll offset is kept while the
                    // text stays on screen.
                    val verticalScrollState = rememberScrollState()
                    // Reads the LiveData's current value directly rather than observing it; a null
                    // announcement shows as an empty card. verticalScroll comes before background
                    // and padding, so the rounded white card and its padding scroll together with
                    // the text.
                    Text(
                        text = viewModel.announcementData.value ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(verticalScrollState)
                            .background(Color.White, RoundedCornerShape(8.dp))
                            .padding(10.dp),
                        color = Color(0xFF666666),
                        fontSize = 13.sp
                    )
                }
                CommonText(
                    text = "编辑",
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 29.dp)
                        .background(Color(0xFF1BCB9B), RoundedCornerShape(23.dp))
                        .height(48.dp)
                        .fillMaxWidth()
                        .clickableNoRipple {
                            // Editing is not offered here; tell the user who may edit
                            ToastUtils.show("仅群主及管理员可编辑")
                        },
                    fontSize = 15.sp
                )
            }
        }
    }

    /**
     * Only installs the Compose content as the activity's view.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setContent {
            CreateContentUI()
        }
    }

}
