/*
 * Coordinates fragment dialogs so that, within one group, the current dialog's window is shown
 * while other members wait, and dialogs in different groups coexist; ungrouped or system-window
 * dialogs skip grouping. showDialog records a dialog in groups and, when nothing of equal or
 * higher priority is already there, in currentDialogs, then writes the group id into its arguments
 * for DialogGroupVM to read. After the view exists, registerDialog wires observers: a group id
 * published on showPriorityLiveData marks that group's current dialog visible, which shows its
 * window unless system windows are open. removeDialog promotes the highest remaining member and
 * republishes its group.
 */
package com.zendelia.base.utils

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zendelia.base.ktx.observeForeverUntilDestroy
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.viewmodel.BaseViewModel
import viewmodel.DefaultViewModelOwner
import app.util.DialogState
import kotlin.math.max

/**
 * 实现功能：
 * 一个分组内，优先级高的弹窗显示后。只有高优先级的弹窗消失后，低优先级的才可以显示在上。
 * 不同分组内，弹窗可以同时显示。默认同分组同优先级不可覆盖显示
 */
object PriorityDialogManager {
    /**
     * All state is created on first use; groups maps a group id to its member dialogs,
     * currentDialogs maps a group id to the dialog allowed on screen.
     */
    private val groupKeyLazy = lazy { createGroupKey() }
    private val groupsLazy = lazy { createGroupMap() }
    private val currentDialogsLazy = lazy { createDialogMap() }
    /**
     * ShowDialogVMProvider is the initializer, so every caller shares one ShowDialogVM taken from
     * DefaultViewModelOwner.
     */
    private val showDialogVMLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ShowDialogVMProvider)
    private val handlerLazy = lazy { createMainHandler() }
    /**
     * Holds group ids passed to acquirePriority; while non-empty, only those ids may be published
     * by showPendingDialog or postShowPriority.
     */
    private val allowedPrioritiesLazy = lazy { createPrioritySet() }

    val showDialogVM by showDialogVMLazy

    private val currentDialogs by currentDialogsLazy
    private val allowedPriorities by allowedPrioritiesLazy
    private val groupKey by groupKeyLazy
    private val handler by handlerLazy
    private val groups by groupsLazy


    /**
     * 添加弹窗到管理器
     */
    @Synchronized
    fun showDialog(dialog: BaseDialog<*>, fragmentManager: FragmentManager?, config: Config?) {
        // Without a FragmentManager the dialog is neither shown nor recorded.
        fragmentManager ?: return
        //未分组或系统弹窗
        if (dialog.priority == null || config == null || dialog.isSystemWindow) {
            // These dialogs never enter groups or currentDialogs, so no group rule applies to
            // them.
            dialog.addOrShow(fragmentManager, dialog.fragmentTag)
            return
        }
        //判断分组下第一位置
        val first = findDialogAtPriority(config.group, dialog)
        //保存到弹窗分组
        addDialogToGroup(config.group, dialog)
        //设置显示中的弹窗
        if (first == null) {
            // Example: if group 1 already holds a dialog of priority 5, a new dialog of priority 3
            // finds it and is not made current; one of priority 7 finds none and becomes current.
            currentDialogs[config.group] = dialog
        }
        // DialogGroupVM reads groupId from its SavedStateHandle under groupKey, so the id must be
        // in the arguments before the fragment is added.
        val arguments = dialog.arguments ?: Bundle()
        arguments.putInt(groupKey, config.group)
        dialog.arguments = arguments
        dialog.addOrShow(fragmentManager, dialog.fragmentTag)
        // Publishing is posted to the main looper so it runs after this call returns and on the
        // thread LiveData setValue requires.
        handler.post {
            showPendingDialog(config)
        }

    }

    private fun showPendingDialog(config: Config) {
        if (isPriorityAllowed(config.group)) {
            showDialogVM.showPriorityLiveData.value = config.group
        }
    }

    /**
     * 弹窗视图创建后注册到管理器
     */
    fun registerDialog(dialog: BaseDialog<*>) {
        //系统弹窗只增加计数
        if (dialog.isSystemWindow) {
            // System windows are counted in maxPriorityLiveData; a count above zero hides grouped
            // dialogs through applyDialogState and onDialogShownChanged.
            val count = dialog.maxPriorityViewModel.maxPriorityLiveData.value ?: 0
            dialog.maxPriorityViewModel.maxPriorityLiveData.value = count + 1
            return
        }
        // Dialogs without a priority only follow the system-window count and are re-shown when it
        // drops to zero.
        if (dialog.priority == null) {
            hideUntilReady(dialog, true)
            return
        }
        // Null when showDialog never wrote a group into the arguments; such a dialog gets no group
        // observers.
        val group = dialog.dialogGroupViewModel.groupId ?: return
        groups[group]?.let { dialogs ->
            //同类的旧实例替换为当前实例
            // Not when this is the group's current one that a newer instance replaced before its view came.
            val old = dialogs.firstOrNull { it::class.java == dialog::class.java && it != dialog }
            // A recreated fragment of the same class takes the old instance's place in the set, so
            // later class lookups find the live one.
            if (old != null && currentDialogs[group] != dialog) {
                groups[group]?.remove(old)
                groups[group]?.add(dialog)
            }
        }
        val current = currentDialogs[group]
        // Keeps currentDialogs pointing at the live instance, which updateDialogShowing and
        // dismissDialogsOfClasses rely on.
        if (current != null && current::class.java == dialog::class.java && current != dialog) {
            currentDialogs[group] = dialog
        }
        // Only this observer shows or hides the window; it stops with the view lifecycle.
        dialog.dialogGroupViewModel.priorityLiveData.observe(dialog.viewLifecycleOwner) {
            setDialogVisible(dialog, it)
        }
        // Each published group id re-decides whether this dialog is the visible one of its group.
        showDialogVM.showPriorityLiveData.observeForeverUntilDestroy(dialog.viewLifecycleOwner) {
            updateDialogShowing(dialog, it)
        }
        // Turns the visible flag into a window show or hide, taking the system-window count into
        // account.
        dialog.dialogGroupViewModel.visibleLiveData.observeForeverUntilDestroy(dialog.viewLifecycleOwner) {
            onDialogShownChanged(dialog, it)
        }
        // On resume the visible value is re-sent so a hidden dialog stays hidden.
        dialog.getLifecycleState().observeForeverUntilDestroy(dialog.viewLifecycleOwner) {
            onLifecycleResume(dialog, it)
        }
        // A released group id forces this dialog's visible flag to false.
        showDialogVM.hidePriorityLiveData.observeForeverUntilDestroy(dialog.viewLifecycleOwner) {
            onPriorityRemoved(dialog, it)
        }
        // Passing false means a zero system-window count will not by itself show this grouped
        // dialog; that happens through visibleLiveData.
        hideUntilReady(dialog, false)
        dialog.dialogGroupViewModel.registered = true
    }

    private fun findDialogAtPriority(group: Int, dialog: BaseDialog<*>): BaseDialog<*>? {
        // A null priority counts as 0 on both sides, so an unprioritized member matches any dialog
        // of priority 0 or less.
        return groups[group]?.firstOrNull { (it.priority ?: 0) >= (dialog.priority ?: 0) }
    }

    private fun addDialogToGroup(group: Int, dialog: BaseDialog<*>) {
        // Only one instance per exact class stays in a group: the older one is dismissed and
        // replaced.
        val dialogs = groups.getOrPut(group){ HashSet()}
        //同分组内,同一个弹窗只允许一个实例,所以将相同的去除
        val isExists = dialogs.firstOrNull { it::class.java == dialog::class.java }
        if(isExists!=null){
            dismissSafely(isExists)
            dialogs.remove(isExists)
        }
        dialogs.add(dialog)
    }

    /**
     * 检查此弹窗优先级是否在没有别人持有。或自己持有
     */
    private fun isPriorityAllowed(priority: Int): Boolean {
        // Example: with the set {2}, group 2 may be published and group 3 may not; with an empty
        // set every group may.
        return if (allowedPriorities.isEmpty()) {
            true
        } else allowedPriorities.contains(priority)
    }

    /**
     * 获取分组 配置
     */
    private fun createGroupKey() = "dialogGroupKey"

    /**
     * 保存到已经显示的弹窗集合
     */
    private fun createDialogMap() = HashMap<Int, BaseDialog<*>>()

    /**
     * 获取已显示但未移除的优先级集合
     */
    private fun createPrioritySet() = HashSet<Int>()

    /**
     * 显示弹窗
     */
    private fun showDialogView(dialog: BaseDialog<*>) {
        // Skips detached fragments, whose view is not shown.
        if (!dialog.isDetached) {
            dialog.view?.visibility = View.VISIBLE
        }
    }

    /**
     * 隐藏到ready后再显示
     */
    private fun hideUntilReady(dialog: BaseDialog<*>, dismissable: Boolean) {
        // The view stays invisible until the posted showDialogView runs on the next main-looper
        // turn.
        dialog.view?.visibility = View.INVISIBLE

        // Each count change is handled a turn later through onDialogCountChanged.
        dialog.maxPriorityViewModel.maxPriorityLiveData.observeForeverUntilDestroy(dialog.viewLifecycleOwner) {
            PriorityDialogManager.onDialogCountChanged(dialog, dismissable, it)
        }
        handler.post { showDialogView(dialog) }
    }

    /**
     * 还有弹窗显示。隐藏当前弹窗
     */
    private fun applyDialogState(dialog: BaseDialog<*>, maxPriority: Int?, dismissable: Boolean) {
        // Any open system window (count above 0) hides the dialog; at 0 only dismissable dialogs
        // are shown again here.
        if (dialog.isDetached) return
        if ((maxPriority ?: 0) > 0) {
            dialog.dialogGroupViewModel.priorityLiveData.value = false
            dialog.dialogGroupViewModel.visible = false
        } else if (dismissable) {
            dialog.dialogGroupViewModel.priorityLiveData.value = true
            dialog.dialogGroupViewModel.visible = true
        }
    }

    /**
     *子弹窗数量改变，此处用来判断显示或隐藏子弹窗
     */
    private fun onDialogCountChanged(dialog: BaseDialog<*>, dismissable: Boolean, maxPriority: Int?) {
        handler.post {
            applyDialogState(dialog, maxPriority, dismissable)
        }
    }

    /**
     * Every handler.post in this object runs on the main thread.
     */
    private fun createMainHandler() = Handler(Looper.getMainLooper())

    /**
     * 判断弹窗是否设置了优先级
     */
    private fun hasPriority(dialog: BaseDialog<*>): Boolean = dialog.priority != null

    /**
     *依次发送弹窗显示指令
     */
    private fun postShowPriority(groupId: Int) {
        if (isPriorityAllowed(groupId)) {
            showDialogVM.showPriorityLiveData.value = groupId
        }
    }

    /**
     * 查询此组内最高优先级弹窗
     */
    private fun findHighestPriorityDialog(group: Int) = groups[group]?.maxByOrNull {
        // Null priorities count as 0; among equal priorities the pick follows HashSet iteration
        // order.
        it.priority ?: 0
    }

    /**
     * dialog关闭后的回调
     */
    fun removeDialog(dialog: BaseDialog<*>) {
        if (dialog.isSystemWindow) {
            // Decrements the system-window count, never below 0: a count of 2 becomes 1, while 1
            // or 0 become 0.
            val maxPriority = max((dialog.maxPriorityViewModel.maxPriorityLiveData.value ?: 0) - 1, 0)
            dialog.maxPriorityViewModel.maxPriorityLiveData.value = maxPriority
            // When the last system window closes, the group last shown is re-acquired so its
            // current dialog is republished.
            if (maxPriority == 0) {
                dialog.maxPriorityViewModel.currentPriorityLiveData.value?.let {
                    acquirePriority(it)
                }
            }
        } else if (hasPriority(dialog)) {
            // The early return leaves the dialog in its group.
            if (dialog.hasSavedState()) return
            val group = dialog.dialogGroupViewModel.groupId ?: return
            groups[group]?.let { dialogs ->
                val ef = dialogs.firstOrNull { d -> d::class.java ==  dialog::class.java}
                if (ef != null){
                    //从分组中移除关闭的弹窗
                    groups[group]?.remove(dialog)
                }else return
                //判断分组最高优先级
                val highestPriorityDialog = findHighestPriorityDialog(group)
                // If the dialog removed was the last member, the group has no current dialog and
                // currentPriorityLiveData is cleared.
                if (highestPriorityDialog == null) {
                    //当前分组无弹窗
                    currentDialogs.remove(group)
                    dialog.maxPriorityViewModel.currentPriorityLiveData.value = null
                } else {
                    //有低优先级等待显示的弹窗
                    currentDialogs[group] = highestPriorityDialog
                    // Posted so the promoted dialog's group id is published from the main looper
                    // after this removal completes.
                    handler.post{
                        postShowPriority(group)
                    }
                }
            }
        }
    }

    private fun createGroupMap() = HashMap<Int, HashSet<BaseDialog<*>>>()

    @Synchronized
    fun releasePriority(priority: Int) {
        // Removing the id and publishing it on hidePriorityLiveData makes that group's dialogs set
        // visible to false through onPriorityRemoved.
        allowedPriorities.remove(priority)
        showDialogVM.hidePriorityLiveData.value = priority
    }

    /**
     * 新增已经显示但未消失的优先级
     */
    @Synchronized
    fun acquirePriority(priority: Int) {
        // Adds the id to the allowed set and publishes it at once, so setValue runs on the
        // caller's thread.
        allowedPriorities.add(priority)
        showDialogVM.showPriorityLiveData.value = priority
    }

    fun dismissExcluded(
        excludeGroups: HashSet<Int>,
        excludePriority: HashSet<Int>
    ) {
        val dialogsToDelete = HashSet<BaseDialog<*>>()

        // Example: with excludeGroups {1} and excludePriority {10}, group 1 keeps all members; in
        // group 2 a priority-10 dialog stays and a priority-5 or null-priority dialog is
        // dismissed.
        groups.forEach { (key, group) ->
            if (key !in excludeGroups) {
                val toDelete = HashSet<BaseDialog<*>>()
                for (d in group) {
                    // Dismissals are collected first so no group set is modified while groups is
                    // being iterated.
                    if (d.priority !in excludePriority) {
                        toDelete.add(d)
                    }
                }
                group.removeAll(toDelete)
                dialogsToDelete.addAll(toDelete)
                toDelete.clear()
            }
        }
        for (d in dialogsToDelete) {
            dismissSafely(d)
        }
        dialogsToDelete.clear()
        val groupsToDelete = HashSet<Int>()
        for (key in currentDialogs.keys) {
            // A current entry is dismissed only when neither its group nor its dialog's
            // priority is excluded, so either exclusion keeps it.
            if (key !in excludeGroups && currentDialogs[key]?.priority !in excludePriority)
                groupsToDelete.add(key)
        }
        for (key in groupsToDelete) {
            currentDialogs[key]?.let { d ->
                dismissSafely(d)
            }
            currentDialogs.remove(key)
        }
        groupsToDelete.clear()
    }

    @Synchronized
    fun dismissDialogsOfClasses(
        groupId: Int,
        vararg dialogs: Class<*>
    ) {
        // Class match is exact, so subclasses of a listed class stay.
        for (clzz in dialogs) {
            //关闭组内所有同类弹窗
            groups[groupId]?.let {
                val same = it.filter { d ->
                    d::class.java == clzz
                }
                for (s in same){
                    dismissSafely(s)
                }
                it.removeAll(same.toList())
            }
            //判断组是否在显示中
            currentDialogs[groupId]?.let { d ->
                if (d::class.java == clzz && d.dialog != null) {
                    // The current entry is dismissed only if its window still exists; otherwise it
                    // stays in currentDialogs.
                    dismissSafely(d)
                    //移除组的弹窗显示中记录
                    currentDialogs.remove(groupId)
                }
            }
        }
    }

    private fun dismissSafely(dialog: BaseDialog<*>) {
        // Exceptions from dismissal are swallowed so one failing dialog does not stop the loops
        // that call this.
        try {
            dialog.dismissAllowingStateLoss()
        } catch (e: Exception) {
            // 忽略关闭时的异常
        }
    }

    private fun setDialogVisible(dialog: BaseDialog<*>, visible: Boolean?) {
        // A null visible value hides the window.
        if (visible == true) {
            dialog.dialog?.show()
        } else {
            dialog.dialog?.hide()
        }
    }

    /**
     * Visible is true only when the published id is this dialog's group and that group's current
     * dialog has the same class; every other observer receives false.
     */
    private fun updateDialogShowing(
        dialog: BaseDialog<*>,
        visible: Int?
    ) {
        //判断组可见弹窗是自身
        dialog.dialogGroupViewModel.visibleLiveData.value = dialog.dialogGroupViewModel.groupId == visible && currentDialogs[visible]?.let {
            it::class.java ==  dialog::class.java}?:false
    }

    private fun onDialogShownChanged(dialog: BaseDialog<*>, visible: Boolean?) {
        // Records the group as the one last shown, which removeDialog re-acquires after the
        // system-window count returns to 0.
        if (visible == true) {
            dialog.maxPriorityViewModel.currentPriorityLiveData.value =
                dialog.dialogGroupViewModel.groupId
            // With any system window open the dialog stays visible in state but its window is not
            // shown.
            if ((dialog.maxPriorityViewModel.maxPriorityLiveData.value ?: 0) <= 0) {
                dialog.dialogGroupViewModel.priorityLiveData.value = true
            }
        } else {
            dialog.dialogGroupViewModel.priorityLiveData.value = false
        }
        // Reads the window state after the observers above have acted on priorityLiveData.
        dialog.dialogGroupViewModel.visible =  dialog.dialog?.isShowing == true
    }

    private fun onLifecycleResume(dialog: BaseDialog<*>, event: DialogState?) {
        // Setting an unchanged value still notifies observers, re-applying the hidden state when
        // the dialog returns to the foreground.
        if (event == DialogState.RESUME) {
            //重新发送不可见状态以刷新观察者
            if (dialog.dialogGroupViewModel.visibleLiveData.value == false) {
                dialog.dialogGroupViewModel.visibleLiveData.value = false
            }
        }
    }

    /**
     * 移除某弹窗优先级的可见配置
     */
    private fun onPriorityRemoved(dialog: BaseDialog<*>, key: Int?) {
        // Only dialogs whose group equals the released id are affected.
        if (key == dialog.dialogGroupViewModel.groupId) {
            dialog.dialogGroupViewModel.visibleLiveData.value = false
        }
    }
    object ShowDialogVMProvider : Function0<ShowDialogVM> {
        override fun invoke(): ShowDialogVM {
            // ViewModelLazy fetches or creates ShowDialogVM in DefaultViewModelOwner's store,
            // using the application-wide AndroidViewModelFactory.
            synchronized(ShowDialogVM::class.java){
                val application = Utils.getApp()
                val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
                return ViewModelLazy(
                    ShowDialogVM::class,
                    DefaultViewModelOwner,
                    { factory }
                ).value
            }
        }
    }

    /**
     * Both channels are UnPeekLiveData, so an observer added later is not handed a group id
     * published before it registered.
     */
    class ShowDialogVM: BaseViewModel() {
        private val showPriorityLazy = lazy {
            createShowPriorityLiveData()
        }
        private val hidePriorityLazy = lazy {
            createHidePriorityLiveData()
        }
        private fun createHidePriorityLiveData() = UnPeekLiveData<Int>()

        private fun createShowPriorityLiveData() = UnPeekLiveData<Int>()

        val hidePriorityLiveData by hidePriorityLazy
        val showPriorityLiveData by showPriorityLazy
    }

    /**
     * 分组（或系统弹窗）记录最大优先级和显示优先级
     */
    class MaxPriorityVM(): BaseViewModel() {
        /**
         * maxPriorityLiveData counts open system windows; currentPriorityLiveData holds the group
         * id last shown.
         */
        private val maxPriorityLazy = lazy {
            createMaxPriorityLiveData()
        }
        private val currentPriorityLazy = lazy {
            createCurrentPriorityLiveData()
        }
        val maxPriorityLiveData by maxPriorityLazy

        private fun createMaxPriorityLiveData() = MutableLiveData<Int>()

        private fun createCurrentPriorityLiveData() = MutableLiveData<Int>()

        val currentPriorityLiveData by currentPriorityLazy
    }

    /**
     * showDialog uses group to pick the set and writes it into the arguments; ordering within the
     * group reads dialog.priority.
     */
    data class Config(val priority: Int, val group: Int)

    /**
     * 分组配置
     */
    class DialogGroupVM(savedStateHandle: SavedStateHandle): BaseViewModel() {
        /**
         * Null for dialogs shown without a Config, which makes registerDialog and removeDialog
         * return early.
         */
        val groupId: Int? = savedStateHandle[groupKey]

        /**
         * Starts false, so a dialog is not treated as its group's visible one until its group id
         * is published.
         */
        val visibleLiveData = MutableLiveData(false)
        var visible = true
        /**
         * Observed by registerDialog to show or hide the window; it has no initial value.
         */
        val priorityLiveData = MutableLiveData<Boolean>()
        /**
         * Set true only at the end of registerDialog, after all observers are attached.
         */
        var registered = false
        fun isRegistered() = registered
        fun isVisible() = visible
    }
}
