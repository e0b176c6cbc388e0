package com.zendelia.main.viewmodel

import android.text.SpannedString
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.outbound.RecruitHelper
import app.storage.KvStore
import app.storage.StorageKeys
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zendelia.base.api.CommonApi
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.bean.LocationsBean
import com.zendelia.base.bean.SelectedAddressBean
import com.zendelia.base.http.AdService
import com.zendelia.base.utils.openAddressMap
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.ReleaseRecruitmentApi
import com.zendelia.main.message.bean.AiMsgBean
import com.zendelia.main.ui.activity.SelectJobViewModel
import com.zendelia.main.ui.activity.distinctByClassification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import locator.ServiceLocator
import toast.ToastUtils

/**
 * Shared state of the publish screens: publishing a job (招工) and publishing a worker card (找活).
 * The activities and the bottom-sheet dialogs read it under the names each of them uses.
 */
class ReleaseRecruitmentViewModel : BaseViewModel() {

    /** Label and clickability of the "get code" button. */
    data class VerifyCodeState(val enabled: Boolean, val text: String)

    private val api: ReleaseRecruitmentApi =
        ServiceLocator.services().getOrPut(ReleaseRecruitmentApi::class.java) {
            ServiceLocator.retrofit().create(ReleaseRecruitmentApi::class.java)
        } as ReleaseRecruitmentApi
    private val commonApi: CommonApi =
        ServiceLocator.services().getOrPut(CommonApi::class.java) {
            ServiceLocator.retrofit().create(CommonApi::class.java)
        } as CommonApi
    private val adService: AdService =
        ServiceLocator.services().getOrPut(AdService::class.java) {
            ServiceLocator.retrofit().create(AdService::class.java)
        } as AdService

    fun getApi() = api
    fun getCommonApi() = commonApi

    // Address, contact phone and the code that proves a changed phone
    var selectedAddress by mutableStateOf<SelectedAddressBean?>(null)
    var phone by mutableStateOf("")
    /** The number the server already knows; only another number needs a code. */
    var realPhone by mutableStateOf("")
    var smsCode by mutableStateOf("")
    var countDownState by mutableStateOf(VerifyCodeState(true, "获取验证码"))
    private var countDownJob: Job? = null

    // Job text and the hot job types shown as chips
    val content = MutableLiveData("")
    val jobList = MutableLiveData<List<String>>()
    private val spannedHint = MutableLiveData<SpannedString>()
    val hotJobTypes = mutableStateListOf<JobTypeBean>()
    val showNewRangeDialog = MutableLiveData(false)
    private val recruitCount = MutableLiveData<Boolean?>()
    private var autoContent = ""

    // Worker card
    private val workAreas = mutableStateListOf<LocationsBean>()
    private var contactName = ""
    private var gender = 1
    private val pending = MutableLiveData<Pair<Boolean, Boolean>>()
    private var remark: String? = null
    private var hitAdverts: List<Any>? = null
    private var popupTracked = false

    // Where the publish started
    private var scene = ""
    private var extra = ""
    private var groupId = ""
    private var imChatUserId = ""

    val savedPhone get() = realPhone
    val verifyCode get() = smsCode
    val searchText get() = content
    fun getVerifiedPhone() = realPhone
    fun userPhone() = realPhone
    fun contactPhone() = phone
    fun verifyCode() = smsCode
    fun getVerifyState() = countDownState
    fun getCodeState() = countDownState
    fun codeButtonState() = countDownState
    fun contentLiveData() = content
    fun inputTextState() = content
    fun spannedHintLiveData() = spannedHint
    fun getRecruitCount() = recruitCount
    fun getWorkAreas(): List<LocationsBean> = workAreas
    fun getWorkAreasOf() = workAreas
    fun selectedCities(): List<LocationsBean> = workAreas
    fun hotJobTypes(): List<JobTypeBean> = hotJobTypes
    fun registerBoss() = pending
    fun publishAuthState() = pending
    fun getPendingLiveData() = pending
    fun getRemark() = remark
    fun setRemark(value: String?) { remark = value }
    fun getHitAdverts() = hitAdverts
    fun getScene() = scene
    fun contactContent() = phone

