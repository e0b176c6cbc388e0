/*
 * Decides how the user reaches a worker: it records the click, asks the server for a pre-check,
 * then dials the worker's number or shows one of three dialogs. Each public action keeps its own
 * Job and cancels the previous one before launching, so repeated taps leave only the latest
 * request of that kind running. API services are built lazily and cached in the shared
 * ServiceLocator map. Failures come back as ApiException and are shown as toasts by the matching
 * error handler.
 */
package com.zendelia.base.dialog

import androidx.fragment.app.FragmentManager
import app.core.BuryTracker
import app.http.ApiException
import locator.ServiceLocator
import app.http.HttpClientFactory
import config.AppConfig
import toast.toast
import com.blankj.utilcode.util.PhoneUtils
import com.zendelia.base.api.CommonApi
import com.zendelia.base.http.CallFeedBack
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class ContactWorkerVm : BaseViewModel() {

    /**
     * Lazy, so the service-map lookup happens on first use rather than when the view model is
     * built.
     */
    private val callFeedBack by lazy { createCallFeedBack() }
    private val commonApi by lazy { createCommonApi() }

    /**
     * A separate job per action means a new phone request cancels only an earlier phone request,
     * not a pending free call or worker fetch.
     */
    private var phoneJob: Job? = null
    private var callJob: Job? = null
    private var workerJob: Job? = null

    companion object {

        // Reuses a cached service instance, creating and caching it on first use
        private fun createCallFeedBack(): CallFeedBack {
            val services = ServiceLocator.services
            var service = services[CallFeedBack::class.java]
            if (service == null) {
                service = HttpClientFactory.retrofit.create(CallFeedBack::class.java)
                services[CallFeedBack::class.java] = service
            }
            return service as CallFeedBack
        }

        private fun createCommonApi(): CommonApi {
            val services = ServiceLocator.services
            var service = services[CommonApi::class.java]
            if (service == null) {
                service = HttpClientFactory.retrofit.create(CommonApi::class.java)
                services[CommonApi::class.java] = service
            }
            return service as CommonApi
        }

        private fun onPhoneError(it: ApiException) {
            toast(it.msg)
        }

        private fun onCallError(it: ApiException) {
            toast(it.msg)
        }

        private fun onWorkerError(it: ApiException) {
            toast(it.msg)
        }

    }

    fun checkAndShowDialog(id: Long?, manager: FragmentManager?) {
        // The click is recorded before the null check below, so it is logged even when no dialog
        // can be shown.
        recordRelationClick(id)
        phoneJob?.cancel()
        phoneJob = launchWithJob(block = {
            withContext(Dispatchers.IO) {
                // A null id or manager ends the request silently, with no dialog and no toast.
                if (id == null || manager == null) return@withContext
                val resp = commonApi.contactWorkerPreCheck(id).failThrowException()
                val preCheck = resp.data()
                // Branch order matters: isConcat is tested first, so it dials straight away even
                // if isAddWhiteData is also true.
                when {
                    preCheck?.isConcat == true -> {
                        fetchWorkerPhone(id)
                    }

                    preCheck?.isAddWhiteData == true -> {
                        if (AppConfig.isVipUser()) {
                            fetchWorkerPhone(id)
                        } else {
                            withContext(Dispatchers.Main) {
                                ExclusiveCallWorkerDialog(id).showDialog(manager)
                            }
                        }
                    }

                    else -> {
                        // Missing values default to 0, so a null pre-check gives 0 >= 0 and shows
                        // the confirm dialog. With a cost of 5 and a balance of 3, 3 >= 5 fails
                        // and the free-call check decides what the deficiency dialog offers.
                        val toCall = preCheck?.consumeWorkBean ?: 0
                        val balance = preCheck?.userWorkBeanBalance ?: 0
                        if (balance >= toCall) {
                            withContext(Dispatchers.Main) {
                                ConfirmCallWorkerDialog(id, toCall, balance).showDialog(manager)
                            }
                        } else {
                            val freeCallEligible = checkFreeCall()
                            withContext(Dispatchers.Main) {
                                BeanDeficiencyDialog(id, freeCallEligible).showDialog(manager)
                            }
                        }
                    }
                }
            }
        }, onError = {
            onPhoneError(it)
        })
    }

    /**
     * 是否可以免费联系
     */
    suspend fun checkFreeCall(): Boolean {
        // When the free-call feature is off, it returns false without a network request.
        if (!CommonUtils.isFreeCallOpen()) return false
        val resp = callFeedBack.getFreeCall(0).failThrowException()
        // Null data counts as not eligible.
        return resp.data() == true
    }

    //记录点击联系工人
    private fun recordRelationClick(id: Long?) {
        // This runs apart from phoneJob, so cancelling a phone request does not stop the click
        // record; its response is ignored.
        CommonUtils.launch {
            commonApi.visitWorkCardPoint(id, "RELATION_BUTTON_CLICK")
        }
    }

    //通知服务器免费联系工人
    fun callFreeWorker(
        id: Long?,
        success: () -> Unit
    ) {
        callJob?.cancel()
        callJob = launchWithJob(block = {
            val resp = callFeedBack.freeCall(0, id).failThrowException()
            val call = resp.data()
            withContext(Dispatchers.Main) {
                // A null number skips dialing, but success still runs.
                call?.let {
                    PhoneUtils.dial(it)
                    BuryTracker.track("CONTACT_WORKER_DIAL")
                }
                success()
            }
        }, onError = {
            onCallError(it)
        })
    }

    //请求工人电话号码
    private suspend fun fetchWorkerPhone(id: Long?) {
        val resp = commonApi.workerVisitingCardPhone(id).failThrowException()
        val phone = resp.data()
        // Only result 0 dials. Results 1, 2 and 3 throw an ApiException with a fixed message,
        // which reaches the caller's onError toast. A null or other result does nothing.
        when (phone?.result) {
            1 -> throw ApiException(-1, "开工豆不足")
            0 -> {
                withContext(Dispatchers.Main) {
                    phone?.phone?.let {
                        PhoneUtils.dial(it)
                        BuryTracker.track("CONTACT_WORKER_DIAL")
                    }
                }
            }
            2 -> throw ApiException(-1, "该工人已下线")
            3 -> throw ApiException(-1, "获取电话号异常")
            else -> {}
        }
    }

    //请求工人电话号码
    fun fetchWorkerPhoneThen(id: Long?, success: () -> Unit) {
        workerJob?.cancel()
        workerJob = launchWithJob(block = {
            fetchWorkerPhone(id)
            withContext(Dispatchers.Main) {
                // This is reached only when fetchWorkerPhone returns normally, so a thrown result
                // code skips success.
                success()
            }
        }, onError = {
            onWorkerError(it)
        })
    }

}
