/*
 * Drives a job-match screen: it loads matched jobs, loads membership recharge plans and picks a
 * default, requests payment parameters and hands them to PayManager, and runs a 30-minute
 * countdown. The UI reads Compose state holders (jobList, selectedRecharge, payType, hours,
 * minutes, seconds), while payResultLiveData is written from two paths: the "PAY_KEY_PAY" event
 * and the PayManager callback. Each countdown tick starts a one-second digit animation, and the
 * end of each animation goes through runAfterAnimation, which keeps only the newest pageJob.
 */
package com.zendelia.main.ui.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.ArrayMap
import android.view.animation.LinearInterpolator
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zendelia.base.bean.JobBean
import com.zendelia.base.bean.RechargeConfig
import com.zendelia.base.bean.VipCenterBean
import com.zendelia.base.bean.WxPay
import com.zendelia.base.http.AdService
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.JobApi
import com.zendelia.main.api.VipCenterApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.http.HttpClientFactory
import locator.ServiceLocator
import toast.ToastUtils
import app.core.PayManager

class JobMatchViewModel(private val savedState: SavedStateHandle) : BaseViewModel() {

    /**
     * Read once, on first access, from the saved state; it is null when the key was never put.
     */
    val launchType: Int? by lazy { savedState.get<Int>("CHANNEL_LAUNCH_TYPE") }

    private val loading = mutableStateOf(false)
    fun getLoading(): Boolean = loading.value
    fun setLoading(v: Boolean) { loading.value = v }

    val jobList = mutableListOf<JobBean>().toMutableStateList()  // 可观察列表

    private val vipInfo = mutableStateOf<VipCenterBean?>(null)
    val selectedRecharge = mutableStateOf<RechargeConfig?>(null)
    val payType = mutableStateOf(1)

    /**
     * getOrPut shares one service instance per interface class through ServiceLocator.hashtable,
     * creating it with Retrofit only on the first request; the cast restores the interface type.
     */
    private val adService = ServiceLocator.hashtable.getOrPut(AdService::class.java) {
        HttpClientFactory.retrofit.create(AdService::class.java)
    } as AdService
    private val vipCenterApi = ServiceLocator.hashtable.getOrPut(VipCenterApi::class.java) {
        HttpClientFactory.retrofit.create(VipCenterApi::class.java)
    } as VipCenterApi
    val payResultLiveData by lazy { MutableLiveData<Boolean>() }

    var currentJob: JobBean? = null     // 当前查看的职位
    private var pageJob: Job? = null

    init {
        // Any code other than "success" reports false, so observers cannot tell a failure from a
        // cancellation.
        observeEvent("PAY_KEY_PAY") { code ->
            payResultLiveData.value = (code == "success")
        }
    }

    fun getVipInfo(): VipCenterBean? = vipInfo.value

    fun setVipInfo(info: VipCenterBean?) {
        vipInfo.value = info
    }

    fun setSelectedRecharge(item: RechargeConfig?) {
        selectedRecharge.value = item
        // 选中自动续费项时，将 payType 切换为 2
        if (item?.automaticRenewalFlag == 1 && payType.value != 2) {
            payType.value = 2
        }
    }

    fun setPayType(type: Int) { payType.value = type }

    fun loadJobs() {
        launchRequest({
            val api = ServiceLocator.hashtable.getOrPut(JobApi::class.java) {
                HttpClientFactory.retrofit.create(JobApi::class.java)
            } as JobApi
            api.getMatchJob()
        }, { list ->
            jobList.addAll(list ?: mutableListOf())  // 可能为 null
            if (jobList.isNotEmpty()) { currentJob = jobList[0] }     // 设置默认职位
        }, {
        })
    }

    fun loadVipInfo() {
        // Only the selection is updated here: the first plan with type 2, or null when none
        // matches. vipInfo is left unchanged.
        launchRequest({ vipCenterApi.getInfo() }, { res ->
            setSelectedRecharge(res?.memberConfigList?.find { it?.type == 2 })
        }, { msg ->
            setSelectedRecharge(null)
        })
    }

    fun loadVipConfigs(isOnly: Boolean = true) {
        launchRequest({ vipCenterApi.getInfo() }, { res ->
            // 只保留 automaticRenewalFlag == 0 的配置
            if (res != null && isOnly) {
                res.memberConfigList = res.memberConfigList
                    ?.filter { it?.automaticRenewalFlag == 0 }
                    ?.let { ArrayList(it) }
            }
            vipInfo.value = res

            // 默认选中：优先 defaultFlag == true，否则取第一项
            setSelectedRecharge(
                vipInfo.value?.memberConfigList?.find { it?.defaultFlag == true }
                    ?: vipInfo.value?.memberConfigList?.getOrNull(0)
            )
        }, { msg ->
            vipInfo.value = null
        })
    }

