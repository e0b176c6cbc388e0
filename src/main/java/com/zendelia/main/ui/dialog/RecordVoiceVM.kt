/*
 * Records microphone audio into an AAC file under the app's voice folder, and publishes the
 * decibel level, the remaining time and the record state through LiveData. reset() must run first:
 * it creates the folder and picks a fresh file, and startRecording() does nothing with the file
 * while recordFile is null. startRecording() sets up a MediaRecorder and starts two coroutine
 * loops, one polling amplitude every 100 ms and one counting down each second. stopRecording()
 * frees the recorder and sorts the result into error, too short or normal; a countdown that
 * reaches zero calls it by itself.
 */
package com.zendelia.main.ui.dialog

import android.media.MediaRecorder
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.zendelia.base.viewmodel.BaseViewModel
import java.io.File
import kotlin.math.log10
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import app.ui.workerdialog.RecordState

internal class RecordVoiceVM : BaseViewModel() {

    var recordFile: File? = null
    private var recorder: MediaRecorder? = null

    /** 声波分贝值 */
    val amplitude = MutableLiveData(0.0)

    /** 倒计时, 从最大时长开始, 抵达0时会停止录音 */
    val countdown = MutableLiveData(MAX_DURATION)

    /** 已录制的时长 */
    val elapsedTime get() = MAX_DURATION - (countdown.value ?: MAX_DURATION)

    /** 录制状态 */
    val state = MutableLiveData(RecordState.READY)

    /** 声波轮询job, stop时取消 */
    private var amplitudeJob: Job? = null

    /** 倒计时轮询job, stop时取消 */
    private var countdownJob: Job? = null

    companion object {
        private const val MIN_DURATION = 1000 // 最短人声时长(ms)
        private const val MAX_DURATION = 60000 // 最长录音时长(ms)

        /** app文件目录下的voice文件夹, 录音文件临时存储在这里 */
        private val voiceDir by lazy { "${Utils.getApp().filesDir}/voice/" }
    }

    /** 开始声波轮询协程 */
    private fun startAmplitudePolling(recorder: MediaRecorder) {
        amplitudeJob?.cancel()
        amplitudeJob = launch({
            while (isActive) {
                // 1. 获取最大振幅（0-32767）
                val maxAmplitude = recorder.maxAmplitude
                // 2. 转换为分贝（dB）: 20 * log10(maxAmplitude)
                val db = if (maxAmplitude > 1) 20 * log10(maxAmplitude.toDouble()) else 0.0
                // Example: a maxAmplitude of 1000 gives 20 × 3 = 60 dB, while 0 or 1 give 0.0 so
                // that log10 never sees zero. postValue may be called from any thread.
                amplitude.postValue(db)
                delay(100)
            }
        })
    }

    fun reset() {
        val dir = File(voiceDir)
        if (!dir.exists() || !dir.isDirectory) dir.mkdirs()

        // The millisecond timestamp gives each reset a new file name, so the previous recording is
        // not reused.
        recordFile = File(voiceDir + System.currentTimeMillis() + ".aac")
        amplitude.value = 0.0
        countdown.value = MAX_DURATION
        state.value = RecordState.READY
        // This cancels both polling jobs and frees any recorder left from an earlier run.
        releaseRecorder()
    }

    private fun startCountdown() {
        countdownJob?.cancel()
        countdownJob = launch({
            // The loop ends once the countdown reaches 0 or the job is cancelled: starting from
            // 60000, this takes 60 one-second ticks.
            while (isActive && (countdown.value ?: MAX_DURATION) > 0) {
                delay(1000)
                val remaining = (countdown.value ?: MAX_DURATION) - 1000
                // setValue is only allowed on the main thread. Because it sets the value at once,
                // the loop condition reads the updated number.
                withContext(Dispatchers.Main) {
                    countdown.value = remaining
                }
            }

            // 倒计时结束, 自动停止录音
            if ((countdown.value ?: MAX_DURATION) <= 0) {
                // Sixty seconds is above MIN_DURATION, so this ends in STOP_NORMAL unless the file
                // is missing or empty.
                stopRecording(false)
            }
        })
    }

    private fun releaseRecorder() {
        amplitudeJob?.cancel()
        countdownJob?.cancel()
        recorder?.apply {
            // stop() throws if the recorder never started or has no data. The exception is
            // swallowed so that reset and release still run.
            try {
                stop()
            } catch (ex: Exception) {
            }
            try {
                reset()
                release()
            } catch (ex: Exception) {
            }
        }
        recorder = null
    }

    /** 开始录制, 并监听 */
    fun startRecording() {
        val recorder = MediaRecorder()
        // 1. 设置音频源（麦克风）
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        // 2. 设置输出格式（MPEG_4格式）
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        // 3. 设置音频编码（AAC_LC编码）
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        // The recorder also caps its own length at 60 s, separately from the countdown.
        recorder.setMaxDuration(MAX_DURATION)

        recorder.setAudioEncodingBitRate(16000)

        recorder.setAudioSamplingRate(16000)
        recorder.setAudioChannels(1)

        try {
            recordFile?.let {
                if (it.exists() && it.isFile) recordFile?.deleteOnExit()
                it.createNewFile()
                recorder.setOutputFile(it.absolutePath)
                recorder.prepare()
                recorder.start()
                startAmplitudePolling(recorder)
                countdown.value = MAX_DURATION
                startCountdown()
                state.postValue(RecordState.RECORDING)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The state is still READY at this point, so stopRecording takes its else branch,
            // posts ERROR and deletes the file.
            stopRecording(true)
        }
        this.recorder = recorder
    }

    /**
     * Once the state is STOP_NORMAL or STOP_MIN_TIME, further calls do nothing. READY, RECORDING
     * and ERROR all fall through to the release path.
     */
    fun stopRecording(isError: Boolean): Unit = when (state.value) {
        RecordState.STOP_NORMAL -> {// 已停止, 无需处理
        }

        RecordState.STOP_MIN_TIME -> {// 录制小于1s, 无需处理
        }

        else -> {// 正常录制中断

            releaseRecorder()
            recordFile?.let {
                // The return exits stopRecording itself, not just the let block, so a failed file
                // never reaches the duration check.
                if (!it.exists() || it.length() == 0L || isError) {
                    // 文件为空/录制出错
                    state.postValue(RecordState.ERROR)
                    it.delete()
                    return
                }
            }
            // The countdown drops only in whole seconds, so stopping before the first tick gives
            // 60000 − 60000 = 0 elapsed, which is under 1000 and yields STOP_MIN_TIME.
            if (MAX_DURATION - (countdown.value ?: MAX_DURATION) < MIN_DURATION) {
                // 录制小于1s
                state.postValue(RecordState.STOP_MIN_TIME)
                recordFile?.delete()
                return
            }
            state.postValue(RecordState.STOP_NORMAL)
        }
    }
}
