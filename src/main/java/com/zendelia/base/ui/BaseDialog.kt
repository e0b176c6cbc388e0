/*
 * Base dialog fragment that subclasses extend with a view binding and setup hooks. Builder-style
 * calls return the same dialog and queue window tweaks, which run once when the view is created.
 * Showing goes through PriorityDialogManager with an optional priority and id. When the manager
 * puts the dialog in a group, setup and the resume/stop marks wait until the group's priority
 * LiveData turns true. Lifecycle marks are published through a LiveData, and size, gravity and
 * cancel settings must be queued before onViewCreated runs.
 */
package com.zendelia.base.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import app.core.DialogStateStore
import app.util.DialogState

import com.zendelia.base.utils.PriorityDialogManager

import java.util.UUID

abstract class BaseDialog<VB : ViewBinding> : DialogFragment(), IBaseView {

    private val customTag = "custom_base_dialog"
    /**
     * The result of onCreateViewBinding is cast to VB unchecked, so it must return a VB or the
     * first binding access throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private val bindingLazy: Lazy<VB> = lazy { onCreateViewBinding() as VB }
    private var dismissListener: ((BaseDialog<VB>) -> Unit)? = null
    private var cancelListener: ((BaseDialog<VB>) -> Unit)? = null
    private var confirmClickListener: ((BaseDialog<VB>) -> Unit)? = null
    private var cancelClickListener: ((BaseDialog<VB>) -> Unit)? = null
    /**
     * Copied from the window in onViewCreated and null before that; queued actions write into this
     * copy.
     */
    private var layoutParams: WindowManager.LayoutParams? = null
    /**
     * Set from the config in showDialogWithPriority, or restored from saved state in onCreateView
     * when still null; it stays null when shown without a config.
     */
    var priority: Int? = null
        private set
    /**
     * True from onSaveInstanceState until the next onResume.
     */
    private var stateSaved: Boolean = false
    /**
     * Class name plus a random UUID, so two instances of one class get different tags; the value
     * is fixed per instance after first read.
     */
    private val defaultTag: String by lazy { javaClass.name + "-" + UUID.randomUUID() }
    /**
     * Filled by the OnShow builders and run in order in onViewCreated, so later entries win;
     * setWidthOnShow(300) then matchWidthOnShow leaves width MATCH_PARENT. The list is never
     * cleared, so it runs again if the view is recreated.
     */
    private val pendingActions = mutableListOf<Runnable>()
    /**
     * Shared by every fragment of the hosting activity, while dialogGroupViewModel below is scoped
     * to this fragment alone.
     */
    val maxPriorityViewModel by activityViewModels<PriorityDialogManager.MaxPriorityVM>()
    val dialogGroupViewModel by viewModels<PriorityDialogManager.DialogGroupVM>()
    private val lifecycleState = MutableLiveData<DialogState>()

    @get:JvmName("bindingValue")
    val binding: VB
        get() = bindingLazy.value

    // The same binding under the other names subclasses read it by.
    val viewBinding: VB
        get() = binding

    fun getBinding(): VB = binding

    open val fragmentTag: String
        get() = defaultTag

    open val isSystemWindow: Boolean
        get() = false

    fun cancelDialog() {
        dialog?.cancel()
    }

    /**
     * Runs onPrepare, onBindData, onInitialize in that order, at most once per view from
     * onViewCreated.
     */
    private fun performCreate() {
        Log.d("baseDialog", "${this.javaClass.name}: onCreate")

        onPrepare()

        onBindData()

        onInitialize()
    }


    open fun showDialog(
        fragmentManager: FragmentManager,
        id: Int,
        priority: Int
    ): BaseDialog<*> {
        // The arguments are wrapped as Config(priority, id), with the order swapped from this
        // signature.
        return showDialogWithPriority(fragmentManager, PriorityDialogManager.Config(priority, id))
    }

    fun getLifecycleState(): MutableLiveData<DialogState> = lifecycleState

    fun hasSavedState(): Boolean {
        return stateSaved
    }


    open fun showDialogWithPriority(
        fragmentManager: FragmentManager,
        config: PriorityDialogManager.Config? = null
    ): BaseDialog<VB> {
        // A null config leaves priority null, so onCreateView later tries to restore it from saved
        // state.
        priority = config?.priority
        PriorityDialogManager.showDialog(this, fragmentManager, config)
        return this
    }

