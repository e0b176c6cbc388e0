/*
 * Drives an in-app update dialog as a small state machine. showVersion stores the version, builds
 * a single-connection download task into update.apk under the app's external files, and resets to
 * the pending step. Each step writes into one shared UpdateDialogState and republishes it through
 * dialogLiveData, and button presses go to the current step's onClick. Pending leads to
 * downloading; success leads to install, failure to resume.
 */
package com.zendelia.base.viewmodel

import androidx.lifecycle.MutableLiveData
import app.http.HttpClientFactory
import locator.ServiceLocator
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.zendelia.base.api.CommonApi
import com.zendelia.base.bean.Version
import com.zendelia.base.utils.CommonUtils
import callbacks.runWithCallbacks
import com.liulishuo.okdownload.DownloadTask
import com.zendelia.base.utils.launchSafe
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class UpdateViewModel : BaseViewModel() {

    /**
     * One mutable instance is reused for every emission, so observers get the same object each
     * time and must read its fields rather than compare references.
     */
    class UpdateDialogState(
        var version: String = "",
        var content: String = "",
        var action: String = "立即更新",
        var progress: Int = 0,
        var progressText: String = "0%",
        var fractionText: String = "0/100",
        var actionEnabled: Boolean = true,
        var downloading: Boolean = false,
    )

    // A step of the update dialog; onClick runs the step's button action.
    interface UpdateState {

        fun update()

        fun onClick()

    }

    /**
     * Null until showVersion accepts a version with a non-blank link; PendingState.update throws
     * if it runs while this is null.
     */
    private var version: Version? = null
    private val apkFile by lazy {
        val dir = Utils.getApp().getExternalFilesDir("/update")
        File(dir, "update.apk")
    }
    private var request: DownloadTask? = null
    private val dialogState = UpdateDialogState()
    val dialogLiveData = MutableLiveData<UpdateDialogState>()
    val cancelableLiveData = MutableLiveData<Boolean>()
    val rewardLiveData = MutableLiveData<Boolean>()
    private var state: UpdateState = PendingState()
    private var rewardJob: Job? = null

    /**
     * The busy flags set after the step's onClick are only published at the next emission to
     * dialogLiveData.
     */
    fun prepareDownload() {
        state.onClick()
        dialogState.actionEnabled = false
        dialogState.downloading = true
        rewardLiveData.postValue(false)
    }

    /**
     * Cancels any running download but keeps the current step, so the next prepareDownload goes
     * through that step.
     */
    fun showUpdatePrompt() {
        request?.cancel()
        dialogState.action = "立即更新"
        dialogState.actionEnabled = true
        dialogState.downloading = false
        rewardLiveData.postValue(version?.rewardUpdates == true)
        dialogLiveData.value = dialogState
    }

    /**
     * Cancelling the earlier job first means a repeated call replaces it; the API instance is
     * created and cached in the locator's table on first use.
     */
    fun triggerReward() {
        rewardJob?.cancel()
        if(version?.rewardUpdates == true) {
            rewardJob = CommonUtils.launchSafe({
                withContext(Dispatchers.IO) {
                    val commonApi = ServiceLocator.hashtable.getOrPut(CommonApi::class.java) {
                        HttpClientFactory.retrofit.create(CommonApi::class.java)
                    } as CommonApi
                    commonApi.triggerUpdateReward()
                }
            })
        }
    }

    fun showVersion(version: Version) {
        // A version without a usable link is ignored, leaving the previous version, task and step
        // in place.
        if (version.linkUrl.isNullOrBlank()) return
        request?.cancel()
        rewardLiveData.postValue(version.rewardUpdates == true)
        this.version = version
        request = DownloadTask.Builder(version.linkUrl!!, apkFile).setConnectionCount(1).setMinIntervalMillisCallbackProcess(16).build()
        // Any other step is replaced by a fresh pending one; an existing pending step is kept.
        if (state !is PendingState) {
            state = PendingState()
        }
        state.update()
    }

    inner class PendingState : UpdateState {
        override fun update() {
            val version = version!!
            cancelableLiveData.value = !version.isForce()
            dialogState.content = version.description.orEmpty()
            dialogState.version = version.version.orEmpty()
            dialogLiveData.value = dialogState
        }

        /**
         * Chaining update then onClick lets one press show the busy look and start the download.
         */
        override fun onClick() {
            state = DownloadingState()
            state.update()
            state.onClick()
        }

    }

    /**
     * Reached after a successful download, whose callback calls onClick at once, so installation
     * starts without a second press.
     */
    inner class InstallState : UpdateState {

        override fun update() {
            dialogState.action = "立即安装"
            dialogState.actionEnabled = true
            dialogState.downloading = false
            dialogLiveData.value = dialogState
        }

        override fun onClick() {
            AppUtils.installApp(apkFile)
        }

    }

    inner class ResumeDownloadState : UpdateState {

        override fun update() {
            dialogState.action = "继续下载"
            dialogState.actionEnabled = true
            dialogState.downloading = false
            dialogLiveData.value = dialogState
        }

        override fun onClick() {
            // Without a connection the press is ignored and the step stays on resume.
            if (NetworkUtils.isConnected()) {
                state = DownloadingState()
                state.update()
                state.onClick()
            }
        }

    }

    inner class DownloadingState : UpdateState {

        override fun update() {
            dialogState.actionEnabled = false
            dialogState.downloading = true
            dialogLiveData.value = dialogState
        }

        override fun onClick() {
            request?.let {
                // Progress is a truncated integer percentage: 3 of 8 bytes gives 37.5, shown as
                // 37%, and the fraction text is that same percentage over 100. When showVersion
                // never built a task, nothing starts.
                runWithCallbacks(
                    it,
                    onDownloadProgressChanged = { _: DownloadTask, current: Long, total: Long ->
                        val progress = (current.toFloat() / total * 100).toInt()
                        dialogState.progress = progress
                        dialogState.progressText = "$progress%"
                        dialogState.fractionText = "$progress/100"
                        dialogLiveData.value = dialogState
                    },
                    onSuccess = { _: DownloadTask ->
                        this@UpdateViewModel.state = InstallState()
                        this@UpdateViewModel.state.update()
                        this@UpdateViewModel.state.onClick()
                    },
                    onFailure = { _: DownloadTask, _: Exception ->
                        this@UpdateViewModel.state = ResumeDownloadState()
                        this@UpdateViewModel.state.update()
                    },
                )
            }

        }

    }

}
