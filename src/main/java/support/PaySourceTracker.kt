package support

import android.app.Activity
import app.core.BuryTracker

/** Pages a payment can start from. */
enum class PayPageSource(val code: String) {
    JOB_DETAIL("PAY_SOURCE_PAGE_JOB_DETAIL")
}

/** Buttons a payment can start from. */
enum class PayClickSource(val code: String) {
    JOB_DETAIL_CHARGE_BEAN("PAY_SOURCE_CLICK_JOB_DETAIL_CHARGE_BEAN"),
    JOB_DETAIL_BUY_RENEWAL_VIP("PAY_SOURCE_CLICK_JOB_DETAIL_BUY_RENEWAL_VIP")
}

/**
 * Reports where a payment began: the page shown before it and the button that led to the pay
 * page, each with the activity it happened on.
 */
object PaySourceTracker {
    fun recordPageShow(activity: Activity, source: PayPageSource) =
        BuryTracker.reportPage(source.code, extra = hashMapOf("page" to activity.javaClass.simpleName))

    fun recordClick(activity: Activity, source: PayClickSource) =
        BuryTracker.reportButton(source.code, extra = hashMapOf("page" to activity.javaClass.simpleName))
}