    fun updatePhone(value: String) { phone = value }
    fun setContactPhone(value: String) = updatePhone(value)
    fun updateSmsCode(value: String) { smsCode = value }
    fun updateVerifyCode(value: String) = updateSmsCode(value)
    fun setVerifyCode(value: String) = updateSmsCode(value)
    fun updateName(value: String) { contactName = value }
    fun setContactName(value: String) = updateName(value)
    fun updateGender(value: Int) { gender = value }
    fun setContactSex(value: Int) = updateGender(value)
    fun updateInputText(value: String) = setAddressContent(value)
    fun setAddressContent(value: String) { content.value = value }

    fun savePublishData(scene: String, extra: String) {
        this.scene = scene
        this.extra = extra
    }

    fun savePublishData(groupId: String, imChatUserId: String, scene: String, remark: String) {
        this.groupId = groupId
        this.imChatUserId = imChatUserId
        this.scene = scene
        this.remark = remark
    }

    fun initPublishParams(scene: String, extra: String) = savePublishData(scene, extra)

    /**
     * The route's extras, which the publish page keeps under its own field names: [jobTitle] is the scene, [jobDesc]
     * the group, [contact] the chat's user and [address] the publish data; kept as the worker-card page keeps them.
     */
    fun setup(jobTitle: String?, jobDesc: String?, contact: String?, address: String?) =
        savePublishData(jobDesc.orEmpty(), contact.orEmpty(), jobTitle.orEmpty(), address.orEmpty())

    fun loadHotTypes() {
        request({ api.hotType() }, success = { list ->
            hotJobTypes.clear()
            list?.let { hotJobTypes.addAll(it) }
        })
        request({ commonApi.successRecruitCount() }, success = { recruitCount.value = (it ?: 0) > 0 })
    }

    fun loadHotJobTypes() = loadHotTypes()

    /** Job types of the picker, loaded for the worker card; the selection itself lives in SelectJobViewModel. */
    fun loadJobTypes() = loadHotTypes()

    /** recruitType 1 is a boss publishing a job, 0 a worker publishing a card. */
    fun loadDefaultPhone(recruitType: Int) {
        request({ api.getDefaultPhone(recruitType) }, success = {
            realPhone = it.orEmpty()
            if (phone.isEmpty()) phone = realPhone
        })
    }

    fun loadPublishInfo(recruitType: Int) = loadDefaultPhone(recruitType)

    /** Sends a code to [phone]; employ picks the boss endpoint. The button counts down 60s meanwhile. */
    fun sendVerifyCode(phone: String, employ: Boolean) {
        if (!isPhone(phone)) {
            ToastUtils.show("请输入正确的手机号")
            return
        }
        launchWithJob({
            sendCodeLambda(employ, this@ReleaseRecruitmentViewModel, phone).failThrowException()
            withContext(Dispatchers.Main) { startCountdown() }
        }, onError = { ToastUtils.show(it.message) })
    }

    fun getEmailSmsCode(phone: String, employ: Boolean) = sendVerifyCode(phone, employ)

    private fun startCountdown() {
        countDownJob?.cancel()
        countDownJob = launch {
            flow {
                for (i in 59 downTo 0) {
                    emit(i)
                    if (i > 0) delay(1000)
                }
            }.flowOn(Dispatchers.Default).collect(CountdownCollector(this@ReleaseRecruitmentViewModel))
        }
    }

    internal fun setVerifyState(state: VerifyCodeState) { countDownState = state }

    // Job types

    /** The picker's result replaces the selection. */
    fun syncJobTypes(selectJobVm: SelectJobViewModel, chosen: List<JobTypeBean>) {
        selectJobVm.clearSelection()
        selectJobVm.selectedList.addAll(chosen)
        markHot(selectJobVm)
    }

