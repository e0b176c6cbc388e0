/*
 * Backs the short-drama play page by holding the current playlet, the episode being viewed, the
 * furthest unlocked episode, the like flag and every dialog flag as Compose state or LiveData, and
 * by calling the playlet and pay APIs. getData fills the item, like flag and unlock position from
 * the server. useShowCoupon asks whether the viewed episode may play and checks the reply's MD5
 * signature before it applies the new unlock position or marks the unlock as pending.
 * isCanShowVideo builds on useShowCoupon to schedule the like LiveData and to choose between a
 * reward ad with the coupon dialog and the buy dialog. The config calls load the recharge beans
 * that the pay calls then use, and fire-and-forget calls report progress, viewing records and
 * tracking events.
 */
package com.zendelia.main.playlet.fragment

import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.base.bean.WxPay
import com.zendelia.base.utils.AdUtils
import com.zendelia.base.viewmodel.BaseViewModel
import json.GsonHolder.gson
import com.zendelia.common.ext.toJson
import com.zendelia.main.playlet.entities.CheckUnlockData
import com.zendelia.main.playlet.entities.PlayLetItemBean
import com.zendelia.base.bean.RechargeBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString
import com.zendelia.pay.api.PayApi
import com.zendelia.main.api.PlayLetApi
import locator.ServiceLocator
import toast.ToastUtils

/**
 * The handler is used only to back the playlet id and the play-next flag through savedLiveData.
 */
class PlayLetPlayViewModel(handler: SavedStateHandle) : BaseViewModel() {

    private val api: PlayLetApi =
        ServiceLocator.getInstance().create(PlayLetApi::class.java)
    private var ticketNum = 0
    private val isVipPopupShown = mutableStateOf(false)
    private val isPayPopupShown = mutableStateOf(false)
    // The ad-unlock (coupon) dialog is the one the page draws under isPayPopupShown: one state, two names.
    private val isCouponDialogShown = isPayPopupShown
    private val isBuyDialogShown = mutableStateOf(false)
    private val isAllBuyShown = mutableStateOf(false)
    private val isUnlockPending = mutableStateOf(false)
    /**
     * The state's value is itself a MutableLiveData, and every request reads the id from it with
     * 0L as the fallback when it is unset.
     */
    private val playLetIdState = savedLiveData<Long>("playLetId", handler, 0L)
    private val isPlayNextState = savedLiveData<Boolean>("isPlayNext", handler, false)
    private val itemLiveData = MutableLiveData<PlayLetItemBean>()
    private val currentItemState = mutableStateOf<PlayLetItemBean?>(null)
    private val hasLikeState = mutableStateOf(false)
    /**
     * Starts at episode 1. Only getData with initCoupon, updateViewIndex or setViewIndex change
     * it, so a plain refresh keeps the episode the user is on.
     */
    private val viewIndexState = mutableStateOf(1)
    private val unLockIndexState = mutableStateOf(0)
    private val rechargeBeanState = mutableStateOf<RechargeBean?>(null)
    private val defaultRechargeState = mutableStateOf<RechargeBean?>(null)
    private val likeLiveData = MutableLiveData<Boolean>()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Fires once, one second after isCanShowVideo sees a playable episode, by setting the like
     * LiveData to true.
     */
    private val delayRunnable = Runnable {
        likeLiveData.value = true
    }

    /**
     * Runs two separate launchRequest calls. success is called only from the item callback, so it
     * does not wait for the ticket count.
     */
    fun getData(
        initCoupon: Boolean = false,
        success: () -> Unit = {},
    ) {
        launchRequest(
            { api.playLetInfo(getPlayLetIdLiveData().value ?: 0L) },
            { item: PlayLetItemBean? ->
                setCurrentItem(item)
                setHasLike(item?.hasLike ?: false)
                // Only the first load publishes the item to itemLiveData and takes the server's
                // viewIndex (1 when the item is null). Later reloads leave the player and the
                // current episode alone.
                if (initCoupon) {
                    getItemLiveData().value = item
                    setViewIndex(item?.viewIndex ?: 1)
                }
                // The unlock position is refreshed on every load, and a missing item resets it to
                // 0.
                setUnLockIndex(item?.unLockIndex ?: 0)
                success()
            }
        )
        launchRequest(
            { api.getTicketNum() },
            { t: Int? ->
                setTicketNum(t ?: 0)
            }
        )
    }

