/*
 * Holds the state for a sign-in detail screen: it fetches SignInfo through CommonApi inside
 * launchRequest and exposes signInfo and errorText as Compose state. countUnsigned, canRecoverSign
 * and remainingReSignCount all read the loaded signInfo, so they treat missing data as zero until
 * loadSignDetail or submitSignIn has filled it. submitSignIn posts a sign-in and then re-fetches
 * the details. Callbacks run on the main dispatcher.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import com.zendelia.base.api.CommonApi
import com.zendelia.base.bean.SignInfo
import com.zendelia.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.http.ApiException
import locator.ServiceLocator

class ZeroBuyVipSignDetailVM(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * Read once from the saved-state key "from"; it stays null if the key was never set.
     */
    val from: Int? by lazy { savedStateHandle["from"] }
    val maxSignDays = 3
    var signInfo by mutableStateOf<SignInfo?>(null)
        private set
    var errorText by mutableStateOf<String?>(null)
        private set


    // Reuses the cached service instance, creating and caching it on first use
    private val commonApi by lazy {
        val services = ServiceLocator.services
        var api = services[CommonApi::class.java]
        if (api == null) {
            api = ServiceLocator.retrofit.create(CommonApi::class.java)
            services[CommonApi::class.java] = api
        }
        api as CommonApi
    }

    /**
     * 加载签到详情
     */
    fun loadSignDetail(onSuccess: ((SignInfo?) -> Unit)? = null) {
        launchRequest(
            block = {
                val result = commonApi.getSignDetailInfo()
                if (result.isSuccess()) {
                    withContext(Dispatchers.Main) {
                        signInfo = result.data
                        onSuccess?.invoke(result.data)
                    }
                } else {
                    // Non-success responses are thrown, so onError handles both transport failures
                    // and API error codes; on any error, signInfo is cleared and onSuccess
                    // receives null.
                    throw ApiException(result.code, result.message)
                }
            },
            onError = {
                signInfo = null
                onSuccess?.invoke(null)
                if (it.code == 701) {
                    // Only code 701 sets errorText; the fixed fallback is used when the exception
                    // has no message.
                    errorText = it.message ?: "0元购签到活动已结束"
                }
            },
        )
    }

    /**
     * 统计状态为0的签到记录数
     */
    fun countUnsigned(): Int {
        // Yields 0 when signInfo or its list is null.
        return signInfo?.userSignInList?.filter { it.status == 0 }?.size ?: 0
    }

    /**
     * 判断是否可以挽回签到
     * @param useReplacement 是否使用替补卡替补
     * @return true表示可以挽回签到，false表示不能挽回签到
     */
    fun canRecoverSign(useReplacement: Boolean): Boolean {
        // 当前选择挽回天数
        val liveDays = if (useReplacement) countUnsigned() else (countUnsigned() - 1)
        // 替补卡有多少张
        val alternateCards = signInfo?.replacementCardNum ?: 0
        // 替补广告卡有多少张
        val alternateAdCards = signInfo?.replacementTaskAdNum ?: 0
        // 可挽回天数的范围
        val minDays = if (useReplacement) {
            2
        } else {
            1
        }
        // Example: useReplacement true with 3 unsigned gives liveDays 3, and 2 ≤ 3 < 4 passes.
        // With useReplacement false and 1 unsigned, liveDays is 0, which is below minDays 1, so
        // the result is false.
        if (minDays > liveDays || liveDays >= maxSignDays + 1) {
            return false
        }
        // 替补卡与广告卡总数须不少于挽回天数
        return alternateCards + alternateAdCards >= liveDays
    }

    /**
     * 剩余可补签次数
     */
    fun remainingReSignCount(): Int {
        /** 可以重新补签的数量 */
        val maxReSignCount = maxSignDays
        val currentReSignCount = signInfo?.userSignInList?.filter { it.reSignature == true }?.size ?: 0
        // Example: 4 re-signed entries give a diff of -1, which is clamped to 0.
        val diff = maxReSignCount - currentReSignCount
        return if (diff > 0) diff else 0
    }

    /**
     * 提交签到
     */
    fun submitSignIn(position: Int, callback: (isSuccess: Boolean, signFinish: Boolean) -> Unit) {
        // The list position is zero-based, but the request sends position + 1.
        launchRequest(
            block = {
                val signResult = commonApi.submitSign(position + 1)
                if (!signResult.isSuccess()) {
                    // A failed submit skips the detail refresh and reaches onError, which reports
                    // (false, false).
                    throw ApiException(signResult.code, null)
                }
                val result = commonApi.getSignDetailInfo()
                if (result.isSuccess()) {
                    signInfo = result.data
                    withContext(Dispatchers.Main) {
                        // A missing finish flag is reported as false.
                        callback(true, signResult.data?.finish ?: false)
                    }
                } else {
                    // The sign-in was recorded even though the detail refresh failed, so the
                    // caller is still told it succeeded; signInfo keeps its previous value.
                    withContext(Dispatchers.Main) {
                        callback(true, signResult.data?.finish ?: false)
                    }
                }
            },
            onError = {
                callback(false, false)
            },
        )
    }
}