    fun matchParentSize(): BaseDialog<VB> {
        pendingActions += Runnable {
            layoutParams?.let { it.width = ViewGroup.LayoutParams.MATCH_PARENT }
            layoutParams?.let { it.height = ViewGroup.LayoutParams.MATCH_PARENT }
        }
        return this
    }

    fun matchWidthOnShow(): BaseDialog<VB> {
        pendingActions += Runnable { layoutParams?.let { it.width = ViewGroup.LayoutParams.MATCH_PARENT } }
        return this
    }

    fun matchHeightOnShow(): BaseDialog<VB> {
        pendingActions += Runnable { layoutParams?.let { it.height = ViewGroup.LayoutParams.MATCH_PARENT } }
        return this
    }

    /**
     * Turning off isCancelable blocks back-press cancelling; touches outside are turned off
     * separately on the dialog.
     */
    fun setNotCancelableOnShow(): BaseDialog<VB> {
        pendingActions += Runnable {
            isCancelable = false
            dialog?.setCanceledOnTouchOutside(false)
        }
        return this
    }

    fun setWidthOnShow(width: Int): BaseDialog<VB> {
        pendingActions += Runnable { layoutParams?.let { it.width = width } }
        return this
    }

    fun setHeightOnShow(height: Int): BaseDialog<VB> {
        pendingActions += Runnable { layoutParams?.let { it.height = height } }
        return this
    }

    fun setGravityOnShow(gravity: Int): BaseDialog<VB> {
        pendingActions += Runnable { layoutParams?.let { it.gravity = gravity } }
        return this
    }

    fun setOnDismissListener(onDestroy: ((BaseDialog<VB>) -> Unit)?): BaseDialog<VB> {
        dismissListener = onDestroy
        return this
    }

    fun setOnCancelListener(onCancel: ((BaseDialog<VB>) -> Unit)?): BaseDialog<VB> {
        cancelListener = onCancel
        return this
    }

    fun setCancelButton(view: View?): BaseDialog<VB> {
        // The cancel-click listener runs and the dialog is dismissed; onCancel is not reached, so
        // cancelListener does not run.
        view?.setOnClickListener {
            notifyCancelClick()
            dismiss()
        }
        return this
    }

    fun setOnCancelClickListener(onConfirm: ((BaseDialog<VB>) -> Unit)?): BaseDialog<VB> {
        this.cancelClickListener = onConfirm
        return this
    }

    fun setConfirmButton(view: View?, onClick: () -> Unit): BaseDialog<VB> {
        // The caller's onClick runs first, then the confirm listener, then dismiss.
        view?.setOnClickListener {
            onClick()
            notifyConfirmClick()
            dismiss()
        }
    return this
    }

    fun setOnConfirmClickListener(onConfirm: ((BaseDialog<VB>) -> Unit)?): BaseDialog<VB> {
        this.confirmClickListener = onConfirm
        return this
    }

    fun notifyConfirmClick() {
        if (confirmClickListener != null) {
            confirmClickListener?.invoke(this)
        }
    }

