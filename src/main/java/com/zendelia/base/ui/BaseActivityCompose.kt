/*
 * Base activity for screens that build their own content, with no ViewBinding or touch routing.
 * onCreate is final, so subclasses supply content through onCreateContent, which by default calls
 * initView. It shares the lazy loading dialog and the lifecycleState mirroring of the ViewBinding
 * base. Here dismissLoading waits in a coroutine before dismissing.
 */
package com.zendelia.base.ui

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.base.LoadingController
import app.core.ProcessRebootHelper
import app.dialog.PayLoadingDialog
import app.util.DialogState
import com.blankj.utilcode.util.BarUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseActivityCompose : AppCompatActivity(), LoadingController {
    /**
     * Override this to replace content setup; an override that skips super will not call initView.
     */
    open fun onCreateContent(savedInstanceState: Bundle?) = initView(savedInstanceState)
    open fun initView(savedInstanceState: Bundle?) {}
    private var loadingDialog: PayLoadingDialog? = null
    /**
     * Built on first access and reused, so show and dismiss act on the same dialog.
     */
    private val loadingDialog2: PayLoadingDialog?
        get() {
            if (loadingDialog == null) {
                loadingDialog = PayLoadingDialog(this)
            }
            return loadingDialog
        }
    val lifecycleState = MutableLiveData<DialogState>()

    override fun dismissLoading(delayMillis: Long) {
        // The wait runs in lifecycleScope, so if the activity is destroyed first, the coroutine is
        // cancelled and dismiss is never called. A delay of 0 still dismisses on a later dispatch,
        // not at once.
        lifecycleScope.launch {
            delay(delayMillis)
            loadingDialog2?.dismiss()
        }
    }

    override fun finish() {
        super.finish()
        if (lifecycleState.value != DialogState.DESTROY) {
            lifecycleState.value = DialogState.DESTROY
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // On restart nothing below runs, and no content is created.
        if (ProcessRebootHelper.shouldRestart(this, savedInstanceState)) {
            return
        }
        super.onCreate(savedInstanceState)
        // Fully transparent status bar; light mode below makes the bar icons dark.
        BarUtils.setStatusBarColor(this, Color.argb(0, 0, 0, 0))
        BarUtils.setStatusBarLightMode(this, true)
        onCreateContent(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (lifecycleState.value != DialogState.DESTROY) {
            lifecycleState.value = DialogState.DESTROY
        }
    }

    override fun onPause() {
        super.onPause()
        if (lifecycleState.value != DialogState.DESTROY) {
            lifecycleState.value = DialogState.PAUSE
        }
        // A pause while finishing moves the state straight to DESTROY.
        if (isFinishing && lifecycleState.value != DialogState.DESTROY) {
            lifecycleState.value = DialogState.DESTROY
        }
    }

    override fun onResume() {
        super.onResume()
        // Overwrites any earlier state, DESTROY included.
        lifecycleState.value = DialogState.RESUME
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Called before super so the helper's data is in the saved bundle.
        ProcessRebootHelper.saveProcessState(this, outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        if (lifecycleState.value != DialogState.DESTROY) {
            lifecycleState.value = DialogState.STOP
        }
    }

    override fun showLoading() {
        loadingDialog2?.show()
    }
}
