/*
 * Checks the selected job types before they are confirmed. A null or empty list either stops with
 * a toast or is treated as already confirmed, depending on which entry point is called. A
 * non-empty list always goes through showJobConfirmDialog. The IMain service is resolved once per
 * view model, on first use, through a shared cache that sits in front of the service locator.
 */
package com.zendelia.main.ui.dialog

import com.zendelia.base.api.IMain
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.ui.activity.SelectJobViewModel
import locator.getHashtable
import app.outbound.RecruitHelper
import locator.ServiceLocator
import toast.ToastUtils

class ConfirmJobTypeVm : BaseViewModel() {
    companion object {
        /**
         * Checks the shared hashtable first and asks ServiceLocator only on a miss, caching what
         * it gets; a result that is not an IMain becomes null.
         */
        private fun resolveMain(): IMain? {
            var service = getHashtable().get(IMain::class.java)
            if (service == null) {
                service = ServiceLocator.getInstance().getService(IMain::class.java)
                getHashtable().put(IMain::class.java, service)
            }
            return service as? IMain
        }
    }

    val mainApi: IMain? by lazy { resolveMain() }

    /**
     * An empty or null selection stops here with a toast, unlike confirmJobTypes, which counts it
     * as done.
     */
    fun checkJobTypesSelected(
        jobTypeList: List<JobTypeBean>?,
        successCallBack: () -> Unit
    ) {
        if (jobTypeList.isNullOrEmpty()) {
            ToastUtils.showToast("请选择您的工种")
            return
        }
        showJobConfirmDialog(jobTypeList, successCallBack)
    }

    fun confirmJobTypes(
        jobTypeList: List<JobTypeBean>?,
        successCallBack: () -> Unit
    ) {
        if (jobTypeList.isNullOrEmpty()) {
            successCallBack()
            return
        }
        showJobConfirmDialog(jobTypeList, successCallBack)
    }

    fun applySelectedJobIds(
        selectJobViewModel: SelectJobViewModel,
        jobTypeList: List<JobTypeBean>?
    ) {
        jobTypeList?.let {
            // Null ids are dropped and duplicates removed, keeping first-seen order, so ids 3,
            // null, 3, 5 become [3, 5]. With a null list the live data keeps its old value, but
            // loadJobTypes still runs.
            selectJobViewModel.selectParamsLiveData.value = it.mapNotNull { jobType ->  jobType.id }.toSet().toList()
        }
        selectJobViewModel.loadJobTypes(selectJobViewModel.maxSelectCount)
    }

    fun showJobConfirmDialog(
        jobTypeList: List<JobTypeBean>,
        successCallBack: () -> Unit
    ) {
        RecruitHelper.launchUploadFailInfo(jobTypeList, null, null, 10,
            {
                // The range dialog opens only if some job is white and a top activity exists;
                // successCallBack runs in every case.
                if (jobTypeList.firstOrNull { it.isWhite() } != null) {
                    CommonUtils.getTopActivity()?.let { activity ->
                        mainApi?.showPublishWhiteJobRangeDialog(activity.supportFragmentManager)
                    }
                }
                successCallBack()
            },
            { _, msg -> ToastUtils.showToast(msg) },
        )
    }

}
