package com.zendelia.main.ui.dialog

import com.zendelia.base.api.IMain
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.ui.activity.SelectJobViewModel
import app.outbound.RecruitHelper
import locator.ServiceLocator
import toast.toast

/**
 * 完善工种逻辑
 */
class PerfectJobTypeVm : BaseViewModel() {
    /**
     * 主模块api
     */
    private val mainService by lazy { resolveMainService() }

    /**
     * 先从缓存中取主模块服务，没有时再获取并放入缓存
     */
    private fun resolveMainService(): IMain? {
        // A cache miss falls through to the service locator, and a non-null result is stored so later
        // lookups skip the locator.
        var service = ServiceLocator.getHashtable()[IMain::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().getService(IMain::class.java)
            if (service != null) ServiceLocator.getHashtable()[IMain::class.java] = service
        }
        // The safe cast yields null for a non-IMain entry, so mainService can be null and its
        // callers must allow for that.
        return service as? IMain
    }

    /**
     * 选择工种
     *
     * @param selectJobViewModel SelectJobViewModel
     */
    fun selectJob(selectJobViewModel: SelectJobViewModel) {
        selectJobViewModel.loadJobTypes()
    }

    /**
     * 校验工种数据
     *
     * @param data List<JobTypeBean>
     * @param success Function0<Unit>
     */
    private fun checkJobsThen(
        data: List<JobTypeBean>,
        success: () -> Unit
    ) {
        RecruitHelper.launchUploadFailInfo(data, null, null, 10, {
            // 存在 isWhite 的工种时弹出底部弹窗
            val isWhite = data.firstOrNull { it.isWhite() }
            if (isWhite != null)
                CommonUtils.getTopActivity()?.let { mainService?.showBottomDialog(it.supportFragmentManager) }
            // Runs whether or not the bottom dialog was shown. On failure only the error toast
            // appears, and success is never called.
            success()
        }, { _, error ->
            error.toast()
        })
    }

    /**
     * 验证用户选择的工种是否合法
     *
     * @param data List<JobTypeBean>?
     */
    fun confirmJobTypes(data: List<JobTypeBean>?, success: () -> Unit) {
        // Null and empty lists both stop here, so checkJobsThen always receives at least one job
        // type.
        if (data.isNullOrEmpty()) {
            "\u8bf7\u9009\u62e9\u60a8\u7684\u5de5\u79cd".toast()
            return
        }
        checkJobsThen(data, success)
    }
}
