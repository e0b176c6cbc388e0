/*
 * Loads a user's job-subscription detail and exposes it through LiveData and Compose state, and
 * sends area, work-type and switch changes back through a repository. Each write runs inside
 * launchRequest and uses failThrowException, so a failed response skips the rest of that block.
 * After a successful write it calls getSubscribeJobDetail, which refreshes jobDetailLive and
 * rebuilds the work-type lists. switchSms, addWorkType and deleteWorkType read
 * jobDetailLive.value, so they rely on a detail that was loaded earlier.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zendelia.base.bean.Areas
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.bean.SubscribeJobDetailBean
import com.zendelia.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppGlobals
import unnamed.SubscribeJobRepo
import toast.ToastUtils
import unnamed.VipRepo

class SubscribeJobVM : BaseViewModel() {
    private val vipRepo = AppGlobals.apiFactory().createService(VipRepo::class.java)
    private val subscribeJobRepo =
        AppGlobals.apiFactory().createService(SubscribeJobRepo::class.java)

    var isVip = mutableStateOf(false)
        private set
    val subscribeResultLive = MutableLiveData<Boolean>()
    val jobDetailLive = MutableLiveData<SubscribeJobDetailBean?>(null)
    var classificationNames = mutableStateListOf<String>()
        private set
    var workTypes = mutableStateListOf<JobTypeBean>()
        private set
    val subJobSwitchLive = MutableLiveData<Boolean>()
    val rangeNotifyLimitLive = UnPeekLiveData<Boolean>()

    /**
     * When checkSubscribe is true, the detail also drives signals. If the switch is on,
     * subJobSwitchLive gets true, and subscribeResultLive gets true only when oldSubscribeSwitch
     * was not 1. If the switch is off, subscribeResultLive gets false when either list is empty;
     * when both have entries nothing is posted. On error the detail is cleared, which brings back
     * the default names.
     */
    fun getSubscribeJobDetail(checkSubscribe: Boolean = false) {
        launchRequest({
            subscribeJobRepo.getSubscribeJobDetail(checkSubscribe).failThrowException().let {
                jobDetailLive.postValue(it.data)
                updateWorkTypeList(it.data.workTypeList)
                if (checkSubscribe) {
                    if (it.data.subscribeSwitch == 1) {
                        subJobSwitchLive.postValue(true)
                        if (it.data.oldSubscribeSwitch != 1) {
                            subscribeResultLive.postValue(true)
                        }
                    } else {
                        if (it.data.workTypeList.isNullOrEmpty()) {
                            subscribeResultLive.postValue(false)
                        } else {
                            if (it.data.areaList.isNullOrEmpty()) {
                                subscribeResultLive.postValue(false)

                            }
                        }
                    }

                }
            }
        }, onError = {
            jobDetailLive.postValue(null)
            updateWorkTypeList(null)
        })
    }

    fun saveAreas(areas: List<Areas>) {
        launchRequest({
            // Areas with a null id are dropped before the ids are sent.
            areas.mapNotNull { area ->
                area.id?.toInt()
            }.let { areaIds ->
                subscribeJobRepo.saveAreas(
                    HashMap<String, Any>().apply {
                        put("areaIds", areaIds)
                    }).failThrowException().data.let {
                    if (it?.success == true) {
                        subscribeResultLive.postValue(true)
                    }
                }
                // The refresh runs even when success is not true; it is skipped only when the save
                // throws.
                getSubscribeJobDetail()
            }
        })
    }

    fun switchSms() {
        launchRequest({
            // Any value other than 1, including a missing detail, counts as 0, so xor 1 flips it:
            // 1 sends 0, and 0 or null sends 1.
            val smsSwitch = if (jobDetailLive.value?.smsSwitch == 1) 1 else 0
            // The first argument picks the switch: 1 for SMS here and 2 in switchSubJob.
            subscribeJobRepo.updateSwitch(1, smsSwitch xor 1).failThrowException()
            getSubscribeJobDetail()
        })
    }

    fun switchSubJob(enable: Boolean) {
        launchRequest({
            subscribeJobRepo.updateSwitch(2, if (enable) 1 else 0).failThrowException()
            getSubscribeJobDetail()
            if (enable) {
                subscribeResultLive.postValue(true)
            }
        })
    }

    /**
     * Both lists are cleared and rebuilt. When no work types remain, workTypes stays empty and
     * classificationNames falls back to the fixed default names.
     */
    fun updateWorkTypeList(workTypeList: ArrayList<JobTypeBean>?) {
        classificationNames.clear()
        workTypes.clear()
        distinctByClassification(workTypeList)?.let { workTypes.addAll(it) }

        if (workTypes.isNullOrEmpty()) {
            // Default suggestions shown when no work type is subscribed
            val names: ArrayList<String> = ArrayList()
            names.add("防水工")
            names.add("质量员")
            names.add("焊工")
            names.add("汽车工")
            names.add("住家保姆")
            classificationNames.addAll(names)
        } else {
            classificationNames.addAll(workTypes.map { jobTypeBean ->
                jobTypeBean.classification
            })
        }
    }

    fun addWorkType(workTypes: ArrayList<JobTypeBean>) {
        launchRequest({
            // This adds the already subscribed types to the caller's own list, so the caller sees
            // its argument change and the saved set is the union.
            jobDetailLive.value?.workTypeList?.let { workTypeList ->
                workTypes.addAll(workTypeList)
            }
            // A null id becomes 0, and toHashSet drops repeated ids: new ids 3 and 5 plus existing
            // ids 5 and 7 send {3, 5, 7}.
            workTypes.map { jobTypeBean: JobTypeBean ->
                jobTypeBean.id ?: 0
            }.toHashSet().let { workTypeIds ->
                subscribeJobRepo.saveWorkTypes(
                    HashMap<String, Any>().apply {
                        put("workTypeIds", workTypeIds)
                    }).failThrowException().data?.let {
                    if (it.success == true) {
                        subscribeResultLive.postValue(true)
                    }
                }
                getSubscribeJobDetail()
            }
        })
    }

    // Keeps one entry per classification; a later entry replaces an earlier one
    fun distinctByClassification(workTypeList: ArrayList<JobTypeBean>?): ArrayList<JobTypeBean>? {
        workTypeList ?: return null
        val workTypesWithNoDuplicate = ArrayList<JobTypeBean>()
        val byClassification = HashMap<String, JobTypeBean>()
        for (jobTypeBean in workTypeList) {
            // A null classification is stored under the empty-string key, so all unclassified
            // entries collapse into one. HashMap iteration means the result does not follow the
            // input order.
            byClassification[jobTypeBean.classification ?: ""] = jobTypeBean
        }
        for (jobTypeBean in byClassification.values) {
            workTypesWithNoDuplicate.add(jobTypeBean)
        }

        return workTypesWithNoDuplicate
    }

    fun checkRangeNotifyLimit() {
        launchRequest({
            subscribeJobRepo.checkRangeNotifyLimit().failThrowException().let {
                // Elvis binds tighter than &&, so this posts true only when limitFlag is true and
                // vipFlag is exactly false; a null vipFlag gives false.
                rangeNotifyLimitLive.postValue(it.data?.limitFlag ?: false && (it.data?.vipFlag == false))
            }
        })
    }

    fun checkVip() {
        launchRequest({
            vipRepo.getVipStatus().failThrowException().let {
                // The state is set directly rather than posted, and anything other than true, null
                // included, counts as not VIP.
                isVip.value = it.data == true
            }
        }, onError = {
            isVip.value = false
        })
    }

    fun deleteWorkType(workType: JobTypeBean) {
        launchRequest({
            // Every subscribed entry that shares the classification is collected, so they are all
            // removed, not just the one passed. If none match, no request is sent.
            val temp = jobDetailLive.value?.workTypeList?.filter {
                it.classification == workType.classification
            }
            if (temp.isNullOrEmpty()) {
                return@launchRequest
            }
            // The remaining ids are saved as the full replacement set. With ids 3 and 5 in class A
            // and 7 in class B, deleting a class-A type sends {7}.
            HashSet<Int?>().apply {
                jobDetailLive.value?.workTypeList?.forEach {
                    if (!temp.contains(it)) {
                        add(it.id ?: 0)
                    }
                }
            }.let { workTypeId ->
                subscribeJobRepo.saveWorkTypes(
                    HashMap<String, Any>().apply {
                        put("workTypeIds", workTypeId)
                    }).failThrowException()
                // The toast is shown on the main dispatcher, before the refresh is started.
                withContext(Dispatchers.Main) {
                    ToastUtils.show("删除成功")

                }
                getSubscribeJobDetail()
            }
        })
    }
}
