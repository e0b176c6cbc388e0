/*
 * Implements the IMain service under an ARouter route, so other modules reach this module's
 * dialogs, Compose dialog functions and activities through the interface alone. Each method hands
 * its arguments to one dialog, Compose function, activity starter or helper. Some methods build a
 * dialog and show it at once on the given FragmentManager, while others return a BaseDialog for
 * the caller to show. The Compose methods must be called from composition, and the suspend ones
 * delegate to JobMatchAnimateActivity helpers. The class keeps no state of its own.
 */
package com.zendelia.main.provider

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import app.compose.SignItemUtils
import app.compose.createSignHorizontalTable
import app.ui.workerdialog.ShowBeanDeficiencyDialog as showBeanDeficiencyDialog
import app.ui.workerdialog.ShowRefreshDialog
import app.ui.workerdialog.ShowRefreshSuccessNoTopDialog
import app.ui.workerdialog.ShowRefreshSuccessTopDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.api.IMain
import com.zendelia.base.bean.DialogsParentBean
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.bean.UserSignInRecordDto
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.utils.PriorityDialogManager
import com.zendelia.main.ui.MainActivity
import com.zendelia.main.ui.activity.IdentitySelectViewModel
import com.zendelia.main.ui.activity.JobMatchAnimateActivity
import com.zendelia.main.ui.activity.LocationSelectActivity2
import com.zendelia.main.ui.activity.SelectJobTypeActivity
import com.zendelia.main.ui.dialog.ChooseIdentityDialog
import com.zendelia.main.ui.dialog.ConfirmJobTypeDialog
import com.zendelia.main.ui.dialog.NormalPublishJobRangeDialog
import com.zendelia.main.ui.dialog.PerfectJobTypeDialog
import com.zendelia.main.ui.dialog.PublishWhiteJobRangeDialog
import com.zendelia.main.ui.dialog.SelectJobTypeRangeDialog
import com.zendelia.main.ui.dialog.SubscribeJobLimitDialog
import com.zendelia.main.ui.dialog.SwitchIdentityDialog
import com.zendelia.main.ui.dialog.VipPublishJobRangeDialog

/**
 * ARouter locates this implementation by this path when the IMain service is requested.
 */
@Route(path = "/main/data_service")
class MainDataImpl : IMain {

    override fun init(context: Context) {
        // Runs only the interface's own init and adds nothing more.
        super.init(context)
    }

    override fun canShowDialogs(list: ArrayList<*>): Boolean {
       // SignItemUtils.canShow alone decides the result for the whole list.
       return SignItemUtils.canShow(list)
    }

    @Composable
    override fun showComposeDialogList(list: ArrayList<DialogsParentBean>) {
        // Generics are erased, so the cast checks only that this is an ArrayList; element types
        // are not checked at this point.
        createSignHorizontalTable(list as ArrayList<UserSignInRecordDto>)
    }

    @Composable
    override fun showComposeTipDialog(
        beanCount: String, onConfirm: () -> Unit, onCancel: (() -> Unit)
    ) {
        // beanCount and both callbacks are passed unchanged to ShowRefreshDialog.
        ShowRefreshDialog(beanCount, onConfirm, onCancel)
    }

    @Composable
    override fun showComposeAlert(onConfirm: () -> Unit, onCancel: () -> Unit) {
        // The alert and the sheet differ only in the refresh-success dialog drawn: the Top version
        // here, the NoTop version in showComposeSheet.
        ShowRefreshSuccessTopDialog(onConfirm, onCancel)
    }

    @Composable
    override fun showComposeSheet(onConfirm: () -> Unit, onCancel: () -> Unit) {
        ShowRefreshSuccessNoTopDialog(onConfirm, onCancel)
    }

    @Composable
    override fun showComposeConfirmDialog(
        onConfirm: () -> Unit, onCancel: () -> Unit, flag: Boolean, freeCall: (() -> Unit)
    ) {
        // showBeanDeficiencyDialog is an import alias of ShowBeanDeficiencyDialog; flag and
        // freeCall are passed on unchanged.
        showBeanDeficiencyDialog(onConfirm, onCancel, flag, freeCall)
    }

    override fun createDialogForType(jobLimitCount: Int?): BaseDialog<*> {
        // A null jobLimitCount is passed on as is, and the caller shows the returned dialog.
        return SubscribeJobLimitDialog(jobLimitCount)
    }

