/*
 * Runs a one-time setup on the fragment's first resume and publishes its lifecycle as DialogState
 * values through lifecycleEvents. onResume calls initialize once per fragment instance, which
 * creates the loading dialog and then calls initView, initListener and initData in that order.
 * After that, every resume posts RESUME. onPause posts PAUSE, then STOP through dispatchStop, then
 * calls onInvisible, and onDestroyView posts DESTROY. Hiding the fragment caps its max lifecycle
 * at STARTED so it gets paused, and showing it lifts the cap to RESUMED so it resumes again,
 * unless isLifecycleSkipped returns true.
 */
package com.zendelia.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import app.dialog.PayLoadingDialog
import app.util.DialogState

abstract class BaseFragment<VB : ViewBinding> : Fragment(), IBaseView {
    /**
     * Never reset, so initialize runs only on the first onResume of this instance, even if the
     * view is later recreated.
     */
    private var loaded = false
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("bindingValue")
    val binding: VB by lazy { inflateBinding() as VB }

    // The same binding under the other names subclasses read it by.
    val viewBinding: VB
        get() = binding

    fun getBinding(): VB = binding
    /**
     * Assigned only in initialize, so reading it before the first onResume throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: PayLoadingDialog
    val lifecycleEvents = MutableLiveData<DialogState>()

    fun initialize() {
        loadingDialog = PayLoadingDialog(requireActivity())
        initView()
        initListener()
        initData()
    }

    /** When true, showing or hiding the fragment does not change its max lifecycle state. */
    open fun isLifecycleSkipped(): Boolean = false

    open fun dispatchResume() {
        lifecycleEvents.value = DialogState.RESUME
    }

    open fun dispatchStop() {
        lifecycleEvents.value = DialogState.STOP
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycleEvents.value = DialogState.DESTROY
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isLifecycleSkipped()) {
            if (hidden) {
                parentFragmentManager.beginTransaction().setMaxLifecycle(this, Lifecycle.State.STARTED).commitAllowingStateLoss()
            } else {
                parentFragmentManager.beginTransaction().setMaxLifecycle(this, Lifecycle.State.RESUMED).commitAllowingStateLoss()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        lifecycleEvents.value = DialogState.PAUSE
        dispatchStop()
        onInvisible()
    }

    /** The fragment went out of sight (paused, or hidden with its max state capped at STARTED). */
    open fun onInvisible() {}

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            initialize()
        }
        dispatchResume()
    }
}
