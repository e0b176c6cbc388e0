/*
 * Shows a full-screen dialog that starts voice recording once its layout is ready and reports the
 * outcome to an activity-scoped view model. Touch events from the host arrive through that shared
 * view model, and a release or cancel stops the recording. Each recording state is logged and
 * copied to the shared recordState. On a normal stop, the file and elapsed time are posted as the
 * result and the dialog closes.
 */
package com.zendelia.main.ui.dialog

import android.Manifest
import android.util.Log
import android.view.MotionEvent
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import annotation.RecordVoiceBean
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.base.ktx.observeForeverUntilDestroy
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.utils.CommonUtils
import com.zendelia.main.databinding.MainDialogRecordVoiceBinding
import permission.PermissionHelper
import permissionext.requestPermission
import app.ui.workerdialog.RecordState

class RecordVoiceDialog : BaseDialog<MainDialogRecordVoiceBinding>() {

    /**
     * Scoped to this dialog, so the recording state lives and ends with the dialog.
     */
    internal val voiceViewModel by viewModels<RecordVoiceVM>()
    /**
     * Scoped to the activity, so the host and this dialog share the touch events, the result and
     * the state.
     */
    val transmitViewModel by activityViewModels<RecordVoiceTransmitVM>()

    init {
        matchWidthOnShow()
        matchHeightOnShow()
    }

    override fun createBinding() = MainDialogRecordVoiceBinding.inflate(layoutInflater)


    override fun onBindData() {
        super.onBindData()
        // post defers the permission check and observer setup until the view has been laid out.
        binding.recordRect.post {
            checkPermissionAndRecord()
            //录制阈值
            val validateY = binding.recordRect.bottom - binding.recordRect.height
            // Touch events come from the host through the shared view model. Up, cancel and
            // outside all end the recording the same way.
            transmitViewModel.touchEvent.observeForeverUntilDestroy(viewLifecycleOwner) {
                when (it?.action) {
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL,
                    MotionEvent.ACTION_OUTSIDE -> {
                        voiceViewModel.stopRecording(false)
                    }

                    //滑动事件
                    MotionEvent.ACTION_MOVE -> {
                        it.rawY
                    }
                }
            }
            voiceViewModel.countdown.observe(viewLifecycleOwner) {
            }

            voiceViewModel.state.observe(viewLifecycleOwner) {
                when (it) {
                    RecordState.READY -> {
                        Log.d("RecordVoiceDialog=>", "READY")
                    }
                    RecordState.RECORDING -> {
                        Log.d("RecordVoiceDialog=>", "RECORDING")
                    }
                    RecordState.STOP_NORMAL -> {
                        Log.d("RecordVoiceDialog=>", "STOP_NORMAL")
                        // The result is posted and the dialog dismissed only when a file exists.
                        // Otherwise the dialog stays open.
                        val file = voiceViewModel.recordFile
                        if (file != null) {
                            transmitViewModel.transmitResult.postValue(
                                RecordVoiceBean(
                                    file = file,
                                    voiceTime = voiceViewModel.elapsedTime
                                )
                            )
                            dismiss()
                        }
                    }

                    RecordState.STOP_MIN_TIME -> {
                        Log.d("RecordVoiceDialog=>", "STOP_MIN_TIME")
                        ToastUtils.x("")
                    }
                    RecordState.ERROR -> {
                        Log.d("RecordVoiceDialog=>", "ERROR")
                        // An error closes the dialog without posting any result.
                        dismiss()
                    }
                }

                // On terminal states the stored touch event is cleared, so LiveData cannot replay
                // a stale release to a later observer.
                if (it == RecordState.STOP_NORMAL || it == RecordState.STOP_MIN_TIME || it == RecordState.ERROR) {
                    transmitViewModel.touchEvent.value = null
                }
                // Every state is mirrored to the activity after the local handling above.
                transmitViewModel.recordState.value = it
            }

            voiceViewModel.amplitude.observe(viewLifecycleOwner) {
            }
        }


    }

    fun checkPermissionAndRecord() {
        // Resets the state on every call, even when the context is null and the method returns
        // early.
        voiceViewModel.reset()
        val context = this.context ?: return
        // With the permission already granted, recording starts at once. Otherwise a request is
        // made and the dialog is dismissed without recording.
        if (PermissionHelper.hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
            voiceViewModel.startRecording()
        } else {
            PermissionHelper.with(this.context ?: return)
                .permission(Manifest.permission.RECORD_AUDIO)
                .requestPermission(
                    onGranted = { onPermissionGranted() },
                    onDenied = { isDoNotAskAgain -> onPermissionDenied(isDoNotAskAgain) }
                )
            dismiss()
        }
    }

    private fun onPermissionGranted() {
    }

    private fun onPermissionDenied(isDoNotAskAgain: Boolean) {
        // The same toast is shown whether or not the user chose not to be asked again.
        CommonUtils.showToast("未获取到必要权限")
    }
}
