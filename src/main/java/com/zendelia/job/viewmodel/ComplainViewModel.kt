/*
 * Backs the complaint and feedback screens: it checks complaint permission, submits complaints and
 * loads the feedback list, reporting results through three LiveData fields. A complaint without
 * images goes straight to ComplainRepository. With images, uploadImagesAndSubmit first uploads
 * them through ComplainApi and then passes the returned data to the repository. The ComplainApi
 * instance is created once from HttpClientFactory's Retrofit and cached in ServiceLocator.services
 * for both the upload and the feedback-list calls.
 */
package com.zendelia.job.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import locator.ServiceLocator
import app.http.HttpClientFactory
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.job.api.ComplainApi
import complain.ComplainRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import toast.ToastUtils

/**
 * <pre>
 *     desc   : 投诉建议
 * </pre>
 */
class ComplainViewModel : BaseViewModel() {

    private val repository = ComplainRepository()

    val submitSucceeded = MutableLiveData<Boolean>()
    /**
     * Receives true for the id "0" case, the repository's result data on success, or false on
     * failure, which is why its type is Any?.
     */
    val submitFinished = MutableLiveData<Any?>()
    val feedbackList = MutableLiveData<List<Any>>()

    fun submitById(id: String) {
        launch({ repository.checkComplainPermission(id) }, { submitSucceeded.postValue(true) }, { submitSucceeded.postValue(false) })
    }

    /**
     * 提交投诉建议，有图片时先上传图片
     */
    fun submitComplaint(id: String, content: String, imageUrlList: List<String>, complaintType: String, complainId: String) {
        // An id of "0" finishes at once with true and makes no request.
        if (id == "0") {
            submitFinished.postValue(true)
        }else if (imageUrlList.isEmpty()) {
            launch({ repository.complain(id, content, ArrayList(), complaintType, complainId) }, { submitFinished.postValue(it) }, { ToastUtils.showToast(it); submitFinished.postValue(false) })
        } else {
            uploadImagesAndSubmit(id, content, imageUrlList, complaintType, complainId)
        }
    }

    fun uploadImagesAndSubmit(id: String, content: String, imageUrlList: List<String>, complaintType: String, complainId: String) {
        // Any exception from the service lookup, the upload or the submit is printed, its message
        // is shown as a toast, and false is posted.
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            e.printStackTrace()
            ToastUtils.showToast(e.message)
            submitFinished.postValue(false)
        }) {
            // 先取缓存的接口实例，没有时再创建并缓存
            var service = ServiceLocator.services[ComplainApi::class.java]
            if (service == null) {
                service = HttpClientFactory.retrofit.create(ComplainApi::class.java)
                ServiceLocator.services[ComplainApi::class.java] = service
            }
            val api = service as ComplainApi
            // 上传图片，获取图片地址列表
            val uploadResult = api.uploadMultiImg(buildImageParts(imageUrlList.toMutableList()))
            // Returning here means the complaint is never sent when the image upload fails.
            if (!uploadResult.isSuccess()) {
                ToastUtils.showToast(uploadResult.message)
                submitFinished.postValue(false)
                return@launch
            }
            // The data returned by the upload is passed on as the complaint's image list.
            val result = repository.complain(id, content, uploadResult.data, complaintType, complainId)
            if (result.isSuccess()) {
                submitFinished.postValue(result.data)
            } else {
                ToastUtils.showToast(result.message)
                submitFinished.postValue(false)
            }
        }
    }

    fun loadFeedbackList() {
        launch(
            {
                var service = ServiceLocator.services[ComplainApi::class.java]
                if (service == null) {
                    service = HttpClientFactory.retrofit.create(ComplainApi::class.java)
                    ServiceLocator.services[ComplainApi::class.java] = service
                }
                (service as ComplainApi).getFeedbackList()
            },
            { @Suppress("UNCHECKED_CAST") feedbackList.value = it as List<Any>? },
            { ToastUtils.showToast(it) })
    }
}
