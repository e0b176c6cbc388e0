/*
 * Shows a non-cancelable dialog listing the job groups from an optional JobGroupBean over a
 * background image, with a joined-member count at the top. initView puts CreateUi into the
 * binding's ComposeView, stores a flag in KvStore saying this dialog was shown, and logs an event.
 * Each clickable exit dismisses the dialog. Picking a group also passes that group to
 * onGroupClick, the bottom image also calls notifyConfirmClick, and the close icon only dismisses.
 */
package com.zendelia.base.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendelia.base.bean.GroupBean
import com.zendelia.base.bean.JobGroupBean
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding

import unnamed.EventLogger
import unnamed.GroupItem
import app.storage.KvStore
import unnamed.ResourceImage
import app.storage.StorageKeys
import com.zendelia.common.util.getAnimaValue
import unnamed.click

/**
 * bean may be null, in which case the list has no group rows and the count reads 0. onGroupClick
 * defaults to a no-op.
 */
class JobGroupOne(
    val bean: JobGroupBean? = null,
    private val onGroupClick: (GroupBean) -> Unit = {}
) : BaseDialog<DialogBaseLayoutBinding>() {

    override fun createBinding(): DialogBaseLayoutBinding =
        DialogBaseLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // The back press cannot close the dialog, so the close icon, a group row or the bottom
        // image are the ways this class dismisses it.
        setCancelable(false)
        binding.composeView.setContent {
            CreateUi()
        }
        // The flag is written when the view is initialized, not when the user acts, so it is set
        // even if the dialog is closed without a choice.
        KvStore.putBoolean(StorageKeys.getShowJobGroupDialogOneKey(), true)
        EventLogger.logEvent("10114")
    }

    @Composable
    fun CreateJobGroupListView() {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(5.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp)
        ) {
            // leading space so the list starts below the header
            item {
                Spacer(Modifier.height(40.dp))
            }
            // With a null bean this falls back to an empty list, so only the two spacers render.
            items(
                bean?.workGroupVos ?: arrayListOf()
            ) { group ->
                GroupItem(group, 1) {
                    // The dialog is dismissed before the callback runs, and onGroupClick then
                    // receives the tapped group.
                    dismiss()
                    onGroupClick(group)
                }
            }
            // trailing space so the last item is not covered by the bottom button
            item {
                Spacer(Modifier.height(60.dp))
            }
        }
    }

    //弹窗样式
    @Preview
    @Composable
    fun CreateUi() {
        Column(
            modifier = Modifier
                .width(290.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Box stacks its children. The background image sets the width, the text and list
            // are drawn over it from the top, and the button image is pinned to the bottom. The
            // list's 40dp top and 60dp bottom spacers keep rows clear of both.
            Box(modifier = Modifier, contentAlignment = Alignment.TopCenter) {
                ResourceImage(
                    Modifier
                        .fillMaxWidth(),
                    R.drawable.job_group_bg_one
                )
                // The text reads "currently N people have joined the group", where N is
                // enterGroupNum, or 0 when bean or the value is null.
                Text(
                    text = "当前${bean?.enterGroupNum ?: 0L}人已进群",
                    modifier = Modifier
                        .padding(vertical = 3.dp),
                    fontSize = 15.sp,
                    color = Color.White,
                )
                CreateJobGroupListView()
                ResourceImage(
                    Modifier
                        .width(245.dp)
                        .padding(vertical = 8.dp)
                        .align(Alignment.BottomCenter)
                        .scale(getAnimaValue())
                        .click {
                            // The confirm notification is sent first, then the dialog is
                            // dismissed.
                            notifyConfirmClick()
                            dismiss()
                        },
                    R.drawable.job_see_other_group
                )
            }
            Spacer(Modifier.height(20.dp))
            // This close icon sits 20dp below the card and dismisses without calling onGroupClick
            // or notifyConfirmClick.
            ResourceImage(
                Modifier
                    .size(20.dp)
                    .click {
                        dismiss()
                    },
                R.mipmap.main_ic_close
            )
        }
    }
}
