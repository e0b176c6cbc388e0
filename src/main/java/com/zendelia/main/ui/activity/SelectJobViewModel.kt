/*
 * Backs a job-type picker: it reads its inputs from the SavedStateHandle, loads a job-type tree of
 * up to three levels from ReleaseRecruitmentApi, and keeps selection both as `selected` flags on
 * the tree nodes and as the flat `selectedList`. `loadJobTypes` must run before the selection
 * methods do anything, because `jobTypes` starts empty and `multiSelect` starts false. Every
 * select path checks the count in `selectedList` against `maxCount`. When the limit is reached,
 * `showMaxCountTip` shows either a toast or one of two range dialogs, chosen from `selectScene`,
 * user state and the recruit count fetched in `init`.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import viewmodel.appViewModelStore
import com.blankj.utilcode.util.Utils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zendelia.base.api.CommonApi
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.utils.topActivity
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.base.vm.UserStateVM
import com.zendelia.main.api.ReleaseRecruitmentApi
import com.zendelia.main.ui.dialog.SelectJobTypeRangeDialog
import com.zendelia.main.ui.dialog.SelectJobTypeRangeDialog2
import locator.ServiceLocator
import toast.showToast

class SelectJobViewModel(handle: SavedStateHandle) : BaseViewModel() {

    val dismissEvent = UnPeekLiveData<Unit>()

    // 优先复用缓存的接口实例，没有时再创建并缓存
    private val recruitmentApi: ReleaseRecruitmentApi =
        ServiceLocator.services().getOrPut(ReleaseRecruitmentApi::class.java) {
            ServiceLocator.retrofit().create(ReleaseRecruitmentApi::class.java)
        } as ReleaseRecruitmentApi

    //输入
    val selectParamsLiveData by savedStateLiveData<List<Number>>("selectPrams", handle)
    /**
     * The caller's selection callback and close callback arrive through the SavedStateHandle under
     * the keys "selectBlock" and "close", next to the preselected ids under "selectPrams".
     */
    val selectBlockLiveData by savedStateLiveData<(List<JobTypeBean>) -> Unit>("selectBlock", handle)
    val closeLiveData by savedStateLiveData<() -> Unit>("close", handle)
    /**
     * Only the value 1 changes behaviour: `maxCount` then comes from UserStateVM, and
     * `showMaxCountTip` may open a dialog instead of a toast.
     */
    val selectScene: Int? = handle.get<Int>("selectScene")


    //输出
    val jobTypes: SnapshotStateList<JobTypeBean> = ArrayList<JobTypeBean>().toMutableStateList()
    /**
     * A flat list with the newest entry first. Several nodes can share one classification, so
     * counts against the limit go through `distinctByClassification` and not through `size`.
     */
    val selectedList: SnapshotStateList<JobTypeBean> = ArrayList<JobTypeBean>().toMutableStateList()
    /**
     * Starts at the handle's value or 5, but `loadJobTypes` overwrites it with its `limit`
     * argument.
     */
    var maxSelectCount: Int = handle.get<Int>("maxSelectCount") ?: 5
        private set
    val from: Int = handle.get<Int>("from") ?: -1
    /**
     * Nodes whose classification equals this label are the "all" entries; every one of them shares
     * this same classification.
     */
    private val allLabel = "全部"
    private val commonApi: CommonApi =
        ServiceLocator.services().getOrPut(CommonApi::class.java) {
            ServiceLocator.retrofit().create(CommonApi::class.java)
        } as CommonApi
    /**
     * Stays null until `loadRecruitCount` posts a value. While it is null or false,
     * `showMaxCountTip` opens `SelectJobTypeRangeDialog` and not the variant with a dismiss
     * callback.
     */
    val recruitCountLiveData = MutableLiveData<Boolean?>()
    private var multiSelect = false

    /**
     * 获取最大选择上限：
     * - 仅当场景 [selectScene] == 1 时，从 [UserStateVM] 读取
     * - 其他场景使用外部传入的 [maxSelectCount]
     */
    val maxCount
        get() = if (selectScene == null || selectScene != 1) {
            // Example: with `selectScene` set to null or 2 the result is `maxSelectCount`; with 1
            // it is whatever `userStateVm.maxSelectJobCount()` returns.
            maxSelectCount
        } else{
            userStateVm.maxSelectJobCount()
        }

    init {
        // Starts the recruit-count request at creation, so the dialog choice in `showMaxCountTip`
        // can use it later.
        loadRecruitCount()
    }

    fun loadJobTypes(
        limit: Int = 5,
        isMultiSelect: Boolean = false,
        onFinish: () -> Unit = {}
    ) {
        // Both fields are set before the request starts, so later selection calls use this limit
        // and mode.
        this.maxSelectCount = limit
        this.multiSelect = isMultiSelect

        request(
            block = {
                recruitmentApi.getAllJobType(1).apply {
                    // 单选模式过滤掉“全部”类型
                    if (!isMultiSelect) {
                        // Single-select drops every "全部" node at every depth, which keeps them
                        // from ever becoming selectable.
                        data = data?.filterOutAll(mutableListOf())
                    }
                }
            },
            success = { list ->
                onJobTypesLoaded(onFinish, list)
            }
        )
    }

    /**
     * 职业类型加载完成后：加入列表，并根据传入的已选 ID 恢复选中状态及默认展开的目录。
     */
    private fun onJobTypesLoaded(
        onFinish: () -> Unit,
        list: List<JobTypeBean>?
    ) {
        // This appends and does not replace, so loading twice would hold every type twice.
        list?.let { jobTypes.addAll(it) }
        selectParamsLiveData.value.let { selectIds ->
            if (selectIds?.takeIf { it.isNotEmpty() } != null) {
                // 遍历所有 ID 进行选中操作
                selectIds.forEach { selectById(it.toInt(), false) }
                // 优先选中包含已选子项的父级目录，未找到则选中第一个目录
                val defaultSelect = findParentWithOpenChild() ?: jobTypes.firstOrNull()
                defaultSelect?.selected = true  // 执行选中操作
            } else {
                // 无选中时默认选中第一个目录
                jobTypes.firstOrNull()?.selected = true
            }
        }
        onFinish()

    }

    /**
     * 查找第一个包含已选子项的父级目录：
     * - 子项有孙级时，任一孙级已选中即算
     * - 子项无孙级时，子项自身已选中即算
     */
    private fun findParentWithOpenChild(): JobTypeBean? {
        // Scans parents in order and returns the first match. Example: parent A has child B, whose
        // child C is selected, so A is returned. A child with a null or empty child list counts by
        // its own flag.
        jobTypes.forEach { parent ->
            parent.childList?.forEach { child ->
                val hasSelectedChild =
                    child.childList?.takeIf { it.isNotEmpty() }?.any { it.selected } ?: child.selected

                if (hasSelectedChild) {
                    // 找到符合条件的父级
                    return parent
                }
            }
        }
        return null
    }
    // ================= Selection ================= //
    private fun MutableList<JobTypeBean>.updateSelection(
        classification: String,
        checked: Boolean,
        item: JobTypeBean
    ) {
        //如果不等于目标classification就返回
        if (item.classification != classification) {
            // Nodes of other classifications pass through untouched, which lets
            // `selectByClassification` call this on every node in the tree.
            return
        }
        //如果是单选 不允许选中有子列表
        val childEmpty = item.childList.isNullOrEmpty()
        // In single-select, nodes that have children are never flagged or added, so only leaves
        // can enter `selectedList`.
        if (!multiSelect && !childEmpty) {
            return
        }
        //选中自己
        item.selected = checked

        //同步已选列表
        if (checked) {
            // Duplicates are checked by id. Nodes that share a classification but have different
            // ids are each added.
            if (none { it.id == item.id }) add(0, item)
        } else {
            removeAll { it.id == item.id }
        }
        //多选模式 同步子列表中的全部选项
        if (multiSelect && item.childList != null) {
            //选中全部
            item.childList?.firstOrNull { it.classification == allLabel }?.selected = checked
        }
    }

    /** 触发弹窗关闭事件 */
    private fun emitDismiss() {
        // Observed through `dismissEvent`. It is fired only by the callback of
        // `SelectJobTypeRangeDialog2`.
        dismissEvent.value = Unit
    }

    /**
     * 根据 [id] 选中对应的职业类型。
     *
     * 逻辑说明：
     * - 遍历 [jobTypes]，查找匹配 ID 的节点。
     * - 如果找到父级节点（即 [id] 是一级标签 ID），则调用 [selectExclusive] 方法将其设为唯一选中。
     * - 如果找到的是子级节点（即 [id] 是二级或三级标签 ID），则通过其 [classification] 调用 [selectByClassification]
     *   来更新同分类标签的选中状态。
     *
     * @param id 要选中的职业标签的 ID。
     * @param checkMax 是否先校验最大选择数。
     */
    fun selectById(id: Int?, checkMax: Boolean = true) {
        // The limit check runs before the search, so it refuses even an id that is already
        // selected.
        if (checkMax && selectedList.distinctByClassification().size >= maxCount) {
            showMaxCountTip()
            return
        }
        // The search goes top level first, then each second-level node, then that node's children,
        // and the first match returns.
        jobTypes.forEach { top ->
            // 检查是否找到目标父级节点
            if (top.id == id) {
                // 是父级，直接设为唯一选中
                selectExclusive(top)
                // A top-level match changes only the top-level flags through `selectExclusive`.
                // `selectedList` is not touched.
                return // 找到了，结束函数
            }

            // 遍历其子节点
            top.childList?.forEach { mid ->
                // 检查是否找到目标子级节点
                if (mid.id == id) {
                    // 是二级子级，通过其 classification 更新选中状态
                    selectByClassification(mid.classification.orEmpty(), true)
                    return // 找到了，结束函数
                }

                // 继续向下一级查找
                mid.childList?.find { it.id == id }?.let { sub ->
                    // 是三级子级，通过其 classification 更新选中状态
                    selectByClassification(sub.classification.orEmpty(), true)
                    return // 找到了，结束函数
                }
            }
        }
    }

    /** 清空所有已选中 */
    fun clearSelection() {
        // 清空已选中的列表
        selectedList.clear()

        // 重置所有标签的选中状态
        jobTypes.forEach { top ->
            top.childList?.forEach { mid ->
                // 重置二级标签的选中状态
                mid.selected = false

                // 如果存在子级标签，同样重置它们的选中状态
                mid.childList?.forEach { sub ->
                    sub.selected = false
                }
            }
        }
    }

    /**
     * 取消选中指定的职业类型。
     * @param data 需要取消选中的职业类型。
     */
    fun unselectJobType(data: JobTypeBean) {
        // 根据分类将所有同分类的职业类型设置为未选中
        selectByClassification(data.classification.orEmpty(), false)
    }

    /**
     * 选中唯一标签
     */
    fun selectExclusive(exclusive: JobTypeBean) {
        // 取消所有其他标签的选中状态
        jobTypes.forEach { it.selected = false }
        // 选中指定的独占标签
        exclusive.selected = true
    }

    /**
     * 从职业类型树中查找指定ID的父级工作类型对象
     * @param parentId 需要查找的目标ID
     * @return 匹配的父级JobTypeBean对象，如果未找到则返回null
     */
    fun findJobTypeById(parentId: Int?): JobTypeBean? {
        // 在顶层查找子列表包含目标ID的对象
        return jobTypes.firstOrNull { top ->
            top.childList?.any { it.id == parentId } ?: false
        }?.childList?.firstOrNull {
            // Two passes: first find the top-level node whose children contain the id, then return
            // that child. Only second-level ids can match, so a third-level id gives null.
            it.id == parentId
        } // 返回该顶层下 ID 匹配的对象
    }

    /**
     * Walks only the second and third levels; top-level nodes are never changed here.
     * `updateSelection` keeps flags and `selectedList` in step for each match.
     */
    fun selectByClassification(classification: String, checked: Boolean) {
        jobTypes.forEach { top ->
            top.childList?.forEach { mid ->
                //选中自己
                selectedList.updateSelection(classification, checked, mid)
                mid.childList?.forEach { sub ->
                    //选中自己
                    selectedList.updateSelection(classification, checked, sub)
                }
            }
        }
    }

    /**
     * Recursive and in place: each kept item gets a filtered copy of its child list, while empty
     * or null child lists are left as they are. `result` collects the kept items at this level.
     */
    private fun List<JobTypeBean>.filterOutAll(result: MutableList<JobTypeBean>): MutableList<JobTypeBean> {
        for (item in this) {
            if (item.classification != allLabel) {
                item.childList?.takeIf { it.isNotEmpty() }?.let {
                    item.childList = it.filterOutAll(mutableListOf())
                }
                result.add(item)
            }
        }
        return result
    } // ================= Interaction ================= //

    /**
     * 单击标签：有子标签时切换选中状态，否则在上限内切换选中并同步同分类标签
     */
    fun onItemClick(item: JobTypeBean) {
        // Nodes with children only flip their own flag. This neither counts against the limit nor
        // touches `selectedList`.
        if (!item.childList.isNullOrEmpty()) {
            // 有子标签 -> 切换选中状态
            item.selected = !item.selected
            return
        }

        // 无子标签 -> 直接选中/取消
        if (!item.selected && selectedList.distinctByClassification().size >= maxCount) {
            showMaxCountTip()
            return
        }
        item.selected = !item.selected
        // The flag is flipped first, and the same value is then spread to every node of this
        // classification.
        selectByClassification(item.classification.orEmpty(), item.selected)
    }

    /**
     * 达到最大选择数时的提示。
     * 场景不为 1 或 [UserStateVM] 的状态为 true 时只提示文案，
     * 否则根据 [recruitCountLiveData] 决定显示哪种选择范围弹窗。
     */
    fun showMaxCountTip() {
        // 当selectScene为null或者不等于1时，使用maxCount作为最大选择数进行提示
        if (selectScene == null || selectScene != 1) {
            // Scene null or not 1 gets a plain toast with the current `maxCount`.
            showToast("最多选择${maxCount}个哦~")
        }else{
            // A `bossVipEvent` value of false or null both lead to the dialog path.
            if(userStateVm.bossVipEvent.value!=true){
                // 获取顶部 Activity，用于显示弹窗
                val topActivity = topActivity ?: return
                if (recruitCountLiveData.value == true) {
                    val autoDismissDialog = SelectJobTypeRangeDialog2{
                        emitDismiss()
                    }
                    // 添加或显示弹窗
                    autoDismissDialog.addOrShow(topActivity.supportFragmentManager)
                } else {
                    val autoDismissDialog = SelectJobTypeRangeDialog()
                    // 添加或显示弹窗
                    autoDismissDialog.addOrShow(topActivity.supportFragmentManager)
                }
            }else{
                // 最多选择${maxCount}个哦~
                showToast("最多选择${maxCount}个哦~")
            }
        }
    }

    /**
     * 二级标签选中事件处理。
     *
     * 1) 点击的是“全部”：选中时先取消同级所有标签的选中，再按父级 classification 同步；
     *    取消时额外选中父级自身。
     * 2) 多选模式下同级超过 2 项且除“全部”外都已选中：取消同级所有标签的选中，
     *    选中“全部”，再按父级 classification 选中。
     * 3) 其他情况：按当前标签的 classification 同步；多选模式下若“全部”已选中，
     *    则取消“全部”及父级 classification 的选中，并选中父级自身。
     */
    fun onChildToggled(child: JobTypeBean) {
        // The limit is checked only when the child is about to be turned on.
        if(!child.selected){
            // 如果已选择的独立标签数量已经达到或超过最大限制，则显示提示并返回
            if (selectedList.distinctByClassification().size >= maxCount) {
                showMaxCountTip()
                return
            }
        }
        // 切换子级选中状态
        child.selected = !child.selected
        // 查找当前子级标签对应的父级标签
        val parent = findJobTypeById(child.parentId)
        // 获取父级的子列表
        val siblings = parent?.childList
        // 判断是否需要特殊处理：多选模式下，父级有多于2个子项，并且除“全部”以外都选中
        val allChecked = multiSelect &&
                (siblings?.size ?: 0) > 2 &&
                siblings?.none { !it.selected && it.classification != allLabel } ?: false

        // The "全部" branch is tested first, so `allChecked` handles only the other children.
        when {
            // 如果选中的子项是“全部”
            child.classification == allLabel -> {
                // 如果当前选中的是“全部”，则先取消其他子项的选中状态
                if (child.selected) {
                    // Classifications are cleared one at a time, which also drops the matching
                    // nodes from `selectedList`.
                    parent?.childList?.forEach {
                        if (it.classification != allLabel) selectByClassification(it.classification.orEmpty(), false)
                    }
                    // Every row's "全部" shares one classification, so "全部" siblings are skipped when
                    // clearing by classification; this child's flag is still set to true after the loop.
                    child.selected = true
                }
                // 设置父级选中状态
                selectByClassification(parent?.classification.orEmpty(), child.selected)

                // 如果取消了“全部”，则直接选中父级
                if (!child.selected && parent != null) {
                    // Sets only the parent's flag. The parent is not added to `selectedList` here.
                    parent.selected = true
                }
            }

            // 特殊情况处理：多选模式下，父级所有子项都选中
            allChecked -> {
                // 先取消父级下所有子项的选中状态，然后选中“全部”和父级
                parent?.childList?.forEach {
                    // This includes the "全部" sibling, so every "全部" node in the tree is cleared as
                    // well.
                    selectByClassification(it.classification.orEmpty(), false)
                }
                // Only this parent's "全部" gets its flag back, and it is not added to
                // `selectedList`.
                parent?.childList?.firstOrNull { it.classification == allLabel }?.selected = true
                // Through `updateSelection`, this adds the parent itself to `selectedList` when in
                // multi-select.
                selectByClassification(parent?.classification.orEmpty(), true)
            }

            // 普通情况处理
            else -> {
                // 根据选中的子项状态更新他们的选中状态
                selectByClassification(child.classification.orEmpty(), child.selected)

                // 多选模式下处理“全部”子项的特殊情况
                if (multiSelect && parent != null) {
                    val allBean = parent.childList
                        ?.firstOrNull { it.classification == allLabel }
                    // Picking a specific child while "全部" is on replaces "全部" with the individual
                    // picks. The parent classification is cleared, and only the parent's flag is
                    // set.
                    if (allBean?.selected == true) {
                        // 如果“全部”子项是选中的，则取消“全部”的选中，并选中父级
                        allBean.selected = false
                        selectByClassification(parent.classification.orEmpty(), false)
                        parent.selected = true
                    }
                }
            }
        }
    }

    /**
     * Created on first use from `appViewModelStore()` with the application's
     * AndroidViewModelFactory. The lazy mode and the class lock both serialize creation.
     */
    private val userStateVm: UserStateVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(UserStateVM::class, { appViewModelStore() }, { factory }).value
        }
    }

    /**
     * Posts true only when the unwrapped data equals 0. If `failThrowException` throws, nothing is
     * posted and the value keeps its previous state.
     */
    fun loadRecruitCount() {
        launch(
            block = {
                // 调用API并解包响应体
                val response = commonApi.successRecruitCount()
                val fetchBillingState = response.failThrowException().data()
                recruitCountLiveData.postValue(fetchBillingState == 0)
            },
        )
    }
}
