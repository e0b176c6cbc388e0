package com.zendelia.base.widget

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import app.http.HttpClientFactory
import locator.ServiceLocator
import com.zendelia.base.api.CommonApi
import com.zendelia.base.http.AdService
import com.zendelia.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Job

class VideoRedPackgeVM : BaseViewModel() {
companion object

  /**
   * This is the shared Retrofit cache, so CommonApi and AdService are created once per process and
   * reused.
   */
  private val commonApi: CommonApi by lazy {
    (ServiceLocator.gsonHashMap[CommonApi::class.java] ?: HttpClientFactory.getRetrofit().create(
      CommonApi::class.java
    ).also {
      ServiceLocator.gsonHashMap[CommonApi::class.java] = it
    }) as CommonApi
  }
  private val adService: AdService by lazy {
    (ServiceLocator.gsonHashMap[AdService::class.java]
      ?: HttpClientFactory.getRetrofit().create(
        AdService::class.java
      ).also {
        ServiceLocator.gsonHashMap[AdService::class.java] = it
      }) as AdService
  }
  val redPacketAmount = androidx.compose.runtime.mutableFloatStateOf(100.21f)



  private var job:Job?=null
  /**
   * The countdown starts at 20 seconds, held in milliseconds.
   */
  val countdownMillis = mutableLongStateOf(1000 * 20L)
  val elapsedMillis = mutableLongStateOf(0L)
  val isShowing = mutableStateOf(false)



  val extras=hashMapOf<Any,Any>()
  /**
   * reset leaves countdownMillis, redPacketAmount and extras unchanged.
   */
  fun reset() {
    setElapsedMillis(0)
    setShowing(false)
    job?.cancel()
  }




  fun setElapsedMillis(millis: Long) {
    elapsedMillis.longValue = millis
  }

  fun setShowing(show: Boolean) {
    this.isShowing.value = show
  }


  // playlet: the draw feed's play, pause and resume (DrawVideoFragment)
  /** A video plays: the countdown runs a second at a time; when it is full the red packet is reported and the balance read again. */
  fun onVideoPlay() {
    if (job?.isActive == true) return
    job = launch {
      while (true) {
        kotlinx.coroutines.delay(1000L)
        setElapsedMillis(elapsedMillis.longValue + 1000L)
        if (elapsedMillis.longValue >= countdownMillis.longValue) {
          commonApi.uploadShortVideoRedPackageTimes().failThrowException()
          setElapsedMillis(0)
          readBalance()
        }
      }
    }
  }

  /** The video stopped (or the page left): the countdown holds where it is. */
  fun onVideoPause() {
    job?.cancel()
  }

  /** The feed is back in front: the packet shows with the balance as the server has it. */
  fun onFragmentResume() {
    setShowing(true)
    readBalance()
  }

  private fun readBalance() = launchRequest({ adService.getBalance() }, { redPacketAmount.floatValue = it?.toFloatOrNull() ?: redPacketAmount.floatValue })
}
