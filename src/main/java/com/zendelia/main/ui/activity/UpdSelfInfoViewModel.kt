/*
 * Holds the editable state of a worker's own profile card, loads it from the server and sends
 * edits back. updateWorkerInfo fetches the card into workerData, and setImperativeData copies it
 * into Compose state fields that the screen reads and writes. submitWorkerInfo runs a fixed chain:
 * the name check, validateSubmit, the team-size check, an account-risk call, and then the update
 * request built by buildSubmitMap. A main-looper Handler drives the SMS-code resend countdown
 * through pendingCount, and clear() must be called to drop a pending tick. Work areas are reloaded
 * asynchronously so level-2 areas can show their parent's name first.
 */
package com.zendelia.main.ui.activity

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.gson.GsonBuilder
import com.zendelia.base.api.CommonApi
import com.zendelia.base.bean.Areas
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.bean.WorkAddress
import com.zendelia.base.bean.WorkerVisitingCardOther
import com.zendelia.base.http.AdService
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.WorkerApi
import com.zendelia.main.entities.UpdWorkerData
import app.core.BanNotifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import app.http.ApiException
import locator.ServiceLocator
import app.http.HttpClientFactory
import toast.showToast

class UpdSelfInfoViewModel(handler: SavedStateHandle) : BaseViewModel() {
    /**
     * Worker id read through savedLiveData under the key "workerId"; both the fetch and the submit
     * read it from here.
     */
    private val workerIdLiveData by savedLiveData<Long>("workerId", handler)
    var workerData by mutableStateOf<UpdWorkerData?>(null)
    val workerApi: WorkerApi = obtainApi()

    var isWorkerDataLoaded by mutableStateOf(false)

    /** 从缓存中取接口实例，没有时创建并放入缓存 */
    private inline fun <reified T : Any> obtainApi(): T {
        val services = ServiceLocator.services
        var service = services[T::class.java]
        if (service == null) {
            service = HttpClientFactory.retrofit.create(T::class.java)
            services[T::class.java] = service
        }
        return service as T
    }

    fun updateWorkerInfo() {
        // If no id is stored, 0L is sent as the id.
        val params = mutableMapOf<String, Any?>()
        params["id"] = workerIdLiveData.value ?: 0L
        request({
            workerApi.workerVisitingCardUserEdit(params)
        }, {
            workerData = it
            // Copying into the separate state fields lets the user edit without touching
            // workerData, which stays as the loaded snapshot that validateSubmit compares the
            // phone against.
            workerData?.let { data -> setImperativeData(data) }
        })
    }

    fun setImperativeData(data: UpdWorkerData) {
        userName = data.getUserNameStr()
        // A missing sex falls back to "1" and a missing nation to "汉族"; other fields keep null.
        sex = data.sex ?: "1"
        nation = data.nation ?: "汉族"
        birthday = data.birthday
        seniority = data.seniority
        workTimeType = data.workerVisitingCardOtherVO?.workTimeType
        employmentType = data.workerVisitingCardOtherVO?.employmentType
        workProficiencyType = data.workerVisitingCardOtherVO?.workProficiencyType
        settlementType = data.workerVisitingCardOtherVO?.settlementType
        minExpectSalary = data.workerVisitingCardOtherVO?.minExpectSalary
        pricingMethod = data.workerVisitingCardOtherVO?.pricingMethod
        workerFormType = data.workerFormType
        numberTeams = data.workerVisitingCardOtherVO?.numberTeams
        phone = data.phone
        setWorkTypesDirectly(data.workType)
        // A null area list leaves workAreas untouched; a non-null list goes through the
        // parent-name lookup, so workAreas fills in later, not at once.
        data.workArea?.let { setWorkAreasDirectly(it) }
        workAddress = data.workerVisitingCardOtherVO?.workAddress
        fastCanWork = data.workerVisitingCardOtherVO?.fastCanWork
        hasCar = data.workerVisitingCardOtherVO?.hasCar
        hasExperience = data.workerVisitingCardOtherVO?.hasExperience
        hasDriverThreeYears = data.workerVisitingCardOtherVO?.hasDriverThreeYears
        hasDangerousDriven = data.workerVisitingCardOtherVO?.hasDangerousDriven
    }


