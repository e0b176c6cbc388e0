package com.zendelia.base.widget

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import app.http.HttpClientFactory
import locator.ServiceLocator as JsonUtils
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
    (JsonUtils.gsonHashMap[CommonApi::class.java] ?: HttpClientFactory.getRetrofit().create(
      CommonApi::class.java
    ).also {
      JsonUtils.gsonHashMap[CommonApi::class.java] = it
    }) as CommonApi
  }
  private val adService: AdService by lazy {
    (JsonUtils.gsonHashMap[AdService::class.java]
      ?: HttpClientFactory.getRetrofit().create(
        AdService::class.java
      ).also {
        JsonUtils.gsonHashMap[AdService::class.java] = it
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

}
