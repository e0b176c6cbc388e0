/*
 * Reports recruit publishing data to a backend through a lazily resolved API service, and reacts
 * to rejected publishes. verifyAndPublish cancels any earlier verification, checks the chosen job
 * type ids and then runs the success callback on the main thread. When that check fails with an
 * ApiException, its code goes through dispatchResultCode, which sends a fail report with a
 * code-dependent source and drives a dialog through the IMain service. launchUploadFailInfo sends
 * its fail report only when some id or region value survives filtering, then calls
 * launchUploadRecruitInfo in the same block. Both services are cached in a lazy here and also in
 * the locator's maps.
 */
package app.outbound

import locator.getHashtable
import app.http.ApiException
import app.http.HttpClientFactory
import locator.ServiceLocator
import toast.toast
import com.zendelia.base.api.CommonApi
import com.zendelia.base.api.IMain
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.bean.SelectedAddressBean
import com.zendelia.base.utils.getFragmentActivity
import com.zendelia.base.utils.launchSafely
import com.zendelia.base.utils.launchWithScope
import com.zendelia.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

internal object RecruitHelper {

    /**
     * Each lazy is resolved once, on first access. A null result from createMain stays cached, so
     * getMain keeps returning null afterwards.
     */
    val mainLazy: Lazy<IMain?> = lazy { createMain() }
    val apiLazy: Lazy<CommonApi> = lazy { createApi() }

    /**
     * Treats null, "", the literal "null" and "0" as absent, so a provinceId of "0" adds no
     * provinceId key. A string of spaces is kept.
     */
    private fun String?.nullIfBlank(): String? =
        if (isNullOrEmpty() || this == "null" || this == "0") null else this

    fun getApi(): CommonApi = apiLazy.value

    fun getMain(): IMain? = mainLazy.value

    // Reuses the cached service instance, creating and caching it on first use.
    private fun createApi(): CommonApi {
        // Storing the created service back into the shared map lets other callers reuse the same
        // instance.
        var service = ServiceLocator.services[CommonApi::class.java]
        if (service == null) {
            service = HttpClientFactory.getRetrofit().create(CommonApi::class.java)
            ServiceLocator.services[CommonApi::class.java] = service
        }
        return service as CommonApi
    }

    private fun createMain(): IMain? {
        var service = getHashtable()[IMain::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().getService(IMain::class.java)
            getHashtable()[IMain::class.java] = service
        }
        // The safe cast yields null instead of throwing when the stored object is not an IMain.
        return service as? IMain
    }

    private fun reportError(
        errorCallback: ((code: Int, msg: String?) -> Unit)?,
        error: ApiException
    ) {
        // The callback gets only the code and message. Nothing happens when no callback was
        // passed.
        errorCallback?.invoke(error.code, error.message)
    }

    private fun showToast(error: ApiException) {
        toast(error.message)
    }

    fun launchUploadFailInfo(
        workTypes: List<JobTypeBean>?,
        addr: SelectedAddressBean?,
        appInfo: String?,
        source: Int = 6,
        callback: (() -> Unit)? = null,
        errorCallback: ((code: Int, msg: String?) -> Unit)? = null
    ) {
        launchSafely({
            // Null ids are dropped and duplicates merged, so ids [3, null, 3] become {3}.
            val workIds: Set<Int>? = workTypes
                ?.mapNotNull { it.id }
                ?.toSet()

            val province = addr?.provinceId.nullIfBlank()
            val city = addr?.cityId.nullIfBlank()
            val area = addr?.areaId.nullIfBlank()

            // When every id and region value is absent, the fail report is skipped, but the
            // recruit info upload below still runs.
            if (!workIds.isNullOrEmpty() ||
                !province.isNullOrEmpty() ||
                !city.isNullOrEmpty() ||
                !area.isNullOrEmpty()
            ) {
                val api = getApi()
                val body = HashMap<String, Any>().apply {
                    // Unlike the recruit info body, an empty set is still put here. For example,
                    // all ids null but a cityId present sends workTypeIds as an empty set.
                    workIds?.let { this["workTypeIds"] = it }
                    province?.let { this["provinceId"] = it }
                    city?.let { this["cityId"] = it }
                    area?.let { this["areaId"] = it }
                }
                api.uploadPublishRecruitFailInfo(body)
            }

            // Runs only after the fail report call returns, because both run one after the other
            // in the same block.
            launchUploadRecruitInfo(
                workTypes = workTypes,
                addr = addr,
                appInfo = appInfo,
                source = source,
                callback = callback,
                errorCallback = errorCallback
            )
        })
    }