    fun setSelectedJobs(selectJobVm: SelectJobViewModel, chosen: List<JobTypeBean>) = syncJobTypes(selectJobVm, chosen)
    fun setJobTypeIds(selectJobVm: SelectJobViewModel, chosen: List<JobTypeBean>) = syncJobTypes(selectJobVm, chosen)

    fun removeJobType(selectJobVm: SelectJobViewModel, job: JobTypeBean) {
        selectJobVm.unselectJobType(job)
        selectJobVm.selectedList.removeAll { it.id == job.id }
        job.selected = false
        markHot(selectJobVm)
    }

    /** Adds or removes a hot job type; when the selection is full, [onLimit] gets the limit. */
    fun toggleJobType(selectJobVm: SelectJobViewModel, bean: JobTypeBean?, limit: Int, onLimit: (Int) -> Unit) {
        bean ?: return
        if (selectJobVm.selectedList.any { it.id == bean.id }) {
            removeJobType(selectJobVm, bean)
            return
        }
        if (selectJobVm.selectedList.size >= limit) {
            onLimit(limit)
            return
        }
        selectJobVm.selectedList.add(bean)
        markHot(selectJobVm)
    }

    fun toggleHotJobType(selectJobVm: SelectJobViewModel, bean: JobTypeBean?, onLimit: (Int) -> Unit) =
        toggleJobType(selectJobVm, bean, selectJobVm.maxCount, onLimit)

    private fun markHot(selectJobVm: SelectJobViewModel) {
        hotJobTypes.forEach { hot -> hot.selected = selectJobVm.selectedList.any { it.id == hot.id } }
    }

    /** Keeps the chosen types for the next visit of the worker-card page. */
    fun cacheSelectedJobs(selectJobVm: SelectJobViewModel) {
        KvStore.putString(StorageKeys.getCachedSelectedWorkerTypeKey(), GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(selectJobVm.selectedList.toList()))
    }

    fun syncJobSelection(selectJobVm: SelectJobViewModel) = cacheSelectedJobs(selectJobVm)

    fun restoreSelection(selectJobVm: SelectJobViewModel) = markHot(selectJobVm)

    fun trackPopupOnce(selectJobVm: SelectJobViewModel) {
        if (popupTracked) return
        popupTracked = true
        RecruitHelper.launchUploadFailInfo(selectJobVm.selectedList.toList(), selectedAddress, phone, 3)
    }

    // Address and job text

    fun selectRegeocodeAddress(selectJobVm: SelectJobViewModel, bean: SelectedAddressBean) {
        selectedAddress = bean
        updateAddressText(selectJobVm)
    }

    /** The address picker hands its result on as JSON. */
    fun selectAddressFromJson(selectJobVm: SelectJobViewModel, json: String) {
        val bean = runCatching { Gson().fromJson(json, SelectedAddressBean::class.java) }.getOrNull() ?: return
        selectRegeocodeAddress(selectJobVm, bean)
    }

    fun updateSelectedAddress(selectJobVm: SelectJobViewModel, json: String) = selectAddressFromJson(selectJobVm, json)

    /**
     * Writes the job text from the address and the chosen job types, as long as the user has not
     * typed a text of their own.
     */
    fun updateAddressText(selectJobVm: SelectJobViewModel) {
        val current = content.value.orEmpty()
        if (current.isNotEmpty() && current != autoContent) return
        val types = selectJobVm.selectedList.distinctByClassification().mapNotNull { it.classification }
        if (types.isEmpty()) return
        autoContent = (selectedAddress?.name ?: "") + "招" + types.joinToString("、")
        content.value = autoContent
    }

    fun bindSelectJob(selectJobVm: SelectJobViewModel) = updateAddressText(selectJobVm)

