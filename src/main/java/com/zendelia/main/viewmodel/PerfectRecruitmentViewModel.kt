/*
 * Holds the Compose state for a recruitment-details form and submits it. The update methods write
 * the observable fields. perfectJob checks the salary input, builds a string map from the chosen
 * indices using the LabelOptions lists, and sends it through JobApi inside launchWithJob. On
 * success it runs the caller's callback on the main dispatcher; on failure it calls handleFailure.
 */
package com.zendelia.main.viewmodel

import androidx.collection.ArrayMap
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.JobApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.http.ApiException
import locator.ServiceLocator
import toast.ToastUtils
import app.core.BanNotifier.INSTANCE as BanNotifier
import app.core.LabelOptions.INSTANCE as LabelOptions

class PerfectRecruitmentViewModel : BaseViewModel() {

    // 完善招聘信息状态
    var minSalary by mutableStateOf("")
    var maxSalary by mutableStateOf("")
    /**
     * A value of -1 means nothing is selected, and the request leaves that field out. A salaryType
     * of 1 skips the salary range, and 0 takes the unit from salaryUnitIndex.
     */
    var salaryType by mutableStateOf(-1)
    var salaryUnitIndex by mutableStateOf(0) // 计价单位索引
    var settlementMethodIndex by mutableStateOf(-1) // 结算方式索引
    var staffSizeIndex by mutableStateOf(-1) // 团队人数索引
    var durationIndex by mutableStateOf(-1) // 时长索引

    private fun handleFailure(it: ApiException) {
        // A ban notice takes priority, and the plain toast is shown only when showBanIfNeeded
        // returns false.
        if (!BanNotifier.showBanIfNeeded(it.code, it.message)) {
            ToastUtils.showLong(it.message)
        }
    }

    /**
     * 提交完善招聘信息
     * @param id 提交的 id
     * @param success 成功回调
     */
    fun perfectJob(
        id: String,
        success: () -> Unit
    ) {
        // salaryType 不为 1 时必须填写工资范围
        if (salaryType != 1) {
            // This rejects the range only when both bounds are blank, so one filled bound is
            // enough to pass.
            if (minSalary.isEmpty() && maxSalary.isEmpty()) {
                ToastUtils.showLong("\u8bf7\u8f93\u5165\u5de5\u8d44\u8303\u56f4")
                return
            }
        }

        val paramsMap = ArrayMap<String, String>().apply {
            put("id", id)
            if (settlementMethodIndex != -1) {
                put("settlementMethod", LabelOptions.settlementCycles[settlementMethodIndex].value)
            }
            if (staffSizeIndex != -1) {
                put("staffSize", LabelOptions.teamSizes[staffSizeIndex].value)
            }
            if (durationIndex != -1) {
                put("duration", LabelOptions.workStartDelays[durationIndex].value)
            }
            if (salaryType != -1) {
                // For example, salaryType 0 with salaryUnitIndex 2 sends pricingUnits[2].value,
                // while salaryType 2 sends salaryTypes[2].value.
                put("salaryUnit", if (salaryType == 0) LabelOptions.pricingUnits[salaryUnitIndex].value else LabelOptions.salaryTypes[salaryType].value)
            }
            
            if (salaryType != 1) {
                put("minSalary", minSalary)
                put("maxSalary", maxSalary)
                if (minSalary.isNotEmpty() && maxSalary.isNotEmpty()) {
                    // Text that is not a number counts as 0, so min "5000" with max "3000" is
                    // rejected, but min "abc" with max "100" passes. This return exits perfectJob,
                    // so no request is launched.
                    if ((maxSalary.toIntOrNull() ?: 0) < (minSalary.toIntOrNull() ?: 0)) {
                        ToastUtils.showLong("\u85aa\u8d44\u8303\u56f4\u4e0d\u6b63\u786e")
                        return
                    }
                }
            }
        }

        launchWithJob({
            // 从缓存取接口实例，没有则创建并缓存
            var service = ServiceLocator.services[JobApi::class.java]
            if (service == null) {
                service = ServiceLocator.retrofit.create(JobApi::class.java)
                ServiceLocator.services[JobApi::class.java] = service
            }
            val api = service as JobApi
            val response = api.perfectJob(paramsMap as Map<String, Any>)
            response.failThrowException()

            // The callback is switched to Main so that UI work in success runs on the main thread.
            withContext(Dispatchers.Main) {
                success()
            }
        }) {
            // The error lambda receives an ApiException and passes it on for a ban check or a
            // toast.
            handleFailure(it)
        }
    }

    /**
     * Each setter assigns one mutableStateOf field, so Compose readers of that field recompose.
     */
    fun updateDurationIndex(index: Int) {
        durationIndex = index
    }

    fun updateMaxSalary(salary: String) {
        maxSalary = salary
    }

    fun updateSalaryUnitIndex(index: Int) {
        salaryUnitIndex = index
    }

    fun updateStaffSizeIndex(index: Int) {
        staffSizeIndex = index
    }

    fun updateSalaryType(type: Int) {
        salaryType = type
    }

    fun updateSettlementMethodIndex(index: Int) {
        settlementMethodIndex = index
    }

    fun updateMinSalary(salary: String) {
        minSalary = salary
    }
}
