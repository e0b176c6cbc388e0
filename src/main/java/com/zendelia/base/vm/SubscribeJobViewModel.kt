/*
 * Loads and saves the user's job-subscription switch through CommonApi and publishes the results
 * as UnPeekLiveData. loadSwitchState reads whether the switch is shown and whether it defaults on.
 * loadSubscribeJobDetail reads the current subscription, copies it into the shared UserStateVM,
 * and raises an IM login event when the user is subscribed. saveSwitchState turns the subscription
 * on. The API instance is taken from the ServiceLocator map, or created and stored there.
 */
package com.zendelia.base.vm

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zendelia.base.api.CommonApi
import com.zendelia.base.bean.AutoSubscribeShowStateBean
import com.zendelia.base.bean.SubscribeJobDetailBean
import com.zendelia.base.utils.postLiveEvent
import com.zendelia.base.viewmodel.BaseViewModel
import locator.ServiceLocator
import app.http.HttpClientFactory
import app.core.BuryTracker
import viewmodel.DefaultViewModelOwner

@StabilityInferred(parameters = 0)
class SubscribeJobViewModel : BaseViewModel() {
    //api，优先取缓存的服务实例
    private val commonApi: CommonApi = run {
        var service: Any? = ServiceLocator.serviceMap[CommonApi::class.java]
        if (service == null) {
            service = HttpClientFactory.getRetrofit().create(CommonApi::class.java)
            ServiceLocator.serviceMap[CommonApi::class.java] = service
        }
        // This runs when the view model is constructed; the cast throws if the map holds an object
        // of another type under this key.
        service as CommonApi
    }

    /**
     * 订阅开关
     */
    val subscribeSwitchLiveData = UnPeekLiveData<Boolean>(false)

    /**
     * 是否显示该开关
     */
    val showSwitchLiveData = UnPeekLiveData<Boolean>(false)

    /**
     * 是否默认开启
     */
    val defaultSwitchLiveData = UnPeekLiveData<Boolean>(false)


    /**
     * 开关接口loading
     */
    val pendingLiveData = UnPeekLiveData<Boolean>(false)


    /**
     * 获取开关控制是否显示
     */
    fun loadSwitchState() {
        launchAndReturn({
            // When data() is null nothing is posted, so the switches keep their previous values,
            // which start as false.
            val data: AutoSubscribeShowStateBean? = commonApi.showUserSubscribeSwitchState().data()
            data?.let {
                showSwitchLiveData.postValue(it.showUserSubscribeSwitch ?: false)
                // Only an exact 1 counts as on, so 0, 2 or null all post false.
                defaultSwitchLiveData.postValue(it.subscribeDefaultSwitch == 1)
                if (it.showUserSubscribeSwitch == true){
                    // Only fires while the switch is shown; the second argument is "1" when it
                    // defaults on and "2" otherwise.
                    BuryTracker.reportButton("163007",if (it.subscribeDefaultSwitch == 1) "1" else "2")
                }
            }
        })
    }

    /**
     * 刷新用户订阅状态
     */
    fun refreshSwitchState() {
        loadSwitchState()
    }


    /**
     * 获取订阅职位详情
     */
    fun loadSubscribeJobDetail() {
        launchAndReturn({
            // If the response fails, failThrowException throws, so the rest of this block is
            // skipped and nothing is posted.
            val data: SubscribeJobDetailBean = commonApi.getSubscribeJobDetail(true).failThrowException().data
            val isSubscribe = data.subscribeSwitch == 1
            subscribeSwitchLiveData.postValue(isSubscribe)
            // Other screens read the same subscription value from the shared UserStateVM.
            userStateVM.subscribeSwitchLiveData.postValue(isSubscribe)
            if (isSubscribe) {
                //已订阅，通知立即登录IM
                postLiveEvent("imLoginRightNow", Unit)
            }
        })
    }

    //全局userStateViewModel
    private val userStateVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Every view model built from DefaultViewModelOwner's store gets the same UserStateVM. The
        // class lock stops concurrent first creation here and in WorkerFilterShareViewModel.
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(UserStateVM::class, { DefaultViewModelOwner.viewModelStore }, { factory }).value
        }
    }

    // recruit
    fun switchVisible() = showSwitchLiveData
    fun switchState() = defaultSwitchLiveData

    /** Turns the job subscription (type 1) on, as the publish screens' switch asked. */
    fun saveSwitchState() = launchAndReturn({ commonApi.switchSubJobSwitch(1, 1).failThrowException() })
    /**
     * Sends the same request as saveSwitchState: type 1, value 1.
     */
    fun submitSubscribe() = saveSwitchState()
}
