/*
 * Base view model that bundles event-bus subscriptions, saved-state LiveData, multipart file
 * parts, paging state and coroutine launch helpers. Observers registered through observeEvent are
 * kept in observers and removed in onCleared. The launch family runs blocks in viewModelScope, and
 * its exception handlers turn failures into message or ApiException callbacks.
 */
package com.zendelia.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendelia.base.http.Data
import com.zendelia.base.utils.extraTag
import app.error.toErrorMessage
import app.error.SavedLiveData
import java.io.File
import java.net.URLConnection
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.experimental.ExperimentalTypeInference
import app.http.ApiException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@OptIn(ExperimentalTypeInference::class)
abstract class BaseViewModel : ViewModel() {
    // 存储所有注册的观察者
    val observers = mutableListOf<Disposable>()

     /**
      * observeForever and observeStickyForever are not tied to a lifecycle, so each observer
      * registered here stays active until onCleared disposes its entry.
      */
     fun observeEvent(name: String, sticky: Boolean = false,observer: Observer<Any?>) {
        println("注册观察者")
        if(sticky){
            LiveEventBus.get<Any?>(name).observeStickyForever(observer)
        }else{
            LiveEventBus.get<Any?>(name).observeForever(observer)
        }
        // 保存观察者引用
        observers.add(ObserverEntry(name, observer))
    }

    // 实现Disposable接口的观察者包装类
    class ObserverEntry(
        val name: String,
        val observer: Observer<Any?>
    ) : Disposable {
        /**
         * Removes the observer from the bus channel with the same name it was registered under.
         */
        override fun dispose() {
            println("移除观察者")
            // 取消观察
            LiveEventBus.get<Any?>(name).removeObserver(observer)
        }
    }

    /**
     * The SavedLiveData is returned as a Lazy. Reading value forces that Lazy to initialize now,
     * and this only happens when the stored entry is a String containing extraTag.
     */
    fun  createSavedStateLiveData(key: String,handle : SavedStateHandle, defaultValue: Any? = null) : Lazy<Any?>  {
        val createLiveData = SavedLiveData(key, handle, defaultValue)
        //已存的值是带标记的字符串时 先取一次value
        val value = handle.get<Any?>(key)
        if (value is String && value.contains(extraTag)) {
            createLiveData.value
        }
        return createLiveData
    }

    /**
     * Turns each path into a part named "files", in list order. An empty list yields an empty
     * list.
     */
    fun buildImageParts(imgs: MutableList<String>): MutableList<MultipartBody.Part> {
        return imgs.fold(mutableListOf()) { list, path ->
            list.add(createFilePart("files", File(path)))
            list
        }
    }

