/*
 * Requests the job type list once when the view model is built and publishes it through
 * jobTypeData. It also tracks a step value that moves from 0 to 1 on the first toggleStep call and
 * to 2 on every later one. flagData starts false, and nothing in this class changes it.
 */
package com.zendelia.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.http.HttpClientFactory
import locator.ServiceLocator
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.user.api.MineApi

class BossVipBuyViewModel : BaseViewModel() {

    private val mineApiLazy by lazy { provideMineApi() }
    val mineApi get() = mineApiLazy

    private var firstLoad: Boolean = true

    private val stepLiveData = MutableLiveData(0)
    val stepData: LiveData<Int> get() = stepLiveData

    init {
        loadJobTypes()
    }

    private val flagLiveData = MutableLiveData(false)
    val flagData get() = flagLiveData

    private val jobTypeLiveData = UnPeekLiveData<List<JobTypeBean>?>()
    val jobTypeData get() = jobTypeLiveData

    private fun provideMineApi(): MineApi {
        return (ServiceLocator.hashtable[MineApi::class.java] ?: HttpClientFactory.retrofit.create(MineApi::class.java).also {
            ServiceLocator.hashtable[MineApi::class.java] = it
        }) as MineApi
    }

    fun loadJobTypes() {
        launch({
            // Errors thrown by failThrowException go to launch's handling, and jobTypeData is then
            // left unposted.
            val data = mineApi.checkCustomerJobTypeInfo().failThrowException().data
            jobTypeData.postValue(data?.workTypeList)
        })

    }

    /**
     * Only the first call posts 1, for example 0→1. Every later call posts 2, so repeated calls
     * keep the step at 2.
     */
    fun toggleStep() {
        if (firstLoad) {
            firstLoad = false
            stepLiveData.postValue(1)
        } else {
            stepLiveData.postValue(2)
        }
    }

}
