/*
 * Drives the job "contact boss" flow, from an account-risk check through rights and job lookups to
 * one of several dialogs, ending in dialing the boss or a recruitment-full notice. startJobContact
 * stores jobId, callMode, adTypeId, advertCode and contactButtonMode, and later steps read these
 * fields instead of taking them as parameters. Close and continue callbacks often re-enter
 * requestContactJob, so the dialog chain can restart several times. The class also runs post-call
 * feedback dialogs, a subscribe tip, VIP auto-renew dialogs and payment requests. renewConfigId is
 * set when a renew dialog is shown and is sent by requestPayInfo, and KvStore flags decide which
 * one-time dialogs may appear again.
 */
package com.zendelia.base.viewmodel

import android.util.ArrayMap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zendelia.job.ui.ViewModelStoreProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.PhoneUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zendelia.base.advert.AdvertCodeBean
import com.zendelia.base.api.IPayView
import com.zendelia.base.bean.CallAfterInfoBean
import com.zendelia.base.bean.JobInfoBean
import com.zendelia.base.bean.PayDialogParam
import com.zendelia.base.bean.UserSimpleRightsMsgBean
import com.zendelia.base.bean.VipAutoRenewInfo
import com.zendelia.base.bean.WxPay
import com.zendelia.base.dialog.CallPhoneResultDialog
import com.zendelia.base.dialog.ContactBossNubVipDialog
import com.zendelia.base.dialog.ContactBossRecruitFull2Dialog
import com.zendelia.base.dialog.ContactBossRecruitFullDialog
import com.zendelia.base.dialog.ContactBossTrialVipDialog
import com.zendelia.base.dialog.ContactButtonDialog
import com.zendelia.base.dialog.FirstCallBossTipsDialog
import com.zendelia.base.dialog.NoCallPhoneDialog2
import com.zendelia.base.dialog.NotVipDialog
import com.zendelia.base.dialog.VipNoCountDialog
import com.zendelia.base.dialog.RealNameAuthDialog
import com.zendelia.base.dialog.SubscribeJobTipDialog
import com.zendelia.base.dialog.VipCallDialog
import com.zendelia.base.http.AdService
import com.zendelia.base.http.CallFeedBack
import com.zendelia.base.utils.AdUtils
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.vm.UserStateVM
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import locator.ServiceLocator
import app.dialog.PriorityType
import app.storage.KvStore
import app.storage.StorageKeys
import app.core.BuryTracker
import app.core.PayManager
import toast.ToastUtils

/**
 * Each call to startJobContact overwrites the per-contact fields, so a later dialog callback reads
 * the values from the most recent call, not from the call that opened it.
 */
class ContactBossViewModel : BaseViewModel() {

    private val adService: AdService by lazy {
        // Each interface gets one Retrofit proxy, shared through ServiceLocator.
        var service = ServiceLocator.services[AdService::class.java]
        // The shared map is filled only when it has no entry for this key, and the cast assumes
        // the stored object is an AdService.
        if (service == null) {
            service = ServiceLocator.retrofit.create(AdService::class.java)
            ServiceLocator.services[AdService::class.java] = service
        }
        service as AdService
    }

    /**
     * Uses the same lookup-or-create pattern as adService, keyed by CallFeedBack::class.java.
     */
    private val callFeedBack: CallFeedBack by lazy {
        var service = ServiceLocator.services[CallFeedBack::class.java]
        if (service == null) {
            service = ServiceLocator.retrofit.create(CallFeedBack::class.java)
            ServiceLocator.services[CallFeedBack::class.java] = service
        }
        service as CallFeedBack
    }

    /**
     * These fields hold the arguments of the last startJobContact call. adTypeId and advertCode
     * stay -1 until that call, and openWatchTvAd passes them on unchanged.
     */
    private var jobId = ""
    private var callMode: Int? = 0
    private var adTypeId = -1
    private var advertCode = -1
    // 1: 显示 ContactButtonDialog（替代 NoCallPhoneDialog2）；其他: 默认走原弹窗链路
    private var contactButtonMode: Int? = 2

