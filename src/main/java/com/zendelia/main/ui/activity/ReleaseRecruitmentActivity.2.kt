package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.WidthSpacer
import theme.ThemeColors

import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.ui.dialog.SelectedJobTypeDialog

import config.JobIconResources

@Route(path = "/main/release_recruitment")
class ReleaseRecruitmentActivity : BaseActivityCompose() {

    lateinit var text: String

    lateinit var label: String

    lateinit var value: String

    // region 视图区

    @Composable
    private fun EditTitle(title: String) {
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

    private fun showJobTypePicker() {
        val selectedIds = ArrayList<Int>().apply {
            // Null ids become 0 so the dialog gets a list of non-null Ints.
            addAll(selectJobViewModel.getSelectedList().map { it.id ?: 0 })
        }
        // maxCount = 1 allows only one job type to be picked.
        SelectedJobTypeDialog.show(this, selectedIds, maxCount = 1) { selectedItems ->
            releaseViewModel.syncJobTypes(selectJobViewModel, selectedItems)
        }
    }

    @Composable
    private fun FindJobCarousel() {
        val listState = rememberLazyListState()
        // The item count is Int.MAX_VALUE so the list never runs out while it scrolls. LazyColumn
        // only composes the rows in view, so the huge count adds no cost.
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

        // With Unit as the key, this starts once when the carousel enters composition, is not
        // restarted on recomposition, and is cancelled when the carousel leaves.
        LaunchedEffect(Unit) {
            AutoScroll(listState)
        }
    }

    @Composable
    private fun FindJobCarouselItem() {
        val icon = JobIconResources.getIconResId(1).first()
        val name = JobIconResources.getIconName(1).first()
        // This is not remembered, so a new number from 1 to 60 is drawn every time the row is
        // composed. A row scrolled back into view can show a different time.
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
                    // Clicks are ignored while the button is disabled, which the grey background
                    // shows.
                    if (state.enabled){
                        function()
                    }
                },
        )
    }
}