    // -------------------------------------------------------------
    // 基础信息状态
    // -------------------------------------------------------------
    var userName by mutableStateOf<String?>(null)
    var sex by mutableStateOf<String?>(null)
    var nation by mutableStateOf<String?>(null)
    var birthday by mutableStateOf<String?>(null)
    var seniority by mutableStateOf<String?>(null)
    var workTimeType by mutableStateOf<String?>(null)
    var employmentType by mutableStateOf<String?>(null)
    var workProficiencyType by mutableStateOf<String?>(null)
    var settlementType by mutableStateOf<String?>(null)
    var minExpectSalary by mutableStateOf<String?>(null)
    var pricingMethod by mutableStateOf<String?>(null)
    var workerFormType by mutableStateOf<String?>(null)
    var numberTeams by mutableStateOf<String?>(null)
    var phone by mutableStateOf<String?>(null)

    // 能力特征问答
    var fastCanWork by mutableStateOf<String?>(null)
    var hasCar by mutableStateOf<String?>(null)

    // 是否有过工作经验
    var hasExperience by mutableStateOf<String?>(null)

    var hasDriverThreeYears by mutableStateOf<String?>(null)
    var hasDangerousDriven by mutableStateOf<String?>(null)

    // 验证码
    var checkCode by mutableStateOf("")
    /**
     * Seconds left before a new code may be requested; 0 means idle, and sendCheckCode ignores
     * requests while it is above 0.
     */
    var pendingCount by mutableStateOf(0)

    fun showToastMessage(str: String) {
        str.showToast()
    }

    fun showMessageToast(str: String) {
        str.showToast()
    }

    fun setWorkTypesDirectly(types: List<JobTypeBean>?) {
        workTypes.clear()
        types?.let { workTypes.addAll(it) }
    }

    /**
     * The success payload is ignored; every successful send restarts the count at 60.
     */
    fun resetCountdown(str: String) {
        startCountdown(60)
    }

    /**
     * Each tick lowers the count by one and schedules the next; from 60 the ticks post 59…0, and
     * the tick that finds 0 posts nothing, so the loop stops.
     */
    fun tickCountdown() {
        if (pendingCount > 0) {
            pendingCount--
            startCountdown(pendingCount)
        }
    }

    /**
     * On a failed parent-name lookup the areas are still shown, with their titles unchanged.
     */
    fun appendWorkAreas(list: List<Areas>, it: ApiException) {
        workAreas.addAll(list)
    }

    /**
     * Gate for the team-size rule: action runs only when validateWorkerCount passes.
     */
    fun validateThenRun(action: () -> Unit) {
        validateWorkerCount { runActionAfterValidation(action) }
    }

    fun runActionAfterValidation(action: () -> Unit) {
        action()
    }

    fun checkCodeThenRun(action: () -> Unit) {
        // The risk check runs first; verifyCodeRequest and so the save happen only when it returns
        // code 0.
        checkAccountRisk { verifyCodeRequest(action) }
    }

    fun verifyCodeRequest(action: () -> Unit) {
        launchWithJob(
            {
                // The map is built when the coroutine runs, so it reflects the state at that
                // moment, including checkCode.
                val params = buildSubmitMap()
                workerApi.workerVisitingCardUpdate(params).failThrowException()
                // action is switched onto the main dispatcher and only reached after the update
                // call and failThrowException return.
                withContext(Dispatchers.Main) { action() }
            },
            onError = { showVerifyError(it) }
        )
    }

    fun showVerifyError(it: ApiException) {
        // The generic toast is shown only when BanNotifier reports it did not handle the code.
        if (!BanNotifier.INSTANCE.showBanIfNeeded(it.code, it.msg)) {
            it.msg.showToast()
        }
    }

    fun isIntegrityFull(): Boolean {
        // Exact string match: only the text "100%" counts, so "99%" or a null workerData give
        // false.
        return workerData?.integrityRate == "100%"
    }

    // -------------------------------------------------------------
    // 工种/工作区域 状态
    // -------------------------------------------------------------
    val workTypes: SnapshotStateList<JobTypeBean> = ArrayList<JobTypeBean>().toMutableStateList()
    val workAreas: SnapshotStateList<Areas> = ArrayList<Areas>().toMutableStateList()
    var workAddress by mutableStateOf<WorkAddress?>(null)