    /**
     * Holds the id of the renew config behind the last trial or count dialog shown. requestPayInfo
     * sends it as businessId, and it stays 0 until such a dialog has been shown.
     */
    private var renewConfigId = 0

    // 获取老板电话成功事件
    val contactSuccessLiveData = UnPeekLiveData<Boolean>()

    /**
     * Resolved through ViewModelStoreProvider with the application AndroidViewModelFactory. The
     * lock on the UserStateVM class serialises creation with any other code that builds it the
     * same way.
     */
    private val userStateVm: UserStateVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(UserStateVM::class, ViewModelStoreProvider, { factory }).value
        }
    }

    /**
     * Payment results posted under PAY_KEY_PAY become a success or cancel toast. The payload is
     * turned into a string first, so any type is accepted.
     */
    init {
        observeEvent("PAY_KEY_PAY") { result ->
            onPayStatus("$result")
        }
    }

    /**
     * Entry point. It stores the arguments for later steps, shows loading and asks the server for
     * a risk check before any contact dialog appears. A contactButtonMode of 1 later routes to
     * ContactButtonDialog.
     */
    fun startJobContact(
        jobId: String,
        adTypeId: Int,
        callMode: Int? = 0,
        advertCode: Int = 106,
        contactButtonMode: Int = 2
    ) {
        this.jobId = jobId
        this.adTypeId = adTypeId
        this.advertCode = advertCode
        this.callMode = callMode
        this.contactButtonMode = contactButtonMode
        CommonUtils.showLoading()
        launchAndReturn({
            val response = adService.checkAccountRisk()
            // The message is read from the response here and passed on together with the code.
            onCheckRiskResult(response.code, response.msg())
        }, onError = {
            showErrorToast(it)
        })
    }

    /**
     * Code 0 continues to requestContactJob with the stored jobId and callMode. Codes 667 and 668
     * open RealNameAuthDialog, passing true only for 667, and any other code only toasts the
     * server message. For example, code 668 shows RealNameAuthDialog(false).
     */
    private fun onCheckRiskResult(code: Int, msg: String) {
        if (code != 0) {
            // 667、668 需先实名认证
            if (code != 667 && code != 668) {
                ToastUtils.show(msg)
            } else {
                // When there is no current activity, nothing is shown and the flow stops here.
                CommonUtils.getCurrentActivity()?.let { activity ->
                    RealNameAuthDialog(code == 667).addOrShow(activity.supportFragmentManager)
                }
            }
        } else {
            requestContactJob(jobId, callMode)
        }
    }

    /**
     * onDismiss runs at once when payFeedBackLottery is nonzero or the stored close counter is 2
     * or more. Otherwise it runs after the renew info has loaded, whether or not a trial dialog
     * appears.
     */
    fun checkAutoRenewThenDismiss(
        payFeedBackLottery: Int,
        onDismiss: () -> Unit
    ) {
        if (payFeedBackLottery != 0) {
            onDismiss()
            return
        }
        // The counter is only read here, never written. For example, a stored 1 lets the trial
        // check go ahead, while a stored 2 skips it.
        val countBack = KvStore.getInt(StorageKeys.getContactBossCloseVipDialogKey(), 0)
        if (countBack >= 2) {
            onDismiss()
            return
        }
        loadVipAutoRenewInfo { info ->
            showAutoRenewTrialDialog(onDismiss, info)
        }
    }

    /**
     * The trial dialog needs non-null info, recentlyOpenFlag exactly false and a config. Null info
     * from a failed load goes straight to onDismiss.
     */
    private fun showAutoRenewTrialDialog(
        onDismiss: () -> Unit,
        info: VipAutoRenewInfo?
    ) {
        // 近期未开启过自动续费时才弹出试用弹窗
        if (info != null && info.recentlyOpenFlag == false && info.autoRenewRechargeConfig != null) {
            val config = info.autoRenewRechargeConfig
            // A missing or non-numeric price string becomes 0.0: "9.9" gives 9.9 and "abc" gives
            // 0.0.
            val price = config.price?.toDoubleOrNull() ?: 0.0
            val amount = config.automaticRenewalAmount?.toDoubleOrNull() ?: 0.0
            ActivityUtils.getTopActivity()?.let { activity ->
                if (activity is FragmentActivity) {
                    renewConfigId = config.id ?: 0 // 记录续费配置 id，后续支付使用
                    val duration = config.duration ?: 1
                    ContactBossTrialVipDialog(
                        price,
                        duration,
                        amount,
                        config.automaticRenewalPrompt ?: ""
                    ).addOrShow(activity.supportFragmentManager)
                }
            }
        }
        // This runs in every branch, right after the dialog is added when one is shown, not when
        // the user closes it.
        onDismiss()
    }

    /**
     * 显示联系老板 Tips
     * 已提示过：直接执行 [onContact]；
     * 未提示过：弹出 [FirstCallBossTipsDialog]，
     * 继续→写已读并执行 [onContact]，否则执行 [onClose]。
     */
    fun checkFirstCallTips(onContact: () -> Unit, onClose: () -> Unit) {
        // Once the flag is true, both the tips dialog and onClose are skipped on every later call.
        if (KvStore.getBoolean(StorageKeys.getFirstCallBossTipsDialogKey(), false)) {
            onContact()
            return
        }
        CommonUtils.getCurrentActivity()?.let { activity ->
            FirstCallBossTipsDialog(
                {
                    // The flag is written only on continue, so closing the dialog brings it back
                    // next time.
                    KvStore.putBoolean(StorageKeys.getFirstCallBossTipsDialogKey(), true)
                    onContact()
                },
                onClose
            ).addOrShow(activity.supportFragmentManager)
        }
    }

    /**
     * 显示"联系老板"流程入口：先经 [checkFirstCallTips] 拦截首次 Tips，
     * 再决定获取老板电话或走需求满员流程
     */
    private fun showContactTipsOrCall(demandId: String, callMode: Int?) {
        // A callMode of 0 fetches the boss phone directly, and any other value, including null,
        // takes the recruitment-full path. Closing the tips reruns requestContactJob, which
        // reloads job info and shows a dialog again.
        checkFirstCallTips(
            onContact = {
                if (callMode == 0) {
                    fetchBossPhone(demandId)
                } else {
                    // 需求满员弹窗
                    contactWithPayCheck(demandId, callMode)
                }
            },
            onClose = {
                requestContactJob(demandId, callMode)
            }
        )
    }

    /**
     * Starts two separate jobs. A global launch records the job and posts recruitFullEvent, and
     * for logged-in users a request chooses between the two recruitment-full dialogs. Logged-out
     * users, and failures of that request, get ContactBossRecruitFullDialog.
     */
    fun contactWithPayCheck(demandId: String, callMode: Int?) {
        // 记录满员职位并通知
        CommonUtils.launchGlobal({
            // The full-job record is skipped when callMode is 0, but the event is posted in both
            // cases.
            if (callMode != 0) {
                callFeedBack.recordContactFullJobInfo(demandId)
            }
            userStateVm.recruitFullEvent.postValue(Unit)
        })
        if (AppConfig.isLogin()) {
            CommonUtils.launchWithScope({
                val hasPaySubscribe =
                    callFeedBack.getUserHasPayAndSubscribeSwitch().failThrowException().data
                // hasPaySuccess must be exactly true. Null data or false takes the second branch.
                if (hasPaySubscribe?.hasPaySuccess == true) {
                    // The code switches to Dispatchers.Main before it touches the fragment
                    // manager.
                    withContext(Dispatchers.Main) {
                        CommonUtils.getCurrentActivity()?.let { activity ->
                            ContactBossRecruitFullDialog().addOrShow(activity.supportFragmentManager)
                        }
                    }
                } else {
                    // 上报需求满员
                    CommonUtils.launchGlobal({
                        // The report is started in its own launch and is not awaited before the
                        // dialog below.
                        callFeedBack.recruitmentFull(demandId)
                    })
                    // The dialog's flag is true only when userWorkSubscribeSwitch equals 1, so
                    // null data gives false.
                    withContext(Dispatchers.Main) {
                        // 需求满员 2 弹窗
                        CommonUtils.getCurrentActivity()?.let { activity ->
                            ContactBossRecruitFull2Dialog(hasPaySubscribe?.userWorkSubscribeSwitch == 1)
                                .addOrShow(activity.supportFragmentManager)
                        }
                    }
                }
            }) {
                // This error lambda gives the same fallback dialog as the logged-out branch.
                CommonUtils.getCurrentActivity()?.let { activity ->
                    ContactBossRecruitFullDialog().addOrShow(activity.supportFragmentManager)
                }
            }
        } else {
            CommonUtils.getCurrentActivity()?.let { activity ->
                ContactBossRecruitFullDialog().addOrShow(activity.supportFragmentManager)
            }
        }
    }

    /**
     * Only type 1 with a non-null phone dials. Type 1 with a null phone does nothing, and a null
     * result or any other type shows a toast. onDismiss and contactSuccessLiveData fire only after
     * a dial.
     */
    fun fetchBossPhone(demandId: String, onDismiss: () -> Unit = {}) {
        launchRequest({
            callFeedBack.getBossPhone(demandId)
        }, {
            if (it != null && it.type == 1) {
                val phone = it.phone
                if (phone != null) {
                    PhoneUtils.dial(phone)
                    BuryTracker.reportButton("CONTACT_BOSS_DIAL")
                    // contactSuccessLiveData is an UnPeekLiveData, so observers that subscribe
                    // later do not receive this past value.
                    contactSuccessLiveData.value = true
                    onDismiss()
                }
            } else {
                ToastUtils.show("\u83b7\u53d6\u7535\u8bdd\u5931\u8d25")
            }
        }, {
            showErrorToast(it)
        })
    }

    /**
     * The click is reported with the stored advertCode as the scene, then the ad for adTypeId is
     * loaded. Both values are -1 if startJobContact has never run.
     */
    fun openWatchTvAd() {
        BuryTracker.reportAdvert(
            AdvertCodeBean(
                adScene = advertCode,
            ),
            "WATCH_TV_CLICK",
        )
        AdUtils.loadAdvert(
            ActivityUtils.getTopActivity(),
            adTypeId,
            advertCode
        )
    }

    /**
     * Uses the same gating and price parsing as showAutoRenewTrialDialog, but shows
     * ContactBossNubVipDialog with beanNumber (default 0) as the rights count and has no dismiss
     * callback.
     */
    fun showVipAutoRenewDialog() {
        loadVipAutoRenewInfo { info ->
            // 近期未开启过自动续费时才弹出弹窗
            if (info != null && info.recentlyOpenFlag == false && info.autoRenewRechargeConfig != null) {
                val config = info.autoRenewRechargeConfig
                val price = config.price?.toDoubleOrNull() ?: 0.0
                val amount = config.automaticRenewalAmount?.toDoubleOrNull() ?: 0.0
                ActivityUtils.getTopActivity()?.let { activity ->
                    if (activity is FragmentActivity) {
                        renewConfigId = config.id ?: 0 // 记录续费配置 id，后续支付使用
                        val duration = config.duration ?: 1
                        val userRight = config.beanNumber ?: 0
                        val dialog = ContactBossNubVipDialog(
                            price,
                            duration,
                            userRight,
                            amount,
                            config.automaticRenewalPrompt ?: ""
                        )
                        // 主页面中按优先级排队显示
                        if (CommonUtils.isMainActivity(activity)) {
                            // On the main activity the dialog is queued by the clicked tab and
                            // priority, using tab -1 if none has been clicked. On other activities
                            // it is added immediately.
                            dialog.showDialog(
                                activity.supportFragmentManager,
                                userStateVm.clickedTab.value ?: -1,
                                PriorityType.JOB_BUY_VIP_FOR_NEW_USER.priority,
                            )
                        } else {
                            dialog.addOrShow(activity.supportFragmentManager)
                        }
                    }
                }
            }
        }
    }

    // 检查是否订阅职位
    fun checkSubscribeSwitch() {
        // The error lambda is empty, so a failed request shows nothing.
        CommonUtils.launchWithScope({
            val subscribeSwitch = callFeedBack.getSubscribeJobDetail(false)
                .failThrowException().data.subscribeSwitch
            // 检查订阅开关是否已开启
            val isSubscribeEnabled = (subscribeSwitch == 1)
            // The flag and the timestamp are written together below. After this tip has shown once
            // the flag alone blocks it, so the timestamp check matters only while the flag is
            // still false.
            if (!isSubscribeEnabled && !KvStore.getBoolean(
                    StorageKeys.getShowSubscribeJobTipDialogForCallFeedbackKey(),
                    false
                )
            ) {
                // 开关未开启，且距上次显示已超过 10 分钟时，显示订阅提示弹窗
                val lastSubscribeJobTipDialogTime =
                    KvStore.getLong(StorageKeys.getLastSubscribeJobTipDialogTimeKey(), 0L)
                val currentTime = System.currentTimeMillis()
                val tenMinutesMs = 10 * 60 * 1000L
                // For example, last shown at 1,000,000 ms with the clock now at 1,500,000 ms gives
                // 500,000 ms, under the 600,000 ms limit, so no tip appears. A stored 0 passes for
                // any real clock value.
                if (currentTime - lastSubscribeJobTipDialogTime >= tenMinutesMs) {
                    withContext(Dispatchers.Main) {
                        CommonUtils.getCurrentActivity()?.let { activity ->
                            SubscribeJobTipDialog().addOrShow(activity.supportFragmentManager)
                            // Both marks are written only when an activity was found and the
                            // dialog was added.
                            KvStore.putLong(
                                StorageKeys.getLastSubscribeJobTipDialogTimeKey(),
                                System.currentTimeMillis()
                            )
                            // 标记 callFeedBack 场景的 SubscribeJobTipDialog 已显示过
                            KvStore.putBoolean(
                                StorageKeys.getShowSubscribeJobTipDialogForCallFeedbackKey(),
                                true
                            )
                        }
                    }
                }
            }
        }) {
        }
    }

    /**
     * Builds the payment parameters from the rights bean, with cost and balance defaulting to 0
     * when the bean is null. On success it runs onDismiss, and on failure it shows a toast.
     */
    private fun showPayDialog(selectedAd: UserSimpleRightsMsgBean?, onDismiss: () -> Unit) {
        CommonUtils.getCurrentActivity()?.let { activity ->
            val payDialogParam = PayDialogParam().apply {
                fail = {
                    showRechargeFailToast()
                }
                success = {
                    runPaySuccess(onDismiss)
                }
                typeName = "\u8054\u7cfb\u8001\u677f"
                cost = selectedAd?.consumerWorkBeansNum ?: 0
                accountAmount = selectedAd?.workBeans ?: 0
                source = ""
            }
            // The hashtable is checked first and filled after a locator get. If the result is not
            // an IPayView, no dialog is shown.
            var payView = ServiceLocator.getHashtable()[IPayView::class.java]
            if (payView == null) {
                payView = ServiceLocator.instance().get(IPayView::class.java)
                ServiceLocator.getHashtable()[IPayView::class.java] = payView
            }
            (payView as? IPayView)?.showPayDialog(activity, payDialogParam)
        }
    }

    private fun showRechargeFailToast() {
        ToastUtils.show("\u5145\u503c\u5931\u8d25")
    }

    private fun runPaySuccess(onDismiss: () -> Unit) {
        onDismiss()
    }

    /**
     * Marks in KvStore that the contact flow has been used, then loads rights and job info and
     * routes through onJobInfoLoaded. Several close callbacks call back into this method and
     * restart the chain.
     */
    fun requestContactJob(jobId: String, callMode: Int? = 0) {
        KvStore.putBoolean(StorageKeys.getContactBossKey(), true)
        requestJobInfo(jobId, callMode) { deliverBean, recruitmentStatus, job ->
            onJobInfoLoaded(
                jobId,
                callMode,
                deliverBean,
                recruitmentStatus,
                job
            )
        }
    }

    /**
     * Checks in order: recruitment full, then an already contacted job (VipCallDialog), then
     * contactButtonMode 1 (ContactButtonDialog), and otherwise NoCallPhoneDialog2. The Boolean
     * named recruitmentStatus is the free-call result from requestJobInfo.
     */
    private fun onJobInfoLoaded(
        jobId: String,
        callMode: Int?,
        deliverBean: UserSimpleRightsMsgBean?,
        recruitmentStatus: Boolean,
        job: JobInfoBean?
    ) {
        // A null job fails both job checks and falls through to the contactButtonMode test.
        if (job?.recruitmentStatus == true) {
            contactWithPayCheck(jobId, callMode)
        } else if (job?.isContactBoss == true) {
            CommonUtils.getCurrentActivity()?.let { activity ->
                VipCallDialog().setOnConfirmClickListener {
                    fetchBossPhone(jobId)
                }.addOrShow(activity.supportFragmentManager)
            }
        } else if (contactButtonMode == 1) {
            // contactButtonMode is the field stored by the last startJobContact (2 by default),
            // not a parameter. The method returns before adding the dialog when there is no
            // current activity.
            ContactButtonDialog(
                {
                    startContactStatusCheck(
                        jobId,
                        callMode,
                        deliverBean,
                        recruitmentStatus
                    )
                },
                {}
            )
                .addOrShow(
                    CommonUtils.getCurrentActivity()?.supportFragmentManager ?: return
                )
        } else {
            showNoCallPhoneDialog(
                jobId,
                callMode,
                deliverBean,
                recruitmentStatus
            )
        }
    }

    /**
     * A button status of 1 leads to the tips and then the call or full path. Any other value,
     * including null, falls back to NoCallPhoneDialog2.
     */
    private fun startContactStatusCheck(
        jobId: String,
        callMode: Int?,
        deliverBean: UserSimpleRightsMsgBean?,
        recruitmentStatus: Boolean
    ) {
        launchAndReturn({
            val buttonStatus = callFeedBack.contactButtonStatus(jobId).data
            if (buttonStatus != 1) {
                showNoCallPhoneDialog(jobId, callMode, deliverBean, recruitmentStatus)
            } else {
                showContactTipsOrCall(jobId, callMode)
            }
        }, onError = {
            showErrorToast(it)
        })
    }

    /**
     * Connects NoCallPhoneDialog2's actions: watch an ad, contact after tips, pay and then contact
     * after tips, free call after tips, and open the VIP centre route. Closing any tips dialog
     * reruns requestContactJob.
     */
    private fun showNoCallPhoneDialog(
        jobId: String,
        callMode: Int?,
        deliverBean: UserSimpleRightsMsgBean?,
        recruitmentStatus: Boolean
    ) {
        // Uses the same routing as showContactTipsOrCall. It is also the onDismiss given to the
        // pay dialog, so a successful payment leads to the tips check and then the call.
        val contactWithTips: () -> Unit = {
            checkFirstCallTips(onContact = {
                if (callMode == 0) {
                    fetchBossPhone(jobId)
                } else {
                    contactWithPayCheck(jobId, callMode)
                }
            }, onClose = {
                requestContactJob(jobId, callMode)
            })
        }
        // Free-call path: after the tips, parseAndFreeCall turns the job id into a Long for
        // requestFreeCall.
        val checkFirstCallTipsWrap: () -> Unit = {
            checkFirstCallTips(onContact = {
                parseAndFreeCall(jobId)
            }, onClose = {
                requestContactJob(jobId, callMode)
            })
        }
        CommonUtils.getCurrentActivity()?.let { activity ->
            NoCallPhoneDialog2(
                deliverBean,
                recruitmentStatus,
                { openWatchTvAd() },
                contactWithTips,
                { showPayDialog(deliverBean, contactWithTips) },
                checkFirstCallTipsWrap,
                {
                    ServiceLocator.build("/user/vip_center").navigation()
                }
            ).addOrShow(activity.supportFragmentManager)
        }
    }

    /**
     * Runs the rights and job lookups at the same time with async inside one coroutine, and adds
     * the free-call lookup only when CommonUtils.isFreeCallOpen() is true. Otherwise false is
     * passed as the second argument.
     */
    fun requestJobInfo(
        jobId: String,
        callMode: Int?,
        callback: (UserSimpleRightsMsgBean?, Boolean, JobInfoBean?) -> Unit,
    ) {
        launchAndReturn({
            val rightsDeferred = async { callFeedBack.userSimpleRightsMsg(1).data }
            val jobDeferred = async {
                // For any callMode other than 0, no job request is made and a local
                // JobInfoBean(false, false) is used.
                if (callMode != 0) {
                    JobInfoBean(false, false)
                } else {
                    callFeedBack.isContactBoss(jobId).data
                }
            }
            if (!CommonUtils.isFreeCallOpen()) {
                callback(rightsDeferred.await(), false, jobDeferred.await())
            } else {
                // getFreeCall data must be exactly true, so null counts as false.
                val freeCallDeferred = async { callFeedBack.getFreeCall(1).data == true }
                callback(rightsDeferred.await(), freeCallDeferred.await(), jobDeferred.await())
            }
        }, onError = {
            showErrorToast(it)
        })
    }

    fun loadCallAfterInfo(callback: (CallAfterInfoBean?) -> Unit) {
        launchRequest({
            callFeedBack.callAfterInfo()
        }, {
            callback(it)
        })
    }

    /**
     * Post-call entry point. When both the VIP-count and non-VIP flags are set, no request is made
     * and only the per-job feedback dialog may show. Otherwise the call-after info decides. jobId
     * defaults to the one stored by startJobContact.
     */
    fun contactJob(jobId: String = this.jobId, activity: FragmentActivity) {
        val vipNoCountDialog =
            KvStore.getBoolean(StorageKeys.getVipNoCountDialogKey(), false)
        val noVipDialog = KvStore.getBoolean(StorageKeys.getNoVipDialogKey(), false)
        if (vipNoCountDialog && noVipDialog) {
            showCallPhoneResult(jobId, activity)
        } else {
            loadCallAfterInfo { callInfo ->
                handleCallAfterInfo(
                    jobId,
                    activity,
                    vipNoCountDialog,
                    noVipDialog,
                    callInfo
                )
            }
        }
    }

    /**
     * A first contact goes straight to the result dialog. An existing user gets the member check,
     * and new users or null info also end at the result dialog.
     */
    private fun handleCallAfterInfo(
        jobId: String,
        activity: FragmentActivity,
        vipNoCountDialog: Boolean,
        noVipDialog: Boolean,
        callInfo: CallAfterInfoBean?
    ) {
        when {
            callInfo?.firstContact == true -> {
                showCallPhoneResult(jobId, activity)
                return
            }

            // A member whose VIP count ran out sees VipNoCountDialog until vipNoCountDialog is
            // set. A non-member sees NotVipDialog until noVipDialog is set.
            callInfo?.newUser == false -> {
                if (callInfo.memberFlag == true) {
                    // For example, a member with vipCountRunOutOf true and vipNoCountDialog false
                    // sees VipNoCountDialog. A null or false vipCountRunOutOf shows the result
                    // dialog instead.
                    if (callInfo.vipCountRunOutOf != true || vipNoCountDialog) {
                        showCallPhoneResult(jobId, activity)
                    } else {
                        VipNoCountDialog().addOrShow(activity.supportFragmentManager)
                    }
                } else {
                    if (!noVipDialog) {
                        NotVipDialog().addOrShow(activity.supportFragmentManager)
                    } else {
                        showCallPhoneResult(jobId, activity)
                    }
                }
            }

            else -> {
                showCallPhoneResult(jobId, activity)
            }
        }
    }

    fun showCallPhoneResult(jobId: String, activity: FragmentActivity) {
        // The dialog shows at most once per job, keyed by "feedBack" plus the job id with the
        // prefix applied; job 42 uses keyWithPrefix("feedBack42"). The flag is set as soon as the
        // dialog is added, not when the user answers.
        val feedBackKey = StorageKeys.keyWithPrefix("feedBack$jobId")
        if (!KvStore.getBoolean(feedBackKey, false)) {
            CallPhoneResultDialog(jobId) {
                checkSubscribeSwitch()
            }.addOrShow(activity.supportFragmentManager)
            KvStore.putBoolean(feedBackKey, true)
        }
    }

    // 免费拨打联系老板
    fun requestFreeCall(demandId: Long, onDismiss: () -> Unit = {}) {
        // The response is the phone string itself. A null result does nothing, and errors show the
        // server message through showCallError.
        launchRequest({
            callFeedBack.freeCall(1, demandId)
        }, {
            if (it != null) {
                PhoneUtils.dial(it)
                BuryTracker.reportButton("CONTACT_BOSS_DIAL")
                contactSuccessLiveData.value = true
                onDismiss()
            }
        }, {
            showCallError(it)
        })
    }

    private fun showCallError(it: String) {
        ToastUtils.show(it)
    }

    fun parseAndFreeCall(demandIdStr: String) {
        // A non-numeric id becomes 0L, and that value is still sent.
        val demandId = demandIdStr.toLongOrNull() ?: 0L
        requestFreeCall(demandId)
    }

    // 请求续费支付信息
    fun requestPayInfo(payType: Int = 2, orderType: Int = 2, pageSource: String = AppConfig.appVersion) {
        // Asks for payment data for the config in renewConfigId, with payType and orderType
        // defaulting to 2 and pageSource to the app version. The result goes to onWxPayResult.
        launchRequest({
            adService.getPayInfo(
                ArrayMap<String, Any>().also {
                    it["businessId"] = renewConfigId // 续费配置 id
                    it["payWay"] = payType
                    it["pageSource"] = pageSource
                    it["orderType"] = orderType
                    it["payMethod"] = "native"
                }
            )
        }, {
            onWxPayResult(payType, it)
        }, {
            showPayInfoError(it)
        })
    }

    // 支付参数有效时拉起支付
    private fun onWxPayResult(payType: Int, it: WxPay?) {
        // isSuccess must be exactly true. The payType given to requestPayInfo is passed to
        // PayManager unchanged.
        if (it != null && it.isSuccess == true) {
            PayManager.pay(payType, it) { success ->
                ToastUtils.show(if (success) "\u652f\u4ed8\u6210\u529f" else "\u652f\u4ed8\u53d6\u6d88")
            }
        } else {
            ToastUtils.show("\u652f\u4ed8\u53c2\u6570\u4e0d\u6b63\u786e")
        }
    }

    private fun showPayInfoError(it: String) {
        ToastUtils.show(it)
    }

    private fun onPayStatus(it: String) {
        // Only the exact string "success" counts. Any other value, including "null" from a null
        // payload, shows the cancel toast.
        ToastUtils.show(if (it == "success") "\u652f\u4ed8\u6210\u529f" else "\u652f\u4ed8\u53d6\u6d88")
    }

    private fun showErrorToast(it: String) {
        ToastUtils.show(it)
    }

    /**
     * A failure is passed on as null, so callers such as checkAutoRenewThenDismiss still run their
     * callback.
     */
    private fun loadVipAutoRenewInfo(callback: (VipAutoRenewInfo?) -> Unit) {
        launchRequest({
            adService.getRenewDialogInfo()
        }, {
            callback(it)
        }, {
            callback(null)
        })
    }
}
