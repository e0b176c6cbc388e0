/*
 * Holds the state for a welfare screen backed by WelfareApi. Each load or action method passes
 * three blocks to launchRequest: a request, a handler that publishes the response into the
 * matching MutableLiveData, and a handler that shows the error as a toast. The API instance is
 * resolved once in init from a class-keyed cache in ServiceLocator. loadMarketingTaskList is the
 * only method that reshapes data: it separates the rule-type-6 task from the daily list, pads that
 * task's avatars, and derives the task tabs and the finished flag. No method reads state set by
 * another, so the methods can be called in any order.
 */
package com.zendelia.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.WelfareApi
import com.zendelia.main.entities.GoldUserInfoData
import com.zendelia.main.entities.HeadImg
import com.zendelia.main.entities.SignInSwitchConfigData
import com.zendelia.main.entities.TaskItem
import locator.ServiceLocator
import toast.ToastUtils
import welfare.TaskType

class WelfareViewModel: BaseViewModel() {
    /**
     * Set once in init, and every request method below goes through this instance.
     */
    val api: WelfareApi

    init {
        // Reuse the cached service instance, or create one and cache it
        var service = ServiceLocator.services[WelfareApi::class.java]
        if (service == null) {
            service = ServiceLocator.retrofit.create(WelfareApi::class.java)
            ServiceLocator.services[WelfareApi::class.java] = service
        }
        api = service as WelfareApi
    }
    
    val rewardsConfigLoginList = MutableLiveData<List<com.zendelia.main.entities.RewardsConfigListData>>()
    
    val signInSwitchConfig = MutableLiveData<SignInSwitchConfigData?>()
    
    val goldUserInfo = MutableLiveData<GoldUserInfoData?>()
    
    /**
     * Like exchangeResult, this is only ever set to true in this class, so a failed request leaves
     * it unchanged and shows a toast instead.
     */
    val signInResult = MutableLiveData<Boolean>()
    
    val exchangeResult = MutableLiveData<Boolean>()
    
    val regularTaskList = MutableLiveData<List<TaskItem>?>()
    
    val dailyTaskList = MutableLiveData<List<TaskItem>?>()
    
    /**
     * Holds the first daily task with rule type 6, or null when the response has none.
     */
    val taskItem = MutableLiveData<TaskItem?>()
    
    val regularTasksFinished = MutableLiveData<Boolean>()
    
    val taskTypes = MutableLiveData<List<TaskType>?>()

    fun loadGoldUserInfo() {
        launchRequest({
            api.getGoldUserInfo().failThrowException()
        }, {
            goldUserInfo.value = it
        }, {
            ToastUtils.show(it)
        })
    }
    
    fun loadMarketingTaskList() {
        launchRequest({
            api.getMarketingTaskList().failThrowException()
        }, {
            val dailyTaskList = it.dailyTaskList
            // Tasks with rule type 6 are split out of the daily list and published separately
            val dailyTask = dailyTaskList.firstOrNull { it.taskRuleType == 6 }
            // This removes every rule-type-6 task, so any beyond the first appear in neither
            // taskItem nor dailyTaskList.
            val dailyTaskListWithoutDailyTask = dailyTaskList.filter { it.taskRuleType != 6 }
            dailyTask?.also { taskInfo ->
                taskInfo.headImgList?.also { headImgList ->
                    if (headImgList.isNotEmpty()) {
                        // Pad the avatar list with placeholders up to the target count
                        val needDummy = (taskInfo.targetValue ?: 0) - headImgList.size
                        val updatedHeadImgList = ArrayList<HeadImg>(taskInfo.targetValue ?: 0)
                        updatedHeadImgList.addAll(headImgList)
                        for (i in 0 until needDummy.coerceAtLeast(0)) {
                            updatedHeadImgList.add(HeadImg())
                        }
                        // Replaces the list on the task object itself, so the padded list is what
                        // taskItem publishes.
                        taskInfo.headImgList = updatedHeadImgList
                    }
                }
            }
            taskItem.value = dailyTask
            regularTaskList.value = it.regularTaskList
            this@WelfareViewModel.dailyTaskList.value = dailyTaskListWithoutDailyTask
            // Daily is added before regular, so the tab order is fixed, and a section with no
            // tasks gets no entry.
            val taskTypes = arrayListOf<TaskType>().apply {
                if (dailyTaskListWithoutDailyTask.isNotEmpty()) add(TaskType.DAILY)
                if (it.regularTaskList.isNotEmpty()) add(TaskType.REGULAR)
            }
            // When at least one section exists, regularTasksFinished is false whatever the task
            // statuses are. When there is none, it is true only if no rule-type-6 task came back
            // either.
            if (taskTypes.isNotEmpty()) {
                val notFinished = it.regularTaskList.any { it.actualTaskStatus != 1 }
                this@WelfareViewModel.taskTypes.value = if (notFinished) taskTypes else taskTypes.toList()
                this@WelfareViewModel.regularTasksFinished.value = false
            } else {
                this@WelfareViewModel.regularTasksFinished.value = dailyTask == null
            }
        }, {
            ToastUtils.show(it)
        })
    }
    
    fun loadRewardsConfigLoginList() {
        launchRequest({
            api.getRewardsConfigLoginList().failThrowException()
        }, {
            rewardsConfigLoginList.value = it
        }, {
            ToastUtils.show(it)
        })
    }
    
    fun loadSignInSwitchConfig() {
        launchRequest({
            api.getSignInSwitchConfig().failThrowException()
        }, {
            signInSwitchConfig.value = it
        }, {
            ToastUtils.show(it)
        })
    }
    
    fun signIn(
        configSignInId: Int,
        sourceSignInType: Int,
    ) {
        launchRequest({
            // Sends both ids as a map under these exact keys.
            api.signIn(
                mapOf(
                    "configSignInId" to configSignInId,
                    "sourceSignInType" to sourceSignInType
                )
            ).failThrowException()
        }, {
            signInResult.value = true
        }, {
            ToastUtils.show(it)
        })
    }
    
    fun exchangeWorkBean(workBean: Int) {
        launchRequest({
            api.exchangeWorkBean(
                mapOf(
                    "workBean" to workBean
                )
            ).failThrowException()
        }, {
            exchangeResult.value = true
        }, {
            ToastUtils.show(it)
        })
    }
}
