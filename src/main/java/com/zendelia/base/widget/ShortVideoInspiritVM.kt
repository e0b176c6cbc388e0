/*
 * Drives a step-based UI from a server-reported step and counts accumulated watch seconds in
 * key-value storage. checkJoinState fetches the step, and runStep posts it to stepLiveData and
 * sets the four Compose flags. Step 2 runs two server queries in parallel and stores their results
 * before setting isCompleting. startSpeedTimer, called on each video play and again from step 1
 * once armed, adds one stored second per tick, posts the total to remainLiveData, and fires
 * finishEvent when the total reaches 300 seconds and the stored flag is unset.
 */
package com.zendelia.base.widget

import android.media.MediaPlayer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import app.http.HttpClientFactory
import locator.ServiceLocator
import app.storage.KvStore
import app.storage.StorageKeys
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zendelia.base.api.CommonApi
import com.zendelia.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class ShortVideoInspiritVM : BaseViewModel() {
  companion object

  private val commonApi: CommonApi by lazy {
    (ServiceLocator.gsonHashMap[CommonApi::class.java] ?: HttpClientFactory.getRetrofit().create(
      CommonApi::class.java
    ).also {
      ServiceLocator.gsonHashMap[CommonApi::class.java] = it
    }) as CommonApi
  }

  val stepLiveData = MutableLiveData<Int?>()
  var isInspiriting = mutableStateOf(false)
    private set
  var isCountdownRunning = mutableStateOf(false)
    private set
  var isSpeedChecking = mutableStateOf(false)
    private set
  var isCompleting = mutableStateOf(false)
    private set
  // 默认300秒
  val limitLiveData = MutableLiveData<Long>(300 * 1000L)
  /**
   * Holds the accumulated watch time in milliseconds, read from stored seconds; for example, a
   * stored 42 gives 42000.
   */
  val remainLiveData = MutableLiveData<Long>(KvStore.getInt(StorageKeys.getInspiritFirstJoinTimeKey(), 0).toLong() * 1000L)

  /**
   * 累计时长首次达到上限时发出的事件
   */
  val finishEvent=UnPeekLiveData<Unit>()
  private var startMillis: Long = 0L



  private var job: Job? = null

  /**
   * Set by the first startSpeedTimer call and never cleared, so every later step-1 result restarts
   * the timer.
   */
  private var timerArmed = false // 是否已启动过计时

  private var mediaPlayer: MediaPlayer? = null

  /** 把所有动态 UI 重置为默认 */
  fun resetState() {
    // Only the tick loop stops here; the stored seconds, timerArmed and startMillis are kept.
    job?.cancel();
    stepLiveData.value = null
    isInspiriting.value = false
    isCountdownRunning.value = false
    isSpeedChecking.value = false
    isCompleting.value = false
  }

  /** 按步骤统一更新 UI */
  private suspend fun runStep(scope: CoroutineScope, step: Int?, delayFirst: Boolean = false) {
    // The step is posted on Main before any flags change, so startSpeedTimer's check of
    // stepLiveData.value already sees 1.
    withContext(Dispatchers.Main) { stepLiveData.value = step }
    when (step) {
      1 -> {
        // 可选先短暂延时
        if (delayFirst) {
          isCountdownRunning.value = true
          delay(10L)
        } else {
          isCountdownRunning.value = false
        }
        isInspiriting.value = true
        isSpeedChecking.value = false
        isCompleting.value = false
        if (timerArmed) startSpeedTimer()
      }

      2 -> {
        // 提速检查 → 完成
        isInspiriting.value = true
        isCountdownRunning.value = false
        isSpeedChecking.value = true
        // Both queries start together; a failure thrown by failThrowException surfaces at its
        // await and skips isCompleting.
        val fetchSpeedCount = scope.async {
          val speedCount = commonApi.checkTodayInspiritSpeedVideoCount(8).failThrowException().data ?: 0
          KvStore.putInt(StorageKeys.getInspiritSpeedVideoCountKey(), speedCount)
        }

        val checkExceedThreeVideoSpeedVideo = scope.async {
          val speedVideoIsFast =
            commonApi.checkTodayInspiritSpeedX2VideoCount().failThrowException().data ?: 0 > 0
          KvStore.putBoolean(StorageKeys.getInspiritSpeedVideoIsFastKey(), speedVideoIsFast)
        }
        //依次等待两项查询完成
        fetchSpeedCount.await()
        checkExceedThreeVideoSpeedVideo.await()
        isCompleting.value = true
      }

      0 -> {
        // step 0
        isInspiriting.value = false
        isCountdownRunning.value = false
        isSpeedChecking.value = false
        isCompleting.value = false
      }
    }
  }

  /** 入口：检查状态并根据 step 驱动 UI */
  fun checkJoinState() {
    launchRequest(block = {
      val response =
        commonApi.checkJoinShortVideoInspiritState().failThrowException()
      val step = response.data
      runStep(this, step, delayFirst = false)
    }, onError = { _ ->
      launch {
        // With a null step no when branch matches, so only stepLiveData changes and the flags keep
        // their values.
        runStep(this, null)
      }
    })
  }

  /** 每秒累计时长；达到上限或距上次调用超过 20 秒时停止 */
  fun startSpeedTimer(){
    timerArmed=true
    // Reset on every call, so the loop ends 20 seconds after the latest play rather than the
    // first.
    startMillis=System.currentTimeMillis()
    remainLiveData.postValue(KvStore.getInt(StorageKeys.getInspiritFirstJoinTimeKey(), 0).toLong() * 1000L)
    // Only step 1 lets the timer run; any other step, including null, cancels it.
    when(stepLiveData.value){
      1 -> {

      }
      else ->{
        job?.cancel()
        return
      }
    }
    // The stored count is in seconds, so a count of 300 gives 300000 and meets the limit.
    if (KvStore.getInt(StorageKeys.getInspiritFirstJoinTimeKey(), 0)*1000 >= 300 * 1000L) {
      job?.cancel()
      // The stored flag keeps finishEvent from firing more than once, even across new instances.
      if (!KvStore.getBoolean(StorageKeys.getInspiritFirstJoinCompleteAutoShowDialogKey(), false)) {
        KvStore.putBoolean(StorageKeys.getInspiritFirstJoinCompleteAutoShowDialogKey(), true)
        finishEvent.postValue(Unit)
      }
      return
    }
    // Keeps a second play from starting a parallel loop that would double-count.
    if (job?.isActive == true)return
    job = launch({
      while (true) {
        if (!isActive)break
        val current=KvStore.getInt(StorageKeys.getInspiritFirstJoinTimeKey(), 0)
        if (current*1000 >= 300 * 1000L) {
          job?.cancel()
          if (!KvStore.getBoolean(StorageKeys.getInspiritFirstJoinCompleteAutoShowDialogKey(), false)) {
            KvStore.putBoolean(StorageKeys.getInspiritFirstJoinCompleteAutoShowDialogKey(), true)
            finishEvent.postValue(Unit)
          }
          return@launch
        } else {
          if (System.currentTimeMillis() - startMillis > 20 * 1000) {
            job?.cancel()
            return@launch
          }
        }
        // The second is written only after the full delay, so a cancel during the delay drops that
        // partial second.
        delay(1000)
        KvStore.putInt(StorageKeys.getInspiritFirstJoinTimeKey(), current + 1)
        remainLiveData.postValue((current + 1).toLong() * 1000L)
      }
    })
  }

  private fun releasePlayer() {
    // stop is called only while playing; release and nulling always follow.
    if (mediaPlayer?.isPlaying == true) mediaPlayer?.stop()
    mediaPlayer?.release()
    mediaPlayer = null
  }

  fun restart() {
    resetState()
    startCheck()
  }

  fun startCheck() {
    checkJoinState()
  }
  override fun onCleared() {
    super.onCleared()
    releasePlayer()
  }

  // playlet: the draw feed's play and pause (DrawVideoFragment)
  /** A video plays: the watch-time timer runs (see [startSpeedTimer]). */
  fun onVideoPlay() = startSpeedTimer()

  /** The video stopped: the timer stops counting until the next play. */
  fun onVideoPause() {
    // The stored seconds stay as they are, so the next play continues from that total.
    job?.cancel()
  }
}
