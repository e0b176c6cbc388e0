/*
 * Loads the job subscription statistics and exposes them through one LiveData. loadStatistics
 * first checks login through a lazily resolved login object, then queries the HTTP API and posts
 * the returned data. Null is posted when not logged in, when the response is not successful, or
 * from the trailing block given to launchAndReturn. Both the API and the login object are looked
 * up by class in the service locator's hashtable, and are created and cached there on a miss, so
 * later lookups reuse the same instances.
 */
package com.zendelia.job.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.zendelia.base.api.ILoginData
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.job.api.HomeApi
import locator.getHashtable
import app.http.ApiException
import app.http.HttpClientFactory
import locator.ServiceLocator

@StabilityInferred(parameters = 0)
class JobViewModel : BaseViewModel() {

    /**
     * Starts as null, and null is also posted when logged out or on failure, so observers cannot
     * tell these cases apart.
     */
    private val statusData = MutableLiveData<Any?>(null)

    /**
     * 接口类
     */
    val homeApi: HomeApi by lazy {
        return@lazy createHomeApi()
    }

    /**
     * 登录鉴权类
     */
    private val loginData: ILoginData? by lazy {
        return@lazy createLoginData()
    }

    /**
     * 获取工作状态
     */
    fun getStatusData(): MutableLiveData<Any?> {
        return this.statusData
    }

    /**
     * 是否已登录
     */
    private fun isLoggedIn(): Boolean {
        // A null login object, from a failed resolution or a cached value of another type, counts
        // as logged out.
        return loginData?.isLogin() ?: false
    }

    /**
     * 获取工作状态
     */
    fun loadStatistics() {
        if (!isLoggedIn()) {
            getStatusData().postValue(null)
            return
        }
        launchAndReturn({
            homeApi.querySubscribeJobStatisticsInfo()
                .also { if (!it.isSuccess()) throw ApiException(it.code, it.message) }
                .data
                .also { getStatusData().postValue(it) }
        }) {
            getStatusData().postValue(null)
        }
    }

    /**
     * 接口实例
     */
    companion object {
        /**
         * 创建接口实例
         * @return 接口实例
         */
        private fun createHomeApi(): HomeApi {
            var api: HomeApi? = ServiceLocator.getHashtable()[HomeApi::class.java] as HomeApi?
            if (api == null) {
                api = HttpClientFactory.getRetrofit().create(HomeApi::class.java)
                ServiceLocator.getHashtable()[HomeApi::class.java] = api
            }
            return api!!
        }

        /**
         * 创建登录鉴权类
         * @return 登录鉴权类
         */
        private fun createLoginData(): ILoginData? {
            var api: Any? = getHashtable()[ILoginData::class.java]
            if (api == null) {
                api = ServiceLocator.registry.resolve(ILoginData::class.java)
                getHashtable()[ILoginData::class.java] = api
            }
            // as? yields null instead of throwing when the cached value is not an ILoginData.
            return api as? ILoginData
        }
    }
}
