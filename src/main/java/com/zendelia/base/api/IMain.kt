/*
 * Declares the main module's dialog and navigation contract. Callers pass a FragmentManager or
 * Activity to show, stack or dismiss dialogs, and fetch dialog configuration through a suspending
 * call keyed by a nullable Int. They also open job-type, job-list and job-match pages with click
 * callbacks that receive untyped items. Composable variants render tip, sheet, alert, confirm and
 * list dialogs inside a composition.
 */
package com.zendelia.base.api

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import com.zendelia.base.bean.DialogsParentBean
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.IBaseProvider

interface IMain : IBaseProvider {
    /**
     * 设置对话框样式
     * @param style 对话框样式
     */
    fun setDialogStyle(style: Int)
    /**
     * 身份已变化：关闭该页面上仍在等待选择的身份弹窗
     * @param page 弹窗所在的页面
     */
    fun onIdentityChanged(page: Int)
    /**
     * 判断对话框是否显示
     */
    fun isDialogShowing(activity: Activity): Boolean
    /**
     * 创建对话框
     * @param onItemClick 点击事件
     * @return 对话框
     */
    fun createDialog(onItemClick: (item: Any?) -> Unit): BaseDialog<*>
    /**
     * Returns a dialog chosen by the nullable type code; unlike createDialog, it takes no click
     * callback.
     */
    fun createDialogForType(type: Int?): BaseDialog<*>
    /**
     * 切换身份对话框
     * @return 对话框
     */
    fun switchIdentityDialog(
        onSelectView: ((item: Any?) -> Unit)? = null,
        onCloseViewForType: (() -> Unit)? = null
    ): BaseDialog<*>
    /**
     * 显示底部对话框
     */
    fun showBottomDialog(fragmentManager: FragmentManager)
    /**
     * 关闭所有对话框
     */
    fun dismissAllDialogs(fragmentManager: FragmentManager)

    /**
     * 显示对话框列表
     * @param dialogList 对话框列表
     */
    fun showDialogs(fragmentManager: FragmentManager, dialogList: List<*>)

    /**
     * 显示加载对话框
     */
    fun showLoadingDialog(fragmentManager: FragmentManager)
    /**
     * 获取对话框配置
     */
    suspend fun fetchDialogConfig(key: Int?): Any?
    /**
     * 判断对话框是否可以显示
     * @param list 对话框列表
     */
    fun canShowDialogs(list: ArrayList<*>): Boolean
    /**
     * 关闭对话框
     */
    fun dismissDialog(fragmentManager: FragmentManager)
    /**
     * 跳转工种选择页面
     */
    fun startSelectJobTypeActivity(activity: AppCompatActivity, infoList: ArrayList<*>, requestCode: Int = 5, familyClick: (() -> Unit), onItemClick: (item: Any?) -> Unit)
    /**
     * 跳转岗位列表页面
     * @param onItemClick 点击事件
     */
    fun startJobListActivity(activity: AppCompatActivity, mCategoryId: Int, mSourceType: Int, mIsWeChat: Boolean, onItemClick: (categoryId: Any?, item: Any?) -> Unit)

    /**
     * Shows the publish range dialog on the given FragmentManager; prefixText defaults to null, so
     * callers may omit it.
     */
    fun showPublishWhiteJobRangeDialog(fragmentManager: FragmentManager, prefixText: String? = null)

    /**
     * 跳转岗位匹配动画页面
     */
    suspend fun toJobMatchAnimateActivity(sensorsBean: DialogsParentBean, onBeforeMoveToMatch: () -> Boolean = { true }): Any?

    @Composable
    fun showComposeTipDialog(jobName: String, onSubmit: () -> Unit, onDismiss: (() -> Unit))
    /**
     * Must be called from a composable context, like the other Compose methods here; the sheet,
     * alert and confirm variants take submit and dismiss callbacks instead of returning a dialog
     * object.
     */
    @Composable
    fun showComposeSheet(onSubmit: () -> Unit, onDismiss: () -> Unit)
    @Composable
    fun showComposeAlert(onSubmit: () -> Unit, onDismiss: () -> Unit)
    @Composable
    fun showComposeConfirmDialog(onSubmit: () -> Unit, onDismiss: () -> Unit, showCloseIcon: Boolean, onMoreClick: (() -> Unit))
    /**
     * Takes a concrete ArrayList of DialogsParentBean, unlike showDialogs and canShowDialogs,
     * which accept untyped lists.
     */
    @Composable
    fun showComposeDialogList(list: ArrayList<DialogsParentBean>)
}
