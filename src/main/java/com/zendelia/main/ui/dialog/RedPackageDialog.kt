/*
 * Shows a red packet popup that counts down 3, 2, 1 in tvCountdown once per second and, on
 * reaching 0, hides the countdown and reveals the close icon. The countdown Job is created before
 * the open button is bound because bindOpenClick receives it and cancels it when tapped, then
 * opens the ad at adPosition. A second lifecycle-scope loop keeps replacing tvNumber with random
 * values until the scope ends. Logging records the page show, an optional exposure event and the
 * open click, and an ad of type 112 is preloaded when the dialog starts.
 */
package com.zendelia.main.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.zendelia.base.advert.AdvertCodeBean
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.utils.AdUtils
import com.zendelia.main.databinding.DialogRedPackageBinding
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import config.AppConfig
import unnamed.EventLogger
import unnamed.click
import unnamed.clickTrack

class RedPackageDialog(private val trackExposure: Boolean, private val adPosition: Int) :
    BaseDialog<DialogRedPackageBinding>() {
    init {
        setupDialog()
    }

    override fun createBinding(): DialogRedPackageBinding {
        return DialogRedPackageBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        // Counts down 3, 2, 1, 0 with one second per step
        val job = lifecycleScope.launch {
            flow {
                // Emits 3 first; after emitting 0 there is still one more one-second delay before
                // the flow completes.
                for (i in 3 downTo 0 step 1) {
                    emit(i)
                    delay(1000)
                }
            }.collect {
                when (it) {
                    // Only this step shows ivClose, so if the job is cancelled earlier the close
                    // icon stays hidden.
                    0 -> {
                        viewBinding.tvCountdown.isVisible = false
                        viewBinding.ivClose.isVisible = true
                    }

                    1 -> {
                        viewBinding.tvCountdown.text = "①"
                    }

                    2 -> {
                        viewBinding.tvCountdown.text = "②"
                    }

                    3 -> {
                        viewBinding.tvCountdown.text = "③"
                    }
                }
            }
        }
        viewBinding.ivClose.bindClose()
        viewBinding.ivOpen.bindOpenClick(job)
        EventLogger.logAdvertEvent(
            AdvertCodeBean(advertType = 112),
            "ACTIVITY_PAGE_SHOW"
        )
        if (trackExposure) {
            EventLogger.logEventId("10101", AppConfig.eventSource())
        }
        viewBinding.ivOpen.clickTrack()
        viewBinding.ivFinger.clickTrack()
        viewBinding.tvNumber.startNumberDanceAnimationToMax()
        // Preloads at start; the open click repeats this call without preload to actually show it.
        AdUtils.open(activity, adPosition, 112, preload = true)
    }

    fun View.bindOpenClick(countDownJob: Job) {
        click {
            EventLogger.logEvent(
                "REDPACKET_POPUP_VIEW_CLICK",
                AppConfig.eventSource()
            )
            // Cancelling stops further countdown steps, so the close icon is not revealed after
            // this tap.
            countDownJob.cancel()
            AdUtils.open(activity, adPosition, 112)
        }
    }

    // Shows a new random number every 50 ms while the scope is active
    fun TextView.startNumberDanceAnimationToMax() {
        lifecycleScope.launch {
            while (isActive) {
                delay(50)
                // The upper bound of nextInt is exclusive, so the shown values range from 100 to
                // 998.
                this@startNumberDanceAnimationToMax.text =
                    (Random.nextInt(100, 999)).toString()
            }
        }
    }

}