    /**
     * The content type is guessed from the file name by the JDK file-name map. A name the map does
     * not know returns null and falls back to "multipart/form-data".
     */
    fun createFilePart(partName: String, file: File): MultipartBody.Part {
        val contentType = URLConnection.getFileNameMap().getContentTypeFor(file.name)
            ?: "multipart/form-data"
        val requestBody = file.asRequestBody(contentType.toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(partName, file.name, requestBody)
    }

    /**
     * Starts at page 1 even though PageBean defaults pageIndex to 0.
     */
    open val pageBean = PageBean(pageIndex = 1)
    val liveData = MutableLiveData<Any?>()

    /*** 页数变化*/
    open fun onPageChanged() {
    }

    /*** 重置分页*/
    open fun resetPaging() {
        pageBean.pageIndex = 1
        pageBean.pageSize = 10
        onPageChanged()
    }

    /*** 请求下一页*/
    open fun loadNextPage() {
        // For example, page 1 becomes 2 with size 10, and then subclasses react in onPageChanged.
        pageBean.pageIndex++
        pageBean.pageSize = 10
        onPageChanged()
    }


    @OverloadResolutionByLambdaReturnType
    fun launch(
        block: suspend CoroutineScope.() -> Data<*>,
        onSuccess: (Any?) -> Unit = {},
        onError: (String) -> Unit = {}
    ) {
        // The handler only sees exceptions thrown by the block, and cancellation is skipped. A
        // response that is not a success goes to onError with its message in the body below.
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            if (e !is CancellationException)
                onError(toErrorMessage(e))
        }) {
            val data = block()
            if (data.isSuccess()) {
                onSuccess(data.data)
            } else {
                onError(data.message)
            }
        }
    }

    fun launchAndReturn(
        block: suspend CoroutineScope.() -> Unit ,
        onSuccess: () -> Unit = {},
        onError: (String) -> Unit = {}
    ): Job {
        // Adapts the ApiException callback to a String one, so a null msg becomes an empty string.
        return launchWithJob(block,onSuccess) { onError(it.msg.orEmpty()) }
    }

    fun launchWithJob(
        block: suspend CoroutineScope.() -> Unit,
        onSuccess: () -> Unit = {},
        onError: (ApiException) -> Unit = {}
    ): Job {
        // Exceptions that are not ApiException are wrapped as ApiException with code 500 and a
        // converted message.
        val job = viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            if (e !is CancellationException)
                if (e is ApiException)
                    onError(e)
                else
                    onError(ApiException(500, toErrorMessage(e)))
        }) {
            try {
                block()
            } finally {
                // Because this runs in finally, onSuccess also runs when the block throws or is
                // cancelled. It runs before the handler delivers onError.
                onSuccess() // 必定执行
            }
        }
        return job
    }

    /**
     * The observers list itself is not emptied here. Each entry is disposed once when the view
     * model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        // 自动销毁所有资源
        observers.forEach { it.dispose() }
    }



    // 内部接口
    interface Disposable {
        fun dispose()
    }

    /**
     * @property pageIndex 页码
     * @property pageSize 每页大小
     */
    data class PageBean(var pageIndex: Int = 0, var pageSize: Int = 10)

    // core: the other forms callers launch requests in
    /** A block that returns nothing; a failure is printed and ends the block. */
    @OverloadResolutionByLambdaReturnType
    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }, block = block)

    /** As [launch], with the response's data typed for [onSuccess]. */
    @OverloadResolutionByLambdaReturnType
    fun <T> launchRequest(
        request: suspend CoroutineScope.() -> Data<T>,
        onSuccess: (T) -> Unit = {},
        onError: (String) -> Unit = {}
    ) {
        // Forwards to the Data-returning launch and casts its untyped data to T before onSuccess.
        @Suppress("UNCHECKED_CAST")
        launch(request, { onSuccess(it as T) }, onError)
    }

    /**
     * A block that returns nothing, failures handed on as in [launchWithJob]; the error callbacks
     * are passed by name (onError, or catch).
     */
    @OverloadResolutionByLambdaReturnType
    @JvmName("launchRequestBlock")
    fun launchRequest(
        block: suspend CoroutineScope.() -> Unit,
        vararg byName: Unit,
        onError: (ApiException) -> Unit = {},
        catch: (ApiException) -> Unit = onError
    ): Job = launchWithJob(block, onError = catch)

    /** The LiveData saved in [handle] under [key] (see [createSavedStateLiveData]). */
    @Suppress("UNCHECKED_CAST")
    fun <T> savedLiveData(key: String, handle: SavedStateHandle, defaultValue: Any? = null): Lazy<MutableLiveData<T>> =
        createSavedStateLiveData(key, handle, defaultValue) as Lazy<MutableLiveData<T>>

    /**
     * Same as savedLiveData, with the default value typed as T.
     */
    fun <T> savedStateLiveData(key: String, handle: SavedStateHandle, defaultValue: T? = null): Lazy<MutableLiveData<T>> =
        savedLiveData<T>(key, handle, defaultValue)

    // recruit
    /** [launchRequest] under the name the recruiting view models call it by. */
    @OverloadResolutionByLambdaReturnType
    fun <T> request(
        block: suspend CoroutineScope.() -> Data<T>,
        success: (T) -> Unit = {},
        error: (String) -> Unit = {}
    ) = launchRequest(block, success, error)
}