    // -------------------------------------------------------------
    // 业务逻辑
    // -------------------------------------------------------------
    private val commonApi: CommonApi = obtainApi()
    /**
     * Bound to the main looper, so countdown ticks and pendingCount changes happen on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val tickRunnable = Runnable { tickCountdown() }
    /**
     * The pending parent-name lookup, kept so a newer area list can cancel it.
     */
    private var areaJob: Job? = null

    // 账号风险校验返回 667/668 时下发的状态码
    val tipLiveData = MutableLiveData<Int?>()

    fun validateSubmit(success: () -> Unit) {
        // Checks run in order and stop at the first failure, which shows one toast and skips
        // success.
        if (workTypes.isEmpty()) {
            "请选择工种".showToast()
            return
        }
        if (workTypes.distinctByClassification().size > 5) {
            "最多选择五个哦~".showToast()
            return
        }
        if (workAreas.isEmpty()) {
            "请填写期望工作地".showToast()
            return
        }

        // Salary is checked for every settlement type except "4" and when none is chosen. Type "2"
        // allows 1..99999, others 1..9999.
        if (settlementType != null && settlementType != "4") {
            if (minExpectSalary.isNullOrEmpty()) {
                when (settlementType) {
                    "1" -> "请输入日薪或选择面议".showToast()
                    "2" -> "请输入月薪或选择面议".showToast()
                    "3" -> "请输入计量工资或选择面议".showToast()
                }
                return
            }
            val salaryRange = when (settlementType) {
                "2" -> 1..99999
                else -> 1..9999
            }
            // Non-numeric input becomes 0 and fails the range; e.g. type "2" with "120000" fails,
            // with "8000" passes.
            val salaryNum = minExpectSalary?.toIntOrNull() ?: 0
            if (salaryNum !in salaryRange) {
                when (settlementType) {
                    "1" -> "日薪范围为1-9999元".showToast()
                    "2" -> "月薪范围为1-99999元".showToast()
                    "3" -> "计量工资范围为1-9999元".showToast()
                }
                return
            }
        }

        if (phone.isNullOrEmpty()) {
            "请输入正确手机号码".showToast()
            return
        }
        // A code is only demanded when the phone differs from the loaded one, and only its length
        // (at least 4) is checked here.
        if (phone != workerData?.phone && checkCode.length < 4) {
            "验证码不正确".showToast()
            return
        }
        success()
    }

    fun sendCheckCode() {
        // 输入验证
        if (phone.isNullOrEmpty()) {
            "请输入正确手机号码".showToast()
            return
        }

        if (pendingCount > 0) {
            // 重发倒计时进行中，不重复请求
            return
        }
        val params = mutableMapOf<String, Any>()
        // The phone goes under the key "content".
        params["content"] = phone ?: ""
        launchRequest(
            request = { workerApi.sendCheckMsg(params) },
            onSuccess = { resetCountdown(it) },
            onError = { showToastMessage(it) }
        )
    }



    fun validateWorkerCount(success: () -> Unit) {
        // 组队类型时校验队伍人数
        if (workerFormType != null && workerFormType != "0") {
            if (numberTeams.isNullOrEmpty()) {
                "请输入队伍人数".showToast()
                return
            }
            val count = numberTeams?.toIntOrNull() ?: 0
            if (count < 2) {
                "队伍至少2人".showToast()
                return
            }
        }
        success()
    }

    fun validateWorkerName(success: () -> Unit) {
        // An empty or null name passes; a name is rejected only when its length is outside 2..5,
        // e.g. 6 characters.
        if (!userName.isNullOrEmpty() && (userName?.length ?: 0) !in 2..5) {
            "请输入2-5字纯中文".showToast()
            return
        }
        validateSubmit { validateThenRun(success) }
    }

    /**
     * 保存基本信息
     */
    fun submitWorkerInfo(success: () -> Unit) {
        // Chain order: name, validateSubmit, team size, account risk, then the update request;
        // success runs only after the server accepts it.
        validateWorkerName { checkCodeThenRun(success) }
    }

    fun startCountdown(time: Int) {
        pendingCount = time
        // Removing the earlier post first keeps a single tick chain, so repeated calls don't make
        // the count drop faster.
        handler.removeCallbacks(tickRunnable)
        handler.postDelayed(tickRunnable, 1000)
    }

