/*
 * Base activity for screens built on ViewBinding. It inflates the binding lazily through
 * inflateBinding(). Every touch passes to TouchHelper before normal dispatch. It shows a loading
 * dialog created on first use. Lifecycle callbacks are copied into lifecycleState as RESUME,
 * PAUSE, STOP and DESTROY. Pause and stop never overwrite DESTROY, but onResume does. onCreate
 * runs in a fixed order: restart check, window setup, touch listener, content view, then initData,
 * initView and initEvents.
 */
package com.zendelia.base.ui

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import app.base.LoadingController
import app.core.ProcessRebootHelper
import app.dialog.PayLoadingDialog
import app.util.DialogState
import touch.TouchHelper
import touch.TouchHost
import touch.TouchListener

/**
 * Activity 基类。
 * 通过 TouchHelper 分发触摸事件。
 *
 * @param VB ViewBinding 子类
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), IBaseView, TouchHost,
    LoadingController {

    private val touchHelper = TouchHelper()
    private var loadingDialog: PayLoadingDialog? = null
    /**
     * Nothing is inflated until binding is first read, which happens in onCreate at
     * setContentView.
     */
    private val bindingLazy = lazy { inflateBinding() }

    /**
     * The cast is unchecked because inflateBinding's return type is not tied to VB here. A wrong
     * binding type fails only when binding is read.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = bindingLazy.value as VB

    // core: the same binding under the name subclasses read it by
    val viewBinding: VB
        get() = binding

    val lifecycleState = MutableLiveData<DialogState>()
    /**
     * Its value is the answer the listener gives TouchHelper for each event; it starts false.
     */
    var touchEnabled = false
    private val touchListener = object : TouchListener {
        override fun onTouchEvent(event: MotionEvent): Boolean {
            return touchEnabled
        }
    }

    /**
     * Creates one dialog on first access and returns the same one afterwards. showLoading and
     * dismissLoading share it.
     */
    private val loadingDialog2: PayLoadingDialog?
        get() {
            if (loadingDialog == null) {
                loadingDialog = PayLoadingDialog(this)
            }
            return loadingDialog
        }

    /**
     * Dismisses at once, with no wait.
     */
    override fun dismissLoading(delay: Long) {
        loadingDialog2?.dismiss()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val dispatch = touchHelper.dispatch(ev)
        // When TouchHelper reports the event as handled, the short-circuit skips normal view
        // dispatch.
        return dispatch || super.dispatchTouchEvent(ev)
    }

    override fun finish() {
        // finish() marks DESTROY right away, so observers hear of it before onPause or onDestroy.
        super.finish()
        if (lifecycleState.value != DialogState.DESTROY) {
            lifecycleState.value = DialogState.DESTROY
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the helper asks for a restart, nothing below runs: no window setup, no binding and
        // no init hooks.
        if (ProcessRebootHelper.shouldRestart(this, savedInstanceState)) {
            return
        }
        super.onCreate(savedInstanceState)
        setupWindow()
        touchHelper.addListener(touchListener)
        // Reading binding here runs inflateBinding() the first time.
        setContentView(binding.root)
        // The hooks run after the content view is set, so they can use binding.
        initData()
        initView()
        initEvents()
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
        // A pause during finishing becomes DESTROY at once, so observers do not wait for
        // onDestroy.
        if (isFinishing && lifecycleState.value != DialogState.DESTROY) {
            lifecycleState.value = DialogState.DESTROY
        }
    }

    override fun onResume() {
        super.onResume()
        // Set even when the state is DESTROY.
        lifecycleState.value = DialogState.RESUME
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The helper writes before super, so its entries are in the bundle it later checks in
        // shouldRestart.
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

    fun setupWindow() {
        // 内容延伸到透明状态栏下方，状态栏图标使用深色
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // statusBarColor only takes effect while the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }
}