    fun launchUploadRecruitInfo(
        workTypes: List<JobTypeBean>?,
        addr: SelectedAddressBean?,
        appInfo: String?,
        source: Int = 6,
        callback: (() -> Unit)? = null,
        errorCallback: ((code: Int, msg: String?) -> Unit)? = null
    ) {
        // Failures reach errorCallback through reportError. The success callback is switched to
        // the main thread.
        launchWithScope(
            block = {
                val workIds: Set<Int>? = workTypes
                    ?.mapNotNull { it.id }
                    ?.toSet()

                val province = addr?.provinceId.nullIfBlank()
                val city = addr?.cityId.nullIfBlank()
                val area = addr?.areaId.nullIfBlank()

                val api = getApi()
                val body = HashMap<String, Any>().apply {
                    // An empty or null id set leaves the key out entirely.
                    if (!workIds.isNullOrEmpty()) this["workTypeIds"] = workIds
                    province?.let { this["provinceId"] = it }
                    city?.let { this["cityId"] = it }
                    area?.let { this["areaId"] = it }
                    // appInfo is sent under the "phone" key. source is always included, defaulting
                    // to 6.
                    if (!appInfo.isNullOrEmpty()) this["phone"] = appInfo
                    this["source"] = source
                }

                api.uploadPublishRecruitInfo(body).failThrowException()
                withContext(Dispatchers.Main) { callback?.invoke() }
            },
            error = { error -> reportError(errorCallback, error) }
        )
    }

    // Records the rejected publish and opens the dialog that matches the error code.
    private fun dispatchResultCode(
        workTypes: List<JobTypeBean>?,
        addr: SelectedAddressBean?,
        appInfo: String?,
        code: Int?,
        elseBranch: (() -> Unit)?
    ) {
        // Code to source mapping: 15602 and unknown codes send 6, 15603 sends 3, 15604 sends 4 and
        // 15606 sends 5. Each dialog step is skipped when there is no fragment activity or the
        // main service is null.
        when (code) {
            15602 -> {
                launchUploadFailInfo(workTypes, addr, appInfo, 6)
                getFragmentActivity()?.let { getMain()?.dismissAllDialogs(it.supportFragmentManager) }
            }

            15603 -> {
                launchUploadFailInfo(workTypes, addr, appInfo, 3)
                getFragmentActivity()?.let { getMain()?.dismissDialog(it.supportFragmentManager) }
            }

            15604 -> {
                launchUploadFailInfo(workTypes, addr, appInfo, 4)
                getFragmentActivity()?.let { getMain()?.showLoadingDialog(it.supportFragmentManager) }
            }

            15606 -> {
                launchUploadFailInfo(workTypes, addr, appInfo, 5)
                getFragmentActivity()?.let {
                    // appInfo is also handed to this dialog.
                    getMain()?.showPublishWhiteJobRangeDialog(it.supportFragmentManager, appInfo)
                }
            }

            else -> {
                launchUploadFailInfo(workTypes, addr, appInfo, 6)
                // Only codes without a case of their own reach elseBranch.
                elseBranch?.invoke()
            }
        }
    }

    private fun handleFailure(
        workTypes: List<JobTypeBean>?,
        addr: SelectedAddressBean?,
        appInfo: String?,
        exception: ApiException
    ) {
        // The toast is shown only for codes outside the four handled ones. Those four get a dialog
        // action instead.
        dispatchResultCode(workTypes, addr, appInfo, exception.code) { showToast(exception) }
    }

    fun verifyAndPublish(
        baseViewModel: BaseViewModel,
        workTypes: List<JobTypeBean>?,
        addr: SelectedAddressBean?,
        appInfo: String?,
        recruitId: String? = null,
        success: () -> Unit
    ) {

        // Cancels a verification still running before starting a new one. job is shared by every
        // caller of this object.
        job?.cancel()
        job = baseViewModel.launchWithJob(block = {
            if (!workTypes.isNullOrEmpty()) {
                // Ids are not filtered here, so null or repeated ids are sent as they are.
                val ids = workTypes.map { it.id }
                val api = getApi()
                val body = HashMap<String, Any>().apply {
                    put("workTypeIds", ids)
                    recruitId?.let { put("recruitId", it) }
                }
                api.verifyPublishJobTypeInfo(body).failThrowException()
            }
            withContext(Dispatchers.Main) { success() }
        }, onError = { exception ->
            handleFailure(workTypes, addr, appInfo, exception)
        })
    }
    /**
     * Holds the most recently launched verification, so the next call can cancel it.
     */
    private var job: Job? = null
}