    /** Once the job types are loaded: the AI assistant's suggestion (the publish data) gives its work types, area and phone. */
    fun fillFromAiMsg(selectJobVm: SelectJobViewModel) {
        runCatching { Gson().fromJson(remark, AiMsgBean::class.java) }.getOrNull()?.let { ai ->
            ai.workTypeNames?.forEach { selectJobVm.selectByClassification(it, true) }
            ai.area?.takeIf { it.workLocation.isNotEmpty() && selectedAddress == null }?.let {
                fun id(v: Long?) = v?.takeIf { n -> n > 0 }?.toString()
                selectedAddress = SelectedAddressBean(name = it.workLocation, provinceId = id(it.provinceId), cityId = id(it.cityId), areaId = id(it.areaId))
            }
            ai.phone?.takeIf { it.isNotEmpty() }?.let { phone = it }
        }
        updateAddressText(selectJobVm)
    }

    fun hasAddress(selectJobVm: SelectJobViewModel) =
        selectedAddress != null || selectJobVm.selectedList.isNotEmpty()

    /**
     * Opens the area picker (no location needed). The chosen address comes back through the
     * "addressMap" event, which each publish screen observes.
     */
    fun pickArea(activity: AppCompatActivity, selectJobVm: SelectJobViewModel) = openAddressMap()

    /** Takes the address the previous page already picked, if any. */
    fun pickAddress(activity: AppCompatActivity, onPicked: (SelectedAddressBean) -> Unit) {
        selectedAddress?.let(onPicked)
    }

    // Publishing a job

    private fun isPhone(value: String) = value.length == 11 && value.all { it.isDigit() }

    /** Checks the form; [next] runs only when nothing is missing. */
    fun submit(selectJobVm: SelectJobViewModel, next: () -> Unit) {
        val missing = when {
            selectedAddress == null -> "请选择您的项目地址"
            selectJobVm.selectedList.isEmpty() -> "请选择您需要发布的职位"
            !isPhone(phone) -> "请输入正确的手机号"
            phone != realPhone && smsCode.isEmpty() -> "请输入验证码"
            content.value.isNullOrBlank() -> "请输入招工要求"
            else -> null
        }
        if (missing != null) {
            ToastUtils.show(missing)
            return
        }
        next()
    }

    /** [result] gets whether the user has passed real-name checks; [onFail] runs when the request fails. */
    fun checkRealName(result: (Boolean) -> Unit, onFail: () -> Unit) {
        launchWithJob({
            val detail = adService.getRealNameDetail().failThrowException()
            withContext(Dispatchers.Main) { result(detail.data != null) }
        }, onError = { onFail() })
    }

    /** Verifies the job types, then saves the job; [publishSuccess] runs once the server took it. */
    fun confirmAndSubmitWithLoading(
        cityAgent: Boolean,
        selectJobViewModel: SelectJobViewModel,
        childFragmentManager: FragmentManager,
        publishSuccess: () -> Unit,
        showLoading: () -> Unit,
        hideLoading: () -> Unit,
    ) {
        val types = selectJobViewModel.selectedList.toList()
        RecruitHelper.verifyAndPublish(this, types, selectedAddress, phone) {
            showLoading()
            val address = selectedAddress
            val params = HashMap<String, Any>().apply {
                put("workTypeIds", types.mapNotNull { it.id })
                put("detail", content.value.orEmpty())
                put("phone", phone)
                if (phone != realPhone) put("code", smsCode)
                address?.provinceId?.takeIf { it.isNotEmpty() }?.let { put("provinceId", it) }
                address?.cityId?.takeIf { it.isNotEmpty() }?.let { put("cityId", it) }
                address?.areaId?.takeIf { it.isNotEmpty() }?.let { put("areaId", it) }
                address?.name?.let { put("address", it) }
                if (contactName.isNotEmpty()) put("bossName", contactName)
                if (scene.isNotEmpty()) put("scene", scene)
                if (groupId.isNotEmpty()) put("groupId", groupId)
                if (imChatUserId.isNotEmpty()) put("imChatUserId", imChatUserId)
                if (cityAgent) put("cityAgent", 1)
            }
            launchWithJob({
                val id = api.saveJob(params).failThrowException().data
                withContext(Dispatchers.Main) {
                    WorkerUpdateLambda(id) {
                        realPhone = phone
                        smsCode = ""
                        publishSuccess()
                    }
                }
            }, onSuccess = hideLoading, onError = { ToastUtils.show(it.message) })
        }
    }

