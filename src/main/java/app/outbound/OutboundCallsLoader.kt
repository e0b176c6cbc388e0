/*
 * Asks the server for pending outbound callbacks and switches to the main thread to decide the
 * result. The service it calls is created once and shared through the locator's table, keyed by
 * its interface class. Only one check runs at a time, because each new request cancels the
 * previous job.
 */
package app.outbound

import app.http.HttpClientFactory
import locator.ServiceLocator
import com.zendelia.base.api.CommonApi
import com.zendelia.base.bean.OutboundCallsBean
import com.zendelia.base.dialog.OutboundCallsDialog
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * 检查待处理的回拨：有数据时弹出 [OutboundCallsDialog]，没有数据或请求失败时直接执行 then
 */
object OutboundCallsLoader {

    private var loadJob: Job? = null

    /**
     * Reuses a CommonApi already in the locator table, or creates one and stores it there so other
     * users share it.
     */
    val api by lazy {
        val retrofits = ServiceLocator.getHashtable()
        var extractCallApiService = retrofits[CommonApi::class.java]
        if (extractCallApiService == null) {
            extractCallApiService = HttpClientFactory.getRetrofit()
                .create(CommonApi::class.java)

            retrofits[CommonApi::class.java] = extractCallApiService
        }
        extractCallApiService as CommonApi
    }

    fun requestOutboundCalls(vm: BaseViewModel, isFromList: Boolean, oriType: Int,then:()->Unit) {
        // 取消上一次未完成的请求
        loadJob?.cancel()
        // Any exception thrown inside the block goes to onError, which still runs then so the
        // caller continues.
        loadJob = vm.launchWithJob(block = {
            val apiResult = api.checkOutboundCalls().failThrowException()
            val text = apiResult.data as OutboundCallsBean?
            withContext(Dispatchers.Main) {
                //没有待处理的回拨
                if (text == null) {
                    then()
                } else {
                   // With no current activity, neither the dialog nor then runs.
                   CommonUtils.currentActivity?.let {
                       OutboundCallsDialog(oriType,isFromList,text,then).show(fragmentManager = it.supportFragmentManager)
                   }
                }
            }
        }, onError = { then() })
    }
}
