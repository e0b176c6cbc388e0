package unnamed

import app.core.BuryTracker
import com.zendelia.base.advert.AdvertCodeBean

/**
 * The screens' stats events, reported through BuryTracker. A code made of digits is a page code
 * (a page or popup was shown); any other code is a button code (something was clicked). Callers
 * use several names for the same report.
 */
object EventLogger {
    fun report(code: String, pageSource: String = "-1") {
        if (code.isNotEmpty() && code.all { it.isDigit() }) {
            BuryTracker.reportPage(code, pageSource)
        } else {
            BuryTracker.reportButton(code, pageSource)
        }
    }

    fun logEvent(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun trackEvent(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun reportEvent(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun onEvent(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun event(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun log(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun trackClick(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun reportPageShow(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun pageShow(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun logPage(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun trackShow(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun trackCode(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun trackCodeEvent(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun logEventId(code: String, pageSource: String = "-1") = report(code, pageSource)
    fun reportEventId(code: String, pageSource: String = "-1") = report(code, pageSource)

    /** An advert stage (e.g. "ACTIVITY_PAGE_SHOW") for the advert position in [advert]. */
    fun reportAdvertEvent(advert: AdvertCodeBean?, behavior: String) = BuryTracker.reportAdvert(advert, behavior)
    fun logAdvertEvent(advert: AdvertCodeBean?, behavior: String) = reportAdvertEvent(advert, behavior)
    fun logAdvert(advert: AdvertCodeBean?, behavior: String) = reportAdvertEvent(advert, behavior)
    fun trackAdvert(advert: AdvertCodeBean?, behavior: String) = reportAdvertEvent(advert, behavior)
}