    // Publishing a worker card

    fun updateWorkAreas(list: List<LocationsBean>) {
        workAreas.clear()
        launch { loadAreaNamesLambda(list, this@ReleaseRecruitmentViewModel) }
    }

    fun setSelectedCities(list: List<LocationsBean>) = updateWorkAreas(list)
    fun removeWorkArea(bean: LocationsBean) { workAreas.remove(bean) }
    fun removeCity(bean: LocationsBean) = removeWorkArea(bean)

    /** Toasts the first missing field; true means the card can't be sent yet. */
    fun isSubmitBlocked(selectJobVm: SelectJobViewModel): Boolean {
        val missing = when {
            selectJobVm.selectedList.isEmpty() -> "请选择您的工种"
            workAreas.isEmpty() -> "请选择期望工作地"
            !isPhone(phone) -> "请输入正确的手机号"
            phone != realPhone && smsCode.isEmpty() -> "请输入验证码"
            else -> null
        }
        missing?.let { ToastUtils.show(it) }
        return missing != null
    }

    fun hasMissingInfo(selectJobVm: SelectJobViewModel) = isSubmitBlocked(selectJobVm)

    /** Asks whether the account may publish; the answer arrives in [registerBoss]. */
    fun startRelease() {
        launch { checkAccountRiskLambda(adService, this@ReleaseRecruitmentViewModel) }
    }

    fun checkPublishAuth() = startRelease()

    fun onSubmitSuccess(selectJobVm: SelectJobViewModel) {
        val cache = KvStore.getString(StorageKeys.getCachedSelectedWorkerTypeKey(), null) ?: return
        val cached = runCatching { GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(cache, Array<JobTypeBean>::class.java) }.getOrNull() ?: return
        syncJobTypes(selectJobVm, cached.toList())
    }

    fun validateAndPrepareSubmit(selectJobVm: SelectJobViewModel, fragmentManager: FragmentManager, next: () -> Unit) {
        if (!isSubmitBlocked(selectJobVm)) next()
    }

    fun submitWorkerCard(selectJobVm: SelectJobViewModel, success: () -> Unit = {}) {
        val params = HashMap<String, Any>().apply {
            put("workTypeIds", selectJobVm.selectedList.mapNotNull { it.id })
            workAreas.firstOrNull()?.let { put("areaId", it.id) }
            put("areaIds", workAreas.map { it.id })
            if (contactName.isNotEmpty()) put("userName", contactName)
            put("sex", gender)
            put("phone", phone)
            if (phone != realPhone) put("code", smsCode)
            if (scene.isNotEmpty()) put("scene", scene)
        }
        launchWithJob({
            val id = api.saveWorkerCard(params).failThrowException().data
            withContext(Dispatchers.Main) {
                SaveRecruitLambda(id.orEmpty(), success)
            }
        }, onError = { ToastUtils.show(it.message) })
    }

    fun publishWorkerCard(selectJobVm: SelectJobViewModel, fragmentManager: FragmentManager, success: () -> Unit) {
        if (!isSubmitBlocked(selectJobVm)) submitWorkerCard(selectJobVm, success)
    }

    // release2
    /** Whether the skip-publishing intercept dialog is shown on the second publish screen. */
    var isChecked by mutableStateOf(false)
}

/** The countdown reports each second here. */
internal fun onVerifyStateChanged(model: ReleaseRecruitmentViewModel, state: ReleaseRecruitmentViewModel.VerifyCodeState) =
    model.setVerifyState(state)