    fun notifyCancelClick() {
        if (cancelClickListener != null) {
            cancelClickListener?.invoke(this)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (cancelListener != null) {
            cancelListener?.invoke(this)
        }
    }

    open fun markResumed() {
        // Writing only on change keeps observers from getting a repeated RESUME; the log line runs
        // on every call.
        if (lifecycleState.value != DialogState.RESUME) {
            lifecycleState.value = DialogState.RESUME
        }
        Log.d("baseDialog", "${this.javaClass.name}: onResumeVisible")
    }

    open fun markStopped() {
        if (lifecycleState.value != DialogState.STOP) {
            lifecycleState.value = DialogState.STOP
        }
        Log.d("baseDialog", "${this.javaClass.name}: onStopInvisible")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogTheme)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            if (isSystemWindow) {
                window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        if (priority == null) {
            // After recreation the priority is read back from the Bundle written in
            // onSaveInstanceState.
            priority = DialogStateStore.getDialogPriority(this, savedInstanceState)
        }
        return binding.root.also { root ->
            // Detach the cached binding root from a previous parent before reuse
            if (root.parent != null) {
                (root.parent as ViewGroup).removeView(root)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are cleared so the dialog no longer holds the lambdas and what they capture.
        dismissListener = null
        cancelListener = null
        confirmClickListener = null
        cancelClickListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is removed from the manager here and again in onDismiss, whichever path comes
        // first.
        lifecycleState.value = DialogState.DESTROY
        PriorityDialogManager.removeDialog(this)
        dialog?.setOnCancelListener(null)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The dialog leaves the manager before the fragment's own dismiss handling and before
        // dismissListener runs.
        PriorityDialogManager.removeDialog(this)
        super.onDismiss(dialog)
        if (dismissListener != null) {
            dismissListener?.invoke(this)
        }
    }

    override fun dismiss() {
        try {
            // Every dismiss, including button clicks, goes through the state-loss variant, so
            // dismissing after onSaveInstanceState does not throw; any exception is only printed.
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        lifecycleState.value = DialogState.PAUSE
    }

    final override fun onResume() {
        super.onResume()
        stateSaved = false

        // An ungrouped dialog is marked resumed at once; a grouped one only while its group
        // priority is true, otherwise the observer in onViewCreated marks it when the value turns
        // true.
        if (!dialogGroupViewModel.isRegistered()) {
            markResumed()
        } else if (dialogGroupViewModel.priorityLiveData.value == true) {
            markResumed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The priority is stored before super so it is in the Bundle that onCreateView reads back.
        DialogStateStore.putDialogPriority(this, outState, priority)
        stateSaved = true
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
                val navBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                view.setPadding(0, 0, 0, navBarHeight)
                insets
            }
        }

        // A started dialog whose group is not visible is hidden, not dismissed.
        if (!dialogGroupViewModel.isVisible()) {
            dialog?.hide()
        }
    }

    final override fun onStop() {
        super.onStop()
        if (!dialogGroupViewModel.isRegistered()) {
            markStopped()
        } else if (dialogGroupViewModel.priorityLiveData.value == true && lifecycleState.value != DialogState.STOP) {
            markStopped()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window attributes are copied, changed by the queued actions, then assigned back
        // below so the window applies the changes.
        layoutParams = dialog?.window?.attributes

        pendingActions.forEach { it.run() }

        dialog?.window?.attributes = layoutParams

        dialog?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            val window = this
            val decorView = window.decorView
            // Layout-fullscreen flags with a transparent status bar let the content draw behind
            // the status bar.
            val state =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = state
            statusBarColor = Color.TRANSPARENT
        }

        // Registration comes first because isRegistered below depends on it.
        PriorityDialogManager.registerDialog(this)

        if (!dialogGroupViewModel.isRegistered()) {
            performCreate()
        } else {
            dialogGroupViewModel.priorityLiveData.observe(viewLifecycleOwner, object : Observer<Boolean> {
                // Per-observer flag: performCreate runs once per view even if priority toggles,
                // and STOP is never marked before creation.
                var created = false

                override fun onChanged(value: Boolean) {
                    if (value) {
                        if (!created) {
                            created = true
                            performCreate()
                        }
                        if (lifecycleState.value != DialogState.RESUME) {
                            markResumed()
                        }
                    } else {
                        if (lifecycleState.value != DialogState.STOP && created) {
                            markStopped()
                        }
                    }
                }
            })
        }
    }

    fun addOrShow(fragmentManager: FragmentManager, tag: String ) {
        try {
            // Adds this dialog when it is not added and the tag is free; otherwise commits a show
            // of this instance, allowing state loss either way.
            if (!this.isAdded && fragmentManager.findFragmentByTag(tag) == null) {
                fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss()
            } else {
                fragmentManager.beginTransaction().show(this).commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace(System.out)
        }
    }

    // core: the one-argument shows callers use; the tag is this dialog's fragmentTag
    fun addOrShow(fragmentManager: FragmentManager) = addOrShow(fragmentManager, fragmentTag)

    /**
     * No config is passed, so priority stays null.
     */
    open fun showDialog(fragmentManager: FragmentManager): BaseDialog<VB> = showDialogWithPriority(fragmentManager)

    /**
     * Calls DialogFragment.show directly with fragmentTag, bypassing PriorityDialogManager and
     * priority.
     */
    fun show(fragmentManager: FragmentManager) = show(fragmentManager, fragmentTag)

    // Shown over this activity (the chat screen's quick-reply and publish-type dialogs).
    fun show(activity: androidx.fragment.app.FragmentActivity) = show(activity.supportFragmentManager)

    // lists: width and height both match the screen, as matchWidthOnShow and matchHeightOnShow
    fun matchSizeOnShow(): BaseDialog<VB> = matchWidthOnShow().matchHeightOnShow()
}
