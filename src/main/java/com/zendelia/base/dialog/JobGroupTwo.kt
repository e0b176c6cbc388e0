/*
 * Shows a dialog whose whole body is drawn with Compose from an optional JobGroupBean. initView
 * hosts CreateUi in the binding's composeView, stores a shown flag in KvStore and logs an event.
 * CreateUi layers several things in one Box: a background image, the group list from
 * CreateJobGroupListView, two count texts, a label image and a scaled button. A close icon sits
 * below the Box. Tapping a group row dismisses the dialog and hands that GroupBean to go; the
 * bottom button calls notifyConfirmClick and then dismisses; the close icon only dismisses.
 */
package com.zendelia.base.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendelia.base.bean.GroupBean
import com.zendelia.base.bean.JobGroupBean
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding

import unnamed.EventLogger
import app.core.ComposeLocalImage
import unnamed.GroupItem
import unnamed.HeadView
import unnamed.FooterView
import unnamed.CommonText
import app.storage.KvStore
import app.storage.StorageKeys
import com.zendelia.common.util.getAnimaValue
import com.zendelia.common.util.clickableNoRipple

/**
 *  工作组 弹窗
 */
class JobGroupTwo(
        val jobGroupBean: JobGroupBean? = null,
        private
        val go: (GroupBean) -> Unit = {},
) : BaseDialog<DialogBaseLayoutBinding>() {

    override fun initView() {
        super.initView()
        // Back presses and outside taps do not close it, so the dialog closes only through a row
        // tap, the bottom button or the close icon.
        setCancelable(false)
        binding.composeView.setContent { CreateUi() }

        // The flag is written as soon as the view is set up, so it is true even if the user closes
        // the dialog without tapping anything.
        KvStore.putBoolean(StorageKeys.getShowJobGroupDialogTwoKey(), true)
        EventLogger.logEvent("10114")
    }

    @Composable
    private
    // Builds a single-column grid with user scrolling turned off, so the header, the rows and the
    // footer are laid out as one fixed block inside the dialog.
    fun CreateJobGroupListView() {
        // A null bean or null workGroupVos becomes an empty list, leaving only HeadView and
        // FooterView in the grid.
        val listItems = jobGroupBean?.workGroupVos ?: ArrayList()
        LazyVerticalGrid(
                columns = GridCells.Fixed(1),
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp),
                verticalArrangement = Arrangement.spacedBy(5.dp),
                userScrollEnabled = false,
        ) {

            //头部
            item { HeadView() }

            // Each row calls dismiss before go receives the tapped item.
            items(listItems) { item ->
                GroupItem(item, 2, onClick = {
                    dismiss()
                    go(item)
                })
            }

            // The footer is always added after the last row, even when the list is empty.
            item { FooterView() }
        }
    }

    //////////////////////// composable /////////////////////////
    @Preview
    @Composable
    private
    // The dialog content has a fixed width of 290.dp, and the fillMaxWidth children below stretch
    // to that width.
    fun CreateUi() {
        Column(
                modifier = Modifier.width(290.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Box children draw in order, so the list and texts overlay the background image, and
            // ScaleButton, added last, draws on top at the bottom center.
            Box(modifier = Modifier, contentAlignment = Alignment.TopCenter) {

                //背景
                ComposeLocalImage(modifier = Modifier.fillMaxWidth(), imageId = R.drawable.job_group_bg_two)

                CreateJobGroupListView()

                Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Spacer(modifier = Modifier.height(5.dp))

                    // If the bean or its count is null, the text shows 0; the line below falls
                    // back the same way.
                    Text("当前${jobGroupBean?.enterGroupNum ?: 0}人已进群", color = Color.White, fontSize = 15.sp)

                    Spacer(modifier = Modifier.height(14.dp))
                    Text(text = "今日更新工作${jobGroupBean?.updateJobNub ?: 0}个",
                            color = Color(0xFF7B2A05), fontSize = 17.sp, fontWeight = FontWeight.Bold)
                    // align(End) pushes the label image to the right edge of this full-width
                    // column.
                    ComposeLocalImage(modifier = Modifier
                            .align(Alignment.End)
                            .padding(horizontal = 12.dp, vertical = 5.dp)
                            .width(95.dp),
                            imageId = R.drawable.ic_salary_label)
                }

                //底部按钮
                ScaleButton(modifier = Modifier.align(Alignment.BottomCenter))
            }

            // Separates the close icon from the card above it.
            Spacer(modifier = Modifier.height(20.dp))

            //关闭按钮
            ComposeLocalImage(modifier = Modifier
                    .size(20.dp)
                    .clickableNoRipple(onClick = { dismiss() }),
                    imageId = R.mipmap.main_ic_close)
        }
    }

    ///////////////////////// 一些 view /////////////////////////////
    @Composable
    private
    // The caller's modifier supplies the BottomCenter alignment. Padding is applied before scale,
    // so the 19.dp bottom gap stays unscaled, while the 228 by 48 gradient pill is scaled by
    // getAnimaValue. A tap calls notifyConfirmClick before dismiss.
    fun ScaleButton(modifier: Modifier) {
        CommonText(
                text = "进群领红包",
                modifier = modifier
                        .padding(bottom = 19.dp)
                        .scale(getAnimaValue())
                        .background(
                                brush = Brush.horizontalGradient(colors = listOf(Color(0xFFFF0301), Color(0xFFFF8A00))),
                                shape = CircleShape)
                        .size(width = 228.dp, height = 48.dp)
                        .clickableNoRipple(onClick = {
                            notifyConfirmClick()
                            dismiss()
                        })
        )
    }

    ///////////////////// base /////////////////////
    override
    // initView relies on this binding's composeView to host all of the Compose content.
    fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

}