    fun getHasLike(): Boolean {
        return hasLikeState.value
    }

    fun getUnLockIndex(): Int {
        return unLockIndexState.value
    }

    fun getRechargeBean(): RechargeBean? {
        return rechargeBeanState.value
    }

    fun getPlayLetIdLiveData(): MutableLiveData<Long>  {
        return playLetIdState.value
    }

    fun getCurrentItem(): PlayLetItemBean? {
        return currentItemState.value
    }

    fun getItemLiveData(): MutableLiveData<PlayLetItemBean> {
        return itemLiveData
    }

    fun getLikeLiveData(): MutableLiveData<Boolean> {
        return likeLiveData
    }

    /**
     * useShowCoupon passes null on a signature mismatch or a request error. With null, canPlay is
     * not true, so the timer is cancelled, and inspiritPop is neither 0 nor 1, so the buy dialog
     * opens. When shelvesStatus is not 1, useShowCoupon never calls back, and nothing here runs.
     */
    fun isCanShowVideo() {
        this.useShowCoupon { data ->
            this.viewModelScope.launch {
                if (data?.canPlay == true) {
                    // Removing the callback before posting restarts the one-second wait on
                    // repeated calls, so at most one run is pending.
                    mainHandler.removeCallbacks(delayRunnable)
                    mainHandler.postDelayed(delayRunnable, 1000L)
                } else {
                    mainHandler.removeCallbacks(delayRunnable)
                }
            }
            this.viewModelScope.launch(Dispatchers.Main) {

                // inspiritPop 0 shows no dialog at all. 1 loads a reward ad and opens the coupon
                // dialog, and any other value, including null, opens the buy dialog.
                if (data?.inspiritPop == 0) {
                    return@launch
                }
                if (data?.inspiritPop == 1) {
                    AdUtils.loadAd(
                        ActivityUtils.getTopActivity(),
                        100020,
                        129,
                        toJson(
                            mutableMapOf<String, Any>().also {
                                // The ad payload carries the current item's playletInfoId, or 0
                                // before the item has loaded.
                                it["playletInfoId"] = getCurrentItem()?.playletInfoId ?: 0L
                            }
                        ),
                        true
                    )
                    setCouponDialogShown(true)
                } else {
                    setBuyDialogShown(true)
                }
            }
        }
    }

    fun getPlayNextLiveData(): MutableLiveData<Boolean> {
        return isPlayNextState.value
    }


    fun isVipPopupShown(): Boolean {
        return isVipPopupShown.value
    }

    fun isPayPopupShown(): Boolean {
        return isPayPopupShown.value
    }

    fun isAllBuyShown(): Boolean {
        return isAllBuyShown.value
    }

    fun isBuyDialogShown(): Boolean {
        return isBuyDialogShown.value
    }

    fun isCouponDialogShown(): Boolean {
        return isCouponDialogShown.value
    }

    fun isUnlockPending(): Boolean {
        return isUnlockPending.value
    }

    /**
     * The businessId comes from the bean that onePricePayConfig stored. If that config has not
     * loaded yet, the id is sent as null. payWay is fixed at 2 here, while allBuyPay takes it from
     * the caller.
     */
    fun onePricePay(
        success: (pay: WxPay) -> Unit
    ) {
        launchRequest(
            { ServiceLocator.getInstance().create(PayApi::class.java).getPayInfo(
                ArrayMap<String, Any?>().apply {
                    set("businessId", getRechargeBean()?.id)
                    set("payWay", 2)
                    set("orderType", 6) // 一口价
                    set("payMethod", "native")
                }
            ) },
            {
                // A reply that arrives but is not a success shows a fixed toast. A failed request
                // shows the error passed to the third callback.
                if (it?.isSuccess == true) {
                    success(it)
                } else {
                    ToastUtils.show("支付参数不正确")
                }
            },
            {
                ToastUtils.show(it)
            }
        )
    }

    fun onePricePayConfig() {
        // Keeps the first option from list 4 whose automaticRenewalFlag is 1. A null list or no
        // match leaves the previous bean in place.
        launchRequest(
            { api.getRechargeList(4) },
            { rechargeList ->
                rechargeList?.firstOrNull { it.automaticRenewalFlag == 1 }?.also { bean ->
                    setRechargeBean(bean)
                }
            }
        )
    }

    fun setDefaultRecharge(rechargeBean: RechargeBean?) {
        defaultRechargeState.value = rechargeBean
    }

