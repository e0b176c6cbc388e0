/*
 * Hosts a Compose UI in a fragment, setting its content on the first resume of each created view
 * and publishing lifecycle as DialogState values through lifecycleEvents. onCreateView builds a
 * fresh ComposeView and resets loaded, so the next onResume calls load. load sets renderContent as
 * the content and then calls onContentLoaded. Every resume posts RESUME, and every pause posts
 * PAUSE then STOP. DESTROY is posted in onDestroy rather than when the view is destroyed. Hiding
 * and showing cap the max lifecycle at STARTED or RESUMED, unless isLifecycleSkipped returns true.
 */
package com.zendelia.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import app.util.DialogState

abstract class BaseFragmentCompose : Fragment() {
    private var loaded = false
    private var composeView: ComposeView? = null
    /** 为 true 时，显示或隐藏不改变最大生命周期状态 */
    open fun isLifecycleSkipped(): Boolean = false

    /**
     * Compose页面生命周期数据
     */
    val lifecycleEvents = MutableLiveData<DialogState>()

    @Composable
    abstract fun renderContent()
    abstract fun onContentLoaded()

    private fun load(){
        composeView?.setContent {
            renderContent()
        }
        onContentLoaded()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = inflater.getContext()
        loaded = false
        composeView = ComposeView(context).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so a
            // recreated view starts from a new composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }
        return composeView
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleEvents.value = DialogState.DESTROY
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isLifecycleSkipped()){
            if (hidden) {
                parentFragmentManager.beginTransaction()
                    .setMaxLifecycle(this,Lifecycle.State.STARTED)
                    .commitAllowingStateLoss();
            } else {
                parentFragmentManager.beginTransaction()
                    .setMaxLifecycle(this,Lifecycle.State.RESUMED)
                    .commitAllowingStateLoss();
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // First resume only: content is set and onContentLoaded runs once per view.
        if (!loaded) {
            loaded = true
            load()
        }
        dispatchResume()
    }

    open fun dispatchResume() {
        lifecycleEvents.value = DialogState.RESUME
    }

    override fun onPause() {
        super.onPause()
        lifecycleEvents.value = DialogState.PAUSE
        dispatchStop()
    }

    open fun dispatchStop() {
        lifecycleEvents.value = DialogState.STOP
    }
}
