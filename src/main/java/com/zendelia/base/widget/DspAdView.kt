/*
 * Shows one ad as an image and handles its exposure, clicks and replacement. On attach, an ad that
 * is no longer available is replaced at once. Otherwise the view listens for ad updates and
 * records a show after a short delay, or on the owner's next resume. Detaching undoes every
 * registration. A replacement clears the parent DspView and asks it to load a new ad.
 */
package com.zendelia.base.widget

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import adkit.AdHolder
import adkit.AdManager
import coil.Coil
import coil.request.ImageRequest
import com.zendelia.base.utils.launchSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DspAdView(
    context: Context, private val lifecycleOwner: LifecycleOwner, private val dspAdBean: DspAdBean,
    private val position: Int, private val success: (View) -> Unit, private val replaceStatus: (AdHolder) -> Unit
) : FrameLayout(context) {

    init {
        val adImageView = AppCompatImageView(context).apply {
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.CENTER_CROP

            // Coil loads the image in the background and puts it into this image view when it is
            // ready.
            Coil.imageLoader(this.context).enqueue(
                ImageRequest.Builder(this.context)
                    .data(dspAdBean.imageUrl)
                    .target(this).build()
            )
        }
        // Width fills the frame, and height follows the image's aspect because adjustViewBounds is
        // set.
        addView(adImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        // An emitted ad replaces this view only when its id matches; ads with other ids are
        // ignored.
        val adObserver = Observer<DspAdBean> {
            if (it.id == dspAdBean.id)
                scheduleReplace()
        }
        // Records a show on each resume of the owner while this observer is registered.
        val exposureObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)

                AdManager.dspAdVm.recordShow(dspAdBean)
            }
        }
        // Holds the pending delayed exposure so a later attach or detach can cancel it first.
        var job: Job? = null

        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // An ad already clicked is swapped out instead of shown.
                if (!AdManager.dspAdVm.isAvailable(dspAdBean)) scheduleReplace()
                else {
                    // Clearing the earlier job and observer keeps a repeated attach from recording
                    // the show twice.
                    job?.cancel()
                    lifecycleOwner.lifecycle.removeObserver(exposureObserver)
                    AdManager.dspAdVm.adLiveData.observeForever(adObserver)
                    // Register the exposure after a short delay if the owner is resumed,
                    // otherwise wait for the owner's next resume.
                    job = lifecycleOwner.lifecycle.coroutineScope.launchSafely({
                        withContext(Dispatchers.Default) {
                            delay(80)
                            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                                AdManager.dspAdVm.recordShow(dspAdBean)
                            } else {
                                // Lifecycle observers must be added on the main thread, hence the
                                // switch back.
                                withContext(Dispatchers.Main) {
                                    // Removing the observer before adding it keeps it registered
                                    // only once.
                                    lifecycleOwner.lifecycle.removeObserver(exposureObserver)
                                    lifecycleOwner.lifecycle.addObserver(exposureObserver)
                                }
                            }
                        }
                    })
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // An observeForever registration has no owner, so it stays until removed here.
                AdManager.dspAdVm.adLiveData.removeObserver(adObserver)
                job?.cancel()
                lifecycleOwner.lifecycle.removeObserver(exposureObserver)
            }
        })
    }

    fun cancelExposure() {
        AdManager.dspAdVm.recordClick(dspAdBean)
    }

    /**
     * Posting runs the swap later on the main thread rather than inside the callback that asked
     * for it; nothing happens unless the parent is a DspView.
     */
    fun scheduleReplace() {
        AdManager.mainHandler.post {
            val dspView = parent as? DspView
            if (dspView != null) {
                dspView.removeAllViews()

                // The same callbacks are handed on, so the new ad can also replace itself, and its
                // holder is reported through replaceStatus.
                replaceStatus(
                    dspView.loadAd(
                        dspAdBean.scene, lifecycleOwner, position,
                        success, replaceStatus
                    )
                )
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            // Claiming the down event makes the rest of the gesture come to this view, so the
            // later up is delivered here.
            MotionEvent.ACTION_DOWN -> return true
            // Only a finished touch counts as a click on this ad; an aborted one does not.
            MotionEvent.ACTION_UP -> cancelExposure()
            MotionEvent.ACTION_CANCEL -> Unit
        }
        return super.onTouchEvent(event)
    }
}