    /** 补全上级地名后设置工作区域 */
    fun setWorkAreasDirectly(areasList: List<Areas>) {
        // Any earlier lookup is cancelled so it can't add its own list after this one.
        areaJob?.cancel()
        // An empty list returns before the clear, so the current areas stay.
        if (areasList.isEmpty()) return
        workAreas.clear()

        areaJob = launchWithJob(
            block = {
                withContext(Dispatchers.IO) {
                    val ids = areasList.map { it.id }
                    val params = HashMap<String, Any?>().apply { this["areaIds"] = ids }

                    val result = commonApi.getAddressParentName(params)
                        .failThrowException()
                        .data as HashMap<Int?, String>

                    for (it in areasList) {
                        val parentName = result[it.id]
                        if (parentName.isNullOrEmpty()) continue

                        // Only level-2 areas get the prefix: parent "X" with title "Y" becomes
                        // "XY". The Areas objects passed in are changed in place.
                        if (it.areaLevel == 2) {
                            it.title = "$parentName${it.title}"
                        }
                    }
                    // The list is added on the main dispatcher because workAreas is Compose
                    // snapshot state read by the UI.
                    withContext(Dispatchers.Main) {
                        workAreas.addAll(areasList)
                    }
                }
            },
            onError = { appendWorkAreas(areasList, it) }
        )
    }

    fun clear() {
        // Drops the pending tick so the Handler no longer holds the runnable, and through it this
        // view model, once the screen is gone.
        handler.removeCallbacks(tickRunnable)
    }

    private fun checkAccountRisk(action: () -> Unit) {
        launchAndReturn(
            {
                val adService = obtainApi<AdService>()
                val result = adService.checkAccountRisk()
                when (result.code) {
                    // action runs here inside the launched block, so it starts only after the risk
                    // call returns.
                    0 -> action.invoke()
                    // Codes 667 and 668 are published for the screen to react to, and action is
                    // not run.
                    667,668,-> tipLiveData.value = result.code
                    else -> result.msg().showToast()
                }
            },
            onError = { showMessageToast(it) }
        )
    }

    private fun buildSubmitMap(): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        // Null values are skipped, since the map cannot hold null; the server receives only fields
        // that are set.
        workerIdLiveData.value?.let {
            params["workerVisitingCardBaseId"] = it
        }
        userName?.let { params["userName"] = it }
        sex?.let { params["sex"] = it }
        nation?.let { params["nation"] = it }
        // Dashes are removed, so "1990-01-02" is sent as "19900102".
        birthday?.let { params["birthday"] = it.replace("-", "") }
        seniority?.let { params["seniority"] = it }
        phone?.let { params["phone"] = it }

        // The self-introduction is not editable here; it is passed back from the loaded
        // workerData.
        this.workerData?.selfIntroduction?.let {
            params["selfIntroduction"] = it
        }

        // 工种
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        // 每个工种只提交 classification、id、parentId
        val workTypeList = workTypes.map {
            hashMapOf<String, Any?>(
                "classification" to it.classification,
                "id" to it.id,
                "parentId" to it.parentId
            )
        }
        // Work types are sent as a JSON string, not as nested objects.
        params["workType"] = gson.toJson(workTypeList)

        // 工作区域
        val areaGson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

        val submittedAreas = this.workAreas.map {
            // The areas are copied into new Areas objects, and this Gson writes only fields marked
            // @Expose.
            Areas(it.id, it.title, it.parentId, it.areaLevel, it.sort)
        }.toMutableList()
        params["workArea"] = areaGson.toJson(submittedAreas)


        val cardGson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        val workerVisitingCardOther = WorkerVisitingCardOther().apply {
            workTimeType = this@UpdSelfInfoViewModel.workTimeType
            employmentType = this@UpdSelfInfoViewModel.employmentType
            workProficiencyType = this@UpdSelfInfoViewModel.workProficiencyType
            settlementType = this@UpdSelfInfoViewModel.settlementType
            minExpectSalary = this@UpdSelfInfoViewModel.minExpectSalary
            pricingMethod = this@UpdSelfInfoViewModel.pricingMethod
            numberTeams = this@UpdSelfInfoViewModel.numberTeams
            workAddress = this@UpdSelfInfoViewModel.workAddress
        }
        workerFormType?.let { params["workerFormType"] = it }
        // The card extras are likewise sent as a JSON string with only @Expose fields written.
        params["workerVisitingCardOtherVO"] = cardGson.toJson(workerVisitingCardOther)
        // Always sent, even when empty, such as when the phone is unchanged.
        params["checkCode"] = checkCode
        return params
    }

}