    override fun showDialogs(fragmentManager: FragmentManager, list: List<*>) {
        // The list is passed straight to ConfirmJobTypeDialog.
        ConfirmJobTypeDialog(list.filterIsInstance<JobTypeBean>()).showDialog(fragmentManager)
    }

    override suspend fun toJobMatchAnimateActivity(bean: DialogsParentBean, block: () -> Boolean): Any? {
        // The suspend call, its block and its result are all handled by
        // JobMatchAnimateActivity.handleDialogsBean.
        return JobMatchAnimateActivity.handleDialogsBean(bean, block)
    }

    override fun dismissDialog(fragmentManager: FragmentManager) {
        // Each call shows a new NormalPublishJobRangeDialog on fragmentManager.
        NormalPublishJobRangeDialog().showDialog(fragmentManager)
    }

    override fun dismissAllDialogs(fragmentManager: FragmentManager) {
        // Each call shows a new SelectJobTypeRangeDialog on fragmentManager.
        SelectJobTypeRangeDialog().showDialog(fragmentManager)
    }

    override suspend fun fetchDialogConfig(type: Int?): Any? {
        // The nullable type is passed unchanged to checkLaunchTypeLink, whose result is returned.
        return JobMatchAnimateActivity.checkLaunchTypeLink(type)
    }

    override fun showBottomDialog(fragmentManager: FragmentManager) {
        PerfectJobTypeDialog().showDialog(fragmentManager)
    }

    override fun showPublishWhiteJobRangeDialog(
        fragmentManager: FragmentManager,
        addressId: String?
    ) {
        // A null addressId is passed on to the dialog unchanged.
        PublishWhiteJobRangeDialog(addressId).showDialog(fragmentManager)
    }

    override fun showLoadingDialog(fragmentManager: FragmentManager) {
        VipPublishJobRangeDialog().showDialog(fragmentManager)
    }

    override fun isDialogShowing(activity: Activity): Boolean {
        // True only when the activity's exact class is MainActivity; a subclass of it gives false.
        return activity.javaClass == MainActivity::class.java
    }

    override fun setDialogStyle(statusBarStyle: Int) {
        // Each call builds a new view model and passes statusBarStyle to chooseIdentity as the
        // argument.
        val viewModel = IdentitySelectViewModel()
        viewModel.chooseIdentity(statusBarStyle)
    }

    override fun onIdentityChanged(page: Int) {
        // The identity is chosen: the choose/switch dialogs this service makes, still open on the
        // page, ask for nothing any more.
        PriorityDialogManager.dismissDialogsOfClasses(page, ChooseIdentityDialog::class.java, SwitchIdentityDialog::class.java)
    }

    override fun switchIdentityDialog(
        onSwitched: ((Any?) -> Unit)?,
        isSwitchLoading: (() -> Unit)?
    ): BaseDialog<*> {
        // The isSwitchLoading callback becomes the dialog's onClose handler.
        return SwitchIdentityDialog(onSwitched = onSwitched, onClose = isSwitchLoading)
    }

    override fun createDialog(future: (Any?) -> Unit): BaseDialog<*> {
        // future becomes the callback of the new dialog, which the caller must show.
        return ChooseIdentityDialog(future)
    }

    override fun startSelectJobTypeActivity(
        context: AppCompatActivity,
        list: ArrayList<*>,
        defaultSelectChildId: Int,
        onCancel: () -> Unit,
        onConfirm: (Any?) -> Unit
    ) {
        // An element that is neither a JobTypeBean nor an Int becomes a JobTypeBean with a null
        // id. The cancel and confirm callbacks are wrapped as close and selectBlock.
        SelectJobTypeActivity.start(
            context,
            // The filter bar hands over the picked types' ids: each stands as a type of that id.
            ArrayList(list.map { it as? JobTypeBean ?: JobTypeBean(id = it as? Int) }),
            defaultSelectChildId,
            close = { onCancel() },
            selectBlock = { onConfirm(it) }
        )
    }

    override fun startJobListActivity(
        activity: AppCompatActivity,
        addressId: Int,
        isOrdinarySetting: Int,
        isFromFuture: Boolean,
        onConfirm: (Any?, Any?) -> Unit
    ) {
        // The fourth argument is always true here, and onConfirm is handed over unchanged.
        LocationSelectActivity2.start(
            activity,
            addressId,
            isOrdinarySetting,
            true,
            isFromFuture,
            onConfirm
        )
    }
}