    fun setViewIndex(viewIndex: Int) {
        viewIndexState.value = viewIndex
    }

    /**
     * Also writes the index into the current item object, so later reads of that item agree with
     * the state. This step is skipped when no item is loaded.
     */
    fun updateViewIndex(next: Int) {
        setViewIndex(next)
        getCurrentItem()?.viewIndex = viewIndexState.value
    }
    fun setHasLike(hasLike: Boolean) {
        hasLikeState.value = hasLike
    }

    fun setUnLockIndex(unLockIndex: Int) {
        unLockIndexState.value = unLockIndex
    }

    fun setRechargeBean(rechargeBean: RechargeBean?) {
        rechargeBeanState.value = rechargeBean
    }


    fun setCurrentItem(item: PlayLetItemBean?) {
        currentItemState.value = item
    }
    fun setTicketNum(ticketNum: Int) {
        this.ticketNum = ticketNum
    }

    fun setVipPopupShown(shown: Boolean) {
        isVipPopupShown.value = shown
    }

    fun setPayPopupShown(shown: Boolean) {
        isPayPopupShown.value = shown
    }

    fun setAllBuyShown(shown: Boolean) {
        isAllBuyShown.value = shown
    }

    fun setBuyDialogShown(shown: Boolean) {
        isBuyDialogShown.value = shown
    }

    fun setCouponDialogShown(shown: Boolean) {
        isCouponDialogShown.value = shown
    }

    fun setUnlockPending(pending: Boolean) {
        isUnlockPending.value = pending
    }

