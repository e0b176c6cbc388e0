/*
 * Holds the state for the job-subscription settings screen and sends its edits to JobApi. Each
 * edit method (work types, areas, switches, push time, applying a suggested change) sends its
 * request and then calls fetchSubscribeDetail. That method is the single path that refreshes
 * subscribeDetailLiveData, the classification and work-type lists, and the switch state. Later
 * edits read subscribeDetailLiveData.value as the current subscription, so they rely on a prior
 * fetch. Prompts and success signals go out through UnPeekLiveData fields.
 */
package com.zendelia.main.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.Utils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zendelia.base.bean.Areas
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.bean.SubscribeJobDetailBean
import com.zendelia.base.bean.SubscribePushCountBean
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.base.vm.UserStateVM
import com.zendelia.main.api.JobApi
import com.zendelia.main.api.VipCenterApi
import com.zendelia.main.entities.SubscribeChangeData

import app.http.HttpClientFactory
import locator.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import app.storage.StorageKeys
import viewmodel.AppViewModelStores
import toast.ToastUtils

/**
 *订阅配置详情
 */
class SubscribeJobVM :BaseViewModel(){

    /**
     * 用户状态ViewModel
     */
    private val userStateVM: Lazy<UserStateVM> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The instance comes from the store returned by AppViewModelStores rather than this
        // ViewModel's owner, so switch updates posted to it reach every observer of that shared
        // instance.
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(UserStateVM::class, { AppViewModelStores.getViewModelStore() }, { factory }).value
        }
    }

    private fun getUserStateVM(): UserStateVM{
        return userStateVM.value
    }

    //先从缓存中取接口实例，没有则创建并缓存
    private val vipCenterApi: VipCenterApi = run {
        // Retrofit services are cached by interface class in ServiceLocator, so each API interface
        // is created once and reused by later ViewModels.
        var service = ServiceLocator.services[VipCenterApi::class.java]
        if (service == null) {
            service = HttpClientFactory.getRetrofit().create(VipCenterApi::class.java)
            ServiceLocator.services[VipCenterApi::class.java] = service
        }
        service as VipCenterApi
    }
    private val jobApi: JobApi = run {
        var service = ServiceLocator.services[JobApi::class.java]
        if (service == null) {
            service = HttpClientFactory.getRetrofit().create(JobApi::class.java)
            ServiceLocator.services[JobApi::class.java] = service
        }
        service as JobApi
    }

    //总开关是否开启
    val switchLiveData = UnPeekLiveData<Boolean>()
    val areaPromptLiveData = UnPeekLiveData<Unit?>()

    //操作成功
    val successLiveData = UnPeekLiveData<Unit?>()

    /**
     * Starts as null and is reset to null when a detail fetch fails, so readers of its value must
     * handle a missing subscription.
     */
    val subscribeDetailLiveData = MutableLiveData<SubscribeJobDetailBean?>(null)

    /**
     * Rebuilt by setWorkTypes on every detail fetch and holds one entry per distinct
     * classification, or five fixed names when there are no work types.
     */
    var classifications = mutableStateListOf<String?>()

    var workTypeList = mutableStateListOf<JobTypeBean>()

    val pushCountLiveData = MutableLiveData<SubscribePushCountBean?>()

    /**
     * 订阅信息改动
     */
    val subscribeChangeLiveData = UnPeekLiveData<SubscribeChangeData>()

    //开通vip提醒框
    val vipPromptLiveData = UnPeekLiveData<Unit?>()

    /**
     * Kept so refreshRechargeWindow can cancel an earlier request before it posts a stale result.
     */
    var rechargeJob:Job? = null

    var updateWorkTypeJob:Job? = null
    /**
     * 更新工种分类
     */
    fun updateWorkTypes(list:ArrayList<JobTypeBean>){
        // The new selection is merged with the current subscription and sent as one id set, so
        // adding types never drops existing ones. The caller's list is also extended in place.
        launch ({
            val ids = HashSet<Int>()
            val li = subscribeDetailLiveData.value?.workTypeList
            if(null != li){
                list.addAll(li)
            }
            for(position in list){
                // Ids are collected in a HashSet, so a type already subscribed is sent only once,
                // and null ids are sent as 0.
                ids.add(position.id ?: 0)
            }
            val map = HashMap<String,Any>()
            map["workTypeIds"] = ids
            val result = jobApi.updateWorkType(map).failThrowException().data
            // A success signal is posted only when the server reports openFlag true, but the
            // detail is refreshed in every case that reaches this point.
            if(result?.openFlag == true){
                successLiveData.postValue(Unit)
            }
            fetchSubscribeDetail()
        })
    }

    /**
     * 获取订阅推送次数
     */
    fun fetchPushCount(){
        launchRequest ({
            val result = jobApi.checkPushCountInfo().failThrowException().data
            pushCountLiveData.postValue(result)
        },onError = {
            pushCountLiveData.postValue(null)
        })
    }

    /**
     * 判断是否超调禁止推送
     */
    fun isPushLimitReached(bean: SubscribePushCountBean?): Boolean{
        // A missing count or a VIP user is never treated as over the limit.
        if(null == bean){
            return false
        }
        if(bean.vipFlag == true){
            return false
        }
        return bean.remainingCanPushCount ?: 0 <= 0
    }

    /**
     * 刷新充值窗口
     */
    fun refreshRechargeWindow(){
        //1.先取消当前正在执行的任务
        rechargeJob?.cancel()
        //2.运行新的任务
        val shown = StorageKeys.isSubInfoChangeGuideShown()
        // The previous request is cancelled even when the guide was already shown, so in that case
        // no change suggestion is posted at all.
        if(!shown){
            rechargeJob = launch ({
                val result = jobApi.rechargeSteerWindow().failThrowException().data
                subscribeChangeLiveData.postValue(result)
            })
        }
    }

    /**
     * 选择工种分类
     */
    fun selectWorkTypeClassification(workType: JobTypeBean){
        launch ({
            // Collects every subscribed type that shares the tapped type's classification, so one
            // tap removes the whole group.
            val removedList = subscribeDetailLiveData.value?.workTypeList?.filter {
                it.classification == workType.classification
            }
            //判空
            if(null == removedList || removedList.isEmpty()){
                // If nothing matches, no request is sent and the detail is not refreshed.
                return@launch
            }
            //计算剩余id
            val ids = HashSet<Int>()
            val li = subscribeDetailLiveData.value?.workTypeList
            if(null != li){
                for(position in li){
                    // The removed items are the same instances taken from this list, so they can
                    // be matched directly. For example, with ids 1 and 2 under one classification
                    // and id 3 under another, removing the first group sends {3}.
                    if(removedList.contains(position).not()){
                        ids.add(position.id ?: 0)
                    }
                }
            }
            val map = HashMap<String,Any>()
            map["workTypeIds"] = ids
            jobApi.updateWorkType(map).failThrowException()
            //执行成功，显示删除成功
            withContext(Dispatchers.Main){
                ToastUtils.show("删除成功")
            }
            fetchSubscribeDetail()
        })
    }

    /**
     * 根据classification进行去重
     */
    fun distinctByClassification(list: ArrayList<JobTypeBean>?): ArrayList<JobTypeBean>? {
        if(null == list) return null
        val newList = ArrayList<JobTypeBean>()
        val map = HashMap<String,JobTypeBean>()
        for(position in list){
            // A null classification shares the "" key. The last item seen for a key wins, and
            // HashMap iteration does not keep the input order. For example, [id1 "A", id2 "A", id3
            // null] yields the entries id2 and id3 in no fixed order.
            val key = position.classification ?: ""
            map[key] = position
        }
        //转为集合
        for(newPosition in map.values){
            newList.add(newPosition)
        }
        return newList
    }

    /**
     * 获取和刷新订阅信息
     */
    fun fetchSubscribeDetail(isGuest:Boolean = false){
        launchRequest({
            val result = jobApi.getSubscribeJobDetail(isGuest).failThrowException()
            subscribeDetailLiveData.postValue(result.data)
            setWorkTypes(result.data.workTypeList)
            //跳转页面，是否显示提示框
            if(isGuest){
                if(result.data.subscribeSwitch == 1){
                    if(result.data.oldSubscribeSwitch == 1){
                        if(!result.data.vipFlag){
                            vipPromptLiveData.postValue(Unit)
                        }
                    }else{
                        successLiveData.postValue(Unit)
                    }
                }else{
                    if(result.data.workTypeList.isNullOrEmpty().not()){
                        if(result.data.areaList.isNullOrEmpty()){
                            areaPromptLiveData.postValue(Unit)
                        }
                    }else{
                        areaPromptLiveData.postValue(Unit)
                    }
                }
            }
            switchLiveData.postValue(result.data.subscribeSwitch == 1)
            // The same on/off value is pushed to the shared UserStateVM so screens outside this
            // ViewModel see the switch state.
            getUserStateVM().subscribeSwitchLiveData.postValue(result.data.subscribeSwitch == 1)
        },onError = {
            subscribeDetailLiveData.postValue(null)
            setWorkTypes(null)
        })
    }

    /**
     * 更新订阅工作区域
     */
    fun updateAreas(areas: List<Areas>){
        launch ({
            val ids = ArrayList<Int>()
            for(position in areas){
                // Areas with a null id are skipped, unlike work types, which send 0 for a null id.
                position.id?.let {
                    ids.add(it.toInt())
                }
            }
            val map = HashMap<String,Any>()
            map["areaIds"] = ids
            val result = jobApi.updateSubJobArea(map).failThrowException().data
            if(result?.openFlag == true){
                successLiveData.postValue(Unit)
            }
            fetchSubscribeDetail()
        })
    }

    /**
     * 应用订阅信息改变
     */
    fun syncSubscribeChange(){
        launch ({
            // Applies the suggestion last posted by refreshRechargeWindow. Areas are sent before
            // work types, each only when non-empty, and the detail is refreshed after both.
            subscribeChangeLiveData.value?.areaList?.apply {
                if(this.isNullOrEmpty().not()){
                    val areaIds = ArrayList<Int>()
                    for(position in this){
                        position.id?.let {
                            areaIds.add(it.toInt())
                        }
                    }
                    val map = HashMap<String,Any>()
                    map["areaIds"] = areaIds
                    jobApi.updateSubJobArea(map).failThrowException()
                }
            }
            subscribeChangeLiveData.value?.workTypeList?.apply {
                if(this.isNullOrEmpty().not()){
                    val newWorkTypeIds = HashSet<Int>()
                    for(position in this){
                        newWorkTypeIds.add(position.id ?: 0)
                    }
                    val map = HashMap<String,Any>()
                    map["workTypeIds"] = newWorkTypeIds
                    jobApi.updateWorkType(map).failThrowException()
                }
            }
            fetchSubscribeDetail()
        })
    }

    /**
     * 切换短信通知
     */
    fun toggleSmsSwitch(){
        launch ({
            // Type 1 is the SMS switch and is flipped from the current detail. When no detail is
            // loaded, this sends 1.
            jobApi.switchSubJobSwitch(1,if(subscribeDetailLiveData.value?.smsSwitch == 1)  0 else 1).failThrowException()
            fetchSubscribeDetail()
        })
    }

    /**
     * 切换是否订阅
     *
     * @param isOpen 是否开启订阅
     */
    fun switchSubscribeSwitch(isOpen:Boolean){
        launch ({
            // Type 2 is the main subscribe switch. A success signal follows only when it is turned
            // on.
            jobApi.switchSubJobSwitch(2,if(isOpen)  1 else 0).failThrowException()
            fetchSubscribeDetail()
            if(isOpen){
                successLiveData.postValue(Unit)
            }
        })
    }

    fun setWorkTypes(data:ArrayList<JobTypeBean>?){
        // Both lists are cleared first, so a null or failed fetch leaves only the fallback
        // classifications and no work types.
        classifications.clear()
        workTypeList.clear()
        val subList = distinctByClassification(data)

        if(null != subList){
            workTypeList.addAll(subList)
        }


        // Each entry of workTypeList here is the single representative of its classification, so
        // the two lists stay index-aligned.
        if(subList.isNullOrEmpty().not()){
            val categories = ArrayList<String?>()
            for(position in subList!!){
                categories.add(position.classification)
            }
            classifications.addAll(categories)
        }else{
            val categories = ArrayList<String?>()
            categories.add("防水工")
            categories.add("质量员")
            categories.add("焊工")
            categories.add("汽车工")
            categories.add("住家保姆")
            classifications.addAll(categories)
        }
    }

    //修改订阅推送时间
    fun updateSubscribePushTime(str: String){
        // Cancelling the previous job means that when the push time changes quickly, only the
        // latest request can refresh the detail.
        updateWorkTypeJob?.cancel()

        // Unlike the other edits, a failure here is shown to the user as a toast with the error
        // message.
        updateWorkTypeJob = launchRequest ({
            jobApi.updateSubscribePushTime(str).failThrowException()
            fetchSubscribeDetail()
        },onError = {
            ToastUtils.show(it.message)
        })



    }

}
