/*
 * Backs a top-placement screen: it loads an area for a job or worker and the top configuration,
 * and submits top requests for jobs or workers. Each result is published through LiveData that the
 * screen observes. Every network call goes through workerApi, which is built on first access and
 * shared through ServiceLocator's service cache. loadAreaInfo posts its list from inside launch,
 * while the request-based loaders set their values in success and failure callbacks, and failures
 * are shown as toasts.
 */
package com.zendelia.worker.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.common.ext.toMap
import com.zendelia.worker.api.WorkerApi
import com.zendelia.worker.entities.Citys
import com.zendelia.worker.entities.TopConfigBean
import com.zendelia.worker.entities.TopParam
import locator.ServiceLocator
import toast.toast

class TopJobViewModel : BaseViewModel() {
    private var cities: MutableLiveData<List<Citys>> = MutableLiveData()
    fun getCities(): MutableLiveData<List<Citys>> {
        return cities
    }


    /**
     * isJob picks the source. True queries the job's area using the id string. False converts
     * jobId to a Long, which is null when it is not numeric, and queries the worker's areas.
     * Either way the area is wrapped into a one-element Citys list.
     */
    fun loadAreaInfo(isJob: Boolean, jobId: String) {
        launch {
            if (isJob) {
                val info = workerApi.getJobAreaInfo(jobId).failThrowException()
                info.data?.let { dd ->
                    if (cities.value == null) {
                        // Only a load that finds cities still empty posts, so once a list is set
                        // later calls leave it unchanged. postValue delivers the list to the main
                        // thread, so observers receive it asynchronously.
                        cities.postValue(
                            dd.let {
                                mutableListOf(
                                    Citys(
                                        id = it.id,
                                        level = it.areaLevel,
                                        name = it.areaName,
                                        parentId = it.parentId
                                    )
                                )
                            }
                        )
                    }
                }
            } else {
                val infos =
                    workerApi.getWorkerAreaInfo(jobId.toLongOrNull()).failThrowException()

                // Only the first element of the returned list is used, and an empty or null list
                // posts nothing.
                infos.data?.let { dd ->
                    dd.getOrNull(0)?.let { areaInfo ->
                        if (cities.value == null) {
                            cities.postValue(
                                areaInfo.let {
                                    mutableListOf(
                                        Citys(
                                            id = it.id,
                                            level = it.areaLevel,
                                            name = it.areaName,
                                            parentId = it.parentId
                                        )
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    private val jobResult = MutableLiveData<Boolean>()
    fun getJobResult(): MutableLiveData<Boolean> {
        return jobResult
    }

    private val topConfig = MutableLiveData<TopConfigBean>()
    fun getTopConfig(): MutableLiveData<TopConfigBean> {
        return topConfig
    }

    fun loadTopConfig(isUpdate: Boolean) {
        request({
            // The flag is sent as an integer: isUpdate true sends 1 and false sends 0.
            workerApi.getTopConfig(
                if (isUpdate) {
                    1
                } else {
                    0
                }
            )
        }, {
            topConfig.value = it
        }, {
            "获取配置异常".toast()
        })
    }

    val workerApi: WorkerApi by lazy {
        createWorkerApi()
    }

    private val loading = MutableLiveData<Boolean>()
    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    fun loadTopJobs(param: TopParam) {
        request({
            workerApi.topJob(param.toMap() as Map<String, Any>)
        }, {
            jobResult.value = it
        }, {
            // On failure, loading is reset to false and the error value given to the callback is
            // shown as a toast.
            loading.value = false
            it.toast()
        })
    }

    fun loadTopWorkers(param: TopParam) {
        request({
            workerApi.topWorker(param.toMap() as Map<String, Any>)
        }, {
            // A successful worker submission is signalled by setting loading to true rather than
            // through jobResult, so the screen must observe loading to see it.
            loading.value = true
        }, {
            loading.value = false
            it.toast()
        })
    }

    companion object {
        // Reuses a cached service instance, creating and caching one on first use.
        private fun createWorkerApi(): WorkerApi {
            val cache = ServiceLocator
            var api = cache.services[WorkerApi::class.java]
            if (api == null) {
                api = ServiceLocator.retrofit.create(WorkerApi::class.java)
                cache.services[WorkerApi::class.java] = api
            }
            return api as WorkerApi
        }
    }
}