    /**
     * 更新后台观影进度
     * @param viewIndex Int
     */
    fun updateSuccessView(viewIndex: Int) {
        // MainScope is separate from viewModelScope, so this report is not cancelled when the view
        // model is cleared. Failures are only printed.
        MainScope().launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            api.updateSuccessView(getPlayLetIdLiveData().value ?: 0L, viewIndex)
        }
    }

    fun useShowCoupon(
        success: (data: CheckUnlockData?) -> Unit,
    ) {
        this.launchRequest(
            {
                // Sends the playlet id and the episode currently being viewed. A reply that is not
                // a success calls neither success nor the pending flag.
                api.useShowCoupon(getPlayLetIdLiveData().value ?: 0L, getViewIndex()).also {
                    if (it.isSuccess()) {
                        it.data.let { data ->
                            // 校验数据签名，不一致时按未解锁回调
                            val md5 = encryptMD5ToString(
                                gson.toJson(data)
                            ).lowercase()
                            LogUtils.d("md5----------->$md5")
                            // The comparison is exact, so the server's sign must match the
                            // lowercase hex digest of the JSON that Gson produces for the same
                            // data.
                            if (md5 == it.sign) {
                                // Only shelvesStatus 1 applies the result. Any other status marks
                                // the unlock as pending, which makes isShowLoading false even
                                // while no item is loaded.
                                if (data?.shelvesStatus == 1) {
                                    if (data?.useTickets == true) {
                                        ToastUtils.show("观影券自动解锁，剩余${data?.ticketNum ?: 0}张")
                                    }
                                    setTicketNum(data?.ticketNum ?: 0)
                                    // The new unlock position goes into both the item object and
                                    // the state, and the state gets 0 when the server sends none.
                                    getCurrentItem()?.unLockIndex = data?.unLockIndex
                                    setUnLockIndex(data?.unLockIndex ?: 0)
                                    success(data)
                                } else {
                                    setUnlockPending(true)
                                }
                            } else {
                                success(null)
                            }
                        }
                    }
                }
            },
            onError = {
                success(null)
            }
        )
    }

    /**
     * 观看记录
     * @param viewIndex Int
     * @param viewTime Long
     */
    fun viewAddRecord(viewIndex: Int, viewTime: Long) {
        // The map is built before the launch, so the id, index and time are taken at call time.
        val map = mutableMapOf<String, Any?>().also {
            it["playletInfoId"] = getPlayLetIdLiveData().value ?: 0L
            it["viewIndex"] = viewIndex
            it["viewTime"] = viewTime
        }
        MainScope().launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            api.viewAddRecord(map)
        }
    }

    /**
     * 新增追剧
     */
    fun add() {
        // On success, the like flag is set in the state and copied into the current item. A
        // missing item sends id 0.
        launchRequest(
            {
                api.addRecord(
                    getCurrentItem()?.playletInfoId ?: 0L
                )
            },
            {
                setHasLike(true)
                getCurrentItem()?.hasLike = getHasLike()
                ToastUtils.show("追剧成功")
            }
        )
    }

    /**
     * Unlike onePricePay, the businessId here is the playlet id itself, and the pay way comes from
     * payTypePos.
     */
    fun allBuyPay(
        payTypePos: Int,
        success: (pay: WxPay) -> Unit
    ) {
        launchRequest(
            {
                ServiceLocator.getInstance().create(PayApi::class.java).getPayInfo(
                    ArrayMap<String, Any?>().apply {
                        set("businessId", getPlayLetIdLiveData().value ?: 0L)
                        set("payWay", payTypePos)
                        set("orderType", 7) // 全集购买
                        set("payMethod", "native")
                    }
                )
            },
            {
                if (it?.isSuccess == true) {
                    success(it)
                } else {
                    ToastUtils.show("支付参数不正确")
                }
            },
            {
                ToastUtils.show(it)
            }
        )
    }

    fun getDefaultRecharge(): RechargeBean? {
        return defaultRechargeState.value
    }

    fun allBuyPayConfig() {
        // Takes the first option of list 5 as the default. A null or empty list leaves the
        // previous default unchanged.
        launchRequest(
            { api.getRechargeList(5) },
            { rechargeList ->
                rechargeList?.firstOrNull()?.also { bean ->
                    setDefaultRecharge(bean)
                }
            }
        )
    }

    /**
     * Two steps run in order. First the unlock type for the viewed episode is fetched, then a
     * tracking event with that status is posted as a JSON body.
     */
    fun bury() {
        launchRequest(
            {
                api.getPlayLetUnlockType(
                    getPlayLetIdLiveData().value ?: 0L,
                    getViewIndex()
                )
            },
            { playletStatus ->
                mutableMapOf<String, Any?>().also {
                    it["behavior"] = "PLAYLET_VIDEO_REQUEST_SUCCESS"
                    it["thirdPlayletId"] = getPlayLetIdLiveData().value ?: 0L
                    // A null status is sent as 0, and the episode is read again when the callback
                    // runs.
                    it["playletStatus"] = playletStatus ?: 0
                    it["playletEpisode"] = getViewIndex()
                }.also {
                    MainScope().launch(CoroutineExceptionHandler { _, throwable ->
                        throwable.printStackTrace()
                    }) {
                        api.bury(
                            gson.toJson(it)
                                .toRequestBody("application/json; charset=utf-8".toMediaType())
                        )
                    }
                }
            }
        )
    }

    fun getViewIndex(): Int {
        return viewIndexState.value
    }

    // Members the play page reads under these names.
    private val overlayShown = mutableStateOf(false)

    /** The furthest episode open to the user (free, unlocked or bought): the page plays back to it and unlocks past it. */
    fun getTicketNum(): Int = getUnLockIndex()

    /** Loads the playlet, its progress and the ticket count; [initCoupon] also starts the player. */
    fun loadPlayletInfo(initCoupon: Boolean) = getData(initCoupon)

    /**
     * Uses getData's defaults, so itemLiveData and the view index stay as they are, and no
     * callback runs.
     */
    fun requestPageData() = getData()

    /** Reloads the playlet and the ticket count (after a payment or the VIP centre), then runs [done]. */
    fun refreshUserInfo(done: () -> Unit) = getData(success = done)

    /** The one-price and full-series recharge options. */
    fun requestConfig() {
        // The two loads are independent requests, and each fills only its own bean: the one-price
        // bean or the default full-series bean.
        onePricePayConfig()
        allBuyPayConfig()
    }

    /** Asks the server again after a reward video; [onUnlocked] runs once the episode may play. */
    fun unlockAfterAd(onUnlocked: () -> Unit) = useShowCoupon { data ->
        if (data?.canPlay == true) {
            // The coupon dialog closes and onUnlocked runs only when canPlay is true. Otherwise
            // the dialog stays open.
            setCouponDialogShown(false)
            onUnlocked()
        }
    }

    /** The episode panel is open (the player is shrunk and the page controls are hidden). */
    fun isOverlayShown(): Boolean = overlayShown.value

    fun setOverlayShown(shown: Boolean) {
        overlayShown.value = shown
    }

    /** The playlet is still loading. */
    fun isShowLoading(): Boolean = getCurrentItem() == null && !isUnlockPending()
}
