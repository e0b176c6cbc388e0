/*
 * Hosts the complaint form. It reads the target and complaint ids from the launching intent, shows
 * a Compose UI whose title depends on complaintType, and sends the typed text with the picked
 * photos to ComplainViewModel. photoList and photosFull are shared with PhotoGridBuilder, which
 * edits them from the grid, while onPhotosPicked fills them from the picker. The loading indicator
 * that submit shows stays up until submitFinished emits.
 */
package com.zendelia.job.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.job.viewmodel.ComplainViewModel
import picture.PictureHelper
import toast.ToastUtils

@Route(path = "/job/complain")
class ComplainActivity : BaseActivityCompose() {


    @JvmField
    var targetId: String = "0"

    @JvmField
    var complaintType: String = "0"

    @JvmField
    var complainId: String = "0"


    val viewModel: ComplainViewModel by viewModels()

    // The trailing empty entry is the "add photo" slot.
    @JvmField
    val photoList: SnapshotStateList<String> = mutableStateListOf("")

    @JvmField
    val maxPhotos: Int = 6

    /**
     * True while the add slot is removed; PhotoGridBuilder clears it and adds the slot back when a
     * photo is deleted.
     */
    @JvmField
    var photosFull: Boolean = false


    override fun onCreateContent(savedInstanceState: Bundle?) {
        // Missing extras keep the "0" default.
        targetId = intent?.getStringExtra("id") ?: "0"
        complainId = intent?.getStringExtra("complainId") ?: "0"
        complaintType = intent?.getStringExtra("complaintType") ?: "0"

        val title = if(complaintType == "1") "投诉" else  "投诉(2/2)"
        setContent {
            ThemeContent(title, this).composeTheme()
        }
        initData()
    }

    private fun initData() {
        // A value that is not a Boolean becomes null and counts as a failure.
        viewModel.submitFinished.observe(this) { onSubmitResult(it as? Boolean) }
    }

    fun onSubmitResult(success: Boolean?) {
        // Runs on every result, so the spinner closes even when a failed submit keeps the screen
        // open.
        dismissLoading(0)
        if (success == true) {
            ToastUtils.show("您的反馈已经收到，平台将对此信息进行核查，相关结果可联系客服核实")
            finish()
        }
    }

    fun submit(content: String) {
        if(content.isBlank()){
            ToastUtils.show("请输入您的问题")
            return
        }
        showLoading()
        // Skips the empty add-slot entry so only real photo paths are sent.
        val photos = ArrayList<String>().apply {
            photoList.forEach {
                if(!TextUtils.isEmpty(it)) add(it)
            }
        }
        viewModel.submitComplaint(
            targetId,
            content,
            photos,
            complaintType,
            complainId
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PictureHelper.handleResult(requestCode, data) { medias ->
            onPhotosPicked(medias)
        }
    }

    fun onPhotosPicked(medias: List<String>) {
        // New photos go in front of the "add photo" slot; the slot is dropped once the limit is exceeded.
        photoList.addAll(photoList.size - 1, medias)
        // Example: 2 photos plus the slot, with 4 picked, gives 7 entries, so the slot is dropped
        // and 6 photos remain.
        if (photoList.size > maxPhotos) {
            photoList.removeAt(photoList.size - 1)
            photosFull = true
        }
    }
}
