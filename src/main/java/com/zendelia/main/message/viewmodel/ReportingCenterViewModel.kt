/*
 * Drives the report form. It loads the selectable reasons and holds the chosen reason, the remark
 * and one media path as Compose state. On submit it first uploads the media as multipart parts. It
 * then sends a map with the source type, reported id, reason, remark and the returned media URLs
 * joined by commas. The reporting flag goes true before the request and is cleared on each failure
 * path. The conversation id, name and source type come from SavedStateHandle keys.
 */
package com.zendelia.main.message.viewmodel

import androidx.collection.ArrayMap
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.ReportCenterApi
import app.common.joinToString
import app.http.HttpClientFactory
import locator.ServiceLocator
import toast.toast

class ReportingCenterViewModel(handler: SavedStateHandle) : BaseViewModel() {
    private val savedStateHandle = handler
    val conversationId by savedStateLiveData<String>("conversationId", handler, null)
    val conversationName by savedStateLiveData<String>("conversationName", handler, null)
    val sourceType by savedStateLiveData<String>("sourceType", handler, null)
    // Reuse the cached service instance, creating and caching it on first use
    private val reportCenterApi: ReportCenterApi =
        (ServiceLocator.getHashtable()[ReportCenterApi::class.java]
            ?: HttpClientFactory.getRetrofit()
                .create(ReportCenterApi::class.java)
                .also { ServiceLocator.getHashtable()[ReportCenterApi::class.java] = it }) as ReportCenterApi
    var reasons = mutableStateListOf<Any>()
        private set
    /**
     * -1 means no reason is chosen; report uses this value to index reasons, so it must be in
     * range when submitting.
     */
    var selectedReasonIndex by mutableStateOf(-1)
    var remark by mutableStateOf("")
        private set
    var imagePath by mutableStateOf("")
        private set
    var reporting by mutableStateOf(false)
        private set

    /**
     * All three must be set: for example, an image and a reason with an empty remark still return
     * false.
     */
    fun canSubmit(): Boolean {
        return imagePath.isNotEmpty()
                && selectedReasonIndex != -1
                && remark.isNotEmpty()
    }

    fun report(onSuccess: () -> Unit) {
        // Media larger than 20 MB is rejected before uploading
        if (!ImageUtils.isImage(imagePath)) {
            // Only non-image paths are size-checked. The limit is 20 * 1024 * 1024 = 20,971,520
            // bytes, so a 21,000,000-byte video is rejected before reporting is set.
            val length = FileUtils.getLength(imagePath)
            if (length > 20 * 1024 * 1024) {
                "视频限制20M以内".toast()
                return
            }
        }
        // Set before the coroutine starts so the UI reflects the pending submit at once.
        reporting = true
        launchAndReturn(
            block = {
                val images = mutableListOf(imagePath)
                val mutableList = buildImageParts(images)
                val uploadMultiImg = reportCenterApi.uploadMultiImg(mutableList)
                if (!uploadMultiImg.isSuccess()) {
                    // On a failed upload, the server message is shown, the flag is reset and the
                    // block returns, so report is never called.
                    uploadMultiImg.message.toast();reporting = false;return@launchAndReturn
                }
                val map = ArrayMap<String, Any?>()
                map["sourceType"] = sourceType.value
                map["reportUserId"] = conversationId.value
                map["reason"] = reasons[selectedReasonIndex]
                map["remark"] = remark
                map["mediaUrlList"] = uploadMultiImg.data.joinToString(",")
                val checkResult = reportCenterApi.report(map)
                if (checkResult.isSuccess()) {
                    "举报成功".toast()
                    onSuccess()
                } else {
                    checkResult.message.toast();reporting = false
                }
            },
            onError = { onImageUploadError(it) }
        )
    }

    /**
     * The result is cast unchecked to List<Any>?; a null result adds nothing.
     */
    fun loadReportReasons() {
        launch(
            block = { reportCenterApi.getReportReason() },
            onSuccess = { @Suppress("UNCHECKED_CAST") onReasonsLoaded(it as List<Any>?) },
            onError = { onReasonsError(it) }
        )
    }

    fun updateRemark(content: String) {
        remark = content
    }

    fun updateImagePath(path: String) {
        imagePath = path
    }

    fun selectReason(i: Int) {
        selectedReasonIndex = i
    }

    private fun onReasonsLoaded(list: List<Any>?) {
        // Each load appends to the existing reasons rather than replacing them.
        reasons.addAll(list ?: arrayListOf())
    }

    // Failures while loading the reasons are shown to the user
    private fun onReasonsError(message: String) {
        message.toast()
    }

    /**
     * Clearing reporting here lets the form be submitted again after a failure reported through
     * onError.
     */
    private fun onImageUploadError(message: String) {
        message.toast()
        reporting = false
    }
}
