package support

import app.core.BuryTracker
import com.zendelia.base.advert.AdvertCodeBean

/**
 * Page, button, advert and action reports of the job detail page, sent through [BuryTracker];
 * extra params go along as text.
 */
object PageBuryPointUtil {
    private fun extra(params: Map<String, Any?>?): HashMap<String, String>? =
        params?.let { p -> HashMap(p.mapValues { it.value?.toString() ?: "" }) }

    fun report(pageCode: String, pageSource: String = "-1", params: Map<String, Any?>? = null) =
        BuryTracker.reportPage(pageCode, pageSource, extra = extra(params))

    fun reportButton(buttonCode: String, pageSource: String = "-1", params: Map<String, Any?>? = null) =
        BuryTracker.reportButton(buttonCode, pageSource, extra = extra(params))

    fun reportAd(advert: AdvertCodeBean?, behavior: String) = BuryTracker.reportAdvert(advert, behavior)

    fun reportAction(behavior: String, id: String) = BuryTracker.reportById(behavior, id)
}