    fun startPayment(
        payId: Int?,
        payWay: Int = 2,
        payOrderType: Int = 2,
        pageSource: String,
        scene: String?,
        payPage: String?,
        pageScene: Int = 2,
    ) {
        launchRequest({
            // businessId and the two rechargeCount values may be null. payMethod is always
            // "native".
            adService.getPayInfo(ArrayMap<String, Any?>().apply {
                set("businessId", payId)
                set("payWay", payWay)
                set("pageSource", pageSource)
                set("orderType", payOrderType)
                set("payMethod", "native")
                set("pageScene", pageScene)
                set("rechargeCountScene", scene)
                set("rechargeCountPayPage", payPage)
            })
        }, { pay: WxPay? ->
            if (pay?.isSuccess == true) {
                // 调起支付
                PayManager.pay(payWay, pay) {
                    payResultLiveData.value = it
                }
            } else {
                ToastUtils.showToast("\u652f\u4ed8\u53c2\u6570\u4e0d\u6b63\u786e")
            }
        }, { msg ->
            ToastUtils.showToast(msg)
        })
    }

    /**************************** 时间设置 *****************************/

    private var countdownJob: Job? = null
    private var animator: ValueAnimator? = null

    val hours = mutableStateOf("00") // 小时
    val minutes = mutableStateOf("00") // 分钟
    val seconds = mutableStateOf("00") // 秒

    // 30分钟倒计时（避免负数）
    fun restartCountdown() {
        // The counter is local to this call, so every restart starts again from 1800 seconds.
        var totalSeconds = 30 * 60 // 总秒数
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            while (totalSeconds > 0) {
                totalSeconds -= 1
                // The first tick gives 1799, so h=0 and m=29, showing "00" and "29". Because the
                // maximum is 1799, hours stays "00" throughout. Seconds come only from the
                // animation.
                val h = totalSeconds / 3600
                val m = (totalSeconds % 3600) / 60
                hours.value = "%02d".format(h)
                minutes.value = "%02d".format(m)
                // this is the countdown coroutine, so these animation launches are children of
                // countdownJob and are cancelled with it.
                runCountdownAnimation(this)
                delay(1000L)
            }
        }
    }

    // 秒位滚动动画：每轮从 99 递减到 00
    private fun runCountdownAnimation(scope: CoroutineScope) {
        scope.launch(Dispatchers.Main) {
            // Only one animator runs at a time; the previous one is stopped before its replacement
            // is created.
            animator?.cancel()
            animator = ValueAnimator.ofInt(99).apply {
                duration = 1000L // 每轮一秒
                interpolator = LinearInterpolator()
                addUpdateListener { anim ->
                    val progress = anim.animatedValue
                    if (progress is Int) {
                        // Example: an animated progress of 40 shows "59", and the label reaches
                        // "00" as progress reaches 99.
                        val value = 99 - progress        // 反向跳
                        seconds.value = "%02d".format(value)
                    }
                }
                addListener(CountdownListener(this@JobMatchViewModel))
            }
            animator?.start()
        }
    }

    private class CountdownListener(val viewModel: JobMatchViewModel) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit
        // 动画结束时触发
        override fun onAnimationEnd(animation: Animator) {
            // The lambda is empty, so the launch-type check is the only effect of each finished
            // round.
            viewModel.runAfterAnimation {}
        }

        override fun onAnimationCancel(animation: Animator) = Unit
        override fun onAnimationRepeat(animation: Animator) = Unit
    }

    // 取消上一次任务，按启动类型检查后在主线程执行 then；出错时同样执行 then
    fun runAfterAnimation(then: () -> Unit) {
        // Cancelling first means rapid animation ends never leave more than one check running.
        pageJob?.cancel()
        pageJob = this.launchAndReturn({
            JobMatchAnimateActivity.checkLaunchTypeLink(launchType)
            withContext(Dispatchers.Main) { then() }
        }, onError = { then() })
    }

    override fun onCleared() {
        super.onCleared()
        // The animator is not tied to viewModelScope, so it is cancelled here by hand. The
        // countdown coroutine ends with the scope.
        animator?.cancel()
    }
}
