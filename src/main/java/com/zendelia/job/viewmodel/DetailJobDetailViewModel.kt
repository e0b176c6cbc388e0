/*
 * Backs a job detail screen. loadJobDetail fetches the job and the caller's free-call right in
 * parallel, publishes both, fills the area and work-type fields of the incoming ToDetailParam from
 * the result and then calls loadJobList for recommendations. The call flow sends checkContact's
 * risk check into loadBossPhone, with fetchUserRights, checkFreeContact and freeCall as separate
 * calls. Service interfaces come from a shared class-keyed cache that creates each Retrofit proxy
 * on first use, and results reach the UI through LiveData plus one Compose int state for the
 * countdown.
 */
package com.zendelia.job.viewmodel

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.Utils
import com.zendelia.api.job.ToDetailParam
import com.zendelia.base.api.CommonApi
import com.zendelia.base.api.ILoginData
import com.zendelia.base.bean.BossContactBean
import com.zendelia.base.bean.JobDetail
import com.zendelia.base.bean.UserSimpleRightsMsgBean
import com.zendelia.base.bean.Worker
import com.zendelia.base.http.AdService
import com.zendelia.base.http.CallFeedBack
import com.zendelia.base.http.Data
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.base.vm.UserStateVM
import com.zendelia.common.ext.toMap
import com.zendelia.job.api.DetailApi
import com.zendelia.job.entities.JobItemData

import locator.providerCache

import locator.ServiceLocator

import app.http.HttpClientFactory

import app.storage.KvStore

import viewmodel.AppViewModelStores

import toast.ToastUtils

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * FROM_PAGE is read from the SavedStateHandle once, at construction, so later changes to the
 * handle are not seen.
 */
class DetailJobDetailViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    //当前访问页type
    val fromPage: Int? = savedStateHandle.get<Int>("FROM_PAGE")

    /**
     * callFeedBackApi and callFeedBack both come from createCallFeedBack, so they go through the
     * same ServiceLocator.hashTable lookup.
     */
    private val callFeedBackApi: CallFeedBack = createCallFeedBack()

    //详情数据
    val jobDetailLiveData = MutableLiveData<JobDetail?>()

    //职位列表
    val jobListLiveData = MutableLiveData<List<JobItemData>?>()

    //boss电话号码
    val bossContactLiveData = MutableLiveData<BossContactBean?>()

    //是否免费拨打
    val freeContactLiveData = MutableLiveData(false)

    //当前列表区域参数
    var areaParam: ToDetailParam? = null

    //个性化推荐
    var personaliseRecommend: Boolean = true

    private val commonApi by lazy { createCommonApi() }

    /**
     * May be null when the container gives nothing that casts to ILoginData, and isLogin then
     * returns false.
     */
    private val loginData by lazy { resolveLoginData() }

    private val callFeedBack by lazy { createCallFeedBack() }

    init {
        // Read once per ViewModel, defaulting to true; when false, loadJobList returns before any
        // request, so changing the stored flag affects only ViewModels created afterwards.
        personaliseRecommend = KvStore.getBoolean("personalise_recommend", true)
    }

    // 全局共享的用户状态 ViewModel
    private val userStateVm: UserStateVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The instance comes from the app-wide store in AppViewModelStores, so
        // subscribeSwitchLiveData posted here is seen by every screen sharing that store, not only
        // this one.
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(UserStateVM::class, { AppViewModelStores.viewModelStore() }, { factory }).value
        }
    }

    //工牌数据更新
    val workerCardLiveData = MutableLiveData<Worker?>()

    //订阅开关回显更新
    val subscribeLiveData = MutableLiveData<Any?>()

    //错误消息更新
    val errorLiveData = MutableLiveData<String?>()

    //“计时器”页码
    val pageIndexState = mutableIntStateOf(3)

    //判断是否登录
    private fun isLogin(): Boolean = loginData?.isLogin() == true

    //加载工牌数据
    fun loadWorkerCard() {
        launch {
            // postValue is used because the coroutine may not run on the main thread, and
            // postValue may be called from any thread.
            workerCardLiveData.postValue(commonApi.getWorkerCard().failThrowException().data())
        }
    }

    //请求打电话的权益信息
    fun fetchUserRights(result: (UserSimpleRightsMsgBean) -> Unit) {
        request({
            callFeedBackApi.userSimpleRightsMsg(1)
        }, {
            result.invoke(it)
        })
    }

    //校验是否有免费拨打一次的权益
    fun checkFreeContact(result: (Boolean) -> Unit) {
        // With the free-call feature closed, the callback gets false straight away and no request
        // is made.
        if (CommonUtils.isFreeCallOpen()) {
            request({
                callFeedBackApi.getFreeCall(1)
            }, {
                result.invoke(it)
            }, {
                result.invoke(false)
            })
        } else {
            result.invoke(false)
        }
    }

    //加载订阅开关数据
    fun loadSubscribeSwitch() {
        launchWithJob({
            val data =
                callFeedBackApi.getSubscribeJobDetail(false).failThrowException().data
            // A missing switch counts as 0, so only a value of exactly 1 posts true.
            val subscribeSwitch = data.subscribeSwitch ?: 0
            userStateVm.subscribeSwitchLiveData.postValue(subscribeSwitch == 1)
        }, onSuccess = {})
    }

    //加载电话号码
    fun loadBossPhone(id: String) {
        request({
            callFeedBackApi.getBossPhone(id)
        }, {
            bossContactLiveData.value = it
        }, {
            // On failure an empty BossContactBean is still set, so observers always get a value
            // after each call.
            bossContactLiveData.value = BossContactBean()
            ToastUtils.show(it)
        })
    }

    //免费拨打电话
    fun freeCall(jobId: Long, result: (String) -> Unit) {
        request({
            callFeedBackApi.freeCall(1, jobId)
        }, {
            result.invoke(it)
        }, {
            ToastUtils.show(it)
        })
    }

    //开始倒数
    fun loadPages(pageIndex: Int = 3) {
        launch {
            flow {
                // With the default 3 this emits 3, 2, 1, 0 one second apart, ending on 0. A
                // negative start emits nothing and leaves pageIndexState unchanged.
                for (index in pageIndex downTo 0 step 1) {
                    emit(index)
                    delay(1000)
                }
            }
                .catch {
                }
                .collect {
                    pageIndexState.intValue = it
                }
        }
    }

    fun loadJobDetail(param: ToDetailParam?) {
        // Both requests are started before either is awaited, so they run at the same time.
        request({ //请求Detail和免费次数接口
            val detail: Deferred<Data<JobDetail>> = async {
                val detailApi = (ServiceLocator.hashTable[DetailApi::class.java]
                    ?: HttpClientFactory.retrofit.create(DetailApi::class.java).also {
                        ServiceLocator.hashTable[DetailApi::class.java] = it
                    }) as DetailApi
                // A null param or id sends an empty string as the id.
                detailApi.getDetailAsync(param?.recruitInfoId ?: "")
            }
            //异步请求是否有免费拨打次数
            val oneFree: Deferred<Boolean> = async {
                // A logged-out user gets false without a rights request.
                if (!isLogin()) {
                    return@async false
                }
                (callFeedBack.userSimpleRightsMsg(1).data?.contactCountTotal
                    ?: 0) > 0
            }
            //等待异步请求完成
            val freeContact = oneFree.await()
            // freeContactLiveData is set on Main before the detail is returned, so when the
            // success callback calls loadJobList its request reads the updated value.
            withContext(Dispatchers.Main) {
                freeContactLiveData.value = freeContact
            }
            val data: Data<JobDetail> = detail.await()
            data.data?.isShowFreeContact = freeContact
            data
        }, {
            jobDetailLiveData.value = it
            // A null param skips this and areaParam becomes null. With cityAreaId 1201 it sets
            // areaId "1201" and areaLevel "1". With no city it falls back to the province id and
            // level "0", and if that is missing too areaId becomes "".
            param?.apply {
                val areaId = it?.cityAreaId?.toString() ?: ""
                if (areaId.isEmpty()) {
                    this.areaId = it?.provinceAreaId?.toString() ?: ""
                    this.areaLevel = "0"
                } else {
                    this.areaId = areaId
                    this.areaLevel = "1"
                }
                // A missing list becomes an empty list, so workTypeIds is never left null here.
                this.workTypeIds = it?.workTypeIdList?.toMutableList() ?: arrayListOf()
            }
            areaParam = param
            loadJobList(areaParam)
        }, { error ->
            jobDetailLiveData.value = null
            errorLiveData.value = error
        })
    }

    //根据职位数据获取推荐职位列表
    fun loadJobList(param: ToDetailParam?) {
        if (!personaliseRecommend) return
        request({
            val detailApi = (ServiceLocator.hashTable[DetailApi::class.java]
                ?: HttpClientFactory.retrofit.create(DetailApi::class.java).also {
                    ServiceLocator.hashTable[DetailApi::class.java] = it
                }) as DetailApi
            // A null param sends an empty map. Each returned item copies the current
            // freeContactLiveData value, which may be null if it was never set.
            detailApi.getJobListAsync((param?.toMap() ?: hashMapOf<String, Any>()) as Map<String, Any>).also {
                it.data?.forEach { bean ->
                    bean.isShowFreeContact = freeContactLiveData.value
                }
            }
        }, {
            // Copying into a new list gives observers a separate list object on each load.
            jobListLiveData.value = it?.toMutableList()
        }, {})
    }

    //联系老板前的账号校验结果(code, msg)：667、668 需先实名认证
    val contactResult = MutableLiveData<Pair<Int, String>>()

    //联系老板前校验账号风险，通过后获取老板电话
    fun checkContact(id: String) {
        // A response code of 0 counts as passed and starts a separate loadBossPhone request. Any
        // other code goes to contactResult with its message.
        launchAndReturn({
            val adService = (ServiceLocator.hashTable[AdService::class.java]
                ?: HttpClientFactory.retrofit.create(AdService::class.java).also {
                    ServiceLocator.hashTable[AdService::class.java] = it
                }) as AdService
            val response = adService.checkAccountRisk()
            // Only a failed check is handed to the page; a passed one goes on to the phone.
            if (response.code == 0) loadBossPhone(id) else contactResult.postValue(response.code to response.msg())
        }, onError = { ToastUtils.show(it) })
    }

    /**
     * Each factory looks up the interface class in a cache first. On a miss it creates the proxy
     * and stores it, so later calls for that class reuse the stored object.
     */
    companion object {

        private fun createCommonApi(): CommonApi {
            return (ServiceLocator.hashTable[CommonApi::class.java]
                ?: HttpClientFactory.retrofit.create(CommonApi::class.java).also {
                    ServiceLocator.hashTable[CommonApi::class.java] = it
                }) as CommonApi
        }

        fun createCallFeedBack(): CallFeedBack {
            return (ServiceLocator.hashTable[CallFeedBack::class.java]
                ?: HttpClientFactory.retrofit.create(CallFeedBack::class.java).also {
                    ServiceLocator.hashTable[CallFeedBack::class.java] = it
                }) as CallFeedBack
        }

        private fun resolveLoginData(): ILoginData? {
            // The as? cast returns null instead of throwing when the cached or resolved object is
            // not an ILoginData.
            return (providerCache[ILoginData::class.java] ?: ServiceLocator.getContainer().resolve(ILoginData::class.java).also {
                providerCache[ILoginData::class.java] = it
            }) as? ILoginData
        }
    }
}
