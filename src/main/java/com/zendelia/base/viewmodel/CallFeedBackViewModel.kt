/*
 * Sends call feedback for a job. The selectable reasons come from FeedbackReasons, held in a
 * Compose state list. submitFeedback maps the network choice and the chosen reason into request
 * fields. It fetches a cached or newly created Retrofit CallFeedBack service and posts through
 * BaseViewModel.launch, showing any error as a toast.
 */
package com.zendelia.base.viewmodel

import androidx.compose.runtime.toMutableStateList
import com.zendelia.base.http.CallFeedBack
import app.error.FeedbackReasons
import app.http.HttpClientFactory
import locator.ServiceLocator
import toast.ToastUtils

class CallFeedBackViewModel : BaseViewModel() {

    /**
     * A snapshot state list, so composables reading it recompose when it changes. It is exposed
     * read-only through getFeedbackList.
     */
    private val feedbackList = FeedbackReasons.getFeedbackReasons().toMutableStateList()

    fun getFeedbackList(): List<FeedBackBean> = feedbackList

    /**
     * Any problemIndex other than -1 must be a valid index into feedbackList.
     */
    fun submitFeedback(
        jobId: String, // 需要反馈的jobId
        netStatusSelection: Int,   // 0-好（capacity=1），1-差（capacity=0）
        problemIndex: Int,        // 选中的问题索引（0-based，-1表示未选）
        onSuccess: () -> Unit
    ) {
        // 构建反馈问题（将问题内容放入数组）
        val feedBackProblem = arrayListOf<String>()
        // 网络状态：0-好（1），1-差（0）
        val capacity = if (netStatusSelection == 0) 1 else 0
        if (problemIndex != -1) {
            feedBackProblem.add(feedbackList[problemIndex].feedbackType)
        }

        launch({
            // 发起反馈请求，接口实例优先从缓存中取
            val serviceCache = ServiceLocator.serviceCache
            // The service is created once per class and stored in the shared cache, so later calls
            // reuse it.
            var service = serviceCache[CallFeedBack::class.java]
            if (service == null) {
                service = HttpClientFactory.retrofit.create(CallFeedBack::class.java)
                serviceCache[CallFeedBack::class.java] = service
            }
            val apiService = service as CallFeedBack
            apiService.commitFeedback(jobId, capacity, feedBackProblem)
        }, { onSuccess() }, { ToastUtils.show(it) })
    }
}
